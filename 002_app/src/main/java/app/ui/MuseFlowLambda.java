/*
 * Provides the one-argument callbacks for Threads and Instagram screens, and the int `kind` given
 * at construction selects the branch `invoke` runs. Kinds 0, 1, 2 and 6 build a holder object from
 * the captured `payload`, `owner` and `delegate` values. That holder is returned at the end of
 * `invoke`, after the switch. The other kinds perform logging, setup or navigation and return
 * directly, mostly `Unit.INSTANCE`.
 */
package app.ui;

import android.app.Activity;

import androidx.compose.runtime.MutableState;

import com.facebook.arctextaisdk.mdcore.aisdk.AISDKConversationListSource;
import com.facebook.oxygen.preloads.integration.install.ig4a.xavfullscreen.graphql.IgXavSocialProofRepository;
import com.dalnera.barcelona.hatch.BcnMuseActivity;
import com.dalnera.barcelona.maisa.transport.ThreadsMaisaPandoMarkReadSource;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.api.HatchSession;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

import X._2bt;

public final class MuseFlowLambda extends LambdaBase implements Function1 {
    public final int kind;
    public final Object payload;
    public final Object delegate;
    public final Object owner;

    /**
     * Stores the session as `payload`, the support status as `owner` and the tab state as
     * `delegate`, which is the layout that kinds 0–2 cast back when building their holders.
     */
    public MuseFlowLambda(SupportStatus supportStatus, TabState tabState, UserSession session, int kindValue) {
        super(1);
        this.kind = kindValue;
        this.payload = session;
        this.owner = supportStatus;
        this.delegate = tabState;
    }

    public MuseFlowLambda(int kindValue, Object payloadValue, Object ownerValue, Object delegateValue) {
        super(1);
        this.kind = kindValue;
        this.payload = payloadValue;
        this.delegate = delegateValue;
        this.owner = ownerValue;
    }

    @Override
    public final Object invoke(Object o) {
        BaseViewModel holder;
        // Only branches that `break` reach the shared return after the switch; any branch that
        // returns early never assigns `holder`.
        switch (this.kind) {
            case 0: {
                UserSession session = (UserSession) this.payload;
                SupportStatus supportStatus = (SupportStatus) this.owner;
                TabState tabState = (TabState) this.delegate;
                ContextHolder2 contextHolder = new ContextHolder2();
                holder = contextHolder;
                contextHolder.session = session;
                contextHolder.requester = supportStatus;
                contextHolder.state = tabState;
                break;
            }
            case 1: {
                UserSession session2 = (UserSession) this.payload;
                SupportStatus supportStatus2 = (SupportStatus) this.owner;
                TabState tabState2 = (TabState) this.delegate;
                SessionContextHolder sessionHolder = new SessionContextHolder();
                holder = sessionHolder;
                sessionHolder.session = session2;
                sessionHolder.requester = supportStatus2;
                sessionHolder.state = tabState2;
                break;
            }
            // Unlike kinds 0 and 1, this holder also carries a limit of 5 and a share listener
            // around the shared social proof repository.
            case 2: {
                UserSession session3 = (UserSession) this.payload;
                SupportStatus supportStatus3 = (SupportStatus) this.owner;
                TabState tabState = (TabState) this.delegate;
                IgXavSocialProofRepository repository = IgXavSocialProofRepository.INSTANCE;
                ShareListener listener = new ShareListener(repository, 0);
                SocialProofState socialProof = new SocialProofState();
                holder = socialProof;
                socialProof.session = session3;
                socialProof.supportStatus = supportStatus3;
                socialProof.tabState = tabState;
                socialProof.limit = 5;
                socialProof.listener = listener;
                // The chained assignment gives `countA` and `countB` the same `IntegerBox`
                // instance, starting at 0, so a change through one field is seen through the
                // other.
                socialProof.countA = socialProof.countB = new IntegerBox(0);
                break;
            }
            // Logs the audio browser search tap at most once: the owner state is set to true
            // before logging, so later fully visible callbacks skip the block until something
            // resets that state.
            case 3: {
                ResultWrapper5 heightChangeFlow = (ResultWrapper5) o;
                Preconditions.requireNonNull(heightChangeFlow);
                if (heightChangeFlow.isFullyVisible()) {
                    MutableState state = (MutableState) this.owner;
                    if (!HashUtils3.isTrue(state)) {
                        CollectionUtils4.setStateValue(state, true);
                        SessionContext6 sessionContext = (SessionContext6) this.delegate;
                        SearchLogName name = (SearchLogName) this.payload;
                        Preconditions.requireNonNull(sessionContext);
                        Preconditions.checkIndex(name, 1);
                        NavigationEventBuilder e = ObjectHelpers.createEntry(EventLoggerFactory.create(name, sessionContext).withEventName("barcelona_audio_browser_search_tap"), 39);
                        if (ObjectHelpers.isSampled(e)) {
                            e.putString("module_name", name.moduleName);
                            e.logEvent();
                        }
                    }
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
            // Logs a slide feed message action with the chat title. Unlike the other logging
            // branches, it returns a disposable from `ResettingDisposable.create(46)` instead of
            // `Unit`.
            case 4: {
                SessionContext6 sessionContext = (SessionContext6) this.delegate;
                AnalyticsLogger10 logger = (AnalyticsLogger10) this.payload;
                String title = ((LiveChat) this.owner).title;
                CollectionUtils4.validateArgs(sessionContext, logger, title);
                NavigationEventBuilder e = NavigationEventBuilder.forBarcelonaSlideFeedMessageAction(EventLoggerFactory.create(logger, sessionContext));
                if (ObjectHelpers.isSampled(e)) {
                    ViewHelpers2.logModuleName(e, logger);
                    SessionProvider5.putSessionField(SlideContext.TITLE, e, title);
                    e.logEvent();
                }
                return ResettingDisposable.create(46);
            }
            // First chat setup runs only while setup is not yet complete, `canFinishSetup` allows
            // it, and the session is not stopped. Its last step marks the state complete, so it
            // runs once per activity state.
            case 5: {
                ChatSnapshot r = (ChatSnapshot) o;
                Preconditions.checkIndex(r, 0);
                BcnMuseActivity activity = (BcnMuseActivity) this.delegate;
                UserSession session4 = (UserSession) this.owner;
                // `contains` checks whether the captured `payload` list holds `FLOATING_BUTTON`;
                // it is computed before the guard so the opt-in step below can use it.
                boolean contains = ((List) this.payload).contains(CartUiState.FLOATING_BUTTON);
                MutableState state2 = activity.setupCompleteState;
                if (!HashUtils3.isTrue(state2) && BcnMuseActivity.canFinishSetup(activity) && !session4.isStopped()) {
                    // Both completion flags are written in one editor and committed together with
                    // `apply`.
                    PrefsEditor3 editor = PrefsProvider.forSession(session4).prefs.edit();
                    editor.putBoolean("bcn_muse_first_chat_setup_done", true);
                    editor.putBoolean("bcn_muse_inbox_setup_flow_completed", true);
                    editor.apply();
                    if (contains) {
                        RecordOptInController.setEnabled(RecordOptInController.forSession(session4), true, false);
                    }
                    if (r.needsFollowUp) {
                        AcceptButtonHandler.forSession(session4).trigger();
                    }
                    String str = r.threadId;
                    // Launching the chat only happens when the snapshot has a non-empty thread id;
                    // the setup flags are still saved and the state is still marked complete
                    // otherwise.
                    if (!StringUtils2.isEmpty(str)) {
                        SessionStateFactory m = SessionStateFactory.create(session4);
                        int size = r.members.size();
                        HatchLoginController value = (HatchLoginController) activity.loginController.getValue();
                        LaunchRequest3 request = activity.launchRequest;
                        // A missing launch request is treated as an error and throws, which also
                        // skips marking setup complete.
                        if (request == null) {
                            Preconditions.requireNonNullName("launchRequest");
                            throw ExceptionFactory.createAndThrow();
                        }
                        String s = RouteFormatter.format(request.target);
                        PagerLambda pager = new PagerLambda(m, size, 41);
                        HatchSession session5 = HatchLoginController.getActiveSession(value);
                        // With no active hatch session, the pager callback runs at once with
                        // `false`; otherwise a coroutine is launched on the login controller's
                        // scope with a new session key and the route formatted from the launch
                        // target.
                        if (session5 == null) {
                            pager.invoke(false);
                        } else {
                            HatchSessionState hatchState = value.pendingSession;
                            String s2 = CollectionUtils4.generateSessionKey();
                            LaunchConfig config = new LaunchConfig(null, null, str, s2, null, s, null, null, null, 245756, false);
                            CoroutineScope3 scope = ScopeProvider2.scopeOf(value);
                            CollectionUtils4.launch(new ResumableLambda(hatchState, session5, pager, value, config, null, 5), scope);
                        }
                    }
                    CollectionUtils4.setStateValue(state2, true);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                // The primary source is required. The secondary source is only produced when the
                // `owner` function is present, and is null otherwise.
                AISDKConversationListSource source = (AISDKConversationListSource) CoreUtils.invokeFunction0(this.payload);
                Function0 function = (Function0) this.owner;
                ThreadsMaisaPandoMarkReadSource source2 = function != null ? (ThreadsMaisaPandoMarkReadSource) function.invoke() : null;
                ChatService service = (ChatService) CollectionUtils4.getArgument((SessionContext6) this.delegate, ChatService.class, LayoutInflaterUtils.keyFor(656));
                _2bt dispatcher = _2bt.A00;
                Preconditions.requireNonNull(source);
                Preconditions.requireNonNullService(service);
                AiConversationUnreadChecker checker = new AiConversationUnreadChecker();
                holder = checker;
                checker.source = source;
                checker.secondarySource = source2;
                checker.service = service;
                checker.dispatcher = dispatcher;
                // The last unread value starts from `CollectionUtils4.defaultValue(null)` and is
                // set before the checker is returned.
                checker.lastUnread = CollectionUtils4.defaultValue(null);
                break;
            }
            // The incoming string is parsed as a time and stored in the event's long field when
            // the event is sampled. The task launched on the view model's scope receives the same
            // string whether or not the event is logged.
            case 7: {
                String s3 = CollectionUtils4.asString(o);
                SessionContext6 sessionContext2 = (SessionContext6) this.owner;
                AnalyticsLogger10 logger2 = (AnalyticsLogger10) this.payload;
                NavigationEventBuilder analytics = ObjectHelpers.createEntry(ComposeHelpers2.createSessionAccess(logger2, sessionContext2).withEventName(StringTable4.lookupString(469)), 730);
                if (ObjectHelpers.isSampled(analytics)) {
                    CoreUtils.setLongField(analytics, TimeParser.parse(s3));
                    analytics.setNavChain(ApiParamsBuilder.getActiveSessionForLog(analytics, logger2));
                    ViewAction ac = ViewAction.IGNORE;
                    ViewMathUtils.setActionField(ac, analytics);
                    analytics.logEvent();
                }
                BaseViewModel viewModel = (BaseViewModel) this.delegate;
                CoroutineScope3 scope2 = ScopeProvider2.scopeOf(viewModel);
                SuspendTask7.launchTaskDetached(viewModel, s3, scope2, 27);
                return Unit.INSTANCE;
            }
            // Opening the community notes rating does nothing when no activity was captured; the
            // impression is logged only when sampled, but the rating opens whenever the activity
            // is present.
            default: {
                String s4 = CollectionUtils4.asString(o);
                Activity activity2 = (Activity) this.payload;
                if (activity2 != null) {
                    UserSession session6 = (UserSession) this.delegate;
                    SearchLogName name2 = RouteLookup.lookup(null, ActivityLauncher.class, s4);
                    Preconditions.requireNonNull(session6);
                    NavigationEventBuilder analytics2 = NavigationEventBuilder.forInstagramCommunityNotesImpression(EventLoggerFactory.create(name2, session6));
                    if (ObjectHelpers.isSampled(analytics2)) {
                        analytics2.putString("containermodule", name2.moduleName);
                        analytics2.putEnumParam(HubLoadEvent.HUB_LOAD_ATTEMPT, "cns_client_event");
                        AnalyticsUtils.logViewerSession(analytics2, session6, HashUtils3.currentToken());
                    }
                    CommunityNotesComposerLauncher.INSTANCE.openRating(activity2, ((ResultSource) this.owner).getPrimary(), session6, null, s4, null);
                }
                return Unit.INSTANCE;
            }
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }
}
