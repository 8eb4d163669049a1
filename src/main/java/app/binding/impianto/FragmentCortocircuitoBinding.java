/*
 * Holds typed references to the views of one inflated page, and the constructor called decides
 * which page that is. The ScrollView-rooted constructor fills the thirty input, label and result
 * fields of the calculation page and nulls the thirty-one formula-page fields. The
 * RelativeLayout-rooted constructor does the reverse. Every field is public and final, assigned
 * exactly once and not changed afterwards, and getRoot returns the root that was passed in. The
 * object does not record which constructor built it, so each caller must know this before reading
 * a field, since every field of the other page is null.
 */
package app.binding.impianto;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner;
import it.Bratatix.calcolielettrici.view.ConduttoriParalleloSpinner;
import it.Bratatix.calcolielettrici.view.TypedSpinner;
import it.Bratatix.calcolielettrici.view.UmisuraSezioneSpinner;
import it.lannono.expressions.view.ExpressionView;

/**
 * Views of two pages, one constructor each: the short-circuit protection page (pages-main) and the
 * temperature sensors' formula page (fragment_form_termistori). Each constructor sets its own
 * page's fields; the others stay null.
 */
public final class FragmentCortocircuitoBinding {
    /**
     * Declared as View so that it can hold either the ScrollView or the RelativeLayout root that
     * the two constructors accept.
     */
    private final View rootView;
    public final Button calcolaButton;
    /**
     * Several inputs use the app's own spinner classes rather than Spinner, and code reading them
     * sees those declared types. sezioneFaseSpinner and sezioneNeutroSpinner below are plain
     * Spinner, while their umisura companions are UmisuraSezioneSpinner.
     */
    public final ConduttoreSpinner conduttoreSpinner;
    public final TextView conduttoreTextView;
    public final ConduttoriParalleloSpinner conduttoriParalleloFaseSpinner;
    public final TextView conduttoriParalleloFaseTextView;
    public final ConduttoriParalleloSpinner conduttoriParalleloNeutroSpinner;
    /**
     * The conduttoriParalleloNeutro group exposes its enclosing TableRow next to its spinner and
     * label, so code can address the whole row as one view; sezioneNeutroTableRow does the same
     * for the sezioneNeutro group.
     */
    public final TableRow conduttoriParalleloNeutroTableRow;
    public final TextView conduttoriParalleloNeutroTextView;
    /**
     * Each EditText on this page (correnteIntervento, correnteNominaleDispositivo, tensione) has a
     * TextView of the same stem and an umisura TextView declared further down. All three groups
     * are set only by the first constructor.
     */
    public final EditText correnteInterventoEditText;
    public final TextView correnteInterventoTextView;
    public final EditText correnteNominaleDispositivoEditText;
    public final TextView correnteNominaleDispositivoTextView;
    public final TypedSpinner curvaInterventoSpinner;
    public final TextView curvaInterventoTextView;
    public final TextView risultatoTextView;
    /**
     * Set only by the first constructor. scrollview further down differs from it only in letter
     * case and is set only by the second, so mixing the two up compiles and reads null.
     */
    public final ScrollView scrollView;
    public final Spinner sezioneFaseSpinner;
    public final TextView sezioneFaseTextView;
    public final Spinner sezioneNeutroSpinner;
    public final TableRow sezioneNeutroTableRow;
    public final TextView sezioneNeutroTextView;
    public final EditText tensioneEditText;
    public final TextView tensioneTextView;
    public final Spinner tipoCorrenteSpinner;
    public final TextView tipoCorrenteTextView;
    public final TextView umisuraCorrenteInterventoTextView;
    public final TextView umisuraCorrenteNominaleDispositivoTextView;
    public final UmisuraSezioneSpinner umisuraSezioneFaseSpinner;
    public final UmisuraSezioneSpinner umisuraSezioneNeutroSpinner;
    public final TextView umisuraTensioneTextView;
    /**
     * First of the thirty-one formula-page fields, which are all null when the first constructor
     * is used.
     */
    public final TextView cuTextview;
    /**
     * Twenty-two expression views grouped by stem: Cu 1 to 6, Ni 1 to 5, a single Ntc, Pt 1 to 5,
     * TermocoppieK 1 to 4 and one Termocoppie without a number.
     */
    public final ExpressionView formulaCu1View;
    public final ExpressionView formulaCu2View;
    public final ExpressionView formulaCu3View;
    public final ExpressionView formulaCu4View;
    public final ExpressionView formulaCu5View;
    public final ExpressionView formulaCu6View;
    public final ExpressionView formulaNi1View;
    public final ExpressionView formulaNi2View;
    public final ExpressionView formulaNi3View;
    public final ExpressionView formulaNi4View;
    public final ExpressionView formulaNi5View;
    public final ExpressionView formulaNtcView;
    public final ExpressionView formulaPt1View;
    public final ExpressionView formulaPt2View;
    public final ExpressionView formulaPt3View;
    public final ExpressionView formulaPt4View;
    public final ExpressionView formulaPt5View;
    public final ExpressionView formulaTermocoppieK1View;
    public final ExpressionView formulaTermocoppieK2View;
    public final ExpressionView formulaTermocoppieK3View;
    public final ExpressionView formulaTermocoppieK4View;
    public final ExpressionView formulaTermocoppieView;
    /**
     * Together with cuTextview, these text views share their stems with the expression-view groups
     * above, except legendaTextview, which has no matching group.
     */
    public final TextView legendaTextview;
    public final TextView niTextview;
    public final TextView ntcTextview;
    /**
     * The progress bar and scrollview are the only fields on this page that are neither text views
     * nor expression views; both are null after the first constructor.
     */
    public final ProgressBar progress;
    public final TextView ptTextview;
    public final ScrollView scrollview;
    public final TextView termocoppieKTextview;
    public final TextView termocoppieTextview;

    /**
     * Stores each of the thirty argument views in the field of the same name, with no check beyond
     * the declared parameter types. It then sets the thirty-one formula-page fields to null, so
     * every final field is assigned exactly once. Many parameters share a type (TextView,
     * EditText, Spinner), so passing two of them in swapped order compiles and wires the wrong
     * views into those fields.
     */
    public FragmentCortocircuitoBinding(ScrollView rootView,
            Button calcolaButton,
            ConduttoreSpinner conduttoreSpinner,
            TextView conduttoreTextView,
            ConduttoriParalleloSpinner conduttoriParalleloFaseSpinner,
            TextView conduttoriParalleloFaseTextView,
            ConduttoriParalleloSpinner conduttoriParalleloNeutroSpinner,
            TableRow conduttoriParalleloNeutroTableRow,
            TextView conduttoriParalleloNeutroTextView,
            EditText correnteInterventoEditText,
            TextView correnteInterventoTextView,
            EditText correnteNominaleDispositivoEditText,
            TextView correnteNominaleDispositivoTextView,
            TypedSpinner curvaInterventoSpinner,
            TextView curvaInterventoTextView,
            TextView risultatoTextView,
            ScrollView scrollView,
            Spinner sezioneFaseSpinner,
            TextView sezioneFaseTextView,
            Spinner sezioneNeutroSpinner,
            TableRow sezioneNeutroTableRow,
            TextView sezioneNeutroTextView,
            EditText tensioneEditText,
            TextView tensioneTextView,
            Spinner tipoCorrenteSpinner,
            TextView tipoCorrenteTextView,
            TextView umisuraCorrenteInterventoTextView,
            TextView umisuraCorrenteNominaleDispositivoTextView,
            UmisuraSezioneSpinner umisuraSezioneFaseSpinner,
            UmisuraSezioneSpinner umisuraSezioneNeutroSpinner,
            TextView umisuraTensioneTextView) {
        // The root is kept only for getRoot; the scrollView argument is a separate parameter
        // stored in its own field.
        this.rootView = rootView;
        this.calcolaButton = calcolaButton;
        this.conduttoreSpinner = conduttoreSpinner;
        this.conduttoreTextView = conduttoreTextView;
        this.conduttoriParalleloFaseSpinner = conduttoriParalleloFaseSpinner;
        this.conduttoriParalleloFaseTextView = conduttoriParalleloFaseTextView;
        this.conduttoriParalleloNeutroSpinner = conduttoriParalleloNeutroSpinner;
        this.conduttoriParalleloNeutroTableRow = conduttoriParalleloNeutroTableRow;
        this.conduttoriParalleloNeutroTextView = conduttoriParalleloNeutroTextView;
        this.correnteInterventoEditText = correnteInterventoEditText;
        this.correnteInterventoTextView = correnteInterventoTextView;
        this.correnteNominaleDispositivoEditText = correnteNominaleDispositivoEditText;
        this.correnteNominaleDispositivoTextView = correnteNominaleDispositivoTextView;
        this.curvaInterventoSpinner = curvaInterventoSpinner;
        this.curvaInterventoTextView = curvaInterventoTextView;
        this.risultatoTextView = risultatoTextView;
        this.scrollView = scrollView;
        this.sezioneFaseSpinner = sezioneFaseSpinner;
        this.sezioneFaseTextView = sezioneFaseTextView;
        this.sezioneNeutroSpinner = sezioneNeutroSpinner;
        this.sezioneNeutroTableRow = sezioneNeutroTableRow;
        this.sezioneNeutroTextView = sezioneNeutroTextView;
        this.tensioneEditText = tensioneEditText;
        this.tensioneTextView = tensioneTextView;
        this.tipoCorrenteSpinner = tipoCorrenteSpinner;
        this.tipoCorrenteTextView = tipoCorrenteTextView;
        this.umisuraCorrenteInterventoTextView = umisuraCorrenteInterventoTextView;
        this.umisuraCorrenteNominaleDispositivoTextView = umisuraCorrenteNominaleDispositivoTextView;
        this.umisuraSezioneFaseSpinner = umisuraSezioneFaseSpinner;
        this.umisuraSezioneNeutroSpinner = umisuraSezioneNeutroSpinner;
        this.umisuraTensioneTextView = umisuraTensioneTextView;
        // From here the formula-page fields are nulled, so reading any of them from an instance
        // built by this constructor gives null.
        this.cuTextview = null;
        this.formulaCu1View = null;
        this.formulaCu2View = null;
        this.formulaCu3View = null;
        this.formulaCu4View = null;
        this.formulaCu5View = null;
        this.formulaCu6View = null;
        this.formulaNi1View = null;
        this.formulaNi2View = null;
        this.formulaNi3View = null;
        this.formulaNi4View = null;
        this.formulaNi5View = null;
        this.formulaNtcView = null;
        this.formulaPt1View = null;
        this.formulaPt2View = null;
        this.formulaPt3View = null;
        this.formulaPt4View = null;
        this.formulaPt5View = null;
        this.formulaTermocoppieK1View = null;
        this.formulaTermocoppieK2View = null;
        this.formulaTermocoppieK3View = null;
        this.formulaTermocoppieK4View = null;
        this.formulaTermocoppieView = null;
        this.legendaTextview = null;
        this.niTextview = null;
        this.ntcTextview = null;
        this.progress = null;
        this.ptTextview = null;
        this.scrollview = null;
        this.termocoppieKTextview = null;
        this.termocoppieTextview = null;
    }

    /**
     * Counterpart for the RelativeLayout-rooted page: thirty-one views are stored and the thirty
     * calculation-page fields are nulled. Twenty-two consecutive parameters are ExpressionView, so
     * argument position alone decides which field receives which view.
     */
    public FragmentCortocircuitoBinding(RelativeLayout rootView,
            TextView cuTextview,
            ExpressionView formulaCu1View,
            ExpressionView formulaCu2View,
            ExpressionView formulaCu3View,
            ExpressionView formulaCu4View,
            ExpressionView formulaCu5View,
            ExpressionView formulaCu6View,
            ExpressionView formulaNi1View,
            ExpressionView formulaNi2View,
            ExpressionView formulaNi3View,
            ExpressionView formulaNi4View,
            ExpressionView formulaNi5View,
            ExpressionView formulaNtcView,
            ExpressionView formulaPt1View,
            ExpressionView formulaPt2View,
            ExpressionView formulaPt3View,
            ExpressionView formulaPt4View,
            ExpressionView formulaPt5View,
            ExpressionView formulaTermocoppieK1View,
            ExpressionView formulaTermocoppieK2View,
            ExpressionView formulaTermocoppieK3View,
            ExpressionView formulaTermocoppieK4View,
            ExpressionView formulaTermocoppieView,
            TextView legendaTextview,
            TextView niTextview,
            TextView ntcTextview,
            ProgressBar progress,
            TextView ptTextview,
            ScrollView scrollview,
            TextView termocoppieKTextview,
            TextView termocoppieTextview) {
        this.rootView = rootView;
        // Every calculation-page field, including those of the app's own spinner types, is null
        // for an instance built this way.
        this.calcolaButton = null;
        this.conduttoreSpinner = null;
        this.conduttoreTextView = null;
        this.conduttoriParalleloFaseSpinner = null;
        this.conduttoriParalleloFaseTextView = null;
        this.conduttoriParalleloNeutroSpinner = null;
        this.conduttoriParalleloNeutroTableRow = null;
        this.conduttoriParalleloNeutroTextView = null;
        this.correnteInterventoEditText = null;
        this.correnteInterventoTextView = null;
        this.correnteNominaleDispositivoEditText = null;
        this.correnteNominaleDispositivoTextView = null;
        this.curvaInterventoSpinner = null;
        this.curvaInterventoTextView = null;
        this.risultatoTextView = null;
        this.scrollView = null;
        this.sezioneFaseSpinner = null;
        this.sezioneFaseTextView = null;
        this.sezioneNeutroSpinner = null;
        this.sezioneNeutroTableRow = null;
        this.sezioneNeutroTextView = null;
        this.tensioneEditText = null;
        this.tensioneTextView = null;
        this.tipoCorrenteSpinner = null;
        this.tipoCorrenteTextView = null;
        this.umisuraCorrenteInterventoTextView = null;
        this.umisuraCorrenteNominaleDispositivoTextView = null;
        this.umisuraSezioneFaseSpinner = null;
        this.umisuraSezioneNeutroSpinner = null;
        this.umisuraTensioneTextView = null;
        // Assignments follow the parameter list, which matches the alphabetical order of the field
        // declarations, so a new field belongs at the same alphabetical spot in the fields, the
        // parameters and both assignment blocks.
        this.cuTextview = cuTextview;
        this.formulaCu1View = formulaCu1View;
        this.formulaCu2View = formulaCu2View;
        this.formulaCu3View = formulaCu3View;
        this.formulaCu4View = formulaCu4View;
        this.formulaCu5View = formulaCu5View;
        this.formulaCu6View = formulaCu6View;
        this.formulaNi1View = formulaNi1View;
        this.formulaNi2View = formulaNi2View;
        this.formulaNi3View = formulaNi3View;
        this.formulaNi4View = formulaNi4View;
        this.formulaNi5View = formulaNi5View;
        this.formulaNtcView = formulaNtcView;
        this.formulaPt1View = formulaPt1View;
        this.formulaPt2View = formulaPt2View;
        this.formulaPt3View = formulaPt3View;
        this.formulaPt4View = formulaPt4View;
        this.formulaPt5View = formulaPt5View;
        this.formulaTermocoppieK1View = formulaTermocoppieK1View;
        this.formulaTermocoppieK2View = formulaTermocoppieK2View;
        this.formulaTermocoppieK3View = formulaTermocoppieK3View;
        this.formulaTermocoppieK4View = formulaTermocoppieK4View;
        this.formulaTermocoppieView = formulaTermocoppieView;
        this.legendaTextview = legendaTextview;
        this.niTextview = niTextview;
        this.ntcTextview = ntcTextview;
        this.progress = progress;
        this.ptTextview = ptTextview;
        this.scrollview = scrollview;
        this.termocoppieKTextview = termocoppieKTextview;
        this.termocoppieTextview = termocoppieTextview;
    }

    /**
     * Returns the root as a View; a caller needing its ScrollView or RelativeLayout type must
     * cast, which only succeeds for the type passed to the constructor that ran.
     */
    public View getRoot() {
        return rootView;
    }
}
