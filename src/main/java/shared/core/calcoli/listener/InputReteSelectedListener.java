package shared.core.calcoli.listener;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCorrenteCortoCircuitoCabinaTrasformazione;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityCorrenteCortoCircuitoCabinaTrasformazione.TipoInputRete;
import it.Bratatix.calcolielettrici.view.TypedSpinner;

/**
 * The network input type of the transformer-substation page: shows the unit of the chosen input
 * beside its field, and clears "∞" (an infinite network power) when a current is to be typed.
 */
public class InputReteSelectedListener implements AdapterView.OnItemSelectedListener {
    private final ActivityCorrenteCortoCircuitoCabinaTrasformazione activity;

    public InputReteSelectedListener(ActivityCorrenteCortoCircuitoCabinaTrasformazione activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        TipoInputRete tipo = (TipoInputRete) ((TypedSpinner) parent).getSelectedItem();
        ((TextView) activity.findView(R.id.umisura_input_rete_textview)).setText(tipo.valore.getDisplayName(activity));
        EditText inputRete = (EditText) activity.findView(R.id.input_rete_edittext);
        if (tipo == TipoInputRete.CORRENTE_CORTOCIRCUITO && inputRete.getText().toString().equals("\u221e")) {
            inputRete.setText(null);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
