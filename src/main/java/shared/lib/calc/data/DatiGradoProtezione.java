package shared.lib.calc.data;

/** The values the protection degree page steps through. */
public final class DatiGradoProtezione {
    /** The impact energy in joules of each IK code, IK00 to IK10 (IEC 62262); IK00 is no protection. */
    public static final double[] ENERGIE_IMPATTO_IK = {0, 0.14, 0.2, 0.35, 0.5, 0.7, 1, 2, 5, 10, 20};

    /** The NEMA enclosure types (NEMA 250), in the order of their descriptions on the page. */
    public static final String[] NEMA_VALORI = {"1", "2", "3", "3R", "3S", "4", "4X", "5", "6", "6P", "12", "13"};

    private DatiGradoProtezione() {
    }
}
