/*
 * Builds one settings row in code: a 24 dp icon that stays hidden until one is set, then a column
 * of title and summary that takes the remaining width. applyIconColor works out the icon tint from
 * two colour resource ids and the enabled state. It runs again whenever the icon, the disabled
 * colour or the enabled state changes, so these calls may come in any order.
 */
package libs.utils.preferences;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * One row of a settings screen: an icon, a title and a summary under it. The subclasses add what a
 * touch on the row does.
 */
public class BasePreference extends LinearLayout {
    public final ImageView iconView;
    public final TextView titleView;
    public final TextView summaryView;
    /**
     * Colour resource ids, not colour values; 0 means none is set.
     */
    public int iconColor;
    public int disabledIconColor;

    public BasePreference(Context context, String title) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(16);
        setPadding(padding, dp(12), padding, dp(12));
        setClickable(true);
        setFocusable(true);

        iconView = new ImageView(context);
        LayoutParams iconParams = new LayoutParams(dp(24), dp(24));
        iconParams.setMarginEnd(padding);
        addView(iconView, iconParams);
        // While gone, the icon and its end margin take no space, so a row without an icon starts
        // its text right at the padding.
        iconView.setVisibility(GONE);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        titleView = new TextView(context);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleView.setText(title);
        summaryView = new TextView(context);
        summaryView.setVisibility(GONE);
        texts.addView(titleView);
        texts.addView(summaryView);
        // Width 0 with weight 1 makes the text column fill whatever the icon and any view added
        // later, such as a check box, leave over.
        addView(texts, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }

    public BasePreference(Context context, int titleRes) {
        this(context, context.getString(titleRes));
    }

    public final int dp(int value) {
        // Converts density-independent pixels to pixels, rounded: at density 2.0, dp(16) gives 32;
        // at 1.5, dp(12) gives 18.
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** The icon of the row, tinted with the colour resource. */
    public void setIcon(int drawableRes, int colorRes) {
        iconColor = colorRes;
        iconView.setImageResource(drawableRes);
        iconView.setVisibility(VISIBLE);
        applyIconColor();
    }

    /** The colour resource of the icon while the row is disabled. */
    public void setDisabledIconColor(int colorRes) {
        disabledIconColor = colorRes;
        applyIconColor();
    }

    public final void applyIconColor() {
        // A disabled row with no disabled colour falls back to iconColor; when both are 0 the
        // current tint is left as it is.
        int color = !isEnabled() && disabledIconColor != 0 ? disabledIconColor : iconColor;
        if (color != 0) {
            iconView.setImageTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), color)));
        }
    }

    public void setTitle(int titleRes) {
        titleView.setText(titleRes);
    }

    public void setSummary(int summaryRes) {
        setSummary(getContext().getString(summaryRes));
    }

    public void setSummary(String summary) {
        summaryView.setText(summary);
        summaryView.setVisibility(summary == null ? GONE : VISIBLE);
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Each child is enabled on its own, because setEnabled on this layout does not pass down
        // to its children; the tint then follows the new state.
        super.setEnabled(enabled);
        titleView.setEnabled(enabled);
        summaryView.setEnabled(enabled);
        applyIconColor();
    }
}
