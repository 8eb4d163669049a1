package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import androidx.viewbinding.ViewBindings;

/**
 * Views of the NEC insulated conductor ampacity page (fragment_portata_conduttori_isolati_nec.xml), written by hand in the form the view binding generator gives.
 */
public final class FragmentPortataConduttoriIsolatiNecBinding {
    private final ScrollView rootView;
    public final Spinner sezioneSpinner;
    public final Spinner inputView;
    public final Spinner temperaturaAmbienteSpinner;

    public FragmentPortataConduttoriIsolatiNecBinding(ScrollView rootView,
            Spinner sezioneSpinner,
            Spinner inputView,
            Spinner temperaturaAmbienteSpinner) {
        this.rootView = rootView;
        this.sezioneSpinner = sezioneSpinner;
        this.inputView = inputView;
        this.temperaturaAmbienteSpinner = temperaturaAmbienteSpinner;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentPortataConduttoriIsolatiNecBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(it.Bratatix.calcolielettrici.R.layout.fragment_portata_conduttori_isolati_nec, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentPortataConduttoriIsolatiNecBinding bind(View rootView) {
        int id = 0;
        id = it.Bratatix.calcolielettrici.R.id.sezione_spinner;
        Spinner sezioneSpinner = ViewBindings.findChildViewById(rootView, id);
        if (sezioneSpinner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.input_view;
        Spinner inputView = ViewBindings.findChildViewById(rootView, id);
        if (inputView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.temperatura_ambiente_spinner;
        Spinner temperaturaAmbienteSpinner = ViewBindings.findChildViewById(rootView, id);
        if (temperaturaAmbienteSpinner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new FragmentPortataConduttoriIsolatiNecBinding((ScrollView) rootView, sezioneSpinner, inputView, temperaturaAmbienteSpinner);
    }
}
