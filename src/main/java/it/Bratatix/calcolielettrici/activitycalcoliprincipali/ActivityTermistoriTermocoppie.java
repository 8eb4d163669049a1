/*
 * Builds a third calculator screen. onCreate fills the calculate spinner with two quantities and a
 * type spinner with eight constants, then wires two tabs and the calculate button to one listener
 * class and the quantity spinner to another. A single input field is handed to an InputWatcher on
 * the inherited input manager. onSaveInstanceState picks what to store by spinner position rather
 * than by selected constant, and onStart plays left-side transitions when the intent carries an
 * animation flag set to true.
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
import core.lib.calc.listener.TermocoppieSpinnerListener;
import app.ui.layout.BaseActivity;
import common.lib.elettrici.spinner.SpinnerItem;
import app.calculator.ElementoScheda;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.view.TypedSpinner;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.TermocoppieClickListener;

public final class ActivityTermistoriTermocoppie extends BaseActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * Wraps the result text view once onCreate has run.
     */
    public ResultViewHelper risultatoPresenter;
    /**
     * View id to view cache, created on first use by findCachedView.
     */
    public HashMap viewCache;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * The two calculate spinner choices, each labelled from a translated string resource through
     * EditTextUtils.formatLabel.
     */
    public enum Grandezza implements SpinnerItem {
        TENSIONE(null) {@Override public String getLabel(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            String string = context.getString(R.string.tensione);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.tensione)");
            return EditTextUtils.formatLabel(string);
        }},
        TEMPERATURA(null) {@Override public String getLabel(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            String string = context.getString(R.string.temperatura);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.temperatura)");
            return EditTextUtils.formatLabel(string);
        }};

        /* synthetic */ Grandezza(DefaultConstructorMarker defaultConstructorMarker) {
        }
    }

    /**
     * Eight type choices; getLabel returns the constant name, so the labels are the single letters
     * themselves and are not translated.
     */
    public enum TipoTermocoppia implements SpinnerItem {
        B,
        E,
        J,
        K,
        N,
        R,
        S,
        T;

        @Override
        public String getLabel(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return name();
        }
    }

    // Looks up a view by id, caching the result
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        // A null lookup is stored but not recognised as a hit, so it repeats on each call.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_calcoli_termocoppie);
        ElementoScheda activityTitle = getActivityTitle();
        // Passes null to setActivityTitle when no title element exists.
        Integer valueOf = activityTitle != null ? Integer.valueOf(activityTitle.titleResId) : null;
        setActivityTitle(valueOf);
        ResultViewHelper resultPresenter = new ResultViewHelper((TextView) findCachedView(R.id.risultato_textview));
        this.risultatoPresenter = resultPresenter;
        resultPresenter.reset();
        // Tab listeners take 0 and 1, the calculate button 2, with the same listener class.
        findCachedView(R.id.pt100_tab).setOnClickListener(new TermocoppieClickListener(0, this));
        // Next, Arrays.copyOf lengths 2 and 8 equal the constant counts of Grandezza and
        // TipoTermocoppia; adding a constant needs the matching length change.
        findCachedView(R.id.ntc_tab).setOnClickListener(new TermocoppieClickListener(1, this));
        ((TypedSpinner) findCachedView(R.id.calcola_spinner)).setItemsVarargs(Arrays.copyOf(Grandezza.values(), 2));
        ((TypedSpinner) findCachedView(R.id.tipo_termocoppie_spinner)).setItemsVarargs(Arrays.copyOf(TipoTermocoppia.values(), 8));
        InputWatcher inputWatcher = new InputWatcher(this);
        // Only one input field is watched, and no registerEditTexts call is made on this screen.
        EditText[] editTextArr = new EditText[1];
        EditText obj = (EditText) findCachedView(R.id.input_edittext);
        Intrinsics.checkNotNullExpressionValue(obj, "input_edittext");
        editTextArr[0] = obj;
        inputWatcher.addEditTexts(editTextArr);
        getInputManager().addListener(inputWatcher);
        getInputManager().start();
        findCachedView(R.id.calcola_button).setOnClickListener(new TermocoppieClickListener(2, this));
        ((TypedSpinner) findCachedView(R.id.calcola_spinner)).setOnItemSelectedListener(new TermocoppieSpinnerListener(this, bundle));
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "savedInstanceState");
        Spinner spinner = (TypedSpinner) findCachedView(R.id.calcola_spinner);
        Intrinsics.checkNotNullExpressionValue(spinner, "calcola_spinner");
        // Branches on position, not on the selected constant; neither branch writes the resistenza
        // key.
        switch (spinner.getSelectedItemPosition()) {
            case 0:
                // Example: position 0 with the input unit spinner at 3 stores temperatura = 3,
                // while position 1 always stores 0.
                spinner = (TypedSpinner) findCachedView(R.id.umisura_input_spinner);
                Intrinsics.checkNotNullExpressionValue(spinner, "umisura_input_spinner");
                bundle.putInt("indice spinner umisura temperatura", spinner.getSelectedItemPosition());
                break;
            case 1:
                bundle.putInt("indice spinner umisura temperatura", 0);
                break;
            default:
                // Any position other than 0 or 1, such as -1 when nothing is selected, throws.
                throw new IllegalArgumentException("Posizione spinner calcola non gestita: " + ((TypedSpinner) findCachedView(R.id.calcola_spinner)).getSelectedItemPosition() + "  in onSaveInstanceState");
        }
        // A fixed string pair is written before the base class saves its state.
        bundle.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "this.intent");
        Bundle extras = intent.getExtras();
        // Without the extra, or with it false, the default transition is kept.
        if (extras != null && extras.getBoolean("animation")) {
            overridePendingTransition(R.anim.trans_left_in, R.anim.trans_left_out);
        }
    }
}
