/*
 * Collects the NH fuse page's spinner and its two text views under the page's scroll view root.
 * inflate builds the layout and hands the root to bind. bind looks up spinner, summary and range
 * in that order and builds the binding only if all three are found. A page may also bind a root it
 * inflated some other way.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

/**
 * Views of the NH fuse page (fragment_fusibili_nh.xml), written by hand in the form the view binding generator gives.
 */
public final class FragmentFusibiliNhBinding {
    private final ScrollView rootView;
    public final Spinner spinner;
    public final TextView summaryText;
    public final TextView rangeText;

    public FragmentFusibiliNhBinding(ScrollView rootView,
            Spinner spinner,
            TextView summaryText,
            TextView rangeText) {
        this.rootView = rootView;
        this.spinner = spinner;
        this.summaryText = summaryText;
        this.rangeText = rangeText;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static FragmentFusibiliNhBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used here only for layout parameters. It is added to only below, so a null
        // parent works when attachToParent is false.
        View root = inflater.inflate(it.Bratatix.calcolielettrici.R.layout.fragment_fusibili_nh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFusibiliNhBinding bind(View rootView) {
        int id = 0;
        id = it.Bratatix.calcolielettrici.R.id.spinner;
        // findChildViewById searches below rootView, so the summary_text ID that the fuse page
        // layout also uses cannot match a view from that layout.
        Spinner spinner = ViewBindings.findChildViewById(rootView, id);
        // The message built from id reports the resource name, such as the spinner's, of the first
        // view not found. The views after it are not looked up.
        if (spinner == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.summary_text;
        TextView summaryText = ViewBindings.findChildViewById(rootView, id);
        if (summaryText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = it.Bratatix.calcolielettrici.R.id.range_text;
        TextView rangeText = ViewBindings.findChildViewById(rootView, id);
        if (rangeText == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        // bind needs the root itself to be a ScrollView, or this cast throws.
        return new FragmentFusibiliNhBinding((ScrollView) rootView, spinner, summaryText, rangeText);
    }
}
