package shared.lib.app.activity;

import android.content.Intent;

import app.strings.ViewResources;

import it.Bratatix.calcolielettrici.activityvarie.ActivityMain;
import it.Bratatix.calcolielettrici.activityvarie.ActivitySplash;

/**
 * Posted by the splash screen once the start-up checks are done: opens the main screen (with the
 * widget's element, if a widget's tap started the splash) and closes the splash.
 */
public final class DelayedStartRunnable implements Runnable {
    public final ActivitySplash activity;

    public DelayedStartRunnable(ActivitySplash activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, ActivityMain.class).putExtra(ViewResources.widgetExtraKey,
                activity.getIntent().getStringExtra(ViewResources.widgetExtraKey)));
        activity.finish();
    }
}
