/*
 * Runs a guarded background fetch of the For You feed and writes the returned page into the local
 * feed cache. maybePrefetch checks the device saver modes, a per-instance busy flag, a stored auth
 * backoff deadline, the time since the last success and a rollout flag, cheapest first, before it
 * calls runPrefetch. On failure runPrefetch may store a backoff deadline in the session prefs. On
 * success it stores the success timestamp, clears any backoff and updates the shared main feed
 * preferences. These two pref keys are what connect one call's outcome to the guards of the next
 * call.
 */
package com.dalnera.barcelona.feed.feedprefetch.impl

import X.BooleanLambda
import X.CacheWriteMetadata
import X.ConfigOptions
import X.CoroutineScopes
import X.DeviceState
import X.DispatcherProvider
import X.ErrorCodes
import X.FeedFetcher
import X.FeedKey
import X.FeedRequestIds
import X.FeedResultFailure
import X.FeedResultSuccess
import X.FeedType
import X.MathUtils
import X.MobileConfigProvider
import X.PreferencesStore
import X.PrefetchLogger
import X.PrefetchPageInfo
import X.PrefetchSource
import X.PrefsProvider
import X.SessionFactoryLambda
import X.StringTable

import android.os.Process
import android.preference.PreferenceManager

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.dalnera.barcelona.feed.data.cache.BarcelonaFeedCacheHandler
import com.dalnera.barcelona.feed.data.cache.ForYouFeedLocalDataSource
import com.dalnera.common.session.UserSession

import java.util.UUID
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

class ForYouFeedBackgroundPrefetcher(
    private val session: UserSession,
) {
    companion object {
        /**
         * HTTP status codes that make a failed fetch start the auth backoff window in runPrefetch.
         */
        private val authErrorCodes = setOf(
            400, 401, 403, 404,
        )

        /**
         * Checked once at construction, where it fixes the repository's flag, and again on every
         * maybePrefetch call.
         */
        private fun isPrefetchAllowed(): Boolean = !DeviceState.get().isDataSaverEnabled && !DeviceState.get().isBatterySaverEnabled

        private fun isInAuthBackoff(prefetcher: ForYouFeedBackgroundPrefetcher): Boolean {
            val s = prefetcher.session
            val until = PrefsProvider.get(s).prefs
                .getLong("for_you_feed_bg_prefetch_auth_backoff_until_ms", 0L)
            // Backoff holds only while now is before the stored deadline and the configured
            // window, after MathUtils.limit with 1440, is positive. A missing key reads as 0,
            // which never blocks.
            return System.currentTimeMillis() < until &&
                MathUtils.limit(
                    (MobileConfigProvider.get(s, false) as MobileConfigUnsafeContext).Bpe(36598215194840548L),
                    1440L,
                ) > 0L
        }

        /**
         * The configured value is in minutes and the comparison is strict. For example, 60 minutes
         * needs elapsedSec above 3600. With no stored success the default of -1 makes elapsed
         * roughly the whole epoch in seconds, so the first run passes.
         */
        private fun isIntervalElapsed(prefetcher: ForYouFeedBackgroundPrefetcher, elapsedSec: Long): Boolean =
            elapsedSec > TimeUnit.MINUTES.toSeconds(
                (MobileConfigProvider.getDefault(prefetcher.session) as MobileConfigUnsafeContext)
                    .Bpe(36598215193857504L),
            )
    }

    // Unique ID for this prefetcher instance, sent with each fetch.
    private val requestId = UUID.randomUUID().toString()

    // Local feed cache and the repository used for fetching
    private val prefetchSource: PrefetchSource = run {
        // Read once here, so the repository keeps this value even if the saver modes change later.
        val prefetchAllowed = isPrefetchAllowed()
        val roomCacheEnabled = (MobileConfigProvider.get(session, false) as MobileConfigUnsafeContext)
            .Arj(ConfigOptions.DEFAULT, 2342160367905415597L)
        // The session-scoped instance is a BarcelonaFeedCacheHandler, which runPrefetch relies on
        // when it casts localDataSource back to that type.
        val localDataSource: ForYouFeedLocalDataSource = session.getScopedLazy(
            BarcelonaFeedCacheHandler::class.java,
            SessionFactoryLambda(2, BooleanLambda(roomCacheEnabled, 6), null, session),
        ).value
        val repository = PrefetchSource.createRepository(session, BooleanLambda(prefetchAllowed, 7))
        val source = PrefetchSource()
        source.localDataSource = localDataSource
        source.repository = repository
        source
    }

    private val coroutineScope = CoroutineScopes.create(DispatcherProvider.instance.get(739))

    private val isRunning = AtomicBoolean(false)
    /**
     * Set by compareAndSet in maybePrefetch so that only one call per instance gets past the
     * guards at a time.
     */
    private val isPrefetching = AtomicBoolean(false)

    @Volatile
    private var lastPrefetchStartMs: Long = 0L

    private val logger = PrefetchLogger()

    // Runs a background prefetch if all guards pass.
    // Safe to call repeatedly; concurrent calls on this instance are rejected.
    suspend fun maybePrefetch(): Boolean {
        // Device resource guards
        if (!isPrefetchAllowed()) return false
        // Concurrency guard for this instance
        if (!isPrefetching.compareAndSet(false, true)) return false
        // The finally releases isPrefetching on every exit path, including the early returns and
        // any exception from runPrefetch, so a later call is not locked out.
        return try {
            if (isInAuthBackoff(this)) return false // (400/401/403/404 backoff)
            val elapsedSec = elapsedSinceLastSuccessfulSec()
            if (!isIntervalElapsed(this, elapsedSec)) return false
            if (!isPrefetchRolloutEnabled()) return false // only after cheap guards

            lastPrefetchStartMs = System.currentTimeMillis()
            // Drawn from a shared counter. The start, failure and success logs and the QPL marker
            // all use it to match one attempt.
            val reqId = FeedRequestIds.counter.incrementAndGet()

            logger.logStart(
                FeedType.FOR_YOU,
                reqId,
                elapsedSec,
            )

            // The result is true only when the fetch returned FeedResultSuccess.
            runPrefetch(reqId)
        } finally {
            isPrefetching.set(false)
        }
    }

    // Returns true if the prefetch feature is enabled via mobileconfig.
    private fun isPrefetchRolloutEnabled(): Boolean =
        (MobileConfigProvider.get(session, false) as MobileConfigUnsafeContext).Arc(2342159749431958964L)

    // Elapsed seconds since the last successful prefetch.
    private fun elapsedSinceLastSuccessfulSec(): Long =
        (
            System.currentTimeMillis() - PrefsProvider.get(session).prefs
                .getLong("for_you_feed_last_background_prefetch_success_timestamp", -1L)
            ) / 1000L

    /**
     * Does one fetch and records its outcome in prefs, logs and the cache. It returns false on
     * failure and true on success.
     */
    private suspend fun runPrefetch(reqId: Int): Boolean {
        // Fetch the For You feed in background-prefetch mode
        val result =
            FeedFetcher.fetch(
                prefetchSource.repository.endpoint,
                FeedType.FOR_YOU,
                FeedKey.BACKGROUND_PREFETCH.value,
                null,
                requestId,
                null,
                null,
                null,
            )

        return when (result) {
            is FeedResultFailure -> {
                val e = result.value
                // The code is matched against authErrorCodes, so any other failure is logged
                // without starting a backoff.
                val http = ErrorCodes.extractCode(e)
                logger.logFailure(http, e.message, ErrorCodes.extraInfo(e), reqId)

                if (http in authErrorCodes) {
                    val now = System.currentTimeMillis()
                    // For example, a config value of 30 gives backoffUntil = now + 1,800,000 ms. A
                    // value of zero or less writes nothing, so the failure leaves the backoff
                    // untouched.
                    val thresholdMin = MathUtils.limit(
                        MathUtils.limit(
                            (MobileConfigProvider.get(session, false) as MobileConfigUnsafeContext)
                                .Bpe(36598215194840548L),
                            1440L,
                        ),
                        1440L,
                    )
                    if (thresholdMin > 0L && http in authErrorCodes) {
                        val backoffUntil = now + TimeUnit.MINUTES.toMillis(thresholdMin)
                        if (backoffUntil > 0L) {
                            val editor = PrefsProvider.get(session).prefs.edit()
                            editor.putLong("for_you_feed_bg_prefetch_auth_backoff_until_ms", backoffUntil)
                            // apply updates the in-memory prefs at once, so isInAuthBackoff sees
                            // the deadline on the next call.
                            editor.apply()
                        }
                    }
                }
                false
            }
            is FeedResultSuccess -> {
                val g = result.value
                val prefs = PrefsProvider.get(session).prefs
                val editor = prefs.edit()
                // The next isIntervalElapsed check measures from this moment.
                editor.putLong("for_you_feed_last_background_prefetch_success_timestamp", System.currentTimeMillis())
                editor.apply()
                // Clears the deadline only when one is set, which avoids an extra write on most
                // successes.
                if (prefs.getLong("for_you_feed_bg_prefetch_auth_backoff_until_ms", 0L) != 0L) {
                    val clearEditor = prefs.edit()
                    clearEditor.putLong("for_you_feed_bg_prefetch_auth_backoff_until_ms", 0L)
                    clearEditor.apply()
                }
                // Record the background prefetch in the shared main feed preferences
                val defaultSharedPreferences =
                    PreferenceManager.getDefaultSharedPreferences(session.deviceSession.getContext())
                val mainFeedEditor = PreferencesStore(defaultSharedPreferences, "MainFeedBackgroundPrefetch").edit()
                mainFeedEditor.putLong("last_bg_prefetch_time_ms", System.currentTimeMillis())
                mainFeedEditor.putLong(StringTable.get(301), System.currentTimeMillis())
                // Stores when the current process started, alongside the wall-clock prefetch
                // times.
                mainFeedEditor.putLong("last_bg_prefetch_process_start_ms", Process.getStartElapsedRealtime())
                mainFeedEditor.apply()
                logger.logSuccess(reqId, g.items().size)

                // Write the fetched page to the local cache
                val items = g.items()
                val feedInfo = g.feedInfo
                // The cursor is kept only when more items are available, so a final page is stored
                // with a null cursor.
                val cursor = if (feedInfo.moreAvailable) feedInfo.cursor else null
                val sessionId = feedInfo.sessionId
                val pageRequestId = feedInfo.requestId
                val pageInfo = PrefetchPageInfo(cursor, pageRequestId, sessionId)
                val handler = prefetchSource.localDataSource as BarcelonaFeedCacheHandler
                val cacheConfig = handler.roomCacheConfig
                // With the room cache config enabled, items are stored with metadata: source
                // "prefetch", the page info and a timestamp from the config's clock. Otherwise
                // they are stored with null metadata.
                if (cacheConfig != null && cacheConfig.isEnabled()) {
                    val timestampMs = cacheConfig.clock()
                    val metadata = CacheWriteMetadata()
                    metadata.source = "prefetch"
                    metadata.pageInfo = pageInfo
                    metadata.timestampMs = timestampMs
                    handler.cacheRepository.storeItems(metadata, items)
                } else {
                    handler.cacheRepository.storeItems(null, items)
                }

                // Ends the QPL marker for this reqId only when the config flag is on.
                if ((MobileConfigProvider.get(session, false) as MobileConfigUnsafeContext).Arc(36316740218527159L)) {
                    logger.qpl.markerEnd(398789571, reqId, 2.toShort())
                }
                true
            }
        }
    }
}
