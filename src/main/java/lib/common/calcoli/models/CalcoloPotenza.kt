package lib.common.calcoli.models

import app.electrical.TipoCorrente
import kotlin.math.sqrt

/**
 * Power formulas on [DatiElettrici].
 */
object CalcoloPotenza {
    /**
     * Apparent power in VA: from the active power, S = P / cos phi; from voltage and current,
     * S = V·I (direct and single-phase) or √3·V·I (three-phase).
     */
    @JvmStatic
    fun calcolaPotenzaApparente(dati: DatiElettrici): Double {
        if (!dati.potenza.isNaN()) return dati.potenza / dati.cosPhi
        val vi = dati.tensione * dati.corrente
        return if (dati.tipologiaCorrente == TipoCorrente.TRIFASE) sqrt(3.0) * vi else vi
    }
}
