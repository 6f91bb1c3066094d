/*
 * Mutable holder for a timestamp, zero until set, and an event source.
 */
package app.ui;

public final class TimedEventState {
    public long timestamp;
    public EventSource eventSource;
    public TimedEventState() {
        super();
    }
}
