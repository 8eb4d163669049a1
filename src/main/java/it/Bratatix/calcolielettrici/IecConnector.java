package it.Bratatix.calcolielettrici;

/**
 * The appliance couplers of IEC 60320: each pair of connector (female, on the cable) and inlet
 * (male, on the appliance), with its rated current, its maximum pin temperature and whether it
 * carries an earth contact. The pairs withdrawn from the standard (C3/C4, C11/C12) have no
 * connector picture.
 */
public enum IecConnector {
    C1_C2("C1", "C2", 0.2, 70, false, true),
    C3_C4("C3", "C4", 2.5, 70, false, false),
    C5_C6("C5", "C6", 2.5, 70, true, true),
    C7_C8("C7", "C8", 2.5, 70, false, true),
    C9_C10("C9", "C10", 6, 70, false, true),
    C11_C12("C11", "C12", 10, 70, false, false),
    C13_C14("C13", "C14", 10, 70, true, true),
    C15_C16("C15", "C16", 10, 120, true, true),
    C15A_C16A("C15A", "C16A", 10, 155, true, true),
    C17_C18("C17", "C18", 10, 70, false, true),
    C19_C20("C19", "C20", 16, 70, true, true),
    C21_C22("C21", "C22", 16, 155, true, true),
    C23_C24("C23", "C24", 16, 70, false, true);

    private final String femaleName;
    private final String maleName;
    private final double maxCurrent;
    private final int maxTemperature;
    private final boolean grounded;
    private final boolean inStandard;

    IecConnector(String femaleName, String maleName, double maxCurrent, int maxTemperature,
                 boolean grounded, boolean inStandard) {
        this.femaleName = femaleName;
        this.maleName = maleName;
        this.maxCurrent = maxCurrent;
        this.maxTemperature = maxTemperature;
        this.grounded = grounded;
        this.inStandard = inStandard;
    }

    /** "C13 / C14". */
    public String getName() {
        return femaleName + " / " + maleName;
    }

    public String getFemaleName() {
        return femaleName;
    }

    public String getMaleName() {
        return maleName;
    }

    /** Rated current in amperes. */
    public double getMaxCurrent() {
        return maxCurrent;
    }

    /** Maximum pin temperature in degrees Celsius. */
    public int getMaxTemperature() {
        return maxTemperature;
    }

    public boolean isGrounded() {
        return grounded;
    }

    public int getSymbolImage() {
        return R.drawable.ico_connettore_iec;
    }

    /** The picture of the connector and inlet; 0 for the pairs out of the standard. */
    public int getConnectorImage() {
        return inStandard ? R.drawable.ico_connettore_iec : 0;
    }
}
