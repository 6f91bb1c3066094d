/*
 * Builds a reel insights overview in Compose from a per-reel view model.
 * ReelOverviewContentWithDefaults and ReelOverviewContentWithOptions resolve default arguments
 * from the bits of i2 and then call ReelOverviewContent. The first passes
 * IntConstants.ALTERNATE_ID and the caller's modifier; the second passes IntConstants.DEFAULT_ID
 * and UiModifier.DEFAULT. ReelOverviewContent reads the session, obtains the view model, collects
 * four of its flows, remembers a list state, a scroll-state holder and two callback sets, starts
 * effects, and renders through one of two ReelOverviewSections functions chosen by num. Each
 * method registers an update block on its restart group so the composer can re-run it with the
 * same arguments.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

import com.dalnera.common.session.UserSession;
import com.dalnera.insights.organic.reel.ui.overview.ReelInsightsTranslationsScrollState;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Holds only static composable entry points, and as an abstract class it cannot be instantiated
 * directly.
 */
public abstract class ReelOverviewKt {
    /**
     * Composable body that both wrappers call. i carries the caller's change bits for the
     * parameters. For each parameter whose bits in i are zero, the composer compares it with its
     * stored value and ORs the result into changedInstance. num picks the render path. z goes only
     * to renderReelOverviewNoModifier, modifier only to renderReelOverview, and z2 becomes the
     * factory's isLive.
     */
    public static final void ReelOverviewContent(
            UiComposer composer,
            UiModifier modifier,
            Analytics analytics,
            ReelTarget reelTarget,
            Integer num,
            String str,
            String str2,
            Function1 onSelect,
            ReelCallback suspendFunction,
            int i,
            boolean z,
            boolean z2) {
        // The restart group opened here is closed by endRestartGroup at the end on both the
        // execute and the skip path, so every return must pass through that close.
        composer.startRestartGroup(-369083509);
        // Each parameter owns a pair of change bits, in parameter order.
        int changedInstance;
        // When i already carries bits for str they are reused; otherwise str is compared with its
        // stored value and OR-ed with i, so the bits i holds for the other parameters are kept.
        if ((i & 6) == 0) {
            changedInstance = ParamChangeFlags.firstChangedBits(composer, str) | i;
        } else {
            changedInstance = i;
        }
        if ((i & 48) == 0) {
            changedInstance |= ChangeMasks.secondBits(ParamChanges.changedParam(composer, analytics, i) ? 1 : 0);
        }
        if ((i & 384) == 0) {
            changedInstance |= ParamChangeFlags.thirdChangedBits(composer, suspendFunction);
        }
        if ((i & 3072) == 0) {
            changedInstance |= PrimitiveChanges.booleanChangedBits(composer, z);
        }
        if ((i & 24576) == 0) {
            changedInstance |= ParamChanges.stringChangedBits(composer, str2);
        }
        if ((196608 & i) == 0) {
            changedInstance |= PrimitiveChanges.booleanHighChangedBits(composer, z2);
        }
        if ((1572864 & i) == 0) {
            changedInstance |= ParamChanges.instanceChangedBits(composer, reelTarget);
        }
        if ((12582912 & i) == 0) {
            changedInstance |= ParamChanges.functionChangedBits(composer, onSelect);
        }
        if ((100663296 & i) == 0) {
            // num is unboxed here and again before the branch, so a null num throws
            // NullPointerException whenever its bits in i are clear or the body runs.
            changedInstance |= PrimitiveChanges.intChangedBits(composer, num.intValue());
        }
        if ((805306368 & i) == 0) {
            changedInstance |= ParamChanges.modifierChangedBits(composer, modifier);
        }
        // ChangeMasks.differs compares the masked dirty bits with a fixed pattern, and
        // shouldExecute combines that result with the composer's state. A false result drops to
        // skipToGroupEnd, which keeps the UI emitted last time and only re-registers the restart
        // block.
        if (ChangeMasks.shouldExecute(composer, changedInstance, ChangeMasks.differs(0x12492493 & changedInstance, 306783378))) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1948328883);
            }
            // The session comes from the SessionLocal composition local; the same local is
            // consumed a second time further down for the click action.
            CompositionLocalRef sessionLocal = SessionLocal.KEY;
            ComposerBackend composerBackend = (ComposerBackend) composer;
            UserSession userSession = (UserSession) CompositionLocalReader.consume(sessionLocal, composerBackend);
            // Both the session and the reel id str pass through NullChecks before the factory is
            // filled.
            NullChecks.requireNonNull(userSession);
            NullChecks.requireNonNullValue(str);
            // The factory's fields are assigned directly; together they carry the session, reel
            // id, secondary text, live flag and target that the view model is built from.
            ReelOverviewViewModelFactory viewModelFactory = new ReelOverviewViewModelFactory();
            viewModelFactory.session = userSession;
            viewModelFactory.reelId = str;
            viewModelFactory.secondaryText = str2;
            viewModelFactory.isLive = z2;
            viewModelFactory.target = reelTarget;
            ViewModelHost viewModelHost = ComposeLocals.currentViewModelHost(composer);
            // Without a view model host in scope no view model can be obtained, so the exception
            // built by ComposeMisc.missingViewModelHost is thrown.
            if (viewModelHost == null) {
                throw ComposeMisc.missingViewModelHost();
            }
            // str goes to ViewModelLoader.get along with the host, its creation extras and the
            // view model class, as the key for the lookup.
            ReelOverviewViewModel reelOverviewViewModel = (ReelOverviewViewModel) ViewModelLoader.get(viewModelFactory, viewModelHost, ParamChanges.creationExtras(viewModelHost), str, ClassRefs.kotlinClassOf(ReelOverviewViewModel.class));
            // uiState is read through getValue again at each use below rather than once, and it
            // supplies the items, content source, kind and insights data.
            ObservedState uiState = FlowStateCollector.collectAsState(
                    composer,
                    null,
                    null,
                    reelOverviewViewModel.uiFlow,
                    0,
                    7);
            // tabState decides, together with the kind and the lifecycle, whether the scroll
            // effects are active. It is also handed to the renderer as the current OverviewTab.
            ObservedState tabState = FlowStateCollector.collectAsState(
                    composer,
                    null,
                    null,
                    reelOverviewViewModel.tabFlow,
                    0,
                    7);
            List items = ((ReelOverviewUiData) uiState.getValue()).items;
            // onSelect is wrapped in an updated-state holder that the list effect reads.
            // ListEffectLambda is rebuilt only when changedPair reports a change in items or in
            // that holder, or when nothing is stored yet. runListEffect then receives items as its
            // key.
            MutableState rememberMutableState = UpdatedStates.rememberUpdated(composer, onSelect);
            boolean changed = PrimitiveChanges.changedPair(composer, items, rememberMutableState);
            // Remembered slots are read in call order, so each remember step here must run in the
            // same order on every composition. Adding, removing or reordering one would make later
            // steps read the wrong stored value.
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == RememberMarker.EMPTY) {
                rememberedValue = new ListEffectLambda(72, rememberMutableState, items);
                composer.updateRememberedValue(rememberedValue);
            }
            ComposeMisc.runListEffect(composer, rememberedValue, items);
            // sectionState is passed only to ReelOverviewLambda, and reloadState only to
            // FooterLambda.
            ObservedState sectionState = FlowStateCollector.collectAsState(
                    composer,
                    null,
                    null,
                    reelOverviewViewModel.sectionFlow,
                    0,
                    7);
            ObservedState reloadState = FlowStateCollector.collectAsState(
                    composer,
                    null,
                    null,
                    reelOverviewViewModel.reloadFlow,
                    0,
                    7);
            ContentSource contentSource = ((ReelOverviewUiData) uiState.getValue()).source;
            // z3 is true only when the source's card holder is a MediaListCard whose mediaList is
            // null. A MediaListCard with a non-null list, or any other holder type, leaves it
            // false. It reaches ReelOverviewLambda and, on the num 0 path,
            // renderReelOverviewNoModifier.
            boolean z3 = false;
            NullChecks.checkIndex(contentSource, 0);
            CardHolder cardHolder = contentSource.cardHolder;
            if (cardHolder instanceof MediaListCard && ((MediaListCard) cardHolder).mediaList == null) {
                z3 = true;
            }
            // The list state is remembered inside a movable group keyed by str, so a different
            // reel id gets its own LazyListState instead of inheriting the previous reel's scroll
            // position.
            composer.startMovableGroup(1793080851, str);
            LazyListState rememberLazyListState = LazyListStates.rememberLazyListState(composer);
            ComposerBackend.endMovableGroup(composerBackend);
            // firstParamBits keeps str's change bits, masked with 14. It decides whether the
            // holder is forced below and is merged into the bits for both render calls.
            int firstParamBits = changedInstance & 14;
            // The scroll-state holder is rebuilt on first composition, when the list state
            // instance changes, or when matchesFlag finds 4 in str's bits.
            boolean changedWithMaskBits = ChangeMasks.changedOrForced(composer, rememberLazyListState, ChangeMasks.matchesFlag(firstParamBits, 4));
            Object rememberedValue2 = composer.rememberedValue();
            if (changedWithMaskBits || rememberedValue2 == RememberMarker.EMPTY) {
                NullChecks.checkIndex(rememberLazyListState, 0);
                // A fresh holder wraps the current list state. Visible, offset and height start as
                // null, the index at 0, and expanded and pinned at false, all created with
                // StructuralPolicy.INSTANCE.
                ReelInsightsTranslationsScrollState reelInsightsTranslationsScrollState = new ReelInsightsTranslationsScrollState();
                rememberedValue2 = reelInsightsTranslationsScrollState;
                reelInsightsTranslationsScrollState.listState = rememberLazyListState;
                StructuralPolicy policy = StructuralPolicy.INSTANCE;
                reelInsightsTranslationsScrollState.visibleState = StateFactories.mutableStateOf(policy, null);
                reelInsightsTranslationsScrollState.offsetState = StateFactories.mutableStateOf(policy, null);
                reelInsightsTranslationsScrollState.heightState = StateFactories.mutableStateOf(policy, null);
                Boolean bool = Boolean.FALSE;
                reelInsightsTranslationsScrollState.indexState = new ParcelableSnapshotMutableIntState(0);
                reelInsightsTranslationsScrollState.expandedState = StateFactories.mutableStateOf(policy, bool);
                reelInsightsTranslationsScrollState.pinnedState = StateFactories.mutableStateOf(policy, bool);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerBackend.updateCachedValue(rememberedValue2);
            }
            ReelInsightsTranslationsScrollState reelInsightsTranslationsScrollState2 = (ReelInsightsTranslationsScrollState) rememberedValue2;
            ObservedState lifecycleState = LifecycleStates.observe(composer, LifecycleLocals.currentLifecycleOwner(composer));
            // Active only on the overview tab for the two known kinds while the lifecycle is at least started.
            boolean isActive;
            if (tabState.getValue() == OverviewTab.OVERVIEW
                    && (((ReelOverviewUiData) uiState.getValue()).kind == IntConstants.DEFAULT_ID
                            || ((ReelOverviewUiData) uiState.getValue()).kind == IntConstants.ALTERNATE_ID)) {
                // For example, the OVERVIEW tab with kind DEFAULT_ID while the lifecycle is only
                // CREATED gives false; the same state once STARTED is reached gives true.
                boolean started = ((LifecycleStage) lifecycleState.getValue()).isAtLeast(LifecycleStage.STARTED);
                isActive = true;
                if (!started) {
                    isActive = false;
                }
            } else {
                isActive = false;
            }
            Boolean valueOf = isActive;
            // The first effect receives the holder and the boxed isActive as keys. Its
            // ScrollEffectLambda is rebuilt only when changedStateAndFlag reports that either of
            // them changed.
            boolean changed2 = PairChanges.changedStateAndFlag(composer, reelInsightsTranslationsScrollState2, isActive);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed2 || rememberedValue3 == RememberMarker.EMPTY) {
                rememberedValue3 = new ScrollEffectLambda(30, reelInsightsTranslationsScrollState2, isActive);
                composer.updateRememberedValue(rememberedValue3);
            }
            StateFactories.runEffect(composer, rememberedValue3, reelInsightsTranslationsScrollState2, valueOf);
            // The current value of indexState is boxed and added as a third key, so the second
            // effect also depends on the index. ReelStateLambda itself is rebuilt only on holder
            // or flag changes.
            Integer valueOf2 = ComposeLocals.boxedIntValue(reelInsightsTranslationsScrollState2.indexState);
            boolean changed3 = PairChanges.changedFlagAndState(composer, reelInsightsTranslationsScrollState2, isActive);
            Object rememberedValue4 = composer.rememberedValue();
            if (changed3 || rememberedValue4 == RememberMarker.EMPTY) {
                rememberedValue4 = new ReelStateLambda(reelInsightsTranslationsScrollState2, null, 8, isActive);
                composer.updateRememberedValue(rememberedValue4);
            }
            StateFactories.runKeyedEffect(composer, rememberedValue4, reelInsightsTranslationsScrollState2, valueOf, valueOf2);
            // Both callback sets bind five ReelActionLambda instances to the view model and are
            // rebuilt only when the view model instance changes. Slots do not follow code order:
            // 45 lands in secondAction, 46 in firstAction, 47 in fifthAction, 48 in fourthAction
            // and 49 in thirdAction. The first set goes to ReelOverviewLambda.
            boolean changedInstance2 = composer.changedInstance(reelOverviewViewModel);
            Object rememberedValue5 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue5 == RememberMarker.EMPTY) {
                ReelActionLambda action = new ReelActionLambda(reelOverviewViewModel, 45);
                ReelActionLambda action1 = new ReelActionLambda(reelOverviewViewModel, 46);
                ReelActionLambda action2 = new ReelActionLambda(reelOverviewViewModel, 47);
                ReelActionLambda action3 = new ReelActionLambda(reelOverviewViewModel, 48);
                ReelActionLambda action4 = new ReelActionLambda(reelOverviewViewModel, 49);
                CallbackSet newCallbacks = new CallbackSet();
                rememberedValue5 = newCallbacks;
                newCallbacks.secondAction = action;
                newCallbacks.firstAction = action1;
                newCallbacks.fifthAction = action2;
                newCallbacks.fourthAction = action3;
                newCallbacks.thirdAction = action4;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerBackend.updateCachedValue(rememberedValue5);
            }
            CallbackSet callbackSet = (CallbackSet) rememberedValue5;
            boolean changedInstance3 = composer.changedInstance(reelOverviewViewModel);
            Object rememberedValue6 = composer.rememberedValue();
            // Same slot mapping as the set above, with codes 40 to 44. This set is stored as
            // rememberedValue6 and reaches only FooterLambda.
            if (changedInstance3 || rememberedValue6 == RememberMarker.EMPTY) {
                ReelActionLambda action = new ReelActionLambda(reelOverviewViewModel, 40);
                ReelActionLambda action1 = new ReelActionLambda(reelOverviewViewModel, 41);
                ReelActionLambda action2 = new ReelActionLambda(reelOverviewViewModel, 42);
                ReelActionLambda action3 = new ReelActionLambda(reelOverviewViewModel, 43);
                ReelActionLambda action4 = new ReelActionLambda(reelOverviewViewModel, 44);
                CallbackSet newCallbacks = new CallbackSet();
                rememberedValue6 = newCallbacks;
                newCallbacks.secondAction = action;
                newCallbacks.firstAction = action1;
                newCallbacks.fifthAction = action2;
                newCallbacks.fourthAction = action3;
                newCallbacks.thirdAction = action4;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerBackend.updateCachedValue(rememberedValue6);
            }
            Object context = ContextLocals.currentContext(composer);
            Object session = CompositionLocalReader.consume(sessionLocal, composerBackend);
            ReelInsightsData insightsData = ((ReelOverviewUiData) uiState.getValue()).insightsData;
            // The click action is rebuilt when the context, the session read again from
            // SessionLocal, or the current insights data changes, so it always works on the
            // insights shown now.
            boolean changed4 = ParamChanges.changedAll(composer, context, session, insightsData);
            Object rememberedValue7 = composer.rememberedValue();
            if (changed4 || rememberedValue7 == RememberMarker.EMPTY) {
                rememberedValue7 = new ClickAction(3, context, session, insightsData);
                composer.updateRememberedValue(rememberedValue7);
            }
            Function0 onClick = (Function0) rememberedValue7;
            // Three composable blocks are created on each run of the body, each with a fixed key.
            // The main block gets the UI state, section state, holder, first callback set, click
            // action, suspend callback and z3. The footer gets the second set and the reload
            // state, and the third block gets only the UI state.
            ComposableBlock composableLambda = ComposableLambdas.composableLambda(
                    composer,
                    new ReelOverviewLambda(
                            uiState,
                            sectionState,
                            reelInsightsTranslationsScrollState2,
                            callbackSet,
                            onClick,
                            suspendFunction,
                            z3),
                    540388621);
            ComposableBlock composableLambda2 = ComposableLambdas.composableLambda(
                    composer,
                    new FooterLambda(13, uiState, rememberedValue6, reloadState),
                    1224816415);
            ComposableBlock composableLambda3 = ComposableLambdas.composableLambda(
                    composer,
                    new ComposeLambdaDispatcher(uiState, 38),
                    -1064215302);
            // Only 0 and 1 are accepted. With 0 the view renders through
            // renderReelOverviewNoModifier, and with 1 through renderReelOverview; any other
            // value, such as 2, throws and renders nothing.
            int intValue = num.intValue();
            if (intValue == 0) {
                // Each branch opens a replace group with its own key, so the two branches keep
                // separate remembered callbacks.
                composer.startReplaceGroup(1793209404);
                ReelSurface reelSurface = ReelSurface.REEL;
                ReelInsightsData insightsData2 = ((ReelOverviewUiData) uiState.getValue()).insightsData;
                OverviewTab value2 = (OverviewTab) tabState.getValue();
                Integer num2 = ((ReelOverviewUiData) uiState.getValue()).kind;
                boolean changed5 = composer.changed(reelOverviewViewModel);
                Object rememberedValue8 = composer.rememberedValue();
                // The action for code 47 is reused from its slot unless the view model changed or
                // the slot is empty, in which case ViewModelCallbacks.viewModelAction supplies it.
                Function0 function0 = (Function0) (ActionCallback) (changed5 || rememberedValue8 == RememberMarker.EMPTY
                        ? ViewModelCallbacks.viewModelAction(composer, reelOverviewViewModel, 47) : rememberedValue8);
                boolean changed6 = composer.changed(reelOverviewViewModel);
                Object rememberedValue9 = composer.rememberedValue();
                if (changed6 || rememberedValue9 == RememberMarker.EMPTY) {
                    rememberedValue9 = new ReelActionLambda(reelOverviewViewModel, 38);
                    composer.updateRememberedValue(rememberedValue9);
                }
                Function1 function1 = (Function1) (ActionCallback) rememberedValue9;
                Function3 function3 = GestureTransformHolder.gestureTransform;
                boolean changed7 = composer.changed(reelInsightsTranslationsScrollState2);
                Object rememberedValue10 = composer.rememberedValue();
                // Two scroll callbacks on the holder, with codes 91 and 92, follow the same reuse
                // rule keyed on the holder. The second one's slot is read before the call and
                // resolved inside the argument list.
                Function1 function12 = (Function1) (changed7 || rememberedValue10 == RememberMarker.EMPTY
                        ? ComposeLocals.scrollCallback(composer, reelInsightsTranslationsScrollState2, 91) : rememberedValue10);
                boolean changed8 = composer.changed(reelInsightsTranslationsScrollState2);
                Object rememberedValue11 = composer.rememberedValue();
                // Change bits for the callee merge str's bits with 384 forced on, changedInstance
                // masked with 112, and the full changedInstance. They are followed by the fixed
                // values 3510 and 0.
                ReelOverviewSections.renderReelOverviewNoModifier(
                        rememberLazyListState,
                        composer,
                        analytics,
                        insightsData2,
                        value2,
                        reelSurface,
                        num2,
                        str,
                        function0,
                        function1,
                        function12,
                        (Function1) (changed8 || rememberedValue11 == RememberMarker.EMPTY
                                ? ScrollCallbacks.scrollAction(composer, reelInsightsTranslationsScrollState2, 92) : rememberedValue11),
                        function3,
                        composableLambda2,
                        composableLambda3,
                        composableLambda,
                        ChangedBitsMerge.combineParamBits(firstParamBits | 384, changedInstance & 112, changedInstance),
                        3510,
                        0,
                        z,
                        z3);
            } else if (intValue != 1) {
                // ComposeErrors.unexpectedBranch builds the exception thrown for an unsupported
                // num.
                throw ComposeErrors.unexpectedBranch(composer, composerBackend, 1793208619, false);
            } else {
                composer.startReplaceGroup(1793241816);
                ReelSurface reelSurface2 = ReelSurface.REEL;
                ReelInsightsData insightsData3 = ((ReelOverviewUiData) uiState.getValue()).insightsData;
                OverviewTab value3 = (OverviewTab) tabState.getValue();
                Integer num3 = ((ReelOverviewUiData) uiState.getValue()).kind;
                boolean changed9 = composer.changed(reelOverviewViewModel);
                Object rememberedValue12 = composer.rememberedValue();
                // On this path code 48 is a ReceiverDispatcher stored in the slot, and the
                // ReelActionLambda below uses code 39, where the other path used 38.
                if (changed9 || rememberedValue12 == RememberMarker.EMPTY) {
                    rememberedValue12 = new ReceiverDispatcher(reelOverviewViewModel, 48);
                    composer.updateRememberedValue(rememberedValue12);
                }
                Function0 function02 = (Function0) (ActionCallback) rememberedValue12;
                boolean changed10 = composer.changed(reelOverviewViewModel);
                Object rememberedValue13 = composer.rememberedValue();
                if (changed10 || rememberedValue13 == RememberMarker.EMPTY) {
                    rememberedValue13 = new ReelActionLambda(reelOverviewViewModel, 39);
                    composer.updateRememberedValue(rememberedValue13);
                }
                Function1 function13 = (Function1) (ActionCallback) rememberedValue13;
                boolean changed11 = composer.changed(reelInsightsTranslationsScrollState2);
                Object rememberedValue14 = composer.rememberedValue();
                // Scroll callbacks here use codes 89 and 90, again reused unless the holder
                // changed.
                Function1 function14 = (Function1) (changed11 || rememberedValue14 == RememberMarker.EMPTY
                        ? ScrollCallbacks.scrollAction(composer, reelInsightsTranslationsScrollState2, 89) : rememberedValue14);
                boolean changed12 = composer.changed(reelInsightsTranslationsScrollState2);
                Object rememberedValue15 = composer.rememberedValue();
                // Bits come from StateFactories.composeBits with 805306752 and str's bits, OR-ed
                // with changedInstance shifted right by 3 and masked to 0xe000000. They are
                // followed by 54 and 0.
                ReelOverviewSections.renderReelOverview(
                        rememberLazyListState,
                        composer,
                        modifier,
                        analytics,
                        insightsData3,
                        value3,
                        reelSurface2,
                        num3,
                        str,
                        function02,
                        function13,
                        function14,
                        (Function1) (changed12 || rememberedValue15 == RememberMarker.EMPTY
                                ? ScrollCallbacks.scrollAction(composer, reelInsightsTranslationsScrollState2, 90) : rememberedValue15),
                        composableLambda2,
                        composableLambda3,
                        composableLambda,
                        StateFactories.composeBits(805306752, firstParamBits, changedInstance) | changedInstance >> 3 & 0xe000000,
                        54,
                        0);
            }
            // Tracing closes only when shouldEndTrace allows it, which pairs with the start that
            // isTraceInProgress guards.
            if (ComposeTracing.shouldEndTrace(composerBackend, false)) {
                ComposeTracing.traceEventEnd(-1972493886);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup may give null, in which case no block is set. Otherwise the block
        // captures every argument plus i and the constant 1, so the body can be run again with the
        // same inputs.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ReelOverviewUpdate(
                    modifier,
                    analytics,
                    reelTarget,
                    num,
                    onSelect,
                    suspendFunction,
                    str,
                    str2,
                    i,
                    1,
                    z,
                    z2);
        }
    }

    /**
     * Wrapper whose i2 bits 16, 32, 64 and 128 mark default secondary text, flag, target and
     * select callback. It always passes IntConstants.ALTERNATE_ID as num. Its z becomes the
     * callee's z2, the factory's live flag, and checksPassed becomes the callee's z.
     */
    public static final void ReelOverviewContentWithDefaults(
            UiComposer composer,
            UiModifier modifier,
            Analytics analytics,
            ReelTarget reelTarget,
            String str,
            String str2,
            Function1 function1,
            ReelCallback suspendFunction,
            int i,
            int i2,
            boolean z) {
        String secondaryText = str2;
        Function1 selectAction = function1;
        // checksPassed is computed from analytics and the suspend callback before the restart
        // group opens, so it is evaluated on every call, skipped ones included.
        boolean checksPassed = PairChecks.checkBothNotNull(analytics, suspendFunction);
        composer.startRestartGroup(2102578139);
        int dirty;
        if ((i & 6) == 0) {
            dirty = ParamChangeFlags.firstChangedBits(composer, str) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= ChangeMasks.secondBits(ParamChanges.changedParam(composer, analytics, i) ? 1 : 0);
        }
        if ((i & 384) == 0) {
            dirty |= ParamChangeFlags.thirdChangedBits(composer, suspendFunction);
        }
        if ((i & 3072) == 0) {
            dirty |= ParamChanges.modifierSlotBits(composer, modifier);
        }
        // Bits of i2 mark parameters that take their default value.
        int defaultSecondaryText = i2 & 16;
        // For example, i2 = 16 marks the secondary text as defaulted: dirty gets 24576 without
        // comparing str2, and secondaryText becomes null before the call.
        if (defaultSecondaryText != 0) {
            dirty |= 24576;
        } else if ((i & 24576) == 0) {
            dirty |= ParamChanges.stringChangedBits(composer, str2);
        }
        int defaultFlag = i2 & 32;
        // flagBits starts at 196608, the value OR-ed in when the flag is defaulted. When the flag
        // is not defaulted and i has no bits for it, the compared bits replace it. Target with
        // 1572864 and select with 12582912 follow the same pattern.
        int flagBits = 196608;
        if (defaultFlag == 0) {
            if ((196608 & i) == 0) {
                flagBits = PrimitiveChanges.booleanHighChangedBits(composer, z);
                dirty |= flagBits;
            }
        } else {
            dirty |= flagBits;
        }
        int defaultTarget = i2 & 64;
        int targetBits = 1572864;
        ReelTarget target = reelTarget;
        if (defaultTarget == 0) {
            if ((1572864 & i) == 0) {
                targetBits = ParamChanges.instanceChangedBits(composer, reelTarget);
                dirty |= targetBits;
            }
        } else {
            dirty |= targetBits;
        }
        int defaultSelect = i2 & 128;
        int selectBits = 12582912;
        if (defaultSelect == 0) {
            if ((i & 12582912) == 0) {
                selectBits = ParamChanges.functionChangedBits(composer, function1);
                dirty |= selectBits;
            }
        } else {
            dirty |= selectBits;
        }
        ReelTarget resolvedTarget;
        // Defaults are resolved and the content called only when this check passes. In the skip
        // branch secondaryText, selectAction and z keep the caller's values.
        if (ChangeMasks.shouldExecute(composer, dirty, ParamChanges.hasUnskippedChanges(dirty))) {
            // resolvedTarget stays null when bit 64 of i2 is set, so a defaulted target reaches
            // ReelOverviewContent and the factory as null.
            resolvedTarget = null;
            if (defaultSecondaryText != 0) {
                secondaryText = null;
            }
            // resolveBoolean takes the default bit and the given value, and its result replaces z
            // for both the call and the restart block.
            z = ComposeMisc.resolveBoolean(defaultFlag, z);
            if (defaultTarget == 0) {
                resolvedTarget = target;
            }
            // The default select callback reuses the stored slot value when one exists; otherwise
            // DefaultCallbacks.selectAction with code 70 supplies it.
            if (defaultSelect != 0) {
                Object rememberedValue = composer.rememberedValue();
                selectAction = (Function1) (rememberedValue == RememberMarker.EMPTY ? DefaultCallbacks.selectAction(composer, 70) : rememberedValue);
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-2098188253);
            }
            // The callee's change bits are built by chaining merge helpers over dirty. The chain
            // starts from str's bits OR-ed with 0x6000c00 and ends with dirty shifted left by 18.
            ReelOverviewContent(
                    composer,
                    modifier,
                    analytics,
                    resolvedTarget,
                    IntConstants.ALTERNATE_ID,
                    str,
                    secondaryText,
                    selectAction,
                    suspendFunction,
                    ComposeMisc.combineShiftedBits(dirty << 18, ParamChanges.mergeHighBits(dirty, ChangedBitsMerge.shiftBits(dirty, ComposeLocals.mergeFlags(dirty, dirty & 14 | 0x6000c00)))),
                    checksPassed,
                    z);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(-8592455);
            }
        } else {
            composer.skipToGroupEnd();
            // On skip the target passed in is kept, so the restart block records it unchanged.
            resolvedTarget = target;
        }
        // The block receives i and i2 unchanged plus the constant 6, so a re-run resolves defaults
        // from the same bits. It holds resolved values when the body ran and the caller's values
        // when it was skipped.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ReelOverviewDefaultsUpdate(
                    analytics,
                    modifier,
                    suspendFunction,
                    resolvedTarget,
                    selectAction,
                    str,
                    secondaryText,
                    i,
                    i2,
                    6,
                    z);
        }
    }

    /**
     * Wrapper whose i2 bits 8, 16, 32, 64 and 128 mark defaults for z, secondary text, z2, target
     * and select callback. It always passes UiModifier.DEFAULT and IntConstants.DEFAULT_ID, and
     * forwards z and z2 in the same positions.
     */
    public static final void ReelOverviewContentWithOptions(
            UiComposer composer,
            Analytics analytics,
            ReelTarget reelTarget,
            String str,
            String str2,
            Function1 function1,
            ReelCallback suspendFunction,
            int i,
            int i2,
            boolean z,
            boolean z2) {
        String secondaryText = str2;
        Function1 selectAction = function1;
        // str and the suspend callback go through NullChecks before the restart group opens, on
        // every call including skipped ones.
        NullChecks.requireNonNull(str);
        NullChecks.requireNonNullFunction(suspendFunction);
        composer.startRestartGroup(841875057);
        int dirty;
        if ((i & 6) == 0) {
            dirty = ParamChangeFlags.firstChangedBits(composer, str) | i;
        } else {
            dirty = i;
        }
        if ((i & 48) == 0) {
            dirty |= ChangeMasks.secondBits(ParamChanges.changedParam(composer, analytics, i) ? 1 : 0);
        }
        if ((i & 384) == 0) {
            dirty |= ParamChangeFlags.thirdChangedBits(composer, suspendFunction);
        }
        // Bits of i2 mark parameters that take their default value.
        int defaultFirstFlag = i2 & 8;
        // For example, i2 = 8 | 64 ORs 3072 and 1572864 into dirty without comparisons, replaces z
        // through resolveBoolean and sends a null target.
        if (defaultFirstFlag != 0) {
            dirty |= 3072;
        } else if ((i & 3072) == 0) {
            dirty |= PrimitiveChanges.booleanChangedBits(composer, z);
        }
        int defaultSecondaryText = i2 & 16;
        if (defaultSecondaryText != 0) {
            dirty |= 24576;
        } else if ((i & 24576) == 0) {
            dirty |= ParamChanges.stringChangedBits(composer, str2);
        }
        int defaultSecondFlag = i2 & 32;
        int flagBits = 196608;
        if (defaultSecondFlag == 0) {
            if ((196608 & i) == 0) {
                flagBits = PrimitiveChanges.booleanHighChangedBits(composer, z2);
                dirty |= flagBits;
            }
        } else {
            dirty |= flagBits;
        }
        int defaultTarget = i2 & 64;
        int targetBits = 1572864;
        ReelTarget target = reelTarget;
        if (defaultTarget == 0) {
            if ((1572864 & i) == 0) {
                targetBits = ParamChanges.instanceChangedBits(composer, reelTarget);
                dirty |= targetBits;
            }
        } else {
            dirty |= targetBits;
        }
        int defaultSelect = i2 & 128;
        int selectBits = 12582912;
        if (defaultSelect == 0) {
            if ((i & 12582912) == 0) {
                selectBits = ParamChanges.functionChangedBits(composer, function1);
                dirty |= selectBits;
            }
        } else {
            dirty |= selectBits;
        }
        ReelTarget resolvedTarget;
        // Resolution order is z, secondary text, z2, target, then select callback, and it happens
        // only when the body runs.
        if (ChangeMasks.shouldExecute(composer, dirty, ParamChanges.hasUnskippedChanges(dirty))) {
            z = ComposeMisc.resolveBoolean(defaultFirstFlag, z);
            resolvedTarget = null;
            if (defaultSecondaryText != 0) {
                secondaryText = null;
            }
            z2 = ComposeMisc.resolveBoolean(defaultSecondFlag, z2);
            if (defaultTarget == 0) {
                resolvedTarget = target;
            }
            if (defaultSelect != 0) {
                Object rememberedValue = composer.rememberedValue();
                // Same reuse rule as the other wrapper, but the default select callback comes from
                // code 71.
                selectAction = (Function1) (rememberedValue == RememberMarker.EMPTY ? DefaultCallbacks.selectAction(composer, 71) : rememberedValue);
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1926405267);
            }
            Integer num = IntConstants.DEFAULT_ID;
            // The callee's change bits are chained from str's bits OR-ed with 0x36000000 through
            // three merge helpers.
            ReelOverviewContent(
                    composer,
                    UiModifier.DEFAULT,
                    analytics,
                    resolvedTarget,
                    num,
                    str,
                    secondaryText,
                    selectAction,
                    suspendFunction,
                    TopBitsMerge.mergeTopBits(dirty, ParamChanges.mergeMiddleBits(dirty, PrimitiveChanges.mergeLowBits(dirty, dirty & 14 | 0x36000000))),
                    z,
                    z2);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(2035281445);
            }
        } else {
            composer.skipToGroupEnd();
            resolvedTarget = target;
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block receives i, i2 and the constant 3, with z2 placed before z in its argument
            // list.
            endRestartGroup.updateBlock = new ReelOverviewWithOptionsUpdate(
                    resolvedTarget,
                    suspendFunction,
                    analytics,
                    selectAction,
                    str,
                    secondaryText,
                    i,
                    i2,
                    3,
                    z2,
                    z);
        }
    }
}
