/*
 * Mutable pair of a boolean flag and a microsecond timestamp, equal when both values match.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class TimedFlag2 {
    public boolean flag;
    public long timestampUs;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimedFlag2)) {
            return false;
        }
        TimedFlag2 other = (TimedFlag2) obj;
        if (this.flag == other.flag && this.timestampUs == other.timestampUs) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Adds the timestamp's hash and the flag's hash directly, so the flag gets no separate
        // weight.
        return CollectionUtils4.hashLong(this.timestampUs) + UiHelpers.hashBoolean(this.flag);
    }

    public TimedFlag2() {
        this.flag = false;
        this.timestampUs = 0L;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves both fields at the Java defaults, false and 0, the same values the no-argument
     * constructor sets.
     */
    public TimedFlag2(int i) {
    }
}
