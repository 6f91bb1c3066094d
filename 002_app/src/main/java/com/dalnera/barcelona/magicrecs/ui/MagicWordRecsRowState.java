/*
 * Holds the paging state of one recommendations row: contentState moves from LoadingState to
 * LoadedState or ErrorState, and key maps track removed, seen and hidden items. loadItems fetches
 * the first page through pageLoader and fetchPage, which may go through
 * MagicWordRecsFirstPageCache, and calls loadNextPage when that page is empty but has a next key.
 * loadNextPage appends pages under loadMutex, drops duplicate ids, and stops on a missing or
 * repeated key or after three cursors. A per-call load id checked against latestPage lets the
 * newest loadItems win and makes loadNextPage drop pages fetched for replaced content.
 */
package com.dalnera.barcelona.magicrecs.ui;

import X.ActorFactory;
import X.AdCallbackFactory;
import X.AddToCollection;
import X.ArityLambda;
import X.CollectionHelper;
import X.CompletableValue;
import X.ComposerStateAccess;
import X.Continuation;
import X.CoroutineHelper;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.DerivedListState;
import X.EmptyMap2;
import X.ErrorState;
import X.FetchPageContinuation;
import X.FirstPageCacheEntry;
import X.FirstPageLoader;
import X.HiddenFilter;
import X.Identifiable;
import X.ImmutableList2;
import X.ItemsLambda;
import X.ListState;
import X.LoadItemsContinuation;
import X.LoadNextPageContinuation;
import X.LoadedState;
import X.LoadingState;
import X.MagicWordRecsResult;
import X.Mutex;
import X.PersistentCollection;
import X.Preconditions;
import X.RequestParams;
import X.ResultUtils;
import X.RowContentState;
import X.RowDecorator;
import X.StateFlowProvider;
import X.StructuralEqualityPolicy;
import X.TimeUtils;
import X.ValueHolder;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.magicrecs.repository.MagicWordRecsFirstPageCache;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class MagicWordRecsRowState {
    /**
     * The row's current RowContentState. It starts as LoadingState, and each update stores a whole
     * new state object.
     */
    public final MutableState contentState;
    /**
     * Called with a cursor (null for the first page), a page or limit number and a continuation;
     * the code treats a null result as a failed load.
     */
    public final Function3 fetchPage;
    public final ListState itemsFlow;
    /**
     * Load id of the newest loadItems result that was applied; loadNextPage compares it with the
     * value it saw at the start to detect replaced content.
     */
    public int latestPage;
    /**
     * Passed to runLoad together with each fetch function.
     */
    public final Function1 pageLoader;
    public final StateFlowProvider pageSource;
    public final int pageSize;
    public final MagicWordRecsFirstPageCache firstPageCache;
    /**
     * Incremented by each loadItems call that gets past its early return; the new value becomes
     * that call's loadId.
     */
    public int loadCount;
    public final Function1 onItemsLoaded;
    public final Function1 onNewPage;
    public final RowDecorator rowDecorator;
    /**
     * Stored in every LoadedState; loadItems without refresh returns early once a LoadedState with
     * an equal request is shown.
     */
    public final RequestParams requestKey;
    public final Function1 toItems;
    /**
     * Taken with tryLock at the start of loadNextPage and held until it finishes, including across
     * suspensions. Only one next-page load runs at a time, and a second caller returns at once
     * instead of waiting.
     */
    public final Mutex loadMutex;
    public final MutableState visibleKeys;
    /**
     * markRemoved adds keys here; a refreshing loadItems resets this to empty, together with
     * seenKeys.
     */
    public final MutableState removedKeys;
    /**
     * Map from key to Unit; markRemoved puts the key here.
     */
    public final MutableState seenKeys;
    /**
     * Looked up by item id to find a HiddenFilter; applyFilters adds the ids of items whose filter
     * predicate matches.
     */
    public final MutableState hiddenItems;
    /**
     * Maps an item to the string id used by findByKey and the hiddenItems lookups.
     */
    public final Function1 idSelector;

    public MagicWordRecsRowState(MagicWordRecsFirstPageCache cache, String key,
                                 String cursor, Function1 toItems, Function1 idSelector,
                                 Function1 onNewPage, Function1 onItemsLoaded,
                                 Function1 pageLoader, RowDecorator rowDecorator,
                                 Function3 fetchPage, StateFlowProvider pageSource, int page,
                                 int pageSize) {
        this.pageSource = pageSource;
        this.fetchPage = fetchPage;
        this.toItems = toItems;
        this.idSelector = idSelector;
        this.rowDecorator = rowDecorator;
        this.onNewPage = onNewPage;
        this.onItemsLoaded = onItemsLoaded;
        this.pageLoader = pageLoader;
        this.pageSize = pageSize;
        this.firstPageCache = cache;
        RequestParams requestParams = new RequestParams();
        requestParams.key = key;
        requestParams.page = page;
        requestParams.cursor = cursor;
        // The volatile write orders the field stores above before requestParams is published
        // through a final field.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.requestKey = requestParams;

        LoadingState loadingState = LoadingState.INSTANCE;
        StructuralEqualityPolicy structuralEqualityPolicy = StructuralEqualityPolicy.INSTANCE;
        // With the structural equality policy, setting a value equal to the current one does not
        // count as a change.
        this.contentState = CoroutineHelper.newMutableState(structuralEqualityPolicy, loadingState);
        this.loadMutex = ActorFactory.newMutex();
        EmptyMap2 emptyMap2 = EmptyMap2.INSTANCE;
        this.visibleKeys = CoroutineHelper.newMutableState(structuralEqualityPolicy, emptyMap2);
        this.removedKeys = CoroutineHelper.newMutableState(structuralEqualityPolicy, emptyMap2);
        this.seenKeys = CoroutineHelper.newMutableState(structuralEqualityPolicy, emptyMap2);
        this.hiddenItems = CoroutineHelper.newMutableState(structuralEqualityPolicy, emptyMap2);
        ItemsLambda itemsLambda = new ItemsLambda(this, 7);
        // itemsFlow is a derived list computed by ItemsLambda from this row; findByKey reads it.
        this.itemsFlow = new DerivedListState(null, itemsLambda);
    }

    /**
     * Fetches the first page with the given number (loadItems passes its item limit here) and
     * returns the result or COROUTINE_SUSPENDED. Without a cache it calls the fetchPage function
     * directly. With a cache and no refresh it delegates to cache.loadPage under requestKey.key.
     * With refresh it fetches directly and stores a non-null result in the cache. Label records
     * which call suspended: 1 direct, 2 refresh, 3 cache.
     */
    public static final Object fetchPage(
            MagicWordRecsRowState instance,
            Continuation continuation,
            int page,
            boolean refresh
    ) {
        FetchPageContinuation fetchContinuation;
        // Reuse the caller's continuation when this call is being resumed
        reuse: {
            // A continuation of this type with the sign bit set in label is this call being
            // resumed; clearing the bit restores the step number. Any other continuation gets a
            // new state object.
            if (continuation instanceof FetchPageContinuation
                    && ((FetchPageContinuation) continuation).classTag == 0) {
                fetchContinuation = (FetchPageContinuation) continuation;
                int tag = fetchContinuation.label;
                if ((tag & Integer.MIN_VALUE) != 0) {
                    fetchContinuation.label = tag - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            fetchContinuation = new FetchPageContinuation(instance, continuation, 0, 42);
        }
        Object obj = fetchContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = fetchContinuation.label;
        MagicWordRecsFirstPageCache cache;
        fetched: {
            if (label == 0) {
                ResultUtils.throwOnFailure(obj);
                cache = instance.firstPageCache;
                Object loaded;
                if (cache == null) {
                    Function3 function3 = instance.fetchPage;
                    Integer boxedPage = CollectionHelper.boxInt(page);
                    fetchContinuation.page = page;
                    fetchContinuation.label = 1;
                    loaded = function3.invoke(null, boxedPage, fetchContinuation);
                } else {
                    if (refresh) {
                        Function3 function3 = instance.fetchPage;
                        Integer boxedPage = CollectionHelper.boxInt(page);
                        // Cache and page are saved in the continuation because, after resuming,
                        // the refresh path needs them to write the cache entry.
                        fetchContinuation.savedCache = cache;
                        fetchContinuation.page = page;
                        fetchContinuation.label = 2;
                        obj = function3.invoke(null, boxedPage, fetchContinuation);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        break fetched;
                    }
                    String str = instance.requestKey.key;
                    AdCallbackFactory function = AdCallbackFactory.create(instance, 74);
                    FirstPageLoader loader = new FirstPageLoader(instance, null, page, 1);
                    // savedCache is cleared because the cache path returns the loaded value
                    // directly and writes no entry here.
                    fetchContinuation.savedCache = null;
                    fetchContinuation.page = page;
                    fetchContinuation.label = 3;
                    loaded = cache.loadPage(str, fetchContinuation, function, loader, page);
                }
                if (loaded != coroutineSingletons) {
                    return loaded;
                }
                return coroutineSingletons;
            }
            if (label == 1) {
                ResultUtils.throwOnFailure(obj);
                return obj;
            }
            if (label != 2) {
                if (label != 3) {
                    throw CoroutineUtils.stateError();
                }
                ResultUtils.throwOnFailure(obj);
                return obj;
            }
            // Resuming from the refresh fetch restores page and cache, then falls through to the
            // cache write.
            page = fetchContinuation.page;
            cache = (MagicWordRecsFirstPageCache) fetchContinuation.savedCache;
            ResultUtils.throwOnFailure(obj);
        }
        // A refreshed first page replaces the cached entry
        if (obj != null) {
            String str2 = instance.requestKey.key;
            Preconditions.checkNotNull(str2);
            // Under cache.lock, the entry holds the page number, the cache clock's current time
            // and a value already completed with the fetched page. Map.put replaces any earlier
            // entry for the key.
            synchronized (cache.lock) {
                Map entries = cache.entries;
                long timestamp = TimeUtils.now(cache.clock);
                CompletableValue pendingValue = ComposerStateAccess.newCompletableValue(null);
                pendingValue.complete(obj);
                FirstPageCacheEntry entry = new FirstPageCacheEntry();
                entry.page = page;
                entry.timestamp = timestamp;
                entry.pendingValue = pendingValue;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                entries.put(str2, entry);
                return obj;
            }
        }
        // A null refresh result leaves the cache untouched and is returned as null.
        return null;
    }

    /**
     * Loads or reloads the first page and applies it to contentState; returns Unit or
     * COROUTINE_SUSPENDED. Label 1 resumes after the runLoad fetch, and label 2 after the
     * follow-up loadNextPage. Locals needed after a suspension (refresh, loadId, previousCount,
     * limit) are stored in the continuation before each suspending call and read back on resume.
     */
    public static final Object loadItems(
            MagicWordRecsRowState instance,
            Continuation continuation,
            boolean refresh) {
        LoadItemsContinuation loadContinuation;
        int tag;
        if (continuation instanceof LoadItemsContinuation
                && (loadContinuation = (LoadItemsContinuation) continuation).classTag == 0
                && ((tag = loadContinuation.label) & Integer.MIN_VALUE) != 0) {
            loadContinuation.label = tag - Integer.MIN_VALUE;
        } else {
            loadContinuation = new LoadItemsContinuation(instance, continuation, 0);
        }
        Object obj = loadContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = loadContinuation.label;
        int loadId;
        int previousCount;
        int limit;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CoroutineUtils.stateError();
                }
                ResultUtils.throwOnFailure(obj);
                return Unit.INSTANCE;
            }
            limit = loadContinuation.limit;
            previousCount = loadContinuation.previousCount;
            loadId = loadContinuation.loadId;
            refresh = loadContinuation.refresh;
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            MutableState mutableState = instance.contentState;
            RowContentState value = (RowContentState) mutableState.getValue();
            LoadedState loadedState = value instanceof LoadedState ? (LoadedState) value : null;
            // Without refresh, a row that already shows a LoadedState for an equal request is left
            // as it is.
            if (!refresh && Preconditions.areEqual(loadedState != null ? loadedState.request : null, instance.requestKey)) {
                return Unit.INSTANCE;
            }
            // Existing content stays visible during a reload; only a row with nothing loaded
            // switches to LoadingState.
            if (loadedState == null) {
                mutableState.setValue(LoadingState.INSTANCE);
            }
            loadId = instance.loadCount + 1;
            instance.loadCount = loadId;
            List items;
            if (loadedState != null && (items = loadedState.result.items) != null) {
                previousCount = items.size();
            } else {
                previousCount = 0;
            }
            // Reload at least a page, and as many items as were already shown (up to 50)
            limit = Math.max(instance.pageSize, Math.min(previousCount, 50));
            // For example, with pageSize 10, 0 shown items give a limit of 10, 35 give 35 and 80
            // give 50.
            Function1 function1 = instance.pageLoader;
            MagicWordRecsRowState$load$result$1 fetch = new MagicWordRecsRowState$load$result$1(instance, null, limit, refresh);
            loadContinuation.refresh = refresh;
            loadContinuation.loadId = loadId;
            loadContinuation.previousCount = previousCount;
            loadContinuation.limit = limit;
            loadContinuation.label = 1;
            // runLoad runs the fetch function through pageLoader; the result is a
            // MagicWordRecsResult or null.
            obj = MagicWordRecsRowStateKt.runLoad(loadContinuation, function1, fetch, new ArityLambda(1, null));
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Loads are ordered by loadId: if loads 1 and 2 overlap and load 2 finishes first,
        // latestPage becomes 2, and the later result of load 1 fails the check below and is
        // dropped.
        MagicWordRecsResult result = (MagicWordRecsResult) obj;
        // A failed load shows ErrorState only when nothing is loaded yet; otherwise the earlier
        // content is kept.
        if (result == null) {
            MutableState mutableState = instance.contentState;
            if (!(mutableState.getValue() instanceof LoadedState)) {
                mutableState.setValue(ErrorState.INSTANCE);
            }
        } else if (loadId >= instance.latestPage) {
            // Only the newest load may replace the content
            instance.latestPage = loadId;
            // A refresh empties removedKeys and seenKeys, so keys recorded by markRemoved are
            // dropped.
            if (refresh) {
                EmptyMap2 emptyMap2 = EmptyMap2.INSTANCE;
                instance.removedKeys.setValue(emptyMap2);
                instance.seenKeys.setValue(emptyMap2);
            }
            RequestParams request = instance.requestKey;
            LoadedState loadedState = new LoadedState();
            loadedState.request = request;
            loadedState.result = result;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            instance.contentState.setValue(loadedState);
            // Items derived by toItems go to onItemsLoaded and then to applyFilters, which may add
            // ids to hiddenItems.
            List items = (List) instance.toItems.invoke(result);
            instance.onItemsLoaded.invoke(items);
            instance.applyFilters(items);
            // A first page with no items but a next key triggers loadNextPage, with pageSize as
            // its page argument, so the row does not stay empty while more pages exist.
            if (items.isEmpty() && result.nextKey != null) {
                int size = instance.pageSize;
                loadContinuation.refresh = refresh;
                loadContinuation.loadId = loadId;
                loadContinuation.previousCount = previousCount;
                loadContinuation.limit = limit;
                loadContinuation.label = 2;
                if (instance.loadNextPage(size, loadContinuation) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Does nothing when hiddenItems is empty. Otherwise, an item's id is added to hiddenItems when
     * the id has a HiddenFilter whose predicate is non-null and testPredicate accepts the item.
     * Matched items are mapped to ids through idSelector in a second pass.
     */
    private final void applyFilters(List list) {
        MutableState mutableState = hiddenItems;
        if (!ComposerStateAccess.getMapValue(mutableState).isEmpty()) {
            ArrayList matched = CoroutineUtils.newArrayList();
            for (Object item : list) {
                HiddenFilter filter = (HiddenFilter) ComposerStateAccess.getMapValue(mutableState).get(idSelector.invoke(item));
                if (filter != null) {
                    Function1 predicate = filter.predicate;
                    if (predicate != null && TimeUtils.testPredicate(item, predicate)) {
                        matched.add(item);
                    }
                }
            }
            Function1 selector = idSelector;
            ArrayList ids = CoroutineUtils.newArrayListSizedFor(matched);
            Iterator iterator = matched.iterator();
            while (iterator.hasNext()) {
                AddToCollection.addMapped(ids, iterator, selector);
            }
            // Ids are added one at a time to the stored collection, and the result is written back
            // with a single setValue, only when at least one id matched.
            if (!ids.isEmpty()) {
                PersistentCollection persistentCollection = (PersistentCollection) mutableState.getValue();
                Iterator it = ids.iterator();
                while (it.hasNext()) {
                    persistentCollection = persistentCollection.add(it.next());
                }
                mutableState.setValue(persistentCollection);
            }
        }
    }

    /**
     * Appends the following pages to the loaded content; returns Unit or COROUTINE_SUSPENDED. It
     * returns without fetching when loadMutex is already held, the content is not a LoadedState,
     * or there is no nextKey. page is passed unchanged to each fetch. State that must survive a
     * suspension (loaded state, cursor holder, seen cursors, page, latest, count) lives in the
     * continuation under label 1.
     */
    public final Object loadNextPage(int page, Continuation continuation) {
        LoadNextPageContinuation nextPageContinuation;
        reuse: {
            if (continuation instanceof LoadNextPageContinuation
                    && ((LoadNextPageContinuation) continuation).classTag == 0) {
                nextPageContinuation = (LoadNextPageContinuation) continuation;
                int tag = nextPageContinuation.label;
                if ((tag & Integer.MIN_VALUE) != 0) {
                    nextPageContinuation.label = tag - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            nextPageContinuation = new LoadNextPageContinuation(this, continuation);
        }
        Object obj = nextPageContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int resumeLabel = nextPageContinuation.label;
        LoadedState loaded;
        ValueHolder cursorRef;
        Set seen;
        int latest;
        int count;
        if (resumeLabel == 0) {
            ResultUtils.throwOnFailure(obj);
            // After the lock is taken, every normal or exceptional exit below unlocks it; only a
            // suspension returns with the lock still held.
            if (!loadMutex.tryLock(null)) {
                return Unit.INSTANCE;
            }
            try {
                RowContentState value = (RowContentState) contentState.getValue();
                if (!(value instanceof LoadedState)) {
                    loadMutex.unlock(null);
                    return Unit.INSTANCE;
                }
                loaded = (LoadedState) value;
                cursorRef = CollectionHelper.newValueHolder();
                String nextKey = loaded.result.nextKey;
                if (nextKey == null) {
                    loadMutex.unlock(null);
                    return Unit.INSTANCE;
                }
                cursorRef.value = nextKey;
                latest = latestPage;
                // seen records the cursors already requested in this call; each cursor is
                // requested at most once.
                seen = CollectionHelper.newLinkedHashSet();
                // At most three pages are fetched per call
                if (seen.size() >= 3 || !seen.add(cursorRef.value)) {
                    loadMutex.unlock(null);
                    return Unit.INSTANCE;
                }
                // count is the number of visible items before the fetch; later it tells whether
                // the page added anything.
                count = ((ImmutableList2) toItems.invoke(loaded.result)).size();
                Function1 function1 = pageLoader;
                MagicWordRecsRowState$loadNextPage$nextPage$1 nextPage = new MagicWordRecsRowState$loadNextPage$nextPage$1(this,
                        null, cursorRef, page);
                nextPageContinuation.loaded = loaded;
                nextPageContinuation.cursorRef = cursorRef;
                nextPageContinuation.seen = seen;
                nextPageContinuation.page = page;
                nextPageContinuation.latest = latest;
                nextPageContinuation.count = count;
                nextPageContinuation.label = 1;
                obj = MagicWordRecsRowStateKt.runLoad(nextPageContinuation, function1, nextPage,
                        new ArityLambda(1, null));
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (Throwable th) {
                loadMutex.unlock(null);
                throw th;
            }
        } else {
            if (resumeLabel != 1) {
                throw CoroutineUtils.stateError();
            }
            count = nextPageContinuation.count;
            latest = nextPageContinuation.latest;
            page = nextPageContinuation.page;
            seen = (Set) nextPageContinuation.seen;
            cursorRef = (ValueHolder) nextPageContinuation.cursorRef;
            loaded = (LoadedState) nextPageContinuation.loaded;
            try {
                ResultUtils.throwOnFailure(obj);
            } catch (Throwable th) {
                loadMutex.unlock(null);
                throw th;
            }
        }
        try {
            while (true) {
                MagicWordRecsResult magicWordRecsResult = (MagicWordRecsResult) obj;
                if (magicWordRecsResult == null) {
                    loadMutex.unlock(null);
                    return Unit.INSTANCE;
                }
                // A newer load has replaced the content in the meantime
                if (latestPage != latest) {
                    loadMutex.unlock(null);
                    return Unit.INSTANCE;
                }
                RequestParams request = requestKey;
                MagicWordRecsResult combined = loaded.result;
                // Pages merge only when the request ids match. Otherwise combined keeps the old
                // result, which is republished below unchanged.
                if (magicWordRecsResult.requestId == combined.requestId) {
                    List items = combined.items;
                    LinkedHashSet knownIds = CollectionHelper.newLinkedHashSet();
                    Iterator iterator = items.iterator();
                    while (iterator.hasNext()) {
                        knownIds.add(((Identifiable) iterator.next()).getId());
                    }
                    // The new page's cursor is used; the old cursor is kept when the page has
                    // none.
                    String cursor = magicWordRecsResult.cursor;
                    if (cursor == null) {
                        cursor = combined.cursor;
                    }
                    List newItems = magicWordRecsResult.items;
                    AbstractCollection added = CoroutineUtils.newArrayList();
                    Iterator newIterator = newItems.iterator();
                    // Skip items that are already shown
                    while (newIterator.hasNext()) {
                        Object item = newIterator.next();
                        // Example: with shown ids a and b, a page holding b and c adds only c,
                        // giving a, b, c.
                        if (knownIds.add(((Identifiable) item).getId())) {
                            added.add(item);
                        }
                    }
                    ImmutableList2 merged = CoroutineHelper.concat(items, added);
                    // nextKey comes from the new page, so paging continues from there.
                    String nextKey = magicWordRecsResult.nextKey;
                    Integer requestId = combined.requestId;
                    Preconditions.checkNotNull(requestId);
                    Preconditions.checkNotNullValue(merged);
                    combined = new MagicWordRecsResult();
                    combined.requestId = requestId;
                    combined.cursor = cursor;
                    combined.items = merged;
                    combined.nextKey = nextKey;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                loaded = new LoadedState();
                loaded.request = request;
                loaded.result = combined;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                MutableState mutableState = contentState;
                // The merged state is published before deciding whether to continue, so fetched
                // items appear even when paging stops.
                mutableState.setValue(loaded);
                MagicWordRecsResult loadedResult = loaded.result;
                List list = (ImmutableList2) toItems.invoke(loadedResult);
                onItemsLoaded.invoke(list);
                applyFilters(list);
                String nextKey = loadedResult.nextKey;
                if (nextKey == null) {
                    loadMutex.unlock(null);
                    return Unit.INSTANCE;
                }
                // A repeated key ends paging
                if (seen.contains(nextKey)) {
                    // The result is republished with nextKey cleared. hasNextPage then gives
                    // false, and later loadNextPage calls return at once.
                    Integer requestId = loadedResult.requestId;
                    String cursor = loadedResult.cursor;
                    ImmutableList2 items = loadedResult.items;
                    Preconditions.checkNotNull(requestId);
                    Preconditions.checkNotNullValue(items);
                    MagicWordRecsResult lastPage = new MagicWordRecsResult();
                    lastPage.requestId = requestId;
                    lastPage.cursor = cursor;
                    lastPage.items = items;
                    lastPage.nextKey = null;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    LoadedState lastState = new LoadedState();
                    lastState.request = request;
                    lastState.result = lastPage;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    Unit unit = ComposerStateAccess.setStateValue(mutableState, lastState);
                    loadMutex.unlock(null);
                    return unit;
                }
                // Keep fetching while the page added no visible items
                if (list.size() <= count) {
                    // Example: with count 20, a page of only duplicates leaves 20 items, so the
                    // next cursor is tried; 25 items would stop at the final return.
                    cursorRef.value = nextKey;
                    // Once three cursors are used, the call ends with nextKey still set, so a
                    // later call can continue paging.
                    if (seen.size() < 3 && seen.add(cursorRef.value)) {
                        count = ((ImmutableList2) toItems.invoke(loaded.result)).size();
                        Function1 function12 = pageLoader;
                        MagicWordRecsRowState$loadNextPage$nextPage$1 nextPage = new MagicWordRecsRowState$loadNextPage$nextPage$1(this,
                                null, cursorRef, page);
                        nextPageContinuation.loaded = loaded;
                        nextPageContinuation.cursorRef = cursorRef;
                        nextPageContinuation.seen = seen;
                        nextPageContinuation.page = page;
                        nextPageContinuation.latest = latest;
                        nextPageContinuation.count = count;
                        nextPageContinuation.label = 1;
                        obj = MagicWordRecsRowStateKt.runLoad(nextPageContinuation, function12, nextPage,
                                new ArityLambda(1, null));
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        // When runLoad returns without suspending, the loop handles the new result
                        // directly.
                        continue;
                    }
                    loadMutex.unlock(null);
                    return Unit.INSTANCE;
                }
                // The page added visible items, so paging stops here.
                loadMutex.unlock(null);
                return Unit.INSTANCE;
            }
        } catch (Throwable th) {
            loadMutex.unlock(null);
            throw th;
        }
    }

    /**
     * Returns the first item in itemsFlow whose idSelector id equals str, or null when none
     * matches.
     */
    public final Object findByKey(String str) {
        Preconditions.checkNotNull(str);
        Iterator it = ComposerStateAccess.iteratorOf(itemsFlow.getValue());
        while (it.hasNext()) {
            Object obj = it.next();
            if (Preconditions.areEqual(idSelector.invoke(obj), str)) {
                return obj;
            }
        }
        return null;
    }

    /**
     * Records the key in seenKeys (mapped to Unit) and in removedKeys; each state stores the value
     * returned by put or add.
     */
    public final void markRemoved(String str) {
        Preconditions.checkNotNull(str);
        MutableState mutableState = seenKeys;
        mutableState.setValue(((PersistentCollection) mutableState.getValue()).put(str, Unit.INSTANCE));
        MutableState mutableState2 = removedKeys;
        mutableState2.setValue(((PersistentCollection) mutableState2.getValue()).add(str));
    }

    /**
     * True only while a LoadedState is shown and its result has a nextKey; LoadingState and
     * ErrorState give false.
     */
    public final boolean hasNextPage() {
        RowContentState value = (RowContentState) contentState.getValue();
        LoadedState loadedState = value instanceof LoadedState ? (LoadedState) value : null;
        return loadedState != null && loadedState.result.nextKey != null;
    }
}
