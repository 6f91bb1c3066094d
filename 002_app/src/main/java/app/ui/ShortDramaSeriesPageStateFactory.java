/*
 * Assembles the SeriesPageViewModel for a short-drama series page from userSession, episodeId and
 * seriesId. One SeriesPageStore is shared by the failure host, the loader and the view model, and
 * it later receives the view model's initializer as a listener. Feature flags, a refresh interval
 * and availability are read from the session first. Repositories, a watch-history manager, an
 * event subscriber and many state flows are then wired into the view model. Only after every field
 * is set does it subscribe to SeriesPageEvent and launch four coroutines, two on the main
 * dispatcher and two on the background dispatcher.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.shortdrama.preferences.ShortDramaAdsFreePreferences;
import com.dalnera.shortdrama.profilevisibility.ShortDramaProfileVisibilityRepository;
import com.dalnera.shortdrama.seriespage.ShortDramaSeriesPageSaveRepository;
import com.dalnera.shortdrama.seriessheet.data.ShortDramaSeriesRepository;
import com.dalnera.shortdrama.watchhistory.ShortDramaWatchHistoryManagerImpl;

import redex.$StoreFenceHelper;

public final class ShortDramaSeriesPageStateFactory extends BaseRequest2 {
   public UserSession userSession;
   public String episodeId;
   public String seriesId;

   @Override
   public final BaseViewModel create() {
      SeriesPageStore store = new SeriesPageStore();
      UserSession userSession = this.userSession;
      Preconditions.checkIndex(userSession, 0);
      Class cls = ProductCallbacks.class;
      SessionScopedProvider provider = new SessionScopedProvider(userSession, 13);
      // ProductCallbacks is obtained from the session by class, with a provider built on the same
      // session, and must be non-null.
      ProductCallbacks callbacks = (ProductCallbacks) CollectionUtils4.getOrCreate(userSession, cls, provider);
      Preconditions.checkNotNull(callbacks);
      EpisodesFailureHost failureHost = new EpisodesFailureHost();
      failureHost.userSession = userSession;
      failureHost.store = store;
      failureHost.callbacks = callbacks;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      ViewerCapability viewerCapability = ViewerCapability.INSTANCE;
      // The three loader flags stay false unless ViewerCapability.isEnabledFor(userSession)
      // passes; each flag repeats that check and reads a fresh config source.
      boolean ctaEndCardEnabled = false;
      boolean recommendationEnabled = false;
      boolean paywallMidrollEnabled = false;
      if(ViewerCapability.isEnabledFor(userSession)) {
         ConfigReader cfg1 = MobileConfigProvider.getConfigSource(userSession, false);
         ctaEndCardEnabled = BooleanHelper.isMobileConfigEnabled(cfg1, 36323547746223660L);
      }
      if(ViewerCapability.isEnabledFor(userSession)) {
         ConfigReader cfg2 = MobileConfigProvider.getConfigSource(userSession, false);
         recommendationEnabled = BooleanHelper.isMobileConfigEnabled(cfg2, 36323547747075637L);
      }
      if(ViewerCapability.isEnabledFor(userSession)) {
         ConfigReader cfg3 = MobileConfigProvider.getConfigSource(userSession, false);
         paywallMidrollEnabled = BooleanHelper.isMobileConfigEnabled(cfg3, 2342170057352239726L);
      }
      PriorityExecutor executor = new PriorityExecutor(135203459);
      AutofillDefaults autofillDefaults = AutofillDefaults.INSTANCE;
      SeriesPageLoader loader = new SeriesPageLoader();
      loader.userSession = userSession;
      loader.store = store;
      loader.failureHost = failureHost;
      loader.featureA = ctaEndCardEnabled;
      loader.featureB = recommendationEnabled;
      loader.featureC = paywallMidrollEnabled;
      loader.executor = executor;
      loader.autofillDefaults = autofillDefaults;
      // The attempts counter starts at zero, and the lazy loader's supplier holds a reference back
      // to this loader.
      loader.attempts = ObjectHelpers2.newAtomicInteger(0);
      LoaderSupplier source = new LoaderSupplier(loader, 31);
      loader.lazyLoader = LazyFactory.lazy(source);
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      // The config holder service is looked up here for the save repository and again below for
      // the visibility repository, and each result is checked before use.
      ConfigHolder37 configHolder = (ConfigHolder37) ViewUtils.getService(userSession, 163861);
      Preconditions.requireNonNullValue(configHolder);
      ShortDramaSeriesPageSaveRepository saveRepository1 = new ShortDramaSeriesPageSaveRepository();
      ShortDramaSeriesPageSaveRepository saveRepository = saveRepository1;
      saveRepository1.configHolder = configHolder;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      ShortDramaSeriesRepository seriesRepository = new ShortDramaSeriesRepository(userSession);
      ShortDramaAdsFreePreferences adsFreePrefs = ShortDramaAdsFreePreferences.getInstance(userSession);
      ConfigReader cfg4 = MobileConfigProvider.getConfigSource(userSession, false);
      long intervalSeconds = ExperimentReader.getLong(ExperimentGroup.DEFAULT_SCOPE, cfg4, 36605022719711306L);
      // Negative intervals are clamped to 0 before scaling by 1000: 30 becomes 30000, and -5
      // becomes 0.
      long maxSeconds = intervalSeconds < 0L? 0L : intervalSeconds;
      long intervalMs = maxSeconds * 1000L;
      // isAvailable also decides the provider flow's starting value further down.
      boolean isAvailable = viewerCapability.isAvailableFor(userSession);
      ShortDramaWatchHistoryManagerImpl watchHistoryManager = new ShortDramaWatchHistoryManagerImpl();
      watchHistoryManager.session = userSession;
      // Each of the four manager fields gets its own lazy initializer, distinguished by the number
      // passed with the manager.
      Initializer startInitializer = LazyServiceProvider.create(watchHistoryManager, 18);
      watchHistoryManager.watchStore = startInitializer;
      Initializer seriesInitializer = LazyServiceProvider.create(watchHistoryManager, 17);
      watchHistoryManager.historyCache = seriesInitializer;
      Initializer loggerInitializer = LazyServiceProvider.create(watchHistoryManager, 19);
      watchHistoryManager.syncScheduler = loggerInitializer;
      Initializer eventBusInitializer = LazyServiceProvider.create(watchHistoryManager, 20);
      watchHistoryManager.eventLogger = eventBusInitializer;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      String episodeIdState = this.episodeId;
      String seriesIdState = this.seriesId;
      // The subscriber holds only the session's event bus here; its handler is attached near the
      // end, after the view model exists.
      EventSubscriber subscriber = new EventSubscriber();
      EventBus eventBus = EventBus4.forSession(userSession);
      subscriber.eventBus = eventBus;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      Config config = new Config();
      // The config catalog comes from a second forSession lookup of the event bus, keyed by
      // EventKey.class.
      Catalog catalog = Dispatcher6.get(EventBus4.forSession(userSession), EventKey.class);
      config.config = catalog;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      ReorderViewModel reorderViewModel = new ReorderViewModel(userSession);
      ConfigHolder37 configHolder1 = (ConfigHolder37) ViewUtils.getService(userSession, 163861);
      Preconditions.requireNonNullValue(configHolder1);
      ShortDramaProfileVisibilityRepository visibilityRepository = new ShortDramaProfileVisibilityRepository();
      visibilityRepository.configHolder = configHolder1;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      FollowingGraphRefresher refresher = new FollowingGraphRefresher(userSession, null, 3);
      // adsFreePrefs is checked before it is stored in the view model.
      Preconditions.requireState(adsFreePrefs);
      SeriesPageViewModel viewModel = new SeriesPageViewModel();
      viewModel.userSession = userSession;
      viewModel.store = store;
      viewModel.loader = loader;
      viewModel.productCallbacks = callbacks;
      viewModel.saveRepository = saveRepository;
      viewModel.seriesRepository = seriesRepository;
      viewModel.adsFreePreferences = adsFreePrefs;
      viewModel.reorderViewModel = reorderViewModel;
      viewModel.config = config;
      viewModel.subscriber = subscriber;
      viewModel.watchHistoryManager = watchHistoryManager;
      viewModel.profileVisibilityRepository = visibilityRepository;
      viewModel.refresher = refresher;
      viewModel.intervalMs = intervalMs;
      viewModel.isAvailable = isAvailable;
      // Each flow is stored twice, as a writable field and as its state field, and both refer to
      // the same object; the same holds for the pending action, flag, loading, provider and map
      // flows.
      ValueFlow episodeIdFlow = StateFactory6.stateOf(episodeIdState);
      viewModel.episodeIdFlow = episodeIdFlow;
      viewModel.episodeIdState = episodeIdFlow;
      ValueFlow pendingFlow = StateFactory6.stateOf(NoPendingAction.INSTANCE);
      viewModel.pendingActionFlow = pendingFlow;
      viewModel.pendingAction = pendingFlow;
      ValueFlow flagFlow = StateFactory6.stateOf(DefaultFlag.INSTANCE);
      viewModel.flagFlow = flagFlow;
      viewModel.flagState = flagFlow;
      ValueFlow booleanFlow = ComposeLambdaFactory.createState(false);
      viewModel.isLoadingFlow = booleanFlow;
      viewModel.isLoadingState = booleanFlow;
      Integer defaultMode = Constants2.EMPTY;
      // indexFlow starts at Constants2.EMPTY and is exposed through asState as indexState.
      ValueFlow errorFlow = StateFlowFactory.create(defaultMode, null, -2);
      viewModel.indexFlow = errorFlow;
      Object error = ContextFactory.asState(errorFlow);
      viewModel.indexState = error;
      // The variable error is reused here: it now holds NoOpProvider when the viewer is available
      // and NoOpAction2 otherwise, and that value seeds providerFlow.
      if(isAvailable) {
         error = NoOpProvider.INSTANCE;
      } else {
         error = NoOpAction2.INSTANCE;
      }

      ValueFlow errorFlow1 = StateFactory6.stateOf(error);
      viewModel.providerFlow = errorFlow1;
      viewModel.providerState = errorFlow1;
      EmptyEntries emptyEntries = EmptyEntries.INSTANCE;
      Preconditions.requireNonNull(emptyEntries);
      // The episode map starts with no entries and no selected id.
      EpisodeMapHolder mapHolder = new EpisodeMapHolder(0);
      mapHolder.entries = emptyEntries;
      mapHolder.selectedId = null;
      ValueFlow mapFlow = ViewUtils.wrapAsState(mapHolder);
      viewModel.mapFlow = mapFlow;
      viewModel.mapState = mapFlow;
      viewModel.pendingEpisodes = EmptyList2.INSTANCE;
      viewModel.initialSeriesId = seriesIdState;
      Integer initialState = defaultMode;
      // initialState becomes Constants2.UNSUPPORTED whenever a seriesId is given, and stays
      // Constants2.EMPTY otherwise.
      if(seriesIdState != null) {
         initialState = Constants2.UNSUPPORTED;
      }
      viewModel.initialState = initialState;
      TextHolder5 query = new TextHolder5(0);
      query.text = "";
      // The search query starts as an empty string.
      viewModel.searchQueryState = ViewUtils.wrapAsState(query);
      ViewModelInitializer initializer = new ViewModelInitializer(viewModel);
      viewModel.initializer = initializer;
      // The initializer is added to the store's listeners before its own coroutine is launched on
      // the main dispatcher.
      store.listeners.add(initializer);
      SeriesPageViewModel initializerViewModel = initializer.viewModel;
      CoroutineScope3 scope = ScopeProvider2.createScope(initializerViewModel);
      Dispatcher7 mainDispatcher = AppCoroutineDispatchers.INSTANCE.main;
      ShoppingFlowLambda lambdaContainer = new ShoppingFlowLambda(initializerViewModel, null, 33);
      CoroutineLauncher.launch(mainDispatcher, lambdaContainer, scope);
      Class eventClass = SeriesPageEvent.class;
      ChatActionLambda2 handler = new ChatActionLambda2(viewModel, 23);
      ActionContinuation3 continuation = new ActionContinuation3(viewModel, 22);
      // The handler check keeps the subscriber from subscribing to SeriesPageEvent twice; the
      // subscription pairs the continuation and handler built from the view model.
      if(subscriber.handler == null) {
         SubscriptionHandler sub = new SubscriptionHandler(7, continuation, handler);
         subscriber.handler = sub;
         EventBus bus = subscriber.eventBus;
         bus.subscribe(sub, eventClass);
      }
      // A second main-dispatcher coroutine runs in its own scope created from the view model.
      CoroutineScope3 visibilityScope = ScopeProvider2.createScope(viewModel);
      FlowContinuation mapAdapter = new FlowContinuation(viewModel, null, 7);
      CoroutineLauncher.launch(mainDispatcher, mapAdapter, visibilityScope);
      CoroutineScope3 scope1 = ScopeProvider2.createScope(viewModel);
      BackgroundDispatcher backgroundDispatcher = BackgroundDispatcher.INSTANCE;
      TaskBody triggerCheck = new TaskBody(viewModel, null, 7);
      // Two background tasks follow, tagged 7 and 8, each launched in a separate scope created
      // from the view model.
      CoroutineLauncher.launch(backgroundDispatcher, triggerCheck, scope1);
      CoroutineScope3 scope3 = ScopeProvider2.createScope(viewModel);
      TaskBody tracker = new TaskBody(viewModel, null, 8);
      CoroutineLauncher.launch(backgroundDispatcher, tracker, scope3);
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return viewModel;
   }
}
