/*
 * Displays a longer scrolling page of captions and images and can export it as a PDF laid out in
 * two titled sections. onCreateView inflates the layout, requires each child view by ID and stores
 * them in a binding that lives until onDestroyView. createPdfDocument walks that binding in
 * on-screen order and mixes full-width captions, single images and two-column tables. The
 * companion helpers below are copies of those in the six-terminal page, so any change to cell
 * styling must be made in both.
 */
package it.Bratatix.calcolielettrici.ui.pages.motor

import android.graphics.Color
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.text.Layout
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import app.binding.impianto.ImpedenzaLayoutBinding
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import pdf.layout.ImageElement
import pdf.layout.PdfParagraph
import pdf.layout.PdfTableBuilder
import pdf.layout.TextSize
import app.pdf.PdfReportBuilder
import app.weakref.ColumnWidths

class FragmentSchemaMotoreTrifase9Morsetti : GeneralFragmentCalcolo() {
    /**
     * Holds the views only while they exist; it is set in onCreateView and reset to null in
     * onDestroyView, and every later binding!! relies on being called inside that window.
     */
    @JvmField
    var binding: ImpedenzaLayoutBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflated tree is not attached to container here; the fragment framework does that
        // with the returned root.
        val view = inflater.inflate(R.layout.fragment_schema_motore_trifase_9morsetti, container, false)

        // A required child view is missing from the inflated layout
        fun missingView(id: Int): Nothing {
            // getResourceName turns the integer ID into its package:type/entry name for the
            // message; the Nothing return type lets each `?:` below yield a non-null view.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        // Nineteen views are required: eleven TextViews and eight ImageViews. The image IDs here
        // are camelCase (imageView1..imageView8), unlike the snake_case image IDs in the
        // six-terminal layout, so the layout XML must use exactly these names.
        val altaTensioneTextView = ViewBindings.findChildViewById<TextView>(view, R.id.alta_tensione_textview)
            ?: missingView(R.id.alta_tensione_textview)
        val altaVelocita1TextView = ViewBindings.findChildViewById<TextView>(view, R.id.alta_velocita_1_textview)
            ?: missingView(R.id.alta_velocita_1_textview)
        val altaVelocita2TextView = ViewBindings.findChildViewById<TextView>(view, R.id.alta_velocita_2_textview)
            ?: missingView(R.id.alta_velocita_2_textview)
        val avvolgimentoDoppio2TextView = ViewBindings.findChildViewById<TextView>(view, R.id.avvolgimento_doppio_2_textview)
            ?: missingView(R.id.avvolgimento_doppio_2_textview)
        val avvolgimentoDoppioTextView = ViewBindings.findChildViewById<TextView>(view, R.id.avvolgimento_doppio_textview)
            ?: missingView(R.id.avvolgimento_doppio_textview)
        val avvolgimentoSingoloTextView = ViewBindings.findChildViewById<TextView>(view, R.id.avvolgimento_singolo_textview)
            ?: missingView(R.id.avvolgimento_singolo_textview)
        val bassaTensioneTextView = ViewBindings.findChildViewById<TextView>(view, R.id.bassa_tensione_textview)
            ?: missingView(R.id.bassa_tensione_textview)
        val bassaVelocita1TextView = ViewBindings.findChildViewById<TextView>(view, R.id.bassa_velocita_1_textview)
            ?: missingView(R.id.bassa_velocita_1_textview)
        val bassaVelocita2TextView = ViewBindings.findChildViewById<TextView>(view, R.id.bassa_velocita_2_textview)
            ?: missingView(R.id.bassa_velocita_2_textview)
        val imageView1 = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView1)
            ?: missingView(R.id.imageView1)
        val imageView2 = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView2)
            ?: missingView(R.id.imageView2)
        val imageView3 = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView3)
            ?: missingView(R.id.imageView3)
        val imageView4 = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView4)
            ?: missingView(R.id.imageView4)
        val imageView5 = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView5)
            ?: missingView(R.id.imageView5)
        val imageView6 = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView6)
            ?: missingView(R.id.imageView6)
        val imageView7 = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView7)
            ?: missingView(R.id.imageView7)
        val imageView8 = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView8)
            ?: missingView(R.id.imageView8)
        val tensioneDoppiaTextView = ViewBindings.findChildViewById<TextView>(view, R.id.tensione_doppia_textview)
            ?: missingView(R.id.tensione_doppia_textview)
        val tensioneSingolaTextView = ViewBindings.findChildViewById<TextView>(view, R.id.tensione_singola_textview)
            ?: missingView(R.id.tensione_singola_textview)

        // Throws ClassCastException if the layout's root element is ever changed away from
        // ScrollView.
        val root = view as ScrollView
        // Positional arguments: the order must follow the binding constructor, and same-typed
        // views swapped here would compile yet be stored under the wrong fields.
        binding = ImpedenzaLayoutBinding(
            root,
            altaTensioneTextView, altaVelocita1TextView, altaVelocita2TextView, avvolgimentoDoppio2TextView,
            avvolgimentoDoppioTextView, avvolgimentoSingoloTextView, bassaTensioneTextView,
            bassaVelocita1TextView, bassaVelocita2TextView, imageView1,
            imageView2, imageView3, imageView4, imageView5, imageView6,
            imageView7, imageView8, tensioneDoppiaTextView, tensioneSingolaTextView
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the destroyed views; a createPdfDocument call after this point fails on
        // binding!!.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        updateOnResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Relies on onCreateView having set binding just before this callback.
        setupRootView(binding!!.root)
    }

    override fun supportsPdfExport(): Boolean = true

    /**
     * The structure is a heading, then a section title (15) with two subtitled groups of caption,
     * two-image table, caption and single image, then a second section title (15) with one
     * subtitle, a two-caption table and a two-image table. Section titles and subtitles both go
     * through addSubtitle and differ only in the number passed (15 or 20); content elements all
     * get 10.
     */
    override fun createPdfDocument(): PdfDocument {
        val builder = PdfReportBuilder(requireContext())

        PdfReportBuilder.addHeadingFromResource(builder, getPageElement().titleResId)

        builder.addSubtitle((binding!!.firstSectionTitleTextView as TextView).text, 15)
        builder.addSubtitle(binding!!.firstSubtitleTextView.text, 20)

        builder.addElement(FragmentSchemaMotoreTrifase9Morsetti.createTextCell(binding!!.firstCaptionTextView as TextView), 10)

        val table1 = PdfTableBuilder(ColumnWidths(intArrayOf(50, 50)))
        table1.addCell(FragmentSchemaMotoreTrifase9Morsetti.createImageCell(binding!!.firstLeftImageView as ImageView))
        table1.addCell(FragmentSchemaMotoreTrifase9Morsetti.createImageCell(binding!!.firstRightImageView as ImageView))
        builder.addElement(table1, 10)

        builder.addElement(FragmentSchemaMotoreTrifase9Morsetti.createTextCell(binding!!.secondCaptionTextView),10)

        // A single image is added straight to the builder without a table, so it is not paired
        // with a second cell.
        builder.addElement(FragmentSchemaMotoreTrifase9Morsetti.createImageCell(binding!!.secondImageView as ImageView),10)

        builder.addSubtitle((binding!!.secondSubtitleTextView as TextView).text, 20)

        builder.addElement(FragmentSchemaMotoreTrifase9Morsetti.createTextCell(binding!!.thirdCaptionTextView as TextView), 10)

        val table2 = PdfTableBuilder(ColumnWidths(intArrayOf(50, 50)))
        table2.addCell(FragmentSchemaMotoreTrifase9Morsetti.createImageCell(binding!!.thirdLeftImageView as ImageView))
        table2.addCell(FragmentSchemaMotoreTrifase9Morsetti.createImageCell(binding!!.thirdRightImageView as ImageView))
        builder.addElement(table2, 10)

        builder.addElement(FragmentSchemaMotoreTrifase9Morsetti.createTextCell(binding!!.fourthCaptionTextView),10)

        builder.addElement(FragmentSchemaMotoreTrifase9Morsetti.createImageCell(binding!!.fourthImageView as ImageView),10)

        builder.addSubtitle((binding!!.secondSectionTitleTextView as TextView).text, 15)

        builder.addSubtitle(binding!!.thirdSubtitleTextView.text, 20)

        // Captions and images in the last group are split into two separate two-column tables, so
        // each caption sits directly above the image in the same column.
        val table3 = PdfTableBuilder(ColumnWidths(intArrayOf(50, 50)))
        table3.addCell(FragmentSchemaMotoreTrifase9Morsetti.createTextCell(binding!!.fifthLeftCaptionTextView as TextView))
        table3.addCell(FragmentSchemaMotoreTrifase9Morsetti.createTextCell(binding!!.fifthRightCaptionTextView))
        builder.addElement(table3, 10)

        val table4 = PdfTableBuilder(ColumnWidths(intArrayOf(50, 50)))
        table4.addCell(FragmentSchemaMotoreTrifase9Morsetti.createImageCell(binding!!.fifthLeftImageView as ImageView))
        table4.addCell(FragmentSchemaMotoreTrifase9Morsetti.createImageCell(binding!!.fifthRightImageView as ImageView))
        builder.addElement(table4, 10)

        // The header is added after all content and just before build() returns the finished
        // PdfDocument.
        PdfReportBuilder.addAppHeader(builder)
        return builder.build()
    }

    companion object {
        @JvmStatic
        fun createTextCell(textView: TextView): PdfParagraph {
            // Captions share size H4 and centre alignment whether they are placed full width or
            // inside a table cell.
            val cell = PdfParagraph(textView)
            cell.setTextSize(TextSize.H4)
            cell.setAlignment(Layout.Alignment.ALIGN_CENTER)
            return cell
        }

        @JvmStatic
        fun createImageCell(imageView: ImageView): ImageElement {
            // Reads the ImageView's current drawable at export time; every image cell gets a scale
            // of 0.2 and a black border.
            val cell = ImageElement(imageView.drawable, null, null)
            cell.scale = 0.2
            cell.borderColor = Color.BLACK
            return cell
        }
    }
}
