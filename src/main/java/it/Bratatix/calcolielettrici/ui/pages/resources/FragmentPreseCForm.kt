/*
 * Shows every PresaCForm value as a row of a ListView with no dividers, through PreseCFormAdapter,
 * and builds the PDF from that same array. The report gets a heading from the menu element's
 * title, then one element per value. The list and the PDF therefore have the same entries in the
 * same order.
 */
package it.Bratatix.calcolielettrici.ui.pages.resources

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import app.pdf.PdfReportBuilder
import app.pdf.util.SwitchCallback
import app.ui.adapters.PreseCFormAdapter
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import lib.core.app.data.PresaCForm
import pdf.layout.ResultAnimator

/**
 * CEE form (IEC 60309) sockets, one row each: picture, voltage, frequency, poles and earth
 * position (PreseCFormAdapter, as activityrisorse.ActivityPreseCForm shows them); drawn into the
 * PDF (SwitchCallback's last kind).
 */
class FragmentPreseCForm : GeneralFragmentCalcolo() {

    /**
     * Both onCreateView and createPdfDocument index into this one array.
     */
    val prese: Array<PresaCForm> = PresaCForm.values()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListView(requireContext()).apply {
            divider = null
            // The values are spread into an Array<Any> to match the adapter's parameter type.
            adapter = PreseCFormAdapter(requireContext(), R.layout.riga_prese_cform, arrayOf<Any>(*prese))
        }

    override fun createPdfDocument(): PdfDocument {
        val report = PdfReportBuilder(requireContext())
        report.addHeadingFromResource(elementoMenu().titolo)
        // For each index, SwitchCallback builds the report element, and the result is cast to
        // ResultAnimator. Any other returned type would throw ClassCastException.
        for (i in prese.indices) report.addElement(SwitchCallback(8, prese, this)(i) as ResultAnimator)
        return report.build()
    }
}
