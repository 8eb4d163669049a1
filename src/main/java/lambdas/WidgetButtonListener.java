package lambdas;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import app.calculator.ElementoScheda;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activityvarie.ActivityWidgetConfig;
import shared.utils.widget.WidgetHelper;

/**
 * The buttons of the widget configuration. Type 0 (OK) stores the chosen element for the widget,
 * draws the widget and ends with RESULT_OK; type 1 (cancel) ends with RESULT_CANCELED. Both give the
 * widget id back under "appWidgetId".
 */
public final class WidgetButtonListener implements View.OnClickListener {
    public final int type;
    public final ActivityWidgetConfig activity;

    public WidgetButtonListener(int type, ActivityWidgetConfig activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent result = new Intent();
        result.putExtra("appWidgetId", activity.widgetId);
        if (type == 0) {
            Spinner spinner = (Spinner) activity.findCachedView(R.id.spinner_activity);
            ElementoScheda element = activity.pages.get(spinner.getSelectedItemPosition());
            WidgetHelper helper = new WidgetHelper(activity);
            helper.sharedPreferences.edit().putString(helper.activityKey(activity.widgetId), element.getKey()).apply();
            helper.updateWidget(activity.widgetId, element);
            activity.setResult(Activity.RESULT_OK, result);
        } else {
            activity.setResult(Activity.RESULT_CANCELED, result);
        }
        activity.finish();
    }
}
