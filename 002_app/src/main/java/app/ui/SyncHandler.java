/*
 * Buffers payloads in a sorted map keyed by sequence id and replays them into a SyncStore when a
 * sync is triggered. In these methods, every change to syncing, pending and lastSequenceId happens
 * under lock, while SyncStore calls are made after the lock is released. pauseSync only clears
 * syncing. tearDown also drops buffered payloads. unsubscribeFromSync also tells the store that
 * sync stopped.
 */
package app.ui;

import com.meta.mdcore.config.ServerSyncParams;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

public final class SyncHandler implements SyncClient {
    public SortedMap pending;
    public boolean syncing;
    public Object lock;
    public SyncStore store;
    public Long lastSequenceId;

    @Override
    public final void onHandleEvent(EventType3 eventType3) {
    }

    @Override
    public final void pauseSync() {
        synchronized (this.lock) {
            this.syncing = false;
        }
    }

    @Override
    public final void tearDown() {
        synchronized (this.lock) {
            this.syncing = false;
            this.pending.clear();
        }
    }

    @Override
    public final void triggerSyncWithSequenceId(long j, ServerSyncParams serverSyncParams, SyncAccountConfig syncAccountConfig) {
        ArrayList list;
        synchronized (this.lock) {
            this.syncing = true;
            SortedMap sortedMap = this.pending;
            // tailMap from j + 1 keeps only ids strictly greater than j. For example, with
            // buffered ids 3, 5 and 8 and j = 5, only 8 is replayed.
            Set<Map.Entry> entrySet = sortedMap.tailMap(Long.valueOf(j + 1)).entrySet();
            NullChecks.requireNonNullResult(entrySet);
            ArrayList pairs = ListFactory2.newArrayListFor(entrySet);
            Iterator entries = entrySet.iterator();
            while (entries.hasNext()) {
                Map.Entry entry = CollectionUtils4.nextEntry(entries);
                ComposeUtils.addPair(entry.getKey(), entry.getValue(), pairs);
            }
            // The whole map is cleared, including entries at or below j that were not copied.
            sortedMap.clear();
            Pair2 last = (Pair2) ListUtils4.lastOrNull(pairs);
            // Falls back to the requested id when nothing newer was buffered.
            Long lastId;
            if (last == null || (lastId = (Long) last.first) == null) {
                lastId = Long.valueOf(j);
            }
            // In the 3, 5, 8 example, lastSequenceId becomes 8.
            this.lastSequenceId = lastId;
            list = pairs;
        }
        // The store is called outside the synchronized block, working from the local copy without
        // holding lock.
        SyncStore syncStore = this.store;
        syncStore.onSyncStarted(j, j, true);
        Iterator it = list.iterator();
        // Payloads are applied in the map's key order, and each byte array is null-checked first.
        while (it.hasNext()) {
            Pair2 pair = ObjectHelpers.nextPair(it);
            Long l = (Long) pair.first;
            byte[] bArr = (byte[]) pair.second;
            NullChecks.requireNonNullArray(bArr);
            syncStore.applyPayload(l, bArr);
        }
    }

    @Override
    public final void unsubscribeFromSync(SyncSubscription subscription) {
        synchronized (this.lock) {
            this.syncing = false;
        }
        this.store.onSyncStopped(0, false, false);
    }
}
