/*
 * Holds four ExpressionView widgets along with a result label, a progress bar and a scroll view,
 * so calling code can update a four-expression result screen through plain fields. The constructor
 * only stores the references it is given in final fields.
 */
package app.binding.impianto;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import it.lannono.expressions.view.ExpressionView;

public final class ExpressionQuadResultBinding {

    public final ExpressionView firstExpression;
    public final ExpressionView secondExpression;
    public final ExpressionView thirdExpression;
    public final ExpressionView fourthExpression;
    public final TextView resultLabel;
    public final ProgressBar progressBar;
    public final ScrollView scrollView;

    /**
     * Arguments are positional. The four ExpressionView parameters share a type, so passing them
     * out of order compiles and changes which field holds which expression.
     */
    public ExpressionQuadResultBinding(RelativeLayout rootView,
                                         ExpressionView firstExpression,
                                         ExpressionView secondExpression,
                                         ExpressionView thirdExpression,
                                         ExpressionView fourthExpression,
                                         TextView resultLabel,
                                         ProgressBar progressBar,
                                         ScrollView scrollView) {
        this.firstExpression = firstExpression;
        this.secondExpression = secondExpression;
        this.thirdExpression = thirdExpression;
        this.fourthExpression = fourthExpression;
        this.resultLabel = resultLabel;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
    }
}
