package app

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.widget.ArrayAdapter
import android.widget.TextView
import it.Bratatix.calcolielettrici.R

/**
 * A ListView adapter that draws its items as the rows of a table. Rows whose item is a header
 * ([CableBase.isHeader]) are drawn bold on the heading background when [showHeader] is true; the
 * other rows are drawn plain. A null list shows no rows.
 */
open class ItemListAdapterBase<T>(context: Context, items: List<T>?, val showHeader: Boolean) :
    ArrayAdapter<T>(context, 0, items ?: emptyList()) {

    /** Called once when a row is inflated: the row starts with the plain row background. */
    fun setupRootLayout(rootLayout: View) {
        rootLayout.setBackgroundResource(R.drawable.riga_tabella)
    }

    /** Styles the row at [position] and its cells as a heading or as a plain row. */
    fun setupRow(position: Int, row: View?, vararg cells: TextView) {
        val header = showHeader && (getItem(position) as? CableBase)?.isHeader == true
        row?.setBackgroundResource(if (header) R.drawable.riga_intestazione_tabella else R.drawable.riga_tabella)
        for (cell in cells) {
            cell.setTypeface(null, if (header) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    /** The divider under a row shows on every row but the last. */
    fun setupDivider(position: Int, divider: View) {
        divider.visibility = if (position == count - 1) View.GONE else View.VISIBLE
    }
}
