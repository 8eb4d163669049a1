package shared.lib.app.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import it.Bratatix.calcolielettrici.activityvarie.ActivityBilling;
import it.Bratatix.calcolielettrici.activityvarie.ActivityWidgetConfig;

/**
 * The element chosen for a widget: a pro-only one, outside the pro version, opens the plans screen
 * and ends the configuration.
 */
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ActivityWidgetConfig activity;

    public SpinnerSelectionListener(ActivityWidgetConfig activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (activity.pages.get(position).requiresPro && !activity.isPro()) {
            activity.startActivity(new Intent(activity, ActivityBilling.class));
            activity.finish();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
