package shared.lib.calc.listeners;

import android.view.View;

import it.Bratatix.calcolielettrici.activityrisorse.ActivityGradoProtezione;

/** Steps the NEMA type of the protection degree page to its previous value. */
public class Down4ClickListener implements View.OnClickListener {
    private final ActivityGradoProtezione activity;

    public Down4ClickListener(ActivityGradoProtezione activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.nemaIndex--;
        activity.updateNema();
    }
}
