/*
 * Binds the calculator rows of a tab list on top of BaseSchedeAdapter. Each row gets its icon, a
 * formatted title with an optional key icon, a highlight if it is the selected row, and a click
 * listener that carries its position and item. hasSelection and selectedPosition are set from
 * outside, and a row is highlighted only when the selection is on and its position matches.
 */
package app.calculator

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import it.Bratatix.androidutils.NumberFormatter
import utils.FragmentUtils
import app.ui.layout.ClickListener
import lib.common.utils.EditTextUtils
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.activityvarie.FragmentListaCalcoli
import java.util.ArrayList

class SchedeAdapter(
    context: Context,
    elementiOriginali: ArrayList<ElementoScheda>,
    calcoli: FragmentListaCalcoli
) : BaseSchedeAdapter(context, elementiOriginali, calcoli) {

    var selectedPosition = 0
    var hasSelection = false

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = visibleItems[position]
        viewHolder.itemView.findViewById<ImageView>(R.id.icona_imageview).setImageResource(item.iconRes)
        val nomeTextView = viewHolder.itemView.findViewById<TextView>(R.id.nome_textview)
        val label = NumberFormatter.format(context.getString(item.stringRes))
        if (showTranslated && item.translatable) {
            nomeTextView.text = EditTextUtils.withKeyIcon(context, label)
        } else {
            nomeTextView.text = label
        }

        // A recycled view may still carry the highlight colour, so every unselected row is given
        // the theme's selectableItemBackground again. The styled attributes are recycled once the
        // resource id has been read.
        if (hasSelection && selectedPosition == position) {
            viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.schedecalcoli_selected_item_color))
        } else {
            val typedValue = context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground))
            viewHolder.itemView.setBackgroundResource(typedValue.getResourceId(0, 0))
            typedValue.recycle()
        }

        // In right-to-left layouts the title is aligned right; otherwise its gravity is left as it
        // is.
        if (FragmentUtils.isRtl(viewHolder.itemView.context)) {
            // RIGHT
            nomeTextView.gravity = Gravity.RIGHT
        }

        // The listener holds the position from bind time together with the item bound there.
        viewHolder.itemView.setOnClickListener(
            ClickListener(
                this,
                position,
                2, item
            )
        )
    }
}
