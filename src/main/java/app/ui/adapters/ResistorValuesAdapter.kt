/*
 * Fills grid cells with one string each, reusing cell views through a holder kept in the tag.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import it.Bratatix.calcolielettrici.R

/**
 * The resource argument only goes to ArrayAdapter. getView always inflates
 * item_griglia_valori_standard_resistenze.
 */
class ResistorValuesAdapter(context: Context, resource: Int, list: List<String>) : ArrayAdapter<String>(context, resource, list) {
    override fun getView(i: Int, view: View?, parent: ViewGroup): View {
        val holder: ResistorValueViewHolder
        val result: View
        if (view == null) {
            result = LayoutInflater.from(context).inflate(R.layout.item_griglia_valori_standard_resistenze, parent, false)
            val textView = result.findViewById<TextView>(R.id.textview)
            holder = ResistorValueViewHolder(textView)
            result.tag = holder
        } else {
            result = view
            holder = view.tag as ResistorValueViewHolder
        }
        // Every bind sets the text, so a recycled cell never keeps its old value.
        holder.textView.text = getItem(i)
        return result
    }

    companion object
}
