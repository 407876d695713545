/*
 * Generic base for key-value caches. Subclasses decide how entries are stored and found through
 * getEntry and put, and the base builds entries and reads values through getEntry.
 */
package com.lanlenex.note;

/**
 * A cache of entries by key; subclasses keep the entries.
 */
public abstract class AbstractCache<K, V> {

    public static class Entry<K, V> {
        public final K key;
        /**
         * Not final, unlike key, so an entry's value can be replaced in place.
         */
        public V value;

        public Entry(K key, V value) {
            this.key = key;
            this.value = value;
        }
    }

    protected abstract Entry<K, V> getEntry(K key);

    protected Entry<K, V> createEntry(K key, V value) {
        return new Entry<>(key, value);
    }

    public abstract V put(K key, V value);

    /** The value kept under key, or null. */
    public V remove(K key) {
        Entry<K, V> entry = getEntry(key);
        return entry == null ? null : entry.value;
    }
}
