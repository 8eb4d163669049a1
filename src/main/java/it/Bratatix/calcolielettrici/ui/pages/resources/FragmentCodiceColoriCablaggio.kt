package it.Bratatix.calcolielettrici.ui.pages.resources

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import app.electrical.WireColorStandards
import app.pdf.PdfReportBuilder
import app.pdf.util.SwitchCallback
import app.ui.adapters.WireColorCodeAdapter
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import pdf.layout.ResultAnimator

/**
 * Wiring colour codes: each standard's title and its conductors, each with its colour and stripe
 * (WireColorStandards, a row each by WireColorCodeAdapter), drawn into the PDF one standard a page
 * (SwitchCallback kind 3).
 */
class FragmentCodiceColoriCablaggio : GeneralFragmentCalcolo() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ListView(requireContext()).apply {
            divider = null
            adapter = WireColorCodeAdapter(requireContext(), R.layout.riga_norma_colori_fili, WireColorStandards.colorStandards)
        }

    override fun createPdfDocument(): PdfDocument {
        val report = PdfReportBuilder(requireContext())
        val standards = WireColorStandards.colorStandards
        for (i in standards.indices) report.addElement(SwitchCallback(3, standards, this)(i) as ResultAnimator)
        return report.build()
    }
}
