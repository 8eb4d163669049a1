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
import app.pdf.PdfReportBuilder
import app.pdf.util.SwitchCallback
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import library.core.app.data.NemaConnector
import pdf.layout.ResultAnimator

/**
 * NEMA connectors, one row each: symbol, name, voltage, current, poles and wires, earthing (as
 * activityrisorse.ActivityConnettoriNema shows them); drawn into the PDF (SwitchCallback kind 4).
 */
class FragmentConnettoriNema : GeneralFragmentCalcolo() {

    val connectors: Array<NemaConnector> = NemaConnector.values()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        for (connector in connectors) {
            val row = inflater.inflate(R.layout.riga_connettori_nema, layout, false)
            row.findViewById<ImageView>(R.id.simboloImageView).setImageResource(connector.symbolResId)
            row.findViewById<TextView>(R.id.nomeTextView).text = connector.name
            row.findViewById<TextView>(R.id.datiTextView).text = connector.description(requireContext())
            layout.addView(row)
        }
        return ScrollView(requireContext()).apply { addView(layout) }
    }

    override fun createPdfDocument(): PdfDocument {
        val report = PdfReportBuilder(requireContext())
        report.addHeadingFromResource(elementoMenu().titolo)
        for (i in connectors.indices) report.addElement(SwitchCallback(4, connectors, this)(i) as ResultAnimator)
        return report.build()
    }
}
