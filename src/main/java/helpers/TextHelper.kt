package helpers

import android.graphics.pdf.PdfDocument
import app.coroutines.CalcUiHelper
import app.pdf.PdfReportBuilder
import pdf.layout.ResultAnimator

/** Helpers of the formula pages: their legend, texts and PDF report. */
object TextHelper {

    /**
     * Adds the legend line of [label] ([nameRes], in [unitRes]) to [legend] and gives back
     * [next], so that the line goes in before the one [next] is an argument of.
     */
    @JvmStatic
    fun aggiungiVoce(unitRes: Int, legend: CalcUiHelper, label: String, nameRes: Int, next: Int): Int {
        legend.addValueLine(label, nameRes, unitRes)
        return next
    }

    /** The texts one after the other. */
    @JvmStatic
    fun unisci(vararg texts: String): String = texts.joinToString("")

    /** The report: [elements] below the page's title, with the app's header, as a document. */
    @JvmStatic
    fun creaDocumento(builder: PdfReportBuilder, elements: List<ResultAnimator>, paddingTop: Int, target: PdfReportBuilder): PdfDocument {
        builder.addElements(paddingTop, elements)
        target.addAppHeader()
        return target.build()
    }
}
