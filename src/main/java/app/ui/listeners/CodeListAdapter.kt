/*
 * Fills a list with two kinds of rows on top of ItemListAdapterBase: inductor code rows from
 * SapItem and tolerance rows from ToleranceRow. getView asks getItemViewType for the row kind and
 * inflates the matching layout only when no recycled view is given. It keeps the found child views
 * in a holder stored as the view's tag. The holder's class then decides how the row is filled, and
 * both kinds finish with the shared helpers setupRow and setupDivider. getItemViewType and
 * getViewTypeCount must agree, so the list only hands back a recycled view of the same kind.
 */
package app.ui.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.CableBase
import app.ItemListAdapterBase
import it.Bratatix.calcolielettrici.R

/**
 * Adapter con due view type che mostra i codici degli induttori e le righe di tolleranza.
 */
class CodeListAdapter(context: Context, isNightModeActive: Boolean, items: ArrayList<out CableBase>?) :
        ItemListAdapterBase<CableBase>(context , items, isNightModeActive){

    // Layout inflater di context
    private val inflater: LayoutInflater

    /**
     * Built once, so every getView call reuses the same inflater instead of looking it up per row.
     */
    init {
        inflater = LayoutInflater.from(context)
    }

    /**
     * Type 0 is for SapItem and type 1 is for ToleranceRow. Any other item, or null,
     * throws. Values must stay below getViewTypeCount.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return if (item is SapItem) {
            0
        } else if (item is ToleranceRow) {
            1
        } else
            throw IllegalArgumentException("Tipo item non gestito: " + item?.javaClass)
    }

    /**
     * Two kinds, matching the 0 and 1 that getItemViewType returns; a type value of 2 or more
     * would fall outside the range the list allows.
     */
    override fun getViewTypeCount(): Int {
        return 2
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var convertView = convertView
        // A null or unhandled item already throws inside getItemViewType, so the else branch of
        // the when below is only reached if getItemViewType starts returning other values.
        val viewType = getItemViewType(position)
        var t: Any?
        when (viewType) {
            0 -> if (convertView == null) {
                convertView = inflater.inflate(R.layout.riga_codici_induttori, parent, false)
                val nanoHenryTextview = convertView.findViewById<TextView>(R.id.nano_henry_textview)
                val microHenryTextview = convertView.findViewById<TextView>(R.id.micro_henry_textview)
                val sapTextview = convertView.findViewById<TextView>(R.id.sap_textview)
                val divider = convertView.findViewById<View>(R.id.divider)
                t = ItemViewHolder(nanoHenryTextview, microHenryTextview, sapTextview, divider)
                val rootLayout = convertView.findViewById<View>(R.id.rootLayout)
                setupRootLayout(rootLayout)
                convertView.tag = t
            } else {
                // A recycled view comes back with the holder set when it was first inflated, so
                // the findViewById lookups are skipped.
                t = convertView.getTag()
            }
            1 -> {
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.riga_tolleranza, parent, false)
                    val textview = convertView.findViewById<TextView>(R.id.textview)
                    val divider = convertView.findViewById<View>(R.id.divider)
                    t = ToleranceViewHolder(textview, divider)
                    val rootLayout = convertView.findViewById<View>(R.id.rootLayout)
                    setupRootLayout(rootLayout)
                    convertView.tag = t
                } else {
                    t = convertView.getTag()
                }
            }
            else -> throw IllegalArgumentException("Tipo item non gestito")
        }
        // The branch follows the holder's class rather than viewType. Items are cast with as?, so
        // a mismatched item would leave the texts null instead of throwing.
        when (t) {
            is ItemViewHolder -> {
                val sapItem = getItem(position) as? SapItem
                val sapTextview = t.sapView
                val microHenryTextview = t.microView
                val nanoHenryTextview = t.nanoView
                nanoHenryTextview.text = sapItem?.getPrimaryText()
                microHenryTextview.text = sapItem?.getSecondaryText()
                sapTextview.text = sapItem?.getSapCode()
                setupRow(position, convertView, nanoHenryTextview, microHenryTextview, sapTextview)
                setupDivider(position, t.divider)
            }
            is ToleranceViewHolder -> {
                val tolleranza = getItem(position) as? ToleranceRow
                val textview = t.textView
                textview.text = tolleranza?.label
                setupRow(position, convertView, textview)
                setupDivider(position, t.divider)
            }
        }
        return convertView
    }

    companion object
}
