/*
 * Binds thirty views, passed in one at a time, to final fields, and adds eight more fields that
 * reuse some of those same views under other names. All fields except rootView are public;
 * rootView is private and reachable only through getRoot. No parameter carries a null annotation
 * and nothing is checked, so a null argument just leaves its field null. Each alias is copied from
 * a constructor parameter, so it always names the same object as its source field.
 */
package app.binding.impianto;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.calcolielettrici.view.ConduttoreSpinner;

/**
 * Views of fragment_portata_barre (the busbar ampacity page), typed as the layout holds them.
 * The fields follow the order of the constructor: each input's spinner or field comes with its
 * label, the length fields with their unit spinners at the end.
 */
public final class FragmentPortataBarreBinding {
    private final ScrollView rootView;
    public final Button panel1;
    public final ConduttoreSpinner panel2;
    public final TextView label1;
    public final Spinner panel3;
    public final TextView label2;
    public final EditText panel4;
    public final TextView label3;
    public final Spinner panel5;
    public final TextView label4;
    public final Spinner panel6;
    public final TextView panel7;
    public final TextView panel8;
    public final ScrollView panel9;
    public final Spinner panel10;
    public final TextView panel11;
    public final EditText panel12;
    public final TextView panel13;
    public final EditText panel14;
    public final TextView panel15;
    public final Spinner panel16;
    public final Spinner panel17;
    public final TextView panel18;
    public final Spinner panel19;
    public final TextView panel20;
    public final Spinner panel21;
    public final Spinner panel22;
    public final Spinner panel23;
    public final Spinner panel24;
    /**
     * Typed as a TextView, so callers can use only TextView methods on it.
     */
    public final TextView progressBar;
    /*
     * The same views under the names PortataBarreListener uses: the spacing row (its label, field
     * and unit), enabled with more than one bar, and the thickness row (label, field, unit) with
     * the width label, switched with the shape.
     */
    public final TextView temperaturaInput;
    public final EditText spaziaturaEdittext;
    public final Spinner materialeSpinner;
    /**
     * Both potenzaInput and geometria2Input are set from panel14, so they are one EditText. Text
     * written through either name is seen through the other.
     */
    public final EditText potenzaInput;
    /**
     * Set from label3, the TextView that follows panel4 in the constructor.
     */
    public final TextView geometria1Textview;
    public final TextView geometria2Textview;
    public final EditText geometria2Input;
    public final Spinner sezioneSpinner;

    /**
     * Of the thirty parameters, twelve are TextViews, eleven are Spinners and three are EditTexts.
     * A wrong argument order between views of the same type still compiles.
     */
    public FragmentPortataBarreBinding(
            ScrollView rootView,
            Button panel1,
            ConduttoreSpinner panel2,
            TextView label1,
            Spinner panel3,
            TextView label2,
            EditText panel4,
            TextView label3,
            Spinner panel5,
            TextView label4,
            Spinner panel6,
            TextView panel7,
            TextView panel8,
            ScrollView panel9,
            Spinner panel10,
            TextView panel11,
            EditText panel12,
            TextView panel13,
            EditText panel14,
            TextView panel15,
            Spinner panel16,
            Spinner panel17,
            TextView panel18,
            Spinner panel19,
            TextView panel20,
            Spinner panel21,
            Spinner panel22,
            Spinner panel23,
            Spinner panel24,
            TextView progressBar
    ) {
        this.rootView = rootView;
        this.panel1 = panel1;
        this.panel2 = panel2;
        this.label1 = label1;
        this.panel3 = panel3;
        this.label2 = label2;
        this.panel4 = panel4;
        this.label3 = label3;
        this.panel5 = panel5;
        this.label4 = label4;
        this.panel6 = panel6;
        this.panel7 = panel7;
        this.panel8 = panel8;
        this.panel9 = panel9;
        this.panel10 = panel10;
        this.panel11 = panel11;
        this.panel12 = panel12;
        this.panel13 = panel13;
        this.panel14 = panel14;
        this.panel15 = panel15;
        this.panel16 = panel16;
        this.panel17 = panel17;
        this.panel18 = panel18;
        this.panel19 = panel19;
        this.panel20 = panel20;
        this.panel21 = panel21;
        this.panel22 = panel22;
        this.panel23 = panel23;
        this.panel24 = panel24;
        this.progressBar = progressBar;
        // The aliases read the parameters, not the fields, so their position after the lines above
        // does not matter. The mapping is: temperaturaInput from panel13 (typed TextView),
        // spaziaturaEdittext from panel12, materialeSpinner from panel22, sezioneSpinner from
        // panel23, and geometria2Textview from panel15.
        this.temperaturaInput = panel13;
        this.spaziaturaEdittext = panel12;
        this.materialeSpinner = panel22;
        this.potenzaInput = panel14;
        this.geometria1Textview = label3;
        this.geometria2Textview = panel15;
        this.geometria2Input = panel14;
        this.sezioneSpinner = panel23;
    }

    /**
     * The only way to reach the private rootView from outside.
     */
    public ScrollView getRoot() {
        return rootView;
    }
}
