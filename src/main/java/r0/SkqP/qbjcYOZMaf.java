package r0.SkqP;

/**
 * Holder of a hidden format string (obfuscated constant class). The value is not the original
 * text: it is a format that keeps its caller working, the value and its unit, as in "2.1 V".
 */
public final class qbjcYOZMaf {
    public static final String GaXZCRwmFjeeZzl = "%s %s";

    private qbjcYOZMaf() {
    }
}
