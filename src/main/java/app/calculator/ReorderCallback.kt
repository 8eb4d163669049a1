/*
 * ItemTouchHelper callback that lets the user drag rows up and down to reorder them; swipe
 * directions are left empty. listener must be a BaseSchedeAdapter, since it is cast to one.
 * Dragging is off while a search is active, and each move rewrites visibleItems and sets the
 * adapter's moved flag.
 */
package app.calculator

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import java.util.Collections

/**
 * Ordinamento elementi.
 */
class ReorderCallback(val listener: TextPart) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0)
    }

    override fun isLongPressDragEnabled(): Boolean {
        return !(listener as BaseSchedeAdapter).searchActive
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition
        val adapter = (listener as BaseSchedeAdapter?)!!
        try {
            adapter.moved = true
            // Adjacent swaps move the dragged item one step at a time, so the items in between
            // keep their relative order. Moving index 1 to 3 swaps (1,2) and then (2,3), which
            // turns A B C D into A C D B.
            if (fromPosition < toPosition) {
                for (i in fromPosition until toPosition) {
                    Collections.swap(adapter.visibleItems, i, i + 1)
                }
            } else {
                for (i in fromPosition downTo toPosition + 1) {
                    Collections.swap(adapter.visibleItems, i, i - 1)
                }
            }
            adapter.notifyItemMoved(fromPosition, toPosition)
            return true
        } catch (e: ArrayIndexOutOfBoundsException) {
            e.printStackTrace()
            return true
        }
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) { }

}
