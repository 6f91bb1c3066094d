/*
 * Stores feed items in a Room-backed table and reads them back as parsed feed items. On a write,
 * thread items become cache entries and are inserted in one transaction. Depending on runtime
 * config flags, that insert also trims rows by age and ranking. A short key summary is then
 * rewritten in shared preferences. On a read, a recent-items query runs in a transaction, the raw
 * rows go to a callback, and the rows are parsed either all at once or only until a requested
 * count passes a filter. Each entry parsed or left unparsed on a read is recorded in entriesByKey
 * for getCacheStatus. The safeParse flag, refreshed on every queryRecentItems call, decides
 * whether a parse failure drops one entry or aborts the whole batch.
 */
package com.dalnera.barcelona.feed.data.cache

import X.CacheConfig
import X.CacheEntry2
import X.CacheEntryFactory
import X.CacheExplanation
import X.CacheInfoHolder
import X.CacheJob
import X.ErrorSupplier
import X.FeedItem
import X.FeedItemDaoImpl
import X.FeedItemType
import X.FeedQueryCallable
import X.GraphQLFieldKey
import X.GraphQLReader
import X.InsertAndTrimCallable
import X.InsertItemsCallable
import X.InsertJobItemsAndTrimCallable
import X.InsertJobItemsCallable
import X.IntConstants
import X.ItemsPage
import X.ItemsResult
import X.JsonSerializer2
import X.Logger
import X.LoggerHolder
import X.MobileConfigProvider
import X.PlaceholderBuilder
import X.QueryResult
import X.RankedRecentItemsQuery
import X.RankingMode
import X.RecentItemsQuery
import X.SortOrder2
import X.ThreadItemMapper
import X.ThreadParser
import X.ThreadPriorityRestorer
import X.TraceHelper
import android.os.Process
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.systrace.Systrace
import com.dalnera.api.schemas.Thread
import com.dalnera.common.session.UserSession
import dalvik.annotation.optimization.NeverInline
import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

class BarcelonaFeedCacheRoom {
    /**
     * Holds the preferences behind the "cache_info" summary that addItems reads through
     * CacheInfoHolder.readEntries and then rewrites.
     */
    public lateinit var cacheInfo: CacheInfoHolder
    public lateinit var userSession: UserSession
    public lateinit var feedItemDao: BarcelonaFeedItemDao
    public lateinit var cacheConfig: CacheConfig
    public lateinit var entryFactory: CacheEntryFactory
    /**
     * Maps an entry key to the last entry recorded for it. A later put for the same key replaces
     * the earlier one. Reads fill it, and getCacheStatus consults it.
     */
    public lateinit var entriesByKey: ConcurrentHashMap<String, CacheEntry2>
    /**
     * Incremented at the start of addItems, and of deleteItemsByIds when its id set is non-empty.
     */
    public lateinit var attemptCount: AtomicLong
    /**
     * Incremented in the finally blocks of deleteItemsByIds and addItems, so it advances whether
     * or not the guarded work threw.
     */
    public lateinit var failureCount: AtomicLong
    /**
     * Written by queryRecentItems before each read and read by every parse helper, so the value
     * from the latest query governs later parses, including parseEntities.
     */
    @Volatile
    public var safeParse: Boolean = false

    // Parses entries until `i` items pass the filter; the unparsed rest is only recorded.
    private fun partitionItems(list: List<CacheEntry2>, function1: (FeedItem) -> Boolean, i: Int): ItemsPage {
        val arrayList = ArrayList<FeedItem>()
        var i2 = 0
        // Example with five entries and i = 2, where entries 0 and 2 pass: the loop stops with i2
        // = 3, so remaining holds entries 3 and 4, nextIndex is 3 and totalCount is 5. Entries
        // that parse to null or fail the filter are consumed but not added.
        while (i2 < list.size && arrayList.size < i) {
            val feedItemParseAndRecordForRead = parseAndRecordForRead(list[i2])
            if (feedItemParseAndRecordForRead != null && function1.invoke(feedItemParseAndRecordForRead)) {
                arrayList.add(feedItemParseAndRecordForRead)
            }
            i2++
        }
        // toList gives the page its own list instead of a subList view backed by the caller's
        // list.
        val remaining = list.subList(i2, list.size).toList()
        // Unparsed entries are still recorded so that getCacheStatus can report them by key.
        for (cacheEntry2 in remaining) {
            entriesByKey.put(cacheEntry2.key, cacheEntry2)
        }
        val itemsPage = ItemsPage()
        itemsPage.items = arrayList
        itemsPage.totalCount = list.size
        itemsPage.nextIndex = i2
        itemsPage.remaining = remaining
        return itemsPage
    }

    /**
     * Without safeParse, a parse exception propagates to the caller, which in getItems ends in the
     * reported failure path. With safeParse, it is reported here and the entry is skipped as null
     * and left unrecorded. An entry that parses to null, such as a non-thread type, is still
     * recorded.
     */
    private fun parseAndRecordForRead(cacheEntry2: CacheEntry2): FeedItem? {
        if (safeParse) {
            try {
                val feedItemParseEntity = parseEntity(cacheEntry2)
                entriesByKey.put(cacheEntry2.key, cacheEntry2)
                return feedItemParseEntity
            } catch (th: Throwable) {
                reportReadFailure("parseAndRecordForRead", th)
                return null
            }
        }
        val feedItemParseEntity2 = parseEntity(cacheEntry2)
        entriesByKey.put(cacheEntry2.key, cacheEntry2)
        return feedItemParseEntity2
    }

    /**
     * Only THREAD entries are parsed, and any other type yields null. If the parser returns null,
     * the !! makes it an exception, which safeParse callers turn into a skipped entry.
     */
    private fun parseEntity(cacheEntry2: CacheEntry2): FeedItem? {
        if (cacheEntry2.type == FeedItemType.THREAD) {
            val thread = ThreadParser.parser.parseFromJsonParser(JsonSerializer2.parser.createParser(userSession, cacheEntry2.payload)) as Thread?
            return ThreadItemMapper.map(thread!!)
        }
        return null
    }

    /**
     * Despite its name, this writes entries inside a single transaction. The result is the count
     * the trimming callable returns, or 0 when trimming is off.
     */
    suspend fun queryItemsFromDb(cacheJob: CacheJob?, set: Set<CacheEntry2>, set2: Set<*>, j: Long): Int {
        var otherSet: Set<*> = set2
        val unsafeContext = MobileConfigProvider.getUnsafeContext(userSession, false) as MobileConfigUnsafeContext
        if (unsafeContext.Arc(36316903429906192L)) {
            val jBpe = unsafeContext.Bpe(36598378405170740L)
            // j is in milliseconds and the config value in hours. For example, j = 10_000_000 and
            // 2 hours give 10_000 - 7_200 = 2_800 seconds as the minimum stored age.
            val minStoredAge = j / 1000L - TimeUnit.HOURS.toSeconds(jBpe)
            val jBpe2 = unsafeContext.Bpe(36598378406678072L)
            val rankingModeId = unsafeContext.Bpe(36598378406743609L).toInt()
            // A configured id that matches no RankingMode falls back to RECENCY_THEN_RANK.
            val rankingMode = RankingMode.entries.firstOrNull { it.id == rankingModeId } ?: RankingMode.RECENCY_THEN_RANK
            val zArc = unsafeContext.Arc(2342159912643796753L)
            // The second set reaches the trimming callable only when it is non-empty and its own
            // flag is on. Otherwise an empty set is passed.
            if (set2.isEmpty() || !unsafeContext.Arc(36316903431020311L)) {
                otherSet = emptySet<Any>()
            }
            // Without a job, the general insert-and-trim callable runs. With a job, the job-scoped
            // variant runs instead. Both return their count from the transaction.
            if (cacheJob == null) {
                val daoImpl = feedItemDao as FeedItemDaoImpl
                return performInTransactionSuspending(daoImpl.database,
                        InsertAndTrimCallable(daoImpl, rankingMode, set, otherSet, jBpe2, minStoredAge, 0L, zArc))
            }
            val daoImpl = feedItemDao as FeedItemDaoImpl
            return performInTransactionSuspending(daoImpl.database,
                    InsertJobItemsAndTrimCallable(daoImpl, cacheJob, rankingMode, set, otherSet, jBpe2, minStoredAge, zArc))
        }
        // When trimming is off, items are only inserted, with or without the job, and the method
        // reports 0.
        if (cacheJob == null) {
            val daoImpl = feedItemDao as FeedItemDaoImpl
            performInTransactionSuspending(daoImpl.database, InsertItemsCallable(20, set, daoImpl))
        } else {
            val daoImpl = feedItemDao as FeedItemDaoImpl
            performInTransactionSuspending(daoImpl.database, InsertJobItemsCallable(7, cacheJob, daoImpl, set))
        }
        return 0
    }

    suspend fun queryRecentItems(list: List<*>, function1: ((Any?) -> Unit)?, i: Int, i2: Int, j: Long, z: Boolean): List<CacheEntry2> {
        // The cutoff is the device clock in seconds minus i2 hours. For example, i2 = 24 gives now
        // - 86_400. j is passed through to the query unchanged.
        val jCurrentTimeMillis = System.currentTimeMillis() / 1000L - TimeUnit.HOURS.toSeconds(i2.toLong())
        val session = userSession
        val unsafeContext = MobileConfigProvider.getUnsafeContext(session, false) as MobileConfigUnsafeContext
        // Refreshed on every call and captured in parseSafely, so the query and later parses use
        // the same setting.
        safeParse = unsafeContext.Arc(36316903430889237L)
        // The first flag forces RECENCY. Otherwise z selects RANKING_WEIGHT, and when neither
        // applies the order is UNORDERED.
        val sortOrder2 = if (unsafeContext.Arc(36316903429906192L)) SortOrder2.RECENCY else if (z) SortOrder2.RANKING_WEIGHT else SortOrder2.UNORDERED
        val parseSafely = safeParse
        // With no ranking callback, a plain query returns the rows. With one, the ranked query
        // runs and its rankedItems are handed to the callback before the rows are returned.
        if (function1 == null) {
            val daoImpl = feedItemDao as FeedItemDaoImpl
            return performInTransactionSuspending(daoImpl.database,
                    RecentItemsQuery(daoImpl, sortOrder2, session, list, i, j, jCurrentTimeMillis, parseSafely))
        }
        val daoImpl = feedItemDao as FeedItemDaoImpl
        val queryResult: QueryResult = performInTransactionSuspending(daoImpl.database,
                RankedRecentItemsQuery(daoImpl, sortOrder2, session, list, i, j, jCurrentTimeMillis, parseSafely))
        function1.invoke(queryResult.rankedItems)
        return queryResult.items
    }

    @NeverInline
    fun reportReadFailure(str: String, th: Throwable) {
        Logger.logError("BarcelonaFeedCacheRoom", "Failed to get feed items from cache", th)
        val report = LoggerHolder.reporter.startReport("BarcelonaFeedCacheRoom::$str", 817898032)
        if (report != null) {
            report.addExtra("message", th.message)
            report.report()
        }
    }

    /**
     * Counts rows of the given item types whose stored and media ages exceed the cutoff of now
     * minus i hours. One placeholder is added per list element.
     */
    suspend fun peekColdStartCacheInventory(list: List<*>, i: Int): Int {
        var intValue: Int
        try {
            val j = System.currentTimeMillis() / 1000L - TimeUnit.HOURS.toSeconds(i.toLong())
            val daoImpl = feedItemDao as FeedItemDaoImpl
            val builder = StringBuilder()
            builder.append("\n    SELECT COUNT(*)\n    FROM barcelona_user_feed_items\n    WHERE stored_age > ?\n      AND media_age > ?\n      AND item_type IN (")
            PlaceholderBuilder.appendPlaceholders(builder, list.size)
            val s = builder.append(")").append("\n").append("  ").toString()
            val result = performSuspending(daoImpl.database, true, false, FeedQueryCallable(daoImpl, s, list, 1, j))
            intValue = (result as Number).toInt()
        } catch (e: CancellationException) {
            throw e
        } catch (th: Throwable) {
            reportReadFailure("peekColdStartCacheInventory", th)
            intValue = 0
        }
        return intValue
    }

    /**
     * Explains an empty read from the newest media_age among rows stored up to j. The reason is
     * "no_rows" when no row matches. It is "rejected" when the newest media is still inside the
     * i-hour window, and "too_old" when it is not.
     */
    suspend fun explainEmptyFeedCache(list: List<*>, i: Int, j: Long): CacheExplanation? {
        try {
            val daoImpl = feedItemDao as FeedItemDaoImpl
            val builder = StringBuilder()
            builder.append("\n    SELECT MAX(media_age)\n    FROM barcelona_user_feed_items\n    WHERE stored_age > ?\n      AND stored_age <= ?\n      AND item_type IN (")
            PlaceholderBuilder.appendPlaceholders(builder, list.size)
            val s = builder.append(")").append("\n").append("  ").toString()
            val newestMediaAge = performSuspending(daoImpl.database, true, false, FeedQueryCallable(daoImpl, s, list, 0, j)) as Long?
            val reason: String
            val hoursOld: Long?
            if (newestMediaAge != null) {
                val nowSeconds = j / 1000L
                val minMediaAge = nowSeconds - TimeUnit.HOURS.toSeconds(i.toLong())
                val longValue = newestMediaAge.toLong()
                val age = nowSeconds - longValue
                // Example with j = 36_000_000 ms (36_000 s) and i = 6: minMediaAge = 14_400.
                // Newest media at 30_000 gives "rejected" and 1 hour. Newest at 10_000 gives
                // "too_old" and 26_000 / 3600 = 7 hours.
                reason = if (longValue > minMediaAge) "rejected" else "too_old"
                // Negative ages, where media is newer than j, are clamped to 0 hours.
                hoursOld = age.coerceAtLeast(0L) / 3600L
            } else {
                reason = "no_rows"
                hoursOld = null
            }
            return CacheExplanation(reason, hoursOld)
        } catch (e: CancellationException) {
            throw e
        } catch (e: RuntimeException) {
            Logger.logWarning("BarcelonaFeedCacheRoom", "Could not explain an empty feed cache read", e)
            return null
        }
    }

    /**
     * Each path queries rows, hands them to function12, and then partitions or fully parses them.
     * When there are more rows than i2 and function0 agrees, the result is an ItemsPage of at most
     * i2 filtered items. Otherwise it is an ItemsResult with every parsable row. Any failure other
     * than cancellation is reported, function02 runs, and an empty ItemsResult is returned.
     */
    suspend fun getItems(list: List<*>, function0: () -> Boolean, function02: (() -> Unit)?, function1: (FeedItem) -> Boolean,
            function12: (List<CacheEntry2>) -> Unit, function13: ((Any?) -> Unit)?, i: Int, i2: Int, i3: Int, j: Long, z: Boolean): Any {
        val itemsResult = ItemsResult()
        itemsResult.items = emptyList<FeedItem>()
        try {
            val session = userSession
            val zArc = (MobileConfigProvider.getUnsafeContext(session, false) as MobileConfigUnsafeContext).Arc(36312775961872417L)
            val iBpe = (MobileConfigProvider.getUnsafeContext(session, false) as MobileConfigUnsafeContext).Bpe(36594250938648157L).toInt()
            if (!zArc) {
                val rows = queryRecentItems(list, function13, i, i3, j, z)
                function12.invoke(rows)
                if (rows.size > i2 && function0.invoke()) {
                    return partitionItems(rows, function1, i2)
                }
                val result = ItemsResult()
                result.items = rows.mapNotNull { parseAndRecordForRead(it) }
                return result
            }
            val threadPriority = Process.getThreadPriority(Process.myTid())
            val intValue = iBpe
            // On Android, a lower priority number means a higher priority, so the thread is only
            // changed when the configured value is more favourable. For example, current 10 and
            // configured -2 runs at -2, while configured 10 or above runs unchanged.
            if (intValue >= threadPriority) {
                val rows = queryRecentItems(list, function13, i, i3, j, z)
                function12.invoke(rows)
                if (rows.size > i2 && function0.invoke()) {
                    return partitionItems(rows, function1, i2)
                }
                val result = ItemsResult()
                result.items = rows.mapNotNull { parseAndRecordForRead(it) }
                return result
            }
            if (Systrace.A0F()) {
                TraceHelper.beginSection("ScopedPriorityChange from priority=$threadPriority to priority=$intValue", -255579603)
            }
            // Runs the read at the configured priority and restores the previous one afterwards.
            val scopedResult: Any = try {
                ThreadPriorityRestorer.setThreadPriority(intValue, 1213487469)
                val page: Any = try {
                    val rows = queryRecentItems(list, function13, i, i3, j, z)
                    function12.invoke(rows)
                    if (rows.size > i2 && function0.invoke()) {
                        partitionItems(rows, function1, i2)
                    } else {
                        val result = ItemsResult()
                        result.items = rows.mapNotNull { parseAndRecordForRead(it) }
                        result
                    }
                } catch (th: Throwable) {
                    // The previous priority is restored before rethrowing, so a failed read never
                    // leaves the thread at the changed priority.
                    ThreadPriorityRestorer.setThreadPriority(threadPriority, -557040552)
                    throw th
                }
                ThreadPriorityRestorer.setThreadPriority(threadPriority, 1300664203)
                page
            } catch (th: Throwable) {
                // Closes the trace section on the failure path so that begin and end stay paired
                // before the outer catch reports the error.
                if (Systrace.A0F()) {
                    TraceHelper.endSection(1674361719)
                }
                throw th
            }
            if (Systrace.A0F()) {
                TraceHelper.endSection(54945842)
            }
            return scopedResult
        } catch (e: CancellationException) {
            throw e
        } catch (th: Throwable) {
            reportReadFailure("getItems", th)
            if (function02 != null) {
                function02.invoke()
            }
            return itemsResult
        }
    }

    /**
     * Same flow as getItems without partitioning: every parsable row is returned. Failures are
     * reported under the "getItems" tag, then function0 runs and an empty list is returned.
     */
    suspend fun getItemsScoped(list: List<*>, function0: (() -> Unit)?, function1: (List<CacheEntry2>) -> Unit, function12: ((Any?) -> Unit)?,
            i: Int, i2: Int, j: Long, z: Boolean): List<FeedItem> {
        val emptyItems = emptyList<FeedItem>()
        try {
            val session = userSession
            val zArc = (MobileConfigProvider.getUnsafeContext(session, false) as MobileConfigUnsafeContext).Arc(36312775961872417L)
            val iBpe = (MobileConfigProvider.getUnsafeContext(session, false) as MobileConfigUnsafeContext).Bpe(36594250938648157L).toInt()
            // A null priority means priority scoping is off, and the read runs on the thread as it
            // is.
            val number: Int? = if (zArc) iBpe else null
            if (number == null) {
                val rows = queryRecentItems(list, function12, i, i2, j, z)
                function1.invoke(rows)
                return rows.mapNotNull { parseAndRecordForRead(it) }
            }
            val threadPriority = Process.getThreadPriority(Process.myTid())
            val intValue = number
            if (intValue >= threadPriority) {
                val rows = queryRecentItems(list, function12, i, i2, j, z)
                function1.invoke(rows)
                return rows.mapNotNull { parseAndRecordForRead(it) }
            }
            if (Systrace.A0G(1L)) {
                TraceHelper.beginSection("ScopedPriorityChange from priority=$threadPriority to priority=$intValue", 431333852)
            }
            // Runs the read at the configured priority and restores the previous one afterwards.
            val items: List<FeedItem> = try {
                ThreadPriorityRestorer.setThreadPriority(intValue, -574318835)
                val parsed = try {
                    val rows = queryRecentItems(list, function12, i, i2, j, z)
                    function1.invoke(rows)
                    rows.mapNotNull { parseAndRecordForRead(it) }
                } catch (th: Throwable) {
                    // The original priority is restored on failure as well as on success.
                    ThreadPriorityRestorer.setThreadPriority(threadPriority, -1034315399)
                    throw th
                }
                ThreadPriorityRestorer.setThreadPriority(threadPriority, 262232635)
                parsed
            } catch (th: Throwable) {
                if (Systrace.A0F()) {
                    TraceHelper.endSection(1321789700)
                }
                throw th
            }
            if (Systrace.A0G(1L)) {
                TraceHelper.endSection(-222007650)
            }
            return items
        } catch (e: CancellationException) {
            throw e
        } catch (th: Throwable) {
            reportReadFailure("getItems", th)
            if (function0 != null) {
                function0.invoke()
            }
            return emptyItems
        }
    }

    /**
     * An empty set returns 0 before touching the DAO or either counter. Exceptions are logged and
     * reported and 0 is returned, while Errors and cancellation propagate.
     */
    suspend fun deleteItemsByIds(set: Set<*>): Int {
        if (set.isEmpty()) {
            return 0
        }
        attemptCount.incrementAndGet()
        var deletedCount = 0
        try {
            deletedCount = feedItemDao.deleteByIds(set)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.logError("BarcelonaFeedCacheRoom", "Failed to delete feed items by IDs", e)
            LoggerHolder.reporter.reportException(IntConstants.CACHE_ERROR_CATEGORY, "BarcelonaFeedCacheRoom::deleteItemsByIds", e, ErrorSupplier(e, 28))
        } finally {
            failureCount.incrementAndGet()
        }
        return deletedCount
    }

    @NeverInline
    fun getCacheStatus(str: String): String {
        // Returns the label of the last entry recorded for this key by a read, or "unknown" if
        // none was recorded.
        val cacheEntry2 = entriesByKey.get(str)
        return cacheEntry2?.label ?: "unknown"
    }

    /**
     * Unlike parseAndRecordForRead, this does not record entries in entriesByKey. Non-thread
     * entries are skipped as null.
     */
    fun parseEntities(list: List<CacheEntry2>): List<FeedItem> {
        // Without safeParse, the whole batch shares one try, so the first failure discards every
        // item already parsed and returns an empty list.
        if (!safeParse) {
            try {
                val arrayList = ArrayList<FeedItem>()
                val it = list.iterator()
                while (it.hasNext()) {
                    val itemParseEntity = parseEntity(it.next())
                    if (itemParseEntity != null) {
                        arrayList.add(itemParseEntity)
                    }
                }
                return arrayList
            } catch (th: Throwable) {
                reportReadFailure("parseEntities", th)
                return emptyList()
            }
        }
        // With safeParse, each entry is guarded separately, so one failure drops only that entry
        // and each failure is reported.
        val arrayList2 = ArrayList<FeedItem>()
        val it2 = list.iterator()
        while (it2.hasNext()) {
            val cacheEntry2 = it2.next()
            val feedItemParseEntity = try {
                parseEntity(cacheEntry2)
            } catch (th2: Throwable) {
                reportReadFailure("parseEntities", th2)
                null
            }
            if (feedItemParseEntity != null) {
                arrayList2.add(feedItemParseEntity)
            }
        }
        return arrayList2
    }

    /**
     * Only THREAD items become entries, using the computed type and id when the stored ones are
     * null. The returned count comes from queryItemsFromDb. Failures other than cancellation are
     * logged and reported and return 0.
     */
    suspend fun addItems(cacheJob: CacheJob?, collection: Collection<FeedItem>, set: Set<*>, z: Boolean): Int {
        attemptCount.incrementAndGet()
        try {
            try {
                val currentTimeMillis = System.currentTimeMillis()
                // LinkedHashSet keeps insertion order and drops entries the set considers equal.
                val newEntries = LinkedHashSet<CacheEntry2>()
                // The source label depends on which mode constant z selects: a nonzero constant
                // gives "feed_session", and zero gives "background_prefetch".
                val source = if ((if (z) IntConstants.ENABLED_MODE else IntConstants.DISABLED_MODE) != 0) "feed_session" else "background_prefetch"
                for (feedItem in collection) {
                    var itemType = feedItem.feedItemType
                    if (itemType == null) {
                        itemType = feedItem.computeFeedItemType()
                    }
                    if (itemType == FeedItemType.THREAD) {
                        val factory = entryFactory
                        val thread = feedItem.toThread()
                        var itemId = feedItem.itemId
                        if (itemId == null) {
                            itemId = feedItem.computeItemId()
                        }
                        val cacheEntry2 = factory.createEntry(thread, itemId, source, currentTimeMillis)
                        if (cacheEntry2 != null) {
                            newEntries.add(cacheEntry2)
                        }
                    }
                }
                val intValue = queryItemsFromDb(cacheJob, newEntries, set, currentTimeMillis)
                // Stores a short "key,value;" summary of the cached items, newest first, capped at 20 entries.
                val cacheInfoHolder = cacheInfo
                val map = CacheInfoHolder.readEntries(cacheInfoHolder)
                val builder = StringBuilder()
                val seenKeys = LinkedHashSet<String>()
                // Pairs from this batch are written first and keys already stored follow, so on
                // overlap the new value wins and takes the front position.
                for (feedItem in collection) {
                    val model = feedItem.graphQLModel()
                    if (model != null) {
                        val data = model.reinterpret(-189022580, "ig4a-instagram-schema")
                        val key = GraphQLReader.readField(data, GraphQLFieldKey(1), -1397164189) as String?
                        val longValue = (GraphQLReader.readField(data, GraphQLFieldKey(2), 329720043) as Number).toLong()
                        if (!key.isNullOrEmpty()) {
                            builder.append(key)
                            builder.append(",")
                            builder.append(longValue)
                            builder.append(";")
                            seenKeys.add(key)
                        }
                    }
                }
                for (entry in map.entries) {
                    if (!seenKeys.contains(entry.key)) {
                        builder.append(entry.key as String)
                        builder.append(",")
                        builder.append(entry.value as String)
                        builder.append(";")
                    }
                }
                val editor = cacheInfoHolder.prefs.edit()
                // Splitting on ";" after dropping trailing empties gives one pair per element. For
                // example, 3 new pairs and 25 stored ones sharing one key give 27 pairs, of which
                // the first 20 are kept.
                val entries = builder.toString().split(";").dropLastWhile { it.isEmpty() }
                editor.putString("cache_info", entries.subList(0, Math.min(entries.size, 20)).joinToString(";"))
                // apply commits the edit to memory at once and writes to disk asynchronously.
                editor.apply()
                newEntries.size
                return intValue
            } catch (e: CancellationException) {
                throw e
            } catch (th: Throwable) {
                Logger.logError("BarcelonaFeedCacheRoom", "Failed to add feed items to cache", th)
                val report = LoggerHolder.reporter.startReport("BarcelonaFeedCacheRoom::addItems", 817898032)
                if (report != null) {
                    report.addExtra("message", th.message)
                    report.report()
                }
                return 0
            }
        } finally {
            failureCount.incrementAndGet()
        }
    }
}
