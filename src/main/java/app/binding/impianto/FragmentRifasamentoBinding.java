/*
 * Serves two layouts with one class. An overloaded constructor fills either the
 * fragment_partitore_tensione views or the fragment_rifasamento views, and both forms set
 * rootView. Both take twenty-three arguments, so Java picks the form by parameter type. The third
 * argument is a Button in the first form and an EditText in the second: new
 * FragmentRifasamentoBinding(root, aButton, anEditText, ...) selects the fragment_rifasamento
 * form. Every field is final, so each constructor must assign all forty-five, including null for
 * the other layout's twenty-two. getRoot returns rootView whichever form ran.
 */
package app.binding.impianto;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import androidx.annotation.NonNull;

/**
 * View references of the layouts fragment_partitore_tensione.xml, fragment_rifasamento.xml, written by hand in the form the build's view binding
 * generator gives. Each constructor fills the fields of its layout; the fields of the
 * other layouts stay null, so a page reads only the fields of its own layout.
 */
public final class FragmentRifasamentoBinding {
    @NonNull
    public final ScrollView rootView;

    /**
     * Fields of fragment_partitore_tensione, filled only by the first constructor. The inputs come
     * in sets named r1, r2, vin and vout. Each set has an EditText, a TextView label, a TableRow
     * and a TextView unit named umisura plus the stem.
     */
    public final Button buttonResistoriStandard;
    public final Button calcolaButton;
    /**
     * A plain Spinner, separate from calcolaButton; both are set only by the first form.
     */
    public final Spinner calcolaSpinner;
    public final ImageView partitoreImageview;
    public final EditText r1Edittext;
    public final TableRow r1Tablerow;
    public final TextView r1Textview;
    public final EditText r2Edittext;
    public final TableRow r2Tablerow;
    public final TextView r2Textview;
    public final TextView risultatoTextview;
    /**
     * Lower-case scrollview is a separate argument and field from rootView. The first form stores
     * both independently.
     */
    public final ScrollView scrollview;
    public final TextView umisuraR1Textview;
    public final TextView umisuraR2Textview;
    public final TextView umisuraVinTextview;
    public final TextView umisuraVoutTextview;
    public final EditText vinEdittext;
    public final TableRow vinTablerow;
    public final TextView vinTextview;
    public final EditText voutEdittext;
    public final TableRow voutTablerow;
    public final TextView voutTextview;
    /**
     * First field of fragment_rifasamento, set only by the second constructor. It is distinct from
     * calcolaButton, which only the first constructor sets.
     */
    public final Button button;
    /**
     * Inputs pair an EditText ending in Edit with a TextView ending in Label. frequenza, tensione
     * and tensioneCondensatore also have a umisura TextView. potenza's unit is the Spinner
     * umisuraPotenzaSpinner, and the two cosphi inputs have no unit view.
     */
    public final EditText cosphiDesideratoEdit;
    public final TextView cosphiDesideratoLabel;
    public final EditText cosphiEdit;
    public final TextView cosphiLabel;
    public final EditText frequenzaEdit;
    public final TextView frequenzaLabel;
    public final EditText potenzaEdit;
    public final TextView potenzaLabel;
    public final TextView risultatoLabel;
    /**
     * Stored separately from rootView in the second form.
     */
    public final ScrollView rootScroll;
    public final EditText tensioneCondensatoreEdit;
    public final TextView tensioneCondensatoreLabel;
    public final EditText tensioneEdit;
    public final TextView tensioneLabel;
    public final ImageView tipoImage;
    public final Spinner tipoSpinner;
    public final TextView tipoLabel;
    public final TextView umisuraFrequenzaLabel;
    public final Spinner umisuraPotenzaSpinner;
    public final TextView umisuraTensioneCondensatoreLabel;
    public final TextView umisuraTensioneLabel;

    /** fragment_partitore_tensione.xml */
    public FragmentRifasamentoBinding(@NonNull ScrollView rootView,
                                      @NonNull Button buttonResistoriStandard,
                                      @NonNull Button calcolaButton,
                                      @NonNull Spinner calcolaSpinner,
                                      @NonNull ImageView partitoreImageview,
                                      @NonNull EditText r1Edittext,
                                      @NonNull TableRow r1Tablerow,
                                      @NonNull TextView r1Textview,
                                      @NonNull EditText r2Edittext,
                                      @NonNull TableRow r2Tablerow,
                                      @NonNull TextView r2Textview,
                                      @NonNull TextView risultatoTextview,
                                      @NonNull ScrollView scrollview,
                                      @NonNull TextView umisuraR1Textview,
                                      @NonNull TextView umisuraR2Textview,
                                      @NonNull TextView umisuraVinTextview,
                                      @NonNull TextView umisuraVoutTextview,
                                      @NonNull EditText vinEdittext,
                                      @NonNull TableRow vinTablerow,
                                      @NonNull TextView vinTextview,
                                      @NonNull EditText voutEdittext,
                                      @NonNull TableRow voutTablerow,
                                      @NonNull TextView voutTextview) {
        // There are four EditTexts, four TableRows and nine TextViews among these arguments. A
        // swap between two of the same type compiles and binds the wrong view.
        this.rootView = rootView;
        this.buttonResistoriStandard = buttonResistoriStandard;
        this.calcolaButton = calcolaButton;
        this.calcolaSpinner = calcolaSpinner;
        this.partitoreImageview = partitoreImageview;
        this.r1Edittext = r1Edittext;
        this.r1Tablerow = r1Tablerow;
        this.r1Textview = r1Textview;
        this.r2Edittext = r2Edittext;
        this.r2Tablerow = r2Tablerow;
        this.r2Textview = r2Textview;
        this.risultatoTextview = risultatoTextview;
        this.scrollview = scrollview;
        this.umisuraR1Textview = umisuraR1Textview;
        this.umisuraR2Textview = umisuraR2Textview;
        this.umisuraVinTextview = umisuraVinTextview;
        this.umisuraVoutTextview = umisuraVoutTextview;
        this.vinEdittext = vinEdittext;
        this.vinTablerow = vinTablerow;
        this.vinTextview = vinTextview;
        this.voutEdittext = voutEdittext;
        this.voutTablerow = voutTablerow;
        this.voutTextview = voutTextview;
        // These null assignments are required. A final field must be definitely assigned on every
        // constructor path, so leaving one out would not compile. Code holding this form that
        // reads, say, cosphiEdit gets null.
        this.button = null;
        this.cosphiDesideratoEdit = null;
        this.cosphiDesideratoLabel = null;
        this.cosphiEdit = null;
        this.cosphiLabel = null;
        this.frequenzaEdit = null;
        this.frequenzaLabel = null;
        this.potenzaEdit = null;
        this.potenzaLabel = null;
        this.risultatoLabel = null;
        this.rootScroll = null;
        this.tensioneCondensatoreEdit = null;
        this.tensioneCondensatoreLabel = null;
        this.tensioneEdit = null;
        this.tensioneLabel = null;
        this.tipoImage = null;
        this.tipoSpinner = null;
        this.tipoLabel = null;
        this.umisuraFrequenzaLabel = null;
        this.umisuraPotenzaSpinner = null;
        this.umisuraTensioneCondensatoreLabel = null;
        this.umisuraTensioneLabel = null;
    }

    /** fragment_rifasamento.xml */
    public FragmentRifasamentoBinding(@NonNull ScrollView rootView,
                                      @NonNull Button button,
                                      @NonNull EditText cosphiDesideratoEdit,
                                      @NonNull TextView cosphiDesideratoLabel,
                                      @NonNull EditText cosphiEdit,
                                      @NonNull TextView cosphiLabel,
                                      @NonNull EditText frequenzaEdit,
                                      @NonNull TextView frequenzaLabel,
                                      @NonNull EditText potenzaEdit,
                                      @NonNull TextView potenzaLabel,
                                      @NonNull TextView risultatoLabel,
                                      @NonNull ScrollView rootScroll,
                                      @NonNull EditText tensioneCondensatoreEdit,
                                      @NonNull TextView tensioneCondensatoreLabel,
                                      @NonNull EditText tensioneEdit,
                                      @NonNull TextView tensioneLabel,
                                      @NonNull ImageView tipoImage,
                                      @NonNull Spinner tipoSpinner,
                                      @NonNull TextView tipoLabel,
                                      @NonNull TextView umisuraFrequenzaLabel,
                                      @NonNull Spinner umisuraPotenzaSpinner,
                                      @NonNull TextView umisuraTensioneCondensatoreLabel,
                                      @NonNull TextView umisuraTensioneLabel) {
        // Mirror image of the first constructor: the divider fields become null, then the
        // twenty-two fragment_rifasamento fields are taken from the arguments.
        this.rootView = rootView;
        this.buttonResistoriStandard = null;
        this.calcolaButton = null;
        this.calcolaSpinner = null;
        this.partitoreImageview = null;
        this.r1Edittext = null;
        this.r1Tablerow = null;
        this.r1Textview = null;
        this.r2Edittext = null;
        this.r2Tablerow = null;
        this.r2Textview = null;
        this.risultatoTextview = null;
        this.scrollview = null;
        this.umisuraR1Textview = null;
        this.umisuraR2Textview = null;
        this.umisuraVinTextview = null;
        this.umisuraVoutTextview = null;
        this.vinEdittext = null;
        this.vinTablerow = null;
        this.vinTextview = null;
        this.voutEdittext = null;
        this.voutTablerow = null;
        this.voutTextview = null;
        // Eleven TextViews and six EditTexts arrive here in a fixed order. Two of the same type
        // swapped at the call site would compile and silently bind the wrong view.
        this.button = button;
        this.cosphiDesideratoEdit = cosphiDesideratoEdit;
        this.cosphiDesideratoLabel = cosphiDesideratoLabel;
        this.cosphiEdit = cosphiEdit;
        this.cosphiLabel = cosphiLabel;
        this.frequenzaEdit = frequenzaEdit;
        this.frequenzaLabel = frequenzaLabel;
        this.potenzaEdit = potenzaEdit;
        this.potenzaLabel = potenzaLabel;
        this.risultatoLabel = risultatoLabel;
        this.rootScroll = rootScroll;
        this.tensioneCondensatoreEdit = tensioneCondensatoreEdit;
        this.tensioneCondensatoreLabel = tensioneCondensatoreLabel;
        this.tensioneEdit = tensioneEdit;
        this.tensioneLabel = tensioneLabel;
        this.tipoImage = tipoImage;
        this.tipoSpinner = tipoSpinner;
        this.tipoLabel = tipoLabel;
        this.umisuraFrequenzaLabel = umisuraFrequenzaLabel;
        this.umisuraPotenzaSpinner = umisuraPotenzaSpinner;
        this.umisuraTensioneCondensatoreLabel = umisuraTensioneCondensatoreLabel;
        this.umisuraTensioneLabel = umisuraTensioneLabel;
    }

    /**
     * Returns rootView whichever constructor built the object; the field is public as well.
     */
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }
}
