/*
 * Session-scoped repository for the activity feed. It owns an in-memory cache entry under a
 * locale-based default key and two counters guarded by lock. When the prefetch config is enabled
 * it also owns a lazily created BadgeDrivenNfPrefetchCoordinator. executePrefetch runs a shared
 * fetch block per invalidation generation, and that block stores its result only if the counters
 * are unchanged. invalidate bumps both counters, cancels and drops the coordinator, and removes
 * the cached entry, while refresh may bump only the version before launching a refresh action.
 * Badge counts from fetched data reach the badging plugin when the flags and configuration allow.
 */
package com.dalnera.newsfeed.data;

import X.BadgeCallback;
import X.BadgeCounts;
import X.BadgeEntry;
import X.BadgeListener;
import X.BadgeUpdate;
import X.BadgeUpdateFactory;
import X.BadgingApi;
import X.BadgingPlugin;
import X.BaseRepository;
import X.CacheKey;
import X.CollectionUtils;
import X.CoordinatorAction;
import X.CoroutineMarkers;
import X.CoroutineScopeHolder;
import X.CoroutineUtils;
import X.DefaultFeedParams;
import X.EmptySaveState;
import X.FeedData;
import X.FeedFetcher;
import X.FeedParams;
import X.FeedSource;
import X.FlagSupplier;
import X.ListenerRegistrar;
import X.MapKeys;
import X.MapMemoryCache;
import X.PagedDataCallback;
import X.PendingState;
import X.Preconditions;
import X.PrefetchAction;
import X.PrefetchConfig;
import X.PrefetchConfigLoader;
import X.PrefetchStatus;
import X.RefreshAction;
import X.RepositoryContinuation;
import X.RepositoryFactory;
import X.RequestTracker;
import X.ResourceStrings;
import X.ServiceFactory;
import X.SharedRequestRunner;
import X.SharedResult;
import X.SharedSuccess;
import X.StateFlowFactory;
import X.StringConstants;
import X.SuspendContinuation;
import X.TimeUtils;
import X.TrackerMode;

import com.dalnera.api.schemas.AccountBadgeCountImpl;
import com.dalnera.common.session.UserSession;
import com.dalnera.notifications.badging.plugin.BadgingPluginImpl;
import com.dalnera.repository.common.MemoryCache;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ActivityFeedRepository extends BaseRepository {
    /**
     * Read once from the flag supplier at construction; it also decides whether a prefetch config
     * is loaded.
     */
    public final boolean badgeSyncEnabled;
    /**
     * Fixed at construction; when badgeSyncEnabled is false the config is all-false, so this is
     * false as well.
     */
    public final boolean coordinatorEnabled;
    /**
     * Incremented only by invalidate, under lock; it is the shared-request key and is rechecked by
     * the prefetch block.
     */
    public long invalidationGeneration;
    /**
     * Incremented under lock by invalidate and by a clearing refresh; a prefetch stores its result
     * only if this is unchanged since it started.
     */
    public long cacheVersion;
    /**
     * Created lazily under lock by getOrCreateCoordinator and set back to null by invalidate.
     */
    public BadgeDrivenNfPrefetchCoordinator prefetchCoordinator;
    public final UserSession userSession;
    public final FeedFetcher fetcher;
    public final MemoryCache memoryCache;
    public final FeedSource feedSource;
    public final Function0 prefetchGate;
    public final PrefetchConfig prefetchConfig;
    public final SharedRequestRunner sharedRequests;
    /**
     * Guards both counters, the coordinator reference, pendingState and the cache updates made
     * with them.
     */
    public final Object lock;
    public PendingState pendingState;
    /**
     * Null unless trackRequests was set; each use checks for null first.
     */
    public final RequestTracker prefetchLogger;

    public ActivityFeedRepository(UserSession session, FeedSource feedSource, FeedFetcher fetcher, MemoryCache cache, boolean trackRequests) {
        super(BaseRepository.createContext(2109432776), StringConstants.getString(197));
        FlagSupplier flags = new FlagSupplier(20);
        Function0 gate = new ResourceStrings(session, 912);
        Preconditions.checkNotNull(feedSource);
        this.userSession = session;
        this.fetcher = fetcher;
        this.memoryCache = cache;
        this.feedSource = feedSource;
        this.prefetchGate = gate;
        boolean flagValue = CoroutineUtils.isTrue(flags.invoke());
        this.badgeSyncEnabled = flagValue;
        // Disabled badge sync yields an all-false config, which turns coordinator mode off.
        this.prefetchConfig = flagValue ? PrefetchConfigLoader.load(session) : new PrefetchConfig(false, false, false, false);
        boolean z1 = this.prefetchConfig.isEnabled();
        this.coordinatorEnabled = z1;
        // The shared request runner gets the repository scope only in coordinator mode, and null
        // otherwise.
        CoroutineScopeHolder scope = z1 ? super.scope : null;
        this.sharedRequests = StateFlowFactory.create(EmptySaveState.INSTANCE, scope);
        this.lock = new Object();
        this.pendingState = new PendingState(null);
        RequestTracker tracker = null;
        if (trackRequests) {
            TrackerMode mode = TrackerMode.DEFAULT;
            tracker = new RequestTracker(session, mode, 593706958);
        }
        this.prefetchLogger = tracker;
    }

    /**
     * Built from default params and the current default locale string, so removals in invalidate
     * and refresh affect only the current locale's entry.
     */
    public static final CacheKey defaultCacheKey() {
        DefaultFeedParams params = new DefaultFeedParams(null);
        String locale = Locale.getDefault().toString();
        Preconditions.checkNotNullExpression(locale);
        return new CacheKey(params, null, null, null, null, locale);
    }

    @NeverInline
    public static final ActivityFeedRepository getInstance(UserSession session, FeedFetcher fetcher, boolean trackRequests) {
        return (ActivityFeedRepository) CoroutineUtils.getSessionScoped(session, ActivityFeedRepository.class,
                new RepositoryFactory(session, fetcher, 60, trackRequests));
    }

    /**
     * Runs entirely under the repository lock, so there is at most one coordinator until
     * invalidate clears the field. A new coordinator runs its first action right away, and a badge
     * listener is registered when either config flag is set. The repository lock is taken before
     * the coordinator lock here, as in invalidate and triggerPrefetch.
     */
    public static final BadgeDrivenNfPrefetchCoordinator getOrCreateCoordinator(ActivityFeedRepository repository) {
        synchronized (repository.lock) {
            BadgeDrivenNfPrefetchCoordinator coordinator = repository.prefetchCoordinator;
            if (coordinator == null) {
                CoroutineScopeHolder scope = ((BaseRepository) repository).scope;
                PrefetchAction task = new PrefetchAction(repository, null, 44);
                PrefetchConfig config = repository.prefetchConfig;
                Preconditions.checkNotNull(config);
                coordinator = new BadgeDrivenNfPrefetchCoordinator();
                coordinator.coroutineScope = scope;
                coordinator.task = task;
                coordinator.config = config;
                coordinator.lock = new Object();
                coordinator.pending = new PendingState(null);
                // Publishes the initialized coordinator before it becomes visible to other threads.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                repository.prefetchCoordinator = coordinator;
                BadgeDrivenNfPrefetchCoordinator.runIfActive(coordinator, new CoordinatorAction(coordinator, 70));
                if (config.registerListener || config.registerListenerFallback) {
                    ((ListenerRegistrar) CoroutineUtils.getSessionScoped(repository.userSession, ListenerRegistrar.class, new ServiceFactory(1204)))
                            .setListener(new BadgeListener(8, repository, coordinator));
                }
            }
            return coordinator;
        }
    }

    public static final Object executePrefetch(ActivityFeedRepository repository, SuspendContinuation continuation, Function0 gate, int requestId) {
        RepositoryContinuation frame;
        // Reuse the caller's frame when resuming this suspend call, otherwise start a new one.
        if (continuation instanceof RepositoryContinuation && ((RepositoryContinuation) continuation).$t == 33
                && (((RepositoryContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (RepositoryContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new RepositoryContinuation(repository, continuation, 33);
        }
        Object result = frame.result;
        Object suspended = CoroutineMarkers.COROUTINE_SUSPENDED;
        int state = frame.label;
        // Label 1 means the shared run has completed and its result is in frame.result.
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalStateCall();
            }
            CoroutineUtils.throwOnFailure(result);
        } else {
            CoroutineUtils.throwOnFailure(result);
            long generation;
            // Concurrent calls reading the same generation share one block run through runShared;
            // after invalidate a new key starts a new run.
            synchronized (repository.lock) {
                generation = repository.invalidationGeneration;
            }
            SharedRequestRunner runner = repository.sharedRequests;
            Long key = Long.valueOf(generation);
            ActivityFeedRepository$executePrefetch$sharedResult$1 block = new ActivityFeedRepository$executePrefetch$sharedResult$1(repository,
                    null, gate, requestId, generation);
            // Set before the call so a suspended call resumes at state 1.
            frame.label = 1;
            result = runner.runShared(key, frame, block);
            if (result == suspended) {
                return suspended;
            }
        }
        SharedResult shared = (SharedResult) result;
        Object status = null;
        if (shared instanceof SharedSuccess) {
            status = ((SharedSuccess) shared).value;
        }
        // A non-success shared result, or a value that is not a PrefetchStatus, maps to FAILED.
        if (!(status instanceof PrefetchStatus)) {
            return PrefetchStatus.FAILED;
        }
        return status;
    }

    /**
     * Uses the primary counts, falls back to the fallback counts when the primary list is empty,
     * and does nothing when both are empty.
     */
    public static final void updateBadgeCount(ActivityFeedRepository repository, FeedData feedData) {
        Preconditions.checkNotNullParameter(feedData);
        BadgeCounts counts = feedData.badgeCounts;
        BadgeCounts fallbackCounts = feedData.fallbackBadgeCounts;
        if (counts.entries.isEmpty()) {
            if (fallbackCounts.entries.isEmpty()) {
                return;
            }
            counts = fallbackCounts;
        }
        List list = counts.entries;
        // A linked map keeps entry order; a repeated key keeps its first position but takes the
        // last count.
        AbstractMap map = CollectionUtils.newLinkedHashMap(CollectionUtils.mapCapacity(list));
        for (BadgeEntry entry : (List<BadgeEntry>) list) {
            map.put(entry.key, entry.count);
        }
        int total = counts.total;
        List keys = MapKeys.keysOf(map);
        AccountBadgeCountImpl badgeCount = new AccountBadgeCountImpl(null, keys, map, total);
        if (repository.badgeSyncEnabled) {
            UserSession session = repository.userSession;
            if (CoroutineUtils.getBoolean(CoroutineUtils.getMobileConfigForSession(session, false), 36329595053565491L)) {
                BadgingPlugin plugin = BadgingPlugin.getInstance(session);
                boolean z = CoroutineUtils.getBoolean(CoroutineUtils.getMobileConfigForSession(session, false), 36329595053631028L);
                boolean coordinatorEnabled = repository.coordinatorEnabled;
                BadgeUpdate update = BadgeUpdateFactory.create(badgeCount);
                // Without the coordinator, the plugin's badging API is created on first use,
                // cached on the plugin and called directly. With the coordinator, the update goes
                // through applyBadgeUpdate with a callback to this repository.
                if (!coordinatorEnabled) {
                    BadgingPluginImpl pluginImpl = (BadgingPluginImpl) plugin;
                    BadgingApi api = pluginImpl.badgingApi;
                    if (api == null) {
                        api = BadgingPluginImpl.createBadgingApi(pluginImpl);
                        pluginImpl.badgingApi = api;
                    }
                    api.updateBadgeCount(update, z);
                    return;
                }
                plugin.applyBadgeUpdate(update, new BadgeCallback(repository, 13), z);
            }
        }
    }

    /**
     * The key uses the given params and the current locale; the coordinator and callback are
     * supplied only in coordinator mode.
     */
    public final ActivityPagedData createPagedData(FeedParams params, boolean z) {
        String locale = Locale.getDefault().toString();
        Preconditions.checkNotNullExpression(locale);
        PagedDataCallback callback = null;
        CacheKey key = new CacheKey(params, null, null, null, null, locale);
        UserSession session = userSession;
        FeedFetcher feedFetcher = fetcher;
        MemoryCache cache = memoryCache;
        boolean z1 = CoroutineUtils.getBoolean(CoroutineUtils.getMobileConfig(session), 36326597167044253L);
        BadgeDrivenNfPrefetchCoordinator coordinator;
        if (coordinatorEnabled) {
            coordinator = getOrCreateCoordinator(this);
            callback = new PagedDataCallback(this, 27);
        } else {
            coordinator = null;
        }
        return new ActivityPagedData(session, key, coordinator, feedFetcher, cache, callback, z, z1);
    }

    /**
     * Does nothing when coordinator mode is off. The generation is bumped first, so in-flight
     * prefetch blocks either stop or come back obsolete.
     */
    public final void invalidate() {
        if (coordinatorEnabled) {
            synchronized (lock) {
                invalidationGeneration += 1L;
                BadgeDrivenNfPrefetchCoordinator coordinator = prefetchCoordinator;
                if (coordinator != null) {
                    synchronized (coordinator.lock) {
                        // Set under the coordinator's lock, so runIfActive skips every action
                        // after this point.
                        coordinator.cancelled = true;
                        coordinator.updateCount = 0L;
                    }
                }
                prefetchCoordinator = null;
                // Makes any in-flight fetch that already passed the generation check fail the
                // store step.
                cacheVersion += 1L;
                MemoryCache cache = memoryCache;
                CacheKey key = defaultCacheKey();
                ((MapMemoryCache) cache).entries.remove(key);
                PrefetchConfig config = prefetchConfig;
                if (config.registerListener || config.registerListenerFallback) {
                    ((ListenerRegistrar) CoroutineUtils.getSessionScoped(userSession, ListenerRegistrar.class, new ServiceFactory(1204))).setListener(null);
                }
                // Pending state starts over, as it does in the constructor.
                pendingState = new PendingState(null);
            }
        }
    }

    @NeverInline
    public final void triggerPrefetch() {
        // Nothing happens until a coordinator exists, or after invalidate has cleared it.
        if (coordinatorEnabled) {
            synchronized (lock) {
                BadgeDrivenNfPrefetchCoordinator coordinator = prefetchCoordinator;
                if (coordinator != null) {
                    BadgeDrivenNfPrefetchCoordinator.runIfActive(coordinator, new CoordinatorAction(coordinator, 70));
                }
            }
        }
    }

    public final void refresh(boolean z) {
        boolean cacheCleared;
        // The cache is cleared only when z is true, coordinator mode is off and the gate is
        // enabled; the version bump keeps in-flight prefetches from storing stale data.
        if (z && !coordinatorEnabled && TimeUtils.isEnabled(prefetchGate)) {
            cacheCleared = true;
            synchronized (lock) {
                cacheVersion += 1L;
                MemoryCache cache = memoryCache;
                CacheKey key = defaultCacheKey();
                ((MapMemoryCache) cache).entries.remove(key);
            }
        } else {
            cacheCleared = false;
        }
        // The id comes from a counter shared with other trackers and is passed to both the tracker
        // and the refresh action.
        int requestId = RequestTracker.REQUEST_COUNTER.getAndIncrement();
        RequestTracker tracker = prefetchLogger;
        if (tracker != null) {
            tracker.start(false, true, true, false, requestId);
        }
        CoroutineScopeHolder scope = super.scope;
        CoroutineUtils.launch(new RefreshAction(this, null, requestId, 4, cacheCleared), scope);
    }
}
