package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import it.Bratatix.calcolielettrici.R

internal class InsulationClassAdapter(
    context: Context,
    resource: Int,
    objects: Array<out InsulationClassItem>
) : ArrayAdapter<InsulationClassItem>(context, resource, objects) {

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        var view = convertView
        val holder: InsulationClassViewHolder

        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.riga_classi_isolamento, parent, false)
            // Hides the three listed views once, at inflation. The holder below reads different
            // IDs, so the visible content comes from those views.
            listOf(R.id.imageView, R.id.classeTextView, R.id.descrizioneTextView).forEach { view.findViewById<View>(it).visibility = View.GONE }
            holder = InsulationClassViewHolder(
                classImage = view.findViewById(R.id.classe_imageview),
                classLabel = view.findViewById(R.id.classe_textview),
                descriptionLabel = view.findViewById(R.id.descrizione_textview)
            )
            view.tag = holder
        } else {
            holder = view.tag as InsulationClassViewHolder
        }

        // getItem is non-null-asserted, so a position holding a null element throws
        // NullPointerException.
        val item = getItem(position)!!
        holder.classImage.setImageResource(item.imageResId)
        holder.classLabel.text = item.className
        holder.descriptionLabel.text = item.description

        return view
    }

    companion object
}
