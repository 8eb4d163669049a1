package app.electrical;

import it.Bratatix.calcolielettrici.R;

import java.util.List;

/**
 * Lists the letter choices, maps each letter to a string resource, and maps each full system code
 * to a drawable.
 */
public abstract class GroundingLetters {
    public static final List firstLetterOptions = h6.k.A(new String[]{"T", "I"});
    public static final List secondLetterOptions = h6.k.A(new String[]{"T", "N"});
    /**
     * Holds only "T" because "IT" is the only systemNames key that starts with "I".
     */
    public static final List secondLetterOptionsIt = h6.k.z("T");
    public static final List thirdLetterOptions = h6.k.A(new String[]{"S", "C", "C-S"});
    public static final List separatorOptions = h6.k.z("-");
    public static final Object firstLetterNames = h6.y.J(new g6.h("T", Integer.valueOf(R.string.sistemi_distribuzione_prima_lettera_t)), new g6.h("I", Integer.valueOf(R.string.sistemi_distribuzione_prima_lettera_i)));
    public static final Object secondLetterNames = h6.y.J(new g6.h("T", Integer.valueOf(R.string.sistemi_distribuzione_seconda_lettera_t)), new g6.h("N", Integer.valueOf(R.string.sistemi_distribuzione_seconda_lettera_n)));
    public static final Object thirdLetterNames = h6.y.J(new g6.h("S", Integer.valueOf(R.string.sistemi_distribuzione_terza_lettera_s)), new g6.h("C", Integer.valueOf(R.string.sistemi_distribuzione_terza_lettera_c)), new g6.h("C-S", Integer.valueOf(R.string.sistemi_distribuzione_terza_lettera_cs)));
    /**
     * After the first two letters, parts are joined by the "-" from separatorOptions, as in
     * "TN-C-S". A code that is missing here has no drawable.
     */
    public static final Object systemNames = h6.y.J(new g6.h("TT", Integer.valueOf(R.drawable.sistemi_distribuzione_tt)), new g6.h("TN-S", Integer.valueOf(R.drawable.sistemi_distribuzione_tns)), new g6.h("TN-C", Integer.valueOf(R.drawable.sistemi_distribuzione_tnc)), new g6.h("TN-C-S", Integer.valueOf(R.drawable.sistemi_distribuzione_tncs)), new g6.h("IT", Integer.valueOf(R.drawable.sistemi_distribuzione_it)));
}
