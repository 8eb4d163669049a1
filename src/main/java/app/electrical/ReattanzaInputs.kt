package app.electrical

/**
 * The quantities of the reactance and voltage-divider pages, in base units (V, Ω, H, F, Hz); 0
 * means not given.
 */
class ReattanzaInputs {
    var vin: Double = 0.0
    var vout: Double = 0.0
    var r1: Double = 0.0
    var r2: Double = 0.0

    var frequenza: Double = 0.0
    var induttanza: Double = 0.0
    var capacitanza: Double = 0.0
    var reattanza: Double = 0.0

    /**
     * R1 of an unloaded divider that gives vout from vin with r2: R1 = R2 (Vin - Vout) / Vout. With
     * Vin = 12 V, Vout = 4 V and R2 = 5 kΩ it gives 10 kΩ.
     */
    fun calcolaPartitoreDiTensioneR1(): Double {
        if (vin == 0.0 || vout == 0.0 || r2 == 0.0)
            throw IllegalArgumentException("Parametri non impostati correttamente")
        return r2 * (vin - vout) / vout
    }

    /**
     * R2 of an unloaded divider that gives vout from vin with r1: R2 = R1 Vout / (Vin - Vout). With
     * Vin = 12 V, Vout = 4 V and R1 = 10 kΩ it gives 5 kΩ.
     */
    fun calcolaPartitoreDiTensioneR2(): Double {
        if (vin == 0.0 || vout == 0.0 || r1 == 0.0)
            throw IllegalArgumentException("Parametri non impostati correttamente")
        return r1 * vout / (vin - vout)
    }
}
