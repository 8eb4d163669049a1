package app.pro;

import android.content.Context;

import androidx.preference.PreferenceManager;

import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;

import shared.lib.app.SettingsManager;

/**
 * Base of PurchaseManager. The status is the licence code the splash settles on (SettingsManager's
 * settingsType, stored as "SETTINGS_TYPE": 7954 active subscription, 5793 free, ...). disposed is
 * set when the screen that made this handler closes, so a late store answer runs nothing.
 */
public abstract class PurchaseHandler {
    public final Context context;
    public boolean disposed;

    public PurchaseHandler(Context context) {
        this.context = context;
    }

    public final int getStatus() {
        return SettingsManager.getInstance(context).settingsType;
    }

    /** Stores the code as the splash does, with the "SETTINGS" flag that follows from it. */
    public final void setStatus(int status) {
        SettingsManager manager = SettingsManager.getInstance(context);
        manager.settingsType = status;
        manager.preferences.edit().putInt("SETTINGS_TYPE", status).apply();
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("SETTINGS", manager.isSettingsEnabled()).apply();
    }

    /** Runs the action once the store has answered, unless this handler was disposed meanwhile. */
    public final void runWhenReady(final Runnable action) {
        Purchases.getSharedInstance().getCustomerInfo(new ReceiveCustomerInfoCallback() {
            @Override
            public void onReceived(CustomerInfo customerInfo) {
                if (!disposed)
                    action.run();
            }

            @Override
            public void onError(PurchasesError error) {
            }
        });
    }
}
