package pdf

import android.graphics.pdf.PdfDocument
import android.widget.TextView
import app.pdf.PdfReportBuilder
import pdf.layout.PdfTableBuilder

/**
 * Small helpers shared by the report pages and the rest of the app: the last steps of a PDF
 * report (result, app header, document) and the string joins and formats used in messages and
 * labels.
 */
object PdfUtils {

    // --- End of a report whose result is the text of one view ---

    /**
     * Adds the result view's current text to builder, puts the app header on headerBuilder's
     * pages and returns builder's document. Both are the same builder in every report.
     */
    @JvmStatic
    fun buildDocument(builder: PdfReportBuilder, resultView: TextView, headerBuilder: PdfReportBuilder): PdfDocument =
        builder.createPdfDocument(resultView, headerBuilder)

    @JvmStatic
    fun buildWithResult(builder: PdfReportBuilder, resultView: TextView, headerBuilder: PdfReportBuilder): PdfDocument =
        buildDocument(builder, resultView, headerBuilder)

    @JvmStatic
    fun addResultAndBuild(builder: PdfReportBuilder, resultView: TextView, headerBuilder: PdfReportBuilder): PdfDocument =
        buildDocument(builder, resultView, headerBuilder)

    @JvmStatic
    fun createDocument(builder: PdfReportBuilder, resultView: TextView, headerBuilder: PdfReportBuilder): PdfDocument =
        buildDocument(builder, resultView, headerBuilder)

    @JvmStatic
    fun createPdf(builder: PdfReportBuilder, resultView: TextView, headerBuilder: PdfReportBuilder): PdfDocument =
        buildDocument(builder, resultView, headerBuilder)

    @JvmStatic
    fun toPdfDocument(builder: PdfReportBuilder, resultView: TextView, headerBuilder: PdfReportBuilder): PdfDocument =
        buildDocument(builder, resultView, headerBuilder)

    // --- End of a report whose result is a table ---

    /** Adds the results table to builder, then the app header, and returns the document. */
    @JvmStatic
    fun creaDocumento(builder: PdfReportBuilder, resultsTable: PdfTableBuilder, headerBuilder: PdfReportBuilder): PdfDocument =
        builder.toPdf(resultsTable, headerBuilder)

    @JvmStatic
    fun completeDocument(builder: PdfReportBuilder, resultsTable: PdfTableBuilder, headerBuilder: PdfReportBuilder): PdfDocument =
        creaDocumento(builder, resultsTable, headerBuilder)

    @JvmStatic
    fun addTableAndBuild(builder: PdfReportBuilder, resultsTable: PdfTableBuilder, headerBuilder: PdfReportBuilder): PdfDocument =
        creaDocumento(builder, resultsTable, headerBuilder)

    @JvmStatic
    fun finishWithTable(builder: PdfReportBuilder, resultsTable: PdfTableBuilder, headerBuilder: PdfReportBuilder): PdfDocument =
        creaDocumento(builder, resultsTable, headerBuilder)

    @JvmStatic
    fun concludiDocumento(builder: PdfReportBuilder, resultsTable: PdfTableBuilder, headerBuilder: PdfReportBuilder): PdfDocument =
        creaDocumento(builder, resultsTable, headerBuilder)

    // --- Strings ---

    /** The message followed by the value: concat(3, "Invalid index: ") gives "Invalid index: 3". */
    @JvmStatic
    fun concat(value: Int, message: String): String = message + value

    /** As concat, in a StringBuilder the caller may extend. */
    @JvmStatic
    fun prefixed(value: Int, message: String): StringBuilder = StringBuilder(message).append(value)

    /** join(7, "id_") gives "id_7". */
    @JvmStatic
    fun join(value: Int, prefix: String): String = prefix + value

    /** appendSuffix("backup", ".zip") gives "backup.zip". */
    @JvmStatic
    fun appendSuffix(text: String, suffix: String): String = text + suffix

    /** joinText("LPAL", " - ", title) gives "LPAL - " followed by the title. */
    @JvmStatic
    fun joinText(first: String, separator: String, second: String): String = first + separator + second

    /**
     * Shows in textView the format filled with the first count arguments, e.g. "%s %s" with 16 and
     * "A" gives "16 A".
     */
    @JvmStatic
    fun formatInto(args: Array<out Any?>, count: Int, format: String, textView: TextView) {
        textView.text = String.format(format, *args.copyOf(count))
    }

    @JvmStatic
    fun setFormattedText(args: Array<out Any?>, count: Int, format: String, textView: TextView) =
        formatInto(args, count, format, textView)
}
