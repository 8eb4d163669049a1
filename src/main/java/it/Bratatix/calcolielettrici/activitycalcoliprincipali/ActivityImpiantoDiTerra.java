/*
 * Sets up the earthing-system screen: dispersor and soil spinners, the number-of-dispersors, size
 * and safety-voltage fields, and the calculate button. Spinner names come from the `Dispersore`
 * and `Terreno` enum arrays, so spinner positions follow enum order. Views are looked up through
 * `findCachedViewById`, which stores each result by id. Item selections go to
 * `ImpiantoTerraSpinnerListener` and the calculation to `CalcolaImpiantoTerraListener`; both
 * receive this activity. Finally, `DefaultValues` sets the length unit on the size-unit spinner.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import defaults.DefaultValues;
import app.shared.calc.activity.CalcolaImpiantoTerraListener;
import app.ui.layout.BaseActivity;
import app.shared.calc.model.ImpiantoTerra;
import app.calculator.ElementoScheda;
import lib.common.utils.EditTextUtils;
import it.Bratatix.utils.RangeUtils;
import it.Bratatix.androidutils.ResultViewHelper;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ImpiantoTerraSpinnerListener;

public final class ActivityImpiantoDiTerra extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Filled once in the constructor, so the spinner labels and any later lookup by position use
     * the same enum order.
     */
    public final ImpiantoTerra.Dispersore[] dispersoreTypes;
    public ImpiantoTerra.Terreno[] terrenoTypes;
    public ResultViewHelper resultView;
    public DefaultValues defaultValues;
    /**
     * Raw map from view id to view, created on the first lookup.
     */
    public HashMap viewCache;

    public ActivityImpiantoDiTerra() {

        super();
        this.dispersoreTypes = ImpiantoTerra.Dispersore.values();
        this.terrenoTypes = ImpiantoTerra.Terreno.values();

    }


    /**
     * Returns the cached view for an id, looking it up and storing it on the first request. A null
     * result is stored too, but since `get` then returns null again, the next call repeats the
     * lookup.
     */
    public View findCachedViewById(int id) {

        if(this.viewCache == null) {
            this.viewCache = new HashMap();

        }
        View view = (View) this.viewCache.get(Integer.valueOf(id));
        if(view == null) {
            view = this.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);

        }
        return view;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        ElementoScheda activityTitle;
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_impianto_di_terra);
        activityTitle = getActivityTitle();
        // A null title element passes null rather than reading `titleRes` from it.
        this.setActivityTitle((activityTitle != null ? Integer.valueOf(activityTitle.titleRes) : null));
        // Created before the views are set up because the length-unit step at the end reads it.
        this.defaultValues = new DefaultValues(this);
        this.resultView = new ResultViewHelper((TextView)this.findCachedViewById(R.id.risultato_textview));
        this.resultView.hideImmediately();
        this.registerEditTexts(((EditText)this.findCachedViewById(R.id.num_dispersori_edittext)), ((EditText)this.findCachedViewById(R.id.dimensione_edittext)));
        EditText dimensione_edittext = (EditText)this.findCachedViewById(R.id.dimensione_edittext);
        // Throws a `NullPointerException` naming the view if the layout lacks it; the other
        // `checkNotNullExpressionValue` calls below work the same way.
        Intrinsics.checkNotNullExpressionValue(dimensione_edittext, "dimensione_edittext");
        // EditorInfo.IME_ACTION_DONE
        dimensione_edittext.setImeOptions(6);
        EditText tensione_sicurezza_edittext = (EditText)this.findCachedViewById(R.id.tensione_sicurezza_edittext);
        Intrinsics.checkNotNullExpressionValue(tensione_sicurezza_edittext, "tensione_sicurezza_edittext");
        EditTextUtils.enableDoneAction(tensione_sicurezza_edittext);
        Spinner dispersoreSpinner = (Spinner)this.findCachedViewById(R.id.dispersore_spinner);
        Intrinsics.checkNotNullExpressionValue(dispersoreSpinner, "dispersore_spinner");
        ImpiantoTerra.Dispersore[] dispersori = this.dispersoreTypes;
        // One name per enum constant, in enum order, so the spinner item at position i is
        // `dispersori[i]`.
        ArrayList<String> nomiDispersori = new ArrayList<>(dispersori.length);
        for(int i = 0; i < dispersori.length; ++i) {
            String nome = this.getString(dispersori[i].resIdNome);
            Intrinsics.checkNotNullExpressionValue(nome, "getString(it.resIdNome)");
            nomiDispersori.add(nome);

        }
        EditTextUtils.fillSpinnerFromList(dispersoreSpinner, nomiDispersori);
        Spinner terrenoSpinner = (Spinner)this.findCachedViewById(R.id.terreno_spinner);
        Intrinsics.checkNotNullExpressionValue(terrenoSpinner, "terreno_spinner");
        ImpiantoTerra.Terreno[] terreni = this.terrenoTypes;
        ArrayList<String> nomiTerreni = new ArrayList<>(terreni.length);
        for(int i = 0; i < terreni.length; ++i) {
            String nome = this.getString(terreni[i].resIdNome);
            Intrinsics.checkNotNullExpressionValue(nome, "getString(it.resIdNome)");
            nomiTerreni.add(nome);

        }
        EditTextUtils.fillSpinnerFromList(terrenoSpinner, nomiTerreni);
        TextView umisura_resistivita_textview = (TextView)this.findCachedViewById(R.id.umisura_resistivita_textview);
        Intrinsics.checkNotNullExpressionValue(umisura_resistivita_textview, "umisura_resistivita_textview");
        String s = "%s * %s";
        Object[] array = new Object[]{this.getString(R.string.unit_ohm), this.getString(R.string.unit_meter)};
        // Builds the resistivity unit label from the ohm and meter strings, for example "Ω * m".
        String s1 = String.format(s, Arrays.copyOf(array, 2));
        Intrinsics.checkNotNullExpressionValue(s1, "java.lang.String.format(format, *args)");
        umisura_resistivita_textview.setText(s1);
        TextView resistivita_textview = (TextView)this.findCachedViewById(R.id.resistivita_textview);
        Intrinsics.checkNotNullExpressionValue(resistivita_textview, "resistivita_textview");
        resistivita_textview.setText(RangeUtils.getLabel(R.string.resistivita, this));
        Spinner dispersore_spinner = (Spinner)this.findCachedViewById(R.id.dispersore_spinner);
        Intrinsics.checkNotNullExpressionValue(dispersore_spinner, "dispersore_spinner");
        // The first argument is 0 for the dispersor spinner and 1 for the soil spinner.
        EditTextUtils.setOnItemSelected(dispersore_spinner, new ImpiantoTerraSpinnerListener(0, this));
        Spinner terreno_spinner = (Spinner)this.findCachedViewById(R.id.terreno_spinner);
        Intrinsics.checkNotNullExpressionValue(terreno_spinner, "terreno_spinner");
        EditTextUtils.setOnItemSelected(terreno_spinner, new ImpiantoTerraSpinnerListener(1, this));
        ((Button)this.findCachedViewById(R.id.calcola_button)).setOnClickListener(new CalcolaImpiantoTerraListener(this));
        DefaultValues values = this.defaultValues;
        // `defaultValues` was assigned earlier in this method. A null here throws through
        // `throwUninitializedPropertyAccessException`, and the following throw is never reached.
        if(values == null) {
            Intrinsics.throwUninitializedPropertyAccessException("defaultValues");
            throw null;
        }
        LunghezzaSpinner umisura_dimensione_spinner = (LunghezzaSpinner)this.findCachedViewById(R.id.umisura_dimensione_spinner);
        Intrinsics.checkNotNullExpressionValue(umisura_dimensione_spinner, "umisura_dimensione_spinner");
        // Sets the unit on the size-unit spinner after all listeners are attached.
        values.applyLengthUnit(umisura_dimensione_spinner);

    }
}
