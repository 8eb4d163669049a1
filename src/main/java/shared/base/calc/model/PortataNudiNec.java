package shared.base.calc.model;

import app.electrical.ConductorMaterial;
import app.electrical.WireAmpacity;

/**
 * NEC bare conductor ampacity: the values are those of {@link WireAmpacity}; the sizes offered
 * follow the chosen material.
 */
public final class PortataNudiNec {
    /** Ambient temperatures (°C); the activity preselects index 6 (40 °C). */
    public static final Integer[] temperature = WireAmpacity.breakerRatings;
    /** Total number of conductors. */
    public static final Integer[] numeriConduttori = {1, 2, 3, 4};

    public final WireAmpacity ampacity = new WireAmpacity();

    public PortataNudiNec() {
        ampacity.material = ConductorMaterial.RAME;
    }

    public String[] getSezioni() {
        return (ampacity.material == ConductorMaterial.ALLUMINIO
                ? WireAmpacity.aluminumSizes : WireAmpacity.copperSizes).toArray(new String[0]);
    }
}
