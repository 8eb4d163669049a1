package calculations

import app.electrical.Cable
import app.electrical.ConductorMaterial
import app.electrical.PoleType
import it.lannono.androidutils.unit.UmisuraSezione

/**
 * One conductor of a line (phase or neutral) for the short-circuit calculations: its section (as
 * chosen in the section spinner), the conductors in parallel, the length in metres, the material
 * and whether the cable is single-core or multi-core. [resistance] and [reactance] are those of
 * the line, in mΩ. The pages set the same values under Italian names too.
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

    var conduttore: ConductorMaterial
        get() = conductor
        set(value) {
            conductor = value
        }

    var numeroConduttori: Int
        get() = cavo.parallelConductors
        set(value) = cavo.setParallelConductors(value)

    var lunghezzaMetri: Double
        get() = lunghezza
        set(value) {
            lunghezza = value
        }

    fun impostaSezione(index: Int, unita: UmisuraSezione?) = setSection(index, unita)

    /** The section of one conductor, in mm². */
    val sezioneMm2: Double
        get() = cavo.getSectionMm2()

    /** The section of the conductors in parallel together, in mm². */
    val sezioneTotale: Double
        get() = sezioneMm2 * cavo.parallelConductors

    /** The resistance of the line at 20 °C, in mΩ: ρ · L / S of the conductors in parallel. */
    val resistance: Double
        get() = conductor.resistivity * lunghezza / (cavo.getSectionMm2() * cavo.parallelConductors) * 1000

    /** The reactance of the line at 50 Hz, in mΩ, by section and cable type. */
    val reactance: Double
        get() = cavo.getReactancePerKm(50.0) * lunghezza / cavo.parallelConductors
}
