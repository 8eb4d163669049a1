package app.electrical;

/**
 * Declares no members; VoltageDropCalculator.Companion holds an instance.
 */
public final class VoltageDropCompanion {
}
