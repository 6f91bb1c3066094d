/*
 * Runs one of many UI actions chosen by the kind code fixed at construction whenever invoke is
 * called with no arguments. launch creates a runner and passes it to composer.EzV before returning
 * it. Each branch casts payload to the type its kind expects. It then starts a coroutine in a
 * scope taken from that object, replaces a state-flow value through a reread-and-retry loop, or
 * calls one of its methods. Several branches write state first and launch afterwards. Kinds 0 and
 * 33 return a computed value, and every other kind returns Unit.INSTANCE.
 */
package app.ui;

import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.profile.editor.ProfilePodcastsEditorViewModel;
import com.dalnera.barcelona.reactions.viewmodel.PostLikerPageLoader;
import com.dalnera.barcelona.reactions.viewmodel.ReactionListViewModel;
import com.dalnera.barcelona.search.serp.viewmodel.SerpLiveChatUseCase;
import com.dalnera.barcelona.tag.model.TopicCommunityFlairInfo;
import com.dalnera.wellbeing.textapp.pinnedthreads.PinnedThreadsPluginImpl;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ThreadActionRunner extends _6jZ implements Function0 {
    /**
     * Kinds 0 to 47, 50 and 51 have branches. Kinds 48 and 49 and any other value fall into
     * default, which treats payload as an ActivityStatusViewModel.
     */
    public final int kind;
    /**
     * Each branch casts this directly to its own expected type, so a payload that does not match
     * its kind makes invoke throw ClassCastException.
     */
    public final Object payload;

    @NeverInline
    public ThreadActionRunner(Object payload, int kind) {
        super(0);
        this.kind = kind;
        this.payload = payload;
    }

    /**
     * Returns the instance it passed to composer.EzV so the caller can keep it.
     */
    public static ThreadActionRunner launch(_0VN composer, Object payload, int kind) {
        ThreadActionRunner runner = new ThreadActionRunner(payload, kind);
        composer.EzV(runner);
        return runner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Unlike most kinds, this branch returns whatever _5id.A00 yields instead of
                // Unit.INSTANCE.
                Object target = this.payload;
                ConversationEngineBinder binder = new ConversationEngineBinder(target, null, 7);
                return _5id.A00(_2bt.A00, binder);
            }
            case 1: {
                _0ha viewModel = (_0ha) this.payload;
                // Many kinds below follow this shape: the scope comes from _0of.A00 on the same
                // object. Only the suspend class and its trailing numeric argument change from
                // kind to kind.
                _0rn scope = _0of.A00(viewModel);
                CollectionUtils4.launchIn(new BarcelonaSuspendLambda2(viewModel, null, 14), scope);
                break;
            }
            case 2: {
                Object target = this.payload;
                // Same call shape as kind 0, but the result is discarded and the branch falls
                // through to Unit.INSTANCE.
                FlowConfig config = new FlowConfig(target, null, 15);
                _5id.A00(_2bt.A00, config);
                break;
            }
            case 3: {
                _0ha viewModel = (_0ha) this.payload;
                // Kinds 3 and 4 differ only in the last argument to FlowConfig.launchIn.
                FlowConfig.launchIn(viewModel, _0of.A00(viewModel), 22);
                break;
            }
            case 4: {
                _0ha viewModel = (_0ha) this.payload;
                FlowConfig.launchIn(viewModel, _0of.A00(viewModel), 23);
                break;
            }
            case 5: {
                CardLayoutInfo card = (CardLayoutInfo) this.payload;
                HatchContinuation continuation = HatchContinuation.newInstance(card, null, 0);
                _2ai scopeHolder = card.scope;
                // The coroutine starts with the UNDISPATCHED start value in the card's own scope.
                // It wraps a HatchContinuation built from the same card.
                _2ch start = _2ch.UNDISPATCHED;
                CoroutineLambda lambda = new CoroutineLambda((Object) card, (_2cf) null, (Object) continuation, 22);
                _2ci.A04(_2bt.A00, lambda, scopeHolder, start);
                break;
            }
            case 6: {
                ThreadContext threadContext = ((AdsLaunchState) this.payload).threadContext;
                // Kinds 6 and 9 build the same plugin and launch FeedRefreshAction in the thread
                // context's scope. They differ only in the last constructor argument.
                PinnedThreadsPluginImpl plugin = new PinnedThreadsPluginImpl(0);
                _2ai scopeHolder = threadContext.scopeHolder;
                CollectionUtils4.launchIn(new FeedRefreshAction(plugin, threadContext, null, 47), scopeHolder);
                break;
            }
            case 7: {
                _0ha viewModel = (_0ha) this.payload;
                _0rn scope = _0of.A00(viewModel);
                // Kinds 7, 8, 10 and 11 all launch ThreadNavigator2 in the view model's scope with
                // different last arguments.
                CollectionUtils4.launchIn(new ThreadNavigator2(viewModel, null, 32), scope);
                break;
            }
            case 8: {
                _0ha viewModel = (_0ha) this.payload;
                _0rn scope = _0of.A00(viewModel);
                CollectionUtils4.launchIn(new ThreadNavigator2(viewModel, null, 29), scope);
                break;
            }
            case 9: {
                ThreadContext threadContext = ((AdsLaunchState) this.payload).threadContext;
                PinnedThreadsPluginImpl plugin = new PinnedThreadsPluginImpl(0);
                _2ai scopeHolder = threadContext.scopeHolder;
                CollectionUtils4.launchIn(new FeedRefreshAction(plugin, threadContext, null, 46), scopeHolder);
                break;
            }
            case 10: {
                _0ha viewModel = (_0ha) this.payload;
                _0rn scope = _0of.A00(viewModel);
                CollectionUtils4.launchIn(new ThreadNavigator2(viewModel, null, 36), scope);
                break;
            }
            case 11: {
                _0ha viewModel = (_0ha) this.payload;
                _0rn scope = _0of.A00(viewModel);
                CollectionUtils4.launchIn(new ThreadNavigator2(viewModel, null, 35), scope);
                break;
            }
            // Kinds 12 and 13 share this branch.
            case 12:
            case 13:
                ((ChatSessionHolder) this.payload).resetSession();
                break;
            case 14: {
                _0ha viewModel = (_0ha) this.payload;
                _0rn scope = _0of.A00(viewModel);
                CollectionUtils4.launchIn(new FeedDispatcher(viewModel, null, 2), scope);
                break;
            }
            case 15: {
                _0ha viewModel = (_0ha) this.payload;
                _0rn scope = _0of.A00(viewModel);
                CollectionUtils4.launchIn(new ComposerEffectFactory(viewModel, null, 18), scope);
                break;
            }
            case 16: {
                ChatSessionState sessionState = ((ThreadViewModel) this.payload).chatState;
                // The task is handed to taskSink before the coroutine is launched. Both steps use
                // the session state and its scopeHolder, not the view model.
                sessionState.taskSink.invoke(new ConsumerTaskFactory(36));
                ChatViewModelCoroutine.launchOnMain(sessionState, sessionState.scopeHolder, 35);
                break;
            }
            case 17: {
                _0ha viewModel = (_0ha) this.payload;
                // Kinds 17, 18 and 20 use InboxSuspendLambda.launchOnMain, while 19 and 22 use
                // LaunchedContinuation.launchOnDispatcher.
                InboxSuspendLambda.launchOnMain(viewModel, _0of.A00(viewModel), 30);
                break;
            }
            case 18: {
                _0ha viewModel = (_0ha) this.payload;
                InboxSuspendLambda.launchOnMain(viewModel, _0of.A00(viewModel), 55);
                break;
            }
            case 19: {
                _0ha viewModel = (_0ha) this.payload;
                LaunchedContinuation.launchOnDispatcher(viewModel, _0of.A00(viewModel), 62);
                break;
            }
            case 20: {
                _0ha viewModel = (_0ha) this.payload;
                InboxSuspendLambda.launchOnMain(viewModel, _0of.A00(viewModel), 65);
                break;
            }
            case 21:
                ((InboxFilterViewModel) this.payload).clearUnreadFlags();
                break;
            case 22: {
                _0ha viewModel = (_0ha) this.payload;
                LaunchedContinuation.launchOnDispatcher(viewModel, _0of.A00(viewModel), 64);
                break;
            }
            case 23: {
                OnboardingViewModel onboarding = (OnboardingViewModel) this.payload;
                ARP stateFlow = onboarding.stateFlow;
                // Each pass rereads the draft and rebuilds the replacement from it, and the loop
                // ends only when ANV returns true. Here the mode slot becomes
                // Constants2.defaultCount and location and the three flags carry over, and
                // FlowOperator2 is launched only after the write.
                while (true) {
                    Object current = stateFlow.getValue();
                    ShareDraftState draft = (ShareDraftState) current;
                    Integer integer = Constants2.defaultCount;
                    if (stateFlow.ANV(current, ShareDraftState.of(draft.location, integer, draft.isSelected, draft.isExpanded, draft.isDismissed))) {
                        break;
                    }
                }
                _0rn scope = _0of.A00(onboarding);
                CollectionUtils4.launchIn(FlowOperator2.create(onboarding, null, 1), scope);
                break;
            }
            case 24: {
                ARP stateFlow = ((OnboardingViewModel) this.payload).stateFlow;
                while (true) {
                    Object current = stateFlow.getValue();
                    ShareDraftState draft = (ShareDraftState) current;
                    ShareLocation location = draft.location;
                    boolean selected = draft.isSelected;
                    // Passes false in the isExpanded position, so only that flag is cleared.
                    // Location, mode, isSelected and isDismissed are kept.
                    if (stateFlow.ANV(current, ShareDraftState.of(location, draft.mode, selected, false, draft.isDismissed))) {
                        break;
                    }
                }
                break;
            }
            case 25: {
                _0ha viewModel = (_0ha) this.payload;
                _0rn scope = _0of.A00(viewModel);
                CollectionUtils4.launchIn(new FeedDispatcher(viewModel, null, 28), scope);
                break;
            }
            case 26: {
                _0ha viewModel = (_0ha) this.payload;
                _0rn scope = _0of.A00(viewModel);
                CollectionUtils4.launchIn(new FeedDispatcher(viewModel, null, 57), scope);
                break;
            }
            case 27: {
                _0ha viewModel = (_0ha) this.payload;
                ShareCoverAction action = ShareCoverAction.RemoveCurrentPicture;
                _0rn scope = _0of.A00(viewModel);
                // The RemoveCurrentPicture action is passed to ShareCoverCoroutine together with
                // the view model.
                CollectionUtils4.launchIn(new ShareCoverCoroutine(action, viewModel, null, 21), scope);
                break;
            }
            case 28: {
                _0ha viewModel = (_0ha) this.payload;
                _0rn scope = _0of.A00(viewModel);
                CollectionUtils4.launchIn(new ComposerEffectFactory(viewModel, null, 39), scope);
                break;
            }
            case 29: {
                _0ha viewModel = (_0ha) this.payload;
                _0rn scope = _0of.A00(viewModel);
                CollectionUtils4.launchIn(new FeedDispatcher(viewModel, null, 67), scope);
                break;
            }
            case 30:
                ((ProfilePodcastsEditorViewModel) this.payload).save();
                break;
            case 31: {
                _0ha viewModel = (_0ha) this.payload;
                _0rn scope = _0of.A00(viewModel);
                CollectionUtils4.launchIn(new FeedDispatcher(viewModel, null, 59), scope);
                break;
            }
            case 32: {
                ReactionListViewModel model = (ReactionListViewModel) this.payload;
                ARP stateFlow = model.stateFlow;
                // This snapshot is read once. The guard below and the value handed to startIn both
                // come from it, even though the loop writes a newer state.
                ReactionListState value = (ReactionListState) stateFlow.getValue();
                // Loading more starts only if canLoadMore is true and isLoadingMore is false on
                // the snapshot.
                if (value.canLoadMore && !value.isLoadingMore) {
                    while (true) {
                        Object current = stateFlow.getValue();
                        if (stateFlow.ANV(current, ReactionListState.copy(null, (ReactionListState) current, null, null, null, null, null, null, null, null, null, null, null, 0, 261631, false, false, true, false))) {
                            break;
                        }
                    }
                    // startIn receives the pre-update snapshot, not the state the loop just
                    // stored.
                    ComposerEffectFactory.startIn(value, model, _0of.A00(model), 44);
                }
                PostLikerPageLoader loader = model.pageLoader;
                // This check rereads the flow after the update above. loadRequested is set before
                // startIn, so any later invocation that finds it true skips the page loader.
                if (loader != null && ((ReactionListState) model.stateFlow.getValue()).canPage && !model.loadRequested) {
                    model.loadRequested = true;
                    ComposerEffectFactory.startIn(loader, model, _0of.A00(model), 43);
                }
                break;
            }
            case 33:
                // Returns the feature gate's result directly rather than Unit.INSTANCE.
                return FeatureGate6.isEnabled(((ReactionListViewModel) this.payload).featureGate);
            case 34: {
                SerpLiveChatUseCase useCase = ((ActionLogger) this.payload).liveChatUseCase;
                Object lock = useCase.lock;
                SearchSessionRecord searchRecord;
                l2:
                {
                    // The checks and the pending flag are handled under useCase.lock, so two
                    // invocations cannot both pass the checks and both start the task.
                    synchronized (lock) {
                        SerpLiveChatState value = (SerpLiveChatState) useCase.stateFlow.getValue();
                        l3:
                        {
                            Throwable error;
                            l4:
                            {
                                // The switch is left with no effect when pending is set, count
                                // differs from Constants2.defaultCount, isLocked or isClosed is
                                // true, or isEnabled is false. A null liveChatId or a missing
                                // activity below does the same.
                                if (useCase.pending || value.count != Constants2.defaultCount || value.isLocked || value.isClosed || !value.isEnabled) {
                                    break l4;
                                }
                                String liveChatId = value.liveChatId;
                                if (liveChatId == null) {
                                    break l4;
                                }
                                ActivityModel activity = useCase.activityModel;
                                String communityId;
                                // The community id comes from the cached activityModel when one is
                                // present. Otherwise it is looked up in activityRepository by
                                // activityKey.
                                if (activity != null) {
                                    communityId = activity.communityId;
                                } else {
                                    ActivityModel found = useCase.activityRepository.find(useCase.activityKey);
                                    if (found == null) {
                                        break l4;
                                    }
                                    communityId = found.communityId;
                                }

                                // Set only after every check has passed and still inside the lock,
                                // so the record built next belongs to the single invocation that
                                // claimed it.
                                useCase.pending = true;
                                long timestamp = useCase.timestamp;
                                searchRecord = new SearchSessionRecord();
                                searchRecord.startedAt = timestamp;
                                searchRecord.communityId = communityId;
                                searchRecord.liveChatId = liveChatId;
                                try {
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    break l2;
                                } catch (Throwable caught) {
                                    error = caught;
                                    break l3;
                                }
                            }
                            try {
                                break;
                            } catch (Throwable caught) {
                                error = caught;
                            }
                        }
                        throw new IllegalMonitorStateException();
                    }
                }

                // Runs after the lock is released. The state is updated with the record's start
                // time, then FeedActionContinuation is launched in the use case's scope with that
                // record.
                long timestamp = searchRecord.startedAt;
                SerpLiveChatUseCase.updateState(useCase, new DurationSpec(17), timestamp);
                _2ai scopeHolder = useCase.scope;
                CollectionUtils4.launchIn(new FeedActionContinuation(searchRecord, useCase, null, 35), scopeHolder);
                break;
            }
            // Kinds 35 and 36 share this branch.
            case 35:
            case 36: {
                _0ha viewModel = (_0ha) this.payload;
                ViewModelSuspendLambda.startWithDefaultScope(viewModel, _0of.A00(viewModel), 53);
                break;
            }
            case 37:
                // Kind 37 only clears the loading flag, while kind 38 sets it and starts work.
                UserFollowViewModel.updateLoading((UserFollowViewModel) this.payload, false);
                break;
            case 38: {
                UserFollowViewModel followModel = (UserFollowViewModel) this.payload;
                UserFollowViewModel.updateLoading(followModel, true);
                _0rn scope = _0of.A00(followModel);
                FollowCoroutine firstTask = new FollowCoroutine(followModel, null, 9, true);
                _2bt context = _2bt.A00;
                // Each createLayoutMetrics call takes the scope returned by the previous one, so
                // the three FollowCoroutine tasks have to be chained in this order. The last one
                // is started with _2ci.A05 on the final scope.
                _0rn scope1 = ComposeModifierHelpers.createLayoutMetrics(followModel, context, firstTask, scope);
                _0rn scope2 = ComposeModifierHelpers.createLayoutMetrics(followModel, context, new FollowCoroutine(followModel, null, 8, true), scope1);
                _2ci.A05(context, new FollowCoroutine(followModel, null, 10, true), scope2);
                break;
            }
            case 39: {
                LoadStateHolder holder = (LoadStateHolder) this.payload;
                // Nothing happens when requestedId is null. Otherwise a new LoadInfo is written
                // while the wrapper's state is kept, and LoadCoroutine is then launched with the
                // id.
                if (holder.requestedId != null) {
                    ARP stateFlow = holder.stateFlow;
                    while (true) {
                        Object current = stateFlow.getValue();
                        LoadStateWrapper wrapper = (LoadStateWrapper) current;
                        LoadState7 notLoading = LoadState7.NotLoading;
                        LoadState7 loading = LoadState7.Loading;
                        if (stateFlow.ANV(current, LoadStateWrapper.withLoadInfo(new LoadInfo(notLoading, loading, 0, false, false, false), wrapper.state))) {
                            break;
                        }
                    }
                    String requestedId = holder.requestedId;
                    _0rn scope = _0of.A00(holder);
                    CollectionUtils4.launchIn(new LoadCoroutine(holder, requestedId, null, 1, false), scope);
                }
                break;
            }
            case 40: {
                FlairNameHandler handler = (FlairNameHandler) this.payload;
                SheetState value = (SheetState) handler.stateFlow.getValue();
                // With useJoined, first and second are combined by TextJoiner.joinWithSpace, and
                // otherwise second is used alone. Empty text launches nothing.
                String joined = handler.useJoined ? TextJoiner.joinWithSpace(value.first, value.second, handler.isSpaced) : value.second;
                if (joined.length() != 0) {
                    SuspendTask7.launchTaskDetached(handler, joined, _0of.A00(handler), 30);
                }
                break;
            }
            case 41:
                ((FlairNameHandler) this.payload).updateName("");
                break;
            case 42: {
                FlairCoroutineOwner owner = (FlairCoroutineOwner) this.payload;
                ARP stateFlow = owner.stateFlow;
                // info is read before the loop, so startIn gets the info from the state as it was
                // before the update.
                TopicCommunityFlairInfo info = ((FlairState) stateFlow.getValue()).info;
                while (true) {
                    Object value = stateFlow.getValue();
                    if (stateFlow.ANV(value, FlairState.copy(null, null, null, null, (FlairState) value, null, 383, false, false, true, false))) {
                        break;
                    }
                }
                ComposerEffectFactory.startIn(info, owner, _0of.A00(owner), 50);
                break;
            }
            case 43: {
                _0ha viewModel = (_0ha) this.payload;
                ViewModelSuspendLambda.startWithDefaultScope(viewModel, _0of.A00(viewModel), 69);
                break;
            }
            case 44: {
                ARP stateFlow = ((FlairCoroutineOwner) this.payload).stateFlow;
                // idle is computed once from the current noiseClient and reused on every retry
                // pass rather than recomputed.
                boolean idle = CollectionUtils4.isIdle(((FlairState) stateFlow.getValue()).noiseClient);
                while (true) {
                    Object value = stateFlow.getValue();
                    if (stateFlow.ANV(value, FlairState.copy(null, null, null, null, (FlairState) value, null, 439, false, idle, false, false))) {
                        break;
                    }
                }
                break;
            }
            case 45: {
                _0ha viewModel = (_0ha) this.payload;
                _0rn scope = _0of.A00(viewModel);
                CollectionUtils4.launchIn(new FollowCoroutine(viewModel, null, 13, true), scope);
                break;
            }
            case 46: {
                _0ha viewModel = (_0ha) this.payload;
                _0rn scope = _0of.A00(viewModel);
                CollectionUtils4.launchIn(new FollowCoroutine(viewModel, null, 14, true), scope);
                break;
            }
            case 47: {
                YourFeedsState feeds = (YourFeedsState) this.payload;
                ARP stateFlow = feeds.stateFlow;
                while (true) {
                    Object current = stateFlow.getValue();
                    ValueState2 state = (ValueState2) current;
                    // Puts Constants2.defaultCount in the first position and keeps primary,
                    // secondary and active. The state machine is launched only after the write.
                    if (stateFlow.ANV(current, ValueState2.of(Constants2.defaultCount, state.primary, state.secondary, state.active))) {
                        break;
                    }
                }
                SuspendStateMachine.launchOnDispatcher(feeds, _0of.A00(feeds), 19);
                break;
            }
            case 50: {
                ActivityStatusViewModel vm = (ActivityStatusViewModel) this.payload;
                ARP stateFlow = vm.stateFlow;
                // Launches only when the state reports ready and not loading.
                if (!((ActivityState) stateFlow.getValue()).isLoading && ((ActivityState) stateFlow.getValue()).isReady) {
                    _0rn scope = _0of.A00(vm);
                    CollectionUtils4.launchIn(new StatusSuspendLambda(vm, null, 1), scope);
                }
                break;
            }
            case 51: {
                ActivityStatusViewModel vm = (ActivityStatusViewModel) this.payload;
                // This kind and default both call restartLoad and differ only in the
                // HatchContinuation argument.
                ActivityStatusViewModel.restartLoad(vm, HatchContinuation.newInstance(vm, null, 53));
                break;
            }
            default: {
                ActivityStatusViewModel vm = (ActivityStatusViewModel) this.payload;
                ActivityStatusViewModel.restartLoad(vm, HatchContinuation.newInstance(vm, null, 51));
                break;
            }
        }
        // Every branch except kinds 0 and 33 reaches this return.
        return Unit.INSTANCE;
    }
}
