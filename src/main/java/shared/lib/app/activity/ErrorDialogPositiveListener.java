package shared.lib.app.activity;

import android.content.DialogInterface;

import it.Bratatix.calcolielettrici.activityvarie.ActivitySplash;

/**
 * OK of the splash screen's error dialog: closes the splash when closeActivity is set, otherwise
 * goes on to the app as the free version.
 */
public final class ErrorDialogPositiveListener implements DialogInterface.OnClickListener {
    public final ActivitySplash activity;
    public final boolean closeActivity;

    public ErrorDialogPositiveListener(ActivitySplash activity, boolean closeActivity) {
        this.activity = activity;
        this.closeActivity = closeActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (closeActivity) {
            activity.finish();
        } else {
            activity.startSettingsActivity(1579);
        }
    }
}
