/*
 * Assembles and renders an AI conversation screen. createConversation wires a repository (tapped
 * when an AI SDK service exists) into a freshly configured engine, SDK and transport, and wraps
 * them in an ARCTextAiSdkConversation. MaisaEntryPoint reads an "entrypoint" string from the
 * navigation arguments, leaves through an exit effect when it is missing or a gate is closed, and
 * otherwise builds host-bound callbacks for MaisaScreen. MaisaScreen resolves the view models. It
 * draws createConversationContent plus a history sheet once the view model holds a conversation
 * for the current session, and a loading screen while a prompt is pending. Each composable keeps
 * its state in remembered composer slots and registers a restart block at the end.
 */
package app.ui;

import android.os.BaseBundle;

import androidx.compose.runtime.MutableState;

import com.facebook.arctextaisdk.asyncconversation.ARCTextAiSdkAsyncQueries;
import com.facebook.arctextaisdk.asyncconversation.ARCTextAiSdkEngine;
import com.facebook.arctextaisdk.conversation.ARCTextAiSdkConversationManager;
import com.facebook.arctextaisdk.mdcore.aisdk.AISDKLiveTap;
import com.facebook.arctextaisdk.mdcore.aisdk.AISDKService;
import com.facebook.arctextaisdk.mdcore.aisdk.AISDKStoreTransport;
import com.facebook.arctextaisdk.mdcore.conversation.ARCTextAiSdkConversation;
import com.facebook.arctextaisdk.sdk.ARCTextAiSdk;
import com.dalnera.barcelona.maisa.pluginimpl.ThreadsMaisaNullStateViewModel;
import com.dalnera.barcelona.maisa.transport.ThreadsMaisaSurface;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Declares only static members and holds no fields. Everything that persists lives in remembered
 * composer slots, in view models, or in the objects createConversation returns.
 */
public abstract class ThreadsMaisaScreenBuilder {
    /**
     * Each call builds a new engine with its own channels, collections and manager. Data flows
     * repository → optional live tap → engine → optional store transport → conversation. The AI
     * SDK service is fetched through getOrCreate, keyed by the session and AiSdkServiceHolder.
     * Precondition helpers run on the session, the session scope and the entrypoint id before they
     * are used.
     */
    public static final ARCTextAiSdkConversation createConversation(ChallengeRef entrypoint, UserSession userSession, String conversationId, CoroutineScopeHolder coroutineScopeHolder) {
        Preconditions.requireNonNull(userSession);
        SessionQueryExecutor queryExecutor = SessionQueryExecutorProvider.get(userSession);
        CoroutineScopeHolder sessionScope = SessionScopeProvider.createScope(userSession);
        // service may be null. Both wrapping decisions below depend on it, so a null service gives
        // the engine the plain repository as its data source and hands the bare engine out as the
        // transport.
        AISDKService service = ((AiSdkServiceHolder) ObjectHelpers.getOrCreate(userSession, AiSdkServiceHolder.class, new MaisaSyncTaskInvoker(userSession, 0))).service;
        TimeMillisSupplier timeSupplier = TimeMillisSupplier.INSTANCE;
        MaisaDefaultErrorHandler errorHandler = MaisaDefaultErrorHandler.INSTANCE;
        Preconditions.checkIndex(queryExecutor, 0);
        // The engine and the ARCTextAiSdk built later both receive this one config instance, so
        // they share the query executor and error handler set here.
        AISDKEngineConfig engineConfig = new AISDKEngineConfig();
        engineConfig.config = queryExecutor;
        engineConfig.errorHandler = errorHandler;
        DefaultNameRes nameRes = new DefaultNameRes(66);
        LazyStringHolder stringHolder = LazyStringHolder.instance;
        PermalinkProfileFunctionRef profileRef = new PermalinkProfileFunctionRef(stringHolder, 10);
        Preconditions.requireNonNullValue(sessionScope);
        // The repository and its event sink are given this same surface, and through it the same
        // profileRef.
        ThreadsMaisaSurface surface = new ThreadsMaisaSurface();
        surface.profileRef = profileRef;
        String entrypointId = entrypoint.entrypointId;
        NoOpMaisaListener listener = NoOpMaisaListener.INSTANCE;
        Preconditions.requireNonNullValue(entrypointId);
        // The repository is the innermost data source. Its surface, entrypoint id, listener and
        // event sink must all be set here, because nothing later assigns them.
        ThreadsMaisaRepository repository = new ThreadsMaisaRepository();
        repository.surface = surface;
        repository.entrypointId = entrypointId;
        repository.listener = listener;
        AISDKEventSink eventSink = new AISDKEventSink();
        eventSink.surface = surface;
        repository.eventSink = eventSink;
        // With an AI SDK service available, the repository is tapped so the service sees live traffic.
        Object source;
        if (service != null) {
            AISDKLiveTap tap = new AISDKLiveTap();
            source = tap;
            tap.delegate = repository;
            tap.service = service;
        } else {
            source = repository;
        }
        // The cast covers both branches. With a service, every later read of the data source
        // (getQueryHandler, getEventSink) goes through the tap instead of the repository.
        MaisaDataSource dataSource = (MaisaDataSource) source;
        ARCTextAiSdkEngine engine = new ARCTextAiSdkEngine();
        engine.dataSource = dataSource;
        engine.queryExecutor = queryExecutor;
        engine.engineConfig = engineConfig;
        engine.timeSupplier = timeSupplier;
        engine.nameRes = nameRes;
        engine.timeoutMs = 120000L;
        // The closed flag starts false for a new engine.
        engine.closed = ValueFactory.flagOf(false);
        Integer overflowMode = Modes.DEFAULT;
        // Each assignment stores the channel in the engine and keeps it in a local, so the flow
        // built for it below wraps exactly that channel. The same pattern holds for the outgoing,
        // status and error channels.
        EventChannel incomingChannel = (EventChannel) (engine.incomingChannel = Channels.create(overflowMode, null, -2));
        EventChannel outgoingChannel = (EventChannel) (engine.outgoingChannel = Channels.create(overflowMode, null, -2));
        EventChannel statusChannel = (EventChannel) (engine.statusChannel = Channels.create(overflowMode, null, -2));
        engine.activeRequests = ComposeLambdaFactory.newSet();
        EventChannel errorChannel = (EventChannel) (engine.errorChannel = Channels.create(overflowMode, null, -2));
        // The incoming, outgoing, status and error flows each wrap the matching channel created
        // above.
        engine.incomingFlow = ChannelFlows.asFlow(incomingChannel);
        engine.outgoingFlow = ChannelFlows.asFlow(outgoingChannel);
        engine.statusFlow = ChannelFlows.asFlow(statusChannel);
        engine.errorFlow = ChannelFlows.asFlow(errorChannel);
        // The engine job is built from the parent job taken from the session scope. The engine
        // scope then combines a new EngineExceptionHandler, that job and the session scope.
        ParentJob parentJob = (ParentJob) ComposeFactory.parentJob(sessionScope);
        ChildJob job = (ChildJob) (engine.job = new ChildJob(parentJob, 0));
        CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
        EngineScope scope = (EngineScope) (engine.scope = CoroutineContexts.plus(engine.exceptionHandler = new EngineExceptionHandler(engine, handlerKey, 0), CoroutineContexts.plus(job, sessionScope)));
        engine.requestCallbacks = ComposeLambdaFactory.newConcurrentMap();
        engine.streamCallbacks = ComposeLambdaFactory.newConcurrentMap();
        engine.pendingCallbacks = ComposeLambdaFactory.newConcurrentMap();
        // sequence and requestCounter are separate AtomicLong counters, and both start at zero.
        engine.sequence = new AtomicLong();
        // eventChannel is created with -1 rather than the -2 the four flow-backed channels use,
        // and no flow is built over it here.
        engine.eventChannel = Channels.create(overflowMode, null, -1);
        engine.lastActivity = ValueFactory.counterOf(0L);
        // These per-engine collections all start empty. None of them are handed to the manager or
        // the SDK built below.
        engine.messages = ObjectHelpers.newArrayList();
        engine.messagesById = ObjectHelpers.newMap();
        engine.drafts = ValueFactory.newMap();
        engine.pendingRequests = new PendingRequests<>();
        engine.requestCounter = new AtomicLong(0L);
        engine.seenIds = ComposeLambdaFactory.newSet();
        engine.threadsById = ObjectHelpers.newMap();
        engine.reactionsById = ObjectHelpers.newMap();
        engine.attachmentsById = ObjectHelpers.newMap();
        engine.pendingUploads = ValueFactory.newMap();
        engine.feedbackById = ObjectHelpers.newMap();
        engine.dismissedIds = ComposeLambdaFactory.newSet();
        engine.retryQueue = ValueFactory.newMap();
        engine.outbox = Containers.newDeque();
        engine.visibleIds = ComposeLambdaFactory.newSet();
        engine.cache = ValueFactory.newMap();
        // Query handler and event sink are read from the data source only after wrapping. With a
        // service they therefore come from the tap, not directly from the repository. The sink is
        // checked for null before the SDK is constructed.
        QueryHandler queryHandler = dataSource.getQueryHandler();
        AISDKEventSink dataSourceSink = dataSource.getEventSink();
        // The manager gets its own fresh listener and conversation maps, and it is owned by the
        // SDK created next.
        ARCTextAiSdkConversationManager manager = new ARCTextAiSdkConversationManager();
        manager.listeners = ComposeLambdaFactory.newConcurrentMap();
        manager.conversations = ObjectHelpers.newMap();
        Preconditions.requireNotNull(dataSourceSink);
        ARCTextAiSdk sdk = new ARCTextAiSdk(manager, queryHandler, dataSourceSink, queryExecutor, engineConfig);
        ARCTextAiSdkAsyncQueries queries = new ARCTextAiSdkAsyncQueries();
        queries.sdk = sdk;
        // The async query wrapper around the SDK is attached to the engine before launch, so it is
        // already in place when EngineLauncher.start runs.
        engine.queries = queries;
        // The launch comes after every engine field has been assigned, and it receives the scope
        // that combines the exception handler, the child job and the session scope.
        EngineLauncher.start(engine, scope, 8);
        // With an AI SDK service available, the engine is wrapped so the service also stores the conversation.
        ConversationTransport transport;
        if (service != null) {
            AISDKStoreTransport storeTransport = new AISDKStoreTransport();
            transport = storeTransport;
            storeTransport.engine = engine;
            storeTransport.service = service;
            // Each store transport gets its own pending-write registry.
            storeTransport.pendingWrites = ValueFactory.newRegistry();
        } else {
            transport = engine;
        }
        // A null conversationId still produces a conversation. The two constructor calls differ
        // only in the id passed and the trailing int (480 versus 448).
        if (conversationId == null) {
            return new ARCTextAiSdkConversation(transport, null, coroutineScopeHolder, 480);
        }
        return new ARCTextAiSdkConversation(transport, conversationId, coroutineScopeHolder, 448);
    }

    /**
     * Draws the conversation screen for the session read from SessionLocals. It resolves the
     * defaults, obtains DefaultViewState from the owner and runs a remembered SessionAction. It
     * then chooses between the full screen, a bare conversation when hostProvider is null, a
     * loading screen, or nothing. onEvent and onBack are never defaulted, and the other callbacks
     * fall back to null or go through unlessDefaulted.
     */
    public static final void MaisaScreen(ComposerHandle composer, LayoutModifier modifier, ViewModelOwner owner, Function0 onBack, Function0 hostProvider, Function0 nullStateSource,
            Function0 readStateSource, Function1 onEvent, Function1 onOpenThread, ComposeCallback onSuggestionClick, int changed, int defaults) {
        LayoutModifier currentModifier = modifier;
        Function0 currentNullStateSource = nullStateSource;
        Function1 currentOpenThread = onOpenThread;
        ComposeCallback currentSuggestionClick = onSuggestionClick;
        ViewModelOwner currentOwner = owner;
        Function0 currentHostProvider = hostProvider;
        Function0 currentReadStateSource = readStateSource;
        Preconditions.checkParameter(onEvent);
        Preconditions.checkArgument(onBack);
        composer.startRestartGroup(1170248707);
        // Each parameter gets its own bits in the dirty flags; defaulted ones are marked as static.
        int modifierDefault = defaults & 1;
        int dirty;
        // Slot 0 (bits 1–3, checked with mask 6) belongs to the modifier. A defaulted modifier
        // writes the full value 6. Otherwise the composer is only consulted when the caller left
        // the slot's bits at zero.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangedFlags.modifierSlot0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        // The owner uses slot 1 (mask 0x30). It gets 32 when isOwnerChanged reports a change and
        // 16 otherwise. A defaulted owner also gets 16, and those bits (0x70) are cleared later
        // once the owner has been resolved.
        if ((changed & 0x30) == 0) {
            int ownerBits;
            if ((defaults & 2) == 0) {
                boolean ownerChanged = ChangedFlagsExt.isOwnerChanged(composer, owner, changed);
                ownerBits = 32;
                if (!ownerChanged) {
                    ownerBits = 16;
                }
            } else {
                ownerBits = 16;
            }
            dirty |= ownerBits;
        }
        // onEvent and onBack take slots 2 and 3 (masks 0x180 and 0xc00), and they have no default
        // bits.
        if ((changed & 0x180) == 0) {
            dirty |= ChangedFlags.slot2(composer, onEvent);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangedFlagsExt.slot3(composer, onBack);
        }
        // hostProvider uses default bit 0x10 and slot 4. When it is defaulted, the slot is filled
        // with its whole mask, 0x6000.
        int hostDefault = defaults & 0x10;
        if (hostDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangedFlags.slot4(composer, hostProvider);
        }
        int suggestionDefault = defaults & 0x20;
        // 196608 is 0x30000, the complete slot-5 mask. The same pattern gives 1572864 = 0x180000
        // for slot 6, 12582912 = 0xc00000 for slot 7 and 100663296 = 0x6000000 for slot 8, so
        // every defaulted callback fills its whole slot.
        int suggestionBits = 196608;
        if (suggestionDefault == 0) {
            if ((changed & 0x30000) == 0) {
                suggestionBits = ChangedFlagsExt.slot5(composer, onSuggestionClick);
                dirty |= suggestionBits;
            }
        } else {
            dirty |= suggestionBits;
        }
        int nullStateDefault = defaults & 0x40;
        int nullStateBits = 1572864;
        if (nullStateDefault == 0) {
            if ((changed & 0x180000) == 0) {
                nullStateBits = ChangedFlagsExt.slot6(composer, nullStateSource);
                dirty |= nullStateBits;
            }
        } else {
            dirty |= nullStateBits;
        }
        int readStateDefault = defaults & 0x80;
        int readStateBits = 12582912;
        if (readStateDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                readStateBits = ChangedFlagsExt.slot7(composer, readStateSource);
                dirty |= readStateBits;
            }
        } else {
            dirty |= readStateBits;
        }
        int openThreadDefault = defaults & 0x100;
        int openThreadBits = 100663296;
        if (openThreadDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                openThreadDefault = 0;
                openThreadBits = ChangedFlagsExt.slot8(composer, onOpenThread);
                dirty |= openThreadBits;
            }
        } else {
            dirty |= openThreadBits;
        }
        RecomposeScopeHandle scope;
        RecomposeLambda update;
        int restartKind;
        // Leaving the skipped block bypasses the skip call and reaches the shared update with
        // restartKind 4. Leaving restart directly carries restartKind 5 from the loading branch.
        // The bare-conversation path and a null restart scope return on their own.
        restart: {
            skipped: {
                if (ObjectHelpers.shouldExecute(composer, dirty, ChangedFlagsExt.needsRecompose(dirty))) {
                    composer.startDefaults();
                    // When bit 0 of changed is set and the composer reports its defaults as still
                    // valid, the default expressions are skipped and the incoming values stand.
                    // Only the owner's slot bits are cleared.
                    if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                        composer.skipToGroupEnd();
                        if ((defaults & 2) != 0) {
                            dirty &= ~0x70;
                        }
                    } else {
                        if (modifierDefault != 0) {
                            currentModifier = LayoutModifier.EMPTY;
                        }
                        if ((defaults & 2) != 0) {
                            // Without an explicit owner, the composition-local owner is required.
                            // If it is missing, the call throws instead of continuing without a
                            // view model store.
                            currentOwner = LocalViewModelOwner.current(composer);
                            if (currentOwner == null) {
                                throw ComposeErrors.missingViewModelOwner();
                            }
                            dirty &= ~0x70;
                        }
                        // Host provider and read-state source go through unlessDefaulted with
                        // their default bits. The suggestion, null-state and open-thread callbacks
                        // are simply set to null when defaulted.
                        currentHostProvider = ComposeDefaults.unlessDefaulted(hostProvider, hostDefault);
                        if (suggestionDefault != 0) {
                            currentSuggestionClick = null;
                        }
                        if (nullStateDefault != 0) {
                            currentNullStateSource = null;
                        }
                        currentReadStateSource = ComposeDefaults.unlessDefaulted(readStateSource, readStateDefault);
                        if (openThreadDefault != 0) {
                            currentOpenThread = null;
                        }
                    }
                    if (ComposeDefaults.endDefaultsTraced(composer)) {
                        ComposeTrace.traceEventStart(722499851);
                    }
                    // The DefaultViewState factory is built only when the remembered slot still
                    // holds the empty marker. Nothing re-keys it, so one factory serves this call
                    // site for its lifetime.
                    Object sessionFactory = composer.rememberedValue();
                    Object empty = ComposerEmpty.VALUE;
                    if (sessionFactory == empty) {
                        sessionFactory = ComposeFactory.bindAndBuild(new TaskConfig(), DefaultViewState.class, ComposeLambdaFactory.createLambda(22));
                        composer.updateRememberedValue(sessionFactory);
                    }
                    ViewModelFactory viewModelFactory = (ViewModelFactory) sessionFactory;
                    // dirty shifted right by three is kept for the loading screen, where onBack's
                    // flags must sit one slot lower.
                    int shifted = dirty >> 3;
                    // If the owner also supplies default creation extras, each view model lookup
                    // below passes them. Otherwise the empty extras are used.
                    boolean hasExtras = currentOwner instanceof ViewModelStoreOwnerWithExtras;
                    DefaultViewState viewModel = (DefaultViewState) ViewModelResolver.getViewModel(viewModelFactory, currentOwner,
                            hasExtras ? ((ViewModelStoreOwnerWithExtras) currentOwner).getDefaultViewModelCreationExtras() : ViewModelEmptyExtras.EMPTY,
                            null, ValueFactory.classHolder(DefaultViewState.class));
                    UserSession session = SessionLocals.getSession(composer);
                    // Session and onEvent are held in remembered mutable states, so remembered
                    // actions read their latest values through the state objects. The
                    // SessionAction is rebuilt only when the view model, the session or that event
                    // state holder changes.
                    MutableState sessionState = StateHolders.rememberMutableState(composer, session);
                    MutableState eventState = StateHolders.rememberMutableState(composer, onEvent);
                    boolean sessionChanged = ChangeChecks.changedAny(composer, viewModel, session, eventState);
                    Object sessionAction = composer.rememberedValue();
                    if (sessionChanged || sessionAction == empty) {
                        sessionAction = new SessionAction(11, eventState, viewModel, session);
                        composer.updateRememberedValue(sessionAction);
                    }
                    ComposeLambdaFactory.runAction(composer, sessionAction);
                    // These reads happen before branching. pendingPrompt and unreadCount matter
                    // only for the loading branch, while the conversation decides whether the full
                    // screen can be drawn.
                    Object pendingPrompt = viewModel.pendingPrompt.getValue();
                    int unreadCount = ComposeHelpers.readIntState(viewModel.unreadCountState);
                    ARCTextAiSdkConversation conversation = (ARCTextAiSdkConversation) viewModel.conversationState.getValue();
                    if (conversation != null) {
                        Preconditions.checkIndex(session, 0);
                        // This is a reference comparison. The conversation is shown only when the
                        // view model's session is the very object read from SessionLocals. Any
                        // other session object falls through to the loading branch.
                        if (viewModel.session == session) {
                            ComposerState group = ComposerHelpers.startGroupWithFlag(composer, 631173631, false);
                            // With no host provider, none of the history, null-state or read-state
                            // view models are created. The content call gets defaults 960
                            // (0x40|0x80|0x100|0x200), so title, null-state model, suggestion and
                            // suggestion callback all take their defaults, matching the nulls
                            // passed.
                            if (currentHostProvider == null) {
                                composer.startReplaceGroup(631215884);
                                // dirty << 9 & 0x1c00 moves the modifier's slot-0 bits (0xe) nine
                                // places up into slot 3, where createConversationContent keeps its
                                // modifier. dirty >> 24 & 0xe brings slot 8 (onOpenThread) down to
                                // slot 0 of the second flag word.
                                createConversationContent(composer, currentModifier, conversation, null, viewModel, null, (UserSession) sessionState.getValue(), null, onBack,
                                        null, null, currentOpenThread, EffectHelpers.packFlags(dirty << 3, 0x30008 | dirty << 9 & 0x1c00),
                                        dirty >> 24 & 0xe, 960);
                                if (ComposeTrace.endGroupTraced(group, false)) {
                                    ComposeTrace.traceEventEnd(2102712133);
                                }
                                scope = composer.endRestartGroup();
                                if (scope != null) {
                                    // This path registers its own MaisaScreenRestart block and
                                    // returns, so it never reaches the MaisaScreenUpdate at the
                                    // end.
                                    update = new MaisaScreenRestart(currentReadStateSource, currentNullStateSource, currentSuggestionClick, currentOpenThread, currentModifier, currentOwner, onEvent, onBack, changed,
                                            defaults, 11);
                                    scope.block = (ComposeCallback) update;
                                    return;
                                }
                                return;
                            }
                            composer.startReplaceGroup(631418655);
                            ComposerState.endGroup(group, false);
                            // Each of the three view models is keyed by a prefix plus
                            // session.userId, which gives every user a separate instance in the
                            // owner's store. Each factory is rebuilt when
                            // composer.changed(session) reports a new session.
                            String historyKey = StringHelpers.concat("threads_maisa_history_", session.userId);
                            boolean historyChanged = composer.changed(session);
                            Object historyFactory = composer.rememberedValue();
                            if (historyChanged || historyFactory == empty) {
                                historyFactory = ComposeFactory.bindAndBuild(new TaskConfig(), MaisaHistoryViewModel.class, new HistoryViewModelFactory(currentHostProvider, 9));
                                composer.updateRememberedValue(historyFactory);
                            }
                            ViewModelBase historyViewModel = ViewModelHelpers.createViewModel((ViewModelFactory) historyFactory, currentOwner,
                                    hasExtras ? ((ViewModelStoreOwnerWithExtras) currentOwner).getDefaultViewModelCreationExtras() : ViewModelEmptyExtras.EMPTY, MaisaHistoryViewModel.class, historyKey);
                            ThreadsMaisaNullStateViewModel model;
                            // The null-state view model is created only when a null-state source
                            // was given. Otherwise model stays null, which removes the suggestion
                            // search and keys the null-state effect on null.
                            if (currentNullStateSource == null) {
                                composer.startReplaceGroup(631796327);
                                ComposerState.endGroup(group, false);
                                model = null;
                            } else {
                                composer.startReplaceGroup(631796328);
                                String nullStateKey = StringHelpers.concat("threads_maisa_null_state_", session.userId);
                                boolean nullStateChanged = composer.changed(session);
                                Object nullStateFactory = composer.rememberedValue();
                                if (nullStateChanged || nullStateFactory == empty) {
                                    nullStateFactory = ComposeFactory.bindAndBuild(new TaskConfig(), ThreadsMaisaNullStateViewModel.class,
                                            new NullStateViewModelFactory(7, currentNullStateSource, currentHostProvider));
                                    composer.updateRememberedValue(nullStateFactory);
                                }
                                model = (ThreadsMaisaNullStateViewModel) ViewModelHelpers.createViewModel((ViewModelFactory) nullStateFactory, currentOwner,
                                        hasExtras ? ((ViewModelStoreOwnerWithExtras) currentOwner).getDefaultViewModelCreationExtras() : ViewModelEmptyExtras.EMPTY,
                                        ThreadsMaisaNullStateViewModel.class, nullStateKey);
                                ComposerState.endGroup(group, false);
                            }
                            String readStateKey = StringHelpers.concat("threads_maisa_read_state_", session.userId);
                            boolean readStateChanged = composer.changed(session);
                            Object readStateFactory = composer.rememberedValue();
                            if (readStateChanged || readStateFactory == empty) {
                                readStateFactory = ComposeFactory.bindAndBuild(new TaskConfig(), AiConversationUnreadChecker.class, new ReadStateViewModelFactory(6, currentHostProvider, currentReadStateSource, session));
                                composer.updateRememberedValue(readStateFactory);
                            }
                            AiConversationUnreadChecker unreadChecker = (AiConversationUnreadChecker) ViewModelResolver.getViewModel((ViewModelFactory) readStateFactory, currentOwner,
                                    hasExtras ? ((ViewModelStoreOwnerWithExtras) currentOwner).getDefaultViewModelCreationExtras() : ViewModelEmptyExtras.EMPTY, readStateKey,
                                    ValueFactory.classHolder(AiConversationUnreadChecker.class));
                            // The read callback is remembered per checker instance and rebuilt
                            // only when a different checker is returned, and it is run on each
                            // pass.
                            boolean checkerChanged = composer.changedInstance(unreadChecker);
                            Object readCallback = composer.rememberedValue();
                            ComposeLambdaFactory.runAction(composer, checkerChanged || readCallback == empty ? ViewModelHelpers.rememberReadCallback(composer, unreadChecker, 11) : readCallback);
                            Object lastRead = unreadChecker.lastReadState.getValue();
                            boolean lastReadChanged = ChangePairs.changedTwo(composer, lastRead, unreadChecker);
                            int suggestionFlag = dirty & 0x70000;
                            // The read-state effect is rebuilt when lastRead, the checker, the
                            // view model or the session state changes, or when slot 5
                            // (onSuggestionClick, mask 0x70000) holds 0x20000. That is the slot-5
                            // form of the value 4 that the content function tests in slot 0.
                            boolean readEffectChanged = ChangePairs.changedTwoOr(composer, viewModel, sessionState, lastReadChanged | suggestionFlag == 131072);
                            Object readEffect = composer.rememberedValue();
                            if (readEffectChanged || readEffect == empty) {
                                readEffect = new ReadStateEffect(lastRead, currentSuggestionClick, unreadChecker, viewModel, sessionState, null, 2);
                                composer.updateRememberedValue(readEffect);
                            }
                            // The effect is keyed on lastRead, so a new last-read value restarts
                            // it even if the effect object is reused.
                            EffectHelpers.sideEffectKeyed(composer, readEffect, lastRead);
                            double density = SessionLocals.getDensity(composer).getScale();
                            String threadId = conversation.threadId;
                            // NullStateEffect is rebuilt when the model instance or the density
                            // scale changes, and it is keyed on both the model and the
                            // conversation's threadId.
                            boolean nullStateEffectChanged = composer.changedInstance(model) | composer.changedDouble(density);
                            Object nullStateEffect = composer.rememberedValue();
                            if (nullStateEffectChanged || nullStateEffect == empty) {
                                nullStateEffect = new NullStateEffect(model, null, density, 0);
                                composer.updateRememberedValue(nullStateEffect);
                            }
                            EffectHelpers.sideEffectKeyedPair(composer, nullStateEffect, model, threadId);
                            MaisaSuggestion suggestion;
                            Function0 onSuggestionSelected;
                            if (model != null) {
                                // Picks the first suggestion that belongs to a different thread.
                                Iterator candidates = ListHelpers.snapshot(model.items).iterator();
                                Object candidate;
                                do {
                                    if (!candidates.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = candidates.next();
                                } while (threadId.equals(((MaisaSuggestion) candidate).origin.threadId));
                                suggestion = (MaisaSuggestion) candidate;
                                // A suggestion only becomes clickable when a click callback also
                                // exists. Otherwise onSuggestionSelected stays null and a no-op is
                                // substituted later.
                                if (suggestion != null && currentSuggestionClick != null) {
                                    composer.startReplaceGroup(633778344);
                                    // The click action is rebuilt on a new view model, session
                                    // state or suggestion, or when the onSuggestionClick slot
                                    // holds 131072 (0x20000), the same test used for the
                                    // read-state effect.
                                    boolean clickChanged = ChangeChecks.changedAnyOf(composer, viewModel, sessionState, suggestion) | ObjectHelpers.isFlagMatch(suggestionFlag, 131072);
                                    Object clickAction = composer.rememberedValue();
                                    if (clickChanged || clickAction == empty) {
                                        clickAction = new SuggestionClickAction(11, suggestion, sessionState, currentSuggestionClick, viewModel);
                                        composer.updateRememberedValue(clickAction);
                                    }
                                    onSuggestionSelected = ComposeLambdaFactory.wrapFunction(group, clickAction, false);
                                } else {
                                    composer.startReplaceGroup(634022345);
                                    ComposerState.endGroup(group, false);
                                    onSuggestionSelected = null;
                                }
                            } else {
                                suggestion = null;
                                composer.startReplaceGroup(634022345);
                                ComposerState.endGroup(group, false);
                                onSuggestionSelected = null;
                            }
                            // The input array is empty, so the saveable sheet flag is never reset
                            // by key changes. It is only restored from saved state or created by
                            // newFlagState on first use.
                            Object[] inputs = new Object[0];
                            Object sheetInit = composer.rememberedValue();
                            MutableState sheetVisible = (MutableState) ComposeLambdaFactory.rememberSaveableState(composer, sheetInit == empty ? ComposeDefaults.newFlagState(composer, 44) : sheetInit, inputs);
                            CollectedState lifecycleState = StateCollector.collectState(composer, null, null, LifecycleHelpers.getLifecycleOwner(composer).getCurrentStateFlow(), 0, 7);
                            boolean markRead;
                            // Reading is marked only while the sheet flag is not set and the
                            // lifecycle state is at least RESUMED. An open sheet or a paused
                            // screen both give false.
                            if (!ChangedFlags.isSet(sheetVisible)) {
                                boolean resumed = ((LifecycleStage) lifecycleState.getValue()).isAtLeast(LifecycleStage.RESUMED);
                                markRead = true;
                                if (!resumed) {
                                    markRead = false;
                                }
                            } else {
                                markRead = false;
                            }
                            // The conversation's uiStateFlow is collected here so the selected
                            // items can be scanned. Only items whose isSelected is true take part
                            // in the timestamp search.
                            List items = ((DiagnosticsReport) StateCollector.collectState(composer, null, null, conversation.uiStateFlow, 0, 7).getValue()).primaryItems;
                            ArrayList selectedItems = ObjectHelpers.newArrayList();
                            for (Object item : items) {
                                if (((TimestampedItem) item).isSelected) {
                                    selectedItems.add(item);
                                }
                            }
                            Iterator selectedIterator = selectedItems.iterator();
                            Long latestTimestamp;
                            if (!selectedIterator.hasNext()) {
                                latestTimestamp = null;
                            } else {
                                // latestTimestamp ends as the largest value nextTimestamp yields
                                // across the selected items, compared with compareTo. For example,
                                // 5, 9 and 7 give 9. With nothing selected it stays null.
                                latestTimestamp = ComposeFactory.nextTimestamp(selectedIterator);
                                while (selectedIterator.hasNext()) {
                                    Long timestamp = ComposeFactory.nextTimestamp(selectedIterator);
                                    if (latestTimestamp.compareTo(timestamp) < 0) {
                                        latestTimestamp = timestamp;
                                    }
                                }
                            }
                            // MarkReadAction is rebuilt when the checker, the conversation,
                            // markRead or latestTimestamp changes, and it is run on every pass
                            // with the values it captured.
                            boolean markChanged = ChangedFlagsExt.changedAll(composer, unreadChecker, conversation, composer.changedBoolean(markRead), composer.changed(latestTimestamp));
                            Object markAction = composer.rememberedValue();
                            if (markChanged || markAction == empty) {
                                markAction = new MarkReadAction(11, conversation, latestTimestamp, unreadChecker, markRead);
                                composer.updateRememberedValue(markAction);
                            }
                            ComposeLambdaFactory.runAction(composer, markAction);
                            CompositionLocalKey contextKey = CompositionLocals.LOCAL_CONTEXT;
                            ComposerState composerState = (ComposerState) composer;
                            // Context and keyboard come from composition locals. Both are captured
                            // by DismissAction, which is rebuilt when either of them, the history
                            // view model or the sheet state changes.
                            Object context = CompositionLocalReader.read(contextKey, composerState);
                            Object keyboard = CompositionLocalReader.read(CompositionLocals.LOCAL_KEYBOARD, composerState);
                            boolean sheetShown = ChangedFlags.isSet(sheetVisible);
                            boolean sheetChanged = composer.changed(sheetVisible);
                            Object dismissHandler = composer.rememberedValue();
                            // The back-handler lambda is bound to sheetVisible and rebuilt when
                            // that state object changes. sheetShown, read just before, is passed
                            // alongside it.
                            BackHandlers.register(composer, (Function0) (sheetChanged || dismissHandler == empty ? ComposerHelpers.rememberLambda(composer, sheetVisible, 206) : dismissHandler), 0, 0, sheetShown);
                            Object sheetValue = sheetVisible.getValue();
                            boolean historyEffectChanged = ObjectHelpers.changedStateAndModel(composer, sheetVisible, historyViewModel);
                            Object historyEffect = composer.rememberedValue();
                            // The history effect is keyed on the current sheet value, so opening
                            // or closing the sheet restarts it. Its lambda is recreated when
                            // sheetVisible or the history view model changes.
                            EffectHelpers.sideEffectKeyed(composer, historyEffectChanged || historyEffect == empty ? EffectFactories.rememberHistoryEffect(composer, historyViewModel, sheetVisible, 34) : historyEffect, sheetValue);
                            LayoutPolicy measurePolicy = EffectHelpers.boxMeasurePolicy(false);
                            int keyHash = NodeHelpers.currentKeyHash(composer);
                            LocalValues localValues = ComposerState.currentLocalMap(group);
                            LayoutModifier materialized = ModifierMaterializer.materialize(composer, currentModifier);
                            Function0 constructor = NodeConstructors.CONSTRUCTOR;
                            // Node creation needs an applier. Without one, invalidApplier runs and
                            // an exception is thrown before anything is emitted.
                            if (group.applier == null) {
                                NodeHelpers.invalidApplier();
                                throw ExceptionFactory.createAndThrow();
                            }
                            // The box node is created, then updated with the box measure policy,
                            // the current local map, the materialized modifier and the composite
                            // key hash.
                            NodeCreator.createNode(composer, group, constructor);
                            NodeUpdater.update(composer, measurePolicy, localValues, materialized, keyHash);
                            UserSession activeSession = (UserSession) sessionState.getValue();
                            MaisaSuggestion selectedSuggestion = null;
                            ContainerScope containerScope = ContainerScopes.INSTANCE;
                            boolean dismissChanged = ChangedFlagsExt.changedAllOf(composer, keyboard, historyViewModel, sheetVisible, composer.changedInstance(context));
                            Object dismissAction = composer.rememberedValue();
                            if (dismissChanged || dismissAction == empty) {
                                dismissAction = new DismissAction(24, context, historyViewModel, keyboard, sheetVisible);
                                composer.updateRememberedValue(dismissAction);
                            }
                            Function0 onDismiss = (Function0) dismissAction;
                            String headerTitle = ListHelpers.textOf(viewModel.headerTitle);
                            // selectedSuggestion is only non-null when a real click callback
                            // exists, so the content never shows a suggestion without a handler.
                            // The fallback branch uses a remembered no-op.
                            if (onSuggestionSelected != null) {
                                selectedSuggestion = suggestion;
                                composer.startReplaceGroup(-1947363821);
                            } else {
                                Object fallback = EffectHelpers.startGroupAndRemember(composer, -238717085);
                                onSuggestionSelected = (Function0) (fallback == empty ? ComposeDefaults.noOpAction(composer, 658) : fallback);
                            }
                            ComposerState.endGroup(group, false);
                            // All values are supplied here (defaults 0), and containerScope stands
                            // in for the modifier. 3080 is 0xc08, and its 0xc00 part is the full
                            // slot-3 mask for that modifier position.
                            createConversationContent(composer, containerScope, conversation, selectedSuggestion, viewModel, model, activeSession, headerTitle, onBack, onDismiss, onSuggestionSelected,
                                    currentOpenThread, EffectHelpers.packFlags(dirty << 3, 3080) | 0x1000000, dirty >> 24 & 0xe, 0);
                            boolean visible = ChangedFlags.isSet(sheetVisible);
                            Object enterSpec = composer.rememberedValue();
                            // Enter and exit specs are each remembered once. The sheet content
                            // lambda is shown only while sheetVisible is set, and it captures the
                            // history view model, both callbacks' targets and the session state.
                            VisibilityTransition enter = Transitions.enter((Function1) (enterSpec == empty ? SessionLocals.transitionSpec(composer, 130) : enterSpec), 1);
                            Object exitSpec = composer.rememberedValue();
                            VisibilityContainer.show(enter, Transitions.exit((Function1) (exitSpec == empty ? SessionLocals.transitionSpec(composer, 131) : exitSpec), 1), composer,
                                    ComposableLambdas.create(composer, new SheetContentLambda(7, sheetVisible, sessionState, historyViewModel, currentSuggestionClick, unreadChecker, viewModel), -1004937883), visible);
                            if (ComposeTrace.endGroupTraced(group, true)) {
                                ComposeTrace.traceEventEnd(628175212);
                            }
                            // Leaves through the shared update with restartKind 4 and skips the
                            // skip call that follows the skipped block.
                            break skipped;
                        }
                    }
                    composer.startReplaceGroup(630934342);
                    Preconditions.checkIndex(session, 0);
                    // The loading screen appears only when the view model's session is the current
                    // session object and a prompt is pending. Otherwise an empty replace group is
                    // emitted and nothing is drawn.
                    if (viewModel.session == session && pendingPrompt != null) {
                        composer.startReplaceGroup(630981927);
                        // UnreadCountAction is rebuilt when unreadCount, the view model or the
                        // session state changes, and it captures the count read before branching.
                        boolean unreadChanged = EffectHelpers.changedIntOrFlag(composer, unreadCount, ChangePairs.changedViewModelAndState(composer, viewModel, sessionState));
                        Object unreadAction = composer.rememberedValue();
                        if (unreadChanged || unreadAction == empty) {
                            unreadAction = new UnreadCountAction(unreadCount, 8, viewModel, sessionState);
                            composer.updateRememberedValue(unreadAction);
                        }
                        // dirty & 0xe keeps the modifier in slot 0. shifted & 0x380 is onBack's
                        // slot 3 (0x1c00) moved three bits down to slot 2, which matches its
                        // position in loadingScreen's argument list.
                        MaisaComposables.loadingScreen(composer, currentModifier, (Function0) unreadAction, onBack, dirty & 0xe | shifted & 0x380, 0);
                    } else {
                        composer.startReplaceGroup(631158751);
                    }
                    if (ComposerHelpers.endGroupTraced((ComposerState) composer, false)) {
                        ComposeTrace.traceEventEnd(-2121472797);
                    }
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        // restartKind 5 marks a restart from the loading or empty branch.
                        restartKind = 5;
                        break restart;
                    }
                    return;
                }
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            restartKind = 4;
        }
        // Every restart except the bare-conversation path lands here. The update carries the
        // resolved current values, the original changed and defaults words, and restartKind (4 or
        // 5).
        update = new MaisaScreenUpdate(onEvent, currentSuggestionClick, currentOwner, onBack, currentNullStateSource, currentReadStateSource, currentModifier, currentOpenThread, currentHostProvider, changed, defaults, restartKind);
        scope.block = (ComposeCallback) update;
    }

    /**
     * Draws one conversation's question row from its collected ui state. It wires send, session,
     * retry and optional refresh actions to the view model, conversation and session. A movable
     * group keyed on the conversation holds those remembered actions. Title, null-state model,
     * suggestion and suggestion callback can be defaulted through bits 0x40 to 0x200.
     */
    public static final void createConversationContent(ComposerHandle composer, LayoutModifier modifier, ARCTextAiSdkConversation conversation, MaisaSuggestion suggestion, DefaultViewState viewModel,
            ThreadsMaisaNullStateViewModel nullStateModel, UserSession session, String headerTitle, Function0 onBack,
            Function0 onDismiss, Function0 onSuggestionSelected, Function1 onOpenThread, int changed, int changed1, int defaults) {
        MaisaSuggestion currentSuggestion = suggestion;
        ThreadsMaisaNullStateViewModel currentModel = nullStateModel;
        String currentTitle = headerTitle;
        Function0 currentSuggestionSelected = onSuggestionSelected;
        composer.startRestartGroup(-461132386);
        int dirty;
        // Slot 0 holds the view model (mask 6), followed by conversation, session, modifier,
        // onBack and onDismiss in slots 1 to 5.
        if ((changed & 6) == 0) {
            dirty = ComposerHelpers.instanceBits(ChangedFlagsExt.isInstanceChanged(composer, viewModel, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlagsExt.slot1(composer, conversation);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedFlags.slot2(composer, session);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangedFlagsExt.modifierSlot3(composer, modifier);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangedFlags.slot4(composer, onBack);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ChangedFlagsExt.slot5(composer, onDismiss);
        }
        // Title, null-state model, suggestion and selection callback use default bits 0x40, 0x80,
        // 0x100 and 0x200. A defaulted parameter fills its slot's full mask, for example 1572864 =
        // 0x180000 for slot 6.
        int titleDefault = defaults & 0x40;
        int titleBits = 1572864;
        if (titleDefault == 0) {
            if ((0x180000 & changed) == 0) {
                titleBits = ChangedFlagsExt.stringSlot6(composer, headerTitle);
                dirty |= titleBits;
            }
        } else {
            dirty |= titleBits;
        }
        int modelDefault = defaults & 0x80;
        int modelBits = 12582912;
        if (modelDefault == 0) {
            if ((0xc00000 & changed) == 0) {
                modelBits = ComposerHelpers.nullableBits(ChangedFlagsExt.isNullableChanged(composer, nullStateModel, changed, 16777216) ? 1 : 0);
                dirty |= modelBits;
            }
        } else {
            dirty |= modelBits;
        }
        int suggestionDefault = defaults & 0x100;
        int suggestionBits = 100663296;
        if (suggestionDefault == 0) {
            if ((0x6000000 & changed) == 0) {
                suggestionBits = ChangedFlagsExt.slot8(composer, suggestion);
                dirty |= suggestionBits;
            }
        } else {
            dirty |= suggestionBits;
        }
        int selectionDefault = defaults & 0x200;
        // 805306368 is 0x30000000, the full slot-9 mask, used when the selection callback is
        // defaulted.
        int selectionBits = 805306368;
        if (selectionDefault == 0) {
            if ((0x30000000 & changed) == 0) {
                selectionDefault = 0;
                selectionBits = ChangedFlagsExt.slot9(composer, onSuggestionSelected);
                dirty |= selectionBits;
            }
        } else {
            dirty |= selectionBits;
        }
        int dirty1;
        // onOpenThread sits alone in slot 0 of a second flag word, because the first word's ten
        // slots are full.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ChangedFlags.slot0(composer, onOpenThread);
        } else {
            dirty1 = changed1;
        }
        boolean fallbackChanged = false;
        boolean shouldRender;
        // The test only matches when bit 0 is clear and bits 1, 4, 7 … 28 (the lowest bit of each
        // of the ten slots) are all set. Only then, and only if dirty1's low two bits equal 2,
        // does shouldRender become false. Example: 0x12492492 with dirty1 = 2 gives false.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRender = false;
            if ((dirty1 & 3) != 2) {
                shouldRender = true;
            }
        } else {
            shouldRender = true;
        }
        if (ObjectHelpers.shouldExecute(composer, dirty, shouldRender)) {
            SuggestionSelection selection = null;
            if (titleDefault != 0) {
                currentTitle = null;
            }
            if (modelDefault != 0) {
                currentModel = null;
            }
            if (suggestionDefault != 0) {
                currentSuggestion = null;
            }
            // A defaulted selection callback becomes a remembered no-op, so maisaQuestionRow
            // always receives a non-null handler here.
            if (selectionDefault != 0) {
                Object fallback = composer.rememberedValue();
                currentSuggestionSelected = (Function0) (fallback == ComposerEmpty.VALUE ? ComposeDefaults.noOpAction(composer, 657) : fallback);
            }
            if (ComposeTrace.isTraceInProgress()) {
                ComposeTrace.traceEventStart(-786666107);
            }
            // Keying the movable group on the conversation ties every action remembered below to
            // that conversation instance.
            composer.startMovableGroup(-766576458, conversation);
            CollectedState uiState = StateCollector.collectState(composer, null, null, conversation.uiStateFlow, 0, 7);
            DiagnosticsReport report = (DiagnosticsReport) uiState.getValue();
            Integer mode = Modes.ALTERNATE;
            ComposerState group;
            Function0 onRefresh;
            // A refresh action exists only when onDismiss is given. Without it, onRefresh stays
            // null and a plain flagged group is started.
            if (onDismiss == null) {
                group = ComposerHelpers.startGroupWithFlag(composer, 2006440212, false);
                onRefresh = null;
            } else {
                composer.startReplaceGroup(2006440213);
                // The view model counts as changed when its slot reads exactly 4, or when bit 3
                // (value 8) is set and changedInstance reports a different instance. The same test
                // feeds the send, session and retry keys.
                boolean refreshChanged = ObjectHelpers.changedOr(composer, session, (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel));
                Object refresh = composer.rememberedValue();
                onRefresh = (Function0) (refreshChanged || refresh == ComposerEmpty.VALUE ? ComposerHelpers.rememberSessionLambda(composer, viewModel, session, 41) : refresh);
                group = EffectHelpers.endGroupReturning(composer, false);
            }
            // Null-state title and suggestion title are null whenever their source is absent, and
            // the selection is read only when a null-state model exists.
            String nullStateTitle = currentModel != null ? ListHelpers.textOf(currentModel.title) : null;
            String suggestionTitle = currentSuggestion != null ? SuggestionTitles.resolveTitle(currentSuggestion) : null;
            if (currentModel != null) {
                selection = (SuggestionSelection) currentModel.selection.getValue();
            }
            int viewModelBits = dirty & 0xe;
            // Send and session actions share identical keys (conversation, session and the
            // view-model test) but are remembered in separate slots.
            boolean sendChanged = LifecycleHelpers.changedConversation(composer, conversation, session, viewModelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel));
            Object send = composer.rememberedValue();
            if (sendChanged || send == ComposerEmpty.VALUE) {
                send = new SendMessageAction(20, viewModel, conversation, session);
                composer.updateRememberedValue(send);
            }
            Function1 onSend = (Function1) send;
            boolean sessionActionChanged = LifecycleHelpers.changedConversation(composer, conversation, session, viewModelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel));
            Object sessionAction = composer.rememberedValue();
            if (sessionActionChanged || sessionAction == ComposerEmpty.VALUE) {
                sessionAction = new SessionAction(10, conversation, viewModel, session);
                composer.updateRememberedValue(sessionAction);
            }
            Function0 onSessionAction = (Function0) sessionAction;
            // Retry is keyed on the collected uiState object. fallbackChanged stays false, so only
            // that object or the view-model test can rebuild it.
            boolean retryChanged = ObjectHelpers.changedWith(composer, uiState, viewModelBits == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel) ? true : fallbackChanged);
            Object retry = composer.rememberedValue();
            if (retryChanged || retry == ComposerEmpty.VALUE) {
                retry = new RetryAction(25, viewModel, uiState);
                composer.updateRememberedValue(retry);
            }
            Function1 onRetry = (Function1) retry;
            int shiftedDirty = dirty << 3;
            // dirty1 << 18 & 0x380000 moves onOpenThread's slot-0 bits (0xe) up eighteen places
            // into 0x380000. dirty >> 21 & 0x380 brings slot 9 (the selection callback, bits
            // 28–30) down to slot 2 of the last word.
            MaisaComposables.maisaQuestionRow(composer, modifier, report, mode, currentTitle, nullStateTitle, suggestionTitle, onSessionAction, onBack, onDismiss, onRefresh, currentSuggestionSelected, onSend,
                    onOpenThread, onRetry, selection,
                    EffectHelpers.packFlagsWide(dirty << 9, ComposeDefaults.shiftedFlags(shiftedDirty, dirty >> 6 & 0x70 | 0x180 | 0x70000 & shiftedDirty | dirty1 << 18 & 0x380000)),
                    dirty >> 21 & 0x380, 0);
            if (ListHelpers.endTraced(group)) {
                ComposeTrace.traceEventEnd(-990508400);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block carries the values after defaults were applied, together with the
        // original changed, changed1 and defaults words.
        RecomposeScopeHandle scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ConversationContentUpdate(modifier, conversation, currentSuggestion, viewModel, currentModel, session, onBack, onDismiss, currentSuggestionSelected, onOpenThread,
                    currentTitle, changed, changed1, defaults, 4);
        }
    }

    /**
     * Handles a navigation entry. When a remembered gate reads false, or no entrypoint can be
     * parsed from the arguments, it launches an exit effect keyed on the account switcher.
     * Otherwise it builds host- and entrypoint-keyed callbacks and calls MaisaScreen with the nav
     * entry as the view model owner.
     */
    public static final void MaisaEntryPoint(ComposerHandle composer, NavEntry navEntry, AccountSwitcher accountSwitcher, Function1 onEvent, int changed) {
        composer.startRestartGroup(1604268653);
        int dirty;
        // Slots are accountSwitcher (0), navEntry (1) and onEvent (2).
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.slot0(composer, accountSwitcher) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlagsExt.slot1(composer, navEntry);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedFlags.slot2(composer, onEvent);
        }
        RecomposeScopeHandle scope;
        int restartKind;
        restart: {
            // 0x93 selects bit 0 plus the low bit of slots 0 to 2, and 146 is 0x92. The masked
            // value matches 146 only when bit 0 is clear and all three low bits are set.
            if (ObjectHelpers.shouldExecute(composer, dirty, ObjectHelpers.differs(dirty & 0x93, 146))) {
                if (ComposeTrace.isTraceInProgress()) {
                    ComposeTrace.traceEventStart(1850396572);
                }
                Object host = ComposeLambdaFactory.currentHost(composer);
                Object gate = composer.rememberedValue();
                Object empty = ComposerEmpty.VALUE;
                // The gate state is created once by newGateState. While readGate returns false,
                // only the exit effect runs and the screen is never built.
                if (!ChangePairs.readGate(composer, gate == empty ? ComposeDefaults.newGateState(composer, 100) : gate)) {
                    boolean exitChanged = ComposeDefaults.changedInGroup(composer, accountSwitcher, -1628352029);
                    Object exitEffect = composer.rememberedValue();
                    // The exit effect is keyed on accountSwitcher and rebuilt when it changes.
                    // This exit records restartKind 25.
                    EffectHelpers.launchKeyed(composer, exitChanged || exitEffect == empty ? ViewModelHelpers.rememberExitCallback(composer, accountSwitcher, 38) : exitEffect, accountSwitcher);
                    if (ComposerHelpers.endReplaceGroupTraced(composer, false)) {
                        ComposeTrace.traceEventEnd(-1954747098);
                    }
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restartKind = 25;
                        break restart;
                    }
                    return;
                }
                ComposerState group = ComposerHelpers.startGroupWithFlag(composer, -1628242475, false);
                // Arguments may lack a bundle. A null bundle passes null to fromEntrypoint, and
                // the resulting null entrypoint takes the exit path below.
                BaseBundle bundle = navEntry.arguments.getBundle();
                ChallengeRef entrypoint = ChallengeRef.fromEntrypoint(bundle != null ? bundle.getString("entrypoint") : null);
                // An unparsable or missing entrypoint launches the same kind of exit effect and
                // records restartKind 26.
                if (entrypoint == null) {
                    boolean exitChanged = ComposeDefaults.changedInGroup(composer, accountSwitcher, -1628174461);
                    Object exitEffect = composer.rememberedValue();
                    EffectHelpers.launchKeyed(composer, exitChanged || exitEffect == empty ? ViewModelHelpers.rememberExitCallback(composer, accountSwitcher, 39) : exitEffect, accountSwitcher);
                    if (ComposeTrace.endGroupTraced(group, false)) {
                        ComposeTrace.traceEventEnd(-1800608482);
                    }
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restartKind = 26;
                        break restart;
                    }
                    return;
                }
                composer.startReplaceGroup(-1628064907);
                ComposerState.endGroup(group, false);
                Object context = ListHelpers.currentContext(composer);
                // OpenThreadAction is rebuilt when the account switcher, the host or the context
                // changes, or when SessionLocals.hasFlag reports a flag in dirty.
                boolean openThreadChanged = ChangedFlagsExt.changedEach(composer, accountSwitcher, host, context) | SessionLocals.hasFlag(dirty);
                Object openThread = composer.rememberedValue();
                if (openThreadChanged || openThread == empty) {
                    openThread = new OpenThreadAction(13, context, onEvent, host, accountSwitcher);
                    composer.updateRememberedValue(openThread);
                }
                Function1 onOpenThread = (Function1) openThread;
                // The movable group is keyed on the host, so the callbacks remembered below belong
                // to that host instance.
                composer.startMovableGroup(-191035521, host);
                LayoutModifier modifier = ModifierResolver.resolve(composer, LayoutModifier.EMPTY);
                boolean hostChanged = composer.changedInstance(host);
                // The entrypoint's ordinal serves as an int key, so switching entrypoints rebuilds
                // the entrypoint event, suggestion click and null-state callbacks.
                int ordinal = entrypoint.ordinal();
                boolean entrypointChanged = EffectHelpers.changedIntOrFlag(composer, ordinal, hostChanged);
                Object entrypointEvent = composer.rememberedValue();
                if (entrypointChanged || entrypointEvent == empty) {
                    entrypointEvent = new EntrypointEventAction(27, entrypoint, host);
                    composer.updateRememberedValue(entrypointEvent);
                }
                Function1 onEntrypointEvent = (Function1) entrypointEvent;
                boolean backChanged = composer.changedInstance(accountSwitcher);
                Object back = composer.rememberedValue();
                Function0 onBack = (Function0) (backChanged || back == empty ? ComposeHelpers.rememberFlagSlot(composer, accountSwitcher, 31) : back);
                boolean closeChanged = composer.changedInstance(host);
                Object close = composer.rememberedValue();
                if (closeChanged || close == empty) {
                    close = new HostCloseAction(host, 3);
                    composer.updateRememberedValue(close);
                }
                Function0 hostProvider = (Function0) close;
                boolean suggestionChanged = ComposeHelpers.changedObjectOrInt(composer, host, ordinal);
                Object suggestionClick = composer.rememberedValue();
                if (suggestionChanged || suggestionClick == empty) {
                    suggestionClick = new EntrypointEventCallback(7, entrypoint, host);
                    composer.updateRememberedValue(suggestionClick);
                }
                ComposeCallback onSuggestionClick = (ComposeCallback) suggestionClick;
                boolean nullStateChanged = ComposeHelpers.changedObjectOrInt(composer, host, ordinal);
                Object nullState = composer.rememberedValue();
                Function0 nullStateSource = (Function0) (nullStateChanged || nullState == empty ? ViewModelHelpers.rememberEntrypointCallback(composer, entrypoint, host, 18) : nullState);
                boolean readStateChanged = composer.changedInstance(host);
                Object readState = composer.rememberedValue();
                if (readStateChanged || readState == empty) {
                    readState = new HostBackAction(host, 2);
                    composer.updateRememberedValue(readState);
                }
                // navEntry is passed as the owner. dirty & 0x70 forwards navEntry's slot-1 flags
                // into MaisaScreen's slot 1, where the owner's flags live. Defaults 0 means every
                // parameter, the modifier included, is supplied.
                MaisaScreen(composer, modifier, navEntry, onBack, hostProvider, nullStateSource, (Function0) readState, onEntrypointEvent, onOpenThread, onSuggestionClick, dirty & 0x70,
                        0);
                if (ListHelpers.endTraced(group)) {
                    ComposeTrace.traceEventEnd(409231814);
                }
            } else {
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            // A normal pass or a skipped pass records restartKind 24.
            restartKind = 24;
        }
        // The restart block captures the original changed word, the exit kind and the three
        // parameters, so a restart re-enters this function with the same inputs.
        scope.block = new EntryPointUpdate(changed, restartKind, navEntry, accountSwitcher, onEvent);
    }
}
