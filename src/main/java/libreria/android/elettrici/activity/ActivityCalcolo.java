package libreria.android.elettrici.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import app.calculator.ElementoScheda;
import app.ui.layout.BaseActivity;
import b.a.a.p.DatiPotenza;
import it.Bratatix.androidutils.NumberFormatter;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.ApparentPowerCalculator;
import it.Bratatix.calcolielettrici.R;
import lib.common.utils.EditTextUtils;

/**
 * Base of the protective device screens of the older version (IEC and NEC, each with a tab for the
 * other): the load fields (direct, single-phase or three-phase current, voltage, power or current
 * with its unit W, kW, A, HP, cos phi), the device and conductor spinners, and the reading of the
 * load from them. The screens assign the view fields in onCreate before inizializzaSpinner().
 */
public abstract class ActivityCalcolo extends BaseActivity {
    public Class<?> classeIec;
    public Class<?> classeNec;
    /** "IEC" or "NEC": the standard of this screen. */
    public String tipo = "IEC";

    public EditText cosPhiEditText;
    public TextView cosPhiTextView;
    public EditText tensioneEditText;
    public EditText potenzaEditText;
    public Spinner spinnerProtezione;
    public RadioButton continuaRadio;
    public RadioButton monofaseRadio;
    public RadioButton trifaseRadio;
    public Spinner spinnerConduttore;
    public Spinner waSpinner;

    /** The tab of the other standard opens its screen, with the same extras, in place of this one. */
    public void setTabs(int iecTabId, int necTabId) {
        boolean isIec = getClass() == classeIec;
        Button iecTab = findViewById(iecTabId);
        Button necTab = findViewById(necTabId);
        iecTab.setEnabled(!isIec);
        necTab.setEnabled(isIec);
        iecTab.setOnClickListener(v -> apri(classeIec));
        necTab.setOnClickListener(v -> apri(classeNec));
    }

    private void apri(Class<?> activityClass) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
    }

    /** The title of the catalogue element the screen was opened for. */
    public void inizializzaCampi() {
        ElementoScheda elemento = getActivityTitle();
        setActivityTitle(elemento != null ? Integer.valueOf(elemento.titleResId) : null);
    }

    /** Fills the device (breaker, fuse), conductor (copper, aluminium) and unit spinners. */
    public void inizializzaSpinner() {
        setSpinnerItems(spinnerProtezione, new int[]{R.string.protezione_magnetotermico, R.string.protezione_fusibile});
        setSpinnerItems(spinnerConduttore, new int[]{R.string.rame, R.string.alluminio});
        setSpinnerItems(waSpinner, new int[]{R.string.unit_watt, R.string.unit_kilowatt, R.string.unit_ampere, R.string.unit_horsepower});
        registerEditTexts(tensioneEditText, potenzaEditText, cosPhiEditText);
        // cos phi means nothing in direct current: its field is disabled there.
        CompoundButton.OnCheckedChangeListener aggiorna = (button, checked) -> {
            boolean alternata = !continuaRadio.isChecked();
            cosPhiEditText.setEnabled(alternata);
            cosPhiTextView.setEnabled(alternata);
        };
        continuaRadio.setOnCheckedChangeListener(aggiorna);
        aggiorna.onCheckedChanged(continuaRadio, continuaRadio.isChecked());
    }

    public void setSpinnerItems(Spinner spinner, int[] resIds) {
        EditTextUtils.setItems(this, spinner, resIds);
    }

    /** Labels of the parallel-conductors spinner: 1, 2, 3 ... conductors per phase. */
    public String[] testoSpinnerConduttoriPerFaseInParallelo() {
        String[] testi = new String[10];
        for (int i = 0; i < testi.length; i++) testi[i] = String.valueOf(i + 1);
        return testi;
    }

    public void azzeraErrori() {
        hideKeyboard();
    }

    /** The calculation is refused before any value is read (see BaseActivity.isCalculationBlocked). */
    public boolean hasErroriParametri() {
        return isCalculationBlocked();
    }

    /** Hides the results of a refused calculation and says why. */
    public void nascondiRisultati() {
        View risultati = findViewById(R.id.risultatiTableLayout);
        if (risultati != null) risultati.setVisibility(View.GONE);
        showBlockedMessage();
    }

    public void mostraErroreNessunParametro() {
        showMissingParameterError();
    }

    public void mostraAvviso(int titoloResId, int messaggioResId) {
        showMessage(titoloResId, messaggioResId);
    }

    /** The main load: the power field with its unit spinner. */
    public DatiPotenza getDatiCorrente() throws NessunParametroException, ParametroNonValidoException {
        return leggiDati(potenzaEditText, waSpinner);
    }

    /**
     * A load from a value field and its unit spinner (W, kW, A, HP), with the type of current,
     * voltage and cos phi of the screen.
     */
    public DatiPotenza leggiDati(EditText valore, Spinner umisura) throws NessunParametroException, ParametroNonValidoException {
        DatiPotenza dati = new DatiPotenza();
        dati.tipo = continuaRadio.isChecked() ? ApparentPowerCalculator.PhaseType.CONTINUA
                : trifaseRadio.isChecked() ? ApparentPowerCalculator.PhaseType.TRIFASE
                : ApparentPowerCalculator.PhaseType.MONOFASE;
        dati.tensione = EditTextUtils.readDouble(tensioneEditText);
        if (dati.tensione <= 0) throw new ParametroNonValidoException(NumberFormatter.format(dati.tensione), R.string.tensione);
        if (dati.tipo != ApparentPowerCalculator.PhaseType.CONTINUA) {
            dati.cosPhi = EditTextUtils.readDouble(cosPhiEditText);
            if (dati.cosPhi <= 0 || dati.cosPhi > 1) throw new ParametroNonValidoException(R.string.cosphi_non_valido);
        }
        double v = EditTextUtils.readDouble(valore);
        if (v < 0) throw new ParametroNonValidoException(R.string.potenza_non_valida);
        switch (umisura.getSelectedItemPosition()) {
            case 1: dati.potenza = v * 1000; break;
            case 2: dati.corrente = v; break;
            case 3: dati.potenza = v * getHorsepowerValue(); break;
            default: dati.potenza = v; break;
        }
        return dati;
    }
}
