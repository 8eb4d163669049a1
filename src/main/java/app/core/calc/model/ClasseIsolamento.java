package app.core.calc.model;

/** The thermal classes of the insulation of motors (IEC 60085): the class and its maximum temperature. */
public enum ClasseIsolamento {
    Y("Y", "90 °C"),
    A("A", "105 °C"),
    E("E", "120 °C"),
    B("B", "130 °C"),
    F("F", "155 °C"),
    H("H", "180 °C"),
    N("N", "200 °C"),
    R("R", "220 °C"),
    C250("250", "250 °C");

    public final String nome;
    public final String descrizione;

    ClasseIsolamento(String nome, String descrizione) {
        this.nome = nome;
        this.descrizione = descrizione;
    }
}
