/*
 * Fills list rows for PresaCForm items. A new row is inflated from riga_prese_cform, and its image
 * and four text views are cached in a holder set as the tag, which recycled rows reuse. Each bind
 * sets the image and writes four label and value lines: voltage, frequency, poles and ground
 * position. Each line goes through PdfUtils.formatInto with a two-item array and a "%s %s" format.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import lib.core.app.data.PresaCForm
import pdf.PdfUtils
import it.Bratatix.calcolielettrici.R

class PreseCFormAdapter(
    context: Context, resource: Int,
    objects: Array<Any>
) : ArrayAdapter<Any>(context, resource, objects) {

    override fun getView(position: Int, currentView: View?, parent: ViewGroup): View {
        var row = currentView
        val holder: PreseCFormViewHolder
        if (row == null) {
            val inflater = LayoutInflater.from(context)
            row = inflater.inflate(R.layout.riga_prese_cform, parent, false)

            // Nothing is hidden after inflation, so every view keeps the visibility the layout
            // gives it.
            val imageView = row.findViewById<ImageView>(R.id.presa_imageview)
            val textView1 = row.findViewById<TextView>(R.id.tensione_textview)
            val textView2 = row.findViewById<TextView>(R.id.frequenza_textview)
            val textView3 = row.findViewById<TextView>(R.id.poli_textview)
            val textView4 = row.findViewById<TextView>(R.id.posizione_terra_textview)

            holder = PreseCFormViewHolder(imageView, textView1, textView2, textView3, textView4)
            row.tag = holder
        } else {
            holder = row.tag as PreseCFormViewHolder
        }

        val presaCForm = getItem(position) as PresaCForm
        holder.imageView.setImageResource(presaCForm.imageRes)
        // The label comes from a string resource, and the format places it before the value, so
        // this line reads the label and then the voltage.
        PdfUtils.formatInto(
            arrayOf<Any?>(context.getString(R.string.tensione), presaCForm.voltage), 2,
            "%s %s", holder.voltageText
        )
        PdfUtils.formatInto(
            arrayOf<Any?>(context.getString(R.string.frequenza), presaCForm.frequency), 2,
            "%s %s", holder.frequencyText
        )
        PdfUtils.formatInto(
            arrayOf<Any?>(context.getString(R.string.numero_poli), presaCForm.poles), 2,
            "%s %s", holder.polesText
        )
        PdfUtils.formatInto(
            arrayOf<Any?>(context.getString(R.string.posizione_terra), presaCForm.groundPosition), 2,
            "%s %s", holder.groundPositionText
        )

        return row
    }

    companion object
}
