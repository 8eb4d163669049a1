package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import app.electrical.ElectricalSymbol
import it.Bratatix.calcolielettrici.R

internal class SymbolAdapter(
    context: Context,
    resource: Int,
    objects: Array<out ElectricalSymbol>
) : ArrayAdapter<ElectricalSymbol>(context, resource, objects) {

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        var view = convertView
        val holder: SymbolViewHolder

        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.riga_listview_simboli, parent, false)
            holder = SymbolViewHolder(
                symbolImage = view.findViewById(R.id.simbolo_imageview),
                symbolLabel = view.findViewById(R.id.simbolo_textview)
            )
            view.tag = holder
        } else {
            holder = view.tag as SymbolViewHolder
        }

        val symbol = getItem(position)!!
        holder.symbolImage.setImageResource(symbol.drawableResId)
        // descriptionResId goes to the string-resource overload of setText, so it must name an
        // existing resource or the call throws Resources.NotFoundException.
        holder.symbolLabel.setText(symbol.descriptionResId)

        return view
    }

    companion object

}
