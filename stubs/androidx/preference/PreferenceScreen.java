// Stand-in for androidx.preference.PreferenceScreen: the root group that a fragment lists.
package androidx.preference;

public class PreferenceScreen extends PreferenceGroup {
}
