package shared.android.calc.model

import app.electrical.TipoCorrente
import kotlin.math.sqrt

/** The current of a load given as a power: P / V, P / (V cos φ), P / (√3 V cos φ). */
class CurrentCalculator {
    companion object {
        fun calculateCurrent(load: ElectricLoad): Double = when (load.tipoCorrente) {
            TipoCorrente.CONTINUA -> load.power / load.voltage
            TipoCorrente.MONOFASE, TipoCorrente.BIFASE -> load.power / (load.voltage * load.cosPhi)
            TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> load.power / (sqrt(3.0) * load.voltage * load.cosPhi)
        }
    }
}
