/*
 * Binds the Ohm's law page: a current type view, a spinner for the kind of input, three input
 * rows, a phi row, a calculate button and a result text, all under a scroll view root. Each input
 * row has a label, a field and a typed spinner. The phi row has the same three parts in a
 * different field order. inflate creates the layout and hands its root to bind. bind looks up the
 * sixteen views in field order and passes them to the constructor in that same order. Nothing here
 * fills, reads or links the views.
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
import it.Bratatix.calcolielettrici.view.TipoCorrenteView;
import it.Bratatix.calcolielettrici.view.TypedSpinner;

/**
 * Views of the Ohm's law page (fragment_legge_ohm.xml), written by hand in the form the view binding generator gives.
 */
public final class FragmentLeggeOhmBinding {
    private final ScrollView rootView;
    /**
     * Found under the tipocorrente_view ID. The binding only stores the reference.
     */
    public final TipoCorrenteView tipocorrenteView;
    /**
     * A TypedSpinner found under input_types_spinner, separate from the three spinners of the
     * input rows.
     */
    public final TypedSpinner inputTypesSpinner;
    /**
     * First input row: label, field and spinner, bound from the input1_textview, input1_edittext
     * and input1_spinner IDs.
     */
    public final TextView input1Textview;
    public final EditText input1Edittext;
    public final TypedSpinner input1Spinner;
    /**
     * Second input row, bound from the input2_ IDs with the same label, field, spinner pattern.
     */
    public final TextView input2Textview;
    public final EditText input2Edittext;
    public final TypedSpinner input2Spinner;
    /**
     * Third input row, bound from the input3_ IDs. Any code that walks the rows must take all
     * three parts of one row from the same number.
     */
    public final TextView input3Textview;
    public final EditText input3Edittext;
    public final TypedSpinner input3Spinner;
    /**
     * Phi row: the label comes from the cosphi_textview ID, the spinner from phi_spinner and the
     * field from phi_editext. The spinner is declared before the field here, the reverse of the
     * input rows.
     */
    public final TextView phiTextview;
    public final TypedSpinner phiSpinner;
    public final EditText phiEditext;
    public final Button calcolaButton;
    public final TextView risultatoTextview;

    /**
     * Sixteen views plus the root, in this exact order. Many neighbours share a type (five
     * TextViews, four TypedSpinners, four EditTexts), so a swapped argument would compile and
     * silently bind the wrong view.
     */
    public FragmentLeggeOhmBinding(ScrollView rootView,
            TipoCorrenteView tipocorrenteView,
            TypedSpinner inputTypesSpinner,
            TextView input1Textview,
            EditText input1Edittext,
            TypedSpinner input1Spinner,
            TextView input2Textview,
            EditText input2Edittext,
            TypedSpinner input2Spinner,
            TextView input3Textview,
            EditText input3Edittext,
            TypedSpinner input3Spinner,
            TextView phiTextview,
            TypedSpinner phiSpinner,
            EditText phiEditext,
            Button calcolaButton,
            TextView risultatoTextview) {
        this.rootView = rootView;
        this.tipocorrenteView = tipocorrenteView;
        this.inputTypesSpinner = inputTypesSpinner;
        this.input1Textview = input1Textview;
        this.input1Edittext = input1Edittext;
        this.input1Spinner = input1Spinner;
        this.input2Textview = input2Textview;
        this.input2Edittext = input2Edittext;
        this.input2Spinner = input2Spinner;
        this.input3Textview = input3Textview;
        this.input3Edittext = input3Edittext;
        this.input3Spinner = input3Spinner;
        this.phiTextview = phiTextview;
        this.phiSpinner = phiSpinner;
        this.phiEditext = phiEditext;
        this.calcolaButton = calcolaButton;
        this.risultatoTextview = risultatoTextview;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentLeggeOhmBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout parameters during inflation. Adding the view waits for
        // the check below, so the root is never added twice.
        View root = inflater.inflate(it.Bratatix.calcolielettrici.R.layout.fragment_legge_ohm, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLeggeOhmBinding bind(View rootView) {
        // id is overwritten before every lookup, so the exception always names the view just
        // looked up.
        int id = 0;
        id = it.Bratatix.calcolielettrici.R.id.tipocorrente_view;
        TipoCorrenteView tipocorrenteView = ViewBindings.findChildViewById(rootView, id);
        // Lookups stop at the first missing view. If several are absent, only the first in this
        // order is reported.
        if (tipocorrenteView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.input_types_spinner;
        TypedSpinner inputTypesSpinner = ViewBindings.findChildViewById(rootView, id);
        if (inputTypesSpinner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.input1_textview;
        TextView input1Textview = ViewBindings.findChildViewById(rootView, id);
        if (input1Textview == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.input1_edittext;
        EditText input1Edittext = ViewBindings.findChildViewById(rootView, id);
        if (input1Edittext == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.input1_spinner;
        TypedSpinner input1Spinner = ViewBindings.findChildViewById(rootView, id);
        if (input1Spinner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.input2_textview;
        TextView input2Textview = ViewBindings.findChildViewById(rootView, id);
        if (input2Textview == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.input2_edittext;
        EditText input2Edittext = ViewBindings.findChildViewById(rootView, id);
        if (input2Edittext == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.input2_spinner;
        TypedSpinner input2Spinner = ViewBindings.findChildViewById(rootView, id);
        if (input2Spinner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.input3_textview;
        TextView input3Textview = ViewBindings.findChildViewById(rootView, id);
        if (input3Textview == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.input3_edittext;
        EditText input3Edittext = ViewBindings.findChildViewById(rootView, id);
        if (input3Edittext == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.input3_spinner;
        TypedSpinner input3Spinner = ViewBindings.findChildViewById(rootView, id);
        if (input3Spinner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The label of the phi row is looked up under cosphi_textview. Renaming that ID in the
        // layout would break this lookup.
        id = it.Bratatix.calcolielettrici.R.id.cosphi_textview;
        TextView phiTextview = ViewBindings.findChildViewById(rootView, id);
        if (phiTextview == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.phi_spinner;
        TypedSpinner phiSpinner = ViewBindings.findChildViewById(rootView, id);
        if (phiSpinner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The phi field's ID is phi_editext. The layout must use this exact ID, or bind throws
        // here.
        id = it.Bratatix.calcolielettrici.R.id.phi_editext;
        EditText phiEditext = ViewBindings.findChildViewById(rootView, id);
        if (phiEditext == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // calcola_button and risultato_textview are shared with the impedance layout. The search
        // is limited to this root, so only this page's views match.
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
        // The arguments follow the lookup order exactly. The cast requires the root of this layout
        // to be a ScrollView, or it throws ClassCastException.
        return new FragmentLeggeOhmBinding((ScrollView) rootView, tipocorrenteView, inputTypesSpinner, input1Textview, input1Edittext, input1Spinner, input2Textview, input2Edittext, input2Spinner, input3Textview, input3Edittext, input3Spinner, phiTextview, phiSpinner, phiEditext, calcolaButton, risultatoTextview);
    }
}
