package shared.lib.billing;

import android.content.Context;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;

import shared.lib.app.activity.FirstRunListener;

/**
 * On the first launch the purchases are restored, so an entitlement bought on another install is
 * found; the listener gets null when the entitlement is active, otherwise a message.
 */
public final class EntitlementChecker {
    private EntitlementChecker() {
    }

    public static void checkOnFirstLaunch(Context context, final String entitlement,
                                          final FirstRunListener listener) {
        Purchases.getSharedInstance().restorePurchases(new ReceiveCustomerInfoCallback() {
            @Override
            public void onReceived(CustomerInfo customerInfo) {
                EntitlementInfo info = customerInfo.getEntitlements().getAll().get(entitlement);
                listener.onResult(info != null && info.isActive() ? null : "");
            }

            @Override
            public void onError(PurchasesError error) {
                listener.onResult(error.getMessage());
            }
        });
    }
}
