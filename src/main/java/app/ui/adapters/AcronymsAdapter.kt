/*
 * Fills list rows with device acronyms. Each row shows the item's acronym, full name and a string
 * resource looked up from its nameResId. Views are recycled through a holder stored in the row's
 * tag, so the three findViewById lookups happen only when a row is first inflated.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.electrical.DeviceType
import it.Bratatix.calcolielettrici.R

/**
 * Items are typed Any but each one is cast to DeviceType in getView, so a non-DeviceType element
 * throws ClassCastException. The resource argument goes to the superclass, but getView always
 * inflates its own fixed layout.
 */
class AcronymsAdapter(context: Context, resource: Int, objects: Array<Any>) : ArrayAdapter<Any>(context, resource, objects) {
    override fun getView(i: Int, view: View?, parent: ViewGroup): View {
        val holder: AcronymViewHolder
        val result: View
        if (view == null) {
            result = LayoutInflater.from(context).inflate(R.layout.riga_listview_acronimi_dispositivi, parent, false)
            val acronymView = result.findViewById<TextView>(R.id.acronimoTextView)
            val fullNameView = result.findViewById<TextView>(R.id.nomeEstesoTextView)
            val descriptionView = result.findViewById<TextView>(R.id.descrizioneTextView)
            holder = AcronymViewHolder(acronymView, fullNameView, descriptionView)
            result.tag = holder
        } else {
            result = view
            // A recycled view must have been built by this adapter, since its tag is cast straight
            // to AcronymViewHolder.
            holder = view.tag as AcronymViewHolder
        }
        val item = getItem(i)!! as DeviceType
        holder.acronym.text = item.acronym
        holder.fullName.text = item.fullName
        holder.description.setText(item.nameResId)
        return result
    }

    companion object
}
