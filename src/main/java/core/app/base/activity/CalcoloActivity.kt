package core.app.base.activity

import android.app.ProgressDialog
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.RadioButton
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import app.electrical.CurrentSettings
import app.electrical.TipoCorrente
import app.ui.layout.BaseActivity
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.R
import lib.common.utils.EditTextUtils

/**
 * Base of the cable temperature pages (IEC and NEC tabs): the tabs, the load line (type of
 * current, voltage, load in A, W or kW, cos φ, conductor, result) and the operating temperature
 * of the conductor
 *
 *     θ = θa + (θmax - θa) (Ib / Iz)²
 *
 * from the design current Ib, the current capacity Iz, the maximum temperature of the insulation
 * θmax and the ambient temperature θa.
 */
open class CalcoloActivity : BaseActivity() {
    var activityIec: Class<*>? = null
    var activityNec: Class<*>? = null
    /** "IEC" or "NEC": the tab this activity is. */
    var tipoNorma = "IEC"

    lateinit var scrollView: ScrollView
    lateinit var radioContinua: RadioButton
    lateinit var radioMonofase: RadioButton
    lateinit var radioTrifase: RadioButton
    lateinit var tensioneEditText: EditText
    lateinit var caricoEditText: EditText
    /** 0 A, 1 W, 2 kW. */
    lateinit var umisuraCaricoSpinner: Spinner
    lateinit var cosPhiEditText: EditText
    lateinit var cosPhiTextView: TextView
    /** 0 copper, 1 aluminium. */
    lateinit var conduttoreSpinner: Spinner
    lateinit var risultatoTextView: TextView
    lateinit var progressDialog: ProgressDialog

    /** The load of the fields: the current if typed in A, else the active power. */
    val datiCorrente: CurrentSettings
        get() {
            val dati = CurrentSettings()
            dati.system = when {
                radioContinua.isChecked -> TipoCorrente.CONTINUA
                radioTrifase.isChecked -> TipoCorrente.TRIFASE
                else -> TipoCorrente.MONOFASE
            }
            dati.voltage = leggi(tensioneEditText)
            if (!radioContinua.isChecked) dati.cosPhi = leggi(cosPhiEditText)
            val carico = leggi(caricoEditText)
            when (umisuraCaricoSpinner.selectedItemPosition) {
                0 -> dati.current = carico
                1 -> dati.activePower = carico
                else -> dati.activePower = carico * 1000
            }
            return dati
        }

    /** The two tab buttons: the current one is disabled, the other opens its activity. */
    open fun setupTabs(iecTabId: Int, necTabId: Int) {
        val isIec = tipoNorma == "IEC"
        val iecTab = findViewById<Button>(iecTabId)
        val necTab = findViewById<Button>(necTabId)
        iecTab.isEnabled = !isIec
        necTab.isEnabled = isIec
        iecTab.setOnClickListener { apri(activityIec) }
        necTab.setOnClickListener { apri(activityNec) }
    }

    private fun apri(activityClass: Class<*>?) {
        if (activityClass == null || activityClass == javaClass) return
        val intent = Intent(this, activityClass)
        intent.putExtras(getIntent())
        startActivity(intent)
        finish()
    }

    /** The units of the load and the conductors; cos φ follows the type of current. */
    fun setupCalcolo() {
        setActivityTitle(getActivityTitle()?.titleRes)
        EditTextUtils.setItems(umisuraCaricoSpinner, R.string.unit_ampere, R.string.unit_watt, R.string.unit_kilowatt)
        EditTextUtils.setItems(conduttoreSpinner, R.string.rame, R.string.alluminio)
        progressDialog = ProgressDialog(this)
        val aggiornaCosPhi = {
            val alternata = !radioContinua.isChecked
            cosPhiEditText.isEnabled = alternata
            cosPhiTextView.isEnabled = alternata
        }
        for (radio in listOf(radioContinua, radioMonofase, radioTrifase)) {
            radio.setOnCheckedChangeListener { _, _ -> aggiornaCosPhi() }
        }
        aggiornaCosPhi()
    }

    /** True when voltage, load or (in alternating current) cos φ is empty. */
    fun hasParametriMancanti(): Boolean =
        vuoto(tensioneEditText) || vuoto(caricoEditText) || (!radioContinua.isChecked && vuoto(cosPhiEditText))

    fun mostraParametriMancanti() = risultatoTextView.setText(R.string.inserisci_tutti_parametri)

    fun mostraErrore(e: ParametroNonValidoException) {
        risultatoTextView.text = e.getLocalizedErrorMessage(this)
    }

    /** Clears the result. */
    fun aggiornaRisultato() {
        risultatoTextView.text = ""
    }

    /** Shows the operating temperature of the conductor carrying [corrente] A, its capacity [portata] A. */
    @Throws(ParametroNonValidoException::class)
    fun calcola(corrente: Double, portata: Double, temperaturaMassima: Int, temperaturaAmbiente: Int) {
        if (portata <= 0 || corrente <= 0) throw ParametroNonValidoException(R.string.dati_non_validi)
        val rapporto = corrente / portata
        val temperatura = temperaturaAmbiente + (temperaturaMassima - temperaturaAmbiente) * rapporto * rapporto
        risultatoTextView.text = String.format("%s: %s %s", getString(R.string.temperatura_esercizio),
                NumberFormatter.format(1, 0, temperatura), getString(R.string.unit_gradi_celsius))
        progressDialog.dismiss()
    }

    private fun vuoto(editText: EditText) = editText.text.toString().trim().isEmpty()

    private fun leggi(editText: EditText): Double = try {
        EditTextUtils.readDouble(editText)
    } catch (e: Exception) {
        if (e is ParametroNonValidoException) throw e
        throw ParametroNonValidoException(R.string.dati_non_validi)
    }
}
