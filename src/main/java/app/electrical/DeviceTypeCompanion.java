package app.electrical;

/**
 * Declares no members; DeviceType.Companion holds an instance.
 */
public final class DeviceTypeCompanion {
}
