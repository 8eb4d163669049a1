/*
 * Finds the color bands for a resistor value entered in ohms, kiloohms or megaohms, with a chosen
 * tolerance and temperature coefficient. onCreate looks up the six band images and clears them to
 * the no-color drawables. It then fills the unit, tolerance and ppm spinners and hands every input
 * and result view to a ColorFromValueCalculateListener for the calculate button. A positive
 * "valore_resistenza" double in the launching intent prefills the value and starts a calculation
 * shortly afterwards.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutils.ResultViewHelper;
import lib.common.utils.EditTextUtils;
import app.common.calc.colorcode.ColorFromValueCalculateListener;
import app.common.calc.colorcode.BaseColorCodeActivity;
import app.common.calc.colorcode.DelayedCalculateRunnable;
import it.Bratatix.calcolielettrici.ResistorCalculator;

import it.Bratatix.calcolielettrici.R;

import java.util.Locale;

/**
 * Activity per determinare il codice colore di un resistore dal suo valore in Ohm.
 */
@SuppressWarnings("Convert2Lambda")
public class ActivityColoreResistoreDaValore extends BaseColorCodeActivity {
    /**
     * These are public fields, so the listener objects built with this activity can reach the band
     * images.
     */
    public ImageView banda1ImageView;
    public ImageView banda2ImageView;
    public ImageView banda3ImageView;
    public ImageView banda4ImageView;
    public ImageView banda5ImageView;
    public ImageView banda6ImageView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_res_colore_da_valore);
        setActionBarTitle(getActivityTitle().titleRes);

        banda1ImageView = findViewById(R.id.fascia1ImageView);
        banda2ImageView = findViewById(R.id.fascia2ImageView);
        banda3ImageView = findViewById(R.id.fascia3ImageView);
        banda4ImageView = findViewById(R.id.fascia4ImageView);
        banda5ImageView = findViewById(R.id.fascia5ImageView);
        banda6ImageView = findViewById(R.id.fascia6ImageView);
        initResistorLayout(R.id.layoutResistore);

        // The bands stay blank until a value is calculated.
        resetBandImages();

        Button calcolaButton = findViewById(R.id.calcola_button);
        EditText valoreEditText = findViewById(R.id.valoreEditText);
        Spinner tolleranzaSpinner = findViewById(R.id.tolleranzaSpinner);
        Spinner ppmSpinner = findViewById(R.id.ppmSpinner);
        Spinner umisuraSpinner = findViewById(R.id.umisuraResistenzaSpinner);
        TextView risultatoTextView = findViewById(R.id.risultato_textview);
        ScrollView scrollView = findViewById(R.id.scrollview);

        // Animation manager
        ResultViewHelper animationRisultati = new ResultViewHelper(risultatoTextView);
        animationRisultati.init();

        // Spinner adapters
        fillSpinnerFromResources(umisuraSpinner, new int[]{R.string.unit_ohm, R.string.unit_kiloohm, R.string.unit_megaohm});
        EditTextUtils.fillSpinner(this, tolleranzaSpinner, ResistorCalculator.toleranceValues);

        // The ppm labels mirror ppmValues by index, so spinner position i maps back to
        // ppmValues[i]. A zero entry shows the "none" string instead of 0. Locale.ENGLISH fixes
        // the digit format whatever the device locale is.
        String[] valoriPPM = new String[ResistorCalculator.ppmValues.length];
        for(int i=0; i<ResistorCalculator.ppmValues.length; i++) {
            if(ResistorCalculator.ppmValues[i] != 0) {
                valoriPPM[i] = String.format(Locale.ENGLISH, "%d", ResistorCalculator.ppmValues[i]);
            } else {
                valoriPPM[i] = getString(R.string.col_nessuno);
            }
        }
        EditTextUtils.fillSpinner(this, ppmSpinner, valoriPPM);
        // Preselects position 9, which needs at least ten ppm entries.
        ppmSpinner.setSelection(9);

        tolleranzaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Tolerance positions 0 to 2 disable the ppm spinner, and any higher position
                // enables it.
                if(position>2) {
                    ppmSpinner.setEnabled(true);
                } else {
                    ppmSpinner.setEnabled(false);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The listener receives the views themselves rather than values read from them now.
        calcolaButton.setOnClickListener(new ColorFromValueCalculateListener( this, umisuraSpinner, valoreEditText,
                tolleranzaSpinner, ppmSpinner, risultatoTextView,
                animationRisultati, scrollView));

        // Valore passato come parametro
        double valore = getIntent().getDoubleExtra("valore_resistenza", 0);
        // The default of 0 applies when the extra is absent, so only a positive value fills the
        // field. The value is formatted with 2 as the digits argument, and the cursor is moved to
        // the end.
        if(valore > 0) {
            valoreEditText.setText(NumberFormatter.format(valore, 2));
            EditTextUtils.moveCursorToEnd(valoreEditText);
            // Handler() binds to the looper of the calling thread, here the main thread inside
            // onCreate. The calculation runs 200 ms later rather than immediately.
            new Handler().postDelayed(new DelayedCalculateRunnable( this), 200);
        }
    }

    /**
     * Elimina i colori delle bande.
     */
    public final void resetBandImages() {
        // The outermost bands 1 and 6 use the wide blank drawable; bands 2 to 5 use the narrow
        // one.
        banda1ImageView.setImageResource(R.drawable.res_banda_larga_nessuna);
        banda2ImageView.setImageResource(R.drawable.res_banda_stretta_nessuna);
        banda3ImageView.setImageResource(R.drawable.res_banda_stretta_nessuna);
        banda4ImageView.setImageResource(R.drawable.res_banda_stretta_nessuna);
        banda5ImageView.setImageResource(R.drawable.res_banda_stretta_nessuna);
        banda6ImageView.setImageResource(R.drawable.res_banda_larga_nessuna);
    }
}
