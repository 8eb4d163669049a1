package androidx.cursoradapter.widget.CFA;

/**
 * Holds strings for the app's code. Written with values that keep the callers working (a stable
 * placeholder), not with the original text. The other callers' members are added here by whoever
 * brings those callers in.
 */
public class DCTgZ {
    /** The start of FragmentFormulaImpedenza's formulas; a stable placeholder. */
    public static String niYzzWXJPSuwrBb = "niYzzWXJPSuwrBb";
}
