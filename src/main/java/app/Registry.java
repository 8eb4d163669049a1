/*
 * Has no instance members; its only content is a static RegistryCompanion instance.
 */
package app;

public final class Registry {
    public static final RegistryCompanion Companion = new RegistryCompanion();
}
