/*
 * Holds three ExpressionView widgets, a result label, a progress bar and a scroll view as final
 * fields. The constructor stores each reference once, and nothing else in the class acts on them.
 */
package app.binding.impianto;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import it.lannono.expressions.view.ExpressionView;

public final class ExpressionTripleResultBinding {

    public final ExpressionView firstExpression;
    public final ExpressionView secondExpression;
    public final ExpressionView thirdExpression;
    public final TextView resultLabel;
    public final ProgressBar progressBar;
    public final ScrollView scrollView;

    /**
     * The three ExpressionView parameters share a type, so only their order decides which of them
     * ends up in which field.
     */
    public ExpressionTripleResultBinding(RelativeLayout rootView,
                                           ExpressionView firstExpression,
                                           ExpressionView secondExpression,
                                           ExpressionView thirdExpression,
                                           TextView resultLabel,
                                           ProgressBar progressBar,
                                           ScrollView scrollView) {
        this.firstExpression = firstExpression;
        this.secondExpression = secondExpression;
        this.thirdExpression = thirdExpression;
        this.resultLabel = resultLabel;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
    }
}
