package lib.core.app.data;

/**
 * Conductor materials with their resistivity at 20 °C (ohm mm²/m) and the temperature coefficient
 * of resistance at 20 °C (1/°C).
 */
public enum WireSection {
    ARGENTO("Ag", 0.0159, 0.0038),
    RAME("Cu", 0.0172, 0.00393),
    ORO("Au", 0.0244, 0.0034),
    ALLUMINIO("Al", 0.0282, 0.0039),
    TUNGSTENO("W", 0.0560, 0.0045),
    NICHEL("Ni", 0.0699, 0.006),
    FERRO("Fe", 0.0971, 0.005),
    PLATINO("Pt", 0.106, 0.00392),
    STAGNO("Sn", 0.109, 0.0045),
    PIOMBO("Pb", 0.220, 0.0039),
    COSTANTANA("CuNi", 0.49, 0.000008),
    NICROMO("NiCr", 1.10, 0.0004);

    public final String conductorName;
    public final double resistivity;
    public final double temperatureCoefficient;

    WireSection(String conductorName, double resistivity, double temperatureCoefficient) {
        this.conductorName = conductorName;
        this.resistivity = resistivity;
        this.temperatureCoefficient = temperatureCoefficient;
    }
}
