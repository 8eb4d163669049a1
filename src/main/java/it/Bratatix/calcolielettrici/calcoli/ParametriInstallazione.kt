package it.Bratatix.calcolielettrici.calcoli

import app.electrical.CableAmpacityCalculator

/**
 * The choices of the IEC section page that depend on the laying and the insulation: the ambient
 * (or ground) temperatures below the insulation's limit, the reference one to preselect (30 °C in
 * air, 20 °C in the ground), the numbers of circuits and the soil resistivities. The positions are
 * those of [CableAmpacityCalculator]'s lists.
 */
class ParametriInstallazione {
    private var posa: Posa = Posa.predefinita()
    private var isolamento = 0

    /** The numbers of grouped circuits, as texts. */
    val numeroCircuiti: Array<String> = CableAmpacityCalculator.CIRCUIT_COUNTS.map { it.toString() }.toTypedArray()

    fun impostaPosa(posa: Posa) {
        this.posa = posa
    }

    /** 0 PVC, 1 XLPE or EPR. */
    fun impostaIsolamento(isolamento: Int) {
        this.isolamento = isolamento
    }

    /** The temperatures the insulation allows (below 70 °C for PVC, 90 °C for XLPE/EPR), as "30 °C". */
    fun elencoTemperature(): Array<String> {
        val massima = if (isolamento == 0) 70 else 90
        return CableAmpacityCalculator.AMBIENT_TEMPERATURES.filter { it < massima }.map { "$it °C" }.toTypedArray()
    }

    /** The position of the reference temperature: 20 °C in the ground, 30 °C in air. */
    val indiceTemperatura: Int
        get() = CableAmpacityCalculator.AMBIENT_TEMPERATURES.indexOf(if (posa.interrata) 20 else 30)

    companion object {
        /** The soil thermal resistivities, in K·m/W. */
        @JvmField
        val resistivitaTerreno: DoubleArray = CableAmpacityCalculator.SOIL_RESISTIVITIES
    }
}
