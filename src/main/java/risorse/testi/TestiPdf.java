package risorse.testi;

/**
 * Holder of a hidden string (obfuscated constant class). The value is not the original text: it
 * is the line that keeps its caller working, the standard the CEC protective-device report is
 * made to, written under the report's title as the NEC page writes "NEC".
 */
public final class TestiPdf {
    public static final String TESTO = "CEC";

    private TestiPdf() {
    }
}
