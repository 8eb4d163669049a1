/*
 * Shows a fuse color-code screen with four band spinners and a separate dot spinner, each drawing
 * its color on an image of the fuse. The band spinners are filled from the `codiceColori` lists
 * after its type is set to `FUSIBILE`; `bindBandSpinner` ties each one to its image. The calculate
 * button is handled by `CalcolaFusibileListener`, which writes the band result into the main
 * result text. The dot spinner works on its own: it stores its index in
 * `codiceColori.indicePunto`, swaps the dot image and shows the current from `CORRENTI_PUNTO` in
 * its own result view.
 */
package it.Bratatix.calcolielettrici.activitycalcoliprincipali;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import app.shared.calc.activity.CalcolaFusibileListener;
import app.shared.calc.activity.CodiceColoriActivity;
import app.shared.calc.activity.ScrollToTopRunnable;
import app.shared.calc.format.CorrenteFormatter;
import app.shared.calc.model.CodiceColoriFusibili;
import it.Bratatix.androidutils.ResultViewHelper;

import it.Bratatix.calcolielettrici.R;

public class ActivityFusibili extends CodiceColoriActivity {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Maps a band color to its drawable by enum position, so ordinals 1 to 10 each get a band
     * image. Ordinal 0 and any ordinal above 10 return 0 instead of a resource id.
     */
    @Override
    public int getBandDrawable(CodiceColoriFusibili.Colore band) {
        // cases are ordinals of Colore
        switch (band.ordinal()) {
            case 1:
                return R.drawable.fus_banda_nera;
            case 2:
                return R.drawable.fus_banda_marrone;
            case 3:
                return R.drawable.fus_banda_rossa;
            case 4:
                return R.drawable.fus_banda_arancio;
            case 5:
                return R.drawable.fus_banda_gialla;
            case 6:
                return R.drawable.fus_banda_verde;
            case 7:
                return R.drawable.fus_banda_blu;
            case 8:
                return R.drawable.fus_banda_viola;
            case 9:
                return R.drawable.fus_banda_grigia;
            case 10:
                return R.drawable.fus_banda_bianca;
            default:
                return 0;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be set before any `findViewById` below, or every lookup returns null.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fusibili);
        setActivityTitle(getActivityTitle().titleRes);

        final Spinner fascia1Spinner = (Spinner) findViewById(R.id.spinner_fascia1);
        final Spinner fascia2Spinner = (Spinner) findViewById(R.id.spinner_fascia2);
        final Spinner fascia3Spinner = (Spinner) findViewById(R.id.spinner_fascia3);
        final Spinner fascia4Spinner = (Spinner) findViewById(R.id.spinner_fascia4);
        final ImageView fascia1ImageView = (ImageView) findViewById(R.id.fascia1ImageView);
        final ImageView fascia2ImageView = (ImageView) findViewById(R.id.fascia2ImageView);
        final ImageView fascia3ImageView = (ImageView) findViewById(R.id.fascia3ImageView);
        final ImageView fascia4ImageView = (ImageView) findViewById(R.id.fascia4ImageView);
        final ImageView puntoImageView = (ImageView) findViewById(R.id.puntoFusibileImageView);
        final Spinner puntoSpinner = (Spinner) findViewById(R.id.puntoSpinner);
        final TextView textviewRisultato = (TextView) findViewById(R.id.textview_risultato);
        final TextView puntoTextView = (TextView) findViewById(R.id.risultatoPuntoTextView);
        Button calcolaButton = (Button) findViewById(R.id.calcola_button);
        final ScrollView scrollView = (ScrollView) findViewById(R.id.scrollview);

        setupLayout(R.id.layoutFusibile);
        setupLayout(R.id.layoutFusibilePunto);

        // Uses two result helpers because the band result and the dot result appear and hide
        // separately. Both start hidden so nothing shows until a calculation or a dot choice is
        // made.
        final ResultViewHelper risultatoPresenter = new ResultViewHelper(textviewRisultato);
        risultatoPresenter.hideImmediately();
        final ResultViewHelper presenter = new ResultViewHelper(puntoTextView);
        presenter.hideImmediately();
        // Sets the type before the four band lists are read from `codiceColori` on the next lines.
        codiceColori.setTipo(CodiceColoriFusibili.Tipo.FUSIBILE);

        fillColorSpinner(fascia1Spinner, codiceColori.getColoriFascia1());
        fillColorSpinner(fascia2Spinner, codiceColori.getColoriFascia2());
        fillColorSpinner(fascia3Spinner, codiceColori.getColoriFascia3());
        fillColorSpinner(fascia4Spinner, codiceColori.getColoriFascia4());
        // The dot spinner uses the fixed `COLORI_PUNTO` array, not a list from `codiceColori`, so
        // its positions index that array directly.
        fillColorSpinner(puntoSpinner, CodiceColoriFusibili.COLORI_PUNTO);

        // The number argument is the band's position, 1 to 4, matching its spinner and image.
        bindBandSpinner(fascia1Spinner, fascia1ImageView, 1, false);
        bindBandSpinner(fascia2Spinner, fascia2ImageView, 2, false);
        bindBandSpinner(fascia3Spinner, fascia3ImageView, 3, false);
        bindBandSpinner(fascia4Spinner, fascia4ImageView, 4, false);

        // Only the fourth band spinner is passed to the listener; the other bands reach the
        // calculation only through `codiceColori`.
        calcolaButton.setOnClickListener(new CalcolaFusibileListener(this, fascia4Spinner, textviewRisultato, risultatoPresenter, scrollView));

        puntoSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                CodiceColoriFusibili.Colore punto;
                // A position inside `COLORI_PUNTO` is stored as the dot index. Any other position,
                // such as the -1 an empty spinner can report, falls back to index 0 and the
                // `NESSUNO` color.
                if(position >= 0 && position < CodiceColoriFusibili.COLORI_PUNTO.length){
                    codiceColori.indicePunto = position;
                    punto = CodiceColoriFusibili.COLORI_PUNTO[position];
                } else {
                    codiceColori.indicePunto = 0;
                    punto = CodiceColoriFusibili.Colore.NESSUNO;
                }
                int drawable;
                // cases are ordinals of Colore
                switch (punto.ordinal()){
                    case 1:
                        drawable = R.drawable.fus_punto_nero;
                        break;
                    case 2:
                        drawable = R.drawable.fus_punto_marrone;
                        break;
                    case 3:
                        drawable = R.drawable.fus_punto_rosso;
                        break;
                    case 5:
                        drawable = R.drawable.fus_punto_giallo;
                        break;
                    case 6:
                        drawable = R.drawable.fus_punto_verde;
                        break;
                    case 7:
                        drawable = R.drawable.fus_punto_blu;
                        break;
                    case 9:
                        drawable = R.drawable.fus_punto_grigio;
                        break;
                    case 13:
                        drawable = R.drawable.fus_punto_rosa;
                        break;
                    case 14:
                        drawable = R.drawable.fus_punto_azzurro;
                        break;
                    default:
                        drawable = 0;
                        break;
                }
                puntoImageView.setImageResource(drawable);

                // The current comes from `CORRENTI_PUNTO` at the stored dot index, not from the
                // color, and is divided by 1000 before formatting. For example, a table value of
                // 1500 is passed as 1.5.
                double correnteKiloampere = CodiceColoriFusibili.CORRENTI_PUNTO[codiceColori.indicePunto] / 1000.0;
                String x = new CorrenteFormatter(ActivityFusibili.this)
                        .formatCorrente(correnteKiloampere);
                puntoTextView.setText(x);

                // Cancels any running animation on the dot result before showing it again, so
                // quick repeated selections restart the display. `null` is passed where the
                // calculate path passes the scroll view.
                presenter.cancelAnimation(presenter.resultView);
                presenter.show(null);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The handler is created on the UI thread in `onCreate`, so the scroll-to-top runnable
        // runs on that thread 200 ms later, after the first layout pass.
        new Handler().postDelayed(new ScrollToTopRunnable(scrollView), 200);

    }

}
