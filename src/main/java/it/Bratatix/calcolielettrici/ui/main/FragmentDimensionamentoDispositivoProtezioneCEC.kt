/*
 * Sizes a protection device for a circuit from its continuous and non-continuous loads and the
 * conductor's installation data, then shows the result, exports it as a PDF and supplies help text
 * for it. The view binding is created in onCreateView and cleared in onDestroyView, and every
 * other method reaches the views through it, so those methods must run while the view exists.
 * calcolaDimensionamento reads the loads into a PowerSupply, gets the ampacity from
 * getInputParameters, asks SectionSelector for the suitable device ratings and fills the result
 * table. createPdf copies the same input and result views into two PDF tables, and getGuide builds
 * the help text for each input.
 */
package it.Bratatix.calcolielettrici.ui.main

import guide.GuideContent
import guide.GuideItem

import pdf.layout.PdfTableBuilder

import risorse.testi.TestiPdf

import it.Bratatix.androidutils.ResultViewHelper

import utils.FragmentUtils

import android.graphics.pdf.PdfDocument
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup


import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.calcoli.SezioneInsufficienteException
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException

import estensioni.aggiungiTipoCorrente

import app.pdf.PdfReportBuilder

import app.weakref.ColumnWidths

import app.electrical.CableCalculator
import app.electrical.PowerSupply
import app.electrical.TipoCorrente
import app.electrical.SectionSelector
import app.electrical.ProtectionRating

import databinding.FragmentDimensionamentoDispositivoProtezioneCecBinding
import it.Bratatix.calcolielettrici.ui.pages.main.FragmentCalcoloSezioneAvanzataBaseCec

import spinnerutils.inizializza

class FragmentDimensionamentoDispositivoProtezioneCEC : FragmentCalcoloSezioneAvanzataBaseCec() {

    /**
     * Nullable so the views can be released in onDestroyView; every use goes through !!, which
     * throws if reached before onCreateView or after onDestroyView.
     */
    var binding: FragmentDimensionamentoDispositivoProtezioneCecBinding? = null
    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var animationRisultati: ResultViewHelper

    /**
     * Inflates without attaching to the container, because the framework attaches the returned
     * root itself, and keeps the binding for the other methods.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        FragmentDimensionamentoDispositivoProtezioneCecBinding
            .inflate(inflater, container, false).also { binding = it }
            .root

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the destroyed view hierarchy be freed while the fragment
        // instance itself stays alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments are positional and the nulls stand for optional views that are not passed
        // here, so their order must match the helper's parameter list.
        inizializzaTipoCorrente(
            binding!!.tipocorrenteView,
            binding!!.tensioneEdittext,
            binding!!.umisuraCarichiContinuiSpinner,
            binding!!.umisuraCarichiNonContinuiSpinner,
            binding!!.cosphiTextview,
            binding!!.cosphiEdittext,
            null,
            null,
            binding!!.conduttoreSpinner,
            null,
            null,
            null
        )
        inizializzaPosaTemperaturaEDatiCec(
            binding!!.posaSpinner,
            binding!!.temperaturaAmbienteSpinner,
            binding!!.temperaturaConduttoreSpinner,
            binding!!.numeroConduttoriSpinner,
            null
        )
        // The result table starts hidden and becomes visible only after a successful calculation.
        animationRisultati = ResultViewHelper(binding!!.risultatiTablelayout)
        animationRisultati.nascondiSubito()

        FragmentUtils.configuraEditText(
            this,
            binding!!.tensioneEdittext,
            binding!!.carichiContinuiEdittext,
            binding!!.carichiNonContinuiEdittext,
            binding!!.cosphiEdittext
        )

        // The section spinner lists CableCalculator.predefinedSections in order, so its selected
        // position is the index stored in calcolatorePortata.sezione.
        binding!!.sezioneSpinner.inizializza(*CableCalculator.predefinedSections)

        // Lists every ProtectionRating in declaration order; calcolaDimensionamento reads the
        // selected item back and casts it.
        binding!!.ratingProtezioneSpinner.impostaElementi(*ProtectionRating.entries.toTypedArray())

        // The button goes through calcola, which delegates to calcolaDimensionamento.
        binding!!.calcolaButton.setOnClickListener { calcola() }
        aggiornaDecimaliInputTensione()
        gestisciOrientamento(savedInstanceState)
    }

    override fun calcola(): Boolean = calcolaDimensionamento()

    /**
     * Returns true only when the result table has been filled and shown. It returns false when
     * calcoloNonConsentito reports true or when the input is missing or invalid, and in the latter
     * cases the results are hidden.
     */
    fun calcolaDimensionamento(): Boolean {
        FragmentUtils.nascondiTastiera(this)

        if (calcoloNonConsentito()) {
            mostraAvvisoCalcoloNonConsentito()
            return false
        }
        preparaCalcolo()

        try {
            val carichiContinui = leggiValore(
                binding!!.carichiContinuiEdittext, binding!!.umisuraCarichiContinuiSpinner
            )
            val carichiNonContinui = leggiValore(
                binding!!.carichiNonContinuiEdittext, binding!!.umisuraCarichiNonContinuiSpinner
            )

            // A zero current is rejected as invalid power before any conductor data is read.
            val carichi = PowerSupply(carichiContinui, carichiNonContinui, 3)
            val corrente = carichi.corrente
            if (corrente == 0.0) {
                throw ParametroNonValidoException(R.string.potenza_non_valida)
            }

            val datiConduttura = getInputParameters()

            // This placeholder stays as the device text when no rating fits or the section is too
            // small.
            var dispositivoSceltoString = getString(R.string.valore_non_disponibile)

            // The inner try stops an insufficient section from aborting the whole calculation: the
            // current and ampacity are still shown, along with the placeholder device text.
            try {
                val posa = binding!!.posaSpinner.selectedItemPosition
                // Spinner positions are passed as indexes, so their order must match what
                // SectionSelector expects.
                val listaDispositiviAdatti = SectionSelector.calcolaDispositivi(
                    carichi,
                    datiConduttura,
                    posa,
                    0,
                    binding!!.ratingProtezioneSpinner.selectedItem as? ProtectionRating
                        ?: ProtectionRating.RATING_80
                )
                // If the rating spinner's selection is not a ProtectionRating, RATING_80 is used.
                // An empty list keeps the placeholder text.
                if (listaDispositiviAdatti.isNotEmpty()) {
                    // Lists every suitable rating with the unit appended once. For example, a list
                    // of 15 and 20 becomes "15 - 20" followed by the ampere unit string.
                    dispositivoSceltoString = String.format(
                        "%s %s",
                        listaDispositiviAdatti.joinToString(" - "),
                        getString(R.string.unit_ampere)
                    )
                }
            } catch (e: SezioneInsufficienteException) {
                FragmentUtils.mostraMessaggio(this, R.string.usa_sezione_maggiore)
            }

            binding!!.risultatiTablelayout.visibility = View.VISIBLE
            // Current and ampacity are both formatted with formattaNumero(2, 0, …), so the two
            // values display in the same format.
            binding!!.risultatoCorrenteImpiegoTextview.text = String.format(
                "%s %s",
                FragmentUtils.formattaNumero(2, 0, corrente),
                getString(R.string.unit_ampere)
            )
            binding!!.risultatoDispositivoProtezioneTextview.text = dispositivoSceltoString
            binding!!.risultatoPortataTextview.text = String.format(
                "%s %s",
                FragmentUtils.formattaNumero(2, 0, datiConduttura),
                getString(R.string.unit_ampere)
            )

            animationRisultati.mostra(binding!!.scrollview)
            return true
        } catch (e: NessunParametroException) {
            // The results are hidden so that values from an earlier run do not appear next to the
            // error.
            mostraErroreParametriMancanti()
            animationRisultati.nascondi()
        } catch (e: ParametroNonValidoException) {
            mostraErroreInputNonValido(e)
            animationRisultati.nascondi()
        }
        return false
    }

    /**
     * Sets up a CableCalculator from spinner positions, not values, and returns the computed
     * ampacity. Needs a non-null binding.
     */
    fun getInputParameters(): Double {
        val calcolatorePortata = CableCalculator()
        calcolatorePortata.posa = binding!!.posaSpinner.selectedItemPosition
        // The conductor is passed as the selected conductor value, while the other fields receive
        // spinner positions.
        calcolatorePortata.impostaConduttore(spinnerConduttore().selectedConductor)
        calcolatorePortata.temperaturaConduttore = binding!!.temperaturaConduttoreSpinner.selectedItemPosition
        calcolatorePortata.temperaturaAmbiente = binding!!.temperaturaAmbienteSpinner.selectedItemPosition
        calcolatorePortata.sezione = binding!!.sezioneSpinner.selectedItemPosition
        // The parallel count comes from the spinner's selected number, not from its position.
        calcolatorePortata.impostaConduttoriInParallelo(binding!!.conduttoriInParalleloSpinner.selectedNumberOfConductors)
        calcolatorePortata.numeroConduttori = binding!!.numeroConduttoriSpinner.selectedItemPosition

        // Three loaded conductors for three-phase and split-phase systems, two otherwise
        val conduttoriCaricati = if (binding!!.tipocorrenteView.selectedItem == TipoCorrente.TRIFASE ||
            binding!!.tipocorrenteView.selectedItem == TipoCorrente.BIFASE
        ) 3 else 2
        calcolatorePortata.impostaConduttoriCaricati(conduttoriCaricati)

        // The result depends on every field set above, so all of them must be set before this
        // call.
        return calcolatorePortata.calcolaPortata()
    }

    /**
     * Reads the current contents of the views rather than recalculating. The result rows therefore
     * carry whatever text the last calculation left in them.
     */
    override fun createPdf(): PdfDocument {
        val context = requireContext()
        val pdfBuilder = PdfReportBuilder(context)

        val stringCalcolo = elementoCalcolo().titolo
        pdfBuilder.aggiungiTitolo(stringCalcolo)

        pdfBuilder.aggiungiTesto(TestiPdf.TESTO, 10)

        // Weights for the label, value and unit columns; some rows pass only a label and a value.
        val weights = intArrayOf(50, 30, 20)
        val columnWidths = ColumnWidths(weights)

        PdfTableBuilder(columnWidths).run {
            aggiungiTipoCorrente(this, binding!!.tipocorrenteView)
            aggiungiRiga(binding!!.tensioneTextview, binding!!.tensioneEdittext, binding!!.umisuraTensioneTextview)
            aggiungiRiga(binding!!.carichiContinuiTextview, binding!!.carichiContinuiEdittext, binding!!.umisuraCarichiContinuiSpinner)
            aggiungiRiga(binding!!.carichiNonContinuiTextview, binding!!.carichiNonContinuiEdittext, binding!!.umisuraCarichiNonContinuiSpinner)
            // The power factor row is written only when its label is enabled.
            if (binding!!.cosphiTextview.isEnabled)
                aggiungiRiga(binding!!.cosphiTextview, binding!!.cosphiEdittext)
            aggiungiRiga(binding!!.posaTextview, binding!!.posaSpinner)
            aggiungiRiga(binding!!.temperaturaAmbienteTextview, binding!!.temperaturaAmbienteSpinner)
            aggiungiRiga(binding!!.sezioneTextview, binding!!.sezioneSpinner)
            aggiungiRiga(binding!!.conduttoriInParalleloTextview, binding!!.conduttoriInParalleloSpinner)
            aggiungiRiga(binding!!.conduttoreTextview, binding!!.conduttoreSpinner)
            aggiungiRiga(binding!!.temperaturaConduttoreTextview, binding!!.temperaturaConduttoreSpinner)
            aggiungiRiga(binding!!.numeroConduttoriTextview, binding!!.numeroConduttoriSpinner)
            aggiungiRiga(binding!!.ratingProtezioneTextview, binding!!.ratingProtezioneSpinner)

            // Adds the input table to the report before the results table is built.
            pdfBuilder.aggiungiTabella(this, 30)
        }

        // The results table has two columns, label and value, weighted 60 to 40.
        val weightsTable2 = intArrayOf(60, 40)
        val columnWidthsTable2 = ColumnWidths(weightsTable2)

        PdfTableBuilder(columnWidthsTable2).run {
            aggiungiRiga(binding!!.etichettaCorrenteImpiegoTextview, binding!!.risultatoCorrenteImpiegoTextview)
            aggiungiRiga(binding!!.etichettaDispositivoProtezioneTextview, binding!!.risultatoDispositivoProtezioneTextview)
            aggiungiRiga(binding!!.etichettaPortataTextview, binding!!.risultatoPortataTextview)

            // This return inside run exits createPdf with the document assembled from the builder
            // and the results table.
            return pdfBuilder.toPdf(this, pdfBuilder)
        }
    }

    /**
     * Builds a new guide on every call: an introduction of three paragraphs, followed by one item
     * per input in the order of the list below.
     */
    override fun getGuide(): GuideContent {
            val correttaInstallazioneGuide = GuideContent()
            correttaInstallazioneGuide.paragrafi = intArrayOf(
                R.string.guida_scelta_dispositivo_protezione,
                R.string.guida_dispositivo_protezione_cec,
                R.string.guida_correnti_dispositivi_protezione_cec
            )

            val tipoCorrenteGuide = GuideItem(
                R.string.tipo_corrente,
                R.string.guida_tipo_corrente
            )

            val tensioneGuide = GuideItem(
                R.string.tensione,
                R.string.guida_tensione,
                R.string.guida_inserimento_tensione
            )

            val carichiContinuiGuide = GuideItem(
                R.string.carichi_continui,
                R.string.guida_carichi_continui_cec
            )

            val cosphiGuide = GuideItem(
                R.string.fattore_potenza,
                R.string.guida_fattore_potenza
            )

            val posaGuide = GuideItem(
                R.string.posa,
                R.string.guida_posa_cec
            )

            val temperaturaAmbienteGuide = GuideItem(
                R.string.temperatura_ambiente,
                R.string.guida_temperatura_ambiente
            )

            val sezioneGuide = GuideItem(
                R.string.sezione,
                R.string.guida_sezione
            )

            val conduttoriInParalleloGuide = GuideItem(
                R.string.conduttori_di_fase_in_parallelo_label,
                R.string.guida_conduttori_in_parallelo
            )

            val conduttoreGuide = GuideItem(
                R.string.conduttore,
                R.string.guida_conduttore
            )

            val temperaturaNominaleGuide = GuideItem(
                R.string.temperature_rating_conductor,
                R.string.guida_temperatura_nominale_conduttore
            )

            val numeroConduttoriGuide = GuideItem(
                R.string.numero_conduttori,
                R.string.guida_num_conduttori_cec
            )

            val rapportoProtezioneGuide = GuideItem(
                R.string.protezione,
                R.string.guida_rating_protezione
            )

            // Each item pairs a label resource with one or more explanation resources, as
            // constructed above.
            val inputsGuide = listOf(
                tipoCorrenteGuide,
                tensioneGuide,
                carichiContinuiGuide,
                cosphiGuide,
                posaGuide,
                temperaturaAmbienteGuide,
                sezioneGuide,
                conduttoriInParalleloGuide,
                conduttoreGuide,
                temperaturaNominaleGuide,
                numeroConduttoriGuide,
                rapportoProtezioneGuide
            )

            // The returned GuideContent is separate; the first one carries only the introductory
            // paragraphs and becomes its introduction.
            val guideContent = GuideContent()
            guideContent.introduzione = correttaInstallazioneGuide
            guideContent.voci = inputsGuide
            return guideContent
        }
}
