// Stand-in for Google's User Messaging Platform ConsentInformation (UMP): consent is not required.
package com.google.android.ump;

public interface ConsentInformation {
    int getConsentStatus();

    final class ConsentStatus {
        public static final int UNKNOWN = 0;
        public static final int NOT_REQUIRED = 1;
        public static final int REQUIRED = 2;
        public static final int OBTAINED = 3;

        private ConsentStatus() {
        }
    }
}
