/*
 * Adapter that draws installation methods as rows, each showing the item's image, label and
 * description string. The row equal to selectedPosa gets the highlight colour. Rows are reused
 * through a PosaViewHolder kept in the view's tag, so lookups happen only when a row is first
 * inflated.
 */
package app.ui.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.content.ContextCompat
import app.electrical.InstallationMethod2
import it.Bratatix.calcolielettrici.R

class PosaTypeAdapter(
    context: Context,
    resource: Int, objects: Array<out Any>,
) : ArrayAdapter<Any>(context, resource, objects) {

    /**
     * Rows are matched to this value with ==. Rows already on screen keep their old background
     * until they are drawn again.
     */
    var selectedPosa: InstallationMethod2? = null

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        val view: View
        val holder: PosaViewHolder

        // A new row is inflated once and its child views are cached in the holder. Recycled rows
        // reuse that holder instead of calling findViewById again.
        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.riga_tipo_posa, parent, false)
            holder = PosaViewHolder()
            holder.rootView = view.findViewById(R.id.rootLayout)
            holder.imageView = view.findViewById(R.id.posaImageView)
            holder.posaTextView = view.findViewById(R.id.posaTextView)
            holder.descriptionView = view.findViewById(R.id.descrizione_textview)
            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as PosaViewHolder
        }

        // Every item must be a non-null InstallationMethod2, whatever the Array<out Any> type
        // allows, or this line throws.
        val posa = getItem(position)!! as InstallationMethod2

        if (posa == selectedPosa) {
            holder.rootView?.setBackgroundColor(
                ContextCompat.getColor(context, R.color.posa_selezionata))
        } else {
            // The background is cleared because a recycled row may still carry the highlight from
            // the item it showed before.
            holder.rootView?.background = null
        }

        holder.imageView?.setImageResource(posa.drawableResId)
        holder.posaTextView?.text = posa.label
        holder.descriptionView?.text = context.getString(posa.nameResId)

        return view
    }
}
