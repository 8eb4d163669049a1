package app.electrical;

/**
 * LED colours with their typical forward voltage, in the order of the LED list: the colour to
 * paint the row with (#RRGGBB), its name and the voltage in volt.
 */
public enum LedColor {
    INFRAROSSO("#8B0000", "Infrared", 1.2f),
    ROSSO("#FF0000", "Red", 1.8f),
    ARANCIONE("#FF8C00", "Orange", 2.0f),
    GIALLO("#FFD700", "Yellow", 2.1f),
    VERDE("#00C000", "Green", 2.2f),
    BLU("#0040FF", "Blue", 3.2f),
    BIANCO("#FFFFFF", "White", 3.2f),
    VIOLA("#8A2BE2", "Violet", 3.3f),
    ULTRAVIOLETTO("#5000A0", "Ultraviolet", 3.5f);

    public final String color;
    public final String label;
    public final float voltage;

    LedColor(String color, String label, float voltage) {
        this.color = color;
        this.label = label;
        this.voltage = voltage;
    }
}
