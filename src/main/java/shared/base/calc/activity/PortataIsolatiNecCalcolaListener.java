/*
 * Computes the NEC insulated-conductor ampacity on a click. It copies the chosen conductor and the
 * positions of the laying, temperature rating, size, ambient temperature and
 * conductors-per-circuit spinners into the activity's PortataCaviNec. It then calls calcolaPortata
 * and writes the result with two decimals and the ampere unit.
 */
package shared.base.calc.activity;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityPortataConduttoriIsolatiNec;
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner;
import shared.base.calc.model.PortataCaviNec;

/** Reads the spinners, computes the ampacity and shows it in amperes. */
public final class PortataIsolatiNecCalcolaListener implements View.OnClickListener {
    private final ActivityPortataConduttoriIsolatiNec activity;

    public PortataIsolatiNecCalcolaListener(ActivityPortataConduttoriIsolatiNec activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        TextView risultato = (TextView) activity.findCachedView(R.id.risultato_textview);
        try {
            // The activity's own instance is updated, the same one the laying listener writes, so
            // the values stay set after the click.
            PortataCaviNec params = activity.cableParams;
            params.posaIndex = ((Spinner) activity.findCachedView(R.id.posa_spinner)).getSelectedItemPosition();
            params.setConduttore(((ConduttoreSpinner) activity.findCachedView(R.id.conduttore_spinner)).getSelectedConductor());
            params.temperaturaIndex = ((Spinner) activity.findCachedView(R.id.temperatura_conduttore_spinner)).getSelectedItemPosition();
            params.sezioneIndex = ((Spinner) activity.findCachedView(R.id.sezione_spinner)).getSelectedItemPosition();
            // The ambient temperature position goes in through setConductorIndex.
            params.setConductorIndex(((Spinner) activity.findCachedView(R.id.temperaturaAmbienteSpinner)).getSelectedItemPosition());
            params.numeroConduttoriIndex = ((Spinner) activity.findCachedView(R.id.conduttori_per_circuito_spinner)).getSelectedItemPosition();
            double result = params.calcolaPortata();
            risultato.setText(String.format("%.2f %s", result, activity.getString(R.string.unit_ampere)));
            activity.resultHelper.show(null);
        } catch (Exception e) {
            risultato.setText("-");
        }
    }
}
