/*
 * Bundles the widgets of an input form into 36 final fields that can be filled from either of two
 * differently shaped sets of views. Several fields are declared as View or ViewGroup so that both
 * constructors can store different widgets in them. For example, imageView holds an ImageView from
 * the first constructor and a ConduttoreSpinner from the second. Code that casts such a field must
 * know which constructor built the object. Neither constructor checks its arguments; each only
 * assigns them.
 */
package app.binding.impianto;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import it.Bratatix.calcolielettrici.view.ConduttoreSpinner;
import it.Bratatix.calcolielettrici.view.ConduttoriParalleloSpinner;
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner;
import it.Bratatix.calcolielettrici.view.TemperaturaSpinner;
import it.Bratatix.calcolielettrici.view.TipoCorrenteView;
import it.Bratatix.calcolielettrici.view.UmisuraSezioneSpinner;
import it.Bratatix.calcolielettrici.view.TypedSpinner;

/**
 * Both constructors take 36 parameters, so the one chosen depends only on the static argument
 * types; an untyped null can make a call ambiguous.
 */
public final class VoltageFormBinding {

    public final ScrollView scrollView;
    public final Button button;
    public final EditText firstField;
    public final TextView firstLabel;
    public final EditText secondField;
    public final TextView secondLabel;
    /**
     * Declared as View because the first constructor passes an ImageView and the second a
     * ConduttoreSpinner.
     */
    public final View imageView;
    public final TypedSpinner typedSpinner;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final TextView fifthLabel;
    public final TextView sixthLabel;
    public final TextView seventhLabel;
    public final TextView eighthLabel;
    public final EditText thirdField;
    /**
     * Holds a TableRow from the first constructor and a ConduttoriParalleloSpinner from the
     * second; a ViewGroup field accepts both.
     */
    public final ViewGroup firstRow;
    public final TextView ninthLabel;
    public final EditText fourthField;
    public final TextView tenthLabel;
    public final EditText fifthField;
    public final TextView eleventhLabel;
    public final TableLayout table;
    /**
     * secondRow and thirdRow hold TableRows from the first constructor but Spinners from the
     * second, so row-specific code does not apply to every object.
     */
    public final ViewGroup secondRow;
    public final TextView twelfthLabel;
    public final TextView thirteenthLabel;
    public final TextView fourteenthLabel;
    public final TextView fifteenthLabel;
    public final ViewGroup thirdRow;
    public final TextView sixteenthLabel;
    public final ScrollView scrollContainer;
    public final EditText sixthField;
    public final TextView seventeenthLabel;
    /**
     * Holds a TextView from the first constructor and a TipoCorrenteView from the second.
     */
    public final View extraView;
    /**
     * Holds a TypedSpinner from the first constructor and a LunghezzaSpinner from the second,
     * despite the row-like name.
     */
    public final ViewGroup fourthRow;
    /**
     * firstButtonView and secondButtonView hold TextViews from the first constructor; the second
     * constructor stores an UmisuraSezioneSpinner and a TemperaturaSpinner in them.
     */
    public final View firstButtonView;
    public final View secondButtonView;

    /**
     * This shape binds plain table rows and TextViews into the broadly typed fields. Its parameter
     * order is its own, so arguments must follow this list rather than the field order.
     */
    public VoltageFormBinding(ScrollView scrollView, Button button, EditText firstField,
                                TextView firstLabel, EditText secondField, TextView secondLabel,
                                ImageView imageView, TypedSpinner typedSpinner, TextView thirdLabel,
                                TextView fourthLabel, TextView fifthLabel, TextView sixthLabel,
                                TextView seventhLabel, TextView eighthLabel, EditText thirdField,
                                TableRow firstRow, TextView ninthLabel, EditText fourthField,
                                TextView tenthLabel, EditText fifthField, TextView eleventhLabel,
                                TableLayout table, TableRow secondRow, TextView twelfthLabel,
                                TextView thirteenthLabel, TextView fourteenthLabel,
                                TextView fifteenthLabel, TableRow thirdRow, TextView sixteenthLabel,
                                ScrollView scrollContainer, EditText sixthField,
                                TextView seventeenthLabel, TextView extraView, TypedSpinner fourthRow,
                                TextView firstButtonView, TextView secondButtonView) {
        this.scrollView = scrollView;
        this.button = button;
        this.firstField = firstField;
        this.firstLabel = firstLabel;
        this.secondField = secondField;
        this.secondLabel = secondLabel;
        // An ImageView goes into a View field here, so using ImageView methods later needs a cast
        // that is valid only for objects from this constructor.
        this.imageView = imageView;
        this.typedSpinner = typedSpinner;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.eighthLabel = eighthLabel;
        this.thirdField = thirdField;
        this.firstRow = firstRow;
        this.ninthLabel = ninthLabel;
        this.fourthField = fourthField;
        this.tenthLabel = tenthLabel;
        this.fifthField = fifthField;
        this.eleventhLabel = eleventhLabel;
        this.table = table;
        this.secondRow = secondRow;
        this.twelfthLabel = twelfthLabel;
        this.thirteenthLabel = thirteenthLabel;
        this.fourteenthLabel = fourteenthLabel;
        this.fifteenthLabel = fifteenthLabel;
        this.thirdRow = thirdRow;
        this.sixteenthLabel = sixteenthLabel;
        this.scrollContainer = scrollContainer;
        this.sixthField = sixthField;
        this.seventeenthLabel = seventeenthLabel;
        this.extraView = extraView;
        // A TypedSpinner is stored in fourthRow, while typedSpinner above also receives a
        // TypedSpinner; the two are kept apart only by their parameter positions.
        this.fourthRow = fourthRow;
        this.firstButtonView = firstButtonView;
        this.secondButtonView = secondButtonView;
    }

    /**
     * This shape fills the broadly typed fields with app-specific spinner and view types. Its
     * parameter order differs from the first constructor's, so a call cannot be switched between
     * the two by changing only the types.
     */
    public VoltageFormBinding(ScrollView scrollView, Button button, EditText firstField,
                                TextView firstLabel, ConduttoreSpinner imageView, TextView secondLabel,
                                ConduttoriParalleloSpinner firstRow, TextView thirdLabel,
                                EditText secondField, TextView fourthLabel, TextView fifthLabel,
                                TextView sixthLabel, TextView seventhLabel, EditText thirdField,
                                TextView eighthLabel, EditText fourthField, TextView ninthLabel,
                                TableLayout table, TextView tenthLabel, TextView eleventhLabel,
                                TextView twelfthLabel, ScrollView scrollContainer, Spinner secondRow,
                                TextView thirteenthLabel, EditText fifthField,
                                TextView fourteenthLabel, EditText sixthField, TextView fifteenthLabel,
                                Spinner thirdRow, TextView sixteenthLabel, TipoCorrenteView extraView,
                                TypedSpinner typedSpinner, LunghezzaSpinner fourthRow,
                                UmisuraSezioneSpinner firstButtonView,
                                TemperaturaSpinner secondButtonView, TextView seventeenthLabel) {
        this.scrollView = scrollView;
        this.button = button;
        this.firstField = firstField;
        this.firstLabel = firstLabel;
        // Here imageView receives a ConduttoreSpinner, so a cast to ImageView fails for objects
        // built by this constructor.
        this.imageView = imageView;
        this.secondLabel = secondLabel;
        this.firstRow = firstRow;
        this.thirdLabel = thirdLabel;
        this.secondField = secondField;
        this.fourthLabel = fourthLabel;
        this.fifthLabel = fifthLabel;
        this.sixthLabel = sixthLabel;
        this.seventhLabel = seventhLabel;
        this.thirdField = thirdField;
        this.eighthLabel = eighthLabel;
        this.fourthField = fourthField;
        this.ninthLabel = ninthLabel;
        this.table = table;
        this.tenthLabel = tenthLabel;
        this.eleventhLabel = eleventhLabel;
        this.twelfthLabel = twelfthLabel;
        this.scrollContainer = scrollContainer;
        this.secondRow = secondRow;
        this.thirteenthLabel = thirteenthLabel;
        this.fifthField = fifthField;
        this.fourteenthLabel = fourteenthLabel;
        this.sixthField = sixthField;
        this.fifteenthLabel = fifteenthLabel;
        this.thirdRow = thirdRow;
        this.sixteenthLabel = sixteenthLabel;
        // extraView, fourthRow, firstButtonView and secondButtonView hold the app-specific views
        // in this shape, where the first constructor stores TextViews and a TypedSpinner in them.
        this.extraView = extraView;
        this.typedSpinner = typedSpinner;
        this.fourthRow = fourthRow;
        this.firstButtonView = firstButtonView;
        this.secondButtonView = secondButtonView;
        this.seventeenthLabel = seventeenthLabel;
    }
}
