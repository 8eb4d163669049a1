/*
 * Builds a read-only table of SWG wire sizes, with one row per entry of SwgTable.wires and in that
 * order, showing the gauge and its mm², mm and inch values. _$_findCachedViewById memoises view
 * lookups, so the table layout is found once and reused on every pass of the loop. onCreate sets
 * the content view before any lookup, so the ids it asks for exist in the inflated layout.
 */
package it.Bratatix.calcolielettrici.activityconversioni;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import it.Bratatix.androidutils.NumberFormatter;
import app.ui.layout.BaseActivity;
import shared.core.calc.data.SwgTable;
import shared.core.calc.data.SwgWire;
import app.calculator.ElementoScheda;

import it.Bratatix.calcolielettrici.R;

import java.util.HashMap;

public final class ActivityConversioneSWG extends BaseActivity {

    /**
     * Map from view id to View, null until the first lookup creates it.
     */
    public HashMap _$_findViewCache;

    public View _$_findCachedViewById(int id) {
        if(this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        // A null result means either not cached yet or a lookup that found nothing; a miss stores
        // null and is looked up again on the next call.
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
        this.setContentView(R.layout.activity_tabella_swg);
        ElementoScheda title = this.getActivityTitle();
        // A missing title entry passes null on instead of failing here.
        this.setActivityTitle(title != null ? Integer.valueOf(title.titleRes) : null);

        for(SwgWire wire : SwgTable.wires) {
            LayoutInflater inflater = this.getLayoutInflater();
            TableLayout tableLayout = (TableLayout)this._$_findCachedViewById(R.id.swg_tablelayout);
            // With attachToRoot false the table only supplies layout params; the row is added by
            // hand below, once all four cells are filled.
            View row = inflater.inflate(R.layout.riga_swg, tableLayout, false);
            this.setRowBackground(row, R.drawable.riga_tabella);
            TextView textView = (TextView)row.findViewById(R.id.swgTextView);
            textView.setText(wire.swg);
            textView = (TextView)row.findViewById(R.id.mm2TextView);
            textView.setText(NumberFormatter.format(wire.mm2, 4, 4));
            textView = (TextView)row.findViewById(R.id.mmTextView);
            textView.setText(NumberFormatter.format(wire.mm, 4, 4));
            textView = (TextView)row.findViewById(R.id.inTextView);
            textView.setText(NumberFormatter.format(wire.inch, 4, 4));
            ((TableLayout)this._$_findCachedViewById(R.id.swg_tablelayout)).addView(row);
        }

    }


}
