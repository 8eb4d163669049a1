/*
 * Fills in a suggested short-circuit voltage percentage and suggested Joule losses each time the
 * transformer power field changes. The power is matched against two threshold tables. Each lookup
 * takes the first entry whose limit is at least the power and falls back to the last entry above
 * every limit. A power that is zero or negative, or that ends in NessunParametroException, empties
 * both suggested fields.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import it.Bratatix.androidutils.NumberFormatter;

import lib.common.utils.EditTextUtils;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;

public class TransformerPowerWatcher implements TextWatcher {
	private final ActivityCorrenteCortoCircuitoTrasformatore activity;
	private final EditText transformerPowerEditText;
	private final EditText shortCircuitVoltagePercentEditText;
	private final EditText jouleLossesEditText;

	public TransformerPowerWatcher(ActivityCorrenteCortoCircuitoTrasformatore activity,
												 EditText transformerPowerEditText,
												 EditText shortCircuitVoltagePercentEditText,
												 EditText jouleLossesEditText) {
		super();
		this.activity = activity;
		this.transformerPowerEditText = transformerPowerEditText;
		this.shortCircuitVoltagePercentEditText = shortCircuitVoltagePercentEditText;
		this.jouleLossesEditText = jouleLossesEditText;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		try {
			double potenzaTrasformatore = EditTextUtils.a(transformerPowerEditText);

			if(potenzaTrasformatore > 0) {
				// Calcolo suggerito tensione di cortocircuito percentuale
				int[] potenzaTrasformatoreMassima = {630, 1250, 2500, 6300, 25000};
				// A power up to 630 suggests 4%, up to 1250 suggests 5%, and so on up to 8%. Above
				// 25000 the preset last entry, 8, stays; for example, 1000 gives 5.
				int[] percentualeCdt = {4, 5, 6, 7, 8};
				int percentualeSelezionata = percentualeCdt[4];

				for(int i=0; i<potenzaTrasformatoreMassima.length; i++)
					if(potenzaTrasformatore <= potenzaTrasformatoreMassima[i]) {
						percentualeSelezionata = percentualeCdt[i];
						break;
					}

				// Calcolo suggerito perdite per effetto Joule

				float[] tensioneCortocircuito = {1.1f, 1.7f, 2.3f, 3.2f, 4.6f, 6.5f, 8.4f,
						10.5f, 13.5f, 17f, 21f, 26.5f, 28f};
				// Paired by index with tensioneCortocircuito. For example, 1000 matches index 7
				// and suggests 10.5, while anything above 3150 keeps index 12 and suggests 28.
				int[] potenzaMassimaSelezionabile = {50, 100, 160, 250, 400, 630, 800, 1000, 1250,
						1600, 2000, 2500, 3150};
				int valoreSelezionato = 12;
				for(int i=0; i<potenzaMassimaSelezionabile.length; i++) {
					if(potenzaTrasformatore <= potenzaMassimaSelezionabile[i]) {
						valoreSelezionato = i;
						break;
					}
				}
				// Calcolo perdite
				float perdite = tensioneCortocircuito[valoreSelezionato];

				// The suggestions replace whatever was in both fields, and aggiornaCampi is then
				// called on each of them.
				shortCircuitVoltagePercentEditText.setText(NumberFormatter.formattaIntero(percentualeSelezionata));
				jouleLossesEditText.setText(NumberFormatter.formattaDecimali(perdite, 1));
				activity.aggiornaCampi(shortCircuitVoltagePercentEditText);
				activity.aggiornaCampi(jouleLossesEditText);
			} else {
				shortCircuitVoltagePercentEditText.setText(null);
				jouleLossesEditText.setText(null);
			}
		} catch (NessunParametroException e) {
			// Clears both fields, just as for a power that is not positive.
			shortCircuitVoltagePercentEditText.setText(null);
			jouleLossesEditText.setText(null);
		}
	}

	@Override
	public void afterTextChanged(Editable s) { }
}
