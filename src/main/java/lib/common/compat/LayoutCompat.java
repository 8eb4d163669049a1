package lib.common.compat;

import android.content.Context;
import android.os.Build;

/**
 * Layout features that depend on the platform version.
 */
public final class LayoutCompat {
    private LayoutCompat() {
    }

    /**
     * True where spinners can show their entries centred (Lollipop and later); older platforms get
     * the plain spinner.
     */
    public static boolean isCenteredSpinnerSupported(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
