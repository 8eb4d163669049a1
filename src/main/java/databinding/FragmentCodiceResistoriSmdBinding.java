/*
 * Gives typed access to the views of the SMD resistor code layout. inflate builds the view tree,
 * and bind looks up each required child by ID through find. The views are then passed to the
 * constructor in a fixed order. Any failed lookup stops binding with a NullPointerException that
 * names the absent ID.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

/**
 * Views of the SMD resistor code page (fragment_codice_resistori_smd.xml), written by hand in the
 * form the view binding generator gives. secondView is the bar-above box, seventhView the
 * bar-under box.
 */
public final class FragmentCodiceResistoriSmdBinding {
    private final ScrollView rootView;
    public final EditText codiceEdittext;
    public final CheckBox secondView;
    public final CheckBox seventhView;
    public final CheckBox bs1852Checkbox;
    public final Button calcolaButton;
    public final TextView risultatoTextview;

    public FragmentCodiceResistoriSmdBinding(ScrollView rootView, EditText codiceEdittext, CheckBox secondView,
            CheckBox seventhView, CheckBox bs1852Checkbox, Button calcolaButton, TextView risultatoTextview) {
        this.rootView = rootView;
        this.codiceEdittext = codiceEdittext;
        this.secondView = secondView;
        this.seventhView = seventhView;
        this.bs1852Checkbox = bs1852Checkbox;
        this.calcolaButton = calcolaButton;
        this.risultatoTextview = risultatoTextview;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates without attaching and adds the root afterwards, so parent must be non-null when
     * attachToParent is true. The parent is still handed to inflate so the root's layout
     * parameters are resolved against it.
     */
    public static FragmentCodiceResistoriSmdBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(it.Bratatix.calcolielettrici.R.layout.fragment_codice_resistori_smd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * T is inferred from the constructor parameter that each call feeds. Because of erasure, a
     * view of the wrong class surfaces as a ClassCastException at the call in bind rather than
     * inside this method.
     */
    private static <T extends View> T find(View rootView, int id) {
        T view = ViewBindings.findChildViewById(rootView, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return view;
    }

    /**
     * Lookups run in argument order, so the exception names the first absent ID. The root itself
     * is cast to ScrollView, which throws if the layout's root has another type.
     */
    public static FragmentCodiceResistoriSmdBinding bind(View rootView) {
        return new FragmentCodiceResistoriSmdBinding((ScrollView) rootView,
                find(rootView, it.Bratatix.calcolielettrici.R.id.codice_edittext),
                find(rootView, it.Bratatix.calcolielettrici.R.id.barra_sopra_checkbox),
                find(rootView, it.Bratatix.calcolielettrici.R.id.barra_sotto_checkbox),
                find(rootView, it.Bratatix.calcolielettrici.R.id.bs1852_checkbox),
                find(rootView, it.Bratatix.calcolielettrici.R.id.calcola_button),
                find(rootView, it.Bratatix.calcolielettrici.R.id.risultato_textview));
    }
}
