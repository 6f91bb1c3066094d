/*
 * Builds objects on demand for several screens by switching on caseId and casting target to the
 * type that case expects. Cases 0–3 return one service from the session's service registry. Case 4
 * assembles the game hub page state from repositories, use cases, config flags and fragment
 * fields. Case 5 builds opt-in state, cases 6–11 act on an opt-in controller's state, and case 12
 * builds a location request builder. Cases 7, 8 and 11 only pick a step and action, then share the
 * handler call at the end of invoke.
 */
package app.ui;

import android.content.Context;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.dalnera.avatars.store.AvatarStore;
import com.dalnera.avatars.unlockables.domain.FetchQuestsUseCase;
import com.dalnera.common.session.UserSession;
import com.dalnera.gaming.gamehub.data.DefaultCatalogRepository;
import com.dalnera.gaming.gamehub.data.GameHubRepositoryImpl;
import com.dalnera.gaming.gamehub.data.GraphQLCatalogDataSource;
import com.dalnera.gaming.gamehub.domain.usecase.GetAvatarProfilePicUseCase;
import com.dalnera.gaming.gamehub.domain.usecase.GetWeelsUseCase;
import com.dalnera.gaming.gamehub.domain.usecase.LoadCatalogPreviewUseCase;
import com.dalnera.gaming.remix.data.RemixRepositoryImpl;
import com.dalnera.homecoming.optin.domain.HomecomingOptInUseCase;
import com.dalnera.profile.data.AvatarProfileRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class OptInLambda extends LambdaBase implements Function0 {
   // Selects which of the merged lambda bodies invoke() runs.
   public final int caseId;
   /**
    * Receiver for the selected body; its runtime type must match the cast in that case, otherwise
    * invoke throws ClassCastException before doing any work.
    */
   public final Object target;

   public OptInLambda(Object target, int caseId) {
      super(0);
      this.caseId = caseId;
      this.target = target;
   }

   /**
    * Every case except 7, 8 and 11 returns from inside the switch; those three leave optInState,
    * choice, menuHandler, action and step assigned for the shared tail.
    */
   @Override
   public final Object invoke() {
      HomecomingOptInState optInState;
      OptInChoice choice;
      MenuActionHandler menuHandler;
      OptInAction action;
      OptInStep step;
      switch(this.caseId) {
      case 0:
         return SessionServices.getServices((UserSession)this.target).getComponents().getRuntime();
      case 1:
         return SessionServices.getServices((UserSession)this.target).getLocationSource();
      case 2:
         return SessionServices.getServices((UserSession)this.target).getDeviceInfo();
      case 3:
         return SessionServices.getServices((UserSession)this.target).getChannelManager();
      case 4: {
         GameHubFragment fragment = (GameHubFragment)this.target;
         ImpressionSource impressionSource = ImpressionSourceFactory.create(fragment.getUserSession());
         UserSession session = fragment.getUserSession();
         // The config holder comes from the session's service lookup and must be non-null; the
         // same lookup is repeated below for the remix repository, giving it its own reference.
         ConfigHolder37 configHolder = (ConfigHolder37)ViewUtils.getService(session, 163861);
         Preconditions.requireNonNullValue(configHolder);
         GameHubRepositoryImpl repositoryImpl = new GameHubRepositoryImpl();
         repositoryImpl.userSession = session;
         repositoryImpl.configHolder = configHolder;
         repositoryImpl.impressionSource = impressionSource;
         // Each volatile write after a group of field assignments orders those stores before the
         // object is passed on, per the Java memory model.
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         ConfigHolder37 remixConfigHolder = (ConfigHolder37)ViewUtils.getService(fragment.getUserSession(), 163861);
         Preconditions.requireNonNullValue(remixConfigHolder);
         RemixRepositoryImpl remixRepository = new RemixRepositoryImpl();
         remixRepository.configHolder = remixConfigHolder;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         MobileConfigUnsafeContext config = (MobileConfigUnsafeContext)CollectionUtils4.getMobileConfigContext(fragment.getUserSession());
         // Seven boolean flags are read once here and combined later; the first one is forceAll,
         // which the others are ORed with.
         boolean forceAll = config.As7(36326923585739157L);
         boolean hideExploreFlag = config.As7(36326923584952718L);
         boolean popularGamesFlag = config.As7(36326923585149329L);
         boolean allGamesFlag = config.As7(36326923585018255L);
         boolean visibleFlag = config.As7(36326923585083792L);
         boolean enabledFlag = config.As7(36326923585280402L);
         boolean pinnedFlag = config.As7(36326923585345939L);
         // remixShelfAccess must already be set on the fragment; if it is null, Preconditions.fail
         // records the name and the created exception is thrown.
         Integer shelfAccess = fragment.remixShelfAccess;
         if (shelfAccess == null) {
            Preconditions.fail("remixShelfAccess");
            throw ExceptionFactory.createAndThrow();
         }

         // The first flag turns on every optional section setting at once.
         boolean hideExplore = forceAll || hideExploreFlag;
         // forceAll also sets hideExplore, so turning it on shows popular and all games but drops
         // the explore section.
         boolean showPopular = forceAll || popularGamesFlag;
         boolean showAllGames = forceAll || allGamesFlag;

         // Section order is fixed and only three entries are optional. With forceAll off, popular
         // off, all-games on and explore not hidden, the list is CONTINUE_PLAYING,
         // REMIXABLE_GAMES, MY_REMIXES, ALL_GAMES, EXPLORE_GAMES, AVATAR_QUESTS. With forceAll on
         // it becomes CONTINUE_PLAYING, POPULAR_GAMES, REMIXABLE_GAMES, MY_REMIXES, ALL_GAMES,
         // AVATAR_QUESTS.
         EntryList sections = new EntryList(10);
         sections.add(GameHubSection.CONTINUE_PLAYING);
         if (showPopular) {
            sections.add(GameHubSection.POPULAR_GAMES);
         }

         sections.add(GameHubSection.REMIXABLE_GAMES);
         sections.add(GameHubSection.MY_REMIXES);
         if (showAllGames) {
            sections.add(GameHubSection.ALL_GAMES);
         }

         if (!hideExplore) {
            sections.add(GameHubSection.EXPLORE_GAMES);
         }

         sections.add(GameHubSection.AVATAR_QUESTS);
         SubListableList sectionList = ImmutableListFactory.create(ListFactory2.toList(sections));
         Preconditions.requireNonNull(sectionList);
         CatalogFilterParams filterParams = new CatalogFilterParams();
         filterParams.list = sectionList;
         filterParams.shelfAccess = shelfAccess;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         LoadCatalogPreviewUseCase catalogPreviewUseCase;
         // The catalog preview use case and its data source are built only when filtering the
         // sections by shelf access leaves something; otherwise the page state gets null here and
         // must cope with it.
         if (!CatalogFilter.apply(filterParams).isEmpty()) {
            CatalogPreviewKey previewKey = LoadCatalogPreviewUseCase.KEY;
            UserSession catalogSession = fragment.getUserSession();
            GraphQLCatalogDataSource dataSource = new GraphQLCatalogDataSource(catalogSession);
            DefaultCatalogRepository catalogRepository = new DefaultCatalogRepository();
            catalogRepository.dataSource = dataSource;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            catalogPreviewUseCase = new LoadCatalogPreviewUseCase();
            catalogPreviewUseCase.repository = catalogRepository;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
         } else {
            catalogPreviewUseCase = null;
         }

         // The same repositoryImpl instance backs the adapter, the weels use case and the repo
         // holder given to checkout, so all three share its session, config and impression source.
         GameHubRepositoryAdapter repositoryAdapter = new GameHubRepositoryAdapter();
         repositoryAdapter.repositoryImpl = repositoryImpl;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         GetWeelsUseCase weelsUseCase = new GetWeelsUseCase();
         weelsUseCase.repository = repositoryImpl;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         UserSession avatarSession = fragment.getUserSession();
         AvatarProfileDataSource avatarDataSource = AvatarProfileDataSource.create(avatarSession);
         SuspendBranchLambda branch = new SuspendBranchLambda(avatarSession, null);
         Preconditions.checkIndex(avatarDataSource, 1);
         AvatarProfileRepository avatarRepository = new AvatarProfileRepository();
         avatarRepository.session = avatarSession;
         avatarRepository.dataSource = avatarDataSource;
         avatarRepository.branch = branch;
         // The repository is handed to its own deferred provider, so the remote part is created
         // only on first access of lazyRemote and can use the fields set above.
         avatarRepository.lazyRemote = LazyOf.ofDeferred(new DeferredProvider(avatarRepository, 25));
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         AvatarStore avatarStore = AvatarStore.getInstance(avatarSession);
         Preconditions.checkNotNullObject(avatarStore);
         GetAvatarProfilePicUseCase avatarProfilePicUseCase = new GetAvatarProfilePicUseCase();
         avatarProfilePicUseCase.session = avatarSession;
         avatarProfilePicUseCase.profileRepository = avatarRepository;
         avatarProfilePicUseCase.avatarStore = avatarStore;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         UserSession questsSession = fragment.getUserSession();
         FetchQuestsUseCase fetchQuestsUseCase = new FetchQuestsUseCase(null, questsSession, 6);
         // The wrapper and the holder both wrap the one remixRepository built earlier.
         RemixRepositoryWrapper remixRepositoryWrapper = new RemixRepositoryWrapper();
         remixRepositoryWrapper.repository = remixRepository;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         RemixRepositoryHolder remixRepositoryHolder = new RemixRepositoryHolder();
         remixRepositoryHolder.repository = remixRepository;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         // logger and loggingContext are required fields; either being null fails the same way as
         // remixShelfAccess.
         EntityAnalytics logger = fragment.logger;
         if (logger == null) {
            Preconditions.fail("logger");
            throw ExceptionFactory.createAndThrow();
         }

         LoggingContext loggingContext = fragment.loggingContext;
         if (loggingContext == null) {
            Preconditions.fail("loggingContext");
            throw ExceptionFactory.createAndThrow();
         }

         // The source string is read now but is checked for null only just before the page state
         // is built.
         String loggingSource = loggingContext.loggingSource;
         LazyValue3 performanceLoggerLazy = fragment.sessionLazy;
         QuickPerformanceLogger performanceLogger = (QuickPerformanceLogger)performanceLoggerLazy.getValue();
         Preconditions.requireNonNull(performanceLogger);
         PerformanceTracker performanceTracker = new PerformanceTracker();
         performanceTracker.logger = performanceLogger;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         // A content performance session exists only when the fragment recorded a navigation
         // timestamp; otherwise contentSession stays null.
         Number navigationAcceptedAt = fragment.navigationAcceptedAtNanos;
         ContentPerformanceSession contentSession;
         if (navigationAcceptedAt != null) {
            long navAt = navigationAcceptedAt.longValue();
            // The same lazy is read again; it supplied the tracker's logger too.
            QuickPerformanceLogger sessionLogger = (QuickPerformanceLogger)performanceLoggerLazy.getValue();
            String referral = fragment.referralSource;
            // loggingContext is re-read from the fragment and checked again rather than reusing
            // the earlier local.
            LoggingContext currentContext = fragment.loggingContext;
            if (currentContext == null) {
               Preconditions.fail("loggingContext");
               throw ExceptionFactory.createAndThrow();
            }

            String currentSource = currentContext.loggingSource;
            Preconditions.requireNonNull(sessionLogger);
            Preconditions.checkNotNullText(currentSource);
            contentSession = new ContentPerformanceSession();
            contentSession.logger = sessionLogger;
            contentSession.surface = "game_hub";
            contentSession.referral = referral;
            contentSession.loggingSource = currentSource;
            contentSession.navAt = navAt;
            // Ids come from a counter shared by all sessions: with the counter at 3 this session
            // gets 3 and the next one gets 4.
            contentSession.sessionId = ContentPerformanceSession.sessionCounter.getAndIncrement();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
         } else {
            contentSession = null;
         }

         // Same forceAll rule as the sections: any of the three display flags is true when
         // forceAll is on.
         boolean visible = forceAll || visibleFlag;
         boolean enabled = forceAll || enabledFlag;
         boolean pinned = forceAll || pinnedFlag;

         Flags flags = new Flags();
         flags.visible = visible;
         flags.enabled = enabled;
         flags.pinned = pinned;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         GameHubRepoHolder repoHolder = new GameHubRepoHolder();
         repoHolder.repository = repositoryImpl;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         UserSession providerSession = fragment.getUserSession();
         Preconditions.requireNonNull(providerSession);
         SessionProvider2 sessionProvider = new SessionProvider2(providerSession);
         ContentSource2 defaultSource = OidHolder.defaultOid;
         EntityAnalytics checkoutLogger = fragment.logger;
         if (checkoutLogger == null) {
            Preconditions.fail("logger");
            throw ExceptionFactory.createAndThrow();
         }

         // The fields are filled with the repo holder, the impression source, the default content
         // source and the fragment logger, in that order; the clock is a lazy over the session
         // provider, so it is resolved on first use.
         CheckoutSessionFactory checkout = new CheckoutSessionFactory();
         checkout.dispatcher = repoHolder;
         checkout.config = impressionSource;
         checkout.logger = defaultSource;
         checkout.cardStore = checkoutLogger;
         checkout.clock = LazyOf.of(new ReceiverDispatcher(sessionProvider, 25));
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         Preconditions.checkNotNullString(loggingSource);
         // Collects everything built above. catalogPreviewUseCase and contentSession may be null,
         // and referralSource receives the logging source rather than fragment.referralSource.
         GameHubPageState pageState = new GameHubPageState();
         pageState.repositoryAdapter = repositoryAdapter;
         pageState.weelsUseCase = weelsUseCase;
         pageState.catalogPreviewUseCase = catalogPreviewUseCase;
         pageState.avatarProfilePicUseCase = avatarProfilePicUseCase;
         pageState.fetchQuestsUseCase = fetchQuestsUseCase;
         pageState.remixRepositoryWrapper = remixRepositoryWrapper;
         pageState.remixRepositoryHolder = remixRepositoryHolder;
         pageState.logger = logger;
         pageState.catalogFilterParams = filterParams;
         pageState.flags = flags;
         pageState.checkout = checkout;
         pageState.referralSource = loggingSource;
         pageState.performanceTracker = performanceTracker;
         pageState.contentSession = contentSession;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return pageState;
      }
      case 5: {
         // Copies the use case's menu handler and session into a fresh state object; later changes
         // to the use case do not reach it.
         HomecomingOptInUseCase useCase = (HomecomingOptInUseCase)this.target;
         MenuActionHandler useCaseHandler = useCase.menuHandler;
         UserSession useCaseSession = useCase.session;
         HomecomingOptInState newState = new HomecomingOptInState();
         newState.menuHandler = useCaseHandler;
         newState.session = useCaseSession;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return newState;
      }
      // Cases 6 and 9 differ only in the boolean passed to apply, false here and true in case 9;
      // case 10 calls select instead.
      case 6: {
         OptInViewModelHolder holder = (OptInViewModelHolder)this.target;
         ((OptInController)holder.controller.getValue()).state.apply((OptInChoice)holder.choice.getValue(), false);
         return Unit.INSTANCE;
      }
      // Cases 7, 8 and 11 pair a step with an action: LEAVE_ACCESS with NOT_NOW here,
      // OPT_OUT_WELCOME with DONE in case 8, and GET_ACCESS with NOT_NOW in case 11.
      case 7: {
         OptInViewModelHolder holder = (OptInViewModelHolder)this.target;
         optInState = ((OptInController)holder.controller.getValue()).state;
         choice = (OptInChoice)holder.choice.getValue();
         menuHandler = optInState.menuHandler;
         action = OptInAction.NOT_NOW;
         step = OptInStep.LEAVE_ACCESS;
         break;
      }
      case 8: {
         OptInViewModelHolder holder = (OptInViewModelHolder)this.target;
         optInState = ((OptInController)holder.controller.getValue()).state;
         choice = (OptInChoice)holder.choice.getValue();
         menuHandler = optInState.menuHandler;
         action = OptInAction.DONE;
         step = OptInStep.OPT_OUT_WELCOME;
         break;
      }
      case 9: {
         OptInViewModelHolder holder = (OptInViewModelHolder)this.target;
         ((OptInController)holder.controller.getValue()).state.apply((OptInChoice)holder.choice.getValue(), true);
         return Unit.INSTANCE;
      }
      case 10: {
         OptInViewModelHolder holder = (OptInViewModelHolder)this.target;
         ((OptInController)holder.controller.getValue()).state.select((OptInChoice)holder.choice.getValue());
         return Unit.INSTANCE;
      }
      case 11: {
         OptInViewModelHolder holder = (OptInViewModelHolder)this.target;
         optInState = ((OptInController)holder.controller.getValue()).state;
         choice = (OptInChoice)holder.choice.getValue();
         menuHandler = optInState.menuHandler;
         action = OptInAction.NOT_NOW;
         step = OptInStep.GET_ACCESS;
         break;
      }
      case 12: {
         UserSession session = (UserSession)this.target;
         // The builder is filled field by field; its lazy location callback uses this class with
         // caseId 13, which falls to the default branch and yields a ConfigFactory2 over this
         // builder.
         LocationRequestBuilder builder = new LocationRequestBuilder();
         builder.session = session;
         Context context = SessionContext6.getContext(session);
         builder.context = context;
         Integer defaultPriority = LocationRequestBuilder.defaultPriority;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         Long interval = 50000L;
         Float distance = 5000.0F;
         builder.request = new LocationRequestConfig(distance, defaultPriority, null, interval, 0.0F, 5000L, true, true, true, false);
         builder.lazyLocationCallback = LazyOf.of(new OptInLambda(builder, 13));
         builder.listeners = ObjectHelpers.newLinkedHashSet();
         builder.excludedIds = EmptyList2.INSTANCE;
         builder.guid = GuidProvider.INSTANCE.getGuid(context);
         // The permission comes from the session's feature config entry when present; a missing
         // entry or a null value falls back to a fixed string table entry.
         HeadersConfigEntry configEntry = FeatureFlagProvider.forSession(session).getConfig(FeatureFlagKey.IG4A_FOREGROUND_LOCATION);
         String entryValue;
         if (configEntry != null) {
            entryValue = configEntry.value;
         } else {
            entryValue = null;
         }

         String permission = entryValue;
         if (entryValue == null) {
            permission = StringTable2.getString(36);
         }

         builder.fallbackPermission = permission;
         // Uses the same channel manager that case 3 returns for the session.
         builder.channelManager = SessionServices.getServices(session).getChannelManager();
         builder.locationSource = LocationSource2.INSTANCE.getSource(context);
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return builder;
      }
      // Any caseId outside 0–12, including the 13 used for the location callback, wraps target in
      // a new ConfigFactory2.
      default:
         Object value = this.target;
         return new ConfigFactory2(value, 1);
      }

      // Reached only from cases 7, 8 and 11: the step, choice and action go to the menu handler
      // first, then the state's optional onDone callback runs.
      menuHandler.handle(step, choice, action);
      Function0 onDone = optInState.onDone;
      if (onDone != null) {
         onDone.invoke();
      }

      return Unit.INSTANCE;
   }
}
