/*
 * Names a typed setting by a string key, with a default value and an updater that writes the key
 * and a value into a MessageDigest for cache keys. Equality and hashing use the key alone, so
 * options with the same key match whatever their defaults.
 */
package app.options;

import android.text.TextUtils;

import java.security.MessageDigest;

public final class Option<T> {
    public static final KeyUpdater<Object> EMPTY_UPDATER = new KeyUpdater<Object>() {
        @Override
        public final void update(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        }
    };
    // Bytes of the key, filled in lazily when the option is hashed.
    public volatile byte[] cachedKeyBytes;
    public final String key;
    public final KeyUpdater<T> updater;
    public final T value;

    public interface KeyUpdater<T> {
        void update(byte[] keyBytes, T value, MessageDigest messageDigest);
    }

    public Option(String key, T value, KeyUpdater<T> keyUpdater) {
        // TextUtils.isEmpty is also true for null, so a null or empty key throws.
        if (!TextUtils.isEmpty(key)) {
            this.key = key;
            this.value = value;
            this.updater = keyUpdater;
            return;
        }
        throw new IllegalArgumentException("Must not be null or empty");
    }

    @Override
    public final String toString() {
        return new StringBuilder("Option{key='").append(this.key).append("'}").toString();
    }

    /**
     * The value comes before the key here, the reverse of the constructor; an option made this way
     * adds nothing to digests.
     */
    public static Option of(Object value, String key) {
        return new Option<>(key, value, EMPTY_UPDATER);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Option) {
            return this.key.equals(((Option) obj).key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
