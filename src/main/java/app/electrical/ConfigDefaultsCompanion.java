package app.electrical;

/**
 * Declares no members; ConfigDefaults.Companion holds an instance.
 */
public final class ConfigDefaultsCompanion {
}
