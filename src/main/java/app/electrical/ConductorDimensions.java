/*
 * Lists eleven voltage pairs from 690/400 down to 173/100; in each pair the second value is close
 * to the first divided by √3.
 */
package app.electrical;

public abstract class ConductorDimensions {
    public static final ConductorDimensionsCompanion Companion = new ConductorDimensionsCompanion();
    public static final VoltageRange[] dimensions = {new VoltageRange(690.0, 400.0), new VoltageRange(500.0, 290.0), new VoltageRange(415.0, 240.0), new VoltageRange(400.0, 230.0), new VoltageRange(380.0, 220.0), new VoltageRange(230.0, 132.0), new VoltageRange(220.0, 127.0), new VoltageRange(208.0, 120.0), new VoltageRange(200.0, 115.0), new VoltageRange(190.0, 110.0), new VoltageRange(173.0, 100.0)};
}
