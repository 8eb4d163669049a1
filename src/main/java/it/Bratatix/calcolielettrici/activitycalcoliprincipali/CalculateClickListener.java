/*
 * Runs the transformer short-circuit calculation when the calculate button is pressed. onClick
 * reads every input through the activity and converts the short-circuit power, Joule losses and
 * cable values into the form CalcoloCortoCircuitoTrasformatore takes. It then calls calcola and
 * writes each result into a label and value TextView pair. Results become visible only after all
 * of these steps complete. Missing or invalid input instead shows the activity's error message and
 * hides the results table. While the activity reports the calculation as blocked, no field is read
 * at all.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import shared.android.calcoli.formule.CalcoloCortoCircuitoTrasformatore;
import it.Bratatix.androidutils.NumberFormatter;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;

import java.util.Locale;

/**
 * Holds the activity and every input, spinner and result view. None of them is read until onClick,
 * so they must belong to the activity's current layout.
 */
public class CalculateClickListener implements View.OnClickListener {
	private final ActivityCorrenteCortoCircuitoTrasformatore activity;
	private final EditText editTextPotenzaCC;
	private final EditText editTextTensionePrimario;
	private final EditText editTextTensioneSecondario;
	private final EditText editTextTensioneCC;
	private final Spinner spinnerPerditeJoule;
	private final EditText editTextPerditeJoule;
	private final EditText editTextPotenzaTrasformatore;
	private final EditText editTextResistenzaCavoMT;
	private final Spinner spinnerUMisuraResistenzaCavoMT;
	private final EditText editTextReattanzaCavoMT;
	private final Spinner spinnerUMisuraReattanzaCavoMT;
	private final TextView textViewResistenzaRete;
	private final TextView textViewRisultatoResistenzaRete;
	private final TextView textViewReattanzaRete;
	private final TextView textViewRisultatoReattanzaRete;
	private final TextView textViewResistenzaCavoMT;
	private final TextView textViewRisultatoResistenzaCavoMT;
	private final TextView textViewReattanzaCavoMT;
	private final TextView textViewRisultatoReattanzaCavoMT;
	private final TextView textViewResistenzaTrasformatore;
	private final TextView textViewRisultatoResistenzaTrasformatore;
	private final TextView textViewReattanzaTrasformatore;
	private final TextView textViewRisultatoReattanzaTrasformatore;
	private final TextView textViewImpedenzaTrasformatore;
	private final TextView textViewRisultatoImpedenzaTrasformatore;
	private final TextView textViewCorrenteTrasformatore;
	private final TextView textViewRisultatoCorrenteTrasformatore;
	private final TextView textViewImpedenzaCortoCircuito;
	private final TextView textViewRisultatoImpedenzaCortoCircuito;
	private final TextView textViewIcc;
	private final TextView textViewRisultatoIcc;
	private final ScrollView scrollView;

	/**
	 * Only stores its arguments. Many arguments share a type, so swapping two here or in the
	 * activity's call still compiles but reads the wrong field or writes results under the wrong
	 * label.
	 */
	public CalculateClickListener(ActivityCorrenteCortoCircuitoTrasformatore activity,
												EditText editTextPotenzaCC,
												EditText editTextTensionePrimario,
												EditText editTextTensioneSecondario,
												EditText editTextTensioneCC,
												Spinner spinnerPerditeJoule,
												EditText editTextPerditeJoule,
												EditText editTextPotenzaTrasformatore,
												EditText editTextResistenzaCavoMT,
												Spinner spinnerUMisuraResistenzaCavoMT,
												EditText editTextReattanzaCavoMT,
												Spinner spinnerUMisuraReattanzaCavoMT,
												TextView textViewResistenzaRete,
												TextView textViewRisultatoResistenzaRete,
												TextView textViewReattanzaRete,
												TextView textViewRisultatoReattanzaRete,
												TextView textViewResistenzaCavoMT,
												TextView textViewRisultatoResistenzaCavoMT,
												TextView textViewReattanzaCavoMT,
												TextView textViewRisultatoReattanzaCavoMT,
												TextView textViewResistenzaTrasformatore,
												TextView textViewRisultatoResistenzaTrasformatore,
												TextView textViewReattanzaTrasformatore,
												TextView textViewRisultatoReattanzaTrasformatore,
												TextView textViewImpedenzaTrasformatore,
												TextView textViewRisultatoImpedenzaTrasformatore,
												TextView textViewCorrenteTrasformatore,
												TextView textViewRisultatoCorrenteTrasformatore,
												TextView textViewImpedenzaCortoCircuito,
												TextView textViewRisultatoImpedenzaCortoCircuito,
												TextView textViewIcc,
												TextView textViewRisultatoIcc,
												ScrollView scrollView) {
		super();
		this.activity = activity;
		this.editTextPotenzaCC = editTextPotenzaCC;
		this.editTextTensionePrimario = editTextTensionePrimario;
		this.editTextTensioneSecondario = editTextTensioneSecondario;
		this.editTextTensioneCC = editTextTensioneCC;
		this.spinnerPerditeJoule = spinnerPerditeJoule;
		this.editTextPerditeJoule = editTextPerditeJoule;
		this.editTextPotenzaTrasformatore = editTextPotenzaTrasformatore;
		this.editTextResistenzaCavoMT = editTextResistenzaCavoMT;
		this.spinnerUMisuraResistenzaCavoMT = spinnerUMisuraResistenzaCavoMT;
		this.editTextReattanzaCavoMT = editTextReattanzaCavoMT;
		this.spinnerUMisuraReattanzaCavoMT = spinnerUMisuraReattanzaCavoMT;
		this.textViewResistenzaRete = textViewResistenzaRete;
		this.textViewRisultatoResistenzaRete = textViewRisultatoResistenzaRete;
		this.textViewReattanzaRete = textViewReattanzaRete;
		this.textViewRisultatoReattanzaRete = textViewRisultatoReattanzaRete;
		this.textViewResistenzaCavoMT = textViewResistenzaCavoMT;
		this.textViewRisultatoResistenzaCavoMT = textViewRisultatoResistenzaCavoMT;
		this.textViewReattanzaCavoMT = textViewReattanzaCavoMT;
		this.textViewRisultatoReattanzaCavoMT = textViewRisultatoReattanzaCavoMT;
		this.textViewResistenzaTrasformatore = textViewResistenzaTrasformatore;
		this.textViewRisultatoResistenzaTrasformatore = textViewRisultatoResistenzaTrasformatore;
		this.textViewReattanzaTrasformatore = textViewReattanzaTrasformatore;
		this.textViewRisultatoReattanzaTrasformatore = textViewRisultatoReattanzaTrasformatore;
		this.textViewImpedenzaTrasformatore = textViewImpedenzaTrasformatore;
		this.textViewRisultatoImpedenzaTrasformatore = textViewRisultatoImpedenzaTrasformatore;
		this.textViewCorrenteTrasformatore = textViewCorrenteTrasformatore;
		this.textViewRisultatoCorrenteTrasformatore = textViewRisultatoCorrenteTrasformatore;
		this.textViewImpedenzaCortoCircuito = textViewImpedenzaCortoCircuito;
		this.textViewRisultatoImpedenzaCortoCircuito = textViewRisultatoImpedenzaCortoCircuito;
		this.textViewIcc = textViewIcc;
		this.textViewRisultatoIcc = textViewRisultatoIcc;
		this.scrollView = scrollView;
	}

	@SuppressWarnings("ConstantConditions")
	@Override
	public void onClick(View v) {
		// The keyboard is hidden on every click, whether or not the calculation is blocked.
		activity.nascondiTastiera();
		if (activity.calcoloBloccato()) {
			activity.mostraMessaggioBlocco();
		} else {
			// A new calculation object is made per click, so an optional cable value left empty
			// this time is not carried over from an earlier click.
			CalcoloCortoCircuitoTrasformatore risultati = new CalcoloCortoCircuitoTrasformatore();
			double potenzaTrasformatore;
			try {
				// Potenza di cortocircuito
				String corrente = editTextPotenzaCC.getText().toString();
				double sbt;
				// The infinity symbol, which InfinityTextWatcher writes when the user types 0,
				// becomes Double.POSITIVE_INFINITY instead of going through leggiValore. Any other
				// text is read normally.
				if (!corrente.equals("\u221E"))
					sbt = activity.leggiValore(editTextPotenzaCC);
				else
					sbt = Double.POSITIVE_INFINITY;
				risultati.setPotenzaCortoCircuito(sbt);
				
				// Tensioni circuito secondario e primario
				risultati.setTensionePrimario(activity.leggiValore(editTextTensionePrimario));
				risultati.setTensioneSecondario(activity.leggiValore(editTextTensioneSecondario));
				
				// Tensione percentuale corto circuito
				risultati.setTensioneCortoCircuitoPercentuale(activity.leggiValore(editTextTensioneCC));
				
				// Perdite per effetto joule
				double perditeEffettoJoule;
				// Position 0 passes the entered value on as kilowatts. Position 1 treats it as a
				// percentage and converts it with calcolaPerditeDaPercentuale, which also needs
				// the transformer power, so in that mode the power field is read here as well as
				// below.
				switch (spinnerPerditeJoule.getSelectedItemPosition()) {
					case 0:	// kW
						perditeEffettoJoule = activity.leggiValore(editTextPerditeJoule);
						break;
					case 1:	// %
						double perditePercentuali = activity.leggiValore(editTextPerditeJoule);
						potenzaTrasformatore = activity.leggiValore(editTextPotenzaTrasformatore);
						perditeEffettoJoule = CalcoloCortoCircuitoTrasformatore.calcolaPerditeDaPercentuale(perditePercentuali, potenzaTrasformatore);
						break;
					default:
						throw new IllegalArgumentException("Posizione spinner perdite non gestita: "
								+ spinnerPerditeJoule.getSelectedItemPosition());
				}
				risultati.setPerditeEffettoJoule(perditeEffettoJoule);
				
				// Potenza trasformatore
				risultati.setPotenzaTrasformatore(activity.leggiValore(editTextPotenzaTrasformatore));
				
				// Resistenza cavo MT
				if(!editTextResistenzaCavoMT.getText().toString().isEmpty()) {
					// An empty field skips the setter and leaves the calculation object's own
					// value. Position 0 is milliohm as entered and position 1 is ohm scaled by
					// 1000, so the setter always receives milliohm; for example, 0.05 Ω becomes
					// 50.
					switch (spinnerUMisuraResistenzaCavoMT.getSelectedItemPosition()) {
						case 0: // milliOhm
							risultati.setResistenzaCavoMT(activity.leggiValore(editTextResistenzaCavoMT));
							break;
						case 1: // Ohm
							risultati.setResistenzaCavoMT(activity.leggiValore(editTextResistenzaCavoMT) * 1000);
							break;
						default:
							throw new IllegalArgumentException("Posizione spinner umisura resistenza camo MT non gestita: "
									+ spinnerUMisuraResistenzaCavoMT.getSelectedItemPosition());
					}
				}

				// Reattanza cavo MT
				if(!editTextReattanzaCavoMT.getText().toString().isEmpty()) {
					// Same rule as the resistance: an empty field is skipped, and ohm values are
					// multiplied by 1000 to reach milliohm.
					switch (spinnerUMisuraReattanzaCavoMT.getSelectedItemPosition()) {
						case 0: // milliOhm
							risultati.setReattanzaCavoMT(activity.leggiValore(editTextReattanzaCavoMT));
							break;
						case 1: // Ohm
							risultati.setReattanzaCavoMT(activity.leggiValore(editTextReattanzaCavoMT) * 1000);
							break;
						default:
							throw new IllegalArgumentException("Posizione spinner umisura resistenza camo MT non gestita: "
									+ spinnerUMisuraReattanzaCavoMT.getSelectedItemPosition());
					}
				}

				// Simboli secondario
				String simboli_secondario = String.format(Locale.ENGLISH, "%dV", (int)activity.leggiValore(editTextTensioneSecondario));

				// simboli_secondario above truncates the secondary voltage to an integer and
				// formats it with Locale.ENGLISH, so 400.7 gives "400V". It is used in the labels
				// of the values tied to the secondary side.
				CalcoloCortoCircuitoTrasformatore.Risultati risultatiOutput = risultati.calcola();

				// A NaN transformer reactance is reported as an invalid Joule losses value, so the
				// error points the user to that field and no result label is updated.
				if (Double.isNaN(risultatiOutput.reattanzaTrasformatore)) throw new ParametroNonValidoException(activity.leggiValore(editTextPerditeJoule), R.string.perdite_effetto_joule);

				// In labels such as "RNet 400V :", formatLabel shrinks everything between the
				// first and last character. Resistance, reactance and impedance results are
				// treated as ohms and shown multiplied by 1000 in milliohm: network and cable
				// values with 6 decimals, transformer and total values with 3.
				textViewResistenzaRete.setText(activity.formatLabel("RNet " + simboli_secondario + " :"));
				textViewRisultatoResistenzaRete.setText(String.format("%s %s", NumberFormatter.formattaDecimali(risultatiOutput.resistenzaRete*1000, 6), activity.getString(R.string.unit_milliohm)));
				textViewReattanzaRete.setText(activity.formatLabel("XNet " + simboli_secondario + " :"));
				textViewRisultatoReattanzaRete.setText(String.format("%s %s", NumberFormatter.formattaDecimali(risultatiOutput.reattanzaRete*1000, 6), activity.getString(R.string.unit_milliohm)));
				textViewResistenzaCavoMT.setText(activity.formatLabel("RCMT " + simboli_secondario + " :"));
				textViewRisultatoResistenzaCavoMT.setText(String.format("%s %s", NumberFormatter.formattaDecimali(risultatiOutput.resistenzaCavoMT*1000, 6), activity.getString(R.string.unit_milliohm)));
				textViewReattanzaCavoMT.setText(activity.formatLabel("XCMT " + simboli_secondario + " :"));
				textViewRisultatoReattanzaCavoMT.setText(String.format("%s %s", NumberFormatter.formattaDecimali(risultatiOutput.reattanzaCavoMT*1000, 6), activity.getString(R.string.unit_milliohm)));
				textViewResistenzaTrasformatore.setText(activity.formatLabel("RTr :"));
				textViewRisultatoResistenzaTrasformatore.setText(String.format("%s %s", NumberFormatter.formattaDecimali(risultatiOutput.resistenzaTrasformatore*1000, 3), activity.getString(R.string.unit_milliohm)));
				textViewReattanzaTrasformatore.setText(activity.formatLabel("XTr :"));
				textViewRisultatoReattanzaTrasformatore.setText(String.format("%s %s", NumberFormatter.formattaDecimali(risultatiOutput.reattanzaTrasformatore*1000, 3), activity.getString(R.string.unit_milliohm)));
				textViewImpedenzaTrasformatore.setText(activity.formatLabel("ZTr :"));
				textViewRisultatoImpedenzaTrasformatore.setText(String.format("%s %s", NumberFormatter.formattaDecimali(risultatiOutput.impedenzaTrasformatore*1000, 3), activity.getString(R.string.unit_milliohm)));
				textViewCorrenteTrasformatore.setText(activity.formatLabel("ITr " + simboli_secondario + " :"));
				// The transformer current is shown unscaled, in amperes.
				textViewRisultatoCorrenteTrasformatore.setText(String.format("%s %s", NumberFormatter.formattaDecimali(risultatiOutput.correnteTrasformatore, 3), activity.getString(R.string.unit_ampere)));
				textViewImpedenzaCortoCircuito.setText(activity.formatLabel("Zk :"));
				textViewRisultatoImpedenzaCortoCircuito.setText(String.format("%s %s", NumberFormatter.formattaDecimali(risultatiOutput.impedenzaCortoCircuito*1000, 3), activity.getString(R.string.unit_milliohm)));
				textViewIcc.setText(activity.formatLabel("Ik3F :"));
				// The short-circuit current is also unscaled but labelled in kiloamperes, so the
				// value from calcola is treated as kA.
				textViewRisultatoIcc.setText(String.format("%s %s", NumberFormatter.formattaDecimali(risultatiOutput.correnteCortoCircuito, 3), activity.getString(R.string.unit_kiloampere)));

				// Reached only after every label above has been set, so the table is never
				// revealed half-filled.
				activity.animazioneRisultati.mostra(scrollView);
			} catch (NessunParametroException e) {
				// A missing input shows the activity's message and hides any results from an
				// earlier click.
				activity.mostraErroreParametroMancante();
				activity.animazioneRisultati.nascondi();
			} catch (ParametroNonValidoException e) {
				activity.mostraErroreParametroNonValido(e);
				activity.animazioneRisultati.nascondi();
			} catch (NullPointerException e) {
				// A NullPointerException only hides the results, with no message to the user.
				activity.animazioneRisultati.nascondi();
			}
		}
	}
}
