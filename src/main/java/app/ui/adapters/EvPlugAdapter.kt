package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.electrical.PlugType
import it.Bratatix.calcolielettrici.R

internal class EvPlugAdapter(
    context: Context,
    resource: Int,
    objects: List<PlugType>
) : ArrayAdapter<PlugType>(context, resource, objects) {

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        var view = convertView
        val holder: EvPlugViewHolder

        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.riga_ev_plugs, parent, false)
            holder = EvPlugViewHolder(
                plugImage = view.findViewById(R.id.plug_imageview),
                nameLabel = view.findViewById(R.id.nome_textview),
                zoneLabel = view.findViewById(R.id.zona_textview)
            )
            view.tag = holder
        } else {
            // A recycled view is expected to carry the holder set when it was inflated; any other
            // tag type throws ClassCastException.
            holder = view.tag as EvPlugViewHolder
        }

        val item = getItem(position)!!
        holder.plugImage.setImageResource(item.imageResId)
        holder.nameLabel.text = item.name
        holder.zoneLabel.text = item.zone
        return view
    }

    companion object

}
