package libs.utils.app.activity;

import android.view.View;

import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import it.Bratatix.calcolielettrici.activityvarie.ActivityImpostazioni;

/**
 * The settings' ad consent item: forgets the stored consent ("ads_consent_status") and asks for it
 * again; the answer is stored as the main screen stores it, unless the settings are gone.
 */
public final class AdsConsentListener implements View.OnClickListener {
    public final ActivityImpostazioni activity;

    public AdsConsentListener(ActivityImpostazioni activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.preferences.edit().remove("ads_consent_status").apply();
        ConsentInformation.getInstance(activity).requestConsentInfoUpdate(new String[]{""},
                new ConsentInfoUpdateListener() {
                    @Override
                    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                        if (activity.consentManager.destroyed) return;
                        activity.preferences.edit().putString("ads_consent_status", consentStatus.name()).apply();
                    }

                    @Override
                    public void onFailedToUpdateConsentInfo(String reason) {
                    }
                });
    }
}
