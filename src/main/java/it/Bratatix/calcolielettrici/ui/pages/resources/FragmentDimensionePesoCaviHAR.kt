/*
 * Shows the conductor diameter, outside diameter and weight of one cable size, taken from the HAR
 * tables in ChannelTables. A channel-type spinner chooses the table, and a size spinner chooses
 * the row in its dimensions. The binding is created in onCreateView and cleared in onDestroyView.
 * Both spinners call updateUi, which writes the three results. The size position survives
 * recreation through the saved state, and createPdf and getGuide present the same fields in a
 * report and in help text.
 */
package it.Bratatix.calcolielettrici.ui.pages.resources

import a1.Distribution
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import guide.GuideContent
import guide.GuideItem
import h5.FieldLayoutHelper
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import app.pdf.PdfReportBuilder
import j6.DimensionePesoCaviBinding
import k4.ChannelTable
import k4.ChannelTables
import m6.addSubtitle
import views.setOnItemSelected
import views.setSpinnerItems
import it.Bratatix.androidutils.NumberFormatter

class FragmentDimensionePesoCaviHAR : GeneralFragmentCalcolo() {

    companion object {
        /**
         * Only the size position has a key; the channel type comes back at its default after
         * recreation.
         */
        private const val KEY_WIRE_SIZE_SPINNER = "WIRE_SIZE_SPINNER_POSITION"
    }

    /**
     * Set in onCreateView and cleared in onDestroyView. Every binding!! in this class needs the
     * view to exist when it runs.
     */
    private var binding: DimensionePesoCaviBinding? = null
    private val cableGroups: Array<out ChannelTable> = ChannelTables.harTables

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DimensionePesoCaviBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /*
         * Set spinner values
         */
        binding!!.apply {
            // Channel type spinner
            run {
                // Built in array order, so position i on the channel-type spinner maps to
                // cableGroups[i].
                val tablesStringList = cableGroups.map { it.getName(requireContext()) }

                channelTypeSpinner.setSpinnerItems(tablesStringList)
                channelTypeSpinner.setOnItemSelected { updateUi() }
            }

            // Wire size spinner
            wireSizeSpinner.setOnItemSelected { updateUi() }

            // Guide
            setGuideView(root)
        }

        /*
         * Restore state
         */
        if (savedInstanceState != null) {
            // Waits 500 ms on the main looper so that the restored position lands after the
            // spinners have items and after their first selection callbacks. binding?. skips the
            // call if the view was destroyed meanwhile, and a missing key gives position 0.
            val handler = Handler(Looper.getMainLooper())
            val delay = 500L
            handler.postDelayed({
                binding?.wireSizeSpinner?.setSelection(savedInstanceState.getInt(KEY_WIRE_SIZE_SPINNER))
            }, delay)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, including returns to a page already shown.
        onPageResumed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The fragment may be saving state with no view, such as from the back stack, and binding
        // is null then. In that case the key is left out.
        if (view != null) {
            binding!!.let {
                outState.putInt(KEY_WIRE_SIZE_SPINNER, it.wireSizeSpinner.selectedItemPosition)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding so the old views are not kept after destruction.
        binding = null
    }

    override val hasPdfExport: Boolean
        get() = true

    override fun createPdf(): PdfDocument {
        val context = requireContext()

        return PdfReportBuilder(context).run {
            addTitle(pageInfo().title)
            // Same two blocks as on screen: the two inputs, added with 30, then the three results.
            addSubtitle("HAR", 10)

            FieldLayoutHelper(Distribution(50, 50)).apply {
                add(binding!!.channelTypeTextView, binding!!.channelTypeSpinner)
                add(binding!!.wireSizeTextView, binding!!.wireSizeSpinner)
                addLayout(this, 30)
            }

            FieldLayoutHelper(Distribution(50, 50)).apply {
                add(binding!!.wireConductorDiameterTitleTextView, binding!!.wireConductorDiameterTextView)
                add(binding!!.cableOutsideDiameterTitleTextView, binding!!.cableOutsideDiameterTextView)
                add(binding!!.cableWeightTitleTextView, binding!!.cableWeightTextView)
                addLayout(this)
            }

            buildPdf()
        }
    }

    override fun getGuide(): GuideContent = GuideContent().apply {
        section = GuideContent().apply {
            texts = intArrayOf(R.string.guida_caratteristiche_cavo)
        }

        // Here only the first cable has a laying-condition entry. Every other cable gives a name
        // and a temperature, each pair separated from the next by a 0.
        items = listOf(
            GuideItem(
                R.string.tipo_cavo,
                R.string.guida_poli_cavo, 0,
                R.string.guida_cavo_h1z2z2,
                R.string.guida_cavo_temp_massima_esercizio_90_120,
                R.string.guida_condizioni_posa_tutti_senza_interrato, 0,
                R.string.guida_cavo_h07vk,
                R.string.guida_cavo_temp_massima_esercizio_70, 0,
                R.string.guida_cavo_h07v2k,
                R.string.guida_cavo_temp_massima_esercizio_90, 0,
                R.string.guida_cavo_h07zk,
                R.string.guida_cavo_temp_massima_esercizio_90, 0,
                R.string.guida_cavo_h05vvf,
                R.string.guida_cavo_temp_massima_esercizio_60, 0,
                R.string.guida_cavo_h05rrf,
                R.string.guida_cavo_temp_massima_esercizio_60, 0,
                R.string.guida_cavo_h05rnf,
                R.string.guida_cavo_temp_massima_esercizio_60, 0,
                R.string.guida_cavo_h07rnf,
                R.string.guida_cavo_temp_massima_esercizio_60_90, 0,
                R.string.guida_cavo_h07zzf,
                R.string.guida_cavo_temp_massima_esercizio_90
            ),
            GuideItem(R.string.sezione, R.string.guida_sezione),
            GuideItem(R.string.diametro_conduttore, R.string.guida_diametro_conduttore),
            GuideItem(R.string.diametro_esterno, R.string.guida_diametro_esterno_cavo),
            GuideItem(R.string.peso_del_cavo, R.string.guida_peso_cavo)
        )
    }

    /**
     * Reached on any selection of either spinner. Example: positions 0 and 2 read
     * cableGroups[0].dimensions[2], then write its diameter, externalDiameter and weight, each
     * formatted with 2 and 0 and followed by its unit string.
     */
    fun updateUi() {
        with(binding!!) {
            val channelIndex = channelTypeSpinner.selectedItemPosition
            val channelTable = cableGroups[channelIndex]

            val dimensionIndex = wireSizeSpinner.selectedItemPosition
            val dimensions = channelTable.dimensions[dimensionIndex]

            wireConductorDiameterTextView.text = String.format(
                "%s %s",
                NumberFormatter.format(2, 0, dimensions.diameter),
                getString(R.string.unit_millimeter)
            )
            cableOutsideDiameterTextView.text = String.format(
                "%s %s",
                NumberFormatter.format(2, 0, dimensions.externalDiameter),
                getString(R.string.unit_millimeter)
            )
            cableWeightTextView.text = String.format(
                "%s %s",
                NumberFormatter.format(2, 0, dimensions.weight),
                getString(R.string.unit_kilogram_kilometer)
            )
        }
    }
}
