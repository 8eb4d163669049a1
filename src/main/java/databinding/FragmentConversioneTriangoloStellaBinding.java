/*
 * Binds the delta-star conversion layout by looking up three TextView labels by ID under the
 * inflated root and storing them with that root. inflate and bind follow the same pattern as the
 * angle binding: each lookup is checked, and binding stops at the first absent view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

/**
 * Views of the delta-star conversion page (fragment_conversione_triangolo_stella.xml), written by hand in the form the view binding generator gives.
 */
public final class FragmentConversioneTriangoloStellaBinding {
    private final ScrollView rootView;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;

    public FragmentConversioneTriangoloStellaBinding(ScrollView rootView,
            TextView firstLabel,
            TextView secondLabel,
            TextView thirdLabel) {
        this.rootView = rootView;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentConversioneTriangoloStellaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(it.Bratatix.calcolielettrici.R.layout.fragment_conversione_triangolo_stella, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentConversioneTriangoloStellaBinding bind(View rootView) {
        // id holds the ID being looked up, so each NullPointerException message reports the
        // specific label that was not found. If first_label is absent, second_label and
        // third_label are never searched.
        int id = 0;
        id = it.Bratatix.calcolielettrici.R.id.first_label;
        TextView firstLabel = ViewBindings.findChildViewById(rootView, id);
        if (firstLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.second_label;
        TextView secondLabel = ViewBindings.findChildViewById(rootView, id);
        if (secondLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.third_label;
        TextView thirdLabel = ViewBindings.findChildViewById(rootView, id);
        if (thirdLabel == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root is cast to ScrollView only after all three labels are found, so a wrong root
        // type shows up as a ClassCastException rather than a missing-view error.
        return new FragmentConversioneTriangoloStellaBinding((ScrollView) rootView, firstLabel, secondLabel, thirdLabel);
    }
}
