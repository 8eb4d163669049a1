package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.BaseArrayAdapter
import core.shared.app.data.NecFuseClass
import it.Bratatix.calcolielettrici.R

internal class NecFuseAdapter(
    context: Context,
    resourceId: Int,
    textViewResourceId: Boolean,
    objects: List<NecFuseClass>
) : BaseArrayAdapter<NecFuseClass>(context, resourceId, textViewResourceId, objects) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        val holder: NecFuseViewHolder

        if (view == null) {
            view = LayoutInflater.from(context)
                .inflate(R.layout.riga_listview_classi_fusibili_nec, parent, false)
            // This view is hidden only at inflation; recycled rows already carry the GONE state.
            view.findViewById<View>(R.id.nomeTextView).visibility = View.GONE

            holder = NecFuseViewHolder(
                nameView = view.findViewById(R.id.nome_textview),
                voltageResultView = view.findViewById(R.id.risultato_tensione_textview),
                loadView = view.findViewById(R.id.carico_textview),
                breakingCapacityView = view.findViewById(R.id.potereInterruzioneTextView)
            )

            view.tag = holder
        } else {
            holder = view.tag as NecFuseViewHolder
        }

        // The non-null assertion turns a null element at this position into a NullPointerException
        // rather than a blank row.
        val item = getItem(position)!!

        holder.nameView.text = item.name
        holder.voltageResultView.text = item.voltageResult
        holder.loadView.text = item.load
        holder.breakingCapacityView.text = item.breakingCapacity

        return view
    }

    companion object
}
