/*
 * Computes the voltage drop along a cable from the values typed in the form and shows it in volts
 * and as a percentage. onCreate finds the widgets, fills the unit spinners, sets defaults and
 * installs two kinds of listener. The shared radio listener switches which fields apply to direct
 * current, single-phase or three-phase. The calculate listener reads every field into an
 * ApparentPowerCalculator that holds a CableCalculator2, converting units on the way. Widgets
 * needed by both listeners are kept in fields, and the rest stay local to onCreate and are
 * captured by the calculate listener.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.ApparentPowerCalculator;
import it.Bratatix.calcolielettrici.CableCalculator2;
import it.Bratatix.calcolielettrici.CableCalculator2.CableType;
import app.electrical.ConductorMaterial;
import it.Bratatix.calcolielettrici.TemperatureConverter;

/**
 * Activity per il calcolo della caduta di tensione
 */
public class ActivityCalcoloCaduta extends BaseCalcActivity {
	/**
	 * Log tag for the errors raised by unexpected positions of the cable type and temperature
	 * spinners.
	 */
	private static final String TAG = "ActivityCalcoloCaduta";

	/**
	 * These are fields because radioClickListener, which is built before onCreate runs, reads them
	 * on every click.
	 */
	private RadioButton radioContinua;
	private RadioButton radioMonofase;
	private RadioButton radioTrifase;
	private TextView textCosPhi;
	private EditText editCosPhi;
	private Spinner spinnerLunghezze;
	private Spinner spinnerUnitaSezione;
	private EditText editTensione;
	private EditText editPotenza;

	/**
	 * Created and initialised in onCreate before the calculate button gets its listener, so
	 * showResult and hideResult always have a target.
	 */
	private ResultViewHelper resultHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.calcolo_caduta);

		setActivityTitle(R.string.calcolo_caduta);

		//Widgets
		Button bottoneCalcola = (Button) findViewById(R.id.bottone_calcola);
		editTensione = (EditText) findViewById(R.id.editText_tensione);
		editPotenza = (EditText) findViewById(R.id.edit_potenza);
		EditText editLunghezza = (EditText) findViewById(R.id.edit_lunghezza);
		editCosPhi = (EditText) findViewById(R.id.edit_cosphi);
		TextView textRisultato = (TextView) findViewById(R.id.view_risultato);
		radioContinua = (RadioButton) findViewById(R.id.radio_continua);
		radioMonofase = (RadioButton) findViewById(R.id.radio_monofase);
		radioTrifase = (RadioButton) findViewById(R.id.radio_trifase);
		// The power unit order W, kW, A, hp set below is what the calculate switch relies on:
		// positions 0, 1 and 3 give a power in watts, while position 2 gives a current.
		Spinner spinnerUnitaPotenza = (Spinner) findViewById(R.id.spinner_wa);
		Spinner spinnerMateriale = (Spinner) findViewById(R.id.spinner_conduttori);
		spinnerLunghezze = (Spinner) findViewById(R.id.spinner_lunghezze);
		textCosPhi = (TextView) findViewById(R.id.textCosPhi);
		Spinner spinnerSezione = (Spinner) findViewById(R.id.sezioneSpinner);
		spinnerUnitaSezione = (Spinner) findViewById(R.id.uMisuraSezioneSpinner);
		final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
		Spinner spinnerTipoCavo = (Spinner) findViewById(R.id.spinner_tipo_cavo);
		final Spinner spinnerNumConduttori = (Spinner) findViewById(R.id.spinner_num_conduttori);
		EditText editTemperatura = (EditText) findViewById(R.id.temperaturaEditText);
		setupInputField(editTemperatura, false);
		final Spinner spinnerTemperatura = (Spinner) findViewById(R.id.temperaturaSpinner);

		//Setup campi di testo
		setupInputFields(editTensione, editPotenza, editCosPhi, editLunghezza, editTemperatura);
		resultHelper = new ResultViewHelper(textRisultato);
		resultHelper.init();

		//Setup spinners
		setSpinnerResources(spinnerUnitaPotenza,
				new int[]{
						R.string.unit_watt,
						R.string.unit_kilowatt,
						R.string.unit_ampere,
						R.string.unit_horsepower,
				});

		// cavo.setUnits later receives the positions of both the section spinner and this unit
		// spinner, so the order mm², AWG fixes what positions 0 and 1 mean.
		setSpinnerResources(spinnerUnitaSezione,
				new int[]{
						R.string.unit_mm2,
						R.string.unit_awg
				});
		linkSpinners(spinnerUnitaSezione, spinnerSezione, 0);

		setSpinnerResources(spinnerLunghezze,
				new int[]{
						R.string.unit_meter,
						R.string.unit_foot,
						R.string.unit_yard
				});

		// The calculate listener maps position 0 to CableType.UNIPOLARE and position 1 to
		// CableType.TRIPOLARE, so this order must match that switch.
		setSpinnerResources(spinnerTipoCavo,
				new int[]{
						R.string.unipolare,
						R.string.multipolare
				});

		setSpinnerResources(spinnerMateriale, ConductorMaterial.getOptions(0, 1));

		// Selezione unità lunghezza default
		selectDefaultLength(spinnerLunghezze);

		// Position p in this list becomes p + 1 conductors when the calculation runs.
		String[] numeri = getNumConduttoriOptions();
		setSpinnerItems(spinnerNumConduttori, numeri);

		// Celsius comes first because the calculate listener passes position 0 through unchanged
		// and converts position 1 from Fahrenheit.
		String[] unitaTemperatura = {getString(R.string.unit_gradi_celsius), getString(R.string.unit_gradi_fahrenheit)};
		setSpinnerItems(spinnerTemperatura, unitaTemperatura);
		setupDecimalField(editTemperatura);

		//Listeners
		radioContinua.setOnClickListener(radioClickListener);
		radioMonofase.setOnClickListener(radioClickListener);
		radioTrifase.setOnClickListener(radioClickListener);

		// Sets the initial state of the tension/power pair and the cos phi label/field pair for
		// the selected system. radioClickListener updates the same two pairs on each click.
		setupRadioFields(radioContinua, radioMonofase, radioTrifase, editTensione, editPotenza);
		setupRadioFields(radioContinua, radioMonofase, radioTrifase, textCosPhi, editCosPhi);

		//Impostazioni predefinite
		selectDefaultUnit(spinnerUnitaSezione);
		selectDefaultLength(spinnerLunghezze);

		// The starting cable temperature of 70 is handed to setupTemperature together with the
		// temperature unit spinner and its field.
		final double temperaturaCavoDefault = 70;
		setupTemperature(spinnerTemperatura, editTemperatura, temperaturaCavoDefault);

		View.OnClickListener calcolaListener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The previous result is cleared first, so a failed calculation leaves nothing
				// from the last run on screen.
				clearResult();

				ApparentPowerCalculator calcolo = new ApparentPowerCalculator();
				try {
					// Sistema e tensione
					String sistema = getSistema(radioContinua, radioMonofase, radioTrifase);
					calcolo.setSistema(sistema);
					double tensione = readValue(editTensione);
					calcolo.setTensione(tensione);

					// Corrente
					switch (spinnerUnitaPotenza.getSelectedItemPosition()) {
						case 0:
							double potenza = readValue(editPotenza);
							calcolo.setPotenza(potenza);
							break;
						case 1:
							potenza = readValue(editPotenza) * 1000.0;
							calcolo.setPotenza(potenza);
							break;
						case 2:
							double corrente = readValue(editPotenza);
							calcolo.setCorrente(corrente);
							break;
						case 3:
							double potenzaCV = readValue(editPotenza);
							potenza = TemperatureConverter.convertHorsepower(potenzaCV, getEfficiency()) * 1000.0;
							calcolo.setPotenza(potenza);
							break;
						default:
							Log.w("Activity calcola caduta", "Posizione spinner umisura carico non valida: " + spinnerUnitaPotenza.getSelectedItemPosition());
							break;
					}

					// Cavo
					CableCalculator2 cavo = new CableCalculator2();
					// Unità (mm2 o awg) e valore di sezione
					cavo.setUnits(spinnerSezione.getSelectedItemPosition(), spinnerUnitaSezione.getSelectedItemPosition());
					// Numero di conduttori
					int numConduttori = spinnerNumConduttori.getSelectedItemPosition();
					numConduttori++; // Il minimo di conduttori è 1
					// For example, spinner position 2 gives 3 conductors.
					cavo.setNumeroConduttori(numConduttori);
					// Distanza
					double lunghezza = getLunghezza(spinnerLunghezze, editLunghezza);
					cavo.setLunghezza(lunghezza);
					// Materiale conduttore
					ConductorMaterial materiale = getMateriale(spinnerMateriale);
					cavo.setMateriale(materiale);
					// Tipo di cavo (unipolare o multipolare)
					switch (spinnerTipoCavo.getSelectedItemPosition()) {
						case 0:
							// Unipolari
							cavo.setTipo(CableType.UNIPOLARE);
							break;
						case 1:
							// Multipolari
							cavo.setTipo(CableType.TRIPOLARE);
							break;
						default:
							Log.e(TAG, "Posizione spinner tipo cavo non valida: " + spinnerTipoCavo.getSelectedItemPosition());
							break;
					}
					// Temperatura
					double temperatura = readValue(editTemperatura);
					// La temperatura è sempre passata in °C
					switch (spinnerTemperatura.getSelectedItemPosition()) {
						// An unknown unit position is only logged, and no temperature is set on
						// the cable.
						case 0: // Celsius
							cavo.setTemperatura(temperatura);
							break;
						case 1: // Fahrenheit
							double temperaturaCelsius = TemperatureConverter.fahrenheitToCelsius(temperatura);
							cavo.setTemperatura(temperaturaCelsius);
							break;
						default:
							Log.e(TAG, "Posizione spinner umisura temperatura non valida: " + spinnerTemperatura.getSelectedItemPosition());
							break;
					}

					// The cable is handed to the calculator only after all of its properties have
					// been set.
					calcolo.setCavo(cavo);

					// Cosfi
					double attrito = readValue(editCosPhi);
					calcolo.setCosPhi(attrito);

					// Risultati
					String caduta = NumberFormatter.format(calcolo.getCaduta(), 2) +
							getString(R.string.unit_volt);
					String caduta_perc = NumberFormatter.format(calcolo.getPercentuale(), 2) + "%";
					textRisultato.setText(
							String.format("%s = %s  (%s)",
									getString(R.string.voltage_drop),
									caduta,
									caduta_perc
							));

					// showResult receives the scroll view that holds the result.
					resultHelper.showResult(scrollView);
				} catch (NessunParametroException e) {
					showError(e);
					resultHelper.hideResult();
				} catch (ParametroNonValidoException e) {
					showError(e);
					resultHelper.hideResult();
				} catch (NullPointerException exc){
					resultHelper.hideResult();
				}
			}
		};

		bottoneCalcola.setOnClickListener(calcolaListener);

		if ("release".equals("screenshots")){
			editTensione.setText("230");
			editPotenza.setText("5000");
			editLunghezza.setText("60");
			editCosPhi.setText("0.9");
			spinnerSezione.setSelection(7);
			bottoneCalcola.performClick();
			final ActivityCalcoloCaduta activity = this;
			new Handler().postDelayed(() -> activity.scrollToTop(scrollView), 1000);
        }
	}

	/**
	 * Scrolls back to the origin and clears any result shown.
	 */
	private void scrollToTop(ScrollView scrollView){
		scrollView.scrollTo(0,0);
		clearResult();
	}

	/**
	 * Listener condiviso dai radio button della scelta sistema
	 */
	private final View.OnClickListener radioClickListener = new View.OnClickListener() {
		// This listener is built as a field initializer before onCreate, but onClick reads the
		// widget fields only at click time, after onCreate has assigned them.
		@Override
		public void onClick(View v) {
			//Aggiornamento dei campi in base al sistema scelto
			updateRadioFields(radioContinua, radioMonofase, radioTrifase, textCosPhi, editCosPhi);
			updateRadioFields(radioContinua, radioMonofase, radioTrifase, editTensione, editPotenza);
		}
	};

}
