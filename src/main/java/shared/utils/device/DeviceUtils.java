package shared.utils.device;

import android.content.Context;
import android.content.res.Configuration;

/** What kind of screen the app runs on. */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** A tablet: the smaller side of the screen is at least 600 dp. */
    public static boolean isTablet(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
