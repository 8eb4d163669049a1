/*
 * Shows NEC wire data as a table, with tabs that switch between this activity and its IEC
 * counterpart. A spinner chooses one of three insulation families. Each family maps, by position,
 * to a list of WireSpec entries in TabelleCaviNEC. On every selection the table is cleared and
 * rebuilt: first a bold header row, then one inflated row per wire. Each row shows the stored
 * values next to their conversions into the other unit system. The table layout is also handed to
 * ToolbarInfo.
 */
package it.Bratatix.calcolielettrici.activityrisorse;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import lib.common.utils.EditTextUtils;
import it.Bratatix.androidutils.NumberFormatter;
import app.ui.layout.ToolbarInfo;
import lib.core.common.tables.StandardTabsActivity;
import app.electrical.WireSpec;
import shared.lib.calc.data.TabelleCaviNEC;

import it.Bratatix.calcolielettrici.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity che contiene la tabella delle dimensioni e del peso dei cavi secondo NEC.
 */
public class ActivityDimensionePesoCaviNEC extends StandardTabsActivity {
    /**
     * Stays null until onCreate assigns it; the spinner listener and getToolbarInfo both read this
     * field.
     */
    public TableLayout tableLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dimensione_peso_cavi_nec);
        configureToolbar(getAppBar().toolbar);
        applyTitle(getActivityTitle().titleResId);

        setIecClass(ActivityDimensionePesoCaviIEC.class);
        setNecClass(ActivityDimensionePesoCaviNEC.class);
        setStandardLabel("NEC");
        setTabIds(R.id.tabIec, R.id.tabNec);
        setupTabs();

        Spinner spinner = (Spinner) findViewById(R.id.tipo_cavo_spinner);
        this.tableLayout = (TableLayout) findViewById(R.id.tableLayout);

        // Labels are matched to cableGroups by index, so both lists must keep the same order and
        // length.
        String[] cableTypes = new String[]{
                "THHN, THWN, THWN-2",
                "XHHW, XHHW-2",
                "RHH, RHW, RHW-2, USE, USE-2",
        };

        // Double-brace initialization builds an anonymous ArrayList subclass holding the three
        // wire lists, in the same order as cableTypes.
        final List<List<WireSpec>> cableGroups = new ArrayList<List<WireSpec>>() {{
            add(TabelleCaviNEC.CAVI_THHN);
            add(TabelleCaviNEC.CAVI_XHHW);
            add(TabelleCaviNEC.CAVI_RHH);
        }};

        EditTextUtils.setSpinnerItems(this, spinner, cableTypes);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                List<WireSpec> cableTypeList = cableGroups.get(position);
                // Clearing first makes a new selection replace the previous family's rows instead
                // of appending to them.
                tableLayout.removeAllViews();

                // La riga -1 è l'intestazione della tabella
                for (int i = -1; i < cableTypeList.size(); i++) {
                    // The row is inflated with attachToRoot false so it can be filled in first and
                    // then added once, at the end of the loop body.
                    TableRow row = (TableRow) getLayoutInflater()
                            .inflate(R.layout.riga_tabella_dimensione_peso_cavi_nec, tableLayout, false);
                    TextView sizeTextView = (TextView) row.findViewById(R.id.size_textview);
                    TextView areaMmTextView = (TextView) row.findViewById(R.id.area_mm_textview);
                    TextView areaInTextView = (TextView) row.findViewById(R.id.area_in_textview);
                    TextView strandsTextView = (TextView) row.findViewById(R.id.strands_textview);
                    TextView diametroConduttoreMmTextView = (TextView) row.findViewById(R.id.diametro_conduttore_mm_textview);
                    TextView diametroConduttoreInTextView = (TextView) row.findViewById(R.id.diametro_conduttore_in_textview);
                    TextView areaEsternaMmTextView = (TextView) row.findViewById(R.id.area_esterna_mm_textview);
                    TextView areaEsternaInTextView = (TextView) row.findViewById(R.id.area_esterna_in_textview);
                    TextView diametroEsternoMmTextView = (TextView) row.findViewById(R.id.diametro_esterno_mm_textview);
                    TextView diametroEsternoInTextView = (TextView) row.findViewById(R.id.diametro_esterno_in_textview);
                    TextView pesoLbTextView = (TextView) row.findViewById(R.id.peso_lb_textview);
                    TextView pesoKgTextView = (TextView) row.findViewById(R.id.peso_kg_textview);


                    // The header puts each label over its unit on a second line, via "%s\n(%s)",
                    // and sets both in bold.
                    if (i == -1) {
                        setRowBackground(row, R.drawable.riga_intestazione_tabella);
                        sizeTextView.setText(getHeaderString(R.string.sezione));
                        sizeTextView.setTypeface(null, Typeface.BOLD);
                        areaMmTextView.setText(String.format("%s\n(%s)", getString(R.string.area), getString(R.string.unit_mm2)));
                        areaMmTextView.setTypeface(null, Typeface.BOLD);
                        areaInTextView.setText(String.format("%s\n(%s)", getString(R.string.area), getString(R.string.unit_in2)));
                        areaInTextView.setTypeface(null, Typeface.BOLD);
                        strandsTextView.setText(R.string.strands);
                        strandsTextView.setTypeface(null, Typeface.BOLD);
                        diametroConduttoreMmTextView.setText(String.format("%s\n(%s)", getString(R.string.diametro_conduttore), getString(R.string.unit_millimeter)));
                        diametroConduttoreMmTextView.setTypeface(null, Typeface.BOLD);
                        diametroConduttoreInTextView.setText(String.format("%s\n(%s)", getString(R.string.diametro_conduttore), getString(R.string.unit_inch)));
                        diametroConduttoreInTextView.setTypeface(null, Typeface.BOLD);
                        areaEsternaMmTextView.setText(String.format("%s\n(%s)", getString(R.string.area_esterna), getString(R.string.unit_mm2)));
                        areaEsternaMmTextView.setTypeface(null, Typeface.BOLD);
                        areaEsternaInTextView.setText(String.format("%s\n(%s)", getString(R.string.area_esterna), getString(R.string.unit_in2)));
                        areaEsternaInTextView.setTypeface(null, Typeface.BOLD);
                        diametroEsternoMmTextView.setText(String.format("%s\n(%s)", getString(R.string.diametro_esterno), getString(R.string.unit_millimeter)));
                        diametroEsternoMmTextView.setTypeface(null, Typeface.BOLD);
                        diametroEsternoInTextView.setText(String.format("%s\n(%s)", getString(R.string.diametro_esterno), getString(R.string.unit_inch)));
                        diametroEsternoInTextView.setTypeface(null, Typeface.BOLD);
                        pesoLbTextView.setText(String.format("%s\n(%s)", getString(R.string.peso_del_cavo), getString(R.string.unit_libbre_1000_feet)));
                        pesoLbTextView.setTypeface(null, Typeface.BOLD);
                        pesoKgTextView.setText(String.format("%s\n(%s)", getString(R.string.peso_del_cavo), getString(R.string.unit_kilogram_kilometer)));
                        pesoKgTextView.setTypeface(null, Typeface.BOLD);
                    } else {
                        WireSpec cavo = cableTypeList.get(i);
                        setRowBackground(row, R.drawable.riga_tabella);
                        sizeTextView.setText(cavo.sezione);
                        areaMmTextView.setText(NumberFormatter.format(cavo.area, 2));
                        // Area is stored in mm² and converted with 1 mm² = 0.00155 in². For
                        // example, 10 mm² gives 0.0155.
                        areaInTextView.setText(NumberFormatter.format(cavo.area * 0.00155, 4));
                        strandsTextView.setText(String.valueOf(cavo.fili));
                        diametroConduttoreMmTextView.setText(NumberFormatter.format(cavo.diametroConduttore, 2));
                        // Converts millimetres to inches: divide by 10 for centimetres, then by
                        // 2.54. For example, 5.08 mm gives 0.508 cm, which gives 0.20 in.
                        diametroConduttoreInTextView.setText(NumberFormatter.format((cavo.diametroConduttore / (float) 10) / 2.54, 2));
                        // The outer area is stored in in², so mm² is found by dividing by 0.00155.
                        // For example, 0.0155 in² gives 10 mm².
                        areaEsternaMmTextView.setText(NumberFormatter.format(cavo.areaEsterna / 0.00155, 3));
                        areaEsternaInTextView.setText(NumberFormatter.format(cavo.areaEsterna, 4));
                        // The outer diameter comes from the circle area formula d = sqrt(4A/π),
                        // which gives inches; multiplying by 2.54 and then by 10 gives
                        // millimetres. For example, A = 0.7854 in² gives d = 1 in, or 25.4 mm.
                        diametroEsternoMmTextView.setText(NumberFormatter.format(Math.sqrt((4 * (cavo.areaEsterna)) / Math.PI) * 2.54 * 10, 2));
                        diametroEsternoInTextView.setText(NumberFormatter.format(Math.sqrt((4 * (cavo.areaEsterna)) / Math.PI), 2));
                        pesoLbTextView.setText(NumberFormatter.format(cavo.peso, 2));
                        // Weight is stored in lb per 1000 ft. The steps are: divide by 1000 for
                        // lb/ft, divide by 0.3048 for lb/m, multiply by 0.45359237 for kg/m, then
                        // multiply by 1000 for kg/km. The result is rounded to a whole number. For
                        // example, 100 gives 0.328084 lb/m, then 0.148816 kg/m, then 148.8, which
                        // rounds to 149.
                        pesoKgTextView.setText(NumberFormatter.format((int) (Math.round((double) cavo.peso / 1000 / 0.3048 * 0.45359237 * 1000)), 2));
                    }

                    tableLayout.addView(row);

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    @Override
    public ToolbarInfo getToolbarInfo() {
        // The title is taken from the support action bar and converted to a plain String.
        ToolbarInfo info = new ToolbarInfo(this, tableLayout);
        info.title = getSupportActionBar()
                .getTitle().toString();
        return info;
    }
}
