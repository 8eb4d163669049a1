package lib.core.app.calculations;

import app.electrical.Cable;

/**
 * The data of the minimum short-circuit current at the end of a line: the supply voltage, the
 * phase cable and the neutral cable (null when the line has no neutral).
 */
public class MinimumShortCircuitCalculation {
    public double voltage;
    public Cable phaseCable;
    public Cable neutralCable;
}
