/*
 * Opens the NEC group editor for a new cable group; its result is applied in
 * BaseDimensionamentoActivity.onActivityResult under request code RICHIESTA_GRUPPO.
 */
package lib.common.elettrici.canali;

import android.content.Intent;
import android.view.View;

import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityDimensionamentoCanaliNEC;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityGruppoCaviNEC;

/** The add button of the NEC raceway screen: opens the group editor for a new group. */
public class AggiungiGruppoNECListener implements View.OnClickListener {
    private final ActivityDimensionamentoCanaliNEC activity;

    public AggiungiGruppoNECListener(ActivityDimensionamentoCanaliNEC activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, ActivityGruppoCaviNEC.class);
        // With -1 no group is replaced: onActivityResult appends the editor's group to the list.
        intent.putExtra("indice_gruppo", -1);
        activity.startActivityForResult(intent, BaseDimensionamentoActivity.RICHIESTA_GRUPPO);
    }
}
