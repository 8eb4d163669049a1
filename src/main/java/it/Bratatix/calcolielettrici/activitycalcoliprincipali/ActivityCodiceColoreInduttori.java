/*
 * Sets up the inductor color-code screen: four band spinners, each paired with an image of its
 * band, a calculate button, and a result text view inside a scroll view. The shared colorCode
 * model is switched to inductor mode, and its band color lists fill the spinners. Band listeners
 * keep each image in step with its spinner. A click on calculate is handled by an
 * InductorCalculateListener, which receives this activity together with the result view, its
 * animation helper and the scroll view.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutils.ResultViewHelper;
import app.common.calc.colorcode.BaseColorCodeActivity;
import app.common.calc.colorcode.InductorCalculateListener;
import it.Bratatix.calcolielettrici.ResistorCalculator;

import it.Bratatix.calcolielettrici.R;

/**
 * Activity di ausilio per la lettura del codice colore degli induttori.
 */
public class ActivityCodiceColoreInduttori extends BaseColorCodeActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_codice_induttori);
        setActionBarTitle(getActivityTitle().titleRes);

        Spinner spinnerFascia1 = findViewById(R.id.spinner_fascia1);
        Spinner spinnerFascia2 = findViewById(R.id.spinner_fascia2);
        Spinner spinnerFascia3 = findViewById(R.id.spinner_fascia3);
        Spinner spinnerFascia4 = findViewById(R.id.spinner_fascia4);
        ImageView fascia1ImageView = findViewById(R.id.fascia1ImageView);
        ImageView fascia2ImageView = findViewById(R.id.fascia2ImageView);
        ImageView fascia3ImageView = findViewById(R.id.fascia3ImageView);
        ImageView fascia4ImageView = findViewById(R.id.fascia4ImageView);
        Button calcolaButton = findViewById(R.id.calcola_button);
        TextView risultatoTextView = findViewById(R.id.textview_risultato);
        ScrollView scrollView = findViewById(R.id.scrollview);
        initResistorLayout(R.id.layoutResistore);

        // Animation manager
        ResultViewHelper animationRisultati = new ResultViewHelper(risultatoTextView);
        // init is called on the helper before the helper is handed to the calculate listener
        // below.
        animationRisultati.init();

        // Inserimento degli items nelle liste a tendina
        colorCode.setType(ResistorCalculator.ResistorType.INDUTTORE);
        // The spinners are filled only after setType, so these band lists are read with colorCode
        // already in inductor mode.
        fillBandSpinner(spinnerFascia1, colorCode.getBand1Colors());
        fillBandSpinner(spinnerFascia2, colorCode.getBand2Colors());
        fillBandSpinner(spinnerFascia3, colorCode.getBand3Colors());
        fillBandSpinner(spinnerFascia4, colorCode.getBand4Colors());

        // Listeners
        setBandListener(spinnerFascia1, fascia1ImageView, 1, true);
        // Bands 1 and 4, the outermost ones, pass true as the last argument; the two middle bands
        // pass false.
        setBandListener(spinnerFascia2, fascia2ImageView, 2, false);
        setBandListener(spinnerFascia3, fascia3ImageView, 3, false);
        setBandListener(spinnerFascia4, fascia4ImageView, 4, true);

        calcolaButton.setOnClickListener(new InductorCalculateListener(this, risultatoTextView, animationRisultati, scrollView));
    }
}
