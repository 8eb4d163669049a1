package shared.lib.calc.listeners;

import android.view.View;

import it.Bratatix.calcolielettrici.activityrisorse.ActivityGradoProtezione;

/** Steps the second IP digit of the protection degree page to its previous value. */
public class Down2ClickListener implements View.OnClickListener {
    private final ActivityGradoProtezione activity;

    public Down2ClickListener(ActivityGradoProtezione activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.ip2Index--;
        activity.updateIp();
    }
}
