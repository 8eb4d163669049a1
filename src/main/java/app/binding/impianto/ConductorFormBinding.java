/*
 * Bundles the widgets of a form into one object whose fields can be filled from four differently
 * shaped sets of views, one set per constructor. Fields are declared with broad types (View,
 * ViewGroup, TextView), so each constructor can store a different concrete widget in the same
 * field. For example, lengthField receives an EditText from the first, second and fourth
 * constructors and an ImageView from the third. Callers that need widget-specific methods must
 * cast, and the cast succeeds only for an object built by a constructor that supplied that type.
 * Every constructor assigns all 32 final fields once and does nothing else.
 */
package app.binding.impianto;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import it.Bratatix.calcolielettrici.ui.views.ColoredSpinner;
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner;
import it.Bratatix.calcolielettrici.view.ConduttoriParalleloSpinner;
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner;
import it.Bratatix.calcolielettrici.view.TemperaturaSpinner;
import it.Bratatix.calcolielettrici.view.TipoCorrenteView;
import it.Bratatix.calcolielettrici.view.UmisuraSezioneSpinner;
import it.Bratatix.calcolielettrici.view.TypedSpinner;

/**
 * All four constructors take 32 parameters, so the compiler picks one purely by the static types
 * of the arguments. An argument typed only as View can match none of them, and an untyped null can
 * match several and make the call ambiguous.
 */
public final class ConductorFormBinding {

    public final ScrollView scrollView;
    public final Button button;
    /**
     * The field is declared as View because the constructors pass a Button, a TextView or an
     * ImageView here. Check with instanceof before casting it.
     */
    public final View actionButton;
    /**
     * The field is a ViewGroup rather than a Spinner because the third constructor passes a
     * TableRow; the other three pass a Spinner.
     */
    public final ViewGroup spinnerCell;
    public final View lengthField;
    /**
     * Depending on the constructor, this field receives a TableRow, a TextView, a ColoredSpinner
     * or a Spinner, so its name does not tell which widget it holds.
     */
    public final View unitLabel;
    public final TextView firstLabel;
    public final View secondField;
    /**
     * Holds a TableRow from the first and third constructors and a ConduttoreSpinner from the
     * second and fourth. Storing that spinner in a ViewGroup field compiles only because its type
     * is itself a ViewGroup.
     */
    public final ViewGroup thirdRow;
    public final TextView secondLabel;
    public final View thirdField;
    public final View fourthField;
    /**
     * Holds a Spinner from every constructor except the third, which passes a LinearLayout.
     */
    public final ViewGroup fourthSpinner;
    public final View fifthRow;
    /**
     * Receives a TableRow, a TipoCorrenteView, a RadioGroup or a Spinner, in constructor order.
     */
    public final ViewGroup sixthRow;
    public final TextView thirdLabel;
    /**
     * Only the first two constructors put a TableLayout here; the third passes a ColoredSpinner
     * and the fourth a TableRow. A cast to TableLayout therefore fails on objects built by those
     * two.
     */
    public final ViewGroup table;
    /**
     * Holds an ImageView, a TypedSpinner, a RadioButton or a TableRow, depending on which
     * constructor built the object.
     */
    public final View iconView;
    public final View sixthField;
    public final View seventhRow;
    public final TextView fourthLabel;
    public final View eighthField;
    public final View eighthRow;
    public final TextView fifthLabel;
    public final TextView sixthLabel;
    /**
     * Every constructor passes a ScrollView here, matching the declared type, so this field can be
     * used without a cast. The same holds for scrollView, button and the fields declared as
     * TextView.
     */
    public final ScrollView scrollContainer;
    public final TextView seventhLabel;
    public final TextView eighthLabel;
    /**
     * ninthView through twelfthView are declared as View because the third constructor passes
     * ImageView and ColoredSpinner widgets; the other constructors pass TextViews.
     */
    public final View ninthView;
    public final View tenthView;
    public final View eleventhView;
    public final View twelfthView;

    /**
     * This constructor mostly takes table rows and plain input widgets. Its parameters follow
     * their own order, not the field order, so arguments must match this list.
     */
    public ConductorFormBinding(ScrollView scrollView, Button button, Button actionButton,
                                 Spinner spinnerCell, EditText lengthField, TableRow unitLabel,
                                 TextView firstLabel, EditText secondField, TableRow thirdRow,
                                 TextView secondLabel, EditText thirdField, EditText fourthField,
                                 Spinner fourthSpinner, TableRow fifthRow, TableRow sixthRow,
                                 TextView thirdLabel, TableLayout table, ImageView iconView,
                                 EditText sixthField, TableRow seventhRow, TextView fourthLabel,
                                 EditText eighthField, TableRow eighthRow, TextView fifthLabel,
                                 TextView sixthLabel, ScrollView scrollContainer,
                                 TextView seventhLabel, TextView eighthLabel, TextView ninthView,
                                 TextView tenthView, TextView eleventhView, TextView twelfthView) {
        // Each constructor must assign every final field exactly once, so a new field needs an
        // assignment in all four constructors, not just one.
        this.scrollView = scrollView;
        this.button = button;
        this.actionButton = actionButton;
        this.spinnerCell = spinnerCell;
        this.lengthField = lengthField;
        this.unitLabel = unitLabel;
        this.firstLabel = firstLabel;
        this.secondField = secondField;
        this.thirdRow = thirdRow;
        this.secondLabel = secondLabel;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
        this.fourthSpinner = fourthSpinner;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.thirdLabel = thirdLabel;
        this.table = table;
        this.iconView = iconView;
        this.sixthField = sixthField;
        this.seventhRow = seventhRow;
        this.fourthLabel = fourthLabel;
        this.eighthField = eighthField;
        this.eighthRow = eighthRow;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.scrollContainer = scrollContainer;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.ninthView = ninthView;
        this.tenthView = tenthView;
        this.eleventhView = eleventhView;
        this.twelfthView = twelfthView;
    }

    /**
     * In this shape, several app-specific spinner and view types fill fields that the first
     * constructor fills with plain rows and fields. Its parameter order differs from both the
     * field order and the first constructor.
     */
    public ConductorFormBinding(ScrollView scrollView, Button button, EditText lengthField,
                                 TextView firstLabel, ConduttoreSpinner thirdRow, TextView secondLabel,
                                 ConduttoriParalleloSpinner fifthRow, TextView thirdLabel,
                                 EditText secondField, TextView fourthLabel, TextView fifthLabel,
                                 TextView sixthLabel, EditText thirdField, TextView seventhLabel,
                                 TableLayout table, TextView eighthLabel, TextView ninthView,
                                 ScrollView scrollContainer, Spinner spinnerCell,
                                 TextView tenthView, EditText fourthField, TextView eleventhView,
                                 EditText sixthField, TextView twelfthView, Spinner fourthSpinner,
                                 TextView actionButton, TipoCorrenteView sixthRow,
                                 TypedSpinner iconView, LunghezzaSpinner seventhRow,
                                 UmisuraSezioneSpinner eighthField, TemperaturaSpinner eighthRow,
                                 TextView unitLabel) {
        this.scrollView = scrollView;
        this.button = button;
        this.lengthField = lengthField;
        this.firstLabel = firstLabel;
        this.thirdRow = thirdRow;
        this.secondLabel = secondLabel;
        this.fifthRow = fifthRow;
        this.thirdLabel = thirdLabel;
        this.secondField = secondField;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.thirdField = thirdField;
        this.seventhLabel = seventhLabel;
        this.table = table;
        this.eighthLabel = eighthLabel;
        this.ninthView = ninthView;
        this.scrollContainer = scrollContainer;
        this.spinnerCell = spinnerCell;
        this.tenthView = tenthView;
        this.fourthField = fourthField;
        this.eleventhView = eleventhView;
        this.sixthField = sixthField;
        this.twelfthView = twelfthView;
        this.fourthSpinner = fourthSpinner;
        // This constructor stores a TextView here, while the first stores a Button, so code
        // reading actionButton must not assume it is a Button.
        this.actionButton = actionButton;
        this.sixthRow = sixthRow;
        this.iconView = iconView;
        this.seventhRow = seventhRow;
        this.eighthField = eighthField;
        this.eighthRow = eighthRow;
        this.unitLabel = unitLabel;
    }

    /**
     * In this shape, image views are paired with ColoredSpinner widgets, a LinearLayout is stored
     * in fourthSpinner, and a RadioGroup is stored in sixthRow with RadioButtons in iconView,
     * seventhRow, eighthField and eighthRow. Names such as lengthField or table therefore do not
     * describe what this constructor puts in them.
     */
    public ConductorFormBinding(ScrollView scrollView, Button button, ImageView lengthField,
                                 ColoredSpinner secondField, TableRow thirdField, TextView firstLabel,
                                 ImageView fourthField, ColoredSpinner sixthField, TextView secondLabel,
                                 ImageView ninthView, ColoredSpinner tenthView, TextView thirdLabel,
                                 ImageView eleventhView, ColoredSpinner twelfthView,
                                 TextView fourthLabel, ImageView actionButton,
                                 ColoredSpinner unitLabel, TableRow thirdRow, TextView fifthLabel,
                                 ImageView fifthRow, ColoredSpinner table, TableRow spinnerCell,
                                 TextView sixthLabel, LinearLayout fourthSpinner, RadioGroup sixthRow,
                                 TextView seventhLabel, RadioButton iconView,
                                 RadioButton seventhRow, RadioButton eighthField,
                                 RadioButton eighthRow, TextView eighthLabel,
                                 ScrollView scrollContainer) {
        this.scrollView = scrollView;
        this.button = button;
        this.lengthField = lengthField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.firstLabel = firstLabel;
        this.fourthField = fourthField;
        this.sixthField = sixthField;
        this.secondLabel = secondLabel;
        this.ninthView = ninthView;
        this.tenthView = tenthView;
        this.thirdLabel = thirdLabel;
        this.eleventhView = eleventhView;
        this.twelfthView = twelfthView;
        this.fourthLabel = fourthLabel;
        this.actionButton = actionButton;
        this.unitLabel = unitLabel;
        this.thirdRow = thirdRow;
        this.fifthLabel = fifthLabel;
        this.fifthRow = fifthRow;
        this.table = table;
        this.spinnerCell = spinnerCell;
        this.sixthLabel = sixthLabel;
        this.fourthSpinner = fourthSpinner;
        // sixthRow gets the RadioGroup; the four RadioButtons assigned just after it are separate
        // references, and nothing here ties them to that group.
        this.sixthRow = sixthRow;
        this.seventhLabel = seventhLabel;
        this.iconView = iconView;
        this.seventhRow = seventhRow;
        this.eighthField = eighthField;
        this.eighthRow = eighthRow;
        this.eighthLabel = eighthLabel;
        this.scrollContainer = scrollContainer;
    }

    /**
     * In this shape, spinners and table rows fill most fields, an ImageButton goes into sixthField
     * and a SwitchCompat into seventhRow. Fields declared with a concrete type, such as the
     * TextView labels, scrollView and button, get that same type here as in the other
     * constructors.
     */
    public ConductorFormBinding(ScrollView scrollView, Button button, ConduttoreSpinner thirdRow,
                                 TextView firstLabel, Spinner spinnerCell, TextView secondLabel,
                                 ConduttoriParalleloSpinner fifthRow, TextView thirdLabel,
                                 Spinner fourthSpinner, TableRow secondField, TextView fourthLabel,
                                 Spinner thirdField, TextView fifthLabel, Spinner fourthField,
                                 TextView sixthLabel, ImageButton sixthField, EditText lengthField,
                                 TextView seventhLabel, Spinner unitLabel, TableRow table,
                                 TextView eighthLabel, Spinner sixthRow, TableRow iconView,
                                 TextView ninthView, SwitchCompat seventhRow, TextView tenthView,
                                 TextView eleventhView, ScrollView scrollContainer,
                                 Spinner eighthField, TextView twelfthView, Spinner eighthRow,
                                 TextView actionButton) {
        this.scrollView = scrollView;
        this.button = button;
        this.thirdRow = thirdRow;
        this.firstLabel = firstLabel;
        this.spinnerCell = spinnerCell;
        this.secondLabel = secondLabel;
        this.fifthRow = fifthRow;
        this.thirdLabel = thirdLabel;
        this.fourthSpinner = fourthSpinner;
        this.secondField = secondField;
        this.fourthLabel = fourthLabel;
        this.thirdField = thirdField;
        this.fifthLabel = fifthLabel;
        this.fourthField = fourthField;
        this.sixthLabel = sixthLabel;
        this.sixthField = sixthField;
        this.lengthField = lengthField;
        this.seventhLabel = seventhLabel;
        this.unitLabel = unitLabel;
        this.table = table;
        this.eighthLabel = eighthLabel;
        this.sixthRow = sixthRow;
        this.iconView = iconView;
        this.ninthView = ninthView;
        // seventhRow holds a SwitchCompat only for objects built by this constructor; the others
        // store a TableRow, a LunghezzaSpinner or a RadioButton.
        this.seventhRow = seventhRow;
        this.tenthView = tenthView;
        this.eleventhView = eleventhView;
        this.scrollContainer = scrollContainer;
        this.eighthField = eighthField;
        this.twelfthView = twelfthView;
        this.eighthRow = eighthRow;
        this.actionButton = actionButton;
    }
}
