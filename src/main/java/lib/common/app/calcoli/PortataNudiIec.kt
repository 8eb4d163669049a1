package lib.common.app.calcoli

import app.electrical.InstallationLayout
import app.electrical.PortataData
import it.Bratatix.calcolielettrici.calcoli.Posa

/**
 * Current-carrying capacity of mineral-insulated cables, IEC page: the IEC 60364-5-52
 * mineral-insulated tables held by [PortataData], series 750 V heavy duty. tipo 0 = bare exposed
 * to touch (sheath 70 °C), 1 = bare not exposed to touch (sheath 105 °C). A posa of reference
 * method C reads the clipped-direct column, any other the free-air (E/F) one.
 */
class PortataNudiIec {
    var posa: Posa? = null
    var tipo = 0
    var sezione = 0
    var temperatura = 4
    var circuiti = 0
    /** 0 = two loaded conductors, 1 = three. */
    var conduttoriCaricati = 1

    /** One grouping factor for each number of circuits, 1 to 9. */
    val tipiPosa: DoubleArray = PortataData.fattoriGruppo.copyOf(9)

    /** The ambient temperatures offered for the current tipo, °C, as the spinner shows them. */
    fun getTemperatureValues(): Array<String> =
        PortataData.temperature.take(fattoriTemperatura().size).map { it.toString() }.toTypedArray()

    private fun fattoriTemperatura(): DoubleArray =
        if (tipo == 1) PortataData.fattori105 else PortataData.fattori70

    fun calcolaPortata(): Double {
        val tabella = if (posa?.metodoRiferimento == InstallationLayout.C) PortataData.metodoC
                      else PortataData.metodoEF
        return tabella[1][tipo + 1][conduttoriCaricati][sezione] *
                fattoriTemperatura()[temperatura] * tipiPosa[circuiti]
    }

    companion object {
        val sezioni: List<Double> = PortataData.sezioni
    }
}
