package it.Bratatix.calcolielettrici.ui.pages.main

import android.os.Bundle
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import app.electrical.CableEntry
import app.electrical.CableSizing
import app.electrical.CurrentSettings
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.R
import lib.common.utils.EditTextUtils
import views.setOnItemSelected

/**
 * Base of the NEC cable section, distributed-load section and protective-device pages: the NEC
 * ampacity calculator (CableSizing) and the spinners of its tables (installation, ambient and
 * conductor temperature, number of conductors, largest size), whose positions it reads as its
 * indices.
 */
open class FragmentCalcoloSezioneAvanzataBaseNec : FragmentCalcoloSezioneAvanzataBase() {

    // ---- Spinners whose selection FragmentStateRestorer (kind 12) puts back ----

    lateinit var temperaturaAmbienteSpinner: Spinner
    lateinit var temperaturaConduttoreSpinner: Spinner
    var maxSezioneSpinner: Spinner? = null

    /** One calculator for the whole life of the page. */
    val cableSizing = CableSizing()

    /**
     * Fills the NEC spinners: installation (0 in raceway, cable or earth, 1 in free air, 2 on a
     * messenger), ambient temperature (26-30 °C selected), the conductor temperature ratings of the
     * installation with, in [tipi], the insulation types of the rating chosen, the number of
     * current-carrying conductors, and the largest size of the installation, from the largest
     * down. The lists that depend on the installation are refilled when it changes.
     */
    fun impostaSpinner(posa: Spinner, temperaturaAmbiente: Spinner, temperaturaConduttore: Spinner,
                       tipi: TextView?, numeroConduttori: Spinner, maxSezione: Spinner?) {
        temperaturaAmbienteSpinner = temperaturaAmbiente
        temperaturaConduttoreSpinner = temperaturaConduttore
        maxSezioneSpinner = maxSezione
        EditTextUtils.setItemsFromIds(posa, R.string.posa_canaletta_cavo_terra, R.string.posa_aria_libera, R.string.posa_messenger)
        val celsius = getString(R.string.unit_gradi_celsius)
        EditTextUtils.setItems(temperaturaAmbiente, CableEntry.entries.map { "${it.name} $celsius" })
        temperaturaAmbiente.setSelection(4)
        EditTextUtils.setItems(numeroConduttori, CableSizing.groupingLabels)

        val aggiornaTipi = {
            if (tipi != null) {
                val laying = posa.selectedItemPosition.coerceAtLeast(0)
                val material = spinnerConduttore().selectedConductor.ordinal
                val rating = temperaturaConduttore.selectedItemPosition.coerceAtLeast(0)
                tipi.text = CableSizing.isolamenti[laying][material].getOrNull(rating) ?: ""
            }
        }
        val aggiornaPosa = {
            cableSizing.layingIndex = posa.selectedItemPosition.coerceAtLeast(0)
            val rating = temperaturaConduttore.selectedItemPosition
            val ratings = cableSizing.temperatureNominaliList()
            EditTextUtils.setItems(temperaturaConduttore, ratings.map { "$it $celsius" })
            temperaturaConduttore.setSelection(if (rating in ratings.indices) rating else ratings.size - 1)
            if (maxSezione != null) {
                val sezione = maxSezione.selectedItemPosition
                val nomi = cableSizing.getSectionNames().reversed()
                EditTextUtils.setItems(maxSezione, nomi)
                if (sezione in nomi.indices) maxSezione.setSelection(sezione)
            }
            aggiornaTipi()
        }
        aggiornaPosa()
        posa.setOnItemSelected { aggiornaPosa() }
        temperaturaConduttore.setOnItemSelected { aggiornaTipi() }
        registraSpinnerStato(posa, temperaturaAmbiente, temperaturaConduttore, numeroConduttori, maxSezione)
    }

    fun inizializzaSpinner(posa: Spinner, temperaturaAmbiente: Spinner, temperaturaConduttore: Spinner,
                           tipi: TextView?, numeroConduttori: Spinner, maxSezione: Spinner?) =
        impostaSpinner(posa, temperaturaAmbiente, temperaturaConduttore, tipi, numeroConduttori, maxSezione)

    /** The line with its cable, as readLineParameters. */
    @Throws(NessunParametroException::class, ParametroNonValidoException::class)
    fun getTipoCorrente(carico: EditText?, umisura: Spinner?): CurrentSettings = readLineParameters(carico, umisura)

    /** The largest voltage drop allowed (%), as the NEC section page reads it. */
    val umisuraCaduta: Double get() = leggiCadutaMassima()

    /** The neutral and protective conductor options, as the NEC section page names them. */
    val maxCadutaNormativaProtezione: Boolean get() = opzioneNeutro
    val maxCorrenteCortocircuitoProtezione: Boolean get() = opzioneProtezione

    /** Called by the page once its views are set up; the inputs need nothing more here. */
    open fun sbloccaInput() {}

    fun inizializzaCampi(savedInstanceState: Bundle?) = ripristinaStato(savedInstanceState)
}
