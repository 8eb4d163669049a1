/*
 * Fills list rows for NemaConnector items. A new row is inflated from riga_connettori_nema, its
 * unused views are hidden, and the image and two text views are cached in a holder kept as the
 * row's tag. A recycled row reuses that holder. Each call then writes the item's name, image and
 * description into the holder.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import library.core.app.data.NemaConnector
import it.Bratatix.calcolielettrici.R

class ConnettoriNemaAdapter(
    context: Context, resource: Int,
    objects: Array<Any>
) : ArrayAdapter<Any>(context, resource, objects) {

    override fun getView(position: Int, currentView: View?, parent: ViewGroup): View {
        val row: View
        val holder: ConnettoriNemaViewHolder
        if (currentView == null) {
            val inflater = LayoutInflater.from(context)
            row = inflater.inflate(R.layout.riga_connettori_nema, parent, false)
            // The row layout also holds the other version's views, which this adapter does not fill.
            for (id in intArrayOf(R.id.simboloImageView, R.id.nomeTextView, R.id.datiTextView))
                row.findViewById<View>(id).visibility = View.GONE

            val imageView = row.findViewById<ImageView>(R.id.simbolo_imageview)
            val textView1 = row.findViewById<TextView>(R.id.nome_textview)
            val textView2 = row.findViewById<TextView>(R.id.dati_textview)

            holder = ConnettoriNemaViewHolder(imageView, textView1, textView2)
            row.tag = holder
        } else {
            row = currentView
            // A recycled row must have been built by this method, or this tag cast throws.
            holder = row.tag as ConnettoriNemaViewHolder
        }

        // Every item must be a NemaConnector, or this cast throws.
        val connettore = getItem(position) as NemaConnector
        // All three views are rewritten on every call, so nothing from the row's previous item
        // remains.
        holder.nameText.text = connettore.name
        holder.imageView.setImageResource(connettore.imageRes)
        holder.dataText.text = connettore.description(context)

        return row
    }

    companion object
}
