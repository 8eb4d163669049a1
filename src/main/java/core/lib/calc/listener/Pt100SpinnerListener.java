package core.lib.calc.listener;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityTermistoriPT100;
import it.Bratatix.calcolielettrici.view.TypedSpinner;

/**
 * The "calculate" spinner of the resistance sensor screen: to work out the resistance the input is
 * a temperature (°C, °F, K), to work out the temperature it is a resistance (Ω, kΩ). The unit
 * saved with the screen is selected again the first time.
 */
public class Pt100SpinnerListener implements AdapterView.OnItemSelectedListener {
    private final ActivityTermistoriPT100 activity;
    private Bundle salvato;

    public Pt100SpinnerListener(ActivityTermistoriPT100 activity, Bundle salvato) {
        this.activity = activity;
        this.salvato = salvato;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        TypedSpinner unita = (TypedSpinner) activity.findCachedView(R.id.umisura_input_spinner);
        TextView etichetta = (TextView) activity.findCachedView(R.id.input_textview);
        String chiave;
        if (position == 0) {
            etichetta.setText(R.string.temperatura);
            unita.setItemsVarargs(UnitaInput.TEMPERATURE);
            chiave = "indice spinner umisura temperatura";
        } else {
            etichetta.setText(R.string.resistenza);
            unita.setItemsVarargs(UnitaInput.RESISTENZE);
            chiave = "indice spinner umisura resistenza";
        }
        if (salvato != null) {
            int indice = salvato.getInt(chiave, 0);
            if (indice < unita.getCount()) unita.setSelection(indice);
            salvato = null;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
