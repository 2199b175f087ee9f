/*
 * Drives voice input on the main screen through Robolectric's speech recognizer shadow. Clicking a
 * player's area opens an overlay in speechRecognizingContainer, and Screen.say delivers the
 * results. The tests check the counted life, the signed damage text, saved lives and analytics,
 * and the gain switch. They also cover the error layout with retry and close, the floor at zero,
 * an interrupted count, and the dialog shown when no recognition service exists.
 */
package com.tornetra.lifecounter;

import static com.tornetra.lifecounter.MainActivityTest.lives;
import static com.tornetra.lifecounter.MainActivityTest.prefs;
import static com.tornetra.lifecounter.MainActivityTest.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.speech.SpeechRecognizer;
import android.view.View;
import android.widget.TextView;

import databinding.ActivityMainBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;

@RunWith(RobolectricTestRunner.class)
public class SpeechInputTest {
    MainActivity activity;
    ActivityMainBinding views;

    @Before
    public void setUp() {
        // Must run before start(), so that the activity sees a recognition service.
        Screen.makeRecognitionAvailable();
        activity = start();
        views = activity.getBinding();
    }

    /**
     * Looks only inside the overlay container; returns null once the overlay is removed.
     */
    View overlay(int id) {
        return views.speechRecognizingContainer.findViewById(id);
    }

    @Test
    public void spokenNumberIsTakenFromThePlayersLife() throws Exception {
        views.startSpeechAreaA.performClick();
        // Runs the posted start-up work before the layout's visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, overlay(R.id.recognizing_layout).getVisibility());

        Screen.say("1000");
        // 8000 - 1000 = 7000. The count reaches the value over time, so the text is polled.
        Screen.awaitText(views.lifeTextA, "7000");
        assertEquals("-1000", views.damageTextA.getText().toString());
        assertEquals(activity.getColor(R.color.colorDamagePoint), views.damageTextA.getCurrentTextColor());
        assertEquals(View.VISIBLE, views.undoButton.getVisibility());
        // A usable result removes the overlay entirely.
        assertEquals(0, views.speechRecognizingContainer.getChildCount());
        // Lives are saved as soon as the change is taken, which is why a new activity shows 7000.
        assertEquals("{\"lives\":[7000,8000]}", prefs().getString("defaultLifeData", null));
        assertTrue(Screen.logged("change_life"));
        assertEquals("7000", lives(start())[0]);
    }

    @Test
    public void gainSwitchTurnsSpokenNumbersIntoGains() throws Exception {
        // The switch must be set before the click, because the overlay picks its prompt when it
        // opens.
        views.gainSwitch.setChecked(true);
        views.startSpeechAreaB.performClick();
        assertEquals(activity.getString(R.string.please_speech_gain_point_message),
                ((TextView) overlay(R.id.speech_message_text)).getText().toString());

        Screen.say("500");
        // 8000 + 500 = 8500, and the damage text carries a plus sign.
        Screen.awaitText(views.lifeTextB, "8500");
        assertEquals("+500", views.damageTextB.getText().toString());
    }

    @Test
    public void unusableResultsShowTheErrorLayoutAndRetryOrCloseFollow() throws Exception {
        views.startSpeechAreaA.performClick();
        // A result with no number shows the error layout, echoes the text and leaves the life at
        // 8000.
        Screen.say("hello");
        assertEquals(View.VISIBLE, overlay(R.id.recognition_error_layout).getVisibility());
        assertEquals(activity.getString(R.string.speech_no_number_error_message),
                ((TextView) overlay(R.id.error_message_text)).getText().toString());
        assertEquals("hello", ((TextView) overlay(R.id.recognized_text)).getText().toString());
        assertEquals("8000", views.lifeTextA.getText().toString());

        SpeechRecognizer recognizer = ShadowSpeechRecognizer.getLatestSpeechRecognizer();
        // Taken before the retry; retry must send a new recognizer intent to the same recognizer.
        Object firstRequest = shadowOf(recognizer).getLastRecognizerIntent();
        overlay(R.id.retry_button).performClick();
        assertEquals(View.VISIBLE, overlay(R.id.recognizing_layout).getVisibility());
        assertNotSame(firstRequest, shadowOf(recognizer).getLastRecognizerIntent());

        // A recognizer error shows its own message, different from the no-number one.
        shadowOf(recognizer).triggerOnError(SpeechRecognizer.ERROR_NO_MATCH);
        assertEquals(activity.getString(R.string.speech_recognizer_error_message),
                ((TextView) overlay(R.id.error_message_text)).getText().toString());

        overlay(R.id.close_button).performClick();
        assertEquals(0, views.speechRecognizingContainer.getChildCount());
        // Closing removes the overlay and destroys the recognizer.
        assertTrue(shadowOf(recognizer).isDestroyed());
    }

    @Test
    public void damageFloorsAtZero() throws Exception {
        views.startSpeechAreaA.performClick();
        Screen.say("9000");
        // 8000 - 9000 would be -1000; the shown life stops at 0.
        Screen.awaitText(views.lifeTextA, "0");
    }

    @Test
    public void aQuickSecondChangeStopsTheFirstCount() throws Exception {
        views.startSpeechAreaA.performClick();
        Screen.say("7990"); // 8000 to 10 counts for about half a second
        views.gainSwitch.setChecked(true);
        views.startSpeechAreaA.performClick();
        Screen.say("5"); // 10 to 15 counts in five ticks
        // 800 ms outlasts both counts, so the text must end on 15.
        Screen.runFor(800);
        assertEquals("15", views.lifeTextA.getText().toString());
    }

    @Test
    public void unavailableRecognitionShowsTheDialog() {
        // The already started activity is unaffected; only the activity started next runs without
        // the service.
        shadowOf(activity.getPackageManager()).removeService(Screen.RECOGNIZER);
        MainActivity bare = start();
        bare.getBinding().startSpeechAreaA.performClick();
        // No overlay opens; a dialog explains instead.
        assertEquals(0, bare.getBinding().speechRecognizingContainer.getChildCount());
        assertEquals(activity.getString(R.string.recognition_not_available_error_message),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }
}
