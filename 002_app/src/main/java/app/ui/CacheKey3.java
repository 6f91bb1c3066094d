/*
 * Composite key whose equals and hashCode cover the same five fields, so it can key hash-based
 * collections.
 */
package app.ui;

public final class CacheKey3 {
    public String tag;
    public boolean enabled;
    public String name;
    public StorageType storage;
    public CacheMode cacheMode;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CacheKey3) {
                CacheKey3 other = (CacheKey3) o;
                // storage and cacheMode are compared by reference, and the strings through
                // Checks.areEqual.
                if (Checks.areEqual(this.name, other.name) && this.storage == other.storage && this.cacheMode == other.cacheMode && Checks.areEqual(this.tag, other.tag) && this.enabled == other.enabled) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Fields are public and mutable, so changing one after the key is stored in a hash map or
        // set changes its hash and the key can no longer be found.
        int result = CollectionUtils4.hashOrZero(this.name);
        result = CollectionUtils4.combineHash(this.storage, result);
        result = CollectionUtils4.combineHash(this.cacheMode, result);
        result = (result + HashUtils3.hashValue(this.tag)) * 31;
        return CollectionUtils4.combineBoolHash(this.enabled, result);
    }
}
