package app.electrical;

/**
 * Declares no members; StorageEstimate.Companion holds an instance.
 */
public final class StorageEstimateCompanion {
}
