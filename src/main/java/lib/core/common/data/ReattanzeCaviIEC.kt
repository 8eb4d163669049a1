package lib.core.common.data

/**
 * Reactance of copper cables in ohm per kilometre by section in mm², for single-core cables
 * ([resistenze], the second column) and three-core cables ([reattanze], the third column).
 */
class ReattanzeCaviIEC {
    val sezioni = doubleArrayOf(1.5, 2.5, 4.0, 6.0, 10.0, 16.0, 25.0, 35.0, 50.0, 70.0, 95.0, 120.0, 150.0, 185.0, 240.0, 300.0)
    val resistenze = doubleArrayOf(0.168, 0.155, 0.143, 0.135, 0.119, 0.112, 0.106, 0.101, 0.101, 0.0965, 0.0975,
            0.0939, 0.0928, 0.0908, 0.0895, 0.0876)
    val reattanze = doubleArrayOf(0.118, 0.109, 0.101, 0.0955, 0.0861, 0.0817, 0.0813, 0.0783, 0.0779, 0.0751,
            0.0762, 0.0740, 0.0745, 0.0742, 0.0752, 0.0750)
    val size: Int get() = sezioni.size
}
