/*
 * Logs events by filling a fresh TripleHolder with zero to three caller values and adding it to
 * the single ring buffer created in the constructor. Each record method builds its own holder, so
 * no holder is shared between calls, and slots not passed stay null.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public final class EventQueueLogger extends EventLoggerBase {
    public final EventRingBuffer queue;

    @NeverInline
    public EventQueueLogger() {
        // The buffer starts empty, with start, end and count at zero and room for 128 holders.
        EventRingBuffer buffer = new EventRingBuffer();
        buffer.start = 0;
        buffer.end = 0;
        buffer.count = 0;
        buffer.events = new TripleHolder[128];
        // The volatile write comes after the buffer's fields are set and before the buffer is
        // published through the final queue field.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.queue = buffer;
    }

    @Override
    public final void recordEvent()
    {
        EventRingBuffer buffer = this.queue;
        TripleHolder holder = new TripleHolder();
        System.currentTimeMillis();
        buffer.add(holder);
    }

    @Override
    public final void recordEventValue(Object obj)
    {
        EventRingBuffer buffer = this.queue;
        TripleHolder holder = new TripleHolder();
        System.currentTimeMillis();
        holder.first = obj;
        buffer.add(holder);
    }

    @Override
    public final void recordEventPair(Object obj, Object obj2)
    {
        EventRingBuffer buffer = this.queue;
        TripleHolder holder = new TripleHolder();
        System.currentTimeMillis();
        holder.first = obj;
        holder.second = obj2;
        buffer.add(holder);
    }

    @Override
    public final void recordEventTriple(Object obj, Object obj2, Object obj3)
    {
        EventRingBuffer buffer = this.queue;
        TripleHolder holder = new TripleHolder();
        System.currentTimeMillis();
        holder.first = obj;
        holder.second = obj2;
        holder.third = obj3;
        buffer.add(holder);
    }
}
