package it.Bratatix.androidutils.jni;

/**
 * Binds the strings that the app keeps in the native library (store keys, entitlement id and the
 * messages of the store checks). All members are static native methods; the class keeps no state.
 */
public final class StringNativeLib {

    public static native String str347951FromJNI();

    public static native String str847597FromJNI(String store);

    public static native String str729466FromJNI(String store);

    static {
        // The same library as AndroidUtilsNativeLib; loading it twice is harmless.
        System.loadLibrary("androidutils-native-lib");
    }
}
