/*
 * Both buttons' listeners share the one scale field, so zooming in and out always steps from
 * wherever the other button left the picture.
 */
package lib.core.ui;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.ZoomControls;

/**
 * Shows a picture with zoom buttons: each press scales it by {@link #scaleStep}, between 1 and
 * {@link #scaleMax}.
 */
public class ImageZoomHelper {
    public final Activity activity;
    public float scaleMax = 2.0F;
    public float scaleStep = 0.5F;
    private float scale = 1.0F;

    public ImageZoomHelper(Activity activity) {
        this.activity = activity;
    }

    public void setup(final ImageView imageView, int drawableResId, final ZoomControls zoomControls) {
        imageView.setImageResource(drawableResId);
        // The listeners read scaleMax and scaleStep at click time, so changes made after setup
        // still apply. With step 0.5 and max 2.0, zoom in goes 1 → 1.5 → 2 → 2, and zoom out goes
        // back down to 1 and stops there.
        zoomControls.setOnZoomInClickListener(v -> setScale(imageView, Math.min(scaleMax, scale + scaleStep)));
        zoomControls.setOnZoomOutClickListener(v -> setScale(imageView, Math.max(1.0F, scale - scaleStep)));
    }

    /**
     * The scale is stored before it is applied to both axes. The picture keeps its own size until
     * the first press.
     */
    private void setScale(ImageView imageView, float newScale) {
        scale = newScale;
        imageView.setScaleX(scale);
        imageView.setScaleY(scale);
    }
}
