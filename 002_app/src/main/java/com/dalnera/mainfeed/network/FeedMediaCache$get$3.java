/*
 * Reads one batch of cached feed items for a fetch reason, as a coroutine block that returns
 * without suspending. From the session's MobileConfig values it builds an age cutoff, a load
 * level, a row query with two item filters, a per-reason item cap, optional headload placement
 * rules and an optional prefetch time window. It then reads through the FeedMediaCache's
 * OneCacheRoom. If the room has a file blob store, rows are read from files and placed one at a
 * time under the headload rules. Otherwise rows come from a DAO query and are deserialized in
 * order. Both paths use the memory cache, stop at the cap, report counts to the query's metrics
 * reporter when there is one, and return the accepted decoded items.
 */
package com.dalnera.mainfeed.network;

import X.StringTable;
import X.StringFormatter;
import X.CoroutineUtils;
import X.IntConstants;
import X.TimeUtils;
import X.NumberBoxing;
import X.ResultUnwrapper;
import X.ErrorReporter;
import X.ThreadPriorityRestorer;
import X.AcceptorFunction;
import X.SuspendBlock;
import X.SuspendContinuation;
import X.MobileConfigProvider;
import X.LoggerHolder;
import X.ContextHolder;
import X.FeedMediaStore;
import X.FeedItemType;
import X.ResultUtils;
import X.ConfigResolver;
import X.ConfigResolverProvider;
import X.EmptyMapHolder;
import X.TraceHelper;
import X.SessionCallback;
import X.StateMapFunction;
import X.IntHolder;
import X.MapCasts;
import X.PreferencesStore;
import X.FeedQueryWithExperiment;
import X.FeedQueryDefault;
import X.FileBlobStore;
import X.MemoryCache2;
import X.MediaSerializer;
import X.TopPositionGuardrail;
import X.FeedQuery;
import X.ItemAcceptor;
import X.DatabaseRow;
import X.CacheEntry;
import X.QueryParamsBuilder;
import X.OneCacheRoom;
import X.NullChecks;
import X.PrefetchConfig;
import X.PrefetchConfigExtended;
import X.StoreCallback;
import X.CollectionUtils3;
import X.SumMerger;
import X.MathUtils;
import X.FetchReason;
import X.TimeWindowConfig;
import X.CacheMetricsReporter;
import X.PreferencesProvider;
import X.FeedLogger;
import X.FetchLoggingContext;
import X.ThunkCall;
import X.CachedItemFilter;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.systrace.Systrace;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Block for one cache read. create() copies the captured arguments onto a new continuation, and
 * invoke() runs invokeSuspend on that copy. The body returns its result directly and never hands
 * back a suspension marker.
 */
public final class FeedMediaCache$get$3 extends SuspendBlock implements Function1 {

    /**
     * Zero until the body runs. It is set to 1 before the read, and a call made with a non-zero
     * label only checks and returns the value passed in.
     */
    public int label;
    public final List feedItemTypes;
    public final FeedMediaCache cache;
    public final FetchReason fetchReason;
    /**
     * Caller's item cap. It is given to the query as is, but for some fetch reasons the read cap
     * is replaced by a config value further down.
     */
    public final int limit;

    public FeedMediaCache$get$3(FetchReason fetchReason, FeedMediaCache cache, List feedItemTypes, SuspendContinuation continuation, int limit) {
        super(1, continuation);
        this.cache = cache;
        this.fetchReason = fetchReason;
        this.limit = limit;
        this.feedItemTypes = feedItemTypes;
    }

    @Override
    public final SuspendContinuation create(final SuspendContinuation continuation) {
        return new FeedMediaCache$get$3(this.fetchReason, this.cache, this.feedItemTypes, continuation, this.limit);
    }

    @Override
    public final Object invoke(final Object obj) {
        return ((FeedMediaCache$get$3) ResultUnwrapper.cast(obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        try {
            List lastQueryRows = null;
            boolean queryHasMedia = false;
            boolean keepTopPositionAfterMixed = false;
            String lastFirstItemType = null;
            int minTopPosition = 0;
            int minGapSinceMixed = 0;
            boolean checkMediaPresence = false;
            boolean includeExploreStory = false;
            // A non-zero label means a resumed call. Since the body never suspends, there is
            // nothing to continue: a failed result is rethrown and any other value is returned
            // unchanged.
            if (this.label != 0) {
                ResultUtils.throwOnFailure(obj);
                return obj;
            }
            ResultUtils.throwOnFailure(obj);
            FeedMediaCache feedStoreController = this.cache;
            FetchReason fetchReason = this.fetchReason;
            int limit = this.limit;
            List feedItemTypes = this.feedItemTypes;
            String firstItemType = null;
            final UserSession userSession = feedStoreController.session;

            // Floor for the age cutoff. The config value is divided by 1000 before it is compared
            // with times in seconds.
            long minAgeSeconds = CoroutineUtils.getLong(CoroutineUtils.getContextHolder(userSession, false), 36601298979853261L) / 1000L;
            // Cutoff in seconds handed to both query classes: now minus a configured amount, but
            // never below the floor. Example: now 1,000,000 with an amount of 86,400 gives
            // 913,600; with a floor of 950,000 the cutoff becomes 950,000.
            long byAgeLimitSeconds = Math.max(System.currentTimeMillis() / 1000L
                    - CoroutineUtils.getLong(MobileConfigProvider.getMobileConfig(userSession, false), 36601298979787724L), minAgeSeconds);

            Object resolved = ConfigResolver.resolve(ConfigResolverProvider.get(), 573);

            MobileConfigUnsafeContext mobileConfig = (MobileConfigUnsafeContext) CoroutineUtils.getContextHolder(userSession, false);

            FeedMediaStore mediaStore;
            // The media store is only resolved when this flag is on. With the flag off, both
            // filters receive null in its place.
            if (mobileConfig.Arc(36325265730784996L)) {
                mediaStore = FeedMediaStore.of(userSession);
            } else {
                mediaStore = null;
            }

            boolean saveTypes = mobileConfig.Arc(36325265731505898L);
            // The two filters differ only in their first argument. They share the store, the
            // resolved value and the saveTypes flag, and both go to the query.
            CachedItemFilter primaryFilter = new CachedItemFilter(14, feedStoreController, mediaStore, resolved, saveTypes);
            CachedItemFilter secondaryFilter = new CachedItemFilter(15, feedStoreController, mediaStore, resolved, saveTypes);
            final ContextHolder contextHolder = CoroutineUtils.getContextHolder(feedStoreController.session, false);

            FetchReason coldStart = FetchReason.COLD_START_CACHE_READ;
            // Only cold-start and PTR cache reads count as head reads, and only head reads can get
            // the PRIORITIZED or EMPTY level.
            boolean isHeadRead = fetchReason == coldStart || fetchReason == FetchReason.PTR_CACHE_READ;
            MobileConfigUnsafeContext levelConfig = (MobileConfigUnsafeContext) contextHolder;
            Integer feedLoadLevel;
            // Flags are tested in order and the first match wins. Example: a non-head read with
            // the third flag on gets CONFIGURED when the fourth flag is off, and NORMAL when the
            // fourth flag is on.
            if (isHeadRead && levelConfig.Arc(36325265732095725L)) {
                feedLoadLevel = IntConstants.PRIORITIZED;
            } else if (isHeadRead && levelConfig.Arc(36325265730981606L)) {
                feedLoadLevel = IntConstants.EMPTY;
            } else if (levelConfig.Arc(36325265729998556L) && (isHeadRead || !levelConfig.Arc(36325265732620017L))) {
                feedLoadLevel = IntConstants.CONFIGURED;
            } else {
                feedLoadLevel = IntConstants.NORMAL;
            }

            // Headstart loads happen only on head reads, because EMPTY and PRIORITIZED are only
            // assigned there. They always use FeedQueryDefault, whatever the experiment flag says.
            boolean loadHeadstart = feedLoadLevel == IntConstants.EMPTY || feedLoadLevel == IntConstants.PRIORITIZED;

            FeedLogger feedLogger = feedStoreController.feedLogger;
            Integer level = IntConstants.NORMAL;
            NullChecks.checkParamNotNull(feedLogger, 0);
            NullChecks.checkParamNotNull(fetchReason, 1);
            // The logging context is always created at NORMAL level, whatever feedLoadLevel turned
            // out to be.
            final FetchLoggingContext fetchLoggingContext = new FetchLoggingContext(userSession, fetchReason, feedLogger, level);
            StoreCallback storeCallback = new StoreCallback(feedStoreController, fetchLoggingContext);

            FeedQuery feedQuery;
            // Both query classes receive identical arguments; the flag only chooses which class is
            // built.
            if (!loadHeadstart && mobileConfig.Arc(36318368018737274L)) {
                ArrayList typeNames = CoroutineUtils.copyList(feedItemTypes);
                for (FeedItemType feedItemType : (List<FeedItemType>) feedItemTypes) {
                    typeNames.add(feedItemType.name());
                }
                feedQuery = new FeedQueryWithExperiment(storeCallback, typeNames, primaryFilter, secondaryFilter, limit, byAgeLimitSeconds);
            } else {
                ArrayList typeNames = CoroutineUtils.copyList(feedItemTypes);
                for (FeedItemType feedItemType : (List<FeedItemType>) feedItemTypes) {
                    typeNames.add(feedItemType.name());
                }
                feedQuery = new FeedQueryDefault(storeCallback, typeNames, primaryFilter, secondaryFilter, limit, byAgeLimitSeconds);
            }

            // Reasons with ordinals 0–1 and 2–3 each take the cap from their own config value;
            // every other reason keeps the caller's cap. The query built above was already given
            // the caller's limit, so only itemCount below sees the replacement.
            int ordinal = fetchReason.ordinal();
            if (ordinal == 0 || ordinal == 1) {
                limit = (int) mobileConfig.Bpe(36599842994131150L);
            } else if (ordinal == 2 || ordinal == 3) {
                limit = (int) mobileConfig.Bpe(36599842994196687L);
            }

            boolean checkHeadload;
            // Headload placement rules apply only to head reads with this flag on. Otherwise
            // checkHeadload is false and the guard settings keep their defaults of false, 0 and
            // null.
            if (mobileConfig.Arc(36325265728949969L) && isHeadRead) {
                checkHeadload = true;
                PreferencesStore preferencesStore = PreferencesProvider.get();
                // Starts from "" so that a null preference still leaves a non-null string for the
                // comparisons below.
                lastFirstItemType = "";
                String storedType = preferencesStore.getString("last_headload_first_item_type", "");
                if (storedType != null) {
                    lastFirstItemType = storedType;
                }
                includeExploreStory = TimeUtils.getBooleanParam(CoroutineUtils.getContextHolder(userSession, false), userSession, 0, 36325265729277653L);
                keepTopPositionAfterMixed = TimeUtils.getBooleanParam(MobileConfigProvider.getMobileConfig(userSession, false), userSession, 0, 36325265730064093L);
                checkMediaPresence = CoroutineUtils.getBool(MobileConfigProvider.getMobileConfig(userSession, false), 36325265730195167L);
                minGapSinceMixed = CoroutineUtils.getInt(MobileConfigProvider.getMobileConfig(userSession, false), 36598021919739259L);
                // Minimum number of rows that must be picked before a mixed row may be placed.
                // getAndProcess logs the same value as top_pos_guardrail.
                minTopPosition = TopPositionGuardrail.get(userSession);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                checkHeadload = false;
            }

            ItemAcceptor itemAcceptor = new ItemAcceptor(feedStoreController);
            OneCacheRoom oneCacheRoom = feedStoreController.oneCacheRoom;
            TimeWindowConfig timeWindow = null;
            // Read again for the query params on every read, not only on head reads; a null
            // preference becomes "".
            String headloadFirstItemType = PreferencesProvider.get().getString("last_headload_first_item_type", "");
            if (headloadFirstItemType == null) {
                headloadFirstItemType = "";
            }
            boolean useFirstItemType = TimeUtils.getBooleanParam(CoroutineUtils.getContextHolder(userSession, false), userSession, 0, 36325265729343190L);
            boolean backfillEnabled = TimeUtils.getBooleanParam(MobileConfigProvider.getMobileConfig(userSession, false), userSession, 0, 36325265730129630L);
            boolean reorderEnabled = TimeUtils.getBooleanParam(MobileConfigProvider.getMobileConfig(userSession, false), userSession, 0, 36325265731243751L);
            long maxAgeSeconds = CoroutineUtils.getLong(MobileConfigProvider.getMobileConfig(userSession, false), 36606740708268673L);
            MobileConfigUnsafeContext windowConfig = (MobileConfigUnsafeContext) MobileConfigProvider.getMobileConfig(userSession, false);
            long windowCount;
            // The first flag with a positive count gives a PrefetchConfig. Failing that, the
            // second flag with a positive count and a threshold that is not <= 0 gives a
            // PrefetchConfigExtended; a NaN threshold also passes this test. Otherwise timeWindow
            // stays null. Example: count 20 with threshold 0.0 under the second flag leaves the
            // window null.
            if (windowConfig.Arc(36325265731702508L) && (windowCount = windowConfig.Bpe(36606740708465282L)) > 0L) {
                double fraction = MathUtils.normalize(windowConfig.BF9(37169690661946151L));
                PrefetchConfig prefetchConfig = new PrefetchConfig();
                timeWindow = prefetchConfig;
                prefetchConfig.count = windowCount;
                prefetchConfig.fraction = fraction;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else {
                MobileConfigUnsafeContext extendedConfig = (MobileConfigUnsafeContext) MobileConfigProvider.getMobileConfig(userSession, false);
                if (extendedConfig.Arc(36325265733209845L)) {
                    long count = extendedConfig.Bpe(36606740708465282L);
                    double threshold = extendedConfig.BF9(37169690663387944L);
                    if (count > 0L && !(threshold <= 0.0)) {
                        double fraction = MathUtils.normalize(extendedConfig.BF9(37169690661946151L));
                        PrefetchConfigExtended prefetchConfigExtended = new PrefetchConfigExtended();
                        timeWindow = prefetchConfigExtended;
                        prefetchConfigExtended.count = count;
                        prefetchConfigExtended.fraction = fraction;
                        prefetchConfigExtended.threshold = threshold;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                }
            }
            SessionCallback sessionCallback = new SessionCallback(userSession, 15);
            // The file path passes these params to queryRows and to onItemDropped. The DAO path
            // below does not use them.
            QueryParamsBuilder queryParams = new QueryParamsBuilder();
            queryParams.loadLevel = feedLoadLevel;
            queryParams.lastFirstItemType = headloadFirstItemType;
            queryParams.useFirstItemType = useFirstItemType;
            queryParams.backfillEnabled = backfillEnabled;
            queryParams.reorderEnabled = reorderEnabled;
            queryParams.maxAgeSeconds = maxAgeSeconds;
            queryParams.timeWindow = timeWindow;
            queryParams.sessionCallback = sessionCallback;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Read cap for both paths, boxed after the per-reason override above has been applied.
            Number itemCount = NumberBoxing.boxInt(limit);
            this.label = 1;

            FileBlobStore fileStore = oneCacheRoom.fileStore;
            // A file blob store selects the file path, which returns from inside this block;
            // without one, execution falls through to the DAO path.
            if (fileStore != null) {
                CacheMetricsReporter metricsReporter = feedQuery.metricsReporter;
                int maxItems = itemCount.intValue();
                UserSession roomSession = oneCacheRoom.session;
                // Two separate flags: enableMemoryCache controls writing decoded rows into the
                // memory cache, and readMemoryCache controls looking rows up in it. Either can be
                // on without the other.
                boolean enableMemoryCache = TimeUtils.getBooleanParam(CoroutineUtils.getContextHolder(roomSession, false), roomSession, 0, 36318368019654785L);
                boolean readMemoryCache = CoroutineUtils.getBool(MobileConfigProvider.getMobileConfig(roomSession, false), 36318368019720322L);
                // metaRows is never modified; it is used for the MEDIA scan and for the first-row
                // comparison. pending is a mutable copy that the loop consumes.
                List metaRows = OneCacheRoom.queryRows(queryParams, oneCacheRoom, feedQuery, "OneCacheRoom.getFromFiles-metaQuery", maxItems);
                if (metricsReporter != null) {
                    metricsReporter.onReadStart();
                }
                AbstractCollection results = CoroutineUtils.newArrayList();
                ArrayList pickedRows = CoroutineUtils.newArrayList();
                ArrayList pending = CollectionUtils3.toMutableList(metaRows);
                // One accept state is shared by every acceptor call during this read and is later
                // passed to the summary.
                LinkedHashMap acceptState = CoroutineUtils.newLinkedHashMap();
                long totalBytes = 0L;
                int decodeFailures = 0;
                int rejected = 0;
                int missing = 0;
                int memoryHits = 0;
                int replaced = 0;
                boolean progressed = false;
                // Rows held back by the headload rules are retried after a row has been picked.
                do {
                    // Each pass walks pending from its start. A pass that picks nothing ends the
                    // loop, and the rows it deferred remain in pending.
                    if (results.size() >= maxItems || pending.isEmpty()) {
                        break;
                    }
                    ArrayList deferred = CoroutineUtils.newArrayList();
                    progressed = false;
                    int index = 0;
                    while (index < pending.size() && results.size() < maxItems) {
                        DatabaseRow row = (DatabaseRow) pending.get(index);
                        // index is advanced before the row is handled, so it already points at the
                        // following row. onItemDropped and the merge after a pick both rely on
                        // this.
                        index++;
                        if (checkHeadload) {
                            NullChecks.checkNotNull(row);
                            boolean mixedPicked = false;
                            if (checkMediaPresence) {
                                // metaRows never changes here, so the MEDIA scan runs once per
                                // read and later rows reuse queryHasMedia.
                                if (lastQueryRows != metaRows) {
                                    queryHasMedia = false;
                                    for (Object candidate : metaRows) {
                                        if ("MEDIA".equals(((DatabaseRow) candidate).type)) {
                                            queryHasMedia = true;
                                            break;
                                        }
                                    }
                                    lastQueryRows = metaRows;
                                }
                                // mixedPicked is true once any picked row is MIXED_UNCONNECTED, or
                                // EXPLORE_STORY when includeExploreStory is on.
                                for (Object picked : pickedRows) {
                                    String pickedType = ((DatabaseRow) picked).type;
                                    if ("MIXED_UNCONNECTED".equals(pickedType) || includeExploreStory && "EXPLORE_STORY".equals(pickedType)) {
                                        mixedPicked = true;
                                        break;
                                    }
                                }
                            }
                            boolean allowed;
                            // With media checking on, if the query has no MEDIA row and no mixed
                            // row has been picked yet, every row passes.
                            if (checkMediaPresence && !queryHasMedia && !mixedPicked) {
                                allowed = true;
                            } else {
                                String rowType = row.type;
                                boolean rowIsMixed = "MIXED_UNCONNECTED".equals(rowType) || includeExploreStory && "EXPLORE_STORY".equals(rowType);
                                // Non-mixed rows always pass. A mixed row skips the guardrails
                                // only when includeExploreStory is on and the last headload began
                                // with END_OF_FEED_DEMARCATOR. Without includeExploreStory a mixed
                                // row can only be MIXED_UNCONNECTED, so the guardrails always
                                // apply to it.
                                if (rowIsMixed && (!"END_OF_FEED_DEMARCATOR".equals(lastFirstItemType) || !"EXPLORE_STORY".equals(rowType) && !includeExploreStory)) {
                                    // If the last headload began with a mixed row and
                                    // keepTopPositionAfterMixed is off, the top-position minimum
                                    // is waived; the gap rule still applies.
                                    boolean ignoreTopPosition = ("MIXED_UNCONNECTED".equals(lastFirstItemType) || includeExploreStory && "EXPLORE_STORY".equals(lastFirstItemType))
                                            && !keepTopPositionAfterMixed;
                                    int pickedCount = pickedRows.size();
                                    int lastMixedIndex = -1;
                                    // Walks backwards through the picked rows; nextIndex() right
                                    // after previous() gives the index of the last mixed row
                                    // picked, or -1 if none was found.
                                    ListIterator iterator = pickedRows.listIterator(pickedRows.size());
                                    while (iterator.hasPrevious()) {
                                        String pickedType = ((DatabaseRow) iterator.previous()).type;
                                        if ("MIXED_UNCONNECTED".equals(pickedType) || includeExploreStory && "EXPLORE_STORY".equals(pickedType)) {
                                            lastMixedIndex = iterator.nextIndex();
                                            break;
                                        }
                                    }
                                    // A row is deferred when fewer than minTopPosition rows have
                                    // been picked, or when fewer than minGapSinceMixed rows follow
                                    // the last mixed pick. Example: minGapSinceMixed 3, five
                                    // picks, last mixed row at index 2: the gap is 5-2-1 = 2, so
                                    // the row is deferred.
                                    allowed = !(!ignoreTopPosition && pickedCount < minTopPosition
                                            || lastMixedIndex != -1 && pickedCount - lastMixedIndex - 1 < minGapSinceMixed);
                                } else {
                                    allowed = true;
                                }
                            }
                            if (!allowed) {
                                // Deferred rows are neither read nor counted here. They are
                                // retried after the next pick, or reported as remaining.
                                deferred.add(row);
                                continue;
                            }
                        }
                        Object decoded;
                        // A memory hit skips the file read, the decode and the memory-cache write,
                        // and counts as a memory hit.
                        if (readMemoryCache) {
                            decoded = oneCacheRoom.memoryCache.get(row.key);
                        } else {
                            decoded = null;
                        }
                        if (decoded != null) {
                            memoryHits++;
                        } else {
                            // A missing file counts as missing. If onItemDropped puts a different
                            // row at index, that counts as replaced.
                            byte[] bytes = fileStore.read(row.key);
                            if (bytes == null) {
                                missing++;
                                Object nextBefore = CollectionUtils3.getOrNull(pending, index);
                                queryParams.onItemDropped(row, pending, index);
                                if (CollectionUtils3.getOrNull(pending, index) != nextBefore) {
                                    replaced++;
                                }
                                continue;
                            }
                            totalBytes += (long) bytes.length;
                            String key = row.key;
                            boolean eager = CoroutineUtils.isFlagSet(fileStore.config);
                            MediaSerializer serializer = oneCacheRoom.serializer;
                            // With the eager flag set, a decode exception is logged, the file is
                            // deleted and the row becomes a decode failure. Without the flag, the
                            // exception leaves this method.
                            if (!eager) {
                                decoded = serializer.decodeRow(row, bytes);
                            } else {
                                try {
                                    decoded = serializer.decodeRow(row, bytes);
                                } catch (Exception e) {
                                    ErrorReporter.logException(LoggerHolder.logger, "OneCacheRoom.decodeFailed.eager", e);
                                    fileStore.delete(key);
                                    decoded = null;
                                }
                            }
                            if (metricsReporter != null) {
                                // A decode result is reported only for rows decoded from files;
                                // memory hits are not reported here.
                                metricsReporter.onDecodeResult(CoroutineUtils.isNotNull(decoded));
                            }
                            if (decoded == null) {
                                decodeFailures++;
                                Object nextBefore = CollectionUtils3.getOrNull(pending, index);
                                queryParams.onItemDropped(row, pending, index);
                                if (CollectionUtils3.getOrNull(pending, index) != nextBefore) {
                                    replaced++;
                                }
                                continue;
                            }
                            if (enableMemoryCache) {
                                // The value is a pair of the rebuilt entry and the decoded item,
                                // keyed by row key, so later reads with readMemoryCache on can
                                // skip the file.
                                oneCacheRoom.memoryCache.put(row.key, CoroutineUtils.pairOf(OneCacheRoom.toEntry(row), decoded));
                            }
                        }
                        // On accept, pending becomes the rows after this one followed by the
                        // deferred rows, and scanning restarts at 0. Held-back rows are therefore
                        // checked again as soon as the picked count grows. Example: [A, B, C] with
                        // A deferred and B accepted becomes [C, A].
                        if (itemAcceptor.accept(decoded, new StateMapFunction(acceptState, 158))) {
                            results.add(decoded);
                            pickedRows.add(row);
                            pending = CollectionUtils3.toMutableList(CollectionUtils3.plus(pending.subList(index, pending.size()), deferred));
                            deferred.clear();
                            index = 0;
                            progressed = true;
                            continue;
                        }
                        // A row the acceptor rejects is counted as rejected and dropped, with the
                        // same replacement check as missing rows.
                        rejected++;
                        Object nextBefore = CollectionUtils3.getOrNull(pending, index);
                        queryParams.onItemDropped(row, pending, index);
                        if (CollectionUtils3.getOrNull(pending, index) != nextBefore) {
                            replaced++;
                        }
                    }
                    // Only rows deferred since the last pick are carried into the next pass. The
                    // loop repeats while a pass picked something.
                    pending = deferred;
                } while (progressed);
                // Counts the rows still deferred when reading stopped; rows not yet visited when
                // the cap was reached are not counted.
                int remaining = pending.size();
                // Counts picked rows per type, in the order each type first appears; the IntHolder
                // values are then replaced in place by their int values. Example: MEDIA,
                // MIXED_UNCONNECTED, MEDIA gives {MEDIA=2, MIXED_UNCONNECTED=1}.
                AbstractMap typeCounters = CoroutineUtils.newLinkedHashMap();
                Iterator pickedIterator = pickedRows.iterator();
                while (pickedIterator.hasNext()) {
                    String type = ((DatabaseRow) pickedIterator.next()).type;
                    Object counter = typeCounters.get(type);
                    if (counter == null && !typeCounters.containsKey(type)) {
                        counter = new IntHolder(0);
                    }
                    IntHolder intHolder = (IntHolder) counter;
                    intHolder.value++;
                    typeCounters.put(type, intHolder);
                }
                Iterator entries = CoroutineUtils.entryIterator(typeCounters);
                while (entries.hasNext()) {
                    Map.Entry entry = CoroutineUtils.nextEntry(entries);
                    NullChecks.checkNotNullMessage(entry, StringTable.get(523));
                    MapCasts.asMutableEntry(entry).setValue(((IntHolder) entry.getValue()).value);
                }
                Map typeCounts = MapCasts.asMutableMap(typeCounters);
                DatabaseRow firstPicked = (DatabaseRow) CollectionUtils3.firstOrNull(pickedRows);
                if (firstPicked != null) {
                    firstItemType = firstPicked.type;
                }
                // Compared only when something was picked. The value is false when, for example, a
                // guardrail deferred the first query row so that another row was picked first.
                Boolean firstTypeMatches = null;
                if (firstItemType != null) {
                    DatabaseRow firstRow = (DatabaseRow) CollectionUtils3.firstOrNull(metaRows);
                    Object firstRowType = null;
                    if (firstRow != null) {
                        firstRowType = firstRow.type;
                    }
                    firstTypeMatches = firstItemType.equals(firstRowType);
                }
                if (metricsReporter != null) {
                    metricsReporter.onSummaryStart();
                }
                if (firstTypeMatches != null) {
                    boolean matches = firstTypeMatches;
                    if (metricsReporter != null) {
                        metricsReporter.onFirstItemTypeMatch(matches);
                    }
                }
                if (metricsReporter != null) {
                    // The final argument tells whether the read reached its cap.
                    metricsReporter.onSummary(firstItemType, acceptState, typeCounts, missing, decodeFailures, remaining, rejected, memoryHits, replaced, totalBytes, results.size() >= maxItems);
                }
                results.size();
                return results;
            }

            // On the DAO path the rows come from the DAO query call. The trace section around it
            // is closed on both the normal and the throwing path.
            Function1 rowFilter = feedQuery.filter;
            CacheMetricsReporter metricsReporter = feedQuery.metricsReporter;
            ThunkCall daoQueryCall = new ThunkCall(63, feedQuery, oneCacheRoom);
            if (metricsReporter != null) {
                metricsReporter.onQueryStart();
            }
            if (CoroutineUtils.isTraceEnabled()) {
                TraceHelper.beginSection("OneCacheRoom.get-daoQuery", 539781410);
            }
            UserSession roomSession;
            List daoQuery;
            MediaSerializer serializer;
            MemoryCache2 memoryCache;
            try {
                roomSession = oneCacheRoom.session;
                daoQuery = (List) daoQueryCall.invoke();
                serializer = oneCacheRoom.serializer;
                memoryCache = oneCacheRoom.memoryCache;
                NullChecks.checkParamNotNull(daoQuery, 1);
                NullChecks.checkNotNullValue(memoryCache);
                new AtomicReference<>(null);
            } catch (Throwable e) {
                if (Systrace.A0F()) {
                    TraceHelper.endSection(-1817245118);
                }
                throw e;
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            if (Systrace.A0F()) {
                TraceHelper.endSection(-3241208);
            }
            daoQuery.size();
            if (metricsReporter != null) {
                metricsReporter.onCount(daoQuery.size());
            }
            // Unlike the file path, no accept state is kept across calls here, and the summary
            // receives an empty map in its place.
            AcceptorFunction acceptor = new AcceptorFunction(itemAcceptor, 257);
            int maxItems = itemCount.intValue();
            if (metricsReporter != null) {
                metricsReporter.onReadStart();
            }
            AbstractCollection items = CoroutineUtils.newArrayList();
            HashMap typeCounts = CoroutineUtils.newLinkedHashMap();
            if (Systrace.A0F()) {
                TraceHelper.beginSection("OneCacheRoom.get-deserialize", 1216580186);
            }
            long totalBytes = 0L;
            int missingCount = 0;
            int filteredOutCount = 0;
            try {
                Iterator iterator = daoQuery.iterator();
                while (iterator.hasNext()) {
                    CacheEntry entry = (CacheEntry) iterator.next();
                    // Entries matched by the query's filter are skipped before their bytes are
                    // counted and before any decode.
                    if (rowFilter != null && TimeUtils.testPredicate(entry, rowFilter)) {
                        continue;
                    }
                    totalBytes += (long) entry.data.length;
                    String target = StringTable.get(20);
                    Number priority;
                    // When this flag is on, the target priority is -4. It is applied only if that
                    // number is lower than the thread's current priority, which raises the
                    // priority. Example: a current priority of 0 is raised to -4 for this entry
                    // and then restored; a current priority of -8 is left as it is.
                    if (CoroutineUtils.getBool(CoroutineUtils.getSessionContext(roomSession), 36320824731449290L)) {
                        priority = -4;
                    } else {
                        priority = null;
                    }
                    if (CoroutineUtils.isTraceEnabled()) {
                        TraceHelper.beginSection("OneCacheRoom.get-deserialize-entity", 546996013);
                    }
                    Object decoded;
                    try {
                        int threadPriority = 0;
                        int targetPriority = 0;
                        boolean changePriority = false;
                        if (priority != null) {
                            threadPriority = android.os.Process.getThreadPriority(android.os.Process.myTid());
                            targetPriority = priority.intValue();
                            changePriority = targetPriority < threadPriority;
                        }
                        if (changePriority) {
                            if (Systrace.A0F()) {
                                TraceHelper.beginSection(StringFormatter.format(threadPriority, targetPriority, target, " to priority="), 346168309);
                            }
                            try {
                                // The old priority is restored after the decode, and also before
                                // rethrowing if the decode throws.
                                ThreadPriorityRestorer.setPriority(targetPriority, -501576576);
                                try {
                                    String key = entry.key;
                                    // Looks in the memory cache first and deserializes only on a
                                    // miss. Every non-null result is written back; this path does
                                    // not read the memory-cache flags.
                                    decoded = memoryCache.get(key);
                                    if (decoded == null) {
                                        decoded = serializer.deserialize(entry);
                                    }
                                    if (metricsReporter != null) {
                                        metricsReporter.onDecodeResult(decoded != null);
                                    }
                                    if (decoded != null) {
                                        memoryCache.put(key, CoroutineUtils.pairOf(entry, decoded));
                                    }
                                } catch (Throwable e) {
                                    ThreadPriorityRestorer.setPriority(threadPriority, 1102212983);
                                    throw e;
                                }
                                ThreadPriorityRestorer.setPriority(threadPriority, -422157367);
                            } catch (Throwable e) {
                                if (Systrace.A0F()) {
                                    TraceHelper.endSection(1750667828);
                                }
                                throw e;
                            }
                            if (Systrace.A0F()) {
                                TraceHelper.endSection(50801423);
                            }
                        } else {
                            String key = entry.key;
                            decoded = memoryCache.get(key);
                            if (decoded == null) {
                                decoded = serializer.deserialize(entry);
                            }
                            if (metricsReporter != null) {
                                metricsReporter.onDecodeResult(decoded != null);
                            }
                            if (decoded != null) {
                                memoryCache.put(key, CoroutineUtils.pairOf(entry, decoded));
                            }
                        }
                    } catch (Throwable e) {
                        if (Systrace.A0F()) {
                            TraceHelper.endSection(1574915215);
                        }
                        throw e;
                    }
                    if (Systrace.A0F()) {
                        TraceHelper.endSection(932494284);
                    }
                    // A null decode counts as missing, and an entry the acceptor refuses counts as
                    // filtered out. Neither stops the loop.
                    if (decoded == null) {
                        missingCount++;
                        continue;
                    }
                    if (!CoroutineUtils.toBoolean(acceptor.invoke(decoded))) {
                        filteredOutCount++;
                        continue;
                    }
                    items.add(decoded);
                    String type = entry.type;
                    // Counts accepted entries per type by summing 1s. firstItemType becomes the
                    // type of the first accepted entry.
                    typeCounts.merge(type, 1, SumMerger.INSTANCE);
                    if (firstItemType == null) {
                        firstItemType = type;
                    }
                    if (items.size() >= maxItems) {
                        break;
                    }
                }
            } catch (Throwable e) {
                if (Systrace.A0F()) {
                    TraceHelper.endSection(-660599774);
                }
                throw e;
            }
            if (Systrace.A0F()) {
                TraceHelper.endSection(1444465259);
            }
            if (metricsReporter != null) {
                metricsReporter.onSummaryStart();
            }
            if (metricsReporter != null) {
                // Uses the file path's argument order: missingCount fills the decode-failure slot
                // and filteredOutCount the rejected slot. The counters that only the file path
                // tracks are passed as zero.
                metricsReporter.onSummary(firstItemType, EmptyMapHolder.EMPTY, typeCounts, 0, missingCount, 0, filteredOutCount, 0, 0, totalBytes, items.size() >= maxItems);
            }
            return items;
        } catch (Throwable thrown) {
            // Any throwable is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
