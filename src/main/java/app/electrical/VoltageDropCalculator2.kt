/*
 * Sums resistances and reactances of the supply network, a medium-voltage cable, a joule-loss
 * impedance and a low-voltage cable, and turns each sum into a value through voltageDrop. The four
 * result methods differ only in which impedances they add, whether atCurrent is applied, and the
 * voltage they pass. All state lives in public fields that must be set first; the cable impedance
 * methods throw when their cable is null.
 */
package app.electrical

import it.Bratatix.calcolielettrici.R
import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException
import kotlin.math.pow
import kotlin.math.sqrt

class VoltageDropCalculator2 {
    val sqrt3 = sqrt(3.0)

    // Utente
    var powerKw: Double = 0.0
    var voltage: Double = 0.0
    var resistance: Double = 0.0
    var reactance: Double = 0.0
    var mediumVoltageCable: Cable? = null
    var lowVoltageCable: Cable? = null
    var cableLoadKw: Double = 0.0
    /**
     * Infinity means no network short-circuit power was given; networkImpedance then uses
     * networkCurrent or adds nothing.
     */
    var networkPower: Double = Double.POSITIVE_INFINITY
    var networkCurrent: Double = 0.0
    var lineType: LineType = LineType.LINEA_AEREA

    // Risultati
    fun totalVoltageDrop(): Double {
        val reteAt = networkImpedance().atCurrent(loadCurrent())
        val mediaAt = mediumVoltageImpedance().atCurrent(loadCurrent())
        val perditeJoule = jouleLossImpedance()
        val bassaRitornoJoule = lowVoltageImpedance()
        val bassaAt = lowVoltageImpedance()
        // lowVoltageImpedance enters this sum twice, while mediumToLowVoltageDrop adds it once.
        val resistance = reteAt.resistance + mediaAt.resistance + perditeJoule.resistance + bassaRitornoJoule.resistance + bassaAt.resistance
        val reactance = reteAt.reactance + mediaAt.reactance + perditeJoule.reactance + bassaRitornoJoule.reactance + bassaAt.reactance
        return voltageDrop(resistance, reactance, voltage)
    }

    fun voltageDrop(resistance: Double, reactance: Double, voltage: Double): Double {
        val impedance = sqrt(resistance.pow(2.0) + reactance.pow(2.0))
        // Computes 1.1·V/(√3·|Z|)·1000: with 0.5 resistance, 0.5 reactance and 400 V, |Z| ≈ 0.707
        // and the result is about 359 300.
        return 1.1 * voltage / (sqrt3 * impedance) * 1000
    }

    fun mediumToLowVoltageDrop(): Double {
        val reteAt: Impedance = networkImpedance().atCurrent(loadCurrent())
        val mediaAt: Impedance = mediumVoltageImpedance().atCurrent(loadCurrent())
        val perditeJoule: Impedance = jouleLossImpedance()
        val bassaRitornoJoule: Impedance = lowVoltageImpedance()
        val resistance: Double =
            reteAt.resistance + mediaAt.resistance + perditeJoule.resistance + bassaRitornoJoule.resistance
        val reactance: Double =
            reteAt.reactance + mediaAt.reactance + perditeJoule.reactance + bassaRitornoJoule.reactance
        return voltageDrop(resistance, reactance, voltage)
    }

    fun networkVoltageDrop(): Double {
        val reteImpedance: Impedance = networkImpedance()
        val cavoImpedance: Impedance = mediumVoltageImpedance()
        val resistance: Double = reteImpedance.resistance + cavoImpedance.resistance
        val reactance: Double = reteImpedance.reactance + cavoImpedance.reactance
        // Unlike the other results, no atCurrent is applied and the voltage argument is
        // powerKw·1000.
        return voltageDrop(resistance, reactance, powerKw * 1000)
    }

    fun mediumVoltageLineDrop(): Double {
        val reteImpedance: Impedance = networkImpedance().atCurrent(loadCurrent())
        val cavoImpedance: Impedance = mediumVoltageImpedance().atCurrent(loadCurrent())
        val perditeImpedance: Impedance = jouleLossImpedance()
        val resistance: Double =
            reteImpedance.resistance + cavoImpedance.resistance + perditeImpedance.resistance
        val reactance: Double =
            reteImpedance.reactance + cavoImpedance.reactance + perditeImpedance.reactance
        return voltageDrop(resistance, reactance, voltage)
    }

    fun lowVoltageImpedance(): Impedance {
        val c = lowVoltageCable ?: throw IllegalArgumentException("Cavo di bassa tensione non impostato")
        // Sets the temperature on the cable object itself, before its resistance and reactance are
        // read.
        c.setTemperature(20.0)
        val resistance = c.getLineResistance(TipoCorrente.TRIFASE)
        val reactance = c.getReactancePerKm(null) * c.length / c.parallelConductors
        return Impedance(resistance, reactance, 0.0)
    }

    fun mediumVoltageImpedance(): Impedance {
        val c = mediumVoltageCable ?: throw IllegalArgumentException("Cavo di media tensione non impostato")
        // Example: resistivity 0.0178, length 2, 50 mm² and one conductor give 0.0178·2·1000/50 =
        // 0.712.
        val z = c.material.resistivity * c.length * 1000
        val resistance = z / (c.getSectionMm2() * c.parallelConductors)
        val reactance = lineType.factor * c.length / c.parallelConductors
        return Impedance(resistance, reactance, 0.0)
    }

    fun networkImpedance(): Impedance {
        // networkCurrent takes precedence over networkPower; a negative power throws, and with
        // neither set the network adds zero impedance.
        val ir: Double = if (networkCurrent != 0.0) { // Calcola data la corrente
            1.1 * powerKw / (sqrt3 * networkCurrent)
        } else if (networkPower != Double.POSITIVE_INFINITY && networkPower != 0.0) { // Calcola data la potenza di corto circuito
            if (!(networkPower > 0.0)) {
                throw IllegalArgumentException("Corrente di cortocircuito rete o potenza di cortocircuito rete non settati")
            }
            powerKw.pow(2.0) / networkPower
        } else {
            0.0
        }
        // Example with powerKw 20, networkPower 500 and no current: ir = 400/500 = 0.8, z = 800,
        // vr = 796, vx = 119.4, passed as (vx, vr, z).
        val z = ir * 1000
        val vr = 0.995 * ir * 1000
        val vx = vr * 0.15
        return Impedance(vx, vr, z)
    }

    fun jouleLossImpedance(): Impedance {
        val rappresentativa = voltage.pow(2.0) * resistance / (100 * cableLoadKw)
        val i = cableLoadKw * 1000 / (sqrt3 * voltage)
        val x = reactance * 1000 / (3 * i.pow(2.0)) * 1000
        val tmp = rappresentativa.pow(2.0) - x.pow(2.0)
        // When x exceeds rappresentativa the square root is NaN and the input is rejected as a
        // joule-loss parameter error.
        if (sqrt(tmp).isNaN()) {
            throw ParametroNonValidoException(reactance, R.string.perdite_effetto_joule)
        }
        val shortCircuitReactance = sqrt(tmp)
        return Impedance(x, shortCircuitReactance, rappresentativa)
    }

    fun loadCurrent(): Double {
        // P/V with no √3 factor: 20 kW at 400 V gives 50 A.
        return powerKw * 1000 / voltage
    }

    companion object
}
