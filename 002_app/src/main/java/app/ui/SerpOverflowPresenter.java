/*
 * Turns taps in a search results overflow menu into calls on callbacks and collaborators supplied
 * at construction. The presenter keeps no mutable state of its own and only holds those final
 * references. Most handlers first report a MenuAction through onEvent and then forward their
 * arguments to a matching callback. Others read the current view state, the search metadata and
 * the badge of the top result to build analytics or start community actions. handleEvent
 * dispatches incoming event types and throws on any type it does not recognise.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import com.dalnera.common.session.UserSession;

/**
 * Every field is final and set once by the constructor, so changes to view state, selection or
 * metadata reach the handlers only through the referenced objects.
 */
public final class SerpOverflowPresenter implements SerpOverflowActions {

    public final SerpViewState viewState;
    public final com.dalnera.search.common.analytics.SearchContext searchContext;
    public final SerpMeta searchMeta;
    public final SerpResults selection;
    public final UserSession userSession;
    public final ActionBarConfigurable module;
    public final BiCallback onPageAction;
    public final Function1 onEvent;
    public final BiCallback onShare;
    public final Function3 onQuote;
    public final SerpActionHost repository;
    public final Function0 onDismiss;
    public final SerpNavigator navigator;
    public final BiCallback onFlairSelected;
    public final BiCallback onOtherSelected;
    public final Function0 onCreateCommunity;
    public final BitmapSource pendingRequest;
    public final CoroutineScopeHolder dispatcher;
    public final Function1 onError;
    public final Function1 onResult;
    public final CoroutineScopeHost scopeHost;
    public final BiCallback onRenameCommunity;
    public final BiCallback onChooseFlair;
    public final CommunityController communityController;
    public final SubListableList callbacks;
    public final BiCallback onManageFlair;
    public final Function1 onTopicSelected;
    public final String topicName;
    public final Function1 onQueryChanged;

    /**
     * searchContext, searchMeta and pendingRequest may be null; the handlers test each of them
     * before use.
     */
    public SerpOverflowPresenter(
            BitmapSource pendingRequest,
            SerpNavigator navigator,
            SerpActionHost repository,
            CommunityController communityController,
            SerpViewState viewState,
            SerpMeta searchMeta,
            SerpResults selection,
            UserSession userSession,
            CoroutineScopeHost scopeHost,
            ActionBarConfigurable module,
            com.dalnera.search.common.analytics.SearchContext searchContext,
            String topicName,
            Function0 onDismiss,
            Function0 onCreateCommunity,
            Function1 onEvent,
            Function1 onError,
            Function1 onResult,
            Function1 onTopicSelected,
            Function1 onQueryChanged,
            BiCallback onPageAction,
            BiCallback onShare,
            BiCallback onFlairSelected,
            BiCallback onOtherSelected,
            BiCallback onManageFlair,
            BiCallback onChooseFlair,
            BiCallback onRenameCommunity,
            Function3 onQuote,
            SubListableList callbacks,
            CoroutineScopeHolder dispatcher) {
        this.viewState = viewState;
        this.searchContext = searchContext;
        this.searchMeta = searchMeta;
        this.selection = selection;
        this.userSession = userSession;
        this.module = module;
        this.onPageAction = onPageAction;
        this.onEvent = onEvent;
        this.onShare = onShare;
        this.onQuote = onQuote;
        this.repository = repository;
        this.onDismiss = onDismiss;
        this.navigator = navigator;
        this.onFlairSelected = onFlairSelected;
        this.onOtherSelected = onOtherSelected;
        this.onCreateCommunity = onCreateCommunity;
        this.pendingRequest = pendingRequest;
        this.dispatcher = dispatcher;
        this.onError = onError;
        this.onResult = onResult;
        this.scopeHost = scopeHost;
        this.onRenameCommunity = onRenameCommunity;
        this.onChooseFlair = onChooseFlair;
        this.communityController = communityController;
        this.callbacks = callbacks;
        this.onManageFlair = onManageFlair;
        this.onTopicSelected = onTopicSelected;
        this.topicName = topicName;
        this.onQueryChanged = onQueryChanged;
    }

    @Override
    public final void onLoadMore() {
        // Sends the id of the view state's error source together with the current query to the
        // page callback.
        onPageAction.invoke(viewState.errorSource.id, viewState.query);
    }

    @Override
    public final void onRenameCommunity(String str, String str2) {
        onRenameCommunity.invoke(str, str2);
    }

    @Override
    public final void onItemClicked(SerpItem serpItem) {
        // Only ItemClickEvent and ItemOtherEvent are handled; any other SerpItem falls through
        // without effect.
        if (serpItem instanceof ItemClickEvent) {
            ItemClickEvent itemClick = (ItemClickEvent) serpItem;
            if (itemClick.dismiss) {
                onDismiss.invoke();
                return;
            } else {
                // The navigator selection is reset to index 0 before the flair model and module
                // are forwarded.
                navigator.setSelectedIndex(0);
                onFlairSelected.invoke(itemClick.model, module);
                return;
            }
        }
        if (serpItem instanceof ItemOtherEvent) {
            onOtherSelected.invoke(((ItemOtherEvent) serpItem).model, module);
        }
    }

    @Override
    public final void onCreateLiveChat() {
        // The menu action is reported before the badge is read, so it is sent whether or not a top
        // item exists.
        onEvent.invoke(MenuAction.CreateLiveChat);
        SerpItem topItem = selection.topItem;
        ActivityModel badge = null;
        if (topItem != null) {
            badge = topItem.getBadge();
        }
        // With no top item or no badge, the community id, name and topic id are all passed as
        // null, while the source label and default options stay fixed.
        communityController.startLiveChat(
                badge != null ? badge.communityId : null,
                badge != null ? badge.communityName : null,
                badge != null ? badge.topicId : null,
                "COMMUNITY_MENU",
                DefaultLiveChatOptions.instance,
                callbacks);
    }

    @Override
    public final void onMakeCommunity() {
        onEvent.invoke(MenuAction.MakeItACommunity);
        // Forwards the topicName captured at construction rather than viewState.topic, so the
        // value is fixed for this presenter's lifetime.
        onTopicSelected.invoke(topicName);
    }

    @Override
    public final void onShowDetails() {
        SearchLogger logger = SearchLogger.instance;
        SerpDisplayMode displayMode = viewState.displayMode;
        ErrorSource source = viewState.errorSource;
        com.dalnera.search.common.analytics.SearchContext ctx = searchContext;
        String topic = viewState.topic;
        String query = viewState.searchQuery;
        // When no context was supplied, a minimal one is built from the current search query and
        // topic, with every other field null, zero or false.
        if (ctx == null) {
            ctx = new com.dalnera.search.common.analytics.SearchContext(
                    null, null, null, query, null, topic,
                    null, null, null, null, null, null, null, null,
                    null, null, null, null, 0, 0, false);
        }
        SerpMeta meta = searchMeta;
        // Metadata, when present, wins over the view state: its topic replaces viewState.topic,
        // and it is the only source of a search id. For example, with meta null the logged topic
        // is viewState.topic and the search id is null.
        String metaTopic = meta != null ? meta.topic : topic;
        String searchId = meta != null ? meta.searchId : null;
        SerpItem topItem = selection.topItem;
        String communityId = null;
        boolean isModerator = false;
        // communityId stays null and isModerator stays false unless the top item exists and
        // carries a badge.
        if (topItem != null) {
            ActivityModel badge = topItem.getBadge();
            if (badge != null) {
                communityId = badge.communityId;
                isModerator = badge.moderator;
            }
        }
        logger.logSerpOverflowMenuTap(source, displayMode, module, userSession, ctx, metaTopic, searchId, communityId, isModerator);
    }

    @Override
    public final void onChooseFlair(String str, String str2) {
        onEvent.invoke(MenuAction.ChooseFlair);
        onChooseFlair.invoke(str, str2);
    }

    @Override
    public final void onQuoteTapped() {
        String topic = viewState.topic;
        UserSession session = userSession;
        ModuleInfo info = module;
        SerpDisplayMode displayMode = viewState.displayMode;
        SerpMeta meta = searchMeta;
        // Same precedence as in onShowDetails: metadata supplies the topic and search id when
        // present, otherwise the view topic and null.
        String metaTopic = meta != null ? meta.topic : topic;
        String searchId = meta != null ? meta.searchId : null;

        LoggedEvent analyticsEvent = EventLoggerFactory.create(info, session).eventNamed("threads_serp_overflow_quote_tap");
        NavigationEventBuilder eventBuilder = new NavigationEventBuilder(analyticsEvent, 922);
        // Only sampled events carry the details and get logged
        if (eventBuilder.event.isSampled()) {
            String navChainOrNull = SessionIdProvider.instance.getSessionId();
            // A missing session id is sent as an empty string rather than null.
            eventBuilder.setNavChain(navChainOrNull == null ? "" : navChainOrNull);
            eventBuilder.putString("module_name", info.getModuleName());
            eventBuilder.putString("topic", metaTopic);
            // The search id is parsed as a base-10 long only when present; a null id is passed on
            // as null.
            Long searchId2 = searchId != null ? NumberParser.parseLong(searchId, 10) : null;
            eventBuilder.putLong(StringTable.getString(214), searchId2);
            eventBuilder.putString("serp_type", displayMode.serpType);
            eventBuilder.logEvent();
        }

        // The helper runs whether or not the analytics event was sampled, and it receives a null
        // badge when there is no top item.
        SerpItem topItem = selection.topItem;
        ActivityModel topBadge = topItem != null ? topItem.getBadge() : null;
        SerpActionHelper.logQuoteTap(repository, meta, topBadge, session, topic, onQuote);
    }

    @Override
    public final void onManageFlair(String str, String str2) {
        onEvent.invoke(MenuAction.ManageFlair);
        onManageFlair.invoke(str, str2);
    }

    @Override
    public final void onShareTopic() {
        // Reports the action first, then hands the metadata, the top badge (null without a top
        // item) and the view topic to the helper along with the share callback.
        onEvent.invoke(MenuAction.ShareTopic);
        UserSession session = userSession;
        String topic = viewState.topic;
        SerpMeta meta = searchMeta;
        SerpItem topItem = selection.topItem;
        SerpActionHelper.logShareTopic(
                meta,
                topItem != null ? topItem.getBadge() : null,
                session,
                topic,
                onShare);
    }

    @Override
    public final void onQueryChanged(String str) {
        onQueryChanged.invoke(str);
    }

    @Override
    public final void handleEvent(KeyType keyType) {
        // Topic taps return without any effect.
        if (keyType instanceof SerpEventTopicTap) {
            return;
        }
        if (keyType instanceof SerpEventMakeCommunity) {
            // A make-community event calls onCreateCommunity, which is separate from the
            // onMakeCommunity menu handler that forwards the topic name.
            onCreateCommunity.invoke();
            return;
        }
        if (keyType instanceof SerpEventLiveChat) {
            // Launch only when no request is pending
            if (pendingRequest == null) {
                // Builds a coroutine block that links onResult to the scope host and launches it
                // on the held dispatcher.
                CoroutineScopeHost host = scopeHost;
                Function1 result = onResult;
                CoroutineBlock factory = new CoroutineBlock(host, result, null, 25);
                CoroutineLauncher.launch(LaunchContext.instance, factory, dispatcher);
            }
            return;
        }
        // Any type not matched above raises UnmatchedBranchException instead of being silently
        // dropped.
        if (!(keyType instanceof SerpEventError)) {
            throw new UnmatchedBranchException(0);
        }
        onError.invoke(((SerpEventError) keyType).name);
        // After the error name is reported, onResult receives null, so result listeners see an
        // empty result for each error event.
        onResult.invoke(null);
    }
}
