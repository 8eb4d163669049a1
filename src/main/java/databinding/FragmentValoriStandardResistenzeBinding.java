/*
 * Binds the standard resistor values page: a LinearLayout root holding a series spinner and a
 * GridView. inflate creates the tree and calls bind, which requires both children before the
 * constructor stores them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.viewbinding.ViewBindings;

/**
 * Views of the standard resistor values page (activity_valori_standard_resistenze.xml, the layout
 * of the Activity version), written by hand in the form the view binding generator gives.
 */
public final class FragmentValoriStandardResistenzeBinding {
    private final LinearLayout rootView;
    public final Spinner spinnerSerie;
    public final GridView gridView;

    public FragmentValoriStandardResistenzeBinding(LinearLayout rootView, Spinner spinnerSerie, GridView gridView) {
        this.rootView = rootView;
        this.spinnerSerie = spinnerSerie;
        this.gridView = gridView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Attaches the root only when asked, after inflating with false; parent must be non-null in
     * that case.
     */
    public static FragmentValoriStandardResistenzeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(it.Bratatix.calcolielettrici.R.layout.activity_valori_standard_resistenze, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentValoriStandardResistenzeBinding bind(View rootView) {
        // spinner_serie is checked before gridview, so when both are absent the exception names
        // spinner_serie.
        int id = 0;
        id = it.Bratatix.calcolielettrici.R.id.spinner_serie;
        Spinner spinnerSerie = ViewBindings.findChildViewById(rootView, id);
        if (spinnerSerie == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.gridview;
        GridView gridView = ViewBindings.findChildViewById(rootView, id);
        if (gridView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Returns only if the root is a LinearLayout, because the cast throws otherwise.
        return new FragmentValoriStandardResistenzeBinding((LinearLayout) rootView, spinnerSerie, gridView);
    }
}
