/*
 * Immutable StringKeyed wrapper around a required string; two instances are equal exactly when
 * their strings are equal, and the hash is the string's own hash.
 */
package app.ui;

public final class StringIdKey implements StringKeyed
{
    public final String key;
    
    public StringIdKey(final String key) {
        // Null is rejected here, so equals and hashCode can call the key's methods without checks.
        Preconditions.requireNonNull(key);
        this.key = key;
    }
    
    @Override
    public final String getKey() {
        return this.key;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            // Only another StringIdKey can match.
            if (o instanceof StringIdKey) {
                final StringIdKey stringIdKey = (StringIdKey)o;
                if (this.key.equals(stringIdKey.key)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }
}
