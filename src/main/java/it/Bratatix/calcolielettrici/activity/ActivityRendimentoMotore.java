/*
 * Sets up a motor efficiency screen. A spinner picks which of voltage, power, current, cos phi or
 * efficiency to solve for, and radio buttons pick direct, single-phase or three-phase supply. Each
 * control gets a listener built from this activity, so the fields stay package-private for them to
 * read. The current unit spinner is refilled according to the chosen unknown, and the cos phi
 * enabled state survives recreation through the saved bundle.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import it.Bratatix.calcolielettrici.R;

public class ActivityRendimentoMotore extends ActivityBase {

	EditText tensioneInput, potenzaInput, intensitaInput, cosPhiInput, rendimentoInput;
	Spinner potenzaSpinner, corrente_spinner, calcolaSpinner;
	TextView risultatoTextView, cosPhiTextView;
	RadioButton monofaseRadio, trifaseRadio, continuaRadio;
	TableLayout tabella;
	double potenzaFattore;
	ScrollView scrollView;
	/**
	 * Unit lists for the current spinner: current alone, or current plus volt-ampere.
	 */
	private int[] posizioni_ampere = {R.string.ampere}, posizioni_ampere_va = {R.string.ampere, R.string.volt_ampere};
	
	/**
	 * Refills the current unit spinner from the selected unknown: position 0, voltage, allows only
	 * amperes, and every other position also offers volt-amperes.
	 */
	public void aggiorna_unita_correnti() {
		
		if(calcolaSpinner.getSelectedItemPosition() == 0) fillSpinner(corrente_spinner, posizioni_ampere);
		else fillSpinner(corrente_spinner, posizioni_ampere_va);
		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rendimento);
		setupTitle(R.string.rendimento_motore);
		
		final Button calcolaButton = (Button) findViewById(R.id.calcolaButton);
		tensioneInput = (EditText) findViewById(R.id.tensioneEditText);
		potenzaInput = (EditText) findViewById(R.id.potenzaEditText);
		intensitaInput = (EditText) findViewById(R.id.intensitaEditText);
		cosPhiInput = (EditText) findViewById(R.id.cosPhiEditText);
		rendimentoInput = (EditText) findViewById(R.id.rendimentoEditText);
		setupEditTexts(tensioneInput, potenzaInput, intensitaInput, cosPhiInput, rendimentoInput);
		cosPhiTextView = (TextView) findViewById(R.id.cosPhiTextView);
		risultatoTextView = (TextView) findViewById(R.id.risultatoTextView);
		calcolaSpinner = (Spinner) findViewById(R.id.calcolaSpinner);
		potenzaSpinner = (Spinner) findViewById(R.id.potenzaSpinner);
		corrente_spinner = (Spinner) findViewById(R.id.intensitaSpinner);
		continuaRadio = (RadioButton) findViewById(R.id.radio_continua);
		monofaseRadio = (RadioButton) findViewById(R.id.radio_monofase);
		trifaseRadio = (RadioButton) findViewById(R.id.radio_trifase);
		scrollView = (ScrollView) findViewById(R.id.scrollView);
		tabella = (TableLayout) findViewById(R.id.tableLayout);
		
		//Ripristinando lo stato di un'eventuale istanza precedente
		if(savedInstanceState != null) {
			// getBoolean returns false when the key is absent, which would leave cos phi disabled;
			// the key matches the one written in onSaveInstanceState.
			boolean abilitazione_cosphi = savedInstanceState.getBoolean("abilitazione_cosphi");
			cosPhiInput.setEnabled(abilitazione_cosphi);
			cosPhiTextView.setEnabled(abilitazione_cosphi);
		}
		
		// Array order sets the spinner positions: 0 voltage, 1 power, 2 current, 3 cos phi, 4
		// efficiency. Colons are stripped from the labels.
		String[] incognite = {
			getString(R.string.tensione).replace(":", ""),
			getString(R.string.potenza).replace(":", ""),
			getString(R.string.assorbimento).replace(":", ""),
			getString(R.string.cosphi).replace(":", ""),
			getString(R.string.rendimento).replace(":", "")
		};
		
		//Riempi lo spinner con le incognite richieste di calcolo
		fillSpinnerWithStrings(calcolaSpinner, incognite);
		// Efficiency, position 4, is the default unknown; selecting it before
		// aggiorna_unita_correnti means the current spinner starts with both units.
		calcolaSpinner.setSelection(4);
		//Riempi lo spinner dell'unità di misura della potenza utile
		fillSpinner(potenzaSpinner, new int[] {R.string.watt, R.string.kilowatt, R.string.horsepower});		
		
		//Riempi lo spinner delle correnti
		aggiorna_unita_correnti();
		
		//Selezione dell'incognita da calcolare
		calcolaSpinner.setOnItemSelectedListener(new RendimentoUnitSelectedListener(this));
		
		//Click su dei pulsanti radio
		continuaRadio.setOnClickListener(new RendimentoContinuaListener(this));
		monofaseRadio.setOnClickListener(new RendimentoMonofaseListener(this));
		trifaseRadio.setOnClickListener(new RendimentoTrifaseListener(this));
		
		//Click sul pulsante "Calcola"
		calcolaButton.setOnClickListener(new RendimentoCalcolaListener(this));
	}
	
	@Override
	public void onResume() {
		super.onResume();
		// Reloaded on every resume so a horsepower setting changed elsewhere takes effect here.
		potenzaFattore = getHorsepowerFactor();
		
		applyPhaseToFields(monofaseRadio, trifaseRadio, tensioneInput, potenzaInput);
	}
	
	@Override
	public void onSaveInstanceState(Bundle outState) {
		
		super.onSaveInstanceState(outState);
		// Only the cos phi enabled flag is saved; onCreate reads it back under the same key.
		outState.putBoolean("abilitazione_cosphi", cosPhiInput.isEnabled());
		
	}
}
