/*
 * Holds a mutable EventTracker field; neither constructor assigns it, so it starts null.
 */
package app.ui;

public final class TrackerHolder {
    public EventTracker tracker;

    public TrackerHolder() {}

    public TrackerHolder(int unused) {}
}
