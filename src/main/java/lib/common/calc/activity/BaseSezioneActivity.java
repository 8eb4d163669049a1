package lib.common.calc.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.electrical.CurrentSettings;
import app.electrical.TipoCorrente;
import app.ui.layout.BaseActivity;
import common.lib.elettrici.spinner.SpinnerItem;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner;
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner;
import it.Bratatix.calcolielettrici.view.TipoCorrenteView;
import it.Bratatix.calcolielettrici.view.TypedSpinner;
import kotlin.Unit;
import lib.common.utils.EditTextUtils;

/**
 * Base of the NEC section page, with a tab for the IEC one: the load and line fields (assigned by
 * the page in onCreate, prepared by setupInputs) and the reading of the load from them.
 */
public abstract class BaseSezioneActivity extends BaseActivity {

    /** The units of the load field. */
    public enum UnitaCarico implements SpinnerItem {
        WATT(R.string.unit_watt), KILOWATT(R.string.unit_kilowatt), AMPERE(R.string.unit_ampere), HORSEPOWER(R.string.unit_horsepower);

        private final int resId;

        UnitaCarico(int resId) {
            this.resId = resId;
        }

        @Override
        public String getDisplayName(Context context) {
            return context.getString(resId);
        }
    }

    /** The units of the voltage drop field. */
    public enum UnitaCaduta implements SpinnerItem {
        PERCENTO, VOLT;

        @Override
        public String getDisplayName(Context context) {
            return this == PERCENTO ? "%" : context.getString(R.string.unit_volt);
        }
    }

    public Class<?> iecActivityClass;
    public Class<?> necActivityClass;
    /** "IEC" or "NEC": the standard of this page. */
    public String standardName = "NEC";

    public EditText cosphi_edittext;
    public TextView cosphi_textview;
    public EditText tensione_edittext;
    public EditText potenza_edittext;
    public EditText lunghezza_edittext;
    public LunghezzaSpinner lunghezza_spinner;
    public EditText caduta_edittext;
    public TipoCorrenteView tipocorrente_view;
    public ConduttoreSpinner conduttore_spinner;
    public TypedSpinner umisura_carico_spinner;
    public TypedSpinner spinner_percent;

    /** The tab of the other standard opens its page, with the same extras, in place of this one. */
    public void setupTabs(int iecTabId, int necTabId) {
        boolean isIec = "IEC".equals(standardName);
        Button iecTab = findViewById(iecTabId);
        Button necTab = findViewById(necTabId);
        iecTab.setEnabled(!isIec);
        necTab.setEnabled(isIec);
        iecTab.setOnClickListener(v -> apri(iecActivityClass));
        necTab.setOnClickListener(v -> apri(necActivityClass));
    }

    private void apri(Class<?> activityClass) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
    }

    /** The title of the catalogue element the page was opened for. */
    public void prepareViews() {
        setActivityTitle(getActivityTitle() != null ? getActivityTitle().titleRes : null);
    }

    /** Fills the unit spinners and makes cos phi follow the type of current. */
    public void setupInputs() {
        umisura_carico_spinner.setItemsVarargs(UnitaCarico.values());
        spinner_percent.setItemsVarargs(UnitaCaduta.values());
        registerEditTexts(tensione_edittext, potenza_edittext, cosphi_edittext, lunghezza_edittext, caduta_edittext);
        aggiornaCosPhi(tipocorrente_view.getSelectedItem());
        tipocorrente_view.setOnItemSelectedListener(tipo -> {
            aggiornaCosPhi(tipo);
            return Unit.INSTANCE;
        });
    }

    private void aggiornaCosPhi(TipoCorrente tipo) {
        boolean alternata = tipo != TipoCorrente.CONTINUA;
        cosphi_edittext.setEnabled(alternata);
        cosphi_textview.setEnabled(alternata);
    }

    public ConduttoreSpinner getConduttoreSpinner() {
        return conduttore_spinner;
    }

    /** The load of the fields: type of current, voltage, cos phi and current (from the power if given so). */
    public CurrentSettings leggiDatiCorrente() throws NessunParametroException, ParametroNonValidoException {
        CurrentSettings dati = new CurrentSettings();
        dati.setSystem(tipocorrente_view.getSelectedItem());
        dati.setVoltage(EditTextUtils.readDouble(tensione_edittext));
        if (dati.getSystem() != TipoCorrente.CONTINUA) dati.setCosPhi(EditTextUtils.readDouble(cosphi_edittext));
        double valore = EditTextUtils.readDouble(potenza_edittext);
        UnitaCarico unita = (UnitaCarico) umisura_carico_spinner.getSelectedItem();
        if (unita == UnitaCarico.AMPERE) {
            dati.setCurrent(valore);
        } else {
            double potenza = unita == UnitaCarico.KILOWATT ? valore * 1000 : unita == UnitaCarico.HORSEPOWER ? valore * 745.7 : valore;
            double k;
            switch (dati.getSystem()) {
                case CONTINUA: k = 1; break;
                case TRIFASE:
                case TRIFASE_PIU_NEUTRO: k = Math.sqrt(3.0) * dati.getCosPhi(); break;
                default: k = dati.getCosPhi(); break;
            }
            dati.setCurrent(potenza / (k * dati.getVoltage()));
        }
        return dati;
    }

    /** The drop limit in percent of the voltage (the field in % or in V). */
    public double leggiCadutaMassima(double tensione) throws NessunParametroException, ParametroNonValidoException {
        double caduta = EditTextUtils.readDouble(caduta_edittext);
        return spinner_percent.getSelectedItem() == UnitaCaduta.VOLT ? caduta * 100 / tensione : caduta;
    }
}
