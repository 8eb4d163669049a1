/*
 * Ties the store's purchase state to the app. checkPurchases asks the RevenueCat Purchases SDK for
 * customer info and decides whether anything was bought. It calls onPurchaseCompleted when forced
 * or when that result differs from the settings flag. That method shows a toast on purchase and
 * sets one of two status codes. It also requests the Firebase messaging token, passes its
 * completion to a TopicSubscriber, and on purchase reopens ActivityMain. updateProStatus enters
 * the same path directly.
 */
package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.revenuecat.purchases.CustomerInfo;
import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.interfaces.ReceiveCustomerInfoCallback;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activityvarie.ActivityMain;

import app.core.DispatchListener;
import app.ads.TopicSubscriber;
import app.pro.PurchaseHandler;
import lib.common.utils.EditTextUtils;
import shared.lib.app.SettingsManager;

public final class PurchaseManager extends PurchaseHandler {
    public static final BillingManager Companion = new BillingManager();
    public static PurchaseManager instance;

    public PurchaseManager(Context context) {
        super(context);
    }

    /**
     * Delegates to the companion's getInstance; this class itself neither reads nor sets the
     * static instance field.
     */
    public static PurchaseManager getInstance(Context context) {
        return BillingManager.getInstance(context);
    }

    /**
     * Reads a flag through SettingsManager for the stored context; checkPurchases compares the
     * store result with it as the last known state.
     */
    public final boolean isEnabled() {
        return SettingsManager.getInstance(context).isSettingsEnabled();
    }

    /** A purchase result from the billing screen (ActivityBilling): handled as onPurchaseCompleted. */
    public final void updateProStatus(boolean isPro, Activity activity, boolean planChanged) {
        onPurchaseCompleted(isPro, activity, planChanged);
    }

    /**
     * Asks the store for the customer's purchases (any active subscription or one-time purchase
     * counts) and reports the result, or only a change of state unless force is true.
     */
    public final void checkPurchases(final boolean force, final Activity activity, final boolean planChanged) {
        Purchases.getSharedInstance().getCustomerInfo(new ReceiveCustomerInfoCallback() {
            @Override
            public void onReceived(CustomerInfo customerInfo) {
                // Either kind counts: no subscriptions but one one-time purchase still gives
                // purchased = true.
                boolean purchased = !customerInfo.getActiveSubscriptions().isEmpty()
                        || !customerInfo.getNonSubscriptionTransactions().isEmpty();
                // Without force, a matching result is dropped: purchased true with isEnabled()
                // true does nothing, so there is no repeat toast or restart.
                if (force || purchased != isEnabled())
                    onPurchaseCompleted(purchased, activity, planChanged);
            }

            @Override
            public void onError(PurchasesError error) {
                // On error only the message is shown; onPurchaseCompleted is not called, so status
                // is left unchanged.
                EditTextUtils.showColoredToast(activity, error.getMessage(), 1).show();
            }
        });
    }

    public final void onPurchaseCompleted(boolean purchased, Activity activity, boolean planChanged) {
        // Only a purchase gets a toast; planChanged picks the plan-changed text over the upgrade
        // text.
        if (purchased) {
            EditTextUtils.showColoredToast(activity,
                activity.getString(planChanged ? R.string.butils_piano_modificato : R.string.butils_aggiornamento_pro_eseguito), 1).show();
        }
        // Passes one of two fixed codes to setStatus, the first for purchased and the second
        // otherwise.
        setStatus(purchased ? 7954 : 5793);
        TopicSubscriber helper = new TopicSubscriber(activity, false);
        FirebaseMessaging instance = FirebaseMessaging.getInstance();
        Task<String> token = instance.getToken();

        // Runs whenever the token request finishes, for both outcomes, through a DispatchListener
        // given the subscriber and 11.
        token.addOnCompleteListener(new DispatchListener(helper, 11));

        // Only a purchase jumps back to the main screen; losing the status leaves the current
        // activity in place.
        if (purchased) {
            Intent intent = new Intent(activity, ActivityMain.class);
            // FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(67108864);
            activity.startActivity(intent);
        }
    }
}
