package shared.lib.app.activity;

import android.content.DialogInterface;

import it.Bratatix.calcolielettrici.activityvarie.ActivitySplash;

/**
 * Cancel of the "update the pro key" dialog: the app starts as the free version.
 */
public final class ProKeyUpdateCancelListener implements DialogInterface.OnClickListener {
    public final ActivitySplash activity;

    public ProKeyUpdateCancelListener(ActivitySplash activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.startSettingsActivity(1579);
    }
}
