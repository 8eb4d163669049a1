package defaults;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import androidx.preference.PreferenceManager;

import java.util.Locale;

import app.coroutines.CalcUiHelper;
import it.lannono.androidutils.unit.UmisuraPotenzaDerivata;

/**
 * Fills the fields of a calculator with the defaults chosen in the settings: the voltage and the
 * cos phi of each current type, the maximum voltage drop, and the units of length, section and
 * temperature. A stored default of 0 means none, and the field is left as it is.
 *
 * The current type is any of the app's current-type enums; its constant's name tells the type
 * (CONTINUA, MONOFASE, BIFASE, TRIFASE). The callers use the same steps under several names;
 * those stand together below each one.
 */
public class DefaultValues {
    private final SharedPreferences prefs;
    private final Context context;

    public DefaultValues(Context context) {
        this.prefs = PreferenceManager.getDefaultSharedPreferences(context);
        this.context = context;
    }

    /**
     * The same; the pages pass a number that tells them apart (0, 7, 14), which the defaults do
     * not depend on.
     */
    public DefaultValues(Context context, int page) {
        this(context);
    }

    /**
     * The standard of section calculation chosen in the settings ("metodo_calcolo_sezione_predefinito"):
     * an IecStandard for IEC, the default; null for NEC.
     */
    public Object getStandard() {
        return "NEC".equals(prefs.getString("metodo_calcolo_sezione_predefinito", "IEC")) ? null : new libs.utils.app.standards.IecStandard();
    }

    private static String typeName(Object tipoCorrente) {
        return tipoCorrente instanceof Enum ? ((Enum<?>) tipoCorrente).name().toUpperCase(Locale.ROOT) : String.valueOf(tipoCorrente);
    }

    /** A default stored as a float is shown as typed (0.9, not 0.8999999761581421). */
    private static void setNumber(EditText editText, float value) {
        setNumber(editText, Double.parseDouble(Float.toString(value)));
    }

    private static void setNumber(EditText editText, double value) {
        String text = value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
        editText.setText(text);
        editText.setSelection(editText.getText().length());
    }

    // ---- Voltage ----

    /**
     * Writes the default voltage of the current type in tensione and then moves the focus on to
     * next (may be null).
     */
    public void setVoltageDefaults(Object tipoCorrente, EditText tensione, EditText next) {
        float value;
        switch (typeName(tipoCorrente)) {
            case "CONTINUA": value = prefs.getFloat("tensione_continua_default", 0f); break;
            case "MONOFASE": value = prefs.getInt("tensione_monofase_default", 0); break;
            case "BIFASE": value = prefs.getInt("tensione_bifase_default", 0); break;
            case "TRIFASE": value = prefs.getInt("tensione_trifase_default", 0); break;
            default: return;
        }
        if (value == 0f || tensione == null) return;
        setNumber(tensione, value);
        if (next != null) next.requestFocus();
    }

    /** As setVoltageDefaults, only when tensione is empty. */
    public void applyVoltageDefaultIfEmpty(Object tipoCorrente, EditText tensione, EditText next) {
        if (tensione != null && tensione.getText().toString().isEmpty()) setVoltageDefaults(tipoCorrente, tensione, next);
    }

    public void setVoltage(Object t, EditText tensione, EditText next) { setVoltageDefaults(t, tensione, next); }
    public void setDefaultVoltage(Object t, EditText tensione, EditText next) { setVoltageDefaults(t, tensione, next); }
    public void applyVoltage(Object t, EditText tensione, EditText next) { setVoltageDefaults(t, tensione, next); }
    public void applyVoltageAndLoad(Object t, EditText tensione, EditText next) { setVoltageDefaults(t, tensione, next); }
    public void applyTensioneCarico(Object t, EditText tensione, EditText next) { setVoltageDefaults(t, tensione, next); }
    public void fillVoltageAndPower(Object t, EditText tensione, EditText next) { setVoltageDefaults(t, tensione, next); }
    public void impostaTensioneCarico(Object t, EditText tensione, EditText next) { setVoltageDefaults(t, tensione, next); }
    public void impostaTensioni(Object t, EditText tensione, EditText next) { setVoltageDefaults(t, tensione, next); }
    public void impostaTensioneDefault(Object t, EditText tensione, EditText next) { setVoltageDefaults(t, tensione, next); }
    public void impostaValoriPredefiniti(Object t, EditText tensione, EditText next) { setVoltageDefaults(t, tensione, next); }
    public void setTensioneDefaults(Object t, EditText tensione, EditText next) { setVoltageDefaults(t, tensione, next); }
    public void setTypeAndVoltage(Object t, EditText tensione, EditText next) { setVoltageDefaults(t, tensione, next); }
    public void applyDefaultVoltageFrequency(Object t, EditText tensione, EditText next) { setVoltageDefaults(t, tensione, next); }
    public void setInputs(Object t, EditText tensione, EditText next) { setVoltageDefaults(t, tensione, next); }
    public void applyInputDefaults(Object t, EditText tensione, EditText next) { setVoltageDefaults(t, tensione, next); }
    public void applyDefaults(Object t, EditText tensione, EditText next) { setVoltageDefaults(t, tensione, next); }
    public void setDefaultInputValues(Object t, EditText tensione, EditText next) { setVoltageDefaults(t, tensione, next); }
    public void setTensioneDefault(Object t, EditText tensione, EditText next) { setVoltageDefaults(t, tensione, next); }

    // ---- cos phi ----

    /**
     * Writes the default cos phi of the current type; direct current has none, and its label and
     * field are disabled.
     */
    public void setCosPhiDefaults(Object tipoCorrente, View label, EditText cosPhi) {
        String type = typeName(tipoCorrente);
        boolean enabled = !"CONTINUA".equals(type);
        float value;
        switch (type) {
            case "CONTINUA": value = 1f; break;
            case "MONOFASE":
            case "BIFASE": value = prefs.getFloat("cos_phi_monofase_default", 0.9f); break;
            case "TRIFASE": value = prefs.getFloat("cos_phi_trifase_default", 0.8f); break;
            default: return;
        }
        if (label != null) label.setEnabled(enabled);
        if (cosPhi == null) return;
        cosPhi.setEnabled(enabled);
        cosPhi.setFocusableInTouchMode(enabled);
        if (value != 0f) setNumber(cosPhi, value);
    }

    public void setCosPhi(Object t, View label, EditText cosPhi) { setCosPhiDefaults(t, label, cosPhi); }
    public void fillCosPhi(Object t, View label, EditText cosPhi) { setCosPhiDefaults(t, label, cosPhi); }
    public void applyCosPhi(Object t, View label, EditText cosPhi) { setCosPhiDefaults(t, label, cosPhi); }
    public void impostaCosPhi(Object t, View label, EditText cosPhi) { setCosPhiDefaults(t, label, cosPhi); }
    public void aggiornaCosPhi(Object t, View label, EditText cosPhi) { setCosPhiDefaults(t, label, cosPhi); }
    public void updateCosPhi(Object t, View label, EditText cosPhi) { setCosPhiDefaults(t, label, cosPhi); }
    public void setDefaultPhi(Object t, View label, EditText cosPhi) { setCosPhiDefaults(t, label, cosPhi); }
    public void applyPhiDefault(Object t, View label, EditText cosPhi) { setCosPhiDefaults(t, label, cosPhi); }
    public void applyPhiDefaults(Object t, View label, EditText cosPhi) { setCosPhiDefaults(t, label, cosPhi); }
    public void setDefaultCosPhi(Object t, View label, EditText cosPhi) { setCosPhiDefaults(t, label, cosPhi); }
    public void updateCosphi(Object t, View label, EditText cosPhi) { setCosPhiDefaults(t, label, cosPhi); }
    public void applyDefaultLabel(Object t, View label, EditText cosPhi) { setCosPhiDefaults(t, label, cosPhi); }

    // ---- Maximum voltage drop ----

    /** Writes the default maximum voltage drop (%) in an empty field. */
    public void setVoltageDrop(EditText editText) {
        float value = prefs.getFloat("max_caduta", 4f);
        if (value != 0f && editText.getText().toString().isEmpty()) setNumber(editText, value);
        editText.setSelection(editText.getText().length());
    }

    public void applyCaduta(EditText e) { setVoltageDrop(e); }

    // ---- Units ----

    /** Selects the item whose text starts with unit, unless the user already chose another. */
    private static void selectUnit(Spinner spinner, String unit) {
        if (spinner == null || unit == null || spinner.getSelectedItemPosition() != 0) return;
        SpinnerAdapter adapter = spinner.getAdapter();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            if (String.valueOf(adapter.getItem(i)).toLowerCase(Locale.ROOT).startsWith(unit.toLowerCase(Locale.ROOT))) {
                spinner.setSelection(i);
                return;
            }
        }
    }

    /** The default length unit: "m" or "ft". */
    /** The preferences are read when used, so a change made in the settings applies at once: nothing to reload. */
    public void aggiorna() {
    }

    /** The default unit of power of the load page (the third of its spinner, the horsepower). */
    public lib.common.elettrici.units.UnitaPotenza defaultPowerUnit() {
        return lib.common.elettrici.units.UnitaPotenzaPredefinita.instance();
    }

    public void applyLengthUnit(Spinner spinner) { selectUnit(spinner, prefs.getString("unita_misura_lunghezza", "m")); }

    public void setLengthUnit(Spinner s) { applyLengthUnit(s); }
    public void setDefaultLength(Spinner s) { applyLengthUnit(s); }
    public void setDefaultLengthUnit(Spinner s) { applyLengthUnit(s); }
    public void applyDefaultLengthUnit(Spinner s) { applyLengthUnit(s); }
    public void setLunghezzaDefaults(Spinner s) { applyLengthUnit(s); }
    public void impostaUmisuraLunghezza(Spinner s) { applyLengthUnit(s); }
    public void applyDefault(Spinner s) { applyLengthUnit(s); }

    /** The default section unit: "mm" (square millimetres) or "awg". */
    public void applySectionUnit(Spinner spinner) { selectUnit(spinner, prefs.getString("unita_misura_sezione", "mm")); }

    public void setSectionUnit(Spinner s) { applySectionUnit(s); }
    public void setDefaultSection(Spinner s) { applySectionUnit(s); }
    public void setDefaultSectionUnit(Spinner s) { applySectionUnit(s); }
    public void applyDefaultSectionUnit(Spinner s) { applySectionUnit(s); }
    public void applyUmisuraSezione(Spinner s) { applySectionUnit(s); }
    public void impostaUmisuraSezione(Spinner s) { applySectionUnit(s); }
    public void setSezioneDefaults(Spinner s) { applySectionUnit(s); }

    /**
     * The default temperature unit, with initial (in °C) written in the field in that unit.
     */
    public void setTemperature(Spinner spinner, EditText temperatura, double initial) {
        if (spinner == null || spinner.getSelectedItemPosition() != 0) return;
        String unit = prefs.getString("umisura_temperatura", "\u00B0C");
        if ("\u00B0F".equals(unit)) {
            selectUnit(spinner, unit);
            setNumber(temperatura, Math.round((initial * 9 / 5 + 32) * 100) / 100.0);
        } else if ("\u00B0C".equals(unit)) {
            setNumber(temperatura, initial);
        }
    }

    public void applyTemperatura(Spinner s, EditText e, double initial) { setTemperature(s, e, initial); }
    public void setupTemperature(Spinner s, EditText e, double initial) { setTemperature(s, e, initial); }
    public void setTemperaturaDefaults(Spinner s, EditText e, double initial) { setTemperature(s, e, initial); }
    public void applyDefaultTemperature(Spinner s, EditText e, double initial) { setTemperature(s, e, initial); }

    // ---- Horsepower ----

    /**
     * The horsepower of the settings ("cavalli"): "brit" the British (imperial) one, 745.7 W;
     * otherwise the European (metric) one, 735.49875 W.
     */
    public UmisuraPotenzaDerivata getHorsepowerUnit() {
        return new CalcUiHelper(context, 14).getHorsepowerUnit();
    }

    /** The motor pages' horsepower, as getHorsepowerUnit. */
    public UmisuraPotenzaDerivata getMotorParams() {
        return getHorsepowerUnit();
    }

    public UmisuraPotenzaDerivata powerUnit() { return getHorsepowerUnit(); }
    public UmisuraPotenzaDerivata getSettings() { return getHorsepowerUnit(); }
}
