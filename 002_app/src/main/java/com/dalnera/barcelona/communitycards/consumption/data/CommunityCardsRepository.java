/*
 * Keeps a paged list of community cards for one user and publishes it as UI state through a
 * mutable state flow that callers see read-only. The constructor seeds the cursor, paging flags,
 * known keys and initial state from an optional first page and an optional config. loadRemote
 * rebuilds the list from the fallback fetcher through fetchRemaining, and syncCards appends
 * further pages from the primary fetcher starting at nextCursor. Both hold fetchMutex and compare
 * a generation value captured before locking, so a call that waited behind a completed refresh
 * does nothing. Cards pass through applyCardState and then mergeCards, which puts cached cards
 * ahead of newly received ones, keyed by normalized key.
 */
package com.dalnera.barcelona.communitycards.consumption.data;

import X.CardFetcher;
import X.CardList;
import X.CardListFactory;
import X.CardMedia;
import X.CardPage;
import X.CardState;
import X.CardsDataSource;
import X.CardsError;
import X.CardsLoaded;
import X.CardsLoading;
import X.CardsUtils;
import X.CollectionHelpers;
import X.CollectionUtils;
import X.CommunityCard;
import X.CommunityCardsConfig;
import X.Continuation;
import X.CoroutineSingletons;
import X.CountUtils;
import X.DistinctUtils;
import X.EmptyList;
import X.EmptySet;
import X.FetchContinuation;
import X.FetchRemainingContinuation;
import X.FlowUtils;
import X.LoadContinuation;
import X.Logger;
import X.LookupHelper;
import X.MapUtils;
import X.MutableStateFlow;
import X.Mutex;
import X.MutexImpl;
import X.NoCards;
import X.NullChecks;
import X.ReadonlyUiStateFlow;
import X.ResultUnwrapper;
import X.StateFlowFactory;
import X.StateFlowImpl;
import X.StringNormalizer;
import X.SyncContinuation;
import X.UiState;
import X.UiStateFlow;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

/**
 * Data source for the card feed; isPaginated reports true unconditionally.
 */
public final class CommunityCardsRepository implements CardsDataSource {
    /**
     * Cards from the config; loadRemote uses them only in localOnly mode with hasMore set, as a
     * base that fetched cards override by key.
     */
    public final List defaultCards;
    /**
     * Passed as the first argument of every fetch made through fetchPage.
     */
    public final String userId;
    /**
     * When true, loadRemote also keeps cards already shown whose keys were not in the last
     * received page.
     */
    public final boolean mergeEnabled;
    /**
     * Used by syncCards for follow-up pages; fallbackFetcher is used by loadRemote through
     * fetchRemaining.
     */
    public final CardFetcher fetcher;
    public final CardFetcher fallbackFetcher;
    /**
     * Taken from the config; loadRemote publishes it only when a merged card carries this key, and
     * mergeCards keeps the shown cards while it is set.
     */
    public final String anchorId;
    /**
     * Whether a further page is expected; syncCards fetches only while this is true.
     */
    public boolean hasMore;
    public boolean hasFetched;
    /**
     * While true, syncCards does nothing and loadRemote marks a loaded state as loading and may
     * start from defaultCards; the first successful loadRemote clears it.
     */
    public boolean localOnly;
    /**
     * Read by isEndReached under the cardCache monitor.
     */
    public boolean endReached;
    public boolean preferLatest;
    /**
     * Cursor of the next page to request from the primary fetcher; null when none is known.
     */
    public String nextCursor;
    /**
     * Keys of the last page received, either the constructor page or the latest loadRemote result;
     * merge mode keeps only shown cards whose key is absent from this set.
     */
    public Set knownKeys;
    /**
     * Incremented once per loadRemote that receives a page.
     */
    public long sequence;
    /**
     * Incremented at the end of every loadRemote that gets past its skip checks, on success and on
     * failure alike. Callers capture it before taking fetchMutex and give up if it has moved.
     */
    public volatile long generation;
    /**
     * Serializes syncCards and loadRemote; every exit path after a successful lock calls unlock.
     */
    public final Mutex fetchMutex;
    public final MutableStateFlow stateFlow;
    /**
     * Snapshot of the flow value taken once in the constructor; later changes are visible only
     * through uiState.
     */
    public final UiState state;
    public final ReadonlyUiStateFlow uiState;
    /**
     * Consumed by the first loadRemote, which then returns without fetching.
     */
    public boolean skipNextRefresh;
    /**
     * Holds author user ids; applyCardState strips media and refresh from cards by these authors.
     */
    public final Set pendingKeys;
    /**
     * Cache of cards keyed by normalized key; its monitor also guards endReached.
     */
    public final LinkedHashMap cardCache;
    /**
     * Normalized keys whose cached card updateCachedCards replaced.
     */
    public final Set updatedKeys;

    /**
     * str becomes userId and z becomes mergeEnabled. For the cursor and hasMore the page wins over
     * the config, and the config fills in only when there is no page or the page has no cursor.
     */
    public CommunityCardsRepository(CardPage page, CardFetcher fetcher, CardFetcher fallbackFetcher, CommunityCardsConfig config, String str, boolean z) {
        this.userId = str;
        this.fetcher = fetcher;
        this.fallbackFetcher = fallbackFetcher;
        this.mergeEnabled = z;
        this.cardCache = new LinkedHashMap();
        this.updatedKeys = new LinkedHashSet();

        List immutable;
        Set knownKeys;
        // Known keys come from the constructor page only; without a page, or if its cards are
        // null, the set is empty.
        if (page != null && (immutable = page.cards) != null) {
            knownKeys = new LinkedHashSet();

            for (CommunityCard card : (List<CommunityCard>) immutable) {
                knownKeys.add(card.key);
            }
        } else {
            knownKeys = EmptySet.EMPTY;
        }

        this.knownKeys = knownKeys;
        // Marked as fetched when either a page or a config was supplied.
        this.hasFetched = page != null || config != null;
        this.fetchMutex = new MutexImpl();
        this.anchorId = config != null ? config.anchorId : null;
        this.preferLatest = config != null ? config.preferLatest : false;
        this.defaultCards = config != null ? config.cards : EmptyList.EMPTY;
        this.localOnly = config != null && config.localOnly;
        // the first refresh is skipped when the config already provides loaded cards
        this.skipNextRefresh = CardsUtils.initialState(config) instanceof CardsLoaded && !localOnly;
        String cursor;
        // A page whose cursor is null still falls back to config.nextCursor, so a page with cursor
        // null and a config with cursor "c" leaves nextCursor as "c".
        if (page != null && (cursor = page.cursor) != null) {
            this.nextCursor = cursor;
        } else {
            this.nextCursor = config != null ? config.nextCursor : null;
        }
        // With a page, hasMore comes from the page even when the config says otherwise.
        if (page != null) {
            this.hasMore = page.hasMore;
        } else {
            this.hasMore = config != null && config.hasMore;
        }
        this.pendingKeys = new LinkedHashSet();
        Object initialState;
        // An empty page gives NoCards. Otherwise the cards are published as loaded with no anchor,
        // not loading and not failed, using hasMore assigned just above, so these assignments must
        // stay in this order. Without a page, the initial state comes from the config.
        if (page != null) {
            CardList cards = page.cards;
            if (cards.isEmpty()) {
                initialState = NoCards.INSTANCE;
            } else {
                initialState = new CardsLoaded(null, cards, hasMore, false, false);
            }
        } else {
            initialState = CardsUtils.initialState(config);
        }

        this.stateFlow = StateFlowFactory.create(initialState);
        // Read once here; getState keeps returning this object even after the flow changes.
        this.state = (UiState) ((StateFlowImpl) stateFlow).getValue();
        this.uiState = FlowUtils.asReadonly(stateFlow);
    }

    /**
     * Returns a copy of the card with a rebuilt CardState. If the author's user id is in
     * pendingKeys, media becomes null and canRefresh false. preferLatest is replaced by the
     * argument, and the other flags are copied unchanged. The pendingKeys monitor is held only for
     * the lookup.
     */
    public static final CommunityCard applyCardState(final CommunityCardsRepository instance, final CommunityCard card, final boolean preferLatest) {
        Set pendingKeys = instance.pendingKeys;
        boolean isPending;
        synchronized (pendingKeys) {
            isPending = pendingKeys.contains(card.author.userId);
        }

        CardState state = card.state;
        boolean canRefresh = state.canRefresh && !isPending;
        CardMedia media = isPending ? null : state.media;

        return CommunityCard.copy(new CardState(media, state.isHidden, preferLatest, canRefresh, state.isPinned, state.isUpdated, state.isSeen), card, null, 383);
    }

    /**
     * Suspending wrapper around one fetch. CancellationException is rethrown so coroutine
     * cancellation still propagates. Any other exception, including a result that is not a
     * CardPage, is logged and turned into null, which every caller treats as a failed fetch.
     */
    public static final Object fetchPage(final CardFetcher fetcher, final CommunityCardsRepository repository, final String cursor, Continuation continuation) {
        FetchContinuation frame;
        // A frame of the expected kind with the Integer.MIN_VALUE bit set in its label marks a
        // resumption; the bit is cleared and the saved state is reused, and otherwise a fresh
        // frame is made.
        if (continuation instanceof FetchContinuation && ((FetchContinuation) continuation).kind == 39
                && (((FetchContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (FetchContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FetchContinuation(repository, continuation, 39);
        }

        Object result = frame.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        // Label 0 is the first entry and label 1 a resumption after the fetch suspended; any other
        // label is rejected.
        if (label == 0) {
            ResultUnwrapper.throwOnFailure(result);
        } else if (label != 1) {
            throw CollectionHelpers.newIllegalStateException();
        }

        try {
            if (label == 0) {
                String userId = repository.userId;
                frame.label = 1;
                // If the fetch suspends, the suspended marker goes back to the caller, and the
                // page arrives later in frame.result at label 1.
                result = fetcher.fetch(userId, cursor, frame);
                if (result == suspended) {
                    return suspended;
                }
            } else {
                ResultUnwrapper.throwOnFailure(result);
            }
            return (CardPage) result;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            Logger.error(LookupHelper.lookup(65), "Community Cards query failed", e);
            return null;
        }
    }

    // follows cursors past empty pages until cards arrive or the cursors repeat
    public static final Object fetchRemaining(final CommunityCardsRepository repository, Continuation continuation) {
        // Starts with a null cursor on the fallback fetcher. A null page ends with null. A page
        // with cards, or one whose cursor isNewCursor does not report as new, is returned with an
        // immutable card list. Otherwise the loop moves to the page's cursor. Example: null gives
        // an empty page pointing to "a", "a" gives an empty page pointing to "b", and "b" points
        // back to "a", so an empty page with no cursor and hasMore false is returned.
        FetchRemainingContinuation frame;
        int label;
        if (continuation instanceof FetchRemainingContinuation && (frame = (FetchRemainingContinuation) continuation).kind == 2
                && ((label = frame.label) & Integer.MIN_VALUE) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new FetchRemainingContinuation(repository, continuation, 2);
        }

        Object result = frame.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Set seenCursors;
        String cursor;
        if (frame.label != 0) {
            if (frame.label != 1) {
                throw CollectionHelpers.newIllegalStateException();
            }
            // On resumption the cursor and the set of cursors already requested are restored from
            // the frame, because locals do not survive suspension.
            seenCursors = (Set) frame.seenCursors;
            cursor = (String) frame.cursor;
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            seenCursors = new LinkedHashSet();
            cursor = null;
            if (!seenCursors.add(cursor)) {
                return null;
            }
            CardFetcher fallbackFetcher = repository.fallbackFetcher;
            frame.cursor = cursor;
            frame.seenCursors = seenCursors;
            frame.label = 1;
            result = fetchPage(fallbackFetcher, repository, cursor, frame);
            if (result == suspended) {
                return suspended;
            }
        }

        do {
            CardPage page = (CardPage) result;
            if (page == null) {
                return null;
            }

            List cards = page.cards;
            if (!cards.isEmpty() || !CardsUtils.isNewCursor(page, cursor)) {
                CardList immutable = CardsUtils.toCardList(cards);
                return CardPage.of(page.cursor, immutable, page.hasMore);
            }

            cursor = page.cursor;
            // A cursor already requested means the pages loop, so the loop ends with an empty,
            // final page instead of fetching again.
            if (seenCursors.contains(cursor)) {
                return CardPage.of(null, CardsUtils.toCardList(cards), false);
            }

            if (!seenCursors.add(cursor)) {
                return null;
            }

            CardFetcher fallbackFetcher = repository.fallbackFetcher;
            frame.cursor = cursor;
            frame.seenCursors = seenCursors;
            frame.label = 1;
            // The loop goes on as long as fetchPage finishes without suspending; after a
            // suspension the next pass starts from the resumed branch above.
            result = fetchPage(fallbackFetcher, repository, cursor, frame);
        } while (result != suspended);
        return suspended;
    }

    /**
     * Builds the published list in three steps. Cached cards come first, in cache order. If the
     * cache is non-empty and an anchor is set, shown cards whose normalized key is not cached come
     * next. The given cards whose key is not cached come last. A repeated key replaces the earlier
     * value but keeps its first position. Example: cache {a}, list [a, b] gives [cached a, b]. An
     * empty cache yields just the list, deduplicated by normalized key.
     */
    public static final CardList mergeCards(final CommunityCardsRepository repository, final List list) {
        LinkedHashMap cardCache = repository.cardCache;
        AbstractMap cached;
        // The cache is copied under its monitor, and the copy is iterated with no lock held.
        synchronized (cardCache) {
            cached = new LinkedHashMap(cardCache);
        }

        AbstractMap merged = new LinkedHashMap();
        Iterator iterator = CollectionHelpers.entryIterator(cached);
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            Object key = entry.getKey();
            CommunityCard value = (CommunityCard) entry.getValue();
            // A null cache value throws here instead of being merged.
            NullChecks.checkNotNull(value);
            merged.put(key, applyCardState(repository, value, repository.preferLatest));
        }

        // with an anchor set, the cards already shown are kept as well
        if (!cached.isEmpty() && repository.anchorId != null) {
            Object value = repository.stateFlow.getValue();
            Iterable currentCards;
            if (value instanceof CardsLoaded) {
                currentCards = ((CardsLoaded) value).cards;
            } else {
                currentCards = EmptyList.EMPTY;
            }

            for (CommunityCard card : (Iterable<CommunityCard>) currentCards) {
                String key = StringNormalizer.normalize(card.key);
                if (!cached.containsKey(key)) {
                    merged.put(key, applyCardState(repository, card, repository.preferLatest));
                }
            }
        }

        for (CommunityCard card : (List<CommunityCard>) list) {
            String key = StringNormalizer.normalize(card.key);
            if (!cached.containsKey(key)) {
                merged.put(key, applyCardState(repository, card, repository.preferLatest));
            }
        }

        return MapUtils.toValueList(merged);
    }

    /**
     * Only replaces entries that are already cached; cards with new keys are never added. The
     * replacement keeps the cached pinned value and records the key in updatedKeys. The cache
     * monitor is held while applyCardState takes the pendingKeys monitor, so the two locks nest in
     * that order.
     */
    private final void updateCachedCards(final List list) {
        AbstractMap cache = cardCache;
        synchronized (cache) {
            for (CommunityCard card : (List<CommunityCard>) list) {
                String key = StringNormalizer.normalize(card.key);
                CommunityCard cached = (CommunityCard) cache.get(key);
                if (cached != null) {
                    cache.put(key, CommunityCard.copy(null, applyCardState(this, card, preferLatest), cached.pinned, 510));
                    updatedKeys.add(key);
                }
            }
        }
    }

    @Override
    public final boolean isPaginated() {
        return true;
    }

    @Override
    public final boolean isEndReached() {
        boolean endReached;
        // Read under the cardCache monitor, the same lock as the cache.
        synchronized (cardCache) {
            endReached = this.endReached;
        }
        return endReached;
    }

    @Override
    public final UiState getState() {
        // Returns the constructor-time snapshot, not the current flow value.
        return this.state;
    }

    @Override
    public final UiStateFlow getUiState() {
        return this.uiState;
    }

    @Override
    public final Object syncCards(Continuation continuation) {
        SyncContinuation frame;
        if (continuation instanceof SyncContinuation && ((SyncContinuation) continuation).kind == 0
                && (((SyncContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SyncContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SyncContinuation(this, continuation);
        }

        Object result = frame.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        long startGeneration;
        Mutex mutex;
        List cards = null;
        String cursor = null;
        Set seenCursors = null;
        boolean hasPage = false;
        if (label == 0 || label == 1) {
            Object startCursor;
            if (label == 0) {
                ResultUnwrapper.throwOnFailure(result);
                startGeneration = generation;
                startCursor = nextCursor;
                Object value = stateFlow.getValue();
                // A cheap early exit before waiting on the mutex; the full check is repeated after
                // locking.
                if (value instanceof CardsLoaded && ((CardsLoaded) value).isLoading) {
                    return Unit.INSTANCE;
                }
                mutex = fetchMutex;
                frame.startCursor = startCursor;
                frame.mutex = mutex;
                frame.generation = startGeneration;
                frame.label = 1;
                // If the lock suspends, execution resumes at label 1 with generation, cursor and
                // mutex restored from the frame.
                if (mutex.lock(null, frame) == suspended) {
                    return suspended;
                }
            } else {
                startGeneration = frame.generation;
                mutex = (Mutex) frame.mutex;
                startCursor = frame.startCursor;
                ResultUnwrapper.throwOnFailure(result);
            }

            boolean loading = false;
            try {
                // nothing to do once a refresh or another page load changed the position
                if (startGeneration == generation && NullChecks.areEqual(startCursor, nextCursor)) {
                    Object value = stateFlow.getValue();
                    if (value instanceof CardsLoaded) {
                        CardsLoaded loaded = (CardsLoaded) value;
                        // Only a loaded, non-local state that still has more pages and is not
                        // already loading starts a fetch.
                        if (!localOnly && hasMore && !loaded.isLoading) {
                            loading = true;
                            CardList loadedCards = loaded.cards;
                            cards = loadedCards;
                            // Republishes the same cards with the loading flag set and the failure
                            // flag cleared.
                            stateFlow.setValue(CardsLoaded.copy(loaded.anchorId, loadedCards, loaded.hasMore, true, false));
                            cursor = nextCursor;
                            seenCursors = new LinkedHashSet();
                            // With no cursor nothing is fetched, but loading stays true, so the
                            // final merge still publishes the cards with the loading flag cleared.
                            if (hasMore && cursor != null && seenCursors.add(cursor)) {
                                frame.startCursor = null;
                                frame.mutex = mutex;
                                frame.cards = cards;
                                frame.cursor = cursor;
                                frame.seenCursors = seenCursors;
                                frame.generation = startGeneration;
                                // Label 2 is the resumption point after a page fetch; the cards
                                // gathered so far, the cursor and the seen cursors are stored in
                                // the frame first.
                                frame.label = 2;
                                result = fetchPage(fetcher, this, cursor, frame);
                                if (result == suspended) {
                                    return suspended;
                                }
                                hasPage = true;
                            }
                        }
                    }
                }
            } catch (Throwable e) {
                mutex.unlock(null);
                throw e;
            }

            // Any unchanged or ineligible state ends here with the mutex released.
            if (!loading) {
                mutex.unlock(null);
                return Unit.INSTANCE;
            }
        } else if (label == 2) {
            startGeneration = frame.generation;
            seenCursors = (Set) frame.seenCursors;
            cursor = (String) frame.cursor;
            cards = (List) frame.cards;
            mutex = (Mutex) frame.mutex;
            try {
                ResultUnwrapper.throwOnFailure(result);
            } catch (Throwable e) {
                mutex.unlock(null);
                throw e;
            }
            hasPage = true;
        } else {
            throw CollectionHelpers.newIllegalStateException();
        }

        // pages are fetched until one adds new cards or no next page is left
        while (hasPage) {
            boolean failed = false;
            boolean fetchNext = false;
            try {
                CardPage page = (CardPage) result;
                // A failed fetch keeps the shown cards, clears loading and sets the failure flag,
                // then unlocks and returns. A nextCursor already advanced by earlier pages of this
                // call stays advanced.
                if (page == null) {
                    failed = true;
                    Object expected;
                    UiState updated;
                    do {
                        expected = stateFlow.getValue();
                        updated = (UiState) expected;
                        if (updated instanceof CardsLoaded) {
                            CardsLoaded loaded = (CardsLoaded) updated;
                            updated = CardsLoaded.copy(loaded.anchorId, loaded.cards, loaded.hasMore, false, true);
                        }
                    } while (!stateFlow.compareAndSet(expected, updated));
                } else {
                    List pageCards = page.cards;
                    // Cached entries for these keys are refreshed before merging.
                    updateCachedCards(pageCards);
                    AbstractMap merged = new LinkedHashMap();
                    // Existing cards are keyed by raw key. Page cards replace a matching key in
                    // place, and new keys are appended.
                    for (CommunityCard card : (List<CommunityCard>) cards) {
                        merged.put(card.key, card);
                    }
                    for (CommunityCard card : (List<CommunityCard>) pageCards) {
                        merged.put(card.key, applyCardState(this, card, preferLatest));
                    }
                    // A change in size means at least one new key. Example: 10 shown cards and a
                    // page of 3 already-present keys leave the size at 10, so the next page is
                    // fetched.
                    boolean hasNewCards = CountUtils.notEqual(merged.size(), cards.size());
                    cards = MapUtils.toValueList(merged);
                    // A next page needs a cursor that isNewCursor accepts and that this call has
                    // not requested yet.
                    boolean hasNextPage = CardsUtils.isNewCursor(page, cursor) && !CollectionUtils.contains(seenCursors, page.cursor);
                    cursor = hasNextPage ? page.cursor : null;
                    // Updated on every page, so after the loop ends nextCursor is null and hasMore
                    // false when no further page exists.
                    nextCursor = cursor;
                    hasMore = hasNextPage;
                    // Fetches again only when the page added nothing and an unseen cursor is left;
                    // adding it to seenCursors stops the same cursor from repeating.
                    if (!hasNewCards && hasNextPage && hasMore && cursor != null && seenCursors.add(cursor)) {
                        frame.startCursor = null;
                        frame.mutex = mutex;
                        frame.cards = cards;
                        frame.cursor = cursor;
                        frame.seenCursors = seenCursors;
                        frame.generation = startGeneration;
                        frame.label = 2;
                        result = fetchPage(fetcher, this, cursor, frame);
                        if (result == suspended) {
                            return suspended;
                        }
                        fetchNext = true;
                    }
                }
            } catch (Throwable e) {
                mutex.unlock(null);
                throw e;
            }

            if (failed) {
                mutex.unlock(null);
                return Unit.INSTANCE;
            }
            hasPage = fetchNext;
        }

        try {
            // The anchorId is published as it is here, without checking that its card is present.
            // An empty merge result gives NoCards.
            CardList merged = mergeCards(this, cards);
            Object newState;
            if (merged.isEmpty()) {
                newState = NoCards.INSTANCE;
            } else {
                newState = new CardsLoaded(anchorId, merged, hasMore, false, false);
            }
            stateFlow.setValue(newState);
        } catch (Throwable e) {
            mutex.unlock(null);
            throw e;
        }
        mutex.unlock(null);
        return Unit.INSTANCE;
    }

    @Override
    public final Object loadRemote(Continuation continuation) {
        LoadContinuation frame;
        if (continuation instanceof LoadContinuation && ((LoadContinuation) continuation).kind == 0
                && (((LoadContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (LoadContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new LoadContinuation(this, continuation, 0);
        }

        Object result = frame.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        int markedLoading;
        Mutex mutex;
        if (label == 0 || label == 1) {
            long startGeneration;
            if (label == 0) {
                ResultUnwrapper.throwOnFailure(result);
                // Example: two calls both capture 5. The first finishes and sets 6, and the second
                // sees 6 and returns without fetching.
                startGeneration = generation;
                mutex = fetchMutex;
                frame.mutex = mutex;
                frame.generation = startGeneration;
                frame.label = 1;
                if (mutex.lock(null, frame) == suspended) {
                    return suspended;
                }
            } else {
                startGeneration = frame.generation;
                mutex = (Mutex) frame.mutex;
                ResultUnwrapper.throwOnFailure(result);
            }

            boolean skip = false;
            markedLoading = 0;
            try {
                if (startGeneration != generation) {
                    skip = true;
                } else if (skipNextRefresh) {
                    // The flag is consumed, so only the first call after construction is skipped.
                    skipNextRefresh = false;
                    skip = true;
                } else {
                    UiState current = (UiState) stateFlow.getValue();
                    // The loading flag is set on loaded cards only in localOnly mode.
                    if (localOnly && current instanceof CardsLoaded) {
                        markedLoading = 1;
                    }
                    Object expected;
                    UiState updated;
                    // NoCards stays as it is. Any other state that is not loaded becomes
                    // CardsLoading. A loaded state gets the loading flag only when markedLoading
                    // is set and otherwise stays unchanged.
                    do {
                        expected = stateFlow.getValue();
                        updated = (UiState) expected;
                        if (!NullChecks.areEqual(updated, NoCards.INSTANCE)) {
                            if (!(updated instanceof CardsLoaded)) {
                                updated = CardsLoading.INSTANCE;
                            } else if (markedLoading != 0) {
                                CardsLoaded loaded = (CardsLoaded) updated;
                                updated = CardsLoaded.copy(loaded.anchorId, loaded.cards, loaded.hasMore, true, false);
                            }
                        }
                    } while (!stateFlow.compareAndSet(expected, updated));
                }
            } catch (Throwable e) {
                mutex.unlock(null);
                throw e;
            }

            // A skipped call unlocks without touching generation.
            if (skip) {
                mutex.unlock(null);
                return Unit.INSTANCE;
            }

            // Mutex, generation and markedLoading are saved before fetchRemaining, because a
            // resumption at label 2 reads them back from the frame.
            frame.mutex = mutex;
            frame.generation = startGeneration;
            frame.markedLoading = markedLoading;
            frame.label = 2;
        } else if (label == 2) {
            markedLoading = frame.markedLoading;
            mutex = (Mutex) frame.mutex;
        } else {
            throw CollectionHelpers.newIllegalStateException();
        }

        try {
            if (label == 2) {
                ResultUnwrapper.throwOnFailure(result);
            } else {
                result = fetchRemaining(this, frame);
                if (result == suspended) {
                    return suspended;
                }
            }

            CardPage page = (CardPage) result;
            // Failure keeps loaded or NoCards states and turns anything else, such as
            // CardsLoading, into CardsError; generation is still bumped below.
            if (page == null) {
                hasFetched = true;
                Object expected;
                UiState updated;
                do {
                    expected = stateFlow.getValue();
                    updated = (UiState) expected;
                    if (!(updated instanceof CardsLoaded) && !NullChecks.areEqual(updated, NoCards.INSTANCE)) {
                        updated = CardsError.INSTANCE;
                    }
                } while (!stateFlow.compareAndSet(expected, updated));
            } else {
                List pageCards = page.cards;
                updateCachedCards(pageCards);
                String cursor = page.cursor;
                // The cursor is kept only if isNewCursor accepts it against null, and hasMore then
                // follows from whether a cursor remains, not from page.hasMore.
                if (!CardsUtils.isNewCursor(page, null)) {
                    cursor = null;
                }
                nextCursor = cursor;
                hasMore = CollectionHelpers.isNotNull(cursor);

                ArrayList fetchedCards = CollectionHelpers.newSizedList(pageCards);
                for (CommunityCard card : (List<CommunityCard>) pageCards) {
                    fetchedCards.add(applyCardState(this, card, preferLatest));
                }

                // Keys of the fetched cards, passed to DistinctUtils.addIfNewKey when retained
                // cards are collected.
                LinkedHashSet fetchedKeys = new LinkedHashSet();
                Iterator keyIterator = fetchedCards.iterator();
                while (keyIterator.hasNext()) {
                    fetchedKeys.add(((CommunityCard) keyIterator.next()).key);
                }

                boolean merge = mergeEnabled;
                Iterable retainedCards;
                // cards shown before that the last refresh did not return are kept in merge mode
                if (merge && !fetchedCards.isEmpty() && hasMore) {
                    Object value = stateFlow.getValue();
                    Iterable currentCards;
                    if (value instanceof CardsLoaded) {
                        currentCards = ((CardsLoaded) value).cards;
                    } else {
                        currentCards = EmptyList.EMPTY;
                    }

                    ArrayList kept = new ArrayList();
                    retainedCards = kept;
                    for (Object item : currentCards) {
                        CommunityCard card = (CommunityCard) item;
                        Set known = knownKeys;
                        String key = card.key;
                        if (!known.contains(key)) {
                            DistinctUtils.addIfNewKey(key, item, kept, fetchedKeys);
                        }
                    }
                } else {
                    retainedCards = EmptyList.EMPTY;
                }

                CardList combined;
                // Merge mode puts retained cards before fetched ones. In localOnly mode with more
                // pages, defaultCards are keyed first and fetched cards override them in place,
                // with new keys appended. Otherwise only the fetched cards are used.
                if (merge) {
                    combined = CardsUtils.toCardList(CollectionUtils.plus(retainedCards, fetchedCards));
                } else if (localOnly && hasMore) {
                    AbstractMap byKey = new LinkedHashMap();
                    for (CommunityCard card : (List<CommunityCard>) defaultCards) {
                        byKey.put(card.key, applyCardState(this, card, preferLatest));
                    }
                    for (CommunityCard card : (ArrayList<CommunityCard>) fetchedCards) {
                        byKey.put(card.key, card);
                    }
                    combined = MapUtils.toValueList(byKey);
                } else {
                    combined = CardListFactory.of(fetchedCards);
                }

                LinkedHashSet newKnownKeys = new LinkedHashSet();
                Iterator knownIterator = fetchedCards.iterator();
                while (knownIterator.hasNext()) {
                    newKnownKeys.add(((CommunityCard) knownIterator.next()).key);
                }
                // The known keys become exactly this fetch's keys, and clearing localOnly lets
                // later syncCards calls fetch.
                knownKeys = newKnownKeys;
                hasFetched = true;
                sequence += 1L;
                localOnly = false;

                // Runs after localOnly is cleared and the known keys are replaced.
                CardList merged = mergeCards(this, combined);
                Object newState;
                if (merged.isEmpty()) {
                    newState = NoCards.INSTANCE;
                } else {
                    // the anchor is only kept when its card is among the merged cards
                    String anchor = anchorId;
                    // Linear search by raw key. Example: anchor "k" with merged keys [a, k] keeps
                    // "k", while [a, b] publishes no anchor.
                    if (anchor != null && (!(merged instanceof Collection) || !merged.isEmpty())) {
                        boolean found = false;
                        Iterator anchorIterator = merged.iterator();
                        while (anchorIterator.hasNext()) {
                            if (anchor.equals(((CommunityCard) anchorIterator.next()).key)) {
                                found = true;
                                break;
                            }
                        }
                        if (!found) {
                            anchor = null;
                        }
                    } else {
                        anchor = null;
                    }
                    // hasMore here is the value derived from the cursor above.
                    newState = new CardsLoaded(anchor, merged, hasMore, false, false);
                }
                stateFlow.setValue(newState);
            }
        } catch (Throwable e) {
            try {
                // On an exception, generation still moves and a loading flag set by this call is
                // cleared while the failure flag is kept. The rethrow is caught by the inner
                // handler, which unlocks and rethrows the same throwable.
                generation += 1L;
                if (markedLoading != 0) {
                    Object expected;
                    UiState updated;
                    do {
                        expected = stateFlow.getValue();
                        updated = (UiState) expected;
                        if (updated instanceof CardsLoaded) {
                            CardsLoaded loaded = (CardsLoaded) updated;
                            updated = CardsLoaded.copy(loaded.anchorId, loaded.cards, loaded.hasMore, false, loaded.loadFailed);
                        }
                    } while (!stateFlow.compareAndSet(expected, updated));
                }
                throw e;
            } catch (Throwable failure) {
                mutex.unlock(null);
                throw failure;
            }
        }

        try {
            // Bumping generation after publishing makes calls that captured the older value skip.
            // If the new state has no loading flag, as on success, the copy changes nothing, but
            // after a failed fetch it clears a flag set earlier by this call.
            generation += 1L;
            if (markedLoading != 0) {
                Object expected;
                UiState updated;
                do {
                    expected = stateFlow.getValue();
                    updated = (UiState) expected;
                    if (updated instanceof CardsLoaded) {
                        CardsLoaded loaded = (CardsLoaded) updated;
                        updated = CardsLoaded.copy(loaded.anchorId, loaded.cards, loaded.hasMore, false, loaded.loadFailed);
                    }
                } while (!stateFlow.compareAndSet(expected, updated));
            }
        } catch (Throwable e) {
            mutex.unlock(null);
            throw e;
        }
        // The mutex is released only after generation and state are final.
        mutex.unlock(null);
        return Unit.INSTANCE;
    }
}
