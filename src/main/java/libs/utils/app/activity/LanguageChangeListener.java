/*
 * A listener on a list preference that ignores both the preference and its new value. On every
 * change it only shows a message dialog, whose OK hands control to a shared settings action.
 */
package libs.utils.app.activity;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.SettingsActionListener;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activityvarie.ActivityImpostazioni;
import libs.utils.preferences.ListPreference;

/**
 * A new language takes effect on restart: says so, and OK opens the main screen again
 * (SettingsActionListener, action 1).
 */
public final class LanguageChangeListener implements ListPreference.PreferenceChangeListener {
    public final ActivityImpostazioni activity;

    public LanguageChangeListener(ActivityImpostazioni activity) {
        this.activity = activity;
    }

    @Override
    public void onPreferenceChanged(ListPreference preference, Object newValue) {
        // There is no negative button: OK is the only choice offered, though the standard back or
        // outside-tap dismissal still applies.
        new AlertDialog.Builder(activity)
                .setMessage(R.string.riavvia_per_applicare)
                .setPositiveButton(android.R.string.ok, new SettingsActionListener(activity, 1))
                .create().show();
    }
}
