/*
 * Holds option values keyed by Option and serves as a cache key. Each stored option feeds its key
 * bytes and value into the digest through its own updater, in map index order.
 */
package app.options;

import java.security.MessageDigest;

import collection.IndexedMap;
import util.CachedIndexedMap;

public final class Options implements CacheKey {
    public final CachedIndexedMap values = new CachedIndexedMap<>();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        int index = 0;
        while (true) {
            IndexedMap map = this.values;
            if (index < map.size) {
                Option option = (Option) map.keyAt(index);
                Object value = this.values.valueAt(index);
                Option.KeyUpdater keyUpdater = option.updater;
                // Key bytes use CacheKey.CHARSET and are cached on the option; a concurrent first
                // use only recomputes the same bytes.
                if (option.cachedKeyBytes == null) {
                    option.cachedKeyBytes = option.key.getBytes(CacheKey.CHARSET);
                }
                keyUpdater.update(option.cachedKeyBytes, value, messageDigest);
                index++;
            } else {
                return;
            }
        }
    }

    public final <T> T get(Option<T> option) {
        IndexedMap map = this.values;
        // A stored value wins even when it is null; only an absent key falls back to the option's
        // default.
        return map.containsKey(option) ? (T) map.getOrDefault(option, null) : option.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Options) {
            return this.values.equals(((Options) obj).values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "Options{values=" + this.values + "}";
    }
}
