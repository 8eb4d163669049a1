// Stand-in for Firebase App Check's AppCheckToken.
package com.google.firebase.appcheck;

public abstract class AppCheckToken {
}
