package core.app.base.calcoli

import app.electrical.CurrentSettings
import app.electrical.TipoCorrente
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.R
import kotlin.math.sqrt

object CorrenteUtils {

    /** The current of the active power at the voltage: P / V, P / (V cos φ), P / (√3 V cos φ). */
    @JvmStatic
    @Throws(ParametroNonValidoException::class)
    fun calcolaCorrente(dati: CurrentSettings): Double {
        val k = when (dati.system) {
            TipoCorrente.CONTINUA -> 1.0
            TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> sqrt(3.0) * dati.cosPhi
            else -> dati.cosPhi
        }
        val corrente = dati.activePower / (k * dati.voltage)
        if (corrente.isNaN() || corrente.isInfinite() || corrente <= 0) throw ParametroNonValidoException(R.string.dati_non_validi)
        return corrente
    }
}
