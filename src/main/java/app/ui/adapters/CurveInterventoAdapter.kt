/*
 * Fills list rows for CurvaIntervento items. A new row is inflated from riga_curve_intervento, the
 * unused views are hidden, and the title, current, description and image views are cached in a
 * holder set as the tag. Recycled rows reuse that holder. Each call binds the item at the given
 * position into those four views.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import lib.core.common.data.CurvaIntervento
import it.Bratatix.calcolielettrici.R

class CurveInterventoAdapter(
    context: Context,
    resource: Int,
    objects: Array<Any>
) : ArrayAdapter<Any>(context, resource, objects) {

    override fun getView(position: Int, currentView: View?, parent: ViewGroup): View {
        var row = currentView
        val holder: CurveInterventoViewHolder
        if (row == null) {
            val inflater = LayoutInflater.from(context)
            row = inflater.inflate(R.layout.riga_curve_intervento, parent, false)
            listOf(R.id.titoloTextView, R.id.inTextView, R.id.descrizioneTextView, R.id.curvaImageView).forEach { row.findViewById<View>(it).visibility = View.GONE }

            val textView1 = row.findViewById<TextView>(R.id.titolo_textview)
            val textView2 = row.findViewById<TextView>(R.id.in_textview)
            val textView3 = row.findViewById<TextView>(R.id.descrizione_textview)
            val imageView = row.findViewById<ImageView>(R.id.curva_imageview)

            holder = CurveInterventoViewHolder(textView1, textView2, textView3, imageView)
            row.tag = holder
        } else {
            holder = row.tag as CurveInterventoViewHolder
        }

        // This cast throws if any item in the array is not a CurvaIntervento.
        val curvaIntervento = getItem(position) as CurvaIntervento
        holder.titleText.text = curvaIntervento.title
        holder.curveImage.setImageResource(curvaIntervento.imageRes)
        // inCurrent is set as it is, while the description is a string resource that is looked up
        // through the context on every bind.
        holder.inText.text = curvaIntervento.inCurrent
        holder.descriptionText.text = context.getString(curvaIntervento.descriptionRes)

        return row
    }

    companion object
}
