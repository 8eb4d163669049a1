// Stand-in for com.PinkiePie, the no-op that replaces the ad SDK's load and show calls in this
// app: it does nothing.
package com;

public final class PinkiePie {
    private PinkiePie() {
    }

    public static void DianePie() {
    }
}
