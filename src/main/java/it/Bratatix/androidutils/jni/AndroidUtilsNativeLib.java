/*
 * Declares static native methods whose bodies are in the native library loaded by the static block
 * below; none of them has a Java body.
 */
package it.Bratatix.androidutils.jni;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class AndroidUtilsNativeLib {

    public static native int a9gtewFromJNI();
    public static native int hty7reFromJNI(Context baseContext);

    public static native int   lfrew23FromJNI();
    public static native byte[] bytesFromJNI();

    public static native String j74fijFromJNI(Context context);
    public static native byte[] bytes2FromJNI(Context context);
    public static native float b874rdFromJNI            (Context context, String digest);
    public static native float bs2olhFromJNI            (Context context, String key    ,         String digest);
    public static native String dejcr6FromJNI        (Context context, String key);
    public static native void m4s9vxFromJNI           (Activity context, Intent keyIntent);

    static {
        // Runs once, when the class is initialized, so it happens before any native method here
        // can be called; if the library cannot be loaded, initialization fails with an
        // UnsatisfiedLinkError and so does every later use of the class.
        System.loadLibrary("androidutils-native-lib");
    }
}
