// Stand-in for Firebase's Qualified (com.google.firebase.components): a type with its qualifier.
package com.google.firebase.components;

public final class Qualified<T> {
    private final Class<?> qualifier;
    private final Class<T> type;

    public Qualified(Class<?> qualifier, Class<T> type) {
        this.qualifier = qualifier;
        this.type = type;
    }
}
