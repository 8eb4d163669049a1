package it.Bratatix.calcolielettrici.ui.pages.resources

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import app.pdf.PdfReportBuilder
import app.pdf.util.SwitchCallback
import app.ui.adapters.ThermocoupleItemBuilder
import app.ui.adapters.ThermocoupleRange
import databinding.FragmentDatiTermocoppieBinding
import library.core.app.data.Thermocouple
import it.Bratatix.calcolielettrici.activityrisorse.ActivityDatiTermocoppie
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import pdf.layout.ResultAnimator

/**
 * Thermocouple data: the standard chosen (with its region) and one row per type it holds, with
 * the placeholder in its colours (SwitchCallback kind 5); the PDF gives each type a block
 * (ThermocoupleItemBuilder).
 */
class FragmentDatiTermocoppie : GeneralFragmentCalcolo() {

    /** Set only between onCreateView and onDestroyView. */
    var binding: FragmentDatiTermocoppieBinding? = null

    /** The thermocouple types, in their order. */
    val thermocouples: Array<Thermocouple> = Thermocouple.values()

    /** The standard shown, an index of the standards of the Activity version (0 IEC ... 7 JIS). */
    var rangeIndex = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDatiTermocoppieBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val ranges = ActivityDatiTermocoppie.ThermocoupleStandard.values()
            .map { ThermocoupleRange(String.format("%s (%s)\n%s", it.designation, getString(it.nameResId), getString(it.regionResId))) }
            .toTypedArray()
        rangeIndex = savedInstanceState?.getInt("RANGE_INDEX") ?: 0
        val showRange = SwitchCallback(5, this, ranges)
        showRange(rangeIndex)
        binding!!.rangeSpinner.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setItems(ranges.map { it.label }.toTypedArray()) { _, which ->
                    rangeIndex = which
                    showRange(which)
                }
                .show()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("RANGE_INDEX", rangeIndex)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun isPdfEnabled(): Boolean = true

    /** The title, then one block per type the chosen standard holds. */
    override fun createPdf(): PdfDocument {
        val items = ArrayList(thermocouples.filter { it.getImageRes(rangeIndex) != 0 })
        val block = ThermocoupleItemBuilder(items, this, rangeIndex)
        return PdfReportBuilder(requireContext()).run {
            addTitle(pageInfo().title)
            for (i in items.indices) {
                addElement(block(i) as ResultAnimator, 10)
            }
            buildPdf()
        }
    }
}
