/*
 * Table of IEC 60320 coupler pairs. Each constant holds the female and male names, the maximum
 * current in amperes, the maximum temperature in °C and whether the pair is earthed. From these it
 * builds its name and a localised description for a dialog.
 */
package library.core.app.data;

import android.content.Context;

import it.Bratatix.androidutils.NumberFormatter;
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
    /**
     * Both picture ids point to the same drawable for every constant.
     */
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

    /**
     * "C13" and "C14" give "C13/C14", which is also used as the title.
     */
    public String getName() {
        return femaleName + "/" + maleName;
    }

    /** The connector's name as a dialog title. */
    public String getTitle() {
        return getName();
    }

    /** The picture of the couplers. */
    public int getImageRes() {
        return connectorsImageResId;
    }

    /** 0 when there is no picture of the couplers (out of standard), 1 otherwise. */
    public int getType() {
        // A zero id stands for no picture.
        return connectorsImageResId == 0 ? 0 : 1;
    }

    /** Female and male names, maximum current and temperature, earthing and insulation class, one per paragraph. */
    public String description(Context context) {
        String femaleConnector = String.format("%s %s", context.getString(R.string.connettore_femmina), femaleName);
        String maleConnector = String.format("%s %s", context.getString(R.string.connettore_maschio), maleName);
        // maxCurrent is formatted by NumberFormatter with 1 as the decimals argument, followed by
        // the ampere unit string.
        String current = String.format("%s %s %s", context.getString(R.string.corrente_massima),
                NumberFormatter.formatDecimals(maxCurrent, 1), context.getString(R.string.unit_ampere));
        // The temperature is followed directly by the °C unit string, with no space, unlike the
        // current.
        String temperature = String.format("%s %s%s", context.getString(R.string.temperatura_massima), maxTemperature,
                context.getString(R.string.unit_gradi_celsius));
        // The earthing flag picks both this text and the class below: earthed pairs get class 1,
        // the others class 2. For example, C7_C8 gets the not-grounded text and class 2.
        String grounding = context.getString(grounded ? R.string.grounded : R.string.not_grounded);
        String isolationClass = context.getString(grounded ? R.string.classe_isolamento_1 : R.string.classe_isolamento_2);
        // The result is six paragraphs separated by blank lines, in the order built above.
        return String.format("%s\n\n%s\n\n%s\n\n%s\n\n%s\n\n%s", femaleConnector, maleConnector, current,
                temperature, grounding, isolationClass);
    }
}
