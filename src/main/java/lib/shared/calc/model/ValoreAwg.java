package lib.shared.calc.model;

import it.lannono.androidutils.unit.UmisuraAwg;

/**
 * One row of the AWG/kcmil table: the size as labelled ("4/0", "12", "250"), its area in mm², its
 * diameter in millimetres and in inches (a solid round conductor of that area).
 */
public final class ValoreAwg {
    public final String swg;
    public final double mm2;
    public final double mm;
    public final double pollici;

    public ValoreAwg(String swg) {
        this.swg = swg;
        this.mm2 = UmisuraAwg.Companion.getInstance().labelToMm2(swg);
        this.mm = Math.sqrt(4 * mm2 / Math.PI);
        this.pollici = mm / 25.4;
    }
}
