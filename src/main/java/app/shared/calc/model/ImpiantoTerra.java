package app.shared.calc.model;

import java.util.ArrayList;
import java.util.List;

import it.Bratatix.androidutilsx.exceptions.ParametroNonValidoException;
import it.Bratatix.calcolielettrici.R;

/**
 * The earthing system of the earth screen (ActivityImpiantoDiTerra): the resistance to earth of an
 * electrode in a soil of given resistivity (the formulas of the formula page), and the rated
 * residual currents of the residual-current devices it allows for a safety voltage (Re ≤ UL / Idn).
 */
public final class ImpiantoTerra {

    /** The kinds of electrode, with the dimension each formula takes. */
    public enum Dispersore {
        /** Rod of length L: Re = ρ / L. */
        PICCHETTO(R.string.dispersore_picchetto, R.string.lunghezza),
        /** Buried horizontal conductor of length L: Re = 2 ρ / L. */
        CORDA(R.string.dispersore_corda, R.string.lunghezza),
        /** Ring conductor of perimeter P: Re = 2 ρ / P. */
        ANELLO(R.string.dispersore_anello, R.string.perimetro),
        /** Plate of perimeter P: Re = 0.8 ρ / P. */
        PIASTRA(R.string.dispersore_piastra, R.string.perimetro),
        /** Mesh, as the circle of the same area of radius r: Re = ρ / (4 r). */
        MAGLIA(R.string.dispersore_maglia, R.string.raggio);

        public final int resIdNome;
        /** The name of the dimension the formula takes (length, perimeter, radius). */
        public final int resIdDimensione;

        Dispersore(int resIdNome, int resIdDimensione) {
            this.resIdNome = resIdNome;
            this.resIdDimensione = resIdDimensione;
        }

        /** The resistance to earth of one electrode, in Ω. */
        public double resistenza(double resistivita, double dimensione) {
            switch (this) {
                case PICCHETTO: return resistivita / dimensione;
                case CORDA:
                case ANELLO: return 2 * resistivita / dimensione;
                case PIASTRA: return 0.8 * resistivita / dimensione;
                default: return resistivita / (4 * dimensione);
            }
        }
    }

    /** Kinds of soil with a typical resistivity (Ω·m); PERSONALIZZATO takes the value entered. */
    public enum Terreno {
        PALUDOSO(R.string.terreno_paludoso, 30),
        ARGILLOSO(R.string.terreno_argilloso, 100),
        HUMUS(R.string.terreno_humus, 150),
        SABBIOSO(R.string.terreno_sabbioso, 500),
        GHIAIOSO(R.string.terreno_ghiaioso, 1000),
        ROCCIOSO(R.string.terreno_roccioso, 3000),
        PERSONALIZZATO(R.string.personalizzato, 0);

        public final int resIdNome;
        public final int resistivita;

        Terreno(int resIdNome, int resistivita) {
            this.resIdNome = resIdNome;
            this.resistivita = resistivita;
        }
    }

    /** The rated residual currents of the devices, in A. */
    public static final float[] SENSIBILITA = {0.01f, 0.03f, 0.1f, 0.3f, 0.5f, 1f, 3f, 10f, 30f};

    /**
     * The resistance to earth of numero equal electrodes in parallel (far enough apart not to
     * influence each other), in Ω.
     */
    public double resistenzaTerra(Dispersore dispersore, double resistivita, double dimensione, int numero)
            throws ParametroNonValidoException {
        if (resistivita <= 0) throw new ParametroNonValidoException(resistivita, R.string.resistivita);
        if (dimensione <= 0) throw new ParametroNonValidoException(dimensione, dispersore.resIdDimensione);
        if (numero < 1) throw new ParametroNonValidoException(numero, R.string.numero_dispersori);
        return dispersore.resistenza(resistivita, dimensione) / numero;
    }

    /** The rated residual currents Idn with Re · Idn ≤ UL. */
    public List<Float> sensibilitaConsentite(double resistenzaTerra, double tensioneSicurezza)
            throws ParametroNonValidoException {
        if (tensioneSicurezza <= 0) throw new ParametroNonValidoException(tensioneSicurezza, R.string.tensione_sicurezza);
        ArrayList<Float> consentite = new ArrayList<>();
        for (float sensibilita : SENSIBILITA) {
            if (resistenzaTerra * sensibilita <= tensioneSicurezza) consentite.add(sensibilita);
        }
        return consentite;
    }
}
