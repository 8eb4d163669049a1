package it.Bratatix.calcolielettrici.ui.pages.main

import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import app.electrical.CableCurrentCalculator2
import app.electrical.CableInstallation
import app.electrical.InstallationMethod3
import formatters.StringArrayProvider
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.calcolielettrici.R
import lib.common.utils.EditTextUtils
import java.util.Locale

/**
 * Base of the CEI cable section, distributed-load section and protective-device pages: the CEI
 * current capacity calculator, the laying method chosen, and the views of the installation
 * (laying method, ambient or ground temperature, soil resistivity, laying depth, insulation,
 * circuits, harmonic distortion, largest section, parallel cables in the same conduit), whose
 * positions the calculator reads as its indices.
 */
open class FragmentCalcoloSezioneAvanzataBaseCei : FragmentCalcoloSezioneAvanzataBase() {

    /** One calculator for the whole life of the page; it keeps the temperature index chosen. */
    val calculator = CableCurrentCalculator2()
    var posa: CableInstallation = CableInstallation.installations.first()

    /** The same calculator, under the name the CEI section page reads it by. */
    val datiCavo: CableCurrentCalculator2 get() = calculator

    /** Conductors in parallel the calculation starts from. */
    var conduttoriInParallelo = 1

    /** Whether the neutral counts as loaded by the harmonics, and the laying method in the search. */
    var paramNeutralAffectedByHarmonic = true
    val includeNeutralHarmonics: Boolean get() = paramNeutralAffectedByHarmonic
    var paramInstallationIncluded = true

    var posaEditText: EditText? = null
    var temperaturaAmbienteTextView: TextView? = null
    var temperaturaAmbienteSpinner: Spinner? = null
    var resistivitaSuoloSpinner: Spinner? = null
    var resistivitaSuoloRow: View? = null
    var profonditaPosaSpinner: Spinner? = null
    var profonditaPosaRow: View? = null
    var isolamentoSpinner: Spinner? = null
    var numCircuitiTextView: TextView? = null
    var numCircuitiSpinner: Spinner? = null
    var maggiorazioneCaricoEditText: EditText? = null
    var distorsioneArmonicaRow: View? = null
    var distorsioneArmonicaSpinner: Spinner? = null
    var maxSezioneSpinner: Spinner? = null
    var caviParalleloTextView: TextView? = null
    var caviParalleloSwitch: CompoundButton? = null

    /**
     * Prepares the installation views: the button opens the laying-method picker, whose choice
     * updates the page; insulation PVC or XLPE/EPR; circuits, harmonic distortion, soil
     * resistivity (K·m/W) and laying depth (m) from the calculator's tables; the temperatures and
     * the largest sections of the laying method and insulation. Every view but the laying method,
     * its button, the temperature and the insulation may be null.
     */
    fun configuraViewPosa(
        posaEdit: EditText, posaButton: View, temperaturaLabel: TextView?, temperatura: Spinner,
        resistivita: Spinner?, resistivitaRow: View?, profondita: Spinner?, profonditaRow: View?,
        isolamento: Spinner, numCircuitiLabel: TextView?, numCircuiti: Spinner?, maggiorazione: EditText?,
        distorsioneRow: View?, distorsione: Spinner?, maxSezione: Spinner?,
        caviParalleloLabel: TextView?, caviParallelo: CompoundButton?
    ) {
        posaEditText = posaEdit
        temperaturaAmbienteTextView = temperaturaLabel
        temperaturaAmbienteSpinner = temperatura
        resistivitaSuoloSpinner = resistivita
        resistivitaSuoloRow = resistivitaRow
        profonditaPosaSpinner = profondita
        profonditaPosaRow = profonditaRow
        isolamentoSpinner = isolamento
        numCircuitiTextView = numCircuitiLabel
        numCircuitiSpinner = numCircuiti
        maggiorazioneCaricoEditText = maggiorazione
        distorsioneArmonicaRow = distorsioneRow
        distorsioneArmonicaSpinner = distorsione
        maxSezioneSpinner = maxSezione
        caviParalleloTextView = caviParalleloLabel
        caviParalleloSwitch = caviParallelo

        posaEdit.setText(posa.name)
        posaEdit.keyListener = null
        posaButton.setOnClickListener { FragmentPosaSelector().show(resultFragmentManager(), "dialog") }
        resultFragmentManager().setFragmentResultListener("REQUEST_KEY_POSA_SELEZIONATA", viewLifecycleOwner) { _, bundle ->
            posa = bundle.getSerializable("POSA_SELEZIONATA") as CableInstallation
            posaEditText?.setText(posa.name)
            aggiornaPosa(false)
        }

        EditTextUtils.setItemsFromIds(isolamento, R.string.isolamento_pvc, R.string.isolamento_xlpe__epr)
        EditTextUtils.setOnItemSelected(isolamento) { aggiornaPosa(true) }

        numCircuiti?.let { spinner ->
            EditTextUtils.setItems(spinner, CableCurrentCalculator2.circuitCounts.map { it.toString() })
        }
        distorsione?.let { spinner ->
            EditTextUtils.setItems(spinner, CableCurrentCalculator2.harmonicCurrentSteps.map {
                String.format(Locale.ENGLISH, "%d %s", it, getString(R.string.punt_percent))
            })
        }
        resistivita?.let { spinner ->
            EditTextUtils.setItems(spinner, CableCurrentCalculator2.buriedDepthFactors.map {
                NumberFormatter.format(it) + " " + getString(R.string.unit_kelvin_metres_per_watt)
            })
            spinner.setSelection(2)
        }
        profondita?.let { spinner ->
            EditTextUtils.setItems(spinner, CableCurrentCalculator2.cableSpacingFactors.map {
                NumberFormatter.format(it) + " " + getString(R.string.unit_meter)
            })
            spinner.setSelection(1)
        }
        if (maggiorazione != null && maggiorazione.text.isNullOrEmpty()) maggiorazione.setText("0")

        aggiornaPosa(true)
        registraSpinnerStato(isolamento, numCircuiti, distorsione, resistivita, profondita, maxSezione, temperatura)
    }

    fun impostaViewsPosa(a: EditText, b: View, c: TextView?, d: Spinner, e: Spinner?, f: View?, g: Spinner?, h: View?, i: Spinner, j: TextView?, k: Spinner?, l: EditText?, m: View?, n: Spinner?, o: Spinner?, p: TextView?, q: CompoundButton?) =
        configuraViewPosa(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q)
    fun setupSpinners(a: EditText, b: View, c: TextView?, d: Spinner, e: Spinner?, f: View?, g: Spinner?, h: View?, i: Spinner, j: TextView?, k: Spinner?, l: EditText?, m: View?, n: Spinner?, o: Spinner?, p: TextView?, q: CompoundButton?) =
        configuraViewPosa(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q)
    fun setupCableViews(a: EditText, b: View, c: TextView?, d: Spinner, e: Spinner?, f: View?, g: Spinner?, h: View?, i: Spinner, j: TextView?, k: Spinner?, l: EditText?, m: View?, n: Spinner?, o: Spinner?, p: TextView?, q: CompoundButton?) =
        configuraViewPosa(a, b, c, d, e, f, g, h, i, j, k, l, m, n, o, p, q)

    /**
     * Brings the views in line with the laying method and insulation: temperatures (the
     * calculator's own index kept on [ripristinaTemperatura]), ground or ambient temperature,
     * the soil rows for buried single-core methods, circuits off for one cable per buried duct,
     * and the largest sections available.
     */
    fun aggiornaPosa(ripristinaTemperatura: Boolean) {
        val temperatura = temperaturaAmbienteSpinner ?: return
        calculator.setCableType(posa)
        calculator.insulationIndex = isolamentoSpinner?.selectedItemPosition?.coerceAtLeast(0) ?: 0
        val indiceTemperatura = calculator.temperatureIndex
        EditTextUtils.setItems(temperatura, StringArrayProvider(requireContext()).formatTemperatures(calculator.ambientTemperatureList()))
        if (ripristinaTemperatura && indiceTemperatura < temperatura.count) temperatura.setSelection(indiceTemperatura)
        temperaturaAmbienteTextView?.setText(if (posa.isSingleCore) R.string.temperatura_terreno else R.string.temperatura_ambiente)

        val visibilitaSuolo = if (posa.isSingleCore) View.VISIBLE else View.GONE
        resistivitaSuoloRow?.visibility = visibilitaSuolo
        profonditaPosaRow?.visibility = visibilitaSuolo

        val circuiti = posa.method != InstallationMethod3.UNI_TUBO_INTERRATO_UN_CAVO_PER_TUBO
        numCircuitiTextView?.isEnabled = circuiti
        numCircuitiSpinner?.isEnabled = circuiti
        caviParalleloTextView?.isEnabled = circuiti
        caviParalleloSwitch?.isEnabled = circuiti

        maxSezioneSpinner?.let { spinner ->
            val selezione = spinner.selectedItemPosition
            val sezioni = calculator.standardSectionsList().reversed().map {
                "${NumberFormatter.format(it)} ${getString(R.string.unit_mm2)}"
            }
            EditTextUtils.setItems(spinner, sezioni)
            if (selezione in sezioni.indices) spinner.setSelection(selezione)
        }
    }

    /** The line and its load, as [leggiCarico]. */
    fun readCurrentSettings(carico: EditText, umisura: Spinner) = leggiCarico(carico, umisura)

    /** Called by the pages once their views are set up; the views need nothing more here. */
    open fun inizializzaValori() {}
    fun initDefaults() = inizializzaValori()
    fun initGuide() = inizializzaValori()

    // ---- State restored by FragmentStateRestorer (kind 10) when the page has no saved bundle ----

    var indiceUmisuraCarico = 0
    var indiceMaxSezione = 0
    /** A text to put back in [textView] once the view exists. */
    var savedText: String? = null
    var textView: TextView? = null

    /** The insulation changed (UiCallback kind 9): the calculator takes the laying method and insulation. */
    fun updatePosa() {
        calculator.setCableType(posa)
        calculator.insulationIndex = isolamentoSpinner?.selectedItemPosition?.coerceAtLeast(0) ?: 0
    }

    /** The temperatures and largest sections follow ([aggiornaPosa]). */
    fun updateSezione(ripristinaTemperatura: Boolean) = aggiornaPosa(ripristinaTemperatura)
}
