// Stands in for datatransport's Transformer (com.google.android.datatransport:transport-api).
package com.google.android.datatransport;

/** Turns an event payload into the bytes the transport stores and sends. */
public interface Transformer<T, U> {
    U apply(T input);
}
