/*
 * Starts the IEC group editor for a new cable group; the editor's answer comes back to
 * BaseDimensionamentoActivity.onActivityResult under request code RICHIESTA_GRUPPO.
 */
package lib.common.elettrici.canali;

import android.content.Intent;
import android.view.View;

import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityDimensionamentoCanaliIEC;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityGruppoCaviIEC;

/** The add button of the IEC raceway screen: opens the group editor for a new group. */
public class AggiungiGruppoIECListener implements View.OnClickListener {
    private final ActivityDimensionamentoCanaliIEC activity;

    public AggiungiGruppoIECListener(ActivityDimensionamentoCanaliIEC activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ActivityGruppoCaviIEC.class);
        // Index -1 marks a new group, so onActivityResult appends the returned group instead of
        // replacing one.
        intent.putExtra("indice_gruppo", -1);
        activity.startActivityForResult(intent, BaseDimensionamentoActivity.RICHIESTA_GRUPPO);
    }
}
