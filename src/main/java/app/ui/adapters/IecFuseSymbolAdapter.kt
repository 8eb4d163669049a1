package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.BaseArrayAdapter
import lib.core.app.data.FusibileIec
import it.Bratatix.calcolielettrici.R

internal class IecFuseSymbolAdapter(
    context: Context,
    resource: Int,
    textViewResourceId: Boolean,
    objects: List<FusibileIec>
) : BaseArrayAdapter<FusibileIec>(context, resource, textViewResourceId, objects) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        val holder: IecFuseViewHolder

        if (view == null) {
            view = LayoutInflater.from(context)
                .inflate(R.layout.riga_listview_sigle_fusibili_iec, parent, false)
            // Hides these two views only when the row is first inflated; recycled rows keep that
            // state, so the hiding is not repeated.
            view.findViewById<View>(R.id.siglaTextView).visibility = View.GONE
            view.findViewById<View>(R.id.descrizioneTextView).visibility = View.GONE

            holder = IecFuseViewHolder(
                symbolLabel = view.findViewById(R.id.sigla_textview),
                descriptionLabel = view.findViewById(R.id.descrizione_textview)
            )

            view.tag = holder
        } else {
            holder = view.tag as IecFuseViewHolder
        }

        // With the safe call, a null item sets a null text, which a TextView shows as empty.
        holder.symbolLabel.text = getItem(position)?.symbol
        holder.descriptionLabel.setText(getItem(position)?.description ?: 0)

        return view
    }

    companion object
}
