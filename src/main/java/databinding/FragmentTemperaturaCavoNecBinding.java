/*
 * Binds the NEC cable temperature page: its ScrollView root and three spinners. inflate creates
 * the tree from fragment_temperatura_cavo_nec and passes it to bind. bind checks each required
 * child in turn before building the immutable holder. Callers then reach the spinners through the
 * public final fields.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import androidx.viewbinding.ViewBindings;

/**
 * Views of the NEC cable temperature page (fragment_temperatura_cavo_nec.xml), written by hand in the form the view binding generator gives.
 */
public final class FragmentTemperaturaCavoNecBinding {
    private final ScrollView rootView;
    public final Spinner sezioneSpinner;
    public final Spinner temperaturaConduttoreSpinner;
    public final Spinner temperaturaSpinner;

    public FragmentTemperaturaCavoNecBinding(ScrollView rootView,
            Spinner sezioneSpinner,
            Spinner temperaturaConduttoreSpinner,
            Spinner temperaturaSpinner) {
        this.rootView = rootView;
        this.sezioneSpinner = sezioneSpinner;
        this.temperaturaConduttoreSpinner = temperaturaConduttoreSpinner;
        this.temperaturaSpinner = temperaturaSpinner;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflating with attachToParent false keeps the parent's layout parameters on the root without
     * attaching it. The manual addView afterwards needs a non-null parent whenever attachToParent
     * is true.
     */
    public static FragmentTemperaturaCavoNecBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(it.Bratatix.calcolielettrici.R.layout.fragment_temperatura_cavo_nec, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTemperaturaCavoNecBinding bind(View rootView) {
        // Lookups run in the order sezione_spinner, temperatura_conduttore_spinner,
        // temperatura_spinner. The first one that findChildViewById cannot find among rootView's
        // descendants ends the method, and its name, resolved through getResourceName, goes into
        // the message.
        int id = 0;
        id = it.Bratatix.calcolielettrici.R.id.sezione_spinner;
        Spinner sezioneSpinner = ViewBindings.findChildViewById(rootView, id);
        if (sezioneSpinner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.temperatura_conduttore_spinner;
        Spinner temperaturaConduttoreSpinner = ViewBindings.findChildViewById(rootView, id);
        if (temperaturaConduttoreSpinner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.temperatura_spinner;
        Spinner temperaturaSpinner = ViewBindings.findChildViewById(rootView, id);
        if (temperaturaSpinner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // A successful return needs rootView itself to be a ScrollView; otherwise this cast
        // throws.
        return new FragmentTemperaturaCavoNecBinding((ScrollView) rootView, sezioneSpinner, temperaturaConduttoreSpinner, temperaturaSpinner);
    }
}
