/*
 * Runs one screen-time sync round trip. `sync` first decides whether to skip, based on the
 * server-supplied syncer config, the pending use cases and the time of the last attempt. It then
 * reads interval rows from the Room store, builds a GraphQL mutation carrying intervals, metric
 * snapshots, use cases and known config revisions, and waits for the response. On success it
 * merges the returned configs into `configBundle`, persists the bundle and saved metrics through
 * `configStore`, marks closed rows synced and notifies listeners; when no enabled bundle results,
 * the syncer switches to a gated-off mode with its own ask interval. Sync state such as
 * `lastAttemptAtMs`, `lastSyncedUntilMs`, `syncCursor` and the failure counters lives in instance
 * fields, and the static helpers all receive the instance as `dq`. Progress is reported to
 * `syncEventListener` as SKIPPED, SENT, FAILED or SUCCEEDED events, and exceptions from the event,
 * store-error and failure listeners are logged and swallowed.
 */
package app.ui

import android.content.Context
import android.os.SystemClock
import androidx.room.util.DBUtil__DBUtil_androidKt
import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.graphql.modelutil.GraphQLData
import com.facebook.pando.PandoGraphQLRequest
import com.google.common.collect.ImmutableList
import com.meta.timetools.core.screentime.serverconfig.ScreenTimeConfigBundle
import com.meta.timetools.core.screentime.serverconfig.ScreenTimeGatedOffAnswer
import com.meta.timetools.core.screentime.serverconfig.ScreenTimeSavedMetricValue
import com.meta.timetools.core.screentime.serverconfig.ScreenTimeSyncerConfig
import com.meta.timetools.core.screentime.serverconfig.ScreenTimeUseCaseConfig
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * Sends screen-time intervals, metric snapshots and known config revisions to the server and
 * applies the configs and metric results that come back.
 */
class ScreenTimeSyncerV3 {
    /**
     * Counts request failures in a row. It is incremented in the request catch block, passed to
     * `failureReporter` with each failure, and reset to zero once a response has been applied.
     */
    @JvmField var consecutiveFailures = 0
    /**
     * Minimum gap, in elapsed-realtime milliseconds, between asks while no enabled config bundle
     * exists. `sync` compares it against now minus `lastGatedOffAskMs`.
     */
    @JvmField var gatedOffIntervalMs = 0L
    /**
     * Supplies the `Context` used to register a connectivity listener after a failed first
     * request. While this is null, no network following is set up.
     */
    @JvmField var contextProvider: ContextHolder? = null
    /**
     * Provides the `schedule` call for delayed use-case syncs, the current account id, and the
     * time-zone offset written into each request.
     */
    lateinit var scheduler: SyncScheduler
    @JvmField var intervalStore: IntervalStore? = null
    /**
     * Last config bundle accepted from the server. A null bundle, or one whose `isEnabled` is
     * false, makes `sync` run in gated-off mode. `sync` sets this to null whenever a response
     * yields no enabled bundle.
     */
    @JvmField var configBundle: ScreenTimeConfigBundle? = null
    lateinit var configStore: ConfigStore
    /**
     * `sync` creates this only while it is null, on an enabled pass where the stored rows could be
     * read. It records the accounts found in stored rows and the end of the latest unsent row;
     * that end is used as a fallback since position.
     */
    @JvmField var syncCursor: SyncCursor? = null
    lateinit var pandoClient: PandoClient
    /**
     * Holds the delayed new-use-case sync. `scheduleNewUseCaseSync` schedules nothing while this
     * is non-null.
     */
    @JvmField var pendingTask: ScheduledTask? = null
    lateinit var listeners: SyncListeners
    /**
     * `elapsedRealtime` of the last non-forced attempt that passed the skip checks. It is set
     * before the request goes out, so a failed request still holds later triggers back for the
     * minimum interval.
     */
    @JvmField var lastAttemptAtMs: Long? = null
    /**
     * Since position of the last successful enabled sync, tied to `lastSyncedAccountId`. It is
     * ignored when the current account differs and cleared when the server gates the syncer off.
     */
    @JvmField var lastSyncedUntilMs: Long? = null
    /**
     * `elapsedRealtime` of the last successful gated-off ask. Once set, it also keeps a failed
     * request from starting network following.
     */
    @JvmField var lastGatedOffAskMs: Long? = null
    /**
     * `elapsedRealtime` when the current batch of new use cases was first seen pending. It goes
     * back to null once nothing is pending, so the 30-second wait restarts for the next batch.
     */
    @JvmField var firstPendingAtMs: Long? = null
    @JvmField var lastSyncedAccountId: String? = null
    /**
     * Latest saved value per metric name. After each enabled sync with results it is written to
     * the metrics file; it is cleared when the server gates the syncer off.
     */
    lateinit var lastSavedMetrics: MutableMap<String, ScreenTimeSavedMetricValue>
    /**
     * Use cases sent in the last successful sync. It is compared with provider output to find new
     * use cases, and to decide whether use-case config revisions must be dropped from a request.
     */
    lateinit var lastUseCases: Set<String>
    /**
     * Account ids seen in sent rows, plus each synced account. It is merged into the account list
     * of every enabled request.
     */
    lateinit var seenAccountIds: MutableSet<String>
    lateinit var executor: Executor
    /**
     * When true, `runOnExecutor` runs tasks inline, and a connectivity listener registered during
     * a failed sync is removed at once.
     */
    lateinit var closed: AtomicBoolean
    /**
     * Holds the function that unregisters the connectivity listener while the syncer follows the
     * network, and null otherwise.
     */
    lateinit var networkCallbackRef: AtomicReference<(() -> Unit)?>
    /**
     * Called on each enabled sync to collect the metric snapshots sent with the request.
     */
    lateinit var provideSnapshots: () -> List<MetricSnapshot>
    /**
     * Called for the current use cases. Its output is merged into every request and compared with
     * `lastUseCases`.
     */
    lateinit var provideUseCases: () -> Collection<String>
    lateinit var storeErrorListener: (Exception) -> Unit
    lateinit var syncEventListener: (SyncEvent) -> Unit
    lateinit var stateListener: (Any?) -> Unit
    lateinit var failureReporter: FailureReporter
    /**
     * False until the first response has been applied. While false, requests carry no config
     * revisions and add the stored use-case list plus LEGACY to the use-case requests.
     */
    @JvmField var hasSynced = false
    /**
     * Incremented by every `sync` call, skipped ones included. The value is stamped on each event
     * of that call, so it numbers calls rather than requests.
     */
    @JvmField var attemptCount = 0
    /**
     * Counts failed syncs: both failures while gathering request data and failed requests. It is
     * reset to zero on success.
     */
    @Volatile @JvmField var failedSyncs = 0

    companion object {
        // Triggers that are not held back by the server's minimum interval.
        @JvmField
        val triggersBypassingInterval: Set<SyncTrigger> =
            setOf(
                SyncTrigger.START,
                SyncTrigger.TIMEZONE_CHANGE,
                SyncTrigger.TIME_TRAVEL,
                SyncTrigger.LOGOUT,
            )

        /**
         * Reads the status enum and a string field from a config model and hands them to
         * `ResponseReading.readConfig` together with a `ConfigValueParser` for the given index.
         * Callers pass 5 for use-case, 6 for extra and 7 for tag configs; syncer and service
         * configs repeat the same call inline with 8 and 9.
         */
        @JvmStatic
        fun parseConfig(model: ResponseModel, index: Int): ParsedConfig =
            ResponseReading.readConfig(
                model.innerData.C4y(ConfigStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -892481550) as ConfigStatus,
                model.innerData.C51(-260786213),
                ConfigValueParser(model, index),
            )

        /**
         * Falls back to a default `ScreenTimeSyncerConfig` when no bundle has been received.
         * Callers therefore get a config to read the trigger flags, minimum interval, lookback and
         * excluded tags from, even before the first response.
         */
        @JvmStatic
        fun currentSyncerConfig(dq: ScreenTimeSyncerV3): ScreenTimeSyncerConfig {
            val bundle = dq.configBundle
            if (bundle != null) {
                return bundle.resolvedSyncerConfig()
            }
            return ScreenTimeSyncerConfig()
        }

        /**
         * Stamps the event with wall-clock time, not elapsed time. The `enabled` and `forced`
         * flags arrive as ints, and any non-zero value counts as true.
         */
        @JvmStatic
        fun newEvent(trigger: SyncTrigger, status: SyncStatus, attempt: Int, enabled: Int, forced: Int): SyncEvent {
            val currentTimeMillis = System.currentTimeMillis()
            val event = SyncEvent()
            event.attempt = attempt
            event.timestampMs = currentTimeMillis
            event.trigger = trigger
            event.status = status
            event.enabled = enabled != 0
            event.forced = forced != 0
            return event
        }

        /** End time of the next interval row. */
        @JvmStatic
        fun nextRowEnd(iterator: Iterator<*>): Long {
            // Advances the iterator, so callers must check `hasNext` first. The end is start plus
            // duration, not the row's stored end; for example, a row starting at 10000 that lasts
            // 2500 gives 12500.
            val row = iterator.next() as IntervalRow
            return row.startMs + row.durationMs
        }

        @JvmStatic
        fun newUseCases(dq: ScreenTimeSyncerV3): Set<String> {
            // Takes the provider output as a set. Whatever `SetOps.difference` leaves between it
            // and `lastUseCases` is what `sync` treats as new use cases, so an empty result means
            // nothing is waiting.
            val current = dq.provideUseCases.invoke().toSet()
            return SetOps.difference(dq.lastUseCases, current)
        }

        @JvmStatic
        fun scheduleNewUseCaseSync(dq: ScreenTimeSyncerV3) {
            // With nothing pending, the first-pending time is cleared, so a later batch gets its
            // own 30-second wait.
            if (newUseCases(dq).isEmpty()) {
                dq.firstPendingAtMs = null
            } else {
                val config = currentSyncerConfig(dq)
                val bundle = dq.configBundle
                // Scheduling also requires an enabled bundle whose syncer config turns on the
                // NEW_USE_CASE trigger, and no task already pending.
                if (bundle != null && bundle.isEnabled() && config.isEnabledFor(SyncTrigger.NEW_USE_CASE) &&
                    dq.pendingTask == null
                ) {
                    val scheduler = dq.scheduler
                    val now = SystemClock.elapsedRealtime()
                    val firstPending = dq.firstPendingAtMs
                    val pendingSince: Long
                    if (firstPending != null) {
                        pendingSince = firstPending
                    } else {
                        dq.firstPendingAtMs = now
                        pendingSince = now
                    }
                    // At least 30 s after the first pending use case, and not inside the minimum interval.
                    val earliest = pendingSince + 30000L
                    val lastAttempt = dq.lastAttemptAtMs
                    // Example: now is 100000 and the first pending time is 90000, giving 120000.
                    // The last attempt was at 50000 with a 60-second minimum, giving 110000. The
                    // task runs at 120000, which is 20000 ms from now. A negative minimum interval
                    // counts as zero, and with no earlier attempt the lower bound is now.
                    val runAt = Math.max(
                        earliest,
                        if (lastAttempt != null) {
                            lastAttempt + SecondsConverter.toMillis(Math.max(0, config.minIntervalSeconds))
                        } else {
                            now
                        },
                    )
                    newUseCases(dq)
                    // Clamped at zero, so a run time that has already passed schedules the task
                    // right away.
                    val delay = Math.max(0L, runAt - now)
                    dq.pendingTask = scheduler.schedule(SyncerTask(dq, 27), delay)
                }
            }
        }

        @JvmStatic
        fun stopFollowingNetwork(dq: ScreenTimeSyncerV3) {
            // `getAndSet(null)` removes the callback before calling it, so two callers cannot both
            // run the same unregister function.
            val stop = dq.networkCallbackRef.getAndSet(null)
            if (stop != null) {
                try {
                    stop.invoke()
                } catch (e: Exception) {
                    Logger.error("ScreenTimeSyncerV3", e, "V3 could not stop following the network")
                }
            }
        }

        @JvmStatic
        fun runOnExecutor(dq: ScreenTimeSyncerV3, task: () -> Any?, afterTask: () -> Any?) {
            // After close, the task runs inline on the calling thread and `afterTask` is not
            // invoked. A submission the executor rejects falls back the same way.
            if (dq.closed.get()) {
                task.invoke()
                return
            }
            try {
                dq.executor.execute(GuardedTask(dq, task, afterTask))
            } catch (e: RejectedExecutionException) {
                task.invoke()
            }
        }

        /**
         * Performs one sync for the trigger. It returns true only after a response has been
         * applied; a skip, a failure while gathering request data, or a failed request returns
         * false. A non-null `startMs` overrides the computed since position when `cursorAccountId`
         * is null or names the current account. `force` bypasses every skip check and leaves
         * `lastAttemptAtMs` unchanged.
         */
        @JvmStatic
        fun sync(
            trigger: SyncTrigger,
            dq: ScreenTimeSyncerV3,
            startMs: Long?,
            cursorAccountId: String?,
            force: Boolean,
        ): Boolean {
            var extraParsed: ParsedConfig? = null
            var syncerParsed: ParsedConfig? = null
            var tagParsed: ParsedConfig? = null
            var useCaseParsed: ParsedConfig? = null
            val attempt = ++dq.attemptCount
            val bundleAtStart = dq.configBundle
            // Captured once, so every event of this call reports the enabled state seen at its
            // start, even after the bundle has been replaced further down.
            val enabledFlag = if (bundleAtStart != null && bundleAtStart.isEnabled()) 1 else 0
            val scheduler = dq.scheduler
            val now = SystemClock.elapsedRealtime()
            val skipReason: String?
            if (!force) {
                val bundle = dq.configBundle
                if (bundle != null && bundle.isEnabled()) {
                    val config = currentSyncerConfig(dq)
                    // When enabled, the skip checks run in this order: the server switch for this
                    // trigger, then an empty new-use-case set for NEW_USE_CASE, then the minimum
                    // interval.
                    if (!config.isEnabledFor(trigger)) {
                        skipReason = "not_enabled_by_server"
                    } else if (trigger == SyncTrigger.NEW_USE_CASE && newUseCases(dq).isEmpty()) {
                        skipReason = "no_new_use_cases"
                    } else {
                        val lastAttempt = dq.lastAttemptAtMs
                        // Example: with a 300-second minimum, a last attempt at 1000000 ms and now
                        // at 1200000 ms, the gap is 200000, which is less than 300000. A trigger
                        // outside the bypass set is skipped, while START goes through.
                        skipReason =
                            if (!triggersBypassingInterval.contains(trigger) && lastAttempt != null &&
                                now - lastAttempt < SecondsConverter.toMillis(Math.max(0, config.minIntervalSeconds))
                            ) {
                                "inside_minimum_interval"
                            } else {
                                null
                            }
                    }
                } else {
                    // Without an enabled bundle, only the gated-off ask interval can hold the call
                    // back. The first ask, while `lastGatedOffAskMs` is still null, is not
                    // skipped.
                    val lastAsk = dq.lastGatedOffAskMs
                    skipReason =
                        if (lastAsk != null && now - lastAsk < dq.gatedOffIntervalMs) {
                            "gated_off_asked_within_the_hour"
                        } else {
                            null
                        }
                }
            } else {
                skipReason = null
            }

            if (skipReason != null) {
                val event = newEvent(trigger, SyncStatus.SKIPPED, attempt, enabledFlag, if (force) 1 else 0)
                // The detail line is the fixed prefix from `EncodedStrings` followed by the reason
                // text.
                event.details = listOf(EncodedStrings.get(431) + skipReason)
                try {
                    dq.syncEventListener.invoke(event)
                } catch (e: Exception) {
                    Logger.error("ScreenTimeSyncerV3", e, "V3 sync event listener failed")
                }
                // A skipped NEW_USE_CASE call reschedules itself, so pending use cases are retried
                // after the wait computed in `scheduleNewUseCaseSync`.
                if (trigger == SyncTrigger.NEW_USE_CASE) {
                    scheduleNewUseCaseSync(dq)
                }
                return false
            }

            if (!force) {
                // Forced calls do not restart the minimum-interval clock.
                dq.lastAttemptAtMs = now
            }
            dq.configBundle?.isEnabled()

            val currentTimeMillis: Long
            val enabled: Boolean
            var sinceMs: Long
            val rows: List<IntervalRow>
            val currentAccountId: String
            val useCases: List<String>
            val zoneOffset: Int
            val timeZoneId: String
            val snapshots: List<MetricSnapshot>
            val revisions: ConfigRevisions
            val requestInfo: SyncRequestInfo
            // Any exception thrown while gathering request data lands in the catch below. That
            // catch reports it as a store read failure and returns false, with `lastAttemptAtMs`
            // already advanced.
            try {
                currentTimeMillis = System.currentTimeMillis()
                val bundle = dq.configBundle
                enabled = bundle != null && bundle.isEnabled()
                val config = currentSyncerConfig(dq)
                // Default window: with a lookback of 24 hours, the start lies 86400000 ms before
                // now. Lookback values below 1 are raised to one hour.
                sinceMs = currentTimeMillis - Math.max(1, config.lookbackHours) * 3600000L
                // Tags are compared by their text form, both here and wherever rows are filtered.
                val excludedTags = config.excludedTags.map { SyncUtils.asText(it) }.toSet()

                // Stored rows are only read to date the first cursor of this process.
                var storedRows: List<IntervalRow>? = null
                // If this read fails, `storedRows` stays null, no cursor is created on this pass,
                // and the next enabled call tries again.
                if (enabled && dq.syncCursor == null) {
                    val store = dq.intervalStore
                    if (store != null) {
                        storedRows =
                            try {
                                store.intervalsSince(sinceMs).filter { !excludedTags.contains(SyncUtils.asText(it.tag)) }
                            } catch (e: Exception) {
                                Logger.error("ScreenTimeSyncerV3", e, "Reading stored rows to date a V3 request failed")
                                try {
                                    dq.storeErrorListener.invoke(e)
                                } catch (listenerError: Exception) {
                                    Logger.errorf("ScreenTimeSyncerV3", listenerError, "V3 %s listener failed", "store failure")
                                }
                                null
                            }
                    }
                }

                if (enabled) {
                    val store = dq.intervalStore
                    val readRows: List<IntervalRow> =
                        if (store != null) {
                            // The rows are queried from the lookback start; `sinceMs` is only
                            // reassigned further down, after this query. Unlike the read above, a
                            // failure here propagates to the outer catch.
                            val entities = DBUtil__DBUtil_androidKt.A04(
                                store.database.invoke().db,
                                IntervalsSinceQuery(sinceMs, 5),
                                true,
                                false,
                            ) as List<IntervalEntity>
                            entities.map { IntervalMapper.toRow(it) }
                        } else {
                            emptyList()
                        }
                    rows = readRows.filter { !excludedTags.contains(SyncUtils.asText(it.tag)) }
                } else {
                    // Gated-off asks send no intervals.
                    rows = emptyList()
                }

                currentAccountId = scheduler.accounts.currentAccountId()
                var activeCursor: SyncCursor? = null
                if (enabled) {
                    activeCursor = dq.syncCursor
                    if (activeCursor == null && storedRows != null) {
                        val sentKeys = rows.mapTo(HashSet()) { it.key() }
                        val storedAccounts = storedRows.mapTo(HashSet()) { it.accountId }
                        // The cursor lists every account found in stored rows, plus the current
                        // one.
                        val cursorAccounts = SetOps.withElement(currentAccountId, storedAccounts)
                        // Only current-account rows that are not part of this request count as
                        // unsent. The cursor's end is the latest end among them, or null when
                        // there are none.
                        val unsent = storedRows.filter { it.accountId == currentAccountId && !sentKeys.contains(it.key()) }
                        val iterator = unsent.iterator()
                        var latestUnsentEnd: Long? = null
                        if (iterator.hasNext()) {
                            var latest = nextRowEnd(iterator)
                            while (iterator.hasNext()) {
                                val end = nextRowEnd(iterator)
                                if (latest < end) {
                                    latest = end
                                }
                            }
                            latestUnsentEnd = latest
                        }
                        val newCursor = SyncCursor()
                        newCursor.accountIds = cursorAccounts
                        newCursor.syncedUntilMs = latestUnsentEnd
                        newCursor.accountId = currentAccountId
                        dq.syncCursor = newCursor
                        activeCursor = newCursor
                    }
                }

                // The since position is recomputed unless a `startMs` is given for the current
                // account. A `startMs` tagged with another account is ignored.
                if (startMs == null || cursorAccountId != null && cursorAccountId != currentAccountId) {
                    val ownRows = rows.filter { it.accountId == currentAccountId }
                    val iterator = ownRows.iterator()
                    var latestEnd: Long? = null
                    if (iterator.hasNext()) {
                        var latest = nextRowEnd(iterator)
                        while (iterator.hasNext()) {
                            val end = nextRowEnd(iterator)
                            if (latest < end) {
                                latest = end
                            }
                        }
                        latestEnd = latest
                    }
                    var syncedUntil = dq.lastSyncedUntilMs
                    // A position remembered for another account is dropped, so positions never
                    // carry across accounts.
                    if (syncedUntil == null || dq.lastSyncedAccountId != currentAccountId) {
                        syncedUntil = null
                    }
                    if (latestEnd != null) {
                        // Example: current-account rows ending at 5000 and 8000 with a remembered
                        // 7000 give 8000. With no rows, the remembered 7000 is kept.
                        syncedUntil = if (syncedUntil != null) Math.max(latestEnd, syncedUntil) else latestEnd
                    }
                    // With neither rows nor a remembered position, the cursor's end is used if it
                    // belongs to the current account; otherwise the lookback start stays.
                    if (syncedUntil == null) {
                        if (activeCursor != null) {
                            val cursorEnd = activeCursor.syncedUntilMs
                            if (cursorEnd != null && activeCursor.accountId == currentAccountId) {
                                sinceMs = cursorEnd
                            }
                        }
                    } else {
                        sinceMs = syncedUntil
                    }
                } else {
                    sinceMs = startMs
                }

                val requested: List<String>
                // Before the first success, the request adds each use case from the bundle's
                // use-case config plus LEGACY. After that, only provider use cases are sent.
                if (dq.hasSynced) {
                    requested = emptyList()
                } else {
                    val bundleNow = dq.configBundle
                    // A missing bundle, config or value gives an empty list here.
                    val configs = bundleNow?.useCaseConfig?.value as List<ScreenTimeUseCaseConfig>? ?: emptyList()
                    requested = configs.map { it.useCase } + "LEGACY"
                }
                // Made distinct and sorted, so the same use cases always produce the same request
                // list and the same SENT detail.
                useCases = (requested + dq.provideUseCases.invoke()).distinct().sorted()
                // The offset comes from the scheduler at the current wall-clock time, while the
                // zone id comes from the device's default zone.
                zoneOffset = TimeZoneOffsets.offsetAt(scheduler, currentTimeMillis)
                val zone = TimeZone.getDefault()
                timeZoneId = zone.id

                // Snapshots and revisions are sent only when enabled. Otherwise all five revisions
                // are null, which asks for every config.
                if (enabled) {
                    snapshots = dq.provideSnapshots.invoke()
                    if (dq.hasSynced) {
                        val bundleNow = dq.configBundle
                        var known = ConfigRevisions(
                            bundleNow?.useCaseConfig?.revision,
                            bundleNow?.extraConfig?.revision,
                            bundleNow?.tagConfig?.revision,
                            bundleNow?.syncerConfig?.revision,
                            bundleNow?.serviceConfig?.revision,
                        )
                        // A use case not sent before needs the use-case configs again.
                        if (!dq.lastUseCases.containsAll(useCases)) {
                            // Example: `lastUseCases` of {A} and a request of [A, B] null out the
                            // use-case and extra revisions, so both configs come back. The tag,
                            // syncer and service revisions are kept.
                            known = ConfigRevisions(null, null, known.tagRevision, known.syncerRevision, known.serviceRevision)
                        }
                        revisions = known
                    } else {
                        revisions = ConfigRevisions(null, null, null, null, null)
                    }
                } else {
                    snapshots = emptyList()
                    revisions = ConfigRevisions(null, null, null, null, null)
                }

                val accounts: Set<String>
                // Enabled requests list the current account, the cursor's accounts, the accounts
                // already seen and the accounts in the rows. Gated-off requests list none.
                if (enabled) {
                    val rowAccounts = rows.mapTo(HashSet()) { it.accountId }
                    val knownAccounts = SetOps.union(dq.seenAccountIds, rowAccounts)
                    val cursorAccounts = activeCursor?.accountIds ?: emptySet()
                    accounts = SetOps.withElement(currentAccountId, SetOps.union(cursorAccounts, knownAccounts))
                } else {
                    accounts = emptySet()
                }
                val info = SyncRequestInfo()
                info.accountId = currentAccountId
                info.timeZoneOffset = zoneOffset
                info.accountIds = accounts
                requestInfo = info
            } catch (e: Exception) {
                Logger.errorf("ScreenTimeSyncerV3", e, "V3 sync not sent (trigger %s): the store read failed", trigger)
                try {
                    dq.storeErrorListener.invoke(e)
                } catch (listenerError: Exception) {
                    Logger.errorf("ScreenTimeSyncerV3", listenerError, "V3 %s listener failed", "store failure")
                }
                // Counted as a failed sync but not as a consecutive request failure, and no
                // network following is set up on this path.
                dq.failedSyncs++
                val event = newEvent(trigger, SyncStatus.FAILED, attempt, enabledFlag, if (force) 1 else 0)
                event.details = listOf("error=store_read", "exception=$e")
                try {
                    dq.syncEventListener.invoke(event)
                } catch (listenerError: Exception) {
                    Logger.error("ScreenTimeSyncerV3", listenerError, "V3 sync event listener failed")
                }
                return false
            }

            val openCount = rows.count { it.isOpen }
            val joinedUseCases = useCases.joinToString(",", "", "")
            // The SENT event records counts only. `asks_all_configs` is true exactly when every
            // revision is null.
            val sentDetails = listOf(
                "intervals=${rows.size}",
                "open=$openCount",
                "snapshots=${snapshots.size}",
                "use_cases=" + (if (joinedUseCases.length == 0) "none" else joinedUseCases),
                "asks_all_configs=" + (revisions == ConfigRevisions(null, null, null, null, null)),
            )
            val sentEvent = newEvent(trigger, SyncStatus.SENT, attempt, enabledFlag, if (force) 1 else 0)
            sentEvent.details = sentDetails
            try {
                dq.syncEventListener.invoke(sentEvent)
            } catch (e: Exception) {
                Logger.error("ScreenTimeSyncerV3", e, "V3 sync event listener failed")
            }

            // Start time for the `after_ms` values on the FAILED and SUCCEEDED events.
            val requestStartedAt = SystemClock.elapsedRealtime()
            val metricResults: ArrayList<MetricResult>
            var configsReturned = false
            var serviceParsed: ParsedConfig? = null
            try {
                val client = dq.pandoClient
                // The trigger with ordinal 0 goes out under the name SESSION_START; every other
                // trigger uses its enum name.
                val triggerName = if (trigger.ordinal == 0) "SESSION_START" else trigger.name
                val input: GraphQlCallInput = MutationInput(7)
                input.A0B(EncodedStrings.get(1071), triggerName)
                // Seconds are rounded, not truncated: 1499 ms becomes 1 and 1500 ms becomes 2.
                val nowSeconds = Math.round(currentTimeMillis / 1000.0).toInt()

                // Rows longer than 18 hours go out in 18-hour pieces; a remainder under a second joins the last piece.
                val pieces = rows.flatMap { row ->
                    val duration = row.durationMs
                    // The threshold is 18 hours plus one second. Example: a 40-hour row (144000000
                    // ms) gets starts 0, 64800000 and 129600000, giving pieces of 18, 18 and 4
                    // hours. A row of 36 hours plus 500 ms gets the same starts, but its last
                    // remainder is 500 ms, so that start is dropped and the pieces are 18 hours
                    // and 18 hours plus 500 ms.
                    if (duration >= 64801000L) {
                        val starts = (0L until duration step 64800000L).toList()
                        if (duration - starts.last() < 1000L) {
                            (starts as MutableList<Long>).removeAt(starts.lastIndex)
                        }
                        starts.mapIndexed { index, offset ->
                            val length = if (index == starts.lastIndex) duration - offset else 64800000L
                            val start = row.startMs + offset
                            // Only the last piece keeps the row's own end; earlier pieces end at
                            // their start plus length.
                            val end = if (offset + length == duration) row.endMs else start + length
                            var flags = row.flags
                            // Bit 4 of the flags stays only on the first piece of a split row.
                            if (offset != 0L) {
                                flags = flags and 4.inv()
                            }
                            IntervalRow(
                                row.tag,
                                row.name,
                                row.category,
                                row.accountId,
                                row.extra,
                                row.sourceCode,
                                row.typeCode,
                                row.stateCode,
                                flags,
                                start,
                                end,
                                length,
                                row.isOpen,
                            )
                        }
                    } else {
                        listOf(row)
                    }
                }

                // Each piece's duration and start are rounded to whole seconds for the wire, and
                // the tag is attached in its text form.
                val intervalInputs = pieces.map { piece ->
                    val intervalInput: GraphQlCallInput = SyncInput(
                        "SCREEN_TIME_SERVICE_3",
                        Math.round(piece.durationMs / 1000.0).toInt(),
                        piece.typeCode,
                        piece.flags,
                        piece.sourceCode,
                        Math.round(piece.startMs / 1000.0).toInt(),
                        piece.stateCode,
                    )
                    intervalInput.A0B("tag", SyncUtils.asText(piece.tag))
                    intervalInput
                }
                // The unified payload carries the zone id, the offset, the rounded current time in
                // seconds, the interval inputs and the trigger name.
                input.A07(SyncInput("", timeZoneId, zoneOffset, nowSeconds, intervalInputs, triggerName), "unified_payload")
                input.put("use_case_requests", useCases)
                val snapshotInputs = snapshots.map { snapshot ->
                    val snapshotInput: GraphQlCallInput = SyncInput(snapshot.metricName, snapshot.value, 60)
                    snapshotInput.A0B("metric_trace_id", snapshot.traceId)
                    snapshotInput
                }
                input.put(EncodedStrings.get(907), snapshotInputs)
                // The five revisions go under their own keys in a `config_state` object and are
                // passed as they are, nulls included.
                val configState = GraphQlCallInput.A02.newInput()
                InputObject.put(configState, revisions.useCaseRevision, "use_case_config_revision")
                InputObject.put(configState, revisions.extraRevision, EncodedStrings.get(906))
                InputObject.put(configState, revisions.tagRevision, "tag_config_revision")
                InputObject.put(configState, revisions.syncerRevision, "syncer_config_revision")
                InputObject.put(configState, revisions.serviceRevision, "service_config_revision")
                input.A03().A0E(configState, "config_state")

                val builder: SyncMutationBuilder
                try {
                    // The mutation builder comes from a static `create` called through reflection.
                    // The five reflective exception types are wrapped by `ReflectionErrors`; any
                    // other exception is rethrown unchanged.
                    builder = Reflection.invokeStatic("create", SyncMutation::class.java) as SyncMutationBuilder
                } catch (e: Exception) {
                    if (e !is ClassNotFoundException &&
                        e !is IllegalAccessException &&
                        e !is InstantiationException &&
                        e !is InvocationTargetException &&
                        e !is NoSuchMethodException
                    ) {
                        throw e
                    }
                    throw ReflectionErrors.wrap(e)
                }
                builder.variables.set(input, "data")
                builder.dataSet = true
                val request: PandoGraphQLRequest = builder.build()

                val result: GraphQLResult?
                try {
                    // Waits at most 60 seconds. An `ExecutionException` is rethrown as an
                    // `IOException` carrying its cause, while a timeout or interrupt reaches the
                    // outer catch as it is.
                    result = GraphQLExecution.execute(client.service, request, DefaultExecutionPolicy)
                        .get(60L, TimeUnit.SECONDS) as GraphQLResult?
                } catch (e: ExecutionException) {
                    throw IOException("Screen time request failed", e.cause)
                }
                // A missing result or response is turned into an exception, so it takes the same
                // failure path as a transport error.
                if (result == null) {
                    throw SyncUtils.newFailure("Screen time request returned no result")
                }
                val response = result.getResponse() as SyncMutationResponse?
                    ?: throw SyncUtils.newFailure("Screen time request returned no result")

                // Model fields are cached on the data; CachedNull.VALUE marks a cached null.
                val responseData = response.innerData
                val responseClass = response.javaClass
                // On a cache miss, the model is built from the raw data (or left null when there
                // is none) and stored back, so later reads of this field reuse it.
                var syncValue: Any? = responseData.BTy(1872846010, responseClass)
                if (syncValue != null) {
                    if (syncValue === CachedNull.VALUE) {
                        syncValue = null
                    }
                } else {
                    val data = responseData.C54(1872846010)
                    val model = if (data != null) ScreenTimeSyncData(data) else null
                    syncValue = model
                    responseData.ER4(responseClass, model, 1872846010)
                }
                val screenTimeSync = syncValue as ScreenTimeSyncData?
                    ?: throw SyncUtils.newFailure("Screen time sync returned no screen_time_sync")

                val syncResult = SyncResultData(screenTimeSync.innerData.ETj_2(1258514866))
                val resultData = syncResult.innerData
                val resultClass = syncResult.javaClass
                var aggsValue: Any? = resultData.BTy(2992018, resultClass)
                if (aggsValue != null) {
                    if (aggsValue === CachedNull.VALUE) {
                        aggsValue = null
                    }
                } else {
                    val data = resultData.C54(2992018)
                    val model = if (data != null) AggsData(data) else null
                    aggsValue = model
                    resultData.ER4(resultClass, model, 2992018)
                }
                val aggs = aggsValue as AggsData?
                if (aggs == null || !aggs.innerData.hasFieldValue(-1150558475) || aggs.innerData.B0t(-1150558475) < 0) {
                    throw SyncUtils.newFailure("Screen time sync returned no valid aggs.today_s")
                }

                var metricsValue: Any? = resultData.BTy(1711810663, resultClass)
                if (metricsValue != null) {
                    if (metricsValue === CachedNull.VALUE) {
                        metricsValue = null
                    }
                } else {
                    val raw = resultData.CPS(1711810663)
                    // Each raw list entry is wrapped as a `MetricResultData`, and the list is
                    // cached through `ModelListCache`.
                    val models = raw.map { MetricResultData(it as GraphQLData) }
                    metricsValue = ModelListCache.store(resultData, resultClass, models, 1711810663)
                }
                val metrics = metricsValue!! as ImmutableList<MetricResultData>

                metricResults = ArrayList()
                // A metric is kept only if it has a name, a `local_date` that matches
                // `LOCAL_DATE_PATTERN` and forms a real calendar day, and a computed-at field;
                // value and detail are optional. Any other metric is logged as dropped below.
                for (metric in metrics) {
                    val metricName = ResponseReading.readString(metric, "metric_name") ?: continue
                    val localDate = metric.innerData.C51(1303229442)
                    if (localDate != null) {
                        val match = LocalDates.LOCAL_DATE_PATTERN.match(localDate)
                        if (match != null) {
                            val year = match.groups()[1] as String
                            val month = match.groups()[2] as String
                            val day = match.groups()[3] as String
                            // The date is built in UTC with lenient mode off, so an impossible day
                            // such as month 13 throws when `timeInMillis` is read. The catch below
                            // turns that into a dropped metric.
                            val calendar: Calendar = GregorianCalendar(TimeZone.getTimeZone("UTC"), Locale.US)
                            calendar.isLenient = false
                            calendar.clear()
                            calendar.set(year.toInt(), month.toInt() - 1, day.toInt())
                            val localDateMs: Long? =
                                try {
                                    DayMath.align(calendar.timeInMillis, 86400000L)
                                } catch (e: IllegalArgumentException) {
                                    null
                                }
                            if (localDateMs != null && metric.innerData.hasFieldValue(1013281113)) {
                                var value: Int? = null
                                if (metric.innerData.hasFieldValue(231605541)) {
                                    value = GraphQLValues.intValue(metric.innerData, 231605541)
                                }
                                // A missing detail becomes an empty string.
                                val detail = metric.innerData.C51(-1162354684) ?: ""
                                // Computed-at arrives in seconds and is stored in milliseconds.
                                val computedAtMs = SecondsConverter.toMillis(metric.innerData.B0t(1013281113))
                                val metricResult = MetricResult()
                                metricResult.metricName = metricName
                                metricResult.value = value
                                metricResult.detail = detail
                                metricResult.localDateMs = localDateMs
                                metricResult.computedAtMs = computedAtMs
                                metricResults.add(metricResult)
                                continue
                            }
                        }
                    }
                    // Reached by every metric that failed a check above; the log shows its raw
                    // `local_date` and computed-at values.
                    Logger.infof(
                        "ScreenTimeV3Wire",
                        "V3 dropped %s: local_date=%s computed_at_s=%s",
                        metricName,
                        metric.innerData.C51(1303229442),
                        if (metric.innerData.hasFieldValue(1013281113)) {
                            GraphQLValues.intValue(metric.innerData, 1013281113)
                        } else {
                            null
                        },
                    )
                }

                var configsValue: Any? = resultData.BTy(-1354792126, resultClass)
                if (configsValue != null) {
                    if (configsValue === CachedNull.VALUE) {
                        configsValue = null
                    }
                } else {
                    val data = resultData.C54(-1354792126)
                    val model = if (data != null) ConfigsData(data) else null
                    configsValue = model
                    resultData.ER4(resultClass, model, -1354792126)
                }
                val configs = configsValue as ConfigsData?
                if (configs != null) {
                    val configsData = configs.innerData
                    val configsClass = configs.javaClass

                    var useCaseValue: Any? = configsData.BTy(2046029594, configsClass)
                    if (useCaseValue != null) {
                        if (useCaseValue === CachedNull.VALUE) {
                            useCaseValue = null
                        }
                    } else {
                        val data = configsData.C54(2046029594)
                        val model = if (data != null) UseCaseConfigData(data) else null
                        useCaseValue = model
                        configsData.ER4(configsClass, model, 2046029594)
                    }
                    val useCaseData = useCaseValue as UseCaseConfigData?
                    if (useCaseData != null) {
                        useCaseParsed = parseConfig(useCaseData, 5)
                    }

                    var extraValue: Any? = configsData.BTy(1565381090, configsClass)
                    if (extraValue != null) {
                        if (extraValue === CachedNull.VALUE) {
                            extraValue = null
                        }
                    } else {
                        val data = configsData.C54(1565381090)
                        val model = if (data != null) ExtraConfigData(data) else null
                        extraValue = model
                        configsData.ER4(configsClass, model, 1565381090)
                    }
                    val extraData = extraValue as ExtraConfigData?
                    extraParsed = if (extraData != null) parseConfig(extraData, 6) else null

                    var tagValue: Any? = configsData.BTy(1950224844, configsClass)
                    if (tagValue != null) {
                        if (tagValue === CachedNull.VALUE) {
                            tagValue = null
                        }
                    } else {
                        val data = configsData.C54(1950224844)
                        val model = if (data != null) TagConfigData(data) else null
                        tagValue = model
                        configsData.ER4(configsClass, model, 1950224844)
                    }
                    val tagData = tagValue as TagConfigData?
                    if (tagData != null) {
                        tagParsed = parseConfig(tagData, 7)
                    }

                    var syncerValue: Any? = configsData.BTy(1282665177, configsClass)
                    if (syncerValue != null) {
                        if (syncerValue === CachedNull.VALUE) {
                            syncerValue = null
                        }
                    } else {
                        val data = configsData.C54(1282665177)
                        val model = if (data != null) SyncerConfigData(data) else null
                        syncerValue = model
                        configsData.ER4(configsClass, model, 1282665177)
                    }
                    val syncerData = syncerValue as SyncerConfigData?
                    if (syncerData != null) {
                        // Syncer and service configs repeat the `parseConfig` steps inline, with
                        // indexes 8 and 9.
                        syncerParsed = ResponseReading.readConfig(
                            syncerData.innerData.C4y(ConfigStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -892481550) as ConfigStatus,
                            syncerData.innerData.C51(-260786213),
                            ConfigValueParser(syncerData, 8),
                        )
                    }

                    var serviceValue: Any? = configsData.BTy(1945482252, configsClass)
                    if (serviceValue != null) {
                        if (serviceValue === CachedNull.VALUE) {
                            serviceValue = null
                        }
                    } else {
                        val data = configsData.C54(1945482252)
                        val model = if (data != null) ServiceConfigData(data) else null
                        serviceValue = model
                        configsData.ER4(configsClass, model, 1945482252)
                    }
                    val serviceData = serviceValue as ServiceConfigData?
                    if (serviceData != null) {
                        serviceParsed = ResponseReading.readConfig(
                            serviceData.innerData.C4y(ConfigStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -892481550) as ConfigStatus,
                            serviceData.innerData.C51(-260786213),
                            ConfigValueParser(serviceData, 9),
                        )
                    }
                    configsReturned = true
                }
            } catch (e: Exception) {
                // The log labels the call a gated-off ask when it ran without an enabled bundle.
                Logger.errorf("ScreenTimeSyncerV3", e, "V3 %s failed (trigger %s)", if (!enabled) "gated-off ask" else "sync", trigger)
                val afterMs = ElapsedClock.since(requestStartedAt)
                val event = newEvent(trigger, SyncStatus.FAILED, attempt, enabledFlag, if (force) 1 else 0)
                event.details = listOf("after_ms=$afterMs", "exception=$e")
                try {
                    dq.syncEventListener.invoke(event)
                } catch (listenerError: Exception) {
                    Logger.error("ScreenTimeSyncerV3", listenerError, "V3 sync event listener failed")
                }
                // Only request failures reach this counter; it resets on the next applied
                // response.
                val failures = ++dq.consecutiveFailures
                try {
                    // The cause chain is cut to four throwables joined by " <- ", for example
                    // "IOException: Screen time request failed <- SocketTimeoutException:
                    // timeout".
                    val chain = generateSequence(e as Throwable) { it.cause }
                        .take(4)
                        .joinToString(" <- ", "", "") { it.javaClass.simpleName + ": " + it.message }
                    dq.failureReporter.invoke(
                        failures,
                        "trigger=" + trigger.label + " enabled=" + enabled + " after_ms=" + afterMs + " exception=" + chain,
                    )
                } catch (listenerError: Exception) {
                    Logger.errorf("ScreenTimeSyncerV3", listenerError, "V3 %s listener failed", "sync failure")
                }
                dq.failedSyncs++

                // Before any config has arrived, retry once the network comes back.
                val contextHolder = dq.contextProvider
                // Requires a context holder, no success so far, no bundle and no gated-off ask. A
                // callback already stored in `networkCallbackRef` prevents a second registration.
                if (contextHolder != null && !dq.hasSynced && dq.configBundle == null && dq.lastGatedOffAskMs == null) {
                    val reference = dq.networkCallbackRef
                    if (reference.get() == null) {
                        val stopFollowing: () -> Unit
                        try {
                            val watch = NetworkWatch()
                            watch.onChange = SyncerTask(dq, 25)
                            watch.state = AtomicInteger(0)
                            val context: Context = contextHolder.context
                            val registration = ConnectivityMonitor.get(context).register(NetworkListener(watch, 16))
                            val connected = NetworkState.isConnected(context)
                            // `compareAndSet` writes the initial connected state only while the
                            // watch state is still 0, so a value set after registration is not
                            // overwritten.
                            watch.state.compareAndSet(0, if (connected) 2 else 1)
                            stopFollowing = UnregisterTask(registration, 17)
                        } catch (followError: Exception) {
                            Logger.error("ScreenTimeSyncerV3", followError, "V3 could not follow the network")
                            // A registration failure is logged, and the call ends with false like
                            // any other request failure.
                            return false
                        }
                        // The unregister function is stored before the closed check, so a close
                        // that ran while registering still gets the listener removed by
                        // `stopFollowingNetwork`.
                        reference.set(stopFollowing)
                        if (dq.closed.get()) {
                            stopFollowingNetwork(dq)
                            return false
                        }
                        return false
                    }
                }
                return false
            }

            // Success resets both failure counters and records the use cases just sent, which
            // `newUseCases` and the revision check compare against.
            dq.failedSyncs = 0
            dq.consecutiveFailures = 0
            dq.lastUseCases = useCases.toSet()
            if (enabled) {
                // The resolved since position is remembered for the account just synced. The next
                // call without a `startMs` starts from it, unless rows ending later are found.
                dq.lastSyncedUntilMs = sinceMs
                val syncedAccount = requestInfo.accountId
                dq.lastSyncedAccountId = syncedAccount
                val seen = dq.seenAccountIds
                for (row in rows) {
                    seen.add(row.accountId)
                }
                seen.add(syncedAccount)
                // Only closed rows are written back as synced; open rows are not marked here.
                val closedRows = rows.filter { !it.isOpen }
                if (!closedRows.isEmpty()) {
                    try {
                        val store = dq.intervalStore
                        if (store != null) {
                            val entities = closedRows.filter { !it.isOpen }.map { IntervalMapper.toEntity(it) }
                            if (!entities.isEmpty()) {
                                val database = store.database.invoke()
                                // A failure to mark rows is logged and reported to
                                // `storeErrorListener`, but it does not fail the sync.
                                DBUtil__DBUtil_androidKt.A04(database.db, MarkSyncedTransaction(40, entities, database), false, true)
                            }
                        }
                    } catch (e: Exception) {
                        Logger.errorf("ScreenTimeSyncerV3", e, "Marking %d intervals synced failed", closedRows.size)
                        try {
                            dq.storeErrorListener.invoke(e)
                        } catch (listenerError: Exception) {
                            Logger.errorf("ScreenTimeSyncerV3", listenerError, "V3 %s listener failed", "store failure")
                        }
                    }
                }
            } else {
                // A successful gated-off ask starts the gated-off interval checked at the top of
                // `sync`.
                dq.lastGatedOffAskMs = now
            }
            // Network following set up after an earlier failure is no longer needed once a
            // response has been applied.
            stopFollowingNetwork(dq)
            // Captured so the gated-off branch can notify listeners on the first success, even
            // when no bundle existed before.
            val hadSynced = dq.hasSynced
            dq.hasSynced = true

            val previousBundle = dq.configBundle
            val newBundle: ScreenTimeConfigBundle?
            if (configsReturned) {
                // Each of the five configs is merged by `ConfigMerger` from the parsed value and
                // the previous bundle's value, with `ScreenTimeConfigBundle.EMPTY` as the base
                // when no bundle existed.
                val base = previousBundle ?: ScreenTimeConfigBundle.EMPTY
                val useCaseConfig = ConfigMerger.merge(useCaseParsed, base.useCaseConfig)
                val extraConfig = ConfigMerger.merge(extraParsed, base.extraConfig)
                val tagConfig = ConfigMerger.merge(tagParsed, base.tagConfig)
                val syncerConfig = ConfigMerger.merge(syncerParsed, base.syncerConfig)
                val serviceConfig = ConfigMerger.merge(serviceParsed, base.serviceConfig)
                val merged = ScreenTimeConfigBundle()
                merged.useCaseConfig = useCaseConfig
                merged.extraConfig = extraConfig
                merged.tagConfig = tagConfig
                merged.syncerConfig = syncerConfig
                merged.serviceConfig = serviceConfig
                // A merged bundle that is not enabled is discarded, which sends the call down the
                // gated-off branch below. A successful response without a configs object goes the
                // same way.
                newBundle = if (merged.isEnabled()) merged else null
            } else {
                newBundle = null
            }

            if (configsReturned && useCaseParsed != null) {
                val parsedConfigs = useCaseParsed.value as List<ScreenTimeUseCaseConfig>?
                if (parsedConfigs != null) {
                    parsedConfigs.map { it.useCase + "=" + it.version }
                }
            }
            if (newBundle != null) {
                val revisioned = newBundle.useCaseConfig
                if (revisioned != null) {
                    val mergedConfigs = revisioned.value as List<ScreenTimeUseCaseConfig>?
                    if (mergedConfigs != null) {
                        mergedConfigs.map { it.useCase + "=" + it.version }
                    }
                }
            }

            val currentBundle = dq.configBundle
            val configsOutcome: String
            // Gated-off branch: the bundle, saved metrics and sync position are cleared, and the
            // metrics file is cleared. A gated-off answer stamped with wall-clock time is saved in
            // the config file in place of the bundle. This response's metric results are neither
            // saved nor passed on.
            if (newBundle == null) {
                val hadBundle = if (currentBundle == null) 0 else 1
                dq.configBundle = null
                dq.lastSavedMetrics.clear()
                dq.lastSyncedUntilMs = null
                dq.lastSyncedAccountId = null
                val store = dq.configStore
                ConfigStore.write(store.metricsFile, store, "clear", null)
                val json = ConfigStore.JSON
                val answer = ScreenTimeGatedOffAnswer()
                answer.askedAtMs = currentTimeMillis
                val encoded = json.encode(answer, GatedOffAnswerSerialization.SERIALIZER)
                ConfigStore.write(store.configFile, store, "save", encoded)
                // Listeners hear a null config only when a bundle was dropped or on the first
                // success, so repeated gated-off answers stay silent.
                if (hadBundle != 0 || !hadSynced) {
                    dq.listeners.onConfigChanged.invoke(null)
                }
                configsOutcome = "gated_off"
            } else {
                // The bundle is saved on every enabled success, but `onConfigChanged` fires only
                // when `equals` finds it different from the previous one.
                val unchanged = newBundle.equals(currentBundle)
                dq.configBundle = newBundle
                val store = dq.configStore
                val json = ConfigStore.JSON
                val encoded = json.encode(newBundle, ConfigBundleSerialization.SERIALIZER)
                ConfigStore.write(store.configFile, store, "save", encoded)
                if (!unchanged) {
                    dq.listeners.onConfigChanged.invoke(newBundle)
                }
                if (!metricResults.isEmpty()) {
                    for (metricResult in metricResults) {
                        val value = metricResult.value
                        // Only results with a value are saved, keyed by metric name so a newer
                        // result replaces an older one. Each saved value carries the request's
                        // since position, zone offset and accounts.
                        if (value != null) {
                            val savedMetrics = dq.lastSavedMetrics
                            val saved = ScreenTimeSavedMetricValue()
                            saved.metricName = metricResult.metricName
                            saved.value = value
                            saved.detail = metricResult.detail
                            saved.sinceMs = sinceMs
                            saved.savedAtMs = currentTimeMillis
                            saved.timeZoneOffset = zoneOffset
                            saved.accountId = requestInfo.accountId
                            saved.accountIds = requestInfo.accountIds
                            saved.localDateMs = metricResult.localDateMs
                            saved.computedAtMs = metricResult.computedAtMs
                            savedMetrics.put(metricResult.metricName, saved)
                        }
                    }
                    val savedMetrics = dq.lastSavedMetrics
                    // Saved values are pruned by a `MetricExpiry` built from the current time and
                    // zone offset before the remaining list is written to the metrics file.
                    MutableCollectionOps.prune(savedMetrics.values, MetricExpiry(currentTimeMillis, zoneOffset, 2))
                    val savedList = savedMetrics.toList()
                    ConfigStore.write(store.metricsFile, store, "save", json.encode(savedList, ConfigStore.METRICS_SERIALIZER))
                    // Listeners get every parsed result of this response, null values included,
                    // with the since position and request info.
                    dq.listeners.onMetricResults.invoke(metricResults, sinceMs, requestInfo)
                }
                val listeners = dq.listeners
                val syncedUseCases = useCases.toSet()
                // Called on each enabled success, including when the response carried no metric
                // results.
                listeners.onUseCasesSynced.invoke(syncedUseCases)
                configsOutcome = if (!unchanged) "changed" else StringTable.get(2615)
            }
            // Checked again after the response is applied, so use cases the provider added while
            // the request ran get a follow-up sync, or the first-pending time is cleared if none
            // remain.
            scheduleNewUseCaseSync(dq)

            val summary = listOf(
                "after_ms=" + ElapsedClock.since(requestStartedAt),
                "configs=$configsOutcome",
                "metric_results=${metricResults.size}",
            )
            // Each line reads as name=value followed by s, the formatted local date and the
            // computed-at time in seconds; a missing value shows as null.
            val metricLines = metricResults.map { metricResult ->
                val shown: Any = metricResult.value ?: "null"
                val localDateText = LocalDates.format(metricResult.localDateMs)
                val computedAtSeconds = MillisConverter.toSeconds(metricResult.computedAtMs)
                metricResult.metricName + "=" + shown + "s local_date=" + localDateText + " computed_at_s=" + computedAtSeconds
            }
            val successDetails = metricLines + summary
            val successEvent = newEvent(trigger, SyncStatus.SUCCEEDED, attempt, enabledFlag, if (force) 1 else 0)
            successEvent.details = successDetails
            // Returns true whether or not the event listener throws, since the response has
            // already been applied.
            try {
                dq.syncEventListener.invoke(successEvent)
                return true
            } catch (e: Exception) {
                Logger.error("ScreenTimeSyncerV3", e, "V3 sync event listener failed")
                return true
            }
        }
    }
}
