package library.core.app.data;

/**
 * One row of a cable size and weight table: number of conductors, section (mm²), outer diameter
 * (mm) and weight (kg/km).
 */
public final class CableData {
    public final int conductors;
    public final float crossSection;
    public final float outerDiameter;
    public final double weight;

    public CableData(int conductors, float crossSection, float outerDiameter, double weight) {
        this.conductors = conductors;
        this.crossSection = crossSection;
        this.outerDiameter = outerDiameter;
        this.weight = weight;
    }
}
