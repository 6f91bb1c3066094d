/*
 * Mutable pair of an object and a long; two pairs are equal when the longs match and
 * Preconditions.areEqual accepts the values.
 */
package app.ui;

public final class ObjectLongPair {
    public long number;
    public Object value;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ObjectLongPair) {
                ObjectLongPair pair = (ObjectLongPair) other;
                if (Preconditions.areEqual(value, pair.value) && number == pair.number) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash combines value's hash times 31 with number's hash, so mutating either field
        // while the pair is stored in a hashed collection hides the entry.
        return ChangedFlags.hashCodeOf(value) * 31 + CommonHelpers.hashOfLong(number);
    }
}
