/*
 * Converts a typed resistance into the six colour bands of a resistor and shows the value with its
 * tolerance. onCreate binds the six band images, fills the unit, tolerance and
 * temperature-coefficient spinners, and hooks the button to calculate(). calculate() configures
 * the shared resistor returned by getResistor(): it sets the six-band type, the value scaled to
 * ohms, the tolerance and the coefficient, then reads the six bands back. On any exception the
 * bands go back to the blank drawables and the result view is hidden. An optional
 * "valore_resistenza" intent extra pre-fills the value field.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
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
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.FuseData;
import it.Bratatix.calcolielettrici.R;

import java.util.Locale;

public class ActivityResColoreDaValore extends BaseCalcActivity2 {
	
	// colori fasce resistenza
	private ImageView band1Image;
	/**
	 * The six band views are kept as fields because both resetBandImages and calculate update
	 * them. Bands 1 and 6 use wide drawables and bands 2 to 5 use narrow ones.
	 */
	private ImageView band2Image;
	private ImageView band3Image;
	private ImageView band4Image;
	private ImageView band5Image;
	private ImageView band6Image;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.res_colore_da_valore);
		setActivityTitle(R.string.colore_da_valore);
		
		band1Image = (ImageView) findViewById(R.id.fascia1ImageView);
		band2Image = (ImageView) findViewById(R.id.fascia2ImageView);
		band3Image = (ImageView) findViewById(R.id.fascia3ImageView);
		band4Image = (ImageView) findViewById(R.id.fascia4ImageView);
		band5Image = (ImageView) findViewById(R.id.fascia5ImageView);
		band6Image = (ImageView) findViewById(R.id.fascia6ImageView);
		
		// impostare altezza immagine resistore
		setResistorImageHeight(R.id.layoutResistore);
		
		// Starts every band on its blank drawable so the resistor shows no colours before the
		// first calculation.
		resetBandImages();
		
		final Button button = (Button) findViewById(R.id.bottone_calcola);
		final EditText valueEdit = (EditText) findViewById(R.id.valoreEditText);
		final Spinner toleranceSpinner = (Spinner) findViewById(R.id.tolleranzaSpinner);
		final Spinner ppmSpinner = (Spinner) findViewById(R.id.ppmSpinner);
		final Spinner unitSpinner = (Spinner) findViewById(R.id.umisuraResistenzaSpinner);
		final TextView resultText = (TextView) findViewById(R.id.risultatoTextView);
		final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
		
		final ResultViewHelper resultDisplay = new ResultViewHelper(resultText);
		resultDisplay.setup();
		
		// The order ohm, kilo-ohm, mega-ohm must match the switch in calculate, which scales by 1,
		// 1E3 and 1E6.
		int[] labelUnitaMisura = {R.string.unit_ohm, R.string.unit_kiloohm, R.string.unit_megaohm};
		fillSpinner(unitSpinner, labelUnitaMisura);
		
		fillCompactSpinner(toleranceSpinner, FuseData.TOLERANCE_LABELS);
		
		// coefficienti termici (0 = nessuno)
		String[] valoriCoefficientiTermici = new String[FuseData.PPM_VALUES.length];
		for (int i = 0; i < FuseData.PPM_VALUES.length; i++) {
			if (FuseData.PPM_VALUES[i] != 0) {
				valoriCoefficientiTermici[i] = String.format(Locale.ENGLISH, "%d", FuseData.PPM_VALUES[i]);
			} else {
				valoriCoefficientiTermici[i] = getString(R.string.col_nessuno);
			}
		}
		fillCompactSpinner(ppmSpinner, valoriCoefficientiTermici);
		// Starts on the tenth entry of the coefficient list.
		ppmSpinner.setSelection(9);
		
		toleranceSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// The coefficient spinner is enabled only for tolerance positions 3 and up. Its
				// selection is still read by calculate when it is disabled.
				if (position>2) {
					ppmSpinner.setEnabled(true);
				} else {
					ppmSpinner.setEnabled(false);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
			
		});
		
		View.OnClickListener onClick = view -> calculate(unitSpinner, valueEdit, toleranceSpinner, ppmSpinner, resultText, resultDisplay, scrollView, view);
		button.setOnClickListener(onClick);
		
		// impostazioni stato activity
		// valore
		double valore_resistenza = getIntent().getDoubleExtra("valore_resistenza", 0.0);
		// Only a positive extra pre-fills the field, written with two decimals; a missing extra
		// defaults to 0.0 and leaves the field empty. The keyboard is hidden 200 ms later through
		// a Handler posting, not immediately.
		if (valore_resistenza>0.0) {
			valueEdit.setText(NumberFormatter.format(valore_resistenza, 2));
			moveCursorToEnd(valueEdit);
			final Handler handler = new Handler();
			handler.postDelayed(this::hideKeyboard, 200);
		}
	}

	private void calculate(final Spinner unitSpinner, final EditText valueEdit, final Spinner toleranceSpinner, final Spinner ppmSpinner, final TextView resultText, final ResultViewHelper resultDisplay, final ScrollView scrollView, final View view) {
		hideKeyboard();
		
		// The type is set before setValue on every press, so all six band getters below refer to a
		// six-band resistor.
		getResistor().setType(FuseData.ResistorType.RESISTORE_6COLORI);
		
		try {
			double valore = 0;
			// Converts the input to ohms, e.g. 4.7 with kilo-ohm selected gives 4700. An
			// unexpected position only logs a warning and leaves the value at 0.
			switch (unitSpinner.getSelectedItemPosition()) {
				case 0: // ohm
					valore = readDouble(valueEdit);
					break;
				case 1: // kilo-ohm
					valore = readDouble(valueEdit) * 1E3;
					break;
				case 2: // mega-ohm
					valore = readDouble(valueEdit) * 1E6;
					break;
				default:
					Log.w("Colore res. da valore", "Unità misura resistenza non impostata correttamente!");
			}
			// Tolerance and coefficient are passed as spinner positions, not as values, so
			// FuseData must read them in the order of TOLERANCE_LABELS and PPM_VALUES.
			int tolleranza = toleranceSpinner.getSelectedItemPosition();
			int coefficiente_termico = ppmSpinner.getSelectedItemPosition();

			getResistor().setValue(valore, tolleranza);
			getResistor().setTemperatureCoefficient(coefficiente_termico);
	    	FuseData.BandColor[] colori = new FuseData.BandColor[] {getResistor().getBand1(), getResistor().getBand2(),
					getResistor().getBand3(), getResistor().getBand4(), getResistor().getBand5(), getResistor().getBand6()};

			resetBandImages();
	    	// The boolean is true for bands 1 and 6, matching the wide drawables that
	    	// resetBandImages uses for those two positions.
	    	setBandImage(band1Image, colori[0], true);
			setBandImage(band2Image, colori[1], false);
			setBandImage(band3Image, colori[2], false);
			setBandImage(band4Image, colori[3], false);
			setBandImage(band5Image, colori[4], false);
			setBandImage(band6Image, colori[5], true);

	    	// scrivere stringa valore compresa tolleranza
	    	String valore_stringa = String.format("%s %s%s%s", 
					formatWithUnits(getResistor().getResistance(), R.string.unit_ohm, R.string.unit_kiloohm, R.string.unit_megaohm), 
					"±", NumberFormatter.format(getResistor().getTolerance(), 2), "%");
	    	resultText.setText(valore_stringa);
			
	    	resultDisplay.showAndScroll(scrollView);
		} catch (NessunParametroException ex) {
			showError(ex);
			resetBandImages();
			resultDisplay.hide();
		} catch (ParametroNonValidoException ex) {
			showError(ex);
			resetBandImages();
			resultDisplay.hide();
		} catch (Exception e1) {
			e1.printStackTrace();
			resetBandImages();
			resultDisplay.hide();
		}
	}

	private void resetBandImages() {
		band1Image.setImageResource(R.drawable.res_banda_larga_nessuna);
		band2Image.setImageResource(R.drawable.res_banda_stretta_nessuna);
		band3Image.setImageResource(R.drawable.res_banda_stretta_nessuna);
		band4Image.setImageResource(R.drawable.res_banda_stretta_nessuna);
		band5Image.setImageResource(R.drawable.res_banda_stretta_nessuna);
		band6Image.setImageResource(R.drawable.res_banda_larga_nessuna);
	}

}
