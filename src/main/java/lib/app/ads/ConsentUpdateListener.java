package lib.app.ads;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentStatus;

import lib.app.base.activities.ConsentCallback;

/**
 * Passes the updated consent information to the screen's callback, unless the screen is gone.
 */
public final class ConsentUpdateListener implements ConsentInfoUpdateListener {
    public final ConsentManager consentManager;
    public final ConsentCallback callback;

    public ConsentUpdateListener(ConsentManager consentManager, ConsentCallback callback) {
        this.consentManager = consentManager;
        this.callback = callback;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        if (!consentManager.destroyed) {
            callback.onConsentInfoUpdated(consentStatus);
        }
    }

    @Override
    public void onFailedToUpdateConsentInfo(String reason) {
        // no answer: ads stay as they are
    }
}
