package it.Bratatix.calcolielettrici;

import android.content.Context;

/**
 * Colour code of resistors (IEC 60062) with 3 to 6 bands, and of inductors: the colours each band
 * offers, and the value, tolerance and temperature coefficient of the bands chosen. Choosing a
 * band's colour by its position (getBandNColor) records it.
 */
public class ResistorCalculator {

    public enum ResistorType {
        RESISTORE_3COLORI, RESISTORE_4COLORI, RESISTORE_5COLORI, RESISTORE_6COLORI, INDUTTORE
    }

    /**
     * The colours: digit, multiplier, tolerance (%) and temperature coefficient (ppm/K) each
     * stands for; null where the colour has none.
     */
    public enum ResistorColor {
        NERO(R.string.col_nero, 0, 1.0, null, 250.0),
        MARRONE(R.string.col_marrone, 1, 10.0, 1.0, 100.0),
        ROSSO(R.string.col_rosso, 2, 100.0, 2.0, 50.0),
        ARANCIO(R.string.col_arancio, 3, 1e3, null, 15.0),
        GIALLO(R.string.col_giallo, 4, 1e4, null, 25.0),
        VERDE(R.string.col_verde, 5, 1e5, 0.5, 20.0),
        BLU(R.string.col_blu, 6, 1e6, 0.25, 10.0),
        VIOLA(R.string.col_viola, 7, 1e7, 0.1, 5.0),
        GRIGIO(R.string.col_grigio, 8, 1e8, 0.05, 1.0),
        BIANCO(R.string.col_bianco, 9, 1e9, null, null),
        ORO(R.string.col_oro, null, 0.1, 5.0, null),
        ARGENTO(R.string.col_argento, null, 0.01, 10.0, null),
        NESSUNO(R.string.col_nessuno, null, null, 20.0, null);

        public final int nameRes;
        public final Integer digit;
        public final Double multiplier;
        public final Double tolerance;
        public final Double temperatureCoefficient;

        ResistorColor(int nameRes, Integer digit, Double multiplier, Double tolerance, Double temperatureCoefficient) {
            this.nameRes = nameRes;
            this.digit = digit;
            this.multiplier = multiplier;
            this.tolerance = tolerance;
            this.temperatureCoefficient = temperatureCoefficient;
        }
    }

    private static final ResistorColor[] DIGITS = {ResistorColor.NERO, ResistorColor.MARRONE, ResistorColor.ROSSO,
            ResistorColor.ARANCIO, ResistorColor.GIALLO, ResistorColor.VERDE, ResistorColor.BLU, ResistorColor.VIOLA,
            ResistorColor.GRIGIO, ResistorColor.BIANCO};
    private static final ResistorColor[] MULTIPLIERS = {ResistorColor.NERO, ResistorColor.MARRONE, ResistorColor.ROSSO,
            ResistorColor.ARANCIO, ResistorColor.GIALLO, ResistorColor.VERDE, ResistorColor.BLU, ResistorColor.VIOLA,
            ResistorColor.GRIGIO, ResistorColor.BIANCO, ResistorColor.ORO, ResistorColor.ARGENTO};
    private static final ResistorColor[] TOLERANCES = {ResistorColor.MARRONE, ResistorColor.ROSSO, ResistorColor.VERDE,
            ResistorColor.BLU, ResistorColor.VIOLA, ResistorColor.GRIGIO, ResistorColor.ORO, ResistorColor.ARGENTO,
            ResistorColor.NESSUNO};
    /** The last band of six: no band (position 8) leaves the coefficient out. */
    private static final ResistorColor[] TEMPERATURE_COEFFICIENTS = {ResistorColor.NERO, ResistorColor.MARRONE,
            ResistorColor.ROSSO, ResistorColor.ARANCIO, ResistorColor.GIALLO, ResistorColor.VERDE, ResistorColor.BLU,
            ResistorColor.VIOLA, ResistorColor.NESSUNO, ResistorColor.GRIGIO};

    /** The kind of code; the colour-code screens switch it with setType. */
    public ResistorType type;
    private final ResistorColor[] chosen = new ResistorColor[6];

    public ResistorCalculator(ResistorType type) {
        this.type = type;
    }

    /** Switches the kind of code; the bands chosen so far are forgotten. */
    public void setType(ResistorType type) {
        this.type = type;
        java.util.Arrays.fill(chosen, null);
    }

    public ResistorType getType() {
        return type;
    }

    /** The number of digit bands: 3 for five and six bands, else 2. */
    private int digitBands() {
        return type == ResistorType.RESISTORE_5COLORI || type == ResistorType.RESISTORE_6COLORI ? 3 : 2;
    }

    /** The colours band (1 to 6) offers. */
    private ResistorColor[] colors(int band) {
        int digits = digitBands();
        if (band <= digits) return DIGITS;
        if (band == digits + 1) return MULTIPLIERS;
        if (band == digits + 2) return TOLERANCES;
        return TEMPERATURE_COEFFICIENTS;
    }

    private String[] entries(Context context, int band) {
        ResistorColor[] colors = colors(band);
        String[] names = new String[colors.length];
        for (int i = 0; i < colors.length; i++) names[i] = context.getString(colors[i].nameRes);
        return names;
    }

    private ResistorColor choose(int band, int position) {
        ResistorColor[] colors = colors(band);
        ResistorColor color = position >= 0 && position < colors.length ? colors[position] : null;
        chosen[band - 1] = color;
        return color;
    }

    // ---- The colour-code screens: their spinners, the lists they offer ----

    /** The tolerance band of four-band resistors, and of five and six bands. */
    public static final ResistorColor[] tolerance4BandsColors = TOLERANCES;
    public static final ResistorColor[] tolerance5BandsColors = TOLERANCES;
    /** The temperature coefficient band of six-band resistors. */
    public static final ResistorColor[] ppmColors = TEMPERATURE_COEFFICIENTS;
    /** A band the code does not have. */
    public static final ResistorColor[] noColors = {ResistorColor.NESSUNO};

    /** The tolerances of the colour-from-value screen, with the series of standard values each one uses. */
    public static final String[] toleranceValues = {"5%  (E24)", "10%  (E12)", "20%  (E6)", "1%  (E96)",
            "2%  (E48)", "0.5%  (E192)", "0.25%  (E192)", "0.1%  (E192)", "0.05%  (E192)"};
    /** Its temperature coefficients (ppm/K); 0 is none. */
    public static final int[] ppmValues = {250, 100, 50, 15, 25, 20, 10, 5, 1, 0};

    /**
     * The colours of the screen's band spinner n (1 to 4). Three- and four-band resistors leave the
     * first spinner out (no colours) and show their bands from the second one.
     */
    private ResistorColor[] screenColors(int n) {
        if (type == ResistorType.INDUTTORE || digitBands() == 3) return colors(n);
        return n == 1 ? noColors : colors(n - 1);
    }

    public ResistorColor[] getBand1Colors() { return screenColors(1); }
    public ResistorColor[] getBand2Colors() { return screenColors(2); }
    public ResistorColor[] getBand3Colors() { return screenColors(3); }
    public ResistorColor[] getBand4Colors() { return screenColors(4); }

    /** The tolerance band of the screen (none for three bands) and the coefficient band (six bands only). */
    public ResistorColor[] getBand5Colors() { return type == ResistorType.RESISTORE_3COLORI ? noColors : TOLERANCES; }
    public ResistorColor[] getBand6Colors() { return type == ResistorType.RESISTORE_6COLORI ? ppmColors : noColors; }

    /** Records the colour at position of the screen's band spinner n (1 to 6, shifted as in screenColors). */
    public void chooseScreenBand(int n, int position) {
        int band = type == ResistorType.INDUTTORE || digitBands() == 3 ? n : n - 1;
        if (band >= 1) choose(band, position);
    }

    public String[] getBand1Entries(Context context) { return entries(context, 1); }
    public String[] getBand2Entries(Context context) { return entries(context, 2); }
    public String[] getBand3Entries(Context context) { return entries(context, 3); }
    public String[] getBand4Entries(Context context) { return entries(context, 4); }
    public String[] getBand5Entries(Context context) { return entries(context, 5); }
    public String[] getBand6Entries(Context context) { return entries(context, 6); }

    public ResistorColor getBand1Color(int position) { return choose(1, position); }
    public ResistorColor getBand2Color(int position) { return choose(2, position); }
    public ResistorColor getBand3Color(int position) { return choose(3, position); }
    public ResistorColor getBand4Color(int position) { return choose(4, position); }
    public ResistorColor getBand5Color(int position) { return choose(5, position); }
    public ResistorColor getBand6Color(int position) { return choose(6, position); }

    /**
     * The value of the bands chosen, in ohm (microhenry for an inductor).
     *
     * @throws NullPointerException when a band needed is not chosen yet
     */
    public double getResistance() {
        int digits = digitBands();
        double value = 0;
        for (int i = 0; i < digits; i++) value = value * 10 + chosen[i].digit;
        return value * chosen[digits].multiplier;
    }

    /** The tolerance in percent; three bands have none, which stands for 20 %. */
    public double getTolerance() {
        if (type == ResistorType.RESISTORE_3COLORI) return 20;
        return chosen[digitBands() + 1].tolerance;
    }

    /** The temperature coefficient in ppm/K of the sixth band; 0 without one. */
    public double getTemperatureCoefficient() {
        if (type != ResistorType.RESISTORE_6COLORI) return 0;
        ResistorColor color = chosen[5];
        return color == null || color.temperatureCoefficient == null ? 0 : color.temperatureCoefficient;
    }
}
