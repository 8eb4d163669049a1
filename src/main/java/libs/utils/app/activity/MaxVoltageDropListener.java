/*
 * A click listener that edits one float preference holding a maximum percentage. A click opens a
 * numeric dialog prefilled from the stored value. OK then does one of three things: it clears the
 * limit, rejects the text with a toast, or stores the value and shows it with a percent sign.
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
 * The settings' maximum voltage drop item: asks for a percentage above 0 and below 100, stores it as
 * a float under the key and shows it in the item's summary; an empty field stores 0 (no maximum),
 * shown as "-".
 */
public final class MaxVoltageDropListener implements View.OnClickListener {
    public final ActivityImpostazioni activity;
    public final int titleRes;
    public final String key;
    public final PreferenceItem preferenceItem;

    public MaxVoltageDropListener(ActivityImpostazioni activity, int titleRes, String key, PreferenceItem preferenceItem) {
        this.activity = activity;
        this.titleRes = titleRes;
        this.key = key;
        this.preferenceItem = preferenceItem;
    }

    @Override
    public void onClick(View v) {
        final EditText input = new EditText(activity);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // A missing key reads as 4, so the field starts at 4 before anything has been saved.
        float current = activity.preferences.getFloat(key, 4f);
        // 0 is the stored "no maximum" value, so it leaves the field empty instead of showing 0.
        if (current != 0f) input.setText(NumberFormatter.format(current, 3));
        new AlertDialog.Builder(activity)
                .setTitle(titleRes)
                .setView(input)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Trimming makes a blank entry count as empty, so spaces alone clear the
                        // limit.
                        String text = input.getText().toString().trim();
                        if (text.isEmpty()) {
                            activity.preferences.edit().putFloat(key, 0f).apply();
                            preferenceItem.setSummary("-");
                            return;
                        }
                        float value;
                        try {
                            // Commas become points, so "3,5" is read as 3.5.
                            value = Float.parseFloat(text.replace(',', '.'));
                        } catch (NumberFormatException e) {
                            // Text that is not a number becomes 0, which the range check rejects;
                            // unlike an empty field, it does not clear the limit.
                            value = 0f;
                        }
                        // Both ends are excluded: 0 and 100 are refused, while 99.9 is accepted.
                        if (value <= 0f || value >= 100f) {
                            Toast.makeText(activity, R.string.caduta_non_valida, Toast.LENGTH_LONG).show();
                            return;
                        }
                        activity.preferences.edit().putFloat(key, value).apply();
                        // The percent sign comes from a string resource and follows the number
                        // directly, with no space between them.
                        preferenceItem.setSummary(String.format("%s%s", NumberFormatter.format(value, 3),
                                activity.getString(R.string.punt_percent)));
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
