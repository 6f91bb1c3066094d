/*
 * Holds one finished interval as public mutable fields: a tag, start and end CalendarConfig
 * values, a duration, the ScreenEvent at each end, the module at each end and a continuous session
 * id. Its equals, hashCode and toString work over all nine fields, so two intervals are compared,
 * hashed and printed by value. Changing a field after the object is stored in a hashed collection
 * changes its hash.
 */
package app.ui;

/**
 * A finished interval.
 */
public final class ClosedInterval {
    public String tag;
    public CalendarConfig start;
    public CalendarConfig end;
    /**
     * Stored on its own next to start and end; nothing here derives it from them or checks that it
     * matches them.
     */
    public long durationMs;
    public ScreenEvent startEvent;
    public ScreenEvent endEvent;
    public String startModule;
    public String endModule;
    public String continuousSessionId;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ClosedInterval)) return false;

        ClosedInterval closedInterval = (ClosedInterval) o;

        if (!Preconditions.areEqual(this.tag, closedInterval.tag)
                || !Preconditions.areEqual(this.start, closedInterval.start)
                || !Preconditions.areEqual(this.end, closedInterval.end)) {
            return false;
        }
        if (this.durationMs != closedInterval.durationMs) return false;
        // The two events are compared with != rather than by value, so intervals are equal here
        // only when they hold the same ScreenEvent objects, or both hold null.
        if (this.startEvent != closedInterval.startEvent) return false;
        if (this.endEvent != closedInterval.endEvent) return false;
        if (!Preconditions.areEqual(this.startModule, closedInterval.startModule)
                || !Preconditions.areEqual(this.endModule, closedInterval.endModule)
                || !Preconditions.areEqual(this.continuousSessionId, closedInterval.continuousSessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the same order that equals checks them; the last three strings join
        // in a nested multiply-by-31 chain, so each earlier partial result is multiplied by 31
        // once for every later field.
        int result = DataClassSupport.startHash(this.tag);
        result = DataClassSupport.addHash(this.start, result);
        result = DataClassSupport.addHash(this.end, result);
        result = ChangeTracker.addLongHash(this.durationMs, result);
        result = DataClassSupport.addHash(this.startEvent, result);
        return ((DataClassSupport.addHash(this.endEvent, result) + ChangeTracker.hashStringOrZero(this.startModule)) * 31
                + ChangeTracker.hashStringOrZero(this.endModule)) * 31
                + ChangeTracker.hashNullableString(this.continuousSessionId);
    }

    @Override
    public final String toString() {
        // The printed label begins with ScreenTimeClosedInterval, and continuousSessionId is
        // appended last by the finishing helper.
        return DataClassUtils.finishToStringWithString(", continuousSessionId=", this.continuousSessionId,
                DataClassSupport.beginToString("ScreenTimeClosedInterval(tag=", this.tag)
                        .append(", start=").append(this.start)
                        .append(", end=").append(this.end)
                        .append(", durationMs=").append(this.durationMs)
                        .append(", startEvent=").append(this.startEvent)
                        .append(", endEvent=").append(this.endEvent)
                        .append(", startModule=").append(this.startModule)
                        .append(", endModule=").append(this.endModule));
    }
}
