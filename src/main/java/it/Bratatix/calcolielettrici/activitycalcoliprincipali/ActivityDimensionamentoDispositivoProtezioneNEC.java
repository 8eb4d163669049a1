/*
 * Drives the NEC variant of the protection-device sizing screen on Android, filling in the view
 * fields inherited from the shared base activity and holding one AmpacityTableNec as the state for
 * the ampacity calculation. onCreate binds the inherited view fields, fills the spinners (several
 * from the table's own label arrays) and registers listeners that receive this activity.
 * calculateResult copies each spinner position into the table's index fields and then asks it for
 * the capacity. The two load readers return zero when their field reads as zero; otherwise they
 * read an ElectricLoad and compute a current from it when the load carries none. Views are fetched
 * through a lazily built id-keyed cache.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import it.Bratatix.androidutils.ResultViewHelper;
import lib.common.utils.EditTextUtils;
import lib.common.elettrici.activity.GeneralActivityDimensionamentoDispositivoProtezione;
import shared.android.calc.activity.NecCalcolaClickListener;
import shared.android.calc.activity.NecConductorSelectedListener;
import shared.android.calc.activity.PosaSelectedListener;
import shared.android.calc.activity.TemperaturaSelectedListener;
import shared.android.calc.model.AmpacityTableNec;
import shared.android.calc.model.CurrentCalculator;
import shared.android.calc.model.ElectricLoad;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner;
import it.Bratatix.calcolielettrici.view.ConduttoriParalleloSpinner;
import it.Bratatix.calcolielettrici.view.TipoCorrenteView;

import java.util.Arrays;
import java.util.HashMap;

public final class ActivityDimensionamentoDispositivoProtezioneNEC extends GeneralActivityDimensionamentoDispositivoProtezione {

	/**
	 * Shared state for the calculation: spinner positions are written into its index fields, and
	 * calcolaPortata reads them afterwards.
	 */
	public final AmpacityTableNec calculation = new AmpacityTableNec();
	public static final int defaultPosition = 0;
	public ResultViewHelper resultsTableHelper;
	/**
	 * Raw map from boxed view id to View, created on first use by findCachedView.
	 */
	public HashMap viewCache;

	// Copies the laying, conductor and temperature selections into the table and shows the matching types
	public static final void updateSelections(
			ActivityDimensionamentoDispositivoProtezioneNEC activity) {
		// Only laying, conductor and temperature are copied here; section, parallel count and
		// conductor count are written only by calculateResult.
		AmpacityTableNec table = activity.calculation;
		Spinner spinner = (Spinner) activity.findCachedView(R.id.posa_spinner);
		table.posaIndex = spinner.getSelectedItemPosition();
		activity.calculation.setConduttore(activity.getConduttoreSpinner().getSelectedConductor());
		AmpacityTableNec table1 = activity.calculation;
		Spinner spinner1 = (Spinner) activity
				.findCachedView(R.id.temperatura_conduttore_spinner);
		table1.temperaturaIndex = spinner1.getSelectedItemPosition();
		TextView textView = (TextView) activity
				.findCachedView(R.id.tipi_textview);
		textView.setText(activity.calculation.getTipi());
	}

	/**
	 * A hit returns the stored view; a miss calls findViewById and stores the result. A stored
	 * null reads back as a miss, so an id that resolved to null is looked up again next time.
	 */
	public View findCachedView(int id) {
		if (viewCache == null) {
			viewCache = new HashMap();
		}
		View view = (View) viewCache.get(id);
		if (view == null) {
			view = findViewById(id);
			viewCache.put(id, view);
		}

		return view;
	}

	/**
	 * Returns 0 only when the power field parses to exactly zero; otherwise it uses the main
	 * load's current, or computes one from the load when that current is zero.
	 */
	public final double getPotenza() {

		boolean flag = false;
		EditText editText = potenzaEditText;

		try {
			// An empty or unparsable field is caught and leaves flag false, so reading goes on to
			// readMainLoad instead of returning zero.
			flag = EditTextUtils.readDouble(editText) == 0.0D;
		} catch (NessunParametroException | ParametroNonValidoException nessunparametroexception) {
			flag = false;
		}

		if (flag) {
			return 0.0D;
		}

		ElectricLoad load = readMainLoad();
		double current = load.current;

		if (current == 0.0D){
			return CurrentCalculator.Companion.calculateCurrent(load);

		}
		return current;
	}

	/**
	 * Same rule as getPotenza, but the non-continuous load is read from its own edit text and its
	 * own unit spinner.
	 */
	public final double getCarichiNonContinui() {
		boolean flag = false;
		EditText editText = (EditText) findCachedView(R.id.carichi_non_continui_edittext);

		try {
			flag = EditTextUtils.readDouble(editText) == 0.0D;
		} catch (NessunParametroException | ParametroNonValidoException nessunparametroexception) {
			flag = false;
		}

		if (flag) {
			return 0.0D;
		}

		editText = (EditText) findCachedView(R.id.carichi_non_continui_edittext);
		Spinner s = (Spinner) findCachedView(R.id.umisura_carichi_non_continui_spinner);
		// The unit spinner position travels with the text into readLoad, so one number can mean
		// different units depending on the selection.
		ElectricLoad load = readLoad(editText, s);
		double current = load.current;

		if (current == 0.0D){
			return CurrentCalculator.Companion.calculateCurrent(load);

		}
		return current;
	}

	/**
	 * All six inputs are written into the table before calcolaPortata, so the result always
	 * reflects the current selections rather than values left over from a listener.
	 */
	public final double calculateResult() {
		AmpacityTableNec table = calculation;
		Spinner spinner = (Spinner) findCachedView(R.id.posa_spinner);
		table.posaIndex = spinner.getSelectedItemPosition();
		calculation.setConduttore(getConduttoreSpinner().getSelectedConductor());
		table = calculation;
		Spinner s1 = (Spinner) findCachedView(R.id.temperatura_conduttore_spinner);
		table.temperaturaIndex = s1.getSelectedItemPosition();
		table = calculation;
		s1 = (Spinner) findCachedView(R.id.sezione_spinner);
		table.sezioneIndex = s1.getSelectedItemPosition();
		// Position 0 means one conductor, so the count is position plus one; for example, position
		// 2 gives 3 conductors in parallel.
		calculation.setConduttoriInParallelo(1 + ((ConduttoriParalleloSpinner) findCachedView(R.id.conduttori_in_parallelo_spinner)).getSelectedItemPosition());
		table = calculation;
		s1 = (Spinner) findCachedView(R.id.numero_conduttori_spinner);
		table.numeroConduttoriIndex = s1.getSelectedItemPosition();
		return calculation.calcolaPortata();
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// The layout is set before any findCachedView call, so every lookup below resolves against
		// this screen.
		setContentView(R.layout.activity_dimensionamento_dispositivo_protezione_nec);
		applyTitle(getActivityTitle().titleResId);
		// Both variant classes and the standard name are set before setupTabs and setupLayout run.
		activityIec = ActivityDimensionamentoDispositivoProtezioneIEC.class;
		activityNec = ActivityDimensionamentoDispositivoProtezioneNEC.class;
		normativa = "NEC";
		setupTabs(R.id.tabIec, R.id.tabNec);
		setupLayout();
		// The inherited view fields are all assigned before setupViews.
		EditText edittext = (EditText) findCachedView(R.id.cosphi_edittext);
		cosPhiEditText = edittext;
		TextView ts = (TextView) findCachedView(R.id.cosphi_textview);
		cosPhiTextView = ts;
		edittext = (EditText) findCachedView(R.id.tensione_edittext);
		tensioneEditText = edittext;
		edittext = (EditText) findCachedView(R.id.potenza_edittext);
		potenzaEditText = edittext;
		TipoCorrenteView tv = (TipoCorrenteView) findCachedView(R.id.tipocorrente_view);
		tipoCorrenteView = tv;
		Spinner s = (Spinner) findCachedView(R.id.dispositivo_protezione_spinner);
		dispositivoProtezioneSpinner = s;
		ConduttoreSpinner conduttoreSpinner = (ConduttoreSpinner) findCachedView(R.id.conduttore_spinner);
		this.conduttoreSpinner = conduttoreSpinner;
		ConduttoriParalleloSpinner conduttoriParalleloSpinner = (ConduttoriParalleloSpinner) findCachedView(R.id.conduttori_in_parallelo_spinner);
		this.conduttoriParalleloSpinner = conduttoriParalleloSpinner;
		s = (Spinner) findCachedView(R.id.umisura_carico_spinner);
		umisuraCaricoSpinner = s;
		setupViews();
		resultsTableHelper = new ResultViewHelper((TableLayout) findCachedView(R.id.risultati_tablelayout));

		ResultViewHelper results = resultsTableHelper;
		results.initTable();
		s = (Spinner) findCachedView(R.id.temperatura_conduttore_spinner);
		// The temperature, section and conductor-count spinners are filled from the table's own
		// label arrays, so a spinner position matches the index it is later stored as.
		String as[] = calculation.getTemperature();
		EditTextUtils.setSpinnerItems(s, Arrays.copyOf(as, as.length));
		s = (Spinner) findCachedView(R.id.posa_spinner);
		// Three laying choices, so posaIndex ranges from 0 to 2.
		EditTextUtils.setSpinnerItemsRes(s, R.string.posa_canaletta_cavo_terra, R.string.posa_aria_libera, R.string.posa_messenger);
		s = (Spinner) findCachedView(R.id.sezione_spinner);
		as = calculation.getSezioni();
		EditTextUtils.setSpinnerItems(s, Arrays.copyOf(as, as.length));
		s = (Spinner) findCachedView(R.id.umisura_carichi_non_continui_spinner);
		// Four unit choices; the selected position goes with the edit text into readLoad in
		// getCarichiNonContinui.
		EditTextUtils.setSpinnerItemsRes(s, R.string.unit_watt, R.string.unit_kilowatt, R.string.unit_ampere, R.string.unit_horsepower);
		s = (Spinner) findCachedView(R.id.numero_conduttori_spinner);
		as = calculation.getNumeroConduttori();
		EditTextUtils.setSpinnerItems(s, Arrays.copyOf(as, as.length));
		s = (Spinner) findCachedView(R.id.posa_spinner);
		// Listeners are attached only after every spinner has its items.
		EditTextUtils.setOnItemSelectedListener(s, new PosaSelectedListener(this));
		s = (Spinner) findCachedView(R.id.temperatura_conduttore_spinner);
		EditTextUtils.setOnItemSelectedListener(s, new TemperaturaSelectedListener(this));
		getConduttoreSpinner().setOnConductorSelectedListener(new NecConductorSelectedListener(this));
		((Button) findCachedView(R.id.calcola_button)).setOnClickListener(new NecCalcolaClickListener(this));
	}
}
