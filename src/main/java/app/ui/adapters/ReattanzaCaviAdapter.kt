/*
 * Fills cable table rows from CavoSezione items on top of ItemListAdapterBase. New rows are
 * inflated from riga_reattanza_cavi, unused views are hidden, three text views and a divider are
 * cached in a holder, and the root layout is passed to setupRootLayout once. Recycled rows reuse
 * the holder. Each bind writes the texts, masks the values when masked is set, then calls setupRow
 * and setupDivider for that position.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ItemListAdapterBase
import it.Bratatix.calcolielettrici.R

class ReattanzaCaviAdapter(
    context: Context,
    enabled: Boolean,
    items: List<Any>,
    val masked: Boolean
) : ItemListAdapterBase<Any>(context, items, enabled) {

    override fun getView(position: Int, currentView: View?, parent: ViewGroup): View {
        var row = currentView
        val holder: ReattanzaCaviViewHolder
        if (row == null) {
            val inflater = LayoutInflater.from(context)
            row = inflater.inflate(R.layout.riga_reattanza_cavi, parent, false)
            listOf(R.id.textView1, R.id.textView2, R.id.textView3).forEach { row.findViewById<View>(it).visibility = View.GONE }

            val textView1 = row.findViewById<TextView>(R.id.sezione_textview)
            val textView2 = row.findViewById<TextView>(R.id.textview1)
            val textView3 = row.findViewById<TextView>(R.id.textview2)
            val divider = row.findViewById<View>(R.id.divider)

            holder = ReattanzaCaviViewHolder(textView1, textView2, textView3, divider)
            val rootLayout = row.findViewById<View>(R.id.rootLayout)
            setupRootLayout(rootLayout)
            row.tag = holder
        } else {
            holder = row.tag as ReattanzaCaviViewHolder
        }

        val textView1 = holder.sectionText
        val textView1b = holder.reactanceText
        val textView1c = holder.resistanceText

        // The list is typed Any, but every item must be a CavoSezione, or this cast throws.
        val cavoSezione = getItem(position) as CavoSezione
        textView1.text = cavoSezione.section

        // When masked, only the first four rows show their values
        if (masked && position > 3) {
            textView1c.text = "***"
            textView1b.text = "***"
        } else {
            // A null resistance or reactance leaves the view empty. Both values are rewritten in
            // either branch, so a recycled row keeps no old number or mask.
            textView1c.text = cavoSezione.resistance
            textView1b.text = cavoSezione.reactance
        }

        setupRow(position, row, textView1, textView1c, textView1b)
        setupDivider(position, holder.divider)
        return row
    }
}
