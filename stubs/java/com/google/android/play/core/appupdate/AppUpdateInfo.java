// Stand-in for Play Core's AppUpdateInfo (in-app update).
package com.google.android.play.core.appupdate;

public abstract class AppUpdateInfo {
}
