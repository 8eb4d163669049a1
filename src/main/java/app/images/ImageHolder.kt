package app.images

import android.graphics.Bitmap

/** A picture being loaded: the bitmap once it has arrived, and whether loading is still going on. */
class ImageHolder {
    var bitmap: Bitmap? = null
    var loading: Boolean = false
}
