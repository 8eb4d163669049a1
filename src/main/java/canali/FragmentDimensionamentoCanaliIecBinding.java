/*
 * Holds the views of a page layout in public final fields, set once by one of two constructors and
 * never changed afterwards. The first constructor stores each argument in the field of the same
 * name. The second stores another page's views, which have different names, in the same fields.
 * Code that reads the fields can therefore serve either page, but may find a different widget type
 * in the same field.
 */
package canali;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import it.lannono.expressions.view.ExpressionView;

/**
 * Views of two Ohm's law formula pages, one constructor each: the first law
 * (fragment_form_legge_ohm_prima) and the motor one (fragment_form_legge_ohm_motore). Each
 * constructor sets its own page's fields; the others stay null.
 */
public final class FragmentDimensionamentoCanaliIecBinding {
    private final RelativeLayout rootView;
    public final TextView alternataTextview;
    public final TextView continuaTextview;
    public final ExpressionView impedenzaFormulaView;
    public final ExpressionView intensitaAlternataFormulaView;
    /**
     * This field is a plain View because the second constructor stores a TextView here and the
     * first stores an ExpressionView. A cast must match the constructor that built the binding.
     */
    public final View intensitaContinuaFormulaView;
    public final ExpressionView resistenzaFormulaView;
    public final ExpressionView tensioneAlternataFormulaView;
    public final ExpressionView tensioneContinuaFormulaView;
    public final TextView legendaTextview;
    public final ProgressBar progress;
    /**
     * This field is also a plain View: the first constructor stores a ScrollView here and the
     * second a TextView.
     */
    public final View scrollview;

    public FragmentDimensionamentoCanaliIecBinding(RelativeLayout rootView,
            TextView alternataTextview,
            TextView continuaTextview,
            ExpressionView impedenzaFormulaView,
            ExpressionView intensitaAlternataFormulaView,
            ExpressionView intensitaContinuaFormulaView,
            ExpressionView resistenzaFormulaView,
            ExpressionView tensioneAlternataFormulaView,
            ExpressionView tensioneContinuaFormulaView,
            TextView legendaTextview,
            ProgressBar progress,
            ScrollView scrollview) {
        this.rootView = rootView;
        this.alternataTextview = alternataTextview;
        this.continuaTextview = continuaTextview;
        this.impedenzaFormulaView = impedenzaFormulaView;
        this.intensitaAlternataFormulaView = intensitaAlternataFormulaView;
        this.intensitaContinuaFormulaView = intensitaContinuaFormulaView;
        this.resistenzaFormulaView = resistenzaFormulaView;
        this.tensioneAlternataFormulaView = tensioneAlternataFormulaView;
        this.tensioneContinuaFormulaView = tensioneContinuaFormulaView;
        this.legendaTextview = legendaTextview;
        this.progress = progress;
        this.scrollview = scrollview;
    }

    /**
     * Maps this page's views onto the first page's fields: the monofase views go to the
     * alternating-current fields, the continua formula to impedenzaFormulaView, the bifase views
     * to intensitaContinuaFormulaView and resistenzaFormulaView, and the trifase formula to
     * tensioneAlternataFormulaView.
     */
    public FragmentDimensionamentoCanaliIecBinding(RelativeLayout rootView,
            TextView bifaseTextview,
            TextView continuaTextview,
            ExpressionView bifaseFormulaView,
            ExpressionView continuaFormulaView,
            ExpressionView monofaseFormulaView,
            ExpressionView trifaseFormulaView,
            TextView legendaTextview,
            TextView monofaseTextview,
            ProgressBar progress,
            ScrollView scrollview,
            TextView trifaseTextview) {
        this.rootView = rootView;
        this.alternataTextview = monofaseTextview;
        this.continuaTextview = continuaTextview;
        this.impedenzaFormulaView = continuaFormulaView;
        this.intensitaAlternataFormulaView = monofaseFormulaView;
        this.intensitaContinuaFormulaView = bifaseTextview;
        this.resistenzaFormulaView = bifaseFormulaView;
        this.tensioneAlternataFormulaView = trifaseFormulaView;
        // Java requires every final field to be assigned in each constructor, so the field this
        // page has no view for is set to null explicitly. Code reading it must check for null.
        this.tensioneContinuaFormulaView = null;
        this.legendaTextview = legendaTextview;
        this.progress = progress;
        // The trifase label is stored in the field named scrollview, which is why that field is
        // typed View.
        this.scrollview = trifaseTextview;
    }

    /**
     * Returns the root layout given to whichever constructor ran.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }
}
