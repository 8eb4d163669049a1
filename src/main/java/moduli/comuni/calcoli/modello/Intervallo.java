package moduli.comuni.calcoli.modello;

/**
 * The material of a line's conductors, as the short-circuit screens offer it in their conductor
 * spinner, with its resistivity at 20 °C in Ω·mm²/m.
 */
public enum Intervallo {
    RAME("Cu", 0.0172),
    ALLUMINIO("Al", 0.0282);

    public final String simbolo;
    public final double resistivita;

    Intervallo(String simbolo, double resistivita) {
        this.simbolo = simbolo;
        this.resistivita = resistivita;
    }

    /** The materials from index da (included) to a (excluded), in spinner order. */
    public static Intervallo[] valori(int da, int a) {
        Intervallo[] valori = new Intervallo[a - da];
        System.arraycopy(values(), da, valori, 0, a - da);
        return valori;
    }

    public static Intervallo[] crea(int da, int a) {
        return valori(da, a);
    }

    @Override
    public String toString() {
        return simbolo;
    }
}
