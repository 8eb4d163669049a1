package httpclient.plugins;

/**
 * Companion of LongValuesConfig; the config's key is LongValuesConfig.key.
 */
public final class k0 {
}
