package app.backup;

/**
 * Companion of ResponseReader; its work is in ResponseReader's static methods.
 */
public final class ResponseReaderCompanion {
}
