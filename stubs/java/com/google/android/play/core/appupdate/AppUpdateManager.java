// Stand-in for Play Core's AppUpdateManager (in-app update): there is never an update, so no update
// flow starts.
package com.google.android.play.core.appupdate;

import android.content.IntentSender;

import com.google.android.play.core.common.IntentSenderForResultStarter;

public class AppUpdateManager {
    public boolean startUpdateFlowForResult(AppUpdateInfo info, IntentSenderForResultStarter starter,
                                            AppUpdateOptions options, int requestCode)
            throws IntentSender.SendIntentException {
        return false;
    }
}
