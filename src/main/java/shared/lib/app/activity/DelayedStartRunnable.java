package shared.lib.app.activity;

import android.content.Intent;

import it.Bratatix.calcolielettrici.activityvarie.ActivityMain;
import it.Bratatix.calcolielettrici.activityvarie.ActivitySplash;

/**
 * Posted by the splash screen once the start-up checks are done: opens the main screen and closes
 * the splash.
 */
public final class DelayedStartRunnable implements Runnable {
    public final ActivitySplash activity;

    public DelayedStartRunnable(ActivitySplash activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, ActivityMain.class));
        activity.finish();
    }
}
