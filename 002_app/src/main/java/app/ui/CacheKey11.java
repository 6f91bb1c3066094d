/*
 * Value key of a string and a flag. Two keys are equal only when both fields match, and hashCode
 * multiplies the string's hash by 31 before folding in the flag, so equal keys hash alike.
 */
package app.ui;

public final class CacheKey11 {
    public String key;
    public boolean enabled;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CacheKey11) {
                CacheKey11 cacheKey11 = (CacheKey11) obj;
                return NullChecks.areEqual(this.key, cacheKey11.key) && this.enabled == cacheKey11.enabled;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = HashUtils3.hashCodeOf(this.key) * 31;
        return CollectionUtils4.hashWithBoolean(this.enabled, hash);
    }
}
