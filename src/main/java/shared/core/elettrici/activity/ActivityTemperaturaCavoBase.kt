package shared.core.elettrici.activity

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import app.electrical.TipoCorrente
import app.ui.layout.BaseActivity
import it.Bratatix.androidutils.NumberFormatter
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.R
import it.Bratatix.calcolielettrici.view.ConduttoreSpinner
import it.Bratatix.calcolielettrici.view.TipoCorrenteView
import it.Bratatix.calcolielettrici.view.TypedSpinner
import it.lannono.androidutils.unit.Ampere
import it.lannono.androidutils.unit.Horsepower
import it.lannono.androidutils.unit.UmisuraCorrente
import it.lannono.androidutils.unit.UmisuraKiloVoltAmpere
import it.lannono.androidutils.unit.UmisuraKilowatt
import it.lannono.androidutils.unit.UmisuraPotenzaApparente
import it.lannono.androidutils.unit.UmisuraPotenzaAttiva
import it.lannono.androidutils.unit.UmisuraPotenzaReattiva
import it.lannono.androidutils.unit.UmisuraVoltAmpere
import it.lannono.androidutils.unit.UmisuraVoltAmpereReattivi
import it.lannono.androidutils.unit.UmisuraWatt
import lib.common.utils.EditTextUtils
import kotlin.math.sqrt

/**
 * Base of the cable temperature activities (IEC and NEC tabs). A tab hands over the views of its
 * line (current type, voltage, load and its unit, power factor, conductor, result) and gets the
 * tabs, the load units that follow the current type, and the operating temperature of the
 * conductor
 *
 *     θ = θa + (θmax - θa) (Ib / Iz)²
 *
 * from the design current Ib of the load, the current capacity Iz, the maximum temperature of the
 * insulation θmax and the ambient temperature θa (carried by [PortataCavo]).
 */
abstract class ActivityTemperaturaCavoBase : BaseActivity() {
    var activityPrincipale: Class<*>? = null
    var activitySecondaria: Class<*>? = null
    /** "IEC" or "NEC": the tab this activity is. */
    var tab = "IEC"

    lateinit var scrollView: ScrollView
    lateinit var tipoCorrenteView: TipoCorrenteView
    lateinit var tensioneEditText: EditText
    lateinit var caricoEditText: EditText
    lateinit var umisuraCaricoSpinner: Spinner
    lateinit var cosPhiEditText: EditText
    lateinit var cosPhiTextView: TextView
    lateinit var conduttoreSpinner: ConduttoreSpinner
    lateinit var risultatoTextView: TextView

    val unitaMisuraCorrente: String get() = getString(R.string.unit_ampere)

    /** The load as typed: its value and the unit chosen for it. */
    class Carico(val valore: Double, val unita: Any?)

    object UnitaMisuraCarico {
        @Throws(ParametroNonValidoException::class)
        fun leggiCarico(editText: EditText, spinner: Spinner): Carico =
            Carico(leggi(editText), spinner.selectedItem)
    }

    /** The two tab buttons: the current one is disabled, the other opens its activity. */
    fun impostaTabs(iecTabId: Int, necTabId: Int) {
        val isIec = tab == "IEC"
        val iecTab = findViewById<Button>(iecTabId)
        val necTab = findViewById<Button>(necTabId)
        iecTab.isEnabled = !isIec
        necTab.isEnabled = isIec
        iecTab.setOnClickListener { apri(activityPrincipale) }
        necTab.setOnClickListener { apri(activitySecondaria) }
    }

    private fun apri(activityClass: Class<*>?) {
        if (activityClass == null || activityClass == javaClass) return
        val intent = Intent(this, activityClass)
        intent.putExtras(getIntent())
        startActivity(intent)
        finish()
    }

    /** The title of the catalogue element the page was opened for. */
    fun preparaLayout() {
        setActivityTitle(getActivityTitle()?.titleRes)
    }

    /** The load units and the power factor follow the current type, now and at every change. */
    fun inizializzaViews() {
        val onType: (TipoCorrente) -> Unit = { tipo ->
            aggiornaUnitaCarico(tipo)
            val alternata = tipo != TipoCorrente.CONTINUA
            cosPhiEditText.isEnabled = alternata
            cosPhiTextView.isEnabled = alternata
        }
        tipoCorrenteView.setOnItemSelectedListener { tipo -> onType(tipo) }
        onType(tipoCorrenteView.selectedItem)
    }

    private fun aggiornaUnitaCarico(tipo: TipoCorrente) {
        val spinner = umisuraCaricoSpinner as? TypedSpinner ?: return
        if (tipo == TipoCorrente.CONTINUA) {
            spinner.setItems(Ampere.instance, UmisuraWatt.instance, UmisuraKilowatt.instance, Horsepower.instance)
        } else {
            spinner.setItems(
                Ampere.instance, UmisuraWatt.instance, UmisuraKilowatt.instance, Horsepower.instance,
                UmisuraVoltAmpere.instance, UmisuraKiloVoltAmpere.instance, UmisuraVoltAmpereReattivi.instance
            )
        }
    }

    /** The value of the field within [range]; ParametroNonValidoException otherwise. */
    @Throws(ParametroNonValidoException::class)
    fun EditText.getDouble(range: ClosedFloatingPointRange<Double>): Double {
        val valore = leggi(this)
        if (valore !in range) throw ParametroNonValidoException(R.string.dati_non_validi)
        return valore
    }

    /** A number shown by a spinner item. */
    interface ValoreNumerico {
        val numero: Double
    }

    /** The selected item as a number: its own value, else the number its text begins with. */
    fun Spinner.getSelectedItemAsDouble(): ValoreNumerico? {
        val item = selectedItem ?: return null
        if (item is ValoreNumerico) return item
        val testo = Regex("^\\s*-?[0-9]+([.,][0-9]+)?").find(item.toString())?.value ?: return null
        val valore = testo.trim().replace(',', '.').toDouble()
        return object : ValoreNumerico {
            override val numero = valore
        }
    }

    /** cos φ of the field (0 < cos φ <= 1), 1 for direct current. */
    @Throws(ParametroNonValidoException::class)
    fun leggiCosPhi(editText: EditText, correnteContinua: Boolean): Double {
        if (correnteContinua) return 1.0
        val cosPhi = leggi(editText)
        if (cosPhi <= 0 || cosPhi > 1) throw ParametroNonValidoException(R.string.cosphi_non_valido)
        return cosPhi
    }

    /**
     * The design current of the load at [tensione] and the operating temperature it brings the
     * cable of [portata] to, as the result text.
     */
    @Throws(ParametroNonValidoException::class)
    fun correntePerRiscaldamento(tensione: Double, carico: Carico, cosPhi: Double, trifase: Boolean, portata: PortataCavo): String {
        val k = if (trifase) sqrt(3.0) else 1.0
        val corrente = when (val unita = carico.unita) {
            is UmisuraCorrente -> unita.toAmpere(carico.valore)
            is UmisuraPotenzaAttiva -> unita.toWatt(carico.valore) / (k * tensione * cosPhi)
            is UmisuraPotenzaApparente -> unita.toVoltAmpere(carico.valore) / (k * tensione)
            is UmisuraPotenzaReattiva -> unita.toVar(carico.valore) / (k * tensione * sqrt(1 - cosPhi * cosPhi))
            else -> throw ParametroNonValidoException(R.string.dati_non_validi)
        }
        if (corrente.isNaN() || corrente.isInfinite() || corrente <= 0 || portata.ampere <= 0) {
            throw ParametroNonValidoException(R.string.dati_non_validi)
        }
        val ambiente = portata.temperaturaAmbiente
        val rapporto = corrente / portata.ampere
        val temperatura = ambiente + (portata.temperaturaMassima - ambiente) * rapporto * rapporto
        return String.format("%s: %s %s", getString(R.string.temperatura_esercizio),
                NumberFormatter.format(1, 0, temperatura), getString(R.string.unit_gradi_celsius))
    }

    fun setRisultati(testo: String) {
        risultatoTextView.text = testo
    }

    fun setRisultati(testo: Int) {
        risultatoTextView.setText(testo)
    }

    private companion object {
        @Throws(ParametroNonValidoException::class)
        fun leggi(editText: EditText): Double = try {
            EditTextUtils.readDouble(editText)
        } catch (e: Exception) {
            if (e is ParametroNonValidoException) throw e
            throw ParametroNonValidoException(R.string.dati_non_validi)
        }
    }
}

/**
 * The current capacity Iz of a cable (A) with the ambient temperature θa and the maximum
 * temperature of its insulation θmax (°C) it holds for; shown as the capacity.
 */
class PortataCavo(val ampere: Double, val temperaturaAmbiente: Double, val temperaturaMassima: Double) {
    override fun toString(): String = NumberFormatter.format(1, 0, ampere)
}
