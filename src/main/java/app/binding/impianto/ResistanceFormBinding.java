/*
 * Bundles the 40 widgets of an input form into final fields, so calling code can read inputs and
 * write results through named references. Fields keep the concrete widget types, including several
 * app-specific spinners, so no casts are needed. The single constructor stores every argument
 * unchanged and performs no checks, which makes the order of arguments the only link between a
 * widget and its field.
 */
package app.binding.impianto;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import it.Bratatix.calcolielettrici.view.ConduttoreSpinner;
import it.Bratatix.calcolielettrici.view.ConduttoriParalleloSpinner;
import it.Bratatix.calcolielettrici.view.TipoCorrenteView;
import it.Bratatix.calcolielettrici.view.TypedSpinner;

/**
 * The class is final and has one constructor, so every instance has the same field types.
 */
public final class ResistanceFormBinding {

    public final ScrollView scrollView;
    public final Button button;
    public final EditText firstField;
    public final TextView firstLabel;
    public final EditText secondField;
    public final TextView secondLabel;
    /**
     * The conductor and parallel spinners keep their app-specific types, so callers can use those
     * classes' own methods directly.
     */
    public final ConduttoreSpinner conductorSpinner;
    public final TextView thirdLabel;
    public final ConduttoriParalleloSpinner parallelSpinner;
    public final TextView fourthLabel;
    public final EditText fifthField;
    public final TextView sixthLabel;
    /**
     * Six plain Spinner fields appear across the class; they share a type and are told apart only
     * by argument position.
     */
    public final Spinner firstSpinner;
    public final TextView seventhLabel;
    public final TextView eighthLabel;
    public final TextView ninthLabel;
    public final TextView tenthLabel;
    public final Spinner secondSpinner;
    public final TextView eleventhLabel;
    public final Spinner thirdSpinner;
    public final TextView twelfthLabel;
    public final TypedSpinner typedSpinner;
    public final TableLayout table;
    public final TextView thirteenthLabel;
    public final TextView fourteenthLabel;
    public final TextView fifteenthLabel;
    /**
     * This second ScrollView is distinct from scrollView; the two can be swapped at the call site
     * without a compile error.
     */
    public final ScrollView scrollContainer;
    public final Spinner fourthSpinner;
    public final TextView sixteenthLabel;
    public final Spinner fifthSpinner;
    public final TextView seventeenthLabel;
    public final Spinner sixthSpinner;
    public final TextView eighteenthLabel;
    public final EditText sixthField;
    public final TextView nineteenthLabel;
    public final TextView twentiethLabel;
    /**
     * Three TypedSpinner fields exist (typedSpinner, secondTypedSpinner, thirdTypedSpinner), so
     * their order in the call decides which is which.
     */
    public final TipoCorrenteView currentTypeView;
    public final TypedSpinner secondTypedSpinner;
    public final TypedSpinner thirdTypedSpinner;
    public final TextView twentyFirstLabel;

    /**
     * The constructor takes 40 views and assigns each to the field of the same name. A null
     * argument stays null until a caller dereferences it.
     */
    public ResistanceFormBinding(ScrollView scrollView, Button button, EditText firstField,
                                   TextView firstLabel, EditText secondField, TextView secondLabel,
                                   ConduttoreSpinner conductorSpinner, TextView thirdLabel,
                                   ConduttoriParalleloSpinner parallelSpinner, TextView fourthLabel,
                                   EditText fifthField, TextView sixthLabel, Spinner firstSpinner,
                                   TextView seventhLabel, TextView eighthLabel, TextView ninthLabel,
                                   TextView tenthLabel, Spinner secondSpinner, TextView eleventhLabel,
                                   Spinner thirdSpinner, TextView twelfthLabel,
                                   TypedSpinner typedSpinner, TableLayout table,
                                   TextView thirteenthLabel, TextView fourteenthLabel,
                                   TextView fifteenthLabel, ScrollView scrollContainer,
                                   Spinner fourthSpinner, TextView sixteenthLabel, Spinner fifthSpinner,
                                   TextView seventeenthLabel, Spinner sixthSpinner,
                                   TextView eighteenthLabel, EditText sixthField,
                                   TextView nineteenthLabel, TextView twentiethLabel,
                                   TipoCorrenteView currentTypeView,
                                   TypedSpinner secondTypedSpinner, TypedSpinner thirdTypedSpinner,
                                   TextView twentyFirstLabel) {
        // Each assignment keeps the caller's widget reference, so updates made through these
        // fields act on the widgets that were passed in.
        this.scrollView = scrollView;
        this.button = button;
        this.firstField = firstField;
        this.firstLabel = firstLabel;
        this.secondField = secondField;
        this.secondLabel = secondLabel;
        this.conductorSpinner = conductorSpinner;
        this.thirdLabel = thirdLabel;
        this.parallelSpinner = parallelSpinner;
        this.fourthLabel = fourthLabel;
        this.fifthField = fifthField;
        this.sixthLabel = sixthLabel;
        this.firstSpinner = firstSpinner;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.ninthLabel = ninthLabel;
        this.tenthLabel = tenthLabel;
        this.secondSpinner = secondSpinner;
        this.eleventhLabel = eleventhLabel;
        this.thirdSpinner = thirdSpinner;
        this.twelfthLabel = twelfthLabel;
        this.typedSpinner = typedSpinner;
        this.table = table;
        this.thirteenthLabel = thirteenthLabel;
        this.fourteenthLabel = fourteenthLabel;
        this.fifteenthLabel = fifteenthLabel;
        this.scrollContainer = scrollContainer;
        this.fourthSpinner = fourthSpinner;
        this.sixteenthLabel = sixteenthLabel;
        this.fifthSpinner = fifthSpinner;
        this.seventeenthLabel = seventeenthLabel;
        this.sixthSpinner = sixthSpinner;
        this.eighteenthLabel = eighteenthLabel;
        this.sixthField = sixthField;
        this.nineteenthLabel = nineteenthLabel;
        this.twentiethLabel = twentiethLabel;
        // Every final field must be assigned here exactly once, so adding a field needs a new
        // parameter and assignment as well.
        this.currentTypeView = currentTypeView;
        this.secondTypedSpinner = secondTypedSpinner;
        this.thirdTypedSpinner = thirdTypedSpinner;
        this.twentyFirstLabel = twentyFirstLabel;
    }
}
