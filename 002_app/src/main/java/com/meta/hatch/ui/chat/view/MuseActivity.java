/*
 * Base activity for a chat screen whose methods branch on the concrete subclass (IgHatchActivity,
 * EditsMuseChatActivity, or BcnMuseActivity by default). onCreate normalizes the account id from
 * the intent, authorizes it, resolves a HatchSession in a subclass-specific way, and only then
 * sets activeSession, seeds the prefill and entry-point states, launches three coroutines and
 * installs the Compose content. onStart opens a chat-client connection and retains the session,
 * and onStop releases both, so the two calls must stay paired. onNewIntent reuses the activity for
 * the same account and otherwise forwards the intent and finishes. The composed screen reads
 * composerPrefill and entryPoint as snapshot state, so later intent updates recompose it.
 */
package com.meta.hatch.ui.chat.view;

import X.ActivityCallback;
import X.ActivityCoroutine;
import X.ActivityHelper;
import X.AnalyticsSession;
import X.AccountIds;
import X.CachedFieldReader;
import X.ChangedFlags;
import X.ChatConfig;
import X.ChatEventReload;
import X.ChatEventReset;
import X.ChatOptions;
import X.ChatSlot;
import X.ChatStateNode;
import X.CollectStateHelper;
import X.CollectedState;
import X.CollectionUtils;
import X.ComposeEventTracker;
import X.ComposeHelpers;
import X.ComposeUtils;
import X.Composer;
import X.ComposerEmpty;
import X.ComposerRecomposeScope;
import X.ComposerTracer;
import X.ContentHostSetup;
import X.ContentLambda;
import X.CoroutineLauncher3;
import X.CoroutineScope;
import X.Dispatchers;
import X.EditsViewModel;
import X.EligibilityChecker;
import X.ErrorState;
import X.FeatureGate;
import X.Function2;
import X.HatchContentHost;
import X.HatchSessionFactory;
import X.HostRegistry;
import X.IntentDispatcher;
import X.IntentRouter;
import X.JsonFormat;
import X.LaunchContainer;
import X.LaunchContent;
import X.LaunchContentFactory;
import X.LaunchContentLambda;
import X.LaunchRequest;
import X.LaunchState;
import X.LaunchUiState;
import X.LazyValue;
import X.LifecycleScopes;
import X.MainThreadHandler;
import X.MobileConfigProvider;
import X.MuseCallback;
import X.MuseContentLambda;
import X.MuseEvent;
import X.MuseViewModel;
import X.NavBackStackHelper;
import X.Navigator;
import X.ParseOptions;
import X.Preconditions;
import X.ReadyState;
import X.RecomposeBlock;
import X.RecomposeHelpers;
import X.RememberHelpers;
import X.RememberNavigator;
import X.RuntimeHelpers;
import X.ScreenLambda;
import X.SessionEffect;
import X.SessionKey;
import X.SessionResolver;
import X.StructuralEqualityPolicy;
import X.ThrowHelper;
import X.ViewModelFactoryArgs;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation3.runtime.NavBackStack;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.hatch.BcnMuseActivity;
import com.dalnera.barcelona.hatch.session.BcnHatchHostRegistrationStore;
import com.dalnera.basel.muse.ui.EditsMuseChatActivity;
import com.dalnera.common.session.UserSession;
import com.dalnera.hatch.IgHatchActivity;
import com.meta.hatch.api.HatchSession;
import com.meta.hatch.model.HatchComposerPrefill;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import java.io.Closeable;
import java.util.AbstractMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class MuseActivity extends FragmentActivity {
    /**
     * Set only at the end of onCreate, after every check passes; it stays null when onCreate
     * finishes early, which onStart and onNewIntent both test for.
     */
    public HatchSession activeSession;
    /**
     * Opened by chatClient.connect() in onStart and closed and cleared in onStop; null outside a
     * start/stop pair.
     */
    public Closeable clientConnection;
    /**
     * Handle returned by retain() in onStart; onStop posts its close to the main thread and clears
     * the field.
     */
    public Closeable sessionHandle;
    /**
     * Snapshot state read by ChatContent, so writes from onCreate or onNewIntent trigger
     * recomposition; null until onCreate decodes a prefill.
     */
    public final MutableState composerPrefill;
    public final MutableState entryPoint;

    public MuseActivity() {
        StructuralEqualityPolicy structuralEqualityPolicy = StructuralEqualityPolicy.INSTANCE;
        // Structural equality means setting a value equal to the current one does not invalidate
        // readers; both states start as null.
        this.composerPrefill = new ParcelableSnapshotMutableState(structuralEqualityPolicy, null);
        this.entryPoint = new ParcelableSnapshotMutableState(structuralEqualityPolicy, null);
    }

    /**
     * Returns null in three cases: the intent carries the launched-from-history flag, the prefill
     * extra is absent, or decoding throws IllegalArgumentException. A malformed extra is therefore
     * dropped instead of crashing the launch.
     */
    public static final HatchComposerPrefill readComposerPrefill(Intent intent) {
        // Skip the prefill when the activity is relaunched from history
        if ((intent.getFlags() & 0x100000) == 0) {
            JsonFormat jsonFormat = HatchComposerPrefill.FORMAT;
            String stringExtra = intent.getStringExtra("hatch.composer_prefill");
            if (stringExtra != null) {
                try {
                    // Decodes the JSON string extra into a prefill using the model's own format.
                    return (HatchComposerPrefill) HatchComposerPrefill.FORMAT.decode(stringExtra, ParseOptions.INSTANCE);
                } catch (IllegalArgumentException unused) {
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Composable that builds the chat screen from the session's client and config, wiring back,
     * event and result callbacks that target the activity. Argument i carries the caller's change
     * bits, with one slot per parameter.
     */
    public static final void ChatContent(Composer composer, HatchSession hatchSession, MuseActivity museActivity, String str, int i) {
        composer.startReplaceableGroup(429339340);
        int i2;
        // Under the Compose convention, zero bits in a parameter's slot mean the caller did not
        // say whether it changed, so this asks the composer. Session, str and activity use the
        // slots masked by 6, 0x30 and 0x180.
        if ((i & 6) == 0) {
            i2 = ChangedFlags.of(composer, hatchSession) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= RuntimeHelpers.stringChangedFlags(composer, str);
        }
        if ((i & 0x180) == 0) {
            i2 |= RuntimeHelpers.instanceChangedFlags(composer, museActivity);
        }
        // The low bit forces execution. Otherwise the body runs only when the masked change bits
        // differ from 146; when they match, skipToGroupEnd reuses the previous output.
        if (composer.shouldExecute(i2 & 1, CollectionUtils.differs(i2 & 0x93, 146))) {
            if (ComposerTracer.isTraceInProgress()) {
                ComposerTracer.traceEventStart(1190730220);
            }
            // The back stack and navigator are remembered in composition, so navigation state
            // survives recomposition.
            NavBackStack navBackStack = NavBackStackHelper.rememberBackStack(composer);
            Navigator navigator = RememberNavigator.remember(composer, navBackStack);
            HatchChatClient hatchChatClient = hatchSession.chatClient;
            ChatConfig chatConfig = hatchSession.config;
            // Each callback is cached in composition and rebuilt only when the activity instance
            // changes or nothing is stored yet, which gives ChatScreen stable function instances
            // across recompositions.
            boolean changed = composer.changed(museActivity);
            Object remembered = composer.rememberedValue();
            MuseCallback backCallback = (MuseCallback) (changed || remembered == ComposerEmpty.INSTANCE ? RememberHelpers.rememberCallback(composer, museActivity, 51) : remembered);
            boolean changed2 = composer.changed(museActivity);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == ComposerEmpty.INSTANCE) {
                remembered2 = new ActivityCallback(museActivity, 7);
                composer.updateRememberedValue(remembered2);
            }
            MuseCallback eventCallback = (MuseCallback) remembered2;
            boolean changed3 = composer.changed(museActivity);
            Object remembered3 = composer.rememberedValue();
            if (changed3 || remembered3 == ComposerEmpty.INSTANCE) {
                remembered3 = new ActivityCallback(museActivity, 8);
                composer.updateRememberedValue(remembered3);
            }
            MuseCallback resultCallback = (MuseCallback) remembered3;
            // Reading both snapshot states here subscribes this scope to them. The expression i2
            // << 24 & 0x70000000 moves str's three change bits (mask 0x70) into the slot that
            // ChatScreen uses for that parameter.
            NavBackStackHelper.ChatScreen(composer, null, navBackStack, (HatchComposerPrefill) museActivity.composerPrefill.getValue(), hatchChatClient, chatConfig, navigator, str,
                    (String) museActivity.entryPoint.getValue(), (Function0) backCallback, (Function1) eventCallback, (Function1) resultCallback,
                    i2 << 24 & 0x70000000, 0, 1168, false, false);
            if (ComposerTracer.isTraceInProgress()) {
                ComposerTracer.traceEventEnd(-1694243435);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block lets Compose re-run ChatContent with the same arguments when state
        // read inside it changes. scope is null when nothing was read that could invalidate it.
        ComposerRecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RecomposeBlock(museActivity, hatchSession, str, i, 33);
        }
    }

    /**
     * Wraps caller content in a host chosen by the subclass. The first branch handles
     * IgHatchActivity; any subclass that is neither it nor EditsMuseChatActivity is cast to
     * BcnMuseActivity, so another subclass would throw ClassCastException here.
     */
    public final void HostContent(Composer composer, Function2 function2, int i) {
        if (this instanceof IgHatchActivity) {
            composer.startReplaceableGroup(-1872202066);
            int i2;
            if ((i & 6) == 0) {
                i2 = ChangedFlags.of(composer, function2) | i;
            } else {
                i2 = i;
            }
            if ((i & 0x30) == 0) {
                i2 |= ChangedFlags.ofInstance(composer, this);
            }
            if (composer.shouldExecute(i2 & 1, ChangedFlags.shouldCompose(i2))) {
                if (ComposerTracer.isTraceInProgress()) {
                    ComposerTracer.traceEventStart(-555835643);
                }
                // An instanceof check already excludes null. When no UserSession resolves, content
                // renders directly without the host wrapper.
                AnalyticsSession session = SessionResolver.INSTANCE.getSession(this);
                if (session instanceof UserSession && session != null) {
                    composer.startMovableGroup(-326286573);
                    // The content is wrapped in a remembered lambda so HostedChat receives the
                    // same instance on every recomposition.
                    HatchContentHost.HostedChat(composer, session, "hatch_chat", ComposeUtils.rememberLambda(composer, new ContentLambda(function2, 88), 116783164));
                } else {
                    composer.startMovableGroup(-326155939);
                    ComposeHelpers.renderContent(composer, function2, i2);
                }
                // endGroup closes the movable group opened in whichever branch ran, so both
                // branches leave the composer balanced.
                if (ComposeHelpers.endGroup(composer, false)) {
                    ComposerTracer.traceEventEnd(595982569);
                }
            } else {
                composer.skipToGroupEnd();
            }
            ComposerRecomposeScope scope = composer.endRestartGroup();
            if (scope != null) {
                RecomposeHelpers.updateScope(scope, this, function2, i, 196);
            }
        } else {
            if (!(this instanceof EditsMuseChatActivity)) {
                BcnMuseActivity bcnMuseActivity = (BcnMuseActivity) this;
                composer.startReplaceableGroup(-2065373749);
                int i2;
                if ((i & 0x30) == 0) {
                    i2 = ChangedFlags.ofInstance(composer, bcnMuseActivity) | i;
                } else {
                    i2 = i;
                }
                boolean eligibleForLaunch = false;
                ComposerRecomposeScope scope;
                int key;
                if (composer.shouldExecute(i2 & 1, CollectionUtils.differs(i2 & 0x11, 16))) {
                    if (ComposerTracer.isTraceInProgress()) {
                        ComposerTracer.traceEventStart(961690130);
                    }
                    // With no user session bound, this pass ends the group, registers a restart
                    // scope and renders nothing.
                    UserSession userSession = bcnMuseActivity.userSession;
                    if (userSession == null) {
                        if (ComposerTracer.isTraceInProgress()) {
                            ComposerTracer.traceEventEnd(-1501797645);
                        }
                        scope = composer.endRestartGroup();
                        if (scope != null) {
                            key = 80;
                            RecomposeHelpers.updateScope(scope, bcnMuseActivity, function2, i, key);
                            return;
                        }
                        return;
                    }
                    LazyValue viewModel = bcnMuseActivity.viewModel;
                    // Collects the view model's uiState and loadState flows as state, so changes
                    // to either recompose this branch.
                    CollectedState uiState = CollectStateHelper.collectAsState(composer, null, null, ((MuseViewModel) viewModel.getValue()).uiState, 0, 7);
                    Object loadState = CollectStateHelper.collectAsState(composer, null, null, ((MuseViewModel) viewModel.getValue()).loadState, 0, 7).getValue();
                    LaunchUiState launchUiState = (LaunchUiState) uiState.getValue();
                    HatchSession currentSession = ((LaunchUiState) uiState.getValue()).session;
                    int sessionActive;
                    // sessionActive becomes 1 only when the UI state holds a session and the view
                    // model reports it active; it is 0 in every other case.
                    if (currentSession != null) {
                        boolean active = ((MuseViewModel) viewModel.getValue()).isSessionActive(currentSession);
                        sessionActive = 1;
                        if (!active) {
                            sessionActive = 0;
                        }
                    } else {
                        sessionActive = 0;
                    }
                    // Both values are checked as non-null before they are read below.
                    Preconditions.checkNotNullValue(loadState, 0);
                    Preconditions.checkNotNullValue(launchUiState, 1);
                    // Launch eligibility needs either a ReadyState load or a ready UI state with
                    // an active session, and launchConsumed must be unset. For example, a
                    // non-ready load with a ready UI state and sessionActive 1 passes the first
                    // part, but a set launchConsumed still leaves eligibleForLaunch false.
                    if ((loadState instanceof ReadyState || launchUiState.isReady() && sessionActive != 0) && !RuntimeHelpers.isSet(bcnMuseActivity.launchConsumed)) {
                        // The first computed eligibility is stored on the activity, and later
                        // recompositions reuse it instead of calling EligibilityChecker again.
                        Boolean cachedEligibility = bcnMuseActivity.cachedEligibility;
                        boolean eligible;
                        if (cachedEligibility != null) {
                            eligible = cachedEligibility;
                        } else {
                            eligible = EligibilityChecker.isEligible(userSession);
                            bcnMuseActivity.cachedEligibility = eligible;
                        }
                        if (eligible) {
                            eligibleForLaunch = true;
                        }
                    }
                    HatchSession chatSession = ((LaunchUiState) uiState.getValue()).session;
                    ErrorState errorState = ((LaunchUiState) uiState.getValue()).error;
                    ChatOptions chatOptions = ((LaunchUiState) uiState.getValue()).options;
                    boolean changed = composer.changed(bcnMuseActivity);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == ComposerEmpty.INSTANCE) {
                        // The effect callback is rebuilt only when the activity instance changes.
                        remembered = new ScreenLambda(bcnMuseActivity, 6);
                        composer.updateRememberedValue(remembered);
                    }
                    // Runs the session effect against the current session, error and options from
                    // the UI state.
                    SessionEffect.launch(composer, chatSession, errorState, chatOptions, (Function1) remembered);
                    LaunchContent launchContent = (LaunchContent) bcnMuseActivity.launchContent.getValue();
                    // Launch content is shown only while the user session is not stopped, the
                    // launch is active and the launch request matches this user session; otherwise
                    // null is wrapped. launchRequest must already be initialized, or this throws.
                    if (!userSession.isStopped() && BcnMuseActivity.isLaunchActive(bcnMuseActivity)) {
                        LaunchRequest launchRequest = bcnMuseActivity.launchRequest;
                        if (launchRequest == null) {
                            Preconditions.throwUninitialized("launchRequest");
                            throw ThrowHelper.createAndThrow();
                        }
                        if (!launchRequest.matches(userSession)) {
                            launchContent = null;
                        }
                    } else {
                        launchContent = null;
                    }
                    // eligibleForLaunch from the check above is captured in the remembered content
                    // lambda.
                    LaunchContainer.Content(composer, LaunchContentFactory.wrap(launchContent), ComposeUtils.rememberLambda(composer, new LaunchContentLambda(bcnMuseActivity, userSession, 6, eligibleForLaunch), 156162920), 48);
                    if (ComposerTracer.isTraceInProgress()) {
                        ComposerTracer.traceEventEnd(249379644);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                // The normal exit registers its restart scope under a different key from the early
                // return above.
                scope = composer.endRestartGroup();
                if (scope == null) {
                    return;
                }
                key = 79;
                RecomposeHelpers.updateScope(scope, bcnMuseActivity, function2, i, key);
                return;
            }
            // Edits branch: same shape as the first branch, but it hosts a full screen under its
            // own name.
            composer.startReplaceableGroup(959384739);
            int i2;
            if ((i & 6) == 0) {
                i2 = ChangedFlags.of(composer, function2) | i;
            } else {
                i2 = i;
            }
            if ((i & 0x30) == 0) {
                i2 |= ChangedFlags.ofInstance(composer, this);
            }
            // The body is skipped when the masked change bits equal 18, unless the force bit is
            // set.
            if (composer.shouldExecute(i2 & 1, CollectionUtils.differs(i2 & 0x13, 18))) {
                if (ComposerTracer.isTraceInProgress()) {
                    ComposerTracer.traceEventStart(446248898);
                }
                AnalyticsSession session = SessionResolver.INSTANCE.getSession(this);
                if (session instanceof UserSession && session != null) {
                    composer.startMovableGroup(-1976440608);
                    // i2 << 18 & 0x380000 moves function2's change bits (mask 0xE) into the slot
                    // that HostedScreen uses for its content parameter.
                    HatchContentHost.HostedScreen(composer, session, "edits_muse_chat", function2, i2 << 18 & 0x380000 | 6, 60, false, false, false, false);
                } else {
                    composer.startMovableGroup(-1976342648);
                    ComposeHelpers.renderContent(composer, function2, i2);
                }
                if (ComposeHelpers.endGroup(composer, false)) {
                    ComposerTracer.traceEventEnd(-507742768);
                }
            } else {
                composer.skipToGroupEnd();
            }
            ComposerRecomposeScope scope = composer.endRestartGroup();
            if (scope != null) {
                RecomposeHelpers.updateScope(scope, this, function2, i, 182);
                return;
            }
        }
    }

    /**
     * Only a BcnMuseActivity acts on events; other subclasses ignore them. Every action requires a
     * bound user and hatch session, sharing enabled in the view model, an active launch, and the
     * registered host session being the very session this activity holds.
     */
    public final void handleEvent(MuseEvent museEvent) {
        if (this instanceof BcnMuseActivity) {
            BcnMuseActivity bcnMuseActivity = (BcnMuseActivity) this;
            UserSession userSession = bcnMuseActivity.userSession;
            if (userSession != null) {
                HatchSession session = bcnMuseActivity.hatchSession;
                if (session != null) {
                    LazyValue viewModel = bcnMuseActivity.viewModel;
                    if (((MuseViewModel) viewModel.getValue()).sharingEnabled && BcnMuseActivity.isLaunchActive(bcnMuseActivity)
                            && BcnHatchHostRegistrationStore.getInstance(userSession).getHostSession() == session) {
                        // Reset restores the slot's saved key only when this activity's owner
                        // token owns the current node, the key belongs to the same session, the
                        // slot allows the restore, the session is still open and the key has a
                        // payload. If any check fails, nothing happens.
                        if (museEvent.equals(ChatEventReset.INSTANCE)) {
                            MuseViewModel museViewModel = (MuseViewModel) viewModel.getValue();
                            Object owner = bcnMuseActivity.ownerToken;
                            Preconditions.checkNotNullParameter(owner);
                            LaunchState launchState = museViewModel.launchState;
                            if (launchState != null) {
                                ChatSlot chatSlot = launchState.slot;
                                if (chatSlot != null) {
                                    ChatStateNode chatStateNode = chatSlot.node;
                                    if (chatStateNode != null && chatStateNode.owner == owner) {
                                        SessionKey sessionKey = chatStateNode.key;
                                        if (sessionKey.session == session && chatSlot.canRestore(sessionKey, owner) && !session.isClosed() && sessionKey.payload != null) {
                                            chatSlot.onRestore.invoke(sessionKey);
                                        }
                                    }
                                }
                            }
                        } else if (museEvent instanceof ChatEventReload) {
                            ((MuseViewModel) viewModel.getValue()).reload(session, bcnMuseActivity.ownerToken);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Has side effects as well as answering. The Edits branch records authorizedUserSession, and
     * the default branch binds the user and host session on its first success and may claim the
     * view model's chat slot. onCreate calls this up to three times, so repeat calls must reach
     * the same answer, which the identity checks below provide.
     */
    public final boolean isAuthorized(String str) {
        boolean authorized;
        if (!(this instanceof IgHatchActivity)) {
            if (this instanceof EditsMuseChatActivity) {
                EditsMuseChatActivity editsMuseChatActivity = (EditsMuseChatActivity) this;
                authorized = false;
                AnalyticsSession session = SessionResolver.INSTANCE.getSession(editsMuseChatActivity);
                if (!(session instanceof UserSession)) {
                    return authorized;
                }
                UserSession userSession = (UserSession) session;
                // Passes only when the id equals the one built from the "edits" prefix and the
                // user id, and the config flag is on. The matching session is then stored for
                // onCreate to read.
                if (userSession == null || !str.equals(AccountIds.build("edits", userSession.userId))
                        || !((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).Arc(36325411757248491L)) {
                    return authorized;
                }
                editsMuseChatActivity.authorizedUserSession = userSession;
            } else {
                BcnMuseActivity bcnMuseActivity = (BcnMuseActivity) this;
                authorized = false;
                AnalyticsSession session = SessionResolver.INSTANCE.getSession(bcnMuseActivity);
                if (!(session instanceof UserSession)) {
                    return authorized;
                }
                UserSession userSession = (UserSession) session;
                // Requires the id built from the user id, an enabled feature gate, and a
                // registered host session whose account id matches.
                if (userSession == null || !str.equals(AccountIds.build("instagram", userSession.userId)) || !FeatureGate.isEnabled(userSession, false)) {
                    return authorized;
                }
                HatchSession hostSession = BcnHatchHostRegistrationStore.getInstance(userSession).getHostSession();
                if (hostSession == null || !str.equals(hostSession.account.getAccountId())) {
                    return authorized;
                }
                HatchSession currentSession = bcnMuseActivity.hatchSession;
                // Once a session is bound, later calls succeed only for the same user session and
                // host session objects, and fail if that session has closed.
                if (currentSession != null) {
                    if (bcnMuseActivity.userSession != userSession || currentSession != hostSession) {
                        return authorized;
                    }
                    if (currentSession.isClosed()) {
                        return false;
                    }
                } else {
                    // First success: resets the host registry, then binds the user session and
                    // host session to this activity.
                    HostRegistry.INSTANCE.reset();
                    bcnMuseActivity.userSession = userSession;
                    bcnMuseActivity.hatchSession = hostSession;
                }
                LazyValue viewModel = bcnMuseActivity.viewModel;
                // Ownership checks apply only when sharing is enabled; with it off, or with no
                // launch state, the method reaches the final true.
                if (((MuseViewModel) viewModel.getValue()).sharingEnabled) {
                    MuseViewModel museViewModel = (MuseViewModel) viewModel.getValue();
                    Object owner = bcnMuseActivity.ownerToken;
                    LaunchRequest launchRequest = bcnMuseActivity.launchRequest;
                    if (launchRequest == null) {
                        Preconditions.throwUninitialized("launchRequest");
                        throw ThrowHelper.createAndThrow();
                    }
                    String launchId = launchRequest.launchId;
                    Preconditions.checkNotNullValue(owner, 0);
                    LaunchState launchState = museViewModel.launchState;
                    if (launchState != null) {
                        SessionKey sessionKey = launchState.pendingKey;
                        // The pending key must carry this launch's id, be valid for the launch
                        // state, and be bound to the host session.
                        if (sessionKey == null || !Preconditions.areEqual(sessionKey.launchId, launchId) || !LaunchState.isValid(launchState, sessionKey) || sessionKey.session != hostSession) {
                            return authorized;
                        }
                        // If the view model already has an owner, it must be this activity's token
                        // holding the same key; a different owner is rejected.
                        Object currentOwner = museViewModel.currentOwner;
                        if (currentOwner != null) {
                            if (currentOwner != owner) {
                                return authorized;
                            }
                            if (museViewModel.currentKey != sessionKey) {
                                return false;
                            }
                        }
                        ChatSlot chatSlot = launchState.slot;
                        // The slot must be unreleased and active, must list the key among its
                        // restored keys, and the key's session must be open.
                        if (chatSlot.released || !RuntimeHelpers.isActive(chatSlot.activeState) || !RuntimeHelpers.containsKey(sessionKey, chatSlot.restoredKeys) || sessionKey.session.isClosed()) {
                            return authorized;
                        }
                        AbstractMap owners = chatSlot.owners;
                        // An owner seen before must still own the slot's node with this key. A new
                        // owner is recorded, and a fresh node is published after its owner and key
                        // fields are filled.
                        if (owners.containsKey(owner)) {
                            ChatStateNode chatStateNode = chatSlot.node;
                            if (chatStateNode == null || chatStateNode.owner != owner || chatStateNode.key != sessionKey) {
                                return authorized;
                            }
                        } else {
                            owners.put(owner, true);
                            ChatStateNode chatStateNode = new ChatStateNode();
                            chatStateNode.owner = owner;
                            chatStateNode.key = sessionKey;
                            // The write to the helper's volatile field sits between filling the
                            // node and assigning it to chatSlot.node.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            chatSlot.node = chatStateNode;
                        }
                        // Records this owner and key so the next call is checked against them.
                        museViewModel.currentOwner = owner;
                        museViewModel.currentKey = sessionKey;
                    }
                }
            }
            return true;
        }
        // IgHatchActivity path: the id must match the one built from the user id, and the session
        // factory must report the feature enabled.
        AnalyticsSession session = SessionResolver.INSTANCE.getSession(this);
        if (session instanceof UserSession) {
            UserSession userSession = (UserSession) session;
            if (userSession != null && str.equals(AccountIds.build("instagram", userSession.userId))) {
                boolean enabled = HatchSessionFactory.isEnabled(userSession, true);
                authorized = true;
                if (enabled) {
                    return authorized;
                }
            }
        }
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The marker value is chosen by each exit path below and passed to end together with the
        // token from begin.
        int i = ComposeEventTracker.begin(1918290648);
        super.onCreate(bundle);
        int marker;
        // When the dispatcher refuses the start, the activity finishes before any session work.
        if (!IntentDispatcher.canStart(this)) {
            finish();
            marker = 368290443;
        } else {
            ActivityHelper.setup(this);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                // Resize the window for the keyboard before Android 12
                getWindow().setSoftInputMode(getWindow().getAttributes().softInputMode & ~0xf0 | 0x10);
            }
            // A missing or unnormalizable id yields null and finishes the activity.
            String str = AccountIds.normalize(getIntent().getStringExtra("hatch.account_id"));
            // isAuthorized must run before the branch below: the Edits branch reads the
            // authorizedUserSession it records, and the default branch reads the hatchSession it
            // binds.
            if (str != null && isAuthorized(str)) {
                HatchSession hatchSession;
                if (this instanceof IgHatchActivity) {
                    AnalyticsSession session = SessionResolver.INSTANCE.getSession(this);
                    UserSession userSession;
                    // This subclass cannot proceed without a UserSession and throws instead of
                    // finishing.
                    if (!(session instanceof UserSession) || (userSession = (UserSession) session) == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    hatchSession = HatchSessionFactory.getHost(this, userSession).session;
                } else if (this instanceof EditsMuseChatActivity) {
                    EditsMuseChatActivity editsMuseChatActivity = (EditsMuseChatActivity) this;
                    Context applicationContext = editsMuseChatActivity.getApplicationContext();
                    Preconditions.checkNotNullExpression(applicationContext);
                    UserSession userSession = editsMuseChatActivity.authorizedUserSession;
                    if (userSession == null) {
                        Preconditions.throwUninitialized("authorizedUserSession");
                        throw ThrowHelper.createAndThrow();
                    }
                    Class<EditsViewModel> viewModelClass = EditsViewModel.class;
                    Context appContext = applicationContext.getApplicationContext();
                    // Gets or creates an EditsViewModel scoped to the user session and takes its
                    // session.
                    hatchSession = ((EditsViewModel) CollectionUtils.getOrCreate(userSession, viewModelClass, new ViewModelFactoryArgs(0, appContext, userSession))).session;
                } else {
                    BcnMuseActivity bcnMuseActivity = (BcnMuseActivity) this;
                    hatchSession = bcnMuseActivity.hatchSession;
                    if (hatchSession == null) {
                        throw CachedFieldReader.nullValueException();
                    }
                    // A failed re-check only starts finishing. Control still reaches the gate
                    // below, which tests isFinishing and skips the content.
                    if (!bcnMuseActivity.isAuthorized(str)) {
                        bcnMuseActivity.finish();
                    }
                }
                // Final gate: the session is open, its account id equals the requested one, the id
                // is still authorized, and the activity is neither finishing nor destroyed. Only
                // then does activeSession become non-null.
                if (!hatchSession.isClosed() && str.equals(hatchSession.account.getAccountId()) && isAuthorized(str) && !isFinishing() && !isDestroyed()) {
                    this.activeSession = hatchSession;
                    HatchChatClient hatchChatClient = hatchSession.chatClient;
                    Intent intent = getIntent();
                    Preconditions.checkNotNullExpression(intent);
                    HatchComposerPrefill prefill = readComposerPrefill(intent);
                    this.composerPrefill.setValue(prefill);
                    String stringExtra = getIntent().getStringExtra("hatch.entry_point");
                    this.entryPoint.setValue(stringExtra);
                    // The enabled flag is read once here and passed by value to the content, so it
                    // does not follow later changes.
                    boolean enabled = CollectionUtils.toBoolean(hatchSession.enabledState.getValue());
                    String stringExtra2 = getIntent().getStringExtra("signup_session_id");
                    // Three coroutines run on the default dispatcher, each in the scope obtained
                    // from this activity: one on the session and two on the chat client.
                    CoroutineScope scope = LifecycleScopes.of(this);
                    ActivityCoroutine sessionCoroutine = new ActivityCoroutine(hatchSession, this, null, 2);
                    Dispatchers dispatcher = Dispatchers.DEFAULT;
                    CoroutineLauncher3.launch(dispatcher, sessionCoroutine, scope);
                    CoroutineScope scope2 = LifecycleScopes.of(this);
                    CoroutineLauncher3.launch(dispatcher, new ActivityCoroutine(hatchChatClient, this, null, 3), scope2);
                    CoroutineScope scope3 = LifecycleScopes.of(this);
                    CoroutineLauncher3.launch(dispatcher, new ActivityCoroutine(hatchChatClient, this, null, 4), scope3);
                    ContentHostSetup.setContent(this, ComposeUtils.lambdaInstance(new MuseContentLambda(hatchSession, hatchChatClient, this, stringExtra2, 3, enabled), -1475579509));
                    marker = -269423885;
                } else {
                    finish();
                    marker = -2022987674;
                }
            } else {
                finish();
                marker = 701772497;
            }
        }
        ComposeEventTracker.end(marker, i);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Reuse needs an active session from onCreate and an incoming id equal to that session's
        // account id.
        Preconditions.checkNotNullParameter(intent);
        super.onNewIntent(intent);
        String str = AccountIds.normalize(intent.getStringExtra("hatch.account_id"));
        HatchSession hatchSession;
        String accountId;
        if (str != null && (hatchSession = this.activeSession) != null && (accountId = hatchSession.account.getAccountId()) != null && str.equals(accountId)) {
            if (isAuthorized(str)) {
                setIntent(intent);
                // A missing or undecodable prefill keeps the current one. The entry point is
                // always replaced, even with null.
                HatchComposerPrefill prefill = readComposerPrefill(intent);
                if (prefill != null) {
                    this.composerPrefill.setValue(prefill);
                }
                String stringExtra = intent.getStringExtra("hatch.entry_point");
                this.entryPoint.setValue(stringExtra);
                return;
            }
        } else {
            // A different account, or no active session, sends a copy of the intent through the
            // router, and this activity finishes.
            Intent forwardIntent = new Intent(intent);
            // Drop FLAG_ACTIVITY_CLEAR_TOP and FLAG_ACTIVITY_SINGLE_TOP
            forwardIntent.removeFlags(603979776);
            IntentRouter.getInstance().getLauncher().launch(this, forwardIntent);
        }
        // Also reached when the account matches but authorization now fails; that intent is
        // dropped without forwarding.
        finish();
    }

    @Override
    public void onStart() {
        int i = ComposeEventTracker.begin(1561897473);
        super.onStart();
        HatchSession hatchSession = this.activeSession;
        int marker;
        // Null means onCreate did not complete, so nothing is opened.
        if (hatchSession == null) {
            marker = -575480105;
        } else if (hatchSession.isClosed()) {
            finish();
            marker = 1276861477;
        } else {
            // Both handles opened here are released in onStop.
            this.clientConnection = hatchSession.chatClient.connect();
            this.sessionHandle = hatchSession.retain();
            marker = 1875780083;
        }
        ComposeEventTracker.end(marker, i);
    }

    @Override
    public void onStop() {
        try {
            int i = ComposeEventTracker.begin(138296852);
            Closeable closeable = this.clientConnection;
            if (closeable != null) {
                // The client connection closes synchronously. Clearing both fields keeps a
                // repeated onStop from closing twice.
                closeable.close();
            }
            this.clientConnection = null;
            Closeable closeable2 = this.sessionHandle;
            if (closeable2 != null) {
                // The lambda captures the local copy, so clearing the field does not affect it.
                // The session handle closes later on the main thread, after this method has
                // returned.
                MainThreadHandler.HANDLER.post(() -> {
                    try {
                        closeable2.close();
                    } catch (Throwable thrown) {
                        throw sneakyThrow(thrown);
                    }
                });
            }
            this.sessionHandle = null;
            super.onStop();
            ComposeEventTracker.end(-723038847, i);
        } catch (Throwable thrown) {
            // Any throwable from close or the superclass is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is. The
        // declared RuntimeException return lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
