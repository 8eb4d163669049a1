/*
 * Builds a table of standard pipe sizes from a PipeDiameters instance, with one row for each index
 * below its count, showing the inch label, the centimetre value and the formatted outer diameter.
 * Rows come from a three-cell layout whose spare text views are hidden. The table view is fetched
 * through findCachedView, which keeps found views in a map by id.
 */
package it.Bratatix.calcolielettrici.activityrisorse;

import android.os.Bundle;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import it.Bratatix.androidutils.NumberFormatter;
import lib.common.utils.EditTextUtils;
import app.ui.layout.BaseActivity;
import library.core.app.data.PipeDiameters;
import app.calculator.ElementoScheda;

import it.Bratatix.calcolielettrici.R;

import java.util.HashMap;

/**
 * Activity che mostra una tabella con i diametri standard dei tubi nelle varie unità di misura.
 */
public final class ActivityDiametriTubazioni extends BaseActivity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_diametri_tubazioni);
        ElementoScheda activityTitle = getActivityTitle();
        // A missing title entry passes null to applyTitle instead of failing on titleResId.
        applyTitle(activityTitle != null ? Integer.valueOf(activityTitle.titleResId) : null);

        TableLayout tableLayout = (TableLayout) findCachedView(R.id.diametri_tubazioni_tablelayout);
        EditTextUtils.prepare(tableLayout);

        PipeDiameters pipeDiameters = new PipeDiameters();
        // The inches, centimeters and outerDiameters arrays are read at each index below count, so
        // each must hold at least count entries.
        int count = pipeDiameters.count;
        for (int i = 0; i < count; i++) {
            View row = getLayoutInflater().inflate(R.layout.riga_tabella_3_celle, (TableLayout) findCachedView(R.id.diametri_tubazioni_tablelayout), false);
            row.findViewById(R.id.textView1).setVisibility(View.GONE);
            row.findViewById(R.id.textView2).setVisibility(View.GONE);
            row.findViewById(R.id.textView3).setVisibility(View.GONE);
            setRowBackground(row, R.drawable.riga_tabella);
            TextView inchesTextView = (TextView) row.findViewById(R.id.sezione_textview);
            inchesTextView.setText(pipeDiameters.inches[i]);
            // Gravity value 1 centres the text horizontally.
            inchesTextView.setGravity(1);
            TextView cmTextView = (TextView) row.findViewById(R.id.diametro_conduttore_textview);
            cmTextView.setText(String.valueOf(pipeDiameters.centimeters[i]));
            TextView outerTextView = (TextView) row.findViewById(R.id.diametro_esterno_textview);
            outerTextView.setText(NumberFormatter.formatDecimalsRange(pipeDiameters.outerDiameters[i], 2, 2));
            ((TableLayout) findCachedView(R.id.diametri_tubazioni_tablelayout)).addView(row);
        }
    }

    public HashMap viewCache;

    /**
     * Looks up a view by id once and then returns the stored one. A null result is stored too, but
     * because a null hit triggers findViewById again, an id that is not found is searched for on
     * every call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }
}
