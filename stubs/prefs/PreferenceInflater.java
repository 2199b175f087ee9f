// Stand-in for androidx.preference.PreferenceInflater: builds PreferenceScreen,
// EditTextPreference and ListPreference from res/xml, reading android:enabled, android:title,
// android:key and android:defaultValue.
package prefs;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;

import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceScreen;

import java.io.IOException;
import java.util.ArrayDeque;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class PreferenceInflater {

    /** In ascending order, as obtainStyledAttributes needs. */
    private static final int[] ATTRS = {
        android.R.attr.enabled, android.R.attr.title, android.R.attr.key, android.R.attr.defaultValue
    };

    public final Context context;

    /** The manager is attached afterwards by the caller, through Preference.k. */
    public PreferenceInflater(Context context, PrefsKeys manager) {
        this.context = context;
    }

    /** Returns the root group of the file. */
    public PreferenceGroup inflate(XmlResourceParser parser) {
        ArrayDeque<PreferenceGroup> open = new ArrayDeque<>();
        PreferenceGroup root = null;
        try {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.END_TAG) {
                    if (parser.getName().equals("PreferenceScreen")) {
                        open.pop();
                    }
                    continue;
                }
                if (event != XmlPullParser.START_TAG) {
                    continue;
                }
                // Only these three tags are known and any other throws. The library inflates any
                // Preference subclass named by the tag, such as PreferenceCategory or
                // SwitchPreferenceCompat.
                Preference preference = create(parser.getName());
                // Only enabled, title, key and defaultValue are read, and defaultValue is kept as
                // a string. Summary, icon, dependency, and a ListPreference's entries and
                // entryValues are never read from the XML, unlike the library.
                TypedArray a = context.obtainStyledAttributes(parser, ATTRS);
                preference.H = a.getBoolean(0, true);
                preference.title = a.getText(1);
                preference.key = a.getString(2);
                preference.L = a.getString(3);
                a.recycle();
                if (open.isEmpty()) {
                    root = (PreferenceGroup) preference;
                } else {
                    open.peek().children.add(preference);
                }
                if (preference instanceof PreferenceGroup) {
                    open.push((PreferenceGroup) preference);
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new RuntimeException(e);
        }
        return root;
    }

    private static Preference create(String name) {
        switch (name) {
            case "PreferenceScreen":
                return new PreferenceScreen();
            case "EditTextPreference":
                return new EditTextPreference();
            case "ListPreference":
                return new ListPreference();
            default:
                throw new IllegalArgumentException("Unknown preference tag " + name);
        }
    }
}
