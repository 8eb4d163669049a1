/*
 * Fills video resolution table rows with a name column, PAL and NTSC columns and a divider,
 * through ItemListAdapterBase. A holder in the tag lets rows be recycled.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ItemListAdapterBase
import it.Bratatix.calcolielettrici.R

class ResolutionsAdapter(context: Context, list: List<Resolution>, showHeader: Boolean) : ItemListAdapterBase<Resolution>(context, list, showHeader) {
    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val holder: ResolutionViewHolder
        val result: View
        if (view == null) {
            result = LayoutInflater.from(context).inflate(R.layout.riga_risoluzioni, parent, false)
            val nome = result.findViewById<TextView>(R.id.nome_textview)
            val pal = result.findViewById<TextView>(R.id.pal_textview)
            val ntsc = result.findViewById<TextView>(R.id.ntsc_textview)
            val divider = result.findViewById<View>(R.id.divider)
            holder = ResolutionViewHolder(nome, pal, ntsc, divider)
            // The root layout setup runs only on first inflation. The setupRow and setupDivider
            // calls below run on every bind with the row position.
            setupRootLayout(result.findViewById<View>(R.id.rootLayout))
            result.tag = holder
        } else {
            result = view
            holder = view.tag as ResolutionViewHolder
        }
        val ntscView = holder.ntsc
        val palView = holder.pal
        val nameView = holder.nome
        val item = getItem(position)!!
        nameView.text = item.name
        palView.text = item.pal
        ntscView.text = item.ntsc
        // This call comes after the three texts are written, so it acts on this item's values.
        setupRow(position, result, nameView, palView, ntscView)
        setupDivider(position, holder.divider)
        return result
    }

    companion object
}
