package it.Bratatix.calcolielettrici.ui.pages.resources

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.pdf.PdfReportBuilder
import app.ui.adapters.ResistorValuesFunction
import app.weakref.ColumnWidths
import databinding.FragmentValoriStandardResistenzeBinding
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import pdf.layout.PdfTableBuilder
import pdf.layout.ResultAnimator
import shared.utils.device.DeviceUtils
import views.setOnItemSelected
import views.setSpinnerItems

/**
 * Standard resistor values: the series chosen (E6 to E192) fills the grid with its values from 1 Ω
 * up (ResistorValuesFunction kind 0); the PDF lists them ten a row (kind 1).
 */
class FragmentValoriStandardResistenze : GeneralFragmentCalcolo() {

    /** Set only between onCreateView and onDestroyView. */
    var binding: FragmentValoriStandardResistenzeBinding? = null

    /** The values of the series shown, as the grid shows them ("4.7kΩ"). */
    var dati: List<String> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentValoriStandardResistenzeBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val b = binding!!
        // Only tablets change the layout's column count: 6 in portrait, 10 in landscape.
        if (DeviceUtils.isTablet(requireContext())) {
            b.gridView.numColumns = if (DeviceUtils.isLandscape(requireContext())) 10 else 6
        }
        b.spinnerSerie.setSpinnerItems(listOf("E6", "E12", "E24", "E48", "E96", "E192"))
        b.spinnerSerie.setOnItemSelected(ResistorValuesFunction(this, 0))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun isPdfEnabled(): Boolean = true

    override fun createPdf(): PdfDocument {
        val table = PdfTableBuilder(ColumnWidths(IntArray(10) { 1 }))
        val cell = ResistorValuesFunction(this, 1)
        for (i in dati.indices) {
            table.addCell(cell(i) as ResultAnimator)
        }
        return PdfReportBuilder(requireContext()).run {
            addTitle(pageInfo().title)
            addElement(table, 10)
            buildPdf()
        }
    }
}
