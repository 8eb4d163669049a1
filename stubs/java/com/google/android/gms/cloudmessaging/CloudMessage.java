// Stand-in for Google Play services' CloudMessage (com.google.android.gms.cloudmessaging).
package com.google.android.gms.cloudmessaging;

public class CloudMessage {
}
