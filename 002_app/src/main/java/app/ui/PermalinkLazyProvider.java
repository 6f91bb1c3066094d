/*
 * Builds one of many lazily computed values, choosing the branch by the integer caseId and reading
 * its inputs from a single captured object whose type depends on that branch. Most branches do one
 * of three things: construct a small holder and store the captured session or account into it,
 * read one numbered key from the MobileConfig context for a session, or combine a few lazy values
 * and config reads into a boolean. Holder-building branches leave their object in a shared result
 * variable and fall through to a single volatile write before returning it. Branches that compute
 * a value directly return at once and skip that write. Any caseId without its own branch casts the
 * captured object to LazyValue3 and returns its value.
 */
package X;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.permalink.viewmodel.PermalinkContentStateHolder;
import com.dalnera.barcelona.share.viewmodel.LinkShareSheetViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.projects.domain.ProjectDetailViewModel;
import com.dalnera.quicksnap.data.repository.QuickSnapFetcher;
import com.dalnera.quicksnap.data.repository.QuickSnapRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import libraries.foa.products.accountswitcher.enums.UserCurrentAccountStatus;
import libraries.fxcache.model.switcher.FxCalAccountWithSwitcherInfo;

import redex.$StoreFenceHelper;

/**
 * Shared body for many lazily computed values; {@code caseId} selects which value is produced
 * from the captured object.
 */
public final class PermalinkLazyProvider extends LambdaBase implements Function0 {
	/**
	 * Selects the branch in invoke; it is fixed at construction and checked on every call, so one
	 * instance always yields the same kind of value.
	 */
	public final int caseId;
	/**
	 * Input for the selected branch; each branch casts it to the type it expects, so pairing an id
	 * with the wrong object type fails with ClassCastException only when invoke runs, not at
	 * construction.
	 */
	public final Object captured;
	
	/**
	 * Pairs the input object with the branch id; nothing is computed until invoke is called.
	 */
	public PermalinkLazyProvider(Object captured, int caseId) {
		super(0);
		this.caseId = caseId;
		this.captured = captured;
	}
	
	/**
	 * Computes the value for caseId on every call, with no caching here, so any memoizing has to
	 * be done by the caller that holds this function. Branches that build an object assign it to
	 * result and break to the shared tail, while branches that compute a value return directly.
	 */
	@Override
	public final Object invoke() {
		// Holds only the objects built by breaking branches; every path that reaches the tail
		// assigns it first.
		Object result;
		// The case numbering is not contiguous; ids such as 54 to 56, 66, 75, 76, 84, 85 and 117
		// to 125 have no branch of their own and go to default.
		switch (caseId) {
			// When the captured provider's enabled value is true, a DisabledPlaceholder is
			// returned at once; otherwise a SessionDataSource2 bound to the session is built and
			// passes through the shared tail.
			case 0:
				SessionStateProvider sessionStateProvider = (SessionStateProvider) captured;
				if (((Boolean) sessionStateProvider.enabled.getValue()).booleanValue()) {
					return new DisabledPlaceholder();
				} else {
					UserSession userSession = sessionStateProvider.session;
					SessionDataSource2 dataSource2  = new SessionDataSource2();
					result = dataSource2;
					dataSource2.session = userSession;
				}
				break;
			// Cases 1 to 23, 25, 26 and 28 to 39 share one shape: read the session field of the
			// captured SessionStateProvider, create a fresh holder of the branch's type, and store
			// the session into it. A new holder is created on every call.
			case 1: {
				UserSession userSession1 = ((SessionStateProvider) captured).session;
				SessionHolder11 sessionHolder11 = new SessionHolder11();
				result = sessionHolder11;
				sessionHolder11.session = userSession1;
				break;
			}
			case 2: {
				UserSession userSession2 = ((SessionStateProvider) captured).session;
				SessionCacheManager sessionCacheManager = new SessionCacheManager();
				result = sessionCacheManager;
				sessionCacheManager.session = userSession2;
				break;
			}
			case 3: {
				UserSession userSession3 = ((SessionStateProvider) captured).session;
				SessionSyncWorker sessionSyncWorker = new SessionSyncWorker();
				result = sessionSyncWorker;
				sessionSyncWorker.session = userSession3;
				break;
			}
			case 4: {
				UserSession userSession4 = ((SessionStateProvider) captured).session;
				SessionAnalyticsTracker sessionAnalyticsTracker = new SessionAnalyticsTracker();
				result = sessionAnalyticsTracker;
				sessionAnalyticsTracker.session = userSession4;
				break;
			}
			case 5: {
				UserSession userSession5 = ((SessionStateProvider) captured).session;
				SessionPreferenceReader sessionPreferenceReader = new SessionPreferenceReader();
				result = sessionPreferenceReader;
				sessionPreferenceReader.session = userSession5;
				break;
			}
			case 6: {
				UserSession userSession6 = ((SessionStateProvider) captured).session;
				SessionFeedController sessionFeedController = new SessionFeedController();
				result = sessionFeedController;
				sessionFeedController.session = userSession6;
				break;
			}
			case 7: {
				UserSession userSession7 = ((SessionStateProvider) captured).session;
				SessionMediaLoader sessionMediaLoader = new SessionMediaLoader();
				result = sessionMediaLoader;
				sessionMediaLoader.session = userSession7;
				break;
			}
			case 8: {
				UserSession userSession8 = ((SessionStateProvider) captured).session;
				SessionNotificationBridge sessionNotificationBridge = new SessionNotificationBridge();
				result = sessionNotificationBridge;
				sessionNotificationBridge.session = userSession8;
				break;
			}
			case 9: {
				UserSession userSession9 = ((SessionStateProvider) captured).session;
				SessionUploadQueue sessionUploadQueue = new SessionUploadQueue();
				result = sessionUploadQueue;
				sessionUploadQueue.session = userSession9;
				break;
			}
			case 10: {
				UserSession userSession10 = ((SessionStateProvider) captured).session;
				SessionStoryRepository sessionStoryRepository = new SessionStoryRepository();
				result = sessionStoryRepository;
				sessionStoryRepository.session = userSession10;
				break;
			}
			case 11: {
				UserSession userSession11 = ((SessionStateProvider) captured).session;
				SessionReelsProvider sessionReelsProvider = new SessionReelsProvider();
				result = sessionReelsProvider;
				sessionReelsProvider.session = userSession11;
				break;
			}
			case 12: {
				UserSession userSession12 = ((SessionStateProvider) captured).session;
				SessionMessageSync sessionMessageSync = new SessionMessageSync();
				result = sessionMessageSync;
				sessionMessageSync.session = userSession12;
				break;
			}
			case 13: {
				UserSession userSession13 = ((SessionStateProvider) captured).session;
				SessionProfileFetcher sessionProfileFetcher = new SessionProfileFetcher();
				result = sessionProfileFetcher;
				sessionProfileFetcher.session = userSession13;
				break;
			}
			case 14: {
				UserSession userSession14 = ((SessionStateProvider) captured).session;
				SessionSearchIndex sessionSearchIndex = new SessionSearchIndex();
				result = sessionSearchIndex;
				sessionSearchIndex.session = userSession14;
				break;
			}
			case 15: {
				UserSession userSession15 = ((SessionStateProvider) captured).session;
				SessionPaymentGateway sessionPaymentGateway = new SessionPaymentGateway();
				result = sessionPaymentGateway;
				sessionPaymentGateway.session = userSession15;
				break;
			}
			case 16: {
				UserSession userSession16 = ((SessionStateProvider) captured).session;
				SessionGuideLoader sessionGuideLoader = new SessionGuideLoader();
				result = sessionGuideLoader;
				sessionGuideLoader.session = userSession16;
				break;
			}
			case 17: {
				UserSession userSession17 = ((SessionStateProvider) captured).session;
				SessionShareTracker sessionShareTracker = new SessionShareTracker();
				result = sessionShareTracker;
				sessionShareTracker.session = userSession17;
				break;
			}
			case 18: {
				UserSession userSession18 = ((SessionStateProvider) captured).session;
				SessionBadgeCounter sessionBadgeCounter = new SessionBadgeCounter();
				result = sessionBadgeCounter;
				sessionBadgeCounter.session = userSession18;
				break;
			}
			case 19: {
				UserSession userSession19 = ((SessionStateProvider) captured).session;
				SessionLocationResolver sessionLocationResolver = new SessionLocationResolver();
				result = sessionLocationResolver;
				sessionLocationResolver.session = userSession19;
				break;
			}
			case 20: {
				UserSession userSession20 = ((SessionStateProvider) captured).session;
				SessionTrayStore sessionTrayStore = new SessionTrayStore();
				result = sessionTrayStore;
				sessionTrayStore.session = userSession20;
				break;
			}
			case 21: {
				UserSession userSession21 = ((SessionStateProvider) captured).session;
				SessionTimerCache sessionTimerCache = new SessionTimerCache();
				result = sessionTimerCache;
				sessionTimerCache.session = userSession21;
				// Called only after the session field has been assigned; moved above that line, it
				// would run while session still holds its default.
				sessionTimerCache.timerValue = sessionTimerCache.computeTimerValue();
				break;
			}
			case 22: {
				UserSession userSession22 = ((SessionStateProvider) captured).session;
				SessionCameraConfig sessionCameraConfig = new SessionCameraConfig();
				result = sessionCameraConfig;
				sessionCameraConfig.session = userSession22;
				break;
			}
			case 23: {
				UserSession userSession23 = ((SessionStateProvider) captured).session;
				SessionEffectsLoader sessionEffectsLoader = new SessionEffectsLoader();
				result = sessionEffectsLoader;
				sessionEffectsLoader.session = userSession23;
				break;
			}
			// Reads enabled and returns LoadedPlaceholder when it is true, or ErrorPlaceholder
			// built with 0 when it is false; neither result passes through the shared tail.
			case 24:
				if (((Boolean) ((SessionStateProvider) captured).enabled.getValue()).booleanValue()) {
					return new LoadedPlaceholder();
				} else {
					return new ErrorPlaceholder(0);
				}
				
			case 25: {
				UserSession userSession24 = ((SessionStateProvider) captured).session;
				SessionCommentsStore sessionCommentsStore = new SessionCommentsStore();
				result = sessionCommentsStore;
				sessionCommentsStore.session = userSession24;
				break;
			}
			case 26: {
				UserSession userSession25 = ((SessionStateProvider) captured).session;
				SessionSettingsLoader sessionSettingsLoader = new SessionSettingsLoader();
				result = sessionSettingsLoader;
				sessionSettingsLoader.session = userSession25;
				break;
			}
			// The enabled value is read before the holder exists and copied into it, so the holder
			// keeps that snapshot and does not follow later changes to the provider.
			case 27: {
				SessionStateProvider sessionStateProvider2 = (SessionStateProvider) captured;
				boolean enabledFlag = ((Boolean) sessionStateProvider2.enabled.getValue()).booleanValue();
				UserSession userSession26 = sessionStateProvider2.session;
				SessionFlagsHolder sessionFlagsHolder = new SessionFlagsHolder();
				result = sessionFlagsHolder;
				sessionFlagsHolder.enabled = enabledFlag;
				sessionFlagsHolder.session = userSession26;
				break;
			}
			case 28: {
				UserSession userSession27 = ((SessionStateProvider) captured).session;
				SessionDraftStore sessionDraftStore = new SessionDraftStore();
				result = sessionDraftStore;
				sessionDraftStore.session = userSession27;
				break;
			}
			case 29: {
				UserSession userSession28 = ((SessionStateProvider) captured).session;
				SessionSubscriptionManager sessionSubscriptionManager = new SessionSubscriptionManager();
				result = sessionSubscriptionManager;
				sessionSubscriptionManager.session = userSession28;
				break;
			}
			case 30: {
				UserSession userSession29 = ((SessionStateProvider) captured).session;
				SessionInsightsLoader sessionInsightsLoader = new SessionInsightsLoader();
				result = sessionInsightsLoader;
				sessionInsightsLoader.session = userSession29;
				break;
			}
			case 31: {
				UserSession userSession30 = ((SessionStateProvider) captured).session;
				SessionTranscodeCache sessionTranscodeCache = new SessionTranscodeCache();
				result = sessionTranscodeCache;
				sessionTranscodeCache.session = userSession30;
				break;
			}
			case 32: {
				UserSession userSession31 = ((SessionStateProvider) captured).session;
				SessionCodecProvider sessionCodecProvider = new SessionCodecProvider();
				result = sessionCodecProvider;
				sessionCodecProvider.session = userSession31;
				break;
			}
			case 33: {
				UserSession userSession32 = ((SessionStateProvider) captured).session;
				SessionRankingSource sessionRankingSource = new SessionRankingSource();
				result = sessionRankingSource;
				sessionRankingSource.session = userSession32;
				break;
			}
			case 34: {
				UserSession userSession33 = ((SessionStateProvider) captured).session;
				SessionMuteStore sessionMuteStore = new SessionMuteStore();
				result = sessionMuteStore;
				sessionMuteStore.session = userSession33;
				break;
			}
			case 35: {
				UserSession userSession34 = ((SessionStateProvider) captured).session;
				SessionBlockList sessionBlockList = new SessionBlockList();
				result = sessionBlockList;
				sessionBlockList.session = userSession34;
				break;
			}
			case 36: {
				UserSession userSession35 = ((SessionStateProvider) captured).session;
				SessionFollowGraph sessionFollowGraph = new SessionFollowGraph();
				result = sessionFollowGraph;
				sessionFollowGraph.session = userSession35;
				break;
			}
			case 37: {
				UserSession userSession36 = ((SessionStateProvider) captured).session;
				SessionCaptionStore sessionCaptionStore = new SessionCaptionStore();
				result = sessionCaptionStore;
				sessionCaptionStore.session = userSession36;
				break;
			}
			case 38: {
				UserSession userSession37 = ((SessionStateProvider) captured).session;
				SessionThumbnailCache sessionThumbnailCache = new SessionThumbnailCache();
				result = sessionThumbnailCache;
				sessionThumbnailCache.session = userSession37;
				break;
			}
			case 39: {
				UserSession userSession38 = ((SessionStateProvider) captured).session;
				SessionExperimentReader sessionExperimentReader = new SessionExperimentReader();
				result = sessionExperimentReader;
				sessionExperimentReader.session = userSession38;
				break;
			}
			// Here captured is a SessionCaptionStore, the type that cases 1 to 39 build, and its
			// session selects the config that CjB reads.
			case 40:
				MobileConfigUnsafeContext mobile51 = (MobileConfigUnsafeContext) MobileConfigProvider.getConfigFor(((SessionCaptionStore) captured).session, false);
				return mobile51.CjB(36886652312683854L);
				
			// When hasFlag reports the numbered flag is off for the holder's unwrapped state, the
			// shared disabledState is returned and the config is never read.
			case 41:
				AsyncHolderB asyncHolderB = ((FrictionConfig) captured).holder;
				if (CollectionUtils4.hasFlag(MapUtils.unwrap(asyncHolderB.state), 36331648048853090L)) {
					SessionContext6 sessionContext6 = (SessionContext6) asyncHolderB.state.getValue();
					MobileConfigUnsafeContext mobile50 = (MobileConfigUnsafeContext) MobileConfigProvider.getConfigFor(sessionContext6, false);
					StringBundleFactory bundleFactory = UrlSafetyState.bundleFactory;
					// The factory receives six CjB values from one config context, in this fixed
					// argument order; the key order has to match the factory's parameter order.
					return bundleFactory.create(mobile50.CjB(36894598001723188L), mobile50.CjB(36894598001919799L), mobile50.CjB(36894598001985336L),mobile50.CjB(36894598002378553L), mobile50.CjB(36894598002444090L), mobile50.CjB(36894598001854262L));
				} else {
					return UrlSafetyState.disabledState;
				}
				
			// The holder comes from the captured lazy value, so the first call may be what builds
			// it.
			case 42:
				LazyValue3 lazyValue3 = (LazyValue3) captured;
				ProviderHolder3 providerHolder3 = (ProviderHolder3) lazyValue3.getValue();
				FileStore fileStorel9 = providerHolder3.primary;
				UpdateHolder updateHolder = new UpdateHolder(providerHolder3);
				FileSystem fileSystem = providerHolder3.tertiary;
				// The first Dispatcher argument is 30 when the file system reports enabled and 0
				// otherwise; for example, enabled with a count of 5 gives Dispatcher(30, 5), while
				// disabled with the same count gives Dispatcher(0, 5).
				int i = 0;
				if (fileSystem.isEnabled()) {
					i = 30;
				}
			
				// The count is read after the enabled check but from the same object, and it is
				// passed unchanged as the second argument.
				int i2 = fileSystem.getCount();
				Dispatcher dispatcher = new Dispatcher(i, i2);
				return new ActionHolder4(fileStorel9, Navigator.PROXY_MEDIA, dispatcher, updateHolder, providerHolder3.factory);
				
			// The state value is read only for the side effect of getValue on the captured holder;
			// the branch always returns null.
			case 43:
				((SheetStateHolder) captured).state.getValue();
				return null;
			
			// Cases 44 to 48 each read a different numbered key through getConfig on the captured
			// session context and return the As7 result directly.
			case 44:
				return ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig((SessionContext6) captured)).As7(36329934355982419L);
			case 45:
				return ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig((SessionContext6) captured)).As7(36330617256242195L);
			case 46:
				return ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig((SessionContext6) captured)).As7(36330617256569878L);
			case 47:
				return ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig((SessionContext6) captured)).As7(36330617255783438L);
			case 48:
				return ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig((SessionContext6) captured)).As7(36330617256045585L);
			// The session comes from a lazy value on the gate holder, so this branch may be what
			// first resolves it.
			case 49:
				MobileConfigUnsafeContext mobile49 = (MobileConfigUnsafeContext) MobileConfigProvider.getConfigFor((SessionContext6) ((ConfigGateHolder) captured).session.getValue(), false);
				return mobile49.As7(36327383145405495L);
				
			// Unlike cases 1 to 39, the session here is taken from a lazy value owned by the
			// captured object rather than from a plain field.
			case 50: {
				UserSession userSession39 = (UserSession) (((ViewModelFactoryOwner) captured).session.getValue());
				SessionViewModelFactory sessionViewModelFactory = new SessionViewModelFactory();
				result = sessionViewModelFactory;
				sessionViewModelFactory.session = userSession39;
				break;
			}
			case 51: {
				UserSession userSession40 = (UserSession) (((SessionObserverOwner) captured).session.getValue());
				UserSessionObserver userSessionObserver = new UserSessionObserver();
				result = userSessionObserver;
				userSessionObserver.session = userSession40;
				break;
			}
			// Wraps the captured owner itself and returns the wrapper directly, so it bypasses the
			// shared tail.
			case 52:
				return new ResultWrapper((ResultOwner) captured);
			// Both inputs are taken from lazy values on one owner, session first and result
			// second, and both are stored in the new PairCombiner.
			case 53: {
				ResultOwner resultOwner = (ResultOwner) captured;
				UserSession userSession41 = (UserSession) (resultOwner.session.getValue());
				ResultWrapper resultWrapper = (ResultWrapper) (resultOwner.result.getValue());
				PairCombiner pairCombiner = new PairCombiner();
				result = pairCombiner;
				pairCombiner.session = userSession41;
				pairCombiner.result = resultWrapper;
				
				break;
			}
			// Only the user id string is copied from the session into the tracker, not the session
			// object itself.
			case 57: {
				String usedID = ((UserSession) captured).userId;
				PendingReplyTracker pendingReplyTracker = new PendingReplyTracker();
				result = pendingReplyTracker;
				pendingReplyTracker.targetId = usedID;
				break;
			}
			// Reads a single numbered key through getConfig on the captured session context.
			case 58:
				MobileConfigUnsafeContext mobile58 = (MobileConfigUnsafeContext) MobileConfigProvider.getConfig((SessionContext6) captured);
				return mobile58.As7(36334289452824517L);
				
			// Returns true only when the loader config is featured and either archived is set or
			// the numbered key is on. For example, featured false gives false without reading any
			// config, and featured true with archived true gives true, again without reading
			// config.
			case 59: {
				MediaSettingsController controller = (MediaSettingsController) captured;
				MediaSettingsState2 mediaSettingsState = controller.loader.config;
				if (mediaSettingsState.featured && ((mediaSettingsState.archived) || ((MobileConfigUnsafeContext) MobileConfigProvider.getConfigFor(controller.session, false)).As7(36331214256500442L))) {
					return Boolean.valueOf(true);
				}
				return Boolean.valueOf(false);
			}
			
			// Cases 60 and 61 read different numbered keys from the controller's session config
			// and box the result.
			case 60:
				MobileConfigUnsafeContext mobile60 = (MobileConfigUnsafeContext) MobileConfigProvider.getConfigFor(((MediaSettingsController) captured).session, false);
				return Boolean.valueOf(mobile60.As7(36331214256893661L));
				
			case 61:
				MobileConfigUnsafeContext mobile61 = (MobileConfigUnsafeContext) MobileConfigProvider.getConfigFor(((MediaSettingsController) captured).session, false);
				return Boolean.valueOf(mobile61.As7(36331214256697052L));
				
			// Cases 62, 63 and 65 each read one numbered key for the permalink holder's session.
			case 62:
				MobileConfigUnsafeContext mobile62 = (MobileConfigUnsafeContext) MobileConfigProvider.getConfigFor(((PermalinkContentStateHolder) captured).userSession, false);
				return Boolean.valueOf(mobile62.As7(36329960126965862L));
				
			case 63:
				MobileConfigUnsafeContext mobile63 = (MobileConfigUnsafeContext) MobileConfigProvider.getConfigFor(((PermalinkContentStateHolder) captured).userSession, false);
				return Boolean.valueOf(mobile63.As7(36331566443556858L));
				
			// Both conditions must hold; when contentEnabled is false the config is never read and
			// the result is false.
			case 64: {
				PermalinkContentStateHolder permalink64 = (PermalinkContentStateHolder) captured;
				if (((Boolean) permalink64.contentEnabled.getValue()).booleanValue() && ((MobileConfigUnsafeContext) MobileConfigProvider.getConfigFor(permalink64.userSession, false)).As7(36331566443753468L)) {
					return Boolean.valueOf(true);
				} else {
					return Boolean.valueOf(false);
				}
			}
			case 65:
				MobileConfigUnsafeContext mobile65 = (MobileConfigUnsafeContext) MobileConfigProvider.getConfigFor(((PermalinkContentStateHolder) captured).userSession, false);
				return Boolean.valueOf(mobile65.As7(36333688157402757L));
				
			// Cases 67 and 68 call handleAction with false and true respectively, and case 69
			// calls handleDismiss; all three return Unit so they can serve as no-argument
			// callbacks.
			case 67:
				((LinkShareSheetViewModel) captured).handleAction(false);
				return Unit.INSTANCE;
				
			case 68:
				((LinkShareSheetViewModel) captured).handleAction(true);
				return Unit.INSTANCE;
				
			case 69:
				((LinkShareSheetViewModel) captured).handleDismiss();
				return Unit.INSTANCE;
				
			// Reads the key for the share sheet view model's session and boxes the result.
			case 70:
				MobileConfigUnsafeContext mobile48 = (MobileConfigUnsafeContext) MobileConfigProvider.getConfigFor(((LinkShareSheetViewModel) captured).userSession, false);
				return Boolean.valueOf(mobile48.As7(2342165388722323532L));
				
			// The session is pulled from the owner's lazy value at call time and stored in a new
			// SheetUserCache.
			case 71: {
				UserSession userSession42 = (UserSession) ((SheetCacheOwner) captured).session.getValue();
				SheetUserCache sheetUserCache = new SheetUserCache();
				result = sheetUserCache;
				sheetUserCache.session = userSession42;
				break;
			}
			// Builds a StateBundle around the captured logger with a fresh relay holder. Because
			// this branch returns directly, it carries its own volatile writes instead of using
			// the shared tail.
			case 72: {
				AnalyticsLogger9 analytics74 = (AnalyticsLogger9) captured;
				StateBundle stateBundle = new StateBundle();
				stateBundle.config = analytics74;
				EventRelay eventRelay = new EventRelay();
				EventRelayHolder eventRelayHolder = new EventRelayHolder();
				eventRelayHolder.relay = eventRelay;
				// This volatile write comes after the relay is stored in its holder and before the
				// holder is linked into the bundle, so the relay store cannot be reordered past
				// the point where the holder becomes reachable.
				$StoreFenceHelper.DUMMY_VOLATILE = 0;
				stateBundle.holder = eventRelayHolder;
				// A second volatile write after the holder link, so the bundle's fields are
				// written before the bundle is returned.
				$StoreFenceHelper.DUMMY_VOLATILE = 0;
				return stateBundle;
			}
			// The captured logger is stored as the controller's viewModelOwner; the controller
			// then goes through the shared tail.
			case 73: {
				AnalyticsLogger9 feedbackState51 = (AnalyticsLogger9) captured;
				BugReportScreenshotController bugReportScreenshotController = new BugReportScreenshotController();
				result = bugReportScreenshotController;
				bugReportScreenshotController.viewModelOwner = feedbackState51;
				break;
			}
			case 74:
				MobileConfigUnsafeContext mobile74 = (MobileConfigUnsafeContext) MobileConfigProvider.getConfig((SessionContext6) captured);
				return mobile74.As7(36321271408769500L);
				
			// Uses getConfigFor with false on the captured context and returns its CjB value for
			// one key.
			case 77:	
				MobileConfigUnsafeContext mobile77 = (MobileConfigUnsafeContext) MobileConfigProvider.getConfigFor((SessionContext6) captured, false);
				return mobile77.CjB(36885784729093394L);
				
			// Cases 78 and 80 store the captured session context as accountInfo in a new state
			// holder.
			case 78: {
				SessionContext6 z = (SessionContext6) captured;
				PostCommentState postCommentState =  new PostCommentState();
				result = postCommentState;
				postCommentState.accountInfo = z;
				break;
			}
			// Resolves the repository from the lazy value and the caller context from a shared
			// lazy instance, then queries linked accounts with that context.
			case 79: {
				FxCalAccountRepository repository = (FxCalAccountRepository) ((LazyValue3) captured).getValue();
				CallerContext requireContext = (CallerContext) SwitcherAccountsHelper.lazyInstance.getValue();
				FxCalAccountWithSwitcherInfo linkedAccountsWithInfo = repository.getLinkedAccountsWithInfo(requireContext);
				// When no linked-account info comes back, A01 receives null; otherwise it receives
				// that object's A06 field.
				return UserCurrentAccountStatus.A01(linkedAccountsWithInfo != null ? linkedAccountsWithInfo.A06 : null);
			}
			case 80: {
				SessionContext6 accountInfo80 = (SessionContext6) captured;
				CaptureHolder captureHolder = new CaptureHolder();
				result = captureHolder;
				captureHolder.accountInfo = accountInfo80;
				break;
			}
			// Resolves the session context from the fragment's lazy accountInfo and reads one key
			// from it.
			case 81:
				MobileConfigUnsafeContext mobile81 = (MobileConfigUnsafeContext) MobileConfigProvider.getConfigFor((SessionContext6) ((DiscardFragment) captured).accountInfo.getValue(), false);
				return mobile81.As7(36314794596700432L);
				
			// Reads the key for the owner's session and boxes it as a Boolean.
			case 82:
				return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.getConfigFor(((SessionConfigOwner) captured).session, false)).As7(36334255093086133L));
				
			// Returns the config context itself rather than one key, so the caller can read any
			// key from it.
			case 83:
				return MobileConfigProvider.getConfigFor(((SessionHolder9) captured).session, false);
			
			// Cases 86 to 88 each pull a session from their owner's lazy value and store it in a
			// new holder of the branch's type.
			case 86:
				UserSession userSession86 = (UserSession) ((PresenterOwner) captured).session.getValue();
				SessionPresenter sessionPresenter = new SessionPresenter();
				result = sessionPresenter;
				sessionPresenter.session = userSession86;
				break;
			case 87:
				UserSession userSession87 = (UserSession) ((StateStoreOwner) captured).session.getValue();
				SessionStateStore sessionStateStore = new SessionStateStore();
				result = sessionStateStore;
				sessionStateStore.session = userSession87;
				break;
			case 88:
				UserSession userSession88 = (UserSession) ((FlagStoreOwner) captured).session.getValue();
				SessionFlagStore sessionFlagStore = new SessionFlagStore();
				result = sessionFlagStore;
				sessionFlagStore.session = userSession88;
				break;
			// Returns false at once for an empty target user id, without resolving the session
			// provider or reading config; a non-empty id still needs the numbered key to be on.
			case 89:
				PfpLikersListFragment pfpLikersListFragment = (PfpLikersListFragment) captured;
				String userID90 = (String) pfpLikersListFragment.targetUserId.getValue();
				if (userID90.length() > 0 && ((MobileConfigUnsafeContext) MobileConfigProvider.getConfigFor((SessionContext6) pfpLikersListFragment.sessionProvider.getValue(), false)).As7(36328843434353255L)) {
					return true;
				}
				return false;
			// Reuses the same fragment's lazy session provider, here cast to UserSession and
			// stored in a SearchSessionStore.
			case 90:
				UserSession userSession92 = (UserSession) ((PfpLikersListFragment) captured).sessionProvider.getValue();
				SearchSessionStore searchSessionStore = new SearchSessionStore();
				result = searchSessionStore;
				searchSessionStore.session = userSession92;
				break;
			// Cases 91 and 92 read different keys, one from the view model's session field and one
			// from the fragment's lazy session.
			case 91:
				UserSession userSession93 = ((ProjectDetailViewModel) captured).userSession;
				MobileConfigUnsafeContext mobile93 = (MobileConfigUnsafeContext) MobileConfigProvider.getConfigFor(userSession93, false);
				return mobile93.As7(36324977968631234L);
				
			case 92:
				MobileConfigUnsafeContext mobile92 = (MobileConfigUnsafeContext) MobileConfigProvider.getConfigFor((SessionContext6) ((ProjectsFragment) captured).userSessionLazy.getValue(), false);
				return mobile92.As7(36324977968041405L);
				
			case 93:
				AnalyticsLogger9 logger93 = (AnalyticsLogger9) captured;
				ItemHolder5 itemHolder5 = new ItemHolder5();
				result = itemHolder5;
				itemHolder5.config = logger93;
				break;
			// Reads one numbered key through getConfig on the captured session context.
			case 94:
				MobileConfigUnsafeContext mobile94 = (MobileConfigUnsafeContext) MobileConfigProvider.getConfig((SessionContext6) captured);
				return mobile94.As7(36331003804413456L);
				
			// Starts false and becomes true only when the feature gate is enabled and the numbered
			// key is on; when the gate is off, neither touchPackageName nor the config read runs.
			case 95:
				UserSession userSession97 = (UserSession) ((QuickSendsViewModelHolder) captured).session.getValue();
				boolean z97 = false;
				if (FeatureGate10.isEnabled(userSession97)) {
					// Runs only while the gate is enabled and before the config read, so it is
					// called even when the key then turns out to be off.
					FeatureGate10.touchPackageName(userSession97);
					if (((MobileConfigUnsafeContext) MobileConfigProvider.getConfigFor(userSession97, false)).As7(36322345155379252L)) {
						z97 = true;
					}
				}
				return Boolean.valueOf(z97);
				
			case 96:
				UserSession userSession96 = (UserSession) ((QuickSendsViewModelHolder) captured).session.getValue();
				SessionFlagState sessionFlagState96 = new SessionFlagState();
				result = sessionFlagState96;
				sessionFlagState96.session = userSession96;
				break;
			// Case 97 and cases 103 and 105 read the same numbered key, for a fetcher session and
			// a repository session respectively.
			case 97:
				MobileConfigUnsafeContext mobile97 = (MobileConfigUnsafeContext) MobileConfigProvider.getConfigFor(((QuickSnapFetcher) captured).userSession, false);
				return mobile97.As7(36331003805396510L);
				
			case 98:
				// Hands the fetcher's session to ConfigHelper.lookup and returns whatever it
				// produces.
				return ConfigHelper.lookup(((QuickSnapFetcher) captured).userSession);
			case 99:
				MobileConfigUnsafeContext mobile99 = (MobileConfigUnsafeContext) MobileConfigProvider.getConfig(((QuickSnapFetcher) captured).userSession);
				return mobile99.As7(36334482726418462L);
				
			case 100:
				MobileConfigUnsafeContext mobile100 = (MobileConfigUnsafeContext) MobileConfigProvider.getConfig(((QuickSnapFetcher) captured).userSession);
				return mobile100.As7(36322319382233104L);
				
			// Returns false without touching the captured object.
			case 101:
				return false;
				
			case 102:
				MobileConfigUnsafeContext mobile103 = (MobileConfigUnsafeContext) MobileConfigProvider.getConfigFor(((QuickSnapRepository) captured).userSession, false);
				return mobile103.As7(36334482726352925L);
				
			// Two ids share this branch and therefore always produce the same value for the same
			// repository.
			case 103:
			case 105:
				MobileConfigUnsafeContext mobile104 = (MobileConfigUnsafeContext) MobileConfigProvider.getConfigFor(((QuickSnapRepository) captured).userSession, false);
				return mobile104.As7(36331003805396510L);
				
			// Returns the repository session's user id string directly.
			case 104:
				return ((QuickSnapRepository) captured).userSession.userId;
			// The captured object is used as the config context itself, with no session lookup.
			case 106:
				MobileConfigUnsafeContext mobile106 = (MobileConfigUnsafeContext) (ConfigSource) captured;
				return mobile106.CjB(36893257976514256L);
				
			// Returns the state flow's current value at call time, so repeated calls can see
			// different values.
			case 107:
				return ((StateFlowHolder) captured).stateFlow.getValue();
			// True only when the session key carries the first numbered flag and the config key is
			// also on; if the flag check fails, the config is not read.
			case 108:
				UserSession userSession110 = (UserSession) captured;
				if (CollectionUtils4.hasFlag(CollectionUtils4.getSessionKey(userSession110), 36321821162814697L) && ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(userSession110)).As7(36330097564739805L)) {
					return true;
				}
				return false;
			case 109:
				MobileConfigUnsafeContext mobile109 = (MobileConfigUnsafeContext) MobileConfigProvider.getConfig((SessionContext6) captured);
				return mobile109.As7(36332184919175789L);
				
			case 110:
				MobileConfigUnsafeContext mobile110 = (MobileConfigUnsafeContext) MobileConfigProvider.getConfig((SessionContext6) captured);
				return mobile110.As7(36313686494678110L);
				
			case 111:
				MobileConfigUnsafeContext mobile112 = (MobileConfigUnsafeContext) MobileConfigProvider.getConfig((SessionContext6) captured);
				return mobile112.As7(36329543514744427L);
				
			// A disabled holder returns false without reading config; an enabled one returns the
			// key's value.
			case 112:
				GatedSessionHolder gatedSessionHolder = (GatedSessionHolder) captured;
				if (((Boolean) gatedSessionHolder.enabled.getValue()).booleanValue()) {
					return Boolean.valueOf(((MobileConfigUnsafeContext) MobileConfigProvider.getConfigFor(gatedSessionHolder.session, false)).As7(36332343832703683L));
				}
				return Boolean.valueOf(false);
			// Cases 113 and 114 each pull the session from their owner's lazy value into a new
			// mediator of their own type.
			case 113: {
				UserSession userSession115 = (UserSession) ((MediatorAOwner) captured).session.getValue();
				SessionMediatorA sessionMediatorA = new SessionMediatorA();
				result = sessionMediatorA;
				sessionMediatorA.session = userSession115;
				break;
			}
			case 114: {
				UserSession userSession114 = (UserSession) ((MediatorBOwner) captured).session.getValue();
				SessionMediatorB sessionMediatorB = new SessionMediatorB();
				result = sessionMediatorB;
				sessionMediatorB.session = userSession114;
				break;
			}
			// As in case 57, only the user id string is copied, here into sessionId.
			case 115: {
				String userId116 = ((UserSession) captured).userId;
				SessionEndListener sessionEndListener = new SessionEndListener();
				result = sessionEndListener;
				sessionEndListener.sessionId = userId116;
				break;
			}
			// A null lazy value yields false instead of throwing; otherwise its Boolean value is
			// unboxed and returned.
			case 116:
				LazyValue3 permalink2 = (LazyValue3) captured;
				return permalink2 != null && ((Boolean) permalink2.getValue()).booleanValue();
				
			// Both the session and the forceRefresh flag are read once from lazy values and copied
			// into the factory as a snapshot.
			case 126: {
				PresenceState presencestate = (PresenceState) captured;
				UserSession userSession126 = (UserSession) presencestate.session.getValue();
				boolean flagAnswerState = ((Boolean) presencestate.forceRefresh.getValue()).booleanValue();
				LimitsPlusStateFactory2 limitsPlusStateFactory2 = new LimitsPlusStateFactory2();
				result = limitsPlusStateFactory2;
				limitsPlusStateFactory2.session = userSession126;
				limitsPlusStateFactory2.forceRefresh = flagAnswerState;
				break;
			}
			// Both ids return null without touching the captured object.
			case 127:
			case 129:
				return null;
			// Copies the holder's accountInfo into a new AccountStore.
			case 128:
				SessionContext6 z128 = ((AccountHolder2) captured).accountInfo;
				AccountStore accountStore = new AccountStore();
				result = accountStore;
				accountStore.accountInfo = z128;
				break;
			// Reads one key for the avatar view model's session.
			case 130:
				MobileConfigUnsafeContext mobile130 = (MobileConfigUnsafeContext) MobileConfigProvider.getConfigFor(((AvatarSectionViewModel) captured).session, false);
				return mobile130.As7(36330823414279496L);
				
			// A fresh ProfileHelper is created on each call and paired with the view model's
			// profile reference in a new ProfileSaver.
			case 131:
				ProfileRef2 profileRef2 = ((AvatarSectionViewModel) captured).profileRef;
				ProfileHelper profileHelper = new ProfileHelper();
				ProfileSaver profileSaver = new ProfileSaver();
				result = profileSaver;
				profileSaver.profileRef = profileRef2;
				profileSaver.helper = profileHelper;
				
				break;
			// The session comes from a lazy value and the entry point from a plain field; both go
			// into a new flow builder.
			case 132:
				InsightsFlowOwner insightsFlowOwner = (InsightsFlowOwner) captured;
				UserSession userSession134 = (UserSession) insightsFlowOwner.session.getValue();
				String insightsHost = insightsFlowOwner.entryPoint;
				InsightsFlowBuilder insightsFlowBuilder = new InsightsFlowBuilder();
				result = insightsFlowBuilder;
				insightsFlowBuilder.userSession = userSession134;
				insightsFlowBuilder.entryPoint = insightsHost;
				break;
			// Cases 133, 135 and 136 each read one numbered key for the share config holder's
			// session.
			case 133:
				MobileConfigUnsafeContext mobile134 = (MobileConfigUnsafeContext) MobileConfigProvider.getConfigFor(((ShareConfigHolder) captured).session, false);
				return mobile134.As7(36330161989642524L);
				
			// True when the first key is on; otherwise the config is looked up again and the
			// second key decides. For example, first off and second on gives true, and both off
			// gives false.
			case 134:
				MobileConfigUnsafeContext mobile135 = (MobileConfigUnsafeContext) MobileConfigProvider.getConfigFor(((ShareConfigHolder) captured).session, false);
				if (!mobile135.As7(36330161989511450L)) {
					mobile135 = (MobileConfigUnsafeContext) MobileConfigProvider.getConfigFor(((ShareConfigHolder) captured).session, false);
					if (mobile135.As7(36330161989576987L)) {
						return Boolean.valueOf(true);
					} else {
						return Boolean.valueOf(false);
					}
				} else {
					return Boolean.valueOf(true);
				}
				
			case 135:
				MobileConfigUnsafeContext mobile136 = (MobileConfigUnsafeContext) MobileConfigProvider.getConfigFor(((ShareConfigHolder) captured).session, false);
				return mobile136.As7(36330161990363428L);
				
			case 136:
				MobileConfigUnsafeContext mobile137 = (MobileConfigUnsafeContext) MobileConfigProvider.getConfigFor(((ShareConfigHolder) captured).session, false);
				return mobile137.As7(36330161989445913L);
				
			// Cases 137 and 138 return a stored field as it is, with nothing computed.
			case 137:
				return ((ShareConfigHolder) captured).config;
			case 138:
				return ((ValueHolder) captured).value;
			// Covers every id without a branch of its own, including negative ids and those above
			// 138, by treating the captured object as a LazyValue3.
			default:
				return ((LazyValue3) captured).getValue();
		}
	
		// The volatile write orders the field stores made by the breaking branches before the
		// built object is returned to the caller.
		$StoreFenceHelper.DUMMY_VOLATILE = 0;
		// Reached only from branches that break, so result always holds a newly built holder.
		return result;
 
	}
}
