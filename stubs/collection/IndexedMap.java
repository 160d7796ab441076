// Stand-in for a library internal under the name the first commit's copied library code uses
// (not served); only the members that code calls.
package collection;

import java.util.ArrayList;
import java.util.List;

/** An array-backed map read by index (SimpleArrayMap). */
public class IndexedMap<K, V> {
    private final List<K> keys = new ArrayList<>();
    private final List<V> values = new ArrayList<>();
    public int size;

    public K keyAt(int index) {
        return keys.get(index);
    }

    public V valueAt(int index) {
        return values.get(index);
    }

    public boolean containsKey(Object key) {
        return keys.contains(key);
    }

    public V getOrDefault(Object key, V defaultValue) {
        int index = keys.indexOf(key);
        return index >= 0 ? values.get(index) : defaultValue;
    }

    public V put(K key, V value) {
        int index = keys.indexOf(key);
        if (index >= 0) {
            return values.set(index, value);
        }
        keys.add(key);
        values.add(value);
        size++;
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof IndexedMap && keys.equals(((IndexedMap<?, ?>) other).keys) && values.equals(((IndexedMap<?, ?>) other).values);
    }

    @Override
    public int hashCode() {
        return keys.hashCode() * 31 + values.hashCode();
    }
}
