/*
 * Holds three ExpressionView widgets with their labels, a progress bar and a scroll view for one
 * screen. Two constructors fill the same eight final fields from arguments given in different
 * orders.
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
public final class ExpressionBasicViews {
    public final ExpressionView expression1;
    public final ExpressionView expression2;
    public final ExpressionView expression3;
    public final TextView label1;
    public final TextView label2;
    public final ProgressBar progressBar;
    public final ScrollView scrollView;
    public final TextView label3;

    /**
     * Takes label3 last, after the progress bar and scroll view. Java picks this overload when the
     * seventh argument is a ProgressBar.
     */
    public ExpressionBasicViews(
            RelativeLayout root,
            ExpressionView expression1,
            ExpressionView expression2,
            ExpressionView expression3,
            TextView label1,
            TextView label2,
            ProgressBar progressBar,
            ScrollView scrollView,
            TextView label3
    ) {
        this.expression1 = expression1;
        this.expression2 = expression2;
        this.expression3 = expression3;
        this.label1 = label1;
        this.label2 = label2;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
        this.label3 = label3;
    }

    /**
     * Takes label3 right after label2 and before the progress bar, and is chosen when the seventh
     * argument is a TextView. Both overloads set identical fields, so the resulting instances
     * cannot be told apart afterwards.
     */
    public ExpressionBasicViews(
            RelativeLayout root,
            ExpressionView expression1,
            ExpressionView expression2,
            ExpressionView expression3,
            TextView label1,
            TextView label2,
            TextView label3,
            ProgressBar progressBar,
            ScrollView scrollView
    ) {
        this.expression1 = expression1;
        this.expression2 = expression2;
        this.expression3 = expression3;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
    }
}
