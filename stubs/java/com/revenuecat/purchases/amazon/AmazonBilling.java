// Stand-in for an internal of RevenueCat (Amazon store billing): not connected, does nothing.
package com.revenuecat.purchases.amazon;

import kotlin.jvm.functions.Function1;

public class AmazonBilling {
    /** The SDK's internal connection steps (minified names). */
    public static void a(AmazonBilling billing) {
    }

    public static void b(Function1<?, ?> callback) {
    }
}
