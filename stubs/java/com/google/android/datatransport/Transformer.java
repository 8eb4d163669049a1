// Stand-in for Google's data transport Transformer.
package com.google.android.datatransport;

public interface Transformer<T, U> {
    U apply(T input);
}
