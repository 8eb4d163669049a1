// Stand-in for Firebase App Check's debug registrar: its provider factory yields no provider.
package com.google.firebase.appcheck.debug;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public class FirebaseAppCheckDebugRegistrar {
    /** The SDK's internal factory of the debug provider (minified name). */
    public static Object a(Qualified<?> first, Qualified<?> second, Qualified<?> third, ComponentContainer container) {
        return null;
    }
}
