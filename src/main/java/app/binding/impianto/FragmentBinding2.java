/*
 * Holds typed references to the views of one inflated page, so calling code can reach them as
 * public fields instead of looking each one up. The constructor used decides which group is
 * filled. The ScrollView-rooted one stores seventeen views and nulls the other eighteen fields.
 * The RelativeLayout-rooted one stores those eighteen and nulls the seventeen. No field records
 * which constructor ran, so a caller must already know which page it inflated before reading any
 * field, because every field of the other page is null.
 */
package app.binding.impianto;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import it.lannono.expressions.view.ExpressionView;

/**
 * Views of two pages, one constructor each: the resistor colour from value page (pages-main) and
 * the trigonometric functions' formula page (fragment_form_funzioni_trigonometriche). Each
 * constructor sets its own page's fields; the others stay null.
 */
public final class FragmentBinding2 {
    /**
     * Typed as plain View because the two constructors take different root classes, a ScrollView
     * or a RelativeLayout; getRoot hands it back unchanged.
     */
    private final View rootView;
    public final Button calcolaButton;
    /**
     * Six image views numbered 1 to 6 in both declaration and parameter order; the first
     * constructor sets all six together and the second leaves all six null.
     */
    public final ImageView fascia1Imageview;
    public final ImageView fascia2Imageview;
    public final ImageView fascia3Imageview;
    public final ImageView fascia4Imageview;
    public final ImageView fascia5Imageview;
    public final ImageView fascia6Imageview;
    public final LinearLayout layoutResistore;
    public final Spinner ppmSpinner;
    public final TextView ppmTextview;
    public final TextView risultatoTextview;
    /**
     * Set only by the first constructor. It differs from scrollview below only in the case of one
     * letter, and the two are separate fields, so reading the wrong one for the page at hand
     * compiles and yields null.
     */
    public final ScrollView scrollView;
    public final Spinner tolleranzaSpinner;
    public final TextView tolleranzaTextview;
    public final Spinner umisuraResistenzaSpinner;
    public final EditText valoreEdittext;
    public final TextView valoreTextview;
    /**
     * Sixteen expression views, one for each ordered pair of the stems Cos, Cot, Sen and Tan, set
     * only by the second constructor.
     */
    public final ExpressionView formulaCosCosView;
    public final ExpressionView formulaCosCotView;
    public final ExpressionView formulaCosSenView;
    public final ExpressionView formulaCosTanView;
    public final ExpressionView formulaCotCosView;
    public final ExpressionView formulaCotCotView;
    public final ExpressionView formulaCotSenView;
    public final ExpressionView formulaCotTanView;
    public final ExpressionView formulaSenCosView;
    public final ExpressionView formulaSenCotView;
    public final ExpressionView formulaSenSenView;
    public final ExpressionView formulaSenTanView;
    public final ExpressionView formulaTanCosView;
    public final ExpressionView formulaTanCotView;
    public final ExpressionView formulaTanSenView;
    public final ExpressionView formulaTanTanView;
    public final ProgressBar progress;
    /**
     * Set only by the second constructor; see scrollView above for the near-identical name.
     */
    public final ScrollView scrollview;

    /**
     * Each argument is stored as given in the field of the same name, with no null check. The
     * eighteen fields of the other page are set to null so that every final field gets exactly one
     * assignment. Parameters follow the alphabetical field order, and several share a type, so
     * swapped arguments of the same type still compile.
     */
    public FragmentBinding2(ScrollView rootView,
            Button calcolaButton,
            ImageView fascia1Imageview,
            ImageView fascia2Imageview,
            ImageView fascia3Imageview,
            ImageView fascia4Imageview,
            ImageView fascia5Imageview,
            ImageView fascia6Imageview,
            LinearLayout layoutResistore,
            Spinner ppmSpinner,
            TextView ppmTextview,
            TextView risultatoTextview,
            ScrollView scrollView,
            Spinner tolleranzaSpinner,
            TextView tolleranzaTextview,
            Spinner umisuraResistenzaSpinner,
            EditText valoreEdittext,
            TextView valoreTextview) {
        this.rootView = rootView;
        this.calcolaButton = calcolaButton;
        this.fascia1Imageview = fascia1Imageview;
        this.fascia2Imageview = fascia2Imageview;
        this.fascia3Imageview = fascia3Imageview;
        this.fascia4Imageview = fascia4Imageview;
        this.fascia5Imageview = fascia5Imageview;
        this.fascia6Imageview = fascia6Imageview;
        this.layoutResistore = layoutResistore;
        this.ppmSpinner = ppmSpinner;
        this.ppmTextview = ppmTextview;
        this.risultatoTextview = risultatoTextview;
        this.scrollView = scrollView;
        this.tolleranzaSpinner = tolleranzaSpinner;
        this.tolleranzaTextview = tolleranzaTextview;
        this.umisuraResistenzaSpinner = umisuraResistenzaSpinner;
        this.valoreEdittext = valoreEdittext;
        this.valoreTextview = valoreTextview;
        // From here on every formula-page field is null, so code holding an instance built this
        // way gets null from any of them.
        this.formulaCosCosView = null;
        this.formulaCosCotView = null;
        this.formulaCosSenView = null;
        this.formulaCosTanView = null;
        this.formulaCotCosView = null;
        this.formulaCotCotView = null;
        this.formulaCotSenView = null;
        this.formulaCotTanView = null;
        this.formulaSenCosView = null;
        this.formulaSenCotView = null;
        this.formulaSenSenView = null;
        this.formulaSenTanView = null;
        this.formulaTanCosView = null;
        this.formulaTanCotView = null;
        this.formulaTanSenView = null;
        this.formulaTanTanView = null;
        this.progress = null;
        this.scrollview = null;
    }

    /**
     * Counterpart of the first constructor: eighteen views plus the root are stored and the
     * seventeen fields of the other page are nulled.
     */
    public FragmentBinding2(RelativeLayout rootView,
            ExpressionView formulaCosCosView,
            ExpressionView formulaCosCotView,
            ExpressionView formulaCosSenView,
            ExpressionView formulaCosTanView,
            ExpressionView formulaCotCosView,
            ExpressionView formulaCotCotView,
            ExpressionView formulaCotSenView,
            ExpressionView formulaCotTanView,
            ExpressionView formulaSenCosView,
            ExpressionView formulaSenCotView,
            ExpressionView formulaSenSenView,
            ExpressionView formulaSenTanView,
            ExpressionView formulaTanCosView,
            ExpressionView formulaTanCotView,
            ExpressionView formulaTanSenView,
            ExpressionView formulaTanTanView,
            ProgressBar progress,
            ScrollView scrollview) {
        this.rootView = rootView;
        this.calcolaButton = null;
        this.fascia1Imageview = null;
        this.fascia2Imageview = null;
        this.fascia3Imageview = null;
        this.fascia4Imageview = null;
        this.fascia5Imageview = null;
        this.fascia6Imageview = null;
        this.layoutResistore = null;
        this.ppmSpinner = null;
        this.ppmTextview = null;
        this.risultatoTextview = null;
        this.scrollView = null;
        this.tolleranzaSpinner = null;
        this.tolleranzaTextview = null;
        this.umisuraResistenzaSpinner = null;
        this.valoreEdittext = null;
        this.valoreTextview = null;
        // The sixteen expression-view parameters all share one type, so only their position in the
        // Cos, Cot, Sen, Tan grouping decides which field each view lands in; a swapped pair would
        // not be caught by the compiler.
        this.formulaCosCosView = formulaCosCosView;
        this.formulaCosCotView = formulaCosCotView;
        this.formulaCosSenView = formulaCosSenView;
        this.formulaCosTanView = formulaCosTanView;
        this.formulaCotCosView = formulaCotCosView;
        this.formulaCotCotView = formulaCotCotView;
        this.formulaCotSenView = formulaCotSenView;
        this.formulaCotTanView = formulaCotTanView;
        this.formulaSenCosView = formulaSenCosView;
        this.formulaSenCotView = formulaSenCotView;
        this.formulaSenSenView = formulaSenSenView;
        this.formulaSenTanView = formulaSenTanView;
        this.formulaTanCosView = formulaTanCosView;
        this.formulaTanCotView = formulaTanCotView;
        this.formulaTanSenView = formulaTanSenView;
        this.formulaTanTanView = formulaTanTanView;
        this.progress = progress;
        this.scrollview = scrollview;
    }

    /**
     * Returns whichever root the constructor received, typed as View; a caller that needs the
     * ScrollView or RelativeLayout type must cast, and the cast only succeeds for the constructor
     * that actually ran.
     */
    public View getRoot() {
        return rootView;
    }
}
