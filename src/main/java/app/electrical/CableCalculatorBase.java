package app.electrical;

import java.util.ArrayList;

/**
 * Base of the conduit-fill calculators (CecWireCalculator, WireSizeTable): the cables put in the
 * conduit, the conduit type and the share of its area the cables may fill, in percent.
 */
public abstract class CableCalculatorBase {
    public final ArrayList<CableSelection> cables = new ArrayList<>();
    public int conduitTypeIndex;
    public double maxFillPercent;

    public final CableSelection getCable(int index) {
        return cables.get(index);
    }

    /** Same as [getCable] (the duct pages' name for a cable group). */
    public final CableSelection getGruppo(int index) {
        return getCable(index);
    }
}
