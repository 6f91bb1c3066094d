/*
 * A zero-argument callback whose action is picked by the kind given at construction and applied to
 * one captured target. Some kinds build objects: a launch context from an entry point's intent, a
 * banner logger, impression trackers, session-bound service wrappers, or a fully wired
 * LiveThumbnailPresenter. Kind 29 builds that presenter and passes several of its fields through
 * LazyFactory.create with this same class at kinds 20 to 26, giving those kinds the presenter as
 * target. The remaining kinds log banner seen, clicked or dismissed events, update or reset login
 * state, or touch performance markers, and return Unit.
 */
package app.ui;

import android.os.Bundle;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.dalnera.barcelona.activityfeed.viewmodel.ActivityFeedViewModel;
import com.dalnera.barcelona.login.viewmodel.LoginViewModel;
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class FeedLambdaDispatcher extends LambdaBase implements Function0 {
    /**
     * The target's runtime type must match the branch taken, because each case casts it without
     * checking.
     */
    public final int kind;
    public final Object target;

    public FeedLambdaDispatcher(Object obj, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SessionEntryPoint entryPoint = (SessionEntryPoint) this.target;
                Bundle extras = entryPoint.intent.getExtras();
                // Missing extras are replaced by a new empty bundle, so the session lookup always
                // gets a non-null bundle.
                Bundle bundle = extras == null ? ObjectHelpers.newBundle() : extras;
                UserSession launchSession = UserSessionRegistry.INSTANCE.fromBundle(bundle);
                AppEnvironment environment = AppEnvironment.get();
                LaunchContext launchContext = new LaunchContext();
                launchContext.userSession = launchSession;
                launchContext.environment = environment;
                // Each launch context gets its own new sequence counter.
                launchContext.sequence = new AtomicInteger();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                launchContext.callbacks = entryPoint.callbacks;
                launchContext.owner = entryPoint.owner;
                // The flag is read from the entry point's session holder, not from the session
                // restored from the intent. When the check is false, configEnabled keeps its
                // default.
                if (CollectionUtils4.getBoolean(CollectionUtils4.getMobileConfig(entryPoint.sessionOwner.getSessionHolder().userSession), 36320562737526520L)) {
                    launchContext.configEnabled = true;
                }
                return launchContext;
            case 1:
            // Kinds 1 and 4, 2 and 5, and 3 and 6 are paired. Each pair records the same seen,
            // clicked or dismissed event for the push upsell banner through the view model's
            // pushUpsellLogger.
            case 4:
                ActivityFeedViewModel activityFeedViewModel = (ActivityFeedViewModel) this.target;
                ActivityFeedViewModel.markBannerSeen(activityFeedViewModel, activityFeedViewModel.pushUpsellLogger, "af_push_upsell_banner");
                return Unit.INSTANCE;
            case 2:
            case 5:
                ActivityFeedViewModel activityFeedViewModel2 = (ActivityFeedViewModel) this.target;
                ActivityFeedViewModel.markBannerClicked(activityFeedViewModel2, activityFeedViewModel2.pushUpsellLogger, "af_push_upsell_banner");
                return Unit.INSTANCE;
            case 3:
            case 6:
                ActivityFeedViewModel activityFeedViewModel3 = (ActivityFeedViewModel) this.target;
                ActivityFeedViewModel.markBannerDismissed(activityFeedViewModel3, activityFeedViewModel3.pushUpsellLogger, "af_push_upsell_banner");
                return Unit.INSTANCE;
            case 7:
                ActivityFeedViewModel activityFeedViewModel4 = (ActivityFeedViewModel) this.target;
                // Uses the logger from lazyBannerLogger and a table string as the banner key,
                // unlike the push upsell cases above.
                ActivityFeedViewModel.markBannerClicked(activityFeedViewModel4, (BannerLogger) activityFeedViewModel4.lazyBannerLogger.getValue(), StringTable.get(469));
                return Unit.INSTANCE;
            case 8:
                ActivityFeedViewModel activityFeedViewModel5 = (ActivityFeedViewModel) this.target;
                SessionScope sessionScope = activityFeedViewModel5.userSession;
                // The session must be non-null before the scoped BannerConfig is looked up.
                Preconditions.checkNotNullArgument(sessionScope, 0);
                // The dismissal is logged only when the session's BannerConfig reports enabled;
                // otherwise this kind just returns Unit.
                if (BooleanUtils.isTrue(((BannerConfig) sessionScope.getScoped(BannerConfig.class, BannerConfigFactory.INSTANCE)).enabled)) {
                    ActivityFeedViewModel.markBannerDismissed(activityFeedViewModel5, (BannerLogger) activityFeedViewModel5.lazyBannerLogger.getValue(), StringTable.get(469));
                }
                return Unit.INSTANCE;
            case 9:
                ActivityFeedViewModel activityFeedViewModel6 = (ActivityFeedViewModel) this.target;
                // Builds a new logger tagged with the same table string that kinds 7 and 8 pass as
                // the banner key.
                return new BannerLogger(activityFeedViewModel6.bannerStore, activityFeedViewModel6.userSession, StringTable.get(469));
            case 14:
            case 15:
            case 16:
                // Kinds 14, 15 and 16 all run the same login state update.
                LoginViewModel.updateLoginState((LoginViewModel) this.target);
                return Unit.INSTANCE;
            case 17:
                ((LoginViewModel) this.target).performanceLogger.markerEnd(358226863, (short) 2);
                return Unit.INSTANCE;
            case 18:
                QuickPerformanceLogger performanceLogger = ((ImageProcessingTracker) this.target).performanceLogger;
                // Kinds 18 and 19 both work on marker 850993811: 18 adds a named point to it, and
                // 19 ends it for the tracker's instance key. When the tracker has no logger,
                // neither kind does anything.
                if (performanceLogger != null) {
                    performanceLogger.markerPoint(850993811, "image_postprocessing");
                }
                return Unit.INSTANCE;
            case 19:
                ImageProcessingTracker tracker = (ImageProcessingTracker) this.target;
                QuickPerformanceLogger performanceLogger2 = tracker.performanceLogger;
                if (performanceLogger2 != null) {
                    performanceLogger2.markerEnd(850993811, tracker.instanceKey, (short) 2);
                }
                return Unit.INSTANCE;
            case 20:
                // Kinds 20, 21, 23 and 24 each read one mobile config flag for the presenter's
                // session. Kind 29 stores them in configFlag, configOption, configSetting and
                // configSwitch respectively.
                return CommonUtils.isMobileConfigEnabled(CollectionUtils4.getMobileConfig(((LiveThumbnailPresenter) this.target).userSession), 36319261363220475L);
            case 21:
                return CommonUtils.isMobileConfigEnabled(CollectionUtils4.getMobileConfig(((LiveThumbnailPresenter) this.target).userSession), 36319261363023865L);
            case 22:
                ImpressionTrackerFactory trackerFactory = ProductRepository.DEFAULT_FACTORY;
                // Kinds 22, 25 and 26 each create an impression tracker keyed by a name and the
                // presenter's session. Kind 29 stores them in livePreviewImpressionTracker,
                // thumbnailImpressionTracker and impressionTracker respectively.
                UserSession userSession = ((LiveThumbnailPresenter) this.target).userSession;
                Preconditions.checkIndex(userSession);
                return Listener5.wrap(trackerFactory.create(new ImpressionKey("live_preview_merlin_impression", userSession)));
            case 23:
                return CommonUtils.isMobileConfigEnabled(CollectionUtils4.getMobileConfig(((LiveThumbnailPresenter) this.target).userSession), 36319261363482620L);
            case 24:
                return CommonUtils.isMobileConfigEnabled(CollectionUtils4.getMobileConfig(((LiveThumbnailPresenter) this.target).userSession), 36319261363679230L);
            case 25:
                ImpressionTrackerFactory trackerFactory2 = ProductRepository.DEFAULT_FACTORY;
                UserSession userSession2 = ((LiveThumbnailPresenter) this.target).userSession;
                Preconditions.checkIndex(userSession2);
                return Listener5.wrap(trackerFactory2.create(new ImpressionKey("thumbnail_merlin_impression", userSession2)));
            case 26:
                ImpressionTrackerFactory trackerFactory3 = ProductRepository.DEFAULT_FACTORY;
                UserSession userSession3 = ((LiveThumbnailPresenter) this.target).userSession;
                String impressionName = StringTable3.lookupString(590);
                Preconditions.checkIndex(userSession3);
                return Listener5.wrap(trackerFactory3.create(new ImpressionKey(impressionName, userSession3)));
            case 27:
            case 28:
                // Kinds 27 and 28 both wrap what the service looked up with id 552 in the
                // application context returns for the session. For these kinds the target itself
                // must be a UserSession.
                return Listener5.wrap(((SessionServiceFactory) EventLogger10.getService(AppContextProvider2.get(), 552)).forSession((UserSession) this.target));
            case 29:
                LiveSerpFragment liveSerpFragment = (LiveSerpFragment) this.target;
                UserSession fragmentSession = ObjectHelpers.getSession(liveSerpFragment.userSessionLazy);
                ModuleInfo moduleInfo = liveSerpFragment.tracker;
                // The fragment's session and its module info are checked together, and the result
                // also feeds the config context read further down.
                boolean argumentsValid = CollectionUtils4.checkNotNullPair(fragmentSession, moduleInfo);
                Class<ThreadViewBase> threadViewClass = ThreadViewBase.class;
                ThreadViewSpec threadViewSpec = LiveThumbnailPresenter.createThreadViewSpec();
                String moduleName = moduleInfo.getModuleName();
                // The thread view is fetched from the session, or created there from a new thread
                // view spec and this module's name when it is absent.
                ThreadViewBase threadViewBase = (ThreadViewBase) CollectionUtils4.getOrCreate(fragmentSession, threadViewClass, new ThreadStateDispatch(null, threadViewSpec, fragmentSession, moduleName, 2));
                // The module info is held only through a weak reference, so the presenter does not
                // keep it reachable.
                WeakReference moduleRef = ObjectHelpers.newWeakReference(moduleInfo);
                Preconditions.checkNotNullValue(threadViewBase);
                LiveThumbnailPresenter presenter = new LiveThumbnailPresenter();
                presenter.userSession = fragmentSession;
                presenter.moduleRef = moduleRef;
                presenter.threadView = threadViewBase;
                // Each LazyFactory wrapper gets a callback bound to this presenter; kinds 26, 25
                // and 22 are the impression tracker cases above.
                presenter.impressionTracker = LazyFactory.create(new FeedLambdaDispatcher(presenter, 26));
                presenter.thumbnailImpressionTracker = LazyFactory.create(new FeedLambdaDispatcher(presenter, 25));
                presenter.livePreviewImpressionTracker = LazyFactory.create(new FeedLambdaDispatcher(presenter, 22));
                // Per-view state lives in a WeakHashMap, so an entry can be dropped once its key
                // is no longer strongly referenced.
                presenter.viewStates = new WeakHashMap<>();
                presenter.store = (PresenterStore) fragmentSession.getScoped(PresenterStore.class, PresenterStoreFactory.INSTANCE);
                presenter.primaryLoader = LazyFactory.create(new PresenterLambda(presenter, 19));
                presenter.secondaryLoader = LazyFactory.create(new PresenterLambda(presenter, 18));
                presenter.applicationScope = IgApplicationScope.get();
                MobileConfigChecks.readBoolean(MobileConfigProvider.getContext(fragmentSession, argumentsValid), 36317320038392212L);
                presenter.configOption = LazyFactory.create(new FeedLambdaDispatcher(presenter, 21));
                presenter.configFlag = LazyFactory.create(new FeedLambdaDispatcher(presenter, 20));
                presenter.configSetting = LazyFactory.create(new FeedLambdaDispatcher(presenter, 23));
                presenter.configSwitch = LazyFactory.create(new FeedLambdaDispatcher(presenter, 24));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return presenter;
            default:
                ((LoginViewModel) this.target).resetState();
                return Unit.INSTANCE;
        }
    }
}
