/*
 * Volatile count, lifecycle flags and timestamp, so each write is seen by other threads. Both
 * constructors leave the defaults: a count of 0, all flags false and a null timestamp.
 */
package app.ui;

public final class VolatileState {
    public volatile int count;
    public volatile boolean started;
    public volatile boolean paused;
    public volatile boolean closed;
    public volatile Long timestamp;

    public VolatileState() {
    }

    public VolatileState(int unused) {
    }
}
