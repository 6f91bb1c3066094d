/*
 * Mutable sync bookkeeping: a ready event buffer, nullable timestamp, counter, two flags and the
 * last entry.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class SyncState4 {
    public EventBuffer buffer = new EventBuffer();

    public Long timestamp;

    public int count;

    public boolean isActive;

    public boolean isPaused;

    public TimeRange9 lastEntry;

    @NeverInline
    public SyncState4() {}
}
