/*
 * Binds the earthing system page, whose only bound view is the field for the number of earth
 * electrodes, under a scroll view root. inflate creates the layout and passes its root to bind.
 * bind finds the field and builds the binding, or throws if the field is missing.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBindings;

/**
 * Views of the earthing system page (fragment_impianto_di_terra.xml), written by hand in the form the view binding generator gives.
 */
public final class FragmentImpiantoDiTerraBinding {
    private final ScrollView rootView;
    public final EditText numDispersoriEdittext;

    public FragmentImpiantoDiTerraBinding(ScrollView rootView,
            EditText numDispersoriEdittext) {
        this.rootView = rootView;
        this.numDispersoriEdittext = numDispersoriEdittext;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentImpiantoDiTerraBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is false here, so the root is added to parent at most once, by the optional
        // addView below.
        View root = inflater.inflate(it.Bratatix.calcolielettrici.R.layout.fragment_impianto_di_terra, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentImpiantoDiTerraBinding bind(View rootView) {
        int id = 0;
        id = it.Bratatix.calcolielettrici.R.id.num_dispersori_edittext;
        EditText numDispersoriEdittext = ViewBindings.findChildViewById(rootView, id);
        // The exception names num_dispersori_edittext through id. The cast below also requires the
        // root to be a ScrollView.
        if (numDispersoriEdittext == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new FragmentImpiantoDiTerraBinding((ScrollView) rootView, numDispersoriEdittext);
    }
}
