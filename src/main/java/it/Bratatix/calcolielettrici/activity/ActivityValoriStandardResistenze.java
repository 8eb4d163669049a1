/*
 * Shows the resistor values of a chosen standard series in a grid. The spinner offers six series,
 * its listener maps the selected position to a StandardSeries array, buildLabels turns that
 * array's values into text scaled to ohm, kilo-ohm or mega-ohm, and a new ResistorValueAdapter
 * fills the grid with those labels. Each selection replaces the grid's adapter, so no label list
 * is kept between selections.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.StandardSeries;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Activity che mostra i valori standard delle resistenze.
 */
public class ActivityValoriStandardResistenze extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.valori_standard_resistenze);
        setActionBarTitle(R.string.valori_standard_resistori);
        final Spinner spinnerSerie = findViewById(R.id.spinner_serie);
        final GridView gridView = findViewById(R.id.gridview);
        // On a tablet in portrait the grid gets 6 columns, and when isTabletLandscape() holds it
        // gets 10; otherwise the column count from the layout stays.
        if (isTablet() && !isLandscape())
            gridView.setNumColumns(6);
        else if (isTabletLandscape())
            gridView.setNumColumns(10);

        // The order of these labels must match the switch cases below, because the listener maps a
        // series by spinner position alone.
        String[] serieLabels = new String[]{"E6", "E12", "E24", "E48", "E96", "E192"};
        fillSpinner(spinnerSerie, serieLabels);
        spinnerSerie.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                int[] serie;
                switch (position) {
                    case 0 :
                        serie = StandardSeries.E6;
                        break;
                    case 1 :
                        serie = StandardSeries.E12;
                        break;
                    case 2 :
                        serie = StandardSeries.E24;
                        break;
                    case 3 :
                        serie = StandardSeries.E48;
                        break;
                    case 4 :
                        serie = StandardSeries.E96;
                        break;
                    case 5 :
                        serie = StandardSeries.E192;
                        break;
                    default :
                        // Reached only if the spinner holds an item beyond the six labels given to
                        // it.
                        throw new IllegalArgumentException(
                                "Posizione spinner serie non gestita: " + position);
                }
                List<String> labels = buildLabels(serie);
                gridView.setAdapter(new ResistorValueAdapter(labels));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    private List<String> buildLabels(int[] serie) {
        List<Double> valoriStandard = StandardSeries.getValues(serie);
        List<String> labels = new ArrayList<>(valoriStandard.size());
        // Locale.ENGLISH keeps '.' as the decimal separator whatever the device locale; with one
        // to two fraction digits, 10 prints as 10.0 and 4.75 prints as 4.75.
        NumberFormat numberFormat = DecimalFormat.getInstance(Locale.ENGLISH);
        numberFormat.setMinimumFractionDigits(1);
        numberFormat.setMaximumFractionDigits(2);

        // Formatto i numeri con la lettera e simbolo dell'unita' di misura corretta.
        String simboloOhm = "\u03A9";
        String simbolo = simboloOhm;
        for (Double resistenza : valoriStandard) {
            // Values from 1000 up to below 1e6 are divided into kilo-ohm and values from 1e6 up
            // into mega-ohm, so 4700 gives 4.7kΩ and 2200000 gives 2.2MΩ.
            if (resistenza >= 1000 && resistenza < 1e6) {
                simbolo = "k" + simboloOhm;
                // Dividing reassigns only the loop variable to a new Double, so valoriStandard
                // itself is left unchanged.
                resistenza /= 1e3;
            } else if (resistenza >= 1e6) {
                simbolo = "M" + simboloOhm;
                resistenza /= 1e6;
            }
            String valore = numberFormat.format(resistenza) + simbolo;
            labels.add(valore);
        }
        return labels;
    }

    /**
     * Caches the TextView of an inflated cell so that findViewById runs once per cell rather than
     * on every bind.
     */
    private static class ViewHolder {
        TextView textView;
    }

    /**
     * Adapter ottimizzato pe viste.
     */
    private class ResistorValueAdapter extends ArrayAdapter<String> {
        private final LayoutInflater layoutInflater;

        ResistorValueAdapter(List<String> objects) {
            super(ActivityValoriStandardResistenze.this, R.layout.item_griglia_valori_standard_resistenze, objects);
            layoutInflater = LayoutInflater.from(ActivityValoriStandardResistenze.this);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // A null convertView means there is no recycled cell to reuse. The new cell is
            // inflated with attachToRoot false because the GridView adds it itself, and its holder
            // is stored as the view tag for later reuse.
            if (convertView == null) {
                convertView = layoutInflater.inflate(
                        R.layout.item_griglia_valori_standard_resistenze, parent, false);
                holder = new ViewHolder();
                holder.textView = (TextView) convertView.findViewById(R.id.textview);

                convertView.setTag(holder);
            } else {
                // A recycled cell already carries the holder set when it was inflated, so only the
                // text needs rebinding.
                holder = (ViewHolder) convertView.getTag();
            }

            String item = getItem(position);
            holder.textView.setText(item);
            return convertView;
        }
    }
}
