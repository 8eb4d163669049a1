package app.electrical;

/**
 * One size of a cable construction (CableTables): the section in mm², the outer diameter in mm,
 * the number of cores and the weight in kg/km.
 */
public final class CableRating {
    public final float section;
    public final float outerDiameter;
    public final int cores;
    public final int weight;

    public CableRating(float section, float outerDiameter, int cores, int weight) {
        this.section = section;
        this.outerDiameter = outerDiameter;
        this.cores = cores;
        this.weight = weight;
    }
}
