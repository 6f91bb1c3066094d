/*
 * Routes deeplink intents that reach the main activity and turns them into navigation.
 * handleIntent rewrites the incoming uri: it strips open_report from in-app links, runs the result
 * through DeeplinkResolver, and adds composer autofocus for reply pushes. It then logs, clears
 * matching notifications, tracks shortcut taps, and switches accounts when the link names another
 * account. Links not taken over are handed on in one of two ways: a RedirectResult goes straight
 * to the navigator, while other routes and the profile path are written into the shared
 * MutableState. The companion's handleDeeplink does the NavController work: clearing the back
 * stack, going to the default or home destination, and optionally launching through
 * DeeplinkLauncher.
 */
package com.dalnera.barcelona.mainactivity

import X.AccessScope
import X.AccountList
import X.AccountSwitchNavigator
import X.AccountSwitcherPrefs
import X.ActiveSessionCounter
import X.AnalyticsFactory
import X.AppContextHolder
import X.AppContextProvider
import X.BottomSheetControllerImpl
import X.CollectionSize
import X.CollectionUtils
import X.CoroutineBody
import X.CoroutineFailure
import X.CoroutineRunner
import X.CoroutineScope2
import X.DeeplinkEvent
import X.DeeplinkEvent2
import X.DeeplinkFlags
import X.DeeplinkHoldbackFlag
import X.DeeplinkLambda
import X.DeeplinkLauncher
import X.DeeplinkLogger
import X.DeeplinkNavAction
import X.DeeplinkOutcome
import X.DeeplinkPredicates
import X.DeeplinkResolver
import X.DeeplinkRouteMatcher
import X.DeeplinkRouter
import X.DeeplinkTracker
import X.DefaultNavCommand
import X.DefaultStateSource
import X.DefaultThreadArgs
import X.EntryPoint
import X.ErrorEvent
import X.EventBuilder2
import X.EventBus
import X.EventDispatcher
import X.ExperimentGate
import X.ExperimentHolder
import X.HoldbackExperiment
import X.HoldbackResult
import X.HostValidator
import X.IllegalBranch
import X.InboxFeatureGate
import X.InboxKind
import X.InboxNavigator
import X.InjectResult
import X.InjectedMediaStore
import X.IntentExtras
import X.JsonMapParser
import X.LambdaFactory
import X.LauncherNameProvider
import X.ListStateCache
import X.Logger
import X.MapFactory
import X.MapUtils
import X.MobileConfigProvider
import X.ModuleSource
import X.NamedTemplate
import X.NavCommand
import X.NavController
import X.NavExtras
import X.NavGraph
import X.NavRequest
import X.NavTarget
import X.NavigateResult
import X.NavigationDispatcher
import X.NavigationHelper
import X.NavigationState
import X.NumberParser
import X.PerfLoggerHolder
import X.PerfLoggerProvider
import X.ProfileResult
import X.ProfileTagsCache
import X.ReceivedEvent
import X.RecommendedUserRunnable
import X.RedirectResult
import X.ResultUtils
import X.ScopeValue
import X.SessionBridge
import X.SessionEvent
import X.SharedPrefsHolder
import X.ShortcutLazyFactory
import X.ShortcutRepository
import X.ShortcutSession
import X.StackTraceFormatter
import X.StateFactory
import X.StringFormatter
import X.StringUtils
import X.ToastEvent
import X.XmtHolder

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.quicklog.QuickPerformanceLogger
import com.dalnera.barcelona.messaging.inbox.data.InboxRepository
import com.dalnera.barcelona.messaging.navigation.key.UnendedLiveChatsInboxKey
import com.dalnera.common.session.UserSession
import com.meta.foa.barcelona.performancelogging.inboxnavigation.BcnInboxNavigationLoggerProvider
import dalvik.annotation.optimization.NeverInline

/**
 * Holds the compose state that receives pending deeplink actions, the navigation dispatcher, and a
 * logout callback that takes the account id found in a link.
 */
class BarcelonaActivityDeeplinkEventHandler(
    state: MutableState<Any?>,
    navigator: NavigationDispatcher,
    logoutCallback: Function1<String, Unit>
) {
    /**
     * Built from the default state source; handleIntent publishes a DeeplinkEvent to it, and
     * openUnendedLiveChats emits an ErrorEvent when no live chats are found.
     */
    val dispatcher: EventDispatcher
    /**
     * Invoked with the link's account id when that id matches none of the accounts listed for the
     * current user.
     */
    val logoutCallback: Function1<String, Unit>
    val navigator: NavigationDispatcher
    val resolver: DeeplinkResolver
    /**
     * Invoked with the session in handleIntent, and its result is cast to DeeplinkRouter, so the
     * factory must yield that type.
     */
    val routerFactory: Function1<Any?, Any?>
    /**
     * Written by handleIntent (DeeplinkLambda) and handleResolvedResult (DeeplinkNavAction) to
     * defer navigation to whoever observes this state.
     */
    val state: MutableState<Any?>

    init {
        this.state = state

        this.navigator = navigator
        this.logoutCallback = logoutCallback
        // Built around DeeplinkRouter.Companion; each handleIntent call asks it for a router for
        // the current session.
        this.routerFactory = LambdaFactory(DeeplinkRouter.Companion, 3)
        this.dispatcher = StateFactory.create(DefaultStateSource.DEFAULT)

        val lambda = LambdaFactory(navigator, 4)
        val deeplinkResolver = DeeplinkResolver()

        // The resolver gets a lambda wrapping the navigator before it is stored, so resolution can
        // trigger navigation through the same dispatcher.
        deeplinkResolver.navigationHandler = lambda
        this.resolver = deeplinkResolver
    }

    /**
     * Order matters here. An explicit chat_nav_click_point wins only for links not from another
     * caller. External or non-notification launches report "entrypoint_deeplink". Only in-app or
     * notification launches fall through to the entry_point query. For example, an intent with
     * source_intent and is_from_other_caller=false counts as from another caller (the extra is
     * present), so its chat_nav_click_point is ignored. It is also in-app, so it skips the
     * deeplink branch and uses entry_point.
     */
    private fun resolveEntryPoint(intent: Intent, uri: Uri): String? {
        val isFromOtherCaller = intent.hasExtra("source_intent") || intent.getBooleanExtra("is_from_other_caller", false)

        if (!isFromOtherCaller && intent.hasExtra("chat_nav_click_point")) {
            return intent.getStringExtra("chat_nav_click_point")
        }
        if (!isInAppNavigation(intent) &&
            (isFromOtherCaller || (!intent.hasExtra("from_notification_id") && !intent.hasExtra("from_notification_category")))
        ) {
            return "entrypoint_deeplink"
        }

        val queryParameter = uri.getQueryParameter("entry_point")
        val parsedEntryPoint = EntryPoint.fromValue(queryParameter)

        // Every push form collapses to "via_push_notification": the literal query value, or a
        // parsed PUSH_NOTIFICATION or LIVE_CHAT_PUSH_NOTIFICATION. Other entry points are mapped
        // through toClickPoint.
        return if (!"via_push_notification".equals(queryParameter) &&
            parsedEntryPoint != EntryPoint.PUSH_NOTIFICATION &&
            parsedEntryPoint != EntryPoint.LIVE_CHAT_PUSH_NOTIFICATION
        ) {
            parsedEntryPoint.toClickPoint()
        } else {
            "via_push_notification"
        }
    }

    // Resolves the deeplink and applies any injected media ids it carries.
    fun resolveUri(uri: Uri, session: UserSession, inAppNavigation: Boolean): Uri {
        // The in-app flag is passed through so the resolver can treat in-app and external links
        // differently.
        val resolved = resolver.resolve(uri, session, inAppNavigation)

        // The injected ids are read from the resolved uri, not the incoming one.
        if (resolved.hasInjectedMedia) {
            val store = InjectedMediaStore.instance ?: InjectedMediaStore.create()
            store.setInjectedMediaIds(resolved.uri.getQueryParameter("injected_media_ids"))

            // The refresh happens under the cache lock and only when a real cache exists; a null
            // cache or the EMPTY sentinel is left untouched, so no cache is created here.
            synchronized(ListStateCache.LOCK) {
                val cache = ListStateCache.current
                if (cache != null && cache !== ListStateCache.EMPTY) {
                    ListStateCache.current = cache.refresh()
                }
            }
        }

        return resolved.uri
    }

    // Handles the 'open unended live chats' navigation.
    suspend fun openUnendedLiveChats(scope: CoroutineScope2, navController: NavController, navTarget: NavTarget, checkLiveChats: Boolean) {
        if (!checkLiveChats) {
            navTarget.state.value = true
        } else {
            val hasLiveChats = CoroutineRunner.execute(CoroutineBody(scope, null, 42)) as Boolean?
            if (hasLiveChats != null && hasLiveChats) {
                NavigationHelper.navigateTo(navController, UnendedLiveChatsInboxKey)
            } else {
                dispatcher.emit(ErrorEvent(63))
                navTarget.state.value = true
            }
        }
    }

    // Main entry point for handling incoming intents.
    fun handleIntent(
        intent: Intent,
        uri: Uri,
        activity: FragmentActivity,
        moduleSource: ModuleSource,
        session: UserSession,
        navigationState: NavigationState?,
        sourceTag: String
    ) {
        // xmt is captured only for media and search hosts; a link without the parameter leaves the
        // previously held value in place.
        if ("media".equals(uri.host) || "search".equals(uri.host)) {
            val queryParameter = uri.getQueryParameter("xmt")
            if (queryParameter != null) {
                XmtHolder.xmt = queryParameter
            }
        }

        val hasSourceIntent = intent.hasExtra("source_intent")
        // In-app links lose open_report while every other parameter is kept, including repeated
        // ones. For example, ?a=1&open_report=x&a=2 becomes ?a=1&a=2. External links keep their
        // query unchanged.
        val resolvedUri = if (hasSourceIntent && uri.getQueryParameter("open_report") != null) {
            val builder = uri.buildUpon().clearQuery()
            for (name in uri.queryParameterNames) {
                if (!"open_report".equals(name)) {
                    val values = uri.getQueryParameters(name)
                    for (value in values) {
                        builder.appendQueryParameter(name, value)
                    }
                }
            }
            builder.build()
        } else {
            uri
        }

        // In-app means either the explicit is_in_app_navigation extra or the source_intent check
        // in isInAppNavigation.
        val uri2 = resolveUri(resolvedUri, session, intent.getBooleanExtra("is_in_app_navigation", false) || isInAppNavigation(intent))

        val router = routerFactory.invoke(session) as DeeplinkRouter
        // The router sees the resolver's output (uri2), while the published event carries both the
        // pre-resolution and resolved uris.
        router.onDeeplink(activity, uri2)
        dispatcher.publish(DeeplinkEvent(4, intent, resolvedUri, uri2, this))

        // All later logic in this method works from uri3, which is built from the pre-resolution
        // uri; only handleResolvedResult receives uri2. The autofocus flag is added only for
        // external pushes on the media host whose push_category is text_post_app_reply and which
        // carry a reply_back parameter.
        val uri3 = if (!hasSourceIntent &&
            "via_push_notification".equals(resolvedUri.getQueryParameter("entry_point")) &&
            resolvedUri.getQueryParameter("reply_back") != null &&
            "text_post_app_reply".equals(resolvedUri.getQueryParameter("push_category")) &&
            "media".equals(resolvedUri.host)
        ) {
            val builder = resolvedUri.buildUpon()
            builder.appendQueryParameter("auto_focus_inline_composer", "true")
            builder.build()
        } else {
            resolvedUri
        }

        // Read once here and carried into DeeplinkLambda, so the deferred action sees the gate
        // value from the time the intent arrived.
        val experimentEnabled = ExperimentGate.isEnabled()
        DeeplinkLogger.logDeeplink(uri3, moduleSource, session)
        // The conversion event needs both ndid and category; with either missing, nothing is
        // logged. It is also skipped when the event is not sampled.
        if (DeeplinkLogger.isEmailDeeplink(uri3)) {
            val queryParameter = uri3.getQueryParameter("ndid")
            val queryParameter2 = uri3.getQueryParameter("category")
            if (queryParameter != null && queryParameter2 != null) {
                val analytics = AnalyticsFactory.forModule(moduleSource, session)
                val event = analytics.createEvent(analytics.logger, "threads_email_conversion")
                val builder2 = EventBuilder2(event, 791)
                if (builder2.event.isSampled()) {
                    builder2.putString("ndid", queryParameter)
                    builder2.putString("category", queryParameter2)
                    builder2.putLong("actor_id", NumberParser.parseId(session.userId))
                    builder2.putExtras(DeeplinkLogger.buildExtras(uri3))
                    builder2.send()
                }
            }
        }

        // Only notifies a thread view logger that already exists; none is created here.
        if ("via_push_notification".equals(uri3.getQueryParameter("entry_point"))) {
            PerfLoggerHolder.getThreadViewLogger()?.onHandleNotificationDeepLink()
        }

        // Cancel the active notifications of the opened push category.
        cancelMatchingNotifications(intent, activity, hasSourceIntent)

        // --- Logic for Barcelona Shortcut deep links. ---
        if (("barcelona".equals(uri3.scheme) && "create".equals(uri3.host)) ||
            (DeeplinkPredicates.isInboxDeeplink(uri3) && uri3.getQueryParameter("push_category") == null)
        ) {
            // This block treats compose links on the barcelona scheme, and inbox links without a
            // push_category, as shortcut launches. The shortcut session is fetched lazily from the
            // user session's scope.
            val shortcutSessionProvider = session.getScopedLazy(ShortcutSession::class.java, ShortcutLazyFactory(session, 0))
            val value = shortcutSessionProvider.value
            val data = intent.data
            if (data != null) {
                val currentTimeMillis = System.currentTimeMillis()
                val shortcutUserSession = value.session
                val userId = shortcutUserSession.userId
                val analytics = AnalyticsFactory.forSession(shortcutUserSession)
                val event = analytics.createEvent(analytics.logger, "instagram_shortcut_user_tapped")
                if (event.isSampled()) {
                    val shortcutType = when {
                        "barcelona".equals(data.scheme) && "create".equals(data.host) -> "post"
                        "barcelona".equals(data.scheme) && "main_tabs".equals(data.host) && "inbox".equals(data.getQueryParameter("tab")) -> "messages"
                        else -> "unknown"
                    }
                    event.addString("shortcut_id", shortcutType)
                    event.addDouble(currentTimeMillis.toDouble(), "current_time")
                    event.addString("module", "barcelona_app_shortcut")
                    event.addString("current_launcher_name", LauncherNameProvider.getLauncherName(AppContextProvider.getContext()))
                    val shortcuts = ShortcutRepository.getShortcuts(AppContextProvider.getContext(), 2)
                    val list = ArrayList<Any?>(CollectionSize.sizeOf(shortcuts))
                    for (shortcutItem in shortcuts) {
                        list.add(shortcutItem.id)
                    }
                    event.addStringList("shortcut_ids_enabled", CollectionUtils.toList(list))
                    val sharedPrefs = SharedPrefsHolder.getInstance(AppContextHolder.appContext).sharedPreferences
                    // A missing badge count preference is reported as 0.
                    event.addLong("badge_count", sharedPrefs.getInt("launcher_badge_count", 0).toLong())
                    event.addLong("from_pk", NumberParser.parseId(userId))
                    event.log()
                }
                // already_logged=true is appended to the intent data whether or not the event was
                // sampled, and the intent's data is replaced with the rebuilt uri.
                val builder3 = data.buildUpon()
                builder3.appendQueryParameter("already_logged", "true")
                intent.data = builder3.build()
            }
        }

        // Start standard inbox navigation logging if applicable.
        if ("chat_inbox_deeplink".equals(uri3.host)) {
            val navLogger = BcnInboxNavigationLoggerProvider.createNavigationLogger(session, InboxKind.INBOX, InboxRepository.getInstance(session).inboxTrace)
            navLogger.onStartFlow("activity_feed", "ig_text_newsfeed_you")
        } else if (DeeplinkPredicates.isInboxDeeplink(uri3) && uri3.getQueryParameter("push_category") != null && InboxFeatureGate.isEnabled(session)) {
            val navLogger = BcnInboxNavigationLoggerProvider.createNavigationLogger(session, InboxKind.INBOX, InboxRepository.getInstance(session).inboxTrace)
            navLogger.onStartFlow("push_category", "push_notification")
        }

        // Account switcher logic
        var accountId = uri3.getQueryParameter("account_id")
        // account_id takes precedence, and user_id is the fallback; with neither present, the
        // account logic below is skipped.
        if (accountId == null) {
            accountId = uri3.getQueryParameter("user_id")
        }

        var switchedAccount = false
        // Switching is considered only when the link names a different user than the current
        // session.
        if (accountId != null && !accountId.equals(session.userId)) {
            val sessionManager = AccountList.getInstance(session)
            // The first profile whose user id equals the link's id is used.
            val list = sessionManager.getAccounts(session.userId)
            var foundAccount: ProfileTagsCache? = null
            for (profile in list) {
                if (accountId.equals(profile.getUserId())) {
                    foundAccount = profile
                    break
                }
            }

            if (foundAccount != null) {
                // This flag is read back by the same-account branch below, so the next link that
                // lands on the switched-to account shows one toast.
                AccountSwitcherPrefs(activity).prefs.edit().putBoolean("should_show_account_switcher_toast", true).apply()
                DeeplinkLogger.logAccountMatch(session, accountId, "inactive_session", true)
                // Chat and approval queue links carry their click point into the new intent so the
                // switched session keeps the entry attribution.
                val newIntent = if (isChatDeeplink(uri3) || "approval_queue".equals(uri3.host)) {
                    Intent().putExtra("chat_nav_click_point", resolveEntryPoint(intent, uri3))
                } else {
                    Intent()
                }
                AccountSwitchNavigator.switchAndOpen(activity, newIntent, uri3, moduleSource, session, foundAccount)
                // Marking the switch makes the holdback and route handling below skip this intent.
                switchedAccount = true
            } else {
                // No listed account matches, so the logout callback runs with the id. The log
                // records whether any other session is counted as active.
                this.logoutCallback.invoke(accountId)
                val counter = ActiveSessionCounter.getInstance(session)
                val isOtherSessionRunning = counter.getCount() > 0
                DeeplinkLogger.logAccountMatch(session, accountId, "logged_out", isOtherSessionRunning)
            }
        } else if (accountId != null) {
            // On a matching account, a pending toast flag is consumed: it is cleared and a
            // ToastEvent is posted. In that case the active_session match is not logged.
            if (AccountSwitcherPrefs(activity).prefs.getBoolean("should_show_account_switcher_toast", false)) {
                AccountSwitcherPrefs(activity).prefs.edit().putBoolean("should_show_account_switcher_toast", false).apply()
                EventBus.getInstance(session).post(ToastEvent(0))
            } else {
                DeeplinkLogger.logAccountMatch(session, accountId, "active_session", true)
            }
        }

        // Links not taken over by an account switch or a matched route go through the holdback check.
        if (!switchedAccount && !handleResolvedResult(uri2, session, isInAppNavigation(intent))) {
            val outcome: DeeplinkOutcome
            // The inject host bypasses the holdback check entirely.
            if ("inject".equals(uri3.host)) {
                outcome = InjectResult
            } else {
                val deeplinkHoldbackFlag = DeeplinkHoldbackFlag
                // Profile links are held back only when they match the TARGETED set, are not in
                // the EXEMPT set, and the mobile config flag is off.
                if (DeeplinkHoldbackFlag.matches(uri3, deeplinkHoldbackFlag, HoldbackExperiment.TARGETED) &&
                    !DeeplinkHoldbackFlag.matches(uri3, deeplinkHoldbackFlag, HoldbackExperiment.EXEMPT) &&
                    !(MobileConfigProvider.get(session, false) as MobileConfigUnsafeContext).Arc(36330591486045066L)
                ) {
                    val holdback = HoldbackResult()
                    holdback.reason = "profile_deeplink_holdback"
                    outcome = holdback
                } else {
                    outcome = ProfileResult
                }
            }

            // A fake_ad_id replaces the stored set with a single-element set. The method returns
            // without navigating either way.
            if (outcome == InjectResult) {
                val fakeAdId = uri3.getQueryParameter("fake_ad_id")
                if (fakeAdId != null) {
                    val component = ExperimentHolder.getInstance(activity)
                    component.fakeAdIds = setOf(fakeAdId)
                }
                return
            }
            // Held-back links are logged as dropped with their reason and not navigated.
            if (outcome is HoldbackResult) {
                logDroppedDeeplink(uri3, outcome.reason, null)
                return
            }
            if (outcome != ProfileResult) {
                throw IllegalBranch(0)
            }
            // Navigation is deferred: the full context is captured in a DeeplinkLambda and written
            // to the shared state for its observer to run.
            state.value = DeeplinkLambda(intent, uri3, activity, this, moduleSource, session, navigationState, sourceTag, experimentEnabled)
            return
        }

        // This is reached only after an account switch or a route that handleResolvedResult
        // handled, since every other path above returns. The recommended user runnable fires 800
        // ms later on the main looper.
        val recommendedUserId = uri3.getQueryParameter("recommended_user_id")
        if (recommendedUserId != null && "user".equals(uri3.host)) {
            Handler(Looper.getMainLooper()).postDelayed(RecommendedUserRunnable(this, recommendedUserId), 800L)
        }
    }

    /**
     * Does nothing unless the intent carries a push_category extra.
     */
    private fun cancelMatchingNotifications(intent: Intent, activity: FragmentActivity, hasSourceIntent: Boolean) {
        val str = intent.getStringExtra("push_category") ?: return
        val stringExtra = intent.getStringExtra("notification_cta_button_type")
        val data = intent.data
        // The uri data is considered only for external push opens without a CTA button type. If
        // any of these fail — data missing, a CTA type present, a source_intent present, or an
        // entry_point other than via_push_notification — only the CTA extra decides.
        val ignoreData = data == null || stringExtra != null || hasSourceIntent || !"via_push_notification".equals(data.getQueryParameter("entry_point"))

        if (matchesNotificationCategory(str, stringExtra, if (ignoreData) null else data)) {
            // Every active notification whose tag contains the category as a substring is
            // cancelled, along with its id. Untagged notifications are kept.
            val notificationManager = activity.getSystemService("notification") as NotificationManager
            val activeNotifications = notificationManager.getActiveNotifications()
            for (statusBarNotification in activeNotifications) {
                val tag = statusBarNotification.getTag()
                if (tag != null && StringUtils.contains(tag, str)) {
                    notificationManager.cancel(tag, statusBarNotification.getId())
                }
            }
        }
    }

    /**
     * Maps each push category to the actions that count as opening it, checked against the CTA
     * extra first and then the uri's query parameters. For example, text_post_app_reply matches a
     * reply_back or view_thread CTA or query parameter. Unlisted categories never match.
     */
    private fun matchesNotificationCategory(str: String, stringExtra: String?, data: Uri?): Boolean {
        return when (str) {
            "text_post_app_reply" -> {
                "reply_back" == stringExtra ||
                        (data != null && data.getQueryParameter("reply_back") != null) ||
                        "view_thread" == stringExtra ||
                        (data != null && data.getQueryParameter("view_thread") != null)
            }
            "text_post_app_like" -> viewFlagged(stringExtra, data, "view_post")
            "text_post_app_unconnected_daily_digest", "threads_app_daily_digest" -> viewFlagged(stringExtra, data, "view_post")
            "text_post_app_ig_friend_joined", "text_post_app_user_followed", "text_post_app_people_you_may_follow" -> {
                "view_profile" == stringExtra || (data != null && data.getQueryParameter("view_profile") != null)
            }
            else -> false
        }
    }

    /**
     * The CTA extra is compared with the literal "view_post" whatever key is passed; the key only
     * selects which query parameter is checked on the uri.
     */
    private fun viewFlagged(stringExtra: String?, data: Uri?, key: String): Boolean {
        if ("view_post" == stringExtra) {
            return true
        }
        return data != null && data.getQueryParameter(key) != null
    }

    // Attempts to handle the deeplink using the matched route.
    fun handleResolvedResult(uri: Uri, session: UserSession, inAppNavigation: Boolean): Boolean {
        val result = DeeplinkRouteMatcher.match(uri, session, inAppNavigation)
        if (result is RedirectResult) {
            navigator.dispatch(result.target)
            return true
        } else if (result is NavigateResult) {
            state.value = DeeplinkNavAction(5, session, this, result)
            return true
        } else if (result != null) {
            throw IllegalBranch(0)
        }
        return false
    }

    // --- Companion object for static methods ---
    companion object {
        /**
         * Hosts that mark a barcelona-scheme link as a chat link in isChatDeeplink.
         */
        @JvmField
        val slideHosts: Set<String> = setOf("slide", "slide_thread")

        /**
         * The first two path segments that mark a chat link on any scheme and host.
         */
        @JvmField
        val messagePathSegments: List<String> = listOf("messages", "t")

        /**
         * Returns the share id only for known hosts, after dropping empty path segments. For
         * example, /share/abc gives "abc" and /share/ac/xyz gives "xyz". /share/other/xyz, /share
         * alone, or a first segment other than share give null.
         */
        @JvmStatic
        fun extractShareId(uri: Uri): String? {
            if (HostValidator.isKnownHost(uri.host)) {
                val pathSegments = uri.pathSegments
                val filteredSegments = ArrayList<String>()
                for (segment in pathSegments) {
                    if (segment.length > 0) {
                        filteredSegments.add(segment)
                    }
                }
                if (CollectionUtils.firstOrNull(filteredSegments) == "share") {
                    return when (filteredSegments.size) {
                        2 -> filteredSegments[1]
                        3 -> if ("ac" == filteredSegments[1]) filteredSegments[2] else null
                        else -> null
                    }
                }
            }
            return null
        }

        /**
         * Steps run in a fixed order: track the link, clear the back stack, navigate to the
         * default destination, navigate home, dismiss an open bottom sheet, then navigate to the
         * uri. Each earlier step is driven by its flag, so later navigation lands on top of
         * whatever the flags set up.
         */
        @JvmStatic
        fun handleDeeplink(
            intent: Intent,
            uri: Uri,
            activity: FragmentActivity,
            navController: NavController,
            handler: BarcelonaActivityDeeplinkEventHandler,
            flags: DeeplinkFlags,
            moduleSource: ModuleSource,
            session: UserSession,
            navigationState: NavigationState?
        ) {
            DeeplinkTracker.track(uri, session)

            if (flags.shouldClearBackStack) {
                navController.clearBackStack()
            }

            if (flags.navigateToDefault) {
                handler.navigator.navigate(navController, NavCommand(DefaultNavCommand, false))
                // An approval queue link with a thread_id opens that thread on top of the default
                // destination; without thread_id only the default destination is shown.
                if ("approval_queue".equals(uri.host)) {
                    val queryParameter = uri.getQueryParameter("thread_id")
                    if (queryParameter != null) {
                        InboxNavigator.openThread(navController, queryParameter, EntryPoint.INBOX.toString(), handler.resolveEntryPoint(intent, uri), DefaultThreadArgs)
                    }
                }
            }

            if (flags.navigateToHome) {
                val homeDestination = NavigationDispatcher.homeDestination(session)
                val navCommand = NavCommand(SessionBridge(homeDestination), true)
                handler.navigator.navigate(navController, navCommand)
            }

            // A visible bottom sheet is dismissed so the deeplink destination is not covered by
            // it.
            if (navigationState != null && (navigationState as BottomSheetControllerImpl).isShowing) {
                navigationState.dismiss()
            }

            val sourceIntent = IntentExtras.getParcelable(intent, Intent::class.java, "source_intent") as Intent?
            val moduleName = moduleSource.getModuleName()

            // A thread view flow starts only for non-push thread links and only when no logger
            // exists yet, so an existing flow is never replaced. A missing entry_point is logged
            // as "unknown".
            if (!"via_push_notification".equals(uri.getQueryParameter("entry_point")) &&
                InboxNavigator.isThreadDeeplink(uri) &&
                PerfLoggerHolder.getThreadViewLogger() == null
            ) {
                val flowLogger = PerfLoggerHolder.createThreadViewLogger(session, 0)
                flowLogger.onStartFlow(uri.getQueryParameter("entry_point") ?: "unknown", moduleName, null, session)
            }

            // Nav extras exist only for thread links whose entry point resolves to a non-null
            // value; otherwise navigation gets none.
            val navExtras = if (InboxNavigator.isThreadDeeplink(uri)) {
                handler.resolveEntryPoint(intent, uri)?.let { NavExtras(false, it) }
            } else {
                null
            }

            val config = MobileConfigProvider.get(session, false)

            // This path is used for intents carrying a source_intent when the config flag is on.
            // It ends with a return, so the plain navigation below is not also run.
            if (sourceIntent != null && (config as MobileConfigUnsafeContext).Arc(36322774645490293L)) {
                try {
                    val routesJson = (config as MobileConfigUnsafeContext).CiT(36885724598961412L)
                    val routes = JsonMapParser.parse(routesJson)

                    // The chat route template is added to the configured routes for chat links
                    // unless the default config flag is set.
                    val chatRoutes: Map<String, AccessScope> = if (isChatDeeplink(uri) &&
                        !(MobileConfigProvider.getDefault() as MobileConfigUnsafeContext).Arc(2324162573739521681L)
                    ) {
                        MapFactory.singletonMap(NamedTemplate("chat?threadId={threadId}&recipientIds={recipientIds}&entryPoint={entryPoint}&threadName={threadName}&messageId={messageId}&contextual_post_id={contextual_post_id}&captionText={captionText}&prefillText={prefillText}&promptSessionId={promptSessionId}&trendAttachmentTitle={trendAttachmentTitle}&trendAttachmentSummaryId={trendAttachmentSummaryId}&trendAttachmentSummary={trendAttachmentSummary}&trendAttachmentTargetUrl={trendAttachmentTargetUrl}", AccessScope.SAME_KEY))
                    } else {
                        emptyMap()
                    }
                    val allRoutes = MapUtils.merge(routes, chatRoutes)

                    val launcher = DeeplinkLauncher
                    val analytics = AnalyticsFactory.forModule(moduleSource, session)
                    val currentGraph = navController.graphHolder.graph
                    // A uri with no matching destination raises a SecurityException, which is
                    // caught below and only logged as a warning, with no navigation.
                    val match = (currentGraph ?: navController.requireGraph()).matchDeeplink(NavRequest(uri, null, null))
                        ?: throw SecurityException("Component access not allowed")

                    val destination = (match.owner as NavGraph).destination

                    // A destination without an access_scope argument or without a route makes the
                    // method return silently, with nothing launched and no navigation.
                    val accessScopeValue = MapUtils.toMap(destination.arguments).get("access_scope") as ScopeValue?
                    val scopeName = accessScopeValue?.value?.toString() ?: return
                    val route = destination.route ?: return

                    // AccessScope.valueOf throws IllegalArgumentException for an unknown scope
                    // name; that is caught below and logged as a dropped invalid_argument link.
                    launcher.launch(activity, sourceIntent, uri, analytics, AccessScope.valueOf(scopeName), route, route, allRoutes)
                    navController.navigate(uri, null, navExtras)
                } catch (e: SecurityException) {
                    Logger.warn("BarcelonaActivityDeeplinkEventHandler", e.message)
                } catch (e: IllegalArgumentException) {
                    logDroppedDeeplink(uri, "invalid_argument", e)
                }
                return
            }

            try {
                // A uri the graph cannot handle throws IllegalArgumentException, which is recorded
                // as a dropped link instead of crashing.
                navController.navigate(uri, null, navExtras)
            } catch (e: IllegalArgumentException) {
                logDroppedDeeplink(uri, "invalid_argument", e)
            }
        }

        @JvmStatic
        fun logDroppedDeeplink(uri: Uri, reason: String, e: Throwable?) {
            Logger.error("BarcelonaActivityDeeplinkEventHandler", StringFormatter.concat("Deeplink dropped: reason=", reason, " host=", uri.host), e)
            val logger: QuickPerformanceLogger = PerfLoggerProvider.getLogger()
            logger.markerStart(258998273)
            logger.markerAnnotate(258998273, "uri", DeeplinkLogger.sanitize(uri))
            logger.markerAnnotate(258998273, "reason", reason)
            logger.markerEnd(258998273, 3.toShort())
        }

        @JvmStatic
        fun handleDeeplinkEvent(event: DeeplinkEvent2, session: UserSession) {
            if (event is ReceivedEvent) {
                val message = event.message
                if (message != null && !StringUtils.isBlank(message)) {
                    EventBus.getInstance(session).post(SessionEvent(message))
                }
            }
        }

        @NeverInline
        @JvmStatic
        fun isInAppNavigation(intent: Intent): Boolean {
            return intent.hasExtra("source_intent") && !intent.getBooleanExtra("is_from_other_caller", true)
        }

        @JvmStatic
        fun isChatDeeplink(uri: Uri): Boolean {
            if ("barcelona".equals(uri.scheme) && CollectionUtils.containsElement(slideHosts, uri.host)) {
                return true
            }
            val pathSegments = uri.pathSegments
            return CollectionUtils.take(pathSegments, 2) == messagePathSegments
        }

        @JvmStatic
        fun canNavigate(uri: Uri, navController: NavController, onError: Function0<Unit>): Boolean {
            val result: Any = try {
                val currentGraph = navController.graphHolder.graph
                (currentGraph ?: navController.requireGraph()).matchDeeplink(NavRequest(uri, null, null)) != null
            } catch (e: Throwable) {
                CoroutineFailure(e)
            }

            val error = ResultUtils.exceptionOrNull(result)

            if (error == null) {
                return result as Boolean
            } else {
                // Log the navigation graph failure, run the callback and report the link as not navigable.
                onError.invoke()
                // The marker records the exception text and formatted stack trace alongside the
                // sanitized uri. It ends with a different status value than logDroppedDeeplink
                // uses.
                val qpl = PerfLoggerProvider.getLogger()
                qpl.markerStart(258998273)
                qpl.markerAnnotate(258998273, "uri", DeeplinkLogger.sanitize(uri))
                qpl.markerAnnotate(258998273, "reason", "nav_graph_exception")
                qpl.markerAnnotate(258998273, "exception", error.toString())
                qpl.markerAnnotate(258998273, "stack_trace", StackTraceFormatter.format(error))
                qpl.markerEnd(258998273, 87.toShort())
                return false
            }
        }
    }
}
