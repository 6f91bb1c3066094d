/*
 * Holds queue entries in a priority queue ordered by QueueEntry.COMPARATOR and finds sessions by
 * playback record id or by session key. Every method synchronizes on the instance, so adds and
 * lookups never interleave.
 */
package app.ui;

import java.util.Comparator;
import java.util.Iterator;
import java.util.PriorityQueue;

public final class SessionQueue implements SessionQueueApi {
    public final PriorityQueue entries;

    public SessionQueue() {
        final Comparator comparator = QueueEntry.COMPARATOR;
        this.entries = new PriorityQueue<>(10, comparator);
    }

    @Override
    public final synchronized void add(final QueueEntry objA) {
        // Once 200 entries are held, further adds are dropped silently; nothing is evicted.
        if (this.entries.size() < 200) {
            this.entries.add(objA);
        }
    }

    @Override
    public final synchronized TrackedSession findById(final long objB) {
        // A PriorityQueue iterator walks its internal array, not comparator order, so among
        // duplicate ids or keys the one returned is not necessarily the highest ranked.
        final Iterator iterator = this.entries.iterator();
        while (iterator.hasNext()) {
            final QueueEntry queueEntry = (QueueEntry) iterator.next();
            final TrackedSession session = queueEntry.session;
            // The entry's index picks which slot of its session holds the record compared against
            // the id.
            final PlaybackRecord playbackRecord = session.slots[queueEntry.index];
            if (playbackRecord.id == objB) {
                return session;
            }
        }
        return null;
    }

    @Override
    public final synchronized TrackedSession findByKey(final String anObject) {
        final Iterator iterator = this.entries.iterator();
        while (iterator.hasNext()) {
            final TrackedSession session = ((QueueEntry) iterator.next()).session;
            if (session.key != null && session.key.equals(anObject)) {
                return session;
            }
        }
        return null;
    }
}
