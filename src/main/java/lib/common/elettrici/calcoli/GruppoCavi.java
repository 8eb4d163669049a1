package lib.common.elettrici.calcoli;

import java.io.Serializable;

/**
 * A group of equal cables laid in the same raceway (the raceway sizing screens): how many, their
 * section (an index of the screen's section list), their kind (an index of the kinds list) and the
 * text of that kind.
 */
public class GruppoCavi implements Serializable {
    private static final long serialVersionUID = 1L;

    public int indiceSezione;
    public int quantita;
    /** The kind of cable: the position in the kinds spinner of the group editor. */
    public int opzione;
    public String descrizione;

    public GruppoCavi(int indiceSezione, int quantita, int opzione, String descrizione) {
        this.indiceSezione = indiceSezione;
        this.quantita = quantita;
        this.opzione = opzione;
        this.descrizione = descrizione;
    }
}
