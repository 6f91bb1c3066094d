/*
 * Mutable string-key holder whose equality and hash follow the key string.
 */
package app.ui;

public final class MutableStringKeyAlt implements MutableStringKeyed
{
    public String key;
    
    @Override
    public final String getKey() {
        return this.key;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            // Matches only MutableStringKeyAlt instances, so a MutableStringKey with the same key
            // string is not equal to this one.
            if (o instanceof MutableStringKeyAlt) {
                final MutableStringKeyAlt mutableStringKeyAlt = (MutableStringKeyAlt)o;
                if (Preconditions.areEqual(this.key, mutableStringKeyAlt.key)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // Calls key.hashCode() directly, so key must already be set.
        return this.key.hashCode();
    }
}
