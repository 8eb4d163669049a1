package libs.utils.app.activity;

import android.content.Intent;

import it.Bratatix.calcolielettrici.activityvarie.ActivityBilling;
import it.Bratatix.calcolielettrici.activityvarie.ActivityImpostazioni;

/**
 * Run once the purchases are set up, when the settings were opened to buy ("kbisdi" extra): opens
 * the plans screen.
 */
public final class PurchaseInitListener implements Runnable {
    public final ActivityImpostazioni activity;

    public PurchaseInitListener(ActivityImpostazioni activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.startActivity(new Intent(activity, ActivityBilling.class));
    }
}
