/*
 * Helpers shared by the main-screen tests, built on Robolectric shadows. They register a
 * recognition service in the package manager and deliver recognition results to the newest
 * SpeechRecognizer. They also poll conditions in real time while idling the main looper, and read
 * analytics log lines by event name. Polling sleeps for real because the counting does not run on
 * the looper alone.
 */
package com.tornetra.lifecounter;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.speech.RecognitionService;
import android.speech.SpeechRecognizer;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSpeechRecognizer;

/** What the main-screen tests share: the recognizer service, spoken results and waiting for the count. */
final class Screen {

    /**
     * Only this name is registered; a test removes it to make recognition unavailable.
     */
    static final ComponentName RECOGNIZER = new ComponentName("com.example.recognizer", "com.example.recognizer.Service");

    static void makeRecognitionAvailable() {
        Context app = RuntimeEnvironment.getApplication();
        ComponentName service = RECOGNIZER;
        shadowOf(app.getPackageManager()).addServiceIfNotPresent(service);
        // The intent filter for RecognitionService.SERVICE_INTERFACE lets a query for recognition
        // services find the component; registering the service alone does not.
        shadowOf(app.getPackageManager()).addIntentFilterForService(service, new IntentFilter(RecognitionService.SERVICE_INTERFACE));
    }

    /**
     * Needs a recognizer that an earlier click created; otherwise getLatestSpeechRecognizer gives
     * null. The texts keep their order in RESULTS_RECOGNITION, and idle runs the work posted to
     * the main thread.
     */
    static void say(String... texts) {
        Bundle results = new Bundle();
        results.putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, new ArrayList<>(Arrays.asList(texts)));
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(results);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The count animation runs on timers; waits until the text shows the value. */
    static void awaitText(TextView view, String text) throws InterruptedException {
        waitFor(() -> view.getText().toString().equals(text));
    }

    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 300 rounds of at least 10 ms, so about 3 s or more. The assertion then
        // fails without a message.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Lets the timers and the main looper run for that long. */
    static void runFor(long millis) throws InterruptedException {
        // The deadline is wall-clock time; a millis of zero or less skips the loop.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The analytics lines logged for that event, in order. */
    static List<String> events(String event) {
        // The space after the event name keeps "flip_coin" from matching a longer name that starts
        // with it.
        return ShadowLog.getLogsForTag("FirebaseAnalytics").stream().map(l -> l.msg)
                .filter(m -> m.startsWith("Logging event: " + event + " ")).collect(Collectors.toList());
    }

    static boolean logged(String event) {
        return !events(event).isEmpty();
    }
}
