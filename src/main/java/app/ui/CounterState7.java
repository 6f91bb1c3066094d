/*
 * Mutable counter state with plain and volatile flags; one method closes a cycle.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;

public final class CounterState7 {
    public int cycleCount;
    public boolean isActive;
    public boolean isPaused;
    public int maxCount;
    public float progress;
    public int minCount;
    public int pendingCount;
    public AtomicInteger counter;
    public volatile boolean volatileActive;
    public volatile float volatileProgress;

    public final void advanceAndReset() {
        // Ends a cycle: it counts the cycle, clears pending work and unpauses. Active, progress
        // and the atomic counter are left as they were.
        this.cycleCount++;
        this.pendingCount = 0;
        this.isPaused = false;
    }
}
