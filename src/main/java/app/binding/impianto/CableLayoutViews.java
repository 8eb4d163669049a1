/*
 * Holds, in public final fields, one reference to each of the 48 widgets of a single screen, so
 * callers reach them as typed fields instead of looking them up. The one constructor takes the
 * widgets by position and copies each into its field; nothing else runs, so the holder does no
 * lookup, validation or listener setup of its own. Field types keep the concrete widget classes,
 * among them ConduttoreSpinner, TipoCorrenteView, LunghezzaSpinner and TypedSpinner, so their own
 * methods are callable without a cast. Only the references are fixed; the widgets themselves stay
 * mutable through these fields.
 */
package app.binding.impianto;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import it.Bratatix.calcolielettrici.view.ConduttoreSpinner;
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner;
import it.Bratatix.calcolielettrici.view.TipoCorrenteView;
import it.Bratatix.calcolielettrici.view.TypedSpinner;

/**
 * Direct view references of a layout.
 */
public final class CableLayoutViews {
    /**
     * This is the outer scroll view. scrollView2 further down is a separate ScrollView of the same
     * type, so only argument position tells the two apart.
     */
    public final ScrollView scrollView;
    public final EditText input1;
    public final TextView label1;
    public final Button button;
    public final EditText input2;
    public final TextView label2;
    public final EditText input3;
    public final TextView label3;
    public final SwitchCompat switchCompat;
    public final TextView label4;
    public final ConduttoreSpinner conductorSpinner;
    public final TextView label5;
    public final EditText input4;
    /**
     * label6 through label12 are seven TextView fields in a row. In the constructor they are seven
     * consecutive TextView parameters, so a slip in their order still compiles and simply wires
     * text to the wrong widget.
     */
    public final TextView label6;
    public final TextView label7;
    public final TextView label8;
    public final TextView label9;
    public final TextView label10;
    public final TextView label11;
    public final TextView label12;
    public final EditText input5;
    public final TextView label13;
    public final Spinner spinner1;
    public final TextView label14;
    public final Spinner spinner2;
    public final TextView label15;
    public final TableLayout tableLayout;
    /**
     * label16 to label20 form a second run of five TextView fields with the same risk of a silent
     * mix-up.
     */
    public final TextView label16;
    public final TextView label17;
    public final TextView label18;
    public final TextView label19;
    public final TextView label20;
    public final ScrollView scrollView2;
    public final Spinner spinner3;
    public final TextView label21;
    public final Spinner spinner4;
    public final TextView label22;
    public final EditText input6;
    public final TextView label23;
    public final TextView label24;
    public final TipoCorrenteView tipoCorrenteView;
    public final Spinner spinner5;
    public final TextView label25;
    /**
     * The three TypedSpinner fields are adjacent and share one type, so typedSpinner1, 2 and 3 are
     * told apart only by argument order.
     */
    public final TypedSpinner typedSpinner1;
    public final TypedSpinner typedSpinner2;
    public final TypedSpinner typedSpinner3;
    public final LunghezzaSpinner lunghezzaSpinner;
    public final TextView label26;

    /**
     * Parameters run in the same order as the field declarations above, 48 in all, so the field
     * list doubles as the call order.
     */
    public CableLayoutViews(
            ScrollView scrollView,
            EditText input1,
            TextView label1,
            Button button,
            EditText input2,
            TextView label2,
            EditText input3,
            TextView label3,
            SwitchCompat switchCompat,
            TextView label4,
            ConduttoreSpinner conductorSpinner,
            TextView label5,
            EditText input4,
            TextView label6,
            TextView label7,
            TextView label8,
            TextView label9,
            TextView label10,
            TextView label11,
            TextView label12,
            EditText input5,
            TextView label13,
            Spinner spinner1,
            TextView label14,
            Spinner spinner2,
            TextView label15,
            TableLayout tableLayout,
            TextView label16,
            TextView label17,
            TextView label18,
            TextView label19,
            TextView label20,
            ScrollView scrollView2,
            Spinner spinner3,
            TextView label21,
            Spinner spinner4,
            TextView label22,
            EditText input6,
            TextView label23,
            TextView label24,
            TipoCorrenteView tipoCorrenteView,
            Spinner spinner5,
            TextView label25,
            TypedSpinner typedSpinner1,
            TypedSpinner typedSpinner2,
            TypedSpinner typedSpinner3,
            LunghezzaSpinner lunghezzaSpinner,
            TextView label26
    ) {
        // Each argument goes straight into its field without a null check. A null passed here
        // stays null and fails, with a NullPointerException, only when a caller first dereferences
        // that field.
        this.scrollView = scrollView;
        this.input1 = input1;
        this.label1 = label1;
        this.button = button;
        this.input2 = input2;
        this.label2 = label2;
        this.input3 = input3;
        this.label3 = label3;
        this.switchCompat = switchCompat;
        this.label4 = label4;
        this.conductorSpinner = conductorSpinner;
        this.label5 = label5;
        this.input4 = input4;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
        this.label10 = label10;
        this.label11 = label11;
        this.label12 = label12;
        this.input5 = input5;
        this.label13 = label13;
        this.spinner1 = spinner1;
        this.label14 = label14;
        this.spinner2 = spinner2;
        this.label15 = label15;
        this.tableLayout = tableLayout;
        this.label16 = label16;
        this.label17 = label17;
        this.label18 = label18;
        this.label19 = label19;
        this.label20 = label20;
        this.scrollView2 = scrollView2;
        this.spinner3 = spinner3;
        this.label21 = label21;
        this.spinner4 = spinner4;
        this.label22 = label22;
        this.input6 = input6;
        this.label23 = label23;
        this.label24 = label24;
        this.tipoCorrenteView = tipoCorrenteView;
        this.spinner5 = spinner5;
        this.label25 = label25;
        this.typedSpinner1 = typedSpinner1;
        this.typedSpinner2 = typedSpinner2;
        this.typedSpinner3 = typedSpinner3;
        this.lunghezzaSpinner = lunghezzaSpinner;
        this.label26 = label26;
    }
}
