/*
 * Immutable pair of two required non-null strings, with value equality and hashing over both in
 * order.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class StringPair6 {
    public final String key;
    public final String value;

    @NeverInline
    public StringPair6(String key, String value) {
        // Both strings are checked at construction, so equals can call key.equals and value.equals
        // directly.
        Preconditions.requireNonNull(key);
        Preconditions.requireNonNullValue(value);
        this.key = key;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StringPair6)) return false;
        StringPair6 that = (StringPair6) other;
        return key.equals(that.key) && value.equals(that.value);
    }

    @Override
    public final int hashCode() {
        int result = CollectionUtils4.hashStart(key);
        return CollectionUtils4.hashAdd(value, result);
    }
}
