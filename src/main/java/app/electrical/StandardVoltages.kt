package app.electrical

/**
 * The standard low-voltage supply systems the design current page offers, in its spinner's order;
 * the entry after the last one (index 11) is the page's free entry of both voltages.
 */
object StandardVoltages {

    /**
     * One system: the page writes [lineToLineVoltage] in its line-to-line field and
     * [singlePhaseVoltage] in its single-phase field, in volts.
     */
    class Dimension(val label: String, val lineToLineVoltage: Double, val singlePhaseVoltage: Double)

    val dimensions: List<Dimension> = listOf(
        Dimension("400/230 V", 400.0, 230.0),
        Dimension("380/220 V", 380.0, 220.0),
        Dimension("415/240 V", 415.0, 240.0),
        Dimension("208/120 V", 208.0, 120.0),
        Dimension("240/120 V", 240.0, 120.0),
        Dimension("480/277 V", 480.0, 277.0),
        Dimension("600/347 V", 600.0, 347.0),
        Dimension("220/127 V", 220.0, 127.0),
        Dimension("440/254 V", 440.0, 254.0),
        Dimension("690/400 V", 690.0, 400.0),
        Dimension("1000/577 V", 1000.0, 577.0),
    )
}
