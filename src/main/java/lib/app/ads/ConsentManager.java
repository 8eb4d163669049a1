package lib.app.ads;

import android.content.Context;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInformation;

/**
 * The ad consent of a screen: the consent form while one is open, and whether the screen is gone
 * (consent answers that arrive later are then dropped).
 */
public final class ConsentManager {
    public final Context context;
    public ConsentForm consentForm;
    public boolean destroyed;

    public ConsentManager(Context context) {
        this.context = context;
    }

    /** Whether the user's choice on personalized ads applies (a request from the EEA or unknown). */
    public boolean isPersonalizedAdsEnabled() {
        return ConsentInformation.getInstance(context).isRequestLocationInEeaOrUnknown();
    }
}
