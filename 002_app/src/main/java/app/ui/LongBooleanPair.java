/*
 * Immutable pair of a boolean flag and a Long value with value equality. The hash adds the flag's
 * hash to the value's hash from HashUtils3.hashOrZero.
 */
package app.ui;

public final class LongBooleanPair {
    public final boolean flag;
    public final Long value;

    public LongBooleanPair(Long value, boolean flag) {
        this.flag = flag;
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // A different instance is equal only if it is a LongBooleanPair with the same flag and
            // a value that Preconditions.areEqual accepts.
            return (other instanceof LongBooleanPair) && this.flag == ((LongBooleanPair) other).flag && Preconditions.areEqual(this.value, ((LongBooleanPair) other).value);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return UiHelpers.hashBoolean(this.flag) + HashUtils3.hashOrZero(this.value);
    }
}
