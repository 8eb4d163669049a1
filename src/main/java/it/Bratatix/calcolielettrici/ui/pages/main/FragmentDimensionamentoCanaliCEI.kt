/*
 * Sizes a cable conduit or trunking under the CEI mode from the cable groups held in a
 * DimensionamentoState. The user picks a conduit type and an occupancy mode, which is either a
 * fill percentage or a bundle-diameter ratio, and types the value. calculate writes those choices
 * into the state and shows the result in millimetres and inches. refreshResultsView rebuilds the
 * list of groups, createPdfSection exports the same inputs and groups into a PDF, and the
 * lifecycle overrides keep the occupancy inputs across view recreation and process restore.
 */
package it.Bratatix.calcolielettrici.ui.pages.main

import textutil.TextUtils

import columns.Distribution

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.coordinatorlayout.widget.CoordinatorLayout

import com.google.android.material.floatingactionbutton.FloatingActionButton

import guide.GuideContent
import guide.GuideItem

import pdfexport.PdfExportHelper

import pdfitems.FieldLayoutHelper
import pdfitems.SpacerItem
import pdfitems.TextItem

import app.pdf.style.Padding
import pdfstyle.Spacing

import it.Bratatix.calcolielettrici.R
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException

import java.util.Locale

import app.pdf.PdfReportBuilder

import model.ChannelGroup
import model.ChannelTables
import model.DimensionamentoState

import databinding.FragmentBinding

import it.Bratatix.androidutils.ResultViewHelper

import shared.lib.collections.CollectionUtils
import utils.ScreenUtils

import units.InchConverterProvider

import lib.common.utils.EditTextUtils

import it.Bratatix.androidutils.NumberFormatter

class FragmentDimensionamentoCanaliCEI : FragmentDimensionamentoCanaliBase() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the binding!! accesses are only valid
     * while the view exists.
     */
    var binding: FragmentBinding? = null
    /**
     * Created in onViewCreated; reading it earlier throws because it is lateinit.
     */
    lateinit var animationRisultati: ResultViewHelper

    /**
     * Captured in onDestroyView, so a fragment that keeps its instance can restore its inputs
     * without a Bundle; it takes precedence over savedInstanceState in onViewCreated.
     */
    var savedOccupancy: String? = null
    var savedSpinnerIndex: Int? = null

    companion object {}

    override val typeCode: String
        get() = "CEI"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        val newBinding = FragmentBinding.inflate(inflater, container)
        binding = newBinding
        // The cast throws unless the inflated root is a CoordinatorLayout.
        return newBinding.rootView as CoordinatorLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be created before the spinner listeners below are registered, because the type
        // listener calls hideResult on it.
        animationRisultati = ResultViewHelper(binding!!.risultatoTextview)
        animationRisultati.prepare()

        (binding!!.fab as FloatingActionButton).bringToFront()
        (binding!!.fab as FloatingActionButton).setOnClickListener { this.calculate() }

        EditTextUtils.setupEditText(binding!!.occupamentoEdittext as EditText)

        EditTextUtils.setupSpinner(binding!!.tipoSpinner as Spinner)
        EditTextUtils.setupSpinner(binding!!.occupamentoSpinner as Spinner)
        EditTextUtils.setEntries(
            binding!!.tipoSpinner as Spinner,
            R.string.tubo_flessibile,
            R.string.tubo_rigido,
            R.string.tubo_acciaio,
            R.string.canaletta
        )

        EditTextUtils.setOnItemSelected(binding!!.tipoSpinner as Spinner) { animationRisultati.hideResult() }

        EditTextUtils.setOnItemSelected(binding!!.occupamentoSpinner as Spinner) { updateDefaultOccupancy() }
        // Writes the default value for the current mode straight away; any restored value is
        // applied later by the delayed posts so it is not overwritten by this default.
        updateDefaultOccupancy()

        (binding!!.aggiungiButton as Button).setOnClickListener { this.aggiungiGruppo() }

        setupFabScroll(binding!!.scrollview, binding!!.fab as FloatingActionButton)
        refreshResultsView()

        val occupancy = savedOccupancy
        if (occupancy != null) {
            val spinnerIndex = savedSpinnerIndex
            // Restore the inputs once the views have been laid out
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    // binding may already be null if the view was destroyed during the 500 ms
                    // delay, and the let then skips the restore.
                    binding?.let {
                        if (spinnerIndex != null) (it.occupamentoSpinner as Spinner).setSelection(spinnerIndex, false)
                        (it.occupamentoEdittext as EditText).setText(occupancy)
                    }
                },
                500L
            )
            // Returning here skips the Bundle path, so in-memory values win when both exist.
            return
        }
        if (savedInstanceState != null) {
            val savedText = savedInstanceState.getString("OCCUPAMENTO_TUBO")
            val spinnerIndex: Int? = savedInstanceState.getInt("INDEX_SPINNER_OCCUPAMENTO")
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    binding?.let {
                        if (spinnerIndex != null) (it.occupamentoSpinner as Spinner).setSelection(spinnerIndex, false)
                        (it.occupamentoEdittext as EditText).setText(savedText)
                    }
                },
                500L
            )
        }
    }

    override fun createPdfSection(): PdfDocument {
        val context = requireContext()
        val pdfBuilder = PdfReportBuilder(context)
        PdfReportBuilder.addTitle(pdfBuilder, pageElement().title)
        ScreenUtils.addText(pdfBuilder, "CEI", 10)

        // The three shares sum to 100 and are split across the cells of each row added below.
        val layoutHelper = FieldLayoutHelper(
            Distribution(
                intArrayOf(50, 30, 20)
            )
        )
        layoutHelper.addRow(
            binding!!.tipoTextview,
            binding!!.tipoSpinner as Spinner
        )
        layoutHelper.addRow(
            binding!!.occupamentoSpinner as Spinner,
            binding!!.occupamentoEdittext as EditText,
            binding!!.umisuraOccupamentoTextview
        )
        pdfBuilder.addItem(layoutHelper, 30)

        pdfBuilder.addItem(SpacerItem(30, 0), 0)

        (0 until requireDimensionamento().groups.size).forEach {
            val gruppoCavi = requireDimensionamento().getGroup(it)
            val textItem = TextItem(
                TextUtils.concat(
                    formatChannelGroup(gruppoCavi),
                    "  -  ",
                    gruppoCavi.cableTypeName
                )
            )
            textItem.spacing = Spacing(0, 15)
            textItem.padding = Padding(8, 8, 8, 8)
            pdfBuilder.addItem(textItem, 0)
        }

        // The result text view is passed along, so the exported PDF carries whatever result is
        // currently shown.
        return PdfExportHelper.build(pdfBuilder, binding!!.risultatoTextview, pdfBuilder)
    }

    override fun performCalculation(): Boolean {
        return calculate()
    }

    override fun calculate(): Boolean {
        ScreenUtils.hideKeyboard(this)

        // A locked calculation stops before any input is read, so the state is left untouched.
        if (isCalculationLocked()) {
            showLockedMessage()
            return false
        }

        onCalculationStart()

        try {
            val dimensionamento = requireDimensionamento() as DimensionamentoState
            // The spinner position is stored as-is, and position 3 is the trunking entry.
            dimensionamento.pipeType = (binding!!.tipoSpinner as Spinner).selectedItemPosition

            // Position 0 reads a fill percentage; position 1 reads a bundle ratio; any other
            // position throws IllegalArgumentException, which the catches below do not handle.
            when (val selectedItemPosition = (binding!!.occupamentoSpinner as Spinner).selectedItemPosition) {
                0 -> {
                    val occupamentoPercento = EditTextUtils.readDouble(binding!!.occupamentoEdittext as EditText)
                    dimensionamento.setOccupancy(occupamentoPercento)
                }
                1 -> {
                    val rapporto = EditTextUtils.readDouble(binding!!.occupamentoEdittext as EditText)
                    // A ratio of 1.0 or less is rejected, so for example 1.0 fails and the default
                    // 1.5 passes.
                    if (rapporto <= 1.0) throw ParametroNonValidoException(
                        rapporto,
                        R.string.rapporto_fascio_cavi
                    )
                    dimensionamento.bundleRatio = rapporto
                }
                else -> throw IllegalArgumentException(
                    "Posizione spinner occupamento non valida: $selectedItemPosition"
                )
            }

            // For trunking, the required cross-section is the bundle's circular area scaled up by
            // the fill percentage. For example, a bundle diameter of 20 and occupancy of 50 give r
            // = 10, area = 314.16, and 314.16 × 100 / 50 = 628.32 mm², about 0.974 in².
            val result = if ((binding!!.tipoSpinner as Spinner).selectedItemPosition == 3) { // Canaletta
                val raggio = dimensionamento.bundleDiameter() / 2
                val sezione = raggio * raggio * Math.PI * 100 / dimensionamento.occupancy
                // 645.16 mm² in a square inch
                val sezione_inch = sezione / 645.16
                String.format(
                    "%s\n%s",
                    String.format("%s %s", NumberFormatter.formatNumber(2, 0, sezione), getString(R.string.unit_mm2)),
                    String.format("%s %s", NumberFormatter.formatNumber(3, 0, sezione_inch), getString(R.string.unit_in2))
                )
            } else {
                // The conduit types take their size from pipeDiameter instead, with the same
                // two-line layout of metric value first and inch value second.
                val diametro = dimensionamento.pipeDiameter()
                val diametro_inch = InchConverterProvider.getInstance().millimetersToInches(diametro)
                String.format(
                    "%s\n%s",
                    String.format("%s %s", NumberFormatter.formatNumber(2, 0, diametro), getString(R.string.unit_millimeter)),
                    String.format("%s %s", NumberFormatter.formatNumber(3, 0, diametro_inch), getString(R.string.unit_inch))
                )
            }

            // pipeType and the occupancy value were already written to the state, so they stay
            // changed even if a later step throws.
            binding!!.risultatoTextview.text = result

            animationRisultati.showResult(binding!!.scrollview)
            return true

        } catch (e: NessunParametroException) {
            animationRisultati.hideResult()
            showMissingParameterError()
        } catch (e: ParametroNonValidoException) {
            animationRisultati.hideResult()
            showInvalidParameterError(e)
        }

        return false
    }

    fun updateDefaultOccupancy() {
        // Mode 0 uses 50 as a percentage, and mode 1 uses 1.5, a ratio that passes the > 1.0 check
        // in calculate.
        val occupamento = if ((binding!!.occupamentoSpinner as Spinner).selectedItemPosition == 0) 50.0
        else 1.5
        (binding!!.occupamentoEdittext as EditText).setText(NumberFormatter.doubleToString(occupamento))
        EditTextUtils.setupEditText(
            binding!!.occupamentoEdittext as EditText
        )
        // The percent unit label is shown only in percentage mode and is cleared for the ratio
        // mode.
        binding!!.umisuraOccupamentoTextview.setText(
            if ((binding!!.occupamentoSpinner as Spinner).selectedItemPosition == 0) getString(R.string.punt_percent)
            else ""
        )
    }

    /**
     * Clears and re-inflates every row, so rows never pile up across calls.
     */
    override fun refreshResultsView() {
        (binding!!.listaGruppiLayout as LinearLayout).removeAllViews()

        (0 until requireDimensionamento().groups.size).forEach {
            val gruppoCavi = requireDimensionamento().getGroup(it)

            // attachToRoot is false because the row is added explicitly with addView after it is
            // configured.
            val linearLayoutNumeri = layoutInflater.inflate(
                R.layout.riga_gruppo_cavi, binding!!.listaGruppiLayout as LinearLayout, false
            )

            val sezioneTextView = linearLayoutNumeri.findViewById<TextView>(R.id.sezione_textview)
            val tipoTextView = linearLayoutNumeri.findViewById<TextView>(R.id.tipo_textview)

            sezioneTextView.text = formatChannelGroup(gruppoCavi)
            tipoTextView.text = gruppoCavi.cableTypeName

            // The tag stores the group's index at build time, and a tap removes that index through
            // rimuoviGruppo.
            linearLayoutNumeri.tag = it
            linearLayoutNumeri.setOnClickListener { view ->
                val indiceColonna = view.tag as Int
                rimuoviGruppo(indiceColonna)
            }
            (binding!!.listaGruppiLayout as LinearLayout).addView(linearLayoutNumeri)
        }

        // Any change to the group list makes the shown result stale, so it is hidden.
        animationRisultati.hideResult()

        updateGroupsContainer(binding!!.containerGruppi as LinearLayout, binding!!.aggiungiButton as Button)
    }

    /**
     * Looks up the cable type's table and the chosen section row. For example, a count of 2 with a
     * 3-conductor table gives "2 x (3 x ", then the area text, then the mm² unit and ")". An
     * out-of-range index throws.
     */
    fun formatChannelGroup(channelGroup: ChannelGroup): String {
        val channelTable = ChannelTables.tables[channelGroup.cableTypeIndex]
        val sectionRow = channelTable.sections[channelGroup.sectionIndex]

        val channelSectionString = NumberFormatter.doubleToString(sectionRow.area)
        return String.format(
            Locale.ENGLISH, "%d x (%d x %s %s)",
            channelGroup.count, channelTable.conductors, channelSectionString, getString(R.string.unit_mm2)
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // When there is no view, binding is null, so the inputs are saved only while the view
        // exists; the keys match the ones read in onViewCreated.
        if (view != null) {
            outState.putString("OCCUPAMENTO_TUBO", (binding!!.occupamentoEdittext as EditText).text.toString())
            outState.putInt("INDEX_SPINNER_OCCUPAMENTO", (binding!!.occupamentoSpinner as Spinner).selectedItemPosition)
        }
    }

    override fun onDestroyView() {
        // Reads the inputs before super and before binding is nulled, because after that the views
        // are gone.
        savedOccupancy = (binding!!.occupamentoEdittext as EditText).text.toString()
        savedSpinnerIndex = (binding!!.occupamentoSpinner as Spinner).selectedItemPosition
        super.onDestroyView()
        binding = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the saved entry is missing or is not a DimensionamentoState, the safe cast yields
        // null and a fresh state is used.
        dimensionamentoState = (savedInstanceState?.getSerializable(
            "SERIALIZZAZIONE_DIMENSIONAMENTO"
        ) as? DimensionamentoState)
            ?: DimensionamentoState()
    }

    override fun getGuide(): GuideContent {
        val guida = GuideContent()

        val sezioneGuida = GuideContent()
        sezioneGuida.textIds = intArrayOf(
            R.string.guida_dimensionamento_canali,
            R.string.guida_dimensionamento_canali_risultato_iec
        )
        guida.section = sezioneGuida

        val tipoCondutture = GuideItem(
            R.string.tipo,
            intArrayOf(R.string.tipo_tubo_iec)
        )

        val tipoRapportoCavi = GuideItem(
            R.string.rapporto_fascio_cavi,
            intArrayOf(R.string.guida_rapporto_diametro_fascio)
        )

        // The items keep this order: pipe type first, then bundle ratio, then channel fill.
        guida.items =
            CollectionUtils.toList(
                arrayOf(
                    tipoCondutture,
                    tipoRapportoCavi,
                    GuideItem(
                        R.string.riempimento_canale,
                        intArrayOf(R.string.guida_riempimento_canale)
                    )
                )
            )

        return guida
    }
}
