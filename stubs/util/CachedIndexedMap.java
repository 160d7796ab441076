// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package util;

import collection.IndexedMap;

/** An IndexedMap that caches its hash code (Glide's CachedHashCodeArrayMap). */
public class CachedIndexedMap<K, V> extends IndexedMap<K, V> {
    private int hashCode;

    @Override
    public V put(K key, V value) {
        hashCode = 0;
        return super.put(key, value);
    }

    @Override
    public int hashCode() {
        if (hashCode == 0) {
            hashCode = super.hashCode();
        }
        return hashCode;
    }
}
