/*
 * Immutable StringKeyed pair of two required strings; getKey exposes only the first, while
 * equality and hashing use both.
 */
package app.ui;

public final class StringPairKey7 implements StringKeyed
{
    public final String key;
    public final String value;
    
    public StringPairKey7(final String key, final String value) {
        Preconditions.requireNonNull(key);
        // Both strings are required, so equals and hashCode dereference them without null checks.
        Preconditions.requireNonNullValue(value);
        this.key = key;
        this.value = value;
    }
    
    @Override
    public final String getKey() {
        return this.key;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof StringPairKey7) {
                final StringPairKey7 stringPairKey7 = (StringPairKey7)o;
                // Two pairs with the same key but different values return the same getKey yet are
                // not equal.
                if (this.key.equals(stringPairKey7.key) && this.value.equals(stringPairKey7.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        // The key's hash is computed first and the value is combined into it, covering both fields
        // equals compares.
        return CollectionUtils4.combineStringHash(this.value, CollectionUtils4.stringHashTimes31(this.key));
    }
}
