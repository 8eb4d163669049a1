package app.electrical;

/**
 * Declares no members; CableAmpacity.Companion holds an instance.
 */
public final class CableAmpacityCompanion {
}
