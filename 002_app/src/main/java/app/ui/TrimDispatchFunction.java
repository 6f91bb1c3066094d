/*
 * Turns one argument into a result chosen by switchId, always reading capturedRef as the type that
 * case expects. Cases 1 and 2 return boolean config checks. Case 3 applies trim-screen events to a
 * TrimState, and cases 6 to 9 each replace one part of a TrimEditorState; all of these use a
 * compare-and-set retry loop on a StateCell. Cases 4 and 5 post events to a bus. Cases 0, 10 and
 * default build and return a new holder or view model, which leaves the switch and reaches the
 * shared return at the end.
 */
package app.ui;

import com.dalnera.basel.videotrim.trimmingscreen.TrimmingScreenFragment;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Single-argument function whose behaviour is chosen by {@code switchId}; each case works on the captured object.
 */
public final class TrimDispatchFunction extends LambdaBase implements Function1 {
    /**
     * Fixed at construction. Values 0 to 10 each have their own case, and any other value falls to
     * the default, which treats capturedRef as a LiveSerpFragment.
     */
    public final int switchId;
    /**
     * Its runtime type must match switchId: TrimmingScreenFragment for 3, EventHandlerHolder for 4
     * and 5, SerpTabConfig for 6 to 9, CompositeSerpTabbedFragment for 10 and LiveSerpFragment for
     * the default. Pairing them wrongly makes invoke throw ClassCastException.
     */
    public final Object capturedRef;

    @NeverInline
    public TrimDispatchFunction(Object arg, int switchId) {
        // Passes 1 to LambdaBase, matching the single argument that invoke takes.
        super(1);
        this.switchId = switchId;
        this.capturedRef = arg;
    }

    @Override
    public final Object invoke(Object arg) {
        // Only cases 0, 10 and default assign this and break. Every other case returns from inside
        // the switch.
        ToolbarConfiguration config;
        switch (switchId) {
            case 0: {
                Object target = capturedRef;
                // The operation, the callback and the coroutine task all capture the same target,
                // so the returned holder works on capturedRef.
                VideoProcessorSyncOperation operation = new VideoProcessorSyncOperation(8);
                InsightsIgAdsViewAdsStatsInlineExpanded3 callback = new InsightsIgAdsViewAdsStatsInlineExpanded3(target, 53);
                CoroutineTask2 coroutineTask2 = new CoroutineTask2(operation, target, null, 1);
                DispatchHolder sessionHolder = new DispatchHolder();
                config = sessionHolder;
                sessionHolder.task = coroutineTask2;
                sessionHolder.callback = callback;
                // The store is assigned inside the expression, so coroutineHolder is a read-only
                // view of the same null-initialised store cell.
                sessionHolder.coroutineHolder = ObjectHelpers.asReadOnly(sessionHolder.store = ImmutableWrapper.stateOf(null));
                break;
            }
            case 1: {
                TrimAction action = (TrimAction) arg;
                ParameterChecks.requireNonNull(action);
                SessionScope scope = SessionAccessors.toSessionScope(capturedRef);
                long configId;
                // Each of the four TrimAction ordinals maps to its own config id. A fifth constant
                // would hit the default and throw.
                switch (action.ordinal()) {
                    case 0:
                        configId = 36333812711454417L;
                        break;
                    case 1:
                        configId = 36333812711585491L;
                        break;
                    case 2:
                        configId = 36333812711651028L;
                        break;
                    case 3:
                        configId = 36333812711716565L;
                        break;
                    default:
                        throw CommonHelpers.createNoBranchException();
                }
                // The flag is read for the session scope derived from capturedRef and boxed, since
                // invoke returns Object.
                return ConfigReader.getBooleanBoxed(scope, configId);
            }
            case 2: {
                MediaModel4 mediaModel = (MediaModel4) arg;
                ParameterChecks.requireNonNull(mediaModel);
                BarcelonaItem item = mediaModel.media.barcelonaItem;
                // The conditions short-circuit, so the flag is only read when the media has an
                // item with a linked post. Both of those must be present and the flag on for the
                // result to be true.
                if (item == null || item.getLinkedPost() == null
                        || !CommonHelpers.isEnabled(SessionAccessors.toSessionScope(capturedRef), 36333812711913175L)) {
                    return false;
                }
                return true;
            }
            case 3: {
                ComposeSpacerHolder action = (ComposeSpacerHolder) arg;
                ParameterChecks.checkIndex(action, 0);
                // Logging happens once, before the retry loop, so a failed compare-and-set never
                // logs the drag end twice.
                if (action instanceof EmptyEventC) {
                    TrimmingScreenFragment frag = (TrimmingScreenFragment) capturedRef;
                    VideoRepository.getInstance(ObjectHelpers.resolveSession(frag.sessionLazy)).logEvent(ObjectHelpers.resolveKey(frag.loggingKeyLazy), "trim_drag_ended");
                }
                StateCell stateFlow = ((ViewModelState) ((TrimmingScreenFragment) capturedRef).viewModelLazy.getValue()).stateFlow;
                Object currentValue;
                TrimState newState;
                // Optimistic update: read the state, build a new one, and retry from the fresh
                // value if another writer changed it in between. A continue in this do-while jumps
                // to the compareAndSet condition, so those branches skip the shared copy below but
                // are still written atomically.
                do {
                    currentValue = stateFlow.getValue();
                    TrimState oldState = (TrimState) currentValue;
                    ParameterChecks.checkIndex(oldState, 0);
                    Integer edge;
                    int mask;
                    int newEnd;
                    int dragCount;
                    int playhead;
                    // A drag start records which edge is dragged and passes zero for end, drag
                    // count and playhead, with mask 3071.
                    if (action instanceof TrimDragStartedEvent) {
                        edge = ((TrimDragStartedEvent) action).edge;
                        mask = 3071;
                        newEnd = 0;
                        dragCount = 0;
                        playhead = 0;
                    } else if (action.equals(EmptyEventC.INSTANCE)) {
                        // A drag end counts one more completed drag and clears the edge.
                        dragCount = oldState.dragEndCount + 1;
                        mask = 2943;
                        edge = null;
                        newEnd = 0;
                        playhead = 0;
                    } else if (action instanceof TrimChangedEvent) {
                        TrimChangedEvent trimChanged = (TrimChangedEvent) action;
                        edge = trimChanged.edge;
                        int edgeValue = edge.intValue();
                        // Edge 0 is the start handle and edge 1 the end handle. Any other edge
                        // value throws.
                        if (edgeValue == 0) {
                            // Moving the start handle: keep at least 150 ms before the end
                            int newStart = trimChanged.ms;
                            int trimEnd = oldState.trimEndMs;
                            // Example: with trimEnd 1000, a request of 900 gives maxStart 850, so
                            // the start becomes 850, and a request of -20 becomes 0. With trimEnd
                            // 100, maxStart would be -50 and is raised to 0.
                            int maxStart = trimEnd - 150;
                            if (maxStart < 0) {
                                maxStart = 0;
                            }
                            if (newStart < 0) {
                                newStart = 0;
                            } else if (newStart > maxStart) {
                                newStart = maxStart;
                            }
                            int oldPlayhead = oldState.playheadMs;
                            // This keeps the coerceIn bounds ordered. Given the clamps above, it
                            // only triggers when trimEnd is negative.
                            if (trimEnd < newStart) {
                                trimEnd = newStart;
                            }
                            // The playhead is pulled into the new range. For example, an old
                            // playhead of 200 with start 850 and end 1000 becomes 850.
                            newState = TrimState.copy(oldState, edge, newStart, 0, 0, RangeMath.coerceIn(oldPlayhead, newStart, trimEnd), 2807, false, false);
                            continue;
                        }
                        if (edgeValue != 1) {
                            throw CommonHelpers.createNoBranchException();
                        }
                        // Moving the end handle: keep at least 150 ms after the start, capped by the source duration
                        int requestedEnd = trimChanged.ms;
                        VideoSourceNode outPoint = oldState.videoSource;
                        int maxEnd;
                        // Without a source, or with a duration of zero or less, the current end is
                        // the ceiling, so the end handle can only shrink the range.
                        if (outPoint == null || (maxEnd = (int) outPoint.videoSourceDurationMs) <= 0) {
                            maxEnd = oldState.trimEndMs;
                        }
                        int minEnd = oldState.trimStartMs + 150;
                        // Example: start 4900 and duration 5000 give minEnd 5050, which collapses
                        // to 5000, so the end is fixed at 5000 rather than the bounds inverting.
                        // With start 1000, a request of 1050 gives minEnd 1150 and an end of 1150.
                        if (minEnd > maxEnd) {
                            minEnd = maxEnd;
                        }
                        newEnd = RangeMath.coerceIn(requestedEnd, minEnd, maxEnd);
                        int oldPlayhead = oldState.playheadMs;
                        int trimStart = oldState.trimStartMs;
                        int upperBound = newEnd;
                        // This guards the playhead clamp against a start beyond the new end.
                        if (newEnd < trimStart) {
                            upperBound = trimStart;
                        }
                        playhead = RangeMath.coerceIn(oldPlayhead, trimStart, upperBound);
                        mask = 2799;
                        dragCount = 0;
                    } else if (action.equals(EmptyEventB.INSTANCE)) {
                        // This event resets edge, positions and playhead to null or 0 with mask
                        // 2047, and passes true as the last flag.
                        newState = TrimState.copy(oldState, null, 0, 0, 0, 0, 2047, false, true);
                        continue;
                    } else {
                        int playheadMask;
                        int clamped;
                        // EmptyEventA puts the playhead at 0. A PlayheadChangedEvent is clamped
                        // into the trim range, and any other event type throws.
                        if (action.equals(EmptyEventA.INSTANCE)) {
                            playheadMask = 2047;
                            clamped = 0;
                        } else {
                            if (!(action instanceof PlayheadChangedEvent)) {
                                throw CommonHelpers.createNoBranchException();
                            }
                            int requested = ((PlayheadChangedEvent) action).positionMs;
                            int trimStart = oldState.trimStartMs;
                            int trimEnd = oldState.trimEndMs;
                            if (trimEnd < trimStart) {
                                trimEnd = trimStart;
                            }
                            // Example: trim 1000 to 4000 with a request of 4500 gives 4000, and a
                            // request of 200 gives 1000.
                            clamped = RangeMath.coerceIn(requested, trimStart, trimEnd);
                            playheadMask = 3839;
                        }
                        newState = TrimState.copy(oldState, null, 0, 0, 0, clamped, playheadMask, false, false);
                        continue;
                    }
                    // This shared copy serves drag start, drag end and end-handle moves. All of
                    // them pass 0 for the start position.
                    newState = TrimState.copy(oldState, edge, 0, newEnd, dragCount, playhead, mask, false, false);
                } while (!stateFlow.compareAndSet(currentValue, newState));
                // Reached only after a compare-and-set succeeds.
                return Unit.INSTANCE;
            }
            case 4:
                ParameterChecks.requireNonNull(arg);
                ((EventHandlerHolder) capturedRef).bus.post(arg);
                return Unit.INSTANCE;
            case 5: {
                int count = CommonHelpers.toInt(arg);
                EventHandlerHolder holderWrap = (EventHandlerHolder) capturedRef;
                // The sync status is set to starting only when this flag is on. The counter event
                // is posted either way.
                if (CommonHelpers.isEnabled(CommonHelpers.asSessionScope(holderWrap.sessionHolder), 36323723834312543L)) {
                    DgwState.updateSyncStatus((DgwState) holderWrap.syncStateLazy.getValue(), SyncStatus4.SYNC_STARTING, null);
                }
                EventDispatcher bus = holderWrap.bus;
                CounterHolder2 counterHolder2 = new CounterHolder2();
                counterHolder2.count = count;
                // The volatile write comes after count is set and before the holder is posted.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                bus.post(counterHolder2);
                return Unit.INSTANCE;
            }
            case 6: {
                TrimSelection trimSelection = (TrimSelection) arg;
                ParameterChecks.requireNonNull(trimSelection);
                // Cases 6 to 9 share one pattern: rebuild TrimEditorState with exactly one
                // component replaced and the rest copied, retrying until compareAndSet succeeds.
                // Case 6 replaces the selection.
                StateCell mutableStateFlow6 = ((SerpTabConfig) capturedRef).editorState;
                Object current6;
                TrimEditorState state6;
                do {
                    current6 = mutableStateFlow6.getValue();
                    state6 = (TrimEditorState) current6;
                } while (!mutableStateFlow6.compareAndSet(current6, new TrimEditorState(state6.settings, state6.preview, trimSelection, state6.bounds, state6.playback, state6.mode, state6.primaryFlag, state6.secondaryFlag)));
                return Unit.INSTANCE;
            }
            case 7: {
                TrimBounds trimBounds = (TrimBounds) arg;
                ParameterChecks.requireNonNull(trimBounds);
                // Same loop as case 6, replacing the bounds.
                StateCell mutableStateFlow7 = ((SerpTabConfig) capturedRef).editorState;
                Object current7;
                TrimEditorState state7;
                do {
                    current7 = mutableStateFlow7.getValue();
                    state7 = (TrimEditorState) current7;
                } while (!mutableStateFlow7.compareAndSet(current7, new TrimEditorState(state7.settings, state7.preview, state7.selection, trimBounds, state7.playback, state7.mode, state7.primaryFlag, state7.secondaryFlag)));
                return Unit.INSTANCE;
            }
            case 8: {
                TrimPlaybackState trimPlaybackState = (TrimPlaybackState) arg;
                ParameterChecks.requireNonNull(trimPlaybackState);
                // Same loop, replacing the playback state.
                StateCell mutableStateFlow8 = ((SerpTabConfig) capturedRef).editorState;
                Object current8;
                TrimEditorState state8;
                do {
                    current8 = mutableStateFlow8.getValue();
                    state8 = (TrimEditorState) current8;
                } while (!mutableStateFlow8.compareAndSet(current8, new TrimEditorState(state8.settings, state8.preview, state8.selection, state8.bounds, trimPlaybackState, state8.mode, state8.primaryFlag, state8.secondaryFlag)));
                return Unit.INSTANCE;
            }
            case 9: {
                TrimPreviewState trimPreviewState = (TrimPreviewState) arg;
                ParameterChecks.requireNonNull(trimPreviewState);
                // Same loop, replacing the preview.
                StateCell mutableStateFlow9 = ((SerpTabConfig) capturedRef).editorState;
                Object current9;
                TrimEditorState state9;
                do {
                    current9 = mutableStateFlow9.getValue();
                    state9 = (TrimEditorState) current9;
                } while (!mutableStateFlow9.compareAndSet(current9, new TrimEditorState(state9.settings, trimPreviewState, state9.selection, state9.bounds, state9.playback, state9.mode, state9.primaryFlag, state9.secondaryFlag)));
                return Unit.INSTANCE;
            }
            case 10: {
                CompositeSerpTabbedFragment frag = (CompositeSerpTabbedFragment) capturedRef;
                LookupBundle lookupBundle = ((LookupResult) frag.lookupLazy.getValue()).bundle;
                // Only this one flag is computed. Every other TrimFeatureFlags value below is a
                // fixed null, 0 or false.
                boolean isEnabled = CommonHelpers.isEnabled(CommonHelpers.sessionScopeOf(frag.getSession(), false), 36322134701129446L);
                TrimFeatureFlags trimFeatureFlags = new TrimFeatureFlags(null, 0, 0, isEnabled, false, false, false, false, false, false, false, false, false,
                        false, false, false, false, false, false, false);
                // The session is fetched a second time here and checked non-null only after the
                // flag above has already used it.
                UserSession session2 = frag.getSession();
                ParameterChecks.checkIndex(lookupBundle, 0);
                ParameterChecks.checkNotNull(session2);
                SerpTabConfig serpTab = new SerpTabConfig();
                config = serpTab;
                // The bundle, flags and session are set before the flows are built. MapFlow and
                // scopeOf receive serpTab itself while it is still partly built.
                serpTab.lookupBundle = lookupBundle;
                serpTab.featureFlags = trimFeatureFlags;
                serpTab.session = session2;
                SourceFlow source = lookupBundle.source;
                MapFlow interactionConfig1 = new MapFlow(10, config, source);
                FlowSource mappedFlow = FlowConverter.applyOperator(new Constant(74), interactionConfig1);
                CoroutineScope3 viewModelScope = ScopeProvider.scopeOf(config);
                DefaultDispatcher3 dispatcher = SharedCoroutineScope.DEFAULT;
                EngagementConfig interactionConfig2 = new EngagementConfig(0);
                interactionConfig2.secondaryValue = null;
                interactionConfig2.tertiaryValue = null;
                interactionConfig2.primaryValue = null;
                interactionConfig2.isPending = false;
                interactionConfig2.isVisible = true;
                interactionConfig2.isActive = false;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The engagement state starts visible, not pending and not active. It is driven by
                // the mapped lookup source on the default dispatcher within the tab's scope.
                serpTab.engagementState = FactoryBuilder.create(interactionConfig2, viewModelScope, mappedFlow, dispatcher);
                Integer editorMode = IntConstants.INITIAL_EDITOR_MODE;
                TrimSettingsState settings = new TrimSettingsState();
                settings.isEnabled = false;
                settings.isSelected = false;
                settings.isExpanded = false;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                EmptyItemList emptyItems = EmptyItemList.INSTANCE;
                Integer playbackMode = IntConstants.INITIAL_PLAYBACK_MODE;
                TrimPlaybackState playback = new TrimPlaybackState(playbackMode, emptyItems, 0, 0, false, false, false, false, false, false, false, false, false,
                        false);
                // The editor starts with null preview, selection and bounds, which cases 6 to 9
                // later fill in through this same cell.
                StateCellImpl editorState = (StateCellImpl) (serpTab.editorState = ObjectHelpers.newStateCell(new TrimEditorState(settings, null, null, null, playback, editorMode, false, false)));
                serpTab.pendingState = ImmutableWrapper.stateOf(null);
                StateCellImpl trimDefaults = (StateCellImpl) (serpTab.defaultsState = ImmutableWrapper.stateOf(TrimDefaults.INITIAL));
                FlowSource trimDefaults2 = FlowConverter.wrap(new ObserverWrapper(trimDefaults, 12));
                serpTab.defaultsFlow = trimDefaults2;
                // Both derived flows read the same defaults flow and differ only in the ZipState
                // case number.
                serpTab.primaryDerivedFlow = FlowBuilder.build(new ZipState(9, null), trimDefaults2);
                serpTab.secondaryDerivedFlow = FlowBuilder.build(new ZipState(10, null), trimDefaults2);
                StateCellImpl itemsRevealed = (StateCellImpl) (serpTab.itemsRevealed = StateFactories.booleanState(false));
                // The revealed flow is built from a boolean cell that starts false.
                serpTab.revealedFlow = FlowBuilder.build(new SuspendBranchLambda(config, null, 5), itemsRevealed);
                // The read-only view wraps the same cell that editorState points to, so cases 6 to
                // 9 updates are visible through it.
                serpTab.readOnlyEditorState = ObjectHelpers.asReadOnly(editorState);
                serpTab.animationState = FlowAsStateFactory.toState(serpTab.animationSource = AnimationHelper.create());
                break;
            }
            default: {
                // Builds a LiveSerpViewModel whose item factory captures the fragment's user
                // session. It starts with an empty UI state, fresh item containers, a bitmap cache
                // and a zero item size.
                Object value = ((LiveSerpFragment) capturedRef).userSessionLazy.getValue();
                MultiCaseLambda3 liveVideoFeedItemViewModelFactory2 = new MultiCaseLambda3(value, 25);
                LoadingState loadingState = LoadingState.INSTANCE;
                LiveSerpViewModel viewModel = new LiveSerpViewModel();
                config = viewModel;
                viewModel.loadingState = loadingState;
                viewModel.itemFactory = liveVideoFeedItemViewModelFactory2;
                // uiState is assigned inside the expression, so readOnlyUiState views the same
                // cell.
                viewModel.readOnlyUiState = StateAdapters.toReadOnly(viewModel.uiState = ImmutableWrapper.stateOf(EmptyState.INSTANCE));
                viewModel.scrollListener = new ScrollListener();
                viewModel.pendingItems = ObjectHelpers.newContainer();
                viewModel.loadedItems = ObjectHelpers.newContainer();
                viewModel.bitmapCache = new BitmapLruCache();
                viewModel.itemSize = IntPair2.ZERO;
                break;
            }
        }
        // This volatile write follows every field assignment of the built object and comes before
        // it is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return config;
    }
}
