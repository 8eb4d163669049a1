// Stand-in for Firebase Installations: no installation id is registered.
package com.google.firebase.installations;

public class FirebaseInstallations {
    /** The SDK's internal registration step (minified name): does nothing. */
    public static void c(FirebaseInstallations installations) {
    }
}
