/*
 * Holds a zoom factor and renders a drawable resource at that factor, resizing the ImageView's
 * layout to the scaled bitmap's size.
 */
package app.ui.layout

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.drawable.BitmapDrawable
import android.view.ViewGroup
import android.widget.ImageView

class ImageScaler {
    var scale = 1.0f
    var maxScale = 4.0f

    fun applyScaledImage(view: ImageView, resId: Int) {
        // The resource is decoded again on each call, so scaling always starts from the original
        // pixels and steps do not compound.
        val bitmap = BitmapFactory.decodeResource(view.resources, resId)
        val width = bitmap.width
        val height = bitmap.height
        val matrix = Matrix().apply {
            postScale(scale, scale)
        }
        // With filtering on, a 100×80 bitmap at scale 1.25 becomes 125×100.
        val resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
        val resizedDrawable = BitmapDrawable(view.resources, resizedBitmap)
        val newWidth = resizedBitmap.width
        val newHeight = resizedBitmap.height
        view.setImageDrawable(resizedDrawable)
        (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
            this.width = newWidth
            this.height = newHeight
            view.layoutParams = this
        }
    }
}
