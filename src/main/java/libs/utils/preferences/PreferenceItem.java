package libs.utils.preferences;

import android.content.Context;

/**
 * A settings row that does what its click listener does.
 */
public class PreferenceItem extends BasePreference {
    public PreferenceItem(Context context, int titleRes) {
        super(context, titleRes);
    }

    public PreferenceItem(Context context, String title) {
        super(context, title);
    }
}
