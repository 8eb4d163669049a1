/*
 * Builds the screen that computes the three-phase short-circuit current at a transformer's
 * secondary terminals and wires its inputs, unit spinners and result labels to three helper
 * classes. onCreate finds every view, starts the results table hidden and sets up the unit
 * spinners. It then attaches InfinityTextWatcher to the short-circuit power field,
 * TransformerPowerWatcher to the transformer power field and CalculateClickListener to the
 * calculate button. The listener reads the public animazioneRisultati field and calls formatLabel,
 * so both must stay reachable from it. The spinner item order set here must also match the
 * positions its switch statements expect.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import moduli.comuni.calcoli.activity.BaseCalcoliActivity;
import it.Bratatix.androidutils.ResultViewHelper;

import lib.common.utils.EditTextUtils;

import it.Bratatix.calcolielettrici.R;

/**
 * Activity per il calcolo della corrente di cortocircuito ai morsetti di
 * un trasformatore.
 */
public class ActivityCorrenteCortoCircuitoTrasformatore extends BaseCalcoliActivity {
	/**
	 * Shows and hides the results table. It is created in onCreate and used by
	 * CalculateClickListener after each calculation, so it is null until onCreate has run.
	 */
	public ResultViewHelper animazioneRisultati;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before every findViewById below, because the views are looked up in this
		// layout and would otherwise not be found.
		setContentView(R.layout.activity_corrente_corto_circuito_trasformatore);
		impostaTitolo(getElemento().titolo);

		//Riferimenti EditText
		final Button bottone_calcola = (Button) findViewById(R.id.bottone_calcola);
		final EditText editTextPotenzaCC = (EditText) findViewById(R.id.editTextPotenzaCortocircuito);
		final EditText editTextTensionePrimario = (EditText) findViewById(R.id.editTextTensionePrimario);
		final EditText editTextTensioneSecondario = (EditText) findViewById(R.id.editTextTensioneSecondario);
		final EditText editTextTensioneCC = (EditText) findViewById(R.id.editTextTensionePercentualeContocircuito);
		final EditText editTextPerditeJoule = (EditText) findViewById(R.id.editTextPerditeEffettoJoule);
		final EditText editTextPotenzaTrasformatore = (EditText) findViewById(R.id.editTextPotenzaTrasformatore);
		final EditText editTextResistenzaCavoMT = (EditText) findViewById(R.id.editTextResistenzaCavoMT);
		final EditText editTextReattanzaCavoMT = (EditText) findViewById(R.id.editTextReattanzaCavoMT);

		//Spinner
		final Spinner spinnerPerditeJoule = (Spinner) findViewById(R.id.spinnerPerdite);
		// The eight numeric inputs are handed to configuraCampi together; the spinners are kept
		// out of this array.
		final EditText[] campi = new EditText[] {editTextPotenzaCC, editTextTensionePrimario, editTextTensioneSecondario,
				editTextPotenzaTrasformatore, editTextTensioneCC, editTextPerditeJoule,editTextResistenzaCavoMT,
				editTextReattanzaCavoMT};
		configuraCampi(campi);
		final Spinner spinnerUMisuraResistenzaCavoMT = (Spinner) findViewById(R.id.spinnerUMisuraResistenzaCavoMT);
		final Spinner spinnerUMisuraReattanzaCavoMT = (Spinner) findViewById(R.id.spinnerUMisuraReattanzaCavoMT);
		
		//TextView e TableLayout e ScrollView risultati
		final TableLayout risultatiTableLayout = (TableLayout) findViewById(R.id.risultatiTableLayout);
		final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);

	    final TextView textViewResistenzaRete = (TextView) findViewById(R.id.textViewResistenzaRete);
	    final TextView textViewRisultatoResistenzaRete = (TextView) findViewById(R.id.textViewRisultatoResistenzaRete);
	    final TextView textViewReattanzaRete = (TextView) findViewById(R.id.textViewReattanzaRete);
	    final TextView textViewRisultatoReattanzaRete = (TextView) findViewById(R.id.textViewRisultatoReattanzaRete);
	    final TextView textViewResistenzaCavoMT = (TextView) findViewById(R.id.textViewResistenzaCavoMT);
	    final TextView textViewRisultatoResistenzaCavoMT = (TextView) findViewById(R.id.textViewRisultatoResistenzaCavoMT);
	    final TextView textViewReattanzaCavoMT = (TextView) findViewById(R.id.textViewReattanzaCavoMT);
	    final TextView textViewRisultatoReattanzaCavoMT = (TextView) findViewById(R.id.textViewRisultatoReattanzaCavoMT);
	    final TextView textViewResistenzaTrasformatore = (TextView) findViewById(R.id.textViewResistenzaTrasformatore);
	    final TextView textViewRisultatoResistenzaTrasformatore = (TextView) findViewById(R.id.textViewRisultatoResistenzaTrasformatore);
	    final TextView textViewReattanzaTrasformatore = (TextView) findViewById(R.id.textViewReattanzaTrasformatore);
	    final TextView textViewRisultatoReattanzaTrasformatore = (TextView) findViewById(R.id.textViewRisultatoReattanzaTrasformatore);
	    final TextView textViewImpedenzaTrasformatore = (TextView) findViewById(R.id.textViewImpedenzaTrasformatore);
	    final TextView textViewRisultatoImpedenzaTrasformatore = (TextView) findViewById(R.id.textViewRisultatoImpedenzaTrasformatore);
	    final TextView textViewCorrenteTrasformatore = (TextView) findViewById(R.id.textViewCorrenteTrasformatore);
	    final TextView textViewRisultatoCorrenteTrasformatore = (TextView) findViewById(R.id.textViewRisultatoCorrenteTrasformatore);
	    final TextView textViewImpedenzaCortoCircuito = (TextView) findViewById(R.id.textViewImpedenzaCortoCircuito);
	    final TextView textViewRisultatoImpedenzaCortoCircuito = (TextView) findViewById(R.id.textViewRisultatoImpedenzaCortoCircuito);
	    final TextView textViewIcc = (TextView) findViewById(R.id.textViewIcc);
	    final TextView textViewRisultatoIcc = (TextView) findViewById(R.id.textViewRisultatoIcc);
		// The table starts out through nascondiSubito before any result exists, and
		// CalculateClickListener later calls mostra or nascondi on this same helper.
		animazioneRisultati = new ResultViewHelper(risultatiTableLayout);
		animazioneRisultati.nascondiSubito();

		// The array lists kilowatts first and percent second. CalculateClickListener assumes
		// exactly that order for positions 0 and 1 of the losses spinner, so reordering it changes
		// how the Joule losses value is read.
		EditTextUtils.a(this, spinnerPerditeJoule, new String[] {
				getString(R.string.unit_kilowatt), getString(R.string.punt_percent)
		});
		// Milliohm comes first and ohm second. The listener keeps position 0 values as entered and
		// multiplies position 1 values by 1000, so this order decides the unit conversion for both
		// cable spinners.
		int[] unitaMisuraCavoMT = {R.string.unit_milliohm, R.string.unit_ohm};
		impostaSpinner(spinnerUMisuraResistenzaCavoMT, unitaMisuraCavoMT);
		impostaSpinner(spinnerUMisuraReattanzaCavoMT, unitaMisuraCavoMT);

		
		/*TextWatcher potenza di cortocircuito*/
		TextWatcher potenzaCCWatcher = new InfinityTextWatcher(this, editTextPotenzaCC);
		// A lone 0 typed here is turned into the infinity symbol, which the click listener reads
		// as Double.POSITIVE_INFINITY.
		editTextPotenzaCC.addTextChangedListener(potenzaCCWatcher);

		/*TextWatcher potenza trasformatore*/
		TextWatcher potenzaTrasformatoreWatcher = new TransformerPowerWatcher(this, editTextPotenzaTrasformatore,
						editTextTensioneCC, editTextPerditeJoule);
		// Every edit of the transformer power overwrites the short-circuit voltage and Joule
		// losses fields with suggested values, or empties them. Values the user typed in those two
		// fields are therefore lost whenever the power changes.
		editTextPotenzaTrasformatore.addTextChangedListener(potenzaTrasformatoreWatcher);
		
		//OnClickListener bottone calcola
		View.OnClickListener bottone_calcola_onclick = new CalculateClickListener(this, editTextPotenzaCC,
				editTextTensionePrimario, editTextTensioneSecondario, editTextTensioneCC, spinnerPerditeJoule,
				editTextPerditeJoule, editTextPotenzaTrasformatore, editTextResistenzaCavoMT, spinnerUMisuraResistenzaCavoMT,
				editTextReattanzaCavoMT, spinnerUMisuraReattanzaCavoMT, textViewResistenzaRete, textViewRisultatoResistenzaRete,
				textViewReattanzaRete, textViewRisultatoReattanzaRete, textViewResistenzaCavoMT, textViewRisultatoResistenzaCavoMT,
				textViewReattanzaCavoMT, textViewRisultatoReattanzaCavoMT, textViewResistenzaTrasformatore,
				textViewRisultatoResistenzaTrasformatore, textViewReattanzaTrasformatore, textViewRisultatoReattanzaTrasformatore,
				textViewImpedenzaTrasformatore, textViewRisultatoImpedenzaTrasformatore, textViewCorrenteTrasformatore,
				textViewRisultatoCorrenteTrasformatore, textViewImpedenzaCortoCircuito, textViewRisultatoImpedenzaCortoCircuito,
				textViewIcc, textViewRisultatoIcc, scrollView);
		// The listener keeps the view references captured above and reads the fields' current
		// contents on each click, not values from creation time.
		bottone_calcola.setOnClickListener(bottone_calcola_onclick);
	}

	/**
	 * Returns the label with every character between the first and the last drawn at 60% size. For
	 * example, "RTr :" keeps R and : at full size and shrinks "Tr ". testo needs at least two
	 * characters for the span range to be valid.
	 */
	public Spannable formatLabel(String testo) {
        SpannableStringBuilder s = new SpannableStringBuilder(testo);
        s.setSpan(new RelativeSizeSpan((float) 0.6), 1, testo.length() - 1 , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE); // sets size
        return s;
    }

}
