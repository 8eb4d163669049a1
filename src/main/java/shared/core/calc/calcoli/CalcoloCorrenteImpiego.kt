package shared.core.calc.calcoli

import lib.common.elettrici.calcoli.DatiCarico
import kotlin.math.sqrt

/**
 * The operating current of a line feeding several loads: the diversity factor times the magnitude
 * of the sum of the loads' currents, their active and reactive parts added separately (cos φ of
 * each). Each load is given the factor and the result, so it can show its share.
 */
class CalcoloCorrenteImpiego(private val fattoreContemporaneita: Double, private val carichi: List<DatiCarico>) {

    fun calcola(): Double {
        var attiva = 0.0
        var reattiva = 0.0
        for (carico in carichi) {
            if (carico.tensione == 0.0) continue
            val corrente = CalcoloCorrente.calcola(carico.parametri)
            val cosPhi = carico.fattorePotenza.valore
            attiva += corrente * cosPhi
            reattiva += corrente * sqrt(1 - cosPhi * cosPhi)
        }
        val totale = fattoreContemporaneita * sqrt(attiva * attiva + reattiva * reattiva)
        for (carico in carichi) {
            carico.fattore = fattoreContemporaneita
            carico.valoreBase = if (totale == 0.0) 1.0 else totale
        }
        return totale
    }
}
