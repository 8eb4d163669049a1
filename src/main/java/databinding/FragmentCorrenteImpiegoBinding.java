/*
 * Wraps the design current page. inflate builds the view tree from the layout resource and passes
 * its root to bind. bind looks up the four required children by id and stores them, with the root,
 * in final fields. Callers read the views through the public fields and attach the screen through
 * getRoot, so a freshly inflated tree needs a new bind call.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TableRow;
import androidx.viewbinding.ViewBindings;

/**
 * Views of the design current page (fragment_corrente_impiego.xml), written by hand in the form the view binding generator gives.
 */
public final class FragmentCorrenteImpiegoBinding {
    /**
     * bind casts the root it receives to ScrollView, so a root of any other class fails with a
     * ClassCastException.
     */
    private final ScrollView rootView;
    public final TableRow tensioneConcatenataRow;
    public final EditText tensioneConcatenataEdittext;
    public final TableRow tensioneMonofaseRow;
    public final EditText tensioneMonofaseEdittext;

    public FragmentCorrenteImpiegoBinding(ScrollView rootView,
            TableRow tensioneConcatenataRow,
            EditText tensioneConcatenataEdittext,
            TableRow tensioneMonofaseRow,
            EditText tensioneMonofaseEdittext) {
        this.rootView = rootView;
        this.tensioneConcatenataRow = tensioneConcatenataRow;
        this.tensioneConcatenataEdittext = tensioneConcatenataEdittext;
        this.tensioneMonofaseRow = tensioneMonofaseRow;
        this.tensioneMonofaseEdittext = tensioneMonofaseEdittext;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * The parent goes to the inflater with attach set to false, so it can shape the new root's
     * layout params without being attached to it. When attachToParent is true the root is added
     * here instead, which needs a non-null parent.
     */
    public static FragmentCorrenteImpiegoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(it.Bratatix.calcolielettrici.R.layout.fragment_corrente_impiego, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCorrenteImpiegoBinding bind(View rootView) {
        // Each lookup stores its resource id in id before searching, so the message built from id
        // names exactly the view that was absent. The first absent view in this order is the one
        // reported, because bind throws at once.
        int id = 0;
        id = it.Bratatix.calcolielettrici.R.id.tensione_concatenata_row;
        TableRow tensioneConcatenataRow = ViewBindings.findChildViewById(rootView, id);
        if (tensioneConcatenataRow == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.tensione_concatenata_edittext;
        EditText tensioneConcatenataEdittext = ViewBindings.findChildViewById(rootView, id);
        if (tensioneConcatenataEdittext == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.tensione_monofase_row;
        TableRow tensioneMonofaseRow = ViewBindings.findChildViewById(rootView, id);
        if (tensioneMonofaseRow == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.tensione_monofase_edittext;
        EditText tensioneMonofaseEdittext = ViewBindings.findChildViewById(rootView, id);
        if (tensioneMonofaseEdittext == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new FragmentCorrenteImpiegoBinding((ScrollView) rootView, tensioneConcatenataRow, tensioneConcatenataEdittext, tensioneMonofaseRow, tensioneMonofaseEdittext);
    }
}
