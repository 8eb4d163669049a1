package app.electrical;

/**
 * Declares no members; LoadCalculator.Companion holds an instance.
 */
public final class LoadCalculatorCompanion {
}
