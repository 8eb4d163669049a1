package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.viewbinding.ViewBindings;

/**
 * Views of the bare conductor ampacity page (NEC) (fragment_portata_conduttori_nudi_nec.xml), written by hand in the form the view binding generator gives.
 */
public final class FragmentPortataConduttoriNudiNecBinding {
    private final LinearLayout rootView;
    public final Spinner sezioneSpinner;

    public FragmentPortataConduttoriNudiNecBinding(LinearLayout rootView,
            Spinner sezioneSpinner) {
        this.rootView = rootView;
        this.sezioneSpinner = sezioneSpinner;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FragmentPortataConduttoriNudiNecBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(it.Bratatix.calcolielettrici.R.layout.fragment_portata_conduttori_nudi_nec, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPortataConduttoriNudiNecBinding bind(View rootView) {
        int id = 0;
        id = it.Bratatix.calcolielettrici.R.id.sezione_spinner;
        Spinner sezioneSpinner = ViewBindings.findChildViewById(rootView, id);
        if (sezioneSpinner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new FragmentPortataConduttoriNudiNecBinding((LinearLayout) rootView, sezioneSpinner);
    }
}
