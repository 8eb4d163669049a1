// Stand-in for Firebase's Firebase entry object (the Kotlin extensions hang on it).
package com.google.firebase

object Firebase
