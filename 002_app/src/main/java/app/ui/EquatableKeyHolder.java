/*
 * Uses the held RawKeyHolder's identifier as its key. Equality and hash code follow that value,
 * and hashCode throws if value is null.
 */
package app.ui;

public final class EquatableKeyHolder implements KeyedValue {
    public RawKeyHolder value;

    @Override
    public final String getKey() {
        return value.getIdentifier();
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof EquatableKeyHolder) && NullChecks.areEqual(value, ((EquatableKeyHolder) other).value);
        }
        return true;
    }

    public final int hashCode() {
        return value.hashCode();
    }
}
