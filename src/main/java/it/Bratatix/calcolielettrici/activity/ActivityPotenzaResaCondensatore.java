/*
 * Computes the reactive power a capacitor delivers, from the supply voltage and frequency and the
 * capacitor's power, voltage and frequency. Each press of the button builds a fresh
 * PowerFactorCalc, reads the five numeric fields into it and shows the result with the chosen unit
 * label. A missing or invalid field stops the calculation with a message and an error state.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.PowerFactorCalc;
import it.Bratatix.calcolielettrici.R;

/**
 *	Visualizza l'activity della Potenza Resa.
 */

public class ActivityPotenzaResaCondensatore extends BaseCalcActivity {
	private ResultViewHelper resultHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.potenza_resa_condensatore);

        setActionBarTitle(R.string.potenza_resa_condensatore);

		final EditText tensioneAlimentazioneEditText=(EditText)findViewById(R.id.tensioneAlimentazioneEditText);
		final EditText frequenzaAlimentazioneEditText=(EditText)findViewById(R.id.frequenzaAlimentazioneEditText);
		final EditText potenzaCondensatoriEditText=(EditText)findViewById(R.id.potenzaCondensatoreEditText);
		final EditText tensioneCondensatoriEditText=(EditText)findViewById(R.id.tensioneCondensatoreEditText);
		final EditText frequenzaCondensatoriEditText=(EditText)findViewById(R.id.frequenzaCondensatoreEditText);
        // All five numeric inputs go through the base class setup together.
        setupEditTexts(tensioneAlimentazioneEditText, frequenzaAlimentazioneEditText, potenzaCondensatoriEditText,
                tensioneCondensatoriEditText, frequenzaCondensatoriEditText);

		final Spinner potenzaSpinner=(Spinner)findViewById(R.id.potenzaSpinner);
		Button calcolaButton=(Button)findViewById(R.id.calcolaButton);
		final TextView risultatoTextView=(TextView)findViewById(R.id.risultatoTextView);
        final ScrollView mainLayout=(ScrollView)findViewById(R.id.scrollView);

        resultHelper=new ResultViewHelper(risultatoTextView);
        resultHelper.clear();

		//Spinner potenza reattiva
        final int[] unitArray={R.string.unit_volt_ampere_reactive, R.string.unit_kilovolt_ampere_reactive};
		setSpinnerItems(potenzaSpinner,unitArray);
		
		//Pulsante
		calcolaButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The keyboard is hidden first so that the result or the error message is not
				// covered.
				hideKeyboard();
				if(!isCalculationAllowed()) {
					showCalculationNotAllowed();
					return;
				}

				// A new calculator per click means no value from an earlier attempt carries into
				// this one.
				PowerFactorCalc tecArcPow=new PowerFactorCalc();
				try {
					// readDouble throws on the first empty or unparsable field, so the remaining
					// setters and calculate() are skipped.
					tecArcPow.setTensioneAlimentazione(readDouble(tensioneAlimentazioneEditText));
					tecArcPow.setFrequenzaAlimentazione(readDouble(frequenzaAlimentazioneEditText));
					tecArcPow.setPotenzaCondensatore(readDouble(potenzaCondensatoriEditText));
					tecArcPow.setTensioneCondensatore(readDouble(tensioneCondensatoriEditText));
					tecArcPow.setFrequenzaCondensatore(readDouble(frequenzaCondensatoriEditText));
					
					double risultato=tecArcPow.calculate();
					// The spinner only picks the label: the number from calculate() is printed
					// unchanged whether var or kvar is selected.
					String unita=getString(unitArray[potenzaSpinner.getSelectedItemPosition()]);
					risultatoTextView.setText(String.format("%s %s",
                            NumberFormatter.format(risultato, 2), unita));

                    resultHelper.scrollTo(mainLayout);
				} catch(NessunParametroException e) {
					// Shows the message first, then puts the result area into its error state;
					// invalid values follow the same pattern below.
					showMissingParameter(e);
                    resultHelper.showError();
				} catch(ParametroNonValidoException e) {
					showInvalidParameter(e);
                    resultHelper.showError();
				}
			}	
		});
	}

}
