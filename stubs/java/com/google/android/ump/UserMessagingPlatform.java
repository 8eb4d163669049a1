// Stand-in for Google's User Messaging Platform entry point (UMP): its consent information answers
// "not required".
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
    private static final ConsentInformation NOT_REQUIRED =
            () -> ConsentInformation.ConsentStatus.NOT_REQUIRED;

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return NOT_REQUIRED;
    }
}
