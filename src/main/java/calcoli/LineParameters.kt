package calcoli

import app.electrical.Cable
import app.electrical.ConductorMaterial
import it.lannono.androidutils.unit.UmisuraSezione

/**
 * One conductor of a line (phase or neutral): its section, how many run in parallel, its material
 * and the line's length in metres.
 */
class LineParameters {

    /** The section of one conductor, in mm². */
    var sezioneMm2: Double = 0.0
        private set

    var numeroConduttori: Int = 1

    var conduttore: ConductorMaterial = ConductorMaterial.RAME

    var lunghezzaMetri: Double = 0.0

    /** The section at [index] of the section spinner, in the unit chosen (mm² or AWG). */
    fun impostaSezione(index: Int, unita: UmisuraSezione?) {
        val cavo = Cable()
        cavo.setSection(index, unita)
        sezioneMm2 = cavo.getSectionMm2()
    }

    /** The section of the conductors in parallel together, in mm². */
    val sezioneTotale: Double
        get() = sezioneMm2 * numeroConduttori
}
