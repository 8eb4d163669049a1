/*
 * Shows a table of thermocouple types for the reference standard picked in a spinner. onCreate
 * fills the spinner from the ThermocoupleStandard constants, and each selection updates the region
 * label and calls showThermocouples with the selected position. That position is used both as an
 * index into the standards array and as the standard index passed to the Thermocouple getters, so
 * the spinner order, the enum order and the per-standard data inside Thermocouple must all line
 * up. The table is rebuilt from scratch on every selection.
 */
package it.Bratatix.calcolielettrici.activity;

import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import it.Bratatix.calcolielettrici.R;
import library.core.app.data.Thermocouple;

import java.util.ArrayList;
import java.util.List;

public class ActivityTermocoppie extends BaseCalcActivity {
    private TableLayout tableLayout;
    /**
     * Filled once in onCreate so every redraw walks the same list of thermocouples.
     */
    private Thermocouple[] thermocouples;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.termocoppie);
        setActivityTitle(R.string.termocoppie);

        Spinner standardSpinner = (Spinner) findViewById(R.id.spinnerNormativa);
        tableLayout = (TableLayout) findViewById(R.id.tableLayoutTermocoppie);
        final TextView nationalityTextView = (TextView) findViewById(R.id.nazionalitaTextView);

        thermocouples = Thermocouple.values();
        final ThermocoupleStandard[] standards = ThermocoupleStandard.values();

        List<String> standardsOption = new ArrayList<String>(standards.length);
        for (ThermocoupleStandard standard : standards) {
            // Each label is the standard code followed by the type name in brackets; IEC and IEC_I
            // share the code "IEC 584-3", so the bracketed text is what tells those two entries
            // apart.
            standardsOption.add(String.format("%s (%s)", standard.getStandard(), getString(standard.getTypeNameRes())));
        }
        fillSpinner(standardSpinner, standardsOption.toArray(new String[standardsOption.size()]));


        standardSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
                // position maps straight onto standards[] because the spinner entries were added
                // in the same order.
                nationalityTextView.setText(standards[position].getRegionNameRes());
                showThermocouples(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    private void showThermocouples(int indexStandardSelected) {
        // Removes the rows of the previous selection before the new ones are added.
        tableLayout.removeAllViews();

        List<Thermocouple> thermocouplesToShow = new ArrayList<Thermocouple>();
        for (Thermocouple thermocouple : thermocouples) {
            // An image resource of 0 marks a thermocouple with no entry under this standard, so it
            // gets no row.
            if (thermocouple.getImageRes(indexStandardSelected) != 0)
                thermocouplesToShow.add(thermocouple);
        }

        for (Thermocouple thermocouple : thermocouplesToShow) {
            TableRow tableRow = (TableRow) getLayoutInflater().inflate(R.layout.riga_termocoppia,
                    tableLayout, false);
            TextView nameTextView = (TextView) tableRow.findViewById(R.id.nomeTextView);
            TextView positiveTextView = (TextView) tableRow.findViewById(R.id.positivoTextView);
            TextView negativeTextView = (TextView) tableRow.findViewById(R.id.negativoTextView);
            TextView tempRangeText = (TextView) tableRow.findViewById(R.id.rangeTemperaturaTextView);
            TextView rangeEmfTextView = (TextView) tableRow.findViewById(R.id.rangeEMFTextView);
            ImageView simboloImageView = (ImageView) tableRow.findViewById(R.id.imageView);
            ImageView separatoreImageView = (ImageView) tableRow.findViewById(R.id.separatore);

            nameTextView.setText(thermocouple.getName());
            positiveTextView.setText(thermocouple.getPositiveConductor());
            negativeTextView.setText(thermocouple.getNegativeConductor());
            simboloImageView.setImageResource(thermocouple.getImageRes(indexStandardSelected));

            // The intrinsic-safety standard hides the temperature range; each row is freshly
            // inflated, so the hidden state never carries over to another selection.
            if (indexStandardSelected == ThermocoupleStandard.IEC_I.ordinal())
                tempRangeText.setVisibility(View.GONE);
            tempRangeText.setText(thermocouple.getTemperatureRange(indexStandardSelected));

            // Both the ANSI extension and the IEC intrinsic-safety standards hide the EMF range
            // column; the text is still set on the hidden view.
            if (indexStandardSelected == ThermocoupleStandard.ANSI_E.ordinal() || indexStandardSelected == ThermocoupleStandard.IEC_I.ordinal())
                rangeEmfTextView.setVisibility(View.GONE);
            // The "mV" inside the stored EMF text is replaced with the localized millivolt string.
            rangeEmfTextView.setText(thermocouple.getEmfRange().replace("mV", getString(R.string
                    .unit_millivolt)));

            // Creazione separatore
            int[] colors = {0, ContextCompat.getColor(this, R.color.col_risultati), 0};
            // The colours run transparent, result colour, transparent, so the separator fades out
            // at both ends.
            GradientDrawable gradientDrawable = new GradientDrawable(GradientDrawable.Orientation
                    .RIGHT_LEFT, colors);
            separatoreImageView.setImageDrawable(gradientDrawable);

            tableLayout.addView(tableRow);
        }
    }

    /**
     * Reference standards offered in the spinner; each constant holds the standard code, a string
     * resource for the kind of listing and one for the region. The ordinal is used as the standard
     * index into Thermocouple data and is compared with IEC_I and ANSI_E in showThermocouples, so
     * reordering or inserting constants changes which data and columns every entry shows.
     */
    public enum ThermocoupleStandard {
        IEC("IEC 584-3", R.string.termocoppia, R.string.international),
        IEC_I("IEC 584-3", R.string.sicurezza_intrinseca, R.string.international),
        ANSI("ANSI MC96.1", R.string.termocoppia, R.string.us_canadian),
        ANSI_E("ANSI MC96.1", R.string.estensione, R.string.us_canadian),
        BS("BS 1843", R.string.termocoppia, R.string.czech_british),
        DIN("DIN 43710", R.string.termocoppia, R.string.german_netherlands),
        NFC("NFC 42-324", R.string.termocoppia, R.string.french),
        JIS("JIS C 1610", R.string.termocoppia, R.string.japanase);

        private final String standard;
        private final int typeNameRes;
        private final int regionNameRes;

        ThermocoupleStandard(String standard, int typeNameRes, int regionNameRes) {
            this.standard = standard;
            this.typeNameRes = typeNameRes;
            this.regionNameRes = regionNameRes;
        }

        public String getStandard() {
            return standard;
        }

        public int getTypeNameRes() {
            return typeNameRes;
        }

        public int getRegionNameRes() {
            return regionNameRes;
        }
    }
}
