package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import lib.core.app.data.PrefissoSi
import lib.common.utils.EditTextUtils
import it.Bratatix.calcolielettrici.R

internal class SiPrefixAdapter(
    context: Context,
    resource: Int,
    objects: Array<out PrefissoSi>
) : ArrayAdapter<PrefissoSi>(context, resource, objects) {

    override fun getView(
        position: Int,
        convertView: View?,
        parent: ViewGroup
    ): View {
        var view = convertView
        val holder: SiPrefixViewHolder

        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.riga_prefissi_si, parent, false)
            holder = SiPrefixViewHolder(
                prefixLabel = view.findViewById(R.id.prefisso_textview),
                prefixValue = view.findViewById(R.id.valore_prefisso_textview),
                symbolLabel = view.findViewById(R.id.simbolo_textview),
                symbolValue = view.findViewById(R.id.valore_simbolo_textview),
                decimalValue = view.findViewById(R.id.valore_decimale_textview)
            )
            view.tag = holder
        } else {
            holder = view.tag as SiPrefixViewHolder
        }

        // A null element at this position throws NullPointerException through the assertion.
        val prefix = getItem(position)!!

        // Both caption labels are set on every call, not only at inflation, from string resources
        // formatted by EditTextUtils.stringWithColon.
        holder.prefixLabel.text = EditTextUtils.stringWithColon(context, R.string.prefix)

        holder.prefixValue.text = prefix.prefixValue()

        holder.symbolLabel.text = EditTextUtils.stringWithColon(context, R.string.simbolo)

        holder.symbolValue.text = prefix.symbol
        holder.decimalValue.text = prefix.decimalValue()

        return view
    }

    companion object
}
