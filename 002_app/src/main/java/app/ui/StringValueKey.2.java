/*
 * Cache key wrapping one string, equal to another key with an equal value.
 */
package app.ui;

public final class StringValueKey implements CacheMarker {
    public String value;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringValueKey)) {
            return false;
        }
        StringValueKey stringValueKey = (StringValueKey) other;
        if (!Preconditions.areEqual(value, stringValueKey.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on value directly, so value must be set before the key is hashed.
        return this.value.hashCode();
    }
}
