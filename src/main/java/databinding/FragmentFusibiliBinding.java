/*
 * Gathers the three views of the blade and D-type fuse page and the scroll view that holds them,
 * so the page reads them as fields. inflate builds the layout and passes its root to bind. bind
 * finds each view by ID, throws on the first one that is absent, and calls the constructor. A page
 * that already holds the root view can call bind directly. The object keeps no state beyond these
 * final references.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import it.Bratatix.calcolielettrici.ui.views.ColoredSpinner;

/**
 * Views of the blade and D-type fuse pages (fragment_fusibili.xml), written by hand in the form the view binding generator gives.
 */
public final class FragmentFusibiliBinding {
    private final ScrollView rootView;
    public final ColoredSpinner colorSpinner;
    public final ImageView imageView;
    public final TextView summaryText;

    public FragmentFusibiliBinding(ScrollView rootView,
            ColoredSpinner colorSpinner,
            ImageView imageView,
            TextView summaryText) {
        this.rootView = rootView;
        this.colorSpinner = colorSpinner;
        this.imageView = imageView;
        this.summaryText = summaryText;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentFusibiliBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false still lets a non-null parent supply the layout
        // parameters. Adding the view is left to the next step, so the root is added at most once.
        View root = inflater.inflate(it.Bratatix.calcolielettrici.R.layout.fragment_fusibili, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFusibiliBinding bind(View rootView) {
        // id always holds the ID just looked up, so the exception message names the view that was
        // not found.
        int id = 0;
        id = it.Bratatix.calcolielettrici.R.id.color_spinner;
        ColoredSpinner colorSpinner = ViewBindings.findChildViewById(rootView, id);
        if (colorSpinner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.image_view;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.summary_text;
        TextView summaryText = ViewBindings.findChildViewById(rootView, id);
        if (summaryText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The cast throws ClassCastException if the root given to bind is not a ScrollView.
        return new FragmentFusibiliBinding((ScrollView) rootView, colorSpinner, imageView, summaryText);
    }
}
