/*
 * Keeps the in-memory flash media cache for a user session in step with the store, preferences, UI
 * state flows and flush counters. The items live in a cache state behind a lazy delegate.
 * writeToCache launches the write coroutine, and flushCount and lastCount decide when
 * maybeFlushOnChanges starts one. Lifecycle callbacks drive the rest: backgrounding closes the
 * counter bucket and writes, foregrounding may launch a rehydrate task, and purges clear the items
 * and either trigger a change check or queue the ids until rehydration. Ranking and top-N
 * selection order items by score and creator, feeding the pending id set.
 */
package com.dalnera.flashcache;

import X.AppStateListener;
import X.ArgumentChecks;
import X.CachePurgeListener;
import X.CancelableTask;
import X.CollectionFactory;
import X.CollectionOps;
import X.ComposeEventTracker;
import X.CoroutineBuilders;
import X.CoroutineContextHolder;
import X.CoroutineResults;
import X.CountOverflow;
import X.DebugFlags;
import X.DispatcherGroup;
import X.DispatcherRegistry;
import X.EmptyItemList;
import X.EmptyItemSet;
import X.EntryHelpers;
import X.ErrorFactory;
import X.ExperimentGateHolder;
import X.FeatureGate;
import X.FilteredSequence;
import X.FlagPredicate;
import X.FlashDispatchers;
import X.FlashMediaCacheIndex;
import X.FlashMediaCounter;
import X.FlashMediaCounters;
import X.FlashMediaGate;
import X.FlashMediaItem;
import X.FlashMediaLogEntry;
import X.FlashMediaLogger;
import X.FlashMediaPrefs;
import X.FlashMediaPrivacyResult;
import X.FlashMediaRanker;
import X.FlashMediaRanker2;
import X.FlashMediaState;
import X.FlashMediaUiState;
import X.FlowContinuation;
import X.FlushMediaLambda;
import X.FlushMutex;
import X.FlushOperationTracker;
import X.GraphQLStrings;
import X.HashMapFactory;
import X.ItasInfo;
import X.ItemSequence;
import X.IterableSequence;
import X.JobHelpers;
import X.LazyValue;
import X.ListChecks;
import X.ListHelpers;
import X.ListOps;
import X.LogHelper;
import X.MapFactory;
import X.MapHelpers;
import X.MapListHelpers;
import X.MappedSequence;
import X.MediaTreeModel;
import X.MobileConfigProvider;
import X.MobileConfigReader;
import X.MutableUiState;
import X.NumberHelpers;
import X.PrefReader;
import X.PrefWriter;
import X.PurgeEventLambda;
import X.PurgeState;
import X.PurgeStateHolder;
import X.RepositoryMapper;
import X.RepositoryTask;
import X.ResultUnwrapper;
import X.SequenceFilter;
import X.SequenceMapper;
import X.SequenceOps;
import X.SessionComponent;
import X.SessionGate;
import X.SessionHelper;
import X.SessionListener;
import X.SessionRegistry;
import X.StringFormatter;
import X.StringPool;
import X.StringTable;
import X.SuspendContinuation;
import X.SuspendState;
import X.TaskDispatcher;
import X.ThreadPriorityRestorer;
import X.ToggleAction;
import X.TraceHelper;
import X.UserPreferences;

import android.os.SystemClock;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.systrace.Systrace;
import com.dalnera.common.session.UserSession;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class FlashMediaRepository implements CachePurgeListener, AppStateListener, SessionListener {
    /**
     * Number of item changes since the last completed write. Purges add the number of items they
     * clear, a successful write resets it to 0, and maybeFlushOnChanges compares it with a
     * configured threshold.
     */
    public int flushCount;
    public SessionComponent sessionComponent;
    public SessionRegistry sessionRegistry;
    public UserSession userSession;
    public MediaTreeModel mediaData;
    public MostRecentReelsCache mostRecentCache;
    public PurgeStateHolder purgeState;
    public FlushOperationTracker flushTracker;
    public FlashMediaCacheIndex cacheIndex;
    public FlashMediaCounters flushCounters;
    /**
     * Stays null until a full write records the count after pruning; maybeFlushOnChanges does
     * nothing while it is null.
     */
    public Integer lastCount;
    /**
     * Ids from ranked top-N selection, merged in by mergePendingRemovals and then filtered against
     * the ids still in the cache list.
     */
    public Set pendingMediaIds;
    /**
     * Ids of items cleared by a purge that came before rehydration. Each full write clears this
     * set after taking the mutex.
     */
    public Set purgeQueue;
    public CopyOnWriteArrayList listeners;
    public CopyOnWriteArrayList observers;
    /**
     * Read through getValue on each use. The cache state behind cacheStateDelegate holds the items
     * list, its lock and the rehydrated flag.
     */
    public LazyValue cacheStateDelegate;
    public LazyValue dispatchersDelegate;
    public LazyValue storeDelegate;
    public LazyValue privacyValidatorDelegate;
    public LazyValue filterDelegate;
    public Function1 callback;
    public MutableUiState stateRef;
    public SessionHelper sessionHelper;
    /**
     * Serializes full writes. The write coroutine locks it before touching the list, and unlocks
     * it both on success and on exceptions raised after locking.
     */
    public FlushMutex flushTask;
    /**
     * Replaced by the result of JobHelpers.cancel when the session ends.
     */
    public volatile CancelableTask cancelableJob;

    /**
     * Reads the items list on each call, so values taken before and after a purge differ.
     */
    public static int countCached(FlashMediaRepository repository) {
        return getCacheState(repository).items.size();
    }

    /**
     * Read from session config on every call and handed to store.write.
     */
    public static final long getPurgeThresholdMs(FlashMediaRepository repository) {
        return CollectionFactory.readLong(CollectionFactory.configFor(repository.userSession), 36597905957784889L);
    }

    /**
     * Maximum item age from session config, used when summarizing the cache for the session
     * summary event.
     */
    public static final long getMaxAgeMs(FlashMediaRepository repository) {
        return MobileConfigReader.readLong(CollectionFactory.configFor(repository.userSession), 36597905957719352L);
    }

    public static final FlashMediaState getCacheState(FlashMediaRepository repository) {
        return (FlashMediaState) repository.cacheStateDelegate.getValue();
    }

    /**
     * Runs FlushMediaLambda for the given list through withContext. The result becomes Unit when
     * the block finished without suspending, and the suspended marker is passed through otherwise.
     */
    public static final Object flushMedia(FlashMediaRepository repository, List list, SuspendContinuation continuation) {
        repository.dispatchersDelegate.getValue();
        DispatcherGroup dispatchers = DispatcherRegistry.DEFAULT;
        Object result = CoroutineBuilders.withContext(continuation, CoroutineContextHolder.EMPTY,
                new FlushMediaLambda(list, repository, null, 16));
        return result != SuspendState.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    /**
     * Returns the mediaIds of items whose resolved id matches the filter gate. The resolved id
     * comes from the item's media tree when verifyOwnership is true or the item is ima media and
     * the tree yields an id; otherwise it is mediaId. Example: an item with mediaId a whose tree
     * yields b is tested with b, but a goes into the set, which is the id removeItems later
     * receives.
     */
    public static final HashSet filterValidIds(FlashMediaRepository repository, Collection collection, boolean verifyOwnership) {
        HashSet validIds = EntryHelpers.newHashSet();
        for (FlashMediaItem item : (Collection<FlashMediaItem>) collection) {
            String resolvedId;
            if (verifyOwnership || item.imaMedia) {
                MediaTreeModel data = (MediaTreeModel) item.mediaData.getValue();
                if (data != null) {
                    GraphQLData tree = data.getTree(-1540040326, "itas-android");
                    EmptyItemList emptyList = EmptyItemList.INSTANCE;
                    new ItasInfo(emptyList, -1540040326, "itas-android");
                    resolvedId = GraphQLStrings.readId(tree, false);
                    if (resolvedId == null) {
                        resolvedId = item.mediaId;
                    }
                } else {
                    resolvedId = item.mediaId;
                }
            } else {
                resolvedId = item.mediaId;
            }
            if (((FeatureGate) repository.filterDelegate.getValue()).matches(resolvedId)) {
                validIds.add(item.mediaId);
            }
        }
        return validIds;
    }

    public static List getMediaList(FlashMediaRepository repository) {
        return getCacheState(repository).items;
    }

    /**
     * Builds a lazy sequence that maps each item, drops elements by a fixed filter and by the flag
     * predicate, stops after limit elements, maps through the repository and collects to a set.
     * Because take comes before the final map, at most limit elements reach the set, and fewer
     * remain when mapped values repeat.
     */
    public static Set selectTop(Object mediaList, Object repository, int limit, boolean filterFlag) {
        IterableSequence source = new IterableSequence(mediaList, 0);
        ItemSequence mapped = SequenceOps.mapWith(SequenceMapper.INSTANCE, source);
        FilteredSequence filtered = SequenceOps.filter(SequenceFilter.INSTANCE, mapped);
        ItemSequence limited = SequenceOps.take(SequenceOps.filter(new FlagPredicate(filterFlag, 22), filtered), limit);
        RepositoryMapper mapper = new RepositoryMapper(repository, 6);
        ArgumentChecks.checkNotNull(limited);
        return SequenceOps.toSet(new MappedSequence(mapper, limited));
    }

    /**
     * Replaces the UI state with a new object that keeps storedCount and takes the current cached
     * count. compareAndSet fails if another thread changed the value since it was read, and the
     * loop then rebuilds from the newer value.
     */
    public static final void updateCacheCount(FlashMediaRepository repository) {
        MutableUiState state = repository.stateRef;
        Object previous;
        FlashMediaUiState next;
        // Retry until the state is swapped atomically
        do {
            Object value;
            previous = value = state.getValue();
            FlashMediaUiState current = (FlashMediaUiState) value;
            int cached = countCached(repository);
            Integer stored = current.storedCount;
            next = new FlashMediaUiState();
            next.storedCount = stored;
            next.cachedCount = cached;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } while (!state.compareAndSet(previous, next));
    }

    // Writes the cache once the number of changes since the last write reaches the configured threshold
    public static final void maybeFlushOnChanges(FlashMediaRepository repository) {
        // lastCount is null until a full write has recorded a count, so no change-triggered write
        // can start before the first write.
        if (repository.lastCount != null) {
            UserSession session = repository.userSession;
            // A negative threshold disables this check; otherwise a write starts once flushCount
            // reaches it. With threshold 5, a flushCount of 7 launches a write with reason
            // num_changed, while a threshold of -1 launches nothing. The key differs for internal
            // sessions and is read twice with the same key.
            if (CollectionFactory.readInt(CollectionFactory.configForUnsafe(session, false),
                    SessionGate.isInternalUser(session) ? 36597905965321544L : 36597905959750972L) >= 0) {
                int changes = repository.flushCount;
                UserSession currentSession = repository.userSession;
                if (changes >= CollectionFactory.readInt(CollectionFactory.configForUnsafe(currentSession, false),
                        SessionGate.isInternalUser(currentSession) ? 36597905965321544L : 36597905959750972L)) {
                    writeToCache(repository, null, "num_changed");
                }
            }
        }
    }

    /**
     * Only launches the write coroutine on the write dispatcher and returns without waiting.
     * Overlapping launches are serialized by the flush mutex inside the coroutine.
     */
    public static final void writeToCache(FlashMediaRepository repository, FlashMediaLogEntry summary, String reason) {
        if (CollectionFactory.isTracingEnabled()) {
            TraceHelper.beginSection("FlashMediaRepository.writeToCache", 2055987182);
        }
        try {
            getMediaList(repository).size();
            TaskDispatcher dispatcher = ((FlashDispatchers) repository.dispatchersDelegate.getValue()).writeDispatcher;
            CollectionFactory.launch(new FlashMediaRepository$writeToCache$2$1(repository, summary, reason, null), dispatcher);
        } catch (Throwable e) {
            // The trace section is closed on both the throwing and the normal path, each time only
            // when this check passes.
            if (Systrace.A0F()) {
                TraceHelper.endSection(1239549752);
            }
            throw e;
        }
        if (Systrace.A0F()) {
            TraceHelper.endSection(1537336099);
        }
    }

    /**
     * With the flash cache enabled, a null count writes nothing, a positive count records the
     * current time, and any non-null count is then stored. When disabled, the last write time is
     * always written: the current time for a positive count, 0 otherwise. The count is then stored
     * if non-null. Example: disabled with count 0 stores time 0 and count 0, while enabled with
     * count 0 keeps the old time and stores 0.
     */
    public static final void updateLastWriteTime(FlashMediaRepository repository, Integer cached) {
        if (isFlashCacheEnabled(repository)) {
            if (cached == null) {
                return;
            }
            if (cached.intValue() > 0) {
                UserPreferences prefs = UserPreferences.get(repository.userSession);
                long currentTimeMillis = System.currentTimeMillis();
                ArgumentChecks.checkNotNullParam(prefs, 0);
                CoroutineResults.writeLong(prefs, FlashMediaPrefs.LAST_WRITE_TIME, FlashMediaPrefs.PROPERTIES[0], currentTimeMillis);
            }
        } else {
            UserPreferences prefs = UserPreferences.get(repository.userSession);
            long lastWriteTime = cached != null && cached.intValue() > 0 ? System.currentTimeMillis() : 0L;
            ArgumentChecks.checkNotNullParam(prefs, 0);
            CoroutineResults.writeLong(prefs, FlashMediaPrefs.LAST_WRITE_TIME, FlashMediaPrefs.PROPERTIES[0], lastWriteTime);
            if (cached == null) {
                return;
            }
        }
        int count = cached.intValue();
        UserPreferences prefs = UserPreferences.get(repository.userSession);
        ArgumentChecks.checkNotNull(prefs);
        PrefWriter.writeInt(prefs, FlashMediaPrefs.CACHED_COUNT, FlashMediaPrefs.PROPERTIES, 1, count);
    }

    /**
     * Sets storedCount to the given total and refreshes cachedCount, retrying the swap the same
     * way updateCacheCount does; unlike that method, the previous storedCount is not kept.
     */
    public static final void updateStoredCount(FlashMediaRepository repository, Integer total) {
        MutableUiState state = repository.stateRef;
        Object previous;
        FlashMediaUiState next;
        do {
            previous = state.getValue();
            int cached = countCached(repository);
            next = new FlashMediaUiState();
            next.storedCount = total;
            next.cachedCount = cached;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } while (!state.compareAndSet(previous, next));
    }

    /**
     * Adds the selected ids to pendingMediaIds and builds a set of the mediaIds now in the cache
     * list. It then calls removeIf with a predicate over that set, so the final pending set
     * depends on which ids are still cached.
     */
    public static final void mergePendingRemovals(FlashMediaRepository repository, Set selected) {
        Set pending = repository.pendingMediaIds;
        pending.addAll(selected);
        List mediaList = getMediaList(repository);
        HashSet existingIds = EntryHelpers.newHashSet();
        Iterator iterator = mediaList.iterator();
        while (iterator.hasNext()) {
            CoroutineResults.addNextMediaId(existingIds, iterator);
        }
        pending.removeIf(new ToggleAction(existingIds, 1));
    }

    /**
     * Internal sessions need only the second flag; other sessions need both flags on. Once the
     * first check passes, the result is the second flag.
     */
    public static final boolean isFlashCacheEnabled(FlashMediaRepository repository) {
        UserSession session = repository.userSession;
        boolean enabled;
        if (!SessionGate.isInternalUser(session)) {
            enabled = false;
            if (!CollectionFactory.readBoolean(CollectionFactory.configForUnsafe(session, false), 36320236324533539L)) {
                return enabled;
            }
        }
        enabled = false;
        if (CollectionFactory.readBoolean(CollectionFactory.configForUnsafe(session, false), 36320236324468002L)) {
            enabled = true;
        }
        return enabled;
    }

    /**
     * Hand-written suspend state machine. A FlowContinuation tagged 17 with the high label bit set
     * is this function's own frame being resumed, so the bit is cleared and the frame reused;
     * anything else gets a new frame. Label 0 collects ids and calls the validator, label 1
     * resumes with its result, and other labels throw.
     */
    public final Object validatePrivacy(SuspendContinuation continuation) {
        FlowContinuation frame;
        int frameLabel;
        if (continuation instanceof FlowContinuation && (frame = (FlowContinuation) continuation).$t == 17
                && ((frameLabel = frame.label) & 0x80000000) != 0) {
            frame.label = frameLabel - Integer.MIN_VALUE;
        } else {
            frame = FlowContinuation.create(this, continuation, 17);
        }
        Object result = frame.result;
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CollectionFactory.illegalState();
            }
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            List mediaList = getMediaList(this);
            ArrayList ids = CollectionFactory.newListSized(mediaList);
            Iterator iterator = mediaList.iterator();
            while (iterator.hasNext()) {
                CoroutineResults.addNextMediaId(ids, iterator);
            }
            // An empty cache returns before the validator is called, so the frame never suspends.
            if (ids.isEmpty()) {
                return Unit.INSTANCE;
            }
            FlashMediaPrivacyValidator validator = (FlashMediaPrivacyValidator) privacyValidatorDelegate.getValue();
            frame.label = 1;
            result = validator.validate(ids, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        // A null validation result changes nothing. When invalid ids come back, they are logged,
        // removed from the cache state and followed by a full write; with no invalid ids the cache
        // is left as is.
        FlashMediaPrivacyResult validation = (FlashMediaPrivacyResult) result;
        if (validation != null) {
            List invalidIds = validation.invalidIds;
            if (!invalidIds.isEmpty()) {
                LogHelper.logWarning("FlashMediaRepository",
                        ListHelpers.joinWithMessage(invalidIds, " invalid entries: ",
                                CollectionFactory.builderWith(invalidIds.size(), "Privacy validation: removing ")));
                Set invalidSet = ListOps.toSet(invalidIds);
                getCacheState(this).removeItems(invalidSet);
                writeToCache(this, null, StringPool.getString(279));
            }
            validation.validIds.size();
            invalidIds.size();
        }
        return Unit.INSTANCE;
    }

    /**
     * Returns the input unchanged unless some item has a primary or secondary score above negative
     * infinity and at least one ranking gate is on. Feed ranking in an internal session uses the
     * creator-diverse merge, other feed ranking sorts with mode 1, and tray ranking alone sorts
     * with mode 2. maxStaggerMs comes from config and is passed to every ranker.
     */
    public final List applyRanking(List mediaList) {
        List ranked = mediaList;
        ArgumentChecks.checkNotNull(mediaList);
        boolean isCollection = mediaList instanceof Collection;
        if (!isCollection || !mediaList.isEmpty()) {
            for (FlashMediaItem item : (List<FlashMediaItem>) mediaList) {
                // Ranking only applies once at least one item carries a score
                if (!(item.primaryScore > Double.NEGATIVE_INFINITY) && !(item.secondaryScore > Double.NEGATIVE_INFINITY)) {
                    continue;
                }
                UserSession session = userSession;
                boolean enableFeedRank = FlashMediaGate.isFeedRankingEnabled(session);
                boolean enableTrayRank = FlashMediaGate.isTrayRankingEnabled(session);
                if (!enableFeedRank && !enableTrayRank) {
                    return mediaList;
                }
                boolean strictCreatorDiverse = SessionGate.isInternalUser(session);
                boolean internal = SessionGate.isInternalUser(session);
                long maxStaggerMs = MobileConfigReader.readLong(MobileConfigProvider.forSession(session),
                        internal ? 36610795152744105L : 36610795152678568L);
                long now = System.currentTimeMillis();
                ranking: {
                    int mode;
                    if (enableFeedRank) {
                        if (strictCreatorDiverse) {
                            // Group items by creator, then repeatedly take the best head item across groups
                            HashMap byCreator = EntryHelpers.newHashMap();
                            Iterator iterator = mediaList.iterator();
                            while (true) {
                                boolean hasNext = iterator.hasNext();
                                // Items with creatorGroup 0 go into group 1, so they merge with
                                // items that really are in group 1.
                                int creator = 1;
                                if (!hasNext) {
                                    break;
                                }
                                FlashMediaItem entry = (FlashMediaItem) iterator.next();
                                int creatorGroup = entry.creatorGroup;
                                if (creatorGroup != 0) {
                                    creator = creatorGroup;
                                }
                                CollectionOps.addItem(MapListHelpers.getOrCreateList(creator, byCreator), entry);
                            }
                            AbstractMap sortedGroups = MapFactory.newLinkedMap(byCreator);
                            Iterator entries = CollectionFactory.entryIterator(byCreator);
                            while (entries.hasNext()) {
                                Map.Entry entry = CollectionFactory.nextEntry(entries);
                                // Each creator's items are sorted with ranker mode 0 before
                                // merging, so the head of each list is that creator's best item.
                                sortedGroups.put(entry.getKey(),
                                        ListOps.sortedWith((Iterable) entry.getValue(), new FlashMediaRanker(now, maxStaggerMs, 0)));
                            }
                            List creatorCycle = ListOps.toList(sortedGroups.keySet());
                            // Maps a creator to the position of its next unused item; a missing
                            // entry means 0.
                            HashMap index = HashMapFactory.withCapacity(sortedGroups.size());
                            ArrayList result = ListHelpers.newListSized(mediaList);
                            ranked = result;
                            // Each pass appends exactly one item, so the loop runs once per input
                            // item.
                            while (result.size() < mediaList.size()) {
                                Iterator creatorIterator = creatorCycle.iterator();
                                FlashMediaItem next = null;
                                int nextCreator = Integer.MAX_VALUE;
                                int position;
                                while (true) {
                                    boolean hasNext = creatorIterator.hasNext();
                                    position = 0;
                                    if (!hasNext) {
                                        break;
                                    }
                                    int creator = NumberHelpers.nextInt(creatorIterator);
                                    Integer boxedCreator = creator;
                                    Object groupItems = sortedGroups.get(boxedCreator);
                                    if (groupItems == null) {
                                        throw CollectionFactory.illegalStateWithMessage("Required value was null.");
                                    }
                                    List items = (List) groupItems;
                                    Number stored = CollectionOps.getNumber(boxedCreator, index);
                                    if (stored != null) {
                                        position = stored.intValue();
                                    }
                                    if (position < items.size()) {
                                        FlashMediaItem candidate = (FlashMediaItem) items.get(position);
                                        if (next != null) {
                                            double nextScore = next.score;
                                            // With a positive stagger window, an item older than
                                            // maxStaggerMs counts as negative infinity, but only
                                            // for this comparison.
                                            if (maxStaggerMs > 0L && now - next.createdAtMs > maxStaggerMs) {
                                                nextScore = Double.NEGATIVE_INFINITY;
                                            }
                                            double candidateScore = candidate.score;
                                            if (maxStaggerMs > 0L && now - candidate.createdAtMs > maxStaggerMs) {
                                                candidateScore = Double.NEGATIVE_INFINITY;
                                            }
                                            // The first available head is kept unless both scores
                                            // are above negative infinity and the candidate's
                                            // score is strictly higher. Example: fresh heads
                                            // scoring 0.5 in group 1 and 0.9 in group 2 yield the
                                            // group 2 item, and that group's index then moves to
                                            // 1. When all heads are stale, the first group in
                                            // creatorCycle wins.
                                            if (!(nextScore > Double.NEGATIVE_INFINITY) || !(candidateScore > Double.NEGATIVE_INFINITY)
                                                    || !(candidateScore > nextScore)) {
                                                continue;
                                            }
                                        }
                                        next = candidate;
                                        nextCreator = creator;
                                    }
                                }
                                // Every input item sits in exactly one group, so while the result
                                // is shorter than the input, some group still has an unused head.
                                if (next == null) {
                                    throw CollectionFactory.illegalStateWithMessage("Required value was null.");
                                }
                                result.add(next);
                                Integer boxedCreator = nextCreator;
                                Number stored = CollectionOps.getNumber(boxedCreator, index);
                                if (stored != null) {
                                    position = stored.intValue();
                                }
                                // position is 0 after the scan, so a creator with no index entry
                                // moves to 1.
                                MapHelpers.putInt(boxedCreator, index, position + 1);
                            }
                            ListOps.checkList(ranked);
                            if (DebugFlags.isVerbose()) {
                                int unassigned = 0;
                                if (!isCollection || !mediaList.isEmpty()) {
                                    for (FlashMediaItem entry : (List<FlashMediaItem>) mediaList) {
                                        if (entry.creatorGroup == 0 && ++unassigned < 0) {
                                            CountOverflow.throwCountOverflow();
                                            throw ErrorFactory.createAndThrow();
                                        }
                                    }
                                }
                                ListOps.joinToString(", ", "{", "}", "...", ListOps.toList(sortedGroups.keySet()),
                                        new FlashMediaLogger(sortedGroups, 39), -1);
                                ListOps.joinToString(", ", "{", "}", "...", ListOps.toList(sortedGroups.keySet()),
                                        new FlashMediaRanker2(now, 20, maxStaggerMs, sortedGroups), -1);
                                mediaList.size();
                            }
                            break ranking;
                        }
                        mode = 1;
                    } else {
                        if (!enableTrayRank) {
                            return mediaList;
                        }
                        mode = 2;
                    }
                    // Non-diverse ranking sorts the whole list with the chosen mode.
                    ranked = ListOps.sortedWith(mediaList, new FlashMediaRanker(now, maxStaggerMs, mode));
                }
                if (ranked != null) {
                    return ranked;
                }
                return mediaList;
            }
        }
        return ranked;
    }

    /**
     * A maxCount of 0 or less returns the empty set without reading config. filterFlag is true
     * when its config gate is on and the experiment flag is not set to true, with null counting as
     * not true.
     */
    public final Set selectTopMedia(List mediaItems, int maxCount) {
        ArgumentChecks.checkNotNullParam(mediaItems, 0);
        Set selected;
        if (maxCount > 0) {
            UserSession session = userSession;
            boolean gateEnabled = CollectionFactory.readBoolean(CollectionFactory.configForUnsafe(session, false), 36326970829855096L);
            boolean filterFlag = false;
            if (gateEnabled) {
                Boolean enabled = ExperimentGateHolder.get(session).enabled;
                if (enabled != null ? !enabled.booleanValue() : true) {
                    filterFlag = true;
                }
            }
            boolean internal = SessionGate.isInternalUser(session);
            Number targetPriority = null;
            if (internal) {
                MobileConfigUnsafeContext context = (MobileConfigUnsafeContext) MobileConfigProvider.getUnsafe(session, false);
                // Only internal sessions read a target thread priority, and only when this config
                // check passes.
                if (context.Arc(36320236327089460L)) {
                    targetPriority = CoroutineResults.readThreadPriority(context);
                }
            }
            if (targetPriority != null) {
                int threadPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());
                int priority = targetPriority.intValue();
                // On Android a lower priority value means a more favored thread. The priority is
                // changed only when the target is more favored than the current one; otherwise
                // selection runs at the current priority.
                if (priority < threadPriority) {
                    if (CollectionFactory.isTracingEnabled()) {
                        TraceHelper.beginSection(StringFormatter.join(threadPriority, priority, StringTable.getString(20), " to priority="), -149418311);
                    }
                    try {
                        // Run the selection at the configured priority, then restore the original one
                        ThreadPriorityRestorer.setPriority(priority, -379220434);
                        try {
                            selected = selectTop(mediaItems, this, maxCount, filterFlag);
                        } catch (Throwable e) {
                            ThreadPriorityRestorer.setPriority(threadPriority, 1651932755);
                            throw e;
                        }
                        ThreadPriorityRestorer.setPriority(threadPriority, 302101627);
                    } catch (Throwable e) {
                        if (Systrace.A0F()) {
                            TraceHelper.endSection(-1550653735);
                        }
                        throw e;
                    }
                    if (Systrace.A0F()) {
                        TraceHelper.endSection(-621482344);
                        return selected;
                    }
                    return selected;
                }
            }
            return selectTop(mediaItems, this, maxCount, filterFlag);
        }
        selected = EmptyItemSet.INSTANCE;
        return selected;
    }

    /**
     * The purge is counted in the foreground bucket when activeSessionIndex is non-negative and in
     * the fallback bucket otherwise. An extra unrehydrated count is added when the cache has not
     * been rehydrated, and a purge event logs the item count. The number of items being dropped is
     * added to flushCount before the list is cleared.
     */
    @Override
    public final void onCachePurged() {
        getMediaList(this).size();
        getCacheState(this);
        FlashMediaCounters counters = flushCounters;
        boolean rehydrated = getCacheState(this).rehydrated;
        int cached = countCached(this);
        FlashMediaCounter counter;
        if (counters.activeSessionIndex() >= 0) {
            counter = counters.foregroundCounter;
        } else {
            counter = counters.fallbackCounter;
        }
        counter.purgeCount.incrementAndGet();
        if (!rehydrated) {
            counter.unrehydratedPurgeCount.incrementAndGet();
        }
        PurgeEventLambda event = new PurgeEventLambda(cached, rehydrated, 2);
        FlashMediaCounters.logEvent(counters, "fc_purge", counters.storeName, FlashMediaCounters.currentSource(counters), event);
        flushCount += countCached(this);
        Object lock;
        // After rehydration, the items are replaced under the state's lock and a change-triggered
        // write may start. The UI cached count is then refreshed, and the purge state is swapped
        // for a new one that carries over the purged flag.
        if (getCacheState(this).rehydrated) {
            FlashMediaState cacheState = getCacheState(this);
            lock = cacheState.lock;
            synchronized (lock) {
                cacheState.items = EmptyItemList.INSTANCE;
            }
            maybeFlushOnChanges(this);
            updateCacheCount(this);
            MutableUiState purgeFlow = purgeState.state;
            Object previous;
            boolean flag;
            do {
                Object value;
                previous = value = purgeFlow.getValue();
                flag = NumberHelpers.flagFromInt(((PurgeState) value).purged ? 1 : 0);
            } while (!purgeFlow.compareAndSet(previous, new PurgeState(0, flag)));
            return;
        }
        // Not rehydrated yet: remember the purged ids before clearing
        Set queue = purgeQueue;
        // The queued ids stay until the next full write clears purgeQueue.
        List mediaList = getMediaList(this);
        ArrayList ids = CollectionFactory.newListSized(mediaList);
        Iterator iterator = mediaList.iterator();
        while (iterator.hasNext()) {
            CoroutineResults.addNextMediaId(ids, iterator);
        }
        queue.addAll(ids);
        FlashMediaState cacheState = getCacheState(this);
        lock = cacheState.lock;
        synchronized (lock) {
            cacheState.items = EmptyItemList.INSTANCE;
        }
    }

    /**
     * Closes the foreground session. The current counter bucket, last source and a sequence number
     * go into a log entry, and the bucket is swapped for a new one so later counts land in the
     * next session. The source is none when known but unset, and unknown when not known. The write
     * started last carries this entry, which yields the session summary event.
     */
    @Override
    public final void onAppBackgrounded() {
        int token = ComposeEventTracker.enter(721608506);
        FlashMediaCounters counters = flushCounters;
        FlashMediaCounter currentBucket = counters.foregroundCounter;
        String lastSource;
        if (counters.sourceKnown) {
            lastSource = counters.lastSource;
            if (lastSource == null) {
                lastSource = "none";
            }
        } else {
            lastSource = "unknown";
        }
        int sequence = counters.sessionCounter.getAndIncrement();
        ArgumentChecks.checkNotNullParam(currentBucket, 0);
        FlashMediaLogEntry summary = new FlashMediaLogEntry();
        summary.counter = currentBucket;
        summary.source = lastSource;
        summary.sequence = sequence;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        counters.foregroundCounter = new FlashMediaCounter();
        counters.sourceKnown = false;
        counters.lastBackgroundedAt = SystemClock.elapsedRealtime();
        writeToCache(this, summary, "background");
        ComposeEventTracker.exit(1620150869, token);
    }

    @Override
    public final void onAppForegrounded() {
        int token = ComposeEventTracker.enter(1270646658);
        // Rehydration is attempted only when the in-memory list is empty while the state reports
        // rehydrated and the session passes the config gates. Preferences must also still hold a
        // positive stored count from updateLastWriteTime.
        if (!ListChecks.isNotEmpty(getMediaList(this)) && getCacheState(this).rehydrated) {
            UserSession session = userSession;
            if ((SessionGate.isInternalUser(session) || CollectionFactory.readBoolean(CollectionFactory.configFor(session), 36320236324599076L))
                    && CollectionFactory.readBoolean(CollectionFactory.configFor(session), 36320236324402465L)) {
                UserPreferences prefs = UserPreferences.get(session);
                ArgumentChecks.checkNotNull(prefs);
                if (PrefReader.readInt(prefs, FlashMediaPrefs.CACHED_COUNT, FlashMediaPrefs.PROPERTIES, 1) > 0) {
                    if (CollectionFactory.isTracingEnabled()) {
                        TraceHelper.beginSection("FlashMediaRepository.maybeRehydrateFromDisk", 887837899);
                    }
                    try {
                        TaskDispatcher dispatcher = ((FlashDispatchers) dispatchersDelegate.getValue()).rehydrateDispatcher;
                        // The rehydrate task runs on its own dispatcher; this method does not wait
                        // for it.
                        CollectionFactory.launch(RepositoryTask.create(this, null, 44), dispatcher);
                    } catch (Throwable e) {
                        if (Systrace.A0F()) {
                            TraceHelper.endSection(2042939909);
                        }
                        throw e;
                    }
                    if (Systrace.A0F()) {
                        TraceHelper.endSection(1380852079);
                    }
                }
            }
        }
        ComposeEventTracker.exit(-2046666558, token);
    }

    /**
     * Unregisters both this listener and the session component, then cancels the current job and
     * stores whatever cancel returns.
     */
    @Override
    public final void onSessionWillEnd() {
        SessionRegistry.unregister(this);
        SessionRegistry.unregister(sessionComponent);
        cancelableJob = JobHelpers.cancel(cancelableJob);
    }
}
