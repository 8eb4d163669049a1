/*
 * Fills list rows that describe Iec60320Connector items. A new row is inflated from riga_iec60320,
 * the unused views are hidden, and the five visible views are cached in a holder stored as the
 * row's tag. Each call then rebinds the name, image and description from the item at that
 * position. The connector's type decides whether the row shows the out-of-standard note or a
 * button, and that button gets a fresh MultiClickListener carrying the adapter and the connector.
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
import library.core.app.data.Iec60320Connector
import app.ui.listeners.MultiClickListener
import it.Bratatix.calcolielettrici.R

/**
 * Every item must be an Iec60320Connector, or the cast in getView throws.
 */
class ConnettoriIec60320Adapter(
    context: Context, resource: Int,
    objects: Array<Any>
) : ArrayAdapter<Any>(context, resource, objects) {

    override fun getView(position: Int, currentView: View?, parent: ViewGroup): View {
        var row = currentView
        val holder: ConnettoriIec60320ViewHolder
        if (row == null) {
            val inflater = LayoutInflater.from(context)
            row = inflater.inflate(R.layout.riga_iec60320, parent, false)
            // The row layout also holds the other version's views, which this adapter does not fill.
            for (id in intArrayOf(R.id.simboloImageView, R.id.nomeTextView, R.id.datiTextView, R.id.fuoriStandardTextView,
                    R.id.mostraConnettoriButton)) row.findViewById<View>(id).visibility = View.GONE

            val imageView = row.findViewById<ImageView>(R.id.simbolo_imageview)
            val textView1 = row.findViewById<TextView>(R.id.nome_textview)
            val textView2 = row.findViewById<TextView>(R.id.dati_textview)
            val textView3 = row.findViewById<TextView>(R.id.fuori_standard_textview)
            val mostraBtn = row.findViewById<Button>(R.id.mostra_connettori_button)

            holder = ConnettoriIec60320ViewHolder(imageView, textView1, textView2, textView3, mostraBtn)
            // Storing the holder as the tag lets a recycled row skip both inflation and the
            // findViewById lookups.
            row.tag = holder
        } else {
            holder = row.tag as ConnettoriIec60320ViewHolder
        }

        val textView = holder.outOfStandardText
        val mostraConnettoriBtn = holder.showButton

        val connettore = getItem(position) as Iec60320Connector
        holder.nameText.text = connettore.name
        holder.symbolImage.setImageResource(connettore.imageRes)
        holder.dataText.text = connettore.description(context)

        // Type 0 shows the out-of-standard text, and any other type, say 1, shows the button
        // instead. Both views are set on every call, so a recycled row keeps nothing from its last
        // item.
        if (connettore.type == 0) {
            mostraConnettoriBtn.visibility = View.GONE
            textView.visibility = View.VISIBLE
        } else {
            mostraConnettoriBtn.visibility = View.VISIBLE
            textView.visibility = View.GONE
        }

        // The listener is replaced on each bind, so a recycled row's button acts on the current
        // connector and not on the one the row showed before.
        mostraConnettoriBtn.setOnClickListener(
            MultiClickListener(1, this, connettore)
        )

        return row
    }

    companion object
}
