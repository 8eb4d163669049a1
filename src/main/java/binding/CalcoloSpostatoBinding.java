package binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of the page that tells a calculation has moved to another app (fragment_calcolo_spostato).
 */
public final class CalcoloSpostatoBinding {
    private final FrameLayout rootView;
    public final ImageView imageView;
    public final TextView textView;

    public CalcoloSpostatoBinding(FrameLayout rootView,
            ImageView imageView,
            TextView textView) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView = textView;
    }

    public FrameLayout getRoot() {
        return rootView;
    }
}
