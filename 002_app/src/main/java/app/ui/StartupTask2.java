/*
 * Packs many small no-argument callbacks into one Function0. The constructor stores a target
 * object and an integer type, and invoke switches on that type and casts the target to whatever
 * that branch needs. Each branch either performs a side effect and returns Unit, or builds and
 * returns a new object. Many branches start startup work for a BcnStartupManager's session, such
 * as push registration or launching repository loads on a coroutine scope. Others rewrite state
 * holders through compare-and-set loops or forward to a DebugMenuController, and some act as
 * factories for other branches: cases 2 and 21 pass type 20 to getOrCreate.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.appinitializer.startupmanager.BcnStartupManager;
import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.barcelona.live.spotlight.data.SpotlightLiveEventsRepository;
import com.dalnera.barcelona.share.data.PostMediaPrefetcher;
import com.dalnera.barcelona.share.data.messaging.MessageCandidatesSuggestionsRepository;
import com.dalnera.barcelona.share.usecase.storyasset.ShareToInstagramUtil;
import com.dalnera.barcelona.share.usecase.storyvideo.ThreadsStoryVideoHandoffPreparer;
import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.ImageUrlBase;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

// Shared Function0 body; the type passed to the constructor selects which lambda runs.
public final class StartupTask2 extends LambdaBase implements Function0 {
    /**
     * The receiver that every branch casts to its own expected class. A target of the wrong class
     * for the chosen type makes invoke throw ClassCastException, except in case 3, where the throw
     * is caught.
     */
    public final Object target;
    /**
     * Picks the branch in invoke. Any value without its own case, such as 28, 31, 35 or a negative
     * number, goes to the default, which casts the target to DebugMenuController and dismisses it.
     */
    public final int type;

    public StartupTask2(Object target, int type) { super(0); this.type = type; this.target = target; }

    @Override
    public final Object invoke() {
        Object result;
        switch (type) {
            case 0: {
                // Builds a fresh ScopedStateHolder that pairs the ConnectionManager target with
                // the DefaultDispatchers singleton.
                ConnectionManager manager = (ConnectionManager) this.target;
                DefaultDispatchers dispatchers = DefaultDispatchers.INSTANCE;
                ScopedStateHolder block = new ScopedStateHolder();
                result = block;
                block.state = manager;
                block.scope = dispatchers;
                break;
            }
            case 1: {
                // The target is passed to ScrollAdapter uncast, together with selector 6.
                Object receiver = this.target;
                return new ScrollAdapter(receiver, 6);
            }
            case 2: {
                // Looks up the session's GraduationStoreHolder, or creates one with this class at
                // type 20 as the factory, so each session shares one holder.
                Class<GraduationStoreHolder> clazz = GraduationStoreHolder.class;
                UserSession session = ((BcnStartupManager) this.target).session;
                GraduationStoreHolder scopeHost = (GraduationStoreHolder) CollectionUtils4.getOrCreate(session, clazz, new StartupTask2(session, 20));
                AtomicBoolean autoDl = scopeHost.isGraduated;
                // compareAndSet from false to true lets only the first caller per holder launch
                // the graduation work on the holder's scheduler. Later calls see true and just
                // return Unit.
                if (autoDl.compareAndSet(false, true)) { MultiTaskContinuation2.launchInGlobalScope(scopeHost, scopeHost.scheduler, 49); }
                return Unit.INSTANCE;
            }
            case 3:
                try {
                    // The cast and field reads sit inside the try, so a wrong target type is
                    // swallowed like a registration failure, and Unit is still returned.
                    BcnStartupManager manager = (BcnStartupManager) this.target;
                    Context context = manager.context;
                    PushRegistrar.getInstance(context).register(context, manager.session);
                } catch (Throwable ignored) {
                    // Registration failures are deliberately ignored.
                }
                return Unit.INSTANCE;
            case 4: {
                // Creates a feed job for the session and launches a ProfileSuspendLambda on that
                // job's own scope.
                BaseFeedJob feedJob = BaseFeedJobFactory.create(((BcnStartupManager) this.target).session);
                CoroutineScopeHolder scope = feedJob.scope;
                CollectionUtils4.launch(new ProfileSuspendLambda(feedJob, null, 1), scope);
                return Unit.INSTANCE;
            }
            case 5: {
                // Fetches or creates the session's SpotlightLiveEventsRepository, with
                // SwitchingFunction as the factory, and then starts navigation work on the
                // repository's scope.
                Class<SpotlightLiveEventsRepository> clazz2 = SpotlightLiveEventsRepository.class;
                UserSession session = ((BcnStartupManager) this.target).session;
                BaseFeedJob repository = (BaseFeedJob) CollectionUtils4.getOrCreate(session, clazz2, new SwitchingFunction(session, 1));
                ThreadNavigator2.launchNavigation(repository, repository.scope, 65);
                return Unit.INSTANCE;
            }
            case 6: {
                BcnStartupManager manager = (BcnStartupManager) this.target;
                Context context = manager.context;
                UserSession session = manager.session;
                // This work runs on an application scope obtained by numeric id, not on a scope
                // taken from the session or from a repository.
                AppScope scope = IgApplicationScope.getScope(949144065);
                CollectionUtils4.launch(new SuspendedTask2(context, session, null, 23), scope);
                return Unit.INSTANCE;
            }
            case 7: {
                // Same pattern as case 5: the instance is keyed by SearchRepositoryBuilder, built
                // by DeferredInitTask when missing, and launched on its own scope.
                Class<SearchRepositoryBuilder> clazz3 = SearchRepositoryBuilder.class;
                UserSession session = ((BcnStartupManager) this.target).session;
                BaseFeedJob repository = (BaseFeedJob) CollectionUtils4.getOrCreate(session, clazz3, new DeferredInitTask(session, 2));
                MultiTaskContinuation2.launchInGlobalScope(repository, repository.scope, 22);
                return Unit.INSTANCE;
            }
            case 8: {
                // The repository comes from MessageCandidatesSuggestionsRepository.create rather
                // than from getOrCreate, and its load starts on the repository's scope.
                BaseFeedJob repository = MessageCandidatesSuggestionsRepository.create(((BcnStartupManager) this.target).session);
                RepositoryLaunchers.launchInScope(repository, repository.scope, 54);
                return Unit.INSTANCE;
            }
            case 9: {
                // When the state has no provider, this branch does nothing and returns Unit.
                ExpiryUserProvider tooltipHelperProvider = ((ExpiryState) this.target).provider;
                if (tooltipHelperProvider != null) { tooltipHelperProvider.reset(); }
                return Unit.INSTANCE;
            }
            case 10: {
                // The copy is rebuilt from the freshest value on every attempt, so an update made
                // by another writer between read and write is kept, not overwritten.
                MutableStateHolder stateFlow = ((ExpiryState) this.target).stateFlow;
                Object value;
                // Retry until the compare-and-set wins.
                while (!stateFlow.compareAndSet(value = stateFlow.getValue(), InlineNuxState.copyWithFlag((InlineNuxState) value, 4079, false))) {}
                return Unit.INSTANCE;
            }
            case 11: {
                // retryCount is zeroed first, on every path, including the early return below.
                ExpiryState state = (ExpiryState) this.target;
                state.retryCount = 0;
                CoroutineScopeHolder scope;
                CoroutineBlock block;
                // With useProvider set but no provider, the branch stops here: the state flow is
                // not changed and nothing is launched.
                if (state.useProvider) {
                    ExpiryUserProvider provider = state.provider;
                    if (provider == null) {
                        return Unit.INSTANCE;
                    }
                    MutableStateHolder stateFlow = state.stateFlow;
                    Object value;
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                            InlineNuxState.copyOf(null, null, (InlineNuxState) value, null, null, null, null, null, 0, 4093, false, true,
                            false))) {}
                    // startTime is read before markExpired runs and is handed to
                    // ExpirySuspendLambda together with the provider and the state.
                    long startTime = System.currentTimeMillis();
                    provider.markExpired();
                    scope = ScopeProvider2.scopeOf(state);
                    block = new ExpirySuspendLambda(provider, state, null, 3, startTime);
                } else {
                    // Applies the same state copy as the provider path, but the follow-up runs on
                    // the feed job's scope instead of the state's own scope.
                    MutableStateHolder stateFlow = state.stateFlow;
                    Object value;
                    while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                            InlineNuxState.copyOf(null, null, (InlineNuxState) value, null, null, null, null, null, 0, 4093, false, true,
                            false))) {}
                    BaseFeedJob feedJob = state.feedJob;
                    scope = feedJob.scope;
                    block = new ThreadNavigator2(feedJob, null, 19);
                }
                // Both paths end at this single launch; block and scope are always assigned by
                // then, because the only other exit returns early.
                CollectionUtils4.launch(block, scope);
                return Unit.INSTANCE;
            }
            case 12: {
                // Wraps the target image URL in a new ImageUrlHolder.
                ImageUrlBase p2 = (ImageUrlBase) this.target;
                ImageUrlHolder heroAdapter = new ImageUrlHolder();
                result = heroAdapter;
                heroAdapter.imageUrl = p2;
                break;
            }
            case 13: {
                // Asks for the next feed page only when no load is running, more pages exist and a
                // next cursor is known. Otherwise it returns Unit and changes nothing.
                MainFeedViewModel model = (MainFeedViewModel) this.target;
                MutableStateHolder stateFlow = model.stateFlow;
                FeedState currentFeedState = (FeedState) stateFlow.getValue();
                boolean isLoadingMore = currentFeedState.isLoadingMore;
                boolean hasMore = currentFeedState.hasMore;
                String nextCursor = currentFeedState.nextCursor;
                CursorProvider cursorProvider = new CursorProvider(model, 5);
                if (!isLoadingMore && hasMore && nextCursor != null) {
                    // If CursorProvider gives null, the request is dropped as well. Example:
                    // isLoadingMore false, hasMore true, nextCursor "p2" and a provider cursor
                    // "c1" give a request with cursor "c1" and pageId "p2".
                    String cursor = (String) cursorProvider.invoke();
                    if (cursor != null) {
                        PagingRequest request = new PagingRequest();
                        request.cursor = cursor;
                        request.pageId = nextCursor;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        Object value;
                        // The feed state is rewritten by copyWithMask before the page fetch is
                        // launched, and the copy is retried from the newest value if another
                        // writer intervenes.
                        while (!stateFlow.compareAndSet(value = stateFlow.getValue(),
                                FeedState.copyWithMask((FeedState) value, -1, 16319, false, false, true))) {}
                        CloseableScope scope = ScopeProvider2.scopeOf(model);
                        CollectionUtils4.launch(new SuspendDispatchContinuation3(request, model, null, 25), scope);
                    }
                }
                return Unit.INSTANCE;
            }
            // Returns the session's BadgeStorage itself, not a wrapper.
            case 14: return BadgeStorage.forSession((UserSession) this.target);
            case 15: {
                // Builds a RecentReactionsStore whose prefs is the session's BadgeStorage.
                UserSession config2 = (UserSession) this.target;
                RecentReactionsStore persistence = new RecentReactionsStore();
                result = persistence;
                persistence.prefs = BadgeStorage.forSession(config2);
                break;
            }
            case 16: {
                // Builds a PostMediaPrefetcher from a scope derived from the session context and
                // an AccountSuspendLambda; nothing is launched here.
                SessionContext6 scopeLookup = (SessionContext6) this.target;
                CoroutineScopeHolder scope = DataSourceFactory4.scopeFor(scopeLookup);
                AccountSuspendLambda block = new AccountSuspendLambda(scopeLookup, null, 41, 42);
                PostMediaPrefetcher prefetcher = new PostMediaPrefetcher();
                result = prefetcher;
                prefetcher.scope = scope;
                prefetcher.block = block;
                break;
            }
            case 17: {
                UserSession listener4 = (UserSession) this.target;
                // Each call builds a new repository for the session.
                return new MessageCandidatesSuggestionsRepository(listener4);
            }
            case 18:
            case 19:
                // Types 18 and 19 both return, as a boxed Boolean, whether ComposeLambdaFactory
                // treats the repository's feature gate as available.
                return ComposeLambdaFactory.isAvailable(((MessageCandidatesSuggestionsRepository) this.target).featureGate);
            case 20: {
                // Factory used by cases 2 and 21. The new holder's AtomicBoolean starts false, so
                // the first case 2 call on it launches the graduation work.
                UserSession session = (UserSession) this.target;
                BadgeStorage storage = BadgeStorage.forSession(session);
                CoroutineScopeHolder scope = DataSourceFactory4.scopeFor(session);
                GraduationSuspendLambda onGraduate = new GraduationSuspendLambda(session, null, 3);
                GraduationStoreHolder holder = new GraduationStoreHolder();
                result = holder;
                holder.config = storage;
                holder.scheduler = scope;
                holder.onGraduate = onGraduate;
                holder.isGraduated = new AtomicBoolean();
                break;
            }
            case 21: {
                // Reads the messaging graduation flag from the holder's prefs, with false when the
                // key is absent. The holder is created through type 20 when the context has none
                // yet.
                Class<GraduationStoreHolder> debugMode = GraduationStoreHolder.class;
                SessionContext6 onPrefsChanged = (SessionContext6) this.target;
                return ((GraduationStoreHolder) CollectionUtils4.getOrCreate(onPrefsChanged, debugMode, new StartupTask2(onPrefsChanged, 20))).config.prefs
                        .getBoolean("is_user_messaging_graduated", false);
            }
            case 22: {
                // Assembles a ThreadsStoryVideoHandoffPreparer. Its providers and lambdas are
                // built over the same dependencies object, and it also gets the share helper
                // singleton, a shared application scope, a time supplier and a new lock object.
                Object dependencies = this.target;
                ThreadDataLambda sourceProvider = new ThreadDataLambda(dependencies, 40);
                ThreadDataLambda targetProvider = new ThreadDataLambda(dependencies, 41);
                ConfigValueSupplier configSupplier = new ConfigValueSupplier(dependencies, 181);
                AccountSuspendLambda block = new AccountSuspendLambda(dependencies, null, 44, 42);
                ThreadSuspendLambda threadData = new ThreadSuspendLambda(dependencies, null, 8);
                ShareToInstagramUtil util = ShareToInstagramUtil.INSTANCE;
                ShareLambdaB shareLambda = new ShareLambdaB(util, 30);
                AppScope scope = IgApplicationScope.getSharedScope(1907097544);
                TimeMillisSupplierE timeSupplier = TimeMillisSupplierE.INSTANCE;
                ThreadsStoryVideoHandoffPreparer continuation = new ThreadsStoryVideoHandoffPreparer();
                result = continuation;
                continuation.sourceProvider = sourceProvider;
                continuation.targetProvider = targetProvider;
                continuation.configSupplier = configSupplier;
                continuation.block = block;
                continuation.threadData = threadData;
                continuation.shareLambda = shareLambda;
                continuation.scope = scope;
                continuation.timeSupplier = timeSupplier;
                continuation.lock = ObjectHelpers.newObject();
                break;
            }
            // Clears the holder's controller.
            case 23: ((ResetHolder) this.target).controller.clear(); return Unit.INSTANCE;
            case 24: {
                // Publishes a new disabled NamedFlag with no name, replacing the old value
                // outright instead of through a compare-and-set copy.
                MutableStateHolder stateFlow = ((ResetHolder) this.target).stateFlow;
                NamedFlag flag = new NamedFlag();
                flag.enabled = false;
                flag.name = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                stateFlow.publish(flag);
                return Unit.INSTANCE;
            }
            // Cases 25 to 27 and 29 only forward to DebugMenuController methods; 27 and 29 both
            // refresh.
            case 25: ((DebugMenuController) this.target).openMenu(); return Unit.INSTANCE;
            case 26: ((DebugMenuController) this.target).closeMenu(); return Unit.INSTANCE;
            case 27:
            case 29:
                ((DebugMenuController) this.target).refresh(); return Unit.INSTANCE;
            case 30: {
                // Resets the flow holder and counter to INITIAL_VALUE and the store to
                // DEFAULT_VALUE. The bug-report work is launched last, so it starts after these
                // resets have been applied.
                DebugMenuState menuState = ((DebugMenuController) this.target).state;
                Integer initialValue = Constants2.INITIAL_VALUE;
                menuState.flowHolder.update(initialValue);
                menuState.counter.set(initialValue);
                menuState.store.put(Constants2.DEFAULT_VALUE);
                BugReportSuspendLambda.launch(menuState, ScopeProvider2.scopeOf(menuState), 33);
                return Unit.INSTANCE;
            }
            case 32: {
                // Launches an UpsellTracker on a shared application scope, with the uncast target
                // and the key from StringTable entry 1732.
                Object receiver = this.target;
                String key = StringTable.getString(1732);
                AppScope scope = IgApplicationScope.getSharedScope(1469220369);
                CollectionUtils4.launch(new UpsellTracker(receiver, key, null, 1), scope);
                return Unit.INSTANCE;
            }
            case 33: {
                // Toggles the saved flag of the picked media. This needs a media id, a collection
                // id, and a UI state that is both loaded and submittable; if any of these is
                // missing, no state changes.
                PresetPickerState pickerState = (PresetPickerState) ((PresetPickerFragment) this.target).state.getValue();
                String mediaId = pickerState.mediaId;
                if (mediaId != null) {
                    String collectionId = pickerState.collectionId;
                    if (collectionId != null) {
                        MutableStateHolder stateFlow = pickerState.stateFlow;
                        PresetPickerUiState uiState = (PresetPickerUiState) stateFlow.getValue();
                        boolean isLoaded = uiState.isLoaded;
                        if (isLoaded && uiState.canSubmit) {
                            boolean isSaved = uiState.isSaved;
                            boolean toggledSaved = !isSaved;
                            Integer width = uiState.width;
                            Integer height = uiState.height;
                            String caption = uiState.caption;
                            ImageUrl imageUrl = uiState.imageUrl;
                            String altText = uiState.altText;
                            ImageUrl previewUrl = uiState.previewUrl;
                            boolean isVideo = uiState.isVideo;
                            String attachmentId = uiState.attachmentId;
                            Integer durationMillis = uiState.durationMillis;
                            // The new UI state keeps every other field, flips isSaved and passes
                            // false as the last argument. It is applied before the save is
                            // launched on the scope that updateState returns. Example: isSaved
                            // true gives toggledSaved false, and the continuation receives both
                            // values.
                            CloseableScope scope = SessionProvider5.updateState(pickerState,
                                    new PresetPickerUiState(imageUrl, previewUrl, width, height, durationMillis, caption, altText,
                                            attachmentId, isVideo, toggledSaved, isLoaded, false),
                                    stateFlow);
                            CollectionUtils4.launch(new SaveToggleContinuation(pickerState, mediaId, collectionId, null, toggledSaved, isSaved), scope);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            // The session is fetched from CollectionUtils4 at call time, not stored in this task.
            case 34: ((ConnectionManager) this.target).connect(CollectionUtils4.getCurrentSession()); return Unit.INSTANCE;
            default: ((DebugMenuController) this.target).dismiss(); return Unit.INSTANCE;
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Reached only by cases 0, 12, 15, 16, 20 and 22, which break after setting result.
        return result;
    }
}
