package libs.utils.preferences;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * A settings row that offers a choice among its entries. The choice is stored under the key as the
 * matching entry value: a String, an Integer, or the entry itself when there are no values. The
 * summary shows the chosen entry; with nothing stored, the entry at the default index.
 */
public class ListPreference extends PreferenceItem {
    public final SharedPreferences preferences;
    public final String key;
    public String[] entries;
    public Object[] entryValues;
    public int defaultIndex;
    public String value;
    public PreferenceChangeListener changeListener;

    /** Told of a new choice, after it is stored. */
    public interface PreferenceChangeListener {
        void onPreferenceChanged(ListPreference preference, Object newValue);
    }

    public ListPreference(Context context, int titleRes, SharedPreferences preferences, String key) {
        this(context, context.getString(titleRes), preferences, key);
    }

    public ListPreference(Context context, String title, SharedPreferences preferences, String key) {
        super(context, title);
        this.preferences = preferences;
        this.key = key;
    }

    public void setEntries(String[] entries) {
        this.entries = entries;
    }

    public void setEntryValues(String[] entryValues) {
        this.entryValues = entryValues;
    }

    public void setEntryValues(Integer[] entryValues) {
        this.entryValues = entryValues;
    }

    public void setDefaultIndex(int defaultIndex) {
        this.defaultIndex = defaultIndex;
    }

    /** The value shown as chosen (a String entry value), whatever is stored. */
    public void setValue(String value) {
        this.value = value;
    }

    public void setPreferenceChangeListener(PreferenceChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public final Object valueAt(int index) {
        return entryValues != null ? entryValues[index] : entries[index];
    }

    /** The index of the chosen entry: the set value, else the stored one, else the default. */
    public final int getSelectedIndex() {
        Object current = value;
        if (current == null && preferences.contains(key)) {
            current = preferences.getAll().get(key);
        }
        if (current != null) {
            for (int i = 0; i < entries.length; i++) {
                if (String.valueOf(valueAt(i)).equals(String.valueOf(current))) return i;
            }
        }
        return defaultIndex;
    }

    /** Shows the chosen entry and makes a touch open the choice. */
    public void build() {
        int selected = getSelectedIndex();
        if (selected >= 0 && selected < entries.length) setSummary(entries[selected]);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new AlertDialog.Builder(getContext())
                        .setTitle(titleView.getText())
                        .setSingleChoiceItems(entries, getSelectedIndex(), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                choose(which);
                                dialog.dismiss();
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, null)
                        .show();
            }
        });
    }

    public final void choose(int index) {
        Object newValue = valueAt(index);
        SharedPreferences.Editor editor = preferences.edit();
        if (newValue instanceof Integer) {
            editor.putInt(key, (Integer) newValue);
        } else {
            editor.putString(key, String.valueOf(newValue));
        }
        editor.apply();
        value = newValue instanceof String ? (String) newValue : null;
        setSummary(entries[index]);
        if (changeListener != null) changeListener.onPreferenceChanged(this, newValue);
    }
}
