/*
 * Mutable pair of nullable Long start and end times; constructors set nothing.
 */
package app.ui;

public final class TimeRange3 {
    public Long endTime;
    public Long startTime;

    public TimeRange3() {
    }

    public TimeRange3(int i) {
    }
}
