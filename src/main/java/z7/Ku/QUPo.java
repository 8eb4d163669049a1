package z7.Ku;

/**
 * Holder of hidden strings. The fields are public, static and not final. Their values are stable
 * placeholders, not the original text.
 */
public class QUPo {
    /** The message of VoltageDropCalculator.validateInputs when no cable is set. */
    public static String ryjluIkczKljhvd = "ryjluIkczKljhvd";
}
