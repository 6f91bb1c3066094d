/*
 * Runs a rate-limited background pass that trims the For You feed's local cache for privacy. When
 * entries were removed and a MobileConfig flag allows it, the pass refills the cache through the
 * background prefetcher. It reads its interval and page size from ConfigReader and keeps its last
 * run time in CacheInfoHolder prefs. Ordinary failures are logged and swallowed, while
 * cancellations are rethrown so coroutine cancellation still propagates. The companion exposes the
 * pass, enqueues named tasks on a scheduler, and checks whether a manager's session is still the
 * live one.
 */
package com.dalnera.barcelona.appinitializer.startupmanager

import X.AdLogger
import X.AuthManager
import X.AuthManagerHolder
import X.CacheInfoHolder
import X.ConfigKeys
import X.ConfigReader
import X.CountResult
import X.CoroutineScopeProvider
import X.DefaultProvider
import X.ErrorDetailsFactory
import X.FeedCacheProvider
import X.KeyBuilder
import X.LogLevel
import X.Logger
import X.MobileConfigProvider
import X.ResultDeferred
import X.ScheduledTask
import X.StartupScopes
import X.TaskSchedulers
import X.isActive
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.dalnera.barcelona.feed.data.cache.ForYouFeedLocalDataSource
import com.dalnera.barcelona.feed.data.repository.ForYouFeedRepository
import com.dalnera.barcelona.feed.feedprefetch.impl.BarcelonaFeedCacheBgPrivacyInvalidator
import com.dalnera.barcelona.feed.feedprefetch.impl.ForYouFeedBackgroundPrefetcher
import com.dalnera.common.session.UserSession

import android.content.Context

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.functions.Function0

class BcnStartupManager(private val context: Context, private val session: UserSession) {
  /**
   * The !! makes construction throw if StartupScopes.scope holds no value.
   */
  private val config = StartupScopes.scope.value!!
  private val isRunning = AtomicBoolean(false)
  private val defaultProvider: Function0<*> = DefaultProvider(4)
  /**
   * isActiveSession reads this scope's isActive, so a cancelled scope marks the manager as
   * inactive.
   */
  private val userDataStore = CoroutineScopeProvider.scopeFor(session)

  private suspend fun runBgPrivacyInvalidation(prefetcher: ForYouFeedBackgroundPrefetcher?) {
    try {
      val prefs = CacheInfoHolder(session)
      // Minutes are turned into milliseconds, so 30 gives 1,800,000. A value of 0 or less turns
      // rate limiting off.
      val invalidationIntervalMs = ConfigReader.read(ConfigKeys.INTERVAL_MINUTES).toInt() * 60000L
      val nowMs = System.currentTimeMillis()
      // Example: interval 30 minutes, last run 10 minutes ago gives 600,000 < 1,800,000, so the
      // pass returns early. A missing pref reads as 0, so the first run always proceeds.
      if (invalidationIntervalMs > 0L &&
          nowMs - prefs.prefs.getLong("bg_privacy_invalidation_last_run_ms", 0L) < invalidationIntervalMs) {
        // Rate-limited: skip this invocation
        return
      }
      // The flag is passed into the cache factory and read afterwards. When it is set, a trigger
      // event is logged with a session count taken from MobileConfig.
      val flag = ResultDeferred(0)

      val userSession = session
      val forYouFeedRepository = ForYouFeedRepository.getInstance(userSession)
      val cache = forYouFeedRepository.callbackHolder.factory.invoke(FeedCacheProvider(flag, 57))
          as ForYouFeedLocalDataSource

      if (flag.value) {
        try {
          val mobileConfigContext = MobileConfigProvider.getConfig(session, false)
          val sessionCount = (mobileConfigContext as MobileConfigUnsafeContext)
              .Bpe(36598378406940219L).toInt()
          AdLogger.instance.log(
              LogLevel.DEFAULT,
              KeyBuilder.build("BcnStartupManager::bgPrivacyInvalidationBuiltFeedCache_trigger", sessionCount),
              null,
              ErrorDetailsFactory(70),
              817898032,
              false,
          )
        } catch (e: Exception) {
          // Reporting errors are caught here so they do not stop the invalidation below.
          Logger.error("BcnStartupManager", "bgPrivacyInvalidationBuiltFeedCache reporting ERROR", e)
        }

      }
      val pageSize = ConfigReader.read(ConfigKeys.PAGE_SIZE)
          .toInt()
      val invalidator = BarcelonaFeedCacheBgPrivacyInvalidator(cache, userSession, pageSize)
      val removed = (invalidator.invalidate() as CountResult).count
      // A refill happens only when at least one entry was removed.
      if (removed > 0) {
        val configContext = MobileConfigProvider.getConfig(session, false)
        val bgRealTimeEnabled = (configContext as MobileConfigUnsafeContext)
            .Arc(36316903430364946L)

        if (bgRealTimeEnabled) {
          try {
            // A supplied prefetcher is reused; otherwise one is created for this session.
            val pref = prefetcher ?: ForYouFeedBackgroundPrefetcher(session)
            pref.maybePrefetch()
          } catch (e: CancellationException) {
            throw e
          } catch (e: Exception) {
            Logger.error("BcnStartupManager", "BG flash cache replenish failed", e)
          }
        }
      }
      // The timestamp is written only when the pass reaches this point. A run that throws skips
      // it, so the next call retries without waiting out the interval.
      val editor = prefs.prefs.edit()
      editor.putLong("bg_privacy_invalidation_last_run_ms", nowMs)
      editor.apply()
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      Logger.error("BcnStartupManager", "BG flash cache privacy invalidation failed", e)
    }
  }

  companion object {
    /**
     * Uses the current scheduler when one is set, otherwise the default from getScheduler.
     */
    fun scheduleTask(name: String, block: Function0<*>, type: Int) {
      val scheduler = TaskSchedulers.current
      (scheduler ?: TaskSchedulers.getScheduler())
          .enqueue(ScheduledTask(name, block, type))
    }

    suspend fun runBgPrivacyInvalidation(manager: BcnStartupManager,
        prefetcher: ForYouFeedBackgroundPrefetcher?) = manager.runBgPrivacyInvalidation(prefetcher)

    /**
     * The identity check means a manager whose session was replaced for the same token reports
     * false.
     */
    fun isActiveSession(manager: BcnStartupManager): Boolean =
        manager.userDataStore.isActive &&
            AuthManager.isAvailable() &&
            AuthManagerHolder.instance.getSessionForToken(manager.session.token) === manager.session
  }
}
