/*
 * Key compared by value: equals uses Preconditions.areEqual on the value field, while hashCode
 * calls value.hashCode directly, so a null value throws there.
 */
package app.ui;

public final class NullableValueKey implements ValueMarker {
    public SubListableList value;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NullableValueKey)) {
            return false;
        }
        NullableValueKey that = (NullableValueKey) other;
        return Preconditions.areEqual(this.value, that.value);
    }

    public final int hashCode() {
        return this.value.hashCode();
    }
}
