package lib.common.elettrici.canali;

import android.content.Intent;
import android.view.View;

import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityDimensionamentoCanaliIEC;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityGruppoCaviIEC;

/** A group row of the IEC raceway screen (its index in the tag): opens the group editor on it. */
public class GruppoIECClickListener implements View.OnClickListener {
    private final ActivityDimensionamentoCanaliIEC activity;

    public GruppoIECClickListener(ActivityDimensionamentoCanaliIEC activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int indice = (Integer) v.getTag();
        Intent intent = new Intent(activity, ActivityGruppoCaviIEC.class);
        intent.putExtra("indice_gruppo", indice);
        intent.putExtra("gruppo", activity.dimensionamentoCanale.getGruppo(indice));
        activity.startActivityForResult(intent, BaseDimensionamentoActivity.RICHIESTA_GRUPPO);
    }
}
