/*
 * Key wrapping one String, equal when the strings match under the null-safe check, and hashed with
 * String.hashCode of the value.
 */
package app.ui;

public final class StringValueKey implements ValueKeyBase {
    public String value;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof StringValueKey && Preconditions.areEqual(this.value, ((StringValueKey) other).value)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }
}
