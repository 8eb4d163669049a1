/*
 * Holds final references to the views of the section formula page, so callers read them as fields
 * instead of looking them up. Only the constructor sets them, so a binding keeps the views it was
 * built with for its whole life. The root layout is private and reached only through getRoot.
 */
package binding;

import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import it.lannono.expressions.view.ExpressionView;

/**
 * Views of the section formula page.
 */
public final class FormulaSezioneBinding {
    /**
     * The numbered names carry no meaning of their own. Which expression or text each field holds
     * depends only on the order of the constructor's arguments.
     */
    private final RelativeLayout rootView;
    public final ExpressionView expressionView;
    public final TextView textView;
    public final ExpressionView expressionView2;
    public final TextView textView2;
    public final TextView textView3;
    public final ExpressionView expressionView3;
    public final ExpressionView expressionView4;
    public final ProgressBar progressBar;
    public final ScrollView scrollView;

    public FormulaSezioneBinding(RelativeLayout rootView,
            ExpressionView expressionView,
            TextView textView,
            ExpressionView expressionView2,
            TextView textView2,
            TextView textView3,
            ExpressionView expressionView3,
            ExpressionView expressionView4,
            ProgressBar progressBar,
            ScrollView scrollView) {
        this.rootView = rootView;
        this.expressionView = expressionView;
        this.textView = textView;
        this.expressionView2 = expressionView2;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.expressionView3 = expressionView3;
        this.expressionView4 = expressionView4;
        this.progressBar = progressBar;
        this.scrollView = scrollView;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
