package intestazioni

import androidx.fragment.app.Fragment

/** The heading of a page's PDF report. */
object IntestazioneHelper {

    /** The page's title, from its string resource. */
    @JvmStatic
    fun creaIntestazione(titleRes: Int, fragment: Fragment): String = fragment.getString(titleRes)
}
