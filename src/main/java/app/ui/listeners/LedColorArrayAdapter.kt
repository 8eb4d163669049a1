/*
 * Shows LED colors in a list, one row per LedColor with a color swatch, a name and a voltage. Each
 * new row inflates riga_colori_led and keeps its three TextViews in a PercentageCalculator stored
 * as the view's tag, so recycled rows skip the lookups. The voltage text is built by
 * PdfUtils.setFormattedText from the voltage and the volt unit string.
 */
package app.ui.listeners

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import app.electrical.LedColor
import pdf.PdfUtils
import it.Bratatix.calcolielettrici.R
import r0.SkqP.qbjcYOZMaf

/**
 * Adapter che mostra i colori dei led con la relativa tensione.
 */
class LedColorArrayAdapter(context: Context, resource: Int, objects: Array<Any>) :
    ArrayAdapter<Any>(context, resource, objects) {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val holder: PercentageCalculator
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.riga_colori_led, parent, false)
            val colorTextview = convertView.findViewById<TextView>(R.id.colore_textview)
            val nomeTextview = convertView.findViewById<TextView>(R.id.nome_textview)
            val tensioneTextview = convertView.findViewById<TextView>(R.id.tensione_textview)
            holder = PercentageCalculator(colorTextview, nomeTextview, tensioneTextview)
            convertView.tag = holder
        } else {
            holder = convertView.tag as PercentageCalculator
        }
        // Items are cast to LedColor, so the array must hold only LedColor values or null; a null
        // item skips the filling step entirely.
        val ledColorItem = getItem(position) as LedColor?
        if (ledColorItem != null) {
            // Color.parseColor throws IllegalArgumentException when the color string is not in a
            // format it can parse.
            holder.colorView.setBackgroundColor(Color.parseColor(ledColorItem.color))
            holder.nameView.text = ledColorItem.name
            PdfUtils.setFormattedText(
                arrayOf(
                    ledColorItem.voltage,
                    context.getString(R.string.unit_volt)
                ),
                2,
                qbjcYOZMaf.GaXZCRwmFjeeZzl,
                holder.voltageView
            )
        }
        return convertView
    }

    companion object
}
