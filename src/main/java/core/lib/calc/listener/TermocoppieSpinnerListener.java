package core.lib.calc.listener;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityTermistoriTermocoppie;
import it.Bratatix.calcolielettrici.view.TypedSpinner;

/**
 * The "calculate" spinner of the thermocouple screen: to work out the voltage the input is a
 * temperature (°C, °F, K), to work out the temperature it is a voltage in mV. The unit saved with
 * the screen is selected again the first time.
 */
public class TermocoppieSpinnerListener implements AdapterView.OnItemSelectedListener {
    private final ActivityTermistoriTermocoppie activity;
    private Bundle salvato;

    public TermocoppieSpinnerListener(ActivityTermistoriTermocoppie activity, Bundle salvato) {
        this.activity = activity;
        this.salvato = salvato;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        TypedSpinner unita = (TypedSpinner) activity.findCachedView(R.id.umisura_input_spinner);
        TextView etichetta = (TextView) activity.findCachedView(R.id.input_textview);
        if (position == 0) {
            etichetta.setText(R.string.temperatura);
            unita.setItemsVarargs(UnitaInput.TEMPERATURE);
            if (salvato != null) {
                int indice = salvato.getInt("indice spinner umisura temperatura", 0);
                if (indice < unita.getCount()) unita.setSelection(indice);
            }
        } else {
            etichetta.setText(R.string.tensione);
            unita.setItemsVarargs(UnitaInput.MILLIVOLT);
        }
        salvato = null;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
