/*
 * Builds a wire-gauge conversion table with one row per gauge label. The labels are fourteen kcmil
 * and aught sizes from 1000 down to 2/0, followed by gauges 0 to 50, for 65 rows in all. Each
 * label becomes a ValoreAwg, and its mm2, mm and inch values are written into an inflated row
 * added to the table. Lookups of the header and the table go through _$_findCachedViewById, which
 * keeps found views in a map.
 */
package it.Bratatix.calcolielettrici.activityconversioni;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TextView;

import it.Bratatix.androidutils.NumberFormatter;
import app.ui.layout.BaseActivity;
import lib.shared.calc.model.ValoreAwg;
import it.lannono.androidutils.unit.UmisuraAwg;
import app.calculator.ElementoScheda;

import it.Bratatix.calcolielettrici.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Activity che mostra a schermo i valori della tabella delle conversioni AWG/kcmil.
 */
public final class ActivityConversioneAWG extends BaseActivity {

    /**
     * Map from view id to view, created on the first lookup.
     */
    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tabella_swg);
        ElementoScheda activityTitle = getActivityTitle();
        // The title element may be absent, in which case null is passed on.
        setActivityTitle(activityTitle != null ? Integer.valueOf(activityTitle.titolo) : null);

        TextView awgTextView = (TextView) _$_findCachedViewById(R.id.intestazione_swg_textview);
        awgTextView.setText(R.string.unit_awg);

        List<String> swgList = CollectionsKt.listOf(new String[]{"1000", "900", "800", "700", "600",
                "500", "450", "400", "350", "300",
                "250", "4/0", "3/0", "2/0"});

        // Gauges 0 through 50 inclusive, 51 entries.
        ArrayList<String> numbersList = new ArrayList<>(51);
        for (int i = 0; i < 51; i++) {
            numbersList.add(String.valueOf(i));
        }

        List<String> allAwgList = CollectionsKt.plus(swgList, numbersList);
        // collectionSizeOrDefault returns the list's own size here, 65, because the list is a
        // Collection; 10 is used only for a plain Iterable.
        ArrayList<ValoreAwg> valoriConversione = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(allAwgList, 10));

        for (String awg : allAwgList) {
            valoriConversione.add(new ValoreAwg(awg));
        }

        for (ValoreAwg valoreAwg: valoriConversione) {
            LayoutInflater layoutInflater = getLayoutInflater();
            TableLayout tableLayout = (TableLayout) _$_findCachedViewById(R.id.swg_tablelayout);
            // Inflating with the table as parent but attachToRoot false gives the row the table's
            // layout params without attaching it; it is added explicitly at the end of the loop.
            View riga = layoutInflater.inflate(R.layout.riga_swg, tableLayout, false);
            setRowBackground(riga, R.drawable.riga_tabella);

            TextView swgTextView = riga.findViewById(R.id.swgTextView);
            Intrinsics.checkNotNullExpressionValue(swgTextView, "swgTextView");

            String valoreSwg = valoreAwg.swg;
            // Only labels that UmisuraAwg treats as kcmil get the unit suffix; aught and numbered
            // gauges are shown as they are.
            if (UmisuraAwg.Companion.getInstance().isKcmil(valoreSwg)) {
                valoreSwg += " " + getString(R.string.unit_kcmil);
            }
            swgTextView.setText(valoreSwg);

            TextView mm2TextView = riga.findViewById(R.id.mm2TextView);
            Intrinsics.checkNotNullExpressionValue(mm2TextView, "mm2TextView");
            // Each numeric column is formatted with formatDigits using 4 for both of its digit
            // arguments.
            mm2TextView.setText(NumberFormatter.formatDigits(valoreAwg.mm2, 4, 4));
            TextView mmTextView = riga.findViewById(R.id.mmTextView);
            Intrinsics.checkNotNullExpressionValue(mmTextView, "mmTextView");
            mmTextView.setText(NumberFormatter.formatDigits(valoreAwg.mm, 4, 4));
            TextView inTextView = riga.findViewById(R.id.inTextView);
            Intrinsics.checkNotNullExpressionValue(inTextView, "inTextView");
            inTextView.setText(NumberFormatter.formatDigits(valoreAwg.pollici, 4, 4));

            TableLayout tableLayoutAl = (TableLayout) _$_findCachedViewById(R.id.swg_tablelayout);
            tableLayoutAl.addView(riga);
        }
    }

    /**
     * Returns the view for an id, calling findViewById only when the map has no entry. A null
     * result is stored too, but because get then returns null it is looked up again on the next
     * call.
     */
    public View _$_findCachedViewById(int i) {
        if (_$_findViewCache == null) {
            _$_findViewCache = new HashMap();
        }
        View view = (View) _$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            _$_findViewCache.put(i, view);
        }
        return view;
    }

}
