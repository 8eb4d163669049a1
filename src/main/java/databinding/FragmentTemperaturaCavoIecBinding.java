package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import androidx.viewbinding.ViewBindings;

/**
 * Views of the IEC cable temperature page (fragment_temperatura_cavo_iec.xml), written by hand in the form the view binding generator gives.
 */
public final class FragmentTemperaturaCavoIecBinding {
    private final ScrollView rootView;
    public final Spinner temperaturaAmbienteSpinner;

    public FragmentTemperaturaCavoIecBinding(ScrollView rootView,
            Spinner temperaturaAmbienteSpinner) {
        this.rootView = rootView;
        this.temperaturaAmbienteSpinner = temperaturaAmbienteSpinner;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentTemperaturaCavoIecBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(it.Bratatix.calcolielettrici.R.layout.fragment_temperatura_cavo_iec, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTemperaturaCavoIecBinding bind(View rootView) {
        int id = 0;
        id = it.Bratatix.calcolielettrici.R.id.temperatura_ambiente_spinner;
        Spinner temperaturaAmbienteSpinner = ViewBindings.findChildViewById(rootView, id);
        if (temperaturaAmbienteSpinner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new FragmentTemperaturaCavoIecBinding((ScrollView) rootView, temperaturaAmbienteSpinner);
    }
}
