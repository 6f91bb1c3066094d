/*
 * Immutable pair of a Config2 state and a long timestamp, equal only when both match; the default
 * is MediaType6.DEFAULT at time 0.
 */
package app.ui;

public final class TimestampedState2 {
    public final long timestamp;
    public final Config2 state;

    public TimestampedState2(final Config2 state, final long timestamp) {
        this.state = state;
        this.timestamp = timestamp;
    }

    public TimestampedState2() {
        this(MediaType6.DEFAULT, 0L);
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof TimestampedState2 && this.state.equals(((TimestampedState2)o).state) && this.timestamp == ((TimestampedState2)o).timestamp);
    }

    /**
     * Folds the 64-bit timestamp by XOR of its high and low halves, as Long.hashCode does; state
     * must be non-null.
     */
    @Override
    public final int hashCode() {
        return this.state.hashCode() * 31 + (int)(this.timestamp ^ this.timestamp >>> 32);
    }
}
