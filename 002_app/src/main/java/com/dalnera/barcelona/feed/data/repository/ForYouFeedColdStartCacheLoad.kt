/*
 * Loads the For You feed at cold start by choosing between a pending cache read and a network
 * load. loadFeedPosts works out a cache window from network quality and config and builds a
 * CacheRequest from it. If there is a pending read, readCacheEntry awaits it and checks its
 * payload through vendingOrchestrator.loadItems; otherwise loadFeedPosts falls back to
 * vendingOrchestrator.loadAndAppend. The resulting posts go into the shared inventory, and the
 * first page moves into the helper's vended posts. consumePrefetch empties
 * inventory.prefetchState, which scheduleRefresh also checks. All lateinit fields must be set
 * before any method runs.
 */
package com.dalnera.barcelona.feed.data.repository

import com.dalnera.barcelona.feed.data.cache.BarcelonaFeedCacheHandler
import com.dalnera.barcelona.feed.data.cache.ForYouFeedLocalDataSource
import com.dalnera.barcelona.feed.data.delivery.vending.ForYouVendingOrchestrator
import com.dalnera.barcelona.feed.data.delivery.vending.inventory.ForYouPostInventory
import common.CacheLoadScope
import common.CacheRead
import common.CacheReadRecord
import common.CacheReadResult
import common.CacheRequest
import common.CacheSplit
import common.CacheTelemetry
import common.CacheWindow
import common.FeedCacheState
import common.FeedConfig
import common.FeedConfigKeys
import common.FeedItem
import common.FeedListener
import common.FeedLogger
import common.FeedRequestTracker
import common.FeedScheduler
import common.FeedSchedulerConfig
import common.ForYouCacheKeys
import common.ItemLimits
import common.LogCategory
import common.LoggerHolder
import common.NetworkQuality
import common.PendingCacheRead
import common.StartupTraceShard
import common.TraceUtils
import common.TtrcTracker
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeUnit
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ForYouFeedColdStartCacheLoad {
  /**
   * Used as the request count only when loadFeedPosts finds no cache window.
   */
  @JvmField var fallbackCount: Int = 0
  /**
   * A negative value means isCacheStale never reports stale.
   */
  @JvmField var maxAgeHours: Long = 0L
  lateinit var logger: FeedLogger
  lateinit var localDataSource: ForYouFeedLocalDataSource
  @JvmField var listener: FeedListener? = null
  lateinit var scheduler: FeedScheduler
  lateinit var vendingOrchestrator: ForYouVendingOrchestrator
  lateinit var inventory: ForYouPostInventory
  lateinit var helper: ForYouFeedColdStartHelper
  lateinit var cacheState: FeedRequestTracker
  lateinit var schedulerConfig: FeedSchedulerConfig
  /**
   * Invoked before and after the payload read to stamp the start and end of a CacheReadRecord.
   */
  lateinit var cacheAgeProvider: () -> Long
  lateinit var telemetryFlagProvider: () -> Boolean
  lateinit var startedProvider: () -> Long
  @JvmField var prefetchEnabled: Boolean = false
  @JvmField var forceRefresh: Boolean = false

  /**
   * Always returns null, so callers can write `return discardCache(...)` to log, record
   * "discarded_<reason>" telemetry and clear the logged value in one step.
   */
  private fun discardCache(
    telemetryFlag: Boolean?,
    reason: String,
  ): CacheReadResult? {
    val message = "DISCARDED reason=$reason"
    logger.log { message }
    CacheTelemetry.record("discarded_$reason", telemetryFlag)
    CacheTelemetry.logValue(null)
    return null
  }

  /**
   * A non-null discardReason cancels the read and waits for it to stop before discarding. A
   * missing payload is discarded as "not_read", and a payload rejected by loadItems as
   * "not_current".
   */
  suspend fun readCacheEntry(
    request: CacheRequest,
    cacheRead: CacheRead,
    telemetryFlag: Boolean?,
    discardReason: String?,
  ): CacheReadResult? {
    val deferred = cacheRead.deferred
    if (discardReason != null) {
      deferred.cancelAndJoin()
      return discardCache(telemetryFlag, discardReason)
    }
    val read = awaitCacheRead(deferred)
    val payload = read?.payload ?: return discardCache(telemetryFlag, "not_read")
    val ok = vendingOrchestrator.loadItems(payload, request)
      ?: return discardCache(telemetryFlag, "not_current")
    // Despite its name, this is the read's start timestamp, not a duration.
    val elapsedMs = read.readStartMs
    CacheTelemetry.logValue(elapsedMs)
    val endMs = read.readEndMs
    // read_ms is end minus start, so a read that starts at 100 and ends at 340 logs read_ms=240.
    val message = "USED items=${ok.size} read_ms=${endMs - elapsedMs}"
    logger.log { message }
    CacheTelemetry.record("used", telemetryFlag)
    return CacheReadResult(
      read.postCount,
      ok,
      endMs,
      read.requestStartMs,
    )
  }

  /**
   * Reads the payload on the handler's dispatcher. Cancellation is rethrown so it still
   * propagates. Any other exception, including a failed cast of localDataSource, is logged and
   * gives null.
   */
  suspend fun readCacheRecord(nextItem: CacheRequest): CacheReadRecord? {
    try {
      val count = helper.getPostCount()
      val startedAt = cacheAgeProvider.invoke()
      val readStartedAt = startedProvider.invoke()
      val loadScope = CacheLoadScope(helper, true)
      val handler = localDataSource as BarcelonaFeedCacheHandler
      val items = withContext(handler.dispatcherProvider.invoke()) {
        handler.readPayload(loadScope, nextItem)
      }
      val endedAt = cacheAgeProvider.invoke()
      return CacheReadRecord(items, count, startedAt, endedAt, readStartedAt)
    } catch (error: CancellationException) {
      throw error
    } catch (error: Exception) {
      LoggerHolder.logger.logError(
        LogCategory.FEED,
        "ForYouFeedColdStartCacheLoad",
        error,
      ) { error.toString() }
      return null
    }
  }

  /**
   * Asks the store why nothing was read for every For You key since sinceMs, then adds the reason
   * and newest post age to the current trace if it is sampled. Nothing is annotated when the store
   * gives no reason.
   */
  suspend fun logEmptyCacheRead(sinceMs: Long) {
    val handler = localDataSource as BarcelonaFeedCacheHandler
    val cache = handler.feedCache
    val limit = ItemLimits.resolve(handler.limitConfig)
    val keys = ForYouCacheKeys.ALL.toList()
    val emptyRead = cache.store.readEmptyReason(keys, limit, sinceMs)
    if (emptyRead != null) {
      val reason = emptyRead.reason
      val newestPostAgeHours = emptyRead.newestPostAgeHours
      if (StartupTraceShard.instance == null) {
        StartupTraceShard.initialize()
      }
      // A null value for enabled counts as enabled here; only an explicit false skips the trace.
      if (TtrcTracker.enabled != false) {
        val trace = TtrcTracker.currentTrace()
        if (trace != null && trace.config.isSampled) {
          trace.annotateString("ttrc_cache_read_empty_reason", reason)
          if (newestPostAgeHours != null) {
            trace.annotateLong("ttrc_cache_newest_post_age_hours", newestPostAgeHours.toLong())
          }
        }
      }
    }
  }

  /**
   * Gives null both when the read returned null and when the read itself was cancelled elsewhere.
   */
  suspend fun awaitCacheRead(deferred: Deferred<CacheReadRecord?>): CacheReadRecord? =
    try {
      deferred.await()
    } catch (error: CancellationException) {
      // A cancelled read yields null only while this coroutine itself is still active.
      coroutineContext.ensureActive()
      null
    }

  /**
   * getAndSet makes the pending read consumable once; a second call finds NULL_VALUE and returns
   * null. The read's handle is disposed on every path that has a read. With disable set the
   * pending read is handed back; otherwise its deferred is cancelled and recorded as discarded.
   */
  fun consumePrefetch(disable: Boolean): PendingCacheRead? {
    val previous = inventory.prefetchState.getAndSet(ForYouPostInventory.NULL_VALUE)
    if (previous !is PendingCacheRead) return null
    val cacheRead = previous.read
    cacheRead?.handle?.dispose()
    return when {
      disable -> previous
      cacheRead != null -> {
        cacheRead.deferred.cancel(null)
        logger.log { "DISCARDED reason=no_cache_read" }
        CacheTelemetry.record("discarded_no_cache_read", null)
        null
      }

      else -> null
    }
  }

  suspend fun loadFeedPosts(
    cacheRead: PendingCacheRead?,
    onNetworkPosts: (List<FeedItem>) -> Unit,
    scope: CoroutineScope,
    requestStarted: Boolean,
  ): CacheWindow {
    val read = cacheRead?.read
    if (read == null) {
      CacheTelemetry.logValue(null)
    }
    val requestStartMs = startedProvider.invoke()
    val network = NetworkQuality.current()
    // On a bad network, cache use is immediate unless config disables that.
    val cacheWindow =
      if (network != null && network.isBadNetwork() &&
        !FeedConfig.getBoolean(FeedConfigKeys.BAD_NETWORK_CACHE_DISABLED)
      ) {
        TraceUtils.annotate(
          (StartupTraceShard.instance ?: StartupTraceShard.initialize())
            .ttrcState
            .trace,
          "use_cache_immediately_reason",
          "bad_network",
        )
        CacheWindow.BAD_NETWORK
      } else {
        val delayMinutes = FeedConfig.getLong(FeedConfigKeys.CACHE_DELAY_MINUTES)
        val threshold = FeedConfig.getLong(FeedConfigKeys.CACHE_THRESHOLD)
        val delayedThreshold =
          if (delayMinutes > 0L) FeedConfig.getLong(FeedConfigKeys.CACHE_DELAYED_THRESHOLD) else 0L
        CacheWindow(threshold, delayedThreshold, TimeUnit.MINUTES.toMillis(delayMinutes))
      }
    // There is no window only when delayedThreshold is at most zero and either threshold or
    // delayMs is at most zero. For example, threshold 10, delayed 0 and delay 0 give no window, so
    // the request uses fallbackCount with immediate set.
    val hasWindow = !(cacheWindow.delayedThreshold <= 0L &&
      (cacheWindow.threshold <= 0L || cacheWindow.delayMs <= 0L))
    val request = CacheRequest(
      if (hasWindow) 0 else fallbackCount,
      !hasWindow,
      prefetchEnabled,
      forceRefresh,
    )
    // A non-null branch becomes the discard reason in readCacheEntry, and requestStarted wins over
    // hasWindow. The null case keeps the cache and invokes the read's cancel callback.
    val branch =
      when {
        requestStarted -> "request_before_cache"
        hasWindow -> "delayed_cache"
        else -> {
          cacheRead?.cancel?.invoke()
          null
        }
      }
    val telemetryFlag =
      if (cacheRead != null) telemetryFlagProvider.invoke() else null
    // A pending read that never started a deferred is recorded as "not_started".
    if (cacheRead != null && read == null) {
      CacheTelemetry.record("not_started", telemetryFlag)
    }
    val cacheEntry =
      if (read != null) readCacheEntry(request, read, telemetryFlag, branch) else null
    // startMs bounds the empty-read diagnostics launched below.
    val startMs =
      when {
        cacheEntry != null -> cacheEntry.startMs
        read != null -> startedProvider.invoke()
        else -> requestStartMs
      }
    val cachedCount = cacheEntry?.postCount ?: helper.getPostCount()

    // Set when network vending delivers posts through the callback, so the count is not logged a
    // second time below.
    var loggedByCallback = false
    val onPosts: (List<FeedItem>) -> Unit = { posts ->
      loggedByCallback = true
      onNetworkPosts(posts)
    }
    // Cached items take priority; the network load runs only when no cache entry was used.
    val feedPosts = cacheEntry?.items ?: vendingOrchestrator.loadAndAppend(
      CacheLoadScope(helper, false),
      onPosts,
      request.count,
      request.immediate,
      request.prefetchEnabled,
      request.forceRefresh,
    )

    inventory.pendingPosts = feedPosts
    inventory.coldStartPostCount = cachedCount
    val cacheListener = listener
    if (cacheListener != null) {
      val postIds = inventory.pendingPosts.map { it.getId() }
      val changed = cacheListener.onPostIdsLoaded(postIds)
      logger.log { "IDS_LISTENER changed=$changed" }
    }
    if (!loggedByCallback) {
      CacheTelemetry.logCount(cacheEntry?.readEndMs, inventory.pendingPosts.size.toLong())
    }
    if (inventory.pendingPosts.isEmpty()) {
      // Launched on the scope so the diagnostic store read does not delay the return.
      scope.launch { logEmptyCacheRead(startMs) }
    }

    // The first page goes to the helper's inventory, the rest stays pending.
    val pendingPosts = inventory.pendingPosts
    // With a page size of 10, 25 pending posts give 10 vended and 15 pending; 4 pending posts are
    // all vended, leaving none.
    val initialPage =
      if (pendingPosts.isEmpty()) {
        CacheSplit(emptyList(), emptyList())
      } else {
        val pageSize = helper.pageSize.coerceAtMost(pendingPosts.size)
        CacheSplit(
          pendingPosts.subList(0, pageSize).toList(),
          pendingPosts.subList(pageSize, pendingPosts.size).toList(),
        )
      }
    helper.postInventory.vendedPosts.addAll(initialPage.page)
    inventory.pendingPosts = initialPage.remainder
    return cacheWindow
  }

  fun scheduleRefresh(
    onReadStarted: () -> Unit,
    onReadFinished: () -> Unit,
    scope: CoroutineScope,
  ) {
    // The check is by identity against NO_VALUE, not NULL_VALUE. Once consumePrefetch has set
    // NULL_VALUE, this does nothing unless the state is reset.
    if (inventory.prefetchState.get() === ForYouPostInventory.NO_VALUE) {
      scope.launch {
        onReadStarted()
        onReadFinished()
      }
    }
  }

  /**
   * Reports not stale when maxAgeHours is negative or no timestamp above zero is stored. With
   * maxAgeHours 24, a cache written 30 hours ago is stale.
   */
  fun isCacheStale(): Boolean {
    val handler = localDataSource as BarcelonaFeedCacheHandler
    val maxAgeHours = maxAgeHours
    if (maxAgeHours >= 0L) {
      val date = TraceUtils.getTimestamp(handler.cacheTimestampStore)
      if (date > 0L) {
        // A max age of zero treats any written cache as stale.
        if (maxAgeHours != 0L) {
          val maxAgeMs = TimeUnit.HOURS.toMillis(maxAgeHours)
          if (System.currentTimeMillis() - date < maxAgeMs) {
            return false
          }
        }
        return true
      }
    }
    return false
  }

  /**
   * True only when the read had no items, no refresh is pending or active, and the empty-feed
   * check is not disabled.
   */
  fun canSkipCache(cacheRead: FeedCacheState): Boolean =
    cacheRead.items.isEmpty() &&
      cacheState.pendingRefresh() == null &&
      cacheState.activeRefresh() == null &&
      !FeedConfig.getBoolean(FeedConfigKeys.EMPTY_FEED_CHECK_DISABLED)
}
