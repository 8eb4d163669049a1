package lib.app.base.activities;

import com.google.ads.consent.ConsentStatus;

import it.Bratatix.calcolielettrici.activityvarie.ActivityMain;

/**
 * What the main screen does with the ad consent status it gets: keeps it in the default
 * preferences ("ads_consent_status").
 */
public final class ConsentCallback {
    public final ActivityMain activity;

    public ConsentCallback(ActivityMain activity) {
        this.activity = activity;
    }

    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        activity.preferences().edit().putString("ads_consent_status", consentStatus.name()).apply();
    }
}
