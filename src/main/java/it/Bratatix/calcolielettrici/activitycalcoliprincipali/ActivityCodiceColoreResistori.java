/*
 * Drives the resistor color-code screen for 3, 4, 5 and 6 band resistors, using six band spinners
 * and their matching images. onCreate looks up every view into fields, wires the band listeners,
 * gives each radio button a listener built with this activity, and applies the 4-band layout as
 * the default. aggiornaTipoResistore is the single place that rebuilds the screen for a type: it
 * sets colorCode's type, refills all six spinners, refreshes their images, shows or hides rows 1,
 * 5 and 6, and relabels rows 2 to 5. onRestoreInstanceState calls it again for whichever radio
 * button is checked after the restore.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import it.Bratatix.androidutils.ResultViewHelper;
import app.common.calc.colorcode.BaseColorCodeActivity;
import app.common.calc.colorcode.Resistor3ColorsListener;
import app.common.calc.colorcode.Resistor4ColorsListener;
import app.common.calc.colorcode.Resistor5ColorsListener;
import app.common.calc.colorcode.Resistor6ColorsListener;
import app.common.calc.colorcode.ResistorCalculateListener;
import it.Bratatix.calcolielettrici.ResistorCalculator;

import it.Bratatix.calcolielettrici.R;

/**
 * Activity di ausilio per la lettura del codice colore dei resistori.
 */
@SuppressWarnings("Convert2Lambda")
public class ActivityCodiceColoreResistori extends BaseColorCodeActivity {
    /**
     * The views are public fields rather than locals. This lets aggiornaTipoResistore,
     * onRestoreInstanceState and the listener objects that receive this activity reach them after
     * onCreate.
     */
    public TableRow fascia1TableRow;
    public TableRow fascia5TableRow;
    public TableRow fascia6TableRow;
    public Spinner spinnerFascia1;
    public Spinner spinnerFascia2;
    public Spinner spinnerFascia3;
    public Spinner spinnerFascia4;
    public Spinner spinnerFascia5;
    public Spinner spinnerFascia6;
    public ImageView fascia1ImageView;
    public ImageView fascia2ImageView;
    public ImageView fascia3ImageView;
    public ImageView fascia4ImageView;
    public ImageView fascia5ImageView;
    public ImageView fascia6ImageView;
    public RadioButton radio3Button;
    public RadioButton radio4Button;
    public RadioButton radio5Button;
    public RadioButton radio6Button;
    /**
     * Labels exist only for rows 2 to 5, and their text changes with the type. In 3 and 4 band
     * mode, row 2 is the first visible band; in 5 and 6 band mode, row 1 comes first.
     */
    public TextView fascia2TextView;
    public TextView fascia3TextView;
    public TextView fascia4TextView;
    public TextView fascia5TextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_codice_resistori);
        setActionBarTitle(getActivityTitle().titleRes);

        spinnerFascia1 = findViewById(R.id.spinner_fascia1);
        spinnerFascia2 = findViewById(R.id.spinner_fascia2);
        spinnerFascia3 = findViewById(R.id.spinner_fascia3);
        spinnerFascia4 = findViewById(R.id.spinner_fascia4);
        spinnerFascia5 = findViewById(R.id.spinner_fascia5);
        spinnerFascia6 = findViewById(R.id.spinner_fascia6);
        fascia1ImageView = findViewById(R.id.fascia1ImageView);
        fascia2ImageView = findViewById(R.id.fascia2ImageView);
        fascia3ImageView = findViewById(R.id.fascia3ImageView);
        fascia4ImageView = findViewById(R.id.fascia4ImageView);
        fascia5ImageView = findViewById(R.id.fascia5ImageView);
        fascia6ImageView = findViewById(R.id.fascia6ImageView);
        radio3Button = findViewById(R.id.radio3);
        radio4Button = findViewById(R.id.radio4);
        radio5Button = findViewById(R.id.radio5);
        radio6Button = findViewById(R.id.radio6);
        Button calcolaButton = findViewById(R.id.calcola_button);
        TextView risultatoTextView = findViewById(R.id.textview_risultato);
        ScrollView scrollView = findViewById(R.id.scrollview);
        fascia1TableRow = findViewById(R.id.fascia1TableRow);
        fascia5TableRow = findViewById(R.id.fascia5TableRow);
        fascia6TableRow = findViewById(R.id.fascia6TableRow);
        fascia2TextView = findViewById(R.id.fascia2TextView);
        fascia3TextView = findViewById(R.id.fascia3TextView);
        fascia4TextView = findViewById(R.id.fascia4TextView);
        fascia5TextView = findViewById(R.id.fascia5TextView);
        initResistorLayout(R.id.layoutResistore);

        // Animation manager
        ResultViewHelper animationRisultati = new ResultViewHelper(risultatoTextView);
        animationRisultati.init();

        // Listeners
        setBandListener(spinnerFascia1, fascia1ImageView, 1,true);
        setBandListener(spinnerFascia2, fascia2ImageView, 2, false);
        setBandListener(spinnerFascia3, fascia3ImageView, 3, false);
        setBandListener(spinnerFascia4, fascia4ImageView, 4, false);
        setBandListener(spinnerFascia5, fascia5ImageView, 5, false);
        setBandListener(spinnerFascia6, fascia6ImageView, 6, true);

        // Each radio listener receives only this activity. The type it applies is fixed by the
        // listener class, not by an argument.
        radio3Button.setOnClickListener(new Resistor3ColorsListener( this));
        radio4Button.setOnClickListener(new Resistor4ColorsListener( this));
        radio5Button.setOnClickListener(new Resistor5ColorsListener( this));
        radio6Button.setOnClickListener(new Resistor6ColorsListener( this));

        // Modalità predefinita
        aggiornaTipoResistore(ResistorCalculator.ResistorType.RESISTORE_4COLORI);

        calcolaButton.setOnClickListener(new ResistorCalculateListener( this, risultatoTextView, animationRisultati, scrollView));
    }

    /**
     * Aggiorna l'interfaccia utente secondo il tipo di resistore attuale.
     */
    public final void aggiornaTipoResistore(ResistorCalculator.ResistorType tipoResistore) {
        // The type is stored first because every later step reads colorCode.type or the band
        // getters. Example, 5-band: row 1 becomes visible, spinner 5 gets tolerance5BandsColors,
        // spinner 6 gets noColors and its row is hidden, and rows 2 to 5 are labelled second to
        // fifth band.
        colorCode.setType(tipoResistore);

        // Aggiunge gli items alle liste a tendina
        fillBandSpinner(spinnerFascia1, colorCode.getBand1Colors());
        fillBandSpinner(spinnerFascia2, colorCode.getBand2Colors());
        fillBandSpinner(spinnerFascia3, colorCode.getBand3Colors());
        fillBandSpinner(spinnerFascia4, colorCode.getBand4Colors());
        // La quinta e la sesta fascia dipendono dal tipo di resistore
        fillBandSpinner(spinnerFascia5, colorCode.type == ResistorCalculator.ResistorType.RESISTORE_4COLORI
                ? ResistorCalculator.tolerance4BandsColors
                : colorCode.type == ResistorCalculator.ResistorType.RESISTORE_5COLORI || colorCode.type == ResistorCalculator.ResistorType.RESISTORE_6COLORI
                ? ResistorCalculator.tolerance5BandsColors
                : ResistorCalculator.noColors);
        // The sixth band lists ppmColors only in 6-band mode; every other type gets noColors. The
        // fifth band of a 3-band resistor also gets noColors. Each spinner is refilled on every
        // type change, including spinners in hidden rows.
        fillBandSpinner(spinnerFascia6, colorCode.type == ResistorCalculator.ResistorType.RESISTORE_6COLORI
                ? ResistorCalculator.ppmColors
                : ResistorCalculator.noColors);

        // Aggiorna le immagini delle fasce
        updateBandImage(spinnerFascia1, fascia1ImageView, 1, true);
        // Images for all six bands are refreshed, hidden ones included, after the spinners are
        // refilled so that they match the new lists.
        updateBandImage(spinnerFascia2, fascia2ImageView, 2, false);
        updateBandImage(spinnerFascia3, fascia3ImageView, 3, false);
        updateBandImage(spinnerFascia4, fascia4ImageView, 4, false);
        updateBandImage(spinnerFascia5, fascia5ImageView, 5, false);
        updateBandImage(spinnerFascia6, fascia6ImageView, 6, true);

        // Abilita/disabilita le fasce non interessate
        switch(colorCode.type) {
            // Rows 2 to 4 are never hidden here; only rows 1, 5 and 6 change. 3 bands hides rows
            // 1, 5 and 6; 4 bands shows row 5 only; 5 bands shows rows 1 and 5; 6 bands shows all
            // three. A type with no case, such as INDUTTORE, leaves visibility as it was.
            case RESISTORE_3COLORI:
                fascia1TableRow.setVisibility(View.GONE);
                fascia5TableRow.setVisibility(View.GONE);
                fascia6TableRow.setVisibility(View.GONE);
                break;

            case RESISTORE_4COLORI:
                fascia1TableRow.setVisibility(View.GONE);
                fascia5TableRow.setVisibility(View.VISIBLE);
                fascia6TableRow.setVisibility(View.GONE);
                break;

            case RESISTORE_5COLORI:
                fascia1TableRow.setVisibility(View.VISIBLE);
                fascia5TableRow.setVisibility(View.VISIBLE);
                fascia6TableRow.setVisibility(View.GONE);
                break;

            case RESISTORE_6COLORI:
                fascia1TableRow.setVisibility(View.VISIBLE);
                fascia5TableRow.setVisibility(View.VISIBLE);
                fascia6TableRow.setVisibility(View.VISIBLE);
                break;
        }

        // Aggiorna i nomi delle fasce
        switch (colorCode.type) {
            // In 3 and 4 band mode row 1 is hidden, so row 2 is labelled as the first band. In 5
            // and 6 band mode row 1 is shown and row 2 becomes the second band. Row 1's own label
            // is never set by this method.
            case RESISTORE_3COLORI:
            case RESISTORE_4COLORI:
                fascia2TextView.setText(R.string.prima_fascia);
                fascia3TextView.setText(R.string.seconda_fascia);
                fascia4TextView.setText(R.string.terza_fascia);
                fascia5TextView.setText(R.string.quarta_fascia);
                break;
            case RESISTORE_5COLORI:
            case RESISTORE_6COLORI:
                fascia2TextView.setText(R.string.seconda_fascia);
                fascia3TextView.setText(R.string.terza_fascia);
                fascia4TextView.setText(R.string.quarta_fascia);
                fascia5TextView.setText(R.string.quinta_fascia);
                break;
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState)
    {
        // super restores the saved view state, including which radio button is checked. onCreate
        // has already applied the 4-band default, so the layout is rebuilt here from the restored
        // radio choice.
        super.onRestoreInstanceState(savedInstanceState);

        // Aggiorna l'interfaccia utente secondo il tipo di resistore scelto
        if(radio3Button.isChecked()) {
            aggiornaTipoResistore(ResistorCalculator.ResistorType.RESISTORE_3COLORI);
        } else if(radio4Button.isChecked()) {
            aggiornaTipoResistore(ResistorCalculator.ResistorType.RESISTORE_4COLORI);
        } else if(radio5Button.isChecked()) {
            aggiornaTipoResistore(ResistorCalculator.ResistorType.RESISTORE_5COLORI);
        } else if(radio6Button.isChecked()) {
            // If no radio button is checked, none of the branches runs and the 4-band layout
            // applied in onCreate stays.
            aggiornaTipoResistore(ResistorCalculator.ResistorType.RESISTORE_6COLORI);
        }
    }
}
