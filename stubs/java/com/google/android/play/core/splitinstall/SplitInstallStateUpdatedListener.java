// Stand-in for Play Core's SplitInstallStateUpdatedListener (split install).
package com.google.android.play.core.splitinstall;

public interface SplitInstallStateUpdatedListener {
    void onStateUpdate(SplitInstallSessionState state);
}
