package libs.utils.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

/**
 * A settings row with a check box, kept as a boolean under its key; a touch on the row switches
 * it.
 */
public class CheckPreference extends BasePreference {
    public final SharedPreferences preferences;
    public final String key;
    public final CheckBox checkBox;
    public boolean defaultChecked;

    public CheckPreference(Context context, int titleRes, SharedPreferences preferences, String key) {
        super(context, titleRes);
        this.preferences = preferences;
        this.key = key;
        checkBox = new CheckBox(context);
        checkBox.setClickable(false);
        checkBox.setFocusable(false);
        addView(checkBox);
        checkBox.setChecked(preferences.getBoolean(key, defaultChecked));
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = !checkBox.isChecked();
                checkBox.setChecked(checked);
                CheckPreference.this.preferences.edit().putBoolean(CheckPreference.this.key, checked).apply();
            }
        });
    }

    /** The state shown while nothing is stored under the key. */
    public void setDefaultChecked(boolean defaultChecked) {
        this.defaultChecked = defaultChecked;
        checkBox.setChecked(preferences.getBoolean(key, defaultChecked));
    }
}
