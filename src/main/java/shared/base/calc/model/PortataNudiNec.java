package shared.base.calc.model;

import app.electrical.ConductorMaterial;
import app.electrical.WireAmpacity;

/**
 * NEC bare conductor ampacity: the values are those of {@link WireAmpacity}; the sizes offered
 * follow the chosen material.
 */
public final class PortataNudiNec {
    /** Ambient temperatures (WireAmpacity.breakerRatings, °C) as the spinner shows them; the activity preselects index 6 (40 °C). */
    public static final String[] temperature = new String[WireAmpacity.breakerRatings.length];
    /** Total number of conductors. */
    public static final String[] numeriConduttori = {"1", "2", "3", "4"};

    static {
        for (int i = 0; i < temperature.length; i++) temperature[i] = WireAmpacity.breakerRatings[i] + " °C";
    }

    public final WireAmpacity ampacity = new WireAmpacity();

    public PortataNudiNec() {
        ampacity.material = ConductorMaterial.RAME;
    }

    public String[] getSezioni() {
        return (ampacity.material == ConductorMaterial.ALLUMINIO
                ? WireAmpacity.aluminumSizes : WireAmpacity.copperSizes).toArray(new String[0]);
    }
}
