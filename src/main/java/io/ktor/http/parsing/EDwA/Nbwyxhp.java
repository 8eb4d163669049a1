package io.ktor.http.parsing.EDwA;

/**
 * Holder of a hidden string (obfuscated constant class). The value is not the original text: it
 * is the sign that keeps its caller working, between a formula's left side and its right side.
 */
public final class Nbwyxhp {
    public static final String MdudhKHbpb = "=";

    private Nbwyxhp() {
    }
}
