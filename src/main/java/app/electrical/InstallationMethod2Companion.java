package app.electrical;

/**
 * Declares no members; InstallationMethod2.Companion holds an instance.
 */
public final class InstallationMethod2Companion {
}
