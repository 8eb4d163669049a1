/*
 * Binds the laying-method page, whose layout is a single ListView that serves both as root and as
 * the list. bind checks only for null and casts, with no child lookup.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

/**
 * Views of the laying-method list (fragment_tipo_posa.xml), written by hand in the form the view
 * binding generator gives: the list is the root.
 */
public final class FragmentTipoPosaBinding {
    private final ListView rootView;
    public final ListView primary;

    public FragmentTipoPosaBinding(ListView rootView, ListView primary) {
        this.rootView = rootView;
        this.primary = primary;
    }

    public ListView getRoot() {
        return rootView;
    }

    public static FragmentTipoPosaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(it.Bratatix.calcolielettrici.R.layout.fragment_tipo_posa, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root fails with NullPointerException carrying the text "rootView"; a root of any
     * other type fails on the cast below with ClassCastException.
     */
    public static FragmentTipoPosaBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // Both fields get the same object, so getRoot() and primary are the same ListView.
        return new FragmentTipoPosaBinding((ListView) rootView, (ListView) rootView);
    }
}
