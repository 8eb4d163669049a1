// Stand-in for an internal of Google Play Billing (a billing log record, minified name).
package com.google.android.gms.internal.play_billing;

public class zzlq {
}
