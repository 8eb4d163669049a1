/*
 * Stacks a padded group title above the settings rows that are added after it.
 */
package libs.utils.preferences;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A titled group of settings rows, one under the other.
 */
public class PreferenceGroup extends LinearLayout {
    public final TextView titleView;

    public PreferenceGroup(Context context, int titleRes) {
        super(context);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setText(titleRes);
        // 16 dp rounded to pixels, such as 48 at density 3.0; the bottom padding is half of that,
        // 24.
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        titleView.setPadding(padding, padding, padding, padding / 2);
        addView(titleView);
    }
}
