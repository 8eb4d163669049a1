package app.electrical;

/**
 * One row of a NEC cable table (WireTables): the size label, the conductor area in mm², the
 * number of strands, the conductor diameter in mm, the outer area in in² and the weight in lb per
 * 1000 ft.
 */
public final class WireSpec {
    public final String sezione;
    public final float area;
    public final int fili;
    public final float diametroConduttore;
    public final float areaEsterna;
    public final int peso;

    public WireSpec(String sezione, float area, int fili, float diametroConduttore, float areaEsterna, int peso) {
        this.sezione = sezione;
        this.area = area;
        this.fili = fili;
        this.diametroConduttore = diametroConduttore;
        this.areaEsterna = areaEsterna;
        this.peso = peso;
    }

    /** The size label ({@link #sezione}), as the NEC size spinner lists it. */
    public String getName() {
        return sezione;
    }
}
