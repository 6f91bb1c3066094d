/*
 * Pairs a non-null string key with a non-null HashMap of parameters as one composite key, equal
 * only when both the key and the map contents are equal.
 */
package app.ui;

import java.util.HashMap;

public final class CacheKey13 {
    public final HashMap params;
    public final String key;

    public CacheKey13(String key, HashMap params) {
        Preconditions.requireNonNull(params);
        Preconditions.requireNonNullValue(key);
        this.params = params;
        this.key = key;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey13)) {
            return false;
        }
        CacheKey13 a = (CacheKey13) obj;
        if (this.params.equals(a.params) && this.key.equals(a.key)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The map's hash is folded into the key's hash, so the result follows the map contents;
        // because the map reference is stored as given, changing that map while this key sits in a
        // hash table changes its hash.
        return CollectionUtils4.hashStringWith(this.key, CollectionUtils4.hashMapValue(this.params));
    }
}
