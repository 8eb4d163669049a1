package libs.utils.preferences;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * A scrolling settings screen; its groups are added to the container.
 */
public class PreferenceScreen extends ScrollView {
    public final LinearLayout container;

    public PreferenceScreen(Context context) {
        super(context);
        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        addView(container);
    }
}
