// Stand-in for androidx.preference.ListPreference: one value chosen from a list in a dialog.
package androidx.preference;

public class ListPreference extends Preference {

    /** The display names, in the order of the entry values. */
    public CharSequence[] entries;
    /** The entry values. */
    public CharSequence[] m0;
    /** The value. */
    public String n0;

    public void A(CharSequence[] entries) {
        this.entries = entries;
    }

    /** Sets the value, stores it and notifies the change. */
    public void B(String value) {
        n0 = value;
        persistString(value);
        h();
    }

    /** The index of the value among the entry values, or -1. */
    public int indexOfValue() {
        if (n0 != null && m0 != null) {
            for (int i = 0; i < m0.length; i++) {
                if (n0.equals(m0[i].toString())) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    void setInitialValue(String value) {
        B(value);
    }

    @Override
    public CharSequence getSummary() {
        // Gives the chosen entry; androidx gives the set summary, formatted with the entry, unless
        // a summary provider is set.
        int index = indexOfValue();
        return index >= 0 && entries != null ? entries[index] : null;
    }
}
