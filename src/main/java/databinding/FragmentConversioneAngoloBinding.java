/*
 * Binds the angle conversion layout. inflate builds the view tree and passes it to bind, which
 * fetches six child views by ID one at a time and stops at the first absent one. The views,
 * together with the root cast to ScrollView, go to the constructor, which only stores the
 * references. getRoot returns that root for display.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

/**
 * Views of the angle conversion page (fragment_conversione_angolo.xml), written by hand in the form the view binding generator gives.
 */
public final class FragmentConversioneAngoloBinding {
    private final ScrollView rootView;
    public final TextView etichetta;
    public final EditText input1;
    public final LinearLayout riga1;
    public final EditText input2;
    public final LinearLayout riga2;
    public final EditText input3;

    /**
     * Each argument is stored unchanged, so callers must follow the parameter order exactly.
     * input1, input2 and input3 are all EditText, so swapping two of them would compile but fill
     * the wrong fields.
     */
    public FragmentConversioneAngoloBinding(ScrollView rootView,
            TextView etichetta,
            EditText input1,
            LinearLayout riga1,
            EditText input2,
            LinearLayout riga2,
            EditText input3) {
        this.rootView = rootView;
        this.etichetta = etichetta;
        this.input1 = input1;
        this.riga1 = riga1;
        this.input2 = input2;
        this.riga2 = riga2;
        this.input3 = input3;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * parent is given to inflate only for layout parameters; the actual attach is done by addView,
     * which needs a non-null parent when attachToParent is true.
     */
    public static FragmentConversioneAngoloBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(it.Bratatix.calcolielettrici.R.layout.fragment_conversione_angolo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentConversioneAngoloBinding bind(View rootView) {
        // id is reassigned before each lookup, so when a lookup returns null the message built
        // from it names exactly the ID that failed. The initial 0 is always overwritten before any
        // use.
        int id = 0;
        id = it.Bratatix.calcolielettrici.R.id.etichetta;
        TextView etichetta = ViewBindings.findChildViewById(rootView, id);
        if (etichetta == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.input1;
        EditText input1 = ViewBindings.findChildViewById(rootView, id);
        if (input1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.riga1;
        LinearLayout riga1 = ViewBindings.findChildViewById(rootView, id);
        if (riga1 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.input2;
        EditText input2 = ViewBindings.findChildViewById(rootView, id);
        if (input2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.riga2;
        LinearLayout riga2 = ViewBindings.findChildViewById(rootView, id);
        if (riga2 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.input3;
        EditText input3 = ViewBindings.findChildViewById(rootView, id);
        if (input3 == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // Reached only when all six lookups succeeded. The cast throws a ClassCastException if the
        // layout root is not a ScrollView.
        return new FragmentConversioneAngoloBinding((ScrollView) rootView, etichetta, input1, riga1, input2, riga2, input3);
    }
}
