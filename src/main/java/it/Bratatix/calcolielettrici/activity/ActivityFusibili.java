/*
 * Decodes a fuse from its colour bands and its colour dot. After marking the shared FuseData as a
 * FUSIBILE, it fills four band spinners and a dot spinner with the values FuseData offers and
 * binds each band spinner to its ImageView. Pressing the button takes the current from
 * FuseData.calculateCurrent and appends a fast or delayed label chosen by the fourth band.
 * Choosing a dot colour at once shows its image and its current in a separate result area. Two
 * switch lookups turn FuseData.BandColor values into band and dot drawables.
 */
package it.Bratatix.calcolielettrici.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.androidutils.ResultViewHelper;
import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.FuseData;

public class ActivityFusibili extends BaseCalcActivity2 {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fusibili);
        setActivityTitle(R.string.fusibili);

        final Spinner spinnerFascia1 = (Spinner) findViewById(R.id.spinner_fascia1);
        final Spinner spinnerFascia2 = (Spinner) findViewById(R.id.spinner_fascia2);
        final Spinner spinnerFascia3 = (Spinner) findViewById(R.id.spinner_fascia3);
        final Spinner spinnerFascia4 = (Spinner) findViewById(R.id.spinner_fascia4);
        final ImageView imageViewFascia1 = (ImageView) findViewById(R.id.fascia1ImageView);
        final ImageView imageViewFascia2 = (ImageView) findViewById(R.id.fascia2ImageView);
        final ImageView imageViewFascia3 = (ImageView) findViewById(R.id.fascia3ImageView);
        final ImageView imageViewFascia4 = (ImageView) findViewById(R.id.fascia4ImageView);
        final ImageView puntoFusibileImageView = (ImageView) findViewById(R.id.puntoFusibileImageView);
        final Spinner puntoSpinner = (Spinner) findViewById(R.id.puntoSpinner);
        final TextView textViewRisultato = (TextView) findViewById(R.id.textview_risultato);
        final TextView risultatoPuntoTextView = (TextView) findViewById(R.id.risultatoPuntoTextView);
        final Button bottoneCalcola = (Button) findViewById(R.id.bottone_calcola);
        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollView);
        prepareLayout(R.id.layoutFusibile);
        prepareLayout(R.id.layoutFusibilePunto);
        final ResultViewHelper resultHelper = new ResultViewHelper(textViewRisultato);
        resultHelper.prepare();
        final ImageView puntoImageView = puntoFusibileImageView;
        final ResultViewHelper puntoResultHelper = new ResultViewHelper(risultatoPuntoTextView);
        // The two helpers are independent: the band result is revealed only by the button, the dot
        // result by each dot selection, so one can be visible while the other stays hidden.
        puntoResultHelper.prepare();

        // The kind is set before any getBandNValues or getDotValues call below, so every list is
        // requested after FuseData has been told this is a fuse.
        getFuseData().setKind(FuseData.FuseKind.FUSIBILE);

        // Mostro i valori selezionabili in ogni spinner
        populateSpinner(spinnerFascia1, getFuseData().getBand1Values());
        populateSpinner(spinnerFascia2, getFuseData().getBand2Values());
        populateSpinner(spinnerFascia3, getFuseData().getBand3Values());
        populateSpinner(spinnerFascia4, getFuseData().getBand4Values());
        populateSpinner(puntoSpinner, getFuseData().getDotValues());

        // Alla modifica del valore di uno spinner, aggiorno l'immagine corrispondente.
        bindBandImage(spinnerFascia1, imageViewFascia1, 1, false);
        bindBandImage(spinnerFascia2, imageViewFascia2, 2, false);
        bindBandImage(spinnerFascia3, imageViewFascia3, 3, false);
        bindBandImage(spinnerFascia4, imageViewFascia4, 4, false);
        final ActivityFusibili fusibili = this;
        bottoneCalcola.setOnClickListener(v -> {
            // The band spinners are not read here except the fourth; the current comes from the
            // shared FuseData, and the fourth spinner only picks the speed label.
            int n = fusibili.getFuseData().calculateCurrent();
            String veloce = getString(R.string.veloce);
            // Position 1 of the fourth band means delayed; position 0 and every other position
            // fall back to the fast label.
            String ritardo = (spinnerFascia4.getSelectedItemPosition() == 1 ?
                    getString(R.string.ritardato) : veloce);

            // Yields the formatted current, two spaces, a dash, two spaces and then the speed,
            // with milliampere and ampere as the units offered to formatWithUnits.
            textViewRisultato.setText(String.format("%s  -  %s",
                    fusibili.formatWithUnits(n, R.string.unit_milliampere, R.string.unit_ampere, 0), ritardo));
            resultHelper.showAndScroll(scrollView);
        });

        // Mostro il colore selezionato nel relativo spinner
        puntoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The colour for the chosen position drives the dot image, and the current shown
                // comes from getDotCurrent right after.
                FuseData.BandColor color = getFuseData().getDotColor(position);
                puntoImageView.setImageResource(getDotDrawable(color));
                int mA = getFuseData().getDotCurrent();
                risultatoPuntoTextView.setText(formatWithUnits(mA, R.string.unit_milliampere, R.string.unit_ampere, 0));
                // Uses show rather than showAndScroll, so the dot result appears without moving
                // the ScrollView, unlike the band result.
                puntoResultHelper.show();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Maps each of the ten band colours handled here to its fuse band drawable; any other
     * BandColor, such as ROSA or AZZURRO, reaches the default and gives 0.
     */
    @Override
    public int getBandDrawable(FuseData.BandColor bandColor) {
        switch (bandColor) {
            case NERO:
                return R.drawable.fus_banda_nera;
            case MARRONE:
                return R.drawable.fus_banda_marrone;
            case ROSSO:
                return R.drawable.fus_banda_rossa;
            case ARANCIO:
                return R.drawable.fus_banda_arancio;
            case GIALLO:
                return R.drawable.fus_banda_gialla;
            case VERDE:
                return R.drawable.fus_banda_verde;
            case BLU:
                return R.drawable.fus_banda_blu;
            case VIOLA:
                return R.drawable.fus_banda_viola;
            case GRIGIO:
                return R.drawable.fus_banda_grigia;
            case BIANCO:
                return R.drawable.fus_banda_bianca;
            default:
                return 0;
        }
    }

    /**
     * Dot colours use their own drawables and a different set of nine cases; ARANCIO, VIOLA,
     * BIANCO and any colour not listed return 0.
     */
    private int getDotDrawable(FuseData.BandColor bandColor) {
        switch (bandColor) {
            case NERO:
                return R.drawable.fus_punto_nero;
            case MARRONE:
                return R.drawable.fus_punto_marrone;
            case ROSSO:
                return R.drawable.fus_punto_rosso;
            case GIALLO:
                return R.drawable.fus_punto_giallo;
            case VERDE:
                return R.drawable.fus_punto_verde;
            case BLU:
                return R.drawable.fus_punto_blu;
            case GRIGIO:
                return R.drawable.fus_punto_grigio;
            case ROSA:
                return R.drawable.fus_punto_rosa;
            case AZZURRO:
                return R.drawable.fus_punto_azzurro;
            default:
                return 0;
        }
    }
}
