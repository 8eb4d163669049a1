/*
 * Holds a RealCall weakly while keeping its value strongly, so the value outlives a collected
 * call.
 */
package app.weakref;

import java.lang.ref.WeakReference;

import okhttp3.internal.connection.RealCall;

public final class WeakValueRef extends WeakReference {
    public final Object value;

    public WeakValueRef(RealCall referent, Object value) {
        super(referent);
        this.value = value;
    }
}
