package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import androidx.viewbinding.ViewBindings;
import it.Bratatix.calcolielettrici.view.TypedSpinner;

/**
 * Views of the NTC, PT100 and thermocouple pages (fragment_termistori.xml), written by hand in the form the view binding generator gives.
 */
public final class FragmentTermistoriBinding {
    private final ScrollView rootView;
    public final TypedSpinner umisuraInputSpinner;

    public FragmentTermistoriBinding(ScrollView rootView,
            TypedSpinner umisuraInputSpinner) {
        this.rootView = rootView;
        this.umisuraInputSpinner = umisuraInputSpinner;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentTermistoriBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(it.Bratatix.calcolielettrici.R.layout.fragment_termistori, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTermistoriBinding bind(View rootView) {
        int id = 0;
        id = it.Bratatix.calcolielettrici.R.id.umisura_input_spinner;
        TypedSpinner umisuraInputSpinner = ViewBindings.findChildViewById(rootView, id);
        if (umisuraInputSpinner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new FragmentTermistoriBinding((ScrollView) rootView, umisuraInputSpinner);
    }
}
