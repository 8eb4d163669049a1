/*
 * Fills one list row for each SocketType constant. New rows are inflated from riga_prese, the
 * unused views are hidden, and the image, five text views and the countries button are cached in a
 * holder set as the tag. Recycled rows reuse that holder. Each bind writes the socket's image,
 * name, pins, amperes, volts and description. The texts are formatted through PdfUtils.formatInto,
 * which is given a value array, its count, a format string and the target view. The countries
 * button gets a MultiClickListener carrying code 2, the adapter and the socket.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.shared.calculator.model.SocketType
import app.ui.listeners.MultiClickListener
import utils.FragmentUtils
import pdf.PdfUtils
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentSpineEPrese

/**
 * The list is always every SocketType constant in declaration order; the layout passed to super is
 * the same one inflated below.
 */
class PreseAdapter(
    context: Context,
    val fragment: FragmentSpineEPrese
) : ArrayAdapter<SocketType>(context, R.layout.riga_prese, SocketType.values()) {

    override fun getView(position: Int, currentView: View?, parent: ViewGroup): View {
        var row = currentView
        val presa: SocketType
        val holder: PreseViewHolder
        if (row == null) {
            val inflater = LayoutInflater.from(context)
            row = inflater.inflate(R.layout.riga_prese, parent, false)
            // The row layout also holds the other version's views, which this page does not fill.
            for (id in intArrayOf(R.id.imageView, R.id.nomeTextView, R.id.pinsTextView, R.id.ampereTextView,
                    R.id.voltageTexView, R.id.groundTextView, R.id.paesiButton)) row.findViewById<View>(id).visibility = View.GONE
            val imageView = row.findViewById<ImageView>(R.id.presa_imageview)
            val textView1 = row.findViewById<TextView>(R.id.nome_textview)
            val textView2 = row.findViewById<TextView>(R.id.pins_textview)
            val textView3 = row.findViewById<TextView>(R.id.ampere_textview)
            val textView4 = row.findViewById<TextView>(R.id.voltage_textview)
            val textView5 = row.findViewById<TextView>(R.id.ground_textview)
            val paesiBtn = row.findViewById<Button>(R.id.paesi_button)
            holder = PreseViewHolder(imageView, textView1, textView2, textView3, textView4, textView5, paesiBtn)
            row.tag = holder
        } else {
            holder = row.tag as PreseViewHolder
        }

        // The cast only removes nullability, since getItem returns the constant at that index of
        // SocketType.values().
        presa = getItem(position) as SocketType
        holder.imageView.setImageResource(presa.imageRes)
        PdfUtils.formatInto(
            arrayOf<Any?>(FragmentUtils.getString(context, R.string.tipo), presa.name), 2,
            "%s %s", holder.nameText
        )
        // The count passed each time equals the length of the array and matches the number of %s
        // in the format, here one pin count.
        PdfUtils.formatInto(
            arrayOf<Any?>(presa.pins), 1,
            "%s pins", holder.pinsText
        )
        PdfUtils.formatInto(
            arrayOf<Any?>(presa.ampere, context.getString(R.string.unit_ampere)), 2,
            "%s %s", holder.ampereText
        )
        PdfUtils.formatInto(
            arrayOf<Any?>(presa.volts, context.getString(R.string.unit_volt)), 2,
            "%s %s", holder.voltText
        )
        holder.groundText.text = presa.description(context)
        // The listener is replaced on every bind, so a recycled row's button carries the current
        // socket.
        holder.countriesButton.setOnClickListener(
            MultiClickListener(2, this, presa)
        )
        return row
    }

    companion object
}
