package lib.core.app.calculations;

import app.electrical.Cable;
import app.electrical.TipoCorrente;

/**
 * Short-circuit currents at the end of a line from the three-phase short-circuit current known at
 * its start: the upstream network becomes an impedance Z = V / (√3·Icc) split by the
 * short-circuit cos φ, and each cable adds its resistance and reactance over its length.
 */
public class ShortCircuitUpstreamCalculation {
    /** Line voltage, in volts. */
    public double voltage;
    /** Three-phase short-circuit current upstream, in amperes. */
    public double upstreamIcc;
    /** cos φ of the upstream short-circuit. */
    public double cosPhi;
    public Cable phaseCable;
    public Cable neutralCable;
    public Cable peCable;

    /** A resistance and a reactance, in ohms. */
    public static class Impedance {
        public final double resistance;
        public final double reactance;

        public Impedance(double resistance, double reactance) {
            this.resistance = resistance;
            this.reactance = reactance;
        }
    }

    public Impedance getUpstreamImpedance() {
        double z = voltage / (Math.sqrt(3) * upstreamIcc);
        return new Impedance(z * cosPhi, z * Math.sqrt(1 - cosPhi * cosPhi));
    }

    /**
     * The cable's values per kilometre (mΩ/m) times its length in metres, shared over its parallel
     * conductors, in ohms.
     */
    public Impedance getCableImpedance(Cable cable) {
        double km = cable.length / 1000 / cable.parallelConductors;
        return new Impedance(cable.getResistancePerKm(TipoCorrente.TRIFASE) * km,
                cable.getReactancePerKm(null) * km);
    }

    /** Phase-to-neutral (or phase-to-PE) current for a loop of that resistance and reactance. */
    public double calculateIcc(double resistance, double reactance) {
        return voltage / Math.sqrt(3) / Math.sqrt(resistance * resistance + reactance * reactance);
    }

    public double getThreePhaseIcc() {
        Impedance monte = getUpstreamImpedance();
        Impedance fase = getCableImpedance(phaseCable);
        return calculateIcc(monte.resistance + fase.resistance, monte.reactance + fase.reactance);
    }
}
