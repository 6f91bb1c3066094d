/*
 * Mutable time span in milliseconds tied to a component descriptor; two spans are equal when the
 * descriptors match null-safely and both ends match exactly.
 */
package app.ui;

public final class TimedRange {
    public ComponentDescriptor unit;
    public long startMs;
    public long endMs;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedRange)) {
            return false;
        }
        TimedRange timedRange = (TimedRange) obj;
        return ObjectChecks.areEqual(unit, timedRange.unit) && startMs == timedRange.startMs && endMs == timedRange.endMs;
    }

    @Override
    public final int hashCode() {
        // The unit's hash seeds the chain, then startMs and endMs are folded in, in that order;
        // equal spans therefore hash alike.
        int iHashOf = CollectionUtils4.hashOf(unit);
        int startHash = ModelHelpers.combineLongHash(startMs, iHashOf);
        return LongHashing.addLongHash(endMs, startHash);
    }
}
