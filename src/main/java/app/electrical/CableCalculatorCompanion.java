package app.electrical;

/**
 * Declares no members; CableCalculator.Companion holds an instance.
 */
public final class CableCalculatorCompanion {
}
