/*
 * Shows thermocouple color codes filtered by a chosen standard. onCreate fills a spinner with one
 * "name (description)" label per ThermocoupleStandard, in enum order, so a spinner position equals
 * that standard's ordinal. Each selection clears the table and rebuilds it with one inflated row
 * per Thermocouple that has an image for that position. The row shows the name, the two conductors
 * and the image. The selected standard also sets the region text and decides whether the
 * temperature and EMF columns are shown.
 */
package it.Bratatix.calcolielettrici.activityrisorse;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import app.ui.layout.BaseActivity;
import common.app.core.data.Thermocouple;

import com.google.android.gms.internal.ads.zzdoh;

import it.Bratatix.calcolielettrici.R;

import java.util.ArrayList;

public class ActivityTermocoppie extends BaseActivity {

    /**
     * Filled once in onCreate and read by the spinner listener on every selection.
     */
    public Thermocouple[] termocoppie;
    public TableLayout tabella;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_termocoppie);
        setScreenTitle(getScreenInfo().title);

        final Spinner spinnerNormativa = (Spinner) findViewById(R.id.spinnerNormativa);
        tabella = (TableLayout) findViewById(R.id.tableLayoutTermocoppie);
        final TextView nazionalitaTextView = (TextView) findViewById(R.id.nazionalitaTextView);

        this.termocoppie = Thermocouple.values();

        final ThermocoupleStandard[] standards = ThermocoupleStandard.values();
        ArrayList<String> standardStrings = new ArrayList<>(standards.length);
        for (ThermocoupleStandard standard : standards) {
            // Labels are added in values() order, so index 1 is IEC_I, labelled "IEC 584-3"
            // followed by its description string in parentheses; the listener relies on this order
            // when it indexes standards by position.
            standardStrings.add(
                    String.format("%s (%s)", standard.standardName, getString(standard.descriptionResId))
            );
        }
        zzdoh.a(this, spinnerNormativa, (String[]) standardStrings.toArray(new String[0]));
        spinnerNormativa.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The region label comes from the standard at the selected index, e.g. position 2
                // (ANSI) shows the us_canadian string.
                nazionalitaTextView.setText(standards[position].regionResId);

                // Without clearing, the rows of the previously selected standard would stay and
                // the new ones would be appended after them.
                tabella.removeAllViews();

                // Only thermocouples that have a color image for the selected standard are listed
                ArrayList<Thermocouple> sublist = new ArrayList<>();
                for (Thermocouple termocoppia : termocoppie) {
                    // The spinner position is passed straight on as the standard index; a resource
                    // id of 0 is not a valid Android resource, so it marks a missing image.
                    if (termocoppia.getImageResId(position) != 0)
                        sublist.add(termocoppia);
                }

                for (Thermocouple termocoppia : sublist) {
                    // Inflating against tabella without attaching lets the row get table layout
                    // params; it is added explicitly once it has been filled.
                    TableRow tableRow = (TableRow) getLayoutInflater().inflate(
                            R.layout.riga_termocoppia, tabella, false);
                    TextView nome = (TextView) tableRow.findViewById(R.id.nomeTextView);
                    TextView positivo = (TextView) tableRow.findViewById(R.id.positivoTextView);
                    TextView negativo = (TextView) tableRow.findViewById(R.id.negativoTextView);
                    TextView range = (TextView) tableRow.findViewById(R.id.rangeTemperaturaTextView);
                    TextView emf = (TextView) tableRow.findViewById(R.id.rangeEMFTextView);
                    ImageView imageView = (ImageView) tableRow.findViewById(R.id.imageView);

                    nome.setText(termocoppia.name);
                    positivo.setText(termocoppia.positive);
                    negativo.setText(termocoppia.negative);
                    imageView.setImageResource(termocoppia.getImageResId(position));

                    // Each row is freshly inflated, so hiding a column here never carries over to
                    // rows built for another standard; the text is still set on the hidden view.
                    if (position == ThermocoupleStandard.IEC_I.ordinal())
                        range.setVisibility(View.GONE);
                    // The extension standard (ANSI_E) shows the extension temperature range; every
                    // other standard shows the normal range.
                    range.setText((position == ThermocoupleStandard.ANSI_E.ordinal()) ? termocoppia.extensionTemperatureRange : termocoppia.temperatureRange);

                    if (position == ThermocoupleStandard.ANSI_E.ordinal() ||
                            position == ThermocoupleStandard.IEC_I.ordinal())
                        emf.setVisibility(View.GONE);
                    // The literal "mV" in the EMF text is replaced with the unit_millivolt string,
                    // e.g. "0 to 10 mV" becomes "0 to 10 " followed by that string.
                    emf.setText(termocoppia.emfRange.replace("mV", getString(R.string.unit_millivolt)));

                    tabella.addView(tableRow);
                }
            }

            // With no selection the table keeps whatever rows it already holds.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    /**
     * Ordinals double as spinner positions and as the index passed to Thermocouple.getImageResId,
     * so reordering constants changes which images and columns each label shows; IEC and IEC_I
     * share a standard name and differ only in description.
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

        public final String standardName;
        public final int descriptionResId;
        public final int regionResId;

        ThermocoupleStandard(final String standardName, final int descriptionResId,
                             final int regionResId) {
            this.standardName = standardName;
            this.descriptionResId = descriptionResId;
            this.regionResId = regionResId;
        }
    }

}
