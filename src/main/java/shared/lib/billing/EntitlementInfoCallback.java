package shared.lib.billing;

import com.revenuecat.purchases.EntitlementInfo;
import com.revenuecat.purchases.PurchaserInfo;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceivePurchaserInfoListener;

import shared.lib.app.activity.EntitlementListener;

/**
 * Checks the purchaser info for the given entitlement and tells the listener: null when it is
 * active, otherwise a message (empty when simply not active, the error's text on failure).
 */
public final class EntitlementInfoCallback implements ReceivePurchaserInfoListener {
    public final String entitlement;
    public final EntitlementListener listener;

    public EntitlementInfoCallback(String entitlement, EntitlementListener listener) {
        this.entitlement = entitlement;
        this.listener = listener;
    }

    @Override
    public void onReceived(PurchaserInfo purchaserInfo) {
        EntitlementInfo info = purchaserInfo.getCustomerInfo().getEntitlements().getAll().get(entitlement);
        listener.onResult(info != null && info.isActive() ? null : "");
    }

    @Override
    public void onError(PurchasesError error) {
        listener.onResult(error.getMessage());
    }
}
