/*
 * Mutable holder of a string key that compares and hashes by the key's value.
 */
package app.ui;

public final class MutableStringKey implements MutableStringKeyed
{
    public String key;
    
    @Override
    public final String getKey() {
        return this.key;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof MutableStringKey) {
                final MutableStringKey mutableStringKey = (MutableStringKey)o;
                // Only another MutableStringKey can match; an object of a different class with the
                // same key is not equal.
                if (Preconditions.areEqual(this.key, mutableStringKey.key)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // The key must be non-null before this object is hashed, because key.hashCode() is called
        // directly.
        return this.key.hashCode();
    }
}
