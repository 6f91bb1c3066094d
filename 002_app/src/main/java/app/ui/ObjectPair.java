/*
 * Value object holding start and end event loggers. Equality compares both with null-aware
 * equality.
 */
package app.ui;

public final class ObjectPair {
    public EventLogger13 start;
    public EventLogger13 end;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ObjectPair) {
                ObjectPair objectPair = (ObjectPair) obj;
                if (Preconditions.areEqual(this.start, objectPair.start) && Preconditions.areEqual(this.end, objectPair.end)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Start seeds the hash and end is combined in afterward, matching the two fields that
        // equals checks.
        int eventLogger13HashOrZero = CollectionUtils4.hashOrZero(this.start);
        return CollectionUtils4.combineHash(this.end, eventLogger13HashOrZero);
    }
}
