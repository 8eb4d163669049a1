/*
 * Computes the power factor and the phase angle from any two of active, apparent and reactive
 * power. The first power spinner picks one kind from POTENZA_LABELS. Its selection listener
 * rebuilds the first unit spinner and fills the second power spinner with the two remaining kinds,
 * and that spinner's own listener rebuilds the second unit spinner. The calculate button feeds
 * both values, scaled to base units, into a PowerFactorCalculator and prints cos phi and the angle
 * in degrees and radians. Spinner positions are stored in onSaveInstanceState and reapplied by the
 * selection listeners after the lists they depend on have been rebuilt.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.PowerFactorCalculator;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity per il calcolo del fattore di potenza
 */
public class ActivityCalcoloFattorePotenza extends BaseCalcActivity {
	/**
	 * The first power spinner follows the order of POTENZA_LABELS, and the second holds the two
	 * kinds the first leaves out.
	 */
	@SuppressWarnings("FieldCanBeLocal")
	private Spinner spinnerPotenza1;
	@SuppressWarnings("FieldCanBeLocal")
	private Spinner spinnerPotenza2;
	/**
	 * In both unit spinners, position 0 is the base unit and position 1 the kilo unit.
	 */
	private Spinner spinnerUmisuraPotenza1;
	private Spinner spinnerUmisuraPotenza2;

	/**
	 * These positions are restored from the saved state and stay 0 on a fresh start. They are
	 * applied each time the selection listeners fire, not only after a rotation.
	 */
	private int savedIndexPotenza2,
			savedIndexUmisuraPotenza1, savedIndexUmisuraPotenza2;
	/**
	 * This order defines the positions of spinnerPotenza1, which updateSecondPowerOptions compares
	 * against to leave out the chosen kind.
	 */
	private static final int[] POTENZA_LABELS = {
			R.string.potenza_attiva,
			R.string.potenza_apparente,
			R.string.potenza_reattiva
	};

	private ResultViewHelper resultHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calcolo_fattore_potenza);

		setActivityTitle(R.string.calcolo_fattore_potenza);

		ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
		Button bottoneCalcola = (Button) findViewById(R.id.calcolaButton);
		TextView textRisultato = (TextView) findViewById(R.id.risultatoTextView);

		EditText editPotenza1 = (EditText) findViewById(R.id.potenzaEditText1);
		EditText editPotenza2 = (EditText) findViewById(R.id.potenzaEditText2);
		setupInputFields(editPotenza1, editPotenza2);

		spinnerPotenza1 = (Spinner) findViewById(R.id.potenzaSpinner1);
		spinnerPotenza2 = (Spinner) findViewById(R.id.potenzaSpinner2);
		spinnerUmisuraPotenza1 = (Spinner) findViewById(R.id.umisuraPotenzaSpinner1);
		spinnerUmisuraPotenza2 = (Spinner) findViewById(R.id.umisuraPotenzaSpinner2);

		setSpinnerResources(spinnerPotenza1, POTENZA_LABELS);

		resultHelper = new ResultViewHelper(textRisultato);
		resultHelper.init();

		//Ripristino valori spinner dopo rotazione dello schermo
		if (savedInstanceState != null) {
			int indexPotenza1 = savedInstanceState.getInt("indice_spinner_potenza1");
			spinnerPotenza1.setSelection(indexPotenza1);

			savedIndexPotenza2 = savedInstanceState.getInt("indice_spinner_potenza2");
			savedIndexUmisuraPotenza1 = savedInstanceState.getInt("indice_spinner_umisura_potenza1");
			savedIndexUmisuraPotenza2 = savedInstanceState.getInt("indice_spinner_umisura_potenza2");
		}

		// The selections are set after the unit list and the second power list are rebuilt,
		// because the saved indices refer to positions in those new lists. Every change of the
		// first spinner also puts the second spinners back on the stored positions.
		spinnerPotenza1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				//Aggiornamento spinner unità misura, in base alla label delle visualizzazione dello spinner potenza 1
				updateUnitSpinner(spinnerPotenza1, spinnerUmisuraPotenza1);
				updateSecondPowerOptions();

				//Ripristino delle selezioni degli spinner dopo una rotazione dello schermo
				spinnerPotenza2.setSelection(savedIndexPotenza2);
				spinnerUmisuraPotenza1.setSelection(savedIndexUmisuraPotenza1);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
		});
		spinnerPotenza2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The second unit list depends on the kind now selected, so it is rebuilt before
				// its stored position is applied.
				updateUnitSpinner(spinnerPotenza2, spinnerUmisuraPotenza2);
				spinnerUmisuraPotenza2.setSelection(savedIndexUmisuraPotenza2);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {}
		});

		bottoneCalcola.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				clearResult();

				//Ritorna in caso di campi non validi
				if (!isInputValid()){
					showInputError();
					return;
				}

				PowerFactorCalculator calcolo = new PowerFactorCalculator();

				try{
					//Potenza 1
					String potenza1 = spinnerPotenza1.getSelectedItem().toString();
					double potenza1Value = readValue(editPotenza1);
					// Position 1 of every unit list is the kilo unit (kW, kVA, kvar), so 2.5 kVA
					// becomes 2500 VA.
					if (spinnerUmisuraPotenza1.getSelectedItemPosition() == 1) {
						potenza1Value *= 1000.0;
					}

					if (potenza1.equals(getString(R.string.potenza_attiva))) {
						calcolo.setPotenzaAttiva(potenza1Value);
					} else if (potenza1.equals(getString(R.string.potenza_apparente))) {
						calcolo.setPotenzaApparente(potenza1Value);
					} else if (potenza1.equals(getString(R.string.potenza_reattiva))) {
						calcolo.setPotenzaReattiva(potenza1Value);
					} // TODO: Aggiungi else con scritta in log

					//Potenza 2
					String potenza2 = spinnerPotenza2.getSelectedItem().toString();
					double potenza2Value = readValue(editPotenza2);
					if (spinnerUmisuraPotenza2.getSelectedItemPosition() == 1) {
						potenza2Value *= 1000.0;
					}
					if (potenza2.equals(getString(R.string.potenza_attiva))) {
						calcolo.setPotenzaAttiva(potenza2Value);
					} else if (potenza2.equals(getString(R.string.potenza_apparente))) {
						calcolo.setPotenzaApparente(potenza2Value);
					} else if (potenza2.equals(getString(R.string.potenza_reattiva))) {
						calcolo.setPotenzaReattiva(potenza2Value);
					}  // TODO: Aggiungi else con scritta in log

					//Fattore di potenza (cosphi)
					double cosphi = calcolo.getFattorePotenza();
					double angoloInGradi = calcolo.getAngolo();
					double angoloInRadianti = Math.toRadians(angoloInGradi);

					//Visualizzazione risultati
					textRisultato.setText(String.format("%s %s\n\n%s\n%s%s  -  %s rad",
							getString(R.string.fattore_potenza),
							NumberFormatter.format(cosphi, 3),
							getString(R.string.angolo_sfasamento),
							NumberFormatter.format(angoloInGradi, 2),
							"°",
							NumberFormatter.format(angoloInRadianti, 3)
					));

					resultHelper.showResult(scrollView);
				} catch (NessunParametroException ex){
					resultHelper.hideResult();
					showError(ex);
				} catch (ParametroNonValidoException ex){
					resultHelper.hideResult();
					showError(ex);
				}
			}
		});
	}

	/**
	 * Aggiunge allo spinner delle potenze gli elementi di POTENZA_LABELS,
	 * escludendo l'elemento corrispondente alla grandezza scelta nel primo spinner
	 *
	 */
	private void updateSecondPowerOptions(){
		// Raccolta di tutte le possibili opzioni
		List<String> labelPossibili = new ArrayList<>(POTENZA_LABELS.length - 1);

		// For example, with the first spinner on position 1 (apparent power), active and reactive
		// power remain in that order, giving the second spinner 2 items.
		for (int i = 0; i < POTENZA_LABELS.length; i++) {
			int labelRes = POTENZA_LABELS[i];
			// Aggiunge solo le voci che non corrispondono alla potenza scelta nel primo spinner
			if (i != spinnerPotenza1.getSelectedItemPosition()) {
				labelPossibili.add(getString(labelRes));
			}
		}

		String[] labelArray = labelPossibili.toArray(new String[0]);
		setSpinnerItems(spinnerPotenza2, labelArray);
	}

	/**
	 * Aggiorna le unità del secondo spinner in base alla potenza scelta nel primo spinner
	 *
	 * @param powerSpinner lo spinner con la potenza selezionata
	 * @param umSpinner    lo spinner con l'unità di misura (varia in base alla potenza scelta nel precedente spinner)
	 */
	private void updateUnitSpinner(Spinner powerSpinner, Spinner umSpinner) {
		// The unit list is chosen by the displayed power label. The base unit sits at position 0
		// and the kilo unit at position 1, which the calculate listener relies on when it
		// multiplies by 1000.
		String selectedPowerLabel = powerSpinner.getSelectedItem().toString();

		int[] unitLabels;
		if(selectedPowerLabel.equals(getString(R.string.potenza_attiva))){
			unitLabels = new int[]{
					R.string.unit_watt,
					R.string.unit_kilowatt};
		}
		else if(selectedPowerLabel.equals(getString(R.string.potenza_apparente))){
			unitLabels = new int[]{
					R.string.unit_volt_ampere,
					R.string.unit_kilovolt_ampere};
		}
		else if(selectedPowerLabel.equals(getString(R.string.potenza_reattiva))){
			unitLabels = new int[]{
					R.string.unit_volt_ampere_reactive,
					R.string.unit_kilovolt_ampere_reactive};
		}
		else{
			// A label that matches none of the three kinds is logged as a warning.
			Log.w("Aggiorna unità misura", "Label dello spinner non gestita: " + selectedPowerLabel);
			unitLabels = null;
		}

		setSpinnerResources(umSpinner, unitLabels);
	}

	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		//Salva i valori persi dopo una rotazione dello schermo
		savedInstanceState.putInt("indice_spinner_potenza1", spinnerPotenza1.getSelectedItemPosition());
		savedInstanceState.putInt("indice_spinner_potenza2", spinnerPotenza2.getSelectedItemPosition());
		savedInstanceState.putInt("indice_spinner_umisura_potenza1", spinnerUmisuraPotenza1.getSelectedItemPosition());
		savedInstanceState.putInt("indice_spinner_umisura_potenza2", spinnerUmisuraPotenza2.getSelectedItemPosition());

		// Workaround per il bug 19917
		savedInstanceState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");

		super.onSaveInstanceState(savedInstanceState);
	}
}
