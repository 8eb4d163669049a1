/*
 * Builds one PDF page for the thermocouple at a given index. The page has a three-column header
 * table with the name in H3, the positive and negative materials on two lines and the sensor
 * image, followed by a centred range line. A millivolt range line is added only for some sensor
 * types. sensorType picks the image, chooses between the two range texts and decides whether the
 * voltage line appears.
 */
package app.ui.adapters

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Layout
import androidx.core.content.ContextCompat
import library.core.app.data.Thermocouple
import app.weakref.ColumnWidths
import pdf.layout.PdfTableBuilder
import pdf.layout.ResultAnimator
import pdf.layout.ImageElement
import pdf.layout.PdfPage
import pdf.layout.PdfParagraph
import pdf.layout.TextSize
import app.pdf.style.Margins
import app.pdf.style.Padding
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.resources.FragmentDatiTermocoppie

class ThermocoupleItemBuilder(val items: ArrayList<Thermocouple>, val fragment: FragmentDatiTermocoppie, val sensorType: Int) : ((Int) -> Any?) {
    override fun invoke(index: Int): Any? {
        // index must be valid for items, or this throws.
        val thermocouple = items[index]
        val name = thermocouple.name
        val title = PdfParagraph(name)
        title.applyTextSize(TextSize.H3)
        val materials = "${thermocouple.positiveMaterial}\n${thermocouple.negativeMaterial}"
        val description = PdfParagraph(materials)
        val context: Context = fragment.requireContext()
        val drawable: Drawable? = ContextCompat.getDrawable(context, thermocouple.drawableRes(sensorType))
        // The image may be null if the resource lookup finds no drawable. It is scaled to 0.2
        // before it goes into the table.
        val image = ImageElement(drawable, null, null)
        image.scale = 0.2
        // The widths 15, 35 and 50 match, in order, the title, the materials and the image added
        // to the table.
        val widths = intArrayOf(15, 35, 50)
        val columns = ColumnWidths(widths)
        val header = PdfTableBuilder(columns)
        header.addAll(arrayOf<ResultAnimator>(title, description, image).asList())
        // sensorType 3 uses rangeAlt and every other type uses range.
        val rangeText = if (sensorType == 3) thermocouple.rangeAlt else thermocouple.range
        val rangeParagraph = PdfParagraph(rangeText)
        val alignment = Layout.Alignment.ALIGN_CENTER
        rangeParagraph.align(alignment)
        rangeParagraph.padding = Padding(8, 0, 11)
        val page = PdfPage()
        page.padding = Padding(15, 15, 15, 15)
        page.margins = Margins(0, 15)
        page.add(header)
        page.add(rangeParagraph)
        // The voltage line is skipped for sensor types 1 and 3. Each literal "mV" in the range
        // text is replaced with the unit_millivolt string before it is added.
        if (sensorType != 3 && sensorType != 1) {
            val pageContext: Context = fragment.requireContext()
            val voltageRange = thermocouple.voltageRange
            val unit = pageContext.getString(R.string.unit_millivolt)
            val voltageText = voltageRange.replace("mV", unit)
            val voltageParagraph = PdfParagraph(voltageText)
            voltageParagraph.alignment = alignment
            page.add(voltageParagraph)
        }
        return page
    }
}
