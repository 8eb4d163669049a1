package calculations

import app.electrical.Cable
import app.electrical.ConductorMaterial
import app.electrical.PoleType
import it.lannono.androidutils.unit.UmisuraSezione

/**
 * One conductor of a line for the short-circuit calculation: its section (as chosen in the
 * section spinner), the conductors in parallel, the length in metres, the material and whether the
 * cable is single-core or multi-core. [resistance] and [reactance] are those of the line, in mΩ.
 */
class LineParameters {

    private val cavo = Cable()

    private var lunghezza = 0.0

    var conductor: ConductorMaterial
        get() = cavo.material
        set(value) = cavo.setMaterial(value)

    var poles: PoleType
        get() = cavo.cableType
        set(value) = cavo.setCableType(value)

    fun setSection(index: Int, unit: UmisuraSezione?) = cavo.setSection(index, unit)

    fun setParallelConductors(count: Int) = cavo.setParallelConductors(count)

    /** The length in metres; 0 leaves only the impedance upstream. */
    fun setLength(metres: Double) {
        lunghezza = metres
    }

    fun assignConductor(material: ConductorMaterial) {
        conductor = material
    }

    /** The resistance of the line at 20 °C, in mΩ: ρ · L / S of the conductors in parallel. */
    val resistance: Double
        get() = conductor.resistivity * lunghezza / (cavo.getSectionMm2() * cavo.parallelConductors) * 1000

    /** The reactance of the line at 50 Hz, in mΩ, by section and cable type. */
    val reactance: Double
        get() = cavo.getResistancePerLength(50.0) * lunghezza / cavo.parallelConductors
}
