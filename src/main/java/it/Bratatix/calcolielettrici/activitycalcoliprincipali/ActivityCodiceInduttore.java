/*
 * Decodes an inductor colour code. onCreate sets the shared codiceColori model to INDUTTORE, fills
 * the four band spinners from it and binds each spinner to its image, and the calculate button's
 * listener calls calculate. calculate reads the band indexes back from codiceColori, turns them
 * into an inductance and a tolerance, and shows the text in the result view, which
 * ResultViewHelper then reveals inside the scroll view.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.calcolielettrici.R;

import lib.core.calcoli.activity.CodiceColoriActivity;
import lib.core.calcoli.activity.CodiceInduttoreClickListener;
import lib.core.calcoli.model.CodiceColori;
import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.androidutils.NumberFormatter;

public class ActivityCodiceInduttore extends CodiceColoriActivity
{

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_codice_induttori);
		setTitoloActionBar(getInfoCalcolo().titolo);

		// Ricerco e setto variabili
		Spinner spinnerFascia1 = (Spinner) findViewById(R.id.spinner_fascia1);
		Spinner spinnerFascia2 = (Spinner) findViewById(R.id.spinner_fascia2);
		Spinner spinnerFascia3 = (Spinner) findViewById(R.id.spinner_fascia3);
		Spinner spinnerFascia4 = (Spinner) findViewById(R.id.spinner_fascia4);
		ImageView fascia1ImageView = (ImageView) findViewById(R.id.fascia1ImageView);
		ImageView fascia2ImageView = (ImageView) findViewById(R.id.fascia2ImageView);
		ImageView fascia3ImageView = (ImageView) findViewById(R.id.fascia3ImageView);
		ImageView fascia4ImageView = (ImageView) findViewById(R.id.fascia4ImageView);
		Button bottone_calcola = (Button) findViewById(R.id.bottone_calcola);
		TextView textViewRisultato = (TextView) findViewById(R.id.textview_risultato);
		ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);

		setupLayoutCodice(R.id.layoutResistore);
		ResultViewHelper animazioneRisultati = new ResultViewHelper(textViewRisultato);
		// prepara is called once here, before the button listener is attached, so that the later
		// mostra call in calculate works on a prepared view.
		animazioneRisultati.prepara();

		// Setto array spinner
		codiceColori.setTipo(CodiceColori.Tipo.INDUTTORE);
		setSpinnerColori(spinnerFascia1, codiceColori.getColoriFascia1());
		setSpinnerColori(spinnerFascia2, codiceColori.getColoriFascia2());
		setSpinnerColori(spinnerFascia3, codiceColori.getColoriFascia3());
		setSpinnerColori(spinnerFascia4, codiceColori.getColoriFascia4());

		// Setto immagini spinner
		bindSpinnerFascia(spinnerFascia1, fascia1ImageView, 1, true);
		bindSpinnerFascia(spinnerFascia2, fascia2ImageView, 2, false);
		bindSpinnerFascia(spinnerFascia3, fascia3ImageView, 3, false);
		bindSpinnerFascia(spinnerFascia4, fascia4ImageView, 4, true);
		
		// The listener receives the result view, the helper and the scroll view, so that calculate
		// can use them without storing them in fields.
		bottone_calcola.setOnClickListener(new CodiceInduttoreClickListener(this, textViewRisultato, animazioneRisultati, scrollView));
	}

	public void calculate(TextView textViewRisultato, ResultViewHelper animazioneRisultati, ScrollView scrollView, View view)
	{
		// When calculations are blocked, the message is shown and the result view is left
		// unchanged.
		if(isCalculationBlocked())
		{
			showCalculationBlocked();
			return;
		}

		CodiceColori codice = codiceColori;
		double induttanza = 0;
		// Only the INDUTTORE type is decoded; with any other type induttanza stays 0 and a zero
		// value is shown.
		if(codice.tipo == CodiceColori.Tipo.INDUTTORE)
		{
			int cifre;
			
			// Bands 1 and 2 form a two-digit number and band 3 picks the multiplier. For example,
			// indexes 4 and 7 give cifre 47, which is then multiplied by
			// MOLTIPLICATORI_INDUTTORE[fascia3].
			cifre = 10*codice.fascia1 + codice.fascia2;
			induttanza = cifre*CodiceColori.MOLTIPLICATORI_INDUTTORE[codice.fascia3];
		}
		double tolleranza = codiceColori.getTolleranza();
		// Microhenry is passed as the first of the three units. The larger units are left to
		// NumberFormatter.
		String induttanzaString = NumberFormatter.formatWithUnit(this, induttanza, R.string.unit_microhenry, R.string.unit_millihenry,
                R.string.unit_henry);
		String tolleranzaString = NumberFormatter.format(tolleranza);
		String percentString = getString(R.string.punt_percent);
		// Produces text such as value, a plus-minus sign, the tolerance and the percent string,
		// each separated by a single space.
		String risultato = String.format("%s %s %s %s", induttanzaString, "\u00B1", tolleranzaString, percentString);
		
		textViewRisultato.setText(risultato);
		animazioneRisultati.mostra(scrollView);
	}
}
