/*
 * A mutable pair of Config2 values. The no-argument constructor sets both to MediaType6.DEFAULT,
 * while of builds a pair from two given values and requires the first to be non-null. Equality and
 * hashing take both slots into account.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ValuePair {
    public Config2 first;
    public Config2 second;

    public ValuePair() {
        MediaType6 mediaType6 = MediaType6.DEFAULT;
        this.first = mediaType6;
        this.second = mediaType6;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves both fields null; of fills them right after.
     */
    public ValuePair(int i) {
    }

    public static final ValuePair of(Config2 value1, Config2 value2) {
        // Only the first value is checked; the second is stored as given, even when it is null.
        Preconditions.requireNonNull(value1);
        ValuePair pair = new ValuePair(0);
        pair.first = value1;
        pair.second = value2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return pair;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // Both slots are compared through Preconditions.areEqual, in order.
            return (other instanceof ValuePair) && Preconditions.areEqual(this.first, ((ValuePair) other).first) && Preconditions.areEqual(this.second, ((ValuePair) other).second);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The first slot's hash is worked out first and then combined with the second slot.
        int hashOf = CollectionUtils4.hashOf(this.first);
        return CollectionUtils4.combineHash(this.second, hashOf);
    }
}
