/*
 * A click listener that edits one float preference, with the activity, title, key and item fixed
 * at construction. A click opens a numeric dialog prefilled with the stored value. Its OK callback
 * then parses the text, checks the range and, only if the value passes, writes the preference
 * before refreshing the summary.
 */
package libs.utils.app.activity;

import android.content.DialogInterface;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activityvarie.ActivityImpostazioni;
import libs.utils.preferences.PreferenceItem;

/**
 * A settings item of a default cos phi: asks for a value above 0 and at most 1, stores it as a
 * float under the key and shows it in the item's summary.
 */
public final class CosPhiListener implements View.OnClickListener {
    public final ActivityImpostazioni activity;
    public final int titleRes;
    public final String key;
    public final PreferenceItem preferenceItem;

    public CosPhiListener(ActivityImpostazioni activity, int titleRes, String key, PreferenceItem preferenceItem) {
        this.activity = activity;
        this.titleRes = titleRes;
        this.key = key;
        this.preferenceItem = preferenceItem;
    }

    @Override
    public void onClick(View v) {
        final EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Prefill only when the key exists; otherwise getFloat's default 0 would show a value the
        // range check refuses.
        if (activity.preferences.contains(key)) {
            input.setText(NumberFormatter.format(activity.preferences.getFloat(key, 0f), 3));
        }
        new AlertDialog.Builder(activity)
                .setTitle(titleRes)
                .setView(input)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        float value;
                        try {
                            // A comma decimal separator becomes a point so Float.parseFloat
                            // accepts it, e.g. "0,85" is read as 0.85.
                            value = Float.parseFloat(input.getText().toString().replace(',', '.'));
                        } catch (NumberFormatException e) {
                            // Empty or unparsable text becomes 0, which the range check below
                            // rejects with the same message as an out-of-range value.
                            value = 0f;
                        }
                        // A refused value leaves both the stored preference and the summary
                        // unchanged, and the dialog still closes after the toast.
                        if (value <= 0f || value > 1f) {
                            Toast.makeText(activity, R.string.cosphi_non_valido, Toast.LENGTH_LONG).show();
                            return;
                        }
                        activity.preferences.edit().putFloat(key, value).apply();
                        preferenceItem.setSummary(NumberFormatter.format(value, 3));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
