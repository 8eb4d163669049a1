/*
 * Screen that computes active power from a voltage, a second input value, cos phi and the supply
 * type (DC, single-phase or three-phase). onCreate binds the views, fills the spinners and
 * registers the listeners. Each press of the calculate button feeds a new ApparentPowerCalculator
 * and passes its result to formatWithUnits with the watt and kilowatt string IDs. The result view
 * is shown through ResultViewHelper, or hidden when reading or validating an input fails. The type
 * spinner decides whether the second field is read as current, apparent power or resistance, and
 * which unit list and controls are enabled.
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

/**
 * Activity calcolo potenza
 */
public class ActivityCalcoloPotenza extends BaseCalcActivity {

	// Layout
	private EditText voltageField;
	private EditText currentField;
	private EditText cosPhiField;
	private TextView cosPhiLabel;
	private RadioButton dcRadio;
	private RadioButton singlePhaseRadio;
	private RadioButton threePhaseRadio;
	private Spinner unitSpinner;
	private Spinner typeSpinner;

	private ResultViewHelper adHelper;

	/**
	 * Order matters: the click handler matches unit positions by index, so 0 (ampere) means
	 * current and 1 to 3 mean apparent power in VA, kVA and MVA. updateUnits restores this list
	 * whenever the type spinner returns to position 0.
	 */
	private final int[] unitResIds = { R.string.unit_ampere,
			R.string.unit_volt_ampere, R.string.unit_kilovolt_ampere,
			R.string.unit_megavolt_ampere };
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calcolo_potenza);

		// Inizializza layout
		setActivityTitle(R.string.calcolo_potenza);
		
		Button calculateButton = (Button) findViewById(R.id.bottone_calcola);
		voltageField = (EditText) findViewById(R.id.editText_tensione);
		voltageField.requestFocus();
		currentField = (EditText) findViewById(R.id.edit_intensita);
		cosPhiLabel = (TextView) findViewById(R.id.textCosPhi);
		cosPhiField = (EditText) findViewById(R.id.edit_cosphi);
		configureEditTexts(voltageField, currentField, cosPhiField);
		setupCosPhiField(cosPhiField);
		
		final TextView resultView = (TextView) findViewById(R.id.view_risultato);
		dcRadio = (RadioButton) findViewById(R.id.radio_continua);
		singlePhaseRadio = (RadioButton) findViewById(R.id.radio_monofase);
		threePhaseRadio = (RadioButton) findViewById(R.id.radio_trifase);
		unitSpinner = (Spinner) findViewById(R.id.spinner_ava);
		typeSpinner = (Spinner) findViewById(R.id.intResSpinner);
		final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
		
		//Aggiungo le unità di misura agli spinner
		int[] idstring = { R.string.intensita, R.string.resistenza };
		// Type position 0 is current and position 1 is resistance; updateUnits and the click
		// handler both rely on this order.
		fillSpinner(typeSpinner, idstring);
		fillSpinner(unitSpinner, unitResIds);
		updateEditTexts(new EditText[] { cosPhiField });

		adHelper = new ResultViewHelper(resultView);
		adHelper.init();

		// Listener
		dcRadio.setOnClickListener(recalcListener);
		singlePhaseRadio.setOnClickListener(recalcListener);
		threePhaseRadio.setOnClickListener(recalcListener);
		typeSpinner.setOnItemSelectedListener(new OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				updateUnits(pos);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}

		});
		// Sets the cos phi and voltage/current fields to match the radio state at startup;
		// recalcListener repeats the same updates on every radio click.
		initCosPhiFields(dcRadio, singlePhaseRadio, threePhaseRadio,
				cosPhiLabel, cosPhiField);
		initVoltageCurrentFields(dcRadio, singlePhaseRadio, threePhaseRadio,
				voltageField, currentField);
		calculateButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {

				hideKeyboard();
				// A new calculator on each press, so no value set on an earlier press is reused.
				ApparentPowerCalculator ap = new ApparentPowerCalculator();
				try {
					ap.setPhase(getPhaseType(dcRadio, singlePhaseRadio, threePhaseRadio));
					ap.setVoltage(readDouble(voltageField));
					// The setter depends on the (type, unit) pair, and apparent power is scaled to
					// VA. For example, type 0, unit 2 and an input of 2.5 give
					// setApparentPower(2500). In resistance mode the unit list holds only ohm
					// (position 0), so the value goes to setResistance.
					if (typeSpinner.getSelectedItemPosition() == 0
							&& unitSpinner.getSelectedItemPosition() == 0)
						ap.setCurrent(readDouble(currentField));
					else if (typeSpinner.getSelectedItemPosition() == 0
							&& unitSpinner.getSelectedItemPosition() == 1)
						ap.setApparentPower(readDouble(currentField));
					else if (typeSpinner.getSelectedItemPosition() == 0
							&& unitSpinner.getSelectedItemPosition() == 2)
						ap.setApparentPower(readDouble(currentField) * 1000);
					else if (typeSpinner.getSelectedItemPosition() == 0
							&& unitSpinner.getSelectedItemPosition() == 3)
						ap.setApparentPower(readDouble(currentField) * 1000000);
					else if (typeSpinner.getSelectedItemPosition() == 1
							&& unitSpinner.getSelectedItemPosition() == 0)
						ap.setResistance(readDouble(currentField));
					// cos phi is read in every mode, including when its field is disabled for DC
					// or resistance.
					ap.setCosPhi(readDouble(cosPhiField));
					double risultato;
					// Type 0 uses calculatePower; any other position uses
					// calculatePowerFromResistance.
					if (typeSpinner.getSelectedItemPosition() == 0)
						risultato = ap.calculatePower();
					else
						risultato = ap.calculatePowerFromResistance();
					String unitaMisura = formatWithUnits(risultato, R.string.unit_watt, R.string.unit_kilowatt,
							0);
					resultView.setText(unitaMisura);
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
	 * Position 0 restores the four-unit list and enables the supply radios. Any other position
	 * leaves only ohm and disables the radios. cos phi is enabled only for position 0 with DC
	 * unchecked, and DC always keeps it disabled.
	 */
	private void updateUnits(int pos) {
		String[] units = getStrings(unitResIds);
		boolean enabled = true;
		if (pos != 0) {
			units = new String[] { getString(R.string.unit_ohm) };
			enabled = false;
		}
		fillSpinnerWithStrings(unitSpinner, units);
		dcRadio.setEnabled(enabled);
		singlePhaseRadio.setEnabled(enabled);
		threePhaseRadio.setEnabled(enabled);
		if (!dcRadio.isChecked()) {
			setCosPhiEnabled(enabled);
		} else {
			setCosPhiEnabled(false);
		}
	}

	/**
	 * Listener dei radio button: aggiorna i campi in base al tipo di
	 * alimentazione selezionato
	 */
	private final OnClickListener recalcListener = new OnClickListener() {

		@Override
		public void onClick(View v) {
			// Refreshes both the cos phi field and the voltage/current fields for the newly
			// selected supply type.
			updateCosPhiFields(dcRadio, singlePhaseRadio,
					threePhaseRadio, cosPhiLabel, cosPhiField);
			updateVoltageCurrentFields(dcRadio, singlePhaseRadio,
					threePhaseRadio, voltageField, currentField);
		}
	};

	/**
	 * Toggles the field and its label together so they always agree.
	 */
	private void setCosPhiEnabled(boolean bool) {
		cosPhiField.setEnabled(bool);
		cosPhiLabel.setEnabled(bool);
	}

}
