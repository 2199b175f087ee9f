/*
 * Exercises SettingsActivity as opened from the main screen. Row 0 enters a default life through a
 * number dialog; it saves defaultLife and defaultLifeData and refuses text that is not a number.
 * The up arrow is checked. Row 1 is filled from the speech app's answer to an ordered broadcast,
 * and the chosen language is saved as speechLang and then used by recognition on the main screen.
 * The helpers chain: openSettings gives the list, which tap, summary and enterDefaultLife work on.
 */
package com.tornetra.lifecounter;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.speech.RecognitionService;
import android.speech.RecognizerIntent;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSpeechRecognizer;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /** Opens settings as a user does, by the main screen's settings button; returns its list. */
    static ListView openSettings() {
        MainActivity main = MainActivityTest.start();
        main.getBinding().settingButton.performClick();
        // Robolectric records the started intent without launching anything, so the settings
        // activity is built here from that intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        // The list is the first child of the R.id.settings container.
        return (ListView) ((ViewGroup) settings.findViewById(R.id.settings)).getChildAt(0);
    }

    /**
     * Builds a fresh row view from the adapter and reads its second text line; String.valueOf
     * turns a null text into "null".
     */
    static String summary(ListView list, int row) {
        return String.valueOf(((TextView) list.getAdapter().getView(row, null, list)
                .findViewById(android.R.id.text2)).getText());
    }

    /**
     * Returns the newest dialog shown, which is an earlier one or null if the tap showed none.
     */
    static AlertDialog tap(ListView list, int row) {
        shadowOf(list).performItemClick(row);
        return (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
    }

    static EditText enterDefaultLife(ListView list, String text) {
        AlertDialog dialog = tap(list, 0);
        // The dialog's whole custom view is the EditText.
        EditText field = (EditText) shadowOf(dialog).getView();
        field.setText(text);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work that the positive button posted, so the summary and preferences are up to
        // date.
        shadowOf(Looper.getMainLooper()).idle();
        return field;
    }

    @Test
    public void newDefaultLifeIsSavedAndShownOnTheMainScreen() {
        ListView list = openSettings();
        assertEquals("8000", summary(list, 0));
        EditText field = enterDefaultLife(list, "20");
        assertEquals(InputType.TYPE_CLASS_NUMBER, field.getInputType());
        assertEquals("20", summary(list, 0));
        assertEquals("20", MainActivityTest.prefs().getString("defaultLife", null));
        // Saving a default life also resets both saved lives to it.
        assertEquals("{\"lives\":[20,20]}", MainActivityTest.prefs().getString("defaultLifeData", null));
        assertArrayEquals(new String[] {"20", "20"}, MainActivityTest.lives(MainActivityTest.start()));

        // The up arrow: Robolectric has no task stack, so the framework takes the item and calls
        // navigateUpTo(its parent), which goes nowhere here.
        SettingsActivity settings = (SettingsActivity) list.getContext();
        // Bit 4 is ActionBar.DISPLAY_HOME_AS_UP, the flag that shows the up arrow.
        assertEquals(4, settings.getActionBar().getDisplayOptions() & 4);
        assertTrue(shadowOf(settings).clickMenuItem(android.R.id.home));
        // The parent comes from the manifest declaration, which must name MainActivity.
        assertEquals(MainActivity.class.getName(), settings.getParentActivityIntent().getComponent().getClassName());
    }

    @Test
    public void textThatIsNotANumberIsRefused() {
        ListView list = openSettings();
        enterDefaultLife(list, "20");
        // Both a word and an empty entry are refused, and every stored value stays at 20.
        for (String text : new String[] {"abc", ""}) {
            enterDefaultLife(list, text);
            assertEquals("20", summary(list, 0));
            assertEquals("20", MainActivityTest.prefs().getString("defaultLife", null));
            assertEquals("{\"lives\":[20,20]}", MainActivityTest.prefs().getString("defaultLifeData", null));
        }
    }

    @Test
    public void languageListIsFilledAndTheChoiceIsTheRecognizersLanguage() {
        // No speech app answers: the list is still enabled, and its dialog has no choices.
        ListView none = openSettings();
        assertTrue(none.getAdapter().isEnabled(1));
        AlertDialog empty = tap(none, 1);
        assertTrue(empty.isShowing());
        // An AlertDialog given no items has no list view.
        assertNull(empty.getListView());

        // The speech app answers the ordered broadcast with two languages.
        Context app = RuntimeEnvironment.getApplication();
        // Registered before settings opens, so the language query broadcast reaches it.
        // getResultExtras(true) creates the result bundle when the broadcast has none.
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The preferred language becomes the row's summary before anything is chosen.
                getResultExtras(true).putString(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "en-US");
                getResultExtras(true).putStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES,
                        new ArrayList<>(List.of("en-US", "ja-JP")));
            }
        }, new IntentFilter("android.speech.action.GET_LANGUAGE_DETAILS"), Context.RECEIVER_EXPORTED);
        ListView list = openSettings();
        assertTrue(list.getAdapter().isEnabled(1));
        // Display names depend on the JVM default locale; computing them the same way keeps the
        // check independent of it.
        String english = Locale.forLanguageTag("en-US").getDisplayName();
        String japanese = Locale.forLanguageTag("ja-JP").getDisplayName();
        assertEquals(english, summary(list, 1));
        ListView choices = tap(list, 1).getListView();
        // The choices keep the order of the supported languages list.
        assertEquals(english, choices.getAdapter().getItem(0));
        assertEquals(japanese, choices.getAdapter().getItem(1));
        shadowOf(choices).performItemClick(1);
        // The language tag is saved, not the display name.
        assertEquals("ja-JP", MainActivityTest.prefs().getString("speechLang", null));
        assertEquals(japanese, summary(list, 1));

        // Voice input on the main screen listens in the chosen language.
        ComponentName service = new ComponentName(app, RecognitionService.class);
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        shadowOf(app.getPackageManager()).addIntentFilterForService(service,
                new IntentFilter(RecognitionService.SERVICE_INTERFACE));
        MainActivityTest.start().getBinding().startSpeechAreaA.performClick();
        // The intent sent to the newest recognizer must carry the saved tag in EXTRA_LANGUAGE.
        Intent asked = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).getLastRecognizerIntent();
        assertEquals("ja-JP", asked.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
    }
}
