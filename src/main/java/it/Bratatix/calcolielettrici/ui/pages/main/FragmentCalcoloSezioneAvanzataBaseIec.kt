package it.Bratatix.calcolielettrici.ui.pages.main

import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import app.electrical.CableAmpacityCalculator
import app.electrical.CableCurrentCalculator2
import app.electrical.ConductorMaterial
import app.electrical.InstallationMethod
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.calcolielettrici.R
import lib.common.utils.EditTextUtils
import java.util.Locale

/**
 * Base of the IEC cable section, distributed-load section and protective-device pages: the IEC
 * 60364-5-52 current capacity calculator, the laying method chosen, and the views of the
 * installation (laying method, ambient or ground temperature, soil resistivity, insulation,
 * circuits, harmonic distortion, largest section), whose positions the calculator reads as its
 * indices.
 */
open class FragmentCalcoloSezioneAvanzataBaseIec : FragmentCalcoloSezioneAvanzataBase() {

    // ---- State restored by FragmentStateRestorer (kind 11) when the page has no saved bundle ----

    var indiceUmisuraCarico = 0
    var indiceMaxSezione = 0
    // maxSezioneSpinner and isolamentoSpinner: the installation views below.
    /** A text to put back in [textView] once the view exists. */
    var savedText: String? = null
    var textView: TextView? = null

    /** The insulation chosen (0 PVC, 1 XLPE/EPR), read from its spinner by [updatePosa]. */
    var indiceIsolamento = 0

    /** The insulation changed (UiCallback kind 10): the page reads it again. */
    fun updatePosa() {
        indiceIsolamento = isolamentoSpinner?.selectedItemPosition?.coerceAtLeast(0) ?: 0
    }

    /**
     * Refills the largest-section spinner with the standard sections, largest first; with
     * [ripristina] the previous position is kept when it still exists, else the largest is chosen.
     */
    fun updateSezione(ripristina: Boolean) {
        val spinner = maxSezioneSpinner ?: return
        val selezione = spinner.selectedItemPosition
        val sezioni = calcolatorePortata.sezioni().reversed().map {
            "${NumberFormatter.format(it)} ${getString(R.string.unit_mm2)}"
        }
        EditTextUtils.setItems(spinner, sezioni)
        spinner.setSelection(if (ripristina && selezione in sezioni.indices) selezione else 0)
    }

    val calcolatorePortata = CableAmpacityCalculator()
    var metodoPosa: InstallationMethod = calcolatorePortata.installation

    /** Single-core cables laid spaced rather than touching. */
    var disposizioneDistanziata = false

    // The same state under the names the IEC distributed-load page reads it by.
    val calcolatoreCavo: CableAmpacityCalculator get() = calcolatorePortata
    var posa: InstallationMethod
        get() = metodoPosa
        set(value) { metodoPosa = value }
    var posaSpaziataAttiva: Boolean
        get() = disposizioneDistanziata
        set(value) { disposizioneDistanziata = value }
    val avvisiAttivi: Boolean get() = opzioneProtezione

    // ...and under the names the IEC section page reads it by.
    val calcoloSezione: CableAmpacityCalculator get() = calcolatorePortata

    /**
     * The protective device of the line: chosen by the calculation among the standard ratings
     * (automatic), or the rating in amperes of [correnteDispProtManuale].
     */
    var isCorrenteDispProtAutomatica = true
    var correnteDispProtManuale = 0

    /** The resistivities (Ω·mm²/m at 20 °C) of the conductor materials. */
    fun getResistivitaMateriali(): Map<ConductorMaterial, Double> =
        ConductorMaterial.values().associateWith { it.resistivity }

    /** The length of the line in metres, as the IEC distributed-load page asks for it. */
    fun creaCallback(): Double = leggiLunghezza()

    var posaEditText: EditText? = null
    var temperaturaAmbienteTextView: TextView? = null
    var temperaturaAmbienteSpinner: Spinner? = null
    var resistivitaSuoloSpinner: Spinner? = null
    var resistivitaSuoloRow: View? = null
    var isolamentoSpinner: Spinner? = null
    var numCircuitiSpinner: Spinner? = null
    var maggiorazioneCaricoEditText: EditText? = null
    var distorsioneArmonicaRow: View? = null
    var distorsioneArmonicaSpinner: Spinner? = null
    var maxSezioneSpinner: Spinner? = null

    /**
     * Prepares the installation views: the button opens the IEC laying-method picker, whose choice
     * updates the page; ambient temperatures (30 °C) or, for buried methods, ground temperatures
     * (20 °C) with the soil resistivity row (K·m/W, 2.5 selected); insulation PVC or XLPE/EPR;
     * circuits; harmonic distortion; the largest section, from the largest down. Every view but the
     * laying method, its button, the temperature and the insulation may be null.
     */
    fun configuraPosa(
        posaEdit: EditText, posaButton: View, temperaturaLabel: TextView?, temperatura: Spinner,
        resistivita: Spinner?, resistivitaRow: View?, isolamento: Spinner, numCircuiti: Spinner?,
        maggiorazione: EditText?, distorsioneRow: View?, distorsione: Spinner?, maxSezione: Spinner?
    ) {
        posaEditText = posaEdit
        temperaturaAmbienteTextView = temperaturaLabel
        temperaturaAmbienteSpinner = temperatura
        resistivitaSuoloSpinner = resistivita
        resistivitaSuoloRow = resistivitaRow
        isolamentoSpinner = isolamento
        numCircuitiSpinner = numCircuiti
        maggiorazioneCaricoEditText = maggiorazione
        distorsioneArmonicaRow = distorsioneRow
        distorsioneArmonicaSpinner = distorsione
        maxSezioneSpinner = maxSezione

        posaEdit.setText(metodoPosa.name)
        posaEdit.keyListener = null
        posaButton.setOnClickListener { FragmentPosaSelector.newInstanceIec().show(resultFragmentManager(), "dialog") }
        resultFragmentManager().setFragmentResultListener(FragmentPosaSelector.REQUEST_KEY_IEC, viewLifecycleOwner) { _, bundle ->
            metodoPosa = bundle.getSerializable("POSA_SELEZIONATA") as InstallationMethod
            posaEditText?.setText(metodoPosa.name)
            aggiornaPosa()
        }

        val celsius = getString(R.string.unit_gradi_celsius)
        EditTextUtils.setItems(temperatura, CableAmpacityCalculator.AMBIENT_TEMPERATURES.map { "$it $celsius" })
        EditTextUtils.setItemsFromIds(isolamento, R.string.isolamento_pvc, R.string.isolamento_xlpe__epr)
        resistivita?.let { spinner ->
            EditTextUtils.setItems(spinner, CableAmpacityCalculator.SOIL_RESISTIVITIES.map {
                NumberFormatter.format(it) + " " + getString(R.string.unit_kelvin_metres_per_watt)
            })
            spinner.setSelection(5)
        }
        numCircuiti?.let { spinner ->
            EditTextUtils.setItems(spinner, CableAmpacityCalculator.CIRCUIT_COUNTS.map { it.toString() })
        }
        distorsione?.let { spinner ->
            EditTextUtils.setItems(spinner, CableCurrentCalculator2.harmonicCurrentSteps.map {
                String.format(Locale.ENGLISH, "%d %s", it, getString(R.string.punt_percent))
            })
        }
        maxSezione?.let { spinner ->
            EditTextUtils.setItems(spinner, calcolatorePortata.sezioni().reversed().map {
                "${NumberFormatter.format(it)} ${getString(R.string.unit_mm2)}"
            })
        }
        if (maggiorazione != null && maggiorazione.text.isNullOrEmpty()) maggiorazione.setText("0")

        aggiornaPosa()
        registraSpinnerStato(isolamento, numCircuiti, distorsione, resistivita, maxSezione, temperatura)
    }

    fun configuraViewPosa(a: EditText, b: View, c: TextView?, d: Spinner, e: Spinner?, f: View?, g: Spinner, h: Spinner?, i: EditText?, j: View?, k: Spinner?, l: Spinner?) =
        configuraPosa(a, b, c, d, e, f, g, h, i, j, k, l)
    fun impostaViewsPosa(a: EditText, b: View, c: TextView?, d: Spinner, e: Spinner?, f: View?, g: Spinner, h: Spinner?, i: EditText?, j: View?, k: Spinner?, l: Spinner?) =
        configuraPosa(a, b, c, d, e, f, g, h, i, j, k, l)

    /** The installation views without the harmonic distortion ones. */
    fun bindOptionalViews(a: EditText, b: View, c: TextView?, d: Spinner, e: Spinner?, f: View?, g: Spinner, h: Spinner?, i: EditText?, l: Spinner?) =
        configuraPosa(a, b, c, d, e, f, g, h, i, null, null, l)

    /**
     * Brings the views in line with the laying method: ground temperature (20 °C) and the soil
     * row for buried methods, ambient temperature (30 °C) otherwise.
     */
    fun aggiornaPosa() {
        calcolatorePortata.installation = metodoPosa
        val interrata = metodoPosa.buried
        temperaturaAmbienteTextView?.setText(if (interrata) R.string.temperatura_terreno else R.string.temperatura_ambiente)
        temperaturaAmbienteSpinner?.setSelection(if (interrata) 2 else 4)
        resistivitaSuoloRow?.visibility = if (interrata) View.VISIBLE else View.GONE
    }

    /** Called by the pages once their views are set up; the views need nothing more here. */
    open fun completaConfigurazione() {}
    fun inizializzaViews() = completaConfigurazione()
    fun initData() = completaConfigurazione()
}
