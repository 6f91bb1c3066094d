/*
 * Mutable pair of a long and an object, equal when the longs match and Preconditions.areEqual
 * accepts the objects.
 */
package app.ui;

public final class LongObjectPair {
    public long number;
    public Object value;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LongObjectPair) {
                LongObjectPair pair = (LongObjectPair) other;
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
        // The hash is the object's hash times 31 plus the long's hash; changing a field while the
        // pair sits in a hash set or map strands it under its old bucket.
        return ChangedFlags.hashCodeOf(value) * 31 + CommonHelpers.hashOfLong(number);
    }
}
