// Stand-in for androidx.preference.EditTextPreference: a text setting edited in a dialog.
package androidx.preference;

import android.widget.EditText;

public class EditTextPreference extends Preference {

    /** Prepares the dialog's EditText before it is shown. */
    public interface OnBindEditTextListener {
        void onBindEditText(EditText editText);
    }

    /** The text. */
    public String l0;
    /** The bind listener, or null. */
    public OnBindEditTextListener m0;

    /** Sets the text, stores it and notifies the change. */
    public void y(String text) {
        l0 = text;
        persistString(text);
        h();
    }

    @Override
    void setInitialValue(String value) {
        y(value);
    }

    @Override
    public CharSequence getSummary() {
        // Always the text; in androidx the summary shows the text only when a
        // SimpleSummaryProvider is set.
        return l0;
    }
}
