/*
 * Stores and reads cache entries in a Room-backed one-cache table, where every row this class
 * touches is tagged with the type "clips". getByTypeTtlLimit is a resumable suspending read. It
 * queries stored rows, can drop rows whose delivery time is not after a TTL cutoff, trims the rest
 * to the limit, converts each row to a cache entry, and, unless refreshOnly is set, passes the
 * entries to a batch request on a dispatcher before returning them. replaceAllMaintainOrder writes
 * entries, truncated to the limit when one is given, and may refresh a most-recent cache; on its
 * first successful write it compares the written ids with the rows on disk and logs a metric.
 * deleteByIds removes ids from the index and the stored rows. Read and write failures are caught,
 * logged and kept in volatile fields; each operation clears its own field when it starts, and the
 * two getters expose them.
 */
package com.dalnera.flashcache;

import X.StringFormatter;
import X.ThrowHelper;
import X.CoroutineUtils;
import X.CollectionHelper;
import X.CachedFieldReader;
import X.CoroutineUtils2;
import X.AppContextHolder;
import X.Logger;
import X.AppContext;
import X.CollectionUtils2;
import X.ValueHolder;
import X.BatchRequest;
import X.PredicateWrapper;
import X.Dispatchers2;
import X.CoroutineScopeHolder2;
import X.Continuation;
import X.CoroutineLauncher3;
import X.CoroutineSingletons;
import X.TraceUtils;
import X.ResultUtils;
import X.CoroutineResults;
import X.JsonIterables;
import X.TraceHelper;
import X.EmptyList2;
import X.EmptySet;
import X.FeedQueryDefault;
import X.FeedQuery;
import X.DatabaseRow;
import X.OneCacheRoom;
import X.Preconditions;
import X.CollectionUtils3;
import X.IndexUtils;
import X.LoadStats;
import X.SessionUtils;
import X.CacheSettings;
import X.CacheEntry;
import X.CacheMetricsLogger;
import X.CacheStore;
import X.CacheWriteTask;
import X.GetByTypeContinuation;
import X.DiskCheckCallback;
import X.OneCacheDataSource;
import X.MostRecentCacheFactory;
import X.ClipsCacheFactory;

import com.facebook.systrace.Systrace;
import com.dalnera.common.session.UserSession;
import com.dalnera.mainfeed.network.persistence.OneCacheItem;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;

import org.json.JSONObject;

public final class ClipsOneCacheDataSource implements OneCacheDataSource {
    /**
     * Row type used as the table filter in every query, insert and delete here, and matched
     * against each row's type during the disk check.
     */
    private static final String ONECACHE_TABLE_NAME = "clips";
    private static final String LOG_TAG = "ClipsOneCacheDataSource";
    public UserSession userSession;
    public CacheStore cacheStore;
    public CacheSettings settings;
    public OneCacheRoom storage;
    public String name;
    /**
     * Read with compareAndSet and no null check, so it must be assigned before
     * replaceAllMaintainOrder runs; the first successful write flips it from false to true, once.
     */
    public AtomicBoolean diskCheckStarted;

    /**
     * Set by replaceAllMaintainOrder and deleteByIds and reset to null at the start of each, so it
     * describes only the latest write call; volatile so the getter sees it from any thread.
     */
    public volatile Throwable lastWriteError;
    /**
     * Reset to null at the start of each getByTypeTtlLimit call, so it holds only the failure of
     * the latest read.
     */
    public volatile Throwable lastReadError;

    @Override
    public String getName() {
        return name;
    }

    /**
     * Suspending read in continuation-passing form: it returns COROUTINE_SUSPENDED when a step
     * suspends, and is called again with the same continuation, whose label selects the step to
     * resume. The result is a list of CacheEntry, or an empty list if any Exception occurred.
     */
    @Override
    public Object getByTypeTtlLimit(
            LoadStats stats, List entries,
            Continuation cont,
            int batchNum, long ttlMs, long limit, boolean refreshOnly
    ) {
        LoadStats currentStats = stats;
        // Reuse the continuation when this call is being resumed.
        GetByTypeContinuation state;
        // A set high bit in label marks a continuation already created for this call that is now
        // being resumed; subtracting Integer.MIN_VALUE clears that bit, leaving the step index.
        // Any other continuation is wrapped in a new state object starting at label 0.
        if (cont instanceof GetByTypeContinuation
                && (((GetByTypeContinuation) cont).label & 0x80000000) != 0) {
            state = (GetByTypeContinuation) cont;
            state.label -= Integer.MIN_VALUE;
        } else {
            state = new GetByTypeContinuation(this, cont);
        }
        Object result = state.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;

        // These locals live only until the next suspension, so every value used after a suspension
        // point is copied into state before it and read back in the label branches below.
        Set ids = null;
        long now = 0L;
        boolean useTtl = false;
        int totalSize = 0;
        int sizeLimit = 0;
        Collection loaded = null;
        Iterator pending = null;
        List deserialized = null;

        // First entry: the incoming result must not be a failure. The trace section opened here is
        // closed on both the normal and the throwing exit.
        if (label == 0) {
            ResultUtils.throwOnFailure(result);
            entries.size();
            lastReadError = null;
            if (CoroutineUtils.isTracingEnabled()) {
                TraceHelper.beginSection("ClipsOneCacheDataSource.getByTypeTtlLimitWithTransaction", 543597971);
            }
        } else if (label == 1 || label == 2) {
            sizeLimit = state.sizeLimit;
            totalSize = state.totalSize;
            useTtl = state.useTtl;
            now = state.cutoffMs;
            refreshOnly = state.refreshOnly;
            batchNum = state.batchNum;
            limit = state.limit;
            ttlMs = state.ttlMs;
            if (label == 2) {
                pending = (Iterator) state.iterator;
                loaded = (Collection) state.deserialized;
            }
            ids = (Set) state.ids;
            currentStats = (LoadStats) state.stats;
        } else if (label == 3) {
            batchNum = state.batchNum;
            deserialized = (List) state.loaded;
            ids = (Set) state.ids;
            currentStats = (LoadStats) state.stats;
        } else {
            throw CoroutineUtils.invalidStateError();
        }

        try {
            try {
                if (label != 3) {
                    if (label == 0) {
                        // TTL cutoff as an absolute time: with a current time of 10,000,000 and
                        // ttlMs 3,600,000, now is 6,400,000.
                        now = System.currentTimeMillis() - ttlMs;
                        UserSession session = this.userSession;
                        useTtl = CoroutineUtils.getBoolean(CoroutineUtils.getConfig(session, false), 36322422463938695L);
                        // An empty id set leaves idFilter null below, so the query then matches
                        // any row of this type.
                        if (entries.isEmpty()) {
                            ids = EmptySet.INSTANCE;
                        } else {
                            ids = CollectionUtils3.toSet(entries);
                        }
                        // Example: limit 10 and 3 distinct ids give 13. With useTtl, the query
                        // size becomes the larger of that and a configured value, so extra rows
                        // can be fetched ahead of the TTL filter; the result is trimmed back to
                        // limit further down.
                        totalSize = (int) limit + ids.size();
                        if (useTtl) {
                            sizeLimit = Math.max(CoroutineUtils.getInt(CoroutineUtils.getConfig(session, false), 36597905957784889L),
                                    totalSize);
                        } else {
                            sizeLimit = totalSize;
                        }
                        JsonIterables.logMarker(TraceUtils.getLogger(AppContextHolder.context),
                                "REELS_FLASH_CACHE_LOAD_STORAGE_", "_START", batchNum);
                        OneCacheRoom room = this.storage;
                        List tables = Collections.singletonList(ONECACHE_TABLE_NAME);
                        long cutoff = CollectionUtils2.toTimestamp(now);
                        PredicateWrapper idFilter = ids.isEmpty() ? null : new PredicateWrapper(ids, 242);
                        FeedQueryDefault query = new FeedQueryDefault(null, tables, null, idFilter, sizeLimit, cutoff);
                        // All locals are saved and label set to 1 before the query, so a resume at
                        // label 1 finds them restored.
                        state.stats = stats;
                        state.ids = ids;
                        state.ttlMs = ttlMs;
                        state.limit = limit;
                        state.batchNum = batchNum;
                        state.refreshOnly = refreshOnly;
                        state.cutoffMs = now;
                        state.useTtl = useTtl;
                        state.totalSize = totalSize;
                        state.sizeLimit = sizeLimit;
                        state.label = 1;
                        result = room.query(query);
                    } else if (label == 1) {
                        // When resumed at label 1, the query rows arrive as the continuation
                        // result and are iterated below.
                        ResultUtils.throwOnFailure(result);
                    }

                    if (label != 2) {
                        ArrayList<Object> filtered = CoroutineUtils.newArrayList();
                        for (Object stored : (Iterable) result) {
                            OneCacheItem entity = (OneCacheItem) stored;
                            // With useTtl off, every returned row is kept unchanged.
                            if (useTtl) {
                                // Keep only items delivered after the TTL cutoff.
                                String metadata = entity.entity.metadata;
                                boolean parsed;
                                long deliveredAtMs = 0L;
                                // Missing, empty or unparsable metadata counts as a delivery time
                                // of 0, so such rows are dropped whenever the cutoff is zero or
                                // positive.
                                if (metadata != null && metadata.length() != 0) {
                                    try {
                                        JSONObject json = CollectionHelper.parseJson(metadata);
                                        json.optDouble("csr_cache_score", Double.NEGATIVE_INFINITY);
                                        json.optDouble("top_rank_csr_cache_score", Double.NEGATIVE_INFINITY);
                                        json.optDouble("blending_csr_cache_score", Double.NEGATIVE_INFINITY);
                                        json.optInt("csr_channel_type", 0);
                                        json.optLong("ranked_at_ms", 0L);
                                        deliveredAtMs = json.optLong("delivered_at_ms", 0L);
                                        parsed = true;
                                    } catch (Exception metadataEx) {
                                        Logger.warn("ClipsOneCacheEntityProductMetadata",
                                                StringFormatter.concat("fromJson failed, ignoring metadata: ",
                                                        metadataEx.getMessage()));
                                        parsed = false;
                                    }
                                } else {
                                    parsed = false;
                                }
                                // The comparison is strict: with now at 6,400,000, a row delivered
                                // at 6,400,000 is dropped and one at 6,400,001 is kept.
                                if ((parsed ? deliveredAtMs : 0L) <= now) {
                                    continue;
                                }
                            }
                            filtered.add(stored);
                        }
                        AppContext context = AppContextHolder.context;
                        JsonIterables.logMarker(TraceUtils.getLogger(context), "REELS_FLASH_CACHE_LOAD_STORAGE_", "_END", batchNum);
                        JsonIterables.logMarker(TraceUtils.getLogger(context), "REELS_FLASH_CACHE_LOAD_DESERIALIZATION_", "_START", batchNum);
                        // Keeps the first limit rows that passed the filter, in query order; limit
                        // is narrowed to int here.
                        List trimmed = CollectionUtils3.take(filtered, (int) limit);
                        loaded = CoroutineUtils.newArrayList();
                        pending = trimmed.iterator();
                    } else {
                        ResultUtils.throwOnFailure(result);
                        CacheEntry entry = (CacheEntry) result;
                        if (entry != null) {
                            loaded.add(entry);
                        }
                    }

                    // Rows are converted one at a time, and the full state is saved before each
                    // toCacheEntry call, so a suspension at any row resumes at label 2 without
                    // losing progress.
                    while (pending.hasNext()) {
                        OneCacheItem entity = (OneCacheItem) pending.next();
                        state.stats = currentStats;
                        state.ids = ids;
                        state.loaded = null;
                        state.deserialized = loaded;
                        state.iterator = pending;
                        state.ttlMs = ttlMs;
                        state.limit = limit;
                        state.batchNum = batchNum;
                        state.refreshOnly = refreshOnly;
                        state.cutoffMs = now;
                        state.useTtl = useTtl;
                        state.totalSize = totalSize;
                        state.sizeLimit = sizeLimit;
                        state.label = 2;
                        Object next = entity.toCacheEntry(state);
                        if (next == suspended) {
                            return suspended;
                        }
                        CacheEntry entry = (CacheEntry) next;
                        // A null conversion is skipped, so the returned list can be shorter than
                        // the trimmed row list.
                        if (entry != null) {
                            loaded.add(entry);
                        }
                    }

                    deserialized = (List) loaded;
                    // The batch request runs only for a non-empty result when refreshOnly is
                    // false. Label 3 is saved first so that a resume skips straight to the final
                    // logging with the saved list.
                    if (!refreshOnly && !deserialized.isEmpty()) {
                        Integer sessionId = SessionUtils.getId(this.userSession);
                        CoroutineScopeHolder2 dispatcher = Dispatchers2.dispatcher;
                        BatchRequest request = new BatchRequest(deserialized, sessionId, null, 26);
                        state.stats = currentStats;
                        state.ids = ids;
                        state.loaded = deserialized;
                        state.deserialized = null;
                        state.iterator = null;
                        state.ttlMs = ttlMs;
                        state.limit = limit;
                        state.batchNum = batchNum;
                        state.refreshOnly = refreshOnly;
                        state.cutoffMs = now;
                        state.useTtl = useTtl;
                        state.totalSize = totalSize;
                        state.sizeLimit = sizeLimit;
                        state.label = 3;
                        if (CoroutineLauncher3.withContext(state, dispatcher, request) == suspended) {
                            return suspended;
                        }
                    }
                } else {
                    // Resume at label 3: the batch request must have completed without failure;
                    // the list comes from state.
                    ResultUtils.throwOnFailure(result);
                }

                JsonIterables.logMarker(TraceUtils.getLogger(AppContextHolder.context),
                        "REELS_FLASH_CACHE_LOAD_DESERIALIZATION_", "_END", batchNum);
                deserialized.size();
                ids.size();
                // Stats are optional. The loaded count is recorded under "num_load_batch" joined
                // with the batch number.
                if (currentStats != null) {
                    int loadedCount = deserialized.size();
                    currentStats.record(StringFormatter.concatWithInt("num_load_batch", batchNum), loadedCount);
                }
            } catch (Exception e) {
                lastReadError = e;
                CachedFieldReader.logError("Failed to get by type: ", e.getMessage(), LOG_TAG, e);
                if (currentStats != null) {
                    currentStats.record(StringFormatter.concatWithInt("load_failed_batch", batchNum), 1);
                }
                deserialized = EmptyList2.INSTANCE;
            }
        } catch (Throwable t) {
            if (CoroutineUtils.isTracingEnabled()) {
                TraceHelper.endSection(-665815619);
            }
            throw t;
        }
        if (CoroutineUtils.isTracingEnabled()) {
            TraceHelper.endSection(411786116);
        }
        return deserialized;
    }

    /**
     * Always returns Unit. Write failures are stored in lastWriteError and logged, not thrown; a
     * failure from the most-recent cache step happens outside the inner catch and propagates.
     */
    @Override
    public Object replaceAllMaintainOrder(List entries, Continuation continuation, long limit) {
        entries.size();
        List toStore = null;
        lastWriteError = null;
        if (CoroutineUtils.isTracingEnabled()) {
            TraceHelper.beginSection("ClipsOneCacheDataSource.replaceAllMaintainOrder", -1566338282);
        }
        try {
            // Behind a config flag, the most-recent cache is updated with the first entry whose
            // media value is non-null, or cleared if no entry has one.
            if (CoroutineUtils.getBoolean(CoroutineUtils.getConfig(this.userSession, false), 36318651477011298L)) {
                Object created = new MostRecentCacheFactory(this, 16).invoke();
                CacheEntry candidate = null;
                for (Object e : entries) {
                    if (((CacheEntry) e).media.getValue() != null) { candidate = (CacheEntry) e; break; }
                }
                MostRecentReelsCache cache = (MostRecentReelsCache) created;
                if (candidate != null) cache.update(candidate);
                else cache.clear();
            }

            try {
                // A limit of 0 means no truncation; otherwise the first limit entries are kept, so
                // limit 5 with 8 entries stores 5.
                toStore = limit == 0L ? entries : CollectionUtils3.take(entries, (int) limit);
                OneCacheRoom room = this.storage;
                // Inserts the rows first, then runs a CacheWriteTask through runWrite with a query
                // over the clips table.
                room.insertAll(toStore);
                ValueHolder holder = new ValueHolder(27);
                CacheStore store = this.cacheStore;
                List tables = Collections.singletonList(ONECACHE_TABLE_NAME);
                FeedQuery query = new FeedQuery(store, tables, holder);
                OneCacheRoom.runWrite(room, query, new CacheWriteTask(10, query, room));

                toStore.size();
                entries.size();
            } catch (Exception e) {
                lastWriteError = e;
                CachedFieldReader.logError("Failed to replace all maintain order: ", e.getMessage(), LOG_TAG, e);
            }
        } catch (Throwable t) {
            if (Systrace.A0F()) {
                TraceHelper.endSection(-868113843);
            }
            throw t;
        }
        if (Systrace.A0F()) {
            TraceHelper.endSection(2081320514);
        }

        // The disk check runs only after a write that succeeded, meaning toStore was assigned and
        // no error was recorded.
        Throwable writeError = lastWriteError;
        if (writeError == null && toStore != null) {
            int onDiskNotInCache = 0;
            // compareAndSet makes firstTime true for exactly one call over this object's life,
            // even across threads; later calls check only when nothing was written.
            boolean firstTime = diskCheckStarted.compareAndSet(false, true);
            // Compare what was written with the rows actually stored on disk.
            if (firstTime || toStore.isEmpty()) {
                try {
                    // Written ids go into a set, so duplicate entries count once.
                    AbstractCollection writtenIds = CollectionHelper.newHashSet();
                    Iterator storedIterator = toStore.iterator();
                    while (storedIterator.hasNext()) {
                        CoroutineResults.addNextId(writtenIds, storedIterator);
                    }

                    // Reads every stored row and keeps only the rows whose type is the clips table
                    // name, then collects their ids.
                    List onDiskRows = storage.dao.getAllRows();
                    ArrayList diskIds = CoroutineUtils.newArrayList();
                    for (Object row : onDiskRows) {
                        CoroutineUtils2.addIfEquals(((DatabaseRow) row).type, row, ONECACHE_TABLE_NAME, diskIds);
                    }
                    ArrayList diskRowKeys = CoroutineUtils.newArrayListSizedFor(diskIds);
                    Iterator rowIterator = diskIds.iterator();
                    while (rowIterator.hasNext()) {
                        diskRowKeys.add(((DatabaseRow) rowIterator.next()).id);
                    }

                    UserSession session = this.userSession;
                    Preconditions.checkNotNull(session, 0);
                    CacheMetricsLogger metrics = (CacheMetricsLogger) CoroutineUtils.getSessionScoped(session,
                            CacheMetricsLogger.class, new ClipsCacheFactory(session, 17));
                    // expected is the number of distinct written ids, actual the number of clips
                    // rows on disk, and onDiskNotInCache the number of disk ids not among those
                    // written. For example, writing {a, b} with a, b, c on disk gives 2, 3 and 1.
                    int expected = writtenIds.size();
                    int actual = diskRowKeys.size();
                    Iterator keyIterator = diskRowKeys.iterator();
                    while (keyIterator.hasNext()) {
                        // The increment checks for int overflow and throws instead of wrapping to
                        // a negative count.
                        if (!writtenIds.contains(CoroutineUtils.nextElement(keyIterator)) && ++onDiskNotInCache < 0) {
                            IndexUtils.throwCountOverflow();
                            throw ThrowHelper.createAndThrow();
                        }
                    }

                    String cacheName = name;
                    DiskCheckCallback callback = new DiskCheckCallback(firstTime, expected, actual, onDiskNotInCache, 1);
                    CacheMetricsLogger.logEvent(metrics, "fc_onecache_disk_check", cacheName,
                            CacheMetricsLogger.getContext(metrics), callback);
                } catch (Exception diskCheckEx) {
                    CachedFieldReader.logError("Disk check after write failed: ", diskCheckEx.getMessage(), LOG_TAG, diskCheckEx);
                }
            }
        }

        return Unit.INSTANCE;
    }

    /**
     * An empty list only clears lastWriteError. Otherwise the ids are removed from the index and
     * then the rows of this type are deleted; an Exception is recorded and logged, and Unit is
     * returned either way.
     */
    @Override
    public Object deleteByIds(List list, Continuation continuation) {
        lastWriteError = null;
        if (!list.isEmpty()) {
            list.size();
            if (CoroutineUtils.isTracingEnabled()) {
                TraceHelper.beginSection("ClipsOneCacheDataSource.deleteByIds", -1431538800);
            }
            try {
                try {
                    OneCacheRoom room = storage;
                    List tables = Collections.singletonList(ONECACHE_TABLE_NAME);
                    room.index.removeIds(list);
                    room.dao.deleteByIdsAndTypes(list, tables);
                } catch (Exception e) {
                    lastWriteError = e;
                    CachedFieldReader.logError("Failed to delete by ids: ", e.getMessage(), LOG_TAG, e);
                }
            } catch (Throwable t) {
                if (Systrace.A0F()) {
                    TraceHelper.endSection(627751905);
                }
                throw t;
            }
            if (Systrace.A0F()) {
                TraceHelper.endSection(-963355675);
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public Throwable getLastReadError() {
        return lastReadError;
    }

    @Override
    public Throwable getLastWriteError() {
        return lastWriteError;
    }
}
