// Stand-in for an internal of RevenueCat (Google Play billing wrapper): never connects.
package com.revenuecat.purchases.google;

import com.revenuecat.purchases.PurchasesError;

import kotlin.jvm.functions.Function1;

public class BillingWrapper {
    /** The SDK's internal step that runs a request on the connected client (minified name). */
    public static void c(Object request, BillingWrapper wrapper) {
    }

    /** The SDK's internal step that reports a failed request (minified name). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void d(Function1 onError, PurchasesError error) {
        onError.invoke(error);
    }
}
