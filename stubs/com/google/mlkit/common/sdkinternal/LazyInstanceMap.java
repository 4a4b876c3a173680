// Stands in for ML Kit's LazyInstanceMap (com.google.mlkit:common): one instance per key, made on
// first request.
package com.google.mlkit.common.sdkinternal;

import java.util.HashMap;

public abstract class LazyInstanceMap<K, V> {
    private final HashMap<K, V> instances = new HashMap<>();

    protected abstract V create(K key);

    public V get(K key) {
        synchronized (instances) {
            V value = instances.get(key);
            if (value == null) {
                value = create(key);
                instances.put(key, value);
            }
            return value;
        }
    }
}
