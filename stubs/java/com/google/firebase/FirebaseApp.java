// Stand-in for Firebase's FirebaseApp: no Firebase project is configured in this build.
package com.google.firebase;

public class FirebaseApp {
}
