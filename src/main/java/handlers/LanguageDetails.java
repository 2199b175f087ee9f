/*
 * Ordered-broadcast receiver that copies two result extras into public fields and then runs
 * onReceived, so the callback can read them.
 */
package handlers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

/**
 * Result receiver of the GET_LANGUAGE_DETAILS broadcast: reads the recognizer's language
 * preference and supported languages from the result extras, then runs onReceived.
 */
public final class LanguageDetails extends BroadcastReceiver {
    public String defaultLanguage;
    public ArrayList languages;
    public Function0 onReceived;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // true creates an empty bundle when none was set, so the reads below yield null instead of
        // failing.
        Bundle results = getResultExtras(true);
        defaultLanguage = results.getString(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE);
        languages = results.getStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES);
        // onReceived is optional; without it the fields are only stored.
        if (onReceived != null) {
            onReceived.invoke();
        }
    }
}
