package shared.lib.calc.listeners;

import android.view.View;

import it.Bratatix.calcolielettrici.activityrisorse.ActivityGradoProtezione;

/** Steps the IK code of the protection degree page to its next value. */
public class Up3ClickListener implements View.OnClickListener {
    private final ActivityGradoProtezione activity;

    public Up3ClickListener(ActivityGradoProtezione activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.ikIndex++;
        activity.updateIk();
    }
}
