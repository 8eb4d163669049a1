/*
 * Builds a second calculator screen with the same structure as its sibling activities. onCreate
 * caches views through findCachedView and fills one spinner with the two Grandezza quantities and
 * another with three sensor types. It attaches listeners to two tabs, the calculate button and the
 * quantity spinner. Two input fields go both to the base class and to an InputWatcher registered
 * on the input manager before it starts. onSaveInstanceState saves the input unit spinner index
 * under a key chosen by the selected quantity, and onStart applies right-side transition
 * animations when the intent requests them.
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
import core.lib.calc.listener.Pt100SpinnerListener;
import app.ui.layout.BaseActivity;
import common.lib.elettrici.spinner.SpinnerItem;
import app.calculator.ElementoScheda;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.view.TypedSpinner;

import java.util.Arrays;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import unnamed.Pt100ClickListener;

public final class ActivityTermistoriPT100 extends BaseActivity {
    public static final Companion Companion = new Companion(null);
    /**
     * Set in onCreate to wrap the result text view; null before then.
     */
    public ResultViewHelper risultatoPresenter;
    /**
     * Lazily created cache from view id to view, used only by findCachedView.
     */
    public HashMap viewCache;

    /**
     * Sensor types shown in tipo_spinner; each label is the constant name itself, so the spinner
     * shows PT, NI and CU in every language.
     */
    public enum TipoSensore implements SpinnerItem {
        PT,
        NI,
        CU;

        @Override
        public String getLabel(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return name();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Quantities for the calculate spinner; onSaveInstanceState matches the selection against
     * these constants by identity.
     */
    public enum Grandezza implements SpinnerItem {
        /**
         * The label comes from a string resource and is formatted by EditTextUtils.formatLabel.
         */
        RESISTENZA(null) {@Override public String getLabel(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            String string = context.getString(R.string.resistenza);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.resistenza)");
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

    // Looks up a view by id, caching the result
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        // Null results are cached too, but they count as misses, so an id absent from the layout
        // is looked up on every call.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_termistori_pt100);
        ElementoScheda activityTitle = getActivityTitle();
        // A missing title element leaves the title argument null.
        Integer valueOf = activityTitle != null ? Integer.valueOf(activityTitle.titleResId) : null;
        setActivityTitle(valueOf);
        ResultViewHelper resultPresenter = new ResultViewHelper((TextView) findCachedView(R.id.risultato_textview));
        this.risultatoPresenter = resultPresenter;
        resultPresenter.reset();
        // Both tabs and the calculate button share one listener class, told apart only by the
        // first argument: 0 and 1 for the tabs, 2 for the button.
        findCachedView(R.id.ntc_tab).setOnClickListener(new Pt100ClickListener(0, this));
        findCachedView(R.id.termocoppie_tab).setOnClickListener(new Pt100ClickListener(1, this));
        // Only the zero-degree resistance field gets configureEditText; both fields are then
        // registered.
        EditTextUtils.configureEditText((EditText) findCachedView(R.id.resistenza_0gradi_edittext));
        // The next lines copy 2 Grandezza and 3 TipoSensore constants; each length must match the
        // constant count, or later constants would be dropped from the spinner.
        registerEditTexts((EditText) findCachedView(R.id.resistenza_0gradi_edittext), (EditText) findCachedView(R.id.input_edittext));
        ((TypedSpinner) findCachedView(R.id.calcola_spinner)).setItemsVarargs(Arrays.copyOf(Grandezza.values(), 2));
        ((TypedSpinner) findCachedView(R.id.tipo_spinner)).setItemsVarargs(Arrays.copyOf(TipoSensore.values(), 3));
        // Watches the same two fields that registerEditTexts received, in the same order.
        InputWatcher inputWatcher = new InputWatcher(this);
        EditText[] editTextArr = new EditText[2];
        EditText obj = (EditText) findCachedView(R.id.resistenza_0gradi_edittext);
        Intrinsics.checkNotNullExpressionValue(obj, "resistenza_0gradi_edittext");
        editTextArr[0] = obj;
        obj = (EditText) findCachedView(R.id.input_edittext);
        Intrinsics.checkNotNullExpressionValue(obj, "input_edittext");
        editTextArr[1] = obj;
        inputWatcher.addEditTexts(editTextArr);
        getInputManager().addListener(inputWatcher);
        getInputManager().start();
        findCachedView(R.id.calcola_button).setOnClickListener(new Pt100ClickListener(2, this));
        ((TypedSpinner) findCachedView(R.id.calcola_spinner)).setOnItemSelectedListener(new Pt100SpinnerListener(this, bundle));
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "savedInstanceState");
        TypedSpinner typedSpinner = (TypedSpinner) findCachedView(R.id.calcola_spinner);
        Intrinsics.checkNotNullExpressionValue(typedSpinner, "calcola_spinner");
        // Which key receives the input unit spinner position depends on this item; the other key
        // is always 0.
        SpinnerItem labeledEnum = typedSpinner.getSelectedItem();
        // Example: RESISTENZA with the input unit spinner at position 1 stores temperatura = 1 and
        // resistenza = 0.
        if (labeledEnum == Grandezza.RESISTENZA) {
            Spinner spinner = (TypedSpinner) findCachedView(R.id.umisura_input_spinner);
            Intrinsics.checkNotNullExpressionValue(spinner, "umisura_input_spinner");
            bundle.putInt("indice spinner umisura temperatura", spinner.getSelectedItemPosition());
            bundle.putInt("indice spinner umisura resistenza", 0);
        } else if (labeledEnum == Grandezza.TEMPERATURA) {
            bundle.putInt("indice spinner umisura temperatura", 0);
            Spinner spinner = (TypedSpinner) findCachedView(R.id.umisura_input_spinner);
            Intrinsics.checkNotNullExpressionValue(spinner, "umisura_input_spinner");
            bundle.putInt("indice spinner umisura resistenza", spinner.getSelectedItemPosition());
        } else {
            // A selection that is neither constant, a null included, throws instead of saving.
            throw new IllegalArgumentException("Posizione spinner calcola non gestita: " + ((TypedSpinner) findCachedView(R.id.calcola_spinner)).getSelectedItemPosition() + "  in onSaveInstanceState");
        }
        // A constant string pair is added to every saved bundle before the superclass call.
        bundle.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "this.intent");
        Bundle extras = intent.getExtras();
        if (extras != null && extras.getBoolean("animation")) {
            // Unlike the sibling screens, this one uses the right-side animation pair.
            overridePendingTransition(R.anim.trans_right_in, R.anim.trans_right_out);
        }
    }
}
