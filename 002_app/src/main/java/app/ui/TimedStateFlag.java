/*
 * A mutable timestamp, read state and flag, with value equality over all three fields.
 */
package app.ui;

public final class TimedStateFlag implements ValueHolder18 {
    public long timestamp;
    public ReadState state;
    public boolean active;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimedStateFlag)) return false;
        TimedStateFlag tsf = (TimedStateFlag) other;
        return timestamp == tsf.timestamp &&
               Preconditions.areEqual(state, tsf.state) &&
               active == tsf.active;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the long timestamp and then folds in state and active, the same
        // three fields equals compares, so equal instances hash alike.
        int s = SharedHelpers2.hashLong(timestamp);
        s = CollectionUtils4.combineHash(state, s);
        return CollectionUtils4.combineBoolean(active, s);
    }
}
