package shared.lib.calc.listeners;

import android.view.View;

import it.Bratatix.calcolielettrici.activityrisorse.ActivityGradoProtezione;

/** Steps the first IP digit of the protection degree page to its previous value. */
public class Down1ClickListener implements View.OnClickListener {
    private final ActivityGradoProtezione activity;

    public Down1ClickListener(ActivityGradoProtezione activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.ip1Index--;
        activity.updateIp();
    }
}
