/*
 * Keeps the model-id cache in CacheState6 in step with the pending AdSlotQueue. populateCache adds
 * an entry for each queued item whose id is missing. evictStale drains the queue, may put one
 * entry back, and removes the ids of the rest from the cache map. sendDeletionRefresh passes
 * entries to the response handler under one shared request. The static methods take the syncer as
 * an argument, so population and eviction mutate the same live map.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CacheSyncer {
    public final CacheState6 cacheState;
    public final TimeSource clock;
    public final DataSource dataSource;
    /**
     * A ResponseHandler despite the name; sendDeletionRefresh calls its no-fill handling.
     */
    public final ResponseHandler deleteHandler;
    public final Function0 getActive;
    public final Function0 getDone;
    public final Function0 getFailed;
    public final Function0 getIds;
    public final Function0 getPending;
    public final Function0 getRetry;
    /**
     * Holds the handle-deleted callback; evictStale turns its Iterable result into the set that
     * decides whether anything is requeued.
     */
    public final Function0 getStale;
    public final FeedAdsFetcher logger;
    public final KeyMatcher cursor;
    public final ModelIdentifier keyMapper;
    public final Function1 onEvict;
    public final AdSlotQueue pendingQueue;
    public final RequestBatcher requestFactory;
    public final FeedAdHandler tracker;

    public CacheSyncer(CacheState6 cacheState6, KeyMatcher keyMapperCursor, DataSource dataSource, ModelIdentifier modelIdentifierApply, TimeSource timeSource, FeedAdsFetcher feedAdsFetcherFeedAdsFetcher, FeedAdHandler feedAdHandlerFeedTracker, ResponseHandler responseHandlerFeedAdsResponseHandler, AdSlotQueue adSlotQueuePriorityAdSlotQueue, RequestBatcher requestBatcherFeedAdsRequestBatcher, Function0 function0HandleDeleted, Function0 function0GetRetryMaps, Function0 function0GetRequestIds, Function0 function0SubmitNewRequests, Function0 function0StartRequests, Function0 function0RollbackRequests, Function0 function0LogNoFill, Function1 function1MarkAdSlotsDone) {
        this.dataSource = dataSource;
        this.cacheState = cacheState6;
        this.pendingQueue = adSlotQueuePriorityAdSlotQueue;
        this.tracker = feedAdHandlerFeedTracker;
        this.deleteHandler = responseHandlerFeedAdsResponseHandler;
        this.keyMapper = modelIdentifierApply;
        this.requestFactory = requestBatcherFeedAdsRequestBatcher;
        this.logger = feedAdsFetcherFeedAdsFetcher;
        this.clock = timeSource;
        this.cursor = keyMapperCursor;
        this.getStale = function0HandleDeleted;
        this.getActive = function0GetRetryMaps;
        this.getIds = function0GetRequestIds;
        this.getPending = function0SubmitNewRequests;
        this.getFailed = function0StartRequests;
        this.getRetry = function0RollbackRequests;
        this.getDone = function0LogNoFill;
        this.onEvict = function1MarkAdSlotsDone;
    }

    public static final LinkedList evictStale(CacheSyncer cacheSyncer) {
        java.util.Map entries = cacheSyncer.cacheState.entries;
        // The copy is what KeyMatcher.matches compares against, while the removals at the end go
        // to the live map.
        java.util.Map mapCopyOf = MapFactory.copyOf(entries);
        ModelIdentifier modelIdentifier = cacheSyncer.keyMapper;
        FeedAdHandler tracker = cacheSyncer.tracker;
        AdSlotQueue adSlotQueue = cacheSyncer.pendingQueue;
        Collection collection = adSlotQueue.snapshot();
        java.util.Set staleIds = ListUtils4.toSet((Iterable) cacheSyncer.getStale.invoke());
        Checks.requireNonNull(mapCopyOf);
        Object model = null;
        // If the tracker returns an ad, zMatches records whether its model id matches the cache
        // copy; with no ad it is false.
        QueueEntry anyAdSlot = tracker.findAdFor(null);
        Iterator it = collection.iterator();
        boolean zMatches = anyAdSlot == null ? false : KeyMatcher.matches(modelIdentifier.getModelIdFromWrapper(anyAdSlot.getItem()), mapCopyOf);
        // Takes the item of the first queued entry; model stays null when the snapshot is empty.
        if (it != null && it.hasNext()) {
            model = ((QueueEntry) it.next()).getItem();
            if (it.hasNext()) {
                it.next();
            }
        }
        ListUtils4.sanitize(collection);
        staleIds.isEmpty();
        // at most one drained entry is put back in the queue
        int requeueCount;
        // Requeue only when there are no stale ids, no matching tracked ad, and a non-empty queue.
        // Example: staleIds empty, tracker returns null, 3 queued entries gives requeueCount 1, so
        // the first drained entry goes back and the other 2 are evicted and returned.
        if (staleIds.isEmpty() && !zMatches && model != null) {
            requeueCount = 1;
        } else {
            staleIds.isEmpty();
            staleIds.size();
            requeueCount = 0;
        }
        LinkedList linkedListDrainAll = adSlotQueue.drainAll();
        Iterator it2 = linkedListDrainAll.iterator();
        // The update clause zeroes requeueCount, so the loop body runs at most once. The entry is
        // re-enqueued with its own slot id and priority, then removed from the drained list, so it
        // is neither evicted nor returned.
        for (; it2.hasNext() && requeueCount > 0; requeueCount = 0) {
            Object[] items = new Object[1];
            QueueEntry entry = (QueueEntry) it2.next();
            items[0] = entry.getItem();
            ArrayList itemList = ListUtils2.listOf(items);
            int priority = entry.getPriority();
            adSlotQueue.enqueue(entry.getSlotId(), Constants2.ZERO, null, itemList, priority, false);
            it2.remove();
        }
        Iterator it3 = linkedListDrainAll.iterator();
        // Entries whose model id is null are skipped rather than removed.
        while (it3.hasNext()) {
            String key = modelIdentifier.getModelIdFromWrapper(((QueueEntry) it3.next()).getItem());
            if (key != null) {
                entries.remove(key);
            }
        }
        // The list holds only entries taken off the queue and not put back.
        return linkedListDrainAll;
    }

    public static final void populateCache(CacheSyncer cacheSyncer) {
        // Walks a snapshot, and ids already in the map are left alone, so each id gets at most one
        // entry.
        for (QueueEntry queueEntry : (Collection<QueueEntry>) cacheSyncer.pendingQueue.snapshot()) {
            ModelIdentifier modelIdentifier = cacheSyncer.keyMapper;
            Object obj = queueEntry.getItem();
            String key = modelIdentifier.getModelIdFromWrapper(obj);
            CacheState6 cacheState6 = cacheSyncer.cacheState;
            // A queued item with no model id fails here.
            Checks.requireNonNull(key);
            java.util.Map entries = cacheState6.entries;
            if (!entries.containsKey(key)) {
                Checks.checkNotNullParameter(obj, 0);
                ModelIdentifier source = cacheState6.source;
                CacheEntry cacheEntry = source.createEntry(obj);
                // The entry is keyed through the cache's own source identifier, not the syncer's
                // keyMapper used for the lookup above.
                entries.put(source.getModelIdFromWrapper(obj), cacheEntry);
            }
        }
    }

    public static final void sendDeletionRefresh(CacheSyncer cacheSyncer, Iterable iterable) {
        // One request is built up front and shared by every entry; it is built even when the
        // iterable is empty.
        RequestOptions requestOptionsBuildRequest = cacheSyncer.requestFactory.buildRequest(ListUtils4.copyOf(cacheSyncer.tracker.getEmptyList()));
        for (QueueEntry queueEntry : (Iterable<QueueEntry>) iterable) {
            cacheSyncer.deleteHandler.handleNoFillResponse(queueEntry, requestOptionsBuildRequest, "refresh_deletion_response_handling");
        }
    }
}
