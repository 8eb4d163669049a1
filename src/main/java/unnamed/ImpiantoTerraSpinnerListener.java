package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import app.shared.calc.model.ImpiantoTerra;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityImpiantoDiTerra;

/**
 * The electrode (0) and soil (1) spinners of the earth screen. A new electrode shows the name of
 * its dimension and sets the number of electrodes back to 1 (only rods may be more than one); a new
 * soil writes its typical resistivity in the locked field, or unlocks it for a custom value.
 */
public class ImpiantoTerraSpinnerListener implements AdapterView.OnItemSelectedListener {
    private final int spinner;
    private final ActivityImpiantoDiTerra activity;

    public ImpiantoTerraSpinnerListener(int spinner, ActivityImpiantoDiTerra activity) {
        this.spinner = spinner;
        this.activity = activity;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (spinner == 0) {
            ImpiantoTerra.Dispersore dispersore = activity.dispersoreTypes[position];
            ((TextView) activity.findCachedViewById(R.id.dimensione_textview))
                    .setText(activity.getString(dispersore.resIdDimensione) + ":");
            EditText numDispersori = (EditText) activity.findCachedViewById(R.id.num_dispersori_edittext);
            numDispersori.setText("1");
            numDispersori.setEnabled(dispersore == ImpiantoTerra.Dispersore.PICCHETTO);
        } else {
            ImpiantoTerra.Terreno terreno = activity.terrenoTypes[position];
            EditText resistivita = (EditText) activity.findCachedViewById(R.id.resistivita_edittext);
            if (terreno == ImpiantoTerra.Terreno.PERSONALIZZATO) {
                resistivita.setEnabled(true);
                resistivita.requestFocus();
            } else {
                resistivita.setEnabled(false);
                resistivita.setText(String.valueOf(terreno.resistivita));
            }
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
