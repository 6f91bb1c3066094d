/*
 * Turns a deep link into one in-app action when invoked with the current composition view. invoke
 * first tries pendingRoute, which it uses only if its url equals the view's current route name,
 * and otherwise asks resolveDeeplinkAction to choose a route singleton from the current
 * destination and the URI host. It then dispatches on that route: skip, hand off to the event
 * handler, open system notification settings, open the URL, switch a main tab, run a
 * host-registered handler, open fediverse replies, post an ads-consent event, or log an unmatched
 * link. pendingRoute is cleared on every call, and a set handled flag makes invoke return at once.
 */
package app.ui;

import android.content.Intent;
import android.os.BaseBundle;

import androidx.fragment.app.FragmentActivity;

import com.facebook.endtoend.EndToEnd;
import com.dalnera.barcelona.mainactivity.BarcelonaActivityDeeplinkEventHandler;
import com.dalnera.barcelona.messaging.inbox.data.InboxRepository;
import com.dalnera.common.session.UserSession;
import com.meta.foa.barcelona.performancelogging.inboxnavigation.BcnFOAMessagingInboxNavigationLogger;
import com.meta.foa.barcelona.performancelogging.inboxnavigation.BcnInboxNavigationLoggerProvider;
import com.meta.foa.barcelona.performancelogging.threadviewnavigation.BcnFOAMessagingThreadViewNavigationLogger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class DeeplinkRouteHandler implements Function1 {
    public final Intent intent;
    public final android.net.Uri uri;
    public final BarcelonaActivityDeeplinkEventHandler eventHandler;
    /**
     * Route worked out earlier. It is applied only when its url equals the current scope key's
     * routeName, and it is cleared on each invoke, so it is used at most once.
     */
    public TaskPermissionsSource pendingRoute;
    public final FragmentActivity activity;
    public final UserSession userSession;
    public final AnalyticsLogger10 navigationHost;
    public final String threadId;
    public final BottomSheetBase referrer;
    public final boolean fromNotification;
    /**
     * When true, invoke returns Unit straight away without resolving or dispatching anything.
     */
    public boolean handled;

    public DeeplinkRouteHandler(Intent intent, android.net.Uri uri, FragmentActivity activity,
                                BarcelonaActivityDeeplinkEventHandler eventHandler, AnalyticsLogger10 navigationHost,
                                UserSession userSession, BottomSheetBase referrer,
                                String threadId, boolean fromNotification) {
        this.eventHandler = eventHandler;
        this.uri = uri;
        this.intent = intent;
        this.userSession = userSession;
        this.activity = activity;
        this.navigationHost = navigationHost;
        this.threadId = threadId;
        this.referrer = referrer;
        this.fromNotification = fromNotification;
    }

    /**
     * Picks the route for the deep link from the current destination and the URI host.
     */
    public static final CaptureListenerQ resolveDeeplinkAction(
            CompositionView view,
            DeeplinkRouteHandler route,
            Function0 isTruthyProvider) {

        // The scope key may be null. routeName and threadId then stay null, the chat-screen test
        // below fails, and the later checks decide.
        ComposeScopeKey stateHolder = view.getScopeKey();

        android.net.Uri uriObj = route.uri;
        Intent intentObj = route.intent;

        String composition = null;
        String routeName = null;
        if (stateHolder != null) {
            RouteDestination dest = stateHolder.destination;
            if (dest != null) {
                routeName = dest.routeHolder.routeName;
            }
            // threadId is the id of the chat currently on screen, read from the destination's
            // arguments bundle under the "threadId" key.
            BaseBundle hashArgs = stateHolder.arguments.get();
            if (hashArgs != null) {
                composition = hashArgs.getString("threadId");
            }
        }

        boolean fromNotification = route.fromNotification;

        // This check is only evaluated inside the first branch. When its result is not truthy, the
        // thread_id comparison is skipped and the skip route is chosen for any slide link.
        ClickHandler7 threadCheck = new ClickHandler7(route, 5);
        String threadId = composition;

        BarcelonaActivityDeeplinkEventHandler eventHandler = route.eventHandler;

        // This check runs only if the first branch did not match. A truthy result hands the
        // decision to DeeplinkRouteResolver together with the intent, URI, route name, thread id
        // and notification flag.
        ComponentSupplier hostAndAccountCheck =
                new ComponentSupplier(4, isTruthyProvider, eventHandler, view, route);

        DeeplinkRouteDefaults routeDefaults = DeeplinkRouteDefaults.INSTANCE;

            // Checks run in order and the first match wins. Example: a URI with host "slide" and
            // thread_id=42, arriving while the chat route is showing threadId 42, returns
            // SkipNotificationRoute.
            if ("chat?threadId={threadId}&recipientIds={recipientIds}&entryPoint={entryPoint}&threadName={threadName}&messageId={messageId}&contextual_post_id={contextual_post_id}&captionText={captionText}&prefillText={prefillText}&promptSessionId={promptSessionId}&trendAttachmentTitle={trendAttachmentTitle}&trendAttachmentSummaryId={trendAttachmentSummaryId}&trendAttachmentSummary={trendAttachmentSummary}&trendAttachmentTargetUrl={trendAttachmentTargetUrl}"
                    .equals(routeName)
                    && "slide".equals(uriObj.getHost())
                    && (!CollectionUtils4.isTruthy(threadCheck.invoke())
                    || Preconditions.areEqual(
                    uriObj.getQueryParameter("thread_id"),
                    threadId))) {
            return SkipNotificationRoute.INSTANCE;
        } else if (CollectionUtils4.isTruthy(hostAndAccountCheck.invoke())) {
            return DeeplinkRouteResolver.resolveRoute(
                    intentObj, uriObj, routeName, threadId, fromNotification);
        } else if ("os_notification_setting".equals(uriObj.getHost())) {
            return OsNotificationSettingRoute.INSTANCE;
        } else {
            // fallback: match by host
            String host = uriObj.getHost();
            if (StringTable.getString(1134).equals(host)) {
                return UrlRoute.INSTANCE;
            } else if ("main_tabs".equals(uriObj.getHost())) {
                return MainTabsRoute.INSTANCE;
            } else if (DeepLinkMatcher.INSTANCE.isSupportedDeepLink(uriObj)) {
                return ProviderRoute.INSTANCE;
            } else if ("fediverse_replies".equals(uriObj.getHost())) {
                return FediverseRepliesRoute.INSTANCE;
            } else {
                String host2 = uriObj.getHost();
                // Unlike the other checks, this one is a prefix match, so any host that begins
                // with this text selects the ads-consent route.
                if (host2 != null && host2.startsWith("ads_consent_growth_url")) {
                    return AdsConsentRoute.INSTANCE;
                }
                return UnmatchedRoute.INSTANCE;
            }
        }
    }

    @Override
    public Object invoke(Object view) {
        CompositionView compositionView = (CompositionView) view;
        Preconditions.checkIndex(compositionView, 0);
        // Once handled is set, the view and the URI are not examined again.
        if (this.handled) return Unit.INSTANCE;
        // routedFlag starts false. It takes the cached route's isCached value, or it is passed
        // wrapped in FlagCallback to the resolver. At the end it decides whether an unmatched
        // route gets logged.
        FlagHolder20 routedFlag = ObjectHelpers.newZeroHolder();
        TaskPermissionsSource pending = this.pendingRoute;
        TaskPermissionsSource matched = null;
        // The pending route is reused only when its url equals the current scope key's routeName.
        // A null scope key makes the expected value null.
        if (pending != null) {
            String composition = pending.url;
            ComposeScopeKey stateHolder = compositionView.getScopeKey();
            String expected = stateHolder != null ? stateHolder.routeName : null;
            if (Preconditions.areEqual(composition, expected)) {
                matched = pending;
            }
        }
        // Cleared whether or not it matched, so an old pending route cannot be applied to a later
        // view.
        this.pendingRoute = null;
        CaptureListenerQ route;
        if (matched != null) {
            routedFlag.value = matched.isCached;
            route = matched.origin;
        } else {
            route = resolveDeeplinkAction(compositionView, this, new FlagCallback(routedFlag, 1));
        }

        // Nothing is navigated for the skip route. When the URI carries the entry-point flag, the
        // thread-view navigation logger is told the notification link was skipped, if such a
        // logger exists.
        if (Preconditions.areEqual(route, SkipNotificationRoute.INSTANCE)) {
            if (DeepLinkResolver2.hasEntryPointFlag(this.uri)) {
                BcnFOAMessagingThreadViewNavigationLogger logger = FlowTracker.getLogger();
                if (logger != null) {
                    logger.onNotificationDeepLinkSkipped();
                }
            }
            return Unit.INSTANCE;
        }
        // Every route of type FlagState6 is handed whole to the event handler's routeDeeplink,
        // along with the activity, view, session and referrer.
        if (route instanceof FlagState6) {
            BarcelonaActivityDeeplinkEventHandler eventHandler = this.eventHandler;
            FlagState6 flagRoute = (FlagState6) route;
            android.net.Uri uri = this.uri;
            Intent intent = this.intent;
            UserSession session = this.userSession;
            BarcelonaActivityDeeplinkEventHandler.routeDeeplink(
                    intent, uri, this.activity, compositionView, eventHandler,
                    flagRoute, this.navigationHost, session, this.referrer);
        } else if (Preconditions.areEqual(route, OsNotificationSettingRoute.INSTANCE)) {
            SettingsLauncher.openOsNotificationSettings(this.activity);
        } else if (Preconditions.areEqual(route, UrlRoute.INSTANCE)) {
            UrlLauncher.openUrl(this.activity, this.userSession, this.uri.toString(), null);
        } else if (Preconditions.areEqual(route, MainTabsRoute.INSTANCE)) {
            BarcelonaActivityDeeplinkEventHandler handler = this.eventHandler;
            android.net.Uri dlUri = this.uri;
            UserSession session = this.userSession;
            FragmentActivity activityRef = this.activity;
            AnalyticsLogger10 navHost = this.navigationHost;
            String threadId = this.threadId;

            // The tab query parameter selects the destination. isLiveEntry needs a valid URI whose
            // entry_point is "live_chat_creation_eligible". routedViaIntent also needs the
            // post-chat gate to be enabled for the session.
            String tab = dlUri.getQueryParameter("tab");
            boolean isValid = UriChecks.isValidUri(dlUri);
            boolean isLiveEntry = false;
            if (isValid) {
                String entryPoint = dlUri.getQueryParameter("entry_point");
                isLiveEntry = "live_chat_creation_eligible".equals(entryPoint);
            }
            boolean routedViaIntent = isLiveEntry && PostChatFollowUpGate.INSTANCE.isEnabled(session);

            KeyFlagPair keyFlagPair = null;
            if (tab != null) {
                // The switch branches on the tab's hash and then confirms with equals, because
                // different strings can share a hash. A hash match with different text logs a
                // warning and leaves keyFlagPair null.
                switch (tab.hashCode()) {
                    case -1036567346:
                        if (tab.equals(StringTable.getString(239))) {
                            keyFlagPair = new KeyFlagPair(MainTabModel.INSTANCE, true);
                        } else {
                            Logger9.warn("BarcelonaActivityDeeplinkEventHandler", StringUtils.concat("Unrecognized main tab deep link tab value: ", tab));
                        }
                        break;
                    case -906336856:
                        if (tab.equals("search")) {
                            // If should_open_typeahead is present, with any value, it wins over
                            // search_text and only sets the typeahead flag. search_text alone
                            // fills the search tab's fields.
                            String shouldOpenTypeahead = dlUri.getQueryParameter("should_open_typeahead");
                            String searchText = dlUri.getQueryParameter("search_text");
                            String serpType = dlUri.getQueryParameter("serp_type");
                            String tagId = dlUri.getQueryParameter("tag_id");
                            String extraParam = dlUri.getQueryParameter(StringLookup3.lookupString(204));
                            if (shouldOpenTypeahead != null) {
                                CollectionUtils4.setFlag(BottomTab.SEARCH.typeaheadFlag, true);
                            } else if (searchText != null) {
                                TabPlaceholder searchTab = BottomTab.SEARCH;
                                searchTab.searchTextField.setValue(searchText);
                                searchTab.serpTypeField.setValue(serpType);
                                searchTab.tagIdField.setValue(tagId);
                                searchTab.extraField.setValue(extraParam);

                                // Behind a session config gate, the first DisplayMode2 whose
                                // paramValue equals serp_type is used. If none equals it, for
                                // example when serp_type is an unknown value, DEEPLINK is used and
                                // the search is submitted.
                                if (CollectionUtils4.isGated(CollectionUtils4.getSessionConfig(session, false), 36320833321449511L)) {
                                    SearchSession search = new SearchSession(session);
                                    DisplayMode2[] modes = DisplayMode2.values();
                                    DisplayMode2 matchType = null;
                                    int len = modes.length;
                                    for (int i = 0; i < len; i++) {
                                        DisplayMode2 mode = modes[i];
                                        if (Preconditions.areEqual(mode.paramValue, serpType)) {
                                            matchType = mode;
                                            break;
                                        }
                                    }
                                    if (matchType == null) {
                                        matchType = DisplayMode2.DEEPLINK;
                                    }
                                    search.submit(null, searchText, "", tagId, null, matchType.holder.value);
                                }
                            }
                            // The search tab is chosen whether or not a search was submitted or
                            // the typeahead flag was set.
                            keyFlagPair = new KeyFlagPair(SearchModel.INSTANCE, true);
                        } else {
                            Logger9.warn("BarcelonaActivityDeeplinkEventHandler", StringUtils.concat("Unrecognized main tab deep link tab value: ", tab));
                        }
                        break;
                    case 100344454:
                        if (tab.equals("inbox")) {
                            // When the direct-share gate is off, keyFlagPair stays null, so no tab
                            // is selected even though the tab was recognised.
                            DirectShareGate directShareGate = DirectShareGate.INSTANCE;
                            if (directShareGate.isEnabled(session)) {
                                if (UriChecks.isValidUri(dlUri)) {
                                    // The inbox navigation flow is logged only for a valid URI and
                                    // a threadId that differs from the table string. The entry
                                    // label is push_category, else entry_point, else a fixed
                                    // shortcut label.
                                    if (!StringTable.getString(1230).equals(threadId)) {
                                        String string = dlUri.getQueryParameter("push_category");
                                        if (string == null) {
                                            string = dlUri.getQueryParameter("entry_point");
                                            if (string == null) {
                                                string = "barcelona_messages_app_shortcut";
                                            }
                                        }
                                        String inboxFilterParam;
                                        // A live-chat-eligible entry that passes the gate logs the
                                        // unended-live-chat filter. Any other entry logs the inbox
                                        // filter the repository currently holds.
                                        if (routedViaIntent) {
                                            inboxFilterParam = ThreadFilter2.IS_UNENDED_LIVE_CHAT.value;
                                        } else {
                                            inboxFilterParam = InboxRepository.getInboxFilter(session).value;
                                        }
                                        BcnFOAMessagingInboxNavigationLogger logger =
                                                BcnInboxNavigationLoggerProvider.createNavigationLogger(
                                                        session, ShareDestination.INBOX, inboxFilterParam);
                                        logger.onStartFlow(string, navHost.getModuleName());
                                    }
                                }

                                // Unlike the other two tabs, the inbox pair is built with false as
                                // its second value.
                                keyFlagPair = new KeyFlagPair(InboxModel.INSTANCE, false);
                            }
                        } else {
                            Logger9.warn("BarcelonaActivityDeeplinkEventHandler", StringUtils.concat("Unrecognized main tab deep link tab value: ", tab));
                        }
                        break;
                    default:
                        Logger9.warn("BarcelonaActivityDeeplinkEventHandler", StringUtils.concat("Unrecognized main tab deep link tab value: ", tab));
                        break;
                }
            } else {
                // A missing tab parameter logs the same warning, with null as the value.
                Logger9.warn("BarcelonaActivityDeeplinkEventHandler", StringUtils.concat("Unrecognized main tab deep link tab value: ", (String) null));
            }
            // The tab router is always called, including with a null pair when no tab was
            // recognised or the inbox gate was off.
            handler.tabRouter.route(compositionView, keyFlagPair);
            // The follow-up coroutine starts only when a tab was chosen and the entry was
            // live-chat eligible. It runs on a scope tied to the activity and receives
            // routedViaIntent.
            if (keyFlagPair != null && isLiveEntry) {
                CoroutineScope2 scope = ExecutorFactory3.forActivity(activityRef);
                CollectionUtils4.launch(new MainTabLaunch(handler, session, compositionView, null, 4, routedViaIntent), scope);
            }
        } else if (Preconditions.areEqual(route, ProviderRoute.INSTANCE)) {
            // Collects the activity, navigation host, session and view that the host-registered
            // handler receives.
            DeeplinkContext ctx = new DeeplinkContext();
            ctx.activity = this.activity;
            ctx.navigationHost = this.navigationHost;
            ctx.userSession = this.userSession;
            ctx.view = compositionView;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            // The permission check is skipped in end-to-end and Robolectric runs. Otherwise, if
            // the check fails for this activity and intent, invoke returns without handling the
            // link.
            if (!EndToEnd.isRunningEndToEndTest()) {
                if (!EndToEnd.isRobolectric()) {
                    ProviderPermissionsBuilder providerPermissionsBuilder = new ProviderPermissionsBuilder();
                    providerPermissionsBuilder.reset();
                    String string = StringTable.getString(95);

                    providerPermissionsBuilder.addPermission(string);
                    if (!providerPermissionsBuilder.build().check(ctx.activity, this.intent)) return Unit.INSTANCE;
                }
            }

            String host = this.uri.getHost();
            if (host != null) {
                // The handler is looked up by host in registry 16401. A null host or a host with
                // no registered handler does nothing.
                DeeplinkHandler handler = (DeeplinkHandler) ConfigKeys5.getRegistry(16401).get(host);
                if (handler != null) {
                    handler.handle(this.uri, ctx);
                }
            }
        } else if (Preconditions.areEqual(route, FediverseRepliesRoute.INSTANCE)) {
            FragmentActivity activityRef = this.activity;
            AnalyticsLogger10 navHost = this.navigationHost;
            UserSession session = this.userSession;
            BuyItemState buyItemState = new BuyItemState(activityRef, navHost, session);
            String parentPostId = this.uri.getQueryParameter("parent_post_igid");
            // parent_post_igid is required, and a URI without it throws. injected_reply_fbid is
            // optional and may be passed as null.
            if (parentPostId == null) {
                throw CollectionUtils4.createException("The fediverse_replies deep link must contain the parent_post_igid query parameter");
            }
            FediverseReplies.open(buyItemState, parentPostId, this.uri.getQueryParameter("injected_reply_fbid"));
        } else if (Preconditions.areEqual(route, AdsConsentRoute.INSTANCE)) {
            String url = this.uri.getQueryParameter(StringLookup3.lookupString(40));
            // The consent event is posted on the session's event bus only when the URL query
            // parameter is present. Otherwise nothing happens.
            if (url != null) {
                EventBus4 eventBus = EventBus4.getInstance(this.userSession);
                AdsConsentEvent eventObj = new AdsConsentEvent();
                eventObj.url = url;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                eventBus.post(eventObj);
            }
        } else {
            // Any route value not handled above throws. Reaching this point with UnmatchedRoute is
            // the only way to return normally.
            if (!Preconditions.areEqual(route, UnmatchedRoute.INSTANCE)) {
                throw CollectionUtils4.noWhenBranchMatched();
            }
            // The unmatched route is logged only when routedFlag is still false.
            if (!routedFlag.value) {
                BarcelonaActivityDeeplinkEventHandler.logRoute(this.uri, "unmatched_route", null);
            }
            return Unit.INSTANCE;
        }

        return Unit.INSTANCE;
    }
}
