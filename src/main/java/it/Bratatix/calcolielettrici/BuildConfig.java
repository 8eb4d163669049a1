package it.Bratatix.calcolielettrici;

/**
 * The build's constants, which the Android build generated; here written for the one build there
 * is: a release build of the Google Play flavour.
 */
public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "google";
}
