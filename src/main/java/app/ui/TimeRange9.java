/*
 * Holds a nullable start and end time. Both constructors leave the fields null, and the int
 * argument is ignored.
 */
package app.ui;

public final class TimeRange9 {
    public Long endTime;
    public Long startTime;

    public TimeRange9() {
    }

    public TimeRange9(int i) {
    }
}
