/*
 * Computes inductive or capacitive reactance from a frequency and an inductance or capacitance.
 * The reactance-type spinner swaps the input's label and unit list. On calculate, the frequency is
 * converted to hertz and the input is rescaled by its unit. ElectricalFormulas then gives the
 * reactance, shown in milliohms when below 1 and otherwise in ohms, kiloohms or megaohms.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.ElectricalFormulas;
import it.Bratatix.calcolielettrici.R;

public class ActivityReattanza extends BaseCalcActivity {
	private ResultViewHelper resultHelper;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reattanza);

        setActionBarTitle(R.string.reattanza);

		final ScrollView scrollView=(ScrollView)findViewById(R.id.scrollView);
		EditText frequenzaEditText=(EditText)findViewById(R.id.frequenzaEditText);
		final EditText inputEditText=(EditText)findViewById(R.id.inputEditText);
        setupEditTexts(new EditText[]{frequenzaEditText,inputEditText});
		final Button calcolaButton=(Button)findViewById(R.id.calcolaButton);
		final TextView risultatoTextView=(TextView)findViewById(R.id.risultatoTextView);
		final TextView labelTextView=(TextView)findViewById(R.id.labelTextView);

		final Spinner inputSpinner=(Spinner)findViewById(R.id.inputSpinner);
		Spinner reattanzaSpinner=(Spinner)findViewById(R.id.reattanzaSpinner);
		setSpinnerItems(reattanzaSpinner, new int[]{R.string.reattanza_induttiva,R.string.reattanza_capacitiva});

		final Spinner frequenzaSpinner=(Spinner)findViewById(R.id.frequenzaSpinner);
		// The order Hz, kHz, MHz is what the frequency switch in the click handler relies on.
		setSpinnerItems(frequenzaSpinner, new int[]{R.string.unit_hertz,R.string.unit_kilohertz,R.string.unit_megahertz});

		resultHelper=new ResultViewHelper(risultatoTextView);
		resultHelper.clear();
		
		reattanzaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Replacing the unit list resets it, so each change of type restores position 2:
				// henry for inductance, microfarad for capacitance. These positions are the ones
				// the click handler decodes.
				if(position==0) { //Reattanza induttiva
					labelTextView.setText(R.string.induttanza);
					setSpinnerItems(inputSpinner, new int[]{R.string.unit_microhenry,R.string.unit_millihenry,R.string.unit_henry});
					inputSpinner.setSelection(2); //Spinner impostato ad "Henry"
				} else if(position==1) { //Reattanza capacitiva
					labelTextView.setText(R.string.capacitanza);
					setSpinnerItems(inputSpinner, new int[]{R.string.unit_picofarad,R.string.unit_nanofarad,R.string.unit_microfarad,R.string.unit_farad});
					inputSpinner.setSelection(2); //Spinner impostato ad "microFarad"
				}
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
		});
		
		calcolaButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				hideKeyboard();
				if(!isCalculationAllowed()) {
					showCalculationNotAllowed();
					return;
				}

				try {
					// The input value is read before the frequency, so an empty input is reported
					// before an empty frequency.
					double inputData=readDouble(inputEditText);
					int intInputSpinner=inputSpinner.getSelectedItemPosition();
					int intFrequenzaSpinner=frequenzaSpinner.getSelectedItemPosition();

					//Trasformo l'input in Hertz
					double frequenzaHertz;
					// For example, 2 with kHz selected gives 2000 Hz, and 1.5 with MHz gives 1 500
					// 000 Hz.
					switch(intFrequenzaSpinner) {
						case 0: //Hertz
							frequenzaHertz=readDouble(frequenzaEditText);
							break;
						case 1: //kiloHertz
							frequenzaHertz=readDouble(frequenzaEditText)*1000;
							break;
						case 2: //megaHertz
							frequenzaHertz=readDouble(frequenzaEditText)*1000000;
							break;
						// An unexpected position leaves the frequency at 0 and never reads the
						// field.
						default: //Non dovrebbe arrivare qui
							frequenzaHertz=0;
							Log.w("Frequenza spinner","Posizione non valida :"+frequenzaSpinner.getSelectedItemPosition());
							break;
					}

					double risultato = 0;
					switch(reattanzaSpinner.getSelectedItemPosition()) {
						case 0: // Reattanza induttiva
							double induttanzaHenry; //Trasformo tutto in Henry
							// Rescales to henry, e.g. 470 µH becomes 0.00047 H; an unknown unit
							// position passes the value through unchanged.
							switch (intInputSpinner) {
								case 0: //microHenry
									induttanzaHenry = inputData / 1000000;
									break;
								case 1: //milliHenry
									induttanzaHenry = inputData / 1000;
									break;
								case 2: //Henry
									induttanzaHenry = inputData;
									break;
								default: //Non dovrebbe arrivare qui
									Log.w("Reattanza induttiva","Posiz.spinner u.misura non valida:"+intInputSpinner);
									induttanzaHenry = inputData;
									break;
							}
							risultato=ElectricalFormulas.inductiveReactance(frequenzaHertz,induttanzaHenry);
							break;
						case 1: // Reattanza capacitiva
							// This value ends in microfarads: 470 nF becomes 0.47, 0.001 F becomes
							// 1000 and 100 pF becomes 0.0001, and that figure is what
							// capacitiveReactance receives.
							double capacitanzaFarad; //Trasformo tutto in microFarad
							switch(intInputSpinner) {
								case 0: //picoFarad
									capacitanzaFarad=inputData/1000000;
									break;
								case 1: //nanoFarad
									capacitanzaFarad=inputData/1000;
									break;
								case 2: //MicroFarad
									capacitanzaFarad=inputData;
									break;
								case 3: //Farad
									capacitanzaFarad=inputData*1000000;
									break;
								default: //Non dovrebbe arrivare qui
									capacitanzaFarad=inputData;
									Log.w("Reattanza capacitiva","Posiz.spinner u.misura non valida:"+intInputSpinner);
									break;
							}
							risultato=ElectricalFormulas.capacitiveReactance(frequenzaHertz,capacitanzaFarad);
							break;
						// An unknown reactance type is only logged; risultato stays 0 and is then
						// shown as 0 milliohms.
						default:
							Log.w("Spinner reattanza","Indice spinner non valido:"+reattanzaSpinner.getSelectedItemPosition());
							break;
					}

					// Values below 1 ohm are shown in milliohms with six decimals, e.g. 0.25
					// becomes 250 mΩ; larger values go to formatWithUnitPrefix, which chooses ohm,
					// kiloohm or megaohm.
					if(risultato<1) {
						double risultatoMilliOhm=risultato*1000;
						risultatoTextView.setText(String.format("%s %s",
                                NumberFormatter.format(risultatoMilliOhm, 6),
                                getString(R.string.unit_milliohm)));
					} else {
						risultatoTextView.setText(formatWithUnitPrefix(risultato,R.string.unit_ohm,R.string.unit_kiloohm,R.string.unit_megaohm));
					}

					resultHelper.scrollTo(scrollView);
				} catch(NessunParametroException e) {
					// A missing value puts the result area into its error state before the message
					// is shown.
					resultHelper.showError();
					showMissingParameter(e);
				} catch(ParametroNonValidoException e) {
					// An invalid value instead clears the result text and shows its message,
					// without the error state.
					risultatoTextView.setText(null);
					showInvalidParameter(e);
				}
			}
		});
	}
	
}
