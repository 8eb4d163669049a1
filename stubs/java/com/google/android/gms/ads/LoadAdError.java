// Stand-in for the Google Mobile Ads SDK's LoadAdError (AdMob): why an ad did not load.
package com.google.android.gms.ads;

public class LoadAdError {
    private final String message;
    private final ResponseInfo responseInfo;

    public LoadAdError(String message, ResponseInfo responseInfo) {
        this.message = message;
        this.responseInfo = responseInfo;
    }

    public String getMessage() {
        return message;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }
}
