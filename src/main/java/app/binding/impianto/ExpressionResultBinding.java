/*
 * Holds two ExpressionView widgets, a result label, a progress bar and a scroll view as final
 * fields. Calling code can then reach them without further lookups.
 */
package app.binding.impianto;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import it.lannono.expressions.view.ExpressionView;

public final class ExpressionResultBinding {

    public final ExpressionView firstExpression;
    public final ExpressionView secondExpression;
    public final TextView resultLabel;
    public final ProgressBar progressBar;
    public final ScrollView scrollView;

    /**
     * Arguments are positional; the two ExpressionView parameters share a type, so swapping them
     * compiles without error.
     */
    public ExpressionResultBinding(RelativeLayout rootView,
                                    ExpressionView firstExpression,
                                    ExpressionView secondExpression,
                                    TextView resultLabel,
                                    ProgressBar progressBar,
                                    ScrollView scrollView) {
        this.firstExpression = firstExpression;
        this.secondExpression = secondExpression;
        this.resultLabel = resultLabel;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
    }
}
