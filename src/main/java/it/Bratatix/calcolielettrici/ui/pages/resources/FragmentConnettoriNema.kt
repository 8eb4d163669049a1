/*
 * Lists every NemaConnector value in a ListView and draws the same values into a PDF report. Both
 * paths read the connectors array, so list rows and PDF elements follow the enum's declaration
 * order. The PDF opens with the menu entry's title as its heading and then adds one element per
 * connector before build() closes it.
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
import app.ui.adapters.ConnettoriNemaAdapter
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import library.core.app.data.NemaConnector
import pdf.layout.ResultAnimator

/**
 * NEMA connectors, one row each: symbol, name, voltage, current, poles and wires, earthing
 * (ConnettoriNemaAdapter, as activityrisorse.ActivityConnettoriNema shows them); drawn into the
 * PDF (SwitchCallback kind 4).
 */
class FragmentConnettoriNema : GeneralFragmentCalcolo() {

    val connectors: Array<NemaConnector> = NemaConnector.values()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListView(requireContext()).apply {
            divider = null
            // The spread copies the typed enum array into a new Array<Any>, and that copy is what
            // the adapter receives.
            adapter = ConnettoriNemaAdapter(requireContext(), R.layout.riga_connettori_nema, arrayOf<Any>(*connectors))
        }

    override fun createPdfDocument(): PdfDocument {
        val report = PdfReportBuilder(requireContext())
        report.addHeadingFromResource(elementoMenu().titolo)
        // Index i picks the connector, and the result of the call is cast to ResultAnimator, so
        // any other return type throws ClassCastException here.
        for (i in connectors.indices) report.addElement(SwitchCallback(4, connectors, this)(i) as ResultAnimator)
        return report.build()
    }
}
