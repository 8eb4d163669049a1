/*
 * Builds a calculator screen. onCreate inflates the layout and reaches every view through
 * findCachedView. It fills the quantity spinner with the two Grandezza constants and the reference
 * unit spinners with the resistance and temperature unit lists. It also attaches listeners to the
 * two tabs, the calculate button and the quantity spinner. The four input fields are registered
 * with the base class and with an InputWatcher, which is added to the inherited input manager
 * before that manager is started. onSaveInstanceState stores unit spinner indexes chosen by the
 * selected Grandezza, and onStart picks the transition animation from the launching intent.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import core.lib.input.InputListener;
import core.lib.input.InputWatcher;
import it.Bratatix.androidutils.ResultViewHelper;
import lib.common.utils.EditTextUtils;
import core.lib.calc.listener.NtcSpinnerListener;
import app.ui.layout.BaseActivity;
import core.lib.calc.units.CelsiusUnit;
import core.lib.calc.units.FahrenheitUnit;
import core.lib.calc.units.KelvinUnit;
import core.lib.calc.units.KiloOhmUnit;
import core.lib.calc.units.MegaOhmUnit;
import core.lib.calc.units.OhmUnit;
import common.lib.elettrici.spinner.SpinnerItem;
import app.calculator.ElementoScheda;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.view.TypedSpinner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.NtcClickListener;

public final class ActivityTermistoriNTC extends BaseActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * Resistance unit choices in the order kiloohm, ohm, megaohm. onCreate still preselects ohm,
     * the second entry, on the reference resistance spinner.
     */
    public final List<SpinnerItem> resistenzaUnits = s.h.b.e(new SpinnerItem[]{KiloOhmUnit.Companion.getInstance(), OhmUnit.Companion.getInstance(), MegaOhmUnit.Companion.getInstance()});
    /**
     * Temperature unit choices in the order Celsius, Fahrenheit, Kelvin. onCreate sets no
     * selection for them, so the spinner keeps its own initial position.
     */
    public final List<SpinnerItem> temperaturaUnits = s.h.b.e(new SpinnerItem[]{CelsiusUnit.Companion.getInstance(), FahrenheitUnit.Companion.getInstance(), KelvinUnit.Companion.getInstance()});
    /**
     * Assigned in onCreate and null before it runs; kept in a public field rather than a local.
     */
    public ResultViewHelper risultatoPresenter;
    /**
     * Maps a view id to the view found for it; created lazily on the first findCachedView call.
     */
    public HashMap viewCache;

    /**
     * The two quantities offered by the calculate spinner; onSaveInstanceState compares the
     * selected item against these constants by identity.
     */
    public enum Grandezza implements SpinnerItem {
        /**
         * Each label is read from string resources through the given context and passed through
         * EditTextUtils.formatLabel, so it follows the device language.
         */
        RESISTENZA(null) {@Override public String getLabel(Context context) {
            Intrinsics.d(context, "context");
            String string = context.getString(R.string.resistenza);
            Intrinsics.c(string, "context.getString(R.string.resistenza)");
            return EditTextUtils.formatLabel(string);
        }},
        TEMPERATURA(null) {@Override public String getLabel(Context context) {
            Intrinsics.d(context, "context");
            String string = context.getString(R.string.temperatura);
            Intrinsics.c(string, "context.getString(R.string.temperatura)");
            return EditTextUtils.formatLabel(string);
        }};

        /* synthetic */ Grandezza(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    // Looks up a view by id, caching the result
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        // A missing id yields null, which is stored, but a stored null looks like a miss, so that
        // id is searched again on every later call.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_termistori_ntc);
        ElementoScheda activityTitle = getActivityTitle();
        // When there is no title element, null is passed on unchanged to setActivityTitle.
        Integer valueOf = activityTitle != null ? Integer.valueOf(activityTitle.titleResId) : null;
        setActivityTitle(valueOf);
        ResultViewHelper resultPresenter = new ResultViewHelper((TextView) findCachedView(R.id.risultato_textview));
        this.risultatoPresenter = resultPresenter;
        // The result view is wrapped and reset before any listener that could write to it is
        // attached.
        resultPresenter.reset();
        // One listener class serves both tabs and the calculate button; only the first argument
        // differs, 0 and 1 here, 2 for the button.
        findCachedView(R.id.pt100_tab).setOnClickListener(new NtcClickListener(0, this));
        findCachedView(R.id.termocoppie_tab).setOnClickListener(new NtcClickListener(1, this));
        // The next lines fill the spinners; Arrays.copyOf with length 2 passes both Grandezza
        // constants, and a third constant would be cut off unless that length changed.
        registerEditTexts((EditText) findCachedView(R.id.res_temp_rif_edittext), (EditText) findCachedView(R.id.temp_rif_edittext), (EditText) findCachedView(R.id.beta_edittext), (EditText) findCachedView(R.id.input_edittext));
        ((TypedSpinner) findCachedView(R.id.calcola_spinner)).setItemsVarargs(Arrays.copyOf(Grandezza.values(), 2));
        ((TypedSpinner) findCachedView(R.id.umisura_res_temp_rif_spinner)).setItems(this.resistenzaUnits);
        ((TypedSpinner) findCachedView(R.id.umisura_res_temp_rif_spinner)).setSelection(OhmUnit.Companion.getInstance());
        ((TypedSpinner) findCachedView(R.id.umisura_temp_rif_spinner)).setItems(this.temperaturaUnits);
        // The watcher gets the same four fields, in the same order, as registerEditTexts above.
        InputListener inputWatcher = new InputWatcher(this);
        EditText[] editTextArr = new EditText[4];
        EditText obj = (EditText) findCachedView(R.id.res_temp_rif_edittext);
        Intrinsics.c(obj, "res_temp_rif_edittext");
        editTextArr[0] = obj;
        obj = (EditText) findCachedView(R.id.temp_rif_edittext);
        Intrinsics.c(obj, "temp_rif_edittext");
        editTextArr[1] = obj;
        obj = (EditText) findCachedView(R.id.beta_edittext);
        Intrinsics.c(obj, "beta_edittext");
        editTextArr[2] = obj;
        obj = (EditText) findCachedView(R.id.input_edittext);
        Intrinsics.c(obj, "input_edittext");
        editTextArr[3] = obj;
        inputWatcher.addEditTexts(editTextArr);
        // The watcher is attached before start() is called, so it is already in place when the
        // manager begins.
        getInputManager().addListener(inputWatcher);
        getInputManager().start();
        findCachedView(R.id.calcola_button).setOnClickListener(new NtcClickListener(2, this));
        ((TypedSpinner) findCachedView(R.id.calcola_spinner)).setOnItemSelectedListener(new NtcSpinnerListener(this, bundle));
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Intrinsics.d(bundle, "savedInstanceState");
        TypedSpinner typedSpinner = (TypedSpinner) findCachedView(R.id.calcola_spinner);
        Intrinsics.c(typedSpinner, "calcola_spinner");
        // The selected quantity decides which key receives the input unit spinner's position,
        // while the other key is fixed at 0.
        SpinnerItem labeledEnum = (SpinnerItem) typedSpinner.getSelectedItem();
        // Example: RESISTENZA selected with the input unit spinner at position 2 gives temperatura
        // = 2 and resistenza = 0; TEMPERATURA at position 1 gives temperatura = 0 and resistenza =
        // 1.
        if (labeledEnum == Grandezza.RESISTENZA) {
            Spinner spinner = (TypedSpinner) findCachedView(R.id.umisura_input_spinner);
            Intrinsics.c(spinner, "umisura_input_spinner");
            bundle.putInt("indice spinner umisura temperatura", spinner.getSelectedItemPosition());
            bundle.putInt("indice spinner umisura resistenza", 0);
        } else if (labeledEnum == Grandezza.TEMPERATURA) {
            bundle.putInt("indice spinner umisura temperatura", 0);
            Spinner spinner = (TypedSpinner) findCachedView(R.id.umisura_input_spinner);
            Intrinsics.c(spinner, "umisura_input_spinner");
            bundle.putInt("indice spinner umisura resistenza", spinner.getSelectedItemPosition());
        } else {
            // Any other selection, such as a null item, aborts the save with an exception that
            // reports the spinner position.
            throw new IllegalArgumentException("Posizione spinner calcola non gestita: " + ((TypedSpinner) findCachedView(R.id.calcola_spinner)).getSelectedItemPosition() + "  in onSaveInstanceState");
        }
        // A fixed string entry is written after the index entries and before the base class saves
        // its own state.
        bundle.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        Intent intent = getIntent();
        Intrinsics.c(intent, "this.intent");
        Bundle extras = intent.getExtras();
        // getBoolean returns false for an absent key, so only an explicit true in the extras
        // switches to the left-side transition animations.
        if (extras != null && extras.getBoolean("animation")) {
            overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        }
    }
}
