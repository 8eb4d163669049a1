package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.viewbinding.ViewBindings;

/**
 * Views of the bare conductor ampacity page (CEC) (fragment_portata_conduttori_nudi_cec.xml), written by hand in the form the view binding generator gives.
 */
public final class FragmentPortataConduttoriNudiCecBinding {
    private final LinearLayout rootView;
    public final Spinner primaryView;

    public FragmentPortataConduttoriNudiCecBinding(LinearLayout rootView,
            Spinner primaryView) {
        this.rootView = rootView;
        this.primaryView = primaryView;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPortataConduttoriNudiCecBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(it.Bratatix.calcolielettrici.R.layout.fragment_portata_conduttori_nudi_cec, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPortataConduttoriNudiCecBinding bind(View rootView) {
        int id = 0;
        id = it.Bratatix.calcolielettrici.R.id.primary_view;
        Spinner primaryView = ViewBindings.findChildViewById(rootView, id);
        if (primaryView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new FragmentPortataConduttoriNudiCecBinding((LinearLayout) rootView, primaryView);
    }
}
