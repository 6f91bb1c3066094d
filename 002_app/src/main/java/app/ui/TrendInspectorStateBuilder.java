/*
 * Builds the CommunityTrendsCentering state object for a trends inspector from a user session and
 * a key-value store that survives rebuilds. Pages come from the list saved under
 * "trend_inspector_pages", parsed by its version tag. When that key is absent and $isRestoring is
 * true, they come from the repository's current ticker trends instead, and the result is written
 * back in the v4 layout. A resulting PageSelection feeds a TrendsLinkActionInvoker, which tracks
 * visible, removed, selected and closing pages through the same store. The selected trend falls
 * back to a ticker lookup, and with $isRestoring true the method also builds follow-state tracking
 * and starts two chained coroutine tasks.
 */
package app.ui;

import com.dalnera.barcelona.feed.trends.CommunityTrendsTickerRepository;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class TrendInspectorStateBuilder extends LambdaBase implements Function1 {
    public final UserSession $session;
    /**
     * Store read and written with get, put and remove under the "trend_inspector_*" keys, shared
     * with the pager controller built below.
     */
    public final Alignment5 $storeSaver;
    /**
     * Copied into contentWidthPixels; it gates every ticker read, the subscription state and the
     * pending-session handoff.
     */
    public final boolean $isRestoring;
    public final String $restoredSelectedKey;
    public final String $initialSelectedKey;

    public TrendInspectorStateBuilder(Alignment5 alignment5, UserSession userSession, String str, String str2, boolean z) {
        super(1);
        this.$session = userSession;
        this.$storeSaver = alignment5;
        this.$isRestoring = z;
        this.$restoredSelectedKey = str;
        this.$initialSelectedKey = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        UserSession userSession = this.$session;
        Alignment5 store = this.$storeSaver;
        boolean z = this.$isRestoring;
        String str = this.$restoredSelectedKey;
        String str2 = this.$initialSelectedKey;
        // The session-scoped repository is fetched with TickerRepositoryFactory supplied to
        // getScopedClass; its tickerState value is the source of live trends for every ticker read
        // below.
        CommunityTrendsTickerRepository communityTrendsTickerRepository = (CommunityTrendsTickerRepository) CollectionUtils4.getScopedClass(userSession,
                CommunityTrendsTickerRepository.class, new TickerRepositoryFactory(userSession, 12));
        TrendSessionHolder trendSessionHolder = TrendSessionHolder.of(userSession);
        PendingTrendSession pendingSession = null;
        LazyValue lazy = Lazies.lazy(new SessionLambda(userSession, 9));
        Preconditions.requireNonNull(communityTrendsTickerRepository);
        Preconditions.requireNonNullValue(trendSessionHolder);
        CommunityTrendsCentering communityTrendsCentering = new CommunityTrendsCentering();
        communityTrendsCentering.session = userSession;
        // contentWidthPixels holds the $isRestoring flag and currentFraction holds the restored
        // key; later steps read them through these fields rather than the locals.
        communityTrendsCentering.contentWidthPixels = z;
        communityTrendsCentering.currentFraction = str;
        communityTrendsCentering.initialSelectedKey = str2;
        communityTrendsCentering.repository = communityTrendsTickerRepository;
        communityTrendsCentering.intrinsicSize = trendSessionHolder;
        communityTrendsCentering.minStrokeWidth = lazy;
        TrendProgressHandler progressHandler = new TrendProgressHandler();
        progressHandler.intrinsicSize = store;
        // Impression and expanded keys are copied from lists saved in the store, or start as new
        // linked hash sets when the store has none.
        ArrayList impressionKeys = (ArrayList) store.get("trend_inspector_impression_keys");
        progressHandler.currentFraction = impressionKeys != null ? ListUtils.copyOf(impressionKeys) : ObjectHelpers.newLinkedHashSet();
        ArrayList expandedKeys = (ArrayList) store.get("trend_inspector_expanded_keys");
        progressHandler.expandedKeys = expandedKeys != null ? ListUtils.copyOf(expandedKeys) : ObjectHelpers.newLinkedHashSet();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        communityTrendsCentering.prevFillColor = progressHandler;
        communityTrendsCentering.startSnapshot = ObjectHelpers.newLinkedHashSet();
        communityTrendsCentering.endSnapshot = new TrendFilterState();
        AbstractList savedPages = (AbstractList) store.get("trend_inspector_pages");
        PageSelection pageSelection;
        // A non-null saved list, even an empty one, is always used instead of the ticker; any
        // parse failure leaves pageSelection null and writes nothing back to the store.
        restore: {
            if (savedPages != null) {
                pageSelection = null;
                if (!savedPages.isEmpty()) {
                    // The first entry names the format version, which fixes the number of fields per page
                    String version = (String) ListUtils.first(savedPages);
                    int stride;
                    switch (version) {
                        case "v2":
                            stride = 12;
                            break;
                        case "v3":
                            stride = 14;
                            break;
                        case "v4":
                            stride = 18;
                            break;
                        default:
                            stride = 10;
                            break;
                    }
                    boolean hasV2Fields = stride > 10;
                    boolean hasV3Fields = stride >= 14;
                    boolean hasV4Fields = stride == 18;
                    // Tagged formats hold the version and then the selected index, so pages begin
                    // at 2. An unrecognized first entry is treated as the untagged 10-field
                    // layout, whose selected index sits at position 0 and whose pages begin at 1.
                    int index = hasV2Fields ? 2 : 1;
                    // The remainder must split into whole pages, e.g. v4 with three pages has 2 +
                    // 3 × 18 = 56 entries and (56 − 2) % 18 == 0; a misaligned list yields no
                    // selection.
                    if ((savedPages.size() - index) % stride == 0) {
                        String selectedText = ComposeUtils2.getStringAt(savedPages, index - 1);
                        if (selectedText != null) {
                            // A selected index that does not parse as a base-10 number ends the
                            // restore with no selection.
                            Number selected = NumberParser.parse(selectedText, 10);
                            if (selected != null) {
                                int selectedIndex = selected.intValue();
                                AbstractCollection pages = CollectionUtils4.newList();
                                // Per-page offsets: 0 id, 1 title, 2 subtitle, 3–4 badge flag and
                                // value, 5–6 extra flag and value, 9 items; offsets 7 and 8 are
                                // never read.
                                for (; index < savedPages.size(); index += stride) {
                                    Object badgeFlag = savedPages.get(index + 3);
                                    boolean hasBadge;
                                    if ("0".equals(badgeFlag)) {
                                        hasBadge = false;
                                    } else {
                                        if (!"1".equals(badgeFlag)) {
                                            // Any badge flag other than "0" or "1" abandons the
                                            // whole list, not just this page, leaving
                                            // pageSelection null.
                                            break restore;
                                        }
                                        hasBadge = true;
                                    }
                                    Object extraFlag = savedPages.get(index + 5);
                                    boolean hasExtra;
                                    if ("0".equals(extraFlag)) {
                                        hasExtra = false;
                                    } else {
                                        if (!"1".equals(extraFlag)) {
                                            // The extra flag at offset 5 follows the same
                                            // all-or-nothing rule.
                                            break restore;
                                        }
                                        hasExtra = true;
                                    }
                                    String id = (String) savedPages.get(index);
                                    String title = (String) savedPages.get(index + 1);
                                    String subtitle = (String) savedPages.get(index + 2);
                                    Object badgeValue = savedPages.get(index + 4);
                                    // The value at offset 4 is still read but dropped when the
                                    // flag is "0", matching the empty placeholder the save path
                                    // writes.
                                    if (!hasBadge) {
                                        badgeValue = null;
                                    }
                                    String badgeUrl = (String) badgeValue;
                                    Object extraValue = savedPages.get(index + 6);
                                    if (!hasExtra) {
                                        extraValue = null;
                                    }
                                    String extraA = (String) extraValue;
                                    List parts = StringUtils2.split((CharSequence) savedPages.get(index + 9), new char[]{'\u001f'}, 0);
                                    ArrayList itemList = CollectionUtils4.newList();
                                    Iterator iterator = parts.iterator();
                                    while (iterator.hasNext()) {
                                        ComposeRenderHelpers.addNonEmpty(itemList, iterator);
                                    }
                                    FrozenList items = ImmutableListFactory.of(itemList);
                                    String summary;
                                    String metaLabel;
                                    // Offsets 10 and 11 exist from v2 on. Blank text becomes null,
                                    // which undoes the empty strings written for nulls on save, so
                                    // a saved blank string also comes back as null.
                                    if (hasV2Fields) {
                                        CharSequence summaryText = (CharSequence) savedPages.get(index + 10);
                                        if (StringUtils2.isBlank(summaryText)) {
                                            summaryText = null;
                                        }
                                        summary = (String) summaryText;
                                        CharSequence metaLabelText = (CharSequence) savedPages.get(index + 11);
                                        if (StringUtils2.isBlank(metaLabelText)) {
                                            metaLabelText = null;
                                        }
                                        metaLabel = (String) metaLabelText;
                                    } else {
                                        summary = null;
                                        metaLabel = null;
                                    }
                                    String metaValue;
                                    String mediaUrl;
                                    // Offsets 12 and 13 exist from v3 on and follow the same
                                    // blank-to-null rule.
                                    if (hasV3Fields) {
                                        CharSequence metaValueText = (CharSequence) savedPages.get(index + 12);
                                        if (StringUtils2.isBlank(metaValueText)) {
                                            metaValueText = null;
                                        }
                                        metaValue = (String) metaValueText;
                                        CharSequence mediaUrlText = (CharSequence) savedPages.get(index + 13);
                                        if (StringUtils2.isBlank(mediaUrlText)) {
                                            mediaUrlText = null;
                                        }
                                        mediaUrl = (String) mediaUrlText;
                                    } else {
                                        metaValue = null;
                                        mediaUrl = null;
                                    }
                                    String actorName;
                                    String userId;
                                    // Offsets 14–17 exist only in v4 as flag and value pairs;
                                    // unlike the badge and extra flags, a flag other than "1" just
                                    // yields null instead of abandoning the restore.
                                    if (hasV4Fields) {
                                        int actorFlagIndex = index + 14;
                                        actorName = Preconditions.areEqual(savedPages.get(actorFlagIndex), "1") ? (String) savedPages.get(actorFlagIndex + 1) : null;
                                        int userIdFlagIndex = index + 16;
                                        userId = Preconditions.areEqual(savedPages.get(userIdFlagIndex), "1") ? (String) savedPages.get(userIdFlagIndex + 1) : null;
                                    } else {
                                        actorName = null;
                                        userId = null;
                                    }
                                    Preconditions.checkIndex(id, 0);
                                    Preconditions.checkIndex(title, 1);
                                    Preconditions.checkIndex(subtitle, 2);
                                    Preconditions.requireNonNull(items);
                                    ThreadMeta threadMeta = new ThreadMeta();
                                    threadMeta.id = id;
                                    threadMeta.title = title;
                                    threadMeta.subtitle = subtitle;
                                    threadMeta.badgeUrl = badgeUrl;
                                    threadMeta.extraA = extraA;
                                    threadMeta.items = items;
                                    threadMeta.summary = summary;
                                    threadMeta.metaLabel = metaLabel;
                                    threadMeta.metaValue = metaValue;
                                    threadMeta.mediaUrl = mediaUrl;
                                    threadMeta.actorName = actorName;
                                    threadMeta.userId = userId;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    pages.add(threadMeta);
                                }
                                // A selection needs at least two pages and an in-range index; e.g.
                                // three pages with a saved index of 3 give none.
                                if (pages.size() >= 2 && selectedIndex >= 0 && selectedIndex < pages.size()) {
                                    FrozenList frozenPages = ImmutableListFactory.of(pages);
                                    Preconditions.checkIndex(frozenPages, 0);
                                    pageSelection = new PageSelection();
                                    pageSelection.items = frozenPages;
                                    pageSelection.selectedIndex = selectedIndex;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                }
                            }
                        }
                    }
                }
            } else {
                // With $isRestoring false no ticker is read and an empty list is stored below.
                fromTicker: {
                    if (communityTrendsCentering.contentWidthPixels) {
                        List trends = ((TickerState) communityTrendsCentering.repository.tickerState.getValue()).trends;
                        ArrayList converted = CollectionUtils4.newList();
                        for (TrendItem trend : (List<TrendItem>) trends) {
                            ThreadMeta meta = ThreadMetaMapper.fromTrend(trend);
                            if (meta != null) {
                                converted.add(meta);
                            }
                        }
                        String restoredKey = communityTrendsCentering.currentFraction;
                        String initialKey = communityTrendsCentering.initialSelectedKey;
                        Preconditions.checkIndex(initialKey, 2);
                        HashSet seenIds = ObjectHelpers.newHashSet();
                        AbstractCollection pages = CollectionUtils4.newList();
                        Iterator iterator = converted.iterator();
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            // Keeps only the first page for each id, so later ticker entries with
                            // a repeated id are dropped.
                            DistinctHelpers.addIfKeyUnseen(((ThreadMeta) element).id, element, seenIds, pages);
                        }
                        pageSelection = null;
                        if (pages.size() >= 2) {
                            int selectedIndex = 0;
                            Iterator pageIterator = pages.iterator();
                            found: {
                                // A restored key is matched against extraA. With no restored key,
                                // the first page whose extraA is null and whose title equals the
                                // initial key is chosen.
                                if (restoredKey != null) {
                                    while (pageIterator.hasNext()) {
                                        if (restoredKey.equals(((ThreadMeta) pageIterator.next()).extraA)) {
                                            break found;
                                        }
                                        selectedIndex++;
                                    }
                                    // Leaving fromTicker still reaches the write below, so a miss
                                    // stores an empty list and later calls with this store skip
                                    // the ticker.
                                    break fromTicker;
                                }
                                while (true) {
                                    if (!pageIterator.hasNext()) {
                                        break fromTicker;
                                    }
                                    ThreadMeta meta = (ThreadMeta) pageIterator.next();
                                    if (meta.extraA == null && initialKey.equals(meta.title)) {
                                        break;
                                    }
                                    selectedIndex++;
                                }
                            }
                            // selectedIndex counts the pages passed before the match, so it is
                            // never negative here; e.g. a match on the third page gives 2.
                            if (selectedIndex >= 0) {
                                FrozenList frozenPages = ImmutableListFactory.of(pages);
                                Preconditions.checkIndex(frozenPages, 0);
                                pageSelection = new PageSelection();
                                pageSelection.items = frozenPages;
                                pageSelection.selectedIndex = selectedIndex;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            }
                        }
                    } else {
                        pageSelection = null;
                    }
                }
                // Persist the pages in the "v4" layout: 18 fields per page after the version and selected index
                AbstractCollection serialized;
                // With no selection an empty list is stored, which the restore path treats as
                // present but yielding no selection.
                if (pageSelection == null) {
                    serialized = CollectionUtils4.newList();
                } else {
                    List pageList = pageSelection.items;
                    serialized = ImageUrlFactory.newSizedList(pageList.size() * 18 + 2);
                    serialized.add("v4");
                    serialized.add(String.valueOf(pageSelection.selectedIndex));
                    for (ThreadMeta meta : (List<ThreadMeta>) pageList) {
                        serialized.add(meta.id);
                        serialized.add(meta.title);
                        serialized.add(meta.subtitle);
                        String badgeUrl = meta.badgeUrl;
                        serialized.add(badgeUrl == null ? "0" : "1");
                        serialized.add(badgeUrl == null ? "" : badgeUrl);
                        String extraA = meta.extraA;
                        serialized.add(extraA == null ? "0" : "1");
                        serialized.add(extraA == null ? "" : extraA);
                        // Offsets 7 and 8 are always written as "0" and "", which keeps the stride
                        // the parser checks.
                        serialized.add("0");
                        serialized.add("");
                        serialized.add(ListUtils.join("\u001f", "", "", meta.items));
                        String summary = meta.summary;
                        // Null optional texts are written as empty strings, and the parser maps
                        // blank back to null.
                        serialized.add(summary == null ? "" : summary);
                        String metaLabel = meta.metaLabel;
                        serialized.add(metaLabel == null ? "" : metaLabel);
                        String metaValue = meta.metaValue;
                        serialized.add(metaValue == null ? "" : metaValue);
                        String mediaUrl = meta.mediaUrl;
                        serialized.add(mediaUrl == null ? "" : mediaUrl);
                        String actorName = meta.actorName;
                        serialized.add(actorName == null ? "0" : "1");
                        // An absent actor name or user id writes "0" for both flag and value; the
                        // parser ignores the value unless the flag is "1".
                        serialized.add(actorName == null ? "0" : actorName);
                        String userId = meta.userId;
                        serialized.add(userId == null ? "0" : "1");
                        serialized.add(userId == null ? "0" : userId);
                    }
                }
                store.put("trend_inspector_pages", serialized);
            }
        }
        communityTrendsCentering.pageSelection = pageSelection;
        TrendsLinkActionInvoker pagerController;
        // The pager controller exists only with a selection, so its page list always has at least
        // two pages.
        if (pageSelection != null) {
            CoroutineScope3 scope = ScopeProvider2.scopeOf(communityTrendsCentering);
            pagerController = new TrendsLinkActionInvoker();
            pagerController.pageSelection = pageSelection;
            pagerController.keys = store;
            pagerController.scope = scope;
            ArrayList removedKeys = (ArrayList) store.get("trend_inspector_removed_page_keys");
            // Removed page ids persist in the store across rebuilds; pages are filtered against
            // that set through FilterHelpers.addIfKeyAbsent.
            pagerController.removedPageKeys = removedKeys != null ? ListUtils.copyOf(removedKeys) : ObjectHelpers.newLinkedHashSet();
            pagerController.pendingRemovals = CollectionUtils4.newSet();
            List allPages = pageSelection.items;
            ArrayList remainingPages = CollectionUtils4.newList();
            List visible = remainingPages;
            for (Object element : allPages) {
                ThreadMeta meta = (ThreadMeta) element;
                java.util.Set removed = pagerController.removedPageKeys;
                FilterHelpers.addIfKeyAbsent(meta.id, element, remainingPages, removed);
            }
            // When every page was removed, start over with all pages
            if (visible.isEmpty()) {
                // Clearing both the in-memory set and the stored key keeps the next rebuild from
                // starting with every page removed again.
                pagerController.removedPageKeys.clear();
                pagerController.keys.remove("trend_inspector_removed_page_keys");
                visible = pagerController.pageSelection.items;
            }
            FrozenList visibleList = ImmutableListFactory.of((Iterable) visible);
            StatePolicy policy = StatePolicy.DEFAULT;
            pagerController.visiblePages = ComposeUtils2.mutableStateOf(policy, visibleList);
            // The selected key resolves in this order: the stored selected key if a visible page
            // has that id, then the id at pageSelection.selectedIndex if it is visible and
            // non-null, then the first visible page. E.g. pages A, B, C with index 1 and B removed
            // resolve to A.
            Object selectedKey = pagerController.keys.get("trend_inspector_selected_page_key");
            resolved: {
                if (selectedKey != null) {
                    List visibleNow = CoroutineLauncher.valueAsList(pagerController.visiblePages);
                    Iterator iterator = visibleNow.iterator();
                    while (iterator.hasNext()) {
                        if (selectedKey.equals(((ThreadMeta) iterator.next()).id)) {
                            break resolved;
                        }
                    }
                }
                PageSelection selection = pagerController.pageSelection;
                selectedKey = ((ThreadMeta) selection.items.get(selection.selectedIndex)).id;
                List visibleNow = CoroutineLauncher.valueAsList(pagerController.visiblePages);
                Iterator iterator = visibleNow.iterator();
                while (iterator.hasNext()) {
                    if (Preconditions.areEqual(((ThreadMeta) iterator.next()).id, selectedKey)) {
                        if (selectedKey != null) {
                            break resolved;
                        }
                        break;
                    }
                }
                // visiblePages cannot be empty here, because an empty filter result fell back to
                // all pages.
                selectedKey = ((ThreadMeta) ListUtils.first(CoroutineLauncher.valueAsList(pagerController.visiblePages))).id;
            }
            pagerController.selectedPageKey = ComposeUtils2.mutableStateOf(policy, selectedKey);
            pagerController.pendingPageKey = ComposeUtils2.mutableStateOf(policy, null);
            // The closing page key is restored from the store, while the pending key always starts
            // null.
            pagerController.closingPageKey = ComposeUtils2.mutableStateOf(policy, pagerController.keys.get("trend_inspector_closing_page_key"));
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            pagerController = null;
        }
        communityTrendsCentering.pagerController = pagerController;
        ThreadMeta selectedTrend;
        // With a selection, the selected page is the trend. Otherwise, when restoring, the first
        // ticker trend whose key equals the restored key (or the initial key when that is null) is
        // mapped through ThreadMetaMapper.fromTrend. A missing match gives null.
        if (pageSelection == null || (selectedTrend = (ThreadMeta) pageSelection.items.get(pageSelection.selectedIndex)) == null) {
            if (z) {
                Iterator iterator = ((TickerState) communityTrendsTickerRepository.tickerState.getValue()).trends.iterator();
                TrendItem match = null;
                while (iterator.hasNext()) {
                    TrendItem trend = (TrendItem) iterator.next();
                    String trendKey = trend.getKey();
                    String wantedKey = communityTrendsCentering.currentFraction;
                    if (wantedKey == null) {
                        wantedKey = communityTrendsCentering.initialSelectedKey;
                    }
                    if (trendKey.equals(wantedKey)) {
                        match = trend;
                        break;
                    }
                }
                if (match != null) {
                    selectedTrend = ThreadMetaMapper.fromTrend(match);
                } else {
                    selectedTrend = null;
                }
            } else {
                selectedTrend = null;
            }
        }
        communityTrendsCentering.selectedTrend = selectedTrend;
        communityTrendsCentering.wasRestoring = communityTrendsCentering.contentWidthPixels;
        communityTrendsCentering.derivedValue = Lazies.lazy(new StateDerivation(communityTrendsCentering, 35));
        communityTrendsCentering.computedValue = Lazies.lazy(new StateDerivation(communityTrendsCentering, 34));
        Integer defaultValue = Constants2.defaultValue;
        Cache3 cache3 = new Cache3(defaultValue, 0, 4);
        communityTrendsCentering.cache = cache3;
        communityTrendsCentering.cacheEntry = new CacheEntry4(null, cache3);
        TrendSubscriptionState subscriptionState;
        if (communityTrendsCentering.contentWidthPixels) {
            List trends = ((TickerState) communityTrendsCentering.repository.tickerState.getValue()).trends;
            // Trends are indexed by key; when keys repeat, the later trend overwrites the earlier
            // one.
            AbstractMap trendsByKey = ObjectHelpers.newHashMap(MapCapacity.forCollection(trends));
            for (Object element : trends) {
                trendsByKey.put(((TrendItem) element).getKey(), element);
            }
            CommunityTrendsTickerRepository repository = communityTrendsCentering.repository;
            SubscriptionListener listener = new SubscriptionListener(communityTrendsCentering);
            SubscriptionLambda callback = new SubscriptionLambda(communityTrendsCentering, 0);
            Preconditions.requireNonNullArgument(repository);
            subscriptionState = new TrendSubscriptionState();
            subscriptionState.repository = repository;
            subscriptionState.listener = listener;
            subscriptionState.callback = callback;
            StateMap trendMap = new StateMap<>();
            trendMap.putAll(trendsByKey);
            subscriptionState.trends = trendMap;
            StateMap followStates = new StateMap<>();
            // Only status ordinals 2 and 3 get a follow entry, true and false respectively; trends
            // with any other status are left out of followStates.
            for (TrendItem trend : (Collection<TrendItem>) trendsByKey.values()) {
                int ordinal = trend.status.ordinal();
                boolean followed = true;
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        continue;
                    }
                    followed = false;
                }
                Boolean followedValue = followed;
                followStates.put(trend.getKey(), followedValue);
            }
            subscriptionState.followStates = followStates;
            subscriptionState.pendingChanges = new StateMap<>();
            subscriptionState.inFlightKeys = CollectionUtils4.newSet();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            subscriptionState = null;
        }
        communityTrendsCentering.subscriptionState = subscriptionState;
        if (communityTrendsCentering.contentWidthPixels) {
            String restoredKey = communityTrendsCentering.currentFraction;
            // getAndSet(null) empties the shared pending slot, so at most one builder receives a
            // given session. A session for another key is ended with "replaced" instead of being
            // kept, and when not restoring the slot is left alone.
            PendingTrendSession pending = (PendingTrendSession) PendingTrendSession.PENDING.getAndSet(null);
            if (pending != null) {
                if (Preconditions.areEqual(pending.trendKey, restoredKey)) {
                    pendingSession = pending;
                } else {
                    pending.end("replaced");
                }
            }
        } else {
            pendingSession = null;
        }
        communityTrendsCentering.pendingSession = pendingSession;
        communityTrendsCentering.itemCache = new HashMap<>();
        // Background work starts only when subscription state exists, which needs restoring to be
        // on. The second task is launched through launchChained with the handle returned for the
        // first.
        if (subscriptionState != null) {
            CoroutineScope3 scope = ScopeProvider2.scopeOf(communityTrendsCentering);
            TrendsSuspendLambda firstTask = new TrendsSuspendLambda(subscriptionState, communityTrendsCentering, null, 65);
            LaunchOption launchOption = LaunchOption.DEFAULT;
            CoroutineScope3 job = CoroutineLauncher.launch(communityTrendsCentering, launchOption, firstTask, scope);
            CoroutineJobs.launchChained(launchOption, new TrendsSuspendLambda(subscriptionState, communityTrendsCentering, null, 66), job);
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return communityTrendsCentering;
    }
}
