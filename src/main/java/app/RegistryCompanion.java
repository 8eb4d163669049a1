package app;

/**
 * Registry's companion object; it holds nothing.
 */
public final class RegistryCompanion {
}
