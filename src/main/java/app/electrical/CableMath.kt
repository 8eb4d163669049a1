package app.electrical

import it.Bratatix.calcolielettrici.R
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException

/**
 * The standard value series of resistors (IEC 60063): E6 to E192, each given by its values in the
 * decade 1 to 10.
 */
object CableMath {

    @JvmField
    val E6 = doubleArrayOf(1.0, 1.5, 2.2, 3.3, 4.7, 6.8)

    @JvmField
    val E12 = doubleArrayOf(1.0, 1.2, 1.5, 1.8, 2.2, 2.7, 3.3, 3.9, 4.7, 5.6, 6.8, 8.2)

    @JvmField
    val E24 = doubleArrayOf(
            1.0, 1.1, 1.2, 1.3, 1.5, 1.6, 1.8, 2.0, 2.2, 2.4, 2.7, 3.0,
            3.3, 3.6, 3.9, 4.3, 4.7, 5.1, 5.6, 6.2, 6.8, 7.5, 8.2, 9.1
    )

    @JvmField
    val E48 = doubleArrayOf(
            1.00, 1.05, 1.10, 1.15, 1.21, 1.27, 1.33, 1.40, 1.47, 1.54, 1.62, 1.69,
            1.78, 1.87, 1.96, 2.05, 2.15, 2.26, 2.37, 2.49, 2.61, 2.74, 2.87, 3.01,
            3.16, 3.32, 3.48, 3.65, 3.83, 4.02, 4.22, 4.42, 4.64, 4.87, 5.11, 5.36,
            5.62, 5.90, 6.19, 6.49, 6.81, 7.15, 7.50, 7.87, 8.25, 8.66, 9.09, 9.53
    )

    @JvmField
    val E96 = doubleArrayOf(
            1.00, 1.02, 1.05, 1.07, 1.10, 1.13, 1.15, 1.18, 1.21, 1.24, 1.27, 1.30,
            1.33, 1.37, 1.40, 1.43, 1.47, 1.50, 1.54, 1.58, 1.62, 1.65, 1.69, 1.74,
            1.78, 1.82, 1.87, 1.91, 1.96, 2.00, 2.05, 2.10, 2.15, 2.21, 2.26, 2.32,
            2.37, 2.43, 2.49, 2.55, 2.61, 2.67, 2.74, 2.80, 2.87, 2.94, 3.01, 3.09,
            3.16, 3.24, 3.32, 3.40, 3.48, 3.57, 3.65, 3.74, 3.83, 3.92, 4.02, 4.12,
            4.22, 4.32, 4.42, 4.53, 4.64, 4.75, 4.87, 4.99, 5.11, 5.23, 5.36, 5.49,
            5.62, 5.76, 5.90, 6.04, 6.19, 6.34, 6.49, 6.65, 6.81, 6.98, 7.15, 7.32,
            7.50, 7.68, 7.87, 8.06, 8.25, 8.45, 8.66, 8.87, 9.09, 9.31, 9.53, 9.76
    )

    @JvmField
    val E192 = doubleArrayOf(
            1.00, 1.01, 1.02, 1.04, 1.05, 1.06, 1.07, 1.09, 1.10, 1.11, 1.13, 1.14,
            1.15, 1.17, 1.18, 1.20, 1.21, 1.23, 1.24, 1.26, 1.27, 1.29, 1.30, 1.32,
            1.33, 1.35, 1.37, 1.38, 1.40, 1.42, 1.43, 1.45, 1.47, 1.49, 1.50, 1.52,
            1.54, 1.56, 1.58, 1.60, 1.62, 1.64, 1.65, 1.67, 1.69, 1.72, 1.74, 1.76,
            1.78, 1.80, 1.82, 1.84, 1.87, 1.89, 1.91, 1.93, 1.96, 1.98, 2.00, 2.03,
            2.05, 2.08, 2.10, 2.13, 2.15, 2.18, 2.21, 2.23, 2.26, 2.29, 2.32, 2.34,
            2.37, 2.40, 2.43, 2.46, 2.49, 2.52, 2.55, 2.58, 2.61, 2.64, 2.67, 2.71,
            2.74, 2.77, 2.80, 2.84, 2.87, 2.91, 2.94, 2.98, 3.01, 3.05, 3.09, 3.12,
            3.16, 3.20, 3.24, 3.28, 3.32, 3.36, 3.40, 3.44, 3.48, 3.52, 3.57, 3.61,
            3.65, 3.70, 3.74, 3.79, 3.83, 3.88, 3.92, 3.97, 4.02, 4.07, 4.12, 4.17,
            4.22, 4.27, 4.32, 4.37, 4.42, 4.48, 4.53, 4.59, 4.64, 4.70, 4.75, 4.81,
            4.87, 4.93, 4.99, 5.05, 5.11, 5.17, 5.23, 5.30, 5.36, 5.42, 5.49, 5.56,
            5.62, 5.69, 5.76, 5.83, 5.90, 5.97, 6.04, 6.12, 6.19, 6.26, 6.34, 6.42,
            6.49, 6.57, 6.65, 6.73, 6.81, 6.90, 6.98, 7.06, 7.15, 7.23, 7.32, 7.41,
            7.50, 7.59, 7.68, 7.77, 7.87, 7.96, 8.06, 8.16, 8.25, 8.35, 8.45, 8.56,
            8.66, 8.76, 8.87, 8.98, 9.09, 9.20, 9.31, 9.42, 9.53, 9.65, 9.76, 9.88
    )

    // ---- Cables (the sizing searches of CableSelector2 and CableSectionCalculator) ----

    /** The voltage drop of the line of [dati] with its load at the end ([computeDrop] with one load). */
    @JvmStatic
    fun voltageDrop(dati: CurrentSettings): PowerSupply = computeDrop(dati, 1)

    /** [computeDrop] under the name [CableSectionCalculator] calls it by: [carichi] loads along the line. */
    @JvmStatic
    fun calculateVoltageDropParallel(dati: CurrentSettings, carichi: Int): PowerSupply = computeDrop(dati, carichi)

    /** [voltageDrop] under the name [CableSectionCalculator] calls it by. */
    @JvmStatic
    fun calculateVoltageDrop(dati: CurrentSettings): PowerSupply = voltageDrop(dati)

    /** The cross-section in mm² of an AWG or kcmil size ("4/0 awg", "250 kcmil"). */
    @JvmStatic
    fun sectionArea(label: String): Double = label.getPortataCorrente()

    /** The AWG or kcmil size whose cross-section (mm²) is closest to [area]. */
    @JvmStatic
    fun sectionLabel(area: Double): String = area.toCableSection()
    /**
     * The capacitor, in µF, that runs a three-phase motor of [powerW] watts on a single-phase
     * supply of [voltageV] volts at [frequencyHz] (Steinmetz connection), as the Activity
     * version computes it: [app.core.calc.model.CalcoliMotore.capacitaMonofase].
     */
    @JvmStatic
    fun calculateCapacitance(powerW: Double, voltageV: Double, frequencyHz: Double): Double =
        app.core.calc.model.CalcoliMotore.capacitaMonofase(powerW, voltageV, frequencyHz)

    /**
     * The efficiency of a motor, in percent: the active power it gives over the power it takes,
     * V · I · cosφ (times √3 for three-phase).
     */
    @JvmStatic
    fun calculateEfficiency(settings: CurrentSettings): Double {
        val k = when (settings.system) {
            TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> Math.sqrt(3.0)
            TipoCorrente.CONTINUA -> return settings.activePower / (settings.voltage * settings.current) * 100
            else -> 1.0
        }
        return settings.activePower / (k * settings.voltage * settings.current * settings.cosPhi) * 100
    }

    /** Values above this are not listed: the largest resistance the calculators accept is 9.9e8 Ω. */
    private const val MAX_VALUE = 1e9

    /**
     * The values of [series] in every decade from [start] up: start 1.0 gives 1.0, 1.5, ... 6.8,
     * 10, 15, ... for E6, ascending, up to 1e9.
     */
    @JvmStatic
    fun expandSeries(series: DoubleArray, start: Double): List<Double> {
        val values = ArrayList<Double>()
        var decade = start
        while (series[0] * decade < MAX_VALUE) {
            for (value in series) {
                val scaled = value * decade
                if (scaled >= MAX_VALUE) break
                // Rounded to 12 significant digits so that 4.7 x 1000 reads 4700, not 4700.000000000001.
                values.add(java.math.BigDecimal(scaled).round(java.math.MathContext(12)).toDouble())
            }
            decade *= 10
        }
        return values
    }

    /** Drop factor of the line: √3 for three-phase, 2 (out and back) for every other system. */
    private fun lineFactor(system: TipoCorrente): Double = when (system) {
        TipoCorrente.TRIFASE, TipoCorrente.TRIFASE_PIU_NEUTRO -> Math.sqrt(3.0)
        else -> 2.0
    }

    /** The load current of [settings]: the one given, else derived from power, voltage and cos phi. */
    private fun loadCurrent(settings: CurrentSettings): Double =
        if (settings.current != 0.0) settings.current else ElectricalSolver.computeCurrent(settings)

    /**
     * Voltage drop of the line in [settings] feeding [loads] equal loads, each of the current of
     * [settings], spread evenly along it (the first one length/loads from the supply).
     * The result holds the drop in volts (supplyVoltage), in percent of the voltage (outputVoltage)
     * and the voltage at the load (absorption).
     */
    @JvmStatic
    fun computeDrop(settings: CurrentSettings, loads: Int): PowerSupply {
        val cable = settings.cable ?: throw IllegalArgumentException("Cavo non impostato")
        if (loads <= 0) throw ParametroNonValidoException(loads.toDouble(), R.string.numero_carichi)
        // Resistance of one conductor of the line in ohm: table value in ohm/km times metres.
        val resistance = cable.getLineResistance(settings.system) / 1000
        // Each load draws the current of settings: the segments carry n, n-1, ... 1 loads' current.
        val distribution = (loads + 1).toDouble() / 2.0
        val drop = lineFactor(settings.system) * loadCurrent(settings) * resistance * settings.cosPhi * distribution
        return PowerSupply(settings.voltage, drop, 2)
    }

    /**
     * The longest line in metres whose voltage drop stays within [maxDropVolt], for the cable,
     * system, load and cos phi of [settings] (the cable's length is not read).
     */
    @JvmStatic
    fun maxLength(settings: CurrentSettings, maxDropVolt: Double): Double {
        val cable = settings.cable ?: throw IllegalArgumentException("Cavo non impostato")
        // Resistance of one conductor per metre: the table value in ohm/km over the parallel ones.
        val resistancePerMetre = cable.getResistancePerKm(settings.system) / cable.parallelConductors / 1000
        return maxDropVolt / (lineFactor(settings.system) * loadCurrent(settings) * resistancePerMetre * settings.cosPhi)
    }
}

/**
 * The cross-section in mm² of an AWG or kcmil size ("4/0 awg", "250 kcmil"), by which
 * [CableSelector] compares the equipment grounding conductor with the phase conductor.
 */
fun String.getPortataCorrente(): Double = it.lannono.androidutils.unit.UmisuraAwg.instance.labelToMm2(this)

/** The AWG or kcmil size of [Cable.awgLabels] whose cross-section is closest to this one, in mm². */
fun Double.toCableSection(): String = Cable.awgLabels.minByOrNull { kotlin.math.abs(it.getPortataCorrente() - this) }!!
