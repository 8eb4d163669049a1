package it.Bratatix.calcolielettrici.calcoli

import app.electrical.CableAmpacityCalculator
import app.electrical.ConductorMaterial

/**
 * The IEC ampacity page's calculation: [CableAmpacityCalculator] (IEC 60364-5-52) set through the
 * page's spinner positions: laying, insulation (0 PVC, 1 XLPE/EPR), loaded conductors (0 two,
 * 1 three), section, conductor (0 copper, 1 aluminium), ambient temperature and grouped circuits.
 */
class CalcoloPortata {
    private val calcolo = CableAmpacityCalculator()
    private val parametri = ParametriInstallazione()
    private var modalita = 0

    var isolante: Int = 0
    var conduttoriPerCircuito: Int = 0
    var sezione: Int = 0
    var conduttore: Int = 0
    /** The ambient (ground) temperature, a position of [elencoTemperature]; the reference one until chosen. */
    var temperatura: Int = parametri.indiceTemperatura
    var numCircuiti: Int = 0

    fun impostaPosa(posa: Posa) {
        val interrataPrima = calcolo.installation.buried
        calcolo.installation = posa.metodo
        parametri.impostaPosa(posa)
        // Air and ground have different reference temperatures.
        if (posa.interrata != interrataPrima) temperatura = parametri.indiceTemperatura
    }

    /** The kind of result asked (0: the capacity of the section); kept as set. */
    fun impostaModalita(modalita: Int) {
        this.modalita = modalita
    }

    /** The sections offered, in mm². */
    fun elencoSezioni(): DoubleArray = calcolo.sezioni()

    fun elencoTemperature(): Array<String> {
        parametri.impostaIsolamento(isolante)
        return parametri.elencoTemperature()
    }

    fun elencoNumCircuiti(): Array<String> = parametri.numeroCircuiti

    // ---- The same settings under the names the cable temperature page (IEC) uses ----

    fun setTipo(tipo: Int) = impostaModalita(tipo)

    fun setPosa(posa: Posa) = impostaPosa(posa)

    var isolamento: Int
        get() = isolante
        set(value) { isolante = value }

    /** 0 two loaded conductors (direct current, single phase), 1 three (three-phase). */
    var trifase: Int
        get() = conduttoriPerCircuito
        set(value) { conduttoriPerCircuito = value }

    /** The grouped circuits, a position of [elencoNumCircuiti]. */
    var raggruppamento: Int
        get() = numCircuiti
        set(value) { numCircuiti = value }

    fun getSezioni(): DoubleArray = elencoSezioni()

    fun getTemperatureDisponibili(): Array<String> = elencoTemperature()

    /** The ambient (ground) temperature chosen, in °C. */
    fun getTemperaturaAmbiente(): Int = CableAmpacityCalculator.AMBIENT_TEMPERATURES[temperatura]

    fun getPortata(): Double = calcolaPortata()

    /** The capacity of one line of the chosen conductors, in A. */
    fun calcolaPortata(): Double {
        calcolo.insulation = isolante
        calcolo.conductorsPerCircuit = conduttoriPerCircuito
        calcolo.positionIndex = sezione
        calcolo.material = if (conduttore == 0) ConductorMaterial.RAME else ConductorMaterial.ALLUMINIO
        calcolo.temperatureIndex = temperatura
        calcolo.circuitCountIndex = numCircuiti
        return calcolo.calculateCapacity()
    }
}
