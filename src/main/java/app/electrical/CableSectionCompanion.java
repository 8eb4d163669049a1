package app.electrical;

/**
 * Declares no members; CableSection.Companion holds an instance.
 */
public final class CableSectionCompanion {
}
