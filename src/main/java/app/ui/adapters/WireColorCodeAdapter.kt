package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.electrical.IndexedItems
import it.Bratatix.calcolielettrici.R

internal class WireColorCodeAdapter(
    context: Context,
    resource: Int,
    objects: Array<out IndexedItems>
) : ArrayAdapter<IndexedItems>(context, resource, objects) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        val holder: WireColorViewHolder

        if (view == null) {
            view = LayoutInflater.from(context)
                .inflate(R.layout.riga_norma_colori_fili, parent, false)

            holder = WireColorViewHolder(
                normName = view.findViewById(R.id.textview_nome_norma),
                colorsLayout = view.findViewById(R.id.layout_colori_fili)
            )

            view.tag = holder
        } else {
            holder = view.tag as WireColorViewHolder
        }

        val norm = getItem(position)!!
        holder.normName.setText(norm.index)

        // Clears the children left from the standard this recycled row last showed; without this,
        // entries from several standards would pile up.
        holder.colorsLayout.removeAllViews()

        norm.items.forEach { item ->
            val row = LayoutInflater.from(context)
                .inflate(
                    R.layout.riga_colore_filo,
                    holder.colorsLayout,
                    false
                )

            // Every child view of the row is required
            val wireImage = ViewBindings.findChildViewById<ImageView>(row, R.id.imageview_filo)
                ?: throw NullPointerException("Missing required view with ID: " + row.resources.getResourceName(R.id.imageview_filo))
            val stripeImage = ViewBindings.findChildViewById<ImageView>(row, R.id.imageview_filo_alt)
                ?: throw NullPointerException("Missing required view with ID: " + row.resources.getResourceName(R.id.imageview_filo_alt))
            val wireNameView = ViewBindings.findChildViewById<TextView>(row, R.id.textview_nome_filo)
                ?: throw NullPointerException("Missing required view with ID: " + row.resources.getResourceName(R.id.textview_nome_filo))

            wireImage.setImageResource(item.imageResId)

            val wireName = item.name as String

            wireNameView.text = wireName

            // A stripeResId of 0 means no stripe, so the second image is hidden and takes no
            // space; otherwise it is shown with that drawable.
            if (item.stripeResId != 0) {
                stripeImage.setVisibility(View.VISIBLE)
                stripeImage.setImageResource(item.stripeResId)
            } else
                stripeImage.setVisibility(View.GONE)

            // Inflating with attachToRoot false and adding the row here lets the container's
            // layout params apply. The cast throws ClassCastException if the row's root is not a
            // LinearLayout.
            holder.colorsLayout.addView(row as LinearLayout)
        }

        return view
    }

    companion object
}
