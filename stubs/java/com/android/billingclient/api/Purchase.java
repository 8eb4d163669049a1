// Stand-in for Google Play Billing's Purchase: the stand-in store makes none.
package com.android.billingclient.api;

public class Purchase {
}
