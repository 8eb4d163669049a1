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
import lib.core.app.data.PresaCForm
import pdf.layout.ResultAnimator

/**
 * CEE form (IEC 60309) sockets, one row each: picture, voltage, frequency, poles and earth
 * position (as activityrisorse.ActivityPreseCForm shows them); drawn into the PDF
 * (SwitchCallback's last kind).
 */
class FragmentPreseCForm : GeneralFragmentCalcolo() {

    val prese: Array<PresaCForm> = PresaCForm.values()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        for (presa in prese) {
            val row = inflater.inflate(R.layout.riga_prese_cform, layout, false)
            row.findViewById<ImageView>(R.id.presa_imageview).setImageResource(presa.iconResId)
            row.findViewById<TextView>(R.id.tensione_textview).text = "${getString(R.string.tensione)} ${presa.tensione}"
            row.findViewById<TextView>(R.id.frequenza_textview).text = "${getString(R.string.frequenza)} ${presa.frequenza}"
            row.findViewById<TextView>(R.id.poli_textview).text = "${getString(R.string.numero_poli)} ${presa.poli}"
            row.findViewById<TextView>(R.id.posizione_terra_textview).text =
                "${getString(R.string.posizione_terra)} ${presa.posizioneTerra}"
            layout.addView(row)
        }
        return ScrollView(requireContext()).apply { addView(layout) }
    }

    override fun createPdfDocument(): PdfDocument {
        val report = PdfReportBuilder(requireContext())
        report.addHeadingFromResource(elementoMenu().titolo)
        for (i in prese.indices) report.addElement(SwitchCallback(8, prese, this)(i) as ResultAnimator)
        return report.build()
    }
}
