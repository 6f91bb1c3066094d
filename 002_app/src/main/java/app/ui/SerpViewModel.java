/*
 * Acts as the abstract base for a search-results view model. It wires one user session into a
 * large set of use cases and controllers, and it hides three host shapes behind one API: a
 * DataHost, a multi-turn SerpViewModel2 and, in every final fallthrough branch, a
 * SerpUpsellCoordinator. Most getters and actions branch with instanceof and read or drive the
 * matching subclass state, so callers need not know which host they hold. The constructor builds
 * the collaborators that need only the session. initUseCases and separate init methods for
 * logger-dependent controllers fill the remaining nullable fields afterwards, and bindSerpLogger
 * must run before getGridSerpLogger or getGridSearchEntryType. Fetches, refreshes and queries are
 * launched as jobs on the view model scope, while the request list and tab selection are replaced
 * through compare-and-set loops.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;

import com.dalnera.common.session.UserSession;
import com.dalnera.metaai.models.ResponseToPersistExtras;
import com.dalnera.search.common.analytics.SearchContext;
import com.dalnera.search.common.analytics.SerpOriginationContext;
import com.dalnera.search.common.analytics.VisualSearchContext;
import com.dalnera.search.surface.constants.SerpEntryPointConstants;
import com.dalnera.search.surface.repository.SerpRepository;
import com.dalnera.search.surface.viewmodel.MultiTurnSerpViewModel$fetchFirstPage$1;
import com.dalnera.search.surface.viewmodel.usecases.SerpUserAvatarStoryClickUseCase;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Every concrete instance is expected to be a DataHost, a SerpViewModel2 or a
 * SerpUpsellCoordinator. The final branch of each three-way dispatch casts to
 * SerpUpsellCoordinator, so any other subclass fails with ClassCastException in those methods.
 */
public abstract class SerpViewModel extends BaseViewModel {
   /**
    * Set by bindSerpLogger, which hands the same logger to the grid logger factory it installs.
    */
   public AnalyticsLogger10 currentSectionController;
   /**
    * Null until the first getGridSerpLogger call, which builds it from gridSerpLoggerFactory and
    * then keeps reusing it.
    */
   public GridSerpLogger gridSerpLogger;
   /**
    * The constructor sets none of the controller and loader fields from here down to
    * trendingController. Each stays null until its own init method runs, either inside
    * initUseCases or through a separate call.
    */
   public EntryGate entryGate;
   public FeedLoader feedLoader;
   public QueryController queryController;
   /**
    * The five cached values are a snapshot that cacheTokens takes, and bindSerpLogger calls
    * cacheTokens. They do not follow later changes to the request unless cacheTokens runs again.
    */
   public String cachedAnalyticsToken;
   public String cachedSearchOrigin;
   public String cachedQuery;
   public String cachedSessionKey;
   public String cachedTrackingId;
   public ViewStateStore viewStateStore;
   public RefreshScheduler refreshScheduler;
   public AvatarStoryLoader avatarStoryLoader;
   public SectionLoader sectionLoader;
   public GridSectionLoader gridSectionLoader;
   public HiddenSectionLoader hiddenSectionLoader;
   public FeedUnitController feedUnitController;
   public ReelsController reelsController;
   /**
    * Set by initPrefetchController.
    */
   public PrefetchController recommendedProductsController;
   public SponsoredController sponsoredController;
   public SerpUserAvatarStoryClickUseCase avatarStoryClickUseCase;
   public TrendingController trendingController;
   /**
    * Installed by bindSerpLogger. getGridSerpLogger throws an uninitialized-property error while
    * this is still null.
    */
   public Function0 gridSerpLoggerFactory;
   /**
    * Installed by bindSerpLogger. getGridSearchEntryType throws while this is null and otherwise
    * invokes it on every call.
    */
   public Function0 gridSearchEntryTypeProvider;
   public final UserSession session;
   /**
    * Read-only state view over a mutable flag that the constructor seeds with false.
    */
   public final FlagView sessionState;
   public final ValueState resultsFlow;
   public final Set mediaIds;
   public final Map contextsByUnit;
   /**
    * Refers to the same map instance as contextsByUnit, so writes through either field are visible
    * through both. initQueryController passes this map to the QueryController.
    */
   public final Map unitContexts;
   /**
    * Each event buffer is paired with a ReadOnlyEventStream that wraps it, and the stream is the
    * side meant for collecting.
    */
   public final EventBuffer mediaBuffer;
   public final EventStream mediaFlow;
   public final EventBuffer reelBuffer;
   public final EventStream reelFlow;
   public final EventBuffer storyBuffer;
   public final EventStream storyFlow;
   /**
    * Starts as DEFAULT_CONFIG. initQueryController replaces it with flags read from three config
    * gates.
    */
   public SuicideTool2 serpFeatures;
   public final SerpPresenter serpPresenter;
   public final TabsState tabsState;
   public final SearchNavigator searchNavigator;
   public final ScrollStateHolder scrollStateHolder;
   public final HeaderState headerState;
   public final KeyboardState keyboardState;
   public final EventBuffer feedBuffer;
   public final EventStream feedFlow;
   /**
    * These hold defaults until initGridExperiment and initSerpExperiment replace them during
    * initUseCases.
    */
   public GridExperiment gridExperiment;
   public SerpExperiment serpExperiment;
   public final SerpClickUseCase clickUseCase;
   public final SerpImpressionUseCase impressionUseCase;
   public final SerpMediaUseCase mediaUseCase;
   public final FeedLoaderHolder feedLoaderHolder;
   public final TrayVisibilityController trayController;
   public final SerpNavigationUseCase navigationUseCase;
   public final SerpPageCache pageCache;
   public final SerpDismissUseCase dismissUseCase;

   /**
    * Builds every collaborator that needs only the session. Each one is created, given the session
    * and callbacks bound to this view model, and only then stored in its final field. The volatile
    * write before each assignment keeps those setup stores ordered ahead of the store that
    * publishes the object.
    */
   public SerpViewModel(UserSession session) {
      this.session = session;
      // The same false Boolean seeds both the session flag and resultsFlow.
      Boolean initialValue = false;
      MutableFlag flag = FlowUtils.mutableStateOf(initialValue);
      this.sessionState = StateViews.of(StateScopes.DEFAULT, flag);
      this.resultsFlow = FlowUtils.mutableStateOf(initialValue);
      this.mediaIds = FlowUtils.newSet();
      this.contextsByUnit = CollectionUtils4.newMap();
      this.unitContexts = this.contextsByUnit;
      Integer policy = BufferPolicy.DEFAULT;
      // The media, reel and story buffers share the default policy and the same 0 and 16
      // arguments.
      this.mediaBuffer = EventBuffers.create(policy, 0, 16);
      this.mediaFlow = new ReadOnlyEventStream(null, this.mediaBuffer);
      this.reelBuffer = EventBuffers.create(policy, 0, 16);
      this.reelFlow = new ReadOnlyEventStream(null, this.reelBuffer);
      this.storyBuffer = EventBuffers.create(policy, 0, 16);
      this.storyFlow = new ReadOnlyEventStream(null, this.storyBuffer);
      this.serpFeatures = SuicideTool2.DEFAULT_CONFIG;
      SerpScope presenterScope = ScopeProvider.get(this);
      SerpCallback selector = ViewModelUtils.callback(this, 80);
      SerpAction dispatch = new SerpAction(this, 24);
      SerpPresenter presenter = new SerpPresenter(presenterScope);
      presenter.session = session;
      presenter.selector = selector;
      presenter.dispatch = dispatch;
      // The volatile write comes after the presenter fields are set and before the presenter is
      // stored, so the setup writes cannot be reordered past publication. Every later use case
      // repeats this pattern.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      this.serpPresenter = presenter;
      this.tabsState = new TabsState(this);
      SearchNavigator navigator = new SearchNavigator(null);
      navigator.session = session;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      this.searchNavigator = navigator;
      this.scrollStateHolder = new ScrollStateHolder(this);
      HeaderState header = new HeaderState(null);
      header.session = session;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      this.headerState = header;
      this.keyboardState = new SerpKeyboardState(this);
      // The feed buffer gets 64 as its last argument, where the three earlier buffers get 16.
      this.feedBuffer = EventBuffers.create(policy, 0, 64);
      this.feedFlow = new ReadOnlyEventStream(null, this.feedBuffer);
      this.gridExperiment = GridExperiment.DEFAULT;
      this.serpExperiment = SerpExperiment.DEFAULT;
      SerpCallback clickQueryProvider = ViewModelUtils.callback(this, 81);
      SerpFunction clickHandler = new SerpFunction(this, 42);
      SerpCallback clickLoggerProvider = ViewModelUtils.callback(this, 82);
      SerpScope clickScope = ScopeProvider.get(this);
      SerpClickUseCase click = new SerpClickUseCase(clickScope);
      click.session = session;
      click.queryProvider = clickQueryProvider;
      click.clickHandler = clickHandler;
      click.loggerProvider = clickLoggerProvider;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      this.clickUseCase = click;
      SerpProvider impressionItemProvider = new SerpProvider(this, 17);
      SerpScope impressionScope = ScopeProvider.get(this);
      SerpImpressionUseCase impression = new SerpImpressionUseCase(impressionScope);
      impression.session = session;
      impression.itemProvider = impressionItemProvider;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      this.impressionUseCase = impression;
      SerpProvider mediaItemProvider = new SerpProvider(this, 13);
      SerpCallback mediaQueryProvider = ViewModelUtils.callback(this, 87);
      SerpCallback mediaLoggerProvider = ViewModelUtils.callback(this, 88);
      SerpCallback mediaTabProvider = ViewModelUtils.callback(this, 89);
      SerpCallback mediaModuleProvider = ViewModelUtils.callback(this, 90);
      SerpAction openAction = new SerpAction(this, 25);
      SerpAction closeAction = new SerpAction(this, 26);
      SerpScope mediaScope = ScopeProvider.get(this);
      SerpMediaUseCase media = new SerpMediaUseCase(mediaScope);
      media.session = session;
      media.itemProvider = mediaItemProvider;
      media.queryProvider = mediaQueryProvider;
      media.loggerProvider = mediaLoggerProvider;
      media.tabProvider = mediaTabProvider;
      media.moduleProvider = mediaModuleProvider;
      media.openAction = openAction;
      media.closeAction = closeAction;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      this.mediaUseCase = media;
      SerpCallback holderQueryProvider = ViewModelUtils.callback(this, 91);
      SerpCallback holderTabProvider = ViewModelUtils.callback(this, 92);
      SerpCallback holderLoggerProvider = ViewModelUtils.callback(this, 93);
      SerpCallback holderModuleProvider = ViewModelUtils.callback(this, 94);
      SerpCallback holderEntryProvider = ViewModelUtils.callback(this, 95);
      SerpCallback holderSessionIdProvider = ViewModelUtils.callback(this, 96);
      FeedLoaderHolder holder = new FeedLoaderHolder(null);
      holder.session = session;
      holder.queryProvider = holderQueryProvider;
      holder.tabProvider = holderTabProvider;
      holder.loggerProvider = holderLoggerProvider;
      holder.moduleProvider = holderModuleProvider;
      holder.entryProvider = holderEntryProvider;
      holder.sessionIdProvider = holderSessionIdProvider;
      // This tracker is the one recordFollowUpTurn ticks when a follow-up turn is issued.
      holder.tracker = new Tracker(593);
      holder.deferredState = Lazies.lazyOf(new RecorderInitializer(holder, 13));
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      this.feedLoaderHolder = holder;
      SerpCallback trayIdProvider = ViewModelUtils.callback(this, 83);
      SerpCallback itemIdProvider = ViewModelUtils.callback(this, 84);
      SerpCallback trayLoggerProvider = ViewModelUtils.callback(this, 85);
      TrayVisibilityController tray = new TrayVisibilityController(null);
      tray.session = session;
      tray.trayIdProvider = trayIdProvider;
      tray.itemIdProvider = itemIdProvider;
      tray.loggerProvider = trayLoggerProvider;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      this.trayController = tray;
      SerpCallback navigationQueryProvider = ViewModelUtils.callback(this, 86);
      SerpNavigationUseCase navigation = new SerpNavigationUseCase(null);
      navigation.session = session;
      navigation.queryProvider = navigationQueryProvider;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      this.navigationUseCase = navigation;
      this.pageCache = new SerpPageCache(null);
      SerpCallback dismissQueryProvider = ViewModelUtils.callback(this, 130);
      SerpCallback dismissLoggerProvider = ViewModelUtils.callback(this, 131);
      SerpDismissUseCase dismiss = new SerpDismissUseCase(null);
      dismiss.session = session;
      dismiss.queryProvider = dismissQueryProvider;
      dismiss.loggerProvider = dismissLoggerProvider;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      this.dismissUseCase = dismiss;
   }

   /**
    * Reads the current page state from the active page holder of a multi-turn view model, so
    * earlier pages of the same conversation are not reflected.
    */
   public static SerpPageState multiTurnPageState(SerpViewModel2 viewModel) {
      return (SerpPageState) SerpViewModel2.activePage(viewModel).getValue();
   }

   /**
    * Takes Object and casts it, so passing anything other than a SerpUpsellCoordinator throws
    * ClassCastException.
    */
   public static SerpPageState upsellPageState(Object viewModel) {
      return (SerpPageState) ((SerpUpsellCoordinator) viewModel).resultsHolder.getValue();
   }

   /**
    * Takes Object and casts it to DataHost, so callers must have checked the host type first, as
    * the dispatching getters do.
    */
   public static SerpPageState dataHostPageState(Object viewModel) {
      return (SerpPageState) ((DataHost) viewModel).resultsHolder.getValue();
   }

   // Index of the titled section holding an item with the given id, counting titled sections only.
   public static final Integer findSectionIndex(String itemId, ValueState pageState) {
      // A null itemId returns null without scanning. Otherwise an entry matches when it is a
      // UserResultItem whose user id equals itemId, or a GraphQlResultItem whose hashed node field
      // equals it as a string. Example: the items [plain, titled A without a match, titled B with
      // a match] give 1, because the plain item is not counted.
      if (itemId != null) {
         int index = 0;
         for (ListItem3 item : (List<ListItem3>) ViewModelUtils.valueOf(pageState).items) {
            if (item instanceof TitledItem2) {
               for (Object entry : ((TitledItem2) item).section.items) {
                  SearchItemModel model = (SearchItemModel) entry;
                  String userId;
                  if (model instanceof UserResultItem) {
                     userId = ((UserResultItem) model).user.id;
                  } else {
                     userId = null;
                  }
                  if (!itemId.equals(userId)) {
                     String nodeId;
                     if (model instanceof GraphQlResultItem) {
                        nodeId = StateHelpers.asString(((GraphQlResultItem) model).node.getFieldByHash(1979747874, "itas-android"));
                     } else {
                        nodeId = null;
                     }
                     if (!itemId.equals(nodeId)) {
                        continue;
                     }
                  }
                  // A null entry fails both instanceof checks and never gets here, so a matching
                  // entry is non-null and its section index is returned.
                  if (entry != null) {
                     return index;
                  }
                  break;
               }
               // The counter rises only after a titled section ends without a match, so the result
               // is a position among titled sections, not among all list items.
               index++;
            }
         }
      }
      return null;
   }

   /**
    * Runs the session-only init methods in a fixed order: the view-state store and loaders first,
    * then trending and the two experiments, then prefetch, reels and avatar-story click, then the
    * refresh scheduler, and the section loader last. The feed unit, paginator, sponsored,
    * entry-gate and query controllers are not created here and need their own init calls.
    */
   public static void initUseCases(UserSession session, SerpViewModel viewModel) {
      viewModel.initViewStateStore(session);
      viewModel.initHiddenSectionLoader(session);
      viewModel.initAvatarStoryLoader(session);
      viewModel.initGridSectionLoader(session);
      viewModel.initTrendingController(session);
      viewModel.initGridExperiment(session);
      viewModel.initSerpExperiment(session);
      viewModel.initPrefetchController(session);
      viewModel.initReelsController(session);
      viewModel.initAvatarStoryClick(session);
      viewModel.initRefreshScheduler();
      viewModel.initSectionLoader(session);
   }

   // Snapshots the current request tokens into the cached fields.
   public static final void cacheTokens(SerpViewModel viewModel) {
      // Each getter dispatches on the concrete host, so the snapshot holds whatever that host
      // stores at the moment of the call, including nulls if its request is not yet set.
      viewModel.cachedQuery = viewModel.getQuery();
      viewModel.cachedSearchOrigin = viewModel.getSearchOrigin();
      viewModel.cachedAnalyticsToken = viewModel.getAnalyticsToken();
      viewModel.cachedSessionKey = viewModel.getSessionKey();
      viewModel.cachedTrackingId = viewModel.getTrackingId();
   }

   /**
    * Reads sectionIndex from the page state the host shows now. For a multi-turn host that is the
    * active page only.
    */
   @NeverInline
   public final int getSectionIndex() {
      SerpPageState state;
      if (this instanceof DataHost) {
         state = dataHostPageState(this);
      } else if (this instanceof SerpViewModel2) {
         state = multiTurnPageState((SerpViewModel2)this);
      } else {
         state = upsellPageState(this);
      }

      return state.sectionIndex;
   }

   /**
    * Counts the items of the current page only. With several multi-turn pages the earlier pages
    * are left out, unlike the running offsets that findItemPosition uses.
    */
   @NeverInline
   public final int getItemCount() {
      SerpPageState state;
      if (this instanceof DataHost) {
         state = dataHostPageState(this);
      } else if (this instanceof SerpViewModel2) {
         state = multiTurnPageState((SerpViewModel2)this);
      } else {
         state = upsellPageState(this);
      }

      return state.items.size();
   }

   /**
    * A multi-turn host reports one page per entry in its requests list. Every other host counts as
    * exactly one page, even when its item list is empty.
    */
   public final int getPageCount() {
      if (!(this instanceof DataHost)) {
         if (this instanceof SerpViewModel2) {
            return ((List)((SerpViewModel2)this).requests.getValue()).size();
         }
      }

      return 1;
   }

   /**
    * Returns a flat position or -1. In a DataHost an item matches when it is a ResponseItem whose
    * persist-extras id equals unitId. Objects.equals lets a null unitId match the first item
    * without such an id, including any non-response item. In a multi-turn host positions run
    * across pages: with pages of 3 and 5 items and a match at position 2 of the second page, the
    * result is 3 + 2 = 5. An upsell host always gets -1.
    */
   public final int findItemPosition(String unitId) {
      if (this instanceof DataHost) {
         int index = 0;
         for (ListItem3 item : (List<ListItem3>) dataHostPageState(this).items) {
            boolean isResponse = item instanceof ResponseItem;
            String responseId = null;
            if (isResponse) {
               ResponseItem response = (ResponseItem) item;
               if (response != null) {
                  HcmRenderParams params = response.renderParams;
                  if (params != null) {
                     ResponseToPersistExtras extras = params.persistExtras;
                     if (extras != null) {
                        responseId = extras.id;
                     }
                  }
               }
            }
            if (!Objects.equals(responseId, unitId)) {
               index++;
               continue;
            }
            return index;
         }
      } else if (this instanceof SerpViewModel2) {
         SerpViewModel2 multiTurn = (SerpViewModel2) this;
         ItemMatcher matcher = new ItemMatcher(unitId, 39);
         int offset = 0;
         // A pinned host searches only its active page. Otherwise every stored page state is
         // searched in list order.
         for (Iterator iterator = (multiTurn.isPinned ? Collections.singletonList(SerpViewModel2.activePage(multiTurn).getValue())
               : (List) multiTurn.pageStates.getValue()).iterator(); iterator.hasNext();) {
            SerpPageState page = (SerpPageState) iterator.next();
            List items = page.items;
            int position = 0;
            for (Object item : items) {
               if (!CollectionUtils4.isTrue(matcher.invoke(item))) {
                  position++;
                  continue;
               }
               if (position != -1) {
                  return offset + position;
               }
               break;
            }
            // Adds the full size of this page, so positions on the next page continue after it.
            offset += items.size();
         }
      }
      return -1;
   }

   /**
    * Scans the current results for a SearchResultItem whose render params carry a search context
    * with this id, and returns those params, or null when none matches. contextId must be non-null
    * because equals is called on it. Items that have params but no context compare against null
    * and are skipped.
    */
   public final HcmRenderParams findResponseForContext(String contextId) {
      Iterator iterator = ((List)this.getResultsFlow().getValue()).iterator();

      while (true) {
         boolean hasNext = iterator.hasNext();
         String id = null;
         if (!hasNext) {
            return null;
         }

         SearchItemModel item = (SearchItemModel)iterator.next();
         if (item instanceof SearchResultItem) {
            HcmRenderParams params = ((SearchResultItem)item).renderParams;
            if (params != null) {
               SearchContext context = params.searchContext;
               if (context != null) {
                  id = context.contextId;
               }

               if (contextId.equals(id)) {
                  return params;
               }
            }
         }
      }
   }

   /**
    * Creates the logger on first use from the factory that bindSerpLogger installs, then caches
    * it. Calling this before bindSerpLogger throws. Later bindSerpLogger calls do not replace a
    * logger that is already cached.
    */
   public final GridSerpLogger getGridSerpLogger() {
      GridSerpLogger logger = this.gridSerpLogger;
      if (logger == null) {
         Function0 factory = this.gridSerpLoggerFactory;
         if (factory == null) {
            Checks.throwUninitialized("createGridSerpLogger");
            throw ThrowHelper.createAndThrow();
         }

         logger = (GridSerpLogger)factory.invoke();
         this.gridSerpLogger = logger;
      }

      return logger;
   }

   /**
    * A multi-turn host takes the context from its current request, and the other hosts from their
    * own field. The result can be null, which isVisualDiscovery treats as not visual.
    */
   public final SerpOriginationContext getOriginationContext() {
      SerpOriginationContext context;
      if (this instanceof DataHost) {
         context = ((DataHost)this).originationContext;
      } else if (this instanceof SerpViewModel2) {
         context = SerpViewModel2.currentRequest((SerpViewModel2)this).originationContext;
      } else {
         context = ((SerpUpsellCoordinator)this).originationContext;
      }

      return context;
   }

   /**
    * Invokes the provider on each call without caching, so the entry type can differ between calls
    * if the provider's answer changes.
    */
   @NeverInline
   public final SerpType getGridSearchEntryType() {
      Function0 provider = this.gridSearchEntryTypeProvider;
      if (provider == null) {
         Checks.throwUninitialized("gridSearchEntryType");
         throw ThrowHelper.createAndThrow();
      } else {
         return (SerpType)provider.invoke();
      }
   }

   /**
    * A multi-turn host supplies its contentFactory field here. The other hosts supply their
    * shoppingPivotsState, which updateQuery also edits for a DataHost.
    */
   public final ShoppingPivotsState getCache() {
      ShoppingPivotsState pivots;
      if (this instanceof DataHost) {
         pivots = ((DataHost)this).shoppingPivotsState;
      } else if (this instanceof SerpViewModel2) {
         pivots = ((SerpViewModel2)this).contentFactory;
      } else {
         pivots = ((SerpUpsellCoordinator)this).shoppingPivotsState;
      }

      return pivots;
   }

   /**
    * A multi-turn host reads these parameters from its current request, so they change whenever
    * query or loadSection installs a new request.
    */
   public final LinkedAccount getRequestParams() {
      LinkedAccount params;
      if (this instanceof DataHost) {
         params = ((DataHost)this).requestParams;
      } else if (this instanceof SerpViewModel2) {
         params = SerpViewModel2.currentRequest((SerpViewModel2)this).requestParams;
      } else {
         params = ((SerpUpsellCoordinator)this).requestParams;
      }

      return params;
   }

   /**
    * Most getters below follow this shape: a multi-turn host reads from currentRequest, and the
    * other hosts read a field of the same name. The exceptions are the raw, typed and suggested
    * queries, the query id, the request id and the page token, which a multi-turn host keeps on
    * the view model itself.
    */
   @NeverInline
   public final String getEntryPointId() {
      String value;
      if (this instanceof DataHost) {
         value = ((DataHost)this).entryPointId;
      } else if (this instanceof SerpViewModel2) {
         value = SerpViewModel2.currentRequest((SerpViewModel2)this).entryPointId;
      } else {
         value = ((SerpUpsellCoordinator)this).entryPointId;
      }

      return value;
   }

   /**
    * A multi-turn host returns its queryText field here, not anything from the current request.
    */
   @NeverInline
   public final String getRawQuery() {
      String value;
      if (this instanceof DataHost) {
         value = ((DataHost)this).rawQuery;
      } else if (this instanceof SerpViewModel2) {
         value = ((SerpViewModel2)this).queryText;
      } else {
         value = ((SerpUpsellCoordinator)this).rawQuery;
      }

      return value;
   }

   /**
    * A multi-turn host returns its sessionId field here. getDisplayQuery prefers this value
    * whenever it is non-empty.
    */
   public final String getTypedQuery() {
      String value;
      if (this instanceof DataHost) {
         value = ((DataHost)this).typedQuery;
      } else if (this instanceof SerpViewModel2) {
         value = ((SerpViewModel2)this).sessionId;
      } else {
         value = ((SerpUpsellCoordinator)this).typedQuery;
      }

      return value;
   }

   /**
    * A multi-turn host returns its surfaceName field.
    */
   @NeverInline
   public final String getSuggestedQuery() {
      String value;
      if (this instanceof DataHost) {
         value = ((DataHost)this).suggestedQuery;
      } else if (this instanceof SerpViewModel2) {
         value = ((SerpViewModel2)this).surfaceName;
      } else {
         value = ((SerpUpsellCoordinator)this).suggestedQuery;
      }

      return value;
   }

   /**
    * Returns the header text when the current page header is a TextValue2, and null for any other
    * header type, including null. Each branch reads the header from that host's page state.
    */
   public final String getQueryFromTag() {
      if (this instanceof DataHost) {
         ValueState resultsHolder = ((DataHost)this).resultsHolder;
         if (ViewModelUtils.valueOf(resultsHolder).header instanceof TextValue2) {
            return ((TextValue2)ViewModelUtils.valueOf(resultsHolder).header).text;
         }
      } else if (this instanceof SerpViewModel2) {
         HeaderValue header = multiTurnPageState((SerpViewModel2)this).header;
         if (header instanceof TextValue2) {
            return ((TextValue2)header).text;
         }
      } else {
         ValueState resultsHolder = ((SerpUpsellCoordinator)this).resultsHolder;
         if (ViewModelUtils.valueOf(resultsHolder).header instanceof TextValue2) {
            return ((TextValue2)ViewModelUtils.valueOf(resultsHolder).header).text;
         }
      }

      return null;
   }

   /**
    * The multi-turn value comes from the current request, so it follows the most recently
    * installed request.
    */
   @NeverInline
   public final String getSearchQueryToken() {
      String value;
      if (this instanceof DataHost) {
         value = ((DataHost)this).searchQueryToken;
      } else if (this instanceof SerpViewModel2) {
         value = SerpViewModel2.currentRequest((SerpViewModel2)this).searchQueryToken;
      } else {
         value = ((SerpUpsellCoordinator)this).searchQueryToken;
      }

      return value;
   }

   @NeverInline
   public final String getSearchSessionToken() {
      String value;
      if (this instanceof DataHost) {
         value = ((DataHost)this).searchSessionToken;
      } else if (this instanceof SerpViewModel2) {
         value = SerpViewModel2.currentRequest((SerpViewModel2)this).searchSessionToken;
      } else {
         value = ((SerpUpsellCoordinator)this).searchSessionToken;
      }

      return value;
   }

   /**
    * Snapshotted into cachedAnalyticsToken by cacheTokens.
    */
   @NeverInline
   public final String getAnalyticsToken() {
      String value;
      if (this instanceof DataHost) {
         value = ((DataHost)this).analyticsToken;
      } else if (this instanceof SerpViewModel2) {
         value = SerpViewModel2.currentRequest((SerpViewModel2)this).analyticsToken;
      } else {
         value = ((SerpUpsellCoordinator)this).analyticsToken;
      }

      return value;
   }

   /**
    * Snapshotted into cachedSearchOrigin by cacheTokens.
    */
   @NeverInline
   public final String getSearchOrigin() {
      String value;
      if (this instanceof DataHost) {
         value = ((DataHost)this).searchOrigin;
      } else if (this instanceof SerpViewModel2) {
         value = SerpViewModel2.currentRequest((SerpViewModel2)this).searchOrigin;
      } else {
         value = ((SerpUpsellCoordinator)this).searchOrigin;
      }

      return value;
   }

   /**
    * Uses the same three-way page-state lookup as getSectionIndex, returning sectionId from the
    * page shown now.
    */
   @NeverInline
   public final String getSectionId() {
      SerpPageState state;
      if (this instanceof DataHost) {
         state = dataHostPageState(this);
      } else if (this instanceof SerpViewModel2) {
         state = multiTurnPageState((SerpViewModel2)this);
      } else {
         state = upsellPageState(this);
      }

      return state.sectionId;
   }

   /**
    * A multi-turn host reads queryId from the view model itself, not from the current request.
    */
   public final String getQueryId() {
      String value;
      if (this instanceof DataHost) {
         value = ((DataHost)this).queryId;
      } else if (this instanceof SerpViewModel2) {
         value = ((SerpViewModel2)this).queryId;
      } else {
         value = ((SerpUpsellCoordinator)this).queryId;
      }

      return value;
   }

   /**
    * A multi-turn host reads requestId from the view model, and the same field feeds the top-serp
    * prefetch in loadSection.
    */
   @NeverInline
   public final String getRequestId() {
      String value;
      if (this instanceof DataHost) {
         value = ((DataHost)this).requestId;
      } else if (this instanceof SerpViewModel2) {
         value = ((SerpViewModel2)this).requestId;
      } else {
         value = ((SerpUpsellCoordinator)this).requestId;
      }

      return value;
   }

   @NeverInline
   public final String getSectionOrigin() {
      String value;
      if (this instanceof DataHost) {
         value = ((DataHost)this).sectionOrigin;
      } else if (this instanceof SerpViewModel2) {
         value = SerpViewModel2.currentRequest((SerpViewModel2)this).sectionOrigin;
      } else {
         value = ((SerpUpsellCoordinator)this).sectionOrigin;
      }

      return value;
   }

   /**
    * Read by cacheTokens and by getSearchFlow for non-multi-turn hosts. For a multi-turn host it
    * is the query of the current request.
    */
   @NeverInline
   public final String getQuery() {
      String value;
      if (this instanceof DataHost) {
         value = ((DataHost)this).query;
      } else if (this instanceof SerpViewModel2) {
         value = SerpViewModel2.currentRequest((SerpViewModel2)this).query;
      } else {
         value = ((SerpUpsellCoordinator)this).query;
      }

      return value;
   }

   /**
    * Snapshotted into cachedSessionKey by cacheTokens.
    */
   @NeverInline
   public final String getSessionKey() {
      String value;
      if (this instanceof DataHost) {
         value = ((DataHost)this).sessionKey;
      } else if (this instanceof SerpViewModel2) {
         value = SerpViewModel2.currentRequest((SerpViewModel2)this).sessionKey;
      } else {
         value = ((SerpUpsellCoordinator)this).sessionKey;
      }

      return value;
   }

   /**
    * Snapshotted into cachedTrackingId by cacheTokens.
    */
   @NeverInline
   public final String getTrackingId() {
      String value;
      if (this instanceof DataHost) {
         value = ((DataHost)this).trackingId;
      } else if (this instanceof SerpViewModel2) {
         value = SerpViewModel2.currentRequest((SerpViewModel2)this).trackingId;
      } else {
         value = ((SerpUpsellCoordinator)this).trackingId;
      }

      return value;
   }

   /**
    * Like the query id, a multi-turn host keeps the page token on the view model.
    */
   public final String getPageToken() {
      String value;
      if (this instanceof DataHost) {
         value = ((DataHost)this).pageToken;
      } else if (this instanceof SerpViewModel2) {
         value = ((SerpViewModel2)this).pageToken;
      } else {
         value = ((SerpUpsellCoordinator)this).pageToken;
      }

      return value;
   }

   /**
    * Example: a typed query of "shoes" returns "shoes". A null or empty typed query falls back to
    * the raw query, which may itself be null.
    */
   public final String getDisplayQuery() {
      String typed = this.getTypedQuery();
      if (typed != null && typed.length() != 0) {
         return typed;
      } else {
         return this.getRawQuery();
      }
   }

   /**
    * Behaviour depends on the host. A DataHost or upsell host just returns its current query and
    * launches nothing. A multi-turn host generates a fresh random id, launches a QueryJob with it
    * on the view model scope, and returns that id at once, before the job runs. Only when
    * pageIndex is 0 is a new SerpRequest built and made currentEntry. Later pages pass a null
    * request to the job.
    */
   public final String query(GridSerpLogger logger, LinkedAccount requestParams, String searchOrigin, String sectionOrigin, String entryPointId, String sessionKey, String extraToken, int pageIndex) {
      if (this instanceof DataHost) {
         return ((DataHost)this).query;
      }
      if (this instanceof SerpViewModel2) {
         SerpViewModel2 multiTurn = (SerpViewModel2)this;
         String queryId = CollectionUtils4.randomId();
         SerpRequest request = null;
         if (pageIndex == 0) {
            // A first page starts a new turn. isTopSerp is cleared, and the request copies depth,
            // surface, tracking id and the three tokens from baseRequest while taking the rest
            // from the arguments.
            multiTurn.isTopSerp = false;
            SerpRequest base = multiTurn.baseRequest;
            UserSession userSession = multiTurn.userSession;
            // The secondary id is generated only when search eligibility and the config gate are
            // both on. Otherwise it stays null.
            String secondaryQueryId = SearchEligibility.isEnabled(userSession)
                  && CollectionUtils4.isGateEnabled(MobileConfigProvider.getSessionConfigReader(userSession, false), 36321443208444574L)
                  ? CollectionUtils4.randomId() : null;
            String entryPointType = SerpEntryPointConstants.resolve(sectionOrigin);
            // A null requestParams gives an origination context with a null id instead of failing.
            SerpOriginationContext context = SerpOriginationContext.create(null, sectionOrigin, requestParams != null ? requestParams.getId() : null);
            Boolean isNewRequest = true;
            int depth = base.depth;
            String surface = base.surface;
            String trackingId = base.trackingId;
            String analyticsToken = base.analyticsToken;
            String searchSessionToken = base.searchSessionToken;
            String searchQueryToken = base.searchQueryToken;
            request = new SerpRequest(context, requestParams, isNewRequest, queryId, secondaryQueryId, surface, searchOrigin, sectionOrigin, entryPointType, entryPointId, sessionKey, extraToken, trackingId, analyticsToken, searchSessionToken, searchQueryToken, null, depth);
            multiTurn.currentEntry = request;
         }

         // The job runs on the view model scope, so its lifetime is tied to this view model, not
         // to the caller.
         SerpScope scope = ScopeProvider.get(multiTurn);
         CollectionUtils4.launch(new QueryJob(logger, request, multiTurn, requestParams, queryId, searchOrigin, sectionOrigin, entryPointId, sessionKey, extraToken, null, pageIndex), scope);
         return queryId;
      }
      return ((SerpUpsellCoordinator)this).query;
   }

   /**
    * A multi-turn host keeps its own search flow. Other hosts get one from SearchFlows for the
    * query at call time, so the result follows the current query.
    */
   public final AtomicRefImpl getSearchFlow() {
      if (this instanceof SerpViewModel2) {
         return ((SerpViewModel2)this).searchFlow;
      }
      return SearchFlows.forQuery(this.getQuery());
   }

   /**
    * Returns the host's results state. findResponseForContext iterates its current value as a list
    * of SearchItemModel.
    */
   public final ValueState getResultsFlow() {
      ValueState results;
      if (this instanceof DataHost) {
         results = ((DataHost)this).results;
      } else if (this instanceof SerpViewModel2) {
         results = ((SerpViewModel2)this).results;
      } else {
         results = ((SerpUpsellCoordinator)this).results;
      }

      return results;
   }

   /**
    * A DataHost launches a refresh job. A multi-turn host launches a section fetch for its current
    * request's query. An upsell host does nothing at all.
    */
   public final void refreshResults() {
      if (this instanceof DataHost) {
         SerpScope scope = ScopeProvider.get(this);
         CollectionUtils4.launch(new SerpJob(this, null, 20), scope);
         return;
      }
      if (this instanceof SerpViewModel2) {
         SerpViewModel2 multiTurn = (SerpViewModel2)this;
         String query = SerpViewModel2.currentRequest(multiTurn).query;
         SerpScope scope = ScopeProvider.get(multiTurn);
         CollectionUtils4.launch(new SectionFetchCoroutine(multiTurn, query, null, 9), scope);
      }
   }

   /**
    * Asks the host's repository to apply update code 44 for its query. The last argument is
    * whether the query equals the second key, which is the searchSessionId for DataHost and upsell
    * hosts and the serpTab for a multi-turn host. With query "shoes" and tab "top_serp" it is
    * false.
    */
   public final void reloadSerp() {
      if (this instanceof DataHost) {
         DataHost dataHost = (DataHost)this;
         SerpRepository repository = dataHost.repository;
         String query = dataHost.query;
         String searchSessionId = dataHost.searchSessionId;
         boolean sameQuery = CollectionUtils4.areEqual(query, searchSessionId);
         SerpRepository.applyUpdate(repository, query, searchSessionId, new RepositoryUpdate(44), sameQuery);
      } else if (this instanceof SerpViewModel2) {
         SerpViewModel2 multiTurn = (SerpViewModel2)this;
         SerpRepository repository = multiTurn.serpRepository;
         String query = SerpViewModel2.currentRequest(multiTurn).query;
         String tab = multiTurn.serpTab;
         boolean sameQuery = CollectionUtils4.areEqual(query, tab);
         SerpRepository.applyUpdate(repository, query, tab, new RepositoryUpdate(44), sameQuery);
      } else {
         SerpUpsellCoordinator upsell = (SerpUpsellCoordinator)this;
         SerpRepository repository = upsell.repository;
         String query = upsell.query;
         String searchSessionId = upsell.searchSessionId;
         boolean sameQuery = CollectionUtils4.areEqual(query, searchSessionId);
         SerpRepository.applyUpdate(repository, query, searchSessionId, new RepositoryUpdate(44), sameQuery);
      }
   }

   // Always fails: the unit id is never available here.
   public final void failMissingUnitId() {
      if (this instanceof DataHost) {
         Checks.requireNonNull(null);
         throw Errors.missingParameter("unitId");
      }
      Checks.requireNonNull(null);
      throw Errors.missingParameter("unitId");
   }

   /**
    * Follows the same per-host shape as reloadSerp, except the update carries code 48 instead of
    * 44.
    */
   public final void retrySerp() {
      if (this instanceof DataHost) {
         DataHost dataHost = (DataHost)this;
         SerpRepository repository = dataHost.repository;
         String query = dataHost.query;
         String searchSessionId = dataHost.searchSessionId;
         boolean sameQuery = CollectionUtils4.areEqual(query, searchSessionId);
         SerpRepository.applyUpdate(repository, query, searchSessionId, new RepositoryUpdate(48), sameQuery);
      } else if (this instanceof SerpViewModel2) {
         SerpViewModel2 multiTurn = (SerpViewModel2)this;
         SerpRepository repository = multiTurn.serpRepository;
         String query = SerpViewModel2.currentRequest(multiTurn).query;
         String tab = multiTurn.serpTab;
         boolean sameQuery = CollectionUtils4.areEqual(query, tab);
         SerpRepository.applyUpdate(repository, query, tab, new RepositoryUpdate(48), sameQuery);
      } else {
         SerpUpsellCoordinator upsell = (SerpUpsellCoordinator)this;
         SerpRepository repository = upsell.repository;
         String query = upsell.query;
         String searchSessionId = upsell.searchSessionId;
         boolean sameQuery = CollectionUtils4.areEqual(query, searchSessionId);
         SerpRepository.applyUpdate(repository, query, searchSessionId, new RepositoryUpdate(48), sameQuery);
      }
   }

   /**
    * Only a multi-turn host loads another section. For a DataHost or upsell host this is a no-op.
    */
   public final void loadNextSection() {
      if (!(this instanceof DataHost)) {
         if (this instanceof SerpViewModel2) {
            SerpScope scope = ScopeProvider.get(this);
            CollectionUtils4.launch(new SerpJob(this, null, 18), scope);
         }
      }

   }

   /**
    * Ticks the tracker that the constructor created for feedLoaderHolder, then adds a
    * follow-up-turn event to the session service's event list. No view-model state changes.
    */
   public final void recordFollowUpTurn() {
      FeedLoaderHolder holder = this.feedLoaderHolder;
      holder.tracker.track();
      UserSession userSession = holder.session;
      ((FollowUpTracker)SessionServices.get(userSession, 180238)).events.add("follow_up_turn_issued");
   }

   /**
    * Part of initUseCases. The scheduler gets the view model scope and a runnable bound to this
    * view model, but no session.
    */
   public final void initRefreshScheduler() {
      SerpRunnable refresh = new SerpRunnable(this, 20);
      SerpScope scope = ScopeProvider.get(this);
      RefreshScheduler scheduler = new RefreshScheduler(scope);
      scheduler.action = refresh;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      this.refreshScheduler = scheduler;
   }

   /**
    * Starts the first-page fetch for whichever host this is. A DataHost replaces its stored entry
    * source only when the new one is non-empty, then runs FetchFirstPageJob with 1 as the argument
    * where the fallback path passes 0. A multi-turn host may rebuild its single request, clears
    * its loading flag, may start the top-serp prefetch, and then runs its own fetchFirstPage job.
    */
   public final void loadSection(Context context, LinkedAccount requestParams, Boolean refresh, String queryText, String entrySource, boolean userInitiated) {
      boolean isDataHost = this instanceof DataHost;
      String source = entrySource;
      if (isDataHost) {
         DataHost dataHost = (DataHost)this;
         if (entrySource != null && entrySource.length() != 0) {
            dataHost.entrySource = entrySource;
         }

         SerpScope scope = ScopeProvider.get(dataHost);
         CollectionUtils4.launch(new FetchFirstPageJob(context, null, dataHost, requestParams, refresh, entrySource, null, null, null, null, 1, userInitiated), scope);
         return;
      }
      if (this instanceof SerpViewModel2) {
         SerpViewModel2 multiTurn = (SerpViewModel2)this;
         // The request is rebuilt only when there is exactly one turn. With several turns,
         // currentEntry and the requests list are left untouched.
         if (((List)multiTurn.requests.getValue()).size() == 1) {
            SerpRequest request = SerpViewModel2.currentRequest(multiTurn);
            // A null or empty entrySource keeps the source stored on the request. Example: "" with
            // a stored "feed" keeps "feed", while "search" replaces it.
            String resolvedSource = entrySource != null && entrySource.length() != 0 ? source : request.entrySource;
            SerpOriginationContext origination = request.originationContext;
            VisualSearchContext visualContext = origination != null ? origination.visualSearchContext : null;
            String requestQuery = request.query;
            String secondaryQueryId = request.secondaryQueryId;
            // The origination context is copied together with its visual search context rather
            // than shared with the old request.
            SerpOriginationContext copiedOrigination = origination != null ? SerpContexts.copy(origination, visualContext) : null;
            int depth = request.depth;
            String surface = request.surface;
            String searchOrigin = request.searchOrigin;
            String sectionOrigin = request.sectionOrigin;
            String entryPointType = request.entryPointType;
            Boolean isNewRequest = request.isNewRequest;
            LinkedAccount params = request.requestParams;
            String entryPointId = request.entryPointId;
            String sessionKey = request.sessionKey;
            String extraToken = request.extraToken;
            String trackingId = request.trackingId;
            String analyticsToken = request.analyticsToken;
            String searchSessionToken = request.searchSessionToken;
            String searchQueryToken = request.searchQueryToken;
            SerpRequest updated = new SerpRequest(copiedOrigination, params, isNewRequest, requestQuery, secondaryQueryId, surface, searchOrigin, sectionOrigin, entryPointType, entryPointId, sessionKey, extraToken, trackingId, analyticsToken, searchSessionToken, searchQueryToken, resolvedSource, depth);
            // When the rebuilt request equals the current one, nothing is written and
            // onRequestChanged is not invoked.
            if (!updated.equals(request)) {
               multiTurn.currentEntry = updated;
               multiTurn.onRequestChanged.invoke(updated);
               AtomicState requests = multiTurn.requests;
               // Retries until the compare-and-set succeeds, replacing whatever list is current
               // with a one-element list holding the new request. A concurrent change to requests
               // is therefore overwritten, not merged.
               while (!requests.compareAndSet(requests.getValue(), Collections.singletonList(updated))) {}
            }
         }

         StateHelpers.setValue(multiTurn.loadingFlag, false);
         topSerpPrefetch: {
            // The prefetch path runs only on the top_serp tab, and only when its config gate is on
            // and SerpGate is off.
            if ("top_serp".equals(multiTurn.serpTab)) {
               SerpGate gate = SerpGate.INSTANCE;
               UserSession userSession = multiTurn.userSession;
               if (CollectionUtils4.isGateEnabled(CollectionUtils4.getConfig(userSession, false), 36329900002076685L) && !gate.isEnabled(userSession)) {
                  TopSerpPrefetcher prefetcher = multiTurn.topSerpPrefetcher;
                  String searchOrigin = SerpViewModel2.currentRequest(multiTurn).searchOrigin;
                  String requestId = multiTurn.requestId;
                  String query = SerpViewModel2.currentRequest(multiTurn).query;
                  // An empty search origin skips the prefetch. The origin must be non-null because
                  // length() is called on it.
                  if (searchOrigin.length() != 0) {
                     PrefetchRequest last = prefetcher.lastRequest;
                     // When the origin matches the last prefetch, a null fetch time also skips the
                     // refetch. Example: fetched at 100000 ms and now at 120000 ms gives a gap of
                     // 20000, so it is skipped; at 131000 ms the gap is 31000, so it refetches.
                     if (searchOrigin.equals(last != null ? last.searchOrigin : null)) {
                        Number fetchedAt = prefetcher.lastFetchTime;
                        if (fetchedAt == null) {
                           break topSerpPrefetch;
                        }
                        long fetchedAtMs = fetchedAt.longValue();
                        // Skip refetching the same origin within 30 seconds.
                        if (SystemClock.elapsedRealtime() - fetchedAtMs < 30000L) {
                           break topSerpPrefetch;
                        }
                     }
                     // Before launching, the prefetcher records the new request, forgets the fetch
                     // time, clears its results and cancels any running job. Only the newest
                     // prefetch job is held in its job field.
                     PrefetchRequest next = new PrefetchRequest();
                     next.searchOrigin = searchOrigin;
                     next.requestId = requestId;
                     next.query = query;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     prefetcher.lastRequest = next;
                     prefetcher.lastFetchTime = null;
                     prefetcher.results.setValue(null);
                     JobHandle job = prefetcher.job;
                     if (job != null) {
                        job.cancel(null);
                     }
                     PrefetchScope prefetchScope = prefetcher.scope;
                     prefetcher.job = FlowUtils.launch(new PrefetchJob(prefetcher, requestId, query, searchOrigin, null, 7), prefetchScope);
                  }
               }
            }
         }
         // The multi-turn first-page job receives the raw arguments, including queryText, not the
         // rebuilt request.
         SerpScope scope = ScopeProvider.get(multiTurn);
         CollectionUtils4.launch(new MultiTurnSerpViewModel$fetchFirstPage$1(context, multiTurn, requestParams, refresh, queryText, entrySource, null, null, null, null, userInitiated),
               scope);
         return;
      }
      // Upsell hosts take this path with 0 where the DataHost path passes 1, and their entry
      // source is not stored first.
      SerpScope scope = ScopeProvider.get(this);
      CollectionUtils4.launch(new FetchFirstPageJob(context, null, this, requestParams, refresh, entrySource, null, null, null, null, 0, userInitiated), scope);
   }

   /**
    * Not part of initUseCases, because it needs an analytics logger. The controller's logger is
    * built from that analytics logger and the session, and its providers are callbacks bound to
    * this view model.
    */
   public final void initFeedUnitController(AnalyticsLogger10 analyticsLogger, UserSession session) {
      SerpProvider itemProvider = new SerpProvider(this, 15);
      SerpCallback queryProvider = ViewModelUtils.callback(this, 110);
      SerpCallback tabProvider = ViewModelUtils.callback(this, 111);
      SerpCallback loggerProvider = ViewModelUtils.callback(this, 112);
      FeedUnitController controller = new FeedUnitController(null);
      controller.itemProvider = itemProvider;
      controller.queryProvider = queryProvider;
      controller.tabProvider = tabProvider;
      controller.loggerProvider = loggerProvider;
      controller.logger = FeedUnitLoggers.create(analyticsLogger, session);
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      this.feedUnitController = controller;
   }

   /**
    * Builds the feed loader that backs pagination, giving it both the analytics logger and
    * providers bound to this view model. Until this runs, feedLoader stays null.
    */
   public final void initPaginator(AnalyticsLogger10 analyticsLogger, UserSession session) {
      SerpCallback queryProvider = ViewModelUtils.callback(this, 113);
      SerpCallback tabProvider = ViewModelUtils.callback(this, 114);
      SerpCallback loggerProvider = ViewModelUtils.callback(this, 115);
      FeedLoader loader = new FeedLoader(null);
      loader.session = session;
      loader.analyticsLogger = analyticsLogger;
      loader.queryProvider = queryProvider;
      loader.tabProvider = tabProvider;
      loader.loggerProvider = loggerProvider;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      this.feedLoader = loader;
   }

   /**
    * Like the feed unit controller, this needs an analytics logger and is created outside
    * initUseCases.
    */
   public final void initSponsoredController(AnalyticsLogger10 analyticsLogger, UserSession session) {
      SerpCallback queryProvider = ViewModelUtils.callback(this, 120);
      SerpCallback tabProvider = ViewModelUtils.callback(this, 121);
      SerpCallback loggerProvider = ViewModelUtils.callback(this, 122);
      SerpCallback moduleProvider = ViewModelUtils.callback(this, 123);
      SponsoredController controller = new SponsoredController(null);
      controller.session = session;
      controller.analyticsLogger = analyticsLogger;
      controller.queryProvider = queryProvider;
      controller.tabProvider = tabProvider;
      controller.loggerProvider = loggerProvider;
      controller.moduleProvider = moduleProvider;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      this.sponsoredController = controller;
   }

   /**
    * Stores the analytics logger and entry-type provider, snapshots request tokens with
    * cacheTokens, then installs the grid logger factory. The factory is stored but not invoked, so
    * the logger is built only on the first getGridSerpLogger call. A logger cached earlier stays
    * in place, because gridSerpLogger is not cleared here.
    */
   public final void bindSerpLogger(AnalyticsLogger10 analyticsLogger, UserSession session, String surface, Function0 entryTypeProvider) {
      this.currentSectionController = analyticsLogger;
      this.gridSearchEntryTypeProvider = entryTypeProvider;
      cacheTokens(this);
      this.gridSerpLoggerFactory = new GridSerpLoggerFactory(analyticsLogger, this, session, surface, 19);
   }

   /**
    * The loader is built on the view model scope with a refresh runnable and a result handler
    * bound to this view model.
    */
   public final void initAvatarStoryLoader(UserSession session) {
      SerpCallback queryProvider = ViewModelUtils.callback(this, 97);
      SerpRunnable refreshAction = new SerpRunnable(this, 21);
      SerpFunction resultHandler = new SerpFunction(this, 43);
      SerpCallback loggerProvider = ViewModelUtils.callback(this, 98);
      SerpScope scope = ScopeProvider.get(this);
      AvatarStoryLoader loader = new AvatarStoryLoader(scope);
      loader.session = session;
      loader.queryProvider = queryProvider;
      loader.refreshAction = refreshAction;
      loader.resultHandler = resultHandler;
      loader.loggerProvider = loggerProvider;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      this.avatarStoryLoader = loader;
   }

   /**
    * First step of initUseCases.
    */
   public final void initViewStateStore(UserSession session) {
      SerpScope scope = ScopeProvider.get(this);
      SerpConsumer stateConsumer = new SerpConsumer(this, 50);
      ViewStateStore store = new ViewStateStore(scope);
      store.session = session;
      store.stateConsumer = stateConsumer;
      // A ConcurrentHashMap-backed key set allows concurrent adds and removes without external
      // locking.
      ConcurrentHashMap.KeySetView pendingKeys = ConcurrentHashMap.newKeySet();
      store.pendingKeys = pendingKeys;
      store.states = ContainerUtils.newContainer();
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      this.viewStateStore = store;
   }

   /**
    * Runs last in initUseCases and gets the widest set of inputs: a refresh runnable, a session
    * callback, an item provider and six value providers.
    */
   public final void initSectionLoader(UserSession session) {
      SerpRunnable refreshAction = new SerpRunnable(this, 23);
      SessionCallback sessionCallback = new SessionCallback(59, session, this);
      SerpProvider itemProvider = new SerpProvider(this, 14);
      SerpCallback queryProvider = ViewModelUtils.callback(this, 99);
      SerpCallback tabProvider = ViewModelUtils.callback(this, 100);
      SerpCallback loggerProvider = ViewModelUtils.callback(this, 101);
      SerpCallback moduleProvider = ViewModelUtils.callback(this, 102);
      SerpCallback entryProvider = ViewModelUtils.callback(this, 103);
      SerpCallback sessionIdProvider = ViewModelUtils.callback(this, 104);
      SerpScope scope = ScopeProvider.get(this);
      SectionLoader loader = new SectionLoader(scope);
      loader.session = session;
      loader.refreshAction = refreshAction;
      loader.sessionCallback = sessionCallback;
      loader.itemProvider = itemProvider;
      loader.queryProvider = queryProvider;
      loader.tabProvider = tabProvider;
      loader.loggerProvider = loggerProvider;
      loader.moduleProvider = moduleProvider;
      loader.entryProvider = entryProvider;
      loader.sessionIdProvider = sessionIdProvider;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      this.sectionLoader = loader;
   }

   /**
    * Shaped like initAvatarStoryLoader, with its own provider, runnable and handler codes.
    */
   public final void initGridSectionLoader(UserSession session) {
      SerpCallback queryProvider = ViewModelUtils.callback(this, 105);
      SerpRunnable refreshAction = new SerpRunnable(this, 24);
      SerpFunction resultHandler = new SerpFunction(this, 44);
      SerpCallback loggerProvider = ViewModelUtils.callback(this, 106);
      SerpScope scope = ScopeProvider.get(this);
      GridSectionLoader loader = new GridSectionLoader(scope);
      loader.session = session;
      loader.queryProvider = queryProvider;
      loader.refreshAction = refreshAction;
      loader.resultHandler = resultHandler;
      loader.loggerProvider = loggerProvider;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      this.gridSectionLoader = loader;
   }

   /**
    * Gets no refresh runnable, unlike the grid and avatar-story loaders.
    */
   public final void initHiddenSectionLoader(UserSession session) {
      SerpCallback queryProvider = ViewModelUtils.callback(this, 107);
      SerpCallback tabProvider = ViewModelUtils.callback(this, 108);
      SerpFunction resultHandler = new SerpFunction(this, 45);
      SerpCallback loggerProvider = ViewModelUtils.callback(this, 109);
      SerpScope scope = ScopeProvider.get(this);
      HiddenSectionLoader loader = new HiddenSectionLoader(scope);
      loader.session = session;
      loader.queryProvider = queryProvider;
      loader.tabProvider = tabProvider;
      loader.resultHandler = resultHandler;
      loader.loggerProvider = loggerProvider;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      this.hiddenSectionLoader = loader;
   }

   /**
    * Reads SerpGate once at init. Later gate changes do not show up in serpExperiment until this
    * runs again.
    */
   public final void initSerpExperiment(UserSession session) {
      boolean enabled = SerpGate.INSTANCE.isEnabled(session);
      SerpExperiment experiment = new SerpExperiment(0);
      experiment.enabled = enabled;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      this.serpExperiment = experiment;
   }

   /**
    * Both flags are read from the session config once and stored on a fresh GridExperiment that
    * replaces the default.
    */
   public final void initGridExperiment(UserSession session) {
      boolean gridEnabled = CollectionUtils4.isGateEnabled(MobileConfigProvider.getConfigReader(session), 36321030889158924L);
      boolean gridRefinementEnabled = CollectionUtils4.isGateEnabled(MobileConfigProvider.getConfigReader(session), 36326446842533522L);
      GridExperiment experiment = new GridExperiment(0);
      experiment.gridEnabled = gridEnabled;
      experiment.gridRefinementEnabled = gridRefinementEnabled;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      this.gridExperiment = experiment;
   }

   /**
    * The reels controller gets the same kinds of providers as the sponsored controller, plus an
    * item provider and a refresh runnable.
    */
   public final void initReelsController(UserSession session) {
      SerpRunnable refreshAction = new SerpRunnable(this, 25);
      SerpProvider itemProvider = new SerpProvider(this, 16);
      SerpCallback queryProvider = ViewModelUtils.callback(this, 116);
      SerpCallback tabProvider = ViewModelUtils.callback(this, 117);
      SerpCallback loggerProvider = ViewModelUtils.callback(this, 118);
      SerpCallback moduleProvider = ViewModelUtils.callback(this, 119);
      SerpScope scope = ScopeProvider.get(this);
      ReelsController controller = new ReelsController(scope);
      controller.session = session;
      controller.refreshAction = refreshAction;
      controller.itemProvider = itemProvider;
      controller.queryProvider = queryProvider;
      controller.tabProvider = tabProvider;
      controller.loggerProvider = loggerProvider;
      controller.moduleProvider = moduleProvider;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      this.reelsController = controller;
   }

   /**
    * Receives only the session and the view model scope.
    */
   public final void initPrefetchController(UserSession session) {
      SerpScope scope = ScopeProvider.get(this);
      PrefetchController controller = new PrefetchController(scope);
      controller.session = session;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      this.recommendedProductsController = controller;
   }

   /**
    * Fills avatarStoryClickUseCase with providers and a result handler bound to this view model.
    */
   public final void initAvatarStoryClick(UserSession session) {
      SerpCallback queryProvider = ViewModelUtils.callback(this, 124);
      SerpCallback tabProvider = ViewModelUtils.callback(this, 125);
      SerpFunction resultHandler = new SerpFunction(this, 46);
      SerpCallback loggerProvider = ViewModelUtils.callback(this, 126);
      SerpScope scope = ScopeProvider.get(this);
      SerpUserAvatarStoryClickUseCase useCase = new SerpUserAvatarStoryClickUseCase(scope);
      useCase.session = session;
      useCase.queryProvider = queryProvider;
      useCase.tabProvider = tabProvider;
      useCase.resultHandler = resultHandler;
      useCase.loggerProvider = loggerProvider;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      this.avatarStoryClickUseCase = useCase;
   }

   /**
    * Last use case created before the experiments in initUseCases.
    */
   public final void initTrendingController(UserSession session) {
      SerpCallback queryProvider = ViewModelUtils.callback(this, 127);
      SerpCallback tabProvider = ViewModelUtils.callback(this, 128);
      SerpRunnable refreshAction = new SerpRunnable(this, 26);
      SerpFunction resultHandler = new SerpFunction(this, 47);
      SerpCallback loggerProvider = ViewModelUtils.callback(this, 129);
      SerpScope scope = ScopeProvider.get(this);
      TrendingController controller = new TrendingController(scope);
      controller.session = session;
      controller.queryProvider = queryProvider;
      controller.tabProvider = tabProvider;
      controller.refreshAction = refreshAction;
      controller.resultHandler = resultHandler;
      controller.loggerProvider = loggerProvider;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      this.trendingController = controller;
   }

   /**
    * Enabled only for the exact strings "top_serp" and "user_serp". serpType must be non-null
    * because equals is called on it. Example: "top_serp" enables the gate, "Top_Serp" does not.
    */
   public final void initEntryGate(UserSession session, String serpType) {
      EntryGate gate = new EntryGate(null);
      gate.session = session;
      gate.enabled = serpType.equals("top_serp") || serpType.equals("user_serp");
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      this.entryGate = gate;
   }

   /**
    * Replaces serpFeatures with three gate flags, builds a QueryController that shares
    * contextsByUnit and calls onQuery, and then starts collecting session events on the
    * controller's own scope, not the view model's.
    */
   public final void initQueryController(UserSession session, Function1 onQuery) {
      boolean queryGateEnabled = CollectionUtils4.isGateEnabled(CollectionUtils4.getDefaultConfig(session), 36330398212516597L);
      boolean sessionGateEnabled = CollectionUtils4.isGateEnabled(MobileConfigProvider.getConfigReader(session), 36326459727435414L);
      ConfigReader reader = MobileConfigProvider.getConfigReader(session);
      boolean scopedGateEnabled = FlowUtils.getBoolean(ConfigScope.DEFAULT_SCOPE, reader, 36330398212582134L);
      SuicideTool2 features = new SuicideTool2(0);
      features.queryGateEnabled = queryGateEnabled;
      features.sessionGateEnabled = sessionGateEnabled;
      features.scopedGateEnabled = scopedGateEnabled;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      this.serpFeatures = features;
      SerpScope scope = ScopeProvider.get(this);
      Map contexts = this.contextsByUnit;
      SerpAction queryAction = new SerpAction(this, 27);
      SerpMapper mapper = new SerpMapper(this, 72);
      SerpRunnable refreshAction = new SerpRunnable(this, 22);
      SerpConsumer consumer = new SerpConsumer(this, 51);
      SerpPredicate predicate = new SerpPredicate(this, 98);
      QueryController controller = new QueryController(scope);
      controller.session = session;
      controller.contexts = contexts;
      controller.queryAction = queryAction;
      controller.mapper = mapper;
      controller.refreshAction = refreshAction;
      controller.consumer = consumer;
      controller.onQuery = onQuery;
      controller.predicate = predicate;
      EventFlow events;
      int jobId;
      // Both branches subscribe to the same SessionEvent flow, and only the job variant differs:
      // 24 when none of the four checked gates is on, 23 when any one of them is.
      if (!CollectionUtils4.isGateEnabled(MobileConfigProvider.getConfigReader(session), 36326459727435414L)
            && !CollectionUtils4.isGateEnabled(CollectionUtils4.getDefaultConfig(session), 36328791894942258L)
            && !CollectionUtils4.isGateEnabled(CollectionUtils4.getDefaultConfig(session), 36328791894876721L)
            && !CollectionUtils4.isGateEnabled(CollectionUtils4.getDefaultConfig(session), 36330398212516597L)) {
         events = EventFlows.of(EventBuses.of(session), SessionEvent.class);
         jobId = 24;
      } else {
         events = EventFlows.of(EventBuses.of(session), SessionEvent.class);
         jobId = 23;
      }
      EventCollector collector = ViewModelUtils.onEach(new SessionEventJob(controller, null, jobId), events);
      CoroutineLaunchers.launchIn(controller.getScope(), collector);
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      this.queryController = controller;
   }

   /**
    * In a multi-turn host, a context whose id is among the items ListUtils4.takeItems gives for
    * the query list with a count of 1 triggers a fetch of only that context's section, provided
    * the section gate is on. Anything else, including a null context or null id, falls back to a
    * full refreshResults. Other hosts always refresh.
    */
   public final void onSearchContextChanged(SearchContext context) {
      if (this instanceof SerpViewModel2) {
         SerpViewModel2 multiTurn = (SerpViewModel2)this;
         if (context != null) {
            String contextId = context.contextId;
            if (contextId != null && ListUtils4.takeItems(multiTurn.getQueryList(), 1).contains(contextId) && SectionGates.isEnabled(multiTurn.userSession)) {
               SerpScope scope = ScopeProvider.get(multiTurn);
               CollectionUtils4.launch(new SectionFetchCoroutine(multiTurn, contextId, null, 9), scope);
               return;
            }
         }

         multiTurn.refreshResults();
         return;
      }
      this.refreshResults();
   }

   /**
    * Maps the unit id of each ContextItem inside titled sections to the given context in the
    * host's contextMap. A null context registers nothing, untitled items are ignored, and a unit
    * id seen again is overwritten with the newer context.
    */
   public final void registerSearchContexts(SearchContext context, List items) {
      if (context != null) {
         for (ListItem3 item : (List<ListItem3>) items) {
            if (item instanceof TitledItem2) {
               for (SearchItemModel model : (List<SearchItemModel>) ((TitledItem2) item).section.items) {
                  if (model instanceof ContextItem) {
                     String unitId = ((ContextItem) model).getMetadata().info.unitId;
                     (this instanceof DataHost ? ((DataHost) this).contextMap
                           : this instanceof SerpViewModel2 ? ((SerpViewModel2) this).contextMap : ((SerpUpsellCoordinator) this).contextMap).contexts.put(unitId, context);
                  }
               }
            }
         }
      }

   }

   /**
    * Moves the multi-turn tab selection to the item with the given label, but only forward: the
    * item must sit after position 0 and at or after the current selection. Example: labels [A, B,
    * C] with B selected give selectedIndex 1; "C" at index 2 becomes the new user-selected state
    * with isEnabled false; "A" at index 0 changes nothing; with C selected, "B" at 1 < 2 is
    * rejected. label must be non-null.
    */
   public final void updateSelectedItem(String label) {
      if (!(this instanceof DataHost) && this instanceof SerpViewModel2) {
         SerpViewModel2 multiTurn = (SerpViewModel2)this;
         AtomicState selection = multiTurn.selectionState;
         Object current;
         Object updated;
         // Compare-and-set loop: each pass recomputes the state from fresh page items and retries
         // if the selection changed in the meantime.
         do {
            current = selection.getValue();
            List items = multiTurnPageState(multiTurn).items;
            Iterator iterator = items.iterator();
            int index = 0;
            int selectedIndex;
            while (true) {
               boolean hasNext = iterator.hasNext();
               selectedIndex = -1;
               // A label found nowhere leaves index at -1, which fails the index > 0 check, so the
               // current state is kept.
               if (!hasNext) {
                  index = -1;
                  break;
               }
               if (label.equals(WrapperMapper.extractLabel((ListItem3) iterator.next()))) {
                  break;
               }
               index++;
            }
            AtomicState latest = multiTurn.selectionState;
            updated = latest.getValue();
            // Index 0 never moves the selection.
            if (index > 0) {
               String selectedLabel = ((TabLabelState) updated).label;
               boolean bySection = ((TabLabelState) latest.getValue()).isEnabled;
               Iterator sectionIterator = items.iterator();
               int position = 0;
               while (true) {
                  if (sectionIterator.hasNext()) {
                     ListItem3 item = (ListItem3) sectionIterator.next();
                     String itemLabel;
                     // When the current state is section-based, only titled items can match,
                     // compared by section key. Other items still advance position, so it remains
                     // an index into the full list.
                     if (bySection) {
                        if (!(item instanceof TitledItem2)) {
                           position++;
                           continue;
                        }
                        itemLabel = TitleKey2.extractKey(((TitledItem2) item).section);
                     } else {
                        itemLabel = WrapperMapper.extractLabel(item);
                     }
                     if (!Objects.equals(itemLabel, selectedLabel)) {
                        position++;
                        continue;
                     }
                     // Without a match selectedIndex stays -1, so any index > 0 with a non-blank
                     // label passes the later check.
                     selectedIndex = position;
                  }
                  String newLabel = WrapperMapper.extractLabel((ListItem3) items.get(index));
                  // A missing label becomes empty and then counts as blank, so that item cannot be
                  // selected.
                  if (newLabel == null) {
                     newLabel = "";
                  }
                  if (!TextChecks.isBlank(newLabel) && index >= selectedIndex) {
                     TabLabelState state = new TabLabelState(0);
                     updated = state;
                     state.userSelected = true;
                     state.label = newLabel;
                     state.isEnabled = false;
                     $StoreFenceHelper.DUMMY_VOLATILE = 0;
                     break;
                  }
                  // On rejection the latest stored state is kept, and the compare-and-set writes
                  // it back unchanged.
                  updated = latest.getValue();
                  break;
               }
            }
         } while (!selection.compareAndSet(current, updated));
      }
   }

   /**
    * Looks up the tray for the session and tray id and returns quietly when none exists. Otherwise
    * it shows or hides the item id that the controller provides.
    */
   public final void setTrayVisible(boolean visible) {
      TrayVisibilityController controller = this.trayController;
      TrayController tray = TrayController.forSession(controller.session, LambdaValues.asString(controller.trayIdProvider));
      if (tray != null) {
         tray.setVisible(LambdaValues.asString(controller.itemIdProvider), visible);
      }

   }

   /**
    * Each host answers from its own isRefreshing field.
    */
   @NeverInline
   public final boolean isLoadingMore() {
      boolean refreshing;
      if (this instanceof DataHost) {
         refreshing = ((DataHost)this).isRefreshing;
      } else if (this instanceof SerpViewModel2) {
         refreshing = ((SerpViewModel2)this).isRefreshing;
      } else {
         refreshing = ((SerpUpsellCoordinator)this).isRefreshing;
      }

      return refreshing;
   }

   /**
    * Reads hasMore from the current page, so for a multi-turn host it reflects only the active
    * page.
    */
   @NeverInline
   public final boolean hasMore() {
      SerpPageState state;
      if (this instanceof DataHost) {
         state = dataHostPageState(this);
      } else if (this instanceof SerpViewModel2) {
         state = multiTurnPageState((SerpViewModel2)this);
      } else {
         state = upsellPageState(this);
      }

      return state.hasMore;
   }

   /**
    * A pinned multi-turn host uses its first stored page and returns false when there is none. An
    * unpinned one returns isPaged directly while the config gate is off, and reads its active
    * results state when the gate is on.
    */
   public final boolean hasInitialResults() {
      SerpPageState state;
      if (this instanceof DataHost) {
         state = dataHostPageState(this);
      } else if (this instanceof SerpViewModel2) {
         SerpViewModel2 multiTurn = (SerpViewModel2)this;
         if (multiTurn.isPinned) {
            state = (SerpPageState)ListUtils4.firstOrNull((List)multiTurn.pageStates.getValue());
            if (state == null) {
               return false;
            }
         } else {
            if (!CollectionUtils4.isGateEnabled(CollectionUtils4.getDefaultConfig(multiTurn.userSession), 36328018801876739L)) {
               return multiTurn.isPaged;
            }

            state = ViewModelUtils.valueOf(multiTurn.activeResults);
         }
      } else {
         state = upsellPageState(this);
      }

      return state.hasInitialResults;
   }

   /**
    * Same branching as hasInitialResults, except the flag returned with the gate off is
    * isDetached.
    */
   public final boolean hasPendingRefresh() {
      SerpPageState state;
      if (this instanceof DataHost) {
         state = dataHostPageState(this);
      } else if (this instanceof SerpViewModel2) {
         SerpViewModel2 multiTurn = (SerpViewModel2)this;
         if (multiTurn.isPinned) {
            state = (SerpPageState)ListUtils4.firstOrNull((List)multiTurn.pageStates.getValue());
            if (state == null) {
               return false;
            }
         } else {
            if (!CollectionUtils4.isGateEnabled(CollectionUtils4.getDefaultConfig(multiTurn.userSession), 36328018801876739L)) {
               return multiTurn.isDetached;
            }

            state = ViewModelUtils.valueOf(multiTurn.activeResults);
         }
      } else {
         state = upsellPageState(this);
      }

      return state.hasPendingRefresh;
   }

   /**
    * A multi-turn host returns its isVisualDiscovery field here. The other hosts return their
    * isErrorState.
    */
   @NeverInline
   public final boolean isErrorState() {
      boolean error;
      if (this instanceof DataHost) {
         error = ((DataHost)this).isErrorState;
      } else if (this instanceof SerpViewModel2) {
         error = ((SerpViewModel2)this).isVisualDiscovery;
      } else {
         error = ((SerpUpsellCoordinator)this).isErrorState;
      }

      return error;
   }

   /**
    * A null origination context yields false, and so does any origin type other than visual
    * discovery.
    */
   @NeverInline
   public final boolean isVisualDiscovery() {
      SerpOriginationContext context = this.getOriginationContext();
      return context != null && context.originType == SerpOrigination.VISUAL_DISCOVERY;
   }

   /**
    * Returns true only when the query actually changed; newQuery must be non-null. A DataHost
    * drops the old query's pivot entry under the pivots lock, publishes the new query, clears the
    * old query from the repository, marks a pending refresh and cancels the old query's refresh.
    * An upsell host does the same minus the pivot and refresh steps. A multi-turn host is never
    * changed and gets false. Example: "shoes" to "shoes" returns false with no side effects.
    */
   public final boolean updateQuery(String searchOrigin, String newQuery) {
      if (this instanceof DataHost) {
         DataHost dataHost = (DataHost)this;
         String previousQuery = dataHost.query;
         if (newQuery.equals(previousQuery)) {
            return false;
         }

         ShoppingPivotsState pivots = dataHost.shoppingPivotsState;
         // Locks on the pivots object itself, so the removal is serialized with other code that
         // synchronizes on it.
         synchronized (pivots) {
            pivots.entries.remove(previousQuery);
         }

         dataHost.query = newQuery;
         dataHost.querySubject.setValue(newQuery);
         dataHost.searchOrigin = searchOrigin;
         // The repository is cleared for the previous query, which is why it is captured before
         // the field is overwritten.
         dataHost.repository.clearQuery(previousQuery, dataHost.searchSessionId);
         dataHost.isPendingRefresh = true;
         dataHost.refresher.cancelRefresh(previousQuery);
      } else {
         if (!(this instanceof SerpUpsellCoordinator)) {
            return false;
         }

         SerpUpsellCoordinator upsell = (SerpUpsellCoordinator)this;
         String previousQuery = upsell.query;
         if (newQuery.equals(previousQuery)) {
            return false;
         }

         upsell.query = newQuery;
         upsell.queryFlowHolder.setValue(newQuery);
         upsell.searchOrigin = searchOrigin;
         upsell.repository.clearQuery(previousQuery, upsell.searchSessionId);
      }

      return true;
   }
}
