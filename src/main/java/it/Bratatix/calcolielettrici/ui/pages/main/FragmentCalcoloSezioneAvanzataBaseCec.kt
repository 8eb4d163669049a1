package it.Bratatix.calcolielettrici.ui.pages.main

import android.widget.ArrayAdapter
import android.widget.Spinner
import app.electrical.CableCalculator
import app.electrical.CableEntry
import app.electrical.DerateFactor
import it.Bratatix.calcolielettrici.R
import views.setOnItemSelected

/**
 * Base of the CEC cable section and protective-device pages: the spinners of the CEC tables
 * (installation, ambient and conductor temperature, number of conductors, largest size), whose
 * positions [CableCalculator] reads as its indices.
 */
open class FragmentCalcoloSezioneAvanzataBaseCec : FragmentCalcoloSezioneAvanzataBase() {

    /**
     * Fills the CEC spinners: installation (0 in raceway or cable, 1 in free air), ambient
     * temperature (the rows of CableEntry, 26-30 °C selected), conductor temperature rating (60,
     * 75, 90 °C, 75 selected), the groups of conductor counts of the installation's derating table
     * (refilled when the installation changes) and the largest size, from the largest down.
     */
    /** The conductor counts spinner, whose selection FragmentStateRestorer (kind 9) puts back. */
    lateinit var numeroConduttoriSpinner: Spinner

    fun initSpinners(posa: Spinner, temperaturaAmbiente: Spinner, temperaturaConduttore: Spinner,
                     numeroConduttori: Spinner, maxSezione: Spinner?) {
        numeroConduttoriSpinner = numeroConduttori
        riempi(posa, listOf(getString(R.string.posa_canaletta_cavo_terra), getString(R.string.posa_aria_libera)))
        riempi(temperaturaAmbiente, CableEntry.entries.map { "${it.name} ${getString(R.string.unit_gradi_celsius)}" })
        temperaturaAmbiente.setSelection(4)
        riempi(temperaturaConduttore, CableCalculator.tempRatings.map { "$it ${getString(R.string.unit_gradi_celsius)}" })
        temperaturaConduttore.setSelection(1)
        riempiNumeroConduttori(numeroConduttori, 0)
        posa.setOnItemSelected { riempiNumeroConduttori(numeroConduttori, posa.selectedItemPosition) }
        if (maxSezione != null) riempi(maxSezione, CableCalculator.awgSizes.reversed())
        registraSpinnerStato(posa, temperaturaAmbiente, temperaturaConduttore, numeroConduttori, maxSezione)
    }

    fun setupCecSpinners(posa: Spinner, temperaturaAmbiente: Spinner, temperaturaConduttore: Spinner,
                         numeroConduttori: Spinner, maxSezione: Spinner?) =
        initSpinners(posa, temperaturaAmbiente, temperaturaConduttore, numeroConduttori, maxSezione)

    fun inizializzaPosaTemperaturaEDatiCec(posa: Spinner, temperaturaAmbiente: Spinner, temperaturaConduttore: Spinner,
                                           numeroConduttori: Spinner, maxSezione: Spinner?) =
        initSpinners(posa, temperaturaAmbiente, temperaturaConduttore, numeroConduttori, maxSezione)

    /** The conductor counts of the derating table of the installation: "1-3", "4-6", ... "43+". */
    private fun riempiNumeroConduttori(spinner: Spinner, posa: Int) {
        val tabella: Array<DerateFactor> = if (posa == 1) CableCalculator.derateTableB else CableCalculator.derateTableA
        val selezione = spinner.selectedItemPosition
        riempi(spinner, tabella.map {
            when {
                it.range.last == Int.MAX_VALUE -> "${it.range.first}+"
                it.range.first == it.range.last -> "${it.range.first}"
                else -> "${it.range.first}-${it.range.last}"
            }
        })
        if (selezione in tabella.indices) spinner.setSelection(selezione)
    }

    private fun riempi(spinner: Spinner, voci: List<String>) {
        spinner.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, voci)
    }

    /** Called by the page once its views are set up; nothing more to prepare here. */
    open fun onViewsReady() {}

    fun completeSetup() = onViewsReady()

    /** The largest voltage drop allowed (%), under the name the CEC section page reads it by. */
    fun isAllowed05mm2(): Double = leggiCadutaMassima()

    /** The neutral and protective conductor options, as the CEC section page names them. */
    val primaryCecSetting: Boolean get() = opzioneNeutro
    val secondaryCecSetting: Boolean get() = opzioneProtezione
}
