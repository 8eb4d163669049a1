/*
 * Screen that computes resistance from a voltage, either a power (W or kW) or a current (A or kA),
 * cos phi and the supply type. The first spinner chooses whether the second field means power or
 * current; its listener swaps the unit list and toggles cos phi. Each press of the calculate
 * button fills a new ApparentPowerCalculator and calls calculateResistance. The result goes to
 * formatWithUnits with the ohm, kiloohm and megaohm IDs, and is then shown through
 * ResultViewHelper, or hidden on an input error.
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
import it.Bratatix.calcolielettrici.ApparentPowerCalculator;
import it.Bratatix.calcolielettrici.R;

public class ActivityCalcoloResistenza extends BaseCalcActivity {
	
	// Layout
	private EditText voltageField;
	private EditText currentField;
	private EditText cosPhiField;
	private TextView cosPhiLabel;
	private RadioButton dcRadio;
	private RadioButton singlePhaseRadio;
	private RadioButton threePhaseRadio;
	private Spinner unitSpinner;

	private ResultViewHelper adHelper;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calcolo_resistenza);
		
		// Init layout
		setActivityTitle(R.string.calcolo_resistenza);
		
		Button calculateButton = (Button) findViewById(R.id.bottone_calcola);
		voltageField = (EditText) findViewById(R.id.editText_tensione);
		voltageField.requestFocus();
		currentField = (EditText) findViewById(R.id.edit_intensita);
		cosPhiField = (EditText) findViewById(R.id.cosphiEditText);
		configureEditTexts(voltageField, currentField, cosPhiField);
		setupCosPhiField(cosPhiField);
		
		final TextView resultView = (TextView) findViewById(R.id.view_risultato);
		final Spinner powerIntensitySpinner = (Spinner) findViewById(R.id.potenzaIntensitaSpinner);
		unitSpinner = (Spinner) findViewById(R.id.spinner_wa);
		dcRadio = (RadioButton) findViewById(R.id.radio_continua);
		singlePhaseRadio = (RadioButton) findViewById(R.id.radio_monofase);
		threePhaseRadio = (RadioButton) findViewById(R.id.radio_trifase);
		cosPhiLabel = (TextView) findViewById(R.id.textCosPhi);
		final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);		
		
		//Spinner
		int[] idstring = { R.string.potenza, R.string.intensita };
		fillSpinner(powerIntensitySpinner, idstring);
		// Index 0 is watt and 1 is kilowatt; the click handler multiplies by 1000 for position 1.
		final int[] powerUnitIds = { R.string.unit_watt, R.string.unit_kilowatt };
		fillSpinner(unitSpinner, powerUnitIds);
		updateEditTexts(new EditText[] { cosPhiField });
		
		adHelper = new ResultViewHelper(resultView);
		adHelper.init();
		
		// Listener
		dcRadio.setOnClickListener(recalcListener);
		singlePhaseRadio.setOnClickListener(recalcListener);
		threePhaseRadio.setOnClickListener(recalcListener);
		// Swapped into the unit spinner when current is chosen; index 1 (kiloampere) is likewise
		// multiplied by 1000.
		final int[] currentUnitIds = { R.string.unit_ampere,
				R.string.unit_kiloampere };
		powerIntensitySpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int arg2, long arg3) {
				// Power mode restores the watt list and enables cos phi, unless DC is checked.
				// Current mode shows the ampere list and disables cos phi. An empty cos phi field
				// is prefilled with "1", because the click handler still reads cos phi in this
				// mode.
				if (arg2 == 0) {
					fillSpinner(unitSpinner, powerUnitIds);
					setCosPhiEnabled(true);
				} else if (arg2 == 1) {
					fillSpinner(unitSpinner, currentUnitIds);
					setCosPhiEnabled(false);
					if (cosPhiField.getText().toString().equals("")) {
						cosPhiField.setText("1");
						updateEditTexts(new EditText[] { cosPhiField });
					}
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		initCosPhiFields(dcRadio, singlePhaseRadio, threePhaseRadio,
				cosPhiLabel, cosPhiField);
		initVoltageCurrentFields(dcRadio, singlePhaseRadio, threePhaseRadio,
				voltageField, currentField);
		calculateButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				hideKeyboard();
				ApparentPowerCalculator apc = new ApparentPowerCalculator();
				try {
					apc.setPhase(getPhaseType(dcRadio, singlePhaseRadio, threePhaseRadio));
					apc.setVoltage(readDouble(voltageField));
					// The unit is scaled before it is set. For example, power with unit 1 and an
					// input of 2 calls setPower(2000); current with unit 1 and an input of 0.5
					// calls setCurrent(500).
					switch (powerIntensitySpinner.getSelectedItemPosition()) {
					case 0:
						switch (unitSpinner.getSelectedItemPosition()) {
						case 0:
							apc.setPower(readDouble(currentField));
							break;
						case 1:
							apc.setPower(readDouble(currentField) * 1000);
							break;
						default:
							throw new IllegalArgumentException(
									"Posizione spinner umisura non gestita");
						}
						break;
					case 1:
						switch (unitSpinner.getSelectedItemPosition()) {
						case 0:
							apc.setCurrent(readDouble(currentField));
							break;
						case 1:
							apc.setCurrent(readDouble(currentField) * 1000);
							break;
						default:
							throw new IllegalArgumentException(
									"Posizione spinner umisura non gestita");
						}
						break;
					default:
						throw new IllegalArgumentException(
								"Posizione spinner potenza/intensità non gestita");
					}
					// cos phi is read in both modes, which is why current mode makes sure the
					// field is not left empty.
					apc.setCosPhi(readDouble(cosPhiField));
					double result = apc.calculateResistance();
					String unit = formatWithUnits(result, R.string.unit_ohm,
							R.string.unit_kiloohm, R.string.unit_megaohm);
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
				}
			}
		});
		
	}
	
	/**
	 * Listener dei radio button: aggiorna i campi in base al tipo di
	 * alimentazione selezionato
	 */
	private final OnClickListener recalcListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// The spinner is looked up by ID because it is a local variable in onCreate. In
			// current mode the cos phi update is skipped, so cos phi stays disabled there.
			if (((Spinner) findViewById(R.id.potenzaIntensitaSpinner)).getSelectedItemPosition() != 1) {
				updateCosPhiFields(dcRadio, singlePhaseRadio, threePhaseRadio,
						cosPhiLabel, cosPhiField);
			}
			updateVoltageCurrentFields(dcRadio, singlePhaseRadio, threePhaseRadio,
					voltageField, currentField);
		}
	};
	
	/**
	 * DC overrides the argument: with DC checked, the field and label are always disabled.
	 */
	private void setCosPhiEnabled(boolean bool) {
		if (!dcRadio.isChecked()) {
			cosPhiField.setEnabled(bool);
			cosPhiLabel.setEnabled(bool);
		} else {
			cosPhiField.setEnabled(false);
			cosPhiLabel.setEnabled(false);
		}
	}
}
