/*
 * Keeps 27 ExpressionView widgets, expression1 to expression27, with five labels, a progress bar
 * and a scroll view for one screen. The field order and the constructor mirror ExpressionGridViews
 * apart from the count of expressions. The two classes share no supertype besides Object, so code
 * written against one cannot take the other.
 */
package app.binding.impianto;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import it.lannono.expressions.view.ExpressionView;

/**
 * Direct view references of a layout.
 */
public final class ExpressionMatrixViews {
    /**
     * Two labels lead the field list, two more follow the expressions, and label5 closes it after
     * the scroll view.
     */
    public final TextView label1;
    public final TextView label2;
    /**
     * This is a run of 27 fields of one type, where only argument order ties a view to its index.
     * Passing expression20's view in position 21, and the reverse, compiles without complaint.
     */
    public final ExpressionView expression1;
    public final ExpressionView expression2;
    public final ExpressionView expression3;
    public final ExpressionView expression4;
    public final ExpressionView expression5;
    public final ExpressionView expression6;
    public final ExpressionView expression7;
    public final ExpressionView expression8;
    public final ExpressionView expression9;
    public final ExpressionView expression10;
    public final ExpressionView expression11;
    public final ExpressionView expression12;
    public final ExpressionView expression13;
    public final ExpressionView expression14;
    public final ExpressionView expression15;
    public final ExpressionView expression16;
    public final ExpressionView expression17;
    public final ExpressionView expression18;
    public final ExpressionView expression19;
    public final ExpressionView expression20;
    public final ExpressionView expression21;
    public final ExpressionView expression22;
    public final ExpressionView expression23;
    public final ExpressionView expression24;
    public final ExpressionView expression25;
    public final ExpressionView expression26;
    public final ExpressionView expression27;
    public final TextView label3;
    public final TextView label4;
    public final ProgressBar progressBar;
    public final ScrollView scrollView;
    public final TextView label5;

    /**
     * Takes 35 arguments: the root, then the 34 views in the order the fields are declared.
     */
    public ExpressionMatrixViews(
            RelativeLayout root,
            TextView label1,
            TextView label2,
            ExpressionView expression1,
            ExpressionView expression2,
            ExpressionView expression3,
            ExpressionView expression4,
            ExpressionView expression5,
            ExpressionView expression6,
            ExpressionView expression7,
            ExpressionView expression8,
            ExpressionView expression9,
            ExpressionView expression10,
            ExpressionView expression11,
            ExpressionView expression12,
            ExpressionView expression13,
            ExpressionView expression14,
            ExpressionView expression15,
            ExpressionView expression16,
            ExpressionView expression17,
            ExpressionView expression18,
            ExpressionView expression19,
            ExpressionView expression20,
            ExpressionView expression21,
            ExpressionView expression22,
            ExpressionView expression23,
            ExpressionView expression24,
            ExpressionView expression25,
            ExpressionView expression26,
            ExpressionView expression27,
            TextView label3,
            TextView label4,
            ProgressBar progressBar,
            ScrollView scrollView,
            TextView label5
    ) {
        // Each argument is stored as given, with no null or type check beyond the compiler's, so a
        // missing view shows up only when a caller first uses the field.
        this.label1 = label1;
        this.label2 = label2;
        this.expression1 = expression1;
        this.expression2 = expression2;
        this.expression3 = expression3;
        this.expression4 = expression4;
        this.expression5 = expression5;
        this.expression6 = expression6;
        this.expression7 = expression7;
        this.expression8 = expression8;
        this.expression9 = expression9;
        this.expression10 = expression10;
        this.expression11 = expression11;
        this.expression12 = expression12;
        this.expression13 = expression13;
        this.expression14 = expression14;
        this.expression15 = expression15;
        this.expression16 = expression16;
        this.expression17 = expression17;
        this.expression18 = expression18;
        this.expression19 = expression19;
        this.expression20 = expression20;
        this.expression21 = expression21;
        this.expression22 = expression22;
        this.expression23 = expression23;
        this.expression24 = expression24;
        this.expression25 = expression25;
        this.expression26 = expression26;
        // expression27 is the last indexed slot. Since this is the only constructor and its 35
        // parameters are fixed, passing one view too many or too few fails to compile.
        this.expression27 = expression27;
        this.label3 = label3;
        this.label4 = label4;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.label5 = label5;
    }
}
