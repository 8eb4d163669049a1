package app.electrical;

/**
 * Declares no members; FuseType.Companion holds an instance.
 */
public final class FuseTypeCompanion {
}
