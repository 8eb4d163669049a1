package app.electrical;

/**
 * Declares no members; ConductorDimensions.Companion holds an instance.
 */
public final class ConductorDimensionsCompanion {
}
