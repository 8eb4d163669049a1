/*
 * Sets up the motor speed screen from a pole count and a frequency, with the Calcola button
 * handled by GiriMotoreCalcolaListener.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import it.Bratatix.calcolielettrici.R;

public class ActivityGiriMotore extends ActivityBase {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.giri_motore);
		setupTitle(R.string.giri_motore);
		
		final Button calcolaButton = (Button) findViewById(R.id.calcolaButton);
		
		final TextView risultatoTextView = (TextView) findViewById(R.id.risultatoTextView);
		final EditText poliInput = (EditText) findViewById(R.id.poliEditText);
		final EditText frequenzaInput = (EditText) findViewById(R.id.frequenzaEditText);
		setupEditTexts(poliInput, frequenzaInput);
		final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
		
		//Click sul pulsante "Calcola"
		calcolaButton.setOnClickListener(new GiriMotoreCalcolaListener(this, poliInput, frequenzaInput, risultatoTextView, scrollView));
	}
}
