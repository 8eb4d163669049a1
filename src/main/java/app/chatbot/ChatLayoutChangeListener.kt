package app.chatbot

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the last message in sight when the chat list gets shorter (the keyboard opens): the list
 * scrolls to its last row.
 */
class ChatLayoutChangeListener : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        if (bottom < oldBottom) {
            val recyclerView = view as RecyclerView
            val count = recyclerView.adapter?.itemCount ?: 0
            if (count > 0) {
                recyclerView.post { recyclerView.scrollToPosition(count - 1) }
            }
        }
    }
}
