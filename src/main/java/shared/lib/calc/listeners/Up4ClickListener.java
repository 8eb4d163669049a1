package shared.lib.calc.listeners;

import android.view.View;

import it.Bratatix.calcolielettrici.activityrisorse.ActivityGradoProtezione;

/** Steps the NEMA type of the protection degree page to its next value. */
public class Up4ClickListener implements View.OnClickListener {
    private final ActivityGradoProtezione activity;

    public Up4ClickListener(ActivityGradoProtezione activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.nemaIndex++;
        activity.updateNema();
    }
}
