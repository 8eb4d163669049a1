/*
 * Sets up a cross-section unit conversion screen. The constructor fixes five area units in order:
 * mm², circular mil, kcmil, in² and cm². onCreate turns each unit into its display name, so
 * spinner position i matches conversions.get(i). It then fills the spinner with those names and
 * attaches SezioneCalcolaClickListener, passing it the activity itself. The labels must exist
 * before the spinner is filled, and the button listener is wired last.
 */
package it.Bratatix.calcolielettrici.activityconversioni;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import lib.common.utils.EditTextUtils;
import shared.core.calc.conversions.SezioneCalcolaClickListener;
import shared.core.app.conversion.BaseConversionActivity;
import shared.core.calc.units.CircularMilUnit;
import shared.core.calc.units.UnitOfMeasure;
import shared.core.calc.units.SquareInchUnit;
import shared.core.calc.units.SquareMillimeterUnit;
import shared.core.calc.units.KcmilUnit;
import shared.core.calc.units.SquareCentimeterUnit;
import app.calculator.ElementoScheda;

import it.Bratatix.calcolielettrici.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ActivityConversioneSezione extends BaseConversionActivity {
    /**
     * Set to 0 in the static block; position 0 of conversions is the square-millimetre unit.
     */
    public static final int defaultIndex;
    public final List<UnitOfMeasure> conversions;
    /**
     * Null until onCreate runs; afterwards it runs parallel to conversions, index for index.
     */
    public List<String> unitLabels;
    public HashMap _$_findViewCache;

    /**
     * Lazy id-to-view cache; a lookup that finds nothing stores null and is retried on the next
     * call.
     */
    public View _$_findCachedViewById(int id) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(Integer.valueOf(id));
        if(view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(Integer.valueOf(id), view);
        }

        return view;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ElementoScheda title = this.getActivityTitle();
        this.setActivityTitle(title != null ? Integer.valueOf(title.titleRes) : null);
        Iterable<UnitOfMeasure> units = this.conversions;
        // Sized to the unit count, five, so the list never has to grow.
        ArrayList<String> labels = new ArrayList<>(this.conversions.size());

        for(UnitOfMeasure unit : units) {
            // Names are built here from the activity passed to getName; the constructor only holds
            // the unit objects.
            labels.add(unit.getName(this));
        }

        this.unitLabels = labels;
        ((TextView)this._$_findCachedViewById(R.id.label_textview)).setText(R.string.sezione);
        EditTextUtils.setSpinnerList((Spinner)this._$_findCachedViewById(R.id.umisura_spinner), this.unitLabels);
        ((Button)this._$_findCachedViewById(R.id.calcola_button)).setOnClickListener(new SezioneCalcolaClickListener(this));
    }

    static {
        defaultIndex = 0;
    }

    public ActivityConversioneSezione() {
        // The order of this array fixes the spinner order; reordering it changes which unit each
        // spinner position means.
        UnitOfMeasure[] units = new UnitOfMeasure[5];
        units[0] = SquareMillimeterUnit.Companion.getInstance();
        units[1] = CircularMilUnit.Companion.getInstance();
        units[2] = KcmilUnit.Companion.getInstance();
        units[3] = SquareInchUnit.Companion.getInstance();
        units[4] = SquareCentimeterUnit.Companion.getInstance();
        this.conversions = CollectionsKt.listOf(units);
    }
}
