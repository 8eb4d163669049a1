package app.electrical;

/**
 * Declares no members; ElectricalSymbol.Companion holds an instance.
 */
public final class ElectricalSymbolCompanion {
}
