/*
 * save serialises the data with Gson and writes it under the key held in entry, in the default
 * shared preferences opened privately; apply stores it in memory at once and writes to disk in the
 * background.
 */
package storage;

import android.content.Context;

import com.google.gson.Gson;

import kotlin.Triple;
import prefs.PrefsKeys;

/** Keeps the saved lives as JSON in the default shared preferences. */
public final class DefaultLifeRepository {
    public static final String TAG = "DefaultLifeRepository";

    /** The preference key, the type the JSON is read as, and the context. */
    public final Triple entry;

    public DefaultLifeRepository(Context context) {
        entry = new Triple("defaultLifeData", DefaultLifeData.class, context);
    }

    public final void save(DefaultLifeData data) {
        Context context = (Context) entry.getThird();
        context.getSharedPreferences(PrefsKeys.defaultSharedPreferencesName(context), 0).edit()
                .putString((String) entry.getFirst(), new Gson().toJson(data)).apply();
    }
}
