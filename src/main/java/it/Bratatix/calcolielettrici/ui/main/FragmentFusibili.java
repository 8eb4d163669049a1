/*
 * A color-band fuse calculator built on GeneralFragmentRetma, with four band spinners, each paired
 * with an image, a point spinner and two result text views. On a fresh start it sets the shared
 * codiceColori to the FUSIBILE component. onViewCreated then prepares the result helpers and both
 * layouts, sets up the band spinners and restores their selections from codiceColori. It also
 * selects the default point, wires the calculate button and posts a delayed task to the main
 * thread. getBandDrawable maps a color to the image resource for its band.
 */
package it.Bratatix.calcolielettrici.ui.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import it.Bratatix.calcolielettrici.R;

import shared.common.app.model.CodiceColori;
import shared.common.app.ui.main.FusibiliCalcolaListener;
import shared.common.app.ui.main.FusibiliDelayedRunnable;
import shared.common.app.ui.main.FusibiliPuntoSpinnerListener;
import lib.common.utils.EditTextUtils;
import it.Bratatix.androidutils.ResultViewHelper;

public final class FragmentFusibili extends GeneralFragmentRetma {

    public ResultViewHelper risultatoHelper;

    public ResultViewHelper risultatoPuntoHelper;

    public static final Companion Companion = new Companion();

    public static final class Companion {

        private Companion() {
        }
    }

    /**
     * Maps the color's enum ordinal to a band drawable. Ordinals 1 to 10 each have an image, while
     * null, ordinal 0 and anything above 10 return 0, meaning no drawable. Example: ordinal 3
     * gives fus_banda_rossa.
     */
    @Override
    public int getBandDrawable(CodiceColori.Colore colore) {
        int i;
        // Un colore nullo o senza banda corrispondente non ha immagine
        switch (colore == null ? -1 : colore.ordinal()) {
            case 1:
                i = R.drawable.fus_banda_nera;
                break;
            case 2:
                i = R.drawable.fus_banda_marrone;
                break;
            case 3:
                i = R.drawable.fus_banda_rossa;
                break;
            case 4:
                i = R.drawable.fus_banda_arancio;
                break;
            case 5:
                i = R.drawable.fus_banda_gialla;
                break;
            case 6:
                i = R.drawable.fus_banda_verde;
                break;
            case 7:
                i = R.drawable.fus_banda_blu;
                break;
            case 8:
                i = R.drawable.fus_banda_viola;
                break;
            case 9:
                i = R.drawable.fus_banda_grigia;
                break;
            case 10:
                i = R.drawable.fus_banda_bianca;
                break;
            default:
                return 0;
        }
        return i;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs only when there is no saved state; when the bundle is non-null, the component is
        // not set again here.
        if (bundle == null) {
            codiceColori.setComponente(CodiceColori.Componente.FUSIBILE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_fusibili, viewGroup, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        View view2 = getView();
        // Each helper wraps one result text view, and setupText runs right after construction,
        // before the listeners that produce results are attached.
        risultatoHelper = new ResultViewHelper(view2 == null ? null : view2.findViewById(R.id.risultato_textview));
        risultatoHelper.setupText();

        View view3 = getView();
        risultatoPuntoHelper = new ResultViewHelper(view3 == null ? null : view3.findViewById(R.id.risultato_punto_textview));
        risultatoPuntoHelper.setupText();

        // Both fuse layouts, the colored bands and the point, go through the same inherited
        // initLayout. After the loop, the info layout becomes vertical (1) in portrait and
        // horizontal (0) in landscape.
        int[] iArr = {R.id.layout_fusibile_fasce, R.id.layout_fusibile_punto};
        for (int i = 0; i < 2; i++) {
            initLayout(iArr[i]);
        }
        ((LinearLayout) (getView() == null ? null : getView().findViewById(R.id.info_layout))).setOrientation(!EditTextUtils.isLandscape(requireContext()) ? 1 : 0);
        Spinner spinner = (Spinner) (getView() == null ? null : getView().findViewById(R.id.fascia1_spinner));
        ImageView imageView = (ImageView) (getView() == null ? null : getView().findViewById(R.id.fascia1_imageview));
        // Band positions 1 to 4 are each passed to setupBandSpinner with false as the last
        // argument, pairing every spinner with the image that shows its band.
        setupBandSpinner(spinner, imageView, 1, false);
        Spinner spinner2 = (Spinner) (getView() == null ? null : getView().findViewById(R.id.fascia2_spinner));
        ImageView imageView2 = (ImageView) (getView() == null ? null : getView().findViewById(R.id.fascia2_imageview));
        setupBandSpinner(spinner2, imageView2, 2, false);
        Spinner spinner3 = (Spinner) (getView() == null ? null : getView().findViewById(R.id.fascia3_spinner));
        ImageView imageView3 = (ImageView) (getView() == null ? null : getView().findViewById(R.id.fascia3_imageview));
        setupBandSpinner(spinner3, imageView3, 3, false);
        Spinner spinner4 = (Spinner) (getView() == null ? null : getView().findViewById(R.id.fascia4_spinner));
        ImageView imageView4 = (ImageView) (getView() == null ? null : getView().findViewById(R.id.fascia4_imageview));
        setupBandSpinner(spinner4, imageView4, 4, false);
        Spinner spinner5 = (Spinner) (getView() == null ? null : getView().findViewById(R.id.punto_spinner));
        // The point spinner gets its own listener instead of going through the band setup.
        EditTextUtils.setOnItemSelectedListener(spinner5, new FusibiliPuntoSpinnerListener(this));
        // Spinners are set up before their colors are selected. Bands 1 to 4 take their values
        // from codiceColori, while the point spinner always starts at CodiceColori.DEFAULT_PUNTO.
        Spinner spinner6 = (Spinner) (getView() == null ? null : getView().findViewById(R.id.fascia1_spinner));
        selectColor(spinner6, codiceColori.getFascia1());
        Spinner spinner7 = (Spinner) (getView() == null ? null : getView().findViewById(R.id.fascia2_spinner));
        Spinner spinner8 = (Spinner) spinner7;
        selectColor(spinner8, codiceColori.getFascia2());
        Spinner spinner9 = (Spinner) (getView() == null ? null : getView().findViewById(R.id.fascia3_spinner));
        selectColor(spinner9, codiceColori.getFascia3());
        Spinner spinner10 = (Spinner) (getView() == null ? null : getView().findViewById(R.id.fascia4_spinner));
        selectColor(spinner10, codiceColori.getFascia4());
        Spinner spinner11 = (Spinner) (getView() == null ? null : getView().findViewById(R.id.punto_spinner));
        Spinner spinner12 = (Spinner) spinner11;
        selectColor(spinner12, CodiceColori.DEFAULT_PUNTO);
        View view4 = getView();

        ((Button) (view4 == null ? null : view4.findViewById(R.id.calcola_button))).setOnClickListener(new FusibiliCalcolaListener(this));

        // Posted to the main looper with a 200 ms delay, so the runnable runs after onViewCreated
        // has returned, not during it.
        new Handler(Looper.getMainLooper()).postDelayed(new FusibiliDelayedRunnable(this), 200L);
    }
}
