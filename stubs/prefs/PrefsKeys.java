// Stand-in for androidx.preference.PreferenceManager: the default shared preferences, the
// gathering editor and the screen shown.
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.BaseAdapter;

import androidx.preference.PreferenceScreen;

public final class PrefsKeys {

    public final SharedPreferences sharedPreferences;
    /** While true, writes gather in editor, which the caller applies. */
    public boolean noCommit;
    /** The gathering editor, null when nothing was written under noCommit. */
    public SharedPreferences.Editor editor;
    public PreferenceScreen screen;
    /** The adapter of the list showing the screen, once bound. */
    public BaseAdapter listAdapter;

    public PrefsKeys(Context context) {
        sharedPreferences = context.getSharedPreferences(defaultSharedPreferencesName(context),
                Context.MODE_PRIVATE);
    }

    /** Android's default shared preferences file. */
    public static String defaultSharedPreferencesName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    public void putString(String key, String value) {
        if (noCommit) {
            if (editor == null) {
                editor = sharedPreferences.edit();
            }
            editor.putString(key, value);
        } else {
            sharedPreferences.edit().putString(key, value).apply();
        }
    }
}
