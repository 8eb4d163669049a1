/*
 * Holds three ExpressionView widgets between a leading label and three trailing labels, plus a
 * progress bar and a scroll view, all set once by a single constructor.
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
public final class ExpressionTripleViews {
    public final TextView label1;
    public final ExpressionView expression1;
    public final ExpressionView expression2;
    public final ExpressionView expression3;
    public final TextView label2;
    public final TextView label3;
    public final ProgressBar progressBar;
    public final ScrollView scrollView;
    public final TextView label4;

    /**
     * Arguments follow the field order. expression1 to expression3 share a type, so swapping two
     * of them compiles, and label2 and label3 form another adjacent TextView pair with the same
     * risk.
     */
    public ExpressionTripleViews(
            RelativeLayout root,
            TextView label1,
            ExpressionView expression1,
            ExpressionView expression2,
            ExpressionView expression3,
            TextView label2,
            TextView label3,
            ProgressBar progressBar,
            ScrollView scrollView,
            TextView label4
    ) {
        this.label1 = label1;
        this.expression1 = expression1;
        this.expression2 = expression2;
        this.expression3 = expression3;
        this.label2 = label2;
        this.label3 = label3;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.label4 = label4;
    }
}
