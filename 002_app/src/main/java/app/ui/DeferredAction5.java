/*
 * Runs one of several deferred UI click handlers each time invoke is called; switchingField picks
 * the handler when the object is built. The three arg fields carry that handler's inputs and are
 * cast to the types the chosen case needs, so a wrong mix of index and arguments fails with
 * ClassCastException at invoke, not at construction. Most branches first build an analytics event,
 * send it only when the builder reports it is sampled, and then pass control to a callback,
 * controller or view model. Index values 6, 7 and any other value not listed fall to the default
 * branch.
 */
package app.ui;

import android.util.Patterns;

import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.profile.viewmodel.PodcastOnboardingViewModel;
import com.dalnera.common.session.UserSession;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class DeferredAction5 extends LambdaBase implements Function0 {
    /**
     * Handler inputs whose meaning and type change per case; for example, arg2 is a
     * SettingsContext in case 0 but a ThreadViewModel in case 2.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    /**
     * Branch index read by invoke; it is final, so one instance always runs the same handler.
     */
    public final int switchingField;

    public DeferredAction5(int i, Object first, Object second, Object third) {
        super(0);
        this.switchingField = i;
        this.arg1 = second;
        this.arg2 = third;
        this.arg0 = first;
    }

    /**
     * Builds the action and registers it with the sink before returning it, so the caller gets the
     * same instance the sink recorded. The index comes last here but first in the constructor.
     */
    public static DeferredAction5 create(DeferredActionSink sink, Object first, Object second, Object third, int i) {
        DeferredAction5 deferredAction5 = new DeferredAction5(i, first, second, third);
        sink.recordDeferred(deferredAction5);
        return deferredAction5;
    }

    /**
     * Every branch that completes returns Unit; branches that break early skip their later steps
     * but still return normally.
     */
    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            // The event is logged before the callback and only when sampled, but arg1 is invoked
            // with the TagItem's value either way.
            case 0: {
                SettingsContext settingsContext = (SettingsContext) this.arg2;
                UserSession userSession = settingsContext.userSession;
                AnalyticsLogger10 module = settingsContext.module;
                NavigationEventBuilder event = ObjectHelpers.prepareEvent(
                        ComposeHelpers2.createSessionAccess(module, userSession).eventNamed("threads_settings_dear_algo_requests_click"), 928);
                if (ObjectHelpers.isSampled(event)) {
                    ViewHelpers2.logModuleName(event, module);
                    event.logEvent();
                }
                ((Function1) this.arg1).invoke(((TagItem) this.arg0).value);
                break;
            }
            // The session-option tap event is sent only if sampled, and arg1 then runs as a
            // callback every time.
            case 1: {
                SessionContext6 sessionContext = (SessionContext6) this.arg2;
                AnalyticsLogger10 module = (AnalyticsLogger10) this.arg0;
                NavigationEventBuilder event = ComposeUtils3.createEvent(module, sessionContext);
                if (ObjectHelpers.isSampled(event)) {
                    ViewHelpers2.logModuleName(event, module);
                    event.setField(ActionName2.SESSION_OPTION_TAP, "action");
                    event.setField(EntryPoint10.SESSION_OPTION_ENTRY, "entry_point");
                    event.logEvent();
                }
                CollectionUtils4.runCallback(this.arg1);
                break;
            }
            // Role-change logging and the PUBLIC_SPEAKER delivery need both a thread id and a name
            // in the current state; if either is null they are skipped, but the coroutine launch
            // below still happens.
            case 2: {
                ThreadViewModel threadViewModel = (ThreadViewModel) this.arg2;
                String threadId = threadViewModel.threadId;
                if (threadId != null) {
                    StateCell state = threadViewModel.state;
                    String threadName = ComposeModifierHelpers.getStateK1(state).name;
                    if (threadName != null) {
                        StoryLogger storyLogger = StoryLogger.INSTANCE;
                        UserSession userSession = threadViewModel.userSession;
                        AnalyticsLogger10 moduleInfo = threadViewModel.moduleInfo;
                        EntryPoint10 entryPoint = EntryPoint10.THREAD_ENTRY;
                        ComponentType fromType = ComponentType.PUBLIC_SPECTATOR;
                        ComponentType toType = ComponentType.PUBLIC_SPEAKER;
                        // The state is read again here, so the role comes from a separate read
                        // from the name above; a null role is passed on as null rather than
                        // mapped.
                        ThreadRole role = ComposeModifierHelpers.getStateK1(state).role;
                        storyLogger.logCohostRoleChange(entryPoint, fromType, toType, role != null ? ThreadSummaryMapper.map(role) : null, moduleInfo, userSession, threadName, threadId, EmptyLists.EMPTY);
                        DeliveryHelper.deliver(userSession, ComposeUtils2.newThreadKey(threadName, null), threadId, "PUBLIC_SPEAKER");
                    }
                }
                // Reached on every path through this case, including when the thread id or name is
                // null.
                CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) this.arg0;
                ChatViewModelCoroutine.launchOnMain(this.arg1, scopeHolder, 31);
                break;
            }
            // Logs CHAT_TAP for the given module and session, then runs arg1.
            case 3: {
                ChatEventLogger chatEventLogger = ChatEventLogger.INSTANCE;
                ActionName2 action = ActionName2.CHAT_TAP;
                UserSession userSession = (UserSession) this.arg2;
                chatEventLogger.logAction(action, (AnalyticsLogger10) this.arg0, userSession);
                CollectionUtils4.runCallback(this.arg1);
                break;
            }
            // Splits on whether the group has a name, where null and empty both count as missing;
            // for example, groupName "" has length 0 and takes the second path.
            case 4: {
                EditGroupState editGroupState = (EditGroupState) this.arg2;
                CommunityController communityController = (CommunityController) this.arg1;
                AnalyticsLogger10 module = (AnalyticsLogger10) this.arg0;
                Preconditions.requireNonNullValue(module);
                String groupName = editGroupState.groupName;
                if (groupName != null && groupName.length() != 0) {
                    UserSession userSession = editGroupState.userSession;
                    Preconditions.requireNonNull(userSession);
                    NavigationEventBuilder event = SessionProvider5.createEvent(module, userSession);
                    if (ObjectHelpers.isSampled(event)) {
                        event.setModule("ig_text_feed_slide_chat");
                        event.setField(ActionName2.GROUP_INVITE_TAP, "action");
                        event.setField(EntryPoint10.SLIDE_CHAT_ENTRY, "entry_point");
                        event.logEvent();
                    }
                    // Reads the field again rather than reusing groupName; the break after
                    // sendInvite keeps the no-name path below from also running.
                    String inviteGroupName = editGroupState.groupName;
                    communityController.sendInvite(ThreadNavigator.GROUP_INVITE, inviteGroupName, EmptyLists.EMPTY);
                    break;
                }
                // No-name path: logs NO_GROUP_NAME_TAP and launches a coroutine on the edit
                // state's own scope instead of sending an invite.
                UserSession userSession = editGroupState.userSession;
                Preconditions.requireNonNull(userSession);
                NavigationEventBuilder event = SessionProvider5.createEvent(module, userSession);
                if (ObjectHelpers.isSampled(event)) {
                    event.setModule("ig_text_feed_slide_chat");
                    event.setField(ActionName2.NO_GROUP_NAME_TAP, "action");
                    event.setField(EntryPoint10.SLIDE_CHAT_ENTRY, "entry_point");
                    event.logEvent();
                }
                InboxSuspendLambda.launchOnMain(editGroupState, ScopeProvider2.getScope(editGroupState), 11);
                break;
            }
            // The host entry is logged with the hero title on each call; the optional callback in
            // arg2 receives the hero data only when it is non-null.
            case 5: {
                SessionEventLogger sessionEventLogger = (SessionEventLogger) this.arg1;
                HostingHeroData hostingHeroData = (HostingHeroData) this.arg0;
                String title = hostingHeroData.hero.info.title;
                StoryLogger storyLogger = StoryLogger.INSTANCE;
                UserSession userSession = sessionEventLogger.userSession;
                AnalyticsLogger10 eventSink = sessionEventLogger.eventSink;
                storyLogger.logHostEntry(EntryPoint10.CHAT_HOST_ENTRY, ComponentType.CHAT_HOST, eventSink, userSession, title);
                Function1 function1 = (Function1) this.arg2;
                if (function1 != null) {
                    function1.invoke(hostingHeroData);
                }
                break;
            }
            // arg1 runs and the arg0 state is disabled before any validation, so both effects
            // happen even when a break below ends the case without starting a load.
            case 8: {
                SessionProvider5.runAction(this.arg1);
                ((AbatableBooleanState) this.arg0).setEnabled(false);
                PodcastOnboardingViewModel podcastOnboardingViewModel = (PodcastOnboardingViewModel) this.arg2;
                StateCell uiState = podcastOnboardingViewModel.uiState;
                OnboardingUiState onboardingUiState = (OnboardingUiState) uiState.getValue();
                // Step ordinal 0 takes the link path, 1 takes the URL path, and any other ordinal
                // throws.
                int ordinal = onboardingUiState.step.ordinal();
                Object action;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw CollectionUtils4.newUnexpectedState();
                    }
                    // URL path: the text must be non-blank and fully match Patterns.WEB_URL, or
                    // the case ends without building an action.
                    String url = StringUtils2.textOf(onboardingUiState.urlText);
                    if (TextChecks.isBlank(url) || !Patterns.WEB_URL.matcher(url).matches()) {
                        break;
                    }
                    UrlAction urlAction = new UrlAction();
                    action = urlAction;
                    urlAction.url = url;
                } else {
                    // Link path needs a link whose text is non-null and non-blank; the title
                    // copied into the LinkAction is not checked and may be null.
                    LinkInfo linkInfo = onboardingUiState.link;
                    if (linkInfo == null) {
                        break;
                    }
                    String text = linkInfo.text;
                    if (text == null || TextChecks.isBlank(text)) {
                        break;
                    }
                    String linkTitle = linkInfo.title;
                    LinkAction linkAction = new LinkAction();
                    action = linkAction;
                    linkAction.title = linkTitle;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // isLoading comes from the snapshot read above, not a fresh read; when it is set,
                // this tap starts nothing.
                if (!onboardingUiState.isLoading) {
                    // Any earlier job is cancelled before the new load is started.
                    Cancellable7 pendingJob = podcastOnboardingViewModel.pendingJob;
                    if (pendingJob != null) {
                        pendingJob.cancel(null);
                    }
                    // accept compares against the value just read; if another writer changed the
                    // state in between, it fails and the copy is rebuilt from the newer value, so
                    // those concurrent changes are kept.
                    Object value;
                    // retry until the loading state is stored
                    while (!uiState.accept(value = uiState.getValue(),
                            OnboardingUiState.copy$default(null, null, null, (OnboardingUiState) value, null, null, null, 77823, false, false, false,
                            true, false, false, false))) {
                    }
                    // The task receives the snapshot taken before the update, not the loading copy
                    // just stored.
                    CoroutineScope3 scope = ScopeProvider2.getScope(podcastOnboardingViewModel);
                    CollectionUtils4.runTask(new SuspendTask8(action, podcastOnboardingViewModel, onboardingUiState, null, 12), scope);
                }
                break;
            }
            // Acts only when the settings carry a full name: it sets the user id on the follow
            // view model, logs a list impression under the navigator's log name, then submits a
            // one-element immutable list holding that name.
            case 9: {
                MessageRequestSettings messageRequestSettings = (MessageRequestSettings) this.arg0;
                String fullName = messageRequestSettings.fullName;
                if (fullName != null) {
                    UserFollowViewModel userFollowViewModel = (UserFollowViewModel) this.arg2;
                    CommunityController communityController = (CommunityController) this.arg1;
                    userFollowViewModel.setUserId(messageRequestSettings.userId);
                    ChatEventLogger chatEventLogger = ChatEventLogger.INSTANCE;
                    UserSession userSession = userFollowViewModel.session;
                    ActionBarConfigurable clickContext = userFollowViewModel.clickContext;
                    ThreadNavigator threadNavigator = ThreadNavigator.COMMUNITY_MEMBERS_LIST;
                    chatEventLogger.logListImpression(threadNavigator.getLogName(), clickContext, userSession, fullName);
                    communityController.submitMembers(threadNavigator, Collections.singletonList(fullName));
                }
                break;
            }
            // Logs a revoke of the preapproved_purchases permission and clears the arg0 flag
            // before touching the chat state.
            case 10: {
                AnalyticsLogger6 analyticsLogger = (AnalyticsLogger6) this.arg1;
                Preconditions.checkIndex(analyticsLogger, 0);
                PermissionKeys.apply(AnalyticsEventName.PERMISSION_CHANGE, analyticsLogger,
                        ComposeHelpers2.putMapEntry("permission_mode", "revoke", ComposerFlags.mapOf("permission_key", "preapproved_purchases")));
                FlagUtils.setFlag(this.arg0, false);
                ChatState chatState = (ChatState) this.arg2;
                // Non-empty items set loadingFlag, which then blocks the launch below, so the
                // launch path is reached only when items are empty and the flag was already false.
                if (!HashUtils3.isEmpty(chatState.items)) {
                    ViewUtils.setStateValue(chatState.loadingFlag, true);
                }
                if (!ComposeHelpers2.getBoolValue(chatState.loadingFlag)) {
                    ConnectorData connectorData = ((ConnectorToggleState) chatState.toggleFlow.getValue()).data;
                    if (connectorData != null) {
                        // pendingFlag is set before launching, so a later invoke that still sees
                        // it true skips a second launch; missing connector data also skips the
                        // launch.
                        StateCell pendingFlag = chatState.pendingFlag;
                        if (!ComposeHelpers2.getBoolValue(pendingFlag)) {
                            ViewUtils.setStateValue(pendingFlag, true);
                            ActionLauncher.launch(connectorData, chatState, ScopeProvider2.getScope(chatState), 43);
                        }
                    }
                }
                break;
            }
            // Handles 6, 7 and every other index not listed: logs a secondary event with the HERO
            // source and the attachment label, then hands arg2, the state and the same source to
            // invokeWithSource.
            default: {
                SessionEventLogger sessionEventLogger = (SessionEventLogger) this.arg1;
                LiveChatAttachmentState liveChatAttachmentState = (LiveChatAttachmentState) this.arg0;
                String label = liveChatAttachmentState.attachment.label;
                SessionEventSource source = SessionEventSource.HERO;
                sessionEventLogger.logSecondaryEvent(source, label);
                ComposeUtils2.invokeWithSource(this.arg2, liveChatAttachmentState, source);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
