package app.util

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.ViewGroup
import app.files.getFileUri
import java.io.File
import java.io.FileOutputStream

/** The page's screenshot data: the activity, the image's file name and the title of the share. */
class ScreenshotManager(val activity: Activity, val fileName: String, val title: String) {
    /** The last screenshot taken. */
    var task: ScreenshotTask? = null
}

/**
 * Draws [view] (its whole content, for a scroll view its child) into a PNG in the cache and
 * shares it. A null view or one not laid out does nothing.
 */
class ScreenshotTask(val activity: Activity, val fileName: String, val title: String, val view: ViewGroup?) {
    fun execute() {
        val content = view?.let { if (it.childCount == 1 && it is android.widget.ScrollView) it.getChildAt(0) else it } ?: return
        if (content.width == 0 || content.height == 0) return
        val bitmap = Bitmap.createBitmap(content.width, content.height, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply { drawColor(Color.WHITE) }.also { content.draw(it) }
        val file = File(activity.cacheDir, "$fileName.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val send = Intent(Intent.ACTION_SEND).setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, activity.getFileUri(file)).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(Intent.createChooser(send, title))
    }
}
