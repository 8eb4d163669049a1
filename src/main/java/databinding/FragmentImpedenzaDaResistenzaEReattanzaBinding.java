/*
 * Binds the page that computes impedance from resistance and reactance: two input fields, a
 * calculate button and a result text, under a scroll view root. inflate creates the layout and
 * hands its root to bind. bind resolves the four IDs in order and returns the binding only when
 * every one is found. Nothing here reads the fields or responds to the button. The object only
 * gives the page typed references to them.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

/**
 * Views of the impedance from resistance and reactance page (fragment_impedenza_da_resistenza_e_reattanza.xml), written by hand in the form the view binding generator gives.
 */
public final class FragmentImpedenzaDaResistenzaEReattanzaBinding {
    private final ScrollView rootView;
    /**
     * Resistance and reactance inputs, in that order. Both are EditText, so swapping their places
     * in the constructor would still compile.
     */
    public final EditText resistenzaEdittext;
    public final EditText reattanzaEdittext;
    public final Button calcolaButton;
    public final TextView risultatoTextview;

    public FragmentImpedenzaDaResistenzaEReattanzaBinding(ScrollView rootView,
            EditText resistenzaEdittext,
            EditText reattanzaEdittext,
            Button calcolaButton,
            TextView risultatoTextview) {
        this.rootView = rootView;
        this.resistenzaEdittext = resistenzaEdittext;
        this.reattanzaEdittext = reattanzaEdittext;
        this.calcolaButton = calcolaButton;
        this.risultatoTextview = risultatoTextview;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentImpedenzaDaResistenzaEReattanzaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach false. The parent, when given, only shapes the layout
        // parameters until the optional addView below.
        View root = inflater.inflate(it.Bratatix.calcolielettrici.R.layout.fragment_impedenza_da_resistenza_e_reattanza, parent, false);
        if (attachToParent) {
            // This line throws if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentImpedenzaDaResistenzaEReattanzaBinding bind(View rootView) {
        int id = 0;
        // Each lookup searches only below rootView. The calcola_button and risultato_textview IDs,
        // which the Ohm's law layout also uses, therefore bind to this page's own views.
        id = it.Bratatix.calcolielettrici.R.id.resistenza_edittext;
        EditText resistenzaEdittext = ViewBindings.findChildViewById(rootView, id);
        // On the first absent view the method throws NullPointerException. The message names the
        // resource that id holds, and the later lookups are skipped.
        if (resistenzaEdittext == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.reattanza_edittext;
        EditText reattanzaEdittext = ViewBindings.findChildViewById(rootView, id);
        if (reattanzaEdittext == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.calcola_button;
        Button calcolaButton = ViewBindings.findChildViewById(rootView, id);
        if (calcolaButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.risultato_textview;
        TextView risultatoTextview = ViewBindings.findChildViewById(rootView, id);
        if (risultatoTextview == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The views are passed in lookup order, which matches the constructor's parameter order. A
        // root other than a ScrollView fails at the cast.
        return new FragmentImpedenzaDaResistenzaEReattanzaBinding((ScrollView) rootView, resistenzaEdittext, reattanzaEdittext, calcolaButton, risultatoTextview);
    }
}
