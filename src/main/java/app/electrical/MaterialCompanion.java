package app.electrical;

/**
 * Declares no members; Material.Companion holds an instance.
 */
public final class MaterialCompanion {
}
