package app.electrical

import it.Bratatix.calcolielettrici.R
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException

class PowerSupply {
    var tensioneAlimentazione: Double = 0.0
    var tensioneUscita: Double = 0.0
    var assorbimento: Double = 0.0

    /**
     * Every field stays 0.0 here, which validaParametri rejects until each is set.
     */
    @Suppress("unused")
    constructor() {
        tensioneAlimentazione = 0.0
        tensioneUscita = 0.0
        assorbimento = 0.0
    }

    /**
     * tipoParametro 1 stores parametro as a percentage of tensione (12 and 3 give 25), and 3
     * stores the sum. Any other value clamps parametro to tensione first. A zero tensione yields
     * Infinity or NaN, not an exception.
     */
    constructor(
        tensione: Double,
        parametro: Double,
        tipoParametro: Int
    ) {
        when (tipoParametro) {
            1 -> {
                tensioneAlimentazione = tensione
                tensioneUscita = parametro
                assorbimento = (100 * parametro) / tensione
            }
            3 -> {
                tensioneAlimentazione = tensione
                tensioneUscita = parametro
                assorbimento = parametro + tensione
            }
            else -> {
                // E.g. tensione 10 and parametro 4 give fields 4, 40 and 6, while parametro 15
                // clamps to 10, giving 10, 100 and 0.
                val parametroLimitato = if (parametro < tensione) parametro else tensione
                tensioneAlimentazione = parametroLimitato
                tensioneUscita = (100 * parametroLimitato) / tensione
                assorbimento = tensione - parametroLimitato
            }
        }
    }

    /**
     * Returns factor * tensioneAlimentazione + tensioneUscita: MCB at posa 0 with 4 and 40 gives
     * 1.25 * 4 + 40 = 45. A posa other than 0 or 1 throws.
     */
    fun getAssorbimentoInA(posa: Int, ratingProtezione: ProtectionRating): Double {
        val fattoreProtezione = when (ratingProtezione) {
            ProtectionRating.RATED ->
                when (posa) {
                    0 -> 1.0
                    1 -> 1.1764705882352942
                    else -> throw java.lang.IllegalArgumentException("Indice posa non gestito: $posa")
                }
            ProtectionRating.RATING_80 ->
                when (posa) {
                    0 -> 1.25
                    1 -> 1.4285714285714286
                    else -> throw java.lang.IllegalArgumentException("Indice posa non gestito: $posa")
                }
            else -> throw java.lang.IllegalArgumentException("Rating protezione non gestito: $ratingProtezione")
        }
        return fattoreProtezione * tensioneAlimentazione + tensioneUscita
    }

    /**
     * Uses the same factors as posa 0 in getAssorbimentoInA.
     */
    fun getAssorbimentoNominaleInA(tipoProtezione: ProtectionRating): Double {
        val fattoreProtezione = when (tipoProtezione) {
            ProtectionRating.RATED -> 1.0
            ProtectionRating.RATING_80 -> 1.25
            else -> throw java.lang.IllegalArgumentException("Rating protezione non gestito: $tipoProtezione")
        }
        return fattoreProtezione * tensioneAlimentazione + tensioneUscita
    }

    /** [getAssorbimentoInA] under the name [CableSelector2] calls it by. */
    fun adjustedCurrent(posa: Int, ratingProtezione: ProtectionRating): Double = getAssorbimentoInA(posa, ratingProtezione)

    /** [getAssorbimentoNominaleInA] under the name [CableSelector2] calls it by. */
    fun ratedCurrent(tipoProtezione: ProtectionRating): Double = getAssorbimentoNominaleInA(tipoProtezione)

    /** The load current ([absorption]) under the name [CableSelector2] reads it by. */
    val cosPhi: Double get() = absorption

    /** The drop in volts ([tensioneAlimentazione]) and the voltage at the load ([assorbimento]) under the names the pages read. */
    val supplyVoltage: Double get() = tensioneAlimentazione
    val absorption: Double get() = assorbimento

    /** The load current ([absorption]) under the name the CEC protective-device page reads it by. */
    val corrente: Double get() = assorbimento

    /** As a voltage drop: the drop in percent of the supply voltage ([tensioneUscita]), as the sizing searches read it. */
    val outputVoltage: Double get() = tensioneUscita
    /**
     * The two values the IEC section page shows: for a voltage drop the drop in percent and the
     * voltage at the load; for the power loss (tipoParametro 1) the power lost and its percent.
     */
    val first: Double get() = tensioneUscita
    val second: Double get() = assorbimento

    fun setAssorbimentoInA(assorbimento: Double) {
        if (assorbimento <= 0)
            throw ParametroNonValidoException(assorbimento, R.string.assorbimento)
        this.assorbimento = assorbimento
    }

    /**
     * tensioneUscita must already be set because it is the DC voltage of the current calculation.
     * The result is stored in amps and still passes the positive check.
     */
    fun setAssorbimentoInW(potenza: Double) {
        if (potenza <= 0)
            throw ParametroNonValidoException(potenza, R.string.assorbimento)
        if (tensioneUscita == 0.0)
            throw Exception("Tensione uscita non inpostata")

        val datiCalcolo = CurrentSettings().apply {
            system = TipoCorrente.CONTINUA
            activePower = potenza
            voltage = tensioneUscita
        }
        val corrente_A = ElectricalSolver.computeCurrent(datiCalcolo)
        setAssorbimentoInA(corrente_A)
    }

    /**
     * The zero checks are exact, so only unset values fail. The output voltage must also stay
     * below the supply voltage.
     */
    fun validaParametri() {
        if (tensioneAlimentazione == 0.0)
            throw Exception("Tensione alimentazione non inpostata")
        if (tensioneUscita == 0.0)
            throw Exception("Tensione uscita non inpostata")
        if (assorbimento == 0.0)
            throw Exception("Assorbimento non impostato")

        if (tensioneUscita >= tensioneAlimentazione)
            throw ParametroNonValidoException(R.string.tensione_non_valida)
    }
}
