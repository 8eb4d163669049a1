// Stand-in for Firebase's ComponentFactory (com.google.firebase.components).
package com.google.firebase.components;

public interface ComponentFactory<T> {
    T create(ComponentContainer container);
}
