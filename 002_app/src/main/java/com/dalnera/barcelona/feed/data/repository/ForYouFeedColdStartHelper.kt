/*
 * Supplies cold-start logic for the For You feed from collaborators that must be assigned before
 * use, since most are lateinit. findCachedFeed and the seeding path both read enabledCheck, so
 * state set elsewhere decides whether cached or seeded data is used. awaitFirstCollect begins a
 * cold-start refresh and reports whether it started in time. seedColdStart waits a bounded time
 * for a seed page, trims it to pageSize, and hands it to vendingOrchestrator only if the feed is
 * still empty after an optional minimum delay.
 */
package com.dalnera.barcelona.feed.data.repository

import X.AdLogger
import X.AdsExceptionWrapper
import X.CollectionUtils
import X.ColdStartExperiment
import X.ColdStartResult
import X.DelayHelper
import X.DeliveryMode
import X.DeliveryOptions
import X.DeliverySchedule
import X.ExperimentReader
import X.FailureAction
import X.FeedData
import X.FeedKey
import X.FeedLoadController
import X.FeedPolicy
import X.PostCounter
import X.SeedPage
import X.SeedPageMapper
import X.SeedStore
import X.SeedWindowTracker
import X.StateFactory
import X.WaitResult
import com.dalnera.barcelona.feed.data.cache.BarcelonaFeedCacheHandler
import com.dalnera.barcelona.feed.data.cache.ForYouFeedLocalDataSource
import com.dalnera.barcelona.feed.data.delivery.vending.ForYouVendingOrchestrator
import com.dalnera.barcelona.feed.data.delivery.vending.inventory.ForYouPostInventory
import com.dalnera.common.session.UserSession
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.withTimeoutOrNull

class ForYouFeedColdStartHelper {
  lateinit var localDataSource: ForYouFeedLocalDataSource
  lateinit var vendingOrchestrator: ForYouVendingOrchestrator
  /**
   * Optional: when null, withPostCount returns its input unchanged and getPostCount returns null.
   */
  var postCounter: PostCounter? = null
  lateinit var enabledCheck: () -> Boolean
  lateinit var postInventory: ForYouPostInventory
  lateinit var refreshing: AtomicBoolean
  lateinit var seedStore: SeedStore
  lateinit var flagStore: FeedLoadController
  lateinit var userSession: UserSession
  lateinit var dispatcher: StateFactory
  lateinit var loggerTag: String
  lateinit var feedPolicy: FeedPolicy
  lateinit var onLoadResult: (Any?) -> Unit
  lateinit var refreshCoordinator: ForYouFeedRefreshCoordinator
  lateinit var onSeedResult: (Any?) -> Unit
  lateinit var minDelayProvider: () -> Number
  lateinit var onStartCallback: () -> Unit
  lateinit var coldStartCallback: () -> Any?
  lateinit var timeoutProvider: () -> Number

  /**
   * Caps how many mapped seed items seedColdStart passes on to delivery.
   */
  public var pageSize: Int = 0

  /**
   * Bounds the wait for the seed page. withTimeoutOrNull returns null at once for a non-positive
   * value, so with the default 0, seeding always stops at that step.
   */
  public var delayMillis: Long = 0L

  fun findCachedFeed(): FeedData? {
    val snapshot =
      (localDataSource as BarcelonaFeedCacheHandler).cache.snapshot
    // The snapshot is used only when no refresh is running, the check passes, and it holds fewer
    // items than the current state: 5 items against 8 returns it, while 8 against 8 returns null.
    if (snapshot != null &&
      !refreshing.get() &&
      enabledCheck() &&
      snapshot.items.size < localDataSource.getCurrentState().items.size) {
      return snapshot
    }
    return null
  }

  fun withPostCount(feedData: FeedData?, count: Int?): FeedData? =
    if (postCounter != null && count != null) {
      PostCounter.attach(feedData, count)
    } else {
      feedData
    }

  fun getPostCount(): Int? =
    postCounter?.count?.get()

  // Starts a cold-start refresh and waits for it to begin, up to the provided timeout.
  suspend fun awaitFirstCollect(): ColdStartResult {
    val refresh: RefreshStartTracker =
      refreshCoordinator.beginRefresh(FeedKey.COLD_START, null,
          "paging_data_first_collect_before_cache", null, false, true, false, false)
    onStartCallback()
    // A null from the timeout, or from awaitStart itself, becomes WAIT_TIMED_OUT below; the
    // tracker is returned either way so callers can still follow the refresh.
    val timeoutResult: WaitResult? =
      withTimeoutOrNull(timeoutProvider().toLong(), { refresh.awaitStart() })
    val result = ColdStartResult()
    result.tracker = refresh
    result.result = timeoutResult ?: WaitResult.WAIT_TIMED_OUT
    return result
  }

  suspend fun seedColdStart() {
    try {
      if (!ExperimentReader.read(ColdStartExperiment.get())) {
        return
      }
      val deferred =
        SeedWindowTracker.instance.jobFor(System.currentTimeMillis())
      if (deferred == null) {
        return
      }
      val page: SeedPage? = withTimeoutOrNull(this.delayMillis, { deferred.await() }) as SeedPage?
      if (page == null) {
        return
      }
      val mapped =
        SeedPageMapper.map(page, userSession)
      val items =
        CollectionUtils.firstN(mapped, this.pageSize)
      if (items.isEmpty()) {
        return
      }
      // The pause gives other loads a chance to fill the feed; the check below runs after it, so
      // seeding backs off if they did.
      val minDelay: Long = minDelayProvider().toLong()
      if (minDelay > 0L) {
        DelayHelper.delay(minDelay)
      }
      // Seeding only happens while nothing else has populated the feed yet.
      if (enabledCheck() || seedStore.peek() != null) {
        if (minDelay > 0L) {
          dispatcher.dispatch(DeliverySchedule(minDelay, 2))
        }
        return
      }
      dispatcher.dispatch(DeliverySchedule(minDelay, 3))
      vendingOrchestrator.deliver(DeliveryMode, items, DeliveryOptions(57), false, true)
    } catch (e: CancellationException) {
      throw e
    } catch (e: Throwable) {
      // Any other error is dispatched as a failure and, when a logger is available, reported with
      // its message.
      dispatcher.dispatch(FailureAction(e, 46))
      val report: AdsExceptionWrapper? =
        AdLogger.instance.getLogger(loggerTag, 817898032)
      report?.addField("message",
          "[LOGGED_OUT_SEED] seed failed: ${e.message}")
      report?.report()
    }
  }
}
