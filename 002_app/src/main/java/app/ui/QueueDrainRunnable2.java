/*
 * Empties the deque from the front, one entry at a time. Each bound impression with an item
 * impression manager is dispatched. All dispatches in one run share a single uptime read before
 * the loop.
 */
package app.ui;

import android.os.SystemClock;

import java.util.Deque;

public final class QueueDrainRunnable2 implements Runnable {
    public final Deque queue;
    /**
     * Passed unchanged to every dispatch made during this drain.
     */
    public final boolean deliverNow;

    public QueueDrainRunnable2(Deque deque, boolean z) {
        this.queue = deque;
        this.deliverNow = z;
    }

    @Override
    public final void run() {
        // Read once, so every impression dispatched in this run carries the same time, however
        // long the drain takes.
        long currentTimeMillis = SystemClock.uptimeMillis();
        while (true) {
            Deque queue = this.queue;
            if (queue.isEmpty()) {
                return;
            }
            // The entry is removed before its checks, so entries with no bound impression or no
            // item manager are dropped without dispatch.
            BoundImpression impression = ((ImpressionEntry) queue.pollFirst()).bound;
            if (impression != null) {
                boolean deliverNow = this.deliverNow;
                ImpressionManager parentImpressionManager = impression.parentImpressionManager;
                ItemImpressionManager itemImpressionManager = impression.itemImpressionManager;
                boolean immediate = impression.immediate;
                ComponentUtils attached = impression.attached;
                ThreadChecks.check();
                if (itemImpressionManager != null) {
                    ImpressionManager.dispatchImpression(attached, itemImpressionManager, parentImpressionManager, 0, currentTimeMillis, immediate, deliverNow);
                }
            }
        }
    }
}
