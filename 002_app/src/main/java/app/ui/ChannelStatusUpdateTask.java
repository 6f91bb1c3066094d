/*
 * Runs one cache update for a channel id, with mode value 6, under the store's write lock. If
 * waiting for the lock is interrupted, run logs the error. When the store has an event queue, it
 * also enqueues a single error entry naming the operation, and anything thrown while reporting is
 * logged instead of escaping.
 */
package app.ui;

import java.util.Collections;
import java.util.List;

public final class ChannelStatusUpdateTask extends PrioritizedTask {
    public final CoordinatorState store;
    public final String channelId;

    public ChannelStatusUpdateTask(CoordinatorState store, String channelId) {
        super(1929549509, 3, false);
        this.store = store;
        this.channelId = channelId;
    }

    @Override
    public void run() {
        try {
            CoordinatorState store = this.store;
            String channelId = this.channelId;
            ReadWriteGuard readWriteGuard = store.guard;
            // The update object does the work inside the write lock, so other writers through the
            // same guard are kept out while it runs.
            readWriteGuard.runWithWriteLock(new CacheUpdate(store, channelId, 6));
        } catch (InterruptedException interruptedException) {
            Logger7.logError("BanyanCache", StringTable.get(145), interruptedException);
            try {
                EventBatchQueue eventBatchQueue = (EventBatchQueue) this.store.eventQueue.getValue();
                // The queue holder can hold nothing; the error is then only logged.
                if (eventBatchQueue != null) {
                    String str = Suppressor.describe(interruptedException);
                    List list = Collections.singletonList(new CacheError("updateIsUserInChannel", str));
                    eventBatchQueue.enqueue(list);
                }
            } catch (Exception exception) {
                Logger7.logError("BanyanCache", StringTable.get(1693), exception);
            }
        }
    }
}
