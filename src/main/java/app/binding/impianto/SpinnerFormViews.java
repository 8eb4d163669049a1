/*
 * Six constructors each take 21 widgets and fill the same 21 final fields, but each does so in its
 * own order and with its own concrete widget classes. Only button, spinner, the four labels and
 * the two scroll views keep a concrete type across all six; view1 to view13 are plain View fields
 * whose real class depends on the constructor used. For example, view3 holds an ImageView, a
 * Spinner, an ImageButton, a SwitchCompat, a TableRow and an ImageButton from the first to the
 * sixth constructor in turn, so a cast back must match the constructor that built the instance.
 */
package app.binding.impianto;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import it.Bratatix.calcolielettrici.view.ConduttoreSpinner;
import it.Bratatix.calcolielettrici.view.ConduttoriParalleloSpinner;
import it.Bratatix.calcolielettrici.view.TypedSpinner;

/**
 * Direct view references of several layouts that share the same set of fields.
 */
public final class SpinnerFormViews {
    public final ScrollView scrollView;
    public final Button button;
    /**
     * view9 shows how far the types drift: it is an EditText from the first, fifth and sixth
     * constructors, a TextView from the second and fourth, and a Spinner from the third.
     */
    public final View view1;
    public final View view2;
    public final View view3;
    public final View view4;
    public final TextView label1;
    public final View view5;
    public final TextView label2;
    public final View view6;
    public final TextView label3;
    public final View view7;
    public final TextView label4;
    public final View view8;
    public final ScrollView scrollView2;
    public final View view9;
    public final View view10;
    public final View view11;
    /**
     * Declared as Spinner, so every constructor must pass something assignable to Spinner here;
     * the fifth passes a TypedSpinner.
     */
    public final Spinner spinner;
    public final View view12;
    public final View view13;

    /**
     * This is the one overload whose parameters follow the field declaration order. It passes four
     * ImageViews for view1 to view4, EditTexts for view5, view6, view7 and view9, and TextViews
     * for view8 and view10 to view13.
     */
    public SpinnerFormViews(
            ScrollView scrollView,
            Button button,
            ImageView view1,
            ImageView view2,
            ImageView view3,
            ImageView view4,
            TextView label1,
            EditText view5,
            TextView label2,
            EditText view6,
            TextView label3,
            EditText view7,
            TextView label4,
            TextView view8,
            ScrollView scrollView2,
            EditText view9,
            TextView view10,
            TextView view11,
            Spinner spinner,
            TextView view12,
            TextView view13
    ) {
        this.scrollView = scrollView;
        this.button = button;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.label1 = label1;
        this.view5 = view5;
        this.label2 = label2;
        this.view6 = view6;
        this.label3 = label3;
        this.view7 = view7;
        this.label4 = label4;
        this.view8 = view8;
        this.scrollView2 = scrollView2;
        this.view9 = view9;
        this.view10 = view10;
        this.view11 = view11;
        this.spinner = spinner;
        this.view12 = view12;
        this.view13 = view13;
    }

    /**
     * Here the spinner comes third and view1 to view4 are Spinners too, so five Spinner fields
     * exist and are kept apart only by position. view7 and view9 come last and take an EditText
     * and a TextView.
     */
    public SpinnerFormViews(
            ScrollView scrollView,
            Button button,
            Spinner spinner,
            TextView label1,
            TextView label2,
            Spinner view1,
            TextView label3,
            EditText view5,
            TextView label4,
            EditText view6,
            TextView view8,
            Spinner view2,
            TextView view10,
            Spinner view3,
            TextView view11,
            TextView view12,
            ScrollView scrollView2,
            Spinner view4,
            TextView view13,
            EditText view7,
            TextView view9
    ) {
        this.scrollView = scrollView;
        this.button = button;
        this.spinner = spinner;
        this.label1 = label1;
        this.label2 = label2;
        this.view1 = view1;
        this.label3 = label3;
        this.view5 = view5;
        this.label4 = label4;
        this.view6 = view6;
        this.view8 = view8;
        this.view2 = view2;
        this.view10 = view10;
        this.view3 = view3;
        this.view11 = view11;
        this.view12 = view12;
        this.scrollView2 = scrollView2;
        this.view4 = view4;
        this.view13 = view13;
        this.view7 = view7;
        this.view9 = view9;
    }

    /**
     * view1 takes a ConduttoriParalleloSpinner, view3 an ImageButton, and view5 the only EditText.
     * view2, view4, view6, view7 and view9 are plain Spinners that alternate with TextViews in the
     * argument list, where swapping two of them still compiles.
     */
    public SpinnerFormViews(
            ScrollView scrollView,
            Button button,
            Spinner spinner,
            TextView label1,
            ConduttoriParalleloSpinner view1,
            TextView label2,
            Spinner view2,
            TextView label3,
            ImageButton view3,
            EditText view5,
            TextView label4,
            TextView view8,
            ScrollView scrollView2,
            Spinner view4,
            TextView view10,
            Spinner view6,
            TextView view11,
            Spinner view7,
            TextView view12,
            Spinner view9,
            TextView view13
    ) {
        this.scrollView = scrollView;
        this.button = button;
        this.spinner = spinner;
        this.label1 = label1;
        this.view1 = view1;
        this.label2 = label2;
        this.view2 = view2;
        this.label3 = label3;
        this.view3 = view3;
        this.view5 = view5;
        this.label4 = label4;
        this.view8 = view8;
        this.scrollView2 = scrollView2;
        this.view4 = view4;
        this.view10 = view10;
        this.view6 = view6;
        this.view11 = view11;
        this.view7 = view7;
        this.view12 = view12;
        this.view9 = view9;
        this.view13 = view13;
    }

    /**
     * The only overload that puts a ConduttoreSpinner in view1 and a SwitchCompat in view3. view2
     * again takes a ConduttoriParalleloSpinner, and view4 to view7 are Spinners.
     */
    public SpinnerFormViews(
            ScrollView scrollView,
            Button button,
            ConduttoreSpinner view1,
            TextView label1,
            ConduttoriParalleloSpinner view2,
            TextView label2,
            Spinner spinner,
            TextView label3,
            SwitchCompat view3,
            TextView label4,
            TextView view8,
            ScrollView scrollView2,
            Spinner view4,
            TextView view10,
            Spinner view5,
            TextView view11,
            Spinner view6,
            TextView view12,
            TextView view13,
            Spinner view7,
            TextView view9
    ) {
        this.scrollView = scrollView;
        this.button = button;
        this.view1 = view1;
        this.label1 = label1;
        this.view2 = view2;
        this.label2 = label2;
        this.spinner = spinner;
        this.label3 = label3;
        this.view3 = view3;
        this.label4 = label4;
        this.view8 = view8;
        this.scrollView2 = scrollView2;
        this.view4 = view4;
        this.view10 = view10;
        this.view5 = view5;
        this.view11 = view11;
        this.view6 = view6;
        this.view12 = view12;
        this.view13 = view13;
        this.view7 = view7;
        this.view9 = view9;
    }

    /**
     * Built from TypedSpinners and TableRows. view2, view3, view4 and view10 are TableRows, and
     * view5, view6, view7 and view9 are EditTexts. The last four arguments are TypedSpinners for
     * view11, view12, view13 and spinner, an adjacent run where order alone decides which field
     * each lands in.
     */
    public SpinnerFormViews(
            ScrollView scrollView,
            Button button,
            TypedSpinner view1,
            EditText view5,
            TableRow view2,
            TextView label1,
            EditText view6,
            TableRow view3,
            TextView label2,
            EditText view7,
            TableRow view4,
            TextView label3,
            EditText view9,
            TypedSpinner view8,
            TableRow view10,
            TextView label4,
            ScrollView scrollView2,
            TypedSpinner view11,
            TypedSpinner view12,
            TypedSpinner view13,
            TypedSpinner spinner
    ) {
        this.scrollView = scrollView;
        this.button = button;
        this.view1 = view1;
        this.view5 = view5;
        this.view2 = view2;
        this.label1 = label1;
        this.view6 = view6;
        this.view3 = view3;
        this.label2 = label2;
        this.view7 = view7;
        this.view4 = view4;
        this.label3 = label3;
        this.view9 = view9;
        this.view8 = view8;
        this.view10 = view10;
        this.label4 = label4;
        this.scrollView2 = scrollView2;
        this.view11 = view11;
        this.view12 = view12;
        this.view13 = view13;
        this.spinner = spinner;
    }

    /**
     * The only overload that does not take a Button second. The button arrives fourth, after an
     * EditText and label1, and view2 receives a second Button. The last four arguments are
     * TextViews for view10 to view13.
     */
    public SpinnerFormViews(
            ScrollView scrollView,
            EditText view5,
            TextView label1,
            Button button,
            Button view2,
            ImageButton view3,
            Spinner spinner,
            TextView label2,
            EditText view6,
            TableRow view4,
            TextView label3,
            TextView label4,
            ImageView view1,
            ScrollView scrollView2,
            EditText view7,
            TextView view8,
            EditText view9,
            TextView view10,
            TextView view11,
            TextView view12,
            TextView view13
    ) {
        // As in the other overloads, every final field is assigned exactly once, in parameter
        // order. Nothing is checked, so a null argument is kept as is.
        this.scrollView = scrollView;
        this.view5 = view5;
        this.label1 = label1;
        this.button = button;
        this.view2 = view2;
        this.view3 = view3;
        this.spinner = spinner;
        this.label2 = label2;
        this.view6 = view6;
        this.view4 = view4;
        this.label3 = label3;
        this.label4 = label4;
        this.view1 = view1;
        this.scrollView2 = scrollView2;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
        this.view10 = view10;
        this.view11 = view11;
        this.view12 = view12;
        this.view13 = view13;
    }
}
