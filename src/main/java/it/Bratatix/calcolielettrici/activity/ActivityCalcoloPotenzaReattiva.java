/*
 * Screen that computes reactive power from voltage, current and a phase value, for single-phase or
 * three-phase AC only. The phase value comes from one field, read as sin phi, cos phi, or the
 * angle phi in radians or degrees, as chosen by two spinners. Each press of the calculate button
 * builds a new ReactivePowerCalculator, sets the phase, voltage, current and angle, and passes the
 * result to formatWithUnits with the var and kvar string IDs. The result is shown through
 * ResultViewHelper, or hidden when an input is rejected.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.ReactivePowerCalculator;

public class ActivityCalcoloPotenzaReattiva extends BaseCalcActivity {
	
	//Layout
	private EditText voltageField;
	private EditText currentField;
	private RadioButton monophaseRadio;
	private RadioButton threePhaseRadio;
	
	private ResultViewHelper adHelper;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calcolo_potenza_reattiva);
		
		// Inizializza layout
		setActivityTitle(R.string.calcolo_potenza_reattiva);
		
		Button calculateButton = (Button) findViewById(R.id.bottone_calcola);
		voltageField = (EditText) findViewById(R.id.editText_tensione);
		voltageField.requestFocus();
		currentField = (EditText) findViewById(R.id.edit_intensita);
		EditText phiField = (EditText) findViewById(R.id.phiEditText);
		configureEditTexts(voltageField, currentField, phiField);
		
		final TextView resultView = (TextView) findViewById(R.id.view_risultato);
		monophaseRadio = (RadioButton) findViewById(R.id.radio_monofase);
		threePhaseRadio = (RadioButton) findViewById(R.id.radio_trifase);
		final Spinner phiTypeSpinner = (Spinner) findViewById(R.id.spinnerPhi);
		// Positions 0 sin phi, 1 cos phi and 2 phi; the click handler's switch depends on this
		// order.
		fillSpinnerWithStrings(phiTypeSpinner, new String[] { getString(R.string.sen_phi),
				getString(R.string.cos_phi), getString(R.string.phi) });
		final Spinner phiUnitSpinner = (Spinner) findViewById(R.id.spinnerUmisuraPhi);
		// Position 0 is radians and 1 is degrees; this spinner only matters when phi itself
		// (position 2) is selected.
		fillSpinnerWithStrings(phiUnitSpinner, new String[] { "rad", "°" });
		final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
		
		adHelper = new ResultViewHelper(resultView);
		adHelper.init();
		
		// Listener
		monophaseRadio.setOnClickListener(recalcListener);
		threePhaseRadio.setOnClickListener(recalcListener);
		phiTypeSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				// INVISIBLE, rather than GONE, keeps the unit spinner's space in the layout, so
				// the other views do not shift when the phi type changes.
				switch (pos) {
				case 2:
					phiUnitSpinner.setVisibility(View.VISIBLE);
					break;
				case 0:
				case 1:
					phiUnitSpinner.setVisibility(View.INVISIBLE);
					break;
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		
		// null is passed in the DC radio slot because this screen offers only AC supply types.
		initVoltageCurrentFields(null, monophaseRadio, threePhaseRadio, voltageField, currentField);
		calculateButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				hideKeyboard();
				ReactivePowerCalculator calculator = new ReactivePowerCalculator();
				try {
					calculator.setPhase(getAcPhaseType(monophaseRadio, threePhaseRadio));
					calculator.setVoltage(readDouble(voltageField));
					calculator.setCurrent(readDouble(currentField));
					// One field is interpreted in different ways. For example, phi type 2, unit 1
					// and an input of 30 call setPhiDegrees(30); phi type 1 with 0.8 calls
					// setCosPhi(0.8).
					switch (phiTypeSpinner.getSelectedItemPosition()) {
					case 0:
						calculator.setSinPhi(readDouble(phiField));
						break;
					case 1:
						calculator.setCosPhi(readDouble(phiField));
						break;
					case 2:
						switch (phiUnitSpinner.getSelectedItemPosition()) {
						case 0:
							calculator.setPhiRadians(readDouble(phiField));
							break;
						case 1:
							calculator.setPhiDegrees(readDouble(phiField));
							break;
						default:
							// IllegalArgumentException is unchecked and is not among the
							// exceptions caught below, so it leaves onClick.
							throw new IllegalArgumentException(
									"Posizione spinner umisura phi non gestita: "
											+ phiUnitSpinner
													.getSelectedItemPosition());
						}
						break;
					default:
						throw new IllegalArgumentException(
								"Posizione spinner phi non gestita: "
										+ phiTypeSpinner
												.getSelectedItemPosition());
					}
					double result = calculator.calculateReactivePower();
					String unit = formatWithUnits(result, R.string.unit_volt_ampere_reactive,
							R.string.unit_kilovolt_ampere_reactive, 0);
					resultView.setText(unit);
					adHelper.showResult(scrollView);
				} catch (NessunParametroException e) {
					showError(e);
					adHelper.hideResult();
				} catch (ParametroNonValidoException e) {
					showError(e);
					adHelper.hideResult();
				} catch (NullPointerException e) {
					adHelper.hideResult();
					e.printStackTrace();
				}
			}
		});
	}
	
	private final OnClickListener recalcListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Only voltage and current need refreshing here, since this screen has no cos phi
			// field tied to the supply radios.
			updateVoltageCurrentFields(null, monophaseRadio, threePhaseRadio, voltageField,
					currentField);
		}
	};
}
