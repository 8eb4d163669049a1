/*
 * Shows a four-band resistor color code calculator: one spinner per band, a drawing of the
 * resistor built from one ImageView per band or spacer, and a button that prints resistance and
 * tolerance. onCreate loads the layout, binds every view and prepares the result animator. onStart
 * then fills the spinners from a ResistorCalculator and attaches the listeners, so it relies on
 * onCreate having run. Each spinner selection turns its index into a color through the current
 * calculator and redraws that band with showBandImage. Fields and listeners are public so a
 * subclass can reuse the layout, swap the calculator with setCalculator and show the extra rows.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import it.Bratatix.androidutils.LayoutUtils;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.ResistorCalculator;

public class ActivityCodiceRetma extends BaseCalcActivity
{
	/**
	 * Read once by setContentView in onCreate; assigning it after that does not change the layout
	 * already loaded.
	 */
	public int layoutResId = R.layout.codice_retma;
	// Immagini che compongono il resistore
	public ImageView startImageView, band1ImageView, gapImageView1, band2ImageView, gapImageView2,
			band3ImageView, gapImageView3, spaceImageView1, band4ImageView, endImageView;
	// Vari controlli della UI
	public Spinner spinnerBand1, spinnerBand2, spinnerBand3, spinnerBand4;
	public Button calculateButton;
	public TextView resultTextView;
	public ScrollView scrollView;
	/**
	 * Rows for a fifth and sixth band that exist in this layout; onStart hides them each time the
	 * activity starts.
	 */
	public TableRow band5Row, band6Row;

	/**
	 * Rebuilt on each onStart and read by the band listeners, showBandImage and the click
	 * listener, so it must be set before any spinner reports a selection.
	 */
	private ResistorCalculator calculator;
	/**
	 * Created and prepared in onCreate; it is private, so subclasses reach it through
	 * getResultAnimator.
	 */
	private ResultViewHelper resultAnimator;

	// Listener delle bande, comuni anche alle sottoclassi
	public final AdapterView.OnItemSelectedListener band1Listener = new AdapterView.OnItemSelectedListener()
	{
		@Override
		public void onItemSelected(AdapterView<?> parent, View v, int pos, long id)
		{
			// The index is mapped to a color by whichever calculator is set when the event fires,
			// so after a subclass calls setCalculator the same listener follows that calculator's
			// band list.
			ResistorCalculator.ResistorColor color = getCalculator().getBand1Color(pos);
			showBandImage(color, band1ImageView);
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent)
		{
		}
	};
	public final AdapterView.OnItemSelectedListener band2Listener = new AdapterView.OnItemSelectedListener()
	{
		@Override
		public void onItemSelected(AdapterView<?> parent, View v, int pos, long id)
		{
			ResistorCalculator.ResistorColor color = getCalculator().getBand2Color(pos);
			showBandImage(color, band2ImageView);
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent)
		{
		}
	};
	public final AdapterView.OnItemSelectedListener band3Listener = new AdapterView.OnItemSelectedListener()
	{
		@Override
		public void onItemSelected(AdapterView<?> parent, View v, int pos, long id)
		{
			ResistorCalculator.ResistorColor color = getCalculator().getBand3Color(pos);
			showBandImage(color, band3ImageView);
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent)
		{
		}
	};
	public final AdapterView.OnItemSelectedListener band4Listener = new AdapterView.OnItemSelectedListener()
	{
		@Override
		public void onItemSelected(AdapterView<?> parent, View v, int pos, long id)
		{
			ResistorCalculator.ResistorColor color = getCalculator().getBand4Color(pos);
			showBandImage(color, band4ImageView);
		}

		@Override
		public void onNothingSelected(AdapterView<?> parent)
		{
		}
	};

	/**
	 * Metodo usato anche dalle sottoclassi per associare ad un colore la rispettiva immagine
	 * @param color il colore di riferimento
	 * @param targetImageView controllo che contiene l'immagine
	 */
	public void showBandImage(ResistorCalculator.ResistorColor color, ImageView targetImageView) {
		int resId;

		// Each of the twelve named colors has its own band drawable; every other value falls
		// through to the default branch.
		switch (color) {
			case NERO:
				resId = R.drawable.resistenza_nero;
				break;

			case MARRONE:
				resId = R.drawable.resistenza_marrone;
				break;

			case ROSSO:
				resId = R.drawable.resistenza_rosso;
				break;

			case ARANCIO:
				resId = R.drawable.resistenza_arancio;
				break;

			case GIALLO:
				resId = R.drawable.resistenza_giallo;
				break;

			case VERDE:
				resId = R.drawable.resistenza_verde;
				break;

			case BLU:
				resId = R.drawable.resistenza_blu;
				break;

			case VIOLA:
				resId = R.drawable.resistenza_viola;
				break;

			case GRIGIO:
				resId = R.drawable.resistenza_grigio;
				break;

			case BIANCO:
				resId = R.drawable.resistenza_bianco;
				break;

			case ORO:
				resId = R.drawable.resistenza_oro;
				break;

			case ARGENTO:
				resId = R.drawable.resistenza_argento;
				break;

			// Significa che il colore è nessuno, quindi c'è lo spazio vuoto a seconda del tipo di componente che abbiamo!
			default:
				// An empty band is drawn with the inductor blank when the calculator type is
				// INDUTTORE, and with the resistor blank for every other type.
				switch (calculator.getType()) {
					case INDUTTORE:
						resId = R.drawable.induttore_vuoto;
						break;

					default:
						resId = R.drawable.resistenza_vuoto;
				}
		}

		targetImageView.setImageResource(resId);
	}

	/**
	 * Imposta il calcolatore di resistori.
	 * @param calculator il calcolatore da usare
	 */
	public void setCalculator(ResistorCalculator calculator) {
		// This is how subclasses replace the four-band calculator created in onStart, so the
		// shared listeners and showBandImage read the new one.
		this.calculator = calculator;
	}

	public ResistorCalculator getCalculator() {
		return calculator;
	}

	public ResultViewHelper getResultAnimator() {
		return resultAnimator;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Must come before the findViewById calls below, which would otherwise return null.
		setContentView(layoutResId);

		// Collego vari controlli della UI:
		spinnerBand1 = (Spinner) findViewById(R.id.spinner_fascia1);
		spinnerBand2 = (Spinner) findViewById(R.id.spinner_fascia2);
		spinnerBand3 = (Spinner) findViewById(R.id.spinner_fascia3);
		spinnerBand4 = (Spinner) findViewById(R.id.spinner_fascia4);

		startImageView = (ImageView) findViewById(R.id.inizioResImageView);
		band1ImageView = (ImageView) findViewById(R.id.fascia1ImageView);
		gapImageView1 = (ImageView) findViewById(R.id.intermezzo1ImageView);
		band2ImageView = (ImageView) findViewById(R.id.fascia2ImageView);
		gapImageView2 = (ImageView) findViewById(R.id.intermezzo2ImageView);
		band3ImageView = (ImageView) findViewById(R.id.fascia3ImageView);
		gapImageView3 = (ImageView) findViewById(R.id.intermezzo3ImageView);
		spaceImageView1 = (ImageView) findViewById(R.id.spazio1ImageView);
		band4ImageView = (ImageView) findViewById(R.id.fascia4ImageView);
		endImageView = (ImageView) findViewById(R.id.fineResImageView);

		calculateButton = (Button) findViewById(R.id.bottone_calcola);
		resultTextView = (TextView) findViewById(R.id.textview_risultato);

		scrollView = (ScrollView) findViewById(R.id.scrollView);

		band5Row = (TableRow) findViewById(R.id.fascia5TableRow);
		band6Row = (TableRow) findViewById(R.id.fascia6TableRow);

		// Da API level 17 (Android 4.2)
		if (getApiLevel() >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			// Runs only on API level 17 and above; on older devices the resistor layout is left as
			// inflated.
			LayoutUtils.adjustLayout((LinearLayout) findViewById(R.id.layoutResistore));
		}

		// Animatore per il risultato
		resultAnimator = new ResultViewHelper(resultTextView);
		// prepare is called once here, before the calculate button can reach animate or clear.
		resultAnimator.prepare();
	}

	@Override
	protected void onStart()
	{
		super.onStart();

		setActivityTitle(R.string.codice_retma);

		// Nascondo le righe della quinta e sesta banda, usate solo dal resistore a 6 colori:
		band5Row.setVisibility(View.GONE);
		band6Row.setVisibility(View.GONE);

		// Imposto le immagini da mostrare:
		startImageView.setImageResource(R.drawable.resistenza_inizio);
		gapImageView1.setImageResource(R.drawable.resistenza_spazio);
		gapImageView2.setImageResource(R.drawable.resistenza_spazio);
		gapImageView3.setImageResource(R.drawable.resistenza_spazio);
		spaceImageView1.setImageResource(R.drawable.resistenza_spazio);
		endImageView.setImageResource(R.drawable.resistenza_fine);

		// A new four-band calculator is built on every start and replaces any previous one;
		// setCalculator then stores the same object in the same field.
		calculator = new ResistorCalculator(ResistorCalculator.ResistorType.RESISTORE_4COLORI);
		setCalculator(calculator);

		// Imposto i dati dei colori delle bande del resistore
		fillSpinner(spinnerBand1, calculator.getBand1Entries(this));
		fillSpinner(spinnerBand2, calculator.getBand2Entries(this));
		fillSpinner(spinnerBand3, calculator.getBand3Entries(this));
		fillSpinner(spinnerBand4, calculator.getBand4Entries(this));

		// Collego i listener agli spinner
		spinnerBand1.setOnItemSelectedListener(band1Listener);
		// These listeners are attached only after fillSpinner, so the indices they receive refer
		// to the lists just loaded.
		spinnerBand2.setOnItemSelectedListener(band2Listener);
		spinnerBand3.setOnItemSelectedListener(band3Listener);
		spinnerBand4.setOnItemSelectedListener(band4Listener);

		// Al click del bottone, calcolo
		calculateButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v) {
				try {
					// Resistance and tolerance come from the bands currently selected. The text
					// joins the value, the ohm string, ±, the tolerance and % with a single space
					// between each part.
					final double OHM = calculator.getResistance();
					final double TOLLERANZA = calculator.getTolerance();
					final String INFO_OHM = NumberFormatter.format(OHM);
					final String INFO_TOLLERANZA = NumberFormatter.format(TOLLERANZA);

					// Stampo il risultato:
					resultTextView.setText(String.format("%s %s %s %s %s", INFO_OHM, getString(R.string.ohm),
                            "\u00b1", INFO_TOLLERANZA, "%"));
					// Scrollo e anche animo il textview
					resultAnimator.animate(scrollView);

				} catch(NullPointerException e) {
					// Calcolo non possibile con le bande selezionate
					resultAnimator.clear();
					// Any NullPointerException inside the try, whether from the calculator or from
					// formatting, ends here: the result view is cleared and the trace is printed,
					// and the activity keeps running.
					e.printStackTrace();
				}
			}
		});

	}
}
