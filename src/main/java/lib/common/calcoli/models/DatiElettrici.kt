package lib.common.calcoli.models

import app.electrical.TipoCorrente
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import it.Bratatix.calcolielettrici.R

/**
 * The data of a power calculation: the type of current and either the active power or the voltage
 * and the current, with the cos phi. A value not given stays NaN.
 */
class DatiElettrici {
    var tipologiaCorrente: TipoCorrente = TipoCorrente.MONOFASE
    var potenza = Double.NaN
        private set
    var tensione = Double.NaN
        private set
    var corrente = Double.NaN
        private set
    var cosPhi = 1.0
        private set

    /** Active power in W. */
    fun impostaPotenza(potenza: Double) {
        if (potenza <= 0) throw ParametroNonValidoException(R.string.potenza_non_valida)
        this.potenza = potenza
    }

    /** Voltage in V. */
    fun impostaTensione(tensione: Double) {
        if (tensione <= 0) throw ParametroNonValidoException(R.string.tensione_non_valida)
        this.tensione = tensione
    }

    /** Current in A. */
    fun impostaCorrente(corrente: Double) {
        if (corrente <= 0) throw ParametroNonValidoException(R.string.corrente_non_valida)
        this.corrente = corrente
    }

    /** cos phi, in (0, 1]; not read for direct current. */
    fun impostaCosPhi(cosPhi: Double) {
        if (tipologiaCorrente == TipoCorrente.CONTINUA) return
        if (cosPhi <= 0 || cosPhi > 1) throw ParametroNonValidoException(R.string.cosphi_non_valido)
        this.cosPhi = cosPhi
    }
}
