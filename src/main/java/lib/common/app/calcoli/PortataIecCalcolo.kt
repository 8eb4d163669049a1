package lib.common.app.calcoli

import app.electrical.CableAmpacityCalculator
import app.electrical.ConductorMaterial
import it.Bratatix.calcolielettrici.calcoli.Posa

/**
 * The IEC insulated conductors ampacity page: [CableAmpacityCalculator] (IEC 60364-5-52) set
 * through the page's spinner positions.
 */
class PortataIecCalcolo {
    private val calcolo = CableAmpacityCalculator()

    var posa: Posa = Posa.posaIec16
        set(value) {
            field = value
            calcolo.setPosa(value)
        }
    /** 0 PVC, 1 XLPE/EPR. */
    var isolamentoIndex: Int
        get() = calcolo.insulation
        set(value) { calcolo.insulation = value }
    var sezioneIndex: Int
        get() = calcolo.positionIndex
        set(value) { calcolo.positionIndex = value }
    /** The reference temperature of the laying: 20 °C in the ground, 30 °C in air. */
    val temperaturaIndex: Int get() = calcolo.temperaturaDefaultIndex
    val circuiti: Array<String> get() = calcolo.numeroCircuiti

    init {
        calcolo.setPosa(posa)
    }

    fun getSezioni(): DoubleArray = calcolo.sezioni()

    fun getTemperatureValues(): List<String> = calcolo.temperature

    /**
     * The capacity in A: [conduttoriCaricati] 0 two, 1 three loaded conductors; temperature, circuits
     * and soil resistivity as positions of their lists.
     */
    fun calcolaPortata(conduttore: ConductorMaterial, conduttoriCaricati: Int, temperatura: Int,
                       circuiti: Int, resistivita: Int): Double {
        calcolo.setPosa(posa)
        calcolo.material = conduttore
        calcolo.conductorsPerCircuit = conduttoriCaricati
        calcolo.temperatureIndex = temperatura
        calcolo.circuitCountIndex = circuiti
        calcolo.soilResistivity = resistivita
        return calcolo.calculateCapacity()
    }

    companion object {
        /** The soil thermal resistivities, K·m/W. */
        val resistivitaSuolo: List<Double> = CableAmpacityCalculator.SOIL_RESISTIVITIES.toList()
    }
}
