/*
 * Sets up the conductor-resistance screen: input fields, a section-unit spinner bound to the
 * section spinner, a cable-type spinner, a temperature field that accepts negatives, and default
 * units and temperature. The calculation itself belongs to CalcolaResistenzaConduttoreListener,
 * which receives this activity. Views are looked up through findView, which memoises findViewById
 * by resource id. The section selection is written to the state bundle on save and read back at
 * the end of onCreate.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutils.ResultViewHelper;
import lib.common.utils.StringUtils;
import lib.common.utils.EditTextUtils;
import defaults.DefaultValues;
import lib.common.app.listener.CalcolaResistenzaConduttoreListener;
import app.ui.layout.BaseActivity;
import lib.common.compat.LayoutCompat;
import app.calculator.ElementoScheda;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner;
import it.Bratatix.calcolielettrici.view.TemperaturaSpinner;
import it.Bratatix.calcolielettrici.view.UmisuraSezioneSpinner;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.text.StringsKt;

public final class ActivityResistenzaConduttore extends BaseActivity {
    public static final Companion Companion = new Companion();

    /**
     * Created lazily on the first findView call; it maps boxed resource ids to views.
     */
    public HashMap viewCache;

    /**
     * A successful lookup is cached and reused. A null result is also stored, but the next call
     * sees null again and queries findViewById once more.
     */
    public View findView(int resource) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(resource);
        if (view == null) {
            view = findViewById(resource);
            viewCache.put(resource, view);
        }
        return view;
    }

    /**
     * Passes the string resource through StringUtils.togli2Punti, then strips leading and trailing
     * whitespace with Kotlin's trim.
     */
    public final String getTrimmedString(int resId) {
        String str = StringUtils.togli2Punti(getString(resId));
        return StringsKt.trim((CharSequence) str).toString();
    }

    public DefaultValues defaultValues;
    public ResultViewHelper presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_resistenza_cavo);

        ElementoScheda activityTitle = getActivityTitle();
        // With no ElementoScheda, null is passed on as the title resource.
        setTitleResource(activityTitle != null ? Integer.valueOf(activityTitle.titleRes) : null);
        defaultValues = new DefaultValues(this);
        presenter = new ResultViewHelper((TextView) findView(R.id.risultato_textview));
        presenter.reset();

        // The same temperature field is configured here, registered with setupEditTexts, and later
        // allowed negative values, because temperatures can be below zero.
        configureEditText((EditText) findView(R.id.temperatura_edittext), true);
        setupEditTexts((EditText) findView(R.id.lunghezza_edittext), (EditText) findView(R.id.temperatura_edittext));

        UmisuraSezioneSpinner umisuraSezioneSpinner =
                (UmisuraSezioneSpinner) findView(R.id.umisura_sezione_spinner);
        Spinner sezioneSpinner = (Spinner) findView(R.id.sezione_spinner);
        umisuraSezioneSpinner.bindSezioneSpinner(sezioneSpinner, 0);

        int[] tipiCavo = new int[]{R.string.unipolare, R.string.multipolare};
        // Both branches fill the same spinner with the same two labels in the same order; they
        // differ only in the centered or plain presentation.
        if (LayoutCompat.isCenteredSpinnerSupported(this)) {
            Spinner tipoCavoSpinner = (Spinner) findView(R.id.tipo_cavo_spinner);
            // Copying with length 2 keeps both entries, unipolar at index 0 and multipolar at
            // index 1.
            int[] valuesIds = Arrays.copyOf(tipiCavo, 2);
            Context context = tipoCavoSpinner.getContext();
            EditTextUtils.populateSpinnerCentered(
                context, tipoCavoSpinner,
                StringUtils.getStrings(context, valuesIds));
        } else {
            Spinner tipoCavoSpinner = (Spinner) findView(R.id.tipo_cavo_spinner);
            EditTextUtils.populateSpinnerFromIds(tipoCavoSpinner, Arrays.copyOf(tipiCavo, 2));
        }

        EditText temperaturaEditText = (EditText) findView(R.id.temperatura_edittext);
        EditTextUtils.allowNegativeValues(temperaturaEditText);
        Button calcolaButton = (Button) findView(R.id.calcola_button);
        calcolaButton.setOnClickListener(new CalcolaResistenzaConduttoreListener(this));
        defaultValues.applyDefaultSectionUnit((UmisuraSezioneSpinner) findView(R.id.umisura_sezione_spinner));
        defaultValues.applyDefaultLengthUnit((LunghezzaSpinner) findView(R.id.umisura_lunghezza_spinner));
        // The fallback temperature of 20 is passed as a double together with the unit spinner and
        // the field it fills.
        defaultValues.applyDefaultTemperature(
                (TemperaturaSpinner) findView(R.id.temperatura_spinner),
                (EditText) findView(R.id.temperatura_edittext),
                (double) 20);
        // Runs after the default units are applied, so a selection restored from the bundle is the
        // last value written to the section spinners.
        BaseActivity.restoreSezioneSelection(this, savedInstanceState, (Spinner) findView(R.id.sezione_spinner), (UmisuraSezioneSpinner) findView(R.id.umisura_sezione_spinner), null, 8, null);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the section selection before calling super, using the same spinners and arguments
        // that onCreate uses to restore it.
        BaseActivity.saveSezioneSelection(this, outState, (Spinner) findView(R.id.sezione_spinner), (UmisuraSezioneSpinner) findView(R.id.umisura_sezione_spinner), null, 8, null);
        super.onSaveInstanceState(outState);
    }

    /**
     * Has only a private constructor; its single instance lives in the static Companion field.
     */
    public static final class Companion {
        private Companion() {
        }
    }
}
