package shared.lib.calc.listeners;

import android.view.View;

import it.Bratatix.calcolielettrici.activityrisorse.ActivityGradoProtezione;

/** Steps the second IP digit of the protection degree page to its next value. */
public class Up2ClickListener implements View.OnClickListener {
    private final ActivityGradoProtezione activity;

    public Up2ClickListener(ActivityGradoProtezione activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.ip2Index++;
        activity.updateIp();
    }
}
