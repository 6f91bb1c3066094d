/*
 * Hosts the chat screen for a signed-in user session and keeps a lazily created LaunchViewModel, a
 * Hatch session, a window host and a session tracker in step with the activity lifecycle. onCreate
 * parses the intent into launchRequest, restores saved flags, starts the view model and a
 * window-session coroutine. onResume and onPause publish and clear static weak references in
 * ActiveLaunchRefs. finish and onNewIntent decide whether to hand the chat off to a new launch,
 * reopen in place, relaunch, or just close. renderContent draws the UI from the host registration
 * store's state and remembered callbacks.
 */
package com.dalnera.barcelona.hatch;

import X.ActionMatcher;
import X.ActionSelectionCallback;
import X.ActiveLaunchRefs;
import X.ActivityCallback;
import X.ActivityScope;
import X.ActivityStoreCallback;
import X.Analytics;
import X.AppState;
import X.ArgKeys;
import X.BottomSheetCache;
import X.BottomSheetController;
import X.BottomSheetControllerImpl;
import X.BottomSheetHost;
import X.BottomSheetObserver;
import X.BundleHelper;
import X.CachedFieldReader;
import X.ChatAction;
import X.ChatActivityObserver;
import X.ChatHeaderModel;
import X.ChatHost;
import X.ChatScreen;
import X.ChatSessionTracker;
import X.ChatSessionTrackerFactory;
import X.ChatSnapshot;
import X.ChatWindowHost;
import X.CollectedState;
import X.ComposeChangeChecks;
import X.ComposeFlags;
import X.ComposeLambda;
import X.ComposeModifier;
import X.ComposeOps;
import X.ComposeTrace;
import X.ComposerApi;
import X.ComposerEmpty;
import X.ConnectedState;
import X.CoroutineContexts;
import X.CoroutineLaunchers;
import X.CoroutineStartMode;
import X.EventLogger2;
import X.FinishHelper;
import X.Flags;
import X.FragmentManagerCompat;
import X.HostDisplayState;
import X.HostDisplayStates;
import X.HostRegistration;
import X.IgResources;
import X.IgResourcesProvider;
import X.ImmutableActionList;
import X.ImmutableLists;
import X.IntegerConstants;
import X.IntentDispatcher;
import X.KClassRef;
import X.KtOps;
import X.LaunchDispatcher;
import X.LaunchParameters;
import X.LaunchRequest;
import X.LaunchRequestFactory;
import X.LaunchSource;
import X.LaunchTarget;
import X.LaunchViewModel;
import X.LaunchedJob;
import X.LazyValue;
import X.LazyViewModelDelegate;
import X.LifecycleScopes;
import X.LifecycleTracker;
import X.ListenerHolder;
import X.ListenerRegistration;
import X.MiscOps;
import X.MobileConfigProvider;
import X.NullChecks;
import X.PendingLaunch;
import X.ReasonStrings;
import X.RegistrationState;
import X.RestartLambdas;
import X.RestartScope;
import X.SaveableRemember;
import X.Scoped;
import X.SessionCoroutineBlock;
import X.SessionHandle;
import X.SessionHelpers;
import X.SessionLambda;
import X.SessionProvider;
import X.SnapshotPolicies;
import X.StateCollector;
import X.StateSource;
import X.StringTable;
import X.ThemeHelper;
import X.ThrowHelper;
import X.TouchTracker;
import X.TraceHelper;
import X.ValueFlow;
import X.ValueFlowImpl;
import X.ValueLambda;
import X.WindowSessionBlock;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.fragment.app.FragmentActivity;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.hatch.session.BcnHatchHostRegistrationStore;
import com.dalnera.common.session.UserSession;
import com.meta.hatch.api.HatchSession;
import com.meta.hatch.ui.chat.view.MuseActivity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.TimeZone;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class BcnMuseActivity extends MuseActivity implements EventLogger2, BottomSheetHost, ChatHost, Scoped {
    /**
     * Parsed in onCreate and replaced in onNewIntent; every read checks it for null and throws an
     * uninitialized error instead of continuing.
     */
    public LaunchRequest launchRequest;
    /**
     * Compared by identity, not equals, against the provider's current session in hasActiveSession
     * and onNewIntent, so a different session object for the same user counts as a change.
     */
    public UserSession userSession;
    public HatchSession hatchSession;
    /**
     * Null means the value was never known; onSaveInstanceState writes it only when non-null, so a
     * restore keeps null apart from false.
     */
    public Boolean firstChatSetupDue;
    public BottomSheetCache bottomSheetCache;
    public ChatWindowHost chatWindowHost;
    /**
     * Non-null only between onResume finding a registration and the next clearActiveRefs;
     * clearActiveRefs uses it to tell whether this activity published the static references.
     */
    public HostRegistration hostRegistration;
    public ChatSessionTracker sessionTracker;
    public IgResources igResources;
    /**
     * Set by closeChat and by failed or rejected launches so that finish skips its handoff and
     * relaunch logic.
     */
    public boolean finishHandled;
    /**
     * False during the first onResume, so the view model is only restarted on later resumes.
     */
    public boolean resumedOnce;
    /**
     * Limits the non-embedded relaunch in finish to a single attempt per activity instance.
     */
    public boolean relaunchedOnFinish;
    /**
     * Set by closeChat when the view model was still active and only detached; onDestroy then
     * leaves it running.
     */
    public boolean detachedOnClose;
    /**
     * Guards finish against starting a second handoff while one launch is already in flight;
     * onDestroy also skips stopping the view model while it is set.
     */
    public boolean handoffInProgress;
    /**
     * Identity token; onDestroy compares it with the owner fields of the view model and its
     * pending launch so it only clears references this instance registered.
     */
    public final Object ownerToken = new Object();
    public final MutableState firstChatSetupFinished;
    public final LazyValue viewModel;
    public final MutableState launchSourceState;
    public final MutableState primaryModeState;
    /**
     * Starts false and is passed into each window-session coroutine started by startWindowSession.
     */
    public final ValueFlow windowActiveFlow;

    /**
     * All snapshot states use the default policy, so writes of an equal value do not notify
     * readers. The view model is not built here: the delegate resolves it through the activity
     * callbacks on the first getValue().
     */
    public BcnMuseActivity() {
        Boolean initial = false;
        SnapshotPolicies policy = SnapshotPolicies.DEFAULT;
        this.firstChatSetupFinished = new ParcelableSnapshotMutableState(policy, initial);
        ActivityStoreCallback storeCallback = new ActivityStoreCallback(this, 6);
        KClassRef viewModelClass = new KClassRef(LaunchViewModel.class);
        ActivityCallback factoryCallback = new ActivityCallback(this, 17);
        ActivityCallback extrasCallback = new ActivityCallback(this, 18);
        this.viewModel = new LazyViewModelDelegate(factoryCallback, storeCallback, extrasCallback, viewModelClass);
        this.launchSourceState = new ParcelableSnapshotMutableState(policy, null);
        this.primaryModeState = new ParcelableSnapshotMutableState(policy, initial);
        this.windowActiveFlow = new ValueFlowImpl(initial);
    }

    /**
     * Releases any previous window host first, then needs both a session tracker and a Hatch
     * session; when either is null nothing new starts. The host is created once and reused. The
     * coroutine is created lazily and its job is stored on the host before start() runs. No job
     * starts when the tracker's active flag is unset, so the host stays released.
     */
    private final void startWindowSession() {
        ChatWindowHost host = this.chatWindowHost;
        if (host != null) {
            host.release();
        }
        ChatSessionTracker tracker = this.sessionTracker;
        if (tracker != null) {
            HatchSession session = this.hatchSession;
            if (session != null) {
                ChatWindowHost windowHost = this.chatWindowHost;
                if (windowHost == null) {
                    Window window = this.getWindow();
                    windowHost = new ChatWindowHost();
                    windowHost.activity = this;
                    windowHost.window = window;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    this.chatWindowHost = windowHost;
                }
                ValueFlow activeFlow = this.windowActiveFlow;
                windowHost.release();
                if (MiscOps.isSet(tracker.active)) {
                    ActivityScope scope = LifecycleScopes.get(windowHost.activity);
                    CoroutineStartMode start = CoroutineStartMode.LAZY;
                    WindowSessionBlock block = new WindowSessionBlock(windowHost, tracker, session, null, activeFlow, 4);
                    LaunchedJob job = CoroutineLaunchers.launchWithStart(CoroutineContexts.DEFAULT, block, scope, start);
                    windowHost.job = job;
                    job.start();
                }
            }
        }
    }

    /**
     * Clears the static references only when this activity had a registration and the stored
     * activity reference still points at this instance, so references published by another chat
     * activity are left alone.
     */
    private final void clearActiveRefs() {
        HostRegistration registration = this.hostRegistration;
        this.hostRegistration = null;
        if (registration != null) {
            Reference reference = ActiveLaunchRefs.activityRef;
            if (reference != null && reference.get() == this) {
                ActiveLaunchRefs.activityRef = null;
                ActiveLaunchRefs.sessionRef = null;
                ActiveLaunchRefs.hatchSessionRef = null;
            }
        }
    }

    /**
     * Composable body that builds the chat screen. Each rememberedValue/updateRememberedValue pair
     * reads the next slot in call order, so the remember blocks must keep the same order on every
     * recomposition or values land in the wrong slots.
     */
    public static final void renderContent(ComposerApi composer, ComposeModifier modifier, BcnMuseActivity activity, int changed) {
        composer.startRestartGroup(617462653);
        int dirty;
        // The caller's changed bits for the modifier (mask 6) or the activity (mask 0x30) are used
        // as given when present; otherwise the composer is asked whether that input changed.
        if ((changed & 6) == 0) {
            dirty = ComposeOps.changedFlags(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeFlags.instanceFlags(composer, activity);
        }
        RestartScope scope;
        int restartKey;
        // When shouldExecute rejects the dirty flags the whole body is skipped and the previous
        // output is kept through skipToGroupEnd.
        if (composer.shouldExecute(dirty & 1, KtOps.notEqual(dirty & 0x13, 18))) {
            if (ComposeTrace.isTracing()) {
                ComposeTrace.begin(242462501);
            }
            UserSession session = activity.userSession;
            // Without a session nothing is drawn, but the restart group is still closed and a
            // restart is registered so the composable runs again on a later recomposition.
            if (session == null) {
                if (ComposeTrace.isTracing()) {
                    ComposeTrace.end(1442700599);
                }
                scope = composer.endRestartGroup();
                if (scope != null) {
                    restartKey = 78;
                    RestartLambdas.register(scope, activity, modifier, changed, restartKey);
                    return;
                }
                return;
            }
            boolean sessionChanged = composer.changed(session);
            // Recomputed only when the session object changes; on the first composition the slot
            // holds ComposerEmpty and the helper is created.
            Object helper = composer.rememberedValue();
            if (sessionChanged || helper == ComposerEmpty.INSTANCE) {
                helper = SessionHelpers.forSession(session);
                composer.updateRememberedValue(helper);
            }
            boolean sessionChangedAgain = composer.changed(session);
            Object stateSource = composer.rememberedValue();
            if (sessionChangedAgain || stateSource == ComposerEmpty.INSTANCE) {
                // The store's state source is remembered per session, and collecting it makes this
                // composable recompose whenever the registration state changes.
                stateSource = BcnHatchHostRegistrationStore.getInstance(session).stateSource;
                composer.updateRememberedValue(stateSource);
            }
            CollectedState registrationState = StateCollector.collect(composer, null, (StateSource) stateSource, 48);
            Object[] inputs = new Object[0];
            boolean sessionInstanceChanged = composer.changedInstance(session);
            Object idsFactory = composer.rememberedValue();
            if (sessionInstanceChanged || idsFactory == ComposerEmpty.INSTANCE) {
                idsFactory = new SessionLambda(session, 367);
                composer.updateRememberedValue(idsFactory);
            }
            // The id collection is restored from saved state across recreation; the factory lambda
            // only supplies the initial value.
            AbstractCollection savedIds = (AbstractCollection) SaveableRemember.remember(composer, (Function0) idsFactory, inputs, 0);
            boolean idsChanged = composer.changed(savedIds);
            Object actions = composer.rememberedValue();
            // Example: saved ids [a, b] with ChatAction.ALL [X, Y], where a matches Y and b
            // matches nothing, gives [Y]. Two ids matching the same action add it twice, since
            // only the inner loop stops at the first match.
            if (idsChanged || actions == ComposerEmpty.INSTANCE) {
                // Map each saved id to the first matching action; ids without a match are dropped.
                AbstractCollection matched = new ArrayList<>();
                for (Object id : savedIds) {
                    for (Object action : ChatAction.ALL) {
                        if (ActionMatcher.matches((ChatAction) action, id)) {
                            if (action != null) {
                                matched.add(action);
                            }
                            break;
                        }
                    }
                }
                actions = ImmutableLists.of(matched);
                composer.updateRememberedValue(actions);
            }
            ImmutableActionList actionList = (ImmutableActionList) actions;
            RegistrationState state = (RegistrationState) registrationState.getValue();
            // The header model depends only on the registration details; a null state, or null
            // details, still lets the remembered header be rebuilt when it goes from present to
            // absent.
            boolean detailsChanged = composer.changed(state != null ? state.details : null);
            Object header = composer.rememberedValue();
            if (detailsChanged || header == ComposerEmpty.INSTANCE) {
                RegistrationState current = (RegistrationState) registrationState.getValue();
                // No registration yet means the default header is shown.
                if (current != null) {
                    header = ChatHeaderModel.from(current.details);
                } else {
                    header = ChatHeaderModel.DEFAULT;
                }
                composer.updateRememberedValue(header);
            }
            RegistrationState latest = (RegistrationState) registrationState.getValue();
            HostDisplayState displayState = HostDisplayStates.remember(composer, latest != null ? latest.details : null);
            // Read on every composition rather than remembered, so a time zone change shows up on
            // the next recomposition.
            String timeZoneId = TimeZone.getDefault().getID();
            boolean helperChanged = composer.changedInstance(helper);
            Object helperCallback = composer.rememberedValue();
            Function1 helperFunction = (Function1) (ComposeLambda) (helperChanged || helperCallback == ComposerEmpty.INSTANCE
                    ? MiscOps.rememberCallback1(composer, helper, 66) : helperCallback);
            boolean headerChanged = composer.changedInstance(header);
            Object headerCallback = composer.rememberedValue();
            if (headerChanged || headerCallback == ComposerEmpty.INSTANCE) {
                headerCallback = new ValueLambda(header, 46);
                composer.updateRememberedValue(headerCallback);
            }
            Function1 headerFunction = (Function1) headerCallback;
            boolean activityChanged = composer.changedInstance(activity);
            Object activityCallback = composer.rememberedValue();
            Function0 activityFunction = (Function0) (ComposeLambda) (activityChanged || activityCallback == ComposerEmpty.INSTANCE
                    ? MiscOps.rememberCallback0(composer, activity, 27) : activityCallback);
            // The selection callback captures the activity, session and current action list, so it
            // is rebuilt when any of the three changes.
            boolean anyChanged = ComposeChangeChecks.changedAny(composer, activity, session, actionList);
            Object selectionCallback = composer.rememberedValue();
            if (anyChanged || selectionCallback == ComposerEmpty.INSTANCE) {
                selectionCallback = new ActionSelectionCallback(1, session, actionList, activity);
                composer.updateRememberedValue(selectionCallback);
            }
            // dirty << 9 & 0x1c00 moves the modifier's change bits into ChatScreen's slot for it;
            // for example dirty 0x6 becomes 0xC00.
            ChatScreen.render(composer, modifier, displayState, timeZoneId, activityFunction, helperFunction, headerFunction,
                    (Function1) selectionCallback, actionList, dirty << 9 & 0x1c00, 0);
            if (ComposeTrace.isTracing()) {
                ComposeTrace.end(-718919509);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restartKey = 77;
        RestartLambdas.register(scope, activity, modifier, changed, restartKey);
    }

    /**
     * Called from the UI close action. Marking finishHandled first makes finish() skip handoff and
     * relaunch. An active view model is only detached and detachedOnClose is set, so onDestroy
     * will not stop it; an inactive one is stopped right away.
     */
    public static final void closeChat(BcnMuseActivity activity) {
        activity.finishHandled = true;
        LaunchViewModel value = (LaunchViewModel) activity.viewModel.getValue();
        boolean detached;
        if (!value.isActive()) {
            value.stop();
            detached = false;
        } else {
            value.sessionHolder.detach();
            detached = true;
        }
        activity.detachedOnClose = detached;
        activity.finish();
    }

    /**
     * True only when a session is set and the provider reports that same instance for this
     * activity.
     */
    public static final boolean hasActiveSession(BcnMuseActivity activity) {
        UserSession session = activity.userSession;
        return session != null && SessionProvider.INSTANCE.getSession(activity) == session;
    }

    @Override
    public final boolean usesBcnTheme() {
        return true;
    }

    /**
     * Returns a controller only when the session is set, is the provider's and the app's active
     * session, and the Hatch session has a registration in the store. A cache for the same session
     * and Hatch session returns its controller; a cache built for another pair yields null,
     * because a new controller is only built when no cache exists and the feature flag is on.
     */
    @Override
    public final BottomSheetController getBottomSheetController() {
        UserSession session = this.userSession;
        if (session != null) {
            HatchSession currentHatch = this.hatchSession;
            if (currentHatch != null && hasActiveSession(this) && AppState.get().userSessions.activeSession == session
                    && BcnHatchHostRegistrationStore.getInstance(session).findRegistration(currentHatch) != null) {
                BottomSheetCache cache = this.bottomSheetCache;
                if (cache != null) {
                    BottomSheetController controller = cache.controller;
                    if (cache.session == session && cache.hatchSession == currentHatch) {
                        return controller;
                    }
                } else if (Flags.isEnabled(MobileConfigProvider.get(session))) {
                    // The semantic color style is applied to this activity's theme before the
                    // sheet's views are inflated so they resolve those colors.
                    this.getTheme().applyStyle(R.style.BDSSemanticColors, true);
                    ThemeHelper.INSTANCE.apply(this);
                    View decorView = this.getWindow().getDecorView();
                    if (decorView instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) decorView;
                        if (viewGroup != null) {
                            // A full-size ViewStub with a fresh id is added to the decor view as
                            // the container the controller inflates into; -1 is MATCH_PARENT in
                            // both directions.
                            ViewStub viewStub = new ViewStub(this);
                            viewStub.setId(View.generateViewId());
                            viewStub.setLayoutResource(R.layout.bottom_sheet_container);
                            viewGroup.addView(viewStub, new ViewGroup.LayoutParams(-1, -1));
                            FragmentManagerCompat fragmentManager = ((FragmentActivity) this).mFragments.mHost.mFragmentManager;
                            int id = viewStub.getId();
                            String tag = StringTable.get(639);
                            BottomSheetControllerImpl bottomSheetController = new BottomSheetControllerImpl(this, viewGroup,
                                    fragmentManager, session, tag, R.id.layout_container_bottom_sheet, id);
                            // The observer ties the controller to this activity's lifecycle
                            // through the observer registry.
                            this.getObserverRegistry().register(new BottomSheetObserver(0, this, bottomSheetController), this);
                            // The cache remembers which session pair the controller was built for,
                            // so a later call can reuse it.
                            BottomSheetCache newCache = new BottomSheetCache();
                            newCache.session = session;
                            newCache.hatchSession = currentHatch;
                            newCache.controller = bottomSheetController;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            this.bottomSheetCache = newCache;
                            return bottomSheetController;
                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    public final void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        this.igResources = IgResourcesProvider.get().createResources(context);
    }

    @Override
    public final boolean dispatchTouchEvent(MotionEvent ev) {
        // Counts one touch for the session per dispatched event, only while this activity's
        // session is the active one; the event is always passed on.
        if (hasActiveSession(this)) {
            UserSession session = this.userSession;
            if (session != null) {
                TouchTracker.record(TouchTracker.forSession(session), IntegerConstants.ONE);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void finish() {
        FinishHelper.onFinish(this);
        ChatWindowHost host = this.chatWindowHost;
        if (host != null) {
            host.release();
        }
        ChatSessionTracker tracker = this.sessionTracker;
        if (tracker != null) {
            tracker.end(ReasonStrings.get(338));
        }
        UserSession session = this.userSession;
        if (session != null && this.launchRequest != null && !this.finishHandled && hasActiveSession(this)) {
            LazyValue lazyViewModel = this.viewModel;
            // The handoff needs an embedded view model that can start and no handoff already in
            // progress; handoffInProgress is set before launching so a finish triggered during the
            // launch does not start another one.
            if (((LaunchViewModel) lazyViewModel.getValue()).embedded && !this.handoffInProgress
                    && ((LaunchViewModel) lazyViewModel.getValue()).canStart()) {
                this.handoffInProgress = true;
                PendingLaunch pending = ((LaunchViewModel) lazyViewModel.getValue()).pending;
                LaunchTarget target;
                if (pending != null) {
                    target = pending.resolve();
                } else {
                    target = null;
                }
                LaunchRequest request = this.launchRequest;
                if (request == null) {
                    NullChecks.throwUninitialized("launchRequest");
                    throw ThrowHelper.createAndThrow();
                }
                LaunchParameters params = request.paramsForSession(session, true);
                ChatSnapshot snapshot = ((LaunchViewModel) lazyViewModel.getValue()).sessionHolder.snapshot();
                LaunchRequest targetRequest = this.launchRequest;
                if (targetRequest == null) {
                    NullChecks.throwUninitialized("launchRequest");
                    throw ThrowHelper.createAndThrow();
                }
                // A snapshot of the current chat is passed on only when the request targets this
                // session.
                if (!targetRequest.targets(session)) {
                    snapshot = null;
                }
                boolean launched;
                launch: {
                    // A pending target whose conversation differs from the current one is launched
                    // directly; a null target or the same conversation falls through to a launch
                    // of the recent chat with the request's target id.
                    if (target != null) {
                        String conversationId = target.conversationId;
                        LaunchRequest current = this.launchRequest;
                        if (current == null) {
                            NullChecks.throwUninitialized("launchRequest");
                            throw ThrowHelper.createAndThrow();
                        }
                        if (!NullChecks.areEqual(conversationId, current.conversationId)) {
                            LaunchDispatcher dispatcher = LaunchDispatcher.INSTANCE;
                            boolean primary = ComposeOps.booleanValue(this.primaryModeState);
                            LaunchRequest sourceRequest = this.launchRequest;
                            if (sourceRequest == null) {
                                NullChecks.throwUninitialized("launchRequest");
                                throw ThrowHelper.createAndThrow();
                            }
                            launched = dispatcher.launchTargeted(this, snapshot, params, target, sourceRequest.launchSource, session, primary);
                            break launch;
                        }
                    }
                    LaunchDispatcher dispatcher = LaunchDispatcher.INSTANCE;
                    boolean primary = ComposeOps.booleanValue(this.primaryModeState);
                    LaunchRequest current = this.launchRequest;
                    if (current == null) {
                        NullChecks.throwUninitialized("launchRequest");
                        throw ThrowHelper.createAndThrow();
                    }
                    String targetId = current.targetId;
                    launched = dispatcher.launchRecent(this, snapshot, params, current.launchSource, session, targetId, 0, primary);
                }
                // When no launch happened, the flags are reset so the view model is stopped here
                // and later finish or destroy calls do not retry the handoff.
                if (!launched) {
                    this.handoffInProgress = false;
                    this.finishHandled = true;
                    ((LaunchViewModel) lazyViewModel.getValue()).stop();
                }
            } else if (!((LaunchViewModel) lazyViewModel.getValue()).embedded) {
                boolean handled = this.finishHandled;
                boolean relaunched = this.relaunchedOnFinish;
                boolean connected = BcnHatchHostRegistrationStore.getInstance(session).stateFlow.getValue() instanceof ConnectedState;
                if (!handled && !relaunched && connected) {
                    this.relaunchedOnFinish = true;
                    LaunchDispatcher dispatcher = LaunchDispatcher.INSTANCE;
                    LaunchRequest request = this.launchRequest;
                    if (request == null) {
                        NullChecks.throwUninitialized("launchRequest");
                        throw ThrowHelper.createAndThrow();
                    }
                    LaunchParameters params = request.paramsForSession(session, false);
                    ChatSnapshot snapshot = ((LaunchViewModel) lazyViewModel.getValue()).sessionHolder.snapshot();
                    boolean primary = ComposeOps.booleanValue(this.primaryModeState);
                    LaunchRequest sourceRequest = this.launchRequest;
                    if (sourceRequest == null) {
                        NullChecks.throwUninitialized("launchRequest");
                        throw ThrowHelper.createAndThrow();
                    }
                    dispatcher.launchRecent(this, snapshot, params, sourceRequest.launchSource, session, null, 0, primary);
                }
            }
        }
        super.finish();
    }

    @Override
    public final Class getModuleClass() {
        return this.getClass();
    }

    @Override
    public final String getModuleName() {
        return "bcn_hatch";
    }

    @Override
    public final String getModuleNameV2() {
        return null;
    }

    @Override
    public final Resources getResources() {
        IgResources resources = this.igResources;
        if (resources == null) {
            NullChecks.throwUninitialized("igResources");
            throw ThrowHelper.createAndThrow();
        }
        return resources;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        int beginTrace = TraceHelper.beginTrace(2123070685);
        // When the dispatcher is disabled the activity still calls super.onCreate, which Android
        // requires, and then finishes at once.
        if (!IntentDispatcher.isEnabled(this)) {
            super.onCreate(bundle);
            this.finish();
            TraceHelper.endTrace(590676386, beginTrace);
            return;
        }
        // A saved intent replaces the launching one, so a recreated activity resumes the request
        // last set by onNewIntent and not the original launch.
        if (bundle != null) {
            Intent savedIntent = (Intent) BundleHelper.getParcelable(bundle, Intent.class, "bcn_muse_saved_intent");
            if (savedIntent != null) {
                this.setIntent(savedIntent);
            }
        }
        LifecycleTracker.beforeCreate(this);
        Intent intent = this.getIntent();
        this.launchRequest = LaunchRequestFactory.fromIntent(intent);
        // The flags are restored before super.onCreate so the UI built there already sees them.
        if (bundle != null) {
            if (bundle.containsKey("bcn_muse_first_chat_setup_due")) {
                this.firstChatSetupDue = bundle.getBoolean("bcn_muse_first_chat_setup_due");
            }
            boolean setupFinished = bundle.getBoolean("bcn_muse_first_chat_setup_finished");
            KtOps.setBoolean(this.firstChatSetupFinished, setupFinished);
        }
        LaunchRequest request = this.launchRequest;
        if (request == null) {
            NullChecks.throwUninitialized("launchRequest");
            throw ThrowHelper.createAndThrow();
        }
        LaunchSource launchSource = request.launchSource;
        this.launchSourceState.setValue(launchSource);
        ChatSessionTrackerFactory trackerFactory = ChatSessionTracker.factory;
        LaunchRequest trackedRequest = this.launchRequest;
        if (trackedRequest == null) {
            NullChecks.throwUninitialized("launchRequest");
            throw ThrowHelper.createAndThrow();
        }
        // A new tracker is created per launch entry point; the factory may return null, in which
        // case no milestones are recorded.
        ChatSessionTracker tracker = trackerFactory.create(trackedRequest.entryPoint);
        this.sessionTracker = tracker;
        if (tracker != null) {
            tracker.mark("chat_activity_created");
        }
        LaunchRequest modeRequest = this.launchRequest;
        if (modeRequest == null) {
            NullChecks.throwUninitialized("launchRequest");
            throw ThrowHelper.createAndThrow();
        }
        // Mode 1 selects primary mode; a null or any other mode gives false.
        boolean primary = KtOps.areEqual(modeRequest.mode, IntegerConstants.ONE);
        KtOps.setBoolean(this.primaryModeState, primary);
        super.onCreate(bundle);
        LifecycleTracker.afterCreate(this);
        // super.onCreate may already have finished the activity, in which case no session work
        // starts.
        if (this.isFinishing()) {
            TraceHelper.endTrace(-1216478871, beginTrace);
            return;
        }
        UserSession session = this.userSession;
        // A session is required by the time super.onCreate returns; otherwise an
        // IllegalStateException is thrown after the trace is closed.
        if (session == null) {
            IllegalStateException stateException = CachedFieldReader.createIllegalState();
            TraceHelper.endTrace(-500799137, beginTrace);
            throw stateException;
        }
        HatchSession currentHatch = this.hatchSession;
        if (currentHatch != null) {
            ActivityScope scope = LifecycleScopes.get(this);
            SessionCoroutineBlock block = new SessionCoroutineBlock(currentHatch, session, null, 11);
            CoroutineLaunchers.launch(CoroutineContexts.DEFAULT, block, scope);
        }
        LaunchRequest startRequest = this.launchRequest;
        if (startRequest == null) {
            NullChecks.throwUninitialized("launchRequest");
            throw ThrowHelper.createAndThrow();
        }
        LazyValue lazyViewModel = this.viewModel;
        // Starts the request against the lazily built view model; reading embedded here forces the
        // view model to be created.
        LaunchRequest.start(startRequest, session, lazyViewModel, ((LaunchViewModel) lazyViewModel.getValue()).embedded);
        if (((LaunchViewModel) lazyViewModel.getValue()).embedded) {
            // Only an embedded view model gets the extra activity observer registered against this
            // lifecycle.
            this.getObserverRegistry().register(new ChatActivityObserver(this, 2), this);
        }
        this.startWindowSession();
        TraceHelper.endTrace(2132089904, beginTrace);
    }

    @Override
    public final void onDestroy() {
        int beginTrace = TraceHelper.beginTrace(1054512308);
        this.clearActiveRefs();
        ChatWindowHost host = this.chatWindowHost;
        if (host != null) {
            host.release();
        }
        if (this.userSession != null) {
            LazyValue lazyViewModel = this.viewModel;
            if (((LaunchViewModel) lazyViewModel.getValue()).embedded) {
                LaunchViewModel value = (LaunchViewModel) lazyViewModel.getValue();
                Object token = this.ownerToken;
                // Drop any listener and owner references that still point at this activity.
                PendingLaunch pending = value.pending;
                if (pending != null) {
                    ListenerHolder holder = pending.listenerHolder;
                    if (holder != null) {
                        ListenerRegistration registration = holder.registration;
                        if (registration != null && registration.owner == token) {
                            holder.registration = null;
                        }
                    }
                }
                if (value.owner == token) {
                    value.owner = null;
                    value.ownerCallback = null;
                }
                // The view model is stopped only on a real teardown: not a configuration change,
                // not a handoff in flight, and not a close that detached it.
                if (!this.isChangingConfigurations() && !this.handoffInProgress && !this.detachedOnClose) {
                    ((LaunchViewModel) lazyViewModel.getValue()).stop();
                }
            }
        }
        super.onDestroy();
        LifecycleTracker.onDestroyed(this);
        TraceHelper.endTrace(885319751, beginTrace);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        UserSession session = this.userSession;
        if (session != null) {
            SessionHandle handle = SessionProvider.INSTANCE.getSession(this);
            UserSession currentSession;
            if (handle instanceof UserSession) {
                currentSession = (UserSession) handle;
            } else {
                currentSession = null;
            }
            LaunchRequest request = LaunchRequestFactory.fromIntent(intent);
            LazyValue lazyViewModel = this.viewModel;
            if (((LaunchViewModel) lazyViewModel.getValue()).embedded) {
                // The request must target this activity's session and that session must still be
                // current; otherwise the view model is stopped and the activity finishes below.
                if (currentSession == session && request.targets(session)) {
                    String conversationId = request.conversationId;
                    // A request naming a different conversation is ignored entirely; a null
                    // conversation id counts as a match.
                    if (conversationId != null) {
                        LaunchRequest previous = this.launchRequest;
                        if (previous == null) {
                            NullChecks.throwUninitialized("launchRequest");
                            throw ThrowHelper.createAndThrow();
                        }
                        if (!conversationId.equals(previous.conversationId)) {
                            return;
                        }
                    }
                    LaunchRequest previous = this.launchRequest;
                    if (previous == null) {
                        NullChecks.throwUninitialized("launchRequest");
                        throw ThrowHelper.createAndThrow();
                    }
                    // Take the new request but keep the current conversation.
                    String keptConversationId = previous.conversationId;
                    String extra = request.extra;
                    Integer mode = request.mode;
                    LaunchParameters params = request.params;
                    ChatSnapshot snapshot = request.snapshot;
                    int entryPoint = request.entryPoint;
                    String targetId = request.targetId;
                    LaunchSource launchSource = request.launchSource;
                    // Copies every field of the new request except the conversation id, which
                    // comes from the previous request.
                    LaunchRequest merged = new LaunchRequest();
                    merged.extra = extra;
                    merged.mode = mode;
                    merged.params = params;
                    merged.snapshot = snapshot;
                    merged.entryPoint = entryPoint;
                    merged.targetId = targetId;
                    merged.conversationId = keptConversationId;
                    merged.launchSource = launchSource;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    this.launchRequest = merged;
                    this.launchSourceState.setValue(launchSource);
                    String userId = session.userId;
                    LaunchRequest updated = this.launchRequest;
                    if (updated == null) {
                        NullChecks.throwUninitialized("launchRequest");
                        throw ThrowHelper.createAndThrow();
                    }
                    // The stored intent is rebuilt from the merged request so a later saved-state
                    // restore reopens the same conversation.
                    this.setIntent(LaunchRequestFactory.toIntent(this, updated, BcnMuseActivity.class, userId));
                    boolean primary = KtOps.areEqual(request.mode, IntegerConstants.ONE);
                    KtOps.setBoolean(this.primaryModeState, primary);
                    // Starts the original request, not the merged one, then restarts the view
                    // model if it had stopped.
                    LaunchRequest.start(request, session, lazyViewModel, true);
                    if (!((LaunchViewModel) lazyViewModel.getValue()).isActive()) {
                        ((LaunchViewModel) lazyViewModel.getValue()).start();
                        return;
                    }
                    return;
                }
                ((LaunchViewModel) lazyViewModel.getValue()).stop();
                this.finishHandled = true;
            } else {
                HatchSession currentHatch;
                if (currentSession != null) {
                    currentHatch = BcnHatchHostRegistrationStore.getInstance(currentSession).currentSession();
                } else {
                    currentHatch = null;
                }
                boolean finishing = this.isFinishing();
                boolean handled = this.finishHandled;
                boolean forSession = request.isForSession(session);
                int forCurrentSession;
                if (currentSession != null) {
                    boolean matches = request.isForSession(currentSession);
                    forCurrentSession = 1;
                    if (!matches) {
                        forCurrentSession = 0;
                    }
                } else {
                    forCurrentSession = 0;
                }
                boolean sameSession = KtOps.areEqual(currentSession, session);
                boolean hasHatch = KtOps.isNotNull(currentHatch);
                // 0: ignore, 1: reopen in place, 4: finish, other: launch a new chat.
                Number action;
                // Example: the request is for this session, the activity is not finishing, and the
                // current session is this one, which gives 1. The same request while finishing
                // gives 2 with a current Hatch session and 3 without, and both launch a new chat.
                // A request for the current session while this activity holds a different session
                // gives 4. Finishing and already handled gives 0.
                if (forSession && (!finishing || !handled)) {
                    if (forCurrentSession != 0) {
                        if (finishing) {
                            action = hasHatch ? IntegerConstants.TWO : IntegerConstants.THREE;
                        } else if (sameSession) {
                            action = IntegerConstants.ONE;
                        } else {
                            action = IntegerConstants.FOUR;
                        }
                    } else {
                        action = IntegerConstants.FOUR;
                    }
                } else {
                    action = IntegerConstants.ZERO;
                }
                int actionValue = action.intValue();
                if (actionValue == 0) {
                    return;
                }
                if (actionValue == 1) {
                    // Reopening in place replaces the intent and request, ends the old tracker,
                    // starts a new one for the new entry point, and restarts the window session.
                    this.setIntent(intent);
                    this.launchRequest = request;
                    LaunchSource launchSource = request.launchSource;
                    this.launchSourceState.setValue(launchSource);
                    ChatSessionTracker tracker = this.sessionTracker;
                    if (tracker != null) {
                        tracker.end("superseded");
                    }
                    ChatSessionTracker newTracker = ChatSessionTracker.factory.create(request.entryPoint);
                    this.sessionTracker = newTracker;
                    if (newTracker != null) {
                        newTracker.mark("chat_reopened");
                    }
                    boolean primary = KtOps.areEqual(request.mode, IntegerConstants.ONE);
                    KtOps.setBoolean(this.primaryModeState, primary);
                    LaunchRequest.start(request, session, lazyViewModel, false);
                    this.startWindowSession();
                    return;
                }
                if (actionValue != 4) {
                    // Values 2 and 3 only arise when the request matches a non-null current
                    // session, so this throw marks a broken case.
                    if (currentSession == null) {
                        throw CachedFieldReader.createIllegalState();
                    }
                    ChatSnapshot snapshot;
                    // A snapshot is carried over only when the current session is still this
                    // activity's session.
                    if (currentSession == session) {
                        snapshot = ((LaunchViewModel) lazyViewModel.getValue()).sessionHolder.snapshot();
                    } else {
                        snapshot = null;
                    }
                    LaunchParameters params = request.paramsForSession(currentSession, false);
                    LaunchDispatcher dispatcher = LaunchDispatcher.INSTANCE;
                    Integer mode = request.mode;
                    Integer primaryMode = IntegerConstants.ONE;
                    // With a current Hatch session the new chat is launched into it; otherwise the
                    // recent chat is launched without a target id.
                    if (currentHatch != null) {
                        boolean primary = KtOps.areEqual(mode, primaryMode);
                        int entryPoint = request.entryPoint;
                        dispatcher.launchWithSession(this, snapshot, params, request.launchSource, currentSession, currentHatch, entryPoint, primary);
                        return;
                    }
                    boolean primary = KtOps.areEqual(mode, primaryMode);
                    int entryPoint = request.entryPoint;
                    dispatcher.launchRecent(this, snapshot, params, request.launchSource, currentSession, null, entryPoint, primary);
                    return;
                }
            }
            // Reached for value 4 and after the embedded branch stops the view model.
            this.finish();
            return;
        }
    }

    @Override
    public final void onPause() {
        int beginTrace = TraceHelper.beginTrace(-1804249447);
        this.clearActiveRefs();
        ChatWindowHost host = this.chatWindowHost;
        if (host != null) {
            host.release();
        }
        if (!this.isChangingConfigurations()) {
            ChatSessionTracker tracker = this.sessionTracker;
            if (tracker != null) {
                tracker.end("surface_paused");
            }
        }
        super.onPause();
        LifecycleTracker.onPaused(this);
        TraceHelper.endTrace(268240803, beginTrace);
    }

    @Override
    public final void onResume() {
        int beginTrace = TraceHelper.beginTrace(-1929820088);
        super.onResume();
        LifecycleTracker.onResumed(this);
        int endKey;
        // A session that is no longer the active one stops the view model, if a session exists,
        // and closes the activity.
        if (!hasActiveSession(this)) {
            if (this.userSession != null) {
                ((LaunchViewModel) this.viewModel.getValue()).stop();
            }
            this.finish();
            endKey = -713169739;
        } else {
            // On resumes after the first, a stopped embedded view model is restarted.
            if (this.resumedOnce) {
                LazyValue lazyViewModel = this.viewModel;
                if (((LaunchViewModel) lazyViewModel.getValue()).embedded && !((LaunchViewModel) lazyViewModel.getValue()).isActive()) {
                    ((LaunchViewModel) lazyViewModel.getValue()).start();
                }
            }
            // Old references are cleared before the lookup, so the statics are republished below
            // only when a registration exists for the current Hatch session.
            this.clearActiveRefs();
            UserSession session = this.userSession;
            if (session == null) {
                IllegalStateException stateException = CachedFieldReader.createIllegalState();
                TraceHelper.endTrace(1802835934, beginTrace);
                throw stateException;
            }
            HatchSession currentHatch = this.hatchSession;
            HostRegistration registration;
            if (currentHatch != null) {
                registration = BcnHatchHostRegistrationStore.getInstance(session).findRegistration(currentHatch);
            } else {
                registration = null;
            }
            this.hostRegistration = registration;
            if (currentHatch != null && registration != null) {
                // Weak references let code outside this activity reach it without keeping it or
                // its sessions alive after destruction.
                ActiveLaunchRefs.activityRef = new WeakReference<>(this);
                ActiveLaunchRefs.sessionRef = new WeakReference<>(session);
                ActiveLaunchRefs.hatchSessionRef = new WeakReference<>(currentHatch);
            }
            this.resumedOnce = true;
            Analytics.forSession(null, session).logScreen(this, ArgKeys.get(89));
            endKey = -1501462965;
        }
        TraceHelper.endTrace(endKey, beginTrace);
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.putParcelable("bcn_muse_saved_intent", this.getIntent());
        Boolean setupDue = this.firstChatSetupDue;
        if (setupDue != null) {
            bundle.putBoolean("bcn_muse_first_chat_setup_due", setupDue);
        }
        bundle.putBoolean("bcn_muse_first_chat_setup_finished", ComposeOps.booleanValue(this.firstChatSetupFinished));
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onStart() {
        int beginTrace = TraceHelper.beginTrace(-1411502224);
        super.onStart();
        LifecycleTracker.onStarted(this);
        TraceHelper.endTrace(1595684639, beginTrace);
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        LifecycleTracker.onWindowFocus(this, hasFocus);
    }
}
