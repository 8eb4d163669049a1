package library.core.app.data;

import it.Bratatix.calcolielettrici.R;

/** The IEC 60320 appliance couplers: female and male names, rating, earthing and pictures. */
public enum Iec60320Connector {
    C1_C2("C1", "C2", 0.2, 70, false),
    C5_C6("C5", "C6", 2.5, 70, true),
    C7_C8("C7", "C8", 2.5, 70, false),
    C13_C14("C13", "C14", 10, 70, true),
    C15_C16("C15", "C16", 10, 120, true),
    C19_C20("C19", "C20", 16, 70, true),
    C21_C22("C21", "C22", 16, 155, true);

    public final String femaleName;
    public final String maleName;
    public final double maxCurrent;
    public final int maxTemperature;
    public final boolean grounded;
    public final int symbolResId = R.drawable.ico_connettore_iec;
    public final int connectorsImageResId = R.drawable.ico_connettore_iec;

    Iec60320Connector(String femaleName, String maleName, double maxCurrent, int maxTemperature,
            boolean grounded) {
        this.femaleName = femaleName;
        this.maleName = maleName;
        this.maxCurrent = maxCurrent;
        this.maxTemperature = maxTemperature;
        this.grounded = grounded;
    }

    public String getName() {
        return femaleName + "/" + maleName;
    }
}
