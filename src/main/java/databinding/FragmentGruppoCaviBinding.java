/*
 * Binds the cable group page: the cable type and section spinners, the count field and the save
 * button, under a scroll view root. bind finds four views, and the constructor spreads them over
 * seven public fields. Because of the aliases, reading or changing sizeSpinner, sectionSpinner or
 * sezioneSpinner touches one spinner, and typeSpinner and cableGroupSpinner touch one other.
 * inflate creates the layout and passes its root to bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import androidx.viewbinding.ViewBindings;

/**
 * Views of the cable group pages of the duct sizing (fragment_gruppo_cavi.xml), written by hand in the form the view binding generator gives.
 * sizeSpinner and sectionSpinner are the same view as sezioneSpinner, typeSpinner the same as
 * cableGroupSpinner (the cable type), each read under both names.
 */
public final class FragmentGruppoCaviBinding {
    private final ScrollView rootView;
    public final Spinner cableGroupSpinner;
    public final Spinner sezioneSpinner;
    /**
     * Holds the same object as sezioneSpinner. A listener or adapter set through one name replaces
     * the one set through the other.
     */
    public final Spinner sizeSpinner;
    public final Spinner sectionSpinner;
    /**
     * Holds the same object as cableGroupSpinner, so a selection read here is that spinner's
     * selection.
     */
    public final Spinner typeSpinner;
    public final EditText countEditText;
    public final Button salvaButton;

    /**
     * Five views come in and fill seven fields. No separate view can be passed for the alias
     * fields, so splitting them would need new parameters and new lookups in bind.
     */
    public FragmentGruppoCaviBinding(ScrollView rootView,
            Spinner cableGroupSpinner,
            Spinner sezioneSpinner,
            EditText countEditText,
            Button salvaButton) {
        this.rootView = rootView;
        this.cableGroupSpinner = cableGroupSpinner;
        this.sezioneSpinner = sezioneSpinner;
        // These two assignments make both alias fields point at the same section spinner. This is
        // why the constructor needs no extra arguments.
        this.sizeSpinner = sezioneSpinner;
        this.sectionSpinner = sezioneSpinner;
        this.typeSpinner = cableGroupSpinner;
        this.countEditText = countEditText;
        this.salvaButton = salvaButton;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentGruppoCaviBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(it.Bratatix.calcolielettrici.R.layout.fragment_gruppo_cavi, parent, false);
        // With attachToParent true, parent must be non-null. Otherwise addView throws after
        // inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentGruppoCaviBinding bind(View rootView) {
        // id is reset before each lookup, so each exception below reports the resource name of the
        // view that was missing.
        int id = 0;
        id = it.Bratatix.calcolielettrici.R.id.cable_group_spinner;
        Spinner cableGroupSpinner = ViewBindings.findChildViewById(rootView, id);
        if (cableGroupSpinner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.sezione_spinner;
        Spinner sezioneSpinner = ViewBindings.findChildViewById(rootView, id);
        if (sezioneSpinner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The count field is found under count_edittext. Its text is not read or checked here.
        id = it.Bratatix.calcolielettrici.R.id.count_edittext;
        EditText countEditText = ViewBindings.findChildViewById(rootView, id);
        if (countEditText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.salva_button;
        Button salvaButton = ViewBindings.findChildViewById(rootView, id);
        if (salvaButton == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The arguments follow the constructor's order: group, section, count, button. The cast
        // requires the root to be a ScrollView.
        return new FragmentGruppoCaviBinding((ScrollView) rootView, cableGroupSpinner, sezioneSpinner, countEditText, salvaButton);
    }
}
