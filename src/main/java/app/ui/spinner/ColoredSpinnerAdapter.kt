/*
 * Spinner adapter for ColorItem arrays: the closed spinner shows only each item's label, while
 * drop-down rows are also painted in the item's colours. getView inflates R.layout.myspinner for
 * each new view and keeps its TextView in a ViewHolder on the view tag. getDropDownView takes the
 * superclass row and looks up R.id.textView in it, so the layout passed as resource must contain
 * that id.
 */
package app.ui.spinner

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.constraintlayout.core.widgets.EW.xMUUr
import androidx.core.content.ContextCompat

import it.Bratatix.calcolielettrici.R

class ColoredSpinnerAdapter(context: Context, resource: Int, objects: Array<ColorItem>) :
    ArrayAdapter<ColorItem>(context, resource, objects) {

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val item = getItem(position)!!
        val dropDownView = super.getDropDownView(position, convertView, parent)
        val view = dropDownView.findViewById<TextView>(R.id.textView)
        view.setText(item.resId)

        val backgroundHex = item.backgroundHex
        // With no background hex the label background is transparent.
        if (backgroundHex == null) {
            view.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent))
        } else {
            view.setBackgroundColor(Color.parseColor(backgroundHex))
        }

        val textHex = item.textHex
        // Text colour precedence: an explicit textHex first, then a contrast pick from the
        // background, then white.
        val textColor = when {
            textHex != null -> Color.parseColor(textHex)
            backgroundHex != null -> {
                // Light backgrounds (sum of the RGB components above 382) get black text
                val sum = try {
                    // Reads RR, GG and BB from a "#RRGGBB" string; e.g. "#FFFF00" sums to 510,
                    // above 382 (about half of 765), so the text is black, while "#0000FF" sums to
                    // 255, so it is white.
                    backgroundHex.substring(1, 3).toInt(16) +
                            backgroundHex.substring(3, 5).toInt(16) +
                            backgroundHex.substring(5, 7).toInt(16)
                } catch (e: Exception) {
                    throw IllegalArgumentException("Valore esadecimale non valido: \"$backgroundHex${xMUUr.YGEJTdj}")
                }
                if (sum > 382) Color.BLACK else Color.WHITE
            }
            else -> Color.WHITE
        }
        view.setTextColor(textColor)

        return dropDownView
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder

        if (convertView == null) {
            view = LayoutInflater.from(context).inflate(R.layout.myspinner, parent, false)
            holder = ViewHolder(view.findViewById(R.id.textView))
            view.tag = holder
        } else {
            view = convertView
            // Recycled views must come from this method, since their tag is cast to ViewHolder.
            holder = view.tag as ViewHolder
        }
        val item = getItem(position)!!
        holder.text.setText(item.resId)
        return view
    }

    companion object
}
