/*
 * Fills list rows for UnitaMisura items. A new row is inflated from riga_listview_unitamisura, one
 * unused view is hidden, and three text views plus an image are cached in a holder set as the tag,
 * which recycled rows reuse. Each bind writes the unit's name, its lowercased label and its values
 * joined into one line. It then picks one of two images from the active flag.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import app.electrical.ResourceMapper
import lib.core.app.data.UnitaMisura
import utils.FragmentUtils
import it.Bratatix.calcolielettrici.R

class UnitaMisuraAdapter(
    context: Context, resource: Int,
    objects: Array<Any>
) : ArrayAdapter<Any>(context, resource, objects) {

    override fun getView(position: Int, currentView: View?, parent: ViewGroup): View {
        var row = currentView
        val holder: UnitaMisuraViewHolder
        if (row == null) {
            val inflater = LayoutInflater.from(context)
            row = inflater.inflate(R.layout.riga_listview_unitamisura, parent, false)
            row.findViewById<View>(R.id.nomeTextView).visibility = View.GONE

            val textView1 = row.findViewById<TextView>(R.id.unitaTextView)
            val textView2 = row.findViewById<TextView>(R.id.nome_textview)
            val textView3 = row.findViewById<TextView>(R.id.grandezzaTextView)
            val imageView = row.findViewById<ImageView>(R.id.siImageView)

            holder = UnitaMisuraViewHolder(textView1, textView2, textView3, imageView)
            row.tag = holder
        } else {
            holder = row.tag as UnitaMisuraViewHolder
        }

        val imageView = holder.flagImage
        val unitaMisura = getItem(position) as UnitaMisura
        holder.symbolText.text = unitaMisura.name
        // lowercase() uses the root locale, not the device's locale.
        holder.nameText.text = FragmentUtils.getString(context, unitaMisura.labelRes).lowercase()
        // ResourceMapper(context, 0) turns each value into text, so two values a and b read "a,
        // b".
        holder.quantityText.text = unitaMisura.values.joinToString(
            ", ",
            transform = ResourceMapper(context, 0)
        )

        if (unitaMisura.active) {
            imageView.setImageResource(R.drawable.si_acceso)
        } else {
            imageView.setImageResource(R.drawable.si_spento)
        }

        return row
    }

    companion object
}
