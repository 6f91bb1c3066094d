/*
 * Records app start times, navigation history and process kills, and logs a kill-to-restart event
 * when a cold start follows a kill closely. initialize stores the session, the application context
 * and the cold-start wall-clock time; reportAppKill needs the first two and consumes the third.
 * markAppStart, recordNavigation and the end of reportAppKill write their data in one of two ways,
 * chosen by the lazily read gate. When the gate is on, they launch coroutine tasks on
 * applicationScope; when it is off, they write straight to AppConfig. All state lives in mutable
 * object fields shared by these calls.
 */
package app.ui

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import com.facebook.common.time.AwakeTimeSinceBootClock
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope
import com.dalnera.common.session.UserSession
import dalvik.annotation.optimization.NeverInline
import kotlinx.coroutines.CoroutineStart

/**
 * 앱 강제종료(App Kill) 및 콜드 스타트(Cold Start) 추적.
 */
object AppLaunchTracker {

    /**
     * Set by initialize; reportAppKill logs nothing unless this and appContext are non-null, and
     * only a UserSession gets the event.
     */
    var appSession: AbstractSession? = null
    var restartServiceClass: Class<*>? = null
    /**
     * Set once by initialize and cleared by reportAppKill after use, so a second report falls back
     * to the current time.
     */
    var coldStartTimeMillis: Long? = null
    /**
     * When non-null, reportAppKill uses it as the kill time in place of its nowMs argument.
     */
    var exitTimeOverrideMillis: Long? = null
    /**
     * Cleared by markAppStart and set at the end of every reportAppKill call.
     */
    var reportPending: Boolean = false
    var unusedFlag: Boolean = false
    /**
     * recordNavigation starts restartServiceClass only when this is true and the class is
     * non-null.
     */
    var restartServiceEnabled: Boolean = false
    var appContext: Context? = null
    /**
     * Rolling list of recent navigation entries, trimmed to 10 by recordNavigation.
     */
    val navigationHistory: NavigationHistory = NavigationHistory()
    /**
     * The gate is read on first access and then cached for the process; it chooses between
     * coroutine tasks and direct AppConfig writes.
     */
    val killReportingFlag: Lazy<Boolean> = lazy {
        GatingChecker.isGatingEnabled(RestartLoggerGates.asyncLogging)
    }
    var dispatcher: CoroutineRegistry =
        AppCoroutineDispatchers.instance
    val applicationScope: CoroutineScopeHolder = IgApplicationScope.A00()

    /**
     * Returns the newest exit record's timestamp only on API 30 or later, with a positive
     * createTime and a matching reason; every other case yields null.
     */
    fun getLastExitTimestamp(context: Context, exitRecord: TimestampProvider): Long? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Only a positive createTime queries. All processes of the package are matched,
            // and at most one record, the newest, comes back.
            val sinceTime = exitRecord.createTime
            if (sinceTime > 0) {
                val reasons = activityManager.getHistoricalProcessExitReasons(context.packageName, 0, 1)
                val latest = reasons.firstOrNull()
                // 10 == ApplicationExitInfo.REASON_USER_REQUESTED
                if (latest != null && latest.reason == 10) {
                    return latest.timestamp
                }
            }
        }
        return null
    }

    /**
     * Starts the tracking (assumes the app is currently being launched).
     */
    fun markAppStart(context: Context) {
        reportPending = false
        // Start time comes from awake time since boot, and last-seen time from the wall clock.
        val nowMs = AwakeTimeSinceBootClock.now()
        val wallClockMillis = System.currentTimeMillis()

        if (isKillReportingEnabled()) {
            CoroutineLauncher.launch(
                dispatcher.contextFor(1291882252, 3),
                AppRestartLogSuspend(null, 0, nowMs, wallClockMillis),
                applicationScope,
                CoroutineStart.DEFAULT,
            )
        } else {
            val appConfig = AppConfig.get(context)
            appConfig.appStartTimeMs = nowMs
            appConfig.lastSeenTimeMs = wallClockMillis
        }
    }

    /**
     * Tracks process kills.
     */
    fun reportAppKill(
        context: Context,
        exitRecord: TimestampProvider,
        nowMs: Long,
        isMonotonicClock: Boolean,
    ) {
        val mainContext = appContext
        val session = appSession
        if (mainContext != null && session != null) {
            // Falls back to the current wall-clock time if initialize never set a cold start time.
            val launchTime = coldStartTimeMillis ?: System.currentTimeMillis()
            coldStartTimeMillis = null

            val killTime = exitTimeOverrideMillis ?: nowMs
            // Example: launch at 10,000 and kill at 7,000 gives 3,000 ms, inside the window below;
            // a kill after launch gives a negative value and is skipped.
            val timeFromKillToStart = launchTime - killTime
            // Zero unless both startTime and endTime are set.
            val timeFromBackgroundToKill = if (exitRecord.startTime != 0L && exitRecord.endTime != 0L) (killTime - exitRecord.endTime) else 0L
            val timeFromNavToKill = exitRecord.frameTime - exitRecord.uptime
            val pluginId = exitRecord.duration
            val timeFromBugReportToKill = killTime - exitRecord.idleTime

            // Only restarts 0 to 5,000 ms after the kill, inclusive, mark LaunchState and log the
            // event.
            if (timeFromKillToStart in 0L..5000L) {
                LaunchState.flag = true
                LaunchState.tag = exitRecord.tag

                if (session is UserSession) {
                    val config = MobileConfigProvider.get(session, false) as MobileConfigUnsafeContext
                    // Either config flag, or the experiment plus the second flag, launches
                    // AppLaunchTask on the main dispatcher in a fresh application scope.
                    if (config.As7(36326081770312769L) ||
                        (ExperimentAssignment.isEnabled(session) && config.As7(36327443275209825L))) {
                        val scope = IgApplicationScope.A00()
                        CoroutineLauncher.launchDefault(
                            AppDispatchers.main,
                            AppLaunchTask(mainContext, session, scope, null, 6),
                            scope
                        )
                    }
                }

                val navSource = exitRecord.category
                val navDestination = exitRecord.tag
                val navHistory = exitRecord.target
                val navFragment = exitRecord.source
                val navJoinedString = exitRecord.label

                if (session is UserSession) {
                    val eventLogger = SessionProvider3.get(session).createLogger(Constants2.trackingEvent, 817893311, 0, true)
                    eventLogger.putLong("time_from_app_kill_to_app_start", timeFromKillToStart)
                    eventLogger.putString("last_navigation_source", navSource)
                    eventLogger.putString("last_navigation_destination", navDestination)
                    eventLogger.putString("last_navigation_history", navHistory)
                    eventLogger.putLong("time_from_navigation_to_app_kill", timeFromNavToKill)
                    eventLogger.putLong("time_from_bg_to_app_kill", timeFromBackgroundToKill)
                    eventLogger.putString("last_navigation_fragment", navFragment)
                    eventLogger.putString("last_nav_chain", navJoinedString)
                    eventLogger.putBoolean("use_exit_info", isMonotonicClock)
                    eventLogger.putBoolean("is_foreground", true)
                    eventLogger.putString("logview_group_by", "last_navigation_destination")
                    val sessionLookup1 = SessionLookup(session, 14)
                    val sessionLookup2 = SessionLookup(session, 15)
                    val sessionLookup3 = SessionLookup(session, 16)
                    val config = MobileConfigProvider.get(session, false) as MobileConfigUnsafeContext
                    if (config.As7(2342166634268673783L)) {
                        val isHomecomingEnabled = ExperimentAssignment.isEnabled(session)
                        val resolvedHomeFeed = if (isHomecomingEnabled) HomeSurfaceResolver.resolve(navDestination, sessionLookup1, sessionLookup2, sessionLookup3) else null
                        // Example: with homecoming off and destination "feed_timeline" the kind is
                        // "legacy_feed"; with it on, any resolved feed gives "homecoming_sundial",
                        // and every other case gives "not_home".
                        val homeSurfaceKind = if (isHomecomingEnabled) (if (resolvedHomeFeed != null) "homecoming_sundial" else "not_home") else (if (navDestination == "feed_timeline") "legacy_feed" else "not_home")
                        // Set only for the "for_you" feed: true when the last fragment was not
                        // HomeTabFragment.
                        val immersionState = if ("for_you" == resolvedHomeFeed) (navFragment != "HomeTabFragment") else null

                        eventLogger.putBoolean("homecoming_enabled", isHomecomingEnabled)
                        eventLogger.putString("home_surface_kind", homeSurfaceKind)
                        if (resolvedHomeFeed != null) eventLogger.putString("home_feed", resolvedHomeFeed)
                        if (immersionState != null) eventLogger.putBoolean("immersion_state", immersionState)
                    }
                    val coldStartAction = TraceAction("cold_start", null, true, 0, launchTime)
                    val emptyData = EmptyTraceData.instance
                    val currentState = TraceRegistry.currentState
                    val coldStartEvent = TraceEvent(currentState, currentState, coldStartAction, emptyData, emptyData)
                    val traceList = TraceRegistry.collect(mainContext, 20)
                    val extraEvent = TraceRegistry.extraEvent
                    // Order is the synthetic cold_start event first, then the extra event if
                    // present, then the collected traces.
                    val traceEvents = listOf(coldStartEvent) + if (extraEvent != null) listOf(extraEvent) + traceList else traceList
                    eventLogger.putString("aware_trace_readable", TraceEvent.readable(traceEvents))
                    eventLogger.putInt("aware_trace_count", traceEvents.size)
                    eventLogger.putString("aware_trace", TraceEvent.summary(traceEvents).toString())
                    // Picks the latest event that is neither background nor idle; with none, the
                    // timestamp is 0, so the logged value equals killTime.
                    val lastMajorTrace = traceEvents.findLast { traceEvent ->
                        traceEvent.event !is TraceBackground && traceEvent.event !is TraceIdle
                    }
                    eventLogger.putLong("time_from_last_action_to_app_kill", killTime - (lastMajorTrace?.event?.timestamp ?: 0L))

                    // Bug report fields are added only when the report came less than 60 seconds
                    // before the kill.
                    if (timeFromBugReportToKill < 60000L) {
                        eventLogger.putString("bug_report_id", pluginId.toString())
                        eventLogger.putLong("time_from_bug_report_to_app_kill", timeFromBugReportToKill)
                    }
                    eventLogger.log()
                }
            }
        }

        // Runs whether or not an event was logged, so each call clears or reschedules the stored
        // start state.
        reportPending = true
        if (isKillReportingEnabled()) {
            CoroutineLauncher.launch(
                dispatcher.contextFor(1291882252, 3),
                KillFallbackTask(2, null),
                applicationScope,
                CoroutineStart.DEFAULT,
            )
        } else {
            // Zeroing both times keeps the stale start from being read again.
            AppConfig.get(context).let {
                it.appStartTimeMs = 0L
                it.lastSeenTimeMs = 0L
            }
        }
    }

    @NeverInline
    fun isKillReportingEnabled(): Boolean = killReportingFlag.value

    /**
     * Initializes lifecycle listeners and records the cold start time.
     */
    fun initialize(context: Context, analyticsLogger: AnalyticsLogger9, initialTimeMillis: Long) {
        // These two fields are what reportAppKill requires. Example for the time below: wall clock
        // 1,000,000, awake 50,000 and initial 20,000 give 970,000 ms.
        appSession = analyticsLogger
        appContext = context.applicationContext
        // Converts the awake-time-based start offset into wall-clock time
        coldStartTimeMillis = System.currentTimeMillis() - AwakeTimeSinceBootClock.now() + initialTimeMillis

        var lifecycleObserver: EmptyResult3? = null
        // The listener is registered only behind this gate, and addIfAbsent keeps repeated
        // initialize calls from adding duplicates; otherwise InitializeTask gets a null observer.
        if (GatingChecker.isGatingEnabled(StartupGates.navigationListener)) {
            val provider = EmptyResult3(null)
            lifecycleObserver = provider
            val listener = NavigationLifecycleListener()
            listener.context = context
            listener.observer = provider
            SessionEvents.navigationListeners.addIfAbsent(listener)
            SessionEvents.sessionListeners.addIfAbsent(listener)
        }

        // Runs on every initialize, with or without the gated listener.
        CoroutineLauncher.launchDefault(
            dispatcher.defaultContextFor(1291882252),
            InitializeTask(context, lifecycleObserver, null, 42),
            applicationScope,
        )
    }

    /**
     * Records histories for UI destinations.
     */
    fun recordNavigation(
        context: Context,
        category: String?,
        target: String?,
        tag: String?,
        nowMs: Long,
    ) {
        // Null category and tag are stored as "unknown"; the target is kept as given, even if
        // null.
        val safeCategory = category ?: "unknown"
        val safeTag = tag ?: "unknown"

        val history = navigationHistory.entries
        // When the category changes, "unknown" and the category go in before the target. Example:
        // [a], category b, target t gives [a, unknown, b, t].
        if (history.lastOrNull() != safeCategory) {
            history.add("unknown")
            history.add(safeCategory)
        }
        history.add(target)
        // Drops the oldest entries until 10 remain.
        while (history.size > 10) {
            history.removeFirstOrNull()
        }
        // Entries are joined with "->", e.g. "a->unknown->b->t".
        val historyString = history.joinToString("->")
        val navChain = SessionIdProvider2.instance.currentId().toString()

        if (isKillReportingEnabled()) {
            CoroutineLauncher.launch(
                dispatcher.contextFor(1291882252, 3),
                AppRestartNavigationLog(safeCategory, target, safeTag, historyString, navChain, null, nowMs),
                applicationScope,
                CoroutineStart.DEFAULT,
            )
        } else {
            val appConfig = AppConfig.get(context)
            // apply() writes asynchronously, so the values persist after this method returns.
            val editor = appConfig.preferenceStore.edit()
            editor.putString("last_navigation_source", safeCategory)
            editor.putString("last_navigation_destination", target)
            editor.putString("last_navigation_fragment_classname", safeTag)
            editor.putLong("last_navigation_timestamp", nowMs)
            editor.putString("last_navigation_history", historyString)
            editor.putString("last_nav_chain", navChain)
            editor.apply()
        }

        if (restartServiceEnabled) {
            val cls = restartServiceClass
            if (cls != null) {
                // Any exception from starting the service is swallowed, so navigation recording
                // never fails here.
                try {
                    context.startService(Intent(context, cls))
                } catch (e: Exception) {
                }
            }
        }
    }
}
