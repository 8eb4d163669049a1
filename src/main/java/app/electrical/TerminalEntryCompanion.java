package app.electrical;

/**
 * Declares no members; TerminalEntry.Companion holds an instance.
 */
public final class TerminalEntryCompanion {
}
