/*
 * Extends the four-band color code screen to six bands, using the same layout with the fifth and
 * sixth band rows shown and their spinners and images bound. onStart first lets the parent do its
 * full four-band setup, then swaps in a six-band calculator through setCalculator, refills all six
 * spinners and replaces the calculate listener. The result gains a temperature coefficient line
 * when that value is nonzero. While the calculation is locked, the button only shows a message.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;

import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.ResistorCalculator;

public class ActivityResistore6Colori extends ActivityCodiceRetma
{
	// Immagini aggiuntive
	private ImageView  gapImageView4, band5ImageView, gapImageView5, spaceImageView2, band6ImageView;
	// Altre UI
	private Spinner spinnerBand5, spinnerBand6;

	/**
	 * Stored both here and, through setCalculator, in the parent; the band 5 and 6 listeners and
	 * the click listener read this field directly.
	 */
	private ResistorCalculator calculator6;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		// The parent sets the layout, so the fifth and sixth band views can be found only after
		// this call.
		super.onCreate(savedInstanceState);

		// Carico le altre UI
		spinnerBand5 = (Spinner) findViewById(R.id.spinner_fascia5);
		spinnerBand6 = (Spinner) findViewById(R.id.spinner_fascia6);

		band5ImageView = (ImageView) findViewById(R.id.fascia5ImageView);
		gapImageView4 = (ImageView) findViewById(R.id.intermezzo4ImageView);
		band6ImageView = (ImageView) findViewById(R.id.fascia6ImageView);
		gapImageView5 = (ImageView) findViewById(R.id.intermezzo5ImageView);
		spaceImageView2 = (ImageView) findViewById(R.id.spazio2ImageView);
	}

	@Override
	protected void onStart()
	{
		// Runs the whole four-band setup first, including a four-band calculator, filled spinners
		// and a click listener; the steps below override those parts.
		super.onStart();
		
		setActivityTitle(R.string.resistore_6_colori);

		// Visualizzo le bande extra:
		band5Row.setVisibility(View.VISIBLE);
		band6Row.setVisibility(View.VISIBLE);
		// spaceImageView1 is hidden here, and spaceImageView2 gets the spacer image instead.
		spaceImageView1.setVisibility(View.GONE);

		// Imposto le immagini da mostrare:
		// Visibili:
		startImageView.setImageResource(R.drawable.resistenza_inizio);
		gapImageView1.setImageResource(R.drawable.resistenza_spazio);
		gapImageView2.setImageResource(R.drawable.resistenza_spazio);
		gapImageView3.setImageResource(R.drawable.resistenza_spazio);
		gapImageView4.setImageResource(R.drawable.resistenza_spazio);
		gapImageView5.setImageResource(R.drawable.resistenza_spazio);
		spaceImageView2.setImageResource(R.drawable.resistenza_spazio);
		endImageView.setImageResource(R.drawable.resistenza_fine);

		calculator6 = new ResistorCalculator(ResistorCalculator.ResistorType.RESISTORE_6COLORI);
		// Makes the shared band 1 to 4 listeners and showBandImage use the six-band calculator
		// instead of the one the parent just built.
		setCalculator(calculator6);

		// Imposto i dati dei colori delle bande del resistore
		fillSpinner(spinnerBand1, calculator6.getBand1Entries(this));
		fillSpinner(spinnerBand2, calculator6.getBand2Entries(this));
		fillSpinner(spinnerBand3, calculator6.getBand3Entries(this));
		fillSpinner(spinnerBand4, calculator6.getBand4Entries(this));
		fillSpinner(spinnerBand5, calculator6.getBand5Entries(this));
		fillSpinner(spinnerBand6, calculator6.getBand6Entries(this));
		// Starts band 6 at index 8 of the list from getBand6Entries, so this depends on that
		// list's order.
		spinnerBand6.setSelection(8);

		// Collego i listener agli spinner
		spinnerBand1.setOnItemSelectedListener(band1Listener);
		spinnerBand2.setOnItemSelectedListener(band2Listener);
		spinnerBand3.setOnItemSelectedListener(band3Listener);
		spinnerBand4.setOnItemSelectedListener(band4Listener);

		spinnerBand5.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View v, int pos, long id)
			{
				ResistorCalculator.ResistorColor color = calculator6.getBand5Color(pos);
				showBandImage(color, band5ImageView);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
			}
		});

		spinnerBand6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override
			public void onItemSelected(AdapterView<?> parent, View v, int pos, long id)
			{
				ResistorCalculator.ResistorColor color = calculator6.getBand6Color(pos);
				showBandImage(color, band6ImageView);
				// Se la sesta banda non ha colore nascondo la banda e lo spazio che la precede
				int visibility = (color == ResistorCalculator.ResistorColor.NESSUNO ? View.GONE : View.VISIBLE);
				gapImageView5.setVisibility(visibility);
				band6ImageView.setVisibility(visibility);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
			}
		});

		calculateButton.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// Se il calcolo è bloccato mostro il messaggio ed esco
				if (isCalculationLocked()) {
					showLockedMessage();
					return;
				}

				try {
					final double OHM = calculator6.getResistance();
					final double TOLLERANZA = calculator6.getTolerance();
					final double TEMPERATURE_COEFFICIENT = calculator6.getTemperatureCoefficient();
					final String INFO_OHM = NumberFormatter.format(OHM);
					final String INFO_TOLLERANZA = NumberFormatter.format(TOLLERANZA);
					// Stays empty when the coefficient is 0. Otherwise it starts with a newline,
					// so the ppm value sits on its own line after the %. Unlike the parent's text,
					// the ohm string follows the value with no space.
					String infoCoefficienteTemperatura = "";
					if (TEMPERATURE_COEFFICIENT != 0) {
						infoCoefficienteTemperatura = String.format("\n%s ppm", NumberFormatter.format(TEMPERATURE_COEFFICIENT));
					}

					// Stampo il risultato:
					resultTextView.setText(String.format("%s%s %s %s%s%s", INFO_OHM, getString(R.string.ohm),
					       "\u00b1", INFO_TOLLERANZA, "%", infoCoefficienteTemperatura));
					getResultAnimator().animate(scrollView);

				} catch(NullPointerException e) {
					// Calcolo non possibile con le bande selezionate
					e.printStackTrace();
					// A NullPointerException inside the try clears the shown result instead of
					// ending the activity.
					getResultAnimator().clear();
				}
			}
		});

	}
}
