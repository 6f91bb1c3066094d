/*
 * Keeps the current feed page as one FeedCacheState snapshot and notifies registered listeners
 * after changes. The writers replaceItems and updateItem suspend until they hold the shared mutex,
 * build a new snapshot, and release the mutex in finally. Readers such as the repository's lookups
 * take the state field directly and get whichever snapshot was last assigned.
 */
package com.dalnera.barcelona.feed.common.data;

import X.CacheListener;
import X.CollectionHelper;
import X.CollectionUtils;
import X.CollectionUtils3;
import X.ComposerStateAccess;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.EmptyList3;
import X.EmptySet;
import X.FeedCacheState;
import X.FeedItem;
import X.FeedPageInfo;
import X.FeedSource;
import X.ImmutableList2;
import X.ImmutableListFactory;
import X.JobDispatcher;
import X.JsonPrimitiveHelper;
import X.ListenerJob;
import X.Mutex;
import X.NoFeedSource;
import X.PageCursor;
import X.ReplaceContinuation;
import X.ResultUtils;
import X.UploadContinuation;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;

public final class InMemoryFeedCache {
    /**
     * Serializes replaceItems and updateItem so neither builds a snapshot from a state the other
     * is replacing.
     */
    public final Mutex mutex = JsonPrimitiveHelper.newMutex();
    /**
     * Each write in this class assigns a whole new FeedCacheState instead of editing the current
     * one.
     */
    public FeedCacheState state;
    /**
     * Iterating a CopyOnWriteArrayList walks a snapshot, so listeners added or removed during a
     * notification don't disturb the loop.
     */
    public final CopyOnWriteArrayList listeners;

    public InMemoryFeedCache() {
        EmptyList3 emptyList = EmptyList3.EMPTY;
        NoFeedSource noSource = NoFeedSource.INSTANCE;
        FeedPageInfo pageInfo = FeedPageInfo.EMPTY;
        EmptySet emptySet = EmptySet.INSTANCE;
        this.state = new FeedCacheState(pageInfo, noSource, null, null, emptySet, emptyList);
        this.listeners = new CopyOnWriteArrayList<>();
    }

    /**
     * Each listener is given the state of its own repository's cache, which need not be this
     * cache, dispatched through JobDispatcher with the listener's callback.
     */
    public static final void notifyListeners(InMemoryFeedCache cache) {
        for (CacheListener listener : (CopyOnWriteArrayList<CacheListener>) cache.listeners) {
            ListenerJob callbackInput = listener.callback;
            JobDispatcher.dispatch(listener.repository.memoryCache.state, callbackInput);
        }
    }

    /**
     * Suspends until the mutex is held, saving every argument on the continuation so the label 1
     * branch restores them. When isInitialLoad is true (applyFeedResponse passes its replace
     * flag), the new items replace the list. Otherwise they are merged with the cached items, and
     * later duplicates by key are dropped. The new snapshot always resets excluded to empty and
     * the pending cursor to null.
     */
    public final Object replaceItems(FeedSource source, PageCursor pageCursor, Integer pageSize,
                                  String currentCursor, String nextCursor, List items,
                                  Continuation continuation, boolean isInitialLoad) {
        Integer savedPageSize = pageSize;
        String savedNextCursor = nextCursor;
        String savedCurrentCursor = currentCursor;
        PageCursor savedPageCursor = pageCursor;
        FeedSource savedSource = source;
        Iterable newItems = items;
        ReplaceContinuation cont;
        // The continuation is reused only if it is this method's own and has the high label bit
        // set, marking a resumption.
        if (continuation instanceof ReplaceContinuation && ((ReplaceContinuation) continuation).$t == 0
                && (((ReplaceContinuation) continuation).label & 0x80000000) != 0) {
            cont = (ReplaceContinuation) continuation;
            cont.label = cont.label - Integer.MIN_VALUE;
        } else {
            cont = new ReplaceContinuation(this, continuation);
        }
        Object resultValue = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        Mutex lock;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.unreachableState();
            }
            isInitialLoad = cont.isInitialLoad;
            lock = (Mutex) cont.mutex;
            savedPageCursor = (PageCursor) cont.pageCursor;
            savedSource = (FeedSource) cont.source;
            savedPageSize = (Integer) cont.pageSize;
            savedNextCursor = (String) cont.nextCursor;
            savedCurrentCursor = (String) cont.currentCursor;
            newItems = (Iterable) cont.items;
            ResultUtils.throwIfFailed(resultValue);
        } else {
            ResultUtils.throwIfFailed(resultValue);
            lock = this.mutex;
            cont.items = items;
            cont.currentCursor = currentCursor;
            cont.nextCursor = nextCursor;
            cont.pageSize = pageSize;
            cont.source = source;
            cont.pageCursor = pageCursor;
            cont.mutex = lock;
            cont.isInitialLoad = isInitialLoad;
            cont.label = 1;
            if (lock.lock(null, cont) == suspended) {
                return suspended;
            }
        }
        Unit unitValue;
        try {
            if (!isInitialLoad) {
                // Merge with cached items, keeping the first item for each key
                AbstractCollection merged = CollectionUtils3.mergeLists(newItems, this.state.items);
                // addUnique records each key in uniqueKeys and appends an element only the first
                // time its key appears.
                HashSet uniqueKeys = CollectionHelper.newHashSet();
                ArrayList uniqueItems = CoroutineUtils.newArrayList();
                newItems = uniqueItems;
                for (Object element : merged) {
                    CollectionUtils.addUnique(((FeedItem) element).getKey(), element, uniqueKeys, uniqueItems);
                }
            }
            ImmutableList2 sourceState = ImmutableListFactory.of(newItems);
            FeedPageInfo pageInfo = new FeedPageInfo(savedCurrentCursor, savedPageSize, savedNextCursor);
            EmptySet emptySet = EmptySet.INSTANCE;
            this.state = new FeedCacheState(pageInfo, savedSource, savedPageCursor, null, emptySet, sourceState);
            unitValue = Unit.INSTANCE;
        } finally {
            // Unlocking in finally means a failure while building the snapshot never leaves the
            // mutex held.
            lock.unlock(null);
        }
        // Listeners are notified after the lock is released, so their callbacks never hold up
        // other writers.
        notifyListeners(this);
        return unitValue;
    }

    /**
     * Replaces each cached item whose key equals item's key, keeping its position and the rest of
     * the state. If nothing matches, the contents stay the same, but a new snapshot is still built
     * and listeners are still notified.
     */
    public final Object updateItem(FeedItem item, Continuation continuation) {
        UploadContinuation cont;
        if (continuation instanceof UploadContinuation && ((UploadContinuation) continuation).$t == 13
                && (((UploadContinuation) continuation).label & 0x80000000) != 0) {
            cont = (UploadContinuation) continuation;
            cont.label = cont.label - Integer.MIN_VALUE;
        } else {
            cont = new UploadContinuation(this, continuation, 13);
        }
        Object resultValue = cont.thirdValue;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        Mutex lock;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineUtils.unreachableState();
            }
            lock = (Mutex) cont.secondValue;
            item = (FeedItem) cont.firstValue;
            ResultUtils.throwIfFailed(resultValue);
        } else {
            ResultUtils.throwIfFailed(resultValue);
            lock = this.mutex;
            // Saves the item and the lock on the continuation under label 1, so a resumption after
            // suspending on the mutex can restore them.
            UploadContinuation.saveState(item, lock, cont, 1);
            if (lock.lock(null, cont) == suspended) {
                return suspended;
            }
        }
        try {
            List currentItems = this.state.items;
            AbstractCollection updated = CoroutineUtils.newSizedList(currentItems);
            Iterator iterator = currentItems.iterator();
            while (iterator.hasNext()) {
                FeedItem existingItem = ComposerStateAccess.nextFeedItem(iterator);
                if (existingItem.getKey().equals(item.getKey())) {
                    existingItem = item;
                }
                updated.add(existingItem);
            }
            FeedCacheState currentState = this.state;
            ImmutableList2 sourceState = ImmutableListFactory.of(updated);
            FeedSource source = currentState.source;
            FeedPageInfo pageInfo = currentState.pageInfo;
            PageCursor cursor = currentState.cursor;
            Set excluded = currentState.excluded;
            // Everything except the item list is copied from the current state, including the
            // pending cursor that replaceItems would clear.
            this.state = FeedCacheState.copyWith(pageInfo, source, cursor, currentState.pendingCursor, excluded, sourceState);
            notifyListeners(this);
            return Unit.INSTANCE;
        } finally {
            lock.unlock(null);
        }
    }
}
