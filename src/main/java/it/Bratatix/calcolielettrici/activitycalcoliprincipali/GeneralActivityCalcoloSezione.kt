package it.Bratatix.calcolielettrici.activitycalcoliprincipali

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import app.electrical.Cable
import app.electrical.CableAmpacityCalculator
import app.electrical.CableSectionCalculator
import app.electrical.CurrentSettings
import app.electrical.PoleType
import app.electrical.TipoCorrente
import app.ui.layout.BaseActivity
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.androidutilsx.exceptions.NessunParametroException
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.calcoli.Sezione
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner
import it.Bratatix.calcolielettrici.view.LunghezzaSpinner
import it.Bratatix.calcolielettrici.view.TipoCorrenteView
import lib.common.utils.EditTextUtils
import kotlin.math.sqrt

/**
 * Base of the IEC section page ([ActivityCalcoloSezioneIEC]), with a tab for the NEC one: the load
 * and line fields, and the calculation: the smallest section (and number of conductors in
 * parallel) whose capacity, after the corrections of the laying, carries the load current with the
 * voltage drop within the limit ([CableSectionCalculator] on [CableAmpacityCalculator]), with the
 * neutral and protective conductors that go with it.
 */
abstract class GeneralActivityCalcoloSezione : BaseActivity() {
    var classeActivityIec: Class<*>? = null
    var classeActivityNec: Class<*>? = null
    /** "IEC" or "NEC": the standard of this page. */
    var tipoNormative = "IEC"

    lateinit var cosPhiEditText: EditText
    lateinit var cosphiTextView: TextView
    lateinit var tensioneEditText: EditText
    lateinit var caricoEditText: EditText
    lateinit var lunghezzaEditText: EditText
    lateinit var lunghezzaSpinner: LunghezzaSpinner
    lateinit var cadutaTensioneEditText: EditText
    lateinit var tipoCorrenteView: TipoCorrenteView
    lateinit var conduttoreSpinner: ConduttoreSpinner
    lateinit var umisuraCaricoSpinner: Spinner
    lateinit var umisuraCadutaTensioneSpinner: Spinner

    /** The tab of the other standard opens its page, with the same extras, in place of this one. */
    fun createOptionMenu(iecTabId: Int, necTabId: Int) {
        val isIec = tipoNormative == "IEC"
        val iecTab = findViewById<Button>(iecTabId)
        val necTab = findViewById<Button>(necTabId)
        iecTab.isEnabled = !isIec
        necTab.isEnabled = isIec
        iecTab.setOnClickListener { apri(classeActivityIec) }
        necTab.setOnClickListener { apri(classeActivityNec) }
    }

    private fun apri(activityClass: Class<*>?) {
        val intent = Intent(this, activityClass)
        intent.putExtras(getIntent())
        startActivity(intent)
        finish()
    }

    /** The title of the catalogue element the page was opened for. */
    fun inizializzaViews() {
        setActivityTitle(getActivityTitle()?.titleRes)
    }

    /** Fills the unit spinners (load: W, kW, A, HP; drop: %, V) once the fields are assigned. */
    fun configuraViews() {
        EditTextUtils.setItems(this, umisuraCaricoSpinner,
            intArrayOf(R.string.unit_watt, R.string.unit_kilowatt, R.string.unit_ampere, R.string.unit_horsepower))
        EditTextUtils.setItems(this, umisuraCadutaTensioneSpinner, arrayOf("%", getString(R.string.unit_volt)))
        registerEditTexts(tensioneEditText, caricoEditText, cosPhiEditText, lunghezzaEditText, cadutaTensioneEditText)
        aggiornaCosPhi(tipoCorrenteView.getSelectedItem())
        tipoCorrenteView.setOnItemSelectedListener { aggiornaCosPhi(it) }
    }

    private fun aggiornaCosPhi(tipo: TipoCorrente?) {
        val alternata = tipo != TipoCorrente.CONTINUA
        cosPhiEditText.isEnabled = alternata
        cosphiTextView.isEnabled = alternata
    }

    /** The load of the fields: type of current, voltage, cos phi and current (from the power if given so). */
    private fun leggiDatiCorrente(): CurrentSettings {
        val dati = CurrentSettings()
        dati.system = tipoCorrenteView.getSelectedItem()
        dati.voltage = EditTextUtils.readDouble(tensioneEditText)
        if (dati.system != TipoCorrente.CONTINUA) dati.cosPhi = EditTextUtils.readDouble(cosPhiEditText)
        val valore = EditTextUtils.readDouble(caricoEditText)
        val potenza = when (umisuraCaricoSpinner.selectedItemPosition) {
            1 -> valore * 1000
            2 -> null
            3 -> valore * 745.7
            else -> valore
        }
        dati.current = if (potenza == null) valore else when (dati.system) {
            TipoCorrente.CONTINUA -> potenza / dati.voltage
            TipoCorrente.MONOFASE, TipoCorrente.BIFASE -> potenza / (dati.voltage * dati.cosPhi)
            TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> potenza / (sqrt(3.0) * dati.voltage * dati.cosPhi)
        }
        return dati
    }

    /** The drop limit in percent of the voltage (the field in % or in V). */
    private fun leggiCadutaMassima(tensione: Double): Double {
        val caduta = EditTextUtils.readDouble(cadutaTensioneEditText)
        return if (umisuraCadutaTensioneSpinner.selectedItemPosition == 1) caduta * 100 / tensione else caduta
    }

    /** Sizes the line and shows the conductors, the currents and the drop found. */
    fun calcola() {
        hideKeyboard()
        if (isCalculationBlocked()) {
            showBlockedMessage()
            return
        }
        val pagina = this as ActivityCalcoloSezioneIEC
        try {
            val dati = leggiDatiCorrente()
            val cavo = Cable()
            cavo.setMaterial(conduttoreSpinner.getSelectedConductor())
            cavo.setLength(lunghezzaSpinner.getSelectedItem().toMeters(EditTextUtils.readDouble(lunghezzaEditText)))
            cavo.setCableType(if (pagina.posa.unipolare) PoleType.UNIPOLARE else PoleType.TRIPOLARE)
            dati.cable = cavo

            val portata = CableAmpacityCalculator()
            portata.installation = pagina.posa.metodo
            portata.material = cavo.material
            portata.insulation = findViewById<Spinner>(R.id.isolamento_spinner).selectedItemPosition
            portata.temperatureIndex = findViewById<Spinner>(R.id.temperatura_ambiente_spinner).selectedItemPosition
            portata.soilResistivity = findViewById<Spinner>(R.id.resistivita_suolo_spinner).selectedItemPosition
            portata.circuitCountIndex = findViewById<Spinner>(R.id.num_circuiti_spinner).selectedItemPosition
            portata.conductorsPerCircuit = when (dati.system) {
                TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> 1
                else -> 0
            }

            val calcolo = CableSectionCalculator(1)
            calcolo.calculator = portata
            calcolo.sectionValues = portata.availableSections
            calcolo.inputs = dati
            calcolo.setMaxVoltageDrop(leggiCadutaMassima(dati.voltage))
            val risultato = calcolo.doPreCalcolo()

            val ampere = " " + getString(R.string.unit_ampere)
            findViewById<TextView>(R.id.sezione_fase_textview).text = pagina.formatSezione(Sezione(risultato.cavoFase))
            findViewById<TextView>(R.id.sezione_neutro_textview).text = pagina.formatSezione(risultato.cavoNeutro?.let { Sezione(it) })
            findViewById<TextView>(R.id.sezione_pe_textview).text = pagina.formatSezione(Sezione(risultato.cavoPe))
            findViewById<TextView>(R.id.corrente_textview).text = NumberFormatter.format(risultato.correnteCaricoAmpere, 2) + ampere
            findViewById<TextView>(R.id.portata_textview).text = NumberFormatter.format(risultato.portataTotaleAmpere, 2) + ampere
            findViewById<TextView>(R.id.caduta_textview).text = NumberFormatter.format(risultato.cadutaTensione.outputVoltage, 2) + " %"
            pagina.resultsTable?.show(findViewById(R.id.scrollview))
        } catch (e: NessunParametroException) {
            showMissingParameterError()
        } catch (e: ParametroNonValidoException) {
            showInvalidParameterError(e)
        }
    }

    /** The screenshots build shows its screenshot screen here; this build has none, so the page stays. */
    fun showScreenshotsActivity() {
    }
}
