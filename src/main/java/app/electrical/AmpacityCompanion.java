package app.electrical;

/**
 * Declares no members; Ampacity.Companion holds an instance.
 */
public final class AmpacityCompanion {
}
