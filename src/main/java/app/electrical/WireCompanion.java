package app.electrical;

/**
 * Declares no members; WireAmpacity.Companion holds an instance.
 */
public final class WireCompanion {
}
