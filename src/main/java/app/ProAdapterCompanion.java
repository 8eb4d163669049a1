package app;

/**
 * ProAdapter's companion object; it holds nothing.
 */
public final class ProAdapterCompanion {
}
