// Stand-in for Google's data transport Transport.
package com.google.android.datatransport;

public interface Transport<T> {
    void send(Event<T> event);
}
