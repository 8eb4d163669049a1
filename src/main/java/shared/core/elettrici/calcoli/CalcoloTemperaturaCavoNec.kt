package shared.core.elettrici.calcoli

import app.electrical.CableEntry
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.R
import shared.android.calc.model.AmpacityTableNec
import shared.core.elettrici.activity.PortataCavo

/**
 * The NEC cable temperature page: the NEC ampacity (AmpacityTableNec) with the page's spinner
 * positions. The sizes and conductor ratings are offered as for the first laying; [calcola] finds
 * them in the laying chosen.
 */
class CalcoloTemperaturaCavoNec : AmpacityTableNec() {

    /** The ambient temperatures of the correction rows (CableEntry), in °C. */
    object TemperaturaAmbiente {
        fun values(): List<CableEntry> = CableEntry.entries
    }

    /** 0 raceway, cable or earth; 1 free air; 2 on a messenger. */
    var indicePosa: Int
        get() = posaIndex
        set(value) { posaIndex = value }

    /** The position among the ratings of getTemperatureConduttore (60, 75, 90 °C). */
    var indiceTemperaturaConduttore: Int = 0

    /** The ambient temperature row, as the page's temperature spinner (30 °C until set). */
    var indiceTemperaturaAmbiente: Int
        get() = conductorIndex
        set(value) { conductorIndex = value }

    private var temperaturaConduttore = 0.0

    fun getTemperatureConduttore(): Array<String> =
        temperatureNominali.map { "$it °C" }.toTypedArray()

    /** The sizes of the first laying, as the page lists them. */
    override fun getSezioni(): Array<String> = section_awgList

    /** The rating index of the laying chosen for the rating position, -1 where the laying has none. */
    private fun indiceRating(posizione: Int): Int =
        temperatureNominaliList().indexOf(temperatureNominali.getOrElse(posizione) { -1 })

    override fun getTipi(): String {
        val indice = indiceRating(indiceTemperaturaConduttore)
        if (indice < 0) return "-"
        temperaturaIndex = indice
        return super.getTipi()
    }

    /**
     * Sets the size (position in [getSezioni]) and the conductor rating (°C); a size or rating
     * the laying chosen has not gives ParametroNonValidoException.
     */
    @Throws(ParametroNonValidoException::class)
    fun calcola(sezione: Int, temperatura: Double) {
        val nome = section_awgList.getOrNull(sezione)
        val indiceSezione = getSectionNames().indexOf(nome)
        val indiceTemperatura = temperatureNominaliList().indexOf(temperatura.toInt())
        if (indiceSezione < 0 || indiceTemperatura < 0) throw ParametroNonValidoException(R.string.dati_non_validi)
        sezioneIndex = indiceSezione
        temperaturaIndex = indiceTemperatura
        temperaturaConduttore = temperatura
    }

    /** The ampacity Iz of the conductors set by [calcola], with θa and θmax it holds for. */
    @Throws(ParametroNonValidoException::class)
    fun getCorrentePortata(): PortataCavo {
        val portata = calcolaPortata()
        if (portata <= 0) throw ParametroNonValidoException(R.string.dati_non_validi)
        return PortataCavo(portata, CableEntry.entries[conductorIndex].value.toDouble(), temperaturaConduttore)
    }
}
