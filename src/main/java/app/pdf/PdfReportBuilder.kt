package app.pdf

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.graphics.pdf.PdfDocument
import android.text.Layout
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import pdf.layout.ImageElement
import pdf.layout.PdfParagraph
import pdf.layout.PdfTableBuilder
import pdf.layout.ResultAnimator
import pdf.layout.TextSize

/**
 * Builds the PDF report of a calculator page on A4 pages (android.graphics.pdf.PdfDocument):
 * a heading, subtitles, tables of the inputs, images and the result, stacked top to bottom in the
 * order they are added, each after the space asked for above it (in points). An element that
 * does not fit below the previous one starts a new page. addAppHeader puts the app's name at the
 * top of every page; build lays everything out and returns the document, which the caller saves
 * or shares and then closes.
 */
class PdfReportBuilder(val context: Context) {

    private class Entry(val element: ResultAnimator, val paddingTop: Int)

    private val entries = ArrayList<Entry>()
    private var appHeader = false

    private fun text(@StringRes resId: Int): String = context.getString(resId)

    // --- Heading ---

    fun addHeading(title: CharSequence) {
        val heading = PdfParagraph(title)
        heading.points = HEADING_POINTS
        heading.bold = true
        heading.alignment = Layout.Alignment.ALIGN_CENTER
        entries.add(Entry(heading, 0))
    }

    fun addHeadingFromResource(@StringRes titleRes: Int) = addHeading(text(titleRes))

    fun addHeading(@StringRes titleRes: Int) = addHeading(text(titleRes))
    fun addTitle(title: CharSequence) = addHeading(title)
    fun addTitle(@StringRes titleRes: Int) = addHeading(text(titleRes))
    fun addTitle(paddingTopDp: Int, title: CharSequence) = addHeading(title)
    fun addPageTitle(paddingTopDp: Int, title: CharSequence) = addHeading(title)
    fun addHeader(title: CharSequence) = addHeading(title)
    fun addHeader(@StringRes titleRes: Int) = addHeading(text(titleRes))
    fun setTitle(title: CharSequence) = addHeading(title)
    fun setTitle(@StringRes titleRes: Int) = addHeading(text(titleRes))
    fun setInfo(title: CharSequence) = addHeading(title)
    fun setInfo(@StringRes titleRes: Int) = addHeading(text(titleRes))
    fun setHeader(title: CharSequence) = addHeading(title)
    fun setHeader(@StringRes titleRes: Int) = addHeading(text(titleRes))
    fun scriviTitolo(title: CharSequence) = addHeading(title)
    fun scriviTitolo(@StringRes titleRes: Int) = addHeading(text(titleRes))
    fun aggiungiTitolo(title: CharSequence) = addHeading(title)
    fun aggiungiTitolo(@StringRes titleRes: Int) = addHeading(text(titleRes))
    fun impostaTitolo(title: CharSequence) = addHeading(title)
    fun impostaTitolo(@StringRes titleRes: Int) = addHeading(text(titleRes))
    fun aggiungiIntestazione(title: CharSequence) = addHeading(title)
    fun aggiungiIntestazione(@StringRes titleRes: Int) = addHeading(text(titleRes))

    // --- Subtitle: a smaller centred line, e.g. the standard "IEC" under the heading ---

    fun addSubtitle(text: CharSequence, paddingTopDp: Int) {
        val subtitle = PdfParagraph(text)
        subtitle.points = SUBTITLE_POINTS
        subtitle.alignment = Layout.Alignment.ALIGN_CENTER
        entries.add(Entry(subtitle, paddingTopDp))
    }

    fun addTitle(text: CharSequence, paddingTopDp: Int) = addSubtitle(text, paddingTopDp)
    fun addHeader(text: CharSequence, paddingTopDp: Int) = addSubtitle(text, paddingTopDp)
    fun setSubtitle(text: CharSequence, paddingTopDp: Int) = addSubtitle(text, paddingTopDp)
    fun addText(text: CharSequence, paddingTopDp: Int) = addSubtitle(text, paddingTopDp)
    fun aggiungiSottotitolo(text: CharSequence, paddingTopDp: Int) = addSubtitle(text, paddingTopDp)
    fun aggiungiTesto(text: CharSequence, paddingTopDp: Int) = addSubtitle(text, paddingTopDp)

    // --- Elements: tables, paragraphs, images ---

    fun addElement(element: ResultAnimator, paddingTopDp: Int = 0) {
        entries.add(Entry(element, paddingTopDp))
    }

    fun addTable(element: ResultAnimator, paddingTopDp: Int = 0) = addElement(element, paddingTopDp)
    fun aggiungiTabella(element: ResultAnimator, paddingTopDp: Int = 0) = addElement(element, paddingTopDp)
    fun aggiungiElemento(element: ResultAnimator, paddingTopDp: Int = 0) = addElement(element, paddingTopDp)
    fun addFormRow(element: ResultAnimator, paddingTopDp: Int = 0) = addElement(element, paddingTopDp)
    fun addItem(element: ResultAnimator, paddingTopDp: Int = 0) = addElement(element, paddingTopDp)
    fun addBlock(element: ResultAnimator, paddingTopDp: Int = 0) = addElement(element, paddingTopDp)
    fun addLayout(element: ResultAnimator, paddingTopDp: Int = 0) = addElement(element, paddingTopDp)

    /** Adds every element of the list, in order, each after paddingTopDp points. */
    fun addElements(paddingTopDp: Int, elements: List<*>) {
        for (element in elements) {
            addElement(element as ResultAnimator, paddingTopDp)
        }
    }

    /** The image an ImageView shows, centred, half the page width wide. */
    fun addImageView(imageView: ImageView, paddingTopDp: Int) {
        val image = ImageElement(imageView.drawable, null, null)
        image.scale = IMAGE_SCALE
        addElement(image, paddingTopDp)
    }

    fun addImage(imageView: ImageView, paddingTopDp: Int) = addImageView(imageView, paddingTopDp)
    fun aggiungiImmagine(imageView: ImageView, paddingTopDp: Int) = addImageView(imageView, paddingTopDp)

    /** A picture of the view as it is drawn on screen, the full page width wide. */
    fun addView(paddingTopDp: Int, view: View) {
        if (view.width <= 0 || view.height <= 0) return
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        view.draw(canvas)
        addElement(ImageElement(BitmapDrawable(context.resources, bitmap), null, null), paddingTopDp)
    }

    /** Each legend line's text as a paragraph, the first after paddingTopDp points. */
    fun addLegend(legend: List<TextView>, paddingTopDp: Int) {
        legend.forEachIndexed { i, view ->
            addElement(PdfParagraph(view), if (i == 0) paddingTopDp else 0)
        }
    }

    // --- Result ---

    /** The text the result view currently shows, large and centred. */
    fun addResult(resultView: TextView) {
        val result = PdfParagraph(resultView)
        result.textSize = TextSize.H3
        result.alignment = Layout.Alignment.ALIGN_CENTER
        addElement(result, RESULT_PADDING_TOP)
    }

    fun addResultView(resultView: TextView) = addResult(resultView)
    fun addResultTextView(resultView: TextView) = addResult(resultView)

    /** As addResult, but only when the view shows a result, i.e. its text is not blank. */
    fun addRisultatoSeCalcolato(resultView: TextView) {
        if (!resultView.text.isNullOrBlank()) addResult(resultView)
    }

    fun addResultsTable(table: PdfTableBuilder) = addElement(table, RESULTS_TABLE_PADDING_TOP)

    // --- App header and document ---

    /** Puts the app's name at the top of every page of the document. */
    fun addAppHeader() {
        appHeader = true
    }

    fun addFooter() = addAppHeader()

    /** Results table, app header, document: the end of a report whose result is a table. */
    fun toPdf(resultsTable: PdfTableBuilder, headerBuilder: PdfReportBuilder): PdfDocument {
        addResultsTable(resultsTable)
        headerBuilder.addAppHeader()
        return build()
    }

    /** Result text, app header, document: the end of a report whose result is one text view. */
    fun createPdfDocument(resultView: TextView, headerBuilder: PdfReportBuilder): PdfDocument {
        addResult(resultView)
        headerBuilder.addAppHeader()
        return build()
    }

    fun build(): PdfDocument {
        val document = PdfDocument()
        var pageNumber = 0
        var page: PdfDocument.Page? = null
        var y = 0f
        val contentTop = if (appHeader) MARGIN + APP_HEADER_HEIGHT else MARGIN
        val contentBottom = PAGE_HEIGHT - MARGIN

        fun startPage(): PdfDocument.Page {
            page?.let { document.finishPage(it) }
            pageNumber++
            val info = PdfDocument.PageInfo.Builder(PAGE_WIDTH, PAGE_HEIGHT, pageNumber).create()
            val newPage = document.startPage(info)
            if (appHeader) drawAppHeader(newPage.canvas)
            page = newPage
            y = contentTop.toFloat()
            return newPage
        }

        var current = startPage()
        for (entry in entries) {
            val element = entry.element
            element.availableWidth = PAGE_WIDTH - 2 * MARGIN
            val height = element.height
            val atTop = y <= contentTop
            val top = if (atTop) y else y + entry.paddingTop
            // An element taller than a whole page is drawn from the top of a page and cut off.
            if (!atTop && top + height > contentBottom) {
                current = startPage()
                element.draw(current.canvas, MARGIN.toFloat(), y)
                y += height
            } else {
                element.draw(current.canvas, MARGIN.toFloat(), top)
                y = top + height
            }
        }
        page?.let { document.finishPage(it) }
        return document
    }

    fun buildPdf(): PdfDocument = build()
    fun buildDocument(): PdfDocument = build()
    fun create(): PdfDocument = build()
    fun creaDocumento(): PdfDocument = build()
    fun toPdf(): PdfDocument = build()

    private fun drawAppHeader(canvas: Canvas) {
        val name = context.applicationInfo.loadLabel(context.packageManager).toString()
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = Color.DKGRAY
        paint.textSize = APP_HEADER_POINTS
        paint.textAlign = Paint.Align.CENTER
        canvas.drawText(name, PAGE_WIDTH / 2f, MARGIN + APP_HEADER_POINTS, paint)
        val lineY = MARGIN + APP_HEADER_HEIGHT - APP_HEADER_POINTS
        paint.strokeWidth = 0.5f
        canvas.drawLine(MARGIN.toFloat(), lineY, (PAGE_WIDTH - MARGIN).toFloat(), lineY, paint)
    }

    companion object {
        /** A4 in PDF points. */
        const val PAGE_WIDTH = 595
        const val PAGE_HEIGHT = 842
        const val MARGIN = 40

        private const val HEADING_POINTS = 18f
        private const val SUBTITLE_POINTS = 14f
        private const val APP_HEADER_POINTS = 8f
        private const val APP_HEADER_HEIGHT = 24
        private const val IMAGE_SCALE = 0.5
        private const val RESULT_PADDING_TOP = 30
        private const val RESULTS_TABLE_PADDING_TOP = 35

        fun addHeadingFromResource(builder: PdfReportBuilder, @StringRes titleRes: Int) =
            builder.addHeadingFromResource(titleRes)

        fun addAppHeader(builder: PdfReportBuilder) = builder.addAppHeader()
        fun closePage(builder: PdfReportBuilder) = builder.addAppHeader()
        fun addFooter(builder: PdfReportBuilder) = builder.addAppHeader()
        fun aggiungiPiePagina(builder: PdfReportBuilder) = builder.addAppHeader()

        fun addTitle(builder: PdfReportBuilder, title: CharSequence) = builder.addHeading(title)
        fun addTitle(builder: PdfReportBuilder, @StringRes titleRes: Int) = builder.addHeading(titleRes)
        fun addHeader(builder: PdfReportBuilder, title: CharSequence) = builder.addHeading(title)
        fun addHeader(builder: PdfReportBuilder, @StringRes titleRes: Int) = builder.addHeading(titleRes)
        fun setHeader(builder: PdfReportBuilder, title: CharSequence) = builder.addHeading(title)
        fun setHeader(builder: PdfReportBuilder, @StringRes titleRes: Int) = builder.addHeading(titleRes)
        fun impostaTitolo(builder: PdfReportBuilder, title: CharSequence) = builder.addHeading(title)
        fun impostaTitolo(builder: PdfReportBuilder, @StringRes titleRes: Int) = builder.addHeading(titleRes)
        fun impostaIntestazione(builder: PdfReportBuilder, title: CharSequence) = builder.addHeading(title)
        fun impostaIntestazione(builder: PdfReportBuilder, @StringRes titleRes: Int) =
            builder.addHeading(titleRes)

        fun aggiungiIntestazione(builder: PdfReportBuilder, title: CharSequence) = builder.addHeading(title)
        fun aggiungiIntestazione(builder: PdfReportBuilder, @StringRes titleRes: Int) =
            builder.addHeading(titleRes)
    }
}
