/*
 * One object serves two preference callbacks: it restricts an edit field to numeric input and
 * accepts every change it is asked about.
 */
package handlers;

import android.text.InputType;
import android.widget.EditText;

import androidx.preference.EditTextPreference;
import androidx.preference.Preference;

/** Lets the default-life field take numbers only, and accepts a speech-language change. */
public final class FragmentAction implements EditTextPreference.OnBindEditTextListener, Preference.OnPreferenceChangeListener {

    @Override
    public final void onBindEditText(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        // true lets the framework store the new value unchanged.
        return true;
    }
}
