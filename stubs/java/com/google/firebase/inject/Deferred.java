// Stand-in for Firebase's Deferred (com.google.firebase.inject): a provider that may come later.
package com.google.firebase.inject;

public interface Deferred<T> {
    interface DeferredHandler<T> {
        void handle(Provider<T> provider);
    }
}
