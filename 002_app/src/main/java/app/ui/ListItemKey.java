/*
 * Adapts a ListItem5 to KeyedValue, using its identifier as the key. Equality and hashing delegate
 * to that item.
 */
package app.ui;

public final class ListItemKey implements KeyedValue {
    public ListItem5 value;

    @Override
    public final String getKey() {
        return value.getIdentifier();
    }

    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ListItemKey) && NullChecks.areEqual(value, ((ListItemKey) other).value);
        }
        return true;
    }

    public final int hashCode() {
        return value.hashCode();
    }
}
