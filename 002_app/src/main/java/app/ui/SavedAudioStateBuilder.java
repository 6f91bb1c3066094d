/*
 * Builds a SavedAudioViewModel for the saved-audio screen from the fragment, session and tab mode
 * on this factory. It assembles the args with a pending store and live state, plus a picker
 * repository over a data source for the fragment. It also builds a SavedAudioModel whose three
 * timed caches and start and end boxes all feed one live value. A session-scoped
 * SavedAudioRepository and two config-driven timed flags are wired to listeners on the new view
 * model. When sound effects are enabled, an empty playback request is dispatched through the
 * second flag before returning.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.loader.app.LoaderManager;

import com.dalnera.common.session.UserSession;
import com.dalnera.save.repository.SavedAudioRepository;

import redex.$StoreFenceHelper;

public final class SavedAudioStateBuilder extends ModelFactoryBase {
    public Fragment fragment;
    public UserSession userSession;
    public EnumLabel tabMode;
    public RepositoryHolder repositoryHolder;
    public String sourceId;
    public String sessionToken;
    public String stateTag;
    public SelectionListener playlistListener;
    public SelectionListener bookmarkListener;

    @Override
    public final BaseViewModel create() {
        UserSession session = userSession;
        EnumLabel mode = tabMode;
        // Computed up front and stored on both models, as isBookmarkTab and isSaved.
        boolean isSavedTab = FeedCounter.isBookmarkMode(mode, session);
        String id = sourceId;

        PendingStore pendingStore = new PendingStore();
        SelectionListener playlistListener = this.playlistListener;

        // sourceId is checked before it is stored in args, the data source and deps.
        Checks.requireNonEmpty(id);
        SavedAudioArgs args = new SavedAudioArgs();
        args.session = session;
        args.tabMode = mode;
        args.sourceId = id;
        args.pendingStore = pendingStore;
        args.listener = playlistListener;
        LiveValue stateLive = new LiveValue();
        args.stateLive = stateLive;
        // stateLive follows pendingStore.pending, and the view model later mirrors stateLive into
        // liveA.
        stateLive.observe(pendingStore.pending, new ObserverAdapter(stateLive, 4));
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        Fragment host = fragment;
        Context context = host.requireContext();
        LoaderHandle loaderHandle = LoaderManager.A00(host);
        SelectionListener bookmarkListener = this.bookmarkListener;
        CoroutineScope2 lifecycleScope = LifecycleScopeFactory.get(host.getLifecycle());
        String tag = stateTag;
        PickerDataSource dataSource = new PickerDataSource(context, lifecycleScope, loaderHandle, mode, session,
                bookmarkListener, id, tag);
        PickerSink sink = new PickerSink();
        PickerRepository repository2 = new PickerRepository(sink, dataSource);

        LoaderHandle depsLoaders = LoaderManager.A00(host);
        Context depsContext = host.requireContext();
        SessionInfo sessionInfo = CanvasFactory2.getSessionPrimary(session);
        SavedAudioDeps deps = new SavedAudioDeps();
        deps.session = session;
        deps.sourceId = id;
        deps.loaders = depsLoaders;
        deps.context = depsContext;
        deps.sessionInfo = sessionInfo;
        // startBox and start refer to the same box, as do endBox and end; the model subscribes to
        // end and start below.
        IntegerBox start = new IntegerBox();
        IntegerBox end = new IntegerBox();
        deps.startBox = start;
        deps.endBox = end;
        deps.start = start;
        deps.end = end;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        TimedCache response = new TimedCache(0L, 1, null);
        TimedCache response25 = new TimedCache(0L, 1, null);
        TimedCache store1 = new TimedCache(0L, 1, null);
        String token = sessionToken;

        SavedAudioModel viewModel = new SavedAudioModel();
        viewModel.deps = deps;
        viewModel.storeA = response;
        viewModel.storeB = response25;
        viewModel.storeC = store1;
        viewModel.tabMode = mode;
        viewModel.isBookmarkTab = isSavedTab;
        viewModel.sessionToken = token;
        LiveValue liveValue = new LiveValue();
        viewModel.liveData = liveValue;
        viewModel.liveState = liveValue;

        // All five sources update the same liveValue, which the view model later mirrors into
        // liveC.
        SwitchObserver.subscribeWith(viewModel.storeB.storeRef, liveValue, viewModel, 20);
        SwitchObserver.subscribeWith(viewModel.storeA.storeRef, liveValue, viewModel, 21);
        SwitchObserver.subscribeWith(viewModel.storeC.storeRef, liveValue, viewModel, 22);
        SavedAudioDeps modelDeps = viewModel.deps;
        SwitchObserver.subscribeWith(modelDeps.end, liveValue, viewModel, 23);
        SwitchObserver.subscribeWith(modelDeps.start, liveValue, viewModel, 24);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        Checks.requireNonNull(session);
        // The repository is looked up on the session by class, with a RepositoryFactory given to
        // build it.
        SavedAudioRepository repository = (SavedAudioRepository) CollectionUtils4.getScopedInstance(session,
                SavedAudioRepository.class, new RepositoryFactory(session, 25));

        boolean enabledA = CollectionUtils4.isFlagSet(CollectionUtils4.getSessionConfig(session, false), 36316920605318947L);
        long param1 = CollectionUtils4.getLongFlag(MobileConfigProvider.getConfig(session, false), 36607767202372482L);
        // Both flags use the same enable flag but different long parameters.
        TimedFlag flag1 = new TimedFlag(param1, enabledA);

        boolean enabledB = CollectionUtils4.isFlagSet(CollectionUtils4.getSessionConfig(session, false), 36316920605318947L);
        long param2 = CollectionUtils4.getLongFlag(MobileConfigProvider.getConfig(session, false), 36607767202306945L);
        TimedFlag flag2 = new TimedFlag(param2, enabledB);

        boolean sfxEnabled = FeedCounter.isSfxEnabled(mode, session);
        // Primary tabs always show original audio; other modes need a positive count and then a
        // config flag. Example: a count of 0 gives false without reading the flag.
        boolean savedProfile = true;
        if (!ProductNameExtractor.isPrimaryTab(mode)) {
            savedProfile = FeedCounter.countForMode(mode, session) > 0;
            if (savedProfile) {
                savedProfile = CollectionUtils4.isFlagSet(MobileConfigProvider.getConfig(session, false), 36326292225545622L);
            }
        }

        RepositoryHolder holder = repositoryHolder;
        Checks.checkNotNullRepository(repository);
        Checks.checkNotNullHolder(holder);

        SavedAudioViewModel viewModel2 = new SavedAudioViewModel();
        viewModel2.args = args;
        viewModel2.repository2 = repository2;
        viewModel2.model = viewModel;
        viewModel2.repository = repository;
        viewModel2.flag = flag1;
        viewModel2.flag1 = flag2;
        viewModel2.showsSfx = sfxEnabled;
        viewModel2.showsOriginal = savedProfile;
        viewModel2.isSaved = isSavedTab;
        viewModel2.bookmarkListener = bookmarkListener;
        viewModel2.repositoryHolder = holder;
        viewModel2.config = MobileConfigProvider.getConfig(session, false);
        KeywordSearchListener keywordListener = new KeywordSearchListener(viewModel2);
        viewModel2.keywordListener = keywordListener;
        PlaybackEventListener playbackListener = new PlaybackEventListener(viewModel2);
        viewModel2.playbackListener = playbackListener;

        LiveValue liveA = new LiveValue();
        viewModel2.liveA = liveA;
        LiveValue liveB = new LiveValue();
        viewModel2.liveB = liveB;
        LiveValue liveC = new LiveValue();
        viewModel2.liveC = liveC;
        IntegerBox selectedIndexBox = new IntegerBox();
        viewModel2.selectedIndexBox = selectedIndexBox;
        IntegerBox itemCountBox = new IntegerBox();
        viewModel2.itemCountBox = itemCountBox;
        viewModel2.liveAAlias = liveA;
        viewModel2.liveBAlias = liveB;
        viewModel2.liveCAlias = liveC;
        viewModel2.selectedIndexBoxAlias = selectedIndexBox;
        viewModel2.itemCountBoxAlias = itemCountBox;

        ChannelHolder channelHolder = new ChannelHolder();
        channelHolder.model = viewModel;
        channelHolder.state = PlaybackState.NULL_STATE;
        channelHolder.channel = new EventChannel<>();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        viewModel2.channelHolder = channelHolder;
        // Listeners are attached before the dispatch below, so the initial request reaches
        // playbackListener.
        flag1.listener = keywordListener;
        flag2.listener = playbackListener;
        // liveB is seeded with an empty state before it starts mirroring the repository store.
        liveB.setValue(EmptyStateFactory.create());
        SwitchObserver.subscribeWith(args.stateLive, liveA, viewModel2, 16);
        SwitchObserver.subscribeWith(repository2.store, liveB, viewModel2, 17);
        SwitchObserver.subscribeWith(viewModel.liveState, liveC, viewModel2, 18);
        // With sound effects on, an empty request with an empty tag map and blank text is sent
        // through flag2 at build time.
        if (sfxEnabled) {
            EmptyMap map = EmptyMap.INSTANCE;
            MutableStateHolder tagsHolder = new MutableStateHolder(0);
            tagsHolder.map = map;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            PlaybackRequest request = new PlaybackRequest(
                    tagsHolder,
                    "",
                    null,
                    null,
                    0,
                    false,
                    false,
                    false,
                    false,
                    false
            );
            flag2.dispatch(request);
        }

        // Set after all wiring and before the view model is returned.
        repository.audioSource = DefaultAudioSource.INSTANCE;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return viewModel2;
    }
}
