package pdf

import android.graphics.pdf.PdfDocument
import android.widget.TextView
import app.pdf.PdfReportBuilder

/** The report finished with the result text, as [PdfUtils.buildDocument]. */
fun PdfReportBuilder.createPdfDocument(resultView: TextView, headerBuilder: PdfReportBuilder): PdfDocument =
    PdfUtils.buildDocument(this, resultView, headerBuilder)
