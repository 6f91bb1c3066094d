/*
 * Receives a time value and a time range with an optional start.
 */
package app.ui;

public interface TimeListener {
    void onTimeChanged(long time);

    void onTimeRange(Long start, long end, boolean z);
}
