package lib.common.elettrici.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import app.electrical.TipoCorrente;
import app.ui.layout.BaseActivity;
import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner;
import it.Bratatix.calcolielettrici.view.ConduttoriParalleloSpinner;
import it.Bratatix.calcolielettrici.view.TipoCorrenteView;
import kotlin.Unit;
import lib.common.utils.EditTextUtils;
import shared.android.calc.model.ElectricLoad;

/**
 * Base of the protective device sizing screens, IEC and NEC, each with a tab for the other: the
 * load fields (type of current, voltage, power or current with its unit, cos phi), the device and
 * conductor spinners, and the reading of a load from them. The screens assign the view fields
 * (under the names each uses) in onCreate; the fields are prepared once onCreate is over.
 */
public abstract class GeneralActivityDimensionamentoDispositivoProtezione extends BaseActivity {

    // ---- Tabs (the IEC screen names them iecActivityClass / necActivityClass, the NEC one activityIec / activityNec) ----
    public Class<?> iecActivityClass;
    public Class<?> necActivityClass;
    public Class<?> activityIec;
    public Class<?> activityNec;
    /** "IEC" or "NEC": the standard of this screen. */
    public String normativa = "IEC";

    // ---- Views ----
    public EditText cosphiEditText;
    public EditText cosPhiEditText;
    public TextView cosphiTextView;
    public TextView cosPhiTextView;
    public EditText tensioneEditText;
    public EditText potenzaEditText;
    public Spinner dispositivoSpinner;
    public Spinner dispositivoProtezioneSpinner;
    public TipoCorrenteView tipoCorrenteView;
    public ConduttoreSpinner conduttoreSpinner;
    public ConduttoriParalleloSpinner conduttoriParalleloSpinner;
    public Spinner umisuraCaricoSpinner;

    private boolean daPreparare;

    /** The tab of the other standard opens its screen, with the same extras, in place of this one. */
    public void setupTabs(int iecTabId, int necTabId) {
        final Class<?> iec = iecActivityClass != null ? iecActivityClass : activityIec;
        final Class<?> nec = necActivityClass != null ? necActivityClass : activityNec;
        boolean isIec = "IEC".equals(normativa);
        Button iecTab = findViewById(iecTabId);
        Button necTab = findViewById(necTabId);
        iecTab.setEnabled(!isIec);
        necTab.setEnabled(isIec);
        iecTab.setOnClickListener(v -> apri(iec));
        necTab.setOnClickListener(v -> apri(nec));
    }

    private void apri(Class<?> activityClass) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtras(getIntent());
        startActivity(intent);
        finish();
    }

    /** The load fields are prepared once the screen has assigned them (end of onCreate). */
    public void setupViews() {
        daPreparare = true;
    }

    public void setupLayout() {
        daPreparare = true;
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (!daPreparare) return;
        daPreparare = false;
        Spinner dispositivo = getDispositivoSpinner();
        if (dispositivo != null) {
            EditTextUtils.setItems(this, dispositivo, new int[]{R.string.protezione_magnetotermico, R.string.protezione_fusibile});
        }
        if (umisuraCaricoSpinner != null) {
            EditTextUtils.setItems(this, umisuraCaricoSpinner,
                    new int[]{R.string.unit_watt, R.string.unit_kilowatt, R.string.unit_ampere, R.string.unit_horsepower});
        }
        registerEditTexts(tensioneEditText, potenzaEditText, getCosPhiEditText());
        if (tipoCorrenteView != null) {
            aggiornaCosPhi(tipoCorrenteView.getSelectedItem());
            tipoCorrenteView.setOnItemSelectedListener(tipo -> {
                aggiornaCosPhi(tipo);
                return Unit.INSTANCE;
            });
        }
    }

    /** cos phi means nothing in direct current: its field is disabled there. */
    private void aggiornaCosPhi(TipoCorrente tipo) {
        boolean alternata = tipo != TipoCorrente.CONTINUA;
        EditText cosPhi = getCosPhiEditText();
        TextView etichetta = cosphiTextView != null ? cosphiTextView : cosPhiTextView;
        if (cosPhi != null) cosPhi.setEnabled(alternata);
        if (etichetta != null) etichetta.setEnabled(alternata);
    }

    public EditText getCosPhiEditText() {
        return cosphiEditText != null ? cosphiEditText : cosPhiEditText;
    }

    /** The device spinner: 0 circuit breaker, 1 fuse. */
    public Spinner getDispositivoSpinner() {
        return dispositivoSpinner != null ? dispositivoSpinner : dispositivoProtezioneSpinner;
    }

    public ConduttoreSpinner getConduttoreSpinner() {
        return conduttoreSpinner;
    }

    /** The main load: the power field with the load unit spinner. */
    public ElectricLoad readMainLoad() {
        return readLoad(potenzaEditText, umisuraCaricoSpinner);
    }

    /**
     * A load from a value field and its unit spinner (W, kW, A, HP), with the type of current,
     * voltage and cos phi of the screen. A missing or invalid field throws NessunParametroException
     * or ParametroNonValidoException (undeclared).
     */
    public ElectricLoad readLoad(EditText valore, Spinner umisura) {
        try {
            ElectricLoad load = new ElectricLoad();
            load.tipoCorrente = tipoCorrenteView.getSelectedItem();
            load.voltage = EditTextUtils.readDouble(tensioneEditText);
            if (load.voltage <= 0) throw new ParametroNonValidoException(load.voltage, R.string.tensione);
            EditText cosPhi = getCosPhiEditText();
            load.cosPhi = load.tipoCorrente == TipoCorrente.CONTINUA || cosPhi == null ? 1.0 : EditTextUtils.readDouble(cosPhi);
            if (load.cosPhi <= 0 || load.cosPhi > 1) throw new ParametroNonValidoException(load.cosPhi, R.string.cos_phi);
            double v = EditTextUtils.readDouble(valore);
            if (v <= 0) throw new ParametroNonValidoException(v, R.string.carico);
            switch (umisura.getSelectedItemPosition()) {
                case 1: load.power = v * 1000; break;
                case 2: load.current = v; break;
                case 3: load.power = v * 745.7; break;
                default: load.power = v; break;
            }
            return load;
        } catch (NessunParametroException | ParametroNonValidoException e) {
            throw lancia(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException lancia(Throwable e) throws T {
        throw (T) e;
    }

}
