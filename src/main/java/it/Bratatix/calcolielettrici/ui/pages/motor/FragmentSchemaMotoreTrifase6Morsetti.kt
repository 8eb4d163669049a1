/*
 * Displays a scrolling page of captions and images and can export the same content as a PDF.
 * onCreateView inflates the layout, looks up each required child view by ID, fails fast if any is
 * absent, and wraps the root and views in a binding kept in a field. onViewCreated hands that root
 * to the base class, and onDestroyView clears the field again. createPdfDocument reads text and
 * drawables back through the binding, so it can only run while the view exists. Two companion
 * helpers give every caption and image cell in the report the same styling.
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
import app.binding.impianto.SchemaMotoreTrifase6MorsettiBinding
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import pdf.layout.ImageElement
import pdf.layout.PdfParagraph
import pdf.layout.PdfTableBuilder
import pdf.layout.TextSize
import app.pdf.PdfReportBuilder
import app.weakref.ColumnWidths

class FragmentSchemaMotoreTrifase6Morsetti : GeneralFragmentCalcolo() {
    @JvmField
    var binding: SchemaMotoreTrifase6MorsettiBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned view to
        // container itself; attaching here as well would add it twice.
        val view = inflater.inflate(R.layout.fragment_schema_motore_trifase_6morsetti, container, false)

        // A required child view is missing from the inflated layout
        fun missingView(id: Int): Nothing {
            // Declared to return Nothing, so each `?: missingView(...)` below types its value as
            // non-null; the message reports the full resource name (package:type/entry) rather
            // than the raw integer ID.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }

        // All fourteen lookups run before the binding is built, and the first absent ID aborts
        // inflation, so a layout edit that drops or renames a view fails here rather than at a
        // later binding access.
        val altaVelocita1TextView = ViewBindings.findChildViewById<TextView>(view, R.id.alta_velocita_1_textview)
            ?: missingView(R.id.alta_velocita_1_textview)
        val altaVelocita2TextView = ViewBindings.findChildViewById<TextView>(view, R.id.alta_velocita_2_textview)
            ?: missingView(R.id.alta_velocita_2_textview)
        val avvolgimentoDoppioTextView = ViewBindings.findChildViewById<TextView>(view, R.id.avvolgimento_doppio_textview)
            ?: missingView(R.id.avvolgimento_doppio_textview)
        val avvolgimentoSingolo2TextView = ViewBindings.findChildViewById<TextView>(view, R.id.avvolgimento_singolo_2_textview)
            ?: missingView(R.id.avvolgimento_singolo_2_textview)
        val avvolgimentoSingoloTextView = ViewBindings.findChildViewById<TextView>(view, R.id.avvolgimento_singolo_textview)
            ?: missingView(R.id.avvolgimento_singolo_textview)
        val bassaVelocita1TextView = ViewBindings.findChildViewById<TextView>(view, R.id.bassa_velocita_1_textview)
            ?: missingView(R.id.bassa_velocita_1_textview)
        val bassaVelocita2TextView = ViewBindings.findChildViewById<TextView>(view, R.id.bassa_velocita_2_textview)
            ?: missingView(R.id.bassa_velocita_2_textview)
        val imageView1 = ViewBindings.findChildViewById<ImageView>(view, R.id.imageview_1)
            ?: missingView(R.id.imageview_1)
        val imageView2 = ViewBindings.findChildViewById<ImageView>(view, R.id.imageview_2)
            ?: missingView(R.id.imageview_2)
        val imageView3 = ViewBindings.findChildViewById<ImageView>(view, R.id.imageview_3)
            ?: missingView(R.id.imageview_3)
        val imageView4 = ViewBindings.findChildViewById<ImageView>(view, R.id.imageview_4)
            ?: missingView(R.id.imageview_4)
        val imageView5 = ViewBindings.findChildViewById<ImageView>(view, R.id.imageview_5)
            ?: missingView(R.id.imageview_5)
        val imageView6 = ViewBindings.findChildViewById<ImageView>(view, R.id.imageview_6)
            ?: missingView(R.id.imageview_6)
        val velocitaUnicaTextView = ViewBindings.findChildViewById<TextView>(view, R.id.velocita_unica_textview)
            ?: missingView(R.id.velocita_unica_textview)

        // Assumes the layout's root element is a ScrollView; any other root throws
        // ClassCastException here.
        val root = view as ScrollView
        // Arguments are positional, so their order must follow the binding constructor's parameter
        // list; two TextViews swapped here would still compile.
        binding = SchemaMotoreTrifase6MorsettiBinding(
            root, altaVelocita1TextView, altaVelocita2TextView,
            avvolgimentoDoppioTextView, avvolgimentoSingolo2TextView, avvolgimentoSingoloTextView,
            bassaVelocita1TextView, bassaVelocita2TextView, imageView1, imageView2,
            imageView3, imageView4, imageView5, imageView6, velocitaUnicaTextView
        )
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so the base class still sees the binding during its own teardown;
        // dropping the reference lets the destroyed views be collected even while the fragment
        // object itself is kept.
        binding = null
    }

    override fun onResume() {
        super.onResume()
        updateOnResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is already set because onCreateView always runs before onViewCreated; the root
        // passed is the same ScrollView returned from onCreateView.
        setupRootView(binding!!.root)
    }

    override fun supportsPdfExport(): Boolean = true

    /**
     * Builds the report in reading order: a heading from the page's title resource, then three
     * sections, each a subtitle followed by captions and images. The second argument of each add
     * call is 15 for the first subtitle, 40 for the later subtitles and 10 for every content
     * element.
     */
    override fun createPdfDocument(): PdfDocument {
        val builder = PdfReportBuilder(requireContext())

        PdfReportBuilder.addHeadingFromResource(builder, getPageElement().titleResId)

        builder.addSubtitle((binding!!.firstTitleTextView as TextView).text, 15)
        builder.addElement(FragmentSchemaMotoreTrifase6Morsetti.createTextCell(binding!!.firstCaptionTextView), 10)

        // Two equal column widths (50 and 50) place a pair of cells side by side, and cells are
        // added left, then right.
        val introTable = PdfTableBuilder(ColumnWidths(intArrayOf(50, 50)))
        introTable.addCell(FragmentSchemaMotoreTrifase6Morsetti.createImageCell(binding!!.firstLeftImageView))
        introTable.addCell(FragmentSchemaMotoreTrifase6Morsetti.createImageCell(binding!!.firstRightImageView as ImageView))
        builder.addElement(introTable, 10)

        builder.addSubtitle(binding!!.secondTitleTextView.text, 40)

        // The second and third sections each use two tables: one row with two captions, then one
        // row with the matching two images.
        val table1 = PdfTableBuilder(ColumnWidths(intArrayOf(50, 50)))
        table1.addCell(FragmentSchemaMotoreTrifase6Morsetti.createTextCell(binding!!.secondLeftCaptionTextView))
        table1.addCell(FragmentSchemaMotoreTrifase6Morsetti.createTextCell(binding!!.secondRightCaptionTextView as TextView))
        builder.addElement(table1, 10)

        val table11 = PdfTableBuilder(ColumnWidths(intArrayOf(50, 50)))
        table11.addCell(FragmentSchemaMotoreTrifase6Morsetti.createImageCell(binding!!.secondLeftImageView as ImageView))
        table11.addCell(FragmentSchemaMotoreTrifase6Morsetti.createImageCell(binding!!.secondRightImageView as ImageView))
        builder.addElement(table11, 10)

        builder.addSubtitle(binding!!.thirdTitleTextView.text, 40)

        val table2 = PdfTableBuilder(ColumnWidths(intArrayOf(50, 50)))
        table2.addCell(FragmentSchemaMotoreTrifase6Morsetti.createTextCell(binding!!.thirdLeftCaptionTextView))
        table2.addCell(FragmentSchemaMotoreTrifase6Morsetti.createTextCell(binding!!.thirdRightCaptionTextView as TextView))
        builder.addElement(table2, 10)

        val table21 = PdfTableBuilder(ColumnWidths(intArrayOf(50, 50)))
        table21.addCell(FragmentSchemaMotoreTrifase6Morsetti.createImageCell(binding!!.thirdLeftImageView as ImageView))
        table21.addCell(FragmentSchemaMotoreTrifase6Morsetti.createImageCell(binding!!.thirdRightImageView as ImageView))
        builder.addElement(table21, 10)

        // The app header is added last, just before build() turns everything accumulated in the
        // builder into the returned PdfDocument.
        PdfReportBuilder.addAppHeader(builder)
        return builder.build()
    }

    companion object {
        @JvmStatic
        fun createTextCell(textView: TextView): PdfParagraph {
            // Every caption in the report gets text size H4 and centre alignment, whatever styling
            // the TextView has on screen.
            val cell = PdfParagraph(textView)
            cell.setTextSize(TextSize.H4)
            cell.setAlignment(Layout.Alignment.ALIGN_CENTER)
            return cell
        }

        @JvmStatic
        fun createImageCell(imageView: ImageView): ImageElement {
            // Uses the drawable the ImageView holds at export time, so the PDF shows what is on
            // screen; a scale of 0.2 and a black border are applied to every image alike.
            val cell = ImageElement(imageView.drawable, null, null)
            cell.scale = 0.2
            cell.borderColor = Color.BLACK
            return cell
        }
    }
}
