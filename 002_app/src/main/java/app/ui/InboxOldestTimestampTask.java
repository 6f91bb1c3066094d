/*
 * Finds the earliest timestamp across all cached direct threads and, if there is one, stores it on
 * the InboxSyncState. It first notifies the state's lifecycle, then holds the thread store's lock
 * for the whole scan and each thread's lock while that thread's messages are read. A message's
 * time is its own timestamp, or the smaller of that and its expiring media's expiresAt when such
 * media exists. Long.MAX_VALUE is the "nothing found" sentinel at both the thread and the store
 * level.
 */
package app.ui;

import com.dalnera.direct.store.impl.DirectThreadStoreImpl;

import java.util.Iterator;

public final class InboxOldestTimestampTask extends BaseTask {
    public final InboxSyncState syncState;

    public InboxOldestTimestampTask(InboxSyncState syncState) {
        super(1481080718, 3, false);
        this.syncState = syncState;
    }

    @Override
    public final void run() {
        InboxSyncState state = syncState;
        SessionEvents.notifyChanged(state.lifecycle, false);
        DirectThreadStoreImpl threadStore = DirectThreadStoreHelper.getThreadStore(state.userSession);
        Long oldestTimestamp;
        synchronized (threadStore) {
            Iterator iterator = threadStore.threadCache.getThreads().iterator();
            long oldestTimestampVal = Long.MAX_VALUE;
            while (iterator.hasNext()) {
                DirectThreadSnapshot thread = (DirectThreadSnapshot) InteropUtils.nextEntryValue(iterator);
                long timestampVal;
                synchronized (thread) {
                    // A thunk is dispatched for each thread, under that thread's lock, before its
                    // messages are read.
                    Dispatcher6.dispatch(new ShareMenuThunk(thread, 206));
                    Iterator messageIterator = thread.messages.iterator();
                    timestampVal = Long.MAX_VALUE;
                    while (messageIterator.hasNext()) {
                        MessageItem message = ViewHelper.nextMessage(messageIterator);
                        NullChecks.checkIndex(message, 0);
                        Long timestamp = ((MessageBase) message).timestamp;
                        MessageLifetimeEntity lifetimeEntity = message.getExpiringMedia();
                        if (lifetimeEntity != null) {
                            Long expiringMediaTimestamp = lifetimeEntity.expiresAt;
                            // Example: a timestamp of 500 with expiresAt 300 resolves to 300.
                            timestamp = (Long) ListUtils4.getMin(ListFactory.asList(new Long[] { timestamp, expiringMediaTimestamp }));
                        }
                        // Messages whose resolved time is null do not affect the minimum; a real
                        // time equal to Long.MAX_VALUE is indistinguishable from none.
                        if (timestamp != null) {
                            long timestampValLong = timestamp.longValue();
                            if (timestampValLong < timestampVal) {
                                timestampVal = timestampValLong;
                            }
                        }
                    }
                    // Threads without any timestamp are skipped
                    if (timestampVal == Long.MAX_VALUE) {
                        continue;
                    }
                }
                // Example: threads with earliest times 900 and 400 leave oldestTimestampVal at
                // 400.
                if (timestampVal < oldestTimestampVal) {
                    oldestTimestampVal = timestampVal;
                }
            }
            // No thread had a usable time, so the sync state is left unchanged.
            if (oldestTimestampVal == Long.MAX_VALUE) {
                oldestTimestamp = null;
            } else {
                oldestTimestamp = Long.valueOf(oldestTimestampVal);
            }
        }
        // setOldestTimestamp runs after the store lock is released.
        if (oldestTimestamp != null) {
            long timestampVal = oldestTimestamp.longValue();
            state.setOldestTimestamp(timestampVal);
        }
    }
}
