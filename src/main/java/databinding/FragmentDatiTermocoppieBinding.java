/*
 * Wraps the thermocouple data page. inflate builds the view tree from its layout, and bind finds
 * two required children: the TextView with id range_spinner and the LinearLayout
 * layout_termocoppie. It then stores both with the root cast to ScrollView. Both lookups must
 * succeed or bind throws a NullPointerException naming the absent id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

/**
 * Views of the thermocouple data page (fragment_dati_termocoppie.xml), written by hand in the form the view binding generator gives.
 */
public final class FragmentDatiTermocoppieBinding {
    private final ScrollView rootView;
    public final TextView rangeSpinner;
    public final LinearLayout layoutTermocoppie;

    public FragmentDatiTermocoppieBinding(ScrollView rootView,
            TextView rangeSpinner,
            LinearLayout layoutTermocoppie) {
        this.rootView = rootView;
        this.rangeSpinner = rangeSpinner;
        this.layoutTermocoppie = layoutTermocoppie;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * The root is added with addView after inflating with attach off, so attachToParent true
     * requires a non-null parent.
     */
    public static FragmentDatiTermocoppieBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(it.Bratatix.calcolielettrici.R.layout.fragment_dati_termocoppie, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentDatiTermocoppieBinding bind(View rootView) {
        // id is set before each search so the thrown message names the absent view. range_spinner
        // is checked first, so if both are absent it is the one reported.
        int id = 0;
        id = it.Bratatix.calcolielettrici.R.id.range_spinner;
        TextView rangeSpinner = ViewBindings.findChildViewById(rootView, id);
        if (rangeSpinner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.layout_termocoppie;
        LinearLayout layoutTermocoppie = ViewBindings.findChildViewById(rootView, id);
        if (layoutTermocoppie == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new FragmentDatiTermocoppieBinding((ScrollView) rootView, rangeSpinner, layoutTermocoppie);
    }
}
