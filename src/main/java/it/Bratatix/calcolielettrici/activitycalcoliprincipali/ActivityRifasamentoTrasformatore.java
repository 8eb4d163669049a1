/*
 * Computes a transformer's reactive power from its rated power and its no-load current percentage,
 * and shows the value in kVAR. onCreate finds the two inputs, the button, the result text and the
 * scroll view. The button's listener then reads the inputs, validates them and computes the
 * result, and it either shows the result or hides it and reports the error.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import app.ui.layout.BaseActivity;
import it.Bratatix.androidutils.HtmlUtils;
import lib.common.utils.EditTextUtils;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutils.ResultViewHelper;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;

public class ActivityRifasamentoTrasformatore extends BaseActivity {

	/**
	 * Shown after a successful calculation and hidden on any input error, so an old result never
	 * stays on screen next to an error message.
	 */
	public ResultViewHelper resultHelper;

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rifasamento_trasformatore);
		setScreenTitle(getElement().title);

		final EditText potenzaEditText = (EditText) findViewById(R.id.potenza_edittext);
		final EditText correnteVuotoEditText = (EditText) findViewById(R.id.correnteVuotoEditText);
		setupEditTexts(potenzaEditText, correnteVuotoEditText);
		Button calcolaButton = (Button) findViewById(R.id.calcola_button);
		TextView correnteVuotoTextView = (TextView) findViewById(R.id.correnteVuotoTextView);
		final TextView risultatoTextView = (TextView) findViewById(R.id.risultato_textview);
		final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollview);
		
		resultHelper = new ResultViewHelper(risultatoTextView);
		resultHelper.reset();
		// Builds the I₀% label through HTML so the 0 appears as a small subscript.
		correnteVuotoTextView.setText(HtmlUtils.fromHtml("I<sub><small><small>0</small></small></sub>%"));
		
		calcolaButton.setOnClickListener(new View.OnClickListener(){

			@Override
			public void onClick(View v) {
				hideKeyboard();

				// The lock check comes before any input is read, so a locked screen never parses
				// or validates anything.
				if(isCalculationLocked()){
					showLockedMessage();
					return;
				}

				try {
					// lets the catch clause below compile
					if (false) {
						throw (NessunParametroException) null;
					}
					double potenza = EditTextUtils.getDouble(potenzaEditText);
					double i0 = EditTextUtils.getDouble(correnteVuotoEditText);
					// Zero, negative and above-100 percentages are rejected. i0 is checked before
					// potenza, so when both inputs are bad the error names the no-load current.
					if(i0<=0 || i0>100)
						throw new ParametroNonValidoException(i0, R.string.corrente_vuoto);
					if(potenza<=0f)
						throw new ParametroNonValidoException(potenza, R.string.potenza);
					
					// The result is that percentage of the rated power; for example, potenza 400
					// with i0 2.5 gives 400 / 100 * 2.5 = 10.
					double qFe = potenza / 100.0 * i0;
					risultatoTextView.setText(String.format("%s %s", NumberFormatter.format(qFe, 3), getString(R.string.unit_kilovolt_ampere_reactive)));
					// The scroll view is passed along with the result, so the helper can act on
					// both.
					resultHelper.show(scrollView);
					
				} catch (NessunParametroException e1) {
					resultHelper.hide();
					// No usable value was read from an input.
					showNoParameterError();
				} catch(ParametroNonValidoException e2){
					resultHelper.hide();
					// The exception carries the rejected value and the string id of the quantity
					// it belongs to.
					showInvalidParameterError(e2);
				}
			}
			
		});


	}

}
