package app.electrical;

/**
 * Declares no members; FuseSize.Companion holds an instance.
 */
public final class FuseSizeCompanion {
}
