package shared.lib.calc.listeners;

import android.view.View;

import it.Bratatix.calcolielettrici.activityrisorse.ActivityGradoProtezione;

/** Steps the additional IP letter of the protection degree page to its next value. */
public class Up1aClickListener implements View.OnClickListener {
    private final ActivityGradoProtezione activity;

    public Up1aClickListener(ActivityGradoProtezione activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.ip3Index++;
        activity.updateIp();
    }
}
