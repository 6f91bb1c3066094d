/*
 * Holds pending slide items and hands them to SlideRenderer while the running count stays under a
 * shared limit. Each call to dispatchNext starts at most one item.
 */
package app.ui;

import android.os.HandlerThread;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskQueue2 {
    /**
     * Static, so one limit applies to every queue instance.
     */
    public static final AtomicInteger MAX_RUNNING = CanvasFactory2.newAtomicInteger(5);
    public int submittedCount;
    public HandlerThread handlerThread;
    public final Deque pending = new ArrayDeque<>();

    /** Starts the next queued item if fewer than {@link #MAX_RUNNING} items are running. */
    public static void dispatchNext(TaskQueue2 taskQueue) {
        Deque deque = taskQueue.pending;
        // Items submitted but no longer pending are counted as running. For example, with 7
        // submitted, 2 pending and a limit of 5, the running count is 5, which is not below the
        // limit, so nothing starts.
        if (!deque.isEmpty() && taskQueue.submittedCount - deque.size() < MAX_RUNNING.get()) {
            SlideItemState item = (SlideItemState) deque.removeFirst();
            SlideRenderer.render(item.cropState, item.layoutState, 1);
        }
    }
}
