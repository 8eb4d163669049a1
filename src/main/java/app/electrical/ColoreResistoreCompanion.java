package app.electrical;

/**
 * Declares no members; CableCalculation.Companion holds an instance.
 */
public final class ColoreResistoreCompanion {
}
