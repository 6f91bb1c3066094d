/*
 * Builds the MusicSearchViewModel for an activity and session by assembling a
 * ClipsCreationRepository by hand. createViewModel gets the application context, a picker config
 * from a second factory, storage, and the session stores. It then fills the repository's fields
 * and builds one use case per area: undo/redo, virtual video, sticker audio, redo, video segments,
 * adjustments, trim, effects, stickers, store, pending count, music state and audio segments. The
 * use cases share the view model's scope, the session, one edit state tracker and the sub-stores
 * of one session store, and several read repository fields or other use cases, so the build order
 * matters.
 */
package app.ui;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.store.ClipsAudioStore;
import com.dalnera.creation.capture.quickcapture.sundial.store.ClipsVideoStore;
import com.dalnera.creation.capture.quickcapture.sundial.store.ClipsVirtualVideoStore;
import com.dalnera.creation.capture.quickcapture.sundial.store.video.MainTrackVideoStore;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.usecases.stickeraudio.ClipsStickerAudioUseCase;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.usecases.undoredo.ClipsUndoRedoUseCase;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.usecases.videosegments.ClipsVideoSegmentsUseCase;

import java.util.concurrent.atomic.AtomicBoolean;

import redex.$StoreFenceHelper;

public final class ClipsCreationViewModelProvider extends ModelFactoryBase {
    /**
     * Both are set once in the constructor and are read only by createViewModel.
     */
    public final FragmentActivity activity;
    public final UserSession session;

    /**
     * Checks the session and activity, then stores them; no view model work happens until one is
     * requested.
     */
    public ClipsCreationViewModelProvider(final FragmentActivity activity, final UserSession session) {
        Preconditions.requireNonNull(session);
        Preconditions.requireNonNullValue(activity);
        super();
        this.session = session;
        this.activity = activity;
    }

    /**
     * Entry point: wraps a new factory in a ViewModelFetcher owned by the activity and requests
     * MusicSearchViewModel.class; the cast relies on the fetcher returning an instance of the
     * class it was asked for.
     */
    public static MusicSearchViewModel create(final FragmentActivity activity, final UserSession session) {
        ClipsCreationViewModelProvider factory = new ClipsCreationViewModelProvider(activity, session);
        return (MusicSearchViewModel) new ViewModelFetcher(factory, activity).get(MusicSearchViewModel.class);
    }

    /**
     * Each call builds a new view model, repository, use cases, callbacks and state holders; the
     * picker config, storage factory, session stores, feature flags and audio config are obtained
     * from providers instead of being constructed here.
     */
    @Override
    public final BaseViewModel createViewModel() {
        FragmentActivity activity = this.activity;
        Context applicationContext = activity.getApplicationContext();
        // A null application context is rejected with the exception built by ComposerUtils before
        // any state is created.
        if (applicationContext == null) {
            throw ComposerUtils.newIllegalArgumentException("Required value was null.");
        }

        UserSession session = this.session;
        Preconditions.checkIndex(session, 1);
        // The picker config comes through its own factory and fetcher with the same activity as
        // owner, not from inline construction.
        DurationViewModelFactory pickerConfigFactory = new DurationViewModelFactory(applicationContext, session);
        PickerConfig pickerConfig = (PickerConfig) new ViewModelFetcher(
                pickerConfigFactory, activity).get(PickerConfig.class);
        // The reminder status is later stored on the repository and also passed to launchDefault
        // when the action session is built.
        StorageFactory storageFactory = StorageFactoryProvider.getInstance(applicationContext, session);
        ReminderStatus reminderStatus = Dispatchers2.INSTANCE.get(179582995, 3);

        // The application is checked with the same message as the context; it is the one passed to
        // the view model and the repository.
        Application application = activity.getApplication();
        if (application == null) {
            throw ComposerUtils.newIllegalArgumentException("Required value was null.");
        }

        // Fetched again and checked before looking up the session stores for this application and
        // session; every sub-store used below comes from these stores.
        Application storesApplication = activity.getApplication();
        Preconditions.checkNotNull(storesApplication);
        SundialSessionStores sessionStores = SundialSessionStores.getInstance(storesApplication, session);
        CanvasDrawUtils2.requireNonNullsAt(3, pickerConfig, storageFactory, sessionStores);

        // The view model receives its session now, but its repository is attached only at the end,
        // after every use case and flow is wired.
        MusicSearchViewModel viewModel = new MusicSearchViewModel(application);
        viewModel.userSession = session;

        PickerConfigBridge pickerConfigBridge = new PickerConfigBridge(pickerConfig);
        // This scope comes from the new view model and is passed to the repository, several use
        // cases, the collector launch and the shared flows built below.
        LazyFactoryScope scope = ScopeProvider.get(viewModel);
        ClipsCreationRepository repository = new ClipsCreationRepository(scope, "IG_AI_FONTS");

        repository.application = application;
        repository.session = session;
        repository.reminderStatus = reminderStatus;
        repository.pickerConfigBridge = pickerConfigBridge;
        repository.mediaStorage = storageFactory;
        repository.sessionStores = sessionStores;
        repository.scope = scope;
        repository.integerBox = new IntegerBox();
        repository.observableHolder = new ObservableHolder();
        repository.lazyVideoTrack = LazyFactory.create(new ArgProvider(repository, 15));
        // Shared seeds: false for both loading flag pairs, and 0 for the two pending counters and
        // the sticker audio state.
        Boolean initialFlag = false;
        Integer initialCount = 0;
        repository.pendingCount = BundleUtils2.newStateFlow(initialCount);
        // The action session is built from the context that launchDefault returns for
        // reminderStatus; it is kept on the repository and later handed to the audio segments use
        // case.
        ScopeContext scopeContext = scope.getCoroutineContext();
        ActionSession actionSession = CoroutineContextCombiner.create(scopeContext.launchDefault(reminderStatus));

        repository.actionSession = actionSession;
        // Each line keeps a state flow starting at false in one field and the holder built around
        // that same flow in the other, so the two fields wrap one underlying flow.
        repository.isLoadingA = BundleUtils2.newCoroutineHolder(repository.isLoadingB = BundleUtils2.newStateFlow(initialFlag));
        repository.isLoadingC = BundleUtils2.newCoroutineHolder(repository.isLoadingD = BundleUtils2.newStateFlow(initialFlag));

        repository.fixedHolder = new FixedStateHolder();
        // One tracker instance is held by the repository and by the undo/redo, redo, video
        // segments, trim and stickers use cases.
        EditStateTracker editStateTracker = new EditStateTracker(0);
        repository.editStateTracker = editStateTracker;

        repository.lazyA = LazyFactory.create(new SearchAction(repository, 49));
        repository.lazyB = LazyFactory.create(new SearchAction(repository, 50));
        repository.lazyC = LazyFactory.create(new LazyArgProvider(repository, 16));
        repository.featureFlags = FeatureFlagsProvider.INSTANCE.get(session);
        repository.mode = DraftQuery.CLIPS;
        // A second counter starting at 0, separate from pendingCount; this is the one the pending
        // count use case receives.
        repository.pendingCount2 = BundleUtils2.newStateFlow(initialCount);
        // Chained assignment: stateA and stateB refer to a single wrapper, while stateC gets its
        // own; all three start from null.
        repository.stateA = repository.stateB = ImmutableWrapper.create(null);
        repository.eventMapper = new EventMapper(1424);
        repository.stateC = ImmutableWrapper.create(null);
        repository.defaultKey = IntConstants.DEFAULT_KEY;

        Integer defaultValue = IntConstants.DEFAULT_VALUE;
        // cacheA and cacheB are the same cache object; redo, cacheC and cacheD each get a separate
        // cache built from the same arguments.
        repository.cacheA = repository.cacheB = CacheBuilder.create(defaultValue, 0, 0);

        repository.inProgress = new AtomicBoolean(false);
        // A new session key is generated, stored on the repository and used to pick the session
        // store; the video, audio, mapper, virtual video, session manager, model and adjustments
        // objects below all come from that one store.
        SundialSessionStore sessionStore = sessionStores.getStore(repository.sessionKey = ComposerUtils.newSessionKey());
        repository.sessionStore = sessionStore;
        ClipsVideoStore videoStore = sessionStore.videoStore;
        repository.videoStore = videoStore;
        MainTrackVideoStore mainTrack = videoStore.mainTrack;

        // Kept in a local because it is combined again later, with the segments flow and sticker
        // audio state, to drive the trim state flags.
        StateStream flowA = mainTrack.flowA;
        repository.flowA = flowA;
        repository.flowB = videoStore.flowB;
        repository.flowC = mainTrack.flowC;

        ClipsAudioStore audioStore = sessionStore.audioStore;
        repository.audioStore = audioStore;

        ClipMapper clipMapper = sessionStore.clipMapper;
        repository.clipMapper = clipMapper;

        ClipsVirtualVideoStore virtualVideoStore = sessionStore.virtualVideoStore;
        repository.virtualVideoStore = virtualVideoStore;

        ClipsSessionManager sessionManager = sessionStore.sessionManager;
        repository.sessionManager = sessionManager;

        Model2 model = sessionStore.model;
        repository.model = model;

        ClipsAdjustmentsController adjustments = sessionStore.adjustments;
        repository.adjustments = adjustments;

        repository.flagA = sessionStore.flagA;

        // undo redo
        SearchAction2 undoAction = new SearchAction2(repository, 34);
        UndoRedoListener listener = new UndoRedoListener(repository, 22);

        // The undo/redo use case holds a repository-backed action and listener, and its stack
        // wraps a flow starting at null; its controller is created last and is given the use case
        // itself.
        ClipsUndoRedoUseCase undoRedo = new ClipsUndoRedoUseCase();
        undoRedo.session = session;
        undoRedo.editStateTracker = editStateTracker;
        undoRedo.action = undoAction;
        undoRedo.listener = listener;
        undoRedo.scope = scope;
        undoRedo.stack = BundleUtils2.newCoroutineHolder(undoRedo.stackFlow = ImmutableWrapper.create(null));
        undoRedo.controller = new UndoRedoController(undoRedo);

        // Each write to this fence field sits between a use case's last field assignment and the
        // store that places it on the repository; new assignments for a use case belong above its
        // write.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        repository.undoRedo = undoRedo;

        // virtual video
        RepositoryCallback onVirtualVideoReady = new RepositoryCallback(repository, 10);
        Preconditions.checkIndex(virtualVideoStore, 1);
        VirtualVideoUseCase virtualVideo = new VirtualVideoUseCase();
        virtualVideo.session = session;
        virtualVideo.virtualVideoStore = virtualVideoStore;
        virtualVideo.onReady = onVirtualVideoReady;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        repository.virtualVideo = virtualVideo;

        // sticker audio
        boolean lazyAValue = ComposerUtils.getBooleanField(repository.lazyA);
        // Called for its effect only; the value is discarded.
        repository.lazyB.getValue();
        SearchAction stickerAudioAction = new SearchAction(repository, 46);

        StickerAudioSyncUseCase stickerAudio = new StickerAudioSyncUseCase();
        stickerAudio.session = session;
        stickerAudio.videoStore = videoStore;
        stickerAudio.mediaStorage = storageFactory;
        stickerAudio.scope = scope;
        stickerAudio.flag = lazyAValue;
        stickerAudio.action = stickerAudioAction;
        // The state source starts at 0, and the state flow wraps it; it is set to 0 again just
        // before the sticker audio inputs are combined.
        stickerAudio.stateFlow = BundleUtils2.newCoroutineHolder(stickerAudio.stateSource = BundleUtils2.newStateFlow(initialCount));

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        repository.stickerAudio = stickerAudio;

        // redo
        RepositoryCallback redoOnA = new RepositoryCallback(repository, 14);
        RepositoryCallback redoOnB = new RepositoryCallback(repository, 15);
        DelegatingFunction2 redoOnC = new DelegatingFunction2(repository, 36);
        Preconditions.checkIndex(model, 1);

        // Redo holds the shared model and tracker plus three repository callbacks; its cache is
        // separate from the repository's caches.
        RedoUseCase redo = new RedoUseCase();
        redo.session = session;
        redo.model = model;
        redo.onA = redoOnA;
        redo.editStateTracker = editStateTracker;
        redo.onB = redoOnB;
        redo.onC = redoOnC;
        // The cast assumes CacheBuilder.create returns a SharedCache; the entry built next wraps
        // this same cache.
        SharedCache redoCache = (SharedCache) (redo.cache = CacheBuilder.create(defaultValue, 0, 0));
        redo.entry = new CacheEntry(null, redoCache);

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        repository.redo = redo;

        // video segments
        RetryPolicy4 retryPolicy = new RetryPolicy4(repository, 31);
        // Thirteen callbacks, onA to onM, plus the retry policy are built from the same
        // repository, each with its own integer, and keeping those integers keeps the wiring.
        RepositoryCallback segmentsOnA = new RepositoryCallback(repository, 16);
        SearchAction segmentsOnB = new SearchAction(repository, 35);
        SearchAction segmentsOnC = new SearchAction(repository, 36);
        RepositoryCallback segmentsOnD = new RepositoryCallback(repository, 5);
        SearchAction segmentsOnE = new SearchAction(repository, 37);
        ActionDispatcher10 segmentsOnF = new ActionDispatcher10(repository, 3);
        DelegatingFunction2 segmentsOnG = new DelegatingFunction2(repository, 32);
        PushTrayConfigProvider segmentsOnH = new PushTrayConfigProvider(repository, 10);
        DelegatingFunction segmentsOnI = new DelegatingFunction(repository, 33);
        RepositoryCallback segmentsOnJ = new RepositoryCallback(repository, 6);
        RepositoryFunction segmentsOnK = new RepositoryFunction(repository, 27);
        DelegatingFunction2 segmentsOnL = new DelegatingFunction2(repository, 33);
        DelegatingFunction2 segmentsOnM = new DelegatingFunction2(repository, 34);
        Preconditions.checkIndex(audioStore, 2);
        Preconditions.requireNonNullNoMessage(sessionManager);

        // Video segments gets every store, the session manager and the shared tracker; it is later
        // handed to the audio segments use case, so it must be built before that one.
        ClipsVideoSegmentsUseCase videoSegments = new ClipsVideoSegmentsUseCase();
        videoSegments.session = session;
        videoSegments.videoStore = videoStore;
        videoSegments.audioStore = audioStore;
        videoSegments.model = model;
        videoSegments.adjustments = adjustments;
        videoSegments.sessionManager = sessionManager;
        videoSegments.onA = segmentsOnA;
        videoSegments.editStateTracker = editStateTracker;
        videoSegments.onB = segmentsOnB;
        videoSegments.onC = segmentsOnC;
        videoSegments.onD = segmentsOnD;
        videoSegments.onE = segmentsOnE;
        videoSegments.onF = segmentsOnF;
        videoSegments.onG = segmentsOnG;
        videoSegments.onH = segmentsOnH;
        videoSegments.onI = segmentsOnI;
        videoSegments.onJ = segmentsOnJ;
        videoSegments.onK = segmentsOnK;
        videoSegments.onL = segmentsOnL;
        videoSegments.onM = segmentsOnM;
        videoSegments.retry = retryPolicy;
        // The output effect onN is built from a new state whose source is also kept in stateOut,
        // created from defaultValue, null and -1.
        videoSegments.onN = EffectMapper.create(videoSegments.stateOut = StateFactory.newState(defaultValue, null, -1));

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        repository.videoSegments = videoSegments;

        // adjustments use case
        repository.lazyA.getValue();
        // lazyA and lazyB are read again here and their values discarded, before the adjustments
        // callbacks are built.
        repository.lazyB.getValue();
        SearchAction adjustmentsActionA = new SearchAction(repository, 38);
        ArgProvider adjustmentsActionB = new ArgProvider(repository, 12);
        SearchAction adjustmentsActionC = new SearchAction(repository, 39);
        Preconditions.checkIndex(adjustments, 2);

        // Adjustments gets the model, adjustment controller, both media stores, storage and scope,
        // plus three repository-backed actions.
        AdjustmentsUseCase adjustmentsUseCase = new AdjustmentsUseCase();
        adjustmentsUseCase.session = session;
        adjustmentsUseCase.model = model;
        adjustmentsUseCase.adjustments = adjustments;
        adjustmentsUseCase.videoStore = videoStore;
        adjustmentsUseCase.audioStore = audioStore;
        adjustmentsUseCase.mediaStorage = storageFactory;
        adjustmentsUseCase.scope = scope;
        adjustmentsUseCase.actionA = adjustmentsActionA;
        adjustmentsUseCase.actionB = adjustmentsActionB;
        adjustmentsUseCase.actionC = adjustmentsActionC;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        repository.adjustmentsUseCase = adjustmentsUseCase;

        // trim
        RepositoryCallback trimOnA = new RepositoryCallback(repository, 7);
        RepositoryCallback trimOnB = new RepositoryCallback(repository, 8);
        SearchAction trimActionA = new SearchAction(repository, 40);
        SearchAction trimActionB = new SearchAction(repository, 41);
        RepositoryCallback trimOnC = new RepositoryCallback(repository, 9);
        DelegatingFunction2 trimOnD = new DelegatingFunction2(repository, 35);
        RepositoryProvider trimProvider = new RepositoryProvider(repository, 4);
        XmpMerger trimMerger = new XmpMerger(repository, 8);

        Preconditions.requireNonNullNoMessage(clipMapper);

        // Trim receives every sub-store, the scope and the shared tracker; its sticker audio
        // tracker and trim controller are read later by the sticker audio use case, the combined
        // sticker audio flow and the audio segments use case, so trim must be built and stored
        // before those.
        TrimUseCase trim = new TrimUseCase();
        trim.session = session;
        trim.videoStore = videoStore;
        trim.audioStore = audioStore;
        trim.model = model;
        trim.adjustments = adjustments;
        trim.clipMapper = clipMapper;
        trim.virtualVideoStore = virtualVideoStore;
        trim.sessionManager = sessionManager;
        trim.scope = scope;
        trim.onA = trimOnA;
        trim.editStateTracker = editStateTracker;
        trim.onB = trimOnB;
        trim.actionA = trimActionA;
        trim.actionB = trimActionB;
        trim.onC = trimOnC;
        trim.onD = trimOnD;
        trim.provider = trimProvider;
        trim.merger = trimMerger;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        repository.trim = trim;

        // effects
        RepositoryFunction effectsOnA = new RepositoryFunction(repository, 28);
        ArgProvider effectsProvider = new ArgProvider(repository, 13);
        RepositoryMapper effectsMapper = new RepositoryMapper(repository, 14);
        SearchAction effectsActionA = new SearchAction(repository, 42);
        SearchAction effectsActionB = new SearchAction(repository, 43);
        DelegatingFunction effectsListener = new DelegatingFunction(repository, 34);
        RepositoryFunction effectsOnB = new RepositoryFunction(repository, 29);
        SearchAction effectsActionC = new SearchAction(repository, 44);

        // Effects gets only the session and video store among the shared objects, plus eight
        // repository-backed callbacks.
        EffectsUseCase effects = new EffectsUseCase();
        effects.session = session;
        effects.videoStore = videoStore;
        effects.onA = effectsOnA;
        effects.provider = effectsProvider;
        effects.mapper = effectsMapper;
        effects.actionA = effectsActionA;
        effects.actionB = effectsActionB;
        effects.listener = effectsListener;
        effects.onB = effectsOnB;
        effects.actionC = effectsActionC;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        repository.effects = effects;

        // stickers
        RepositoryCallback stickersOnA = new RepositoryCallback(repository, 11);

        // Stickers starts with two new empty lists and an output effect built from a new state
        // created from defaultValue, null and -1, as for video segments.
        StickersUseCase stickers = new StickersUseCase();
        stickers.videoStore = videoStore;
        stickers.session = session;
        stickers.onA = stickersOnA;
        stickers.editStateTracker = editStateTracker;
        stickers.stateOut = EffectMapper.create(stickers.stateSource = StateFactory.newState(defaultValue, null, -1));
        stickers.listA = ComposerUtils.newArrayList();
        stickers.listB = ComposerUtils.newArrayList();

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        repository.stickers = stickers;

        // Reuses trim's tracker instead of creating one, so this use case and trim hold the same
        // tracker.
        StickerAudioTracker audioTracker = trim.getStickerAudioTracker();
        ClipsStickerAudioUseCase stickerAudioUseCase = new ClipsStickerAudioUseCase();
        stickerAudioUseCase.audioStore = audioStore;
        stickerAudioUseCase.audioTracker = audioTracker;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        repository.stickerAudioUseCase = stickerAudioUseCase;

        SearchAction storeActionA = new SearchAction(repository, 45);
        ArgProvider storeProvider = new ArgProvider(repository, 14);
        RepositoryFunction storeOnA = new RepositoryFunction(repository, 30);

        // The store use case is given only the video store and three repository-backed callbacks.
        ClipsStoreUseCase storeUseCase = new ClipsStoreUseCase();
        storeUseCase.videoStore = videoStore;
        storeUseCase.actionA = storeActionA;
        storeUseCase.provider = storeProvider;
        storeUseCase.onA = storeOnA;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        repository.storeUseCase = storeUseCase;

        // A collector holding the repository is launched in the view model's scope using the
        // shared dispatchers holder.
        RepositoryCollector collector = new RepositoryCollector(repository, null, 16);
        DispatchersHolder dispatchers = DispatchersHolder.INSTANCE;
        CoroutineLauncher.launch(dispatchers, collector, scope);

        // combine the sticker audio inputs
        StickerAudioSyncUseCase stickerAudioSync = repository.stickerAudio;
        // These inputs are read through repository fields, so trim, stickerAudio, model,
        // audioStore, videoStore and adjustments must already be assigned; moving this block above
        // those assignments would dereference null fields.
        StateStream trackerChanges = repository.trim.getStickerAudioTracker().source.changes;
        StateStream modelFlow = repository.model.flowA;
        StateStream audioFlow = repository.audioStore.flowI;
        StateStream trackItemsFlow = repository.videoStore.trackStore.itemsFlow;
        StateStream adjustmentsFlow = repository.adjustments.flowA;
        Preconditions.checkIndex(trackerChanges, 0);
        Preconditions.checkIndex(modelFlow, 1);
        Preconditions.checkIndex(audioFlow, 2);
        Preconditions.checkIndex(trackItemsFlow, 3);
        Preconditions.requireNonNullState(adjustmentsFlow);
        // The state source is reset to 0 before the five inputs are combined; the model and track
        // item flows first pass through FlowMapper.
        stickerAudioSync.stateSource.setValue(initialCount);
        FlowMapper modelMapper = new FlowMapper(modelFlow, 9);
        FlowMapper trackItemsMapper = new FlowMapper(trackItemsFlow, 10);
        stickerAudioSync.combinedFlow = FlowBuilder3.combine5(new StickerAudioCombiner(stickerAudioSync, null, 0),
                trackerChanges, modelMapper, audioFlow, trackItemsMapper, adjustmentsFlow);

        StickerAudioSyncUseCase stickerAudioState = repository.stickerAudio;
        StateStream segmentsFlow = stickerAudioState.videoStore.mainTrack.segmentsFlow;
        ValueHolder stickerAudioStateFlow = stickerAudioState.stateFlow;
        // The main track's flowA, its segments flow and the sticker audio state holder are
        // combined into the source for the trim state flags.
        CombinedFlow flagsSource = FlowBuilder3.combine3(new TripleCombiner(null), flowA, segmentsFlow, stickerAudioStateFlow);
        SuspendLambdaCore alternatePolicy = SharingPolicies.ALTERNATE;
        // The all-false TrimStateFlags object is passed as the initial value when the flags state
        // is created with the ALTERNATE policy.
        TrimStateFlags flags = new TrimStateFlags(0);
        flags.flagC = false;
        flags.flagA = false;
        flags.flagB = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        repository.flagsState = FactoryBuilder.createWithInitial(flags, scope, flagsSource, alternatePolicy);

        // pending count
        RepositoryCallback countOnA = new RepositoryCallback(repository, 12);
        // The pending count use case gets the second counter, pendingCount2, not pendingCount.
        RepositoryFunction countActionA = new RepositoryFunction(repository, 31);
        StateCell countState = repository.pendingCount2;
        Preconditions.requireNonNullState(countState);

        PendingCountUseCase pendingCountUseCase = new PendingCountUseCase();
        pendingCountUseCase.session = session;
        pendingCountUseCase.videoStore = videoStore;
        pendingCountUseCase.onA = countOnA;
        pendingCountUseCase.actionA = countActionA;
        pendingCountUseCase.countState = countState;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        repository.pendingCountUseCase = pendingCountUseCase;

        // music state
        MusicStateUseCase musicState = new MusicStateUseCase();
        musicState.session = session;
        musicState.scope = scope;
        EmptyItems emptyItems = EmptyItems.INSTANCE;
        // Both lists start from the same empty-items instance, and status wraps the EMPTY policy
        // holder.
        musicState.listA = ImmutableWrapper.create(emptyItems);
        musicState.listB = ImmutableWrapper.create(emptyItems);
        musicState.stateOut = EffectMapper.create(musicState.stateSource = StateFactory.newState(defaultValue, null, -2));
        musicState.statusFlow = BundleUtils2.newCoroutineHolder(musicState.status = ImmutableWrapper.create(PolicyHolder3.EMPTY));

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        repository.musicState = musicState;

        // init runs only after the use case is stored on the repository, and reset then receives
        // the same empty items used for its lists.
        MusicStateUseCase.init(musicState);
        musicState.reset(emptyItems);

        // audio segments
        TrimController trimController = trim.getTrimController();
        StickerAudioTracker segmentsAudioTracker = trim.getStickerAudioTracker();
        // A merger is created only when the virtual video store is enabled; otherwise the audio
        // segments use case receives null.
        XmpMerger audioMerger = virtualVideoStore.enabled ? new XmpMerger(repository, 9) : null;
        // Looked up from the scope's context under the ActiveJob key and checked before use.
        ScopeContext jobContext = scopeContext.get(ActiveJob.INSTANCE);
        ActionDispatcher10 audioListener = new ActionDispatcher10(repository, 4);
        SearchAction audioActionA = new SearchAction(repository, 47);
        SearchAction audioActionB = new SearchAction(repository, 48);
        RepositoryCallback audioOnA = new RepositoryCallback(repository, 13);

        AudioSessionConfig audioConfig = AudioSessionConfig.getInstance(session);
        Preconditions.requireNonNullInstance(audioConfig);
        Preconditions.checkIndex(jobContext, 13);

        // Built after all other use cases, since it takes the video segments use case, trim's
        // controller and tracker, and the action session made from reminderStatus.
        AudioSegmentsUseCase clipsAudioTaskRunner = new AudioSegmentsUseCase();
        clipsAudioTaskRunner.listener = audioListener;
        clipsAudioTaskRunner.session = session;
        clipsAudioTaskRunner.audioStore = audioStore;
        clipsAudioTaskRunner.model = model;
        clipsAudioTaskRunner.adjustments = adjustments;
        clipsAudioTaskRunner.videoSegments = videoSegments;
        clipsAudioTaskRunner.trimController = trimController;
        clipsAudioTaskRunner.audioTracker = segmentsAudioTracker;
        clipsAudioTaskRunner.actionA = audioActionA;
        clipsAudioTaskRunner.actionB = audioActionB;
        clipsAudioTaskRunner.onA = audioOnA;
        clipsAudioTaskRunner.actionSession = actionSession;
        clipsAudioTaskRunner.audioConfig = audioConfig;
        clipsAudioTaskRunner.context = jobContext;
        clipsAudioTaskRunner.merger = audioMerger;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        repository.audioTaskRunner = clipsAudioTaskRunner;

        // cacheD and the virtual store's clips state are combined in that order; cacheC stays
        // separate, is wrapped in entryB and is merged with the combined flow by StateTransform,
        // and the staged result becomes stateSelector.
        StateStream[] clipsStreams = new StateStream[2];
        ValueHolder virtualClips = (ValueHolder) (repository.virtualClips = virtualVideoStore.clipsState);
        SharedCache cacheC = CacheBuilder.create(defaultValue, 0, 0);
        repository.cacheC = cacheC;
        clipsStreams[0] = repository.cacheD = CacheBuilder.create(defaultValue, 0, 0);
        clipsStreams[1] = virtualClips;
        CombinedFlow3 combined = (CombinedFlow3) (repository.combined = FlowBuilder.combine(clipsStreams));
        repository.entryB = new CacheEntry(null, cacheC);
        TransformedFlow firstTransformed = FlowBuilder3.combine(new StateTransform(
                repository, null, 9), cacheC, combined);
        ModelFactoryBase6 transformedStage = new ModelFactoryBase6(firstTransformed, 9);
        repository.stateSelector = StateCombiner.combine(dispatchers, new FlowStage(transformedStage, 53));

        repository.lazyD = LazyFactory.create(new RepositoryProvider(repository, 5));
        repository.lazyE = LazyFactory.create(new DefaultValueProvider(30));
        // entryC wraps the model's flowB, a different flow from the flowA used by the states
        // below.
        ModelState mainModel = model.flowB;
        repository.entryC = new CacheEntry(null, mainModel);

        // stateD, stateE and stateF use the DEFAULT policy and 0, built from mapped adjustments
        // flowA, mapped audio flowI and unmapped model flowA; stateG pairs model flowA with
        // adjustments flowA.
        StateStream adjustmentsStream = adjustments.flowA;
        FlowMapper adjustmentsMapper = new FlowMapper(adjustmentsStream, 7);
        SuspendLambdaCore defaultPolicy = SharingPolicies.DEFAULT;
        repository.stateD = FactoryBuilder.create(scope, adjustmentsMapper, defaultPolicy, 0);

        StateStream audioStream = audioStore.flowI;
        repository.stateE = FactoryBuilder.create(scope, new FlowMapper(audioStream, 8), defaultPolicy, 0);

        repository.stateF = FactoryBuilder.create(scope, repository.model.flowA, defaultPolicy, 0);

        StateStream modelStream = repository.model.flowA;
        repository.stateG = FlowBuilder3.combine(new PairCombiner(6, null), modelStream, adjustmentsStream);

        StateStream[] modelStreams = new StateStream[2];
        Model2 repositoryModel = repository.model;
        modelStreams[0] = repositoryModel.flowA;
        modelStreams[1] = repositoryModel.flowC;
        // Model flowA and flowC are combined, throttled with the 100L argument, then staged with
        // the dispatchers into stateH.
        StateStream throttled = FlowTransformer.throttle(FlowBuilder.combine(modelStreams), 100L);
        repository.stateH = StateCombiner.combine(dispatchers, new FlowStage(throttled, 54));

        repository.list = BundleUtils2.newSet();

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Attaching the repository comes last, so the returned view model only holds a repository
        // whose use cases and flows are all assigned.
        viewModel.repository = repository;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return viewModel;
    }
}
