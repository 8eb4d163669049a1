/*
 * Groups the widgets of one input form into a single object, so calling code can reach each view
 * through a named field instead of looking it up again. The constructor takes every widget as a
 * positional argument and stores it unchanged. Nothing in the class reads, validates or changes
 * the views, so all form behaviour lives in the code that builds this object and in the code that
 * reads its fields. Every field is final, so an instance stays tied to one set of views for its
 * whole lifetime.
 */
package app.binding.impianto;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import it.Bratatix.calcolielettrici.view.ConduttoreSpinner;
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner;
import it.Bratatix.calcolielettrici.view.TipoCorrenteView;
import it.Bratatix.calcolielettrici.view.TypedSpinner;

/**
 * The class is final, so it cannot be subclassed to add or override fields; a differently shaped
 * form needs its own binding class.
 */
public final class CableFormBinding {

    /**
     * This is the outer scroll container, passed first. scrollContainer further down is a second,
     * separate ScrollView, and since both have the same type the compiler cannot catch a caller
     * swapping them.
     */
    public final ScrollView scrollView;
    public final EditText firstField;
    public final TextView firstLabel;
    public final Button button;
    public final EditText secondField;
    public final TextView secondLabel;
    public final SwitchCompat switchView;
    public final TextView thirdLabel;
    /**
     * The field keeps the app-specific spinner type, so callers can use that class's own methods
     * without a cast.
     */
    public final ConduttoreSpinner conductorSpinner;
    public final TextView fourthLabel;
    public final EditText thirdField;
    public final TextView fifthLabel;
    public final Spinner firstSpinner;
    public final TextView sixthLabel;
    public final Spinner secondSpinner;
    /**
     * The TableRow fields let callers show or hide a whole row of the form, label and input
     * together, instead of each child view.
     */
    public final TableRow firstRow;
    /**
     * A long run of TextView fields with numbered names starts here. They differ only by their
     * position in the constructor, so inserting a TextView parameter shifts the meaning of every
     * later TextView argument at the call site.
     */
    public final TextView seventhLabel;
    public final TextView eighthLabel;
    public final TextView ninthLabel;
    public final TextView tenthLabel;
    public final TextView eleventhLabel;
    public final TextView twelfthLabel;
    public final TextView thirteenthLabel;
    public final TextView fourteenthLabel;
    public final TextView fifteenthLabel;
    public final TextView sixteenthLabel;
    public final TextView seventeenthLabel;
    public final Spinner thirdSpinner;
    public final TextView eighteenthLabel;
    public final EditText fourthField;
    public final TextView nineteenthLabel;
    public final EditText fifthField;
    public final TextView twentiethLabel;
    public final Spinner fourthSpinner;
    public final TextView twentyFirstLabel;
    public final Spinner fifthSpinner;
    public final TextView twentySecondLabel;
    public final ImageButton imageButton;
    public final EditText sixthField;
    public final TextView twentyThirdLabel;
    public final Spinner sixthSpinner;
    public final TableRow secondRow;
    public final TextView twentyFourthLabel;
    public final Spinner seventhSpinner;
    public final TableRow thirdRow;
    public final TextView twentyFifthLabel;
    /**
     * The table that holds the form rows is stored as its own reference; nothing here checks that
     * the TableRow fields are children of it.
     */
    public final TableLayout table;
    public final TextView twentySixthLabel;
    public final TextView twentySeventhLabel;
    public final TextView twentyEighthLabel;
    public final TextView twentyNinthLabel;
    public final TextView thirtiethLabel;
    public final TextView thirtyFirstLabel;
    public final TextView thirtySecondLabel;
    public final TextView thirtyThirdLabel;
    public final TextView thirtyFourthLabel;
    public final TextView thirtyFifthLabel;
    public final ScrollView scrollContainer;
    public final TableRow fourthRow;
    public final TableRow fifthRow;
    public final Spinner eighthSpinner;
    public final TextView thirtySixthLabel;
    public final EditText seventhField;
    public final TextView thirtySeventhLabel;
    /**
     * The last widget fields use app-specific view types. Two of them share the TypedSpinner type,
     * so typedSpinner and secondTypedSpinner are told apart by argument order alone.
     */
    public final TipoCorrenteView currentTypeView;
    public final TypedSpinner typedSpinner;
    public final TypedSpinner secondTypedSpinner;
    public final LunghezzaSpinner lengthSpinner;
    public final TextView thirtyEighthLabel;
    public final TextView thirtyNinthLabel;

    /**
     * The constructor takes 70 views in the exact order of its parameter list and assigns each one
     * to the field of the same name. No argument is checked, so a null passed here stays in the
     * field and fails only when a caller dereferences it. Arguments of the same declared type,
     * such as the many TextViews, can be swapped by a caller with no compile error, which leaves
     * fields bound to the wrong widgets.
     */
    public CableFormBinding(ScrollView scrollView, EditText firstField, TextView firstLabel,
                             Button button, EditText secondField, TextView secondLabel,
                             SwitchCompat switchView, TextView thirdLabel,
                             ConduttoreSpinner conductorSpinner, TextView fourthLabel,
                             EditText thirdField, TextView fifthLabel, Spinner firstSpinner,
                             TextView sixthLabel, Spinner secondSpinner, TableRow firstRow,
                             TextView seventhLabel, TextView eighthLabel, TextView ninthLabel,
                             TextView tenthLabel, TextView eleventhLabel, TextView twelfthLabel,
                             TextView thirteenthLabel, TextView fourteenthLabel,
                             TextView fifteenthLabel, TextView sixteenthLabel,
                             TextView seventeenthLabel, Spinner thirdSpinner,
                             TextView eighteenthLabel, EditText fourthField,
                             TextView nineteenthLabel, EditText fifthField, TextView twentiethLabel,
                             Spinner fourthSpinner, TextView twentyFirstLabel, Spinner fifthSpinner,
                             TextView twentySecondLabel, ImageButton imageButton, EditText sixthField,
                             TextView twentyThirdLabel, Spinner sixthSpinner, TableRow secondRow,
                             TextView twentyFourthLabel, Spinner seventhSpinner, TableRow thirdRow,
                             TextView twentyFifthLabel, TableLayout table, TextView twentySixthLabel,
                             TextView twentySeventhLabel, TextView twentyEighthLabel,
                             TextView twentyNinthLabel, TextView thirtiethLabel,
                             TextView thirtyFirstLabel, TextView thirtySecondLabel,
                             TextView thirtyThirdLabel, TextView thirtyFourthLabel,
                             TextView thirtyFifthLabel, ScrollView scrollContainer,
                             TableRow fourthRow, TableRow fifthRow, Spinner eighthSpinner,
                             TextView thirtySixthLabel, EditText seventhField,
                             TextView thirtySeventhLabel, TipoCorrenteView currentTypeView,
                             TypedSpinner typedSpinner, TypedSpinner secondTypedSpinner,
                             LunghezzaSpinner lengthSpinner, TextView thirtyEighthLabel,
                             TextView thirtyNinthLabel) {
        // Each assignment stores the caller's reference, not a copy of the widget. Changes made
        // through a field, such as setting text or visibility, therefore act on the widget that
        // was passed in.
        this.scrollView = scrollView;
        this.firstField = firstField;
        this.firstLabel = firstLabel;
        this.button = button;
        this.secondField = secondField;
        this.secondLabel = secondLabel;
        this.switchView = switchView;
        this.thirdLabel = thirdLabel;
        this.conductorSpinner = conductorSpinner;
        this.fourthLabel = fourthLabel;
        this.thirdField = thirdField;
        this.fifthLabel = fifthLabel;
        this.firstSpinner = firstSpinner;
        this.sixthLabel = sixthLabel;
        this.secondSpinner = secondSpinner;
        this.firstRow = firstRow;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.ninthLabel = ninthLabel;
        this.tenthLabel = tenthLabel;
        this.eleventhLabel = eleventhLabel;
        this.twelfthLabel = twelfthLabel;
        this.thirteenthLabel = thirteenthLabel;
        this.fourteenthLabel = fourteenthLabel;
        this.fifteenthLabel = fifteenthLabel;
        this.sixteenthLabel = sixteenthLabel;
        this.seventeenthLabel = seventeenthLabel;
        this.thirdSpinner = thirdSpinner;
        this.eighteenthLabel = eighteenthLabel;
        this.fourthField = fourthField;
        this.nineteenthLabel = nineteenthLabel;
        this.fifthField = fifthField;
        this.twentiethLabel = twentiethLabel;
        this.fourthSpinner = fourthSpinner;
        this.twentyFirstLabel = twentyFirstLabel;
        this.fifthSpinner = fifthSpinner;
        this.twentySecondLabel = twentySecondLabel;
        this.imageButton = imageButton;
        this.sixthField = sixthField;
        this.twentyThirdLabel = twentyThirdLabel;
        this.sixthSpinner = sixthSpinner;
        this.secondRow = secondRow;
        this.twentyFourthLabel = twentyFourthLabel;
        this.seventhSpinner = seventhSpinner;
        this.thirdRow = thirdRow;
        this.twentyFifthLabel = twentyFifthLabel;
        this.table = table;
        this.twentySixthLabel = twentySixthLabel;
        this.twentySeventhLabel = twentySeventhLabel;
        this.twentyEighthLabel = twentyEighthLabel;
        this.twentyNinthLabel = twentyNinthLabel;
        this.thirtiethLabel = thirtiethLabel;
        this.thirtyFirstLabel = thirtyFirstLabel;
        this.thirtySecondLabel = thirtySecondLabel;
        this.thirtyThirdLabel = thirtyThirdLabel;
        this.thirtyFourthLabel = thirtyFourthLabel;
        this.thirtyFifthLabel = thirtyFifthLabel;
        // This second ScrollView is distinct from scrollView, which is assigned first. Keep each
        // one in the position the parameter list gives it.
        this.scrollContainer = scrollContainer;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.eighthSpinner = eighthSpinner;
        this.thirtySixthLabel = thirtySixthLabel;
        this.seventhField = seventhField;
        this.thirtySeventhLabel = thirtySeventhLabel;
        // Java requires every final field to be assigned exactly once before the constructor
        // returns. Adding a field therefore needs a matching parameter and assignment here, or the
        // class will not compile.
        this.currentTypeView = currentTypeView;
        this.typedSpinner = typedSpinner;
        this.secondTypedSpinner = secondTypedSpinner;
        this.lengthSpinner = lengthSpinner;
        this.thirtyEighthLabel = thirtyEighthLabel;
        this.thirtyNinthLabel = thirtyNinthLabel;
    }
}
