/*
 * Holds the British Standard Wire Gauge sizes as a static array of SwgWire entries. The diameter
 * in inches is given here, and each SwgWire derives millimetres and mm² from it when the array is
 * built.
 */
package shared.core.calc.data;

/** The sizes of the British Standard Wire Gauge (BS 3737), from 7/0 to 50, with their diameters in inches. */
public final class SwgTable {
    /**
     * 57 entries, largest first, with strictly decreasing diameters; "7/0" is at index 0 and "0"
     * at index 6, so a numeric gauge n sits at index n + 6, for example "50" at 56. Example: 0.500
     * in gives 12.7 mm and about 126.68 mm².
     */
    public static final SwgWire[] wires = {
            new SwgWire("7/0", 0.500), new SwgWire("6/0", 0.464), new SwgWire("5/0", 0.432), new SwgWire("4/0", 0.400),
            new SwgWire("3/0", 0.372), new SwgWire("2/0", 0.348), new SwgWire("0", 0.324), new SwgWire("1", 0.300),
            new SwgWire("2", 0.276), new SwgWire("3", 0.252), new SwgWire("4", 0.232), new SwgWire("5", 0.212),
            new SwgWire("6", 0.192), new SwgWire("7", 0.176), new SwgWire("8", 0.160), new SwgWire("9", 0.144),
            new SwgWire("10", 0.128), new SwgWire("11", 0.116), new SwgWire("12", 0.104), new SwgWire("13", 0.092),
            new SwgWire("14", 0.080), new SwgWire("15", 0.072), new SwgWire("16", 0.064), new SwgWire("17", 0.056),
            new SwgWire("18", 0.048), new SwgWire("19", 0.040), new SwgWire("20", 0.036), new SwgWire("21", 0.032),
            new SwgWire("22", 0.028), new SwgWire("23", 0.024), new SwgWire("24", 0.022), new SwgWire("25", 0.020),
            new SwgWire("26", 0.018), new SwgWire("27", 0.0164), new SwgWire("28", 0.0148), new SwgWire("29", 0.0136),
            new SwgWire("30", 0.0124), new SwgWire("31", 0.0116), new SwgWire("32", 0.0108), new SwgWire("33", 0.0100),
            new SwgWire("34", 0.0092), new SwgWire("35", 0.0084), new SwgWire("36", 0.0076), new SwgWire("37", 0.0068),
            new SwgWire("38", 0.0060), new SwgWire("39", 0.0052), new SwgWire("40", 0.0048), new SwgWire("41", 0.0044),
            new SwgWire("42", 0.0040), new SwgWire("43", 0.0036), new SwgWire("44", 0.0032), new SwgWire("45", 0.0028),
            new SwgWire("46", 0.0024), new SwgWire("47", 0.0020), new SwgWire("48", 0.0016), new SwgWire("49", 0.0012),
            new SwgWire("50", 0.0010)
    };

    /**
     * No instances; the table is reached only through the static field.
     */
    private SwgTable() {
    }
}
