/*
 * Holds a scope holder and nine volatile fields (a count, status, timestamp, two cancellables and
 * four flags), so each write to them is visible to other threads.
 */
package app.ui;

public final class VolatileState2 {
    public CoroutineScopeHolder source;
    public volatile int count;
    public volatile Integer status;
    public volatile Long lastUpdated;
    public volatile Cancellable7 current;
    public volatile Cancellable7 pending;
    public volatile boolean isReady;
    public volatile boolean isActive;
    public volatile boolean isLoading;
    public volatile boolean isClosed;
}
