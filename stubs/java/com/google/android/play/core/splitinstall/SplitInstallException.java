// Stand-in for Play Core's SplitInstallException (split install): carries its error code.
package com.google.android.play.core.splitinstall;

public class SplitInstallException extends RuntimeException {
    private final int errorCode;

    public SplitInstallException(int errorCode) {
        super("Split install error " + errorCode);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
