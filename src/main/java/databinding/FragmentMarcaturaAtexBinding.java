/*
 * Binds the ATEX marking page: a description text, a category spinner, a gas-related layout and
 * the gas group spinner inside its role, and a temperature class text, under a scroll view root.
 * inflate creates the layout and passes its root to bind. bind resolves the five IDs in field
 * order and returns a binding only if all are present. The page then uses the final fields
 * directly.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

/**
 * Views of the ATEX marking page (fragment_marcatura_atex.xml), written by hand in the form the view binding generator gives.
 */
public final class FragmentMarcaturaAtexBinding {
    private final ScrollView rootView;
    public final TextView descrizioneTipoMarcaturaTV;
    public final Spinner categoriaBox;
    /**
     * A LinearLayout rather than a single widget, so code can act on the whole group of views it
     * contains through this one reference.
     */
    public final LinearLayout posizioneGasLayout;
    /**
     * Found under gruppo_gas_spinner. The binding stores it separately from posizioneGasLayout
     * whether or not it sits inside that layout.
     */
    public final Spinner gruppoGasSpinner;
    public final TextView classeTempTV;

    /**
     * Two Spinners and two TextViews appear among the parameters. Swapping two of the same type
     * would compile, so the order must stay as bind passes it.
     */
    public FragmentMarcaturaAtexBinding(ScrollView rootView,
            TextView descrizioneTipoMarcaturaTV,
            Spinner categoriaBox,
            LinearLayout posizioneGasLayout,
            Spinner gruppoGasSpinner,
            TextView classeTempTV) {
        this.rootView = rootView;
        this.descrizioneTipoMarcaturaTV = descrizioneTipoMarcaturaTV;
        this.categoriaBox = categoriaBox;
        this.posizioneGasLayout = posizioneGasLayout;
        this.gruppoGasSpinner = gruppoGasSpinner;
        this.classeTempTV = classeTempTV;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentMarcaturaAtexBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false lets a non-null parent set the layout parameters. It also
        // leaves adding the view to the explicit call below.
        View root = inflater.inflate(it.Bratatix.calcolielettrici.R.layout.fragment_marcatura_atex, parent, false);
        if (attachToParent) {
            // This is reached only when attachToParent is true, and then parent must not be null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentMarcaturaAtexBinding bind(View rootView) {
        // id keeps the last ID looked up, which the exception message turns into a resource name.
        int id = 0;
        id = it.Bratatix.calcolielettrici.R.id.descrizione_tipo_marcatura_tv;
        TextView descrizioneTipoMarcaturaTV = ViewBindings.findChildViewById(rootView, id);
        if (descrizioneTipoMarcaturaTV == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.categoria_box;
        Spinner categoriaBox = ViewBindings.findChildViewById(rootView, id);
        if (categoriaBox == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.posizione_gas_layout;
        // The lookup result is assigned to LinearLayout. If the view under posizione_gas_layout
        // has a different class, the assignment fails with a ClassCastException instead of the
        // missing-view message.
        LinearLayout posizioneGasLayout = ViewBindings.findChildViewById(rootView, id);
        if (posizioneGasLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.gruppo_gas_spinner;
        Spinner gruppoGasSpinner = ViewBindings.findChildViewById(rootView, id);
        if (gruppoGasSpinner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.classe_temp_tv;
        TextView classeTempTV = ViewBindings.findChildViewById(rootView, id);
        // Reached only after the four earlier views were found, so this message can only name
        // classe_temp_tv.
        if (classeTempTV == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The arguments are in constructor order. The root of this layout must be a ScrollView, or
        // the cast throws.
        return new FragmentMarcaturaAtexBinding((ScrollView) rootView, descrizioneTipoMarcaturaTV, categoriaBox, posizioneGasLayout, gruppoGasSpinner, classeTempTV);
    }
}
