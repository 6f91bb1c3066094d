/*
 * Turns a case index and one captured object into a deferred value, so callers can postpone work
 * until invoke runs, often by handing an instance to LazyFactory.lazy. Each case casts the
 * captured object to the type it needs, so an index paired with the wrong kind of object fails
 * with a ClassCastException. Most cases build a holder or view model and fill its fields from a
 * captured session and the main handler. They then wire further fields as lazy thunks that point
 * back at the object being built. Case 1 creates its own FactoryThunk instances with indices 5 and
 * 2, so its result later reads back through those cases.
 */
package app.ui;

import android.view.View;

import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import instagram.features.creation.publishscreen.fragment.feed.FollowersShareFragment;

import java.util.AbstractMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Both fields are final, so a given instance yields the same kind of result on every invoke,
 * though cases that construct objects build a new one per call.
 */
public final class FactoryThunk extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke: 0 to 10 are explicit cases, and any other value, negative ones
     * included, runs the default branch.
     */
    public final int caseIndex;
    /**
     * Holds a UserSession, View, holder or fragment, depending on caseIndex.
     */
    public final Object capturedValue;

    public FactoryThunk(Object obj, int i) {
        super(0);
        this.caseIndex = i;
        this.capturedValue = obj;
    }

    @Override
    public final Object invoke() {
        // Each case returns its own result type, so callers must know which index they built the
        // instance with before they cast the return value.
        switch (caseIndex) {
            case 0:
                // Case 0 builds a 2000 ms timer on the main handler around a HandlerTask. It
                // clears active before returning, so the timer starts in an inactive state.
                HandlerTimer timer = new HandlerTimer(StringResolver2.mainHandler(), new HandlerTask(capturedValue, 0), 2000L);
                timer.active = false;
                return timer;
            case 1:
                UserSession session = (UserSession) capturedValue;
                // Case 1 assembles the sticker composer model in stages: plain collections first,
                // then the PartRef state that becomes its pipeline, then the config-dependent
                // tracker, and last the lazy fields.
                ViewModelHolder7 stickerComposerViewModel = new ViewModelHolder7();
                stickerComposerViewModel.session = session;
                stickerComposerViewModel.mainHandler = StringResolver2.mainHandler();
                stickerComposerViewModel.runnable = ObjectHelpers.newHashSet();
                stickerComposerViewModel.taskRunner = ObjectHelpers.newHashSet();
                stickerComposerViewModel.dialog = ModelHelpers.newHashMap();
                // The lazy loader receives the half-built model itself. This works because the
                // thunk only runs on first access, by which point the remaining fields below have
                // been assigned.
                stickerComposerViewModel.loader = LazyFactory.lazy(new ValueThunk(stickerComposerViewModel, 21));
                DeviceInfo deviceInfo = new DeviceInfo(stickerComposerViewModel, 44);
                StringResolver pendingTracker = new StringResolver(SchedulerHolder.scheduler, 16);
                // Uses a nested case 5, which prefers the current feed session's source and passes
                // this session along as the second coalesce argument.
                FactoryThunk decoratorPreferences = new FactoryThunk(session, 5);
                ScopeKeyFactory callback = new ScopeKeyFactory(96);
                AwakeTimeSinceBootClock created = AwakeTimeSinceBootClock.INSTANCE;
                // Fails fast if the shared clock singleton is null, before it is handed to
                // PaintFactory.create.
                NullChecks.checkNotNull(created);
                BoundMethodRef err = PaintFactory.create(created, 6);
                PartRef stickerComposerState = new PartRef();
                stickerComposerState.session = session;
                stickerComposerState.pipeline = deviceInfo;
                stickerComposerState.cache = pendingTracker;
                stickerComposerState.manager = decoratorPreferences;
                stickerComposerState.builder = callback;
                stickerComposerState.logger = err;
                stickerComposerState.mainHandler = StringResolver2.mainHandler();
                // The same ScopeKeyFactory object serves both as the builder and as the factory
                // behind the lazy viewModel.
                stickerComposerState.viewModel = LazyFactory.lazy(callback);
                // The lazy stickerList captures the state object it belongs to, so it can read the
                // fields set above once it is first accessed.
                stickerComposerState.stickerList = LazyFactory.lazy(new AiAgentsCacheFactory(stickerComposerState, 11));
                stickerComposerState.pickerController = CollectionUtils4.newList();
                // The volatile write follows every field store on the state object, so those
                // stores are ordered before the object is attached to the model on the next line.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                stickerComposerViewModel.pipeline = stickerComposerState;
                // assetManager resolves through case 2, which reads the pending prompt text for
                // this model's session.
                stickerComposerViewModel.assetManager = LazyFactory.lazy(new FactoryThunk(stickerComposerViewModel, 2));
                CriticalPathManager criticalPathManager;
                // When the config flag is on for this session, the shared critical path manager
                // must already be set, and a null one throws. When the flag is off, isTracking is
                // left null.
                if (CollectionUtils4.isEnabled(MobileConfigProvider.forSession(session), 36317556260742206L)) {
                    criticalPathManager = ExecutorProvider4.criticalPathManager;
                    if (criticalPathManager == null) {
                        NullChecks.checkFieldSet("criticalPathManager");
                        throw ExceptionFactory.createAndThrow();
                    }
                } else {
                    criticalPathManager = null;
                }
                stickerComposerViewModel.isTracking = criticalPathManager;
                ObjectHelpers2.setMobileConfigLong(MobileConfigProvider.forSession(session), 36318518337874347L);
                // These six lazy fields use ValueThunk indices 15 to 20 on the finished model;
                // none of them does any work until it is first read.
                stickerComposerViewModel.entryPoint = LazyFactory.lazy(new ValueThunk(stickerComposerViewModel, 15));
                stickerComposerViewModel.interactionLogger = LazyFactory.lazy(new ValueThunk(stickerComposerViewModel, 17));
                stickerComposerViewModel.tagBox = LazyFactory.lazy(new ValueThunk(stickerComposerViewModel, 18));
                stickerComposerViewModel.triggerBounds = LazyFactory.lazy(new ValueThunk(stickerComposerViewModel, 20));
                stickerComposerViewModel.analyticsState = LazyFactory.lazy(new ValueThunk(stickerComposerViewModel, 19));
                stickerComposerViewModel.queryName = LazyFactory.lazy(new ValueThunk(stickerComposerViewModel, 16));
                stickerComposerViewModel.retryDelayMs = new ListenerRegistry();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return stickerComposerViewModel;
            case 2:
                // Case 2 looks up the current user's pending prompt sticker in the session's
                // ImagePrefetcher. A missing item or a null prompt text yields the empty string,
                // never null.
                NullChecks.requireNonNull(((ViewModelHolder7) capturedValue).session);
                ImagePrefetcher instance = ImagePrefetcher.getInstance(((ViewModelHolder7) capturedValue).session);
                PromptStickerItem promptStickerItem = (PromptStickerItem) instance.pending.get(instance.currentUser.userId);
                if (promptStickerItem != null) {
                    String str = promptStickerItem.promptText;
                    if (str != null) {
                        return str;
                    }
                }
                return "";
            case 3:
                // Case 3 builds the muting holder with a hash set, three linked maps and the main
                // handler, then publishes it through the volatile write.
                UserSession session2 = (UserSession) capturedValue;
                MutingViewModelHolder mutingViewModelHolder = new MutingViewModelHolder();
                mutingViewModelHolder.session = session2;
                mutingViewModelHolder.requestPolicy = ObjectHelpers.newHashSet();
                mutingViewModelHolder.requestById = CollectionUtils4.newLinkedMap();
                mutingViewModelHolder.err = CollectionUtils4.newLinkedMap();
                mutingViewModelHolder.requestTag = CollectionUtils4.newLinkedMap();
                mutingViewModelHolder.mainHandler = StringResolver2.mainHandler();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return mutingViewModelHolder;
            case 4:
                UserSession session3 = (UserSession) capturedValue;
                StateGetter stateGetter = new StateGetter();
                stateGetter.session = session3;
                // The logger's session key comes from a string-table entry, and it uses the
                // default analytics logger factory for this session.
                stateGetter.logger = new EventLoggerFactory(ObjectHelpers.newSessionKey(StringTable.getString(1386)), AnalyticsLoggerFactory.DEFAULT, session3);
                stateGetter.cache = ModelHelpers.newHashMap();
                stateGetter.mainHandler = StringResolver2.mainHandler();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return stateGetter;
            case 5:
                Object obj = capturedValue;
                // Case 5 reads the source of the app-wide current feed session. When there is no
                // current session, source is null and coalesce receives null alongside the
                // captured value.
                FeedSession feedSession = FeedStore2.forContext(AppContext2.instance).currentSession;
                String source = feedSession != null ? feedSession.source : null;
                return CollectionUtils4.coalesce(source, obj);
            case 6:
                ProfilePicViewModelHolder profilePicViewModelHolder = (ProfilePicViewModelHolder) capturedValue;
                // Case 6 requires the holder's analytics logger. Without it, the branch reports
                // _analyticsModule as unset and throws. With it, the session must be non-null and
                // the username non-empty before the model is built.
                UserSession userSession = ObjectHelpers.getUserSession(profilePicViewModelHolder.sessionHolder);
                String str2 = profilePicViewModelHolder.username;
                AnalyticsLogger10 analyticsLogger10 = profilePicViewModelHolder.analyticsLogger;
                if (analyticsLogger10 != null) {
                    NullChecks.requireNonNullValue(userSession);
                    NullChecks.requireNonEmpty(str2);
                    ExpandedPictureViewModel expandedPictureViewModel = new ExpandedPictureViewModel();
                    expandedPictureViewModel.holder = profilePicViewModelHolder;
                    expandedPictureViewModel.session = userSession;
                    expandedPictureViewModel.username = str2;
                    expandedPictureViewModel.analyticsLogger = analyticsLogger10;
                    expandedPictureViewModel.mainHandler = StringResolver2.mainHandler();
                    // The runnable is given the finished model, so it can reach all of the model's
                    // fields when it later runs.
                    expandedPictureViewModel.runnable = new ExpandedPictureRunnable(expandedPictureViewModel);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return expandedPictureViewModel;
                }
                NullChecks.checkFieldSet("_analyticsModule");
                throw ExceptionFactory.createAndThrow();
            case 7:
                // Case 7 dismisses the fallback preview if one exists and returns Unit either way.
                ExpandedPictureViewModel expandedPictureViewModel2 = (ExpandedPictureViewModel) capturedValue;
                FallbackPreviewHandler fallbackPreviewHandler = expandedPictureViewModel2.fallbackHandler;
                if (fallbackPreviewHandler != null) {
                    fallbackPreviewHandler.dismiss();
                }
                return Unit.INSTANCE;
            case 8:
                // Case 8 returns the shared boot-time clock after checking that it is non-null.
                AwakeTimeSinceBootClock created2 = AwakeTimeSinceBootClock.INSTANCE;
                NullChecks.checkNotNull(created2);
                return created2;
            case 9:
                // Case 9 wraps the captured view with the loading-indicator stub found under it by
                // id, plus the main handler.
                LoadingIndicatorHolder loadingIndicatorHolder = new LoadingIndicatorHolder();
                loadingIndicatorHolder.view = (View) capturedValue;
                loadingIndicatorHolder.mainHandler = StringResolver2.mainHandler();
                loadingIndicatorHolder.indicatorStub = LayoutInflaterUtils.findViewStub((View) capturedValue, R.id.ar_effect_loading_indicator_stub);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return loadingIndicatorHolder;
            case 10:
                // Case 10 builds a 500 ms timer around a DelayedTask. Unlike case 0, it does not
                // touch the timer's active flag.
                return new HandlerTimer(StringResolver2.mainHandler(), new DelayedTask(capturedValue, 1), 500L);
            default:
                // The default branch maps two publish-row action keys to their handlers. The
                // event-details action captures the state holder's value as read at the moment
                // invoke runs.
                FollowersShareFragment fragment = (FollowersShareFragment) capturedValue;
                Object value = fragment.stateHolder.getValue();
                PublishRowState tagProductsAction = new PublishRowState(fragment, 39);
                DispatchingLambda dispatchingLambda = new DispatchingLambda(40, value, fragment);
                SwitchCallback eventDetailsAction = new SwitchCallback(25, fragment, dispatchingLambda);
                // A linked map keeps the tag-products action before the event-details action when
                // the two are copied into the handlers.
                AbstractMap map = CollectionUtils4.newLinkedMap();
                map.put("open.publish_row.tag_products", tagProductsAction);
                map.put("open.publish_row.event_details", eventDetailsAction);
                Map actions = MapHelpers.copyOf(map);
                NullChecks.requireNonNull(actions);
                PublishRowHandlers handlers = new PublishRowHandlers();
                handlers.actions = actions;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return handlers;
        }
    }
}
