package lib.common.elettrici.canali;

import android.content.Intent;
import android.view.View;

import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityDimensionamentoCanaliNEC;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityGruppoCaviNEC;

/** A group row of the NEC raceway screen (its index in the tag): opens the group editor on it. */
public class GruppoNECClickListener implements View.OnClickListener {
    private final ActivityDimensionamentoCanaliNEC activity;

    public GruppoNECClickListener(ActivityDimensionamentoCanaliNEC activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int indice = (Integer) v.getTag();
        Intent intent = new Intent(activity, ActivityGruppoCaviNEC.class);
        intent.putExtra("indice_gruppo", indice);
        intent.putExtra("gruppo", activity.dimensionamentoCanale.getGruppo(indice));
        activity.startActivityForResult(intent, BaseDimensionamentoActivity.RICHIESTA_GRUPPO);
    }
}
