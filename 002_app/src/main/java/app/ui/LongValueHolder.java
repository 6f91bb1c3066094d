/*
 * Wraps a nullable Long, and equality and hashing depend only on that value.
 */
package app.ui;

public final class LongValueHolder extends ValueBase {
    public Long value;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof LongValueHolder)) {
                return false;
            }
            return NullChecks.areEqual(value, ((LongValueHolder) other).value);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Long l = value;
        // A null value hashes to 0, and two holders whose values are both null compare equal, so
        // equals and hashCode stay consistent.
        if (l == null) {
            return 0;
        }
        return l.hashCode();
    }
}
