/*
 * Counters and status fields meant to be read and written from several threads without locking the
 * whole object.
 */
package app.ui;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/** Counter state holder. */
public final class CounterState9 {
    /**
     * Volatile makes each write visible to other threads at once, but a read-then-write such as
     * first++ is not atomic, so two threads can lose an update.
     */
    public volatile int first;
    public volatile int second;
    public volatile int third;
    public volatile long startMs;
    public volatile long endMs;
    public volatile long timestamp;
    public volatile Integer first_;
    public volatile Integer second_;
    public volatile Integer third_;
    public volatile boolean flag;
    /**
     * Counts that several threads bump should go through incrementAndGet or addAndGet on these
     * atomics; the field references themselves must be assigned before the object is shared.
     */
    public AtomicInteger allocCount;
    public AtomicInteger generationCount;
    public AtomicInteger hbCount;
    public AtomicInteger importFailureCount;
    public AtomicInteger importCount;
    public AtomicInteger swapCount;
    public AtomicInteger peakAllocsPerGeneration;
    public AtomicInteger missCount;
    public AtomicInteger retiredCount;
    public AtomicInteger swCount;
    public AtomicLong totalBytes;
    public AtomicLong peakBytes;
    public volatile PoolState poolState;
    public volatile long duration;
    public volatile String name;
    public volatile String id;
    public volatile boolean enabled;
    public volatile boolean ready;
    public BufferPool pool;
}
