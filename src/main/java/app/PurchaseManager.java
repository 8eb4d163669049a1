package app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import it.Bratatix.calcolielettrici.R;
import it.Bratatix.calcolielettrici.activityvarie.ActivityMain;

import app.core.DispatchListener;
import app.ads.TopicSubscriber;
import app.pro.PurchaseHandler;
import lib.common.utils.EditTextUtils;

public final class PurchaseManager extends PurchaseHandler {
    public static final BillingManager Companion = new BillingManager();
    public static PurchaseManager instance;

    public PurchaseManager(Context context) {
        super(context);
    }

    public final boolean isEnabled() {
        return true;
    }

    /**
     * Shows a confirmation, stores a status code, requests the messaging token, then reopens
     * ActivityMain.
     */
    public final void onPurchaseCompleted(boolean purchased, Activity activity, boolean planChanged) {
        if (purchased) {
            // planChanged selects which of the two string resources is shown.
            EditTextUtils.showColoredToast(activity,
                activity.getString(planChanged ? R.string.butils_piano_modificato : R.string.butils_aggiornamento_pro_eseguito), 1).show();
        }
        setStatusCode(purchased ? 7954 : 5793);
        TopicSubscriber helper = new TopicSubscriber(activity, false);
        FirebaseMessaging instance = FirebaseMessaging.getInstance();
        Task<String> token = instance.getToken();

        // The listener runs only once the token task completes, whether it succeeds or fails.
        token.addOnCompleteListener(new DispatchListener(helper, 11));

        if (purchased) {
            Intent intent = new Intent(activity, ActivityMain.class);
            // FLAG_ACTIVITY_CLEAR_TOP
            intent.addFlags(67108864);
            // With clear-top, an existing ActivityMain in the task is brought forward and the
            // activities above it are closed.
            activity.startActivity(intent);
        }
    }
}
