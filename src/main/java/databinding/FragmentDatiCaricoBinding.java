/*
 * Wraps the load data page. inflate turns the layout resource into a view tree and passes its root
 * to bind. bind resolves twelve required children by id through the generic find helper and builds
 * the binding from them. Callers read inputs and results through the public fields and attach the
 * screen through getRoot. The fields are final, so another layout instance needs its own binding
 * from bind.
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
import it.Bratatix.calcolielettrici.view.TypedSpinner;

/**
 * Views of the load data page (fragment_dati_carico.xml), written by hand in the form the view
 * binding generator gives.
 */
public final class FragmentDatiCaricoBinding {
    private final ScrollView rootView;
    public final EditText nomeCaricoEdittext;
    public final TypedSpinner tipoCorrenteSpinner;
    public final EditText tensioneEdittext;
    public final EditText caricoEdittext;
    public final TextView fattorePotenzaTextview;
    public final EditText fattorePotenzaEdittext;
    public final EditText rendimentoEdittext;
    public final EditText quantitaEdittext;
    public final EditText potenzaEdittext;
    public final TypedSpinner umisuraPotenzaSpinner;
    public final Button okButton;
    public final TextView risultatoTextview;

    public FragmentDatiCaricoBinding(ScrollView rootView, EditText nomeCaricoEdittext, TypedSpinner tipoCorrenteSpinner, EditText tensioneEdittext, EditText caricoEdittext, TextView fattorePotenzaTextview, EditText fattorePotenzaEdittext, EditText rendimentoEdittext, EditText quantitaEdittext, EditText potenzaEdittext, TypedSpinner umisuraPotenzaSpinner, Button okButton, TextView risultatoTextview) {
        this.rootView = rootView;
        this.nomeCaricoEdittext = nomeCaricoEdittext;
        this.tipoCorrenteSpinner = tipoCorrenteSpinner;
        this.tensioneEdittext = tensioneEdittext;
        this.caricoEdittext = caricoEdittext;
        this.fattorePotenzaTextview = fattorePotenzaTextview;
        this.fattorePotenzaEdittext = fattorePotenzaEdittext;
        this.rendimentoEdittext = rendimentoEdittext;
        this.quantitaEdittext = quantitaEdittext;
        this.potenzaEdittext = potenzaEdittext;
        this.umisuraPotenzaSpinner = umisuraPotenzaSpinner;
        this.okButton = okButton;
        this.risultatoTextview = risultatoTextview;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * The parent is passed with attach off so the inflater can derive layout params from it
     * without attaching. The root is then added by hand, so attachToParent true requires a
     * non-null parent.
     */
    public static FragmentDatiCaricoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(it.Bratatix.calcolielettrici.R.layout.fragment_dati_carico, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the descendant with the given id, with T taken from the target type at the call
     * site. A view of the wrong class therefore fails with a ClassCastException in bind, not here.
     * An absent view throws a NullPointerException whose message carries the resource name of the
     * id.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }

    /**
     * Java evaluates arguments left to right, so the root cast runs first and a root that is not a
     * ScrollView fails before any search. The lookups then run in the listed order, and the first
     * absent id stops the build. For example, if nome_carico_edittext is found but
     * tipo_corrente_spinner is not, the message names tipo_corrente_spinner and no later view is
     * searched.
     */
    public static FragmentDatiCaricoBinding bind(View rootView) {
        return new FragmentDatiCaricoBinding((ScrollView) rootView,
                find(rootView, it.Bratatix.calcolielettrici.R.id.nome_carico_edittext),
                find(rootView, it.Bratatix.calcolielettrici.R.id.tipo_corrente_spinner),
                find(rootView, it.Bratatix.calcolielettrici.R.id.tensione_edittext),
                find(rootView, it.Bratatix.calcolielettrici.R.id.carico_edittext),
                find(rootView, it.Bratatix.calcolielettrici.R.id.fattore_potenza_textview),
                find(rootView, it.Bratatix.calcolielettrici.R.id.fattore_potenza_edittext),
                find(rootView, it.Bratatix.calcolielettrici.R.id.rendimento_edittext),
                find(rootView, it.Bratatix.calcolielettrici.R.id.quantita_edittext),
                find(rootView, it.Bratatix.calcolielettrici.R.id.potenza_edittext),
                find(rootView, it.Bratatix.calcolielettrici.R.id.umisura_potenza_spinner),
                find(rootView, it.Bratatix.calcolielettrici.R.id.ok_button),
                find(rootView, it.Bratatix.calcolielettrici.R.id.risultato_textview));
    }
}
