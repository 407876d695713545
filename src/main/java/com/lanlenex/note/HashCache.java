/*
 * Backs AbstractCache with a HashMap of entries keyed by K.
 */
package com.lanlenex.note;

import java.util.HashMap;

public class HashCache<K, V> extends AbstractCache<K, V> {


    private HashMap<K, AbstractCache.Entry<K, V>> cache = new HashMap<>();

    @Override
    protected AbstractCache.Entry<K, V> getEntry(K key) {
        return cache.get(key);
    }

    @Override
    public V put(K key, V value) {
        // Put never overwrites: after put(a, 1), put(a, 2) returns 1 and the stored value stays 1;
        // a new key returns null.
        AbstractCache.Entry<K, V> entry = cache.get(key);
        if (entry != null) {
            return entry.value;
        }
        AbstractCache.Entry<K, V> e = createEntry(key, value);
        cache.put(key, e);
        return null;
    }

    @Override
    public V remove(K key) {
        // super.remove runs before the map entry is dropped, so getEntry still finds the entry
        // during that call.
        V ret = super.remove(key);
        cache.remove(key);
        return ret;
    }


    public boolean contains(K key) {
        return cache.containsKey(key);
    }
}
