/*
 * Feeds a list of rows to a list view with two layouts: capacitor code rows with five text columns
 * and tolerance rows with one label. getItemViewType maps each item's class to a layout index.
 * getView inflates that layout only when no recycled view is given and keeps a view holder in the
 * view's tag. It then fills the holder's text views and passes them to the base class's setupRow
 * and setupDivider.
 */
package app.ui.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.CableBase
import app.ItemListAdapterBase
import it.Bratatix.calcolielettrici.R

class CapacitorCodeAdapter(
    context: Context,
    showDivider: Boolean,
    list: ArrayList<CableBase>
) : ItemListAdapterBase<CableBase>(context, list, showDivider) {

    private val inflater = LayoutInflater.from(context)

    /**
     * Must equal the count of distinct indexes getItemViewType returns (0 and 1), so the list
     * recycles a view only into a row of the same layout.
     */
    override fun getViewTypeCount(): Int = 2

    override fun getItemViewType(position: Int): Int {
        // Any item that is neither row class throws, so a plain CableBase in the list fails on its
        // first render.
        return when (getItem(position)) {
            is CapacitorCodeRow -> 0
            is ToleranceRow -> 1
            else -> throw IllegalArgumentException("Tipo item non gestito: ${getItem(position)?.javaClass}")
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val type = getItemViewType(position)

        val view = when (type) {
            0 -> {
                // A non-null convertView is reused as is; since recycling is per view type, its
                // tag already holds the matching holder.
                if (convertView == null) {
                    val v = inflater.inflate(R.layout.riga_codice_condensatori, parent, false)
                    v.tag = CapacitorCodeViewHolder(
                        v.findViewById(R.id.capacita_textview),
                        v.findViewById(R.id.asia_textview),
                        v.findViewById(R.id.europa_textview),
                        v.findViewById(R.id.usa_textview),
                        v.findViewById(R.id.germania_textview),
                        v.findViewById(R.id.divider)
                    )
                    // setupRootLayout runs only for freshly inflated views, not for recycled ones.
                    setupRootLayout(v.findViewById(R.id.rootLayout) as View)
                    v
                } else {
                    convertView
                }
            }
            1 -> {
                if (convertView == null) {
                    val v = inflater.inflate(R.layout.riga_tolleranza, parent, false)
                    v.tag = ToleranceViewHolder(
                        v.findViewById(R.id.textview),
                        v.findViewById(R.id.divider)
                    )
                    setupRootLayout(v.findViewById(R.id.rootLayout) as View)
                    v
                } else {
                    convertView
                }
            }
            else -> throw IllegalArgumentException("Tipo item non gestito")
        }

        // The holder's class, not the type index, decides how the row is filled.
        val viewHolder = view.tag

        when (viewHolder) {
            is CapacitorCodeViewHolder -> {
                // The safe cast gives null on a mismatch, which leaves every column empty instead
                // of throwing.
                val codeRow = getItem(position) as? CapacitorCodeRow

                viewHolder.capacitanceTextView.text = codeRow?.capacitance
                viewHolder.asiaTextView.text = codeRow?.asia
                viewHolder.europaTextView.text = codeRow?.europa
                viewHolder.usaTextView.text = codeRow?.usa
                viewHolder.germaniaTextView.text = codeRow?.germania

                // The position, the row view and all five text views go to the base class
                // together.
                setupRow(
                    position,
                    view,
                    viewHolder.capacitanceTextView,
                    viewHolder.asiaTextView,
                    viewHolder.europaTextView,
                    viewHolder.usaTextView,
                    viewHolder.germaniaTextView
                )

                setupDivider(position, viewHolder.divider)
            }
            is ToleranceViewHolder -> {
                val toleranceRow = getItem(position) as? ToleranceRow

                // A null row or label leaves the text empty.
                viewHolder.textView.text = toleranceRow?.label

                setupRow(position, view, viewHolder.textView)
                setupDivider(position, viewHolder.divider)
            }
        }

        return view
    }

    companion object
}
