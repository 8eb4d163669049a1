/*
 * Binds the shared thermistor page: five views are looked up in fragment_termistori and kept as
 * fields, and several extra fields expose the same objects under other names. inflate creates the
 * tree and calls bind. bind finds each required view and then calls the constructor, which fills
 * all ten fields from its six arguments. Because the alias fields are plain references set once,
 * reading a spinner or edit field through any of its names reaches the same widget, and listeners
 * or text set through one name are seen through the others.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import it.Bratatix.calcolielettrici.view.TypedSpinner;

/**
 * Views of the NTC, PT100 and thermocouple pages (fragment_termistori.xml), written by hand in the form the view binding generator gives.
 */
public final class FragmentTermistoriBinding {
    private final ScrollView rootView;
    public final TypedSpinner umisuraInputSpinner;
    public final TypedSpinner calcolaSpinner;
    public final TextView labelTextview;
    public final EditText inputEdittext;
    /** The unit spinner of the input, under the names the mode switch (UiActionCallback 13, 15) reads it by. */
    public final TypedSpinner primaryView;
    /**
     * Same object as umisuraInputSpinner, assigned in the constructor.
     */
    public final TypedSpinner unitSpinner;
    /** The unit spinner of the reference temperature (NTC page only; shown by that page). */
    public final TypedSpinner umisuraTempRifSpinner;
    /** The input, under the names the focus runnables (TermistoriNtcRunnable, ThermistorRunnable) read it by. */
    public final EditText tempoCammellaInput;
    /**
     * Same EditText as inputEdittext and tempoCammellaInput.
     */
    public final EditText temperatureInput;
    /** The unit spinner of the input, under the name ThermistorRunnable reads it by. */
    public final TypedSpinner temperatureSpinner;

    /**
     * Only six views are passed in. primaryView, unitSpinner and temperatureSpinner are set to
     * umisuraInputSpinner, and tempoCammellaInput and temperatureInput are set to inputEdittext,
     * so a caller cannot supply separate views for those names.
     */
    public FragmentTermistoriBinding(ScrollView rootView,
            TypedSpinner umisuraInputSpinner,
            TypedSpinner calcolaSpinner,
            TextView labelTextview,
            EditText inputEdittext,
            TypedSpinner umisuraTempRifSpinner) {
        this.rootView = rootView;
        this.umisuraInputSpinner = umisuraInputSpinner;
        this.calcolaSpinner = calcolaSpinner;
        this.labelTextview = labelTextview;
        this.inputEdittext = inputEdittext;
        this.primaryView = umisuraInputSpinner;
        this.unitSpinner = umisuraInputSpinner;
        this.umisuraTempRifSpinner = umisuraTempRifSpinner;
        this.tempoCammellaInput = inputEdittext;
        this.temperatureInput = inputEdittext;
        this.temperatureSpinner = umisuraInputSpinner;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * parent may be null only when attachToParent is false, since the root is attached with
     * parent.addView.
     */
    public static FragmentTermistoriBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(it.Bratatix.calcolielettrici.R.layout.fragment_termistori, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTermistoriBinding bind(View rootView) {
        // Each lookup stores its ID in id first, so the exception message names the view that
        // failed. Only the first absent view of the five is reported.
        int id = 0;
        id = it.Bratatix.calcolielettrici.R.id.umisura_input_spinner;
        TypedSpinner umisuraInputSpinner = ViewBindings.findChildViewById(rootView, id);
        if (umisuraInputSpinner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.calcola_spinner;
        TypedSpinner calcolaSpinner = ViewBindings.findChildViewById(rootView, id);
        if (calcolaSpinner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.label_textview;
        TextView labelTextview = ViewBindings.findChildViewById(rootView, id);
        if (labelTextview == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.input_edittext;
        EditText inputEdittext = ViewBindings.findChildViewById(rootView, id);
        if (inputEdittext == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // This spinner is required by bind whenever the binding is used, not only on the NTC page;
        // a layout without umisura_temp_rif_spinner fails here with NullPointerException.
        id = it.Bratatix.calcolielettrici.R.id.umisura_temp_rif_spinner;
        TypedSpinner umisuraTempRifSpinner = ViewBindings.findChildViewById(rootView, id);
        if (umisuraTempRifSpinner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new FragmentTermistoriBinding((ScrollView) rootView, umisuraInputSpinner, calcolaSpinner, labelTextview, inputEdittext, umisuraTempRifSpinner);
    }
}
