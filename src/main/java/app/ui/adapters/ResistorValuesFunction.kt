/*
 * Serves the standard resistor values page in two modes chosen by kind. Kind 0 turns a series
 * spinner position into formatted value labels, stores them in fragment.dati and gives the grid a
 * new adapter over them. Any other kind builds a centred, padded PDF paragraph for the label at a
 * given index in fragment.dati. That mode reads labels written by kind 0, so kind 0 must have run
 * first.
 */
package app.ui.adapters

import android.text.Layout
import android.widget.GridView
import app.electrical.CableMath
import pdf.layout.PdfParagraph
import app.pdf.style.Margins
import app.pdf.style.Padding
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentValoriStandardResistenze
import java.text.NumberFormat
import java.util.Locale

class ResistorValuesFunction(
    val fragment: FragmentValoriStandardResistenze,
    val kind: Int
) : ((Int) -> Any?) {
    override fun invoke(intValue: Int): Any? {
        when (kind) {
            0 -> {
                // Positions 0 to 5 map in order to E6 through E192. Any other position throws
                // IllegalArgumentException.
                val series = when (intValue) {
                    0 -> CableMath.E6
                    1 -> CableMath.E12
                    2 -> CableMath.E24
                    3 -> CableMath.E48
                    4 -> CableMath.E96
                    5 -> CableMath.E192
                    else -> throw IllegalArgumentException("Posizione spinner serie non gestita: $intValue")
                }
                val list = CableMath.expandSeries(series, 1.0)
                // Locale.ENGLISH fixes the decimal separator as a dot. With 1 to 2 fraction
                // digits, 100 becomes "100.0" and 4.75 stays "4.75".
                val instance = NumberFormat.getInstance(Locale.ENGLISH)
                instance.minimumFractionDigits = 1
                instance.maximumFractionDigits = 2
                val labels = ArrayList<String>(list.size)
                for (value in list) {
                    val doubleValue = (value as Number).toDouble()
                    // Examples: 470 becomes "470.0" with the base suffix, 4700 becomes "4.7k", and
                    // 1500000 becomes "1.5M". A NaN value fails every comparison and adds no
                    // label.
                    if (doubleValue < 1000.0) {
                        labels.add(instance.format(doubleValue) + "\u03a9")
                    } else if (doubleValue >= 1000.0 && doubleValue < 1E6) {
                        labels.add(instance.format(doubleValue / 1000.0) + "k\u03a9")
                    } else if (doubleValue >= 1E6) {
                        labels.add(instance.format(doubleValue / 1E6) + "M\u03a9")
                    }
                }
                // dati is assigned before the adapter is built, so the adapter and the kind-else
                // branch read the same new list.
                fragment.dati = labels
                val binding = fragment.binding!!
                val gridView = binding.gridView as GridView
                val context = fragment.requireContext()
                val data = fragment.dati
                gridView.adapter = ResistorValuesAdapter(context, R.layout.item_griglia_valori_standard_resistenze, data)
                // Kind 0 returns Unit. Other kinds return the paragraph to the caller.
                return Unit
            }
            else -> {
                val data = fragment.dati
                // intValue must be a valid index into the current labels, or the list access
                // throws.
                val sequence = data[intValue] as CharSequence
                val paragraph = PdfParagraph(sequence)
                paragraph.padding = Padding(6, 6, 6, 6)
                paragraph.align(Layout.Alignment.ALIGN_CENTER)
                paragraph.margins = Margins(0, 15)
                return paragraph
            }
        }
    }
}
