// Stand-in for Google Play services' ObjectWrapper (com.google.android.gms.dynamic): wraps an object.
package com.google.android.gms.dynamic;

public class ObjectWrapper<T> {
    private final T wrapped;

    public ObjectWrapper(T wrapped) {
        this.wrapped = wrapped;
    }
}
