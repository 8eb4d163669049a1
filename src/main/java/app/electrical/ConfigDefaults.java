package app.electrical;

public abstract class ConfigDefaults {

    /**
     * Only static state: one Companion instance, created when the class loads.
     */
    public static final ConfigDefaultsCompanion Companion = new ConfigDefaultsCompanion();
}
