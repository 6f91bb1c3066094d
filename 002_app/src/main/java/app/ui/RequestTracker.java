/*
 * Concurrent map of request entries keyed by string. register creates entries stamped with
 * increasing ids, and updateValue changes an existing entry in place.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import redex.$StoreFenceHelper;

public final class RequestTracker {
    public final ConcurrentHashMap requests = ComposeUtils2.newConcurrentMap();
    public final AtomicLong nextId = new AtomicLong(0);

    public final void register(RequestTarget requestedFor, String key, String method, String origin, String coverPhotoUrl) {
        CollectionUtils4.requireAllNonNull(key, method, origin);
        Preconditions.requireNonNullParam(requestedFor);
        
        AbstractMap requests = this.requests;
        // Ids start at 1 and rise by one per call. Registering an existing key again replaces its
        // entry, and the new entry gets a new id.
        long id = nextId.incrementAndGet();
        RequestEntry entry = new RequestEntry();
        entry.method = method;
        entry.origin = origin;
        entry.coverPhotoUrl = coverPhotoUrl;
        entry.requestedFor = requestedFor;
        entry.id = id;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        requests.put(key, entry);
    }

    public final void updateValue(String key, long value) {
        Preconditions.requireNonNull(key);
        // computeIfPresent runs the updater atomically for that key and does nothing when the key
        // is absent.
        requests.computeIfPresent(key, new ValueUpdater(value));
    }
}
