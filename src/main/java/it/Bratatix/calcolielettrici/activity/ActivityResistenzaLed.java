/*
 * Computes the series resistor for one LED, a chain of LEDs in series, or LEDs in parallel,
 * together with the power that resistor dissipates. The connection spinner swaps the schematic
 * image and presets the LED count. The LED forward voltage can be picked in ActivityTensioniLed,
 * which returns it through onActivityResult with request code 1. calculate() checks that the
 * supply exceeds the total LED drop and shows the resistance and power. The resistance goes to the
 * standard-resistor button, which is reset to 0 whenever no valid result exists.
 */
package it.Bratatix.calcolielettrici.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.ApparentPowerCalculator;
import it.Bratatix.calcolielettrici.ElectricalFormulas;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activitycalcoliprincipali.ActivityTensioniLed;
import lib.common.app.StandardResistorsButton;

public class ActivityResistenzaLed extends BaseCalcActivity {

	/**
	 * A field because onActivityResult writes the voltage picked in the other activity into it.
	 */
	private EditText ledVoltageEdit;
	private ResultViewHelper resultDisplay;
	/**
	 * Receives the computed resistance after a successful calculation and 0 after any failure or
	 * rejected input.
	 */
	private StandardResistorsButton standardResistorsHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.resistenza_per_led);
		setActivityTitle(R.string.resistenza_per_led);
		
		Button button_calcola = (Button) findViewById(R.id.bottone_calcola);
		Button buttonStandardResistors = (Button) findViewById(R.id.button_resistori_standard);
		standardResistorsHelper = new StandardResistorsButton(buttonStandardResistors);
		final EditText numeroLedEditText = (EditText) findViewById(R.id.numeroLedEditText);
		final EditText inputVoltageEdit = (EditText) findViewById(R.id.edit_tensione_in);
		ledVoltageEdit = (EditText) findViewById(R.id.edit_tensione_led);
		final EditText currentEdit = (EditText) findViewById(R.id.edit_assorbimento);
		registerInputs(new EditText[] {numeroLedEditText, inputVoltageEdit, ledVoltageEdit, currentEdit});
		final TextView resultText = (TextView) findViewById(R.id.view_risultato);
		final ScrollView scrollViewRisultati = (ScrollView) findViewById(R.id.scrollView);
		final Spinner connectionSpinner = (Spinner) findViewById(R.id.collegamentoSpinner);
		fillLargeSpinner(connectionSpinner, 
				new String[] { getString(R.string.tipo_collegamento_singolo),
							   getString(R.string.tipo_collegamento_in_serie),
							   getString(R.string.tipo_collegamento_in_parallelo)} );
		final TableRow ledNumberTableRow = (TableRow) findViewById(R.id.numeroLedTableRow);
		final ImageView schemaImage = (ImageView) findViewById(R.id.schemaImageView);
		ImageButton searchButton = (ImageButton) findViewById(R.id.cercaButton);
		
		resultDisplay = new ResultViewHelper(resultText);
		resultDisplay.setup();

		moveCursorToEnd(ledVoltageEdit);
		moveCursorToEnd(currentEdit);

		// Each selection overwrites the LED count field: 2 with the row shown for series and
		// parallel, and 1 with the row hidden for a single LED.
		connectionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				hideKeyboard();
				
				switch(position) {
				case 1: // serie
					schemaImage.setImageResource(R.drawable.resistore_per_led_serie);
					numeroLedEditText.setText("2");
					ledNumberTableRow.setVisibility(View.VISIBLE);
					break;
				case 2: // parallelo
					schemaImage.setImageResource(R.drawable.resistore_per_led_parallelo);
					numeroLedEditText.setText("2");
					ledNumberTableRow.setVisibility(View.VISIBLE);
					break;
				default: // singolo o altro
					schemaImage.setImageResource(R.drawable.resistore_per_led);
					numeroLedEditText.setText("1");
					ledNumberTableRow.setVisibility(View.GONE);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
			
		});
		
		// The search button opens the LED voltage picker; its result comes back through
		// onActivityResult.
		searchButton.setOnClickListener(view -> openVoltageActivity(view));
		
		View.OnClickListener onClickListener = view ->
			calculate(connectionSpinner, inputVoltageEdit, currentEdit, numeroLedEditText, resultText, scrollViewRisultati, view);
		button_calcola.setOnClickListener(onClickListener);
	}

	private void openVoltageActivity(View view) {
		Intent intent = new Intent(this, ActivityTensioniLed.class);
		// Request code 1 must match the case handled in onActivityResult.
		startActivityForResult(intent, 1);
	}

	private void calculate(final Spinner connectionSpinner, final EditText inputVoltageEdit, final EditText currentEdit, final EditText numeroLedEditText, final TextView resultText, final ScrollView resultScrollView, final View view) {
		hideKeyboard();
		try {
			// ledQuantity counts the LED drops in series with the resistor: 1 for single and
			// parallel, the entered count for series.
			int ledQuantity = 0;
			double resistance = 0.0;

			switch(connectionSpinner.getSelectedItemPosition()) {
				case 0: // collegamento singolo
					ledQuantity = 1;
					resistance = ElectricalFormulas.ledResistance(readDouble(inputVoltageEdit),
							readDouble(ledVoltageEdit),
							readDouble(currentEdit));
					break;
				case 1: // collegamento led in serie
					resistance = ElectricalFormulas.ledSeriesResistance(readDouble(inputVoltageEdit),
							readDouble(ledVoltageEdit),
							readDouble(currentEdit),
							(int) readDouble(numeroLedEditText));
					// The count is truncated from the typed double, e.g. 3.7 becomes 3.
					ledQuantity = (int) readDouble(numeroLedEditText);
					break;
				case 2: // collegamento led in parallelo
					ledQuantity = 1;
					resistance = ElectricalFormulas.ledParallelResistance(readDouble(inputVoltageEdit),
							readDouble(ledVoltageEdit),
							readDouble(currentEdit),
							(int) readDouble(numeroLedEditText));
					break;
				default:
					;
			}

			double supplyVoltage = readDouble(inputVoltageEdit);
			double ledVoltage = readDouble(ledVoltageEdit);

			// controllare che la tensione di alimentazione superi quella dei led
			if (supplyVoltage <= ledQuantity * ledVoltage) {
				showAlert(getString(R.string.attenzione),
						String.format("%s %s%s\n%s %s%s",
								getString(R.string.tensione_alimentazione),
								NumberFormatter.format(supplyVoltage, 2),
								getString(R.string.unit_volt),
								getString(R.string.tensione_led),
								NumberFormatter.format(ledVoltage * ledQuantity, 2),
								getString(R.string.unit_volt)));
				resultDisplay.hide();
				standardResistorsHelper.setResistance(0);
				return;
			}

			String resistorValueString = String.format("%s %s",
					NumberFormatter.format(resistance, 2),
					getString(R.string.unit_ohm));

			// scrivere in textview con potenza dissipata da resistore
			ApparentPowerCalculator powerCalculator = new ApparentPowerCalculator();
			// The power uses the voltage left across the resistor, e.g. 12 V − 3 × 2 V = 6 V,
			// together with the computed resistance.
			powerCalculator.setVoltage(supplyVoltage - ledQuantity * ledVoltage);
			powerCalculator.setResistance(resistance);
			String power = String.format("%s %s",
					NumberFormatter.format(powerCalculator.getPower(), 2),
					getString(R.string.unit_watt));

			resultText.setText(String.format("%s\n%s", resistorValueString, power));

			resultDisplay.showAndScroll(resultScrollView);
			// The resistor button gets the value only after the result is shown.
			standardResistorsHelper.setResistance(resistance);
		} catch (NessunParametroException ex) {
			showError(ex);
			resultDisplay.hide();
			standardResistorsHelper.setResistance(0);
		} catch (ParametroNonValidoException ex) {
			showError(ex);
			resultDisplay.hide();
			standardResistorsHelper.setResistance(0);
		} catch (Exception e1) {
			e1.printStackTrace();
			resultDisplay.hide();
			standardResistorsHelper.setResistance(0);
		}
	}

	@Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled, and only RESULT_OK copies the "tensione" string into the
        // LED voltage field. A cancelled pick leaves the field as it was.
        switch(requestCode) {
            case (1) :		// valore tensione LED
                if (resultCode == Activity.RESULT_OK) {
                	// leggere risultato: tensione LED
                	String valore_tensione = data.getStringExtra("tensione");
                	// scrivere valore tensione in edittext
                	ledVoltageEdit.setText(valore_tensione);
                	moveCursorToEnd(ledVoltageEdit);
                	ledVoltageEdit.requestFocus();
                }
                break;  
        }
    }

}
