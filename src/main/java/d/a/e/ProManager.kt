package d.a.e

import android.content.Context
import app.ui.layout.BaseActivity

/**
 * Tells whether the pro version is active, for the context it was asked with. The answer is the
 * host activity's (BaseActivity.isPro); any other context is the free version.
 */
class ProManager private constructor(private val context: Context?) {

    fun isPro(): Boolean = (context as? BaseActivity)?.isPro() ?: false

    companion object {
        @JvmStatic
        fun get(context: Context?): ProManager = ProManager(context)
    }
}
