/*
 * Routes chat actions and link URLs to their effects: sending messages, opening screens and
 * sheets, posting Android intents, or launching coroutines. perform is the entry point for
 * actions; it checks the closed flag and canPerform, then branches on the action's type, handing
 * URLs to handleUrl and screen-backed actions to openDestination, which records a screen key in
 * widgetDestinationRepository and posts the opening to handler. handleUrl tries connector,
 * disconnect, OAuth, deep-link and external-link forms in a fixed order. lock guards closed,
 * jsBridge, accountSyncHolder and closeables; featureFlagState gates openMuse and other launched
 * flows; close tears everything down once.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.meta.hatch.analytics.HatchSkillOAuthOrigin;
import com.meta.hatch.model.BrowserTaskExecution;
import com.meta.hatch.model.BrowserTaskExecutionKind;
import com.meta.hatch.model.BrowserTaskPresentation;
import com.meta.hatch.model.FlightRowData;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.model.HatchPresentationData;
import com.meta.hatch.model.HatchWidget;
import com.meta.hatch.model.HatchWidgetPresentation;
import com.meta.hatch.model.InternalLinkActionCardPresentation;
import com.meta.hatch.model.InternalLinkActionCardPresentationData;
import com.meta.hatch.model.JSONState;
import com.meta.hatch.model.NavigationUiControl;
import com.meta.hatch.model.SpaceConstructionStatus;
import com.meta.hatch.model.SpaceProposalPresentation;
import com.meta.hatch.model.SpaceProposalPresentationData;
import com.meta.hatch.model.VoiceOptionData;
import com.meta.hatch.shopping.model.ShoppingCollection;
import com.meta.hatch.shopping.model.ShoppingFormat;
import com.meta.hatch.shopping.model.ShoppingProductSource;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.shopping.model.ShoppingResultsAttribution;
import com.meta.hatch.shopping.model.ShoppingResultsPresentation;
import com.meta.hatch.ui.chat.actions.HatchActionRepository;
import com.meta.hatch.ui.chat.actions.HatchBrowserScreenKey;
import com.meta.hatch.ui.chat.actions.HatchCredentialSheetKey;
import com.meta.hatch.ui.chat.actions.HatchCustomConnectorAuthSheetKey;
import com.meta.hatch.ui.chat.actions.HatchFileScreenKey;
import com.meta.hatch.ui.chat.actions.HatchFlightOfferSheetKey;
import com.meta.hatch.ui.chat.actions.HatchIdeaSheetKey;
import com.meta.hatch.ui.chat.actions.HatchInternalLinkSheetKey;
import com.meta.hatch.ui.chat.actions.HatchProductRepository;
import com.meta.hatch.ui.chat.actions.HatchRemoteBrowserScreenKey;
import com.meta.hatch.ui.chat.actions.HatchShoppingResultsKey;
import com.meta.hatch.ui.chat.actions.HatchVoicePreviewSheetKey;
import com.meta.hatch.ui.chat.actions.HatchVoicesSheetKey;
import com.meta.hatch.ui.chat.actions.HatchWidgetActionHandler$nodeAction$1;
import com.meta.hatch.ui.chat.actions.HatchWidgetActionHandler$openMuse$1;
import com.meta.hatch.ui.chat.actions.HatchWidgetDestinationRepository;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.client.HatchConversationRepository;
import com.meta.hatch.ui.chat.client.ModelLockRepository;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.library.spaces.HatchSpacesModalScreenKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorConnectSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorDisconnectSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchFOAAccountLinkScreenKey;

import java.io.Closeable;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

/**
 * Through Session it exposes the session flow, canPerform, perform and a small integer metric
 * store, and through Closeable its close method ends the router's lifetime. Once closed, perform
 * does nothing, canRunLocally returns false, and openDestination silences the
 * IllegalStateException it would otherwise rethrow.
 */
public final class ChatActionRouter implements Closeable, Session {
    public Context context;
    /**
     * Every UI-side effect here, such as starting activities or opening screens, sheets and tasks,
     * is posted to this handler rather than run inline. close removes all of its pending callbacks
     * and messages, so tasks that were posted but have not yet run are dropped.
     */
    public Handler handler;
    public HatchActionRepository actionRepository;
    /**
     * May be null. canPerform treats a null presenter as having no running browser tasks, and
     * perform skips showBrowserTask when it is null.
     */
    public ChatPresenter presenter;
    /**
     * Receives account-link requests from two places: handleUrl, for
     * /connectors/{id}/accounts/link paths, and perform, for connector_add_account internal link
     * cards that carry a connectorId.
     */
    public HatchConnectorLauncher connectorLauncher;
    public HatchProductRepository productRepository;
    /**
     * Holds shopping result presentations keyed by ProductDetailsCache.cacheKeyFor(products),
     * which perform keeps at no more than 64 entries, and also holds per-product entries. Its own
     * lock guards the presentations map, and close closes it.
     */
    public ProductDetailsCache productDetailsCache;
    /**
     * Read under lock in perform. While it is null, an AttachmentEntry falls through to
     * openDestination and opens the file screen instead of OpenAttachmentTask. close sets it to
     * null.
     */
    public JsBridge jsBridge;
    /**
     * Read under lock. When it is null, canPerform rejects any AccountSyncAction, and perform
     * returns without posting AccountSyncTask.
     */
    public Function1Holder accountSyncHolder;
    public WidgetLauncher widgetLauncher;
    /**
     * Keeps the destinations and credentialStates maps that openDestination fills, along with
     * retainedScreens, and starts local browser tasks. Once it is closed, openDestination cannot
     * build a key.
     */
    public HatchWidgetDestinationRepository widgetDestinationRepository;
    public HatchChatClient chatClient;
    public HatchMediaStore mediaStore;
    public AnalyticsSink analyticsSink;
    public NavigationController navigationController;
    /**
     * Guards closed, jsBridge, accountSyncHolder and closeables. Readers copy the field inside the
     * synchronized block and act on the copy outside it, so handler posts, coroutine launches and
     * canPerform never run while this lock is held.
     */
    public Object lock;
    /**
     * Backs putValue and getValue. putValue keeps it at no more than 100 entries by removing the
     * first key whenever an insert pushes it past that size.
     */
    public LinkedHashMap savedMetricValues;
    /**
     * Each value is closed, and the map is then cleared, inside close while lock is held.
     */
    public java.util.Map closeables;
    public Function0 dismissCallback;
    /**
     * Checked with ChangeTracker.isChanged. In canPerform, a true result makes a navigation or
     * internal link card performable. For the subscription invoke URL in handleUrl, openMuse is
     * skipped only when both this filter and widgetFilter report true.
     */
    public Function1 navigationFilter;
    /**
     * Invoked with null when a chat navigation has no prompt, after every screen has been
     * dismissed. It is invoked with the selection of a ChatSelectionAction.
     */
    public Function1 chatCallback;
    /**
     * A true ChangeTracker.isChanged result against this filter ends handleNavigation, and the
     * InternalLinkAction branch of perform, without any further work.
     */
    public Function1 widgetFilter;
    /**
     * Scope for every launched flow: openMuse blocks, ChatRequest and widget-node coroutines,
     * widget submissions and OpenUrlAction routing. close cancels it.
     */
    public ActionScope coroutineScope;
    public SessionFlow sessionFlow;
    /**
     * Used by runIfFlagEnabled as a gate. A launch happens only when compareAndSet moves this
     * value from FlagValues.idle() to Helpers.activeValue(). While it holds any other value, gated
     * actions are dropped rather than queued.
     */
    public MutableState featureFlagState;
    /**
     * Map from widget id to the value submitted for it. perform adds an entry before launching the
     * submission, and canPerform refuses any WidgetAction whose widget id is already present, so a
     * widget submits at most once while its entry remains.
     */
    public MutableState widgetStateFlow;
    public StateFlow2 stateFlowOne;
    public StateFlow2 stateFlowTwo;
    public StateFlow2 stateFlowThree;
    public StateFlow2 stateFlowFour;
    /**
     * Set to true once by close, under lock, and never cleared by this class. perform,
     * canPerform's account sync check, canRunLocally and openDestination's error handling all read
     * it under lock.
     */
    public boolean closed;

    // Credential-vault links map to a credential action; a link without url gets an empty one.
    public static final CredentialAction toCredentialAction(InternalLinkActionCardPresentation presentation) {
        if ("credentials_vault".equals(presentation.type)) {
            String url = presentation.url;
            // A vault card with no url still counts as a credential action. canPerform therefore
            // accepts it, and perform opens the credential sheet for it.
            if (url == null) {
                CredentialAction credentialAction = new CredentialAction();
                credentialAction.url = null;
                credentialAction.scopeKey = null;
                credentialAction.provider = null;
                credentialAction.accountId = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return credentialAction;
            }
            // With a url, the result is whatever parseConnectUri returns for the parsed Uri, which
            // may itself be null. A url that UriParser rejects also gives null. perform then falls
            // back to handleUrl with the card's url.
            ConnectUriParser parser = ConnectUriParser.INSTANCE;
            android.net.Uri uri = UriParser.parseUriOrNull(url);
            if (uri != null) {
                return parser.parseConnectUri(uri);
            }
        }
        return null;
    }

    /**
     * Posts a StartActivityRunnable so the activity starts on the handler's thread, with
     * localFallback passed through unchanged. perform passes true for dial and SMS intents; VIEW
     * intents from handleUrl and alarm intents pass false.
     */
    public static final void postIntent(Intent intent, ChatActionRouter router, boolean localFallback) {
        router.handler.post(new StartActivityRunnable(intent, router, localFallback));
    }

    /**
     * Launches HatchWidgetActionHandler$openMuse$1 through runIfFlagEnabled, so nothing happens
     * unless the gate is idle. The current screen key and controller are captured only when
     * connectUri is non-null; in every other call both reach the block as null. Callers pick the
     * mode by the argument they fill: oauthUri for skill OAuth links, connectUri for connect URIs,
     * prompt for chat sheets, url for URL nodes, fromNode for node actions and openSubscription
     * for subscription invoke links.
     */
    private final void openMuse(android.net.Uri oauthUri, android.net.Uri connectUri, String prompt, String url,
            boolean fromNode, boolean openSubscription) {
        NavigationController controller = navigationController;
        ScreenKey currentScreen = null;
        NavigationController returnController = null;
        if (connectUri != null) {
            returnController = controller;
            if (controller != null) {
                currentScreen = controller.currentScreenKey();
            }
        }
        runIfFlagEnabled(this, new HatchWidgetActionHandler$openMuse$1(oauthUri, connectUri, this, currentScreen,
                returnController, url, prompt, null, null, null, openSubscription, fromNode));
    }

    /**
     * Resolves a navigation control in a fixed order. A chat target with a non-blank prompt opens
     * openMuse; otherwise a widgetFilter match stops everything. After that, a deep-link
     * descriptor opens its screen, a file path becomes an attachment, a plain chat target resets
     * to chat, and a space target with a spaceId opens the spaces modal. dismissSheet is true from
     * perform and false from handleUrl, and it only affects spaces modal descriptors.
     */
    private final void handleNavigation(NavigationUiControl control, boolean dismissSheet) {
        String target = control.target;
        if ("chat".equals(target)) {
            JsonObject params = control.params;
            // A blank or missing prompt does not stop the method here. A chat target without a
            // prompt continues and, unless a descriptor or file path matches first, reaches the
            // dismiss-and-reset branch below.
            String prompt = JsonParams.getString(ChatParams.promptKey(), params);
            if (prompt != null && !StringUtils2.isBlank(prompt)) {
                openMuse(null, null, prompt, null, false, false);
                return;
            }
        }
        if (!ChangeTracker.isChanged(control, widgetFilter)) {
            DniDescriptor descriptor = DeepLinkResolver.resolveNavigation(control);
            if (descriptor != null) {
                String trackingName = descriptor.trackingName;
                // Only descriptors with a tracking name emit a NavigationTrace, stamped with
                // System.nanoTime before the screen is opened. The descriptor's screen event is
                // emitted on GlobalEventBus independently of the trace.
                if (trackingName != null) {
                    MutableState traces = NavigationTraceBus.traces;
                    long nanoTime = System.nanoTime();
                    NavigationTrace trace = new NavigationTrace();
                    trace.name = trackingName;
                    trace.startNanos = nanoTime;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    traces.emit(trace);
                }
                ScreenEvent event = descriptor.event;
                if (event != null) {
                    GlobalEventBus.events.emit(event);
                }
                ScreenKey screenKey = descriptor.screenKey;
                // When called from perform, a spaces modal descriptor also moves SpaceNavigator to
                // the CHAT tab for that space before the modal opens. From handleUrl this step is
                // skipped.
                if (dismissSheet && screenKey instanceof HatchSpacesModalScreenKey) {
                    HatchChatClient client = chatClient;
                    String spaceId = ((HatchSpacesModalScreenKey) screenKey).spaceId;
                    SpaceNavigator.navigate(SpaceTab.CHAT, client, spaceId);
                }
                // A descriptor match opens its screen key with its extra and ends here, so the
                // file path and the chat and space fallbacks are never tried for it.
                navigationController.openScreen(screenKey, descriptor.extra);
                return;
            }
            String path;
            // library_item reads the path straight from the params; any other target asks
            // DeepLinkResolver.resolveFilePath. Example: target library_item with params {path:
            // "docs/a.pdf"} builds a HatchAttachmentFile with that path, a name from
            // StringUtils2.lastSegment and no child items, wrapped in an AttachmentEntry.
            if ("library_item".equals(target)) {
                path = JsonParams.getString("path", control.params);
            } else {
                path = DeepLinkResolver.resolveFilePath(control);
            }
            AttachmentRef next;
            if (path != null) {
                SerializerRef[] serializers = HatchAttachmentFile.childSerializers;
                String fileName = StringUtils2.lastSegment(path, path);
                NoItems items = NoItems.INSTANCE;
                HatchAttachmentFile file = new HatchAttachmentFile(null, null, null, path, fileName, null, null, items,
                        false);
                next = new AttachmentEntry(file, null, null);
            } else {
                // Without a path, a chat target dismisses every screen and calls chatCallback with
                // null. Any other target except space, or a space target without a spaceId param,
                // ends here silently.
                if ("chat".equals(target)) {
                    navigationController.dismissAll();
                    chatCallback.invoke(null);
                    return;
                }
                if (!"space".equals(target)) {
                    return;
                }
                String spaceId = JsonParams.getString("spaceId", control.params);
                if (spaceId == null) {
                    return;
                }
                next = new SpacesModalAction(null, spaceId);
            }
            // Going back through perform re-checks closed and canPerform before routing. An
            // AttachmentEntry then goes to the JS bridge or the file screen, and a
            // SpacesModalAction goes to openDestination.
            perform(next);
        }
    }

    /**
     * Builds a screen key for the action, stores it in widgetDestinationRepository and posts
     * OpenDestinationTask to open it. Credential keys are stored with a CredentialPayload in
     * credentialStates under the repository lock; every other key is stored with the action in
     * destinations. An IllegalStateException thrown anywhere in this build step is swallowed only
     * if the router is already closed; on an open router it propagates to the caller.
     */
    public static final void openDestination(ChatActionRouter router, AttachmentRef action) {
        ScreenKey screenKey;
        try {
            HatchWidgetDestinationRepository repository = router.widgetDestinationRepository;
            if (repository.closed) {
                throw ViewUtils.closedException();
            }
            HatchChatClient client = repository.chatClient;
            StateFlow2 messages = client.stateFlow;
            // The session id is read once from the client's state flow and copied into the idea,
            // browser, flight and internal-link keys. The credential branch takes its session id
            // from SessionProvider5 instead.
            String sessionId = KtHelpers.sessionOf(messages).sessionId;
            Object key;
            if (action instanceof IdeaSheetAction) {
                String ideaId = ((IdeaSheetAction) action).idea.ideaId;
                HatchIdeaSheetKey ideaKey = new HatchIdeaSheetKey();
                key = ideaKey;
                ideaKey.ideaId = ideaId;
                ideaKey.sessionId = sessionId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else if (action instanceof BrowserTaskAction) {
                BrowserTaskAction browserTask = (BrowserTaskAction) action;
                String url = browserTask.presentation.url;
                boolean autoStart = browserTask.autoStart;
                boolean runLocally = browserTask.runLocally;
                // A browser task that runs locally gets a null sessionId in its key. Example:
                // runLocally true with url u gives HatchBrowserScreenKey(url u, autoStart as
                // given, sessionId null, runLocally true). With runLocally false, the current
                // session id goes in instead.
                String keySessionId = runLocally ? null : sessionId;
                HatchBrowserScreenKey browserKey = new HatchBrowserScreenKey();
                key = browserKey;
                browserKey.url = url;
                browserKey.autoStart = autoStart;
                browserKey.sessionId = keySessionId;
                browserKey.runLocally = runLocally;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else if (action instanceof SpacesModalAction) {
                String spaceId = ((SpacesModalAction) action).spaceId;
                HatchSpacesModalScreenKey spacesKey = new HatchSpacesModalScreenKey();
                key = spacesKey;
                spacesKey.spaceId = spaceId;
                spacesKey.origin = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } else if (!(action instanceof AttachmentEntry)) {
                if (!(action instanceof CredentialAction)) {
                    if (action instanceof VoicePreviewAction) {
                        VoiceOptionData voice = ((VoicePreviewAction) action).voice;
                        String voiceId = voice.voiceId;
                        String voiceName = voice.name;
                        HatchVoicePreviewSheetKey voiceKey = new HatchVoicePreviewSheetKey();
                        key = voiceKey;
                        voiceKey.voiceId = voiceId;
                        voiceKey.voiceName = voiceName;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else if (action.equals(VoicesSheetAction.INSTANCE)) {
                        key = HatchVoicesSheetKey.INSTANCE;
                    } else if (action instanceof FlightOfferAction) {
                        FlightRowData flight = ((FlightOfferAction) action).flight;
                        String offerId = flight.offerId;
                        int index = flight.index;
                        HatchFlightOfferSheetKey flightKey = new HatchFlightOfferSheetKey();
                        key = flightKey;
                        flightKey.offerId = offerId;
                        flightKey.index = index;
                        flightKey.sessionId = sessionId;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        if (!(action instanceof InternalLinkAction)) {
                            // Any other action type has no screen. The illegal-state exception
                            // thrown here is caught below and silenced only when the router is
                            // closed.
                            throw Helpers.illegalState("Action does not have a destination");
                        }
                        // Scans the conversation's message presentations for the first one whose
                        // data is an internal-link card equal to the action's presentation, then
                        // takes that widget presentation's url. When nothing matches, or the match
                        // has no url, ViewUtils.defaultString() is used instead, so a sheet key is
                        // always built.
                        Object match = null;
                        SequenceIterator iterator = SequenceIterators.iterate(
                                ListUtils.asSequence(ConversationState.getMessages(messages)), 14);
                        while (iterator.hasNext()) {
                            Object candidate = iterator.next();
                            HatchPresentationData data = ((HatchWidgetPresentation) candidate).data;
                            InternalLinkActionCardPresentation linkPresentation;
                            if (data instanceof InternalLinkActionCardPresentationData) {
                                linkPresentation = ((InternalLinkActionCardPresentationData) data).presentation;
                            } else {
                                linkPresentation = null;
                            }
                            if (Checks.areEqual(linkPresentation, ((InternalLinkAction) action).presentation)) {
                                match = candidate;
                                break;
                            }
                        }
                        HatchWidgetPresentation presentation = (HatchWidgetPresentation) match;
                        String url;
                        if (presentation == null || (url = presentation.url) == null) {
                            url = ViewUtils.defaultString();
                        }
                        HatchInternalLinkSheetKey linkKey = new HatchInternalLinkSheetKey();
                        key = linkKey;
                        linkKey.url = url;
                        linkKey.sessionId = sessionId;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                } else {
                    // The credential sheet key carries only a default request id, no session and
                    // modal set to true. The CredentialAction itself travels in the payload stored
                    // next to the key below.
                    String requestId = ViewUtils.defaultString();
                    HatchCredentialSheetKey credentialKey = new HatchCredentialSheetKey();
                    key = credentialKey;
                    credentialKey.requestId = requestId;
                    credentialKey.sessionId = null;
                    credentialKey.modal = true;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
            } else {
                AttachmentEntry entry = (AttachmentEntry) action;
                HatchAttachmentFile file = entry.file;
                String url = file.url;
                String fileName = file.fileName;
                String mimeType = file.mimeType;
                String name = entry.name;
                HatchFileScreenKey fileKey = new HatchFileScreenKey();
                key = fileKey;
                fileKey.url = url;
                fileKey.fileName = fileName;
                fileKey.mimeType = mimeType;
                fileKey.name = name;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
            screenKey = (ScreenKey) key;
            // Credential keys need the action wrapped in a typed CredentialPayload together with
            // the current session id, so they take a separate storage path from all other
            // destinations.
            if (screenKey instanceof HatchCredentialSheetKey) {
                CredentialAction credentialAction = (CredentialAction) action;
                String currentSessionId = SessionProvider5.sessionFor(client).sessionId;
                CredentialPayload payload = new CredentialPayload();
                payload.action = credentialAction;
                payload.sessionId = currentSessionId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The closed check and the write both happen under the repository's lock, so
                // nothing is added after that repository has closed. The loop re-reads the map and
                // retries compareAndSet until its copy with the new entry lands with no concurrent
                // change in between.
                synchronized (repository.lock) {
                    if (!repository.closed) {
                        MutableState credentialStates = repository.credentialStates;
                        Object value;
                        while (!credentialStates.compareAndSet(value = credentialStates.getValue(),
                                MapUtils.plus(screenKey, payload, (java.util.Map) value))) {
                        }
                    }
                }
            } else {
                // Any key that shouldRetain accepts against the current messages is also added to
                // retainedScreens before it is recorded.
                if (HatchWidgetDestinationRepository.shouldRetain(screenKey, ConversationState.getMessages(messages),
                        false) != null) {
                    repository.retainedScreens.add(screenKey);
                }
                // Adds the action under its screen key using only the compareAndSet retry loop. A
                // failed swap re-reads the latest map, so concurrent writers cannot drop each
                // other's entries.
                MutableState destinations = repository.destinations;
                Object value;
                while (!destinations.compareAndSet(value = destinations.getValue(),
                        MapUtils.plus(screenKey, action, (java.util.Map) value))) {
                }
            }
        } catch (IllegalStateException e) {
            // closed is read under the router lock. The exception is rethrown on an open router;
            // when the router is closed, the method returns without posting anything.
            boolean isClosed;
            synchronized (router.lock) {
                isClosed = router.closed;
            }
            if (!isClosed) {
                throw e;
            }
            return;
        }
        // Reached only after a key has been built and stored, and the screen opens on the handler
        // thread.
        router.handler.post(new OpenDestinationTask(router, screenKey));
    }

    /**
     * Launches block in coroutineScope only if featureFlagState can be swapped from idle to active
     * in a single compareAndSet. When callers race, just one wins. A caller that finds the state
     * not idle returns without launching the block or keeping it.
     */
    public static final void runIfFlagEnabled(ChatActionRouter router, Function1 block) {
        if (router.featureFlagState.compareAndSet(FlagValues.idle(), Helpers.activeValue())) {
            ScopedLaunch.launch(block, router, router.coroutineScope, 52);
        }
    }

    /**
     * Logs SKILL_OAUTH_STARTED with origin CHAT through a new AnalyticsLogger built on the chat
     * client's remote chat source. The two arguments become the provider and auth_flow_type
     * params. handleUrl uses it for custom connectors and for provider-based connect sheets.
     */
    private final void logSkillOAuth(String provider, String authFlowType) {
        ChatRemoteSource chatSource = chatClient.remoteSource.getChatSource();
        AnalyticsLogger logger = new AnalyticsLogger(chatSource);
        HatchSkillOAuthOrigin origin = HatchSkillOAuthOrigin.CHAT;
        AnalyticsEventName eventName = AnalyticsEventName.SKILL_OAUTH_STARTED;
        ParamCollector params = KtHelpers.newParamCollector();
        params.put("auth_flow_type", authFlowType);
        params.put("provider", provider);
        logger.logEvent(eventName, origin, params.build());
    }

    /**
     * Turns a URL into one action by trying its forms in order and stopping at the first match:
     * account-link path, custom connector link with spec, connect value, known connector paths
     * with service, first-party auth paths, disconnect forms, foa_ac_link paths, skill OAuth
     * links, connect URIs, subscription invoke links, other hatch links, then web, mail, tel and
     * geo links. Anything else posts ActionFailureSheetOpener.
     */
    public final void handleUrl(String urlString) {
        android.net.Uri uri = UriParser.parseUriOrNull(urlString);
        unhandled: {
            if (uri != null) {
                String path = ConnectPathParser.uriPath(uri);
                String linkConnectorId;
                // Accepts only /connectors/{id}/accounts/link where the id is non-blank, has no
                // slash and is not . or .. Example: /connectors/abc/accounts/link gives abc, which
                // goes to connectorLauncher.addAccountLink. /connectors/a/b/accounts/link gives
                // a/b, which contains a slash, so linkConnectorId becomes null and the other forms
                // are tried.
                if (path == null || !path.startsWith("/connectors/") || !path.endsWith("/accounts/link")
                        || StringUtils2.isBlank(linkConnectorId = StringUtils2.removeSuffix("/accounts/link",
                                StringUtils2.removePrefix("/connectors/", path)))
                        || StringUtils2.contains(linkConnectorId, '/')
                        || ".".equals(linkConnectorId) || "..".equals(linkConnectorId)) {
                    linkConnectorId = null;
                }
                if (linkConnectorId == null) {
                    Object parsed;
                    try {
                        // The string is parsed a second time with Uri.parse. Any throwable becomes
                        // a ResultFailure, which leaves parsedUri null; that only disables the
                        // custom-connector check.
                        parsed = android.net.Uri.parse(urlString);
                    } catch (Throwable e) {
                        parsed = ObjectHelpers.createFailure(e);
                    }
                    android.net.Uri parsedUri = (android.net.Uri) (parsed instanceof ResultFailure ? null : parsed);
                    ScreenKey screenKey;
                    Handler mainHandler;
                    Runnable runnable;
                    openScreen: {
                        Object sheetKey;
                        openSheet: {
                            notCustomConnector: {
                                // Custom connector auth links carry a "spec" query parameter.
                                if (parsedUri != null && parsedUri.isHierarchical()) {
                                    String spec = parsedUri.getQueryParameter("spec");
                                    if (spec != null && spec.length() > 0) {
                                        // Only a link with a non-empty spec that
                                        // AgentConnectParser accepts is treated as a custom
                                        // connector link. Otherwise control moves on to the
                                        // connect-value check.
                                        AgentConnectParams connectParams = AgentConnectParser.parse(parsedUri);
                                        if (connectParams != null) {
                                            Integer authType = connectParams.authType;
                                            String provider = ConnectorConfigParser.resolveConnectorName(authType, spec);
                                            // When the parsed params require a service, the
                                            // service query value must equal the resolved
                                            // connector name after CustomKeys.normalizeCustomKey
                                            // is applied to both. A missing service, a missing
                                            // provider or a mismatch drops to the generic
                                            // connector checks instead.
                                            if (connectParams.requiresService) {
                                                String service = parsedUri.getQueryParameter("service");
                                                if (service == null || service.length() <= 0
                                                        || provider == null
                                                        || !Checks.areEqual(CustomKeys.normalizeCustomKey(service),
                                                                CustomKeys.normalizeCustomKey(provider))) {
                                                    break notCustomConnector;
                                                }
                                            }
                                            parsedUri.getQueryParameter("service");
                                            // A blank or missing provider name is logged as
                                            // custom_connector.
                                            if (provider == null || StringUtils2.isBlank(provider)) {
                                                provider = "custom_connector";
                                            }
                                            // authType 0 maps to api_key and 1 maps to
                                            // direct_oauth; any other value throws from
                                            // Helpers.noWhenBranchMatched. Example: authType 1
                                            // with a resolved provider x logs provider x with
                                            // auth_flow_type direct_oauth.
                                            int authTypeValue = authType.intValue();
                                            String authFlowType;
                                            if (authTypeValue != 0) {
                                                if (authTypeValue != 1) {
                                                    throw Helpers.noWhenBranchMatched();
                                                }
                                                authFlowType = "direct_oauth";
                                            } else {
                                                authFlowType = "api_key";
                                            }
                                            logSkillOAuth(provider, authFlowType);
                                            String sessionId = SessionProvider5.sessionFor(chatClient).sessionId;
                                            // The sheet key gets the whole original URL string,
                                            // not the parsed form, plus the current session id. It
                                            // is opened by the OpenScreenTask posted at the end of
                                            // the method.
                                            HatchCustomConnectorAuthSheetKey key = new HatchCustomConnectorAuthSheetKey();
                                            sheetKey = key;
                                            key.url = urlString;
                                            key.sessionId = sessionId;
                                            break openSheet;
                                        }
                                    }
                                }
                            }
                            // A connect value, read by ConnectPathParser.queryOrPathParam, wins
                            // outright. It is logged with auth_flow_type consent before the
                            // connect sheet opens.
                            String connectProvider = ConnectPathParser.queryOrPathParam(uri, "connect");
                            String provider;
                            logged: {
                                String authFlowType;
                                withFlowType: {
                                    KeyValue match;
                                    if (connectProvider == null) {
                                        // Without a connect value, each entry of pathAuthPairs is
                                        // tried in turn. A connector URI whose path equals the
                                        // entry's path and which has a non-empty service query
                                        // value yields (service, the entry's flow type). An entry
                                        // whose path matches but which lacks a service is skipped,
                                        // and the loop goes on.
                                        Iterator iterator = ConnectPathParser.pathAuthPairs.iterator();
                                        while (true) {
                                            if (!iterator.hasNext()) {
                                                // Once no pair has matched, a path listed in
                                                // firstPartyAuths yields its provider with flow type
                                                // first_party_auth.
                                                String firstPartyPath = ConnectPathParser.uriPath(uri);
                                                if (firstPartyPath != null) {
                                                    Object firstPartyProvider = ConnectPathParser.firstPartyAuths
                                                            .get(firstPartyPath);
                                                    if (firstPartyProvider != null) {
                                                        match = Helpers.pairOf(firstPartyProvider, "first_party_auth");
                                                        break;
                                                    }
                                                }
                                                // Disconnect links are recognised three ways, in
                                                // order: a disconnect query or path value, a path
                                                // listed in disconnectByPath, or a connector URI
                                                // whose path segments are exactly [disconnect, id]
                                                // with a non-blank id. Any of them opens
                                                // HatchConnectorDisconnectSheetKey for that id with
                                                // no account id.
                                                String disconnectId = ConnectPathParser.queryOrPathParam(uri,
                                                        "disconnect");
                                                disconnect: {
                                                    if (disconnectId == null) {
                                                        String disconnectPath = ConnectPathParser.uriPath(uri);
                                                        if (disconnectPath == null
                                                                || (disconnectId = ObjectHelpers.lookup(disconnectPath,
                                                                        ConnectPathParser.disconnectByPath)) == null) {
                                                            if (ConnectPathParser.isConnectorUri(uri)) {
                                                                List<String> pathSegments = uri.getPathSegments();
                                                                if (pathSegments.size() == 2
                                                                        && Checks.areEqual(ListUtils.first(pathSegments),
                                                                        "disconnect")) {
                                                                    String segment = pathSegments.get(1);
                                                                    disconnectId = !StringUtils2.isBlank(segment)
                                                                            ? segment : null;
                                                                    if (disconnectId != null) {
                                                                        break disconnect;
                                                                    }
                                                                }
                                                            }
                                                            String linkPath = ConnectPathParser.uriPath(uri);
                                                            if (linkPath != null) {
                                                                // foa_ac_link check: the path is lowercased, split
                                                                // by CollectionHelpers.splitPath and stripped of
                                                                // blank parts. If the last part is foa_ac_link, the
                                                                // second remaining part becomes the connector id, so
                                                                // the id is always lowercase. With fewer than two
                                                                // parts there is no id, and the checks continue.
                                                                List parts = CollectionHelpers.splitPath(
                                                                        ObjectHelpers.toLowerCaseLocale(linkPath));
                                                                if (parts != null) {
                                                                    ArrayList nonBlankParts = Helpers.newArrayList();
                                                                    Iterator partIterator = parts.iterator();
                                                                    while (partIterator.hasNext()) {
                                                                        FilterHelpers.addIfNotBlank(nonBlankParts,
                                                                                partIterator);
                                                                    }
                                                                    if (Checks.areEqual(ListUtils.lastOrNull(nonBlankParts),
                                                                            "foa_ac_link")) {
                                                                        String accountConnectorId = KtHelpers
                                                                                .getOrNull(nonBlankParts, 1);
                                                                        if (accountConnectorId != null) {
                                                                            ChatRemoteSource chatSource = chatClient
                                                                                    .remoteSource.getChatSource();
                                                                            AnalyticsLogger logger = new AnalyticsLogger(
                                                                                    chatSource);
                                                                            ChatScreenName screenName = ChatScreenName.SETTINGS;
                                                                            // Opening this screen is logged as a SETTINGS screen
                                                                            // view with entry point FOA_ACCOUNT_LINK before the
                                                                            // key is built.
                                                                            AnalyticsLogger.logScreen(null, logger,
                                                                                    ChatEntryPoint.FOA_ACCOUNT_LINK, null,
                                                                                    screenName, ImpressionType.VIEW, null);
                                                                            HatchFOAAccountLinkScreenKey key = new HatchFOAAccountLinkScreenKey();
                                                                            sheetKey = key;
                                                                            key.connectorId = accountConnectorId;
                                                                            break openSheet;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                            // Skill OAuth links log SKILL_OAUTH_OPENED, with a
                                                            // provider entry only when a service query value
                                                            // exists. The URI is then passed to openMuse as its
                                                            // OAuth argument.
                                                            if (SkillOAuthMatcher.matches(uri)) {
                                                                ChatRemoteSource chatSource = chatClient.remoteSource
                                                                        .getChatSource();
                                                                AnalyticsLogger logger = new AnalyticsLogger(chatSource);
                                                                HatchSkillOAuthOrigin origin = HatchSkillOAuthOrigin.CHAT;
                                                                AnalyticsEventName eventName = AnalyticsEventName.SKILL_OAUTH_OPENED;
                                                                String service = uri.getQueryParameter("service");
                                                                logger.logEvent(eventName, origin,
                                                                        service != null
                                                                        ? MapFactory.singleEntry("provider", service)
                                                                        : null);
                                                                openMuse(uri, null, null, null, false, false);
                                                                return;
                                                            }
                                                            // A URI that parseConnectUri turns into a credential
                                                            // action goes to the credential sheet. One that
                                                            // isConnectUri recognises but parseConnectUri does
                                                            // not turn into an action goes to openMuse as a
                                                            // connect URI, which also captures the current
                                                            // screen.
                                                            CredentialAction credentialAction = ConnectUriParser.INSTANCE
                                                                    .parseConnectUri(uri);
                                                            if (credentialAction != null) {
                                                                openDestination(this, credentialAction);
                                                                return;
                                                            }
                                                            if (ConnectUriParser.isConnectUri(uri)) {
                                                                openMuse(null, uri, null, null, false, false);
                                                                return;
                                                            }
                                                            if ("hatch".equals(uri.getScheme())
                                                                    && "devices".equals(uri.getHost())) {
                                                                List<String> pathSegments = uri.getPathSegments();
                                                                if (pathSegments.size() == 2
                                                                        && Checks.areEqual(pathSegments.get(0), "invoke")) {
                                                                    Object command = pathSegments.get(1);
                                                                    if (command != null
                                                                            && DeepLinkResolver.SUBSCRIPTION_ACTIONS
                                                                            .contains(command)) {
                                                                        JsonObject params = JsonObjects.empty();
                                                                        NavigationUiControl control = new NavigationUiControl(
                                                                                "navigate", "subscription", "perform", params);
                                                                        if (ChangeTracker.isChanged(control, navigationFilter)
                                                                                && ChangeTracker.isChanged(control,
                                                                                widgetFilter)) {
                                                                            return;
                                                                        }
                                                                        openMuse(null, null, null, null, false, true);
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                            if ("hatch".equals(uri.getScheme())) {
                                                                if (uri.isHierarchical()) {
                                                                    String host = uri.getHost();
                                                                    if (host == null) {
                                                                        host = "";
                                                                    }
                                                                    JsonParamBuilder builder = KtHelpers.newJsonBuilder();
                                                                    java.util.Set<String> queryParameterNames = uri
                                                                            .getQueryParameterNames();
                                                                    Iterator<String> nameIterator = queryParameterNames
                                                                            .iterator();
                                                                    while (nameIterator.hasNext()) {
                                                                        String name = Helpers.nextString(nameIterator);
                                                                        JsonBuilders.put(name, uri.getQueryParameter(name),
                                                                                builder);
                                                                    }
                                                                    if ("space".equals(uri.getHost())) {
                                                                        List<String> segments = uri.getPathSegments();
                                                                        JsonBuilders.put("spaceId",
                                                                                JoinHelpers.join("/", segments), builder);
                                                                    }
                                                                    JsonObject params = builder.build();
                                                                    handleNavigation(new NavigationUiControl("navigate",
                                                                            host, "perform", params), false);
                                                                    return;
                                                                }
                                                                // A non-hierarchical hatch URI cannot be read this
                                                                // way, so it falls through to the failure sheet.
                                                                break unhandled;
                                                            }
                                                            // mailto, tel and geo links go straight to an
                                                            // ACTION_VIEW intent, posted without local fallback.
                                                            // http and https links go on to the provider checks.
                                                            if (ListUtils.contains(ArrayHelpers.asList(new String[]{"http",
                                                                    "https", "mailto", "tel", "geo"}), uri.getScheme())) {
                                                                if (!"http".equals(uri.getScheme())
                                                                        && !"https".equals(uri.getScheme())) {
                                                                    postIntent(new Intent("android.intent.action.VIEW",
                                                                            uri), this, false);
                                                                    return;
                                                                }
                                                                // A web link that ConnectPathParser.providerFor maps
                                                                // to a provider is logged as direct_oauth and opens
                                                                // the connect sheet.
                                                                provider = ConnectPathParser.providerFor(uri);
                                                                if (provider != null) {
                                                                    authFlowType = "direct_oauth";
                                                                    break withFlowType;
                                                                }
                                                                // A connector URI with path /connect/oauth and a url
                                                                // query value is checked by parsing that inner URL.
                                                                // If providerFor finds a provider there, the connect
                                                                // sheet opens for it; the jump skips logSkillOAuth,
                                                                // so no start event is logged. Parsing errors from
                                                                // SecurityException or UnsupportedOperationException
                                                                // are ignored and leave targetUri null.
                                                                if (ConnectPathParser.isConnectorUri(uri)
                                                                        && "/connect/oauth".equals(uri.getPath())) {
                                                                    String target = uri.getQueryParameter("url");
                                                                    if (target != null) {
                                                                        android.net.Uri targetUri = null;
                                                                        try {
                                                                            targetUri = UriParser.parseUri(target);
                                                                        } catch (SecurityException
                                                                                | UnsupportedOperationException e) {
                                                                        }
                                                                        if (targetUri != null) {
                                                                            provider = ConnectPathParser
                                                                                    .providerFor(targetUri);
                                                                            if (provider != null) {
                                                                                break logged;
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                                // Any web link not matched above opens through
                                                                // OpenExternalLinkTask on the handler.
                                                                mainHandler = handler;
                                                                runnable = new OpenExternalLinkTask(uri, this);
                                                                mainHandler.post(runnable);
                                                                return;
                                                            }
                                                            break unhandled;
                                                        }
                                                    }
                                                }
                                                // Disconnect sheets carry the current session id.
                                                // The key is opened by the OpenScreenTask posted
                                                // after the labelled blocks.
                                                String sessionId = SessionProvider5.sessionFor(chatClient).sessionId;
                                                HatchConnectorDisconnectSheetKey key = new HatchConnectorDisconnectSheetKey();
                                                screenKey = key;
                                                key.connectorId = disconnectId;
                                                key.accountId = null;
                                                key.sessionId = sessionId;
                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                break openScreen;
                                            }
                                            KeyValue pair = ObjectHelpers.nextPair(iterator);
                                            Object pairPath = pair.first;
                                            Object pairFlowType = pair.second;
                                            if (ConnectPathParser.isConnectorUri(uri)
                                                    && Checks.areEqual(uri.getPath(), pairPath)) {
                                                String service = uri.getQueryParameter("service");
                                                if (service != null && service.length() > 0) {
                                                    match = Helpers.pairOf(service, pairFlowType);
                                                    break;
                                                }
                                            }
                                        }
                                    } else {
                                        match = Helpers.pairOf(connectProvider, "consent");
                                    }
                                    provider = (String) match.first;
                                    authFlowType = (String) match.second;
                                }
                                logSkillOAuth(provider, authFlowType);
                            }
                            // Every provider-based match ends here with a connect sheet key built
                            // from the provider and the string CHAT, posted as an OpenScreenTask.
                            HatchConnectorConnectSheetKey key = new HatchConnectorConnectSheetKey(null, provider, null,
                                    null, "CHAT", false, false, false);
                            handler.post(new OpenScreenTask(this, key));
                            return;
                        }
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        screenKey = (ScreenKey) sheetKey;
                    }
                    // Custom connector, foa_ac_link and disconnect sheets all converge here and
                    // open through one OpenScreenTask.
                    mainHandler = handler;
                    runnable = new OpenScreenTask(this, screenKey);
                    mainHandler.post(runnable);
                    return;
                }
                // Account-link paths skip every other check.
                connectorLauncher.addAccountLink(linkConnectorId);
                return;
            }
        }
        // Reached for a URL that UriParser cannot parse, a non-hierarchical hatch link, or a
        // scheme outside hatch, http, https, mailto, tel and geo.
        handler.post(new ActionFailureSheetOpener(this));
    }

    /**
     * Returns true only on an open router, for a presentation with a non-blank url whose execution
     * is supported or is of kind LOCAL_DEVICE. closed is read under lock; the rest is checked
     * outside it.
     */
    public final boolean canRunLocally(BrowserTaskPresentation presentation) {
        boolean result = false;
        boolean isClosed;
        synchronized (lock) {
            isClosed = closed;
        }
        if (!isClosed) {
            BrowserTaskExecution execution = presentation.execution;
            if ((execution.isSupported() || execution.kind == BrowserTaskExecutionKind.LOCAL_DEVICE)
                    && !StringUtils2.isBlank(presentation.url)) {
                result = true;
            }
        }
        return result;
    }

    /**
     * Decides whether perform acts at all; perform calls it first and does nothing when it returns
     * false. Credential actions, OpenCredentialsAction and OpenUrlAction are always accepted.
     * Browser tasks, navigations, internal links, widget submissions and account syncs go through
     * the checks below. Any other action type is accepted.
     */
    @Override
    public final boolean canPerform(AttachmentRef action) {
        boolean isCredential = action instanceof CredentialAction;
        boolean result = false;
        if (!isCredential && !action.equals(OpenCredentialsAction.INSTANCE) && !(action instanceof OpenUrlAction)) {
            if (action instanceof BrowserTaskAction) {
                BrowserTaskPresentation presentation = ((BrowserTaskAction) action).presentation;
                // A browser task is accepted when it can run locally and its url is not among the
                // presenter's running urls. A missing presenter, active-task flow or task state
                // counts as nothing running. canRunLocally is checked for every browser task,
                // including those whose runLocally flag is false.
                if (canRunLocally(presentation)) {
                    ChatPresenter chatPresenter = presenter;
                    if (chatPresenter == null) {
                        return true;
                    }
                    StateFlow2 activeTasks = chatPresenter.activeTasks;
                    if (activeTasks == null) {
                        return true;
                    }
                    BrowserTaskState value = (BrowserTaskState) activeTasks.getValue();
                    if (value == null || !value.runningUrls.contains(presentation.url)) {
                        return true;
                    }
                }
            } else {
                Object resolved;
                if (action instanceof NavigationAction) {
                    Function1 filter = navigationFilter;
                    NavigationUiControl control = ((NavigationAction) action).control;
                    // A navigation is accepted when navigationFilter reports a change, or when a
                    // deep-link descriptor or file path resolves. Otherwise the target decides:
                    // chat is always accepted, space needs a spaceId param, library_item needs a
                    // path param, and anything else is refused.
                    if (ChangeTracker.isChanged(control, filter) || DeepLinkResolver.resolveNavigation(control) != null
                            || DeepLinkResolver.resolveFilePath(control) != null) {
                        return true;
                    }
                    String target = control.target;
                    int hashCode = target.hashCode();
                    JsonObject params;
                    String paramName;
                    // Each hashCode comparison is followed by an equals check, so only the exact
                    // strings library_item, chat and space get past them. Example: target space
                    // with params {spaceId: "s1"} is accepted, while target space with no spaceId
                    // returns false.
                    if (hashCode != -1709913065) {
                        if (hashCode == 3052376) {
                            if (!target.equals("chat")) {
                                return false;
                            }
                            return true;
                        }
                        if (hashCode != 109637894 || !target.equals("space")) {
                            return false;
                        }
                        params = control.params;
                        paramName = "spaceId";
                    } else {
                        if (!target.equals("library_item")) {
                            return false;
                        }
                        params = control.params;
                        paramName = "path";
                    }
                    resolved = JsonParams.getString(paramName, params);
                } else {
                    if (!(action instanceof InternalLinkAction)) {
                        // A widget submission is refused once its widget id is present in
                        // widgetStateFlow, which perform fills before launching the submission.
                        if (action instanceof WidgetAction) {
                            return !((java.util.Map) widgetStateFlow.getValue())
                                    .containsKey(((WidgetAction) action).widgetId);
                        }
                        // Account sync needs accountSyncHolder, read under lock.
                        if (action instanceof AccountSyncAction) {
                            synchronized (lock) {
                                if (accountSyncHolder != null) {
                                    result = true;
                                }
                            }
                            return result;
                        }
                        return true;
                    }
                    InternalLinkActionCardPresentation presentation = ((InternalLinkAction) action).presentation;
                    // An internal link is accepted when a connector card has a non-blank
                    // connectorId, or a non-connector card has a non-blank url. It is also
                    // accepted when navigationFilter reports a change for a navigate control with
                    // the card's type and empty params, or when the card converts to a credential
                    // action.
                    if (ConnectorCards.isConnectorCard(presentation)) {
                        String connectorId = presentation.connectorId;
                        if (connectorId != null && !StringUtils2.isBlank(connectorId)) {
                            return true;
                        }
                    }
                    if (!ConnectorCards.isConnectorCard(presentation)) {
                        String url = presentation.url;
                        if (url != null && KtHelpers.isNotBlank(url)) {
                            return true;
                        }
                    }
                    Function1 filter = navigationFilter;
                    String type = presentation.type;
                    JsonObject params = JsonObjects.empty();
                    if (ChangeTracker.isChanged(new NavigationUiControl("navigate", type, "perform", params), filter)) {
                        return true;
                    }
                    resolved = toCredentialAction(presentation);
                }
                // resolved holds a navigation's spaceId or path param, or the card's credential
                // action. Any non-null value makes the action performable.
                if (resolved != null) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Runs one action. Nothing happens on a closed router or when canPerform refuses. The
     * remaining actions branch on type: conversation messages are sent, widget values submitted,
     * URLs parsed by handleUrl, intents posted, shopping screens pushed and browser tasks started.
     * Branches that end without a return fall into openDestination at the end of the chain.
     */
    @Override
    public final void perform(AttachmentRef action) {
        Object lockObject = lock;
        boolean isClosed;
        synchronized (lockObject) {
            isClosed = closed;
        }
        if (!isClosed && canPerform(action)) {
            boolean isConversation = action instanceof ConversationAction;
            // Message-sending actions are blocked while the model is locked.
            if (!isConversation && !(action instanceof WidgetAction) && !(action instanceof ChatRequest)
                    && !(action instanceof SpaceProposalAction)
                    || ModelLockRepository.of(chatClient).lockState.getValue() == null) {
                if (isConversation) {
                    chatClient.sendMessage(((ConversationAction) action).message);
                    return;
                }
                if (action instanceof WidgetAction) {
                    WidgetAction widgetAction = (WidgetAction) action;
                    // A widget submission needs the message with messageId and a state for
                    // widgetId. The state comes first from that message's widgets; if no widget
                    // with a state is found, it comes from a link preview that
                    // WidgetPresentations.matchesWidgetId accepts. A missing message, a missing
                    // preview list or no match returns without doing anything.
                    String messageId = widgetAction.messageId;
                    String widgetId = widgetAction.widgetId;
                    Iterator messageIterator = ConversationState.iteratorOfMessages(chatClient.stateFlow);
                    Object messageCandidate;
                    do {
                        if (!messageIterator.hasNext()) {
                            messageCandidate = null;
                            break;
                        }
                        messageCandidate = messageIterator.next();
                    } while (!ChatMessage.hasMessageId((ChatMessage) messageCandidate, messageId));
                    ChatMessage message = (ChatMessage) messageCandidate;
                    if (message != null) {
                        List widgets = message.widgets;
                        JSONState state;
                        found: {
                            if (widgets != null) {
                                Iterator widgetIterator = widgets.iterator();
                                Object widgetCandidate;
                                do {
                                    if (!widgetIterator.hasNext()) {
                                        widgetCandidate = null;
                                        break;
                                    }
                                    widgetCandidate = widgetIterator.next();
                                } while (!Checks.areEqual(((HatchWidget) widgetCandidate).widgetId, widgetId));
                                HatchWidget widget = (HatchWidget) widgetCandidate;
                                if (widget != null) {
                                    state = widget.state;
                                    if (state != null) {
                                        break found;
                                    }
                                }
                            }
                            List presentations = message.linkPreviews;
                            if (presentations == null) {
                                return;
                            }
                            Iterator presentationIterator = presentations.iterator();
                            Object presentationCandidate;
                            do {
                                if (!presentationIterator.hasNext()) {
                                    presentationCandidate = null;
                                    break;
                                }
                                presentationCandidate = presentationIterator.next();
                            } while (!WidgetPresentations.matchesWidgetId(
                                    (HatchWidgetPresentation) presentationCandidate, widgetId));
                            HatchWidgetPresentation presentation = (HatchWidgetPresentation) presentationCandidate;
                            if (presentation == null) {
                                return;
                            }
                            state = presentation.getState();
                        }
                        // Terminal states are skipped, so a finished widget is never submitted
                        // again.
                        if (state != null && !StateCheck.isTerminal(state)) {
                            String threadId = widgetAction.threadId;
                            String text = widgetAction.text;
                            // MessageParams carries only the action's thread id and text. The
                            // space proposal branch below sends a message of the same shape.
                            MessageParams params = new MessageParams(null, null, threadId, null, null, text, null, null,
                                    null, 245758, false);
                            // The submitted value is recorded under widgetId before
                            // WidgetSubmitCoroutine is launched, so canPerform refuses a second
                            // tap on the same widget even while the first submission is still
                            // running. The loop repeats compareAndSet until its copy with the new
                            // entry is installed.
                            MutableState stateFlow = widgetStateFlow;
                            Object current;
                            java.util.Map map;
                            do {
                                current = stateFlow.getValue();
                                map = (java.util.Map) current;
                            } while (!stateFlow.compareAndSet(current, MapUtils.plus(widgetId, widgetAction.value, map)));
                            ActionScope scope = coroutineScope;
                            Helpers.launchIn(new WidgetSubmitCoroutine(params, state, this, widgetAction, null), scope);
                            return;
                        }
                    }
                    return;
                }
                // ChatSelectionAction hands its selection to chatCallback directly. ChatRequest
                // goes through runIfFlagEnabled, so it is dropped when another gated flow already
                // holds the gate.
                if (action instanceof ChatSelectionAction) {
                    chatCallback.invoke(((ChatSelectionAction) action).selection);
                    return;
                }
                if (action instanceof ChatRequest) {
                    runIfFlagEnabled(this, new ActionCoroutine(action, this, null, 15));
                    return;
                }
                String url;
                if (!(action instanceof ActionRequestImpl)) {
                    String intentAction;
                    String target;
                    // Dial and SMS actions share the intent posting below. An SMS number loses a
                    // leading tel: before sms: is added. Example: tel:12345 becomes sms:12345, and
                    // 12345 also becomes sms:12345. A target that UriParser cannot parse is
                    // dropped silently.
                    if (action instanceof DialAction) {
                        intentAction = "android.intent.action.DIAL";
                        target = ((DialAction) action).number;
                    } else {
                        if (!(action instanceof SmsAction)) {
                            // HelpAction opens openMuse with no arguments, and ChatSheetAction
                            // passes its prompt.
                            if (action.equals(HelpAction.INSTANCE)) {
                                openMuse(null, null, null, null, false, false);
                                return;
                            }
                            if (action instanceof ChatSheetAction) {
                                openMuse(null, null, ((ChatSheetAction) action).prompt, null, false, false);
                                return;
                            }
                            // IdeaSheetAction skips all remaining checks and reaches
                            // openDestination at the end of this branch, which opens
                            // HatchIdeaSheetKey.
                            if (!(action instanceof IdeaSheetAction)) {
                                if (action instanceof ShoppingResultsAction) {
                                    ShoppingResultsAction results = (ShoppingResultsAction) action;
                                    List products = results.products;
                                    String seller = results.seller;
                                    String category = results.category;
                                    ShoppingResultsAttribution attribution = results.attribution;
                                    String title = results.title;
                                    String showAllQuery = results.showAllQuery;
                                    String query = results.query;
                                    ShoppingCollection collection = results.collection;
                                    Function1 onOpen = ShoppingActions.onOpen;
                                    // An empty product list does nothing.
                                    if (!products.isEmpty()) {
                                        NavigationController controller = navigationController;
                                        ProductDetailsCache cache = productDetailsCache;
                                        String cacheKey = ProductDetailsCache.cacheKeyFor(products);
                                        // Under the cache lock, a ShoppingResultsPresentation for
                                        // these products is stored under their cache key. First
                                        // keys are then removed until at most 64 entries remain.
                                        synchronized (cache.lock) {
                                            AbstractMap presentations = cache.presentations;
                                            SerializerRef[] serializers = ShoppingResultsPresentation.childSerializers;
                                            ImmutableItems items = ItemLists.of(products);
                                            NoOptions options = NoOptions.INSTANCE;
                                            presentations.put(cacheKey,
                                                    new ShoppingResultsPresentation(collection, attribution, title,
                                                    query, null, items, options));
                                            while (presentations.size() > 64) {
                                                CollectionHelpers.removeFirstKey(presentations);
                                            }
                                        }
                                        // Each product is then cached on its own with the current
                                        // session id, outside the presentations lock.
                                        for (ShoppingResultProduct product : (List<ShoppingResultProduct>) products) {
                                            cache.cacheProduct(null, null, null, product, null, null, null, null,
                                                    SessionProvider5.sessionFor(cache.chatClient).sessionId, null);
                                        }
                                        // Finds the first shopping result in the conversation with
                                        // the same cache key, and with the same seller and
                                        // category wherever the action sets them. Its seller and
                                        // category then fill any value the action left null.
                                        // Example: seller null and category shoes, with a matching
                                        // entry of seller s1, give a key with seller s1 and
                                        // category shoes. With no match, null values stay null.
                                        Iterator entryIterator = ProductDetailsCache.shoppingResults(
                                                SessionProvider5.sessionFor(cache.chatClient).messages).iterator();
                                        String resolvedCategory;
                                        Object entryCandidate;
                                        ShoppingResultEntry entry;
                                        do {
                                            boolean hasNext = entryIterator.hasNext();
                                            resolvedCategory = null;
                                            if (!hasNext) {
                                                entryCandidate = null;
                                                break;
                                            }
                                            entryCandidate = entryIterator.next();
                                            entry = (ShoppingResultEntry) entryCandidate;
                                        } while (!Checks.areEqual(ProductDetailsCache.cacheKeyFor(entry.products), cacheKey)
                                                || seller != null && !seller.equals(entry.seller)
                                                || category != null && !category.equals(entry.category));
                                        ShoppingResultEntry matched = (ShoppingResultEntry) entryCandidate;
                                        if (seller == null) {
                                            if (matched != null) {
                                                seller = matched.seller;
                                            } else {
                                                seller = null;
                                            }
                                        }
                                        if (category == null) {
                                            if (matched != null) {
                                                resolvedCategory = matched.category;
                                            }
                                        } else {
                                            resolvedCategory = category;
                                        }
                                        HatchShoppingResultsKey key = new HatchShoppingResultsKey();
                                        key.cacheKey = cacheKey;
                                        key.seller = seller;
                                        key.category = resolvedCategory;
                                        key.showAllQuery = showAllQuery;
                                        key.selectedProductId = null;
                                        key.sourceId = null;
                                        key.formatId = null;
                                        key.filter = null;
                                        key.scrollTarget = null;
                                        key.showHeader = true;
                                        key.title = title;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        // The results screen is pushed straight onto the
                                        // navigation controller, with showHeader true and no
                                        // selected product, source, format, filter or scroll
                                        // target.
                                        controller.pushScreen(key, false);
                                        return;
                                    }
                                    return;
                                }
                                if (action instanceof ShoppingProductAction) {
                                    ShoppingProductAction productAction = (ShoppingProductAction) action;
                                    ShoppingResultProduct product = productAction.product;
                                    String seller = productAction.seller;
                                    ShoppingFormat format = productAction.format;
                                    String title = productAction.title;
                                    ShoppingProductSource source = productAction.source;
                                    String query = productAction.query;
                                    ImmutableItems options = productAction.options;
                                    String category = productAction.category;
                                    Function1 onOpen = ShoppingActions.onOpen;
                                    // Opening a single product is delegated to
                                    // ShoppingActions.openProduct, with the navigation controller
                                    // and the current session id.
                                    ShoppingActions.openProduct(null, format, source, product, this, navigationController,
                                            seller, title, query, category,
                                            SessionProvider5.sessionFor(chatClient).sessionId, options);
                                    return;
                                }
                                // Under the conversation repository lock, every message with link
                                // previews is rebuilt through withPresentations. A preview whose
                                // url equals presentationId and whose data is a space proposal is
                                // replaced by an updated copy. The new list replaces the
                                // repository's messages before the lock is released, and only
                                // after that is the proposal's text sent as a message.
                                if (action instanceof SpaceProposalAction) {
                                    HatchChatClient client = chatClient;
                                    SpaceProposalAction proposalAction = (SpaceProposalAction) action;
                                    String presentationId = proposalAction.presentationId;
                                    HatchConversationRepository repository = client.conversationRepository;
                                    synchronized (repository.lock) {
                                        List messages = ConversationState.getRepositoryMessages(repository);
                                        ArrayList updatedMessages = Lists2.newListSized(messages);
                                        for (ChatMessage message : (List<ChatMessage>) messages) {
                                            List presentations = message.linkPreviews;
                                            if (presentations != null) {
                                                ArrayList updatedPresentations = Lists2.newListSized(presentations);
                                                Iterator iterator = presentations.iterator();
                                                while (iterator.hasNext()) {
                                                    HatchWidgetPresentation presentation = KtHelpers
                                                            .nextPresentation(iterator);
                                                    if (presentationId.equals(presentation.url)) {
                                                        HatchPresentationData data = presentation.data;
                                                        if (data instanceof SpaceProposalPresentationData) {
                                                            SpaceProposalPresentation proposal = ((SpaceProposalPresentationData) data).proposal;
                                                            // Mark a not-yet-started proposal as under construction.
                                                            if (proposal.status == null) {
                                                                SpaceConstructionStatus status = SpaceConstructionStatus.CONSTRUCTING;
                                                                String proposalTitle = proposal.title;
                                                                String subtitle = proposal.subtitle;
                                                                String description = proposal.description;
                                                                List sections = proposal.sections;
                                                                String imageUrl = proposal.imageUrl;
                                                                SpaceProposalPresentation updatedProposal = new SpaceProposalPresentation();
                                                                updatedProposal.title = proposalTitle;
                                                                updatedProposal.subtitle = subtitle;
                                                                updatedProposal.description = description;
                                                                updatedProposal.sections = sections;
                                                                updatedProposal.imageUrl = imageUrl;
                                                                updatedProposal.status = status;
                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                SpaceProposalPresentationData proposalData = new SpaceProposalPresentationData();
                                                                proposalData.proposal = updatedProposal;
                                                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                                presentation = HatchWidgetPresentation.copy(proposalData,
                                                                        presentation, null, 1019);
                                                            }
                                                        }
                                                    }
                                                    // Presentations that do not match are added
                                                    // unchanged, so the order and count of previews stay
                                                    // the same.
                                                    updatedPresentations.add(presentation);
                                                }
                                                message = ChatMessage.withPresentations(message, updatedPresentations);
                                            }
                                            updatedMessages.add(message);
                                        }
                                        CollectionHelpers.replaceMessages(repository, updatedMessages);
                                    }
                                    String threadId = proposalAction.threadId;
                                    String text = proposalAction.text;
                                    client.sendMessage(new MessageParams(null, null, threadId, null, null, text, null,
                                            null, null, 245758, false));
                                    return;
                                }
                                if (!(action instanceof BrowserTaskAction)) {
                                    // An attachment opens through OpenAttachmentTask when a JS
                                    // bridge is set. With none, it falls through to
                                    // openDestination and opens the file screen.
                                    if (action instanceof AttachmentEntry) {
                                        JsBridge bridge;
                                        synchronized (lockObject) {
                                            bridge = jsBridge;
                                        }
                                        if (bridge != null) {
                                            handler.post(new OpenAttachmentTask(bridge, this, action));
                                            return;
                                        }
                                    } else {
                                        // MediaViewerAction and AccountSyncAction post their
                                        // tasks. Account sync re-reads the holder under lock and
                                        // does nothing if it has been cleared since canPerform
                                        // ran.
                                        if (action instanceof MediaViewerAction) {
                                            handler.post(new MediaViewerTask(this, action));
                                            return;
                                        }
                                        if (action instanceof AccountSyncAction) {
                                            Function1Holder holder;
                                            synchronized (lockObject) {
                                                holder = accountSyncHolder;
                                            }
                                            if (holder == null) {
                                                return;
                                            }
                                            handler.post(new AccountSyncTask(holder, this, action));
                                            return;
                                        }
                                        // A spaces action with a tab first moves SpaceNavigator to
                                        // that tab. With or without a tab, it then reaches
                                        // openDestination and the spaces modal. FlightOfferAction
                                        // goes straight to openDestination.
                                        if (action instanceof SpacesModalAction) {
                                            SpacesModalAction spacesAction = (SpacesModalAction) action;
                                            SpaceTab tab = spacesAction.tab;
                                            if (tab != null) {
                                                SpaceNavigator.navigate(tab, chatClient, spacesAction.spaceId);
                                            }
                                        } else if (!(action instanceof FlightOfferAction)) {
                                            if (action instanceof AvatarShareAction) {
                                                handler.post(new AvatarShareSheetOpener(this));
                                                return;
                                            }
                                            if (action instanceof NavigationAction) {
                                                handleNavigation(((NavigationAction) action).control, true);
                                                return;
                                            }
                                            // An internal link card becomes a navigate control
                                            // with the card type as target, plus connector_id,
                                            // scope_key, url and account_id params for whichever
                                            // values are present. A true widgetFilter check ends
                                            // the action there. Otherwise, connector_add_account
                                            // asks connectorLauncher for an account link when
                                            // connectorId is set, and does nothing without one.
                                            if (action instanceof InternalLinkAction) {
                                                InternalLinkActionCardPresentation presentation = ((InternalLinkAction) action).presentation;
                                                String type = presentation.type;
                                                JsonParamBuilder builder = KtHelpers.newJsonBuilder();
                                                String connectorId = presentation.connectorId;
                                                if (connectorId != null) {
                                                    JsonBuilders.put("connector_id", connectorId, builder);
                                                }
                                                String scopeKey = presentation.scopeKey;
                                                if (scopeKey != null) {
                                                    JsonBuilders.put("scope_key", scopeKey, builder);
                                                }
                                                url = presentation.url;
                                                if (url != null) {
                                                    JsonBuilders.put("url", url, builder);
                                                }
                                                String accountId = presentation.accountId;
                                                if (accountId != null) {
                                                    JsonBuilders.put("account_id", accountId, builder);
                                                }
                                                JsonObject params = builder.build();
                                                if (ChangeTracker.isChanged(new NavigationUiControl("navigate", type,
                                                        "perform", params), widgetFilter)) {
                                                    return;
                                                }
                                                if ("connector_add_account".equals(type)) {
                                                    if (connectorId != null) {
                                                        connectorLauncher.addAccountLink(connectorId);
                                                        return;
                                                    }
                                                    return;
                                                }
                                                // Connector cards log SKILL_OAUTH_STARTED, with
                                                // auth_flow_type consent for type connector and
                                                // oauth for any other connector card type, then fall
                                                // through to openDestination and the internal link
                                                // sheet. Other cards try a credential action first,
                                                // then handleUrl with the url, and finally the
                                                // internal link sheet.
                                                if (ConnectorCards.isConnectorCard(presentation)) {
                                                    ChatRemoteSource chatSource = chatClient.remoteSource.getChatSource();
                                                    AnalyticsLogger logger = new AnalyticsLogger(chatSource);
                                                    HatchSkillOAuthOrigin origin = HatchSkillOAuthOrigin.CHAT;
                                                    AnalyticsEventName eventName = AnalyticsEventName.SKILL_OAUTH_STARTED;
                                                    ParamCollector eventParams = KtHelpers.newParamCollector();
                                                    if (connectorId != null) {
                                                        eventParams.put("provider", connectorId);
                                                    }
                                                    eventParams.put("auth_flow_type",
                                                            "connector".equals(type) ? "consent" : "oauth");
                                                    logger.logEvent(eventName, origin, eventParams.build());
                                                } else {
                                                    CredentialAction credentialAction = toCredentialAction(presentation);
                                                    if (credentialAction != null) {
                                                        openDestination(this, credentialAction);
                                                        return;
                                                    }
                                                    if (url != null) {
                                                        handleUrl(url);
                                                        return;
                                                    }
                                                }
                                            } else {
                                                // OpenWalletSetupAction posts its task.
                                                // CredentialAction falls through to openDestination
                                                // and the credential sheet. OpenCredentialsAction,
                                                // and an OpenUrlAction whose url is null, both post
                                                // OpenCredentialsTask.
                                                if (action instanceof OpenWalletSetupAction) {
                                                    handler.post(new OpenWalletSetupTask(this, action));
                                                    return;
                                                }
                                                if (!(action instanceof CredentialAction)) {
                                                    if (!action.equals(OpenCredentialsAction.INSTANCE)) {
                                                        if (!(action instanceof OpenUrlAction)) {
                                                            // Each node type has its own effect, and a node of
                                                            // any other type is ignored.
                                                            if (action instanceof NodeAction) {
                                                                ActionNode node = ((NodeAction) action).node;
                                                                if (node instanceof PhoneNode) {
                                                                    // A phone node dials tel: plus its number, with
                                                                    // local fallback. A number that does not parse is
                                                                    // ignored.
                                                                    android.net.Uri phoneUri = UriParser.parseUriOrNull(
                                                                            StringConcat.concat("tel:",
                                                                            ((PhoneNode) node).number));
                                                                    if (phoneUri != null) {
                                                                        postIntent(new Intent("android.intent.action.DIAL",
                                                                                phoneUri), this, true);
                                                                        return;
                                                                    }
                                                                    return;
                                                                }
                                                                if (node instanceof WidgetNode) {
                                                                    // Widget nodes launch through runIfFlagEnabled, so
                                                                    // they are dropped when the gate is not idle.
                                                                    runIfFlagEnabled(this,
                                                                            new HatchWidgetActionHandler$nodeAction$1(this,
                                                                            node, null));
                                                                    return;
                                                                }
                                                                if (node instanceof AlarmNode) {
                                                                    AlarmNode alarmNode = (AlarmNode) node;
                                                                    // The intent is DISMISS_ALARM when the node's action
                                                                    // is dismiss, and SHOW_ALARMS otherwise. Only the
                                                                    // last alarm in the list is used: hour and minutes
                                                                    // both set give a search by time, otherwise a label
                                                                    // gives a search by label, otherwise no extras are
                                                                    // added. Example: dismiss, with a last alarm of hour
                                                                    // 7 and minutes 30, gives DISMISS_ALARM with search
                                                                    // mode android.time, hour 7 and minutes 30.
                                                                    String alarmIntentAction = "dismiss".equals(alarmNode.action)
                                                                            ? "android.intent.action.DISMISS_ALARM"
                                                                            : "android.intent.action.SHOW_ALARMS";
                                                                    Intent intent = new Intent(alarmIntentAction);
                                                                    AlarmSpec alarm = (AlarmSpec) ListUtils
                                                                            .lastOrNull(alarmNode.alarms);
                                                                    if (alarm != null) {
                                                                        Integer hour = alarm.hour;
                                                                        Integer minutes;
                                                                        if (hour != null
                                                                                && (minutes = alarm.minutes) != null) {
                                                                            intent.putExtra("android.intent.extra.alarm.SEARCH_MODE",
                                                                                    "android.time")
                                                                                    .putExtra("android.intent.extra.alarm.HOUR",
                                                                                    hour)
                                                                                    .putExtra("android.intent.extra.alarm.MINUTES",
                                                                                    minutes);
                                                                        } else {
                                                                            String label = alarm.label;
                                                                            if (label != null) {
                                                                                intent.putExtra("android.intent.extra.alarm.SEARCH_MODE",
                                                                                        "android.label")
                                                                                        .putExtra("android.intent.extra.alarm.MESSAGE",
                                                                                        label);
                                                                            }
                                                                        }
                                                                    }
                                                                    postIntent(intent, this, false);
                                                                    return;
                                                                }
                                                                if (node instanceof GeoNode) {
                                                                    GeoNode geoNode = (GeoNode) node;
                                                                    // Missing coordinates default to 0. The q value is
                                                                    // the URI-encoded label, or the address when there
                                                                    // is no label. The string built with the geo: prefix
                                                                    // goes back through handleUrl, which turns the geo
                                                                    // scheme into an ACTION_VIEW intent.
                                                                    Number lat = geoNode.lat;
                                                                    Number latitude = lat == null ? Integer.valueOf(0)
                                                                            : lat;
                                                                    Number lng = geoNode.lng;
                                                                    Number longitude = lng == null
                                                                            ? Integer.valueOf(0) : lng;
                                                                    String label = geoNode.label;
                                                                    handleUrl(StringBuilders.appendAndBuild("?q=",
                                                                            android.net.Uri.encode(label == null
                                                                            ? geoNode.address : label),
                                                                            Helpers.builderOf(latitude, "geo:").append(",")
                                                                            .append(longitude)));
                                                                    return;
                                                                }
                                                                if (node instanceof UrlNode) {
                                                                    // URL and default nodes both open openMuse with
                                                                    // fromNode true; the URL node also passes its url.
                                                                    openMuse(null, null, null, ((UrlNode) node).url, true,
                                                                            false);
                                                                    return;
                                                                }
                                                                if (node instanceof DefaultNode) {
                                                                    openMuse(null, null, null, null, true, false);
                                                                    return;
                                                                }
                                                                return;
                                                            }
                                                            // Only voice preview and voices sheet actions are
                                                            // still valid at this point, and they go to
                                                            // openDestination. Any other type throws from
                                                            // Helpers.noWhenBranchMatched.
                                                            if (!(action instanceof VoicePreviewAction)
                                                                    && !action.equals(VoicesSheetAction.INSTANCE)) {
                                                                throw Helpers.noWhenBranchMatched();
                                                            }
                                                            openDestination(this, action);
                                                            return;
                                                        }
                                                        // An OpenUrlAction with a url launches
                                                        // RouterCoroutine in coroutineScope, with the
                                                        // current screen key and controller, without going
                                                        // through the runIfFlagEnabled gate.
                                                        String openUrl = ((OpenUrlAction) action).url;
                                                        if (openUrl != null) {
                                                            NavigationController controller = navigationController;
                                                            ScreenKey currentScreen = controller.currentScreenKey();
                                                            ActionScope scope = coroutineScope;
                                                            Helpers.launchIn(new RouterCoroutine(currentScreen, controller,
                                                                    this, openUrl, null, 31), scope);
                                                            return;
                                                        }
                                                    }
                                                    handler.post(new OpenCredentialsTask(this));
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // An execution of kind LOCAL_DEVICE posts a
                                    // HatchRemoteBrowserScreenKey for the task url and stops.
                                    // Otherwise a runLocally task starts in
                                    // widgetDestinationRepository and is shown by the presenter
                                    // with true, as long as canRunLocally still holds; a task that
                                    // is not local is shown with false. Both then reach
                                    // openDestination, which opens HatchBrowserScreenKey.
                                    BrowserTaskAction browserTask = (BrowserTaskAction) action;
                                    BrowserTaskPresentation presentation = browserTask.presentation;
                                    if (presentation.execution.kind == BrowserTaskExecutionKind.LOCAL_DEVICE) {
                                        String taskUrl = presentation.url;
                                        HatchRemoteBrowserScreenKey key = new HatchRemoteBrowserScreenKey();
                                        key.url = taskUrl;
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        handler.post(new OpenRemoteBrowserTask(key, this));
                                        return;
                                    }
                                    if (browserTask.runLocally) {
                                        if (canRunLocally(presentation)) {
                                            widgetDestinationRepository.startBrowserTask(presentation);
                                            ChatPresenter chatPresenter = presenter;
                                            if (chatPresenter != null) {
                                                chatPresenter.showBrowserTask(presentation, true);
                                            }
                                        }
                                    } else {
                                        ChatPresenter chatPresenter = presenter;
                                        if (chatPresenter != null) {
                                            chatPresenter.showBrowserTask(presentation, false);
                                        }
                                    }
                                }
                            }
                            // Shared end for idea, flight, spaces, credential, browser and
                            // internal-link actions, and for attachments when there is no bridge.
                            openDestination(this, action);
                            return;
                        }
                        intentAction = "android.intent.action.SENDTO";
                        target = StringConcat.concat("sms:", StringUtils2.removePrefix("tel:", ((SmsAction) action).number));
                    }
                    android.net.Uri uri = UriParser.parseUriOrNull(target);
                    if (uri != null) {
                        postIntent(new Intent(intentAction, uri), this, true);
                        return;
                    }
                    return;
                }
                // ActionRequestImpl urls take the full handleUrl path, including its failure sheet
                // when nothing matches.
                url = ((ActionRequestImpl) action).url;
                handleUrl(url);
                return;
            }
        }
    }

    @Override
    public final SessionFlow getSession() {
        return sessionFlow;
    }

    /**
     * Stores the value through ViewUtils.putValue. Then, if the map has grown past 100 entries, it
     * removes the first key in iteration order once. Example: adding a 101st distinct key leaves
     * 100 entries, with the first key gone.
     */
    @Override
    public final void putValue(String key, int value) {
        AbstractMap map = savedMetricValues;
        ViewUtils.putValue(key, map, value);
        if (map.size() > 100) {
            CollectionHelpers.removeFirstKey(map);
        }
    }

    /**
     * Returns the stored number's int value. A missing key gives 0, which is the same result as a
     * stored 0.
     */
    @Override
    public final int getValue(String key) {
        Number number = (Number) savedMetricValues.get(key);
        if (number != null) {
            return number.intValue();
        }
        return 0;
    }

    /**
     * Safe to call more than once: the first call sets closed, clears jsBridge, closes every
     * closeable and empties the map, all under lock, and later calls return at once. Only after
     * the lock is released does it drop pending handler work, cancel coroutineScope, and close the
     * action repository, the destination repository and the product cache.
     */
    @Override
    public final void close() {
        synchronized (lock) {
            if (closed) {
                return;
            }
            closed = true;
            jsBridge = null;
            java.util.Map map = closeables;
            Iterator iterator = MapHelpers.valuesIterator(map);
            while (iterator.hasNext()) {
                ((ClosableEntry) iterator.next()).close();
            }
            map.clear();
        }
        // Passing null to removeCallbacksAndMessages removes every pending callback and message,
        // so tasks already posted by perform or handleUrl but not yet run never execute.
        handler.removeCallbacksAndMessages(null);
        CoroutineCancel.cancel(null, coroutineScope);
        actionRepository.close();
        widgetDestinationRepository.close();
        productDetailsCache.close();
    }
}
