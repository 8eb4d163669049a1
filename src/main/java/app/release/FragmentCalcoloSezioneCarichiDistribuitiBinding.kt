package app.release

import android.view.View

/**
 * Long-press listener of the changelog's web view: it takes the long press, so the page opens no
 * text selection.
 */
class FragmentCalcoloSezioneCarichiDistribuitiBinding : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean = true
}
