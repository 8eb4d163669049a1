/*
 * Computes a voltage from two known quantities: power and current, power and resistance, or
 * current and resistance. The first spinner chooses what the first field holds. Its listener swaps
 * the second spinner's list, so current can only be paired with resistance. The unit labels and
 * the enabled state of cos φ and the current-type radios follow both spinner selections. Spinner
 * lists and positions are saved across recreation because the second list varies.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.ApparentPowerCalculator;

import java.util.Arrays;

public class ActivityCalcoloTensione extends BaseCalcActivity {
	private EditText editText1, editText2, editCosphi;
	private Spinner spinner1, spinner2;
	private RadioButton mRadioDC, mRadioMonofase, mRadioTrifase;
    private TextView cosphi_text_view, currentTypeTextView;
	private ResultViewHelper resultsTable;
	/**
	 * Held in a field so the same listener can be attached to all three current-type radios.
	 */
	private final View.OnClickListener radioClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            updateCurrentType(mRadioDC, mRadioMonofase, mRadioTrifase, cosphi_text_view,
                    editCosphi);
        }
    };

	/**
	 * Bundle keys pairing each spinner's item list with its selected position.
	 */
	private final String VALORI1_KEY = "valori1";
	private final String VALORI2_KEY = "valori2";
	private final String INDICE1_KEY = "indice1";
	private final String INDICE2_KEY = "indice2";

	@Override
	protected void onCreate(Bundle bundle) {
		super.onCreate(bundle);

        setContentView(R.layout.calcolo_tensione);
		setActivityTitle(R.string.calcolo_tensione);

		Button bottoneCalcola = (Button) findViewById(R.id.bottone_calcola);
		editText1 = (EditText) findViewById(R.id.editText1);
        editText1.requestFocus();
		editText2 = (EditText) findViewById(R.id.editText2);
		editCosphi = (EditText) findViewById(R.id.cosphiEditText);
		setupEditTexts(editText1, editText2, editCosphi);
		limitCosPhi(editCosphi);
		final TextView resultText = (TextView) findViewById(R.id.view_risultato);
		spinner1 = (Spinner) findViewById(R.id.spinner1);
		spinner2 = (Spinner) findViewById(R.id.spinner2);
		cosphi_text_view = (TextView) findViewById(R.id.textCosPhi);
		mRadioDC = (RadioButton) findViewById(R.id.radio_continua);
		mRadioMonofase = (RadioButton) findViewById(R.id.radio_monofase);
		mRadioTrifase = (RadioButton) findViewById(R.id.radio_trifase);
		final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);

		final TextView unitaTextView1 = (TextView) findViewById(R.id.unitaTextView1);
		final TextView unitaTextView2 = (TextView) findViewById(R.id.unitaTextView2);
        currentTypeTextView = (TextView) findViewById(R.id.view_tipoCorrente);

        // Collapsed until the first successful calculation; errors reset it.
        resultsTable = new ResultViewHelper(resultText);
        resultsTable.collapse();

		// Option lists as string resources. The first spinner picks power or current; the second
		// offers current and resistance, or only resistance once current is chosen first.
		final int[] SPINNER_OPTIONS_1 = new int[] { R.string.potenza,
				R.string.intensita };
		final int[] SPINNER_OPTIONS_2 = new int[] { R.string.intensita,
				R.string.resistenza };
		final int[] SPINNER_OPTIONS_2B = new int[] { R.string.resistenza };

        setCosPhiEditText(editCosphi);

		// Riempie lo spinner facendo attenzione ad eventuali rotazioni dello
		// schermo
		if (bundle == null) {
            fillSpinner(spinner1, SPINNER_OPTIONS_1);
            fillSpinner(spinner2, SPINNER_OPTIONS_2);
		} else {
            // After recreation the spinners are refilled from the saved strings rather than the
            // defaults, so a reduced resistance-only list comes back as it was.
            updateEnabledState();
            setSpinnerItems(spinner1, bundle.getStringArray(VALORI1_KEY));
            setSpinnerItems(spinner2, bundle.getStringArray(VALORI2_KEY));

			spinner1.setSelection(bundle.getInt(INDICE1_KEY));
			spinner2.setSelection(bundle.getInt(INDICE2_KEY));
		}

        mRadioDC.setOnClickListener(radioClickListener);
        mRadioMonofase.setOnClickListener(radioClickListener);
        mRadioTrifase.setOnClickListener(radioClickListener);

		/* Funzionalità spinner dinamici */
		spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Lists are compared by their displayed strings. The second spinner is refilled
				// only when it holds the other list, so re-selecting the same item keeps its
				// current selection.
				switch (position) {
				case 0: // Potenza

					// Se lo spinner 2 contiene solo la resistenza
					if (Arrays.equals(getSpinnerValues(spinner2),
                            getStrings(SPINNER_OPTIONS_2B)))
                        fillSpinner(spinner2, SPINNER_OPTIONS_2);

					unitaTextView1.setText(getString(R.string.unit_watt));
					break;

				case 1: // Intensità

					// Se lo spinner 2 contiene intensità e resistenza
					if (Arrays.equals(getSpinnerValues(spinner2),
                            getStrings(SPINNER_OPTIONS_2)))
                        fillSpinner(spinner2, SPINNER_OPTIONS_2B);

					unitaTextView1.setText(getString(R.string.unit_ampere));
					break;
				}

                updateEnabledState();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parentView) {
				return;
			}
		});

		spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Current is the second quantity only when power is first and the second position
				// is 0; every other combination means resistance.
				if (spinner1.getSelectedItemPosition() == 0 && position == 0)
					unitaTextView2.setText(getString(R.string.unit_ampere));
				else
					unitaTextView2.setText(getString(R.string.unit_ohm));

                updateEnabledState();
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
                return;
			}
		});

        // Inizializza componenti
        initCurrentType(mRadioDC, mRadioMonofase, mRadioTrifase,
                cosphi_text_view, editCosphi);

		// Bottone calcola
		bottoneCalcola.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
                hideKeyboard();
				ApparentPowerCalculator calcolo = new ApparentPowerCalculator();
				try {
                    // The current type and cos φ are set before the quantities the calculator
                    // combines into a voltage.
                    calcolo.setCurrentType(getCurrentType(mRadioDC,
                            mRadioMonofase, mRadioTrifase));
					int selezioneSpinner1 = spinner1.getSelectedItemPosition();
					int selezioneSpinner2 = spinner2.getSelectedItemPosition();

                    calcolo.setCosPhi(readValue(editCosphi));

					// Position 0 reads the first field as power, position 1 as current.
					switch (selezioneSpinner1) {
					case 0:
                        calcolo.setPower(readValue(editText1));
						break;
					case 1:
                        calcolo.setCurrent(readValue(editText1));
						break;
					}

					// The same rule as the unit label: with current first, position 0 of the
					// reduced list is resistance, not current.
					if (selezioneSpinner1 == 0 && selezioneSpinner2 == 0)
                        calcolo.setCurrent(readValue(editText2));
					else
                        calcolo.setResistance(readValue(editText2));

					// Rounded to two decimals for display only.
					String tensioneArrotondata = NumberFormatter.format(calcolo.calculateVoltage(), 2);
                    resultText.setText(String.format("%s %s",
                            tensioneArrotondata,
                            getString(R.string.unit_volt)));

                    resultsTable.show(scrollView);
				} catch (NessunParametroException e) {
					showError(e);
                    resultsTable.reset();
				} catch (ParametroNonValidoException e) {
					showError(e);
                    resultsTable.reset();
				} catch (NullPointerException e) {
                    resultsTable.reset();
                }
			}
		});
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Salva lo stato degli spinner
	    outState.putInt(INDICE1_KEY, spinner1.getSelectedItemPosition());
	    outState.putInt(INDICE2_KEY, spinner2.getSelectedItemPosition());
	    // The item lists are saved along with the positions, since a position alone cannot say
	    // which version of the second list was showing.
	    outState.putStringArray(VALORI1_KEY, getSpinnerValues(spinner1));
	    outState.putStringArray(VALORI2_KEY, getSpinnerValues(spinner2));

        // Workaround bug 19917
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");

		super.onSaveInstanceState(outState);
	}

    /**
     * Power with resistance, and current with resistance, are the two pairs this method treats as
     * a DC load. For them, cos φ and the current type are disabled, whatever radio is checked.
     */
    private void updateEnabledState() {
        boolean potenzaAttivaCaricoDC = spinner1.getSelectedItemPosition() == 0 &&
                spinner2.getSelectedItemPosition() == 1;
        boolean potenzaApparenteCaricoDC = spinner1.getSelectedItemPosition() == 1 &&
                spinner2.getSelectedItemPosition() == 0;
        boolean disattiva = potenzaAttivaCaricoDC || potenzaApparenteCaricoDC;

        // Cos φ also stays off for a DC supply, even when the quantity pair would use it.
        boolean cosphiAttivo = !mRadioDC.isChecked() && !disattiva;
        editCosphi.setEnabled(cosphiAttivo);
        cosphi_text_view.setEnabled(cosphiAttivo);

        // Tipo corrente non utilizzato con carico DC
        mRadioDC.setEnabled(!disattiva);
        mRadioMonofase.setEnabled(!disattiva);
        mRadioTrifase.setEnabled(!disattiva);
        currentTypeTextView.setEnabled(!disattiva);
    }

    /**
     * Reads every adapter item as text; used both to compare against option lists and to save them
     * in the bundle.
     */
    private String[] getSpinnerValues(Spinner spinner) {
        int count = spinner.getAdapter().getCount();
        String[] values = new String[count];
        for (int i=0; i<count; i++) {
            values[i] = spinner.getItemAtPosition(i).toString();
        }
        return values;
    }
}
