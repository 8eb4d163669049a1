package app.electrical

import it.Bratatix.calcolielettrici.R
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import java.io.Serializable
import kotlin.math.acos
import kotlin.math.sin

/**
 * Every numeric setter rejects zero and negative values. A 0.0 default therefore means "never
 * assigned" and cannot be set again afterwards.
 */
class CurrentSettings : Serializable {

    var voltage: Double = 0.0
        set(value) {
            if (value <= 0) throw ParametroNonValidoException(R.string.tensione_non_valida)
            field = value
        }

    var current: Double = 0.0
        set(value) {
            if (value <= 0) throw ParametroNonValidoException(R.string.corrente_non_valida)
            field = value
        }

    /** [current] under the name the IEC cable temperature page reads it by (0 when not typed). */
    val corrente: Double get() = current

    var resistance: Double = 0.0
        set(value) {
            if (value <= 0) throw ParametroNonValidoException(R.string.resistenza_non_valida)
            field = value
        }

    var impedance: Double = 0.0
        set(value) {
            if (value <= 0) throw ParametroNonValidoException(R.string.impedenza_non_valida)
            field = value
        }

    var activePower: Double = 0.0
        set(value) {
            if (value <= 0) throw ParametroNonValidoException(R.string.potenza_non_valida)
            field = value
        }

    var apparentPower: Double = 0.0
        set(value) {
            if (value <= 0) throw ParametroNonValidoException(R.string.potenza_non_valida)
            field = value
        }

    var reactivePower: Double = 0.0
        set(value) {
            if (value <= 0) throw ParametroNonValidoException(R.string.potenza_non_valida)
            field = value
        }

    var cable: Cable? = null

    val sqrt3 = Math.sqrt(3.0)

    var system: TipoCorrente = TipoCorrente.MONOFASE

    /** [cable] and [system] under the names the IEC section page reads them by. */
    var cavo: Cable?
        get() = cable
        set(value) { cable = value }
    val tipoCorrente: TipoCorrente get() = system

    /** The largest voltage drop allowed (%), carried to the section calculator by the IEC section page; null if not typed. */
    var cadutaMassima: Double? = null

    var cosPhi: Double = 1.0
        set(value) {
            // NaN needs its own check because every comparison with NaN is false, so NaN would
            // otherwise get past the range test.
            if (value <= 0 || value > 1 || value.isNaN())
                throw ParametroNonValidoException(R.string.cosphi_non_valido)
            field = value
        }

    /**
     * Derived from cosPhi, e.g. cosPhi 0.8 gives sinPhi 0.6. With cosPhi at 1 the result is 0.
     */
    val sinPhi: Double get() = sin(acos(cosPhi))

}
