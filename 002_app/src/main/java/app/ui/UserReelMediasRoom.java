/*
 * Reads and writes per-user reel media lists in a Room-backed disk cache, with tracing and
 * performance markers around each step. getByIds narrows the requested ids to those still listed
 * in the cache's in-memory index, runs a SQL query on user_reel_medias, and turns each stored blob
 * back into a media list by detecting gzip or zstd and parsing the JSON. store picks an executor
 * based on mobile config and schedules a cache write, which ends up calling insert. insert
 * serializes each user's media set to JSON, compresses it, builds one CacheEntry per user, and
 * passes the batch to the cache's write queue. Read failures give back a partial or empty map,
 * write failures are logged and mark the write target as failed, and cancellation is rethrown in
 * both.
 */
package app.ui;

import androidx.room.util.DBUtil__DBUtil_androidKt;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.systrace.Systrace;
import com.facebook.zstd.ZstdInputStream;
import com.facebook.zstd.ZstdOutputStream;
import com.dalnera.common.session.UserSession;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import redex.$StoreFenceHelper;

/**
 * Holds no state apart from the cache reference; every operation is a static method that takes the
 * room instance or the session explicitly.
 */
public final class UserReelMediasRoom {
    /**
     * Used by getByIds and insert for the DAO, serializer, in-memory index, write queue and TTL;
     * it must be set before either is called.
     */
    public ReelMediaCache cache;

    /**
     * Built once when the class loads and shared by every store call that does not take the
     * config-driven task runner path.
     */
    public static final BackgroundExecutor fallbackExecutor;

    static {
        // The config is filled in before the dispatcher is built, so the dispatcher is created
        // with the default thread factory.
        ExecutorConfig config = ExecutorConfig.create();
        config.threadFactory = ThreadFactories.DEFAULT;
        fallbackExecutor = new TaskDispatcher(config);
    }

    /**
     * Gets or creates the instance through CoreHelpers.getOrCreate, keyed by the session and this
     * class, so repeated calls with one session go through the same lookup.
     */
    public static final UserReelMediasRoom getInstance(UserSession userSession) {
        ServiceFactory factory = new ServiceFactory(userSession, 12);
        return (UserReelMediasRoom) CoreHelpers.getOrCreate(userSession, UserReelMediasRoom.class, factory);
    }

    /**
     * Returns user id to media list for the ids that are both in the in-memory index and found in
     * storage; the map is empty when none match, partial if reading stops part way, and only a
     * CancellationException propagates out of the loading step.
     */
    public static final Map getByIds(EventSink eventSink, UserReelMediasRoom room, Set<String> mediaIds) {
        mediaIds.size();
        ReelMediaCache cache = room.cache;
        Set<String> ids = mediaIds;

        if (CoreHelpers.isTracingEnabled()) {
            SystraceTracer.beginSection("UserReelMediasRoom.getByIds", -1187455164);
        }

        Map result;
        boolean queried;
        try {
            // Only ids still known to the in-memory index are loaded
            Set<String> cachedIds = new HashSet<>(mediaIds);
            // Works on a copy, so the caller's set is left unchanged by retainAll.
            Set<String> inMemoryKeys = cache.inMemory.keySet();
            cachedIds.retainAll(inMemoryKeys);

            // With no overlap there is no disk read at all; queried stays false, which selects the
            // trace end cookie later.
            if (cachedIds.isEmpty()) {
                result = EmptyMapHolder.INSTANCE;
                queried = false;
            } else {
                queried = true;
                // The map is created before the inner try, so when a later step throws, the
                // entries already parsed are still returned.
                result = MapFactory.newHashMap();
                try {
                    eventSink.record(FlashStoriesCacheLogger.buildMarkerKeyWithState(
                        Constants.DISK_READ_MARKER, "disk_read_io", true));

                    UserSession session = cache.userSession;
                    long configId = 36322405280465010L;
                    // When this flag is on, the query uses only the ids found in memory; otherwise
                    // it uses the full requested set, and any rows it returns for other ids are
                    // still placed in the result.
                    if (CoreHelpers.isExperimentEnabled(CoreHelpers.getUserConfig(session, false), configId)) {
                        ids = cachedIds;
                    }
                    configId = 36322405280268399L;

                    List<CacheEntry> entries;

                    // The two branches differ only in the freshness filter: one keeps rows whose
                    // expire_time is after the current time, the other keeps rows whose
                    // stored_time is after now minus the TTL.
                    if (CoreHelpers.isExperimentEnabled(CoreHelpers.getUserConfig(session, false), configId)) {
                        long now = System.currentTimeMillis();
                        ReelMediaDao dao = cache.dao;
                        StringBuilder builder = ObjectHelpers.newStringBuilder();
                        builder.append("\n    SELECT *\n    FROM user_reel_medias\n    WHERE id in (");
                        int idCount = ids.size();
                        SqlPlaceholders.append(builder, idCount);
                        // SqlPlaceholders adds one placeholder per id to the IN list, and the
                        // final "?" is the comparison value; for 3 ids this gives "id in (?,?,?)"
                        // followed by "expire_time > ?", bound through ReelMediaQuery together
                        // with now.
                        String sql = CoreHelpers.appendAndToString("?",
                            builder.append(")").append("\n").append("      AND expire_time > "));
                        entries = (List<CacheEntry>) DBUtil__DBUtil_androidKt.A04(dao.db,
                            new ReelMediaQuery(sql, ids, idCount, 6, now), true, false);
                    } else {
                        ReelMediaDao dao = cache.dao;
                        // Clamped at zero so a TTL longer than the clock value never gives a
                        // negative bound; for example, now 1,000,000 and ttlMs 600,000 give
                        // 400,000, so only rows stored after that point are kept.
                        long ttlThreshold = Math.max(0L, System.currentTimeMillis() - cache.ttlMs);
                        StringBuilder builder = ObjectHelpers.newStringBuilder();
                        builder.append("\n    SELECT *\n    FROM user_reel_medias\n    WHERE id in (");
                        int idCount = ids.size();
                        SqlPlaceholders.append(builder, idCount);
                        String sql = CoreHelpers.appendAndToString("?",
                            builder.append(")").append("\n").append("      AND stored_time > "));
                        entries = (List<CacheEntry>) DBUtil__DBUtil_androidKt.A04(dao.db,
                            new ReelMediaQuery(sql, ids, idCount, 7, ttlThreshold), true, false);
                    }

                    entries.size();
                    eventSink.record(FlashStoriesCacheLogger.buildMarkerKeyWithState(
                        Constants.DISK_READ_MARKER, "disk_read_io", false));
                    entries.size();
                    eventSink.record(FlashStoriesCacheLogger.buildMarkerKeyWithState(
                        Constants.DISK_READ_MARKER, "deserialization", true));

                    // Parse entries into result map
                    for (CacheEntry entry : entries) {
                        // Each row supplies a user id and its possibly compressed JSON blob.
                        String key = entry.key;
                        byte[] payload = entry.payload;

                        List medias;
                        MediaSerializer serializer = cache.serializer;
                        if (Systrace.A0F()) {
                            SystraceTracer.beginSection("MediaSerializer.deserializeMedias", 244742341);
                        }

                        int traceCookie;
                        try {
                            try {
                                byte[] data;
                                CompressionType compType;
                                // Detect gzip (0x1f8b) or zstd (0x28b52ffd) magic bytes
                                if (payload.length < 4) {
                                    compType = CompressionType.NONE;
                                } else {
                                    // Bytes are masked to unsigned before shifting; the gzip
                                    // header 0x1f 0x8b gives 31 << 8 | 139 = 8075.
                                    int byte1 = payload[0] & 0xFF;
                                    int byte2 = payload[1] & 0xFF;
                                    int magic = (byte1 << 8) | byte2;
                                    if (magic == 8075) {
                                        compType = CompressionType.GZIP;
                                    } else {
                                        int zByte1 = payload[2] & 0xFF;
                                        int zByte2 = payload[3] & 0xFF;
                                        // The zstd check runs only when the first two bytes are
                                        // not gzip; payloads shorter than four bytes are never
                                        // checked and are treated as uncompressed.
                                        if (byte1 == 40 && byte2 == 181 && zByte1 == 47 && zByte2 == 253) {
                                            compType = CompressionType.ZSTD;
                                        } else {
                                            compType = CompressionType.NONE;
                                        }
                                    }
                                }

                                // Uncompressed data is used as is, while gzip and zstd payloads
                                // are fully read into a new byte array; the streams are closed by
                                // try-with-resources even when reading fails.
                                switch (compType.ordinal()) {
                                    case 0:
                                        data = payload;
                                        break;
                                    case 1:
                                        try (ByteArrayInputStream bais = new ByteArrayInputStream(payload);
                                             GZIPInputStream gis = new GZIPInputStream(bais)) {
                                            data = InputStreamHelpers.readAll(gis);
                                        }
                                        break;
                                    default:
                                        try (ByteArrayInputStream bais2 = new ByteArrayInputStream(payload);
                                             ZstdInputStream zis = new ZstdInputStream(bais2, 4096)) {
                                            data = InputStreamHelpers.readAll(zis);
                                        }
                                        break;
                                }

                                // The parser is built from the serializer's factory and reads the
                                // decompressed JSON, whose layout is the {"medias": [...]} object
                                // written by insert.
                                JsonParserImpl parser = JsonParserImpl.FACTORY.createParser(serializer.factory, data);
                                MediaListResponse response =
                                    (MediaListResponse) MediaListParser.INSTANCE.parseFromJsonParser(parser);
                                // A null parse result is stored as an empty list, so the user id
                                // still appears in the result and is not evicted below.
                                if (response == null) {
                                    medias = EmptyListHolder.INSTANCE;
                                    traceCookie = 560513694;
                                } else {
                                    medias = response.medias;
                                    traceCookie = -379606366;
                                }
                            } catch (Exception e) {
                                // A blob that cannot be read yields an empty list
                                MiscHelpers.logError("Error deserializing medias: ", e.getMessage(), "MediaSerializer", e);
                                medias = EmptyListHolder.INSTANCE;
                                traceCookie = 1401003599;
                            }
                        } catch (Throwable t) {
                            if (Systrace.A0F()) {
                                SystraceTracer.endSection(-1696681241);
                            }
                            throw t;
                        }
                        if (Systrace.A0F()) {
                            SystraceTracer.endSection(traceCookie);
                        }

                        // If the query returns the same key twice, the later row overwrites the
                        // earlier one.
                        medias.size();
                        ((HashMap) result).put(key, medias);
                    }

                    eventSink.record(FlashStoriesCacheLogger.buildMarkerKeyWithState(
                        Constants.DISK_READ_MARKER, "deserialization", false));

                    // Drop ids from the in-memory index that are no longer stored
                    for (String id : cachedIds) {
                        // An id that was in memory but returned no fresh row, because it expired
                        // or is missing on disk, is removed from the index so later calls skip it
                        // without a query.
                        if (!((HashMap) result).containsKey(id)) {
                            cache.inMemory.remove(id);
                        }
                    }
                } catch (Exception e) {
                    // Cancellation is rethrown so coroutine cancellation still works; all other
                    // failures are recorded and logged, and whatever is in result is returned.
                    if (e instanceof CancellationException) {
                        throw (CancellationException) e;
                    }
                    String tag = "UserReelMediasRoom";

                    try {
                        // A failure while recording is added as suppressed to the original
                        // exception, so logging continues with the first error.
                        eventSink.recordError(e);
                    } catch (Exception recordException) {
                        Suppressor.addSuppressed(e, recordException);
                    }

                    AppLogger.error(tag, "Failed to load user reel blob", e);

                    // The message also goes to the cache's logger session, in addition to the
                    // AppLogger line above.
                    AppHelpers.logUserReelMedias(
                        ReelMediaCache.getLoggerSession(cache),
                        "Failed to load user reel blob: ",
                        e.getMessage()
                    );
                }
            }
        } catch (Throwable t) {
            // Closes the trace section on any escaping throwable before rethrowing, so begin and
            // end stay paired.
            if (Systrace.A0F()) {
                SystraceTracer.endSection(689133205);
            }
            throw t;
        }

        if (Systrace.A0F()) {
            // The end cookie shows whether a disk query was attempted.
            SystraceTracer.endSection(queried ? 775396801 : -1429842471);
        }
        return result;
    }

    /**
     * Schedules an asynchronous write of the map under the given key and returns without waiting
     * for it; the only exceptions thrown here come from failing to schedule the work.
     */
    public static final void store(UserSession session, String key, Map<String, Set<MediaModel>> map) {
        MobileConfigUnsafeContext mobileConfig = (MobileConfigUnsafeContext) MobileConfigProvider.getContext(session);
        long configId = 36603880258017058L;
        long delayMs = mobileConfig.BqH(configId);

        long configId2 = 36322405280071788L;

        // The task runner is used only when the configured delay lies in [1, 2^31) and the second
        // flag is on; the upper bound keeps the int cast exact, and a delay of 0 or less sends the
        // write to the fallback executor.
        if (1L <= delayMs && delayMs < 2147483648L && mobileConfig.As7(configId2)) {
            TaskRunner taskRunner = ((ScopeContainer) CoreHelpers.getOrCreate(session, ScopeContainer.class,
                new DispatchLambda(session, (int) delayMs, 67))).taskRunner;
            // This path starts the cache write marker with a null timestamp, while the fallback
            // path passes System.nanoTime.
            FilterTarget target = FlashStoriesCacheLogger.getInstance(session).startCacheWrite(null, key);

            ActionRunnable operation = new ActionRunnable(41, target, map, session);
            ErrorRenderLambda errorCallback = new ErrorRenderLambda(target, 53);
            CancelLambda cancelCallback = new CancelLambda(target, 29);

            // Both flags are shared by the coroutine and its subscriber, and the handlers below
            // use the cancel flag when launch or subscribe throws.
            AtomicBoolean cancelFlag = new AtomicBoolean();
            AtomicBoolean completeFlag = new AtomicBoolean();

            try {
                ThreadCreationCoroutine coro = new ThreadCreationCoroutine(taskRunner, completeFlag, cancelFlag, null, operation, errorCallback);
                ObjectHelpers.launchCoroutine(coro, taskRunner.scope)
                    .subscribe(new SubscriberAction(30, cancelCallback, completeFlag, errorCallback, cancelFlag));
            } catch (Throwable e) {
                if (e instanceof CancellationException) {
                    TaskRunner.handleCancellation(cancelFlag, cancelCallback);
                    throw e;
                }
                TaskRunner.handleFailure(e, cancelFlag, errorCallback);
                throw e;
            }
        } else {
            BackgroundExecutor executor = fallbackExecutor;
            long timestamp = System.nanoTime();
            FilterTarget target = FlashStoriesCacheLogger.getInstance(session).startCacheWrite(timestamp, key);

            try {
                StoreTask task = new StoreTask(session, target, map);
                executor.execute(task);
            } catch (Throwable e) {
                // If handing off to the executor fails, the marker is failed only when it has not
                // already finished, so it is never ended twice; the exception is then rethrown.
                if (!target.isDone()) {
                    target.fail(e);
                }
                throw e;
            }
        }
    }

    /**
     * Runs on the write path: builds one CacheEntry per user, then queues every entry as a single
     * WriteTask, so a failure while building any user's entry queues nothing for the whole batch.
     */
    public static final void insert(FilterTarget target, UserReelMediasRoom room, Map<String, Set<MediaModel>> mediaByUserId) {
        mediaByUserId.size();
        ReelMediaCache cache = room.cache;

        if (CoreHelpers.isTracingEnabled()) {
            SystraceTracer.beginSection("UserReelMediasRoom.insert", 193165888);
        }

        try {
            try {
                // Read once, so every entry in the batch gets the same timestamp.
                long timestamp = System.currentTimeMillis();
                LinkedList<CacheEntry> cacheEntries = SharedHelpers.newLinkedList();

                // Tags read as "serialization_start" and similar, made by joining with "_".
                target.tag(StringParts.join("serialization", "_", "start"));

                Map<String, List<TaggedData>> itasFieldMap = CoreHelpers.newMap();

                Iterator<Map.Entry<String, Set<MediaModel>>> it =
                    CoreHelpers.entriesIterator(mediaByUserId);

                while (it.hasNext()) {
                    Map.Entry<String, Set<MediaModel>> mapEntry = CoreHelpers.nextEntry(it);
                    String userId = (String) ObjectHelpers.getEntryStringKey(mapEntry);
                    Set<MediaModel> mediaSet = (Set<MediaModel>) mapEntry.getValue();

                    // Build list with itas-android field extraction
                    List<TaggedData> taggedDataList = ListFactory.newArrayList(mediaSet);
                    // For each media the itas-android field is read and added as a TaggedData,
                    // after the copy of the set made on the line above.
                    for (MediaModel media : mediaSet) {
                        GraphQLData itasField = media.readField(-1432383123, "itas-android");

                        FieldKey fieldKey = CoreHelpers.newConfigKey("itas-android", -1432383123);
                        taggedDataList.add(new TaggedData(fieldKey, itasField));
                    }

                    itasFieldMap.put(userId, taggedDataList);

                    MediaSerializer serializer = cache.serializer;

                    // Each level copies the previous list and then adds one item per element of
                    // it; the next two loops do the same with different field ids.
                    List<TaggedNode> fields = ListFactory.newArrayList(taggedDataList);
                    Iterator<TaggedData> dataIt = taggedDataList.iterator();
                    while (dataIt.hasNext()) {
                        TaggedData data = dataIt.next();
                        GraphTree subNode = data.value.ETk(903487252);

                        FieldKey subNodeKey = CoreHelpers.newConfigKey("itas-android", -2126314613);
                        fields.add(new TaggedNode(subNodeKey, subNode));
                    }

                    List<TaggedField> deepFields = ListFactory.newArrayList(fields);
                    Iterator<TaggedNode> nodeIt = fields.iterator();
                    while (nodeIt.hasNext()) {
                        TaggedNode nodeData = nodeIt.next();
                        GraphTree deepNode = nodeData.value.ETk(2026822581);

                        FieldKey deepKey = CoreHelpers.newConfigKey("itas-android", -1958448660);
                        deepFields.add(new TaggedField(deepKey, deepNode));
                    }

                    List<Object> deepestFields = ListFactory.newArrayList(deepFields);
                    Iterator<TaggedField> fieldIt = deepFields.iterator();
                    while (fieldIt.hasNext()) {
                        // Each value from the iterator goes through NullSentinel.orElse with an
                        // ExperimentArgs argument and must pass the null check before it is added.
                        Object value = NullSentinel.orElse(
                            MiscHelpers.nextValue(fieldIt),
                            new ExperimentArgs(627)
                        );

                        NullChecks.checkNotNull(value);
                        deepestFields.add(value);
                    }

                    // This comma-joined string is stored as the entry's mediaIds column, separate
                    // from the JSON payload.
                    String medias = MutableCollectionUtilsKt.joinToString(",", deepestFields);

                    if (Systrace.A0F()) {
                        SystraceTracer.beginSection("MediaSerializer.serializeMedias", 925920471);
                    }

                    byte[] data;
                    try {
                        List<MediaModel> mediasList = ObjectHelpers.newArrayList(mediaSet);

                        // Format: {"medias": [...]}
                        MediaListResponse response = new MediaListResponse(0);
                        response.medias = mediasList;

                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        // The byte array is read only after this try block has closed the writer.
                        try (JsonOutput writer = CoreHelpers.newJsonWriter(
                            new OutputStreamWriter(baos)
                        )) {
                            SharedHelpers.isEnabled(
                                CoreHelpers.getMobileConfig(serializer.factory),
                                36322405279219810L
                            );

                            writer.writeStartObject();
                            JsonFieldReader.writeArrayField(writer, "medias");

                            List<MediaModel> mediasList2 = response.medias;
                            for (MediaModel m : mediasList2) {
                                ItemParser.writeMedia(writer, m);
                            }

                            writer.endArray();
                            writer.endObject();
                        }

                        byte[] bytes = baos.toByteArray();

                        // The compression setting comes from the serializer, so entries in one
                        // batch all use the same format, and getByIds detects the format from the
                        // bytes' magic numbers.
                        CompressionType compressionType = (CompressionType) serializer.compression.getValue();

                        // Compress data
                        switch (compressionType.ordinal()) {
                            case 0:
                                data = bytes;
                                break;
                            case 1:
                                try (ByteArrayOutputStream baos2 = new ByteArrayOutputStream()) {
                                    // The gzip stream is closed before toByteArray so its trailer
                                    // is written; a stream that is still open would give a
                                    // truncated blob.
                                    try (GZIPOutputStream gzip = new GZIPOutputStream(baos2)) {
                                        gzip.write(bytes);
                                    }
                                    data = baos2.toByteArray();
                                }
                                break;
                            case 2:
                                try (ByteArrayOutputStream baos3 = new ByteArrayOutputStream()) {
                                    // The zstd stream is flushed and closed before the bytes are
                                    // taken, so the frame is complete.
                                    try (ZstdOutputStream zstd = new ZstdOutputStream(baos3)) {
                                        zstd.write(bytes);
                                        zstd.flush();
                                    }
                                    data = baos3.toByteArray();
                                }
                                break;
                            default:
                                // Any other compression ordinal throws an IllegalStateException,
                                // which fails the write through the outer catch.
                                throw CoreHelpers.createIllegalState();
                        }
                    } catch (Throwable e) {
                        if (Systrace.A0F()) {
                            SystraceTracer.endSection(1903681580);
                        }
                        throw e;
                    }

                    if (Systrace.A0F()) {
                        SystraceTracer.endSection(-1105764832);
                    }

                    // Latest taken-at time among the user's medias
                    Iterator<MediaModel> maxIt = mediaSet.iterator();
                    long maxTakenAt;
                    // An empty media set has no maximum, so this throws, the outer catch fails the
                    // target, and no entries from this call are written.
                    if (!maxIt.hasNext()) {
                        throw new NoSuchElementException();
                    }

                    MediaModel firstMedia = maxIt.next();
                    maxTakenAt = MediaTimestamps.toTimestamp(ModelResolver.resolve(firstMedia));

                    while (maxIt.hasNext()) {
                        MediaModel m = maxIt.next();
                        long takenAt = MediaTimestamps.toTimestamp(ModelResolver.resolve(m));
                        if (maxTakenAt < takenAt) {
                            maxTakenAt = takenAt;
                        }
                    }

                    // Checked just before the entry is built; a null here fails the whole batch
                    // through the outer catch.
                    CoreHelpers.checkAllNotNull(userId, medias, data);

                    // Create cache entry
                    CacheEntry entry = new CacheEntry();
                    // The entry holds the user id, the joined field string, the compressed blob,
                    // the shared write time and the newest taken-at time of the set.
                    entry.key = userId;
                    entry.mediaIds = medias;
                    entry.payload = data;
                    entry.timestamp = timestamp;
                    entry.maxTakenAt = maxTakenAt;

                    $StoreFenceHelper.DUMMY_VOLATILE = 0;

                    cacheEntries.add(entry);
                }

                // End serialization marker
                int itemCount = mediaByUserId.size();
                target.tag(StringParts.join("serialization", "_", "end"));

                // Annotating under the target's lock, and only while it has not ended, avoids
                // adding data to a marker that another thread has already closed.
                synchronized (target.lock) {
                    if (!target.ended) {
                        target.markerSink.markerAnnotate(
                            837561145,
                            target.markerId,
                            "num_total_items",
                            itemCount
                        );
                    }
                }

                // Start disk write
                target.tag(StringParts.join("disk_write", "_", "start"));

                // The entries and the itas field map are handed to the cache's write queue.
                WriteTask writeTask = new WriteTask(cache, cacheEntries, itasFieldMap);
                cache.writeQueue.execute(writeTask);

                // End disk write marker
                mediaByUserId.size();
                target.tag(StringParts.join("disk_write", "_", "end"));

                // Complete cache write
                target.end(LayoutInflaterUtils.getLabel(1459), (short) 2);

            } catch (Exception e) {
                // For a cancellation the marker is failed first and then the exception is
                // rethrown; other exceptions fail the marker, are logged, and are not rethrown.
                if (e instanceof CancellationException) {
                    target.fail(e);
                    throw (CancellationException) e;
                }

                String errorTag = "UserReelMediasRoom";
                AppLogger.error(errorTag, "Failed to store user reel blob", e);

                // Failing the target closes the cache write marker that store started for this
                // write.
                target.fail(e);

                AppHelpers.logUserReelMedias(
                    ReelMediaCache.getLoggerSession(cache),
                    "Failed to store user reel blob: ",
                    e.getMessage()
                );
            }
        } catch (Throwable t) {
            // Ensures the section opened at the start is closed when an Error or a rethrown
            // cancellation escapes.
            if (Systrace.A0F()) {
                SystraceTracer.endSection(-1828910677);
            }
            throw t;
        }

        if (Systrace.A0F()) {
            SystraceTracer.endSection(-1804923478);
        }
    }
}
