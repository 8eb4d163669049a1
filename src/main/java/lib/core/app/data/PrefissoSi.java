package lib.core.app.data;

/** The SI prefixes: symbol, power of ten and the multiple written out (NULL is the unit itself). */
public enum PrefissoSi {
    YOTTA("Y", 24, "1 000 000 000 000 000 000 000 000"),
    ZETTA("Z", 21, "1 000 000 000 000 000 000 000"),
    EXA("E", 18, "1 000 000 000 000 000 000"),
    PETA("P", 15, "1 000 000 000 000 000"),
    TERA("T", 12, "1 000 000 000 000"),
    GIGA("G", 9, "1 000 000 000"),
    MEGA("M", 6, "1 000 000"),
    KILO("k", 3, "1 000"),
    HECTO("h", 2, "100"),
    DECA("da", 1, "10"),
    NULL("", 0, "1"),
    DECI("d", -1, "0.1"),
    CENTI("c", -2, "0.01"),
    MILLI("m", -3, "0.001"),
    MICRO("µ", -6, "0.000 001"),
    NANO("n", -9, "0.000 000 001"),
    PICO("p", -12, "0.000 000 000 001"),
    FEMTO("f", -15, "0.000 000 000 000 001"),
    ATTO("a", -18, "0.000 000 000 000 000 001"),
    ZEPTO("z", -21, "0.000 000 000 000 000 000 001"),
    YOCTO("y", -24, "0.000 000 000 000 000 000 000 001");

    public final String simbolo;
    public final int esponente;
    public final String peso;

    PrefissoSi(String simbolo, int esponente, String peso) {
        this.simbolo = simbolo;
        this.esponente = esponente;
        this.peso = peso;
    }

    /** The prefix's name in lower case ("kilo"); empty for NULL, the unit itself. */
    public String prefixValue() {
        return name().equalsIgnoreCase("NULL") ? "" : name().toLowerCase();
    }

    /** Same as {@link #simbolo}. */
    public String getSymbol() {
        return simbolo;
    }

    /** The multiple written out (same as {@link #peso}). */
    public String decimalValue() {
        return peso;
    }
}
