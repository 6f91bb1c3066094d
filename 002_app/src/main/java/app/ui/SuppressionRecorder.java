/*
 * Records suppressed throwables for each primary throwable in a map whose keys hold the primary
 * through a reference. Keys use the identity hash, and each primary gets a Vector of its
 * suppressed throwables. Entries whose references have been queued are removed at the start of
 * every add.
 */
package app.ui;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

import redex.$StoreFenceHelper;

public final class SuppressionRecorder extends SuppressibleThrowable {
    public final ReferenceCache2 suppressionStore = new ReferenceCache2();

    @Override
    public void addSuppressed(Throwable th, Throwable th2) {
        // Adding a throwable to itself is rejected before the map is touched.
        if (th2 == th) {
            throw new IllegalArgumentException("Self suppression is not allowed.", th2);
        }
        ReferenceCache2 cache = this.suppressionStore;
        ReferenceQueue queue = cache.queue;
        // Drop entries whose throwables have already been collected.
        while (true) {
            Reference reference = queue.poll();
            if (reference == null) {
                break;
            }
            cache.map.remove(reference);
        }
        // The lookup key passes no queue; only the key that is actually stored below is built with
        // the queue.
        WeakThrowableKey lookupKey = new WeakThrowableKey(th, null);
        int identityHashCode = System.identityHashCode(th);
        lookupKey.hash = identityHashCode;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ConcurrentHashMap concurrentHashMap = cache.map;
        List list = MapHelpers.getList(lookupKey, concurrentHashMap);
        List list2;
        if (list == null) {
            list = new Vector<>(2);
            WeakThrowableKey storedKey = new WeakThrowableKey(th, queue);
            storedKey.hash = identityHashCode;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // putIfAbsent settles a race between threads: if another thread stored a list first,
            // that list is used and the new one is dropped. Vector lets several threads add to it
            // at once.
            list2 = (List) concurrentHashMap.putIfAbsent(storedKey, list);
            if (list2 == null) {
                list2 = list;
            }
        } else {
            list2 = list;
        }
        list2.add(th2);
    }
}
