/*
 * Collects an environment type, four line lengths with their units and a lightning density, and
 * passes them to AmbientCorrection. It then shows the resulting CRL factor with one of two
 * messages, chosen by whether the factor is below 1000. onCreateView builds the view binding by
 * hand, onViewCreated wires labels, spinners, listeners and saved length units, and
 * performCalculation validates input and writes the result. createPdf and getGuide read the same
 * bound views to export inputs and result and to describe each input. Code that reads binding must
 * run between onCreateView and onDestroyView, because binding throws while _binding is null.
 */
package it.Bratatix.calcolielettrici.ui.pages.main

import android.content.Context
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.text.Layout
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import it.Bratatix.androidutils.ResultViewHelper
import app.binding.impianto.FragmentCrlBinding
import app.electrical.AmbientCorrection
import app.marker.UiCallback
import com.google.android.material.math.adapter.gZpjWuZuxk
import app.core.UiUtils
import it.Bratatix.androidutils.NumberFormatter
import guide.GuideContent
import guide.GuideItem
import lib.common.utils.EditTextUtils
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import app.ui.listeners.FragmentClickListener
import pdf.layout.PdfParagraph
import pdf.layout.PdfTableBuilder
import pdf.layout.TextSize
import app.pdf.PdfReportBuilder
import pdf.PdfUtils
import app.coroutines.CalcUiHelper
import app.weakref.ColumnWidths
import it.lannono.androidutils.unit.UmisuraLunghezza
import utils.FragmentUtils

class FragmentNecessitaSpd : GeneralFragmentCalcolo() {
    /**
     * Set only in onCreateView after every required view is found, and cleared in onDestroyView so
     * the fragment holds no views once its view is gone.
     */
    private var _binding: FragmentCrlBinding? = null
    /**
     * The non-null assertion makes any access outside the view lifecycle fail with a
     * NullPointerException instead of touching stale views.
     */
    val binding get() = _binding!!
    /**
     * Created in onViewCreated; performCalculation uses it to show or hide the result, so a
     * calculation must not run before the view exists.
     */
    private lateinit var animationRisultati: ResultViewHelper
    /**
     * Needs a Context, so it is built here; onAttach runs before onViewCreated, where
     * restoreLengthUnit first reads it.
     */
    private lateinit var defaultValues: CalcUiHelper

    override fun onAttach(context: Context) {
        super.onAttach(context)
        defaultValues = CalcUiHelper(context, 14)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching; the caller attaches the returned root.
        val view = inflater.inflate(R.layout.fragment_crl, container, false)
        // Ends up holding the id of the last lookup attempted, which is the one that failed when
        // the bind block is left early.
        var missingId = 0

        // Remembers the id being looked up, so that a missing view can be reported
        fun <T : View> find(id: Int): T? {
            missingId = id
            return ViewBindings.findChildViewById<T>(view, id)
        }

        // Each lookup returns from this block on the first missing view, skipping the return
        // below, so reaching the throw means a view was absent and missingId names it.
        run bind@{
            val aCuraDiTextView = find<TextView>(R.id.a_cura_di_textview) ?: return@bind
            val calcolaButton = find<Button>(R.id.calcola_button) ?: return@bind
            val conoscimentoLunghezzaSpinner = find<Spinner>(R.id.conoscimento_lunghezza_spinner) ?: return@bind
            val conoscimentoLunghezzaTextView = find<TextView>(R.id.conoscimento_lunghezza_textview) ?: return@bind
            val crlImageView = find<ImageView>(R.id.crl_imageview) ?: return@bind
            val densitaFulminazioneEditText = find<EditText>(R.id.densita_fulminazione_edittext) ?: return@bind
            val densitaFulminazioneTextView = find<TextView>(R.id.densita_fulminazione_textview) ?: return@bind
            val etichettaACuraDiTextView = find<TextView>(R.id.etichetta_a_cura_di_textview) ?: return@bind
            val lineaAereaAtEditText = find<EditText>(R.id.linea_aerea_at_edittext) ?: return@bind
            val lineaAereaAtTextView = find<TextView>(R.id.linea_aerea_at_textview) ?: return@bind
            val lineaAereaBtEditText = find<EditText>(R.id.linea_aerea_bt_edittext) ?: return@bind
            val lineaAereaBtTextView = find<TextView>(R.id.linea_aerea_bt_textview) ?: return@bind
            val lineaInterrataAtEditText = find<EditText>(R.id.linea_interrata_at_edittext) ?: return@bind
            val lineaInterrataAtTextView = find<TextView>(R.id.linea_interrata_at_textview) ?: return@bind
            val lineaInterrataBtEditText = find<EditText>(R.id.linea_interrata_bt_edittext) ?: return@bind
            val lineaInterrataBtTextView = find<TextView>(R.id.linea_interrata_bt_textview) ?: return@bind
            val radioRuraleSuburbano = find<RadioButton>(R.id.radio_rurale_suburbano) ?: return@bind
            // The urban button is only checked for presence; performCalculation treats any state
            // other than the rural/suburban button being checked as urban.
            if (find<RadioButton>(R.id.radio_urbano) == null) return@bind
            val risultatoTextView = find<TextView>(R.id.risultato_textview) ?: return@bind
            // The root of the layout must be a ScrollView; any other root type throws
            // ClassCastException here.
            val scrollView = view as ScrollView
            val tipoAmbienteRadioGroup = find<RadioGroup>(R.id.tipo_ambiente_radio_group) ?: return@bind
            val tipoAmbienteTextView = find<TextView>(R.id.tipo_ambiente_textview) ?: return@bind
            val umisuraDensitaFulminazioneTextView = find<TextView>(R.id.umisura_densita_fulminazione_textview) ?: return@bind
            val umisuraLineaAereaAtSpinner = find<LunghezzaSpinner>(R.id.umisura_linea_aerea_at_spinner) ?: return@bind
            val umisuraLineaAereaBtSpinner = find<LunghezzaSpinner>(R.id.umisura_linea_aerea_bt_spinner) ?: return@bind
            val umisuraLineaInterrataAtSpinner = find<LunghezzaSpinner>(R.id.umisura_linea_interrata_at_spinner) ?: return@bind
            val umisuraLineaInterrataBtSpinner = find<LunghezzaSpinner>(R.id.umisura_linea_interrata_bt_spinner) ?: return@bind
            // The root ScrollView is passed twice, as the binding root and again later in the
            // list, where performCalculation reads it as resultScrollView.
            _binding = FragmentCrlBinding(
                scrollView, aCuraDiTextView, calcolaButton, conoscimentoLunghezzaSpinner,
                conoscimentoLunghezzaTextView, crlImageView, densitaFulminazioneEditText, densitaFulminazioneTextView,
                etichettaACuraDiTextView, lineaAereaAtEditText, lineaAereaAtTextView, lineaAereaBtEditText,
                lineaAereaBtTextView, lineaInterrataAtEditText, lineaInterrataAtTextView, lineaInterrataBtEditText,
                lineaInterrataBtTextView, radioRuraleSuburbano, risultatoTextView, scrollView,
                tipoAmbienteRadioGroup, tipoAmbienteTextView, umisuraDensitaFulminazioneTextView,
                umisuraLineaAereaAtSpinner, umisuraLineaAereaBtSpinner, umisuraLineaInterrataAtSpinner,
                umisuraLineaInterrataBtSpinner
            )
            return scrollView
        }
        // getResourceName turns the numeric id into its resource name so the exception message
        // says which view is missing.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        animationRisultati = ResultViewHelper(binding.risultatoTextView)
        animationRisultati.prepare()

        val editTexts = listOf(
            binding.lineaAereaBtEditText,
            binding.lineaInterrataBtEditText,
            binding.lineaAereaAtEditText,
            binding.lineaInterrataAtEditText,
            binding.densitaFulminazioneEditText
        )
        // The same five fields are read in performCalculation, so they all receive the shared
        // EditText setup.
        FragmentUtils.setupEditTexts(this, *editTexts.toTypedArray())

        // Each label pairs a four-letter code with a translated title; the same codes head the
        // guide entries.
        binding.lineaAereaBtTextView.text = buildLabel(R.string.linea_aerea_bassa_tensione, "LPAL")
        binding.lineaInterrataBtTextView.text = buildLabel(R.string.linea_interrata_bassa_tensione, "LPCL")
        binding.lineaAereaAtTextView.text = buildLabel(R.string.linea_aerea_alta_tensione, "LPAH")
        binding.lineaInterrataAtTextView.text = buildLabel(R.string.linea_interrata_alta_tensione, "LPCH")

        // Item order matters: position 0 means the line lengths are known and position 1 means
        // unknown, which createPdf and performCalculation both rely on.
        EditTextUtils.setItemsFromIds(
            binding.conoscimentoLunghezzaSpinner,
            R.string.lunghezza_linea_conosciuta,
            R.string.lunghezza_linea_sconosciuta
        )
        EditTextUtils.setOnItemSelected(binding.conoscimentoLunghezzaSpinner, UiCallback(this, 27))

        EditTextUtils.moveCursorToEnd(binding.densitaFulminazioneEditText)

        binding.calcolaButton.setOnClickListener(FragmentClickListener(this, 9))
        registerScrollView(binding.root)

        // Reapplies each length spinner's stored unit, so values are read in the unit the user
        // chose before.
        defaultValues.restoreLengthUnit(binding.umisuraLineaAereaBtSpinner)
        defaultValues.restoreLengthUnit(binding.umisuraLineaInterrataBtSpinner)
        defaultValues.restoreLengthUnit(binding.umisuraLineaAereaAtSpinner)
        defaultValues.restoreLengthUnit(binding.umisuraLineaInterrataAtSpinner)
    }

    /**
     * Builds the report in page order: heading, a centred line joining the label text with the
     * author text, the input table, the image, and finally the result text.
     */
    override fun createPdf(): PdfDocument {
        val reportBuilder = PdfReportBuilder(requireContext())
        PdfReportBuilder.addHeadingFromResource(reportBuilder, currentElement().titleRes)

        val etichettaText = binding.etichettaACuraDiTextView.text
        val aCuraDiText = binding.aCuraDiTextView.text
        reportBuilder.addElement(PdfParagraph(String.format("%s %s", etichettaText, aCuraDiText)).apply {
            textSize = TextSize.SMALL
            alignment = Layout.Alignment.ALIGN_CENTER
        }, 20)

        // Columns get widths 50, 30 and 20 for label, value and unit; rows with two cells leave
        // the unit column out.
        PdfTableBuilder(ColumnWidths(intArrayOf(50, 30, 20))).run {
            addRow(binding.tipoAmbienteTextView, binding.tipoAmbienteRadioGroup)
            addRow(binding.conoscimentoLunghezzaTextView, binding.conoscimentoLunghezzaSpinner)

            // Length rows are exported only when the spinner says lengths are known, matching the
            // screen state after performCalculation may have switched it to unknown.
            if (binding.conoscimentoLunghezzaSpinner.selectedItemPosition == 0) {
                addRow(binding.lineaAereaBtTextView, binding.lineaAereaBtEditText, binding.umisuraLineaAereaBtSpinner)
                addRow(binding.lineaInterrataBtTextView, binding.lineaInterrataBtEditText, binding.umisuraLineaInterrataBtSpinner)
                addRow(binding.lineaAereaAtTextView, binding.lineaAereaAtEditText, binding.umisuraLineaAereaAtSpinner)
                addRow(binding.lineaInterrataAtTextView, binding.lineaInterrataAtEditText, binding.umisuraLineaInterrataAtSpinner)
            }

            addRow(binding.densitaFulminazioneTextView, binding.densitaFulminazioneEditText, binding.umisuraDensitaFulminazioneTextView)
            reportBuilder.addElement(this, 30)
        }

        reportBuilder.addImageView(binding.crlImageView, 30)
        return PdfUtils.buildDocument(reportBuilder, binding.risultatoTextView, reportBuilder)
    }

    override fun getGuide(): GuideContent {
        // Guide entries follow the input order on screen: the two environments, the four line
        // codes, the lightning density and finally the CRL result.
        val guideSectionItems = arrayOf(GuideItem(R.string.ambiente_rurale_suburbano, intArrayOf(R.string.guida_rurale_suburbano)),
                GuideItem(R.string.ambiente_urbano, intArrayOf(R.string.guida_urbano)),
                GuideItem().apply { title = "LPAL"; descriptions = intArrayOf(R.string.guida_lpal) },
                GuideItem().apply { title = "LPCL"; descriptions = intArrayOf(R.string.guida_lpcl) },
                GuideItem().apply { title = gZpjWuZuxk.McUlsDSI; descriptions = intArrayOf(R.string.guida_lpah) },
                GuideItem().apply { title = "LPCH"; descriptions = intArrayOf(R.string.guida_lpch) },
                GuideItem(R.string.densita_fulminazione, intArrayOf(R.string.guida_densita_fulminazione)),
                GuideItem().apply { title = "CRL"; descriptions = intArrayOf(R.string.guida_crl) })

        return GuideContent().apply {
            this.section = GuideContent().apply {
                paragraphs = intArrayOf(R.string.guida_necessita_spd, R.string.guida_necessita_spd_normativa)
            }
            this.items = FragmentUtils.buildGuideItems(*guideSectionItems)
        }
    }

    override fun calculate(): Boolean = performCalculation()

    /**
     * Clears old field errors first, stops if the base class blocks calculation, and otherwise
     * returns true only when a result was shown; either exception hides the result and returns
     * false.
     */
    override fun performCalculation(): Boolean {
        FragmentUtils.clearErrors(this)

        if (isCalculationBlocked()) {
            onCalculationBlocked()
            return false
        }

        onCalculationStarted()

        try {
            val correction = AmbientCorrection().apply {
                // Index 0 for rural or suburban and 1 for urban; lineLengthIndex is 0 when lengths
                // are known and 1 when unknown.
                ambientIndex = if (binding.radioRuraleSuburbano.isChecked) 0 else 1
                lineLengthIndex = binding.conoscimentoLunghezzaSpinner.selectedItemPosition

                // The four lengths are converted to kilometres and stored in groupCount, spacing,
                // insulation and installationFactor; an empty field gives 0.0 rather than an
                // error.
                groupCount = getLengthKm(binding.lineaAereaBtEditText, binding.umisuraLineaAereaBtSpinner)
                spacing = getLengthKm(binding.lineaInterrataBtEditText, binding.umisuraLineaInterrataBtSpinner)
                insulation = getLengthKm(binding.lineaAereaAtEditText, binding.umisuraLineaAereaAtSpinner)
                installationFactor = getLengthKm(binding.lineaInterrataAtEditText, binding.umisuraLineaInterrataAtSpinner)

                // An empty density field throws NessunParametroException, which ends in the
                // missing-parameter message.
                val lightningDensity = EditTextUtils.getDouble(binding.densitaFulminazioneEditText)
                // Only values in (0, 100] pass: 0 or 150 are rejected, while 0.5 and 100 are
                // accepted.
                if (lightningDensity <= 0 || lightningDensity > 100) {
                    throw ParametroNonValidoException(lightningDensity, R.string.densita_fulminazione)
                }
                baseCurrent = lightningDensity

                // The density is checked before this test, so a bad density is reported ahead of
                // any length warning. If lengths are marked known but any of them is empty or
                // zero, the user is told and the calculation goes on as unknown length, with
                // spinner and index both set to 1.
                if (binding.conoscimentoLunghezzaSpinner.selectedItemPosition == 0 &&
                    (isEmptyOrZero(binding.lineaAereaBtEditText) ||
                            isEmptyOrZero(binding.lineaInterrataBtEditText) ||
                            isEmptyOrZero(binding.lineaAereaAtEditText) ||
                            isEmptyOrZero(binding.lineaInterrataAtEditText))
                ) {
                    val message = String.format(
                        "%s %s",
                        getString(R.string.lunghezza_linea),
                        getString(R.string.lunghezza_linea_sconosciuta)
                    )
                    context?.let { UiUtils.showAlertDialog(it, null, message) }
                    binding.conoscimentoLunghezzaSpinner.setSelection(1)
                    lineLengthIndex = 1
                }
            }

            val crlValue = correction.correctionFactor()

            // A factor below 1000, say 850, selects the "needed" message; exactly 1000 or more
            // selects "not needed".
            val spdRequired = if (correction.correctionFactor() < 1000) {
                getString(R.string.spd_necessari)
            } else {
                getString(R.string.spd_non_necessari)
            }

            // Gives the form "CRL = <value>" followed by a blank line and the verdict.
            val resultText = String.format(
                "CRL = %s\n\n%s",
                NumberFormatter.format(2, 0, crlValue),
                spdRequired
            )

            binding.risultatoTextView.text = resultText
            // The result is scrolled into view only on success; both failure paths hide it
            // instead.
            animationRisultati.show(binding.resultScrollView)
            return true

        } catch (e: NessunParametroException) {
            showMissingParameterError()
            animationRisultati.hide()
        } catch (e: ParametroNonValidoException) {
            showInvalidParameterError(e)
            animationRisultati.hide()
        }
        return false
    }

    companion object {
        @JvmStatic
        fun isEmptyOrZero(editText: EditText): Boolean {
            return try {
                EditTextUtils.getDouble(editText) == 0.0
            } catch (e: NessunParametroException) {
                true
            }
        }

        @JvmStatic
        fun getLengthKm(editText: EditText, spinner: LunghezzaSpinner): Double {
            return try {
                // The spinner's getter casts its item to UmisuraLunghezza; another item throws
                // ClassCastException, which is not caught here.
                val unit = spinner.selectedItem
                val valueInMeters = unit?.toMeters(EditTextUtils.getDouble(editText)) ?: 0.0
                valueInMeters / 1000.0
            } catch (e: NessunParametroException) {
                0.0
            }
        }
    }

    /**
     * Joins the code and the title with a dash separator, then scales characters 1 to 3 to 60%
     * size. When the text starts with a four-letter code such as LPAL, the first letter stays full
     * size and PAL is drawn smaller.
     */
    fun buildLabel(titleRes: Int, code: String): SpannableStringBuilder {
        val title = getString(titleRes)
        val text = PdfUtils.joinText(code, " - ", title)
        return SpannableStringBuilder(text).apply {
            setSpan(
                RelativeSizeSpan(0.6f),
                1,
                4,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
