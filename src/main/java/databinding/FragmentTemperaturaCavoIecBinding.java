/*
 * Holds the root ScrollView of the IEC cable temperature page and four views inside it, looked up
 * once so callers can read them as fields. inflate builds the view tree and hands it to bind. bind
 * finds each child by ID, stops with an exception at the first one that is absent, and only then
 * calls the constructor. The constructor stores what it is given and checks nothing, so code that
 * calls it directly must pass views that are not null.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

/**
 * Views of the IEC cable temperature page (fragment_temperatura_cavo_iec.xml), written by hand in the form the view binding generator gives.
 */
public final class FragmentTemperaturaCavoIecBinding {
    private final ScrollView rootView;
    public final Spinner isolamentoSpinner;
    public final Spinner sezioneSpinner;
    public final TextView temperaturaTextview;
    public final Spinner temperaturaAmbienteSpinner;

    public FragmentTemperaturaCavoIecBinding(ScrollView rootView,
            Spinner isolamentoSpinner,
            Spinner sezioneSpinner,
            TextView temperaturaTextview,
            Spinner temperaturaAmbienteSpinner) {
        this.rootView = rootView;
        this.isolamentoSpinner = isolamentoSpinner;
        this.sezioneSpinner = sezioneSpinner;
        this.temperaturaTextview = temperaturaTextview;
        this.temperaturaAmbienteSpinner = temperaturaAmbienteSpinner;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * The inflater is always given false, so parent only supplies layout parameters to the root.
     * The root is then added by hand when attachToParent is true, which means parent must be
     * non-null in that case.
     */
    public static FragmentTemperaturaCavoIecBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(it.Bratatix.calcolielettrici.R.layout.fragment_temperatura_cavo_iec, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTemperaturaCavoIecBinding bind(View rootView) {
        // id always holds the ID most recently looked up, so each exception names the exact view
        // that was not found. The checks run in field order, so if several views are absent only
        // the first is reported (isolamento_spinner before sezione_spinner, and so on).
        int id = 0;
        id = it.Bratatix.calcolielettrici.R.id.isolamento_spinner;
        Spinner isolamentoSpinner = ViewBindings.findChildViewById(rootView, id);
        if (isolamentoSpinner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.sezione_spinner;
        Spinner sezioneSpinner = ViewBindings.findChildViewById(rootView, id);
        if (sezioneSpinner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.temperatura_textview;
        TextView temperaturaTextview = ViewBindings.findChildViewById(rootView, id);
        if (temperaturaTextview == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.temperatura_ambiente_spinner;
        Spinner temperaturaAmbienteSpinner = ViewBindings.findChildViewById(rootView, id);
        if (temperaturaAmbienteSpinner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root is cast only after all four children are found, so a root that is not a
        // ScrollView fails here with ClassCastException rather than NullPointerException.
        return new FragmentTemperaturaCavoIecBinding((ScrollView) rootView, isolamentoSpinner, sezioneSpinner, temperaturaTextview, temperaturaAmbienteSpinner);
    }
}
