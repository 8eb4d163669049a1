package it.Bratatix.calcolielettrici.ui.pages.resources

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import app.electrical.WireColorStandards
import app.pdf.PdfReportBuilder
import app.pdf.util.SwitchCallback
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import pdf.layout.ResultAnimator

/**
 * Wiring colour codes: each standard's title and its conductors, each with its colour and stripe
 * (WireColorStandards), drawn into the PDF one standard a page (SwitchCallback kind 3).
 */
class FragmentCodiceColoriCablaggio : GeneralFragmentCalcolo() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val layout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL; setPadding(32, 16, 32, 16) }
        for (standard in WireColorStandards.colorStandards) {
            layout.addView(TextView(context).apply {
                setText(standard.index)
                setTextAppearance(android.R.style.TextAppearance_Medium)
                setPadding(0, 24, 0, 8)
            })
            for (conductor in standard.items) {
                val row = LinearLayout(context)
                row.addView(TextView(context).apply { text = conductor.name; minWidth = 120 })
                // A stripe of 0 means the conductor has one colour only.
                for (image in intArrayOf(conductor.imageResId, conductor.stripeResId).filter { it != 0 }) {
                    row.addView(ImageView(context).apply { setImageResource(image) })
                }
                layout.addView(row)
            }
        }
        return ScrollView(context).apply { addView(layout) }
    }

    override fun createPdfDocument(): PdfDocument {
        val report = PdfReportBuilder(requireContext())
        val standards = WireColorStandards.colorStandards
        for (i in standards.indices) report.addElement(SwitchCallback(3, standards, this)(i) as ResultAnimator)
        return report.build()
    }
}
