package app.electrical

/**
 * The adjustment of [CableSizing] for more than three current-carrying conductors in a raceway or
 * cable (NEC 310.15(C)(1)): the label of the row, the largest number of conductors it covers and
 * its factor. Indexed by [CableSizing.protectionIndex].
 */
enum class NecGroupingFactor(val label: String, val numeroConduttori: Int, val factor: Double) {
    DA_1_A_3("1-3", 3, 1.0),
    DA_4_A_6("4-6", 6, 0.8),
    DA_7_A_9("7-9", 9, 0.7),
    DA_10_A_20("10-20", 20, 0.5),
    DA_21_A_30("21-30", 30, 0.45),
    DA_31_A_40("31-40", 40, 0.4),
    OLTRE_40("41+", 41, 0.35),
}
