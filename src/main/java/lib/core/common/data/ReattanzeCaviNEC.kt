package lib.core.common.data

/**
 * Reactance X_L of conductors in ohm per 1000 feet by AWG/kcmil size (NEC Chapter 9, Table 9), in
 * PVC or aluminium conduit ([resistenze], the second column) and in steel conduit ([reattanze]).
 */
class ReattanzeCaviNEC {
    val sezioni = arrayOf("14", "12", "10", "8", "6", "4", "3", "2", "1", "1/0", "2/0", "3/0", "4/0",
            "250", "300", "350", "400", "500", "600", "750", "1000")
    val resistenze = doubleArrayOf(0.058, 0.054, 0.050, 0.052, 0.051, 0.048, 0.047, 0.045, 0.046, 0.044, 0.043,
            0.042, 0.041, 0.041, 0.041, 0.040, 0.040, 0.039, 0.039, 0.038, 0.037)
    val reattanze = doubleArrayOf(0.073, 0.068, 0.063, 0.065, 0.064, 0.060, 0.059, 0.057, 0.057, 0.055, 0.054,
            0.052, 0.051, 0.052, 0.051, 0.050, 0.049, 0.048, 0.048, 0.048, 0.046)
    val size: Int get() = sezioni.size
}
