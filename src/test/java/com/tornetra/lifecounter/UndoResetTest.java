/*
 * Checks undo and reset on the life counter's main screen under Robolectric. setUp has player A
 * lose 1000 and then 500 by voice. Each test then clicks through the undo confirmation dialog or
 * the reset button and reads the life texts, the undo button's visibility and the stored life
 * data. Persistence is checked by starting a second activity with start() and reading its lives.
 */
package com.tornetra.lifecounter;

import static com.tornetra.lifecounter.MainActivityTest.lives;
import static com.tornetra.lifecounter.MainActivityTest.prefs;
import static com.tornetra.lifecounter.MainActivityTest.start;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import databinding.ActivityMainBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UndoResetTest {
    ActivityMainBinding views;

    @Before
    public void setUp() throws Exception {
        Screen.makeRecognitionAvailable();
        views = start().getBinding();
        views.startSpeechAreaA.performClick();
        Screen.say("1000");
        views.startSpeechAreaA.performClick();
        Screen.say("500");
        // 8000 - 1000 - 500 = 6500; waiting for this text makes sure both spoken changes are
        // applied, so every test starts with two undo steps.
        Screen.awaitText(views.lifeTextA, "6500");
    }

    /**
     * Opens the undo confirmation and clicks one button of the newest AlertDialog.
     */
    void undo(int button) {
        views.undoButton.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
    }

    @Test
    public void undoTakesBackTheLastChanges() throws Exception {
        // The negative button declines, so nothing changes.
        undo(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("6500", views.lifeTextA.getText().toString());

        undo(DialogInterface.BUTTON_POSITIVE);
        Screen.awaitText(views.lifeTextA, "7000");
        assertEquals(View.VISIBLE, views.undoButton.getVisibility());
        // Each undo is saved at once: A is back to 7000 and B is untouched at 8000.
        assertEquals("{\"lives\":[7000,8000]}", prefs().getString("defaultLifeData", null));

        undo(DialogInterface.BUTTON_POSITIVE);
        Screen.awaitText(views.lifeTextA, "8000");
        // With no changes left to undo, the button hides.
        assertEquals(View.INVISIBLE, views.undoButton.getVisibility());
    }

    @Test
    public void resetPutsBothPlayersBackToTheDefaultLife() throws Exception {
        views.startSpeechAreaB.performClick();
        Screen.say("300");
        Screen.awaitText(views.lifeTextB, "7700");

        views.resetButton.performClick();
        assertArrayEquals(new String[] {"8000", "8000"}, lives((MainActivity) views.rootView.getContext()));
        assertEquals(View.INVISIBLE, views.undoButton.getVisibility());
        // A new activity reads the saved lives, so this fails unless the reset was stored.
        assertArrayEquals(new String[] {"8000", "8000"}, lives(start()));
    }
}
