/*
 * Keeps a RecyclerView's adapter observed and keeps a short log of attach events. attach registers
 * this observer with the view's current adapter through flushAttachEvent and, when logging is on,
 * appends an event; dumpEvents turns the log into a flat String array.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class ScrollSnapshotObserver extends RecyclerObserverBase {
    public ItemAdapterBase adapter;
    public boolean attached;
    public int passCount;
    public int droppedCount;
    public final ArrayList events;

    public ScrollSnapshotObserver() {
        this.events = CollectionUtils4.newArrayList();
    }

    public final static void flushAttachEvent(final ItemAdapterBase newAdapter, final ScrollSnapshotObserver scrollSnapshotObserver) {
        final ItemAdapterBase oldAdapter = scrollSnapshotObserver.adapter;

        // A call with the same adapter changes nothing, so repeated attaches to it do not register
        // again.
        if (newAdapter != oldAdapter) {
            if (oldAdapter != null) {
                oldAdapter.observers.unregisterObserver(scrollSnapshotObserver);
            }
            scrollSnapshotObserver.adapter = newAdapter;
            if (newAdapter != null) {
                newAdapter.registerObserver(scrollSnapshotObserver);
            }
        }
    }

    public final void attach(final RecyclerView recyclerView) {
        this.attached = true;
        flushAttachEvent(recyclerView.A0I, this);
        if (CollectionUtils4.isLoggingEnabled()) {
            final AbstractCollection events = this.events;
            // The log keeps at most 16 attach events; after that only droppedCount grows.
            if (events.size() < 16) {
                ViewHelpers3.addPair("attach@", RecyclerObserverBase.currentTag(), events);
            }
            else {
                ++this.droppedCount;
            }
        }
    }

    public final String[] dumpEvents() {
        final AbstractCollection events = this.events;
        // Room for two entries per event plus the pass and dropped pairs. Every event must be a
        // String, or toArray into String[] throws ArrayStoreException. passCount is read then
        // incremented, so the first dump reports 0.
        ArrayList list = ImageUrlFactory.newArrayListWithCapacity(events.size() * 2 + 4);
        list.add("pass");
        int pc = this.passCount;
        this.passCount = pc + 1;
        list.add(String.valueOf(pc));
        int index = 0;
        for (Object obj : events) {
            int i = index + 1;
            // Guards the int counter against wrapping to a negative value.
            if (index < 0) {
                ThrowHelper.throwIndexOverflow();
                throw NothingErrors.createAndThrow();
            }
            list.add(StringUtils.concatWithIndex("c", index));
            list.add(obj);
            index = i;
        }
        int droppedCount = this.droppedCount;
        if (droppedCount > 0) {
            list.add("dropped");
            list.add(String.valueOf(droppedCount));
        }
        return (String[]) list.toArray(new String[0]);
    }
}
