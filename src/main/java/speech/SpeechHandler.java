/*
 * Drives one recognition at a time: start saves the side, the gain flag and the language, rebuilds
 * the overlay, creates a recognizer with this class as listener and calls listen. onResults turns
 * the first number found among the alternatives into a signed LifeChange for resultHandler and
 * closes; failures leave the overlay showing an error, whose retry calls listen again and whose
 * close runs close. start must run before any callback, since they use the recognizer and view it
 * sets.
 */
package speech;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.widget.FrameLayout;

import com.tornetra.lifecounter.MainActivity;
import com.tornetra.lifecounter.R;

import java.util.ArrayList;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.lifecounter.board.RecognizingView;
import host.BoardHost;
import journal.Journal;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import model.ChangeType;
import model.LifeChange;
import model.PlayerSide;
import prefs.PrefsKeys;

/**
 * Voice input for one player at a time: shows RecognizingView in the speech container, listens,
 * and hands a spoken number to resultHandler as damage, or as a gain in the journal's gain mode.
 */
public final class SpeechHandler implements RecognitionListener {
    /**
     * Matches the first run of digits; separators between digits are removed before matching.
     */
    private static final Pattern NUMBER = Pattern.compile("\\d+");

    public final MainActivity activity;
    public final Context context;
    public final Journal journal;
    public final BoardHost host;
    /** Takes the LifeChange of a recognized number. */
    public Function1 resultHandler;

    private SpeechRecognizer recognizer;
    private RecognizingView view;
    private PlayerSide side;
    private boolean gain;
    private Locale language;

    public SpeechHandler(MainActivity activity, Journal journal, BoardHost host) {
        this.activity = activity;
        this.context = activity;
        this.journal = journal;
        this.host = host;
    }

    /** Shows the overlay for side and listens in the speech language chosen in the settings. */
    public final void start(PlayerSide side) {
        this.side = side;
        // Copied once, so flipping the switch mid-recognition does not change this result.
        this.gain = journal.gainMode;
        String tag = context.getSharedPreferences(PrefsKeys.defaultSharedPreferencesName(context), 0)
                .getString("speechLang", null);
        // No saved speechLang falls back to the device locale.
        this.language = tag != null ? Locale.forLanguageTag(tag) : Locale.getDefault();
        // Clears a previous overlay first so only one RecognizingView sits in the container.
        container().removeAllViews();
        view = new RecognizingView(activity, container(), side, gain,
                () -> { close(); return Unit.INSTANCE; },
                () -> { listen(); return Unit.INSTANCE; });
        // A new recognizer per start; close destroys it.
        recognizer = SpeechRecognizer.createSpeechRecognizer(context);
        recognizer.setRecognitionListener(this);
        listen();
    }

    private FrameLayout container() {
        return host.binding.speechRecognizingContainer;
    }

    private void listen() {
        view.showRecognizing();
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // The tag, such as "en-US", selects the recognition language.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, language.toLanguageTag());
        recognizer.startListening(intent);
    }

    /** Stops listening and removes the overlay. */
    private void close() {
        recognizer.destroy();
        container().removeAllViews();
    }

    @Override
    public final void onResults(Bundle results) {
        ArrayList<String> texts = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        // The first alternative, or empty text, is what the no-number error shows.
        String heard = texts == null || texts.isEmpty() ? "" : texts.get(0);
        if (texts != null) {
            for (String text : texts) {
                // Digit groups such as "1,000" or "1 000" count as one number.
                Matcher matcher = NUMBER.matcher(text.replaceAll("(?<=\\d)[,\\s](?=\\d)", ""));
                // toIntOrNull gives null for digits beyond Int range, such as 99999999999, so that
                // alternative is skipped.
                Integer number = matcher.find() ? StringsKt.toIntOrNull(matcher.group()) : null;
                if (number != null) {
                    // Heard "500": gain mode gives +500 Gain, otherwise -500 Damage.
                    LifeChange change = gain
                            ? new LifeChange(side, number, ChangeType.Gain, language)
                            : new LifeChange(side, -number, ChangeType.Damage, language);
                    resultHandler.invoke(change);
                    // Only the first usable alternative counts; the recognizer is destroyed right
                    // after.
                    close();
                    return;
                }
            }
        }
        // Reached when no alternative has a usable number, including a null result list.
        view.showErrorLayout();
        view.setMessageResource(R.string.speech_no_number_error_message);
        view.showErrorMessage(heard);
    }

    @Override
    public final void onError(int error) {
        // The recognizer is kept, so the overlay's retry can call listen on it again.
        view.showErrorLayout();
        view.setMessageResource(R.string.speech_recognizer_error_message);
    }

    @Override
    public final void onEndOfSpeech() {
        // Runs between the end of speech and onResults or onError.
        view.resetRecognizing();
        view.showDots();
    }

    /**
     * The remaining listener events are ignored.
     */
    @Override
    public final void onReadyForSpeech(Bundle params) {
    }

    @Override
    public final void onBeginningOfSpeech() {
    }

    @Override
    public final void onRmsChanged(float rmsdB) {
    }

    @Override
    public final void onBufferReceived(byte[] buffer) {
    }

    @Override
    public final void onPartialResults(Bundle partialResults) {
    }

    @Override
    public final void onEvent(int eventType, Bundle params) {
    }
}
