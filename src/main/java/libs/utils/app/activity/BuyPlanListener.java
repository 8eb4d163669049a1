/*
 * A click listener kept by the settings screen. Each click starts one more billing activity with
 * the settings activity as context, and nothing here finishes the settings, so Back returns to
 * them.
 */
package libs.utils.app.activity;

import android.content.Intent;
import android.view.View;

import it.Bratatix.calcolielettrici.activityvarie.ActivityBilling;
import it.Bratatix.calcolielettrici.activityvarie.ActivityImpostazioni;

/**
 * The settings' plan item: opens the plans screen.
 */
public final class BuyPlanListener implements View.OnClickListener {
    public final ActivityImpostazioni activity;

    public BuyPlanListener(ActivityImpostazioni activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, ActivityBilling.class));
    }
}
