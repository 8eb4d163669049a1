package lib.extras.helper;

import android.app.Activity;

/**
 * Helper the main and settings screens create for their activity.
 */
public final class AppHelper {
    public final Activity activity;

    public AppHelper(Activity activity) {
        this.activity = activity;
    }
}
