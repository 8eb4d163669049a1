/*
 * Computes apparent power in volt-amperes from voltage, a power or current value and cos phi, for
 * DC, single-phase or three-phase supply. onCreate binds the views, fills the unit spinner and
 * wires the listeners; the radio buttons and the spinner then keep the cos phi and voltage/power
 * fields enabled to match the choice. On a click, the inputs go into a fresh
 * ApparentPowerCalculator, and the result is either formatted and shown or hidden after an error
 * message.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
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
import it.Bratatix.calcolielettrici.ApparentPowerCalculator;

public class ActivityCalcoloVA extends BaseCalcActivity {
	private EditText voltageEditText;
	private EditText powerEditText;
	private EditText cosPhiEditText;
	private TextView cosPhiTextView;
	private RadioButton continuaRadioButton;
	private RadioButton monofaseRadioButton;
	private RadioButton trifaseRadioButton;
	private Spinner unitSpinner;
	/**
	 * Shows the result view and scrolls to it after a successful calculation, and hides it after a
	 * failed one; reset() in onCreate starts it from its initial state.
	 */
	private ResultViewHelper resultScroller;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calcolo_va);
		setActionBarTitle(R.string.calcolo_va);

		final Button calculateButton = (Button) findViewById(R.id.bottone_calcola);
		voltageEditText = (EditText) findViewById(R.id.editText_tensione);
		voltageEditText.requestFocus();
		powerEditText = (EditText) findViewById(R.id.edit_potenza);
		cosPhiEditText = (EditText) findViewById(R.id.edit_cosphi);
		setupEditTexts(voltageEditText, powerEditText, cosPhiEditText);
		setupCosPhiInput(cosPhiEditText);
		final TextView resultTextView = (TextView) findViewById(R.id.view_risultato);

		continuaRadioButton = (RadioButton) findViewById(R.id.radio_continua);
		monofaseRadioButton = (RadioButton) findViewById(R.id.radio_monofase);
		trifaseRadioButton = (RadioButton) findViewById(R.id.radio_trifase);
		cosPhiTextView = (TextView) findViewById(R.id.textCosPhi);
		final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);

		unitSpinner = (Spinner) findViewById(R.id.spinner_wa);
		// The order of these three units fixes the spinner positions 0, 1 and 2 that the calculate
		// switch and both listeners test, so reordering it changes which input is treated as
		// current.
		fillSpinner(unitSpinner, new int[]{R.string.unit_watt,
				R.string.unit_kilowatt, R.string.unit_ampere});
		initCosPhiValue(cosPhiEditText);

		resultScroller = new ResultViewHelper(resultTextView);
		resultScroller.reset();

		continuaRadioButton.setOnClickListener(radioClickListener);
		monofaseRadioButton.setOnClickListener(radioClickListener);
		trifaseRadioButton.setOnClickListener(radioClickListener);
		// Every selection, including the first one the spinner reports, recomputes whether the cos
		// phi field is enabled.
		unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(final AdapterView<?> arg0,
			                           final View arg1, final int arg2, final long arg3) {
				updateFieldsEnabled();
			}

			@Override
			public void onNothingSelected(final AdapterView<?> arg0) {
			}
		});

		// Applies the starting enabled state of the cos phi and voltage/power views for the radio
		// button checked in the layout, before any click happens.
		initCosPhiViews(continuaRadioButton, monofaseRadioButton, trifaseRadioButton,
				cosPhiTextView, cosPhiEditText);
		initVoltagePowerViews(continuaRadioButton, monofaseRadioButton, trifaseRadioButton,
				voltageEditText, powerEditText);

		calculateButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				hideKeyboard();
				final ApparentPowerCalculator calculator = new ApparentPowerCalculator();
				try {
					calculator.setCurrentType(getSelectedCurrentType(continuaRadioButton, monofaseRadioButton, trifaseRadioButton));
					calculator.setVoltage(readDouble(voltageEditText));
					// The second field holds watts, kilowatts or amperes, depending on the
					// selected unit.
					switch (unitSpinner.getSelectedItemPosition()) {
						case 0:
							calculator.setPower(readDouble(powerEditText));
							break;
						case 1:
							// Kilowatts are converted to watts before the calculator sees them, so
							// 2.5 kW becomes 2500 W.
							calculator.setPower(readDouble(powerEditText) * 1000);
							break;
						case 2:
							// In ampere mode the value is passed as a current instead of a power.
							calculator.setCurrent(readDouble(powerEditText));
							break;
					}
					// Cos phi is read on every calculation, even when its field is disabled.
					calculator.setCosPhi(readDouble(cosPhiEditText));

					final double potenzaVA = calculator.getApparentPower();
					final String potenzaVAStr = formatWithUnits(potenzaVA, R.string.unit_volt_ampere, R.string.unit_kilovolt_ampere, R.string.unit_megavolt_ampere);
					resultTextView.setText(potenzaVAStr);
					resultScroller.show(scrollView);
				} catch (NessunParametroException e) {
					showMissingParameterError(e);
					resultScroller.hide();
				} catch (ParametroNonValidoException e) {
					showInvalidParameterError(e);
					resultScroller.hide();
				} catch (NullPointerException e) {
					resultScroller.hide();
				}
			}
		});
	}

	/**
	 * Created when the activity is constructed, before onCreate, but it reads the view fields only
	 * when clicked, by which time onCreate has assigned them.
	 */
	private final View.OnClickListener radioClickListener = new View.OnClickListener() {
		@Override
		public void onClick(final View arg0) {
			// With the current unit (ampere) the cos phi stays disabled
			if (unitSpinner.getSelectedItemPosition() != 2) {
				updateCosPhiViews(continuaRadioButton, monofaseRadioButton,
						trifaseRadioButton, cosPhiTextView, cosPhiEditText);
			}

			updateVoltagePowerViews(continuaRadioButton, monofaseRadioButton, trifaseRadioButton,
					voltageEditText, powerEditText);
		}
	};

	/**
	 * Cos phi is disabled when the unit is ampere (position 2) or the DC radio button is checked,
	 * and enabled otherwise.
	 */
	private void updateFieldsEnabled() {
		if (unitSpinner.getSelectedItemPosition() == 2) {
			cosPhiEditText.setEnabled(false);
			cosPhiTextView.setEnabled(false);
		} else if (continuaRadioButton.isChecked()) {
			cosPhiEditText.setEnabled(false);
			cosPhiTextView.setEnabled(false);
		} else {
			cosPhiEditText.setEnabled(true);
			cosPhiTextView.setEnabled(true);
		}
	}

}
