/*
 * Shows the conductor diameter, outside diameter and weight of one cable size from the CEI tables
 * in ChannelTables, chosen through two spinners. The binding exists from onCreateView to
 * onDestroyView. In that span, each selection calls updateUi, which reads both positions and
 * writes the three values. Only the size position is saved; it is put back half a second after
 * recreation. createPdf copies the same labels and values into a report.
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

class FragmentDimensionePesoCaviCEI : GeneralFragmentCalcolo() {

    companion object {
        /**
         * Bundle key for the size position only; the channel-type position is not saved.
         */
        private const val KEY_WIRE_SIZE_SPINNER = "WIRE_SIZE_SPINNER_POSITION"
    }

    /**
     * Non-null only between onCreateView and onDestroyView, and every !! read in this class relies
     * on being called inside that span.
     */
    private var binding: DimensionePesoCaviBinding? = null
    private val cableGroups: Array<out ChannelTable> = ChannelTables.ceiTables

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
                // Names are read in array order, so spinner position i selects cableGroups[i].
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
            // The selection is posted 500 ms later on the main looper instead of being set now.
            // This way it comes after the spinners are filled and have fired their first
            // selection. binding?. covers a view destroyed during the wait, and getInt returns 0
            // when the key was never written.
            val handler = Handler(Looper.getMainLooper())
            val delay = 500L
            handler.postDelayed({
                binding?.wireSizeSpinner?.setSelection(savedInstanceState.getInt(KEY_WIRE_SIZE_SPINNER))
            }, delay)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first.
        onPageResumed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // Android can call this while the fragment has no view, for example when it is on the back
        // stack. binding is null then, so nothing is written and a later restore reads 0.
        if (view != null) {
            binding!!.let {
                outState.putInt(KEY_WIRE_SIZE_SPINNER, it.wireSizeSpinner.selectedItemPosition)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so that this fragment does not keep the destroyed view hierarchy.
        binding = null
    }

    override val hasPdfExport: Boolean
        get() = true

    override fun createPdf(): PdfDocument {
        val context = requireContext()

        // The report mirrors the screen. Each add pairs a label view with its value view: first
        // the two inputs, passed to addLayout with 30, then the three results with the default.
        // Because every read goes through binding!!, this only works while the view exists.
        return PdfReportBuilder(context).run {
            addTitle(pageInfo().title)
            addSubtitle("CEI", 10)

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

    /**
     * The items follow the order of the fields on screen: cable type, size, conductor diameter,
     * outside diameter and weight, all under one section text.
     */
    override fun getGuide(): GuideContent = GuideContent().apply {
        section = GuideContent().apply {
            texts = intArrayOf(R.string.guida_caratteristiche_cavo)
        }

        items = listOf(
            GuideItem(
                R.string.tipo_cavo,
                R.string.guida_poli_cavo, 0,
                R.string.guida_cavo_fs17,
                R.string.guida_cavo_temp_massima_esercizio_70,
                R.string.guida_condizioni_posa_interna, 0,
                R.string.guida_cavo_fg17,
                R.string.guida_cavo_temp_massima_esercizio_90,
                R.string.guida_condizioni_posa_interna, 0,
                R.string.guida_cavo_fs18or18,
                R.string.guida_cavo_temp_massima_esercizio_70,
                R.string.guida_condizioni_posa_cablaggio, 0,
                R.string.guida_cavo_fg16om16,
                R.string.guida_cavo_temp_massima_esercizio_90,
                R.string.guida_condizioni_posa_tutti, 0,
                R.string.guida_cavo_fg16or16,
                R.string.guida_cavo_temp_massima_esercizio_90,
                R.string.guida_condizioni_posa_tutti, 0,
                R.string.guida_cavo_fg18om16,
                R.string.guida_cavo_temp_massima_esercizio_90,
                R.string.guida_condizioni_posa_tutti, 0
            ),
            GuideItem(R.string.sezione, R.string.guida_sezione),
            GuideItem(R.string.diametro_conduttore, R.string.guida_diametro_conduttore),
            GuideItem(R.string.diametro_esterno, R.string.guida_diametro_esterno_cavo),
            GuideItem(R.string.peso_del_cavo, R.string.guida_peso_cavo)
        )
    }

    /**
     * Called by both spinners on every selection. Example: channel position 1 and size position 3
     * read cableGroups[1].dimensions[3]. Its diameter, externalDiameter and weight each go through
     * NumberFormatter.format with the same 2 and 0 and are followed by their unit string.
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
