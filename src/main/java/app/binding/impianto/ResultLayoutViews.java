/*
 * Three constructors fill the same thirty final fields, each from a different set of widgets and
 * in its own argument order. The first takes a root followed by 24 ExpressionView panels. The
 * second and third begin with a scroll view and a button, then mix buttons, spinners, text views
 * and view groups among the panels. A reader must know which constructor built the instance before
 * casting a panel back to a concrete class, because a mismatched cast throws ClassCastException.
 */
package app.binding.impianto;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import it.Bratatix.calcolielettrici.view.ConduttoreSpinner;
import it.Bratatix.calcolielettrici.view.UmisuraSezioneSpinner;
import it.lannono.expressions.view.ExpressionView;

/**
 * Direct view references of several layouts that share the same set of fields.
 *
 * <p>Most fields are typed as a generic {@link View} because each constructor
 * stores a different kind of view in them.</p>
 */
public final class ResultLayoutViews {
    /**
     * label1 to label4 and scrollView keep narrow types because every constructor passes a
     * TextView or a ScrollView for them.
     */
    public final TextView label1;
    public final View panel1;
    public final View panel2;
    public final View panel3;
    public final View panel4;
    public final View panel5;
    public final View panel6;
    public final View panel7;
    public final View panel8;
    public final View panel9;
    public final View panel10;
    public final View panel11;
    public final View panel12;
    public final View panel13;
    public final View panel14;
    public final View panel15;
    public final View panel16;
    public final View panel17;
    public final View panel18;
    public final View panel19;
    public final View panel20;
    public final View panel21;
    public final View panel22;
    public final View panel23;
    public final View panel24;
    public final TextView label2;
    public final TextView label3;
    /**
     * Declared as View rather than ProgressBar because the second constructor fills it with a
     * TextView and the third with an arbitrary View.
     */
    public final View progressBar;
    public final ScrollView scrollView;
    public final TextView label4;

    /**
     * Parameters follow the field order, so panel1 to panel24 are a run of 24 ExpressionViews in
     * which only position decides which field a view reaches.
     */
    public ResultLayoutViews(
            RelativeLayout root,
            TextView label1,
            ExpressionView panel1,
            ExpressionView panel2,
            ExpressionView panel3,
            ExpressionView panel4,
            ExpressionView panel5,
            ExpressionView panel6,
            ExpressionView panel7,
            ExpressionView panel8,
            ExpressionView panel9,
            ExpressionView panel10,
            ExpressionView panel11,
            ExpressionView panel12,
            ExpressionView panel13,
            ExpressionView panel14,
            ExpressionView panel15,
            ExpressionView panel16,
            ExpressionView panel17,
            ExpressionView panel18,
            ExpressionView panel19,
            ExpressionView panel20,
            ExpressionView panel21,
            ExpressionView panel22,
            ExpressionView panel23,
            ExpressionView panel24,
            TextView label2,
            TextView label3,
            ProgressBar progressBar,
            ScrollView scrollView,
            TextView label4
    ) {
        this.label1 = label1;
        this.panel1 = panel1;
        this.panel2 = panel2;
        this.panel3 = panel3;
        this.panel4 = panel4;
        this.panel5 = panel5;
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
        this.label2 = label2;
        this.label3 = label3;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.label4 = label4;
    }

    /**
     * Begins with the scroll view and places label1, label2, label3 and label4 right after panel2,
     * panel3, panel4 and panel5 respectively. panel21 receives a Spinner, panel22 to panel24
     * receive view groups, and progressBar receives a TextView.
     */
    public ResultLayoutViews(
            ScrollView scrollView,
            Button panel1,
            View panel2,
            TextView label1,
            ViewGroup panel3,
            TextView label2,
            View panel4,
            TextView label3,
            View panel5,
            TextView label4,
            View panel6,
            TextView panel7,
            TextView panel8,
            View panel9,
            ViewGroup panel10,
            TextView panel11,
            TextView panel12,
            View panel13,
            View panel14,
            TextView panel15,
            View panel16,
            View panel17,
            TextView panel18,
            View panel19,
            View panel20,
            Spinner panel21,
            ViewGroup panel22,
            ViewGroup panel23,
            ViewGroup panel24,
            TextView progressBar
    ) {
        // Assignments here follow the parameter order, not the field declarations. Every one of
        // the thirty fields is still set exactly once, as Java requires of final fields in each
        // constructor.
        this.scrollView = scrollView;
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
    }

    /**
     * Shares its arity and first two parameter types with the second overload. Which one a call
     * reaches therefore depends on the static types of the remaining arguments, such as the
     * ConduttoreSpinner expected third here.
     */
    public ResultLayoutViews(
            ScrollView scrollView,
            Button panel1,
            ConduttoreSpinner panel2,
            TextView label1,
            View panel3,
            TextView label2,
            TextView label3,
            TextView label4,
            View panel4,
            TextView panel5,
            TextView panel6,
            TextView panel7,
            TextView panel8,
            LinearLayout panel9,
            TextView panel10,
            TextView panel11,
            TextView panel12,
            View panel13,
            View panel14,
            View panel15,
            TextView panel16,
            View panel17,
            View panel18,
            TextView panel19,
            View panel20,
            View panel21,
            TextView panel22,
            ViewGroup panel23,
            UmisuraSezioneSpinner panel24,
            View progressBar
    ) {
        this.scrollView = scrollView;
        this.panel1 = panel1;
        this.panel2 = panel2;
        this.label1 = label1;
        this.panel3 = panel3;
        // Arguments six to thirteen are label2, label3, label4, panel4 and panel5 to panel8.
        // Because panel4 takes any View, a TextView fits all eight positions, so a shift among
        // them compiles.
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.panel4 = panel4;
        this.panel5 = panel5;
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
        // In this overload panel24 alone receives an UmisuraSezioneSpinner, and progressBar may be
        // any View.
        this.panel24 = panel24;
        this.progressBar = progressBar;
    }
}
