/*
 * Immutable ShareTarget value of a key, an optional scope and an enabled flag, with equals and
 * hashCode over all three.
 */
package app.ui;

public final class ScopedFlag implements ShareTarget {
    public final boolean enabled;
    public final String key;
    public final String scope;

    /**
     * key is checked for null but scope is not; equals compares scope in a null-safe way.
     */
    public ScopedFlag(String str, String str2, boolean z) {
        Preconditions.requireNonNull(str);
        this.key = str;
        this.scope = str2;
        this.enabled = z;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof ScopedFlag)) {
                ScopedFlag other = (ScopedFlag) obj;
                // key is dereferenced directly here, relying on the constructor's check rather
                // than a null-safe compare.
                if (this.key.equals(other.key) && Preconditions.areEqual(this.scope, other.scope) && this.enabled == other.enabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Key's hash seeds the fold, then scope, then enabled; the fields are final, so the hash
        // stays fixed while the flag sits in a set or map.
        return CollectionUtils4.combineBoolean(this.enabled, HashUtils3.combineStringHash(this.scope, CollectionUtils4.hashString(this.key)));
    }
}
