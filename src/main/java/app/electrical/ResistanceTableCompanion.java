package app.electrical;

/**
 * Declares no members; ResistanceTable.Companion holds an instance.
 */
public final class ResistanceTableCompanion {
}
