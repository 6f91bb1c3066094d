/*
 * Builds the activity feed screen from composable functions that each take a Composer plus
 * bit-flag words describing which arguments changed since the last composition. The body runs only
 * when some argument changed or execution is forced; otherwise it skips and keeps its previous
 * output. The content function lays out a box that crossfades between loading, error and loaded
 * views chosen from the section's load state, and overlays a refresh indicator. The rows function
 * wires list state, a collected view-model flow, load-more observation and lifecycle effects into
 * a lazy column. Per-section state is shared through ActivityFeedStateMap, keyed by FeedSection,
 * and every function ends by handing its arguments to a restarter so it can be run again later.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.activityfeed.viewmodel.ActivityFeedViewModel;
import com.dalnera.barcelona.feed.post.toast.PostToastHelper;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static composables and has no instance members, so it serves purely as a container
 * for these functions.
 */
public abstract class ActivityFeedScreen {

    /**
     * changed and changed1 carry the caller's flags for the parameters, and defaults marks omitted
     * arguments: 0x1000 for modifier, 0x4000 for feedTtrcTracker and 0x8000 for content. num and
     * feedSection must be non-null because they are unboxed or asked for an ordinal before any
     * comparison.
     */
    public static final void ActivityFeedContent(Composer composer, UiModifier modifier, FeedSection feedSection, ActivityFeedActionHandler actionHandler, ActivityFeedCallbacks callbacks, ActivityFeedStateMap stateMap, ActivityFeedViewModel viewModel, FeedActionHandler actionHandler2, PostToastHelper postToastHelper, FeedTtrcTracker feedTtrcTracker, CommunityController communityController, FormValidator formValidator, DurationFloat state, Integer num, Function0 onRefresh, SuspendFunction2 content, int changed, int changed1, int defaults, boolean isRefreshing) {
        UiModifier modifier2 = modifier;
        FeedTtrcTracker feedTtrcTracker2 = feedTtrcTracker;
        SuspendFunction2 content2 = content;
        NullChecks.checkNotNullParam(callbacks, 5);
        NullChecks.checkNotNullParam(postToastHelper, 7);
        NullChecks.checkNotNullParam(onRefresh, 13);
        composer.startRestartGroup(1761557974);
        // Each parameter gets a bit group telling whether it changed since the last composition
        int dirty;
        // Slot 0 covers stateMap and is worked out only when the caller left both bits clear. 4
        // means the value differs from the last composition and 2 means it is the same; bits the
        // caller did supply are kept as given.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(stateMap) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // num is compared as a primitive int after unboxing, so equal values count as
            // unchanged even when they are different Integer objects.
            dirty |= composer.changed(num.intValue()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(actionHandler) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(viewModel) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            // feedSection is compared by ordinal, so two values count as the same only when they
            // are the same enum constant.
            dirty |= composer.changed(feedSection.ordinal()) ? 16384 : 8192;
        }
        if ((changed & 0x30000) == 0) {
            dirty |= composer.changed(callbacks) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            // When bit 0x200000 of the caller's flags is set, formValidator is compared with
            // changedInstance instead of changed; either way, 1048576 marks the slot as different
            // and 524288 marks it as the same.
            dirty |= ((changed & 0x200000) == 0 ? composer.changed(formValidator) : composer.changedInstance(formValidator)) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(postToastHelper) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(isRefreshing) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(state) ? 536870912 : 268435456;
        }
        int dirty1;
        // The second word restarts slot numbering at bit 1 and covers communityController,
        // actionHandler2, modifier, onRefresh, feedTtrcTracker and content, in that order.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (!composer.changed(communityController) ? 2 : 4);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= !composer.changed(actionHandler2) ? 16 : 32;
        }
        int modifierDefault = defaults & 0x1000;
        if (modifierDefault != 0) {
            // An omitted modifier sets both bits of its slot. That pattern passes the unchanged
            // test below, which is acceptable because the default is substituted inside the body
            // anyway.
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= !composer.changed(modifier) ? 128 : 256;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= !composer.changedInstance(onRefresh) ? 1024 : 2048;
        }
        int trackerDefault = defaults & 0x4000;
        if (trackerDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(feedTtrcTracker) ? 16384 : 8192;
        }
        int contentDefault = defaults & 0x8000;
        if (contentDefault != 0) {
            dirty1 |= 0x30000;
        } else if ((changed1 & 0x30000) == 0) {
            dirty1 |= !composer.changedInstance(content) ? 65536 : 131072;
        }
        boolean changed2;
        // Worked example: if all ten slots of dirty read as the same, dirty is
        // 2+16+128+1024+8192+65536+524288+4194304+33554432+268435456 = 306783378. The six slots of
        // dirty1 give 74898 in the same way. changed2 stays false only when both words match these
        // patterns.
        if ((dirty & 0x12492493) == 306783378) {
            changed2 = false;
            if ((0x12493 & dirty1) != 74898) {
                changed2 = true;
            }
        } else {
            changed2 = true;
        }
        // shouldExecute combines the force bit (dirty & 1) with changed2. When it declines,
        // skipToGroupEnd keeps the output already emitted for this group.
        if (composer.shouldExecute(dirty & 1, changed2)) {
            // Defaults are resolved only on the executing path. The restarter at the end receives
            // the resolved modifier, tracker and content together with the original flag words.
            if (modifierDefault != 0) {
                modifier2 = UiModifier.Companion;
            }
            if (trackerDefault != 0) {
                feedTtrcTracker2 = null;
            }
            if (contentDefault != 0) {
                content2 = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-43923776);
            }
            float horizontalPadding = SpacingDefaults.horizontalPadding(composer);
            // The box fills the maximum size after whatever the caller's modifier applies, and it
            // is given a z-index of -1.
            UiModifier boxModifier = ZIndexModifier.zIndex(modifier2.then(SizeModifiers.FILL_MAX_SIZE), -1.0F);
            BoxLayoutPolicy measurePolicy = BoxLayoutPolicies.create(Alignments.CONTENT_ALIGNMENT, false);
            long keyHash = ComposableSupport.currentCompositeKeyHash(composer);
            // Folds the 64-bit key hash into an int by XORing its upper and lower halves. For
            // example, 0x0000000100000002 becomes 1 ^ 2 = 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.currentCompositionLocalMap(composerImpl);
            UiModifier materializedModifier = ModifierMaterializer.materialize(composer, boxModifier);
            Function0 constructor = UiNodeSetters.CONSTRUCTOR;
            // Emitting a layout node requires an applier; without one, the code fails instead of
            // creating a node.
            if (composerImpl.applier == null) {
                ComposableSupport.invalidApplier();
                throw ErrorFactory.createAndThrow();
            }
            // Box layout node holding the crossfading content and the refresh indicator
            composer.startReusableNode();
            // On first insertion a fresh layout node is built from CONSTRUCTOR. On recomposition
            // the existing node is reused, and only the setters that follow update it.
            if (composerImpl.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            // The setters run in a fixed order: measure policy, composition locals, key hash, a
            // reconcile step, then the materialized modifier.
            NodeUpdater.set(composer, measurePolicy, UiNodeSetters.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, localMap, UiNodeSetters.SET_COMPOSITION_LOCALS);
            NodeUpdater.set(composer, compositeKeyHash, UiNodeSetters.SET_COMPOSITE_KEY_HASH);
            NodeUpdater.update(composer, UiNodeSetters.RECONCILE);
            NodeUpdater.set(composer, materializedModifier, UiNodeSetters.SET_MODIFIER);
            ContentBoxScope boxScope = ContentBoxScope.INSTANCE;
            // The section's state is fetched from stateMap on every execution, and its current
            // load value is cast to ActivityFeedState.
            ActivityFeedState feedState = (ActivityFeedState) stateMap.getState(feedSection).loadState.getValue();
            // This logging runs on every execution of the body while a tracker is present and
            // items exist, not only on the first one.
            if (feedTtrcTracker2 != null && !feedState.items.isEmpty()) {
                TtrcLogger.INSTANCE.onSurfaceLoaded(TtrcSurface.ACTIVITY);
            }
            ContentState contentState;
            // Items that are already present always mean Loaded. With no items, NOT_LOADING,
            // LOADING_INITIAL and LOADING map to Loading, ERROR maps to Error, and any other
            // status falls through to Loaded. For example, an empty list with status ERROR shows
            // the Error view.
            if (feedState.items.isEmpty()) {
                LoadStatus loadStatus = feedState.loadStatus;
                if (loadStatus == LoadStatus.NOT_LOADING || loadStatus == LoadStatus.LOADING_INITIAL || loadStatus == LoadStatus.LOADING) {
                    contentState = ContentState.Loading;
                } else if (loadStatus == LoadStatus.ERROR) {
                    contentState = ContentState.Error;
                } else {
                    contentState = ContentState.Loaded;
                }
            } else {
                contentState = ContentState.Loaded;
            }
            ModifierCompanion emptyModifier = UiModifier.Companion;
            // The crossfade is driven by contentState, so it transitions only when the
            // Loading/Error/Loaded choice changes. The content lambda is remembered under its own
            // key and captures the resolved defaults, the fetched feed state and the horizontal
            // padding.
            Crossfades.crossfade(null, composer, boxScope.matchParentSize(emptyModifier), contentState, "activity-feed-content-crossfade",
                    ComposableLambdas.remember(composer,
                    new ActivityFeedCrossfadeContent(feedSection, feedState, actionHandler, callbacks, stateMap, viewModel, actionHandler2, postToastHelper, feedTtrcTracker2, communityController, formValidator, num, onRefresh, content2, horizontalPadding),
                    405329230), 27648, 4);
            // The indicator is aligned inside the box. dirty >> 24 & 0x7e moves the caller's flags
            // for isRefreshing (bits 25-27) and state (bits 28-30) down into the indicator's first
            // two slots.
            RefreshIndicator.render(composer, boxScope.align(Alignments.INDICATOR_ALIGNMENT, emptyModifier), state, dirty >> 24 & 0x7e, 56, 0L, 0L, isRefreshing, false);
            // Closes the layout node opened by startReusableNode. It must close before tracing
            // ends and before the restart group is closed.
            ComposerImpl.end(composerImpl, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-1059660487);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A scope is returned only when the group needs to be restartable; its block is then given
        // everything required to call this function again with the same arguments and flags.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActivityFeedContentRestarter(modifier2, feedSection, actionHandler, callbacks, stateMap, viewModel, actionHandler2, postToastHelper, feedTtrcTracker2, communityController, formValidator, state, num, onRefresh, content2, changed, changed1, defaults, isRefreshing);
        }
    }

    /**
     * Here defaults marks omitted modifier (0x400), feedTtrcTracker (0x1000), content (0x2000) and
     * isRefreshing (0x4000). dirty covers nine slots, from stateMap to communityController, and
     * dirty1 covers modifier, onRefresh, feedTtrcTracker, content and isRefreshing.
     */
    public static final void ActivityFeedContentRows(Composer composer, UiModifier modifier, FeedSection feedSection, ActivityFeedActionHandler actionHandler, ActivityFeedCallbacks callbacks, ActivityFeedStateMap stateMap, ActivityFeedViewModel viewModel, FeedActionHandler actionHandler2, PostToastHelper postToastHelper, FeedTtrcTracker feedTtrcTracker, CommunityController communityController, FormValidator formValidator, Integer num, Function0 onRefresh, SuspendFunction2 content, int changed, int changed1, int defaults, boolean isRefreshing) {
        FeedTtrcTracker feedTtrcTracker2 = feedTtrcTracker;
        SuspendFunction2 content2 = content;
        UiModifier modifier2 = modifier;
        composer.startRestartGroup(125247114);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(stateMap) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(num.intValue()) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(actionHandler) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(viewModel) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(feedSection.ordinal()) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(callbacks) ? 131072 : 65536;
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ((changed & 0x200000) == 0 ? composer.changed(formValidator) : composer.changedInstance(formValidator)) ? 1048576 : 524288;
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= composer.changed(postToastHelper) ? 8388608 : 4194304;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= composer.changed(communityController) ? 67108864 : 33554432;
        }
        int modifierDefault = defaults & 0x400;
        int dirty1;
        if (modifierDefault != 0) {
            // An omitted modifier fills both bits of slot 0 directly, so the caller's other bits
            // in changed1 are kept and the modifier is not compared.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(modifier) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onRefresh) ? 32 : 16;
        }
        int trackerDefault = defaults & 0x1000;
        if (trackerDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(feedTtrcTracker) ? 256 : 128;
        }
        int contentDefault = defaults & 0x2000;
        if (contentDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(content) ? 2048 : 1024;
        }
        int refreshingDefault = defaults & 0x4000;
        if (refreshingDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changed(isRefreshing) ? 16384 : 8192;
        }
        boolean changed2;
        // 38347922 is the nine-slot unchanged pattern for dirty, and 9362 (2+16+128+1024+8192) is
        // the five-slot pattern for dirty1. Both must match for the body to be skippable.
        if ((dirty & 0x2492493) == 38347922) {
            changed2 = false;
            if ((dirty1 & 0x2493) != 9362) {
                changed2 = true;
            }
        } else {
            changed2 = true;
        }
        if (composer.shouldExecute(dirty & 1, changed2)) {
            if (modifierDefault != 0) {
                modifier2 = UiModifier.Companion;
            }
            if (trackerDefault != 0) {
                feedTtrcTracker2 = null;
            }
            if (contentDefault != 0) {
                content2 = null;
            }
            if (refreshingDefault != 0) {
                // When isRefreshing is omitted, it defaults to false for the rows.
                isRefreshing = false;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(377526267);
            }
            CompositionLocalKey contextLocal = AndroidCompositionLocals_androidKt.LocalContext;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // Context, the user session and the action bar configuration are read from composition
            // locals at this call site, so they come from the nearest enclosing provider.
            Context context = (Context) CompositionLocals.read(contextLocal, ComposerImpl.currentCompositionLocalMap(composerImpl));
            UserSession session = (UserSession) CompositionLocals.read(UserSessionLocal.LOCAL, ComposerImpl.currentCompositionLocalMap(composerImpl));
            ActionBarConfigurable actionBarConfigurable = (ActionBarConfigurable) CompositionLocals.read(MenuStateKey.LOCAL, ComposerImpl.currentCompositionLocalMap(composerImpl));
            // loadState is a remembered mutable state seeded from the section's current load
            // value, while listState is taken directly from the section so that scroll position
            // lives in stateMap.
            MutableState loadState = MutableStateFactory.rememberMutableState(composer, stateMap.getState(feedSection).loadState.getValue());
            LazyListState listState = stateMap.getState(feedSection).listState;
            FeedStateFlow uiStateFlow = viewModel.uiStateFlow;
            // The view model's UI state flow is collected as state, and only
            // shouldShowCommunityHeader is read from it here.
            ReadableState uiState = FlowStates.collectAsState(composer, null, null, uiStateFlow, 0, 7);
            boolean showCommunityHeader = ((ActivityFeedUiState) uiState.getValue()).shouldShowCommunityHeader;
            // Remembered values are matched by position in call order, so these remember blocks
            // must keep their order and stay unconditional. Each one is created only when its slot
            // still holds EMPTY, which means on the first composition.
            Object remembered = composer.rememberedValue();
            Object empty = RememberedValues.EMPTY;
            if (remembered == empty) {
                StructuralPolicy policy = StructuralPolicy.INSTANCE;
                remembered = new ParcelableSnapshotMutableState(policy, null);
                composer.updateRememberedValue(remembered);
            }
            MutableState launchedState = (MutableState) remembered;
            Object rememberedTime = composer.rememberedValue();
            if (rememberedTime == empty) {
                // timeState starts at 0L, and toggleState and visibilityState start at false. The
                // launched, selection and anchor states start as null.
                Long initialTime = 0L;
                StructuralPolicy policy = StructuralPolicy.INSTANCE;
                ParcelableSnapshotMutableState newTimeState;
                rememberedTime = newTimeState = new ParcelableSnapshotMutableState(policy, initialTime);
                composer.updateRememberedValue(newTimeState);
            }
            MutableState timeState = (MutableState) rememberedTime;
            Object rememberedToggle = composer.rememberedValue();
            if (rememberedToggle == empty) {
                Boolean initialToggle = false;
                StructuralPolicy policy = StructuralPolicy.INSTANCE;
                ParcelableSnapshotMutableState newToggleState;
                rememberedToggle = newToggleState = new ParcelableSnapshotMutableState(policy, initialToggle);
                composer.updateRememberedValue(newToggleState);
            }
            MutableState toggleState = (MutableState) rememberedToggle;
            Unit unit = Unit.INSTANCE;
            // viewModelBits == 2048 means the viewModel slot is marked as different. That test
            // decides below whether callbacks capturing the view model are rebuilt.
            int viewModelBits = dirty & 0x1c00;
            boolean viewModelChanged = viewModelBits == 2048;
            Object effect = composer.rememberedValue();
            if (viewModelChanged || effect == empty) {
                effect = new FeedLaunchedEffect(launchedState, viewModel, null, 7);
                composer.updateRememberedValue(effect);
            }
            // The effect is keyed on Unit, so it is launched when this body enters composition.
            // Its block receives the launched state and the view model.
            Effects.launchedEffect(composer, unit, (SuspendFunction2) effect);
            Object rememberedSelection = composer.rememberedValue();
            if (rememberedSelection == empty) {
                StructuralPolicy policy = StructuralPolicy.INSTANCE;
                ParcelableSnapshotMutableState newSelectionState;
                rememberedSelection = newSelectionState = new ParcelableSnapshotMutableState(policy, null);
                composer.updateRememberedValue(newSelectionState);
            }
            MutableState selectionState = (MutableState) rememberedSelection;
            Object rememberedAnchor = composer.rememberedValue();
            if (rememberedAnchor == empty) {
                StructuralPolicy policy = StructuralPolicy.INSTANCE;
                rememberedAnchor = new ParcelableSnapshotMutableState(policy, null);
                composer.updateRememberedValue(rememberedAnchor);
            }
            MutableState anchorState = (MutableState) rememberedAnchor;
            Object rememberedVisibility = composer.rememberedValue();
            if (rememberedVisibility == empty) {
                Boolean initialVisibility = false;
                StructuralPolicy policy = StructuralPolicy.INSTANCE;
                rememberedVisibility = new ParcelableSnapshotMutableState(policy, initialVisibility);
                composer.updateRememberedValue(rememberedVisibility);
            }
            MutableState visibilityState = (MutableState) rememberedVisibility;
            Object rememberedDerived = composer.rememberedValue();
            if (rememberedDerived == empty) {
                // The derived visibility reads visibilityState, uiState and loadState. It is
                // remembered once and recomputes when any of those snapshot states change.
                StateComputation calculation = new StateComputation(3, visibilityState, uiState, loadState);
                rememberedDerived = new DerivedSnapshotState(null, calculation);
                composer.updateRememberedValue(rememberedDerived);
            }
            ReadableState derivedVisibility = (ReadableState) rememberedDerived;
            Object rememberedScroll = composer.rememberedValue();
            if (rememberedScroll == empty) {
                // The derived scroll value is computed from listState and is likewise remembered
                // only on first composition.
                SingleArgComputation calculation = new SingleArgComputation(listState, 12);
                rememberedScroll = new DerivedSnapshotState(null, calculation);
                composer.updateRememberedValue(rememberedScroll);
            }
            ReadableState derivedScroll = (ReadableState) rememberedScroll;
            // The load-more condition is rebuilt when the view model, listState, loadState or
            // feedSection changes, because it captures all four.
            boolean scrollInputsChanged = (viewModelBits == 2048) | composer.changed(listState) | composer.changed(loadState);
            int sectionBits = 0xe000 & dirty;
            boolean loadMoreChanged = scrollInputsChanged | sectionBits == 16384;
            Object rememberedLoadMore = composer.rememberedValue();
            if (loadMoreChanged || rememberedLoadMore == empty) {
                rememberedLoadMore = new LoadMoreCondition(0, listState, loadState, feedSection, viewModel);
                composer.updateRememberedValue(rememberedLoadMore);
            }
            Function0 shouldLoadMore = (Function0) rememberedLoadMore;
            boolean loadMoreActionChanged = viewModelBits == 2048;
            Object rememberedLoadMoreAction = composer.rememberedValue();
            if (loadMoreActionChanged || rememberedLoadMoreAction == empty) {
                // The load-more action captures only the view model, so it is rebuilt only when
                // the viewModel slot is marked as different.
                rememberedLoadMoreAction = new SingleArgComputation(viewModel, 9);
                composer.updateRememberedValue(rememberedLoadMoreAction);
            }
            // The condition and the action are handed to the observer as remembered objects, so
            // recompositions that leave their inputs alone pass the same instances.
            LoadMoreObserver.observe(composer, shouldLoadMore, (Function0) rememberedLoadMoreAction, 6, 8, 200L, false);
            Object lifecycleOwner = CompositionLocals.read(LifecycleOwnerLocal.LOCAL, ComposerImpl.currentCompositionLocalMap(composerImpl));
            // The lifecycle callback captures lifecycleOwner, the view model and the session, and
            // it is rebuilt when any of the three changes.
            boolean observerChanged = composer.changedInstance(session) | viewModelBits == 2048 | composer.changedInstance(lifecycleOwner);
            Object rememberedObserver = composer.rememberedValue();
            if (observerChanged || rememberedObserver == empty) {
                rememberedObserver = new DispatchingCallback(1, lifecycleOwner, viewModel, session);
                composer.updateRememberedValue(rememberedObserver);
            }
            // The disposable effect is keyed on lifecycleOwner: a new owner disposes the old
            // registration and installs the callback again.
            Effects.disposableEffect(composer, lifecycleOwner, (Function1) rememberedObserver);
            boolean nestedScrollEnabled = ScrollBehaviorGate.isEnabled(session);
            // Each branch opens a group with its own key, so switching the gate between
            // compositions replaces the remembered slots instead of misreading them.
            // ScrollBehavior.observe runs only when the gate is off.
            if (!nestedScrollEnabled) {
                composer.startReplaceableGroup(-1085549973);
                ScrollBehavior.observe(listState, composer, 228004002, 48);
            } else {
                composer.startReplaceableGroup(-1085475976);
            }
            ComposerImpl.end(composerImpl, false);
            float horizontalPadding = SpacingDefaults.horizontalPadding(composer);
            UiModifier listModifier;
            // With the gate on, the list modifier gains a nested-scroll connection remembered for
            // listState. With the gate off, the caller's modifier is used unchanged, inside an
            // empty group that keeps the slot structure consistent.
            if (nestedScrollEnabled) {
                composer.startReplaceableGroup(-1085266664);
                listModifier = NestedScrollModifier.nestedScroll(modifier2, ScrollBehavior.rememberNestedScrollConnection(listState, composer, 228004002, 48), null);
                ComposerImpl.end(composerImpl, false);
            } else {
                composer.startReplaceableGroup(103545874);
                ComposerImpl.end(composerImpl, false);
                listModifier = modifier2;
            }
            // Horizontal padding goes on both sides and vertical padding is zero.
            ContentPadding contentPadding = new ContentPadding(horizontalPadding, 0.0F, horizontalPadding, 0.0F);
            // The rows lambda is rebuilt whenever anything it captures may have changed. That
            // means the slots marked as different for onRefresh, isRefreshing, content, viewModel,
            // feedSection, stateMap, num, actionHandler, communityController, callbacks and
            // postToastHelper, plus direct checks of loadState, the header flag, the tracker,
            // session, context and action bar. formValidator counts when its slot is 1048576 or,
            // with bit 0x200000 set, when its instance changed.
            boolean rowsChanged = (dirty1 & 0x70) == 32 | ((0xe000 & dirty1) == 16384 | (dirty1 & 0x1c00) == 2048 | viewModelBits == 2048
                    | composer.changed(loadState) | sectionBits == 16384 | (dirty & 0xe) == 4) | composer.changed(showCommunityHeader) | composer.changedInstance(feedTtrcTracker2) | (dirty & 0x70) == 32
                    | composer.changedInstance(session) | (dirty & 0x380) == 256 | composer.changedInstance(context) | composer.changed(actionBarConfigurable) | (0xe000000 & dirty) == 67108864
                    | (0x70000 & dirty) == 131072 | (0x1c00000 & dirty) == 8388608
                    | ((0x380000 & dirty) != 1048576 && ((0x200000 & dirty) == 0 || !composer.changedInstance(formValidator)) ? false : true);
            Object rememberedRows = composer.rememberedValue();
            if (rowsChanged || rememberedRows == empty) {
                rememberedRows = new ActivityFeedRowsContent(context, anchorState, selectionState, launchedState, timeState, toggleState, visibilityState, loadState, derivedVisibility, derivedScroll, feedSection, actionHandler,
                        callbacks, stateMap, viewModel, postToastHelper, feedTtrcTracker2, communityController, formValidator, session, actionBarConfigurable, num, onRefresh, content2, isRefreshing, showCommunityHeader);
                composer.updateRememberedValue(rememberedRows);
            }
            // The remembered rows lambda becomes the lazy column's content, scrolling through the
            // section's listState with the chosen modifier and padding.
            FeedLazyColumn.render(null, null, contentPadding, listState, composer, null, listModifier, null, "activity-feed-content-rows", (Function1) rememberedRows, null,
                    0, 0, 2032, false, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(1533077423);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActivityFeedContentRowsRestarter(modifier2, feedSection, actionHandler, callbacks, stateMap, viewModel, actionHandler2, postToastHelper, feedTtrcTracker2, communityController, formValidator, num, onRefresh, content2, changed, changed1, defaults, isRefreshing);
        }
    }

    /**
     * changed1 here serves as the defaults word, where bit 8 marks an omitted modifier. The three
     * callbacks fill slots 0-2 of changed and the modifier fills slot 3.
     */
    public static final void ActivityFeedActions(Composer composer, UiModifier modifier, Function0 onPrimaryAction, Function0 onSecondaryAction, Function0 onTertiaryAction, int changed, int changed1) {
        UiModifier modifier2 = modifier;
        NullChecks.checkNotNullParam(onPrimaryAction, 0);
        NullChecks.checkNotNullParamAt1(onSecondaryAction);
        NullChecks.checkNotNullParamAt2(onTertiaryAction);
        composer.startRestartGroup(-1275132037);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(onPrimaryAction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onSecondaryAction) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onTertiaryAction) ? 256 : 128;
        }
        int modifierDefault = changed1 & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // 1170 is the four-slot unchanged pattern (2+16+128+1024). Any slot marked as different,
        // or the force bit, makes the body run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                modifier2 = UiModifier.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-1881101831);
            }
            // The three labels are resolved from string resources on each execution. dirty << 9 &
            // 0x3ffc00 moves the four caller slots up by three slot positions for the row's own
            // parameter layout.
            ActionButtonRow.render(composer, modifier2, StringResources.stringResource(composer, 2131953172), StringResources.stringResource(composer, 2131953173), StringResources.stringResource(composer, 2131953176), onPrimaryAction,
                    onSecondaryAction, onTertiaryAction, dirty << 9 & 0x3ffc00, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-360397345);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A restarter is stored only when a scope is returned, and it receives the resolved
        // modifier with the original flag words.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActivityFeedActionsRestarter(modifier2, onTertiaryAction, onPrimaryAction, onSecondaryAction, changed, changed1, 1);
        }
    }

    /**
     * When actionButtonRow is true, the content is wrapped in gesture handling with click, action,
     * toggle and select callbacks built from the item and its handlers; otherwise the content is
     * invoked as is. primaryId, secondaryId and tertiaryId are each compared with item.id to set
     * the row's flags.
     */
    public static final void ActivityFeedItem(Composer composer, ActivityItem item, String primaryId, String secondaryId, String tertiaryId, Function0 onItemClick,
            Function0 onSecondaryClick, SuspendFunction2 itemHandler, SuspendFunction2 toggleHandler, SuspendFunction2 content, int changed, int changed1, boolean actionButtonRow, boolean isSelected) {
        composer.startRestartGroup(739531402);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(actionButtonRow) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(item) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(primaryId) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(secondaryId) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changed(tertiaryId) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(isSelected) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(itemHandler) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(toggleHandler) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changedInstance(onItemClick) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= composer.changedInstance(onSecondaryClick) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(content) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        boolean changed2;
        // dirty holds ten slots whose unchanged pattern is 306783378, and dirty1 holds only
        // content's slot, which must read 2. Anything else sets changed2.
        if ((dirty & 0x12492493) == 306783378) {
            changed2 = false;
            if ((dirty1 & 3) != 2) {
                changed2 = true;
            }
        } else {
            changed2 = true;
        }
        if (composer.shouldExecute(dirty & 1, changed2)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(409420933);
            }
            // Each branch opens its own replaceable group, so switching between the gesture row
            // and plain content never reuses the other branch's remembered slots.
            if (actionButtonRow) {
                composer.startReplaceableGroup(-1801683757);
                String itemId = item.id;
                boolean isSecondary = NullChecks.areEqual(secondaryId, itemId);
                // secondaryState is remembered and seeded from whether secondaryId matches this
                // item. expandedState starts at false and is shared with the toggle callback.
                MutableState secondaryState = MutableStateFactory.rememberMutableState(composer, isSecondary);
                Object expandedState = composer.rememberedValue();
                Object empty = RememberedValues.EMPTY;
                if (expandedState == empty) {
                    Boolean initialExpanded = false;
                    StructuralPolicy policy = StructuralPolicy.INSTANCE;
                    expandedState = new ParcelableSnapshotMutableState(policy, initialExpanded);
                    composer.updateRememberedValue(expandedState);
                }
                ItemOptions options = item.options;
                Function0 onClick;
                ComposerImpl composerImpl;
                // A click handler is only installed when the item has actions to offer
                if (!ItemActionFilter.filterItems(item.actions, item.source, options, true).isEmpty()) {
                    composer.startReplaceableGroup(-1800851996);
                    // The click action captures onItemClick and item, so it is rebuilt when either
                    // slot is marked as different.
                    boolean clickChanged = (dirty & 0xe000000) == 67108864 | (dirty & 0x70) == 32;
                    Object rememberedClick = composer.rememberedValue();
                    if (clickChanged || rememberedClick == empty) {
                        rememberedClick = new ItemClickAction(7, onItemClick, item);
                        composer.updateRememberedValue(rememberedClick);
                    }
                    onClick = (Function0) rememberedClick;
                    composerImpl = (ComposerImpl) composer;
                    ComposerImpl.end(composerImpl, false);
                } else {
                    // With no filtered actions, an empty group is still opened and closed, which
                    // keeps the slot layout the same shape on both paths.
                    composer.startReplaceableGroup(-1800733514);
                    composerImpl = (ComposerImpl) composer;
                    ComposerImpl.end(composerImpl, false);
                    onClick = null;
                }
                int itemBits = dirty & 0x70;
                int handlerBits = dirty & 0x380000;
                // The action callback captures item, itemHandler and onItemClick and is rebuilt
                // when any of their slots is marked as different.
                boolean actionChanged = (dirty & 0xe000000) == 67108864 | itemBits == 32 | handlerBits == 1048576;
                Object rememberedAction = composer.rememberedValue();
                if (actionChanged || rememberedAction == empty) {
                    rememberedAction = new StateComputation(4, item, itemHandler, onItemClick);
                    composer.updateRememberedValue(rememberedAction);
                }
                Function0 onAction = (Function0) rememberedAction;
                boolean isActive;
                // A selected row is always active. Otherwise the row is active only when primaryId
                // differs from item.id. For example, if isSelected is false and primaryId equals
                // item.id, isActive is false.
                if (!isSelected) {
                    boolean isPrimary = NullChecks.areEqual(primaryId, itemId);
                    isActive = false;
                    if (!isPrimary) {
                        isActive = true;
                    }
                } else {
                    isActive = true;
                }
                boolean isTertiary = NullChecks.areEqual(tertiaryId, itemId);
                // The toggle callback captures the secondary state holder, toggleHandler,
                // expandedState and item, and is rebuilt when the holder, item or toggleHandler
                // changes.
                boolean toggleChanged = composer.changed(secondaryState) | itemBits == 32 | (dirty & 0x1c00000) == 8388608;
                Object rememberedToggle = composer.rememberedValue();
                if (toggleChanged || rememberedToggle == empty) {
                    rememberedToggle = new ItemToggleAction(1, secondaryState, toggleHandler, expandedState, item);
                    composer.updateRememberedValue(rememberedToggle);
                }
                Function1 onToggle = (Function1) rememberedToggle;
                // The select callback captures item, itemHandler and the secondary state holder,
                // so its rebuild conditions use the handler slot rather than the toggle slot.
                boolean selectChanged = composer.changed(secondaryState) | itemBits == 32 | handlerBits == 1048576;
                Object rememberedSelect = composer.rememberedValue();
                if (selectChanged || rememberedSelect == empty) {
                    rememberedSelect = new DispatchingCallback(3, item, itemHandler, secondaryState);
                    composer.updateRememberedValue(rememberedSelect);
                }
                // dirty1 & 0xe passes on content's slot, and dirty >> 6 & 0x1c00000 moves
                // onSecondaryClick's slot from bits 28-30 down to bits 22-24.
                GestureContent.render(composer, null, onClick, onAction, onSecondaryClick, onToggle, (Function1) rememberedSelect, content,
                        dirty1 & 0xe | dirty >> 6 & 0x1c00000, 32, isActive, isSecondary, isTertiary);
                // Closes the action-row group. The inner click group has already been closed on
                // both paths, so the groups stay balanced.
                ComposerImpl.end(composerImpl, false);
            } else {
                composer.startReplaceableGroup(-1799642779);
                // Only content's own flag slot is passed on when the content is invoked directly.
                content.invoke(composer, dirty1 & 0xe);
                ComposerImpl.end((ComposerImpl) composer, false);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTracing(-648696077);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // As in the other functions, a returned scope receives every argument and both original
        // flag words so that the row can be recomposed alone.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActivityFeedItemRestarter(item, primaryId, secondaryId, tertiaryId, onItemClick, onSecondaryClick, itemHandler, toggleHandler, content, changed, changed1, actionButtonRow, isSelected);
        }
    }
}
