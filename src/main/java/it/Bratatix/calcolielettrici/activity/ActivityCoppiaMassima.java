/*
 * Sets up the maximum-torque screen, with a power input in watt, kilowatt or horsepower and an rpm
 * input; CoppiaMassimaCalcolaListener, given this activity, handles the Calcola button.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.calcolielettrici.R;

public class ActivityCoppiaMassima extends ActivityBase {

	EditText potenzaInput, giriInput;
	TextView risultatoTextView;
	Spinner potenzaSpinner;
	ScrollView scrollView;
	/**
	 * Holds the value from getHorsepowerFactor, reloaded in onResume rather than onCreate so it
	 * reflects any change made while the screen was away.
	 */
	double coppiaMassima;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.coppia_massima);
		setupTitle(R.string.coppia_massima);
		
		final Button calcolaButton = (Button) findViewById(R.id.calcolaButton);		
		potenzaInput = (EditText) findViewById(R.id.potenzaEditText);
		giriInput = (EditText) findViewById(R.id.rpmEditText);
		setupEditTexts(potenzaInput, giriInput);
		
		risultatoTextView = (TextView) findViewById(R.id.risultatoTextView);
		potenzaSpinner = (Spinner) findViewById(R.id.potenzaSpinner);
		scrollView = (ScrollView) findViewById(R.id.scrollView);
		// Spinner positions follow this order: 0 watt, 1 kilowatt, 2 horsepower.
		fillSpinner(potenzaSpinner, new int[] {R.string.watt, R.string.kilowatt, R.string.horsepower});
		
		//Click sul pulsante "Calcola"
		calcolaButton.setOnClickListener(new CoppiaMassimaCalcolaListener(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		coppiaMassima = getHorsepowerFactor();	
	}
}
