/*
 * Runs the NEC version of the cable temperature screen. onCreate finds the views inherited from
 * CalcoloTemperaturaCavoActivity, fills the spinners and attaches the listeners, and the calculate
 * button hands off to calcola. One PortataCavoNec, parametri, is shared by the activity and its
 * three selection listeners, and each listener writes the current spinner positions into it
 * through refreshTipi before the types label is redrawn. calcola reads the same model to get the
 * ampacity, picks a cable size and a maximum conductor temperature, and passes them to
 * calcolaTemperaturaCavo; any exception on the way shows the error message instead.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import lib.common.utils.EditTextUtils;

import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;

import java.util.Locale;

import lib.core.calcoli.activity.CalcoloTemperaturaCavoActivity;
import lib.core.calcoli.activity.TemperaturaCavoNecClickListener;
import lib.core.calcoli.model.PortataCavoNec;
import lib.core.calcoli.model.SezioneCavoNec;

public class ActivityCalcoloTemperaturaCavoNEC extends CalcoloTemperaturaCavoActivity
{

    /**
     * Public, like the other view fields here, because the static refreshTipi and the static
     * listener classes read their selected positions through the activity reference.
     */
    public Spinner posaSpinner;
    public Spinner temperaturaConduttoreSpinner;
    public TextView tipiTextView;
    /**
     * Shared selection state: callers write posa, conduttore and the other positions into it
     * before reading getPortata, getSezioni, getTemperatureConduttore or getTipi, so that each
     * read reflects what is currently selected.
     */
    public PortataCavoNec parametri;

    @Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_calcolo_temperatura_cavo_nec);
		iecActivityClass = ActivityCalcoloTemperaturaCavoIEC.class;
		necActivityClass = ActivityCalcoloTemperaturaCavoNEC.class;
		normativa = "NEC";
		setupTabs(R.id.tabIec, R.id.tabNec);
		setupLayout();

		scrollView = (ScrollView) findViewById(R.id.scrollView);
		radioContinua = (RadioButton) findViewById(R.id.radio_continua);
		radioMonofase = (RadioButton) findViewById(R.id.radio_monofase);
		radioTrifase = (RadioButton) findViewById(R.id.radio_trifase);
		tensioneEditText = (EditText) findViewById(R.id.tensioneEditText);
		caricoEditText = (EditText) findViewById(R.id.caricoEditText);
		umisuraCaricoSpinner = (Spinner) findViewById(R.id.umisuraCaricoSpinner);
		cosPhiEditText = (EditText) findViewById(R.id.cosPhiEditText);
		cosPhiTextView = (TextView) findViewById(R.id.cosPhiTextView);
		conduttoreSpinner = (Spinner) findViewById(R.id.conduttoreSpinner);
		risultatoTextView = (TextView) findViewById(R.id.risultatoTextView);
		posaSpinner = (Spinner) findViewById(R.id.posaSpinner);
		Spinner sezioneSpinner = (Spinner) findViewById(R.id.sezioneSpinner);
		temperaturaConduttoreSpinner = (Spinner) findViewById(R.id.temperaturaConduttoreSpinner);
		tipiTextView = (TextView) findViewById(R.id.tipiTextView);
		Spinner temperaturaSpinner = (Spinner) findViewById(R.id.temperaturaSpinner);
		Button calcolaButton = (Button) findViewById(R.id.calcolaButton);

		setupViews();

		parametri = new PortataCavoNec();
		EditTextUtils.a(this, sezioneSpinner, parametri.getSezioni());
		EditTextUtils.a(this, temperaturaConduttoreSpinner, parametri.getTemperatureConduttore());

		// Temperature ambiente espresse in gradi Celsius e Fahrenheit
		PortataCavoNec.TemperaturaAmbiente[] temperature = PortataCavoNec.TemperaturaAmbiente.values();
		String[] temperatureString = new String[temperature.length];
		for (int i = 0; i < temperature.length; i++)
		{
			int celsius = temperature[i].celsius;
			// Stays 0 if EditTextUtils.q throws ParametroNonValidoException, so that entry shows
			// 0°F instead of making onCreate fail.
			int fahrenheit = 0;
			try
			{
				fahrenheit = (int) EditTextUtils.q(celsius);
			}
			catch (ParametroNonValidoException ignored) { }
			// Locale.ENGLISH keeps the digits in plain ASCII whatever the device locale is; the
			// two spaces separate the Celsius value from the bracketed Fahrenheit one.
			temperatureString[i] = String.format(Locale.ENGLISH, "%d\u00b0C  (%d\u00b0F)", celsius, fahrenheit);
		}
		EditTextUtils.a(this, temperaturaSpinner, temperatureString);
		// Index 4 is the starting ambient temperature; PosaSelectionListener later resets it to 4,
		// or to 6 when the third installation item is chosen.
		temperaturaSpinner.setSelection(4);
		setSpinnerItems(posaSpinner, new int[]{R.string.posa_canaletta_cavo_terra, R.string.posa_aria_libera,
				R.string.posa_messenger});

		posaSpinner.setOnItemSelectedListener(new PosaSelectionListener(this, sezioneSpinner, temperaturaSpinner));
		conduttoreSpinner.setOnItemSelectedListener(new ConduttoreSelectionListener(this));
		temperaturaConduttoreSpinner.setOnItemSelectedListener(new TemperaturaSelectionListener(this));
		calcolaButton.setOnClickListener(new TemperaturaCavoNecClickListener(this, sezioneSpinner, temperaturaSpinner));
	}

	/**
	 * Fills parametri from the spinners, gets the ampacity and the cable size, chooses the maximum
	 * conductor temperature and passes all of them, together with the ambient temperature, to
	 * calcolaTemperaturaCavo.
	 */
	public void calcola(Spinner sezioneSpinner, Spinner temperaturaSpinner, View view)
	{
		if(isCalculationBlocked())
		{
			showCalculationBlocked();
			return;
		}
		try
		{
			int posa = posaSpinner.getSelectedItemPosition();
			parametri.sezione = sezioneSpinner.getSelectedItemPosition();
			parametri.conduttore = conduttoreSpinner.getSelectedItemPosition();
			// The ambient temperature position is stored in isolante, and the last call below
			// reuses it as the index into TemperaturaAmbiente.values() to get the ambient
			// temperature in Celsius.
			parametri.isolante = temperaturaSpinner.getSelectedItemPosition();
			parametri.umisuraCarico = 0;
			parametri.posa = posa;
			double imax = parametri.getPortata();
			// A zero or negative ampacity is rejected by throwing, which falls into the catch
			// below and shows messaggioErrore.
			if (imax <= 0)
				throw new IllegalArgumentException();
			double sezione;
			// A nonzero sezioneNec from the shared section calculation is used as it is; otherwise
			// the size is computed from that same calculation by SezioneCavoNec.
			if(getCalcoloSezione().sezioneNec != 0)
				sezione = getCalcoloSezione().sezioneNec;
			else
				sezione = SezioneCavoNec.calcola(getCalcoloSezione());
			// Temperatura massima del conduttore, dipendente anche dal tipo di posa
			int tempNec;
			// Example: position 0 gives 75 when posa is 2 and 60 otherwise; position 1 gives 90
			// when posa is 2 and 75 otherwise; position 2 gives 90 for every posa. Any other
			// position throws and ends in the error message.
			switch (temperaturaConduttoreSpinner.getSelectedItemPosition())
			{
				case 0:
					tempNec = posa == 2 ? 75 : 60;
					break;
				case 1:
					tempNec = posa == 2 ? 90 : 75;
					break;
				case 2:
					tempNec = 90;
					break;
				default:
					throw new IllegalArgumentException("Posizione spinner temperatura conduttore non gestita: "
							+ temperaturaConduttoreSpinner.getSelectedItemPosition());
			}
			calcolaTemperaturaCavo(sezione, imax, tempNec, PortataCavoNec.TemperaturaAmbiente.values()[parametri.isolante].celsius);
		}
		catch(Exception e)
		{
			// Every failure in the block, whether a thrown IllegalArgumentException or an error
			// from the model, is logged and reported through the same messaggioErrore.
			e.printStackTrace();
			messaggioErrore.mostra();
		}
	}

	private static class PosaSelectionListener implements AdapterView.OnItemSelectedListener
	{

		private final ActivityCalcoloTemperaturaCavoNEC activity;
		private final Spinner sezioneSpinner;
		private final Spinner temperaturaSpinner;

		PosaSelectionListener(ActivityCalcoloTemperaturaCavoNEC activity, Spinner sezioneSpinner, Spinner temperaturaSpinner)
		{
			this.activity = activity;
			this.sezioneSpinner = sezioneSpinner;
			this.temperaturaSpinner = temperaturaSpinner;
		}

		@Override
		public void onItemSelected(AdapterView<?> arg0, View v, int position, long arg3)
		{
			// posa is written first so that the two lists read next are taken with the new
			// installation method already set.
			activity.parametri.posa = position;
			EditTextUtils.a(activity, sezioneSpinner, activity.parametri.getSezioni());
			EditTextUtils.a(activity, activity.temperaturaConduttoreSpinner, activity.parametri.getTemperatureConduttore());
			refreshTipi(activity);
			// The third installation item moves the ambient temperature to index 6 and every other
			// item moves it to 4, replacing the user's earlier choice each time posa changes.
			if(position == 2)
				temperaturaSpinner.setSelection(6);
			else
				temperaturaSpinner.setSelection(4);
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) { }
	}

	private static class ConduttoreSelectionListener implements AdapterView.OnItemSelectedListener
	{
		private final ActivityCalcoloTemperaturaCavoNEC activity;

		ConduttoreSelectionListener(ActivityCalcoloTemperaturaCavoNEC activity)
		{
			this.activity = activity;
		}

		@Override
		public void onItemSelected(AdapterView<?> arg0, View v, int arg2, long arg3)
		{
			refreshTipi(activity);
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) { }
	}

	private static class TemperaturaSelectionListener implements AdapterView.OnItemSelectedListener
	{
		private final ActivityCalcoloTemperaturaCavoNEC activity;

		TemperaturaSelectionListener(ActivityCalcoloTemperaturaCavoNEC activity)
		{
			this.activity = activity;
		}

		@Override
		public void onItemSelected(AdapterView<?> arg0, View v, int arg2, long arg3)
		{
			refreshTipi(activity);
		}

		@Override
		public void onNothingSelected(AdapterView<?> arg0) { }
	}


	/**
	 * Copies posa, conduttore and temperaturaConduttore from their spinners into parametri, then
	 * shows the localized label followed by getTipi. It is static so that all three listeners can
	 * call it with the activity they hold.
	 */
	public static void refreshTipi(ActivityCalcoloTemperaturaCavoNEC activity)
	{
		activity.parametri.posa = activity.posaSpinner.getSelectedItemPosition();
		activity.parametri.conduttore = activity.conduttoreSpinner.getSelectedItemPosition();
		activity.parametri.temperaturaConduttore = activity.temperaturaConduttoreSpinner.getSelectedItemPosition();
		String tipi = String.format("%s  %s", activity.getString(R.string.tipi),
				activity.parametri.getTipi());
		activity.tipiTextView.setText(tipi);
	}
}
