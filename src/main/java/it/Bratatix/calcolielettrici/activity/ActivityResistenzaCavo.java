/*
 * Computes a cable's resistance, reactance and impedance from its section, length, conductor
 * material, temperature and cable type. onCreate fills the spinners, applies the default section
 * and length units and the temperature input setup, then wires the button. Each press builds a
 * fresh CableCalculator2 and feeds it all the inputs in turn. The three results are read only
 * after every setter has run and are printed together. Missing or invalid parameters show an error
 * and hide the result.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.util.Log;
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
import it.Bratatix.calcolielettrici.ApparentPowerCalculator;
import it.Bratatix.calcolielettrici.CableCalculator2;
import app.electrical.ConductorMaterial;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.TemperatureConverter;

public class ActivityResistenzaCavo extends BaseCalcActivity {
	
	/**
	 * Kept as fields and created once in onCreate, then used by the click handler.
	 */
	private ResultViewHelper resultDisplay;
	private Spinner sectionUnitSpinner;
	private Spinner lengthSpinner;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resistenza_cavo);
		setActivityTitle(R.string.resistenza_cavo);

		Button button_calcola = (Button) findViewById(R.id.calcolaButton);
		final EditText lengthEdit  = (EditText) findViewById(R.id.lunghezzaEditText);
		final EditText temperatureEditText = (EditText) findViewById(R.id.temperaturaEditText);
		// Negative input is allowed only for the temperature field.
		setNegativeAllowed(temperatureEditText, true);
		registerInputs(new EditText[] {lengthEdit, temperatureEditText});
		TextView resultText = (TextView) findViewById(R.id.risultatoTextView);
		final Spinner sectionSpinner = (Spinner) findViewById(R.id.sezioneSpinner);
		sectionUnitSpinner = (Spinner) findViewById(R.id.uMisuraSezioneSpinner);
		lengthSpinner = (Spinner) findViewById(R.id.lunghezzaSpinner);
		Spinner temperatureSpinner = (Spinner) findViewById(R.id.temperaturaSpinner);
		final Spinner conductorSpinner = (Spinner) findViewById(R.id.conduttoreSpinner);
		final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
		final Spinner cableTypeSpinner = (Spinner) findViewById(R.id.tipoCavoSpinner);
		resultDisplay = new ResultViewHelper(resultText);
		resultDisplay.setup();
		
		int[] cable_section_unit_values = {R.string.unit_mm2, R.string.unit_awg};
		fillSpinner(sectionUnitSpinner, cable_section_unit_values);
		// The section spinner's position is later passed to setSection together with the unit
		// spinner's position, so the two spinners are linked here.
		linkSectionSpinners(sectionUnitSpinner, sectionSpinner, 0);
		
		int[] cable_length_measurement_units = {R.string.unit_meter, R.string.unit_foot, R.string.unit_yard};
		fillSpinner(lengthSpinner, cable_length_measurement_units);
		// The conductor spinner lists these material name ids, and its selected position is what
		// setConductor receives.
		int[] conductor_material_values = ConductorMaterial.getNameIds(0, 1);
		int[] cable_type_values = {R.string.unipolare, R.string.multipolare};
		if (useLargeSpinners()) {
			fillLargeSpinner(conductorSpinner, conductor_material_values);
			fillLargeSpinner(cableTypeSpinner, cable_type_values);
		} else {
			fillSpinner(conductorSpinner, conductor_material_values);
			fillSpinner(cableTypeSpinner, cable_type_values);
		}
		// Celsius first and Fahrenheit second, matching the temperature switch in the click
		// handler.
		fillLargeSpinner(temperatureSpinner, new String[] {getString(R.string.unit_gradi_celsius), getString(R.string.unit_gradi_fahrenheit)});
		
		moveCursorToEnd(temperatureEditText);
		
		setDefaultSectionUnit(sectionUnitSpinner);
		
		setDefaultLengthUnit(lengthSpinner);
		
		setupTemperatureInput(temperatureSpinner, temperatureEditText, 20);
		
		button_calcola.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				hideKeyboard();
				// A new calculator for each press, so no input carries over from an earlier
				// calculation.
				CableCalculator2 calc = new CableCalculator2();
				
				try {
					calc.setSection(sectionSpinner.getSelectedItemPosition(), sectionUnitSpinner.getSelectedItemPosition());
					// The length is read through the selected length unit spinner.
					calc.setLength(readLength(lengthSpinner, lengthEdit));

					int posizione_tipo_conduttore = getSpinnerPosition(conductorSpinner);
					calc.setConductor(posizione_tipo_conduttore);

					double temperatura = readDouble(temperatureEditText);
					// The calculator always receives Celsius; Fahrenheit is converted first, e.g.
					// 68 °F becomes 20 °C. Any other position leaves the temperature unset.
					switch(temperatureSpinner.getSelectedItemPosition()) {
						case 0: // gradi Celsius
							calc.setTemperature(temperatura);
							break;
						case 1: // gradi Fahrenheit
							calc.setTemperature(TemperatureConverter.fahrenheitToCelsius(temperatura));
							break;
						default:
							;
					}

					// The multi-core choice maps to CableType.TRIPOLARE. An unexpected position
					// only logs a warning.
					switch (cableTypeSpinner.getSelectedItemPosition()) {
						case 0: // unipolare
							calc.setCableType(CableCalculator2.CableType.UNIPOLARE);
							break;
						case 1: // multipolare
							calc.setCableType(CableCalculator2.CableType.TRIPOLARE);
							break;
						default:
							Log.w("ActivityResistenzaCavo", "Posizione spinner tipo cavo non valida: " + cableTypeSpinner.getSelectedItemPosition());
					}

					// Resistance is requested for the single-phase case, and reactance and
					// impedance are read from the same configured calculator.
					double resistance = calc.getResistance(ApparentPowerCalculator.PhaseType.MONOFASE);
					double reactance = calc.getReactance();
					double impedance = calc.getImpedance();

					// Each value is formatted with a choice of milliohm or ohm units and shown as
					// "label = value" on its own line.
					resultText.setText(String.format("%s = %s\n%s = %s\n%s = %s",
							getTrimmedText(R.string.resistenza),
							NumberFormatter.formatWithUnit(ActivityResistenzaCavo.this, resistance, R.string.unit_milliohm, R.string.unit_ohm, 0),
							getTrimmedText(R.string.reattanza),
							NumberFormatter.formatWithUnit(ActivityResistenzaCavo.this, reactance, R.string.unit_milliohm, R.string.unit_ohm, 0),
							getTrimmedText(R.string.impedenza),
							NumberFormatter.formatWithUnit(ActivityResistenzaCavo.this, impedance, R.string.unit_milliohm, R.string.unit_ohm, 0)));
					resultDisplay.showAndScroll(scrollView);
				} catch (NessunParametroException ex) {
					showError(ex);
					resultDisplay.hide();
				} catch (ParametroNonValidoException ex) {
					showError(ex);
					resultDisplay.hide();
				}
			}
		});
	}

	/**
	 * Trims the label text so each result line reads "label = value" without extra spaces.
	 */
	private String getTrimmedText(int stringResId) {
		// rimuovere eventuali spazi
		return getLabel(stringResId).trim();
	}

}
