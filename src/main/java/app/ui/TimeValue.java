/*
 * Immutable marker carrying one time value in milliseconds, set at construction.
 */
package app.ui;

public final class TimeValue implements Marker6 {
    public final long timeMillis;

    public TimeValue(long timeMillis) {
        this.timeMillis = timeMillis;
    }
}
