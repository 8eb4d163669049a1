/*
 * Groups the four views of one list row, the root, icon, title and badge, so they are looked up
 * once and reused.
 */
package app.calculator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class RowViews {
    public final View root;
    public final ImageView icon;
    public final TextView title;
    public final ImageView badge;

    public RowViews(View root, ImageView icon, TextView title, ImageView badge) {
        this.root = root;
        this.icon = icon;
        this.title = title;
        this.badge = badge;
    }
}
