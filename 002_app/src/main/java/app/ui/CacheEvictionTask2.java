/*
 * Evicts every pending key while holding the store's monitor. For each key it logs an eviction
 * event and finds the first keysByValue entry whose value equals the key. It removes that mapping
 * unless the entry's map key is retained. It then drops the key's timestamp and, if the key was in
 * reportedKeys, logs a second event.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CacheEvictionTask2 implements Runnable {
    public final Store store;

    public CacheEvictionTask2(Store store) {
        this.store = store;
    }

    @Override
    public final void run() {
        Store store = this.store;
        // All reads and writes below happen under the store's monitor, so other code that changes
        // these collections needs to lock the same store to stay consistent with this run.
        synchronized (store) {
            // The keys are snapshotted and cleared first, so a run handles only the keys pending
            // when it took the lock.
            List listCopyOf = ListUtils4.copyOf(store.pendingKeys.keySet());
            store.pendingKeys.clear();
            Iterator it = listCopyOf.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                store.eventSender.logEvent(ActionEvent.EVICTION, str);
                Object obj = null;
                // A linear scan per key. If several entries map to the same key, only the first
                // one found is considered.
                Iterator it2 = store.keysByValue.entrySet().iterator();
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    Object next = it2.next();
                    if (Checks.areEqual(((Map.Entry) next).getValue(), str)) {
                        obj = next;
                        break;
                    }
                }
                Map.Entry entry = (Map.Entry) obj;
                String str2 = entry != null ? (String) entry.getKey() : null;
                if (str2 != null) {
                    // Keys that are still retained are left untouched
                    if (store.retainedKeys.contains(str2)) {
                        // continue also skips the timestamp and reportedKeys cleanup. Because
                        // pendingKeys was already cleared, the key is not retried unless it is
                        // added again.
                        continue;
                    }
                    store.keysByValue.remove(str2);
                }
                // When no entry maps to the key, the timestamp and reported-key cleanup still run.
                store.timestamps.remove(str);
                if (store.reportedKeys.remove(str)) {
                    store.eventSender.logEventWith(StringTable2.getString(1057), str);
                }
            }
        }
    }
}
