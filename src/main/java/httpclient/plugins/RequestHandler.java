package httpclient.plugins;

public interface RequestHandler {
    /**
     * Takes a continuation, so an implementation may suspend before producing its result.
     */
    public Object handle(k3.e request, m6.c continuation);
}
