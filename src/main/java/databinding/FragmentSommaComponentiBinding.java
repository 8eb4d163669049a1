/*
 * Wraps the summing page's root LinearLayout and its one required child LinearLayout, created
 * through inflate or bind.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;

/**
 * Views of the pages that sum components (fragment_somma_componenti.xml), written by hand in the form the view binding generator gives.
 */
public final class FragmentSommaComponentiBinding {
    private final LinearLayout rootView;
    public final LinearLayout container;

    public FragmentSommaComponentiBinding(LinearLayout rootView,
            LinearLayout container) {
        this.rootView = rootView;
        this.container = container;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The root is inflated against parent without attaching, then added by hand only when
     * attachToParent is true; in that case parent must not be null.
     */
    public static FragmentSommaComponentiBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(it.Bratatix.calcolielettrici.R.layout.fragment_somma_componenti, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Only container is required. If it is absent, the exception names its resource; a root that
     * is not a LinearLayout fails the cast with ClassCastException.
     */
    public static FragmentSommaComponentiBinding bind(View rootView) {
        int id = 0;
        id = it.Bratatix.calcolielettrici.R.id.container;
        LinearLayout container = ViewBindings.findChildViewById(rootView, id);
        if (container == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        return new FragmentSommaComponentiBinding((LinearLayout) rootView, container);
    }
}
