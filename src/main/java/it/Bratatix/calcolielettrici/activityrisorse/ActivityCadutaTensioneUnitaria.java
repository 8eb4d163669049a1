/*
 * Shows a table of unit voltage drop for each conductor section, driven by three spinners: current
 * type (DC, single-phase, three-phase), cable type and power factor. Changing the current type
 * refills the cable options, enables or disables the power-factor controls and rebuilds the table;
 * the other two spinners only rebuild it. updateTable uses the three selected positions as indices
 * into VoltageDropTables and pairs each section with the drop value at the same index.
 */
package it.Bratatix.calcolielettrici.activityrisorse;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import lib.common.utils.EditTextUtils;
import it.Bratatix.androidutils.NumberFormatter;
import app.ui.layout.BaseActivity;
import core.shared.app.data.VoltageDropTables;

import it.Bratatix.calcolielettrici.R;

public class ActivityCadutaTensioneUnitaria extends BaseActivity {
	/**
	 * Kept as public fields because the static helpers below receive the activity and read these
	 * views from it.
	 */
	public Spinner tipoCorrenteSpinner, tipoCavoSpinner, fattorePotenzaSpinner;
	public TextView fattorePotenzaTextView;
	public TableLayout tableLayout;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_caduta_tensione_unitaria);
		setupToolbar(getActivityTitle().titleResId);

		tipoCorrenteSpinner = (Spinner) findViewById(R.id.spinnerTipoCorrente);
		tipoCavoSpinner = (Spinner) findViewById(R.id.spinnerTipoCavo);
		fattorePotenzaSpinner = (Spinner) findViewById(R.id.spinnerFattorePotenza);
		fattorePotenzaTextView = (TextView) findViewById(R.id.textViewFattorePotenza);
		tableLayout = (TableLayout) findViewById(R.id.cadutaTensioneTableLayout);

		// Configura spinner tipo corrente
		int[] opzioniSpinnerCorrente = {R.string.radio_continua, R.string.radio_monofase, R.string.radio_trifase};
		populateSpinner(tipoCorrenteSpinner, opzioniSpinnerCorrente);
		// Position 1 makes single-phase the initial current type.
		tipoCorrenteSpinner.setSelection(1);

		// Configura spinner tipo cavo
		final int[] opzioniSpinnerUnipolareBipolare = {R.string.unipolare, R.string.bipolare};
		final int[] opzioniSpinnerUnipolareTripolare = {R.string.unipolare, R.string.tripolare};

		// Configura spinner cos phi
		final String[] opzioniSpinnerCosPhi = {"Cos φ = 1", "Cos φ = 0.9", "Cos φ = 0.8"};
		EditTextUtils.setupSpinner(this, fattorePotenzaSpinner, opzioniSpinnerCosPhi);

		// Listener spinnerTipoCorrente
		tipoCorrenteSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// DC and single-phase share the unipolar/bipolar options, while three-phase
				// switches to unipolar/tripolar. DC disables the power factor because updateTable
				// does not read it for DC.
				switch (position) {
					case 0: // Corrente continua
						populateSpinner(tipoCavoSpinner, opzioniSpinnerUnipolareBipolare);
						setPowerFactorEnabled(ActivityCadutaTensioneUnitaria.this, false);
						break;
					case 1: // Corrente monofase
						populateSpinner(tipoCavoSpinner, opzioniSpinnerUnipolareBipolare);
						setPowerFactorEnabled(ActivityCadutaTensioneUnitaria.this, true);
						break;
					case 2: // Corrente trifase
						populateSpinner(tipoCavoSpinner, opzioniSpinnerUnipolareTripolare);
						setPowerFactorEnabled(ActivityCadutaTensioneUnitaria.this, true);
						break;
					default:
						// Reached only if the current-type list gains an entry without a matching
						// case here.
						throw new IllegalArgumentException("Posizione spinner tipo corrente non valida: " +
								tipoCorrenteSpinner.getSelectedItemPosition());
				}
				// Runs after the cable options are set, so updateTable reads the current three
				// selections.
				updateTable(ActivityCadutaTensioneUnitaria.this);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		tipoCavoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				updateTable(ActivityCadutaTensioneUnitaria.this);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		fattorePotenzaSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				updateTable(ActivityCadutaTensioneUnitaria.this);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
	}

	/**
	 * Toggles the label and the spinner together; the spinner keeps its position, which
	 * updateTable ignores for DC.
	 */
	public static void setPowerFactorEnabled(ActivityCadutaTensioneUnitaria activity, boolean enabled) {
		activity.fattorePotenzaTextView.setEnabled(enabled);
		activity.fattorePotenzaSpinner.setEnabled(enabled);
	}

	/**
	 * Static and given the activity explicitly so that each listener can call it. For example,
	 * three-phase (position 2), tripolar (1) and cos φ 0.8 (2) select threePhaseDrops[1][2].
	 */
	public static void updateTable(ActivityCadutaTensioneUnitaria activity) {
		int indiceTipoCorrente = activity.tipoCorrenteSpinner.getSelectedItemPosition();
		int indiceTipoCavo = activity.tipoCavoSpinner.getSelectedItemPosition();
		int indiceCosPhi = activity.fattorePotenzaSpinner.getSelectedItemPosition();

		float[] sezioniInMm = VoltageDropTables.sections;
		float[] cadutaUnitariaInVxAmQuadro;
		switch (indiceTipoCorrente) {
			case 0: // Corrente continua
				cadutaUnitariaInVxAmQuadro = VoltageDropTables.dcDrops[indiceTipoCavo];
				break;
			case 1: // Corrente monofase
				cadutaUnitariaInVxAmQuadro = VoltageDropTables.singlePhaseDrops[indiceTipoCavo][indiceCosPhi];
				break;
			case 2: // Corrente trifase
				cadutaUnitariaInVxAmQuadro = VoltageDropTables.threePhaseDrops[indiceTipoCavo][indiceCosPhi];
				break;
			default:
				throw new IllegalArgumentException("Posizione spinner tipo corrente non valida: " +
						activity.tipoCorrenteSpinner.getSelectedItemPosition());
		}

		// The table is rebuilt from scratch on each call, so rows from a previous selection never
		// accumulate.
		activity.tableLayout.removeAllViews();

		View rigaIntestazione = activity.getLayoutInflater().inflate(R.layout.riga_caduta_unitaria, activity.tableLayout, false);
		activity.setRowBackground(rigaIntestazione, R.drawable.riga_intestazione_tabella);

		// Intestazione colonna sezione
		TextView sezioneTextView = (TextView) rigaIntestazione.findViewById(R.id.sezioneTextView);
		sezioneTextView.setText(activity.getLabel(R.string.sezione));

		// Intestazione colonna caduta
		TextView cadutaTextView = (TextView) rigaIntestazione.findViewById(R.id.cadutaTextView);
		// Joins three unit resource strings; if they are mV, A and m the header reads mV/A*m.
		String unitaCaduta = String.format("%s/%s*%s", activity.getString(R.string.unit_millivolt),
				activity.getString(R.string.unit_ampere), activity.getString(R.string.unit_meter));
		cadutaTextView.setText(unitaCaduta);

		activity.tableLayout.addView(rigaIntestazione);

		// Aggiorna contenuti tabella
		for (int i = 0; i < sezioniInMm.length; i++) {
			View rigaView = activity.getLayoutInflater().inflate(R.layout.riga_caduta_unitaria, activity.tableLayout, false);
			activity.setRowBackground(rigaView, R.drawable.riga_tabella);

			TextView sezioneTV = (TextView) rigaView.findViewById(R.id.sezioneTextView);
			String sezioneText = String.format("%s %s", NumberFormatter.formatSection(sezioniInMm[i]),
					activity.getString(R.string.unit_mm2));
			sezioneTV.setText(sezioneText);

			TextView cadutaTV = (TextView) rigaView.findViewById(R.id.cadutaTextView);
			// The count from getSignificantDigits is passed as both digit arguments of formatDrop.
			int numeroSignificativi = getSignificantDigits(cadutaUnitariaInVxAmQuadro[i]);
			cadutaTV.setText(NumberFormatter.formatDrop(cadutaUnitariaInVxAmQuadro[i],
					numeroSignificativi, numeroSignificativi));

			activity.tableLayout.addView(rigaView);
		}
	}

	/**
	 * Maps magnitude to a digit count using bounds that exclude the upper limit: exactly 0.1 gives
	 * 3, exactly 1 gives 2, exactly 10 gives 1, and anything below 0.1, zero included, gives 4.
	 */
	private static int getSignificantDigits(float number) {
		// Questo algoritmo fa in modo che vengano sempre formate le prime
		// tre cifre significative
		// Esempi: 0.1003 => 0.100; 0.1234 => 0.123; 1.876 => 1.88; 12.345 => 12.3; 123.45 => 123
		if (number < 0.1) {
			return 4;
		} else if (number < 1) {
			return 3;
		} else if (number < 10) {
			return 2;
		} else {
			return 1;
		}
	}
}
