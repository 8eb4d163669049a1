package shared.core.calc.calcoli

import app.electrical.TipoCorrente
import lib.common.elettrici.calcoli.DatiCarico
import kotlin.math.sqrt

/**
 * The current of a load: quantity × P / (V · η) in direct current, P / (V · cos φ · η) single-phase,
 * P / (√3 · V · cos φ · η) three-phase.
 */
object CalcoloCorrente {
    @JvmStatic
    fun calcola(parametri: DatiCarico.Parametri): Double {
        val carico = parametri.carico
        val potenzaAssorbita = carico.quantita * carico.potenzaWatt / carico.rendimento
        return when (parametri.tipo) {
            TipoCorrente.CONTINUA -> potenzaAssorbita / parametri.tensione
            TipoCorrente.MONOFASE, TipoCorrente.BIFASE -> potenzaAssorbita / (parametri.tensione * carico.fattorePotenza.valore)
            TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO ->
                potenzaAssorbita / (sqrt(3.0) * parametri.tensione * carico.fattorePotenza.valore)
        }
    }
}
