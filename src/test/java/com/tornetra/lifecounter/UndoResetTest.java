package com.tornetra.lifecounter;

import static com.tornetra.lifecounter.MainActivityTest.lives;
import static com.tornetra.lifecounter.MainActivityTest.prefs;
import static com.tornetra.lifecounter.MainActivityTest.start;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.google.android.gms.internal.ads.lz;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UndoResetTest {
    lz views;

    @Before
    public void setUp() throws Exception {
        Screen.makeRecognitionAvailable();
        views = start().getBinding();
        views.t.performClick();
        Screen.say("1000");
        views.t.performClick();
        Screen.say("500");
        Screen.awaitText(views.k, "6500");
    }

    void undo(int button) {
        views.v.performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
    }

    @Test
    public void undoTakesBackTheLastChanges() throws Exception {
        undo(DialogInterface.BUTTON_NEGATIVE);
        assertEquals("6500", views.k.getText().toString());

        undo(DialogInterface.BUTTON_POSITIVE);
        Screen.awaitText(views.k, "7000");
        assertEquals(View.VISIBLE, views.v.getVisibility());
        assertEquals("{\"lives\":[7000,8000]}", prefs().getString("defaultLifeData", null));

        undo(DialogInterface.BUTTON_POSITIVE);
        Screen.awaitText(views.k, "8000");
        assertEquals(View.INVISIBLE, views.v.getVisibility());
    }

    @Test
    public void resetPutsBothPlayersBackToTheDefaultLife() throws Exception {
        views.u.performClick();
        Screen.say("300");
        Screen.awaitText(views.l, "7700");

        views.q.performClick();
        assertArrayEquals(new String[] {"8000", "8000"}, lives((MainActivity) views.a.getContext()));
        assertEquals(View.INVISIBLE, views.v.getVisibility());
        assertArrayEquals(new String[] {"8000", "8000"}, lives(start()));
    }
}
