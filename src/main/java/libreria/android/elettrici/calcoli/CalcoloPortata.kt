package libreria.android.elettrici.calcoli

import app.electrical.CableAmpacityCalculator
import app.electrical.ConductorMaterial
import it.Bratatix.calcolielettrici.calcoli.Posa

/**
 * The IEC ampacity (IEC 60364-5-52, [CableAmpacityCalculator]) of the older protective device
 * screen, set through its spinner positions.
 */
class CalcoloPortata {
    private val calcolo = CableAmpacityCalculator()

    /** Kept as set: the loaded conductors come from [tipoCalcolo]. */
    var numeroFasi = 0
    /** The position of the section in [elencoSezioni]. */
    var sezione = 0
    var posa: Posa = Posa.predefinita()
    /** The conductor: 0 copper, 1 aluminium. */
    var numeroConduttori = 0
    /** The insulation: 0 PVC, 1 XLPE/EPR. */
    var isolamento = 0
    /** The loaded conductors: 0 two, 1 three. */
    var tipoCalcolo = 0

    private fun imposta() {
        calcolo.setPosa(posa)
        calcolo.setIsolamento(isolamento)
    }

    /** The sections offered for the laying method and insulation, in mm². */
    fun elencoSezioni(): DoubleArray {
        imposta()
        return calcolo.sezioni()
    }

    /** The capacity of one cable of the chosen section, in A. */
    fun calcolaPortata(): Double {
        imposta()
        calcolo.indiceSezione = sezione
        calcolo.setConduttore(if (numeroConduttori == 0) ConductorMaterial.RAME else ConductorMaterial.ALLUMINIO)
        calcolo.setConduttoriCaricati(tipoCalcolo)
        return calcolo.calcolaPortata()
    }
}
