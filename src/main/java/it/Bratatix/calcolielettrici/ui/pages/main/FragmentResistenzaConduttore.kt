/*
 * Drives an Android screen that computes a conductor's resistance, reactance and impedance from
 * the user's inputs and can export them to a PDF. onAttach builds the unit-default helper.
 * onViewCreated wires the spinners, then restores units and saved selections. The calculate button
 * and calcola both run calcolaResistenza, which fills a Cable from the form, computes the three
 * values and shows the result table. createPdf reads the same views back, so it reflects whatever
 * the form and result fields hold at that moment, and the view binding is usable only between
 * onCreateView and onDestroyView.
 */
package it.Bratatix.calcolielettrici.ui.pages.main

import android.content.Context
import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.coroutines.CalcUiHelper
import app.electrical.Cable
import app.electrical.PoleType
import app.electrical.TipoCorrente
import views.getDouble
import utils.moveCursorToEnd
import views.setItemsFromIds
import views.setOnItemSelected
import it.lannono.androidutils.unit.NumberFormatContext
import it.lannono.androidutils.unit.UmisuraSezione
import utils.getLabel
import utils.hideKeyboard
import utils.setupDependentFields
import guide.GuideContent
import guide.GuideItem
import app.pdf.PdfReportBuilder
import it.Bratatix.androidutils.ResultViewHelper
import app.ui.spinner.UnitSpinnerBinder
import app.weakref.ColumnWidths
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.databinding.FragmentResistenzaConduttoreBinding
import it.Bratatix.calcolielettrici.activityvarie.GeneralFragment
import it.Bratatix.calcolielettrici.ui.pages.various.GeneralFragmentCalcolo
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import kotlin.math.pow
import kotlin.math.sqrt
import pdf.layout.PdfTableBuilder

class FragmentResistenzaConduttore : GeneralFragmentCalcolo() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding accessor throws a
     * NullPointerException if read outside that window.
     */
    private var _binding: FragmentResistenzaConduttoreBinding? = null
    val binding get() = _binding!!
    /**
     * Created in onViewCreated around the result table; calcolaResistenza shows it after a
     * successful calculation and hides it after a parameter error.
     */
    lateinit var animationRisultati: ResultViewHelper
    /**
     * Created in onAttach, which runs before onViewCreated, where it restores the unit spinners
     * and the starting temperature.
     */
    lateinit var defaultValues: CalcUiHelper

    /**
     * Builds the report from the views as they stand: a header with the page title, a three-column
     * input table in the same order as the form, then a two-column table of result labels and
     * values.
     */
    override fun createPdf(): PdfDocument {
        val pdfReportBuilder = PdfReportBuilder(requireContext())
        pdfReportBuilder.addHeader(pageInfo().titolo)

        val columnWidths = ColumnWidths(50, 30, 20)
        val tabellaDati = PdfTableBuilder(columnWidths)
        tabellaDati.addRow(
            binding.tipoCorrenteTextView,
            binding.tipoCorrenteSpinner
        )
        // The frequency row is only exported when the field is in use
        if (binding.frequenzaEditText.isEnabled) {
            tabellaDati.addRow(
                binding.frequenzaTextView,
                binding.frequenzaEditText,
                binding.umisuraFrequenzaTextView
            )
        }
        tabellaDati.addRow(binding.sezioneTextView, binding.sezioneSpinner, binding.umisuraSezioneSpinner)
        tabellaDati.addRow(binding.conduttoriInParalleloTextView, binding.conduttoriInParalleloSpinner)
        tabellaDati.addRow(binding.lunghezzaTextView, binding.lunghezzaEditText, binding.umisuraLunghezzaSpinner)
        tabellaDati.addRow(binding.temperaturaTextView, binding.temperaturaEditText, binding.umisuraTemperaturaSpinner)
        tabellaDati.addRow(binding.conduttoreTextView, binding.conduttoreSpinner)
        tabellaDati.addRow(binding.tipoCavoTextView, binding.tipoCavoSpinner)
        pdfReportBuilder.addElement(tabellaDati, 30)

        // Results are read from their text views, so a report made before any calculation carries
        // whatever those views currently hold.
        pdfReportBuilder.addElement(PdfTableBuilder(ColumnWidths(60, 40))
            .addRow(binding.etichettaRisultatoResistenzaTextView, binding.risultatoResistenzaTextView)
            .addRow(binding.etichettaRisultatoReattanzaTextView, binding.risultatoReattanzaTextView)
            .addRow(binding.etichettaRisultatoImpedenzaTextView, binding.risultatoImpedenzaTextView)
        )

        return pdfReportBuilder.toPdf()
    }

    /**
     * Delegates to the same routine as the calculate button; true means the results were computed
     * and shown.
     */
    override fun calcola(): Boolean = calcolaResistenza()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        defaultValues = CalcUiHelper(context, 14)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentResistenzaConduttoreBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropped so the fragment does not keep the destroyed view hierarchy reachable.
        _binding = null
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This callback can run when no view exists, and reading binding then would throw, so
        // selections are saved only while the view is alive.
        if (view != null) {
            GeneralFragment.saveSelections(outState,
                binding.sezioneSpinner, binding.umisuraSezioneSpinner,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hidden at once so the result table stays out of sight until the first successful
        // calculation.
        animationRisultati = ResultViewHelper(binding.risultatiTableLayout)
        animationRisultati.hideImmediately()

        setupDependentFields(
            binding.lunghezzaEditText,
            binding.temperaturaEditText
        )

        // Position 0 is direct current and position 1 alternating current; calcolaResistenza
        // relies on this order.
        binding.tipoCorrenteSpinner.setItemsFromIds(R.string.radio_continua, R.string.alternata)
        // Frequency is editable only for alternating current, and createPdf uses this enabled
        // state to decide whether to export the frequency row.
        binding.tipoCorrenteSpinner.setOnItemSelected { position ->
            binding.frequenzaEditText.isEnabled = position != 0
        }
        // The listener is registered first, so the default alternating selection also passes
        // through it.
        binding.tipoCorrenteSpinner.setSelection(1)

        val umisuraSezioneBinder = UnitSpinnerBinder(
            spinner = binding.sezioneSpinner,
            selection = 0,
            unitSpinner = binding.umisuraSezioneSpinner,
            callback = null,
        )
        // Each unit change passes the chosen UmisuraSezione to the binder tied to sezioneSpinner.
        binding.umisuraSezioneSpinner.setOnItemSelectedListener { umisuraSezioneBinder(it as UmisuraSezione) }

        // Position 0 maps to PoleType.UNIPOLARE and position 1 to PoleType.TRIPOLARE in
        // calcolaResistenza.
        binding.tipoCavoSpinner.setItemsFromIds(R.string.unipolare, R.string.multipolare)

        binding.temperaturaEditText.moveCursorToEnd()

        binding.calcolaButton.setOnClickListener { calcolaResistenza() }

        setupScrollView(binding.root)

        defaultValues.restoreSectionUnit(binding.umisuraSezioneSpinner)
        defaultValues.restoreLengthUnit(binding.umisuraLunghezzaSpinner)
        defaultValues.convertTemperatureUnit(
            temperaturaSpinner = binding.umisuraTemperaturaSpinner,
            temperaturaEditText = binding.temperaturaEditText,
            initial = 20.0,
        )

        // Runs last, so saved section and section-unit selections override the defaults restored
        // just above.
        GeneralFragment.restoreSelections(savedInstanceState,
            binding.sezioneSpinner, binding.umisuraSezioneSpinner,
        )
    }

    /**
     * The guide items follow the same order as the form inputs and the PDF rows.
     */
    override fun getGuida(): GuideContent = GuideContent().apply {
            section = GuideContent().apply {
                resIds = intArrayOf(
                    R.string.guida_resistenza_conduttore,
                    0,
                    R.string.guida_resistenza_conduttore_iec,
                    0,
                    R.string.guida_resistenza_conduttore_nec,
                )
            }
            items = listOf(
                GuideItem(
                    R.string.tipo_corrente,
                    R.string.guida_tipo_corrente
                ),
                GuideItem(
                    R.string.frequenza,
                    R.string.guida_frequenza
                ),
                GuideItem(
                    R.string.sezione,
                    R.string.guida_sezione
                ),
                GuideItem(
                    R.string.conduttori_di_fase_in_parallelo_label,
                    R.string.guida_conduttori_in_parallelo
                ),
                GuideItem(
                    R.string.lunghezza,
                    R.string.guida_lunghezza_linea
                ),
                GuideItem(
                    R.string.temperatura,
                    R.string.guida_temperatura_esercizio
                ),
                GuideItem(
                    R.string.conduttore,
                    R.string.guida_conduttore
                ),
                GuideItem(
                    R.string.tipo_cavo,
                    R.string.guida_poli_cavo
                ),
            )
        }

    /**
     * Returns true only when all three values were computed and shown. Empty fields clear the
     * results and return false before errors are cleared. Either parameter exception shows its
     * error, hides the results and returns false. Any other exception, including the
     * IllegalArgumentException below, is not caught here.
     */
    fun calcolaResistenza(): Boolean {
        hideKeyboard()

        if (hasEmptyFields()) {
            clearResults()
            return false
        }

        clearErrors()

        // A fresh Cable for each run, so nothing carries over from a previous calculation.
        val cavo = Cable()

        try {
            cavo.setSection(
                binding.sezioneSpinner.selectedItemPosition,
                binding.umisuraSezioneSpinner.selectedItem as UmisuraSezione
            )

            // With no length unit selected, the length falls back to 0.0.
            val lenCm = binding.umisuraLunghezzaSpinner.selectedItem?.toMeters(
                binding.lunghezzaEditText.getDouble()
            ) ?: 0.0
            cavo.setLength(lenCm)

            cavo.setMaterial(binding.conduttoreSpinner.selectedConductor)
            cavo.setParallelConductors(binding.conduttoriInParalleloSpinner.selectedNumberOfConductors)

            val temperatura = binding.temperaturaEditText.getDouble()
            // The value is converted with the selected temperature unit; with no unit selected it
            // becomes 0.0.
            cavo.setTemperature(
                binding.umisuraTemperaturaSpinner.selectedItem?.toCelsius(temperatura) ?: 0.0
            )

            cavo.cableType = when (binding.tipoCavoSpinner.selectedItemPosition) {
                0 -> PoleType.UNIPOLARE
                1 -> PoleType.TRIPOLARE
                else -> throw IllegalArgumentException("Posizione spinner tipo cavo non gestita: ${binding.tipoCavoSpinner.selectedItemPosition}")
            }

            // Position 0 is the direct-current entry set in onViewCreated.
            val continua =
                binding.tipoCorrenteSpinner.selectedItemPosition == 0
            val tipoCorrente =
                if (continua) TipoCorrente.CONTINUA else TipoCorrente.MONOFASE

            // For direct current the frequency field is not read, so whatever text it holds while
            // disabled is ignored.
            val freq =
                if (continua) 0.0 else binding.frequenzaEditText.getDouble()
            val resistance = cavo.getLineResistance(tipoCorrente)
            // Computed as reactancePerKm(freq) × length / parallel conductors. For example,
            // 0.08 × 100 / 2 = 4.0. It stays 0.0 for direct current.
            val reactance =
                if (continua) 0.0 else cavo.getReactancePerKm(freq).times(cavo.length)
                    .div(cavo.parallelConductors)

            // Stays 0.0 for direct current.
            var impedance = 0.0
            if (!continua) {
                // In the alternating-current case this equals resistance, because tipoCorrente is
                // then MONOFASE.
                val acResistance = cavo.getLineResistance(TipoCorrente.MONOFASE)
                val acReactance = cavo.getReactancePerKm(freq).times(cavo.length)
                    .div(cavo.parallelConductors)
                // Combines resistance and reactance as a right-triangle magnitude: with 3.0 and
                // 4.0 this gives sqrt(9 + 16) = 5.0.
                impedance = sqrt(
                    acResistance.pow(2) +
                            acReactance.pow(2)
                )
            }

            val formatter = NumberFormatContext(requireContext(), 5)
            binding.etichettaRisultatoResistenzaTextView.text = getLabel(R.string.resistenza, this)
            // Each value is divided by 1000 before formatting; a reactance of 4.0, for example, is
            // formatted from 0.004.
            binding.risultatoResistenzaTextView.text =
                formatter.format(3, resistance.div(1000))
            binding.risultatoReattanzaTextView.text =
                formatter.format(3, reactance.div(1000))
            binding.risultatoImpedenzaTextView.text =
                formatter.format(3, impedance.div(1000))
            animationRisultati.show(binding.scrollView)

            return true
        } catch (e: NessunParametroException) {
            // These catch the two exception types when thrown anywhere in the block above;
            // execution then falls through to hide the results.
            showNoParameterError()
        } catch (e: ParametroNonValidoException) {
            showInvalidParameterError(e)
        }

        // Reached only after one of the two caught errors, so results from an earlier run do not
        // stay visible next to the error.
        animationRisultati.hide()

        return false
    }

    companion object

} // class
