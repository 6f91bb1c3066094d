package com.meta.hatch.ui.chat.view;

import X.StringTable;
import X.StringFormatter;
import X.CoroutineUtils;
import X.IntConstants;
import X.AnimationSpecs;
import X.ErrorResultFactory;
import X.CollectionHelper;
import X.CachedFieldReader;
import X.ListFilters;
import X.ApiRequestFactory;
import X.CoroutineUtils2;
import X.Deserializer;
import X.StarCounter;
import X.BaseViewModel;
import X.UriParser;
import X.EventLogger;
import X.ViewModelScopes;
import X.CacheEntry;
import X.CoroutineScope2;
import X.CoroutineHelper;
import X.ActorFactory;
import X.DescriptorFactoryKt;
import X.EventTracker;
import X.ChatMessage;
import X.ClassFactory;
import X.AdLogger;
import X.ThreadMode;
import X.TextUtils2;
import X.ReasonCatalog;
import X.TextUpdater;
import X.Identity;
import X.CoroutineScopeHolder;
import X.CoroutineScopeHolder2;
import X.FlowEmpty;
import X.Dispatchers;
import X.CoroutineUtils3;
import X.CoroutineContextHolder;
import X.Continuation;
import X.CoroutineBuilders;
import X.ResultUtils;
import X.CoroutineSingletons;
import X.BooleanRef;
import X.MutableStateHolder;
import X.JsonBooleanFactory;
import X.Sender;
import X.ChannelFactory;
import X.ChannelHolder;
import X.ChannelWrapper;
import X.StateFlowFactory2;
import X.StateFlowWrapper;
import X.FlowTiming;
import X.StartPolicy;
import X.StateFlowFactory;
import X.SingleEventFlow;
import X.EventSender;
import X.Policies;
import X.LiveDataConverter;
import X.SharedFlowConverter;
import X.ChannelFlowFactory;
import X.FlowConverterFactory;
import X.FlowHolder;
import X.CombinedFlow;
import X.ResultUnwrapper;
import X.MapBuilder;
import X.FlowCombiner;
import X.EventType;
import X.ChatSource;
import X.ChatKind;
import X.AnalyticsEvent;
import X.MutableStateFlow;
import X.PendingSubmission;
import X.EmptyMap;
import X.MapUtils;
import X.CoroutineDispatcher2;
import X.Job;
import X.ChannelBuilder;
import X.DraftRecord;
import X.DraftSnapshot;
import X.AttachmentInfo;
import X.TokenCacheEntry;
import X.RetryPolicy;
import X.CoroutineRunner;
import X.FlowPair;
import X.FlowMapWithIndex;
import X.SetFactory;
import X.EmptyList2;
import X.EmptySet;
import X.MapFactory;
import X.Flow;
import X.EmptyMapConst;
import X.VolumeBuffer;
import X.VolumeMeter;
import X.TimingInfo;
import X.CacheHolder;
import X.EmptyList3;
import X.ListFactory;
import X.ReservedNames;
import X.PathCache;
import X.ConversationSource;
import X.ComposerDefaults;
import X.DictationUpdate;
import X.SendRequest;
import X.ComposerState;
import X.ComposerStateValue;
import X.ConnectionPhase;
import X.IdeaState;
import X.ConfigSource;
import X.ReplyKindMapper;
import X.ConversationInfo;
import X.ChatSession;
import X.DraftStore;
import X.SyncWriter;
import X.ToastEvent;
import X.LimitReachedEvent;
import X.NoInputEvent;
import X.SendEvent;
import X.ClearEvent;
import X.CancelEvent;
import X.StartEvent;
import X.StopEvent;
import X.ActivityStore;
import X.SpeechSession;
import X.IdeaController;
import X.DictationCloser;
import X.LazyLoader;
import X.ItemMapper;
import X.Flow2;
import X.AttachFilterContinuation;
import X.Preconditions;
import X.TerminalContinuation;
import X.ResolveContinuation;
import X.LambdaAdapter;
import X.AttachmentReader;
import X.FetchLambda;
import X.StartFetchLambda;
import X.SpeechLambda;
import X.ChatLauncher;
import X.AttachLambda;
import X.UrisLambda;
import X.ResponseCombiner;
import X.ChatFlowFunction;
import X.IdentityKey;
import X.DefaultProvider;
import X.ResetAcpTask;
import X.FlowWrapper;
import X.CollectionUtils;
import X.IntProvider;
import X.StringUtils;
import X.CharCheck;
import X.DeleteLambda;
import X.ReadinessStore;
import X.DictationCallback;
import X.ClientConfig;
import X.DictationRunner;
import X.ProjectEventBus;
import X.MapSupplier;
import X.LambdaK;
import X.FlowPipeline;
import X.RevalidateFlowLambda;
import X.ObserveLambda;
import X.SetDictationLambda;
import X.PasteLambda;
import X.DisconnectedState;
import X.InputSource;
import X.RevalidateLambda;
import X.Scheduler;
import X.DictationRecord;
import X.EntryPoint;
import X.DictationState;
import X.AudioSession;
import X.StorageHelper;
import X.RecordingSession;
import X.DictationSession;
import X.ExecutorTask;
import X.ReplyFormatter;
import X.ReplyPlain;
import X.ReplyWidget;
import X.NoopListener;
import X.Scope;
import X.StateFlowProvider;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.SystemClock;

import androidx.compose.runtime.MutableState;

import com.dalnera.hatch.IgHatchBatchDictationServices;
import com.dalnera.hatch.IgHatchVoyagerDictation;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.model.HatchWidgetPresentation;
import com.meta.hatch.model.ReplyAttribution;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.client.HatchConversationRepository;
import com.meta.hatch.ui.chat.client.ModelLockRepository;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;

import java.io.Closeable;
import java.io.File;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import redex.$StoreFenceHelper;

public final class HatchChatViewModel extends BaseViewModel {
    /**
     * Set from the start time chosen in startDictation; finishDictation compares it with the
     * current elapsed realtime to spot dictations shorter than 750 ms.
     */
    public long dictationStartTime;
    public DraftRecord draftRecord;
    public DictationState dictationState;
    /**
     * Id of the last request passed to sendRequest; clearSentState sets it back to null.
     */
    public String lastSentRequestId;
    public String lastInput;
    public PendingSubmission pendingSubmission;
    /**
     * Job launched by submit after each send, with the previous post-send job passed in;
     * clearSentState cancels it and drops the reference.
     */
    public Job postSendJob;
    public Job auxiliaryJob;
    /**
     * Cancelled at the start of every sendRequest and by both cancel methods, so a send or cancel
     * stops any dictation work tied to this job.
     */
    public Job dictationJob;
    /**
     * True from a successful startDictation until an update reports the session is no longer
     * listening, connecting or finishing, or until a cancel or a too-short finish. While false,
     * onDictationUpdate ignores updates.
     */
    public boolean isDictating;
    public boolean dictationFlag;
    /**
     * Set by finishDictation to the send flag it receives. onDictationUpdate reads it once when
     * dictation ends and then resets it, so one dictation can trigger at most one automatic
     * submit.
     */
    public boolean sendAfterDictation;
    /**
     * Only the newest paste runs: pasteFromClipboard cancels this job before it launches another.
     */
    public Job pasteJob;
    /**
     * Auto-mode flag from startDictation; after an automatic send it makes onDictationUpdate emit
     * ClearEvent even if the composer still has text or attachments.
     */
    public boolean dictationAutoMode;
    /**
     * Becomes true once any update carries non-blank text; a silent end with no text ever received
     * then yields SendEvent instead of nothing.
     */
    public boolean receivedDictatedText;
    public final HatchChatClient client;
    public final EventLogger stateHandle;
    public final String instanceId;
    public final Application application;
    public final EventTracker eventTracker;
    public final ChatSession chatSession;
    /**
     * Starts as whether the permissions collection is empty at construction, then follows the
     * debounced permissions flow. While true, submit refuses to send, and sendDictation stops
     * dictation and emits StartEvent instead of sending.
     */
    public final StateFlowProvider sendBlocked;
    public final VolumeMeter volumeMeter;
    /**
     * Composer UI state built from conversation state, connection state and sendBlocked through
     * ChatFlowFunction on the config dispatcher; composerItems and the input-hint pipeline both
     * read it.
     */
    public final StateFlowProvider composerUiState;
    public final StateFlowProvider composerItems;
    /**
     * Receives one Unit per message handed to the client in sendRequest; messageSentFlow exposes
     * it to collectors.
     */
    public final SingleEventFlow messageSentEvents;
    public final Flow2 messageSentFlow;
    public final ContentResolver contentResolver;
    /**
     * Starts false; while true, nearly every composer mutator returns early, and filterAttachments
     * skips its error events.
     */
    public final MutableStateFlow readOnlyState;
    /**
     * Attachments, previews, loading and failed uris, upload results and reply attribution.
     * Writers copy the current value and swap it in with compareAndSet, retrying if another writer
     * got there first.
     */
    public final MutableStateFlow composerInputState;
    public final StateFlowProvider composerInput;
    public final DraftStore draftStore;
    /**
     * Composer text state, restored from the saved-state handle in the constructor;
     * setComposerText, submit and the dictation paths all write through it.
     */
    public final TokenCacheEntry textFieldState;
    public final StateFlowProvider composerHasContent;
    public final StateFlowProvider threadIdState;
    public final StateFlowProvider syncEnabledState;
    public final StateFlowProvider archivedState;
    public final StateFlowProvider noiseState;
    /**
     * Maps a uri to its loading job; loadAttachment uses it to avoid starting a second load for
     * the same uri.
     */
    public final Map attachmentJobs;
    /**
     * Maps a uri string to the local File captured for it, so removeAttachment and submit can
     * delete the files they no longer need.
     */
    public final Map tempFiles;
    public final DictationSession dictationSession;
    public final Closeable dictationCloseable;
    public final HatchMediaStore mediaStore;
    public final PathCache pathCache;
    public final SpeechSession speechSession;
    public final HatchChatIdeaIcons ideaIcons;
    public final IdeaController ideaController;
    public final ActivityStore activityStore;
    public final StateFlowProvider activityState;
    public final HatchMessageActionsRepository messageActions;
    public final MutableStateFlow senderState;
    public final StateFlowProvider senderFlow;
    /**
     * A counter rather than a flag: each requestFocus raises it by one, and a StateFlow only emits
     * when its value changes.
     */
    public final MutableStateFlow focusRequestCount;
    public final StateFlowProvider focusRequestFlow;
    public final StateFlowProvider readOnlyFlow;
    public final StateFlowProvider modelLockState;
    /**
     * One-shot UI events such as toasts, StopEvent, NoInputEvent, SendEvent, ClearEvent,
     * LimitReachedEvent and CancelEvent, sent with trySend.
     */
    public final SingleEventFlow uiEvents;
    public final Flow2 uiEventFlow;
    public final ProjectEventBus dictationEvents;
    public final InputSource dictationEventFlow;
    public final StateFlowProvider isDictationActive;
    public final Flow2 dictationActiveFlow;
    /**
     * Starts at FlowHolder.EMPTY and is set to the request id on each send. pendingResponse
     * combines it with conversation state to follow the reply to that request.
     */
    public final MutableStateFlow pendingRequestId;
    public final StateFlowProvider pendingResponse;
    public final Flow2 inputHintFlow;
    /**
     * Composer text captured when dictation starts. Dictated text is appended to it, and it is put
     * back when a dictation is cancelled by the user or is too short.
     */
    public String textBeforeDictation;
    /**
     * Text of the last dictation update applied, so a repeated update with the same text does not
     * rewrite the composer.
     */
    public String lastDictatedText;
    /**
     * Set true after a successful submit and reset by clearSentState; while true, isBusy reports
     * busy.
     */
    public final MutableStateFlow justSentState;
    public final StateFlowProvider justSentFlow;
    /**
     * Ids of all messages in the conversation just before the latest send, captured in
     * sendRequest.
     */
    public Set messageIdsBeforeSend;
    public final Closeable viewModelCloseable;

    /**
     * Construction order matters: sendBlocked must exist before the combined composer flow reads
     * it, composerUiState before ItemMapper wraps it, and isDictationActive and pendingResponse
     * before the input-hint pipeline uses them. Every stateIn call is given an initial value, so
     * each StateFlow has a value before its source emits.
     */
    public HatchChatViewModel(Application application, EventLogger stateHandle, HatchChatClient client) {
        this.client = client;
        this.stateHandle = stateHandle;
        instanceId = CoroutineUtils.newId();
        this.application = application;
        ClientConfig config = client.config;
        Scope analyticsScope = config.analyticsScope();
        eventTracker = new EventTracker(analyticsScope);
        ConversationSource conversationSource = client.conversationSource;
        chatSession = new ChatSession(conversationSource);
        Flow2 permissionsFlow = DescriptorFactoryKt.mapFlow(((HatchAgentPermissionsRepository) client.permissionsRepository.getValue()).permissions, 0);
        // The permissions flow is debounced before it becomes sendBlocked, so short bursts of
        // permission changes produce a single value.
        FlowPair debouncedPermissions = FlowCombiner.debounce(AnimationSpecs.millis(275), permissionsFlow);
        CoroutineScope2 permissionsScope = ViewModelScopes.of(this);
        StartPolicy policy = Policies.DEFAULT;
        // Seeds sendBlocked from the repository's current permissions, so submit sees a real value
        // even before the debounced flow first emits.
        sendBlocked = StateFlowFactory.stateIn(CollectionHelper.box(((Collection) ((HatchAgentPermissionsRepository) client.permissionsRepository.getValue()).permissions.getValue())
                .isEmpty()), permissionsScope, debouncedPermissions, policy);
        volumeMeter = new VolumeMeter();
        StateFlowProvider conversationState = client.conversationState;
        StateFlowProvider connectionState;
        Flow2 connectionFlow = DescriptorFactoryKt.mapFlow(connectionState = client.connectionState, 1);
        // Recomputes composer state whenever the conversation, the mapped connection state or
        // sendBlocked changes, and runs that work on the config dispatcher.
        FlowMapWithIndex combinedState = CombinedFlow.combine3(new ChatFlowFunction(this, null, 0), conversationState, connectionFlow, sendBlocked);
        CoroutineScopeHolder2 dispatcher = config.dispatcher();
        Flow2 composerFlow = SharedFlowConverter.flowOn(dispatcher, combinedState);
        LazyLoader composerSource = new LazyLoader(14, this, composerFlow);
        CoroutineScope2 composerScope = ViewModelScopes.of(this);
        EmptyList3 noItems = EmptyList3.INSTANCE;
        // Placeholder composer state, with empty items, zero counters and false flags, exposed
        // until the combined flow first emits.
        StateFlowWrapper composerStateFlow = StateFlowFactory.stateIn(new ComposerState(null, null, null, null, noItems, 0, 0, 0, 0L, false, false, false, false,
                false, false, false), composerScope, composerSource, policy);
        composerUiState = composerStateFlow;
        // composerItems is derived from composerUiState and starts as an empty map.
        ItemMapper itemMapper = new ItemMapper(composerUiState, 24);
        CoroutineScope2 itemsScope = ViewModelScopes.of(this);
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        composerItems = StateFlowFactory.stateIn(emptyMap, itemsScope, itemMapper, policy);
        Integer channelMode = IntConstants.DEFAULT;
        // The same channelMode constant is used here, for uiEvents and for both shared flows.
        messageSentEvents = ChannelFlowFactory.channel(channelMode, null, -1);
        messageSentFlow = FlowConverterFactory.asFlow(messageSentEvents);
        contentResolver = application.getContentResolver();
        Boolean initialFalse = false;
        MutableStateHolder readOnly = CollectionHelper.stateFlowOf(initialFalse);
        readOnlyState = readOnly;
        EmptyList2 emptyList = EmptyList2.INSTANCE;
        EmptySet emptySet = EmptySet.INSTANCE;
        MutableStateHolder inputState = CollectionHelper.stateFlowOf(new ComposerStateValue(null, null, emptyList, emptyMap, emptyMap, emptySet, emptySet));
        composerInputState = inputState;
        composerInput = AnimationSpecs.readOnly(inputState);
        draftStore = (DraftStore) client.getService(DraftStore.class, new ClassFactory(35));
        LambdaK textSaver = new LambdaK(this, 37);
        Identity identity = Identity.INSTANCE;
        IdentityKey textRestorer = new IdentityKey(identity, 43);
        StarCounter saver = new StarCounter(textSaver, textRestorer);
        DefaultProvider defaultText = new DefaultProvider(this, 19);
        String textKey = ReasonCatalog.get(384);
        // A missing bundle, a missing "value" entry or a saver that cannot restore it each fall
        // back to defaultText, so textFieldState is never left null.
        BaseBundle bundle = (BaseBundle) stateHandle.get(textKey);
        Object savedValue;
        Object restored;
        // Restore the composer text from the saved state, or create it fresh
        if (bundle == null || (savedValue = bundle.get("value")) == null || (restored = saver.restore(savedValue)) == null) {
            restored = defaultText.invoke();
        }
        CacheEntry provider = new CacheEntry(saver, restored);
        // Registers the saver and restored value under the same key that was just read, pairing
        // this restore with later saves of the state.
        stateHandle.registry.providers.put(textKey, provider);
        textFieldState = (TokenCacheEntry) restored;
        Flow2 hasContentFlow = DescriptorFactoryKt.mapFlow(composerInput, 2);
        // True or false depending on whether composer input has content; starts false.
        composerHasContent = StateFlowFactory.stateIn(initialFalse, ViewModelScopes.of(this), hasContentFlow, policy);
        Flow2 threadIdFlow = DescriptorFactoryKt.mapFlow(conversationState, 3);
        CoroutineScope2 threadScope = ViewModelScopes.of(this);
        // The initial thread id, sync flag and archived flag are read straight from the current
        // conversation, so these three StateFlows are correct before their mapped flows emit.
        threadIdState = StateFlowFactory.stateIn(CoroutineHelper.currentConversation(conversationState).threadId, threadScope, threadIdFlow, policy);
        Flow2 syncFlow = DescriptorFactoryKt.mapFlow(conversationState, 4);
        CoroutineScope2 syncScope = ViewModelScopes.of(this);
        syncEnabledState = StateFlowFactory.stateIn(CoroutineHelper.currentConversation(conversationState).syncEnabled, syncScope, syncFlow, policy);
        Flow2 archivedFlow = DescriptorFactoryKt.mapFlow(conversationState, 5);
        CoroutineScope2 archivedScope = ViewModelScopes.of(this);
        archivedState = StateFlowFactory.stateIn(CoroutineHelper.currentConversation(conversationState).archived, archivedScope, archivedFlow, policy);
        HatchNoiseNetworkClient noiseClient = client.noiseClient;
        StateFlowProvider noiseSource = noiseClient.state;
        Flow2 noiseFlow = LiveDataConverter.transform(new IntProvider(110), noiseSource);
        FlowPair debouncedNoise = FlowCombiner.debounce(AnimationSpecs.millis(276), noiseFlow);
        CoroutineScope2 noiseScope = ViewModelScopes.of(this);
        // Noise-client state is transformed and debounced, and shows DisconnectedState until the
        // first debounced value arrives.
        noiseState = StateFlowFactory.stateIn(DisconnectedState.INSTANCE, noiseScope, debouncedNoise, policy);
        attachmentJobs = CoroutineUtils.newLinkedHashMap();
        tempFiles = CoroutineUtils.newLinkedHashMap();
        ConfigSource configSource = conversationSource.configSource;
        // Builds the dictation session field by field: the client config, config source,
        // application context, a background scope, an update StateFlow seeded with an empty
        // DictationUpdate, a shared event flow, a lazy level provider and a fresh VolumeBuffer.
        DictationSession session = new DictationSession();
        session.config = config;
        session.configSource = configSource;
        Context applicationContext = application.getApplicationContext();
        session.context = applicationContext;
        session.scope = AdLogger.newScope(new ChannelBuilder(null, 0), config.backgroundContext());
        MutableStateHolder updates = (MutableStateHolder) (session.updates = CollectionHelper.stateFlowOf(new DictationUpdate(null, "", false, false, false, false, false, false, false)));
        ChannelHolder events = (ChannelHolder) (session.events = ChannelFactory.sharedFlow(channelMode, 0, 1));
        session.levelProvider = CollectionHelper.lazy(new MapSupplier(session, 15));
        session.updatesFlow = AnimationSpecs.readOnly(updates);
        session.eventFlow = new ChannelWrapper(null, events);
        session.volumeBuffer = new VolumeBuffer();
        Flow2 storageState = StorageHelper.STATE;
        // StorageHelper is initialised with the application context before the session is
        // published to the field.
        StorageHelper.init(applicationContext);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        dictationSession = session;
        // The same DictationCloser is registered with the client as dictationCloseable and
        // unregistered from it in onCleared.
        DictationCloser sessionCloser = new DictationCloser(dictationSession, 0);
        dictationCloseable = sessionCloser;
        mediaStore = client.mediaStore;
        pathCache = (PathCache) client.getService(PathCache.class, new ClassFactory(36));
        // The speech session gets its own scope from the client's context, a lock, a state flow
        // seeded with empty defaults and empty caches. SpeechLambda is launched in that scope as
        // soon as it is built.
        SpeechSession speech = new SpeechSession();
        speech.client = client;
        CoroutineContextHolder speechScope = (CoroutineContextHolder) (speech.scope = AdLogger.newScope(new ChannelBuilder(null, 0), ClientConfig.contextOf(client)));
        speech.lock = CollectionHelper.newLock();
        ThreadMode threadMode = ThreadMode.DEFAULT;
        speech.stateFlow = AnimationSpecs.readOnly(speech.state = CollectionHelper.stateFlowOf(new ComposerDefaults(null, null, null, null, noItems, threadMode)));
        speech.itemsFlow = StateFlowFactory2.create(emptyMap);
        speech.pendingIds = CollectionHelper.newSet();
        speech.cache = CoroutineUtils.newLinkedHashMap();
        speech.results = emptyMap;
        speech.loaded = emptySet;
        SpeechLambda speechInit = new SpeechLambda(speech, null, 23);
        Dispatchers startContext = Dispatchers.DEFAULT;
        CoroutineBuilders.launch(startContext, speechInit, speechScope);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        speechSession = speech;
        Object systemService = application.getSystemService("activity");
        boolean lowRamDevice = false;
        if (systemService instanceof ActivityManager) {
            lowRamDevice = ((ActivityManager) systemService).isLowRamDevice();
        }
        HatchChatIdeaIcons icons = new HatchChatIdeaIcons();
        icons.client = client;
        icons.lock = CollectionHelper.newLock();
        icons.scope = AdLogger.newScope(new ChannelBuilder(null, 0), ClientConfig.contextOf(client));
        // The third constructor argument true gives access order, so iteration runs from least to
        // most recently used entry, which suits eviction by size.
        icons.cache = new LinkedHashMap<>(16, 0.75F, true);
        icons.pending = CoroutineUtils.newLinkedHashMap();
        // Smaller icon cache on low-RAM devices
        icons.maxCacheBytes = lowRamDevice ? 262144L : 524288L;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ideaIcons = icons;
        CoroutineScope2 ideaScope = ViewModelScopes.of(this);
        ReadinessStore readiness = client.readinessStore;
        IdeaController ideas = new IdeaController();
        ideas.config = config;
        ideas.noiseClient = noiseClient;
        ideas.readiness = readiness;
        CoroutineDispatcher2 parentContext = ideaScope.context();
        Job parentJob = (Job) parentContext.get(Job.KEY);
        // The idea controller's scope takes the view-model scope's context and Job, wraps the Job
        // in a ChannelBuilder and adds the config dispatcher.
        CoroutineContextHolder ideasScope = (CoroutineContextHolder) (ideas.scope = CoroutineUtils3.scopeOf(parentContext.plus(new ChannelBuilder(parentJob, 0)).plus(config.dispatcher())));
        boolean hasReadiness = AdLogger.isPresent(readiness);
        // Initial idea state uses mode "default" and records whether a readiness store is present.
        ideas.stateFlow = AnimationSpecs.readOnly(ideas.state = CollectionHelper.stateFlowOf(new IdeaState(null, "default", null, noItems, false, false, hasReadiness)));
        ideas.requests = ActorFactory.newStateMap();
        ideas.responses = ActorFactory.newStateMap();
        ideas.lock = CollectionHelper.newLock();
        ideas.mode = "default";
        // Starts the idea controller's initial UrisLambda work in its own scope straight after
        // construction.
        CoroutineBuilders.launch(startContext, new UrisLambda(ideas, null, 25), ideasScope);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ideaController = ideas;
        activityStore = new ActivityStore();
        activityState = activityStore.state;
        HatchMessageActionsRepository repository = new HatchMessageActionsRepository();
        repository.client = client;
        repository.activityStore = activityStore;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        messageActions = repository;
        // The sender starts as Sender.SYSTEM.
        senderState = CollectionHelper.stateFlowOf(Sender.SYSTEM);
        senderFlow = AnimationSpecs.readOnly(senderState);
        focusRequestCount = CollectionHelper.stateFlowOf(0L);
        focusRequestFlow = AnimationSpecs.readOnly(focusRequestCount);
        readOnlyFlow = AnimationSpecs.readOnly(readOnly);
        modelLockState = ModelLockRepository.forClient(client).lockState;
        // uiEvents and messageSentEvents are channels made by the same factory with different last
        // arguments.
        uiEvents = ChannelFlowFactory.channel(channelMode, null, -2);
        uiEventFlow = FlowConverterFactory.asFlow(uiEvents);
        // Dictation events go to a shared flow; onDictationUpdate emits TEXT_LANDED here when
        // dictated text stays in the composer.
        dictationEvents = ChannelFactory.sharedFlow(channelMode, 0, 1);
        dictationEventFlow = new ChannelWrapper(null, dictationEvents);
        // Whether dictation is active, mapped from the dictation session's updates; starts false.
        Flow2 activeFlow = DescriptorFactoryKt.mapFlow(dictationSession.updatesFlow, 6);
        isDictationActive = StateFlowFactory.stateIn(initialFalse, ViewModelScopes.of(this), activeFlow, policy);
        FlowWrapper dictationActive = new FlowWrapper(isDictationActive, 68);
        dictationActiveFlow = dictationActive;
        FlowEmpty noRequest = FlowHolder.EMPTY;
        // pendingRequestId starts empty and is set by sendRequest.
        pendingRequestId = new MutableStateHolder(noRequest);
        // Combines conversation state with the pending request id, drops repeated values and moves
        // the work to the config dispatcher.
        Flow2 responseFlow = SharedFlowConverter.flowOn(dispatcher, ApiRequestFactory.distinct(CombinedFlow.combine2(new ResponseCombiner(15, null), conversationState, pendingRequestId)));
        // Held as a StateFlow that starts null; the FlowTiming argument is created with zero for
        // both its values.
        StateFlowWrapper responseState = StateFlowFactory.stateIn(null, ViewModelScopes.of(this), responseFlow, new FlowTiming(0L, 0L));
        pendingResponse = responseState;
        FlowWrapper composerStateSource = new FlowWrapper(composerStateFlow, 69);
        ObserveLambda inputObserver = new ObserveLambda(this, 118);
        FlowWrapper connectionSource = new FlowWrapper(connectionState, 67);
        FlowWrapper connectionChanges = new FlowWrapper(connectionSource, 70);
        InputSource inputSource = client.inputSource;
        // The input-hint pipeline reads dictation activity, connection changes, the client's input
        // source, pending request and response, and composer state; inputHintFlow wraps it.
        FlowPipeline pipeline = new FlowPipeline(dictationActive, connectionChanges, inputSource, inputObserver, pendingRequestId, dispatcher, responseState, composerStateSource, null, 3);
        inputHintFlow = new Flow(pipeline);
        textBeforeDictation = "";
        lastDictatedText = "";
        justSentState = CollectionHelper.stateFlowOf(initialFalse);
        justSentFlow = AnimationSpecs.readOnly(justSentState);
        messageIdsBeforeSend = emptySet;
        viewModelCloseable = new DictationCloser(this, 1);
        // The view model's closeable, the idea controller, icons, speech session, dictation closer
        // and activity store are registered here; onCleared unregisters each of them by the same
        // reference.
        client.register(viewModelCloseable);
        client.register(ideaController);
        client.register(ideaIcons);
        client.register(speechSession);
        client.register(sessionCloser);
        client.register(activityStore);
        client.register(NoopListener.INSTANCE);
        // Starts the view-model-scope tasks. launchTask is called with tags 2 to 9, then 0 and 1,
        // all on the same start context.
        launchInScope(LambdaAdapter.create(this, null, 24));
        ChatLauncher.launchTask(this, startContext, ViewModelScopes.of(this), 2);
        ChatLauncher.launchTask(this, startContext, ViewModelScopes.of(this), 3);
        ChatLauncher.launchTask(this, startContext, ViewModelScopes.of(this), 4);
        ChatLauncher.launchTask(this, startContext, ViewModelScopes.of(this), 5);
        ChatLauncher.launchTask(this, startContext, ViewModelScopes.of(this), 6);
        ChatLauncher.launchTask(this, startContext, ViewModelScopes.of(this), 7);
        ChatLauncher.launchTask(this, startContext, ViewModelScopes.of(this), 8);
        ChatLauncher.launchTask(this, startContext, ViewModelScopes.of(this), 9);
        ChatLauncher.launchTask(this, startContext, ViewModelScopes.of(this), 0);
        ChatLauncher.launchTask(this, startContext, ViewModelScopes.of(this), 1);
        // Resume loading of restored attachments that have no upload result yet
        for (AttachmentInfo attachment : (List<AttachmentInfo>) ((ComposerStateValue) inputState.getValue()).attachments) {
            Map uploads = ((ComposerStateValue) composerInputState.getValue()).uploadResults;
            String uri = attachment.uri;
            if (!uploads.containsKey(uri)) {
                loadAttachment(uri);
            }
        }
    }

    /**
     * Returns the primary clip's timestamp as a Long, or null when there is no clipboard manager
     * or no clip description. Any Throwable from the clipboard call is returned as a failure
     * value, which pasteFromClipboard checks with ResultUtils.exceptionOrNull.
     */
    public static final Object clipTimestamp(ClipboardManager manager) {
        if (manager != null) {
            try {
                ClipDescription primaryClipDescription = manager.getPrimaryClipDescription();
                if (primaryClipDescription != null) {
                    return primaryClipDescription.getTimestamp();
                }
            } catch (Throwable e) {
                return CollectionHelper.failure(e);
            }
        }
        return null;
    }

    /**
     * Suspending search that maps any id (a message id, an external id or a widget id) to the id
     * of the message that contains it. It pages in older messages until it finds a match, runs out
     * of history or paging stops making progress. Returns null when nothing matches.
     */
    public static final Object findMessageId(HatchChatViewModel model, String messageId, Continuation continuation) {
        Object target = messageId;
        TerminalContinuation frame;
        int label;
        // Coroutine frame reuse: the passed continuation is used only when it is this function's
        // own frame type with the sign bit of its label set, which marks a resumption. Clearing
        // the bit restores the real label; any other continuation gets a new frame wrapping it.
        if (continuation instanceof TerminalContinuation && (frame = (TerminalContinuation) continuation).typeTag == 26 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new TerminalContinuation(model, continuation, 26, 42);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        // Label 1 means execution resumes after loadOlderMessages. Any other non-zero label is an
        // invalid resume.
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.resumeError();
            }
            ConversationInfo previous = (ConversationInfo) frame.savedConversation;
            target = frame.savedTarget;
            ResultUnwrapper.throwOnFailure(result);
            ConversationInfo current = CoroutineHelper.clientConversation(model.client);
            // After a resumed page load, the search ends if the load reported an error or the
            // cursor did not move, which would mean re-scanning the same messages.
            if (current.loadError != null || current.cursor.equals(previous.cursor)) {
                return null;
            }
        } else {
            ResultUnwrapper.throwOnFailure(result);
        }
        ConversationInfo conversation;
        ConversationInfo refreshed;
        // Search the loaded messages, paging in older ones until the id is found
        do {
            HatchChatClient client = model.client;
            conversation = CoroutineHelper.clientConversation(client);
            List messages = ListFactory.messagesOf(conversation);
            Iterator iterator = messages.iterator();
            // index tracks the position of the current message; on a match it selects that message
            // from the list, so a widget hit returns its parent message's id. For example, a
            // target equal to a widget id on the third message gives index 2 and that message's
            // id.
            int index = 0;
            while (iterator.hasNext()) {
                ChatMessage message = CoroutineHelper.nextMessage(iterator);
                matched: {
                    // A message matches on its own id, its externalId, or the id of any of its
                    // widgets; null widgets are treated as an empty list.
                    if (!ChatMessage.hasId(message, target) && !Preconditions.areEqual(message.externalId, target)) {
                        List widgets = message.widgets;
                        if (widgets == null) {
                            widgets = EmptyList2.INSTANCE;
                        }
                        noWidgetMatch: {
                            if (!(widgets instanceof Collection) || !widgets.isEmpty()) {
                                Iterator widgetIterator = widgets.iterator();
                                do {
                                    if (!widgetIterator.hasNext()) {
                                        break noWidgetMatch;
                                    }
                                } while (!Preconditions.areEqual(((HatchWidgetPresentation) widgetIterator.next()).id, target));
                                break matched;
                            }
                        }
                        index++;
                        continue;
                    }
                }
                if (index >= 0) {
                    return ((ChatMessage) messages.get(index)).id;
                }
                break;
            }
            // Stops when there is no older history or a load is already in progress.
            if (!conversation.hasMore || conversation.isLoading) {
                break;
            }
            // Target and conversation are saved into the frame before suspending, because the
            // resumed path needs the old cursor to measure progress.
            frame.savedTarget = target;
            frame.savedConversation = conversation;
            frame.label = 1;
            if (client.loadOlderMessages(frame) == suspended) {
                return suspended;
            }
            refreshed = CoroutineHelper.clientConversation(model.client);
        } while (refreshed.loadError == null && !refreshed.cursor.equals(conversation.cursor));
        return null;
    }

    /**
     * Suspending filter over picked uris. Each uri's MIME type is read on the IO dispatcher.
     * Non-images are accepted at once; for images a second read on the IO dispatcher gives a size.
     * Images with a null size or over 100 MB set a flag and are left out, others are accepted.
     * Flags are kept as 0 or 1 ints so they survive suspension in the frame.
     */
    public static final Object filterAttachments(HatchChatViewModel model, List uris, Continuation continuation) {
        AttachFilterContinuation frame;
        int label;
        // Same frame-reuse check as findMessageId: the sign bit on the label marks a resumption of
        // this frame.
        if (continuation instanceof AttachFilterContinuation && (frame = (AttachFilterContinuation) continuation).typeTag == 1 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new AttachFilterContinuation(model, continuation, 1);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        List accepted;
        int unreadable;
        int tooLarge;
        done: {
            Iterator iterator;
            Object current;
            resumeMimeType: {
                // Label 1 resumes with a MIME-type result and jumps to the classification loop;
                // label 2 resumes with a size result and classifies it here before moving to the
                // next uri.
                if (state != 0) {
                    if (state == 1) {
                        tooLarge = frame.tooLarge;
                        unreadable = frame.unreadable;
                        current = frame.current;
                        iterator = (Iterator) frame.iterator;
                        accepted = (List) frame.accepted;
                        ResultUnwrapper.throwOnFailure(result);
                        break resumeMimeType;
                    }
                    if (state != 2) {
                        throw CoroutineUtils.resumeError();
                    }
                    tooLarge = frame.tooLarge;
                    unreadable = frame.unreadable;
                    Object pending = frame.current;
                    iterator = (Iterator) frame.iterator;
                    accepted = (List) frame.accepted;
                    ResultUnwrapper.throwOnFailure(result);
                    Number size = (Number) result;
                    if (size == null) {
                        unreadable = 1;
                    } else if (size.longValue() > 104857600L) {
                        tooLarge = 1;
                    } else {
                        accepted.add(pending);
                    }
                } else {
                    ResultUnwrapper.throwOnFailure(result);
                    accepted = CoroutineUtils.newArrayList();
                    iterator = uris.iterator();
                    unreadable = 0;
                    tooLarge = 0;
                }
                // An empty input list ends here with an empty accepted list and both flags at 0.
                if (!iterator.hasNext()) {
                    break done;
                }
                current = iterator.next();
                CoroutineScopeHolder2 io = CollectionHelper.ioDispatcher(model.client);
                // Iterator, accepted list, current uri and both flags are stored in the frame
                // before each suspending read, so either resume label can rebuild the loop state.
                AttachmentReader readMimeType = new AttachmentReader(current, model, null, 3);
                frame.accepted = accepted;
                frame.iterator = iterator;
                frame.current = current;
                frame.unreadable = unreadable;
                frame.tooLarge = tooLarge;
                frame.label = 1;
                result = CoroutineBuilders.withContext(frame, io, readMimeType);
                if (result == suspended) {
                    return suspended;
                }
            }
            do {
                String mimeType = (String) result;
                // Only MIME types starting with "image/" get the size check; every other type is
                // accepted unconditionally.
                if (!mimeType.startsWith("image/")) {
                    accepted.add(current);
                } else {
                    frame.accepted = accepted;
                    frame.iterator = iterator;
                    frame.current = current;
                    frame.unreadable = unreadable;
                    frame.tooLarge = tooLarge;
                    frame.label = 2;
                    // The size read uses a new AttachmentReader for the same uri on the IO
                    // dispatcher, resuming at label 2 if it suspends.
                    Object sizeResult = CoroutineBuilders.withContext(frame, CollectionHelper.ioDispatcher(model.client), new AttachmentReader(current, model, null, 4));
                    if (sizeResult == suspended) {
                        return suspended;
                    }
                    Number size = (Number) sizeResult;
                    // Images above 100 MB are rejected
                    if (size == null) {
                        unreadable = 1;
                    } else if (size.longValue() > 104857600L) {
                        tooLarge = 1;
                    } else {
                        accepted.add(current);
                    }
                }
                if (!iterator.hasNext()) {
                    break done;
                }
                current = iterator.next();
                CoroutineScopeHolder2 io = CollectionHelper.ioDispatcher(model.client);
                AttachmentReader readMimeType = new AttachmentReader(current, model, null, 3);
                frame.accepted = accepted;
                frame.iterator = iterator;
                frame.current = current;
                frame.unreadable = unreadable;
                frame.tooLarge = tooLarge;
                frame.label = 1;
                result = CoroutineBuilders.withContext(frame, io, readMimeType);
            } while (result != suspended);
            return suspended;
        }
        // Error events are skipped in read-only mode, but the accepted list is still returned.
        if (!isReadOnly(model)) {
            EventSender events;
            Object event;
            // A too-large image takes precedence: StopEvent is sent even if another uri was
            // unreadable, and NoInputEvent only when nothing was too large.
            if (tooLarge != 0) {
                events = model.uiEvents;
                event = StopEvent.INSTANCE;
            } else {
                if (unreadable == 0) {
                    return accepted;
                }
                events = model.uiEvents;
                event = NoInputEvent.INSTANCE;
            }
            events.trySend(event);
        }
        return accepted;
    }

    /**
     * Dispatches a built request. It cancels any dictation job, records the request id so
     * pendingResponse follows the reply, snapshots the ids of existing messages, records the
     * request with the conversation source, then sends a copy stamped with the current elapsed
     * realtime and emits a message-sent event.
     */
    public static final void sendRequest(SendRequest request, HatchChatViewModel model) {
        long elapsedRealtime = SystemClock.elapsedRealtime();
        TimingInfo timing = new TimingInfo(null, elapsedRealtime);
        Job job = model.dictationJob;
        if (job != null) {
            job.cancel(null);
        }
        MutableStateFlow pending = model.pendingRequestId;
        String requestId = request.requestId;
        pending.setValue(requestId);
        HatchChatClient client = model.client;
        List messages = ConversationInfo.messagesOf(client.conversationState);
        // The id snapshot is taken before sendMessage, so messageIdsBeforeSend contains only ids
        // that existed before this send.
        AbstractCollection ids = CoroutineUtils.newArrayListFor(messages);
        Iterator iterator = messages.iterator();
        while (iterator.hasNext()) {
            ids.add(CoroutineHelper.nextMessage(iterator).id);
        }
        model.messageIdsBeforeSend = CollectionUtils.toSet(ids);
        model.lastSentRequestId = requestId;
        client.conversationSource.record(request);
        String text = request.text;
        String currentRequestId = request.requestId;
        List attachments = request.attachments;
        List files = request.files;
        ReplyAttribution attribution = request.replyAttribution;
        Map attachmentMeta = request.attachmentMeta;
        Map params = request.params;
        String threadId = request.threadId;
        boolean hidden = request.hidden;
        String clientTag = request.clientTag;
        Map extras = request.extras;
        RetryPolicy retryPolicy = request.retryPolicy;
        JsonObject payload = request.payload;
        String suggestionId = request.suggestionId;
        List mentions = request.mentions;
        boolean hasImages = request.hasImages;
        // Builds a new SendRequest from the original's fields and then sets the rest one by one;
        // the only new field is the TimingInfo created at the start of this method.
        SendRequest timed = SendRequest.create(extras, mentions, text, currentRequestId, attachments);
        timed.files = files;
        timed.replyAttribution = attribution;
        timed.attachmentMeta = attachmentMeta;
        timed.params = params;
        timed.threadId = threadId;
        timed.hidden = hidden;
        timed.clientTag = clientTag;
        timed.extras = extras;
        timed.retryPolicy = retryPolicy;
        timed.payload = payload;
        timed.suggestionId = suggestionId;
        timed.mentions = mentions;
        timed.timing = timing;
        timed.hasImages = hasImages;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The sent event is emitted after the client has been handed the message.
        client.sendMessage(timed);
        model.messageSentEvents.trySend(Unit.INSTANCE);
    }

    /**
     * Applies a dictation update while dictating and not read-only. Changed text is merged after
     * textBeforeDictation and written to the composer. When the update shows the session no longer
     * listening, connecting or finishing, dictation is marked over, and the method either
     * auto-submits or emits the UI event that matches the outcome and any error.
     */
    public static final void onDictationUpdate(DictationUpdate update, HatchChatViewModel model) {
        if (!isReadOnly(model) && model.isDictating) {
            String text = update.text;
            // sent starts at 1 and is cleared only on the branch that does not submit; the event
            // choice below reads it.
            boolean unchanged = text.equals(model.lastDictatedText);
            int sent = 1;
            if (!unchanged) {
                model.lastDictatedText = text;
                // A blank prefix is treated as absent, so whitespace-only text before dictation is
                // not kept.
                String prefix = model.textBeforeDictation;
                if (StringUtils.isBlank(prefix)) {
                    prefix = null;
                }
                String combined = "";
                boolean textBlank = StringUtils.isBlank(text);
                // Worked cases: no prefix with "hi" gives "hi"; prefix "Note" with blank text
                // gives "Note"; prefix "Note" with "hi" gives "Note hi"; prefix "Note " with "hi"
                // gives "Note hi". A separating space is added only when the prefix does not
                // already end in whitespace.
                if (prefix == null) {
                    if (!textBlank) {
                        combined = text;
                    }
                } else if (textBlank) {
                    combined = prefix;
                } else {
                    if (!CharCheck.isWhitespace(TextUtils2.lastChar(prefix))) {
                        combined = " ";
                    }
                    combined = StringFormatter.concat(prefix, combined, text);
                }
                setComposerText(model, combined);
                // Once any non-blank text arrives this stays true for the rest of the dictation,
                // even if later updates are blank.
                if (!StringUtils.isBlank(text)) {
                    model.receivedDictatedText = true;
                }
            }
            // Dictation is over only when none of listening, connecting and finishing is set;
            // until then each update only rewrites the text.
            if (!update.listening && !update.connecting && !update.finishing) {
                model.isDictating = false;
                boolean autoSend = model.sendAfterDictation;
                Integer error = update.error;
                // hasText is 1 only when there is no error and the final text is not blank.
                int hasText;
                if (error == null) {
                    boolean blank = StringUtils.isBlank(text);
                    hasText = 1;
                    if (blank) {
                        hasText = 0;
                    }
                } else {
                    hasText = 0;
                }
                if (!StringUtils.isBlank(text)) {
                    setComposerDictated(model, true);
                }
                model.sendAfterDictation = false;
                // Auto-submit needs a send request (sendAfterDictation), usable text and no
                // keepEditing. sendAfterDictation is only set true through sendDictation, which
                // already logged the send, so submit is called here with logging off.
                if (autoSend && hasText != 0 && !update.keepEditing) {
                    submit(model, null, false);
                } else {
                    sent = 0;
                    if (hasText != 0) {
                        if (update.keepEditing) {
                            model.requestFocus();
                        }
                        // When dictated text stays in the composer, focus is requested if the user
                        // keeps editing, and TEXT_LANDED is emitted in every case.
                        model.dictationEvents.tryEmit(EventType.TEXT_LANDED);
                    }
                }
                if (error == null) {
                    EventSender events;
                    Object event;
                    // SendEvent goes out for a silent end that produced no dictated text at all
                    // and sent nothing.
                    if (sent == 0 && !model.receivedDictatedText && update.silent) {
                        events = model.uiEvents;
                        event = SendEvent.INSTANCE;
                    } else {
                        // ClearEvent follows only an automatic send without keepEditing; outside
                        // auto mode it also needs the composer to be empty afterwards, with blank
                        // text and no attachments.
                        if (!autoSend || sent != 0 || update.keepEditing) {
                            return;
                        }
                        if (!model.dictationAutoMode) {
                            ComposerStateValue value = (ComposerStateValue) model.composerInputState.getValue();
                            if (!StringUtils.isBlank(model.textFieldState.currentText()) || !value.attachments.isEmpty()) {
                                return;
                            }
                        }
                        events = model.uiEvents;
                        event = ClearEvent.INSTANCE;
                    }
                    events.trySend(event);
                    return;
                }
                // On error a toast is sent. A network error picks its own message, a reached limit
                // picks another, and anything else a generic one; networkError wins when both
                // flags are set.
                boolean networkError = update.networkError;
                boolean limitReached = update.limitReached;
                boolean composerBlank = StringUtils.isBlank(model.textFieldState.currentText());
                boolean hasComposerText = !composerBlank;
                EventSender events = model.uiEvents;
                int messageRes;
                if (networkError) {
                    messageRes = 2131962370;
                } else {
                    messageRes = 2131962369;
                    if (limitReached) {
                        messageRes = 2131962405;
                    }
                }
                ToastEvent toast = new ToastEvent();
                toast.hasText = hasComposerText;
                toast.messageRes = messageRes;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                events.trySend(toast);
                // If text remains in the composer after the error, focus is requested so the user
                // can carry on editing.
                if (!composerBlank) {
                    model.requestFocus();
                }
            }
        }
    }

    /**
     * Stops recording every time, but cancels the job, clears both dictation flags and cancels the
     * session only while dictating. The composer text is left as it is, unlike
     * cancelDictationByUser.
     */
    public static final void cancelDictation(HatchChatViewModel model) {
        DictationSession session = model.dictationSession;
        session.stopRecording();
        if (model.isDictating) {
            AdLogger.cancel(model.dictationJob);
            model.isDictating = false;
            model.sendAfterDictation = false;
            // cancelLocked is called while holding the session's monitor; startDictation and
            // onCleared synchronise on the same object.
            synchronized (session) {
                DictationSession.cancelLocked(session, "cancelled");
            }
            return;
        }
    }

    /**
     * Resets the just-sent flag and last request id and cancels the post-send job, which makes
     * isBusy depend on pending messages and connection phase again.
     */
    public static final void clearSentState(HatchChatViewModel model) {
        CoroutineUtils2.reset(model.justSentState);
        model.lastSentRequestId = null;
        Job job = model.postSendJob;
        if (job != null) {
            job.cancel(null);
        }
        model.postSendJob = null;
    }

    /**
     * Removes one attachment: its captured temp file, if any, is deleted off the caller's thread,
     * and the uri is dropped from the attachment list, previews, loading and failed sets and
     * upload results together.
     */
    public static final void removeAttachment(HatchChatViewModel model, String uri) {
        File file = (File) model.tempFiles.remove(uri);
        if (file != null) {
            model.deleteFile(file);
        }
        MutableStateFlow state = model.composerInputState;
        Object expected;
        ComposerStateValue current;
        ArrayList remaining;
        Map previews;
        Set loading;
        Set failed;
        Map uploads;
        // The whole copy is rebuilt on every retry, so a concurrent writer's change is never
        // overwritten with stale values.
        do {
            expected = state.getValue();
            current = (ComposerStateValue) expected;
            List attachments = current.attachments;
            remaining = CoroutineUtils.newArrayList();
            for (Object attachment : attachments) {
                AdLogger.addIfDifferent(((AttachmentInfo) attachment).uri, uri, attachment, remaining);
            }
            previews = MapUtils.minus(uri, current.previews);
            loading = SetFactory.minus(uri, current.loadingUris);
            failed = SetFactory.minus(uri, current.failedUris);
            uploads = MapUtils.minus(uri, current.uploadResults);
        } while (!state.compareAndSet(expected, ComposerStateValue.copy(current.replyAttribution, current.replyMessageId, remaining, previews, uploads, loading, failed)));
    }

    /**
     * Persists or clears the draft in the draft store. Read-only mode leaves the store untouched.
     * Non-empty text that is not in ReservedNames is stored with the conversation's thread id and
     * the dictated flag; empty or reserved text clears the stored draft.
     */
    public static final void saveDraft(HatchChatViewModel model, String text) {
        if (!isReadOnly(model)) {
            if (text.length() != 0) {
                model.composerInputState.getValue();
                // Reserved text falls through to the clearing branch below, just as empty text
                // does.
                if (!ReservedNames.INSTANCE.contains(text)) {
                    DraftStore store = model.draftStore;
                    String threadId = CoroutineHelper.clientConversation(model.client).threadId;
                    boolean dictated = isComposerDictated(model);
                    synchronized (store.lock) {
                        DraftStore.checkState(store);
                        if (!store.closed) {
                            // When the current conversation has no thread id, the thread id of the
                            // previous draft is kept. For example, with no current thread and an
                            // earlier draft on thread T, the new draft is saved on T.
                            if (threadId == null) {
                                DraftRecord previous = store.draft;
                                if (previous != null) {
                                    threadId = previous.threadId;
                                } else {
                                    threadId = null;
                                }
                            }
                            DraftRecord draft = new DraftRecord();
                            draft.threadId = threadId;
                            draft.text = text;
                            draft.dictated = dictated;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            store.draft = draft;
                        }
                        return;
                    }
                }
            }
            // A closed store is not written on the saving path, but this clearing path sets the
            // draft to null whether the store is closed or not.
            DraftStore store = model.draftStore;
            synchronized (store.lock) {
                DraftStore.checkState(store);
                store.draft = null;
            }
            return;
        }
    }

    /**
     * Writes only when the text differs, so re-applying the same dictation text causes no extra
     * text-field update.
     */
    public static final void setComposerText(HatchChatViewModel model, String text) {
        if (!isReadOnly(model)) {
            TokenCacheEntry field = model.textFieldState;
            if (!Preconditions.areEqual(CoroutineHelper.textOf(field), text)) {
                TextUpdater.setText(field, text);
            }
        }
    }

    /**
     * The dictated flag lives in the saved-state handle under "composer_dictated", so it survives
     * process recreation along with the text.
     */
    public static final void setComposerDictated(HatchChatViewModel model, boolean dictated) {
        model.stateHandle.set("composer_dictated", dictated);
    }

    /**
     * Ends a dictation. If it has run at least 750 ms, the send choice is recorded and the session
     * is asked to finish; onDictationUpdate then reacts once the session stops. Shorter runs are
     * undone on the spot.
     */
    private final void finishDictation(Integer reason, boolean send) {
        // Example: started at 10000 ms and called at 10500 ms gives 500 ms, below 750, so the
        // short path runs.
        if (SystemClock.elapsedRealtime() - dictationStartTime >= 750L) {
            sendAfterDictation = send;
            dictationSession.finish(reason, send);
        } else {
            // Too short to transcribe: restore the previous text instead
            SetDictationLambda reset = new SetDictationLambda(15, this, send);
            setComposerText(this, textBeforeDictation);
            isDictating = false;
            sendAfterDictation = false;
            reset.invoke();
            // A send attempt that leaves nothing to send, because the text before dictation was
            // blank, emits ClearEvent.
            if (send && StringUtils.isBlank(textBeforeDictation)) {
                uiEvents.trySend(ClearEvent.INSTANCE);
                return;
            }
        }
    }

    public static boolean isReadOnly(HatchChatViewModel model) {
        return (Boolean) model.readOnlyState.getValue();
    }

    /**
     * Busy means a message was just sent, messages are pending, or the connection phase ordinal is
     * 1, 2, 3, 4 or 6. Only ordinal 0, 5 and anything from 7 up count as idle.
     */
    public static final boolean isBusy(HatchChatViewModel model) {
        boolean justSent = AdLogger.isTrue(model.justSentFlow);
        boolean busy = true;
        if (!justSent) {
            HatchChatClient client = model.client;
            if (CoroutineHelper.clientConversation(client).pendingMessages.isEmpty()) {
                int ordinal = ((ConnectionPhase) client.connectionState.getValue()).phase.ordinal();
                if (ordinal != 1 && ordinal != 2 && ordinal != 3 && ordinal != 4 && ordinal != 6) {
                    busy = false;
                }
            }
        }
        return busy;
    }

    /**
     * A missing key reads as false, so a fresh saved-state handle means text that was not
     * dictated.
     */
    public static final boolean isComposerDictated(HatchChatViewModel model) {
        Boolean dictated = (Boolean) model.stateHandle.get("composer_dictated");
        if (dictated != null) {
            return dictated;
        }
        return false;
    }

    /**
     * Sends the composer content. It refuses in read-only mode, while sending is blocked, while a
     * model lock is present, while any attachment is still loading, and when the text is blank
     * with no usable attachments. On success it sends, clears the composer and temp files, marks
     * the message as just sent and returns true.
     */
    public static final boolean submit(HatchChatViewModel model, String suggestionId, boolean logSend) {
        if (!isReadOnly(model) && !AdLogger.isTrue(model.sendBlocked) && model.modelLockState.getValue() == null) {
            MutableStateFlow state = model.composerInputState;
            ComposerStateValue value = (ComposerStateValue) state.getValue();
            TokenCacheEntry field = model.textFieldState;
            String text = CoroutineHelper.textOf(field);
            // A send attempt during any attachment load returns false without changing anything.
            if (value.loadingUris.isEmpty()) {
                List attachments = value.attachments;
                // ready collects the attachments that filterInto keeps given failedUris; it only
                // decides whether there is anything besides text to send.
                ArrayList ready = CoroutineUtils.newArrayList();
                for (Object item : attachments) {
                    AttachmentInfo attachment = (AttachmentInfo) item;
                    Set failed = value.failedUris;
                    ListFilters.filterInto(attachment.uri, item, ready, failed);
                }
                if (StringUtils.isBlank(text) && ready.isEmpty()) {
                    return false;
                }
                ArrayList localImages = CoroutineUtils.newArrayList();
                for (Object item : attachments) {
                    AttachmentInfo attachment = (AttachmentInfo) item;
                    if (value.failedUris.contains(attachment.uri)) {
                        String mimeType = attachment.mimeType;
                        String scheme = null;
                        if (CachedFieldReader.startsWith(mimeType, 0, "image/")) {
                            String uriString = attachment.uri;
                            Uri uri = null;
                            try {
                                uri = UriParser.parse(uriString);
                            } catch (SecurityException | UnsupportedOperationException e) {
                                // An unparseable uri counts as having no scheme
                            }
                            if (uri != null) {
                                scheme = uri.getScheme();
                            }
                            // A uri that fails to parse leaves scheme null, so that attachment is
                            // treated as not local and skipped.
                            if (!"content".equals(scheme) && !"file".equals(scheme)) {
                                continue;
                            }
                            localImages.add(item);
                        }
                    }
                }
                ArrayList toSend = CoroutineUtils.newArrayList();
                for (Object item : attachments) {
                    AttachmentInfo attachment = (AttachmentInfo) item;
                    if (value.failedUris.contains(attachment.uri) && !localImages.contains(attachment)) {
                        continue;
                    }
                    toSend.add(item);
                }
                Map uploads = value.uploadResults;
                boolean hasLocalImages = !localImages.isEmpty();
                ReplyAttribution attribution = value.replyAttribution;
                boolean dictated = isComposerDictated(model);
                EmptyMap emptyMap = EmptyMap.INSTANCE;
                AbstractMap metadataValues = new LinkedHashMap<>(emptyMap);
                // The metadata is a JSON object holding one boolean, whether the text was
                // dictated, wrapped under the "metadata" key.
                JsonPrimitive dictatedFlag = JsonBooleanFactory.of(dictated);
                metadataValues.put(StringTable.get(1155), dictatedFlag);
                Map metadata = AdLogger.mapWith("metadata", new JsonObject(metadataValues), emptyMap);
                // The dictated flag is read for metadata before setComposerDictated clears it
                // below, so the request carries the value from before the send.
                SendRequest request = new SendRequest(null, attribution, text, null, null, suggestionId, toSend, metadata, uploads, 112394, hasLocalImages);
                // Analytics is optional, so sends logged elsewhere, such as the automatic send
                // after dictation, are not logged twice.
                if (logSend) {
                    EventTracker tracker = model.eventTracker;
                    int fileCount = attachments.size();
                    boolean dictationUsed = isComposerDictated(model);
                    boolean isReply = CoroutineUtils.isNotNull(attribution);
                    Object threadId = model.threadIdState.getValue();
                    String requestId = request.requestId;
                    EntryPoint entryPoint = EntryPoint.CHAT;
                    ChatSource source = ChatSource.COMPOSER;
                    Map defaults = EmptyMapConst.EMPTY;
                    ChatKind kind = ChatKind.MESSAGE;
                    AnalyticsEvent event = AnalyticsEvent.MESSAGE_SENT;
                    MapBuilder extras = CoroutineHelper.mapBuilder();
                    extras.put("file_count", String.valueOf(fileCount));
                    extras.put("is_dictation_used", String.valueOf(dictationUsed));
                    extras.put("is_reply", String.valueOf(isReply));
                    extras.put("is_primary_thread", String.valueOf(true));
                    if (threadId != null) {
                        extras.put("thread_id", threadId);
                    }
                    tracker.logSend(event, kind, source, entryPoint, null, requestId, extras.build());
                }
                setComposerDictated(model, false);
                sendRequest(request, model);
                // Temp files are deleted on the calling thread and the map is cleared; the files
                // were already referenced by the request built above.
                Map files = model.tempFiles;
                Iterator iterator = ErrorResultFactory.valuesIterator(files);
                while (iterator.hasNext()) {
                    ((File) iterator.next()).delete();
                }
                files.clear();
                EmptyList2 emptyList = EmptyList2.INSTANCE;
                EmptySet emptySet = EmptySet.INSTANCE;
                // The composer is reset to a fresh empty value without compare-and-set, replacing
                // whatever state was there.
                state.setValue(new ComposerStateValue(null, null, emptyList, emptyMap, emptyMap, emptySet, emptySet));
                TextUpdater.setText(field, "");
                CachedFieldReader.setValue(model.justSentState, true);
                // The previous post-send job is passed to launchAfter and the new job replaces it
                // in postSendJob.
                model.postSendJob = ChatLauncher.launchAfter(model, AdLogger.previousJob(model.postSendJob), ViewModelScopes.of(model), 10);
                return true;
            }
        }
        return false;
    }

    /**
     * Teardown. It stops recording, saves the current text as a draft, unregisters the helpers
     * from the client, and then closes them. A dictation record still active at this point is not
     * closed: the session goes into the draft store with the thread id and pre-dictation text,
     * unless the store is already closed.
     */
    @Override
    public final void onCleared() {
        DictationSession session = dictationSession;
        session.stopRecording();
        saveDraft(this, CoroutineHelper.textOf(textFieldState));
        HatchChatClient client = this.client;
        client.unregister(viewModelCloseable);
        client.unregister(dictationCloseable);
        IdeaController ideas = ideaController;
        client.unregister(ideas);
        HatchChatIdeaIcons icons = ideaIcons;
        client.unregister(icons);
        SpeechSession speech = speechSession;
        client.unregister(speech);
        ActivityStore activities = activityStore;
        client.unregister(activities);
        composerInputState.getValue();
        boolean keepRecording;
        // The active-record check runs under the session monitor, and the record's metrics are
        // marked not pending under their own monitor.
        synchronized (session) {
            DictationRecord record = session.activeRecord;
            if (record != null && record.active) {
                RecordingSession recording = record.metrics();
                synchronized (recording) {
                    recording.pending = false;
                }
                keepRecording = true;
            } else {
                keepRecording = false;
            }
        }
        if (keepRecording) {
            // Hand the running dictation over to the draft store
            DraftStore store = draftStore;
            String threadId = CoroutineHelper.clientConversation(client).threadId;
            String text = textBeforeDictation;
            synchronized (store.lock) {
                DraftStore.checkState(store);
                // A closed draft store cannot take the session, so it is closed here instead of
                // being handed over.
                if (store.closed) {
                    session.close();
                } else {
                    DraftSnapshot snapshot = new DraftSnapshot();
                    snapshot.session = session;
                    snapshot.threadId = threadId;
                    snapshot.text = text;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    store.snapshot = snapshot;
                }
            }
        } else {
            session.close();
        }
        // The idea controller, icons, speech session and activity store are closed after
        // unregistering, and the chat session is released last.
        ideas.close();
        icons.close();
        speech.close();
        activities.close();
        chatSession.release();
    }

    /**
     * Up to 10 attachments are allowed. With 7 attached it returns 3; with 10 or more it sends
     * LimitReachedEvent and returns null.
     */
    public final Integer remainingAttachmentSlots() {
        int remaining = 10 - ((ComposerStateValue) composerInputState.getValue()).attachments.size();
        if (remaining > 0) {
            return remaining;
        }
        uiEvents.trySend(LimitReachedEvent.INSTANCE);
        return null;
    }

    /**
     * Suspends to map an id through findMessageId, then runs FetchLambda with the resolved message
     * id and returns its result. Returns null when no message matches. Label 1 resumes after the
     * search and label 2 after the fetch.
     */
    public final Object resolveMessage(String messageId, Continuation continuation) {
        ResolveContinuation frame;
        int label;
        if (continuation instanceof ResolveContinuation && (frame = (ResolveContinuation) continuation).typeTag == 51 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = ResolveContinuation.create(this, continuation, 51);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                if (state != 2) {
                    throw CoroutineUtils.resumeError();
                }
                ResultUnwrapper.throwOnFailure(result);
                return result;
            }
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            frame.label = 1;
            result = findMessageId(this, messageId, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        String id = (String) result;
        // An id that matches nothing ends the method before any fetch is started.
        if (id == null) {
            return null;
        }
        FetchLambda fetch = new FetchLambda(this, id, null, 54);
        frame.label = 2;
        Object fetched = CoroutineRunner.run(frame, fetch);
        if (fetched != suspended) {
            return fetched;
        }
        return suspended;
    }

    /**
     * User-initiated cancel: logs the cancellation, restores the text from before dictation,
     * clears both dictation flags and cancels the session under its monitor. Recording is not
     * stopped here, unlike cancelDictation.
     */
    public final void cancelDictationByUser() {
        AdLogger.cancel(dictationJob);
        eventTracker.log(AnalyticsEvent.DICTATION_CANCELLED, MapFactory.singleton("is_primary_thread", "true"));
        DictationSession session = dictationSession;
        setComposerText(this, textBeforeDictation);
        isDictating = false;
        sendAfterDictation = false;
        synchronized (session) {
            DictationSession.cancelLocked(session, "cancelled");
        }
    }

    public final void requestFocus() {
        if (!isReadOnly(this)) {
            MutableStateFlow counter = focusRequestCount;
            // Increments the counter so each request is a distinct value and collectors see it,
            // even when it repeats.
            counter.setValue(CoroutineUtils.longValue(counter.getValue()) + 1L);
        }
    }

    public final void notifyCancel() {
        uiEvents.trySend(CancelEvent.INSTANCE);
    }

    /**
     * Acts only while dictating and before a send is already pending, so a second call during the
     * same dictation does nothing. It logs the send with dictation marked as used, then finishes
     * with send on, or stops and emits StartEvent when sending is blocked.
     */
    public final void sendDictation() {
        if (isDictating && !sendAfterDictation) {
            ComposerStateValue value = (ComposerStateValue) composerInputState.getValue();
            EventTracker tracker = eventTracker;
            int fileCount = value.attachments.size();
            boolean isReply = value.replyAttribution != null;
            Object threadId = threadIdState.getValue();
            Map defaults = EmptyMapConst.EMPTY;
            AnalyticsEvent event = AnalyticsEvent.MESSAGE_SENT;
            MapBuilder extras = CoroutineHelper.mapBuilder();
            extras.put("file_count", String.valueOf(fileCount));
            String trueValue = String.valueOf(true);
            extras.put("is_dictation_used", trueValue);
            extras.put("is_reply", String.valueOf(isReply));
            extras.put("is_primary_thread", trueValue);
            if (threadId != null) {
                extras.put("thread_id", threadId);
            }
            tracker.log(event, extras.build());
            // finishDictation with send true sets sendAfterDictation, which onDictationUpdate
            // later turns into an unlogged submit.
            if (!AdLogger.isTrue(sendBlocked)) {
                finishDictation(IntConstants.DEFAULT, true);
                return;
            }
            // When sending is blocked, dictation stops without a send and StartEvent is emitted,
            // though the send was already logged above.
            stopDictation(IntConstants.DEFAULT);
            uiEvents.trySend(StartEvent.INSTANCE);
        }
    }

    /**
     * In read-only mode the captured file is deleted right away. Otherwise it is recorded against
     * its uri string so removeAttachment or submit can delete it later, and the uri is added like
     * any picked attachment.
     */
    public final void addCapturedFile(Uri uri, File file) {
        if (isReadOnly(this)) {
            deleteFile(file);
            return;
        }
        tempFiles.put(uri.toString(), file);
        addUris(Collections.singletonList(uri));
    }

    /**
     * Cancels any earlier paste and reads the clip timestamp. Unless that read failed, it launches
     * AttachLambda with a PasteLambda callback holding the timestamp, a shared BooleanRef and the
     * manager. A missing clipboard manager still launches, with a null timestamp.
     */
    public final void pasteFromClipboard(HatchAttachmentFile file) {
        Object systemService = application.getSystemService("clipboard");
        ClipboardManager manager;
        if (systemService instanceof ClipboardManager) {
            manager = (ClipboardManager) systemService;
        } else {
            manager = null;
        }
        Job job = pasteJob;
        if (job != null) {
            job.cancel(null);
        }
        Object timestamp = clipTimestamp(manager);
        if (ResultUtils.exceptionOrNull(timestamp) == null) {
            BooleanRef handled = new BooleanRef(0);
            PasteLambda onPaste = new PasteLambda(25, timestamp, handled, this, manager);
            CoroutineScope2 scope = ViewModelScopes.of(this);
            pasteJob = CollectionHelper.launch(new AttachLambda(file, onPaste, this, null, 22), scope);
        }
    }

    /**
     * Sets or clears, when message is null, the message being replied to. The reply id comes from
     * ReplyFormatter. Widget messages get a ReplyWidget built from their first widget's id, other
     * messages a ReplyPlain keyed by externalId or else id. Focus is requested only when a target
     * is set.
     */
    public final void setReplyTarget(ChatMessage message) {
        if (!isReadOnly(this)) {
            if (message != null) {
                eventTracker.logEvent(AnalyticsEvent.REPLY_SELECTED, EmptyMapConst.EMPTY);
            }
            String replyId;
            if (message != null) {
                replyId = ReplyFormatter.format(message);
            } else {
                replyId = null;
            }
            MutableStateFlow state = composerInputState;
            Object expected;
            ComposerStateValue current;
            ReplyAttribution attribution;
            List attachments;
            Map previews;
            Set loading;
            Set failed;
            do {
                expected = state.getValue();
                current = (ComposerStateValue) expected;
                attribution = null;
                if (message != null) {
                    // A widget message with no widgets, or whose first widget has no id, still
                    // stores replyId but leaves attribution null.
                    if (message.isWidget) {
                        List widgets = message.widgets;
                        if (widgets != null) {
                            HatchWidgetPresentation presentation = (HatchWidgetPresentation) CollectionUtils.firstOrNull(widgets);
                            if (presentation != null) {
                                String widgetId = presentation.id;
                                if (widgetId != null) {
                                    String kind = ReplyKindMapper.map(message.author);
                                    attribution = new ReplyWidget(widgetId, kind, replyId, null);
                                }
                            }
                        }
                    } else {
                        String targetId = message.externalId;
                        if (targetId == null) {
                            targetId = message.id;
                        }
                        String kind = ReplyKindMapper.map(message.author);
                        attribution = new ReplyPlain(targetId, kind, replyId);
                    }
                }
                attachments = current.attachments;
                previews = current.previews;
                loading = current.loadingUris;
                failed = current.failedUris;
            } while (!state.compareAndSet(expected, ComposerStateValue.copy(attribution, replyId, attachments, previews, current.uploadResults, loading, failed)));
            if (message != null) {
                requestFocus();
            }
        }
    }

    /**
     * Stores the given attribution and reply id with a compare-and-set loop that keeps every other
     * field, then always requests focus.
     */
    public final void setReplyAttribution(ReplyAttribution attribution, String replyId) {
        if (!isReadOnly(this)) {
            MutableStateFlow state = composerInputState;
            Object expected;
            ComposerStateValue current;
            List attachments;
            Map previews;
            Set loading;
            Set failed;
            do {
                expected = state.getValue();
                current = (ComposerStateValue) expected;
                attachments = current.attachments;
                previews = current.previews;
                loading = current.loadingUris;
                failed = current.failedUris;
            } while (!state.compareAndSet(expected, ComposerStateValue.copy(attribution, replyId, attachments, previews, current.uploadResults, loading, failed)));
            requestFocus();
        }
    }

    /**
     * Replaces the composer text with a suggestion and marks it as not dictated, unless read-only.
     * The callback and focus request run in every case.
     */
    public final void applySuggestion(DictationCallback callback, String text) {
        if (!isReadOnly(this)) {
            setComposerDictated(this, false);
            setComposerText(this, text);
        }
        callback.run();
        requestFocus();
    }

    /**
     * Deletion is dispatched to the IO dispatcher through DeleteLambda, so callers on the main
     * thread do not block on file I/O.
     */
    public final void deleteFile(File file) {
        CoroutineScopeHolder2 io = CollectionHelper.ioDispatcher(client);
        Dispatchers context = Dispatchers.DEFAULT;
        io.dispatch(new DeleteLambda(this, file), context);
    }

    /**
     * Starts loading one attached uri. It returns early when read-only, when a job already exists
     * for the uri, or when the uri is not among the attachments. Otherwise it marks the uri as
     * loading and not failed, then launches StartFetchLambda and records its job.
     */
    public final void loadAttachment(String uri) {
        if (!isReadOnly(this)) {
            Map jobs = attachmentJobs;
            if (!jobs.containsKey(uri)) {
                MutableStateFlow state = composerInputState;
                ComposerStateValue value = (ComposerStateValue) state.getValue();
                Iterator iterator = value.attachments.iterator();
                Object attachment;
                do {
                    if (!iterator.hasNext()) {
                        return;
                    }
                    attachment = iterator.next();
                } while (!uri.equals(((AttachmentInfo) attachment).uri));
                if (attachment == null) {
                    return;
                }
                Object expected;
                ComposerStateValue current;
                LinkedHashSet loading;
                Set failed;
                List attachments;
                ReplyAttribution attribution;
                Map previews;
                Map uploads;
                // Adding to loading and removing from failed in one compare-and-set lets a failed
                // attachment be retried by calling this again.
                do {
                    expected = state.getValue();
                    current = (ComposerStateValue) expected;
                    loading = SetFactory.plus(uri, current.loadingUris);
                    failed = SetFactory.minus(uri, current.failedUris);
                    attachments = current.attachments;
                    attribution = current.replyAttribution;
                    previews = current.previews;
                    uploads = current.uploadResults;
                } while (!state.compareAndSet(expected, ComposerStateValue.copy(attribution, current.replyMessageId, attachments, previews, uploads, loading, failed)));
                CoroutineScope2 scope = ViewModelScopes.of(this);
                // The job gets the attachment, this view model, the composer snapshot taken before
                // the loading mark and the uri.
                jobs.put(uri, CollectionHelper.launch(new StartFetchLambda(attachment, this, value, uri, null, 28), scope));
                return;
            }
        }
    }

    /**
     * addUris and launchInScope both go through UrisLambda.launchWith in the view-model scope,
     * with different tags.
     */
    public final void addUris(List uris) {
        UrisLambda.launchWith(uris, this, ViewModelScopes.of(this), 38);
    }

    public final void launchInScope(Function1 block) {
        CoroutineScope2 scope = ViewModelScopes.of(this);
        UrisLambda.launchWith(block, this, scope, 39);
    }

    /**
     * Syncs the current thread through the conversation repository, under its lock and only while
     * it is not released. A partial sync only marks the thread seen. A full sync revalidates the
     * cache, then calls SyncWriter.sync with the thread, repository scope, sync flag and a pending
     * flag.
     */
    public final void syncConversation(boolean full) {
        HatchChatClient client = this.client;
        long focusCount = CoroutineUtils.longValue(focusRequestCount.getValue());
        // The long is turned into a sign of -1, 0 or 1, so any positive focus count counts as
        // having focus requests.
        boolean hasFocusRequests = CoroutineUtils.isPositive(focusCount < 0L ? -1 : focusCount == 0L ? 0 : 1);
        boolean busy = isBusy(this);
        HatchConversationRepository repository = client.conversationRepository;
        synchronized (repository.lock) {
            if (!repository.released) {
                StateFlowProvider conversation = repository.conversation;
                String threadId = CoroutineHelper.currentConversation(conversation).threadId;
                SyncWriter writer = repository.syncWriter;
                if (!full) {
                    if (writer != null) {
                        writer.markSeen(threadId);
                    }
                } else if (writer != null) {
                    CoroutineScopeHolder scope = repository.scope;
                    boolean syncEnabled = CoroutineHelper.currentConversation(conversation).syncEnabled;
                    boolean pending;
                    // pending is true when the view model is busy, the repository has a pending
                    // sync, or it holds pending messages.
                    if (!busy && !repository.hasPendingSync) {
                        boolean empty = repository.pendingMessages.isEmpty();
                        pending = false;
                        if (!empty) {
                            pending = true;
                        }
                    } else {
                        pending = true;
                    }
                    String currentThreadId = CoroutineHelper.clientConversation(writer.client).threadId;
                    CacheHolder cache = writer.cache;
                    // With focus requests the cache refreshes for both thread ids. Without them, a
                    // new token is issued only when the repository's thread matches the writer
                    // client's thread and the check lambda returns true.
                    if (hasFocusRequests) {
                        cache.refresh(threadId, currentThreadId, new RevalidateFlowLambda(writer, 144));
                    } else {
                        RevalidateFlowLambda check = new RevalidateFlowLambda(writer, 145);
                        synchronized (cache) {
                            if (threadId != null && threadId.equals(currentThreadId) && CoroutineUtils.booleanValue(check.invoke())) {
                                cache.token = CoroutineUtils.newId();
                            }
                        }
                    }
                    SyncWriter.sync(writer, threadId, scope, syncEnabled, pending);
                }
            }
        }
    }

    /**
     * Stops recording every time. It returns true and finishes dictation without sending only when
     * dictating and the session is not already finishing, so a second stop during finishing
     * returns false.
     */
    public final boolean stopDictation(Integer reason) {
        DictationSession session = dictationSession;
        session.stopRecording();
        if (isDictating && !((DictationUpdate) session.updatesFlow.getValue()).finishing) {
            finishDictation(reason, false);
            return true;
        }
        return false;
    }

    /**
     * Starts dictation when not read-only and not already dictating. Existing composer text is
     * allowed only with the streaming-dictation setting on. It resets the per-dictation fields,
     * then under the session monitor picks a streaming engine, a batch service or no engine.
     * Returns true with dictationStartTime set only when an engine started.
     */
    public final boolean startDictation(boolean autoMode) {
        if (!isReadOnly(this)) {
            if (isDictating) {
                return false;
            }
            String text = CoroutineHelper.textOf(textFieldState);
            // With streaming dictation off, a composer that already has text blocks the start and
            // only recording is stopped; with it on, the current text becomes the prefix.
            if (StringUtils.isBlank(text) || client.config.settings().streamingDictation) {
                textBeforeDictation = text;
                lastDictatedText = "";
                receivedDictatedText = false;
                sendAfterDictation = false;
                isDictating = true;
                dictationAutoMode = autoMode;
                DictationSession session = dictationSession;
                // Blank text counts as length 0; it is written to the volume buffer's length state
                // after the reset.
                int textLength = !StringUtils.isBlank(text) ? text.length() : 0;
                notStarted: {
                    Number startTime;
                    started: {
                        synchronized (session) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            // A closed session or an already active record skips every start step
                            // and goes to the not-started path.
                            if (!session.closed && session.activeRecord == null) {
                                ClientConfig config = session.config;
                                IgHatchVoyagerDictation dictation = config.voyagerDictation();
                                Job job = session.job;
                                if (job != null) {
                                    job.cancel(null);
                                }
                                session.job = null;
                                DictationRecord pending = session.pendingRecord;
                                session.pendingRecord = null;
                                DictationRecord reusable;
                                // A pending record is only reused for streaming dictation
                                reuse: {
                                    // A pending record with a positive start time is reused only
                                    // when a streaming engine exists. In every other case its
                                    // buffered audio is cleared and its audio session released
                                    // before a fresh record is built.
                                    if (pending != null && pending.startTime > 0L) {
                                        reusable = pending;
                                        if (dictation != null) {
                                            break reuse;
                                        }
                                    }
                                    reusable = null;
                                    if (pending != null) {
                                        pending.bufferedAudio.clear();
                                        AudioSession audio = pending.audioSession;
                                        if (audio != null) {
                                            Executor executor = AudioSession.EXECUTOR;
                                            audio.release(null);
                                        }
                                    }
                                }
                                MutableStateFlow updates;
                                DictationUpdate update;
                                // Without record permission no engine starts; the reusable
                                // record's audio is released and a blank update is published.
                                if (session.hasRecordPermission()) {
                                    long start;
                                    if (reusable != null) {
                                        start = reusable.startTime;
                                    } else {
                                        start = elapsedRealtime;
                                    }
                                    VolumeBuffer buffer = session.volumeBuffer;
                                    MutableState visible;
                                    Deserializer length;
                                    // The buffer is reset under its own lock: 200 levels zeroed,
                                    // count and total cleared, start time set, visibility off and
                                    // length 0. Visibility then goes back on and the text length
                                    // is written outside the lock.
                                    synchronized (buffer) {
                                        Arrays.fill(buffer.levels, 0, 200, 0.0F);
                                        buffer.count = 0;
                                        buffer.total = 0L;
                                        buffer.startTime = start;
                                        visible = buffer.visibleState;
                                        CoroutineUtils.setState(visible, false);
                                        length = buffer.lengthState;
                                        length.setValue(0);
                                    }
                                    CoroutineUtils.setState(visible, true);
                                    length.setValue(textLength);
                                    // Streaming path: a record with mode STREAMING is bound to the
                                    // engine and a runner is launched in the session scope. Audio
                                    // buffered before the start is sent in order and the buffer
                                    // cleared before live capture begins.
                                    if (dictation != null) {
                                        DictationRecord record = DictationSession.createRecord(reusable, session, "voyager", autoMode);
                                        record.mode = IntConstants.STREAMING;
                                        DictationSession.bindVoyager(dictation, record, session);
                                        CoroutineScopeHolder scope = session.scope;
                                        record.voyagerJob = CoroutineBuilders.launchJob(CachedFieldReader.backgroundContext(), new DictationRunner(record, dictation, session, null, 49), scope);
                                        AbstractCollection buffered = record.bufferedAudio;
                                        for (byte[] chunk : (AbstractCollection<byte[]>) buffered) {
                                            DictationSession.sendAudio(record, session, chunk);
                                        }
                                        buffered.clear();
                                        // Capture starts only if this record is still the
                                        // session's active record after the launches above.
                                        if (session.activeRecord == record) {
                                            AudioSession audio = record.audioSession;
                                            if (audio == null) {
                                                audio = DictationSession.createAudioSession(record, session);
                                            }
                                            record.audioSession = audio;
                                            long startedAt = record.startTime;
                                            // The record's own start time is used when positive,
                                            // otherwise the current elapsed realtime; the same
                                            // value goes into the recording metrics under their
                                            // lock.
                                            if (startedAt <= 0L) {
                                                startedAt = SystemClock.elapsedRealtime();
                                            }
                                            record.startedAt = startedAt;
                                            RecordingSession recording = record.metrics();
                                            synchronized (recording) {
                                                recording.startTime = startedAt;
                                            }
                                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                            ResetAcpTask startAudio = new ResetAcpTask(audio, elapsedRealtimeNanos, 29);
                                            // Audio starts on AudioSession's executor with a
                                            // nanosecond timestamp. Pending data is flushed if the
                                            // record is already ready, and a timeout is scheduled
                                            // in every case.
                                            AudioSession.EXECUTOR.execute(new ExecutorTask(startAudio));
                                            if (record.ready) {
                                                DictationSession.flushPending(record, session);
                                            }
                                            DictationSession.scheduleTimeout(record, session);
                                        }
                                        // The start time returned for streaming is the reused
                                        // record's start time when a record was reused, so
                                        // finishDictation measures from the earlier start.
                                        startTime = start;
                                        break started;
                                    }
                                    // Without a streaming engine, batch dictation services are
                                    // used if present, with a job launched on Scheduler.CONTEXT
                                    // and the current time as the start.
                                    IgHatchBatchDictationServices services = config.batchDictationServices();
                                    if (services != null) {
                                        DictationRecord record = DictationSession.createRecord(null, session, "batch", autoMode);
                                        record.batchServices = services;
                                        CoroutineScopeHolder scope = session.scope;
                                        record.batchJob = CoroutineBuilders.launchJob(Scheduler.CONTEXT, new RevalidateLambda(record, session, null, 35), scope);
                                        startTime = elapsedRealtime;
                                        break started;
                                    }
                                    // With neither engine available, a blank update is published
                                    // and the not-started path follows.
                                    updates = session.updates;
                                    Integer reason = IntConstants.DEFAULT;
                                    update = new DictationUpdate(reason, "", false, false, false, false, false, false, false);
                                } else {
                                    if (reusable != null) {
                                        reusable.bufferedAudio.clear();
                                        AudioSession audio = reusable.audioSession;
                                        if (audio != null) {
                                            Executor executor = AudioSession.EXECUTOR;
                                            audio.release(null);
                                        }
                                    }
                                    updates = session.updates;
                                    Integer reason = IntConstants.DEFAULT;
                                    update = new DictationUpdate(reason, "", false, false, false, false, false, false, false);
                                }
                                updates.setValue(update);
                            }
                            break notStarted;
                        }
                    }
                    // Only the started paths reach here, so dictationStartTime is never updated by
                    // a failed start.
                    dictationStartTime = startTime.longValue();
                    return true;
                }
                // On a failed start the session's current update goes through onDictationUpdate;
                // since isDictating was just set, an update showing no active listening ends the
                // dictation and emits the matching event.
                onDictationUpdate((DictationUpdate) session.updatesFlow.getValue(), this);
                return false;
            }
        }
        // Read-only or blocked starts still stop any recording in progress, but an ongoing
        // dictation returns false before reaching here.
        dictationSession.stopRecording();
        return false;
    }
}
