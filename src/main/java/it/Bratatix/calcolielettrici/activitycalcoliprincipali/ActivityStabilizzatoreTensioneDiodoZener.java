/*
 * Sets up a screen for a Zener-diode voltage regulator with four quantities: supply voltage, Zener
 * voltage, current draw and resistance. The calculation spinner picks which quantity to compute,
 * and its listener hides the table row with the same index as the selection while showing all the
 * others. The calculation itself is handed to ZenerCalculateListener, which receives the spinners,
 * inputs, result view and scroll view.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import lib.common.app.StandardResistorsButton;
import app.ui.layout.BaseActivity;
import core.app.calc.calculators.ZenerCalculateListener;
import lib.common.utils.EditTextUtils;
import it.Bratatix.androidutils.ResultViewHelper;

import it.Bratatix.calcolielettrici.R;

public class ActivityStabilizzatoreTensioneDiodoZener extends BaseActivity {

	public ResultViewHelper resultHelper;
	/**
	 * Wraps the standard-resistors button found in the layout.
	 */
	public StandardResistorsButton resistorsButtonHelper;

	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_stabilizzatore_tensione);
		setScreenTitle(getElement().title);
		resistorsButtonHelper = new StandardResistorsButton((Button) findViewById(R.id.button_resistori_standard));

		final TableLayout tableLayout = (TableLayout) findViewById(R.id.tableLayout);
		final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollview);

		final EditText tensioneInEditText = (EditText) findViewById(R.id.tensioneInEditText);
		final EditText tensioneOutputEditText = (EditText) findViewById(R.id.tensioneZenerEditText);
		final EditText assorbimentoEditText = (EditText) findViewById(R.id.assorbimentoEditText);
		final EditText resistenzaEditText = (EditText) findViewById(R.id.resistenzaEditText);
		setupEditTexts(tensioneInEditText, tensioneOutputEditText, assorbimentoEditText, resistenzaEditText);
		Button calcolaButton = (Button) findViewById(R.id.calcola_button);
		final TextView risultatoTextView = (TextView) findViewById(R.id.risultato_textview);

		final Spinner assorbimentoSpinner = (Spinner) findViewById(R.id.assorbimentoSpinner);
		final Spinner calcolaSpinner = (Spinner) findViewById(R.id.calcola_spinner);

		// The unit choice for the current draw input: mA first, then A.
		populateSpinner(assorbimentoSpinner, new int[]{R.string.unit_milliampere, R.string.unit_ampere});
		// The label order here must match the order of the rows in tableLayout, because a row is
		// hidden by matching its index to the selected position.
		EditTextUtils.fillSpinner(this,
				calcolaSpinner,
				new String[]{
						getLabel(R.string.tensione_alimentazione),
						getLabel(R.string.diodo_zener),
						getLabel(R.string.assorbimento),
						getLabel(R.string.resistenza)
				});
		// Position 3 is resistance, so resistance is the quantity computed by default.
		calcolaSpinner.setSelection(3);
		
		// Cleared once at startup, before any calculation runs.
		resultHelper = new ResultViewHelper(risultatoTextView);
		resultHelper.reset();
		
		calcolaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

			// hides the input row of the quantity being calculated
			@Override
			public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
				// Every child of tableLayout is cast to TableRow. For example, selecting position
				// 1 (Zener voltage) hides the second row and makes rows 0, 2 and 3 visible again.
				for(int i=0; i<tableLayout.getChildCount(); i++){
					TableRow rigaA = (TableRow) tableLayout.getChildAt(i);
					if(i==position)
						rigaA.setVisibility(View.GONE);
					else
						rigaA.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
			
		});
		
		// Reading, validating, calculating and showing the result all happen in
		// ZenerCalculateListener; this activity only wires the widgets to it.
		calcolaButton.setOnClickListener(new ZenerCalculateListener(this, calcolaSpinner,
				tensioneInEditText, tensioneOutputEditText,
				assorbimentoSpinner, assorbimentoEditText,
				resistenzaEditText, risultatoTextView, scrollView));
		
		
	}

}
