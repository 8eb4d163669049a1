package it.Bratatix.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;

/**
 * The Google account of the device and whether the app was bought with it (an active
 * entitlement in the store's answer).
 */
public class AccountHelper {
    private final Context context;

    public AccountHelper(Context context) {
        this.context = context;
    }

    /** The name of the first Google account; null without one (or without the permission). */
    public String getAccountName() {
        try {
            Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
            return accounts.length > 0 ? accounts[0].name : null;
        } catch (SecurityException e) {
            return null;
        }
    }

    /** True only when the store answers that the account owns an active entitlement. */
    public boolean isProAccount(String accountName) {
        if (accountName == null) return false;
        final boolean[] pro = {false};
        Purchases.getSharedInstance().getCustomerInfo(new ReceiveCustomerInfoCallback() {
            @Override
            public void onReceived(CustomerInfo customerInfo) {
                pro[0] = !customerInfo.getEntitlements().getActive().isEmpty();
            }

            @Override
            public void onError(PurchasesError error) {
            }
        });
        return pro[0];
    }
}
