/*
 * Holds the letter choices and resource ids used to name distribution systems. There are option
 * lists for the first, second and third letter and for the separator, maps from each letter to a
 * string resource, and systemNames from whole names to drawables. A full name joins the letters,
 * for example T + N + - + C-S gives TN-C-S.
 */
package app.electrical;

import it.Bratatix.calcolielettrici.R;

import java.util.List;

public abstract class GroundingLetters {
    public static final List firstLetterOptions = kotlin.collections.CollectionsKt.listOf(new String[]{"T", "I"});
    public static final List secondLetterOptions = kotlin.collections.CollectionsKt.listOf(new String[]{"T", "N"});
    /**
     * Holds only T, matching systemNames, where IT is the one key that begins with I.
     */
    public static final List secondLetterOptionsIt = kotlin.collections.CollectionsKt.listOf("T");
    public static final List thirdLetterOptions = kotlin.collections.CollectionsKt.listOf(new String[]{"S", "C", "C-S"});
    public static final List separatorOptions = kotlin.collections.CollectionsKt.listOf("-");
    /**
     * Declared as Object, so callers must cast to Map before looking up a letter; the same holds
     * for the three maps below.
     */
    public static final Object firstLetterNames = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("T", Integer.valueOf(R.string.sistemi_distribuzione_prima_lettera_t)), new kotlin.Pair("I", Integer.valueOf(R.string.sistemi_distribuzione_prima_lettera_i)));
    public static final Object secondLetterNames = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("T", Integer.valueOf(R.string.sistemi_distribuzione_seconda_lettera_t)), new kotlin.Pair("N", Integer.valueOf(R.string.sistemi_distribuzione_seconda_lettera_n)));
    public static final Object thirdLetterNames = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("S", Integer.valueOf(R.string.sistemi_distribuzione_terza_lettera_s)), new kotlin.Pair("C", Integer.valueOf(R.string.sistemi_distribuzione_terza_lettera_c)), new kotlin.Pair("C-S", Integer.valueOf(R.string.sistemi_distribuzione_terza_lettera_cs)));
    public static final Object systemNames = kotlin.collections.MapsKt.mapOf(new kotlin.Pair("TT", Integer.valueOf(R.drawable.sistemi_distribuzione_tt)), new kotlin.Pair("TN-S", Integer.valueOf(R.drawable.sistemi_distribuzione_tns)), new kotlin.Pair("TN-C", Integer.valueOf(R.drawable.sistemi_distribuzione_tnc)), new kotlin.Pair("TN-C-S", Integer.valueOf(R.drawable.sistemi_distribuzione_tncs)), new kotlin.Pair("IT", Integer.valueOf(R.drawable.sistemi_distribuzione_it)));
}
