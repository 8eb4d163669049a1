// Stand-in for the old Google consent SDK's ConsentForm (com.google.ads.consent): a form that is
// never shown.
package com.google.ads.consent;

public class ConsentForm {
    public void dismiss() {
    }
}
