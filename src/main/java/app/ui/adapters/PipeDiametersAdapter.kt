/*
 * Fills pipe diameter table rows with three text columns and a divider, all through
 * ItemListAdapterBase. Views are recycled through a holder in the tag.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.ItemListAdapterBase
import it.Bratatix.calcolielettrici.R

class PipeDiametersAdapter(context: Context, list: List<PipeDiameter>, showHeader: Boolean) : ItemListAdapterBase<PipeDiameter>(context, list, showHeader) {
    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val holder: PipeDiameterViewHolder
        val result: View
        if (view == null) {
            result = LayoutInflater.from(context).inflate(R.layout.riga_diametri_tubazioni, parent, false)
            val nb = result.findViewById<TextView>(R.id.diametro_nb_textview)
            val dn = result.findViewById<TextView>(R.id.diametro_dn_textview)
            val external = result.findViewById<TextView>(R.id.diametro_esterno_textview)
            val divider = result.findViewById<View>(R.id.divider)
            holder = PipeDiameterViewHolder(nb, dn, external, divider)
            // setupRootLayout is called only when a row is first inflated. The setupRow and
            // setupDivider calls below run on every bind with the current position.
            setupRootLayout(result.findViewById<View>(R.id.rootLayout))
            result.tag = holder
        } else {
            result = view
            holder = view.tag as PipeDiameterViewHolder
        }
        val externalView = holder.external
        val dnView = holder.dn
        val nbView = holder.nb
        val item = getItem(position)!!
        nbView.text = item.diameterNb
        dnView.text = item.diameterDn
        // A null externalDiameter sets the text to null, which blanks the column on a recycled
        // row.
        externalView.text = item.externalDiameter
        // These calls come after the texts are set and receive the row position, so that
        // position-based handling covers this binding and not a stale one.
        setupRow(position, result, nbView, dnView, externalView)
        setupDivider(position, holder.divider)
        return result
    }
}
