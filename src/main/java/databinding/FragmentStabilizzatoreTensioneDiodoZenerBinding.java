/*
 * Locates and holds the input fields, button and result text of the Zener stabiliser page. inflate
 * creates the view tree and hands it to bind. bind looks up six children by ID one after another
 * and stops with an exception at the first one that is absent. The constructor is public, so an
 * instance may also be built directly from views already found, and then no lookup or check is
 * done.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

/**
 * Views of the Zener diode voltage stabiliser page (fragment_stabilizzatore_tensione_diodo_zener.xml), written by hand in the form the view binding generator gives.
 */
public final class FragmentStabilizzatoreTensioneDiodoZenerBinding {
    private final ScrollView rootView;
    public final TableLayout inputTable;
    public final EditText tensioneInEdittext;
    public final EditText tensioneZenerEdittext;
    public final EditText assorbimentoEdittext;
    public final Button calcolaButton;
    public final TextView risultatoTextview;

    public FragmentStabilizzatoreTensioneDiodoZenerBinding(ScrollView rootView,
            TableLayout inputTable,
            EditText tensioneInEdittext,
            EditText tensioneZenerEdittext,
            EditText assorbimentoEdittext,
            Button calcolaButton,
            TextView risultatoTextview) {
        this.rootView = rootView;
        this.inputTable = inputTable;
        this.tensioneInEdittext = tensioneInEdittext;
        this.tensioneZenerEdittext = tensioneZenerEdittext;
        this.assorbimentoEdittext = assorbimentoEdittext;
        this.calcolaButton = calcolaButton;
        this.risultatoTextview = risultatoTextview;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates with parent only for its layout parameters, then attaches manually when asked.
     * attachToParent true with a null parent fails at addView.
     */
    public static FragmentStabilizzatoreTensioneDiodoZenerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(it.Bratatix.calcolielettrici.R.layout.fragment_stabilizzatore_tensione_diodo_zener, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentStabilizzatoreTensioneDiodoZenerBinding bind(View rootView) {
        // id is reassigned before each lookup, so the message after a failed lookup names exactly
        // the view just searched for.
        int id = 0;
        id = it.Bratatix.calcolielettrici.R.id.input_table;
        TableLayout inputTable = ViewBindings.findChildViewById(rootView, id);
        if (inputTable == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Lookups run in a fixed order, and each one that fails throws at once. For example, with
        // a layout lacking assorbimento_edittext, the first three lookups succeed, the fourth
        // returns null and the message names assorbimento_edittext, so the button and result are
        // never searched.
        id = it.Bratatix.calcolielettrici.R.id.tensione_in_edittext;
        EditText tensioneInEdittext = ViewBindings.findChildViewById(rootView, id);
        if (tensioneInEdittext == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.tensione_zener_edittext;
        EditText tensioneZenerEdittext = ViewBindings.findChildViewById(rootView, id);
        if (tensioneZenerEdittext == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.assorbimento_edittext;
        EditText assorbimentoEdittext = ViewBindings.findChildViewById(rootView, id);
        if (assorbimentoEdittext == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.calcola_button;
        // A view found under this ID but of another class fails the generic assignment with
        // ClassCastException, instead of the NullPointerException below.
        Button calcolaButton = ViewBindings.findChildViewById(rootView, id);
        if (calcolaButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.risultato_textview;
        TextView risultatoTextview = ViewBindings.findChildViewById(rootView, id);
        if (risultatoTextview == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The root is cast to ScrollView only after all six children are found, so a wrong root
        // type surfaces last, as ClassCastException.
        return new FragmentStabilizzatoreTensioneDiodoZenerBinding((ScrollView) rootView, inputTable, tensioneInEdittext, tensioneZenerEdittext, assorbimentoEdittext, calcolaButton, risultatoTextview);
    }
}
