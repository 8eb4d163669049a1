package libs.utils.app.activity;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import app.callbacks.SettingsActionListener;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activityvarie.ActivityImpostazioni;

/**
 * The settings' sort item: asks first, then puts the calculations of every tab but the favourites
 * back in their own order and opens the main screen (SettingsActionListener, action 2).
 */
public final class SortCalculationsListener implements View.OnClickListener {
    public final ActivityImpostazioni activity;

    public SortCalculationsListener(ActivityImpostazioni activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        new AlertDialog.Builder(activity)
                .setTitle(R.string.ordina_calcoli)
                .setPositiveButton(android.R.string.ok, new SettingsActionListener(activity, 2))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
