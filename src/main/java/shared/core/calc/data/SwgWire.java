package shared.core.calc.data;

/** One size of the British Standard Wire Gauge: its number and its diameter, in inches, millimetres, and its section in mm². */
public final class SwgWire {
    public final String swg;
    public final double inch;
    public final double mm;
    public final double mm2;

    public SwgWire(String swg, double inch) {
        this.swg = swg;
        this.inch = inch;
        this.mm = inch * 25.4;
        this.mm2 = Math.PI * mm * mm / 4;
    }
}
