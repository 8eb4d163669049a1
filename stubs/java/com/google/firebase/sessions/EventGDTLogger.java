// Stand-in for Firebase Sessions' EventGDTLogger: events are encoded to nothing and not sent.
package com.google.firebase.sessions;

public class EventGDTLogger {
    /** The SDK's internal encoder of a session event (minified name). */
    public static Object a(EventGDTLogger logger, SessionEvent event) {
        return new byte[0];
    }
}
