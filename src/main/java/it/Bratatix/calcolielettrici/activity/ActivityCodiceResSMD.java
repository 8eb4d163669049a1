/*
 * Converts an SMD resistor marking into a resistance. On a click, the code text and two checkbox
 * flags are fed to a fresh SmdResistorCalculator, and the result is formatted in ohms, kilohms or
 * megohms. A missing or invalid code hides the result and shows an error.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.SmdResistorCalculator;

public class ActivityCodiceResSMD extends BaseCalcActivity {
	private ResultViewHelper resultScroller;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.codice_resistori_smd);
		setActionBarTitle(R.string.codice_resistori_smd);

		final Button calcolaButton = (Button) findViewById(R.id.calcolaButton);
		final EditText codeEditText = (EditText) findViewById(R.id.codiceEditText);
		// The keyboard shows a Done action for this single-field form.
		codeEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
		final TextView resultTextView = (TextView) findViewById(R.id.risultatoTextView);
		final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
		final CheckBox underlinedCheckBox = (CheckBox) findViewById(R.id.sottolineatoCheckBox);
		final CheckBox bs1852CheckBox = (CheckBox) findViewById(R.id.bs1852CheckBox);

		resultScroller = new ResultViewHelper(resultTextView);
		resultScroller.reset();

		calcolaButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				// The keyboard is hidden before the unlock check, so it closes even when the
				// feature is locked.
				hideKeyboard();
				if (!isFeatureUnlocked()) {
					showFeatureLocked();
					return;
				}

				try {
					final SmdResistorCalculator calculator = new SmdResistorCalculator();
					calculator.setCode(BaseCalcActivity.readText(codeEditText));
					// Both checkbox states are read at click time, so changing them after a
					// calculation has no effect until the next click.
					calculator.setUnderlined(underlinedCheckBox.isChecked());
					calculator.setBs1852(bs1852CheckBox.isChecked());

					// Any exception from the code parsing surfaces here, before any text is
					// written, so a failure leaves the old result text in place but hidden.
					final double valoreResistenza = calculator.getResistance();
					final String testoRisultato = formatWithUnits(valoreResistenza, R.string.unit_ohm, R.string.unit_kiloohm, R.string.unit_megaohm);
					resultTextView.setText(testoRisultato);
					resultScroller.show(scrollView);
				} catch (NessunParametroException e) {
					resultScroller.hide();
					showMissingParameterError(e);
				} catch (ParametroNonValidoException e) {
					resultScroller.hide();
					// Invalid codes produce a plain alert that appends the exception message to
					// the localized "invalid parameter" text, instead of going through
					// showInvalidParameterError.
					showAlert(getString(R.string.attenzione), getString(R.string.parametro_non_valido) + " " + e.getMessage());
				}
			}
		});
	}
}
