/*
 * Keeps entrypoint experience snapshots in a MetaSubsEntrypointExperienceCache, backed by a
 * MetaSubsEntrypointExperienceDiskCache, and refreshes them from a fetcher. The constructor wires
 * both caches and the fetcher, and starts the cache's init job once. fetchAndCache is a suspending
 * routine whose progress lives in a FetchEntrypointsContinuation. It calls the fetcher with the
 * requested entrypoints. Then, under cache.lock, it stores or drops each returned snapshot and
 * queues the names in pendingKeys. If the fetch fails, it stamps a failure time on names that are
 * already cached and rethrows.
 */
package com.meta.foa.subs.entrypointexperience;

import X._02ax;
import X._02ba;
import X._02bn;
import X._02bp;
import X._02du;
import X._02ed;
import X._04hX;
import X._0BZ6;
import X._0Tmh;

import common.AppContainer;
import common.BodyReader;
import common.ByteUtils;
import common.CacheInitLambda;
import common.CachedFieldReader;
import common.CollectionHelper;
import common.ContextSupport;
import common.CoroutineDispatcher2;
import common.CoroutineLauncher3;
import common.CoroutineScopeHolder;
import common.CoroutineUtils;
import common.DefaultFunctionFactory;
import common.DescriptorFactoryKt;
import common.DispatcherProvider;
import common.DispatcherRegistry;
import common.EntryDecoder;
import common.EntryFlowFactory;
import common.ExperimentGate;
import common.ExperimentResolver;
import common.FetchEntrypointsContinuation;
import common.FetcherLambda;
import common.FetcherState;
import common.ForYouStartLambda;
import common.LazyValue;
import common.LoadMutexImpl;
import common.ResultUtils;
import common.SubsEntrypoint;
import common.SupplierFactory;
import common.TimeProvider;
import common.TimestampProvider;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import redex.$StoreFenceHelper;

public final class MetaSubsEntrypointExperienceStore {
    /**
     * Holds the snapshots, failureTimes and pendingKeys maps that fetchAndCache changes; the code
     * here touches them only inside synchronized (cache.lock).
     */
    public final MetaSubsEntrypointExperienceCache cache;
    public final Object lock;
    public final Map entryMap;
    /**
     * Built on first access by an EntryFlowFactory that receives this store, so the constructor
     * does not create the value itself.
     */
    public final LazyValue lazyEntries;
    public final CoroutineDispatcher2 dispatcher;
    /**
     * fetchAndCache calls this with the entrypoint list and the continuation; the result is either
     * the suspension marker or a Map from entrypoint name to snapshot.
     */
    public final _0Tmh fetcher;

    /**
     * Order matters: the disk cache is filled in first, then handed to the in-memory cache, and
     * that cache's init job is launched before the store's own fields are assigned.
     */
    public MetaSubsEntrypointExperienceStore(final AppContainer appContainer) {
        _0BZ6.A0b(appContainer, 0);
        ForYouStartLambda forYouStartLambda = new ForYouStartLambda(appContainer, 32);
        TimestampProvider timestampProvider = new TimestampProvider(appContainer, 112);
        EntryDecoder entryDecoder = new EntryDecoder(appContainer, 67);
        ExperimentGate experimentGate = new ExperimentGate(ExperimentResolver.resolve(69), 14);
        TimeProvider timeProvider = new TimeProvider(60);
        DispatcherRegistry dispatcherRegistry = DispatcherProvider.INSTANCE;
        _02ax diskDispatcher = dispatcherRegistry.getDispatcher(1697823786);
        MetaSubsEntrypointExperienceDiskCache metaSubsEntrypointExperienceDiskCache = new MetaSubsEntrypointExperienceDiskCache();
        metaSubsEntrypointExperienceDiskCache.startLambda = forYouStartLambda;
        metaSubsEntrypointExperienceDiskCache.timestampProvider = timestampProvider;
        metaSubsEntrypointExperienceDiskCache.entryDecoder = entryDecoder;
        metaSubsEntrypointExperienceDiskCache.dispatcher = diskDispatcher;
        metaSubsEntrypointExperienceDiskCache.experimentGate = experimentGate;
        metaSubsEntrypointExperienceDiskCache.timeProvider = timeProvider;
        metaSubsEntrypointExperienceDiskCache.entryBuffer = BodyReader.withSize(50);
        metaSubsEntrypointExperienceDiskCache.scope = DescriptorFactoryKt.forDispatcher(diskDispatcher);
        metaSubsEntrypointExperienceDiskCache.lock = CollectionHelper.newLock();
        metaSubsEntrypointExperienceDiskCache.mutex = new LoadMutexImpl();
        metaSubsEntrypointExperienceDiskCache.loaded = CollectionHelper.newAtomicBoolean(false);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        MetaSubsEntrypointExperienceCache metaSubsEntrypointExperienceCache = new MetaSubsEntrypointExperienceCache();
        metaSubsEntrypointExperienceCache.diskCache = metaSubsEntrypointExperienceDiskCache;
        metaSubsEntrypointExperienceCache.clock = new DefaultFunctionFactory(61);
        metaSubsEntrypointExperienceCache.maxAge = 30.0d;
        metaSubsEntrypointExperienceCache.lock = CollectionHelper.newLock();
        metaSubsEntrypointExperienceCache.snapshots = CoroutineUtils.newLinkedHashMap();
        metaSubsEntrypointExperienceCache.failureTimes = CoroutineUtils.newLinkedHashMap();
        metaSubsEntrypointExperienceCache.scopeLazy = CollectionHelper.newLazy(new SupplierFactory(1));
        metaSubsEntrypointExperienceCache.pendingKeys = CollectionHelper.newCollection();
        // Checking initialized and initJob under the lock means at most one init job is launched
        // for this cache.
        synchronized (metaSubsEntrypointExperienceCache.lock) {
            if (!metaSubsEntrypointExperienceCache.initialized && metaSubsEntrypointExperienceCache.initJob == null) {
                // Launched with LAZY start in the scope that scopeLazy supplies, so reading
                // scopeLazy here forces that lazy value. The job only runs once EqV is called
                // below.
                _02du initJob = CoroutineLauncher3.launchJob(_02ba.A00, new CacheInitLambda(metaSubsEntrypointExperienceCache, null, 11), (CoroutineScopeHolder) metaSubsEntrypointExperienceCache.scopeLazy.getValue(), _02bp.LAZY);
                metaSubsEntrypointExperienceCache.initJob = initJob;
                // The init job is created lazily and started here
                initJob.EqV();
            }
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The app container and provider are bundled into a FetcherState, which FetcherLambda
        // wraps as the store's fetcher.
        FetcherState fetcherState = new FetcherState();
        fetcherState.appContainer = appContainer;
        fetcherState.provider = new DefaultFunctionFactory(62);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        this.cache = metaSubsEntrypointExperienceCache;
        // Uses the same registry id as the dispatcher given to the disk cache.
        this.dispatcher = dispatcherRegistry.getDispatcher(1697823786);
        this.fetcher = new FetcherLambda(fetcherState, 6);
        this.lock = CollectionHelper.newLock();
        this.entryMap = CoroutineUtils.newLinkedHashMap();
        this.lazyEntries = CollectionHelper.newLazy(new EntryFlowFactory(this, 8));
    }

    /**
     * Resumable by label. 0 starts and calls the fetcher; 1 resumes with the fetcher's map; 2
     * returns the map saved after the cache update; 3 rethrows the saved failure. The list is kept
     * in savedList so a resume can rebuild the names.
     */
    public static final Object fetchAndCache(MetaSubsEntrypointExperienceStore store, List list, _02bn continuation, _04hX job) {
        try {
            FetchEntrypointsContinuation fetchContinuation;
            // A continuation of this type and tag, with the sign bit of label set, is being
            // resumed; clearing the bit recovers the real label.
            if (continuation instanceof FetchEntrypointsContinuation
                    && ((FetchEntrypointsContinuation) continuation).$t == 9
                    && (((FetchEntrypointsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                fetchContinuation = (FetchEntrypointsContinuation) continuation;
                fetchContinuation.label = fetchContinuation.label - Integer.MIN_VALUE;
            } else {
                fetchContinuation = new FetchEntrypointsContinuation(store, continuation, 9, 42);
            }
            Object result = fetchContinuation.result;
            _02ed coroutineSingletons = _02ed.COROUTINE_SUSPENDED;
            int label = fetchContinuation.label;
            // State 3 is reached only after the failure was recorded, so the saved Throwable is
            // rethrown without touching the cache again.
            if (label == 3) {
                Throwable error = (Throwable) fetchContinuation.savedValue;
                ResultUtils.throwOnFailure(result);
                throw error;
            } else if (label != 0 && label != 1 && label != 2) {
                throw CoroutineUtils.newResumeStateException();
            }
            if (label == 0) {
                ResultUtils.throwOnFailure(result);
            }
            Exception failure;
            try {
                // State 2 means the cache was already updated for this map, so it is returned as
                // is.
                if (label == 2) {
                    Object savedMap = fetchContinuation.savedValue;
                    list = (List) fetchContinuation.savedList;
                    ResultUtils.throwOnFailure(result);
                    return savedMap;
                }
                if (label == 1) {
                    list = (List) fetchContinuation.savedList;
                    ResultUtils.throwOnFailure(result);
                } else {
                    // Throws before the fetcher runs if the job is no longer active.
                    ContextSupport.ensureJobActive(job);
                    _0Tmh function = store.fetcher;
                    // The list and label 1 are saved before the call, so a suspended fetch can
                    // resume at label 1 with the same list.
                    fetchContinuation.savedList = list;
                    fetchContinuation.label = 1;
                    result = function.invoke(list, fetchContinuation);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                Map map = (Map) result;
                CachedFieldReader.markResumed(fetchContinuation);
                MetaSubsEntrypointExperienceCache cache = store.cache;
                // Names are collected outside the lock, so the locked section only iterates
                // strings.
                AbstractCollection names = CoroutineUtils.newListWithCapacityOf(list);
                for (SubsEntrypoint subsEntrypoint : (List<SubsEntrypoint>) list) {
                    names.add(subsEntrypoint.name());
                }
                // State 2 is recorded before the locked update, so a resume after this point
                // returns the saved map rather than writing the cache twice.
                fetchContinuation.savedList = list;
                fetchContinuation.savedValue = map;
                fetchContinuation.label = 2;
                CoroutineDispatcher2 context = fetchContinuation.getContext();
                synchronized (cache.lock) {
                    // Checked inside the lock so a cancelled caller throws before any snapshot is
                    // changed.
                    ContextSupport.ensureContextActive(context);
                    Iterator iterator = names.iterator();
                    while (iterator.hasNext()) {
                        String name = CoroutineUtils.nextString(iterator);
                        MetaSubsEntrypointExperienceSnapshot snapshot = (MetaSubsEntrypointExperienceSnapshot) map.get(name);
                        // Example: for request [a, b] where the map holds a cacheable snapshot
                        // only for a, a is stored and b is removed. Both failure times are cleared
                        // and both names are queued.
                        if (snapshot != null && MetaSubsEntrypointExperienceCache.isCacheable(snapshot)) {
                            cache.snapshots.put(name, snapshot);
                        } else {
                            cache.snapshots.remove(name);
                        }
                        cache.failureTimes.remove(name);
                    }
                    // Changed names are always queued in pendingKeys; once the cache is
                    // initialized they are flushed straight away.
                    if (!cache.initialized) {
                        cache.pendingKeys.addAll(names);
                    } else {
                        cache.pendingKeys.addAll(names);
                        MetaSubsEntrypointExperienceCache.flushPending(cache);
                    }
                }
                return map;
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                failure = e;
            }
            // Remember when the fetch failed for entrypoints that are already cached
            MetaSubsEntrypointExperienceCache cache = store.cache;
            // The names are rebuilt from the original list, so a fetch that threw still marks
            // every requested entrypoint.
            AbstractCollection names = CoroutineUtils.newListWithCapacityOf(list);
            for (SubsEntrypoint subsEntrypoint : (List<SubsEntrypoint>) list) {
                names.add(subsEntrypoint.name());
            }
            // State 3 keeps only the error; the list is dropped because a resume there just
            // rethrows.
            fetchContinuation.savedList = null;
            fetchContinuation.savedValue = failure;
            fetchContinuation.label = 3;
            CoroutineDispatcher2 context = fetchContinuation.getContext();
            synchronized (cache.lock) {
                ContextSupport.ensureContextActive(context);
                // One clock reading is shared by every name stamped in this pass.
                double now = ByteUtils.toDouble(cache.clock.invoke());
                Iterator iterator = names.iterator();
                while (iterator.hasNext()) {
                    String name = CoroutineUtils.nextString(iterator);
                    // Only names that already have a snapshot get a failure time. Example: with a
                    // cached and b not, a failed fetch of [a, b] records now for a alone.
                    if (cache.snapshots.containsKey(name)) {
                        cache.failureTimes.put(name, Double.valueOf(now));
                    }
                }
            }
            throw failure;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The generic cast is erased, so any Throwable, including checked ones, is thrown as is
     * without a throws clause; the declared RuntimeException return is never produced.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
