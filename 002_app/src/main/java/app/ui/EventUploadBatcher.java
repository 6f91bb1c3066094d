/*
 * Flushes buffered events in one upload. Each pending event becomes an interval row timed against
 * the given config, the rows go ahead of a snapshot of the queue, and the combined batch goes to
 * the uploader. On success the queue is emptied. On failure the queue is cut back to its last 500
 * entries and the error is reported.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class EventUploadBatcher {

    public LinkedHashMap pendingEvents;
    public BoundedQueue queue;
    public IntervalStore uploader;
    public Function1 errorHandler;
    public Function1 trimCallback;

    public final boolean flushBatch(CalendarConfig config) {
        BoundedQueue deque = this.queue;

        // With nothing buffered, the call counts as a success and the uploader is not called.
        if (deque.isEmpty() && this.pendingEvents.isEmpty()) {
            return true;
        }


        List snapshot = ListUtils4.copyToList(deque);
        Collection eventValues = SessionProvider5.values(this.pendingEvents);
        AbstractCollection eventList = ListFactory2.createList(eventValues);

        for (PendingEvent pending : (Collection<PendingEvent>) eventValues) {
            Preconditions.checkNotNull(pending);
            String key = pending.name;
            CalendarConfig start = pending.window;
            long interruptionMs = start.cutoffMs;
            long resumeMs = config.cutoffMs;
            // Elapsed time is the config time minus the window start, clamped so it is never
            // negative.
            long elapsedMs = CommonUtilsKt.subtractClampedToZero(config.timeMs, start.timeMs);
            int kind = PriorityMapper.toCode(pending.kind);
            int priority = PriorityMapper.toCode(EventPriority.HEARTBEAT);
            String payload = pending.label;
            if (payload == null) payload = "";
            int state = start.stage;
            int event = config.stage;
            String metadata = start.tag;

            // The ninth value is 2 when the event's start stage differs from the config stage, and
            // 0 otherwise; priority is always the HEARTBEAT code.
            eventList.add(new IntervalRow(key, payload, "",
                    metadata, null, kind, priority, state, (state != event ? 2 : 0),
                    interruptionMs, resumeMs, elapsedMs, true));
        }
        ArrayList batch = ListUtils4.mergeLists(eventList, snapshot);

        try {
            this.uploader.upload(batch);
            deque.clear();
            return true;
        } catch (Exception e) {
            int limit;
            // Example: with 620 queued entries the 120 at the front are removed and trimCallback
            // gets 120; with 300 entries nothing is removed and trimCallback is skipped.
            int dropped = deque.size() - 500;
            if (dropped < 0) {
                limit = 0;
            } else {
                limit = dropped;
                for (int i = 0; i < limit; i++) {
                    deque.removeFirst();
                }
            }
            this.errorHandler.invoke(e);
            if (limit > 0) {
                CoreUtils.invokeInt(this.trimCallback, limit);
            }
            return false;
        }
    }
}
