/*
 * Serializes head page loads for the For You feed through one Mutex and records the highest
 * requested and loaded page indices, which headState exposes to readers. runGated loads under the
 * lock, runWithBarrier waits for it only in some cases, and runExclusive always waits. The Mutex
 * is not reentrant, so a block passed in must not call back into these methods.
 */
package com.dalnera.barcelona.feed.data.repository

import X.HeadLoadState
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ForYouFeedHeadLoadGate {
  @Volatile
  public var pendingIndex: Int? = null

  val loadMutex: Mutex =
    Mutex()

  /**
   * Starts at Int.MIN_VALUE so the first requested index always raises it; volatile so headState
   * reads see updates made on other threads.
   */
  @Volatile
  var maxRequestedIndex: Int = Integer.MIN_VALUE

  @Volatile
  var maxLoadedIndex: Int = Integer.MIN_VALUE

  val headState: HeadLoadState =
    object : HeadLoadState {
      override val maxRequestedIndex: Int
        get() = this@ForYouFeedHeadLoadGate.maxRequestedIndex

      override val maxLoadedIndex: Int
        get() = this@ForYouFeedHeadLoadGate.maxLoadedIndex

      override val isLoading: Boolean
        get() = this@ForYouFeedHeadLoadGate.loadMutex.isLocked

      override fun isLoading(pageIndex: Int) =
        isLoading && pageIndex != this@ForYouFeedHeadLoadGate.pendingIndex
    }

  suspend fun <T, R> runGated(
    loadedPageIndex: Int?,
    load: () -> T,
    resolve: suspend (T) -> R,
    requestedPageIndex: Int,
  ): R {
    // Uncontended path: the load and the index updates happen under the lock, which is then
    // released before resolve runs.
    val acquired: Boolean = loadMutex.tryLock()
    if (acquired) {
      val loaded: T
      try {
        loaded = load()
        if (requestedPageIndex > maxRequestedIndex) {
          maxRequestedIndex = requestedPageIndex
        }
        if (loadedPageIndex != null && loadedPageIndex > maxLoadedIndex) {
          maxLoadedIndex = loadedPageIndex
        }
      } finally {
        loadMutex.unlock()
      }

      // Without contention the result is resolved after the lock is released.
      return resolve(loaded)
    }
    val result: R
    loadMutex.withLock {
      val loaded: T = load()
      // A request that had to wait marks its page as pending when it is the newest one.
      if (requestedPageIndex >= maxRequestedIndex) {
        pendingIndex = requestedPageIndex
      }
      // With max 4, a waiting request for 4 becomes pending but leaves max at 4; a request for 3
      // changes neither.
      if (requestedPageIndex > maxRequestedIndex) {
        maxRequestedIndex = requestedPageIndex
      }
      if (loadedPageIndex != null && loadedPageIndex > maxLoadedIndex) {
        maxLoadedIndex = loadedPageIndex
      }
      result = resolve(loaded)
    }

    return result
  }

  suspend fun <T> runWithBarrier(pageIndex: Int, block: suspend () -> T): T {
    // Waits for the lock unless it is held and pageIndex is not pending: with the lock held and
    // pending 3, page 4 runs at once while page 3 waits.
    if (!headState.isLoading(pageIndex) || pageIndex == pendingIndex) {
      loadMutex.withLock {
        return block()
      }
    }
    return block()
  }

  suspend fun <T> runExclusive(block: suspend () -> T): T {
    loadMutex.withLock {
      return block()
    }
  }
}
