/*
 * Serves card pages for one key from a cursor-keyed page cache, starting coroutine fetches on a
 * miss and merging cached follow-up pages and pending cards into pages it is given. loadPage
 * checks the key, reuses the running currentJob for the first page, and otherwise returns a cached
 * PageGroup or awaits a fetch that startFetch registered in fetches. mergePage snapshots shared
 * state under lock and walks the chain of cached cursors. updateResultSet flattens pages plus
 * pending cards into resultSet, then calls onUpdate. pageMap, pendingPages, nextCursor,
 * hasMoreCards, currentJob and fetches are read under lock.
 */
package com.dalnera.barcelona.communitycards.consumption.data;

import X.AwaitableJob;
import X.CardEntry;
import X.CardList;
import X.CardsPage;
import X.ChainedFlow;
import X.CollectionAppender;
import X.CollectionHelper;
import X.Continuation;
import X.CoroutineContexts;
import X.CoroutineLauncher;
import X.CoroutineScopeHolder;
import X.CoroutineStart;
import X.CoroutineUtils;
import X.DeferredJob;
import X.FetchEntry;
import X.FetchPageFunction;
import X.FlowCombiner;
import X.FlowFilter;
import X.FlowSource;
import X.FlowTransform;
import X.JobAwaiter;
import X.ListCopier;
import X.ListJoiner;
import X.MapHelper;
import X.MapValues;
import X.PageFetch;
import X.PageGroup;
import X.PagerSource;
import X.Preconditions;
import X.StringUtils;
import X.TransformedFlow;

import com.dalnera.barcelona.communitycards.model.CommunityCardEntryTransition;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class CommunityCardsSharedPager implements PagerSource {
    /**
     * loadPage does not reuse fetch entries whose version differs from this value; startFetch
     * stamps each new entry and its FetchPageFunction with it.
     */
    public long cacheVersion;
    public PagerSource delegate;
    public Object lock;
    /**
     * loadPage returns null and mergePage returns the page unchanged for any other key.
     */
    public String currentKey;
    public String nextCursor;
    /**
     * Loaded pages keyed by the cursor that fetched them, where the null key holds the page
     * fetched with a null cursor; iteration order gives the card order in updateResultSet.
     */
    public LinkedHashMap pageMap;
    /**
     * CardEntry items that updateResultSet appends after all page items and that mergePage lets
     * override cached page items.
     */
    public List pendingPages;
    /**
     * One FetchEntry per cursor, holding the token, the cache version and the fetch job.
     */
    public Map fetches;
    public Function0 onUpdate;
    public CoroutineScopeHolder scope;
    /**
     * loadPage reuses this only for a null cursor and only while it is not completed.
     */
    public DeferredJob currentJob;
    public boolean refreshing;
    public boolean hasMoreCards;
    /**
     * Written outside the lock. It is null whenever updateResultSet found neither a page under the
     * null key nor a loading pending card.
     */
    public volatile Set resultSet;

    // Registers a lazily started fetch for the cursor under the current cache version, then starts it.
    public static final PageFetch startFetch(CommunityCardsSharedPager pager, String cursor, boolean force) {
        // The same token goes into both the job function and the FetchEntry.
        Object token = CollectionHelper.newLock();
        long version = pager.cacheVersion;
        CoroutineScopeHolder coroutineScopeHolder = pager.scope;
        // LAZY lets the entry be put into fetches before the job runs, because start() is called
        // only after the put.
        CoroutineStart lazy = CoroutineStart.LAZY;
        FetchPageFunction fetchPageFunction = new FetchPageFunction(token, pager, cursor, null, 0, version, force);
        PageFetch pageFetch = CoroutineLauncher.launchPage(CoroutineContexts.DEFAULT, fetchPageFunction, coroutineScopeHolder, lazy);
        Map fetches = pager.fetches;
        FetchEntry fetchEntry = new FetchEntry();
        fetchEntry.token = token;
        fetchEntry.version = version;
        fetchEntry.fetch = pageFetch;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        fetches.put(cursor, fetchEntry);
        pageFetch.start();
        return pageFetch;
    }

    // Recomputes the result set from the loaded pages and pending cards, then notifies listeners.
    public static final void updateResultSet(CommunityCardsSharedPager pager) {
        List cards;
        synchronized (pager.lock) {
            AbstractMap pages = pager.pageMap;
            cards = null;
            check: {
                // Cards stay null, and so resultSet becomes null, unless a page exists under the
                // null cursor or at least one pending card has status.isLoading. An empty pending
                // list with no first page also gives null.
                if (pages.get(null) == null) {
                    List pending = pager.pendingPages;
                    if (pending instanceof Collection && pending.isEmpty()) {
                        break check;
                    }
                    Iterator iterator = pending.iterator();
                    do {
                        if (!iterator.hasNext()) {
                            break check;
                        }
                    } while (!((CardEntry) iterator.next()).status.isLoading);
                }
                // The list is all page items in pageMap order, followed by the pending cards.
                List pending = pager.pendingPages;
                Collection groups = MapHelper.values(pages);
                ArrayList loaded = CoroutineUtils.newArrayList();
                for (PageGroup pageGroup : (Collection<PageGroup>) groups) {
                    CollectionAppender.addAll(pageGroup.items, loaded);
                }
                cards = ListCopier.copy(ListJoiner.plus(loaded, pending));
            }
        }
        Set set;
        // The flow pipeline runs after the lock is released.
        if (cards != null) {
            FlowSource source = new FlowSource(cards, 0);
            TransformedFlow transformed = FlowCombiner.transform(new FlowTransform(8), source);
            FlowTransform secondTransform = new FlowTransform(9);
            ChainedFlow chained = new ChainedFlow(secondTransform, transformed);
            set = FlowCombiner.latestValue(FlowCombiner.transform(FlowFilter.INSTANCE, chained));
        } else {
            set = null;
        }
        pager.resultSet = set;
        // onUpdate runs on every call, including when resultSet was set to null.
        pager.onUpdate.invoke();
    }

    // Merges the pending cards and the cached follow-up pages into a page of the current key.
    public final CardsPage mergePage(CardsPage page) {
        String key = page.key;
        // Pages of any other key are returned as they are.
        if (key.equals(currentKey)) {
            AbstractMap groups;
            List pending;
            String cursor;
            boolean hasMore;
            int changed;
            boolean hasPending;
            // Shared state is snapshotted under the lock, and the page map is copied so the walk
            // below sees a fixed set of groups even if pageMap changes. changed starts at 1, and
            // only the exits that set it to merged can leave the page unchanged.
            synchronized (lock) {
                LinkedHashMap pages = pageMap;
                groups = new LinkedHashMap<>(pages);
                pending = pendingPages;
                cursor = nextCursor;
                hasMore = hasMoreCards;
                boolean empty = pending.isEmpty();
                changed = 1;
                hasPending = !empty;
            }
            // Keyed by card id: a later put replaces the card but keeps its first position, so
            // page order is kept while newer copies win.
            LinkedHashMap cardsById = CoroutineUtils.newLinkedHashMap();
            for (CardEntry card : (Iterable<CardEntry>) page.cards) {
                cardsById.put(card.id, card);
            }
            int merged;
            // With pending cards, those override page cards and cached group items fill in only
            // ids not seen yet; the pager's own nextCursor and hasMoreCards are kept.
            if (hasPending) {
                for (CardEntry card : (List<CardEntry>) pending) {
                    cardsById.put(card.id, card);
                }
                Iterator iterator = MapValues.iterator(groups);
                while (iterator.hasNext()) {
                    for (CardEntry card : (Iterable<CardEntry>) ((PageGroup) iterator.next()).items) {
                        cardsById.putIfAbsent(card.id, card);
                    }
                }
                merged = 1;
            } else {
                merged = 0;
            }
            String finalCursor = null;
            // Without pending cards the walk starts from the page's own cursor, or from null when
            // the page is exhausted.
            if (!hasPending) {
                if (page.exhausted) {
                    cursor = null;
                } else {
                    cursor = page.cursor;
                }
                hasMore = page.hasMore;
            }
            AbstractCollection visited = CollectionHelper.newHashSet();
            // Follows the chain of cached pages, stopping on a missing page or a repeated cursor.
            while (true) {
                // With pending cards and no more pages the walk is skipped and the pager's
                // nextCursor is used.
                if (!hasPending || hasMore) {
                    // A repeated cursor stops the walk with hasMore false, and finalCursor stays
                    // null on this exit.
                    if (!visited.add(cursor)) {
                        changed = merged;
                        hasMore = false;
                        break;
                    }
                    PageGroup pageGroup = (PageGroup) groups.get(cursor);
                    if (pageGroup != null) {
                        for (CardEntry card : (Iterable<CardEntry>) pageGroup.items) {
                            cardsById.put(card.id, card);
                        }
                        String next = pageGroup.nextCursor;
                        // Only a non-blank next cursor that differs from the current one and was
                        // not visited is followed.
                        if (pageGroup.hasMore && next != null && !StringUtils.isBlank(next) && !next.equals(cursor) && !visited.contains(next)) {
                            cursor = next;
                            hasMore = true;
                            merged = 1;
                            continue;
                        }
                        // End of the cached chain: the result has no cursor and no more pages, and
                        // changed stays 1 so a new page is built.
                        cursor = null;
                        hasMore = false;
                    } else {
                        // A cursor with no cached group ends the walk there and is kept as the
                        // result's cursor.
                        changed = merged;
                    }
                } else {
                    changed = merged;
                }
                finalCursor = cursor;
                break;
            }
            // Example: no pending cards, page cursor a, group a with items and nextCursor b with
            // hasMore, b not cached. The walk merges a, moves to b, finds nothing, and returns a
            // new page with cursor b, hasMore true and the merged cards.
            if (changed != 0) {
                CardList cards = MapValues.toList(cardsById);
                String primaryText = page.primaryText;
                String secondaryText = page.secondaryText;
                boolean pinned = page.pinned;
                CommunityCardEntryTransition transition = page.transition;
                Preconditions.checkNotNull(cards);
                // Only the cursor, the cards and hasMore differ from the given page; the last
                // argument is always false here.
                return new CardsPage(transition, key, primaryText, secondaryText, finalCursor, cards, hasMore, pinned, false);
            }
            return page;
        }
        return page;
    }

    /**
     * Returns a cached PageGroup directly, or the awaited result of a fetch job; it returns null
     * when the key is not the current one.
     */
    @Override
    public final Object loadPage(String key, String cursor, Continuation continuation) {
        if (!Preconditions.areEqual(key, currentKey)) {
            return null;
        }
        Object monitor = lock;
        AwaitableJob job;
        synchronized (monitor) {
            job = currentJob;
            // The shared currentJob serves only the first page (null cursor), and only while it
            // has not completed.
            if (job == null || cursor != null || job.isCompleted()) {
                job = null;
            }
        }
        if (job == null) {
            AbstractMap pages;
            synchronized (monitor) {
                pages = pageMap;
                PageGroup cached = (PageGroup) pages.get(cursor);
                if (cached != null) {
                    return cached;
                }
            }
            // The cache check is repeated in the block that looks up and may register a fetch, so
            // the lookup and the registration happen under one hold of the lock.
            synchronized (monitor) {
                PageGroup cached = (PageGroup) pages.get(cursor);
                if (cached != null) {
                    return cached;
                }
                // An entry with no job, a stale entry and a missing entry all lead to a new forced
                // fetch.
                FetchEntry fetchEntry = (FetchEntry) fetches.get(cursor);
                if (fetchEntry != null) {
                    // A fetch from an older cache version is not reused.
                    if (fetchEntry.version != cacheVersion) {
                        fetchEntry = null;
                    }
                    if (fetchEntry != null) {
                        job = fetchEntry.fetch;
                        if (job == null) {
                            job = startFetch(this, cursor, true);
                        }
                    } else {
                        job = startFetch(this, cursor, true);
                    }
                } else {
                    job = startFetch(this, cursor, true);
                }
            }
        }
        // Suspends until the job finishes and returns the job's result.
        return JobAwaiter.await(job, continuation);
    }
}
