/*
 * Collects the views of two different pages in one class, with one constructor per page. The first
 * constructor takes a ScrollView root plus calcolaButton, the EditText inputs and the result
 * TextView. The second takes a RelativeLayout root plus the ExpressionView formula views. Each
 * constructor assigns its own page's fields and sets every field of the other page to null, so a
 * caller must know which constructor built the instance before reading a field. getRoot returns
 * the root as a plain View whichever constructor ran.
 */
package app.binding.impianto;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import it.Bratatix.calcolielettrici.view.TipoCorrenteView;
import it.Bratatix.calcolielettrici.view.TypedSpinner;
import it.lannono.expressions.view.ExpressionView;

/**
 * Views of two pages, one constructor each: the motor power factor page
 * (fragment_fattore_potenza_motore) and the earthing system's formula page
 * (fragment_form_impianto_terra). Each constructor sets its own page's fields; the others stay null.
 */
public final class CorrenteImpiegoBinding {
    /**
     * rootView is private and typed View so it can hold either a ScrollView or a RelativeLayout.
     * It is the one field that both constructors set from an argument.
     */
    private final View rootView;
    /**
     * The fields from calcolaButton through umisuraTensioneTextview belong to the first
     * constructor and are null after the second one runs.
     */
    public final Button calcolaButton;
    public final EditText intensitaEdittext;
    public final TextView intensitaTextview;
    public final EditText potenzaEdittext;
    public final TextView potenzaTextview;
    public final EditText rendimentoEdittext;
    public final TextView rendimentoTextview;
    public final TextView risultatoTextview;
    /**
     * scrollView (capital V) is set by the first constructor and scrollview (lower case v) by the
     * second. The two names differ only in case, and the two fields are never both non-null.
     */
    public final ScrollView scrollView;
    public final EditText tensioneEdittext;
    public final TextView tensioneTextview;
    public final TipoCorrenteView tipocorrenteView;
    public final TextView umisuraIntensitaTextview;
    public final TypedSpinner umisuraPotenzaSpinner;
    public final TextView umisuraRendimentoTextview;
    public final TextView umisuraTensioneTextview;
    /**
     * From anelloTextview on, the fields belong to the second constructor and are null after the
     * first one runs. The ExpressionView fields use a type from the it.lannono.expressions library
     * and are only stored here.
     */
    public final TextView anelloTextview;
    public final TextView cordaTextview;
    public final ExpressionView anelloFormulaView;
    public final ExpressionView cordaFormulaView;
    public final ExpressionView magliaFormulaView;
    public final ExpressionView piastraFormulaView;
    public final ExpressionView picchettoFormulaView;
    public final ExpressionView pilastroFormulaView;
    public final ExpressionView sensibilitaDifferenzialeFormulaView;
    public final TextView legendaTextview;
    public final TextView magliaTextview;
    public final TextView piastraTextview;
    public final TextView picchettoTextview;
    public final TextView pilastroTextview;
    /**
     * progress is the only ProgressBar in the class and is set only for the second page.
     */
    public final ProgressBar progress;
    public final ScrollView scrollview;
    public final TextView sensibilitaDifferenzialeTextview;

    public CorrenteImpiegoBinding(ScrollView rootView,
            Button calcolaButton,
            EditText intensitaEdittext,
            TextView intensitaTextview,
            EditText potenzaEdittext,
            TextView potenzaTextview,
            EditText rendimentoEdittext,
            TextView rendimentoTextview,
            TextView risultatoTextview,
            ScrollView scrollView,
            EditText tensioneEdittext,
            TextView tensioneTextview,
            TipoCorrenteView tipocorrenteView,
            TextView umisuraIntensitaTextview,
            TypedSpinner umisuraPotenzaSpinner,
            TextView umisuraRendimentoTextview,
            TextView umisuraTensioneTextview) {
        this.rootView = rootView;
        this.calcolaButton = calcolaButton;
        this.intensitaEdittext = intensitaEdittext;
        this.intensitaTextview = intensitaTextview;
        this.potenzaEdittext = potenzaEdittext;
        this.potenzaTextview = potenzaTextview;
        this.rendimentoEdittext = rendimentoEdittext;
        this.rendimentoTextview = rendimentoTextview;
        this.risultatoTextview = risultatoTextview;
        this.scrollView = scrollView;
        this.tensioneEdittext = tensioneEdittext;
        this.tensioneTextview = tensioneTextview;
        this.tipocorrenteView = tipocorrenteView;
        this.umisuraIntensitaTextview = umisuraIntensitaTextview;
        this.umisuraPotenzaSpinner = umisuraPotenzaSpinner;
        this.umisuraRendimentoTextview = umisuraRendimentoTextview;
        this.umisuraTensioneTextview = umisuraTensioneTextview;
        // Each of the second page's seventeen fields is assigned null here because Java requires
        // every final field to be definitely assigned in every constructor. Removing one of these
        // lines causes a compile error.
        this.anelloTextview = null;
        this.cordaTextview = null;
        this.anelloFormulaView = null;
        this.cordaFormulaView = null;
        this.magliaFormulaView = null;
        this.piastraFormulaView = null;
        this.picchettoFormulaView = null;
        this.pilastroFormulaView = null;
        this.sensibilitaDifferenzialeFormulaView = null;
        this.legendaTextview = null;
        this.magliaTextview = null;
        this.piastraTextview = null;
        this.picchettoTextview = null;
        this.pilastroTextview = null;
        this.progress = null;
        this.scrollview = null;
        this.sensibilitaDifferenzialeTextview = null;
    }

    /**
     * The second constructor takes a RelativeLayout root. getRoot can return it because rootView
     * is typed View, but code that needs the RelativeLayout type must cast.
     */
    public CorrenteImpiegoBinding(RelativeLayout rootView,
            TextView anelloTextview,
            TextView cordaTextview,
            ExpressionView anelloFormulaView,
            ExpressionView cordaFormulaView,
            ExpressionView magliaFormulaView,
            ExpressionView piastraFormulaView,
            ExpressionView picchettoFormulaView,
            ExpressionView pilastroFormulaView,
            ExpressionView sensibilitaDifferenzialeFormulaView,
            TextView legendaTextview,
            TextView magliaTextview,
            TextView piastraTextview,
            TextView picchettoTextview,
            TextView pilastroTextview,
            ProgressBar progress,
            ScrollView scrollview,
            TextView sensibilitaDifferenzialeTextview) {
        this.rootView = rootView;
        // The sixteen fields of the first page are set to null here, for the same
        // definite-assignment reason as in the first constructor.
        this.calcolaButton = null;
        this.intensitaEdittext = null;
        this.intensitaTextview = null;
        this.potenzaEdittext = null;
        this.potenzaTextview = null;
        this.rendimentoEdittext = null;
        this.rendimentoTextview = null;
        this.risultatoTextview = null;
        this.scrollView = null;
        this.tensioneEdittext = null;
        this.tensioneTextview = null;
        this.tipocorrenteView = null;
        this.umisuraIntensitaTextview = null;
        this.umisuraPotenzaSpinner = null;
        this.umisuraRendimentoTextview = null;
        this.umisuraTensioneTextview = null;
        this.anelloTextview = anelloTextview;
        this.cordaTextview = cordaTextview;
        this.anelloFormulaView = anelloFormulaView;
        this.cordaFormulaView = cordaFormulaView;
        this.magliaFormulaView = magliaFormulaView;
        this.piastraFormulaView = piastraFormulaView;
        this.picchettoFormulaView = picchettoFormulaView;
        this.pilastroFormulaView = pilastroFormulaView;
        this.sensibilitaDifferenzialeFormulaView = sensibilitaDifferenzialeFormulaView;
        this.legendaTextview = legendaTextview;
        this.magliaTextview = magliaTextview;
        this.piastraTextview = piastraTextview;
        this.picchettoTextview = picchettoTextview;
        this.pilastroTextview = pilastroTextview;
        this.progress = progress;
        this.scrollview = scrollview;
        this.sensibilitaDifferenzialeTextview = sensibilitaDifferenzialeTextview;
    }

    /**
     * getRoot returns the root of whichever constructor ran, typed only as View. A caller that
     * needs ScrollView or RelativeLayout methods must cast, and the cast throws ClassCastException
     * if it names the other page's root type.
     */
    public View getRoot() {
        return rootView;
    }
}
