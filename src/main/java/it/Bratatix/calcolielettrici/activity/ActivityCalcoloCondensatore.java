/*
 * Sets up a capacitor calculation screen. onCreate finds the power, voltage and frequency inputs,
 * the kW/HP spinner and the result view, then gives this activity to CondensatoreCalcolaListener
 * for the Calcola button. onResume reloads the horsepower factor and the field defaults, so both
 * follow settings changed while the screen was paused.
 */
package it.Bratatix.calcolielettrici.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activityvarie.ActivityImpostazioni;

public class ActivityCalcoloCondensatore extends ActivityBase {

	/**
	 * Views are package-private fields, so the listener, which receives only this activity, can
	 * reach them from the same package.
	 */
	EditText potenzaInput, tensioneInput, frequenzaInput;
	TextView risultatoTextView;
	double fattoreCavalli;
	Spinner potenzaSpinner;
	ScrollView scrollView;
	private SharedPreferences preferences;
	
	//Carica fattore di conversione CV/kW
	private void carica_fattore_cavalli() {
		String[] cavalli = getResources().getStringArray(R.array.valori_cavalli);
		
		// The stored setting is compared with the first array entry. A match gives 0.736; any
		// other value, including the second entry used as default when the key is unset, gives
		// 0.746.
		if(preferences.getString(ActivityImpostazioni.KEY_CAVALLI, cavalli[1]).equals(cavalli[0]))
			fattoreCavalli = 0.736;
		else
			fattoreCavalli = 0.746;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calcolo_condensatore);
		setupTitle(R.string.calcolo_condensatore);
		
		final Button calcolaButton = (Button) findViewById(R.id.calcolaButton);
		potenzaInput = (EditText) findViewById(R.id.potenzaEditText);
		tensioneInput = (EditText) findViewById(R.id.tensioneEditText);
		frequenzaInput = (EditText) findViewById(R.id.frequenzaEditText);
		setupEditTexts(potenzaInput, tensioneInput, frequenzaInput);
		risultatoTextView = (TextView) findViewById(R.id.risultatoTextView);
		potenzaSpinner = (Spinner) findViewById(R.id.spinner_kwhp);
		scrollView = (ScrollView) findViewById(R.id.scrollView);
		fillSpinner(potenzaSpinner, new int[] {R.string.kilowatt, R.string.horsepower});
		
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		
		//Click sul pulsante "Calcola":
		calcolaButton.setOnClickListener(new CondensatoreCalcolaListener(this));
	}

	
	@Override
	protected void onResume() {
		super.onResume();
		// Safe to call here because onCreate has already assigned preferences, which this method
		// reads.
		carica_fattore_cavalli();
		
		applyPreferenceToFields(ActivityImpostazioni.KEY_FIELD_DEFAULTS, tensioneInput, potenzaInput);	
	}
}
