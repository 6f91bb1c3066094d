/*
 * Holds a bounded, thread-safe event queue, one per user session, and hands flushing off to an
 * executor. enqueue appends events, evicting the oldest whenever 1000 or more are counted, and
 * then calls scheduleFlush. scheduleFlush submits a DebugEventProcessor only if it wins a
 * compare-and-set on flushScheduled; while that flag stays true, later calls submit nothing. When
 * the event-batch gate is closed, enqueue and forSession both do nothing, and forSession returns
 * null.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class EventBatchQueue {

    public static EventBatchQueue instance;
    public final ConcurrentLinkedQueue queue;
    /**
     * Tracks the queue size next to the ConcurrentLinkedQueue, so the cap check avoids the queue's
     * linear size() call.
     */
    public final AtomicLong queuedCount;
    public final AtomicBoolean flushScheduled;
    /**
     * Counts every event evicted to make room; eviction increments it once per polled item.
     */
    public final AtomicLong droppedCount;
    public final SurfaceCallback2 executor;
    public final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();
    public final ArrayDeque primaryBuffer = new ArrayDeque(100);
    public final ArrayDeque secondaryBuffer = new ArrayDeque(100);
    public final ArrayDeque tertiaryBuffer = new ArrayDeque(100);
    public final ArrayDeque quaternaryBuffer = new ArrayDeque(100);

    public EventBatchQueue() {
        this.queue = new ConcurrentLinkedQueue();
        this.queuedCount = AtomicFactory.newAtomicLong(0L);
        this.flushScheduled = StringResolver2.newAtomicFlag();
        this.droppedCount = AtomicFactory.newAtomicLong(0L);
        this.executor = ClockProvider2.getInstance();
    }

    /**
     * Returns at once for an empty list or a closed gate. Otherwise every event is offered, so
     * scheduleCount equals the list size and one scheduleFlush call follows.
     */
    public final void enqueue(List events) {
        if (events.isEmpty()) {
            return;
        }
        AppConfig app = ObjectHelpers.getSharedInstance();
        if (!CommonUtils.isGateEnabled(app, app.configParams, AppConfig.GATE_EVENT_BATCH, 432)) {
            return;
        }
        int scheduleCount = 0;

        for (Object event : events) {
            // drop the oldest events while the queue holds 1000 or more
            if (this.queuedCount.get() >= 1000L) {
                // The loop also stops when poll returns null, so a count that drifts above the
                // real size cannot spin forever. Example: with 1000 counted, one oldest event is
                // polled and counted as dropped, and the new event brings the count back to 1000.
                while (this.queuedCount.get() >= 1000L && this.queue.poll() != null) {
                    this.queuedCount.decrementAndGet();
                    this.droppedCount.incrementAndGet();
                }
            }

            this.queue.offer(event);
            this.queuedCount.incrementAndGet();
            scheduleCount++;
        }

        if (scheduleCount > 0) {
            EventBatchQueue.scheduleFlush(this);
        }
    }

    public static final void scheduleFlush(EventBatchQueue batch) {
        // Only the caller that flips the flag from false to true submits a task, so bursts of
        // enqueue calls share a single pending flush.
        if (!batch.flushScheduled.compareAndSet(false, true)) {
            return;
        }
        SurfaceCallback2 exec = batch.executor;
        DebugEventProcessor task = new DebugEventProcessor(batch);
        exec.onSurfaceDestroyed(task);
    }

    /**
     * The gate is checked before getOrCreate, so with the gate closed no queue is attached to the
     * session and callers get null.
     */
    public static final EventBatchQueue forSession(UserSession session) {
        NullChecks.checkNotNullValue(session);
        AppConfig app = ObjectHelpers.getSharedInstance();
        return CommonUtils.isGateEnabled(app, app.configParams, AppConfig.GATE_EVENT_BATCH, 432)
                ? (EventBatchQueue) CollectionUtils4.getOrCreate(session, EventBatchQueue.class, new ChainedCall(17))
                : null;
    }
}
