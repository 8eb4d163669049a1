package shared.lib.utils;

/**
 * Marks when the splash screen started, so the next screen can be opened only after the splash
 * has been visible for its minimum time (the caller works out the remaining delay).
 */
public final class SplashTimer {
    public final long startTime;

    /**
     * @param minimumDuration the minimum time, in ms, the splash stays visible
     */
    public SplashTimer(long minimumDuration) {
        this.startTime = System.currentTimeMillis();
    }
}
