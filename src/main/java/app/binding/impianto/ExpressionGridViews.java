/*
 * Keeps the 36 ExpressionView widgets of one screen as expression1 to expression36, together with
 * five labels, a progress bar and a scroll view. A single constructor copies each argument into
 * the final field of the same name, in declaration order, and does nothing else. No array or list
 * of the expressions is kept, so code that walks them has to name each numbered field.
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
public final class ExpressionGridViews {
    /**
     * label1 and label2 come before the expressions and label3 and label4 after them, while label5
     * sits alone after the scroll view.
     */
    public final TextView label1;
    public final TextView label2;
    /**
     * expression1 to expression36 share one type and form one unbroken run, so only position links
     * an argument to its field. Passing the views for slots 7 and 8 in swapped order compiles, and
     * leaves expression7 pointing at the view meant for expression8.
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
    public final ExpressionView expression28;
    public final ExpressionView expression29;
    public final ExpressionView expression30;
    public final ExpressionView expression31;
    public final ExpressionView expression32;
    public final ExpressionView expression33;
    public final ExpressionView expression34;
    public final ExpressionView expression35;
    public final ExpressionView expression36;
    public final TextView label3;
    public final TextView label4;
    /**
     * The progress bar and scroll view break the TextView runs, so a TextView given in either of
     * their places fails to compile.
     */
    public final ProgressBar progressBar;
    public final ScrollView scrollView;
    public final TextView label5;

    /**
     * Takes forty-four parameters: the root first, then the 43 views in field order.
     */
    public ExpressionGridViews(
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
            ExpressionView expression28,
            ExpressionView expression29,
            ExpressionView expression30,
            ExpressionView expression31,
            ExpressionView expression32,
            ExpressionView expression33,
            ExpressionView expression34,
            ExpressionView expression35,
            ExpressionView expression36,
            TextView label3,
            TextView label4,
            ProgressBar progressBar,
            ScrollView scrollView,
            TextView label5
    ) {
        // These are plain assignments with no checks. A null argument stays null in its field and
        // surfaces only as a NullPointerException at the caller's first use.
        this.label1 = label1;
        this.label2 = label2;
        // The expression assignments follow index order, so the nth ExpressionView passed after
        // label2 lands in expression n. For example, the tenth one passed becomes expression10.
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
        this.expression27 = expression27;
        this.expression28 = expression28;
        this.expression29 = expression29;
        this.expression30 = expression30;
        this.expression31 = expression31;
        this.expression32 = expression32;
        this.expression33 = expression33;
        this.expression34 = expression34;
        this.expression35 = expression35;
        this.expression36 = expression36;
        this.label3 = label3;
        this.label4 = label4;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.label5 = label5;
    }
}
