/*
 * Decodes resistor colour codes with three to six bands. onCreate, onRestoreInstanceState and the
 * onXColorsClick methods all go through setColorType, which sets the type on the shared
 * codiceColori model and then rebuilds the band spinners, their images, the visible rows and the
 * row labels to match. calculate reads the band indexes back from codiceColori and works out the
 * resistance, the tolerance and, for six bands only, the temperature coefficient; it then shows
 * the text in the result view.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import it.Bratatix.calcolielettrici.R;

import lib.core.calcoli.activity.CodiceColoriActivity;
import lib.core.calcoli.activity.CodiceResistoreClickListener;
import lib.core.calcoli.activity.Resistore3ColoriClickListener;
import lib.core.calcoli.activity.Resistore4ColoriClickListener;
import lib.core.calcoli.activity.Resistore5ColoriClickListener;
import lib.core.calcoli.activity.Resistore6ColoriClickListener;
import lib.core.calcoli.model.CodiceColori;
import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.androidutils.NumberFormatter;

public class ActivityCodiceResistore extends CodiceColoriActivity
{
	/**
	 * Spinners 1 and 6, and the lists in spinners 5 and 6, depend on the selected type;
	 * setColorType refills all six spinners whenever the type changes.
	 */
	public Spinner spinnerFascia1, spinnerFascia2, spinnerFascia3, spinnerFascia4, spinnerFascia5, spinnerFascia6;
	public ImageView fascia1ImageView, fascia2ImageView, fascia3ImageView, fascia4ImageView, fascia5ImageView, fascia6ImageView;
	public RadioButton radio3, radio4, radio5, radio6;
	/**
	 * setColorType shows or hides these rows: row 1 appears only for 5 and 6 bands, row 5 for
	 * every type except 3 bands, and row 6 only for 6 bands.
	 */
	public TableRow fascia1TableRow, fascia5TableRow, fascia6TableRow;
	/**
	 * The labels of rows 2 to 5 are rewritten by setColorType, because their on-screen band number
	 * depends on whether row 1 is shown.
	 */
	public TextView fascia2TextView, fascia3TextView, fascia4TextView, fascia5TextView;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_codice_resistori);
		setTitoloActionBar(getInfoCalcolo().titolo);

		// Ricerco e setto variabili
		spinnerFascia1 = (Spinner) findViewById(R.id.spinner_fascia1);
		spinnerFascia2 = (Spinner) findViewById(R.id.spinner_fascia2);
		spinnerFascia3 = (Spinner) findViewById(R.id.spinner_fascia3);
		spinnerFascia4 = (Spinner) findViewById(R.id.spinner_fascia4);
		spinnerFascia5 = (Spinner) findViewById(R.id.spinner_fascia5);
		spinnerFascia6 = (Spinner) findViewById(R.id.spinner_fascia6);
		fascia1ImageView = (ImageView) findViewById(R.id.fascia1ImageView);
		fascia2ImageView = (ImageView) findViewById(R.id.fascia2ImageView);
		fascia3ImageView = (ImageView) findViewById(R.id.fascia3ImageView);
		fascia4ImageView = (ImageView) findViewById(R.id.fascia4ImageView);
		fascia5ImageView = (ImageView) findViewById(R.id.fascia5ImageView);
		fascia6ImageView = (ImageView) findViewById(R.id.fascia6ImageView);
		radio3 = (RadioButton) findViewById(R.id.radio3);
		radio4 = (RadioButton) findViewById(R.id.radio4);
		radio5 = (RadioButton) findViewById(R.id.radio5);
		radio6 = (RadioButton) findViewById(R.id.radio6);
		Button bottone_calcola = (Button) findViewById(R.id.bottone_calcola);
		TextView textViewRisultato = (TextView) findViewById(R.id.textview_risultato);
		ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
		fascia1TableRow = (TableRow) findViewById(R.id.fascia1TableRow);
		fascia5TableRow = (TableRow) findViewById(R.id.fascia5TableRow);
		fascia6TableRow = (TableRow) findViewById(R.id.fascia6TableRow);
		fascia2TextView = (TextView) findViewById(R.id.fascia2TextView);
		fascia3TextView = (TextView) findViewById(R.id.fascia3TextView);
		fascia4TextView = (TextView) findViewById(R.id.fascia4TextView);
		fascia5TextView = (TextView) findViewById(R.id.fascia5TextView);

		setupLayoutCodice(R.id.layoutResistore);
		ResultViewHelper animazioneRisultati = new ResultViewHelper(textViewRisultato);
		animazioneRisultati.prepara();

		// Setto immagini spinner
		bindSpinnerFascia(spinnerFascia1, fascia1ImageView, 1, true);
		bindSpinnerFascia(spinnerFascia2, fascia2ImageView, 2, false);
		bindSpinnerFascia(spinnerFascia3, fascia3ImageView, 3, false);
		bindSpinnerFascia(spinnerFascia4, fascia4ImageView, 4, false);
		bindSpinnerFascia(spinnerFascia5, fascia5ImageView, 5, false);
		bindSpinnerFascia(spinnerFascia6, fascia6ImageView, 6, true);

		// Aggiungo azioni ai radioButton
		radio3.setOnClickListener(new Resistore3ColoriClickListener(this));
		radio4.setOnClickListener(new Resistore4ColoriClickListener(this));
		radio5.setOnClickListener(new Resistore5ColoriClickListener(this));
		radio6.setOnClickListener(new Resistore6ColoriClickListener(this));
		
		// Four bands is the starting type. This call has to come after the views above are found,
		// because setColorType fills those spinners, images, rows and labels.
		setColorType(CodiceColori.Tipo.RESISTORE_4COLORI);

		bottone_calcola.setOnClickListener(new CodiceResistoreClickListener(this, textViewRisultato, animazioneRisultati, scrollView));
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState)
	{
		super.onRestoreInstanceState(savedInstanceState);
		// onCreate always starts with four bands, so once the radio buttons' checked state is
		// restored the matching type is applied again. If no button is checked, the four-band
		// setup stays.
		if(radio3.isChecked())
    		setColorType(CodiceColori.Tipo.RESISTORE_3COLORI);
        else if(radio4.isChecked())
    		setColorType(CodiceColori.Tipo.RESISTORE_4COLORI);
        else if(radio5.isChecked())
    		setColorType(CodiceColori.Tipo.RESISTORE_5COLORI);
        else if(radio6.isChecked())
    		setColorType(CodiceColori.Tipo.RESISTORE_6COLORI);
	}
	
	public void onThreeColorsClick(View view)
	{
		setColorType(CodiceColori.Tipo.RESISTORE_3COLORI);
	}
	
	public void onFourColorsClick(View view)
	{
		setColorType(CodiceColori.Tipo.RESISTORE_4COLORI);
	}
	
	public void onFiveColorsClick(View view)
	{
		setColorType(CodiceColori.Tipo.RESISTORE_5COLORI);
	}
	
	public void onSixColorsClick(View view)
	{
		setColorType(CodiceColori.Tipo.RESISTORE_6COLORI);
	}
	
	public final void setColorType(CodiceColori.Tipo coloriCodice)
	{
		// The type is set first because the lists read next and the ternaries below both rely on
		// codiceColori.tipo.
		codiceColori.setTipo(coloriCodice);
		setSpinnerColori(spinnerFascia1, codiceColori.getColoriFascia1());
		setSpinnerColori(spinnerFascia2, codiceColori.getColoriFascia2());
		setSpinnerColori(spinnerFascia3, codiceColori.getColoriFascia3());
		setSpinnerColori(spinnerFascia4, codiceColori.getColoriFascia4());
		
		// Spinner 5 gets an empty list for 3 bands, the tolerance colours for 4 bands, and the
		// precision tolerance colours for 5 and 6 bands. Spinner 6 gets the temperature
		// coefficient colours only for 6 bands.
		setSpinnerColori(spinnerFascia5, codiceColori.tipo == CodiceColori.Tipo.RESISTORE_3COLORI ? CodiceColori.COLORI_NESSUNO : codiceColori.tipo == CodiceColori.Tipo.RESISTORE_4COLORI ? CodiceColori.COLORI_TOLLERANZA : codiceColori.tipo == CodiceColori.Tipo.RESISTORE_5COLORI ? CodiceColori.COLORI_TOLLERANZA_PRECISIONE : codiceColori.tipo == CodiceColori.Tipo.RESISTORE_6COLORI ? CodiceColori.COLORI_TOLLERANZA_PRECISIONE : CodiceColori.COLORI_NESSUNO);
		setSpinnerColori(spinnerFascia6, codiceColori.tipo == CodiceColori.Tipo.RESISTORE_6COLORI ? CodiceColori.COLORI_COEFFICIENTE_TEMPERATURA : CodiceColori.COLORI_NESSUNO);

		// Images are refreshed after the lists change, so that each image matches its spinner's
		// new contents.
		aggiornaImmagineFascia(spinnerFascia1, fascia1ImageView, 1, true);
		aggiornaImmagineFascia(spinnerFascia2, fascia2ImageView, 2, false);
		aggiornaImmagineFascia(spinnerFascia3, fascia3ImageView, 3, false);
		aggiornaImmagineFascia(spinnerFascia4, fascia4ImageView, 4, false);
		aggiornaImmagineFascia(spinnerFascia5, fascia5ImageView, 5, false);
		aggiornaImmagineFascia(spinnerFascia6, fascia6ImageView, 6, true);

		switch(codiceColori.tipo)
		{
			case RESISTORE_3COLORI:
			{
				fascia1TableRow.setVisibility(android.view.View.GONE);
				fascia5TableRow.setVisibility(android.view.View.GONE);
				fascia6TableRow.setVisibility(android.view.View.GONE);
				break;
			}
			case RESISTORE_4COLORI:
			{
				fascia1TableRow.setVisibility(android.view.View.GONE);
				fascia5TableRow.setVisibility(android.view.View.VISIBLE);
				fascia6TableRow.setVisibility(android.view.View.GONE);
				break;
			}
			case RESISTORE_5COLORI:
			{
				fascia1TableRow.setVisibility(android.view.View.VISIBLE);
				fascia5TableRow.setVisibility(android.view.View.VISIBLE);
				fascia6TableRow.setVisibility(android.view.View.GONE);
				break;
			}
			case RESISTORE_6COLORI:
			{
				fascia1TableRow.setVisibility(android.view.View.VISIBLE);
				fascia5TableRow.setVisibility(android.view.View.VISIBLE);
				fascia6TableRow.setVisibility(android.view.View.VISIBLE);
				break;
			}
			default:
				break;
		}

		// When row 1 is hidden, spinner 2 is the first band on screen, so the labels shift by one:
		// for 3 and 4 bands, spinners 2 to 5 read first to fourth, and for 5 and 6 bands they read
		// second to fifth.
		switch(codiceColori.tipo)
		{
			case RESISTORE_3COLORI:
			case RESISTORE_4COLORI:
			{
				fascia2TextView.setText(R.string.prima_fascia);
				fascia3TextView.setText(R.string.seconda_fascia);
				fascia4TextView.setText(R.string.terza_fascia);
				fascia5TextView.setText(R.string.quarta_fascia);
				break;
			}
			case RESISTORE_5COLORI:
			case RESISTORE_6COLORI:
			{
				fascia2TextView.setText(R.string.seconda_fascia);
				fascia3TextView.setText(R.string.terza_fascia);
				fascia4TextView.setText(R.string.quarta_fascia);
				fascia5TextView.setText(R.string.quinta_fascia);
				break;
			}
			default:
				break;
		}
	}

	/**
	 * Unlike the inductor screen, this method does not check isCalculationBlocked before decoding.
	 */
	public void calculate(TextView textViewRisultato, ResultViewHelper animazioneRisultati, ScrollView scrollView, View view)
	{
		CodiceColori codice = codiceColori;
		double resistenza = 0;
		// Three and four bands are decoded the same way: spinners 2 and 3 give the two digits and
		// spinner 4 gives the multiplier. For example, indexes 4 and 7 give 47, which is then
		// multiplied by MOLTIPLICATORI_RESISTORE[fascia4].
		if(codice.tipo == CodiceColori.Tipo.RESISTORE_3COLORI)
		{
			int cifre = 10*codice.fascia2 + codice.fascia3;
			resistenza = cifre*CodiceColori.MOLTIPLICATORI_RESISTORE[codice.fascia4];
		}
		else if(codice.tipo == CodiceColori.Tipo.RESISTORE_4COLORI)
		{
			int cifre = 10*codice.fascia2 + codice.fascia3;
			resistenza = cifre*CodiceColori.MOLTIPLICATORI_RESISTORE[codice.fascia4];
		}
		else if(codice.tipo == CodiceColori.Tipo.RESISTORE_5COLORI || codice.tipo == CodiceColori.Tipo.RESISTORE_6COLORI)
		{
			// Five and six bands add spinner 1 as the leading digit; for example, indexes 1, 0 and
			// 2 give 102 before the multiplier from spinner 4 is applied.
			int cifre = 100*codice.fascia1 + 10*codice.fascia2 + codice.fascia3;
			resistenza = cifre*CodiceColori.MOLTIPLICATORI_RESISTORE[codice.fascia4];
		}
		double tolleranza = codiceColori.getTolleranza();
		double tc = 0;
		// The coefficient is read only for six bands, so tc stays 0 for every other type.
		if(codiceColori.tipo == CodiceColori.Tipo.RESISTORE_6COLORI)
			tc = CodiceColori.COEFFICIENTI_TEMPERATURA[codiceColori.fascia6];

		// The value is given in ohms, with the ohm, kiloohm and megaohm unit strings passed to
		// NumberFormatter.formatWithUnit in that order.
		String resistenzaString = NumberFormatter.formatWithUnit(this, resistenza, R.string.unit_ohm, R.string.unit_kiloohm, R.string.unit_megaohm);
		String tolleranzaString = NumberFormatter.format(tolleranza);
		String percentString = getString(R.string.punt_percent);
		String risultato = String.format("%s %s %s %s", resistenzaString, "\u00B1", tolleranzaString, percentString);
        // A coefficient of 0 adds no ppm line, so a six-band result whose coefficient entry is 0
        // looks the same as a five-band result.
        if(tc != 0)
            risultato = new StringBuilder(risultato).append(String.format("\n%s ppm", NumberFormatter.format(tc))).toString();

		textViewRisultato.setText(risultato);
		animazioneRisultati.mostra(scrollView);
	}
}
