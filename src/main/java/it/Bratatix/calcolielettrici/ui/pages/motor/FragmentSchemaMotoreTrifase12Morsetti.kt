/*
 * Displays a fixed page of eight diagram images arranged under captions for single and dual
 * polarity, and can export that page to a PDF. The page takes no input and does no calculation, so
 * isCalcolaEnabled simply reports true. onCreateView looks up every caption and image into the
 * binding, which onDestroyView clears again. createPdfDocument reads those same views and rebuilds
 * them in screen order as subtitles, centred captions and side-by-side image pairs, using the
 * companion helpers.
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

import app.weakref.ColumnWidths

import app.binding.impianto.SchemaMotoreTrifase6MorsettiBinding

import app.pdf.PdfReportBuilder

import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo

import pdf.layout.PdfTableBuilder
import pdf.layout.ImageElement
import pdf.layout.PdfParagraph
import pdf.layout.TextSize

class FragmentSchemaMotoreTrifase12Morsetti : GeneralFragmentCalcolo() {
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private var _binding: SchemaMotoreTrifase6MorsettiBinding? = null
    /**
     * Throws NullPointerException if read while no view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment manager adds the returned root itself.
        val view = inflater.inflate(R.layout.fragment_schema_motore_trifase_12morsetti, container, false)
        // Id of the view being looked up, reported if it is missing
        var missingId = R.id.alta_velocita_textview
        // Views are looked up one after another, and the first one missing ends the chain. The
        // exception at the end then names it through missingId; for example, a layout without
        // imageView5 reports imageView5 and no binding is created.
        val altaVelocitaTextview = ViewBindings.findChildViewById<TextView>(view, R.id.alta_velocita_textview)
        if (altaVelocitaTextview != null) {
            missingId = R.id.bassa_velocita_textview
            val bassaVelocitaTextview = ViewBindings.findChildViewById<TextView>(view, R.id.bassa_velocita_textview)
            if (bassaVelocitaTextview != null) {
                missingId = R.id.doppia_polarita_textview
                val doppiaPolaritaTextview = ViewBindings.findChildViewById<TextView>(view, R.id.doppia_polarita_textview)
                if (doppiaPolaritaTextview != null) {
                    missingId = R.id.doppio_avvolgimento_textview
                    val doppioAvvolgimentoTextview = ViewBindings.findChildViewById<TextView>(
                        view,
                        R.id.doppio_avvolgimento_textview
                    )
                    if (doppioAvvolgimentoTextview != null) {
                        missingId = R.id.imageView1
                        val imageView1 = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView1)
                        if (imageView1 != null) {
                            missingId = R.id.imageView2
                            val imageView2 = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView2)
                            if (imageView2 != null) {
                                missingId = R.id.imageView3
                                val imageView3 = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView3)
                                if (imageView3 != null) {
                                    missingId = R.id.imageView4
                                    val imageView4 = ViewBindings.findChildViewById<ImageView>(view, R.id.imageView4)
                                    if (imageView4 != null) {
                                        missingId = R.id.imageView5
                                        val imageView5 = ViewBindings.findChildViewById<ImageView>(
                                            view,
                                            R.id.imageView5
                                        )
                                        if (imageView5 != null) {
                                            missingId = R.id.imageView6
                                            val imageView6 = ViewBindings.findChildViewById<ImageView>(
                                                view,
                                                R.id.imageView6
                                            )
                                            if (imageView6 != null) {
                                                missingId = R.id.imageView7
                                                val imageView7 = ViewBindings.findChildViewById<ImageView>(
                                                    view,
                                                    R.id.imageView7
                                                )
                                                if (imageView7 != null) {
                                                    missingId = R.id.imageView8
                                                    val imageView8 = ViewBindings.findChildViewById<ImageView>(
                                                        view,
                                                        R.id.imageView8
                                                    )
                                                    if (imageView8 != null) {
                                                        missingId = R.id.unica_polarita_textview
                                                        val unicaPolaritaTextview = ViewBindings.findChildViewById<TextView>(
                                                            view,
                                                            R.id.unica_polarita_textview
                                                        )
                                                        if (unicaPolaritaTextview != null) {
                                                            missingId = R.id.unica_velocita_textview
                                                            val unicaVelocitaTextview = ViewBindings.findChildViewById<TextView>(
                                                                view,
                                                                R.id.unica_velocita_textview
                                                            )
                                                            if (unicaVelocitaTextview != null) {
                                                                // The layout root must be a ScrollView or this cast
                                                                // throws ClassCastException.
                                                                val root = view as ScrollView
                                                                // The argument order must match the binding
                                                                // constructor: root first, then the four captions,
                                                                // the eight images, and finally the two
                                                                // single-polarity captions.
                                                                _binding = SchemaMotoreTrifase6MorsettiBinding(
                                                                    root, altaVelocitaTextview,
                                                                    bassaVelocitaTextview, doppiaPolaritaTextview,
                                                                    doppioAvvolgimentoTextview, imageView1,
                                                                    imageView2, imageView3, imageView4, imageView5,
                                                                    imageView6, imageView7, imageView8,
                                                                    unicaPolaritaTextview, unicaVelocitaTextview
                                                                )
                                                                return binding.root
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy. Reading binding throws from here until onCreateView runs
        // again.
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        mostraProgressBar()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passes the root to the base-class setup once the binding exists.
        setupRootView(binding.root)
    }

    /**
     * There is nothing to compute, so the page always reports itself as ready.
     */
    override fun isCalcolaEnabled() = true

    /**
     * Order of the PDF: the heading; the single-polarity subtitle and caption with images 1 to 4
     * in two pairs; the dual-polarity subtitle with the double-winding and low-speed captions and
     * images 5 and 6; the high-speed caption with images 7 and 8; and finally the app header,
     * before build.
     */
    override fun createPdfDocument(): PdfDocument {
        val pdfReportBuilder = PdfReportBuilder(requireContext())
        pdfReportBuilder.addHeadingFromResource(getDatiPagina().titolo)

        pdfReportBuilder.addSubtitle(binding.unicaPolaritaTextview.text, 15)
        // The second argument of addElement is its top padding in dp, as the named paddingTopDp
        // call in the efficiency page shows. Every element on this page uses 10.
        pdfReportBuilder.addElement(
            createTextConfig(binding.unicaVelocitaTextview),
            10
        )

        // A two-column table of 50/50 holds one pair of diagrams side by side. A new one is
        // created for each pair.
        var pairTable = PdfTableBuilder(ColumnWidths(50, 50))
        // Each pair table gets exactly two cells, one per 50 percent column.
        pairTable.addCell(createImageConfig(binding.imageView1))
        pairTable.addCell(createImageConfig(binding.imageView2))
        pdfReportBuilder.addElement(pairTable, 10)

        // A new builder is assigned for every pair, so each pair is added to the report as a
        // separate element.
        pairTable = PdfTableBuilder(ColumnWidths(50, 50))
        pairTable.addCell(createImageConfig(binding.imageView3))
        pairTable.addCell(createImageConfig(binding.imageView4))
        pdfReportBuilder.addElement(pairTable, 10)

        pdfReportBuilder.addSubtitle(binding.doppiaPolaritaTextview.text, 15)
        // The double-winding caption comes first and the low-speed caption second, and both are
        // placed before images 5 and 6.
        pdfReportBuilder.addElement(
            createTextConfig(binding.doppioAvvolgimentoTextview),
            10
        )
        pdfReportBuilder.addElement(
            createTextConfig(binding.bassaVelocitaTextview),
            10
        )

        pairTable = PdfTableBuilder(ColumnWidths(50, 50))
        pairTable.addCell(createImageConfig(binding.imageView5))
        pairTable.addCell(createImageConfig(binding.imageView6))
        pdfReportBuilder.addElement(pairTable, 10)

        // The high-speed caption is placed directly before images 7 and 8.
        pdfReportBuilder.addElement(
            createTextConfig(binding.altaVelocitaTextview),
            10
        )

        pairTable = PdfTableBuilder(ColumnWidths(50, 50))
        pairTable.addCell(createImageConfig(binding.imageView7))
        pairTable.addCell(createImageConfig(binding.imageView8))
        pdfReportBuilder.addElement(pairTable, 10)

        // The app header is added after all the content and just before build, which returns the
        // finished document.
        PdfReportBuilder.addAppHeader(pdfReportBuilder)
        return pdfReportBuilder.build()
    }

    companion object {
        /**
         * Copies a caption view into a paragraph set to the H4 size and centred alignment.
         */
        @JvmStatic
        fun createTextConfig(tv: TextView) = PdfParagraph(tv).apply {
            setTextSize(TextSize.H4)
            alignment = Layout.Alignment.ALIGN_CENTER
        }

        /**
         * Uses the drawable the image view holds at export time, at scale 0.2 with its colour set
         * to black. The two null arguments are passed to ImageElement as they stand.
         */
        @JvmStatic
        fun createImageConfig(iv: ImageView) = ImageElement(iv.drawable, null, null).apply {
            scale = 0.2
            color = Color.BLACK
        }
    }
}
