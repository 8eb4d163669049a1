package shared.core.calc.data;

/** Three resistances in ohms: the sides of a delta (Rab, Rbc, Rac) or the arms of a star (Ra, Rb, Rc). */
public final class ResistorNetwork {
    public final double r1, r2, r3;

    public ResistorNetwork(double r1, double r2, double r3) {
        this.r1 = r1;
        this.r2 = r2;
        this.r3 = r3;
    }
}
