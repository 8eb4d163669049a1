package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import androidx.viewbinding.ViewBindings;

/**
 * Views of the Ohm's law page (fragment_legge_ohm.xml), written by hand in the form the view binding generator gives.
 */
public final class FragmentLeggeOhmBinding {
    private final ScrollView rootView;
    public final Spinner inputTypesSpinner;
    public final Spinner input1Spinner;
    public final Spinner input2Spinner;
    public final Spinner phiSpinner;

    public FragmentLeggeOhmBinding(ScrollView rootView,
            Spinner inputTypesSpinner,
            Spinner input1Spinner,
            Spinner input2Spinner,
            Spinner phiSpinner) {
        this.rootView = rootView;
        this.inputTypesSpinner = inputTypesSpinner;
        this.input1Spinner = input1Spinner;
        this.input2Spinner = input2Spinner;
        this.phiSpinner = phiSpinner;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentLeggeOhmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(it.Bratatix.calcolielettrici.R.layout.fragment_legge_ohm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLeggeOhmBinding bind(View rootView) {
        int id = 0;
        id = it.Bratatix.calcolielettrici.R.id.input_types_spinner;
        Spinner inputTypesSpinner = ViewBindings.findChildViewById(rootView, id);
        if (inputTypesSpinner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.input1_spinner;
        Spinner input1Spinner = ViewBindings.findChildViewById(rootView, id);
        if (input1Spinner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.input2_spinner;
        Spinner input2Spinner = ViewBindings.findChildViewById(rootView, id);
        if (input2Spinner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.phi_spinner;
        Spinner phiSpinner = ViewBindings.findChildViewById(rootView, id);
        if (phiSpinner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new FragmentLeggeOhmBinding((ScrollView) rootView, inputTypesSpinner, input1Spinner, input2Spinner, phiSpinner);
    }
}
