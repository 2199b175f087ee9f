// Stand-in for androidx.preference.Preference: a keyed setting stored in the manager's shared
// preferences, shown as a row of PreferenceFragmentBase.
package androidx.preference;

import prefs.PrefsKeys;

public class Preference {

    /** Asked before a new value is stored; false keeps the old one. */
    public interface OnPreferenceChangeListener {
        boolean onPreferenceChange(Preference preference, Object newValue);
    }

    public String key;
    public CharSequence title;
    /** The change listener. */
    public OnPreferenceChangeListener w;
    /** Enabled. */
    public boolean H = true;
    /** The default value. */
    public Object L;
    public PrefsKeys manager;

    /** Attaches to the manager and loads the persisted value, or else the default. */
    public void k(PrefsKeys manager) {
        this.manager = manager;
        if (key == null) {
            return;
        }
        Object value = manager.sharedPreferences.contains(key)
                ? manager.sharedPreferences.getString(key, null) : L;
        if (value != null) {
            setInitialValue(value.toString());
        }
    }

    /** Takes the loaded value; a plain preference holds none. */
    void setInitialValue(String value) {
    }

    /** Stores the value under the key. */
    void persistString(String value) {
        // Writes unconditionally; androidx persists only when the preference is persistent and has
        // a key.
        manager.putString(key, value);
    }

    /** Tells dependents whether to disable themselves; no preference here declares a dependency. */
    public void i(boolean disableDependents) {
    }

    /** Whether dependents should be disabled. */
    public boolean v() {
        return !H;
    }

    /** Notifies that the preference changed: the list showing it redraws. */
    public void h() {
        if (manager != null && manager.listAdapter != null) {
            manager.listAdapter.notifyDataSetChanged();
        }
    }

    /** The second line of the row. */
    public CharSequence getSummary() {
        // Always null here; androidx returns the summary set on the preference, or its summary
        // provider's text.
        return null;
    }
}
