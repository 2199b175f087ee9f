// Stand-in for androidx.preference.PreferenceFragmentCompat: a framework Fragment listing the
// screen's preferences; a tap edits the value in a framework AlertDialog, asks the change
// listener and stores it.
package prefs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.preference.EditTextPreference;
import androidx.preference.ListPreference;
import androidx.preference.Preference;

public abstract class PreferenceFragmentBase extends Fragment {

    public PrefsKeys preferenceManager;
    public boolean havePrefs;
    public boolean initDone;
    /** Message 1 binds preferenceManager.screen to the list. */
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 1) {
            bindPreferences();
        }
        return true;
    });
    private ListView listView;

    public abstract void onCreatePreferences(String rootKey);

    /** The context; throws when the fragment is not attached. */
    public Context K() {
        Context context = getContext();
        if (context == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return context;
    }

    public Activity J() {
        return getActivity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferenceManager = new PrefsKeys(K());
        Bundle args = getArguments();
        onCreatePreferences(args == null ? null
                : args.getString("androidx.preference.PreferenceFragmentCompat.PREFERENCE_ROOT"));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A plain ListView stands in for the RecyclerView that PreferenceFragmentCompat inflates
        // from its layout, so no preference theme, dividers or padding apply.
        listView = new ListView(K());
        listView.setOnItemClickListener(this::onItemClick);
        return listView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (havePrefs) {
            bindPreferences();
        }
        initDone = true;
    }

    private void bindPreferences() {
        BaseAdapter adapter = new RowAdapter();
        preferenceManager.listAdapter = adapter;
        listView.setAdapter(adapter);
    }

    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only EditTextPreference and ListPreference respond to a tap here, and no
        // OnPreferenceClickListener or Preference click handling runs. The library performs the
        // preference's click for every type. It also opens its edit dialogs as retained dialog
        // fragments, whereas this framework AlertDialog is lost when the activity is recreated.
        Preference preference = preferenceManager.screen.children.get(position);
        if (!preference.H) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(K())
                .setTitle(preference.title)
                .setNegativeButton(android.R.string.cancel, null);
        if (preference instanceof EditTextPreference) {
            EditTextPreference editPreference = (EditTextPreference) preference;
            EditText editText = new EditText(K());
            editText.setText(editPreference.l0);
            if (editPreference.m0 != null) {
                editPreference.m0.onBindEditText(editText);
            }
            builder.setView(editText).setPositiveButton(android.R.string.ok, (dialog, which) -> {
                String value = editText.getText().toString();
                if (editPreference.w == null || editPreference.w.onPreferenceChange(editPreference, value)) {
                    editPreference.y(value);
                }
            });
        } else if (preference instanceof ListPreference) {
            ListPreference listPreference = (ListPreference) preference;
            builder.setSingleChoiceItems(listPreference.entries, listPreference.indexOfValue(),
                    (dialog, which) -> {
                        dialog.dismiss();
                        String value = listPreference.m0[which].toString();
                        if (listPreference.w == null || listPreference.w.onPreferenceChange(listPreference, value)) {
                            listPreference.B(value);
                        }
                    });
        } else {
            return;
        }
        builder.show();
    }

    /** Rows of the screen's preferences: title and summary, disabled ones greyed out. */
    private final class RowAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return preferenceManager.screen.children.size();
        }

        @Override
        public Preference getItem(int position) {
            return preferenceManager.screen.children.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean areAllItemsEnabled() {
            return false;
        }

        @Override
        public boolean isEnabled(int position) {
            return getItem(position).H;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView != null ? convertView : LayoutInflater.from(parent.getContext())
                    .inflate(android.R.layout.simple_list_item_2, parent, false);
            // Only the title and summary are shown, and the summary view stays visible when empty.
            // The library also shows the icon and widget area, and hides an empty summary.
            Preference preference = getItem(position);
            TextView title = row.findViewById(android.R.id.text1);
            TextView summary = row.findViewById(android.R.id.text2);
            title.setText(preference.title);
            summary.setText(preference.getSummary());
            row.setEnabled(preference.H);
            title.setEnabled(preference.H);
            summary.setEnabled(preference.H);
            return row;
        }
    }
}
