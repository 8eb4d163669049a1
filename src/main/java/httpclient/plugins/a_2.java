package httpclient.plugins;

/**
 * The plugin object shared by several HTTP client plugins; kind tells them apart (0 BodyProgress,
 * 2 HttpRedirect, 3 RequestLifecycle, 4 HttpSend).
 */
public final class a_2 {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }
}
