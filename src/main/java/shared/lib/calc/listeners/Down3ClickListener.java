package shared.lib.calc.listeners;

import android.view.View;

import it.Bratatix.calcolielettrici.activityrisorse.ActivityGradoProtezione;

/** Steps the IK code of the protection degree page to its previous value. */
public class Down3ClickListener implements View.OnClickListener {
    private final ActivityGradoProtezione activity;

    public Down3ClickListener(ActivityGradoProtezione activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.ikIndex--;
        activity.updateIk();
    }
}
