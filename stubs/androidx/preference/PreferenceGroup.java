// Stand-in for androidx.preference.PreferenceGroup: a preference holding child preferences.
package androidx.preference;

import java.util.ArrayList;

import prefs.PrefsKeys;

public class PreferenceGroup extends Preference {

    public final ArrayList<Preference> children = new ArrayList<>();

    @Override
    public void k(PrefsKeys manager) {
        super.k(manager);
        for (Preference child : children) {
            child.k(manager);
        }
    }

    /** Finds the preference with the key in this tree, or null. */
    public Preference y(String key) {
        if (key.equals(this.key)) {
            return this;
        }
        for (Preference child : children) {
            Preference found = child instanceof PreferenceGroup ? ((PreferenceGroup) child).y(key)
                    : key.equals(child.key) ? child : null;
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Detaches the group and its children from the manager and its list. */
    public void n() {
        manager = null;
        for (Preference child : children) {
            if (child instanceof PreferenceGroup) {
                ((PreferenceGroup) child).n();
            } else {
                child.manager = null;
            }
        }
    }
}
