/*
 * Sets up a form of five numeric inputs, four of them line lengths labelled LPAL, LPCL, LPAH and
 * LPCH, each paired with a length unit spinner. It also has a spinner for the known or unknown
 * length choice and a results text view. onCreate wires the views through findCachedView, attaches
 * ConoscenzaLunghezzaListener and CrlCalcolaListener, and applies the stored default unit to the
 * unit spinners last. getLengthKm and isZeroValue read a field and treat a
 * NessunParametroException as zero.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import lib.common.utils.EditTextUtils;
import it.Bratatix.androidutils.ResultViewHelper;
import defaults.DefaultValues;
import lib.common.calc.activity.ConoscenzaLunghezzaListener;
import lib.common.calc.activity.CrlCalcolaListener;
import app.ui.layout.BaseActivity;
import app.calculator.ElementoScheda;

import it.Bratatix.androidutilsx.exceptions.NessunParametroException;
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner;

import java.util.HashMap;

public final class ActivityCRL extends BaseActivity {
    /**
     * Created lazily by findCachedView; it maps each view id to the view found for it.
     */
    public HashMap<Integer, View> viewCache;
    public ResultViewHelper resultsPresenter;
    public DefaultValues defaultValues;

    /**
     * Each id is searched once and its view reused after that. An id that finds no view stores
     * null, and get then returns null again, so that id is searched on every call.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Converts the number in editText to metres with the unit selected in the LunghezzaSpinner,
     * then divides by 1000; for example 2500 with a metre unit gives 2500 m and so 2.5 km.
     */
    public final double getLengthKm(EditText editText, LunghezzaSpinner m) throws ParametroNonValidoException {
        try {
            // Il metodo chiamato non dichiara NessunParametroException
            if (false) {
                throw (NessunParametroException) null;
            }
            double lengthM = m.getSelectedItem().toMeters(EditTextUtils.getDouble(editText));
            return lengthM / 1000;
        } catch (NessunParametroException e) {
            return 0.0;
        }
    }

    /**
     * True when the field holds exactly 0.0 or raises NessunParametroException; a
     * ParametroNonValidoException propagates.
     */
    public final boolean isZeroValue(EditText editText) throws ParametroNonValidoException {
        try {
            // Il metodo chiamato non dichiara NessunParametroException
            if (false) {
                throw (NessunParametroException) null;
            }
            return EditTextUtils.getDouble(editText) == 0.0;
        } catch (NessunParametroException e) {
            return true;
        }
    }

    /**
     * Joins the name and the localized hint with " - " and draws characters 1 to 3 at 60% size, so
     * for "LPAL" the "PAL" part is smaller and the leading "L" keeps full size. The joined text
     * must have at least four characters, or setSpan throws.
     */
    public final Spannable buildLabel(String variableName, int hintId) {
        Spannable text = new SpannableStringBuilder(variableName + " - " + getString(hintId));
        text.setSpan(new RelativeSizeSpan(0.6f), 1, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return text;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crl);
        ElementoScheda activityTitle = getActivityTitle();
        // A missing title entry passes null instead of a resource id.
        setActivityTitle(activityTitle != null ? Integer.valueOf(activityTitle.titleResId) : null);
        this.defaultValues = new DefaultValues(this);
        resultsPresenter = new ResultViewHelper((TextView) findCachedView(R.id.risultato_textview));
        resultsPresenter.prepare();
        registerInputs(
                (EditText) findCachedView(R.id.linea_aerea_bt_edittext),
                (EditText) findCachedView(R.id.linea_interrata_bt_edittext),
                (EditText) findCachedView(R.id.linea_aerea_at_edittext),
                (EditText) findCachedView(R.id.linea_interrata_at_edittext),
                (EditText) findCachedView(R.id.densita_fulminazione_edittext));

        // Aggiungo le etichette
        Spannable testo;

        testo = buildLabel("LPAL", R.string.linea_aerea_bassa_tensione);
        ((TextView) findCachedView(R.id.linea_aerea_bt_textview)).setText(testo);
        testo = buildLabel("LPCL", R.string.linea_interrata_bassa_tensione);
        ((TextView) findCachedView(R.id.linea_interrata_bt_textview)).setText(testo);
        testo = buildLabel("LPAH", R.string.linea_aerea_alta_tensione);
        ((TextView) findCachedView(R.id.linea_aerea_at_textview)).setText(testo);
        testo = buildLabel("LPCH", R.string.linea_interrata_alta_tensione);
        ((TextView) findCachedView(R.id.linea_interrata_at_textview)).setText(testo);

        // The two entries, known length then unknown length, are added before the selection
        // listener is attached.
        EditTextUtils.fillSpinner((Spinner) findCachedView(R.id.conoscimento_lunghezza_spinner),
                R.string.lunghezza_linea_conosciuta, R.string.lunghezza_linea_sconosciuta);
        EditTextUtils.setOnItemSelected((Spinner) findCachedView(R.id.conoscimento_lunghezza_spinner),
                new ConoscenzaLunghezzaListener(this));
        EditTextUtils.prepareInput((EditText) findCachedView(R.id.densita_fulminazione_edittext));
        ((Button) findCachedView(R.id.calcola_button)).setOnClickListener(new CrlCalcolaListener(this));

        // Default values
        defaultValues.applyLengthUnit((LunghezzaSpinner) findCachedView(R.id.umisura_linea_aerea_bt_spinner));
        // As with the call above, each unit spinner gets its default last, after the labels and
        // listeners are in place.
        defaultValues.applyLengthUnit((LunghezzaSpinner) findCachedView(R.id.umisura_linea_interrata_bt_spinner));
        defaultValues.applyLengthUnit((LunghezzaSpinner) findCachedView(R.id.umisura_linea_aerea_at_spinner));
        defaultValues.applyLengthUnit((LunghezzaSpinner) findCachedView(R.id.umisura_linea_interrata_at_spinner));
    }

    public static final int DEFAULT_INDEX = 0;
}
