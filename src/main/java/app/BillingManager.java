package app;

import android.content.Context;

/**
 * PurchaseManager's companion (PurchaseManager.Companion): hands out the app's one PurchaseManager.
 */
public final class BillingManager {

    public static synchronized PurchaseManager getInstance(Context context) {
        if (PurchaseManager.instance == null)
            PurchaseManager.instance = new PurchaseManager(context.getApplicationContext());
        return PurchaseManager.instance;
    }
}
