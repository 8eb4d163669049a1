package app.electrical;

/**
 * Declares no members; CecWireCalculator.Companion holds an instance.
 */
public final class CecWireCompanion {
}
