/*
 * Binds the dot-coded fuse page: a colour spinner, the image beside it and the value text, all
 * under a scroll view root. inflate creates the layout and delegates to bind. bind resolves the
 * IDs in field order, stops with NullPointerException at the first that is missing, and returns
 * the finished binding. The fields are final, so the set of views is fixed once bind returns.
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
 * Views of the dot-coded fuse page (fragment_fusibili_punto.xml), written by hand in the form the view binding generator gives.
 */
public final class FragmentFusibiliPuntoBinding {
    private final ScrollView rootView;
    public final ColoredSpinner colorSpinner;
    public final ImageView colorImage;
    public final TextView valueText;

    public FragmentFusibiliPuntoBinding(ScrollView rootView,
            ColoredSpinner colorSpinner,
            ImageView colorImage,
            TextView valueText) {
        this.rootView = rootView;
        this.colorSpinner = colorSpinner;
        this.colorImage = colorImage;
        this.valueText = valueText;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentFusibiliPuntoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Creating the view with attach false and adding it only on request keeps inflate from
        // adding the root to parent twice.
        View root = inflater.inflate(it.Bratatix.calcolielettrici.R.layout.fragment_fusibili_punto, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFusibiliPuntoBinding bind(View rootView) {
        int id = 0;
        // color_spinner is the same ID the blade fuse layout uses. The lookup stays inside this
        // root, so the two layouts do not mix.
        id = it.Bratatix.calcolielettrici.R.id.color_spinner;
        ColoredSpinner colorSpinner = ViewBindings.findChildViewById(rootView, id);
        // The exception names the missing resource through id, which at this point still holds
        // color_spinner.
        if (colorSpinner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.color_image;
        ImageView colorImage = ViewBindings.findChildViewById(rootView, id);
        if (colorImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.value_text;
        TextView valueText = ViewBindings.findChildViewById(rootView, id);
        if (valueText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // The constructor does no checks, so these non-null views come only from the lookups
        // above. A root that is not a ScrollView fails at the cast.
        return new FragmentFusibiliPuntoBinding((ScrollView) rootView, colorSpinner, colorImage, valueText);
    }
}
