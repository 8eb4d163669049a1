/*
 * Shows labelled code rows in a list and can hide descriptions with asterisks from a chosen
 * position on. Rows reuse views through a holder kept in the tag, and every bind sets both texts,
 * so a recycled row never keeps stale text.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.electrical.Labelled
import it.Bratatix.calcolielettrici.R

class AnsiCodesAdapter(
    context: Context,
    items: Array<Labelled>,
    val maskEnabled: Boolean,
    val maskStartIndex: Int
) : ArrayAdapter<Labelled>(context, R.layout.riga_listview_codici_ansi, items) {
    override fun getView(i: Int, view: View?, parent: ViewGroup): View {
        val holder: AnsiCodeViewHolder
        val result: View
        if (view == null) {
            result = LayoutInflater.from(context).inflate(R.layout.riga_listview_codici_ansi, parent, false)
            // The layout holds two views that are never filled here; they are hidden so that only
            // the holder's two views show.
            result.findViewById<View>(R.id.siglaTextView).visibility = View.GONE
            result.findViewById<View>(R.id.descrizioneTextView).visibility = View.GONE
            val sigla = result.findViewById<TextView>(R.id.sigla_textview)
            val descrizione = result.findViewById<TextView>(R.id.descrizione_textview)
            holder = AnsiCodeViewHolder(sigla, descrizione)
            result.tag = holder
        } else {
            result = view
            holder = view.tag as AnsiCodeViewHolder
        }
        val description = holder.description
        val item = getItem(i)!!
        holder.sigla.text = item.label()
        // Descriptions from the mask start index on are hidden
        if (this.maskEnabled && i >= this.maskStartIndex) {
            description.text = "*****"
            return result
        }
        description.setText(item.code())
        return result
    }

    companion object
}
