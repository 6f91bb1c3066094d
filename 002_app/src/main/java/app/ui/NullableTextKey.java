/*
 * A value key around one string that may be null. Keys are equal when their values are equal under
 * Checks.areEqual.
 */
package app.ui;

public final class NullableTextKey implements MessageContentState {
    public String value;

    @Override
    public int hashCode() {
        String str = this.value;
        // A null value hashes to 0 here, so hashing never dereferences a missing string.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof NullableTextKey) && Checks.areEqual(this.value, ((NullableTextKey) other).value);
    }
}
