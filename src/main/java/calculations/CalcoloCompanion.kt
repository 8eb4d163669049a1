package calculations

import app.electrical.CurrentSettings
import app.electrical.ElectricalSolver

/** The calculations of the motor pages on a set of electrical values. */
object CalcoloCompanion {

    /**
     * The active power, in watts, that the settings' voltage, current and power factor give
     * (times √3 for three-phase), as [ElectricalSolver.computeActivePower].
     */
    @JvmStatic
    fun calcolaCorrente(settings: CurrentSettings): Double = ElectricalSolver.computeActivePower(settings)
}
