/*
 * Composable functions that assemble the chat conversation screen and the effects around it, plus
 * one suspend helper that waits frame by frame until inset type 8 is visible on a view.
 * HatchConversationContent collects the view model's conversation, mode, input and keyboard flows.
 * It also remembers the list state, a saveable viewport and highlight and glow state, wires
 * scroll, inset and back handling, and provides ten composition locals to ConversationContentBody.
 * HatchConversationScreen runs the viewport effects and ScrollToMessageEffect and provides a
 * remembered PermissionBarState to ConversationScreenBody. The composables share one pattern: a
 * dirty bitmask decides whether to run or skip, cached objects are rebuilt only when their inputs
 * change, and a restart block re-runs the call with the same arguments.
 */
package com.meta.hatch.ui.chat.view;

import X.ErrorThrower;
import X.FlagMath;
import X.ChangeBits;
import X.RunFlags;
import X.EffectHelpers;
import X.LayoutHelpers;
import X.BackHandlers;
import X.ActivityLocals;
import X.GroupHelpers;
import X.ChangeFlags;
import X.RememberHelpers;
import X.DensityScope;
import X.FocusControl;
import X.UiModifier;
import X.IntStateValue;
import X.MeasurePolicyHandle;
import X.LocalsMap;
import X.ViewportSaver;
import X.ScrollSaver;
import X.KeyboardControl;
import X.ComposerHandle;
import X.WindowInsetsAccess;
import X.ComposableLambdas;
import X.RememberSentinel;
import X.LocalReader;
import X.RestartScope;
import X.ComposeTracing;
import X.Effects;
import X.ProvidedLocal;
import X.LocalProviders;
import X.PlatformLocals;
import X.InsetsSnapshot;
import X.ConversationSlots;
import X.DpValue;
import X.UpdatedStates;
import X.LayerModifiers;
import X.NodeHelpers;
import X.ModifierMaterializer;
import X.NodeFactories;
import X.NodeUpdater;
import X.ImeInsetsState;
import X.ImeInsets;
import X.NavigationInsets;
import X.Saveables;
import X.ModifierElements;
import X.ScopeHandle;
import X.FlowStates;
import X.LifecycleEffects;
import X.TraceChecks;
import X.RememberUtils;
import X.ViewModelEventHandler;
import X.ActionLocalsFactory;
import X.ChangeSets;
import X.ChangeQuads;
import X.StateCollectors;
import X.LayoutModifiers;
import X.Savers;
import X.AnimatedFloat;
import X.TestTags;
import X.Strings;
import X.BackLocals;
import X.BackDispatcher;
import X.BoxLayouts;
import X.PaddingModifiers;
import X.KeyboardEffects;
import X.ViewportCallbacks;
import X.StateClearAction;
import X.StateReader;
import X.RememberedHolder;
import X.Continuation;
import X.CoroutineState;
import X.ListStates;
import X.ViewModelAction;
import X.ListStateCheck;
import X.ListStateQuery;
import X.PermissionBarEffect;
import X.SizeModifiers;
import X.ResultChecks;
import X.FrameWaiter;
import X.ModelLock;
import X.LocalKey;
import X.ScrollStates;
import X.ScrollPosition;
import X.ViewportScrollCallbacks;
import X.RuntimeComposer;
import X.StateValue;
import X.ConversationUiState;
import X.PermissionRequestState;
import X.ViewportState;
import X.BannerState;
import X.MenuHost;
import X.MessageRef;
import X.NodeCreation;
import X.Preconditions;
import X.ViewWaitContinuation;
import X.ImeScrollTask;
import X.PermissionPromptTask;
import X.ViewportSyncTask;
import X.LocalsSyncTask;
import X.ScrollStateTask;
import X.ViewportBindingTask;
import X.ComposeContext;
import X.Lists;
import X.ComposeGroups;
import X.HatchLocals;
import X.SaverFunction;
import X.ConversationScreenBody;
import X.NotificationPermissions;
import X.BarVisibilityTask;
import X.UriHandlerTask;
import X.ListScrollTask;
import X.SavedScrollTask;
import X.ContentRestart;
import X.IndexedLambda;
import X.GestureTracker;
import X.OverlayRestart;
import X.ScrollEffectRestart;
import X.ImeDismissAction;
import X.ViewportFactory;
import X.HideKeyboardAction;
import X.NavigationCallback;
import X.MenuHostAction;
import X.LoadedStateCallback;
import X.ChatActionsHandler;
import X.ViewportSave;
import X.ScrollRestore;
import X.OverlayContent;
import X.ScrollToMessageTask;
import X.ScrollFadeState;
import X.SuspendBlock;
import X.AgentPermissionGate;
import X.ConversationBannerView;
import X.ModelLockIndicator;
import X.SessionNotices;
import X.HapticLocals;
import X.FeatureLocals;
import X.PermissionLocals;
import X.PreviewLocals;
import X.PermissionBarLocals;
import X.BoundsLocals;
import X.GateDefaults;
import X.HatchChromeLocals;
import X.VisibleBounds;
import X.MenuController;
import X.PermissionBarState;
import X.ToolbarMetrics;
import X.AgentPermission;
import X.BackHandling;
import X.MenuLocals;
import X.InsetLocals;
import X.ScrollLocals;
import X.ToolbarLocals;
import X.AgentPermissionBarView;
import X.HighlightLocals;
import X.BarHeights;
import X.BackCallback;
import X.HapticsProvider;
import X.BoundsUpdate;
import X.BannerRestart;
import X.ScreenRestart;
import X.ConversationContentBody;
import X.MergedRestart;
import X.BarLayoutMeasure;
import X.FeatureFlags;
import X.StateStream;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public abstract class HatchConversationKt {
    /**
     * Composition-local key under which HatchConversationContent provides its ChatActionsHandler
     * to the content body.
     */
    public static final LocalKey ChatActionsLocal = ActionLocalsFactory.createLocal(38);
    public static final LocalKey ChatThemeLocal = HatchLocals.createLocal(449);
    public static final LocalKey ChatColorsLocal = HatchLocals.createLocal(448);
    /**
     * Key read by ProvideChatCompositionLocals and HatchChatPermissionPrompts to get the chat view
     * model.
     */
    public static final LocalKey ChatViewModelLocal = StateCollectors.createLocal(69);

    /**
     * Suspends frame by frame until the view's root window insets report inset type 8 as visible.
     */
    public static final Object waitUntilViewReady(View view, Continuation continuation) {
        ViewWaitContinuation frame;
        int flags;
        // A continuation is reused only when it is this function's own frame type with the
        // matching kind and a label carrying the sign bit, which marks a call resuming an earlier
        // suspension. Any other continuation is wrapped in a new frame.
        if (continuation instanceof ViewWaitContinuation && (frame = (ViewWaitContinuation) continuation).kind == 57
                && ((flags = frame.label) & 0x80000000) != 0) {
            // Strips the resume marker from the label: 0x80000001 becomes 1.
            frame.label = flags - Integer.MIN_VALUE;
        } else {
            frame = new ViewWaitContinuation(continuation);
        }
        Object result = frame.result;
        CoroutineState suspended = CoroutineState.COROUTINE_SUSPENDED;
        int state = frame.label;
        // Only labels 0 and 1 are valid. Label 1 means the function suspended in awaitFrame, so
        // the view saved before suspending is restored.
        if (state != 0) {
            if (state != 1) {
                throw FlagMath.resumeError();
            }
            view = (View) frame.savedView;
        }
        // A failure delivered on resume is rethrown before the insets are checked again.
        ResultChecks.throwOnFailure(result);
        IndexedLambda callback;
        // The inset check repeats once per frame. When awaitFrame completes without suspending,
        // the check runs again at once.
        do {
            InsetsSnapshot insets = WindowInsetsAccess.rootInsets(view);
            // Null root insets count as not ready, so the wait continues.
            if (insets != null && insets.impl.isVisible(8)) {
                return Unit.INSTANCE;
            }
            callback = new IndexedLambda(280);
            // The view and label 1 are stored before awaitFrame, because a suspended return
            // discards the locals.
            frame.savedView = view;
            frame.label = 1;
        } while (FrameWaiter.awaitFrame(callback, frame) != suspended);
        return suspended;
    }

    /**
     * Runs the viewport effects and ScrollToMessageEffect for the given state and viewport, and
     * keeps a PermissionBarState plus an optional scroll-fade state. It then composes
     * ConversationScreenBody with the bar state provided under PermissionBarLocals.BAR_STATE.
     * slots, chatName, onNavigateBack and headerHeight go straight through to the body along with
     * the collected header state.
     */
    public static final void HatchConversationScreen(ConversationSlots slots, ComposerHandle composer, UiModifier modifier,
            ConversationUiState uiState, ViewportState viewport, String chatName, Function0 onNavigateBack, float headerHeight,
            int changed, int defaults) {
        UiModifier resolvedModifier = modifier;
        composer.startRestartGroup(-1501483034);
        int dirty;
        // Each parameter owns a three-bit slot in changed, with bit 0 as the force bit. Bits 1-3
        // are uiState, 4-6 viewport, 7-9 headerHeight, 10-12 slots, 13-15 chatName, 16-18
        // onNavigateBack and 19-21 modifier. A slot the caller left at zero is filled here by
        // comparing with the value stored at the last composition.
        if ((changed & 6) == 0) {
            dirty = FlagMath.changedBitsFirst(ChangeFlags.changedFor(composer, uiState, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeBits.instanceBitsSecond(composer, viewport);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.floatBitsThird(composer, headerHeight);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeBits.changedBitsFourth(composer, slots);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeBits.changedBitsFifth(composer, chatName);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ChangeFlags.instanceBitsSixth(composer, onNavigateBack);
        }
        int modifierDefault = defaults & 0x40;
        // 1572864 is 0x180000, the two checked bits of the modifier slot. When the modifier is
        // defaulted, those bits are OR'd in instead of running a comparison.
        int modifierBits = 1572864;
        if (modifierDefault == 0) {
            if ((0x180000 & changed) == 0) {
                modifierBits = ChangeFlags.instanceBitsSeventh(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        // Bit 0 forces the body to run; otherwise the slot bits decide. A skip keeps the previous
        // output through skipToGroupEnd.
        if (composer.shouldExecute(dirty & 1, RememberHelpers.shouldRunSeven(dirty))) {
            if (modifierDefault != 0) {
                // The default is substituted only in the running branch. After a skip, the restart
                // block receives whatever modifier was passed.
                resolvedModifier = UiModifier.EMPTY;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-474087927);
            }
            HatchChatViewModel model = HatchLocals.currentViewModel(composer);
            StateValue headerState = StateCollectors.collectState(composer, model.headerState, 0);
            LazyListState listState = viewport.listState;
            // Remaps slots for the callees: dirty << 3 & 0x70 moves the uiState slot up to the
            // second slot, and dirty >> 3 & 0xe moves the viewport slot down to the first. For
            // example, dirty 0x14 (uiState bits 0x4, viewport bits 0x10) becomes 0x22 for
            // viewportEffects.
            int viewportFlags = dirty << 3 & 0x70;
            HatchConversationViewportKt.viewportEffects(composer, uiState, viewport, dirty >> 3 & 0xe | viewportFlags);
            // The bar state has no keys, so one instance lives as long as this call stays in the
            // composition.
            Object barState = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            if (barState == empty) {
                barState = new PermissionBarState();
                composer.updateRememberedValue(barState);
            }
            Boolean loaded = uiState.initialLoadDone;
            // A uiState slot equal to 4 means the caller marked uiState changed. Bit 8 set means
            // the caller could not tell, so the instance is compared here. A change in barState's
            // instance also counts.
            boolean barKeysChanged = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(uiState))
                    | composer.changedInstance(barState);
            Object loadedCallback = composer.rememberedValue();
            if (barKeysChanged || loadedCallback == empty) {
                loadedCallback = new LoadedStateCallback(13, barState, uiState);
                composer.updateRememberedValue(loadedCallback);
            }
            // The disposable effect re-runs when barState or initialLoadDone changes. Its callback
            // captures both barState and the current uiState.
            Effects.disposableEffect(composer, barState, loaded, (Function1) loadedCallback);
            // atBottom is read here and passed as a plain boolean, so ScrollToMessageEffect sees a
            // new value only when this function recomposes.
            boolean atBottom = viewport.isAtBottom();
            boolean modelChanged = composer.changedInstance(model);
            Object onScrolled = composer.rememberedValue();
            if (modelChanged || onScrolled == empty) {
                onScrolled = new ViewModelAction(model, 57);
                composer.updateRememberedValue(onScrolled);
            }
            // viewportFlags leaves the first slot at zero, so listState is compared inside
            // ScrollToMessageEffect, while uiState's bits arrive in its second slot.
            ScrollToMessageEffect(listState, composer, uiState, (Function0) onScrolled, viewportFlags, atBottom);
            Object fadeState;
            // Both branches open a replace group with its own key, so the remembered fade slots
            // are not mixed with the empty branch when the flag changes between compositions.
            if (((FeatureFlags) LocalReader.read(FeatureLocals.FLAGS, (RuntimeComposer) composer)).isScrollFadeEnabled()) {
                composer.startReplaceGroup(1404473846);
                ScrollPosition position = ScrollStates.rememberScroll(composer, 0, 0, 1);
                boolean positionChanged = composer.changed(position);
                fadeState = composer.rememberedValue();
                // A new fade state is built whenever the remembered scroll position changes, and
                // its alpha starts at 0.0. With the flag off, the body receives null instead.
                if (positionChanged || fadeState == empty) {
                    Preconditions.checkNotNull(position, 0);
                    ScrollFadeState fade = new ScrollFadeState();
                    fadeState = fade;
                    fade.position = position;
                    fade.alpha = new ParcelableSnapshotMutableFloatState(0.0F);
                    // The volatile write orders the two field stores before the object is placed
                    // in the slot table and shared.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    composer.updateRememberedValue(fadeState);
                }
                EffectHelpers.endReplaceGroup(composer, false);
            } else {
                GroupHelpers.emptyReplaceGroup(composer, 1404608695, false);
                fadeState = null;
            }
            // barState is provided for the whole body. traceEventEnd runs only when provideTraced
            // returns true.
            if (ChangeFlags.provideTraced(composer, PermissionBarLocals.BAR_STATE.provides(barState),
                    new ConversationScreenBody(slots, listState, headerState, resolvedModifier, model, uiState, viewport, barState,
                    fadeState, onNavigateBack, chatName, headerHeight, 1), -1152588634)) {
                ComposeTracing.traceEventEnd(-1878520175);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means no restart is needed. Otherwise the block re-invokes this function
        // with the original changed and defaults values.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ScreenRestart(slots, resolvedModifier, uiState, viewport, onNavigateBack, chatName, headerHeight,
                    changed, defaults, 1);
        }
    }

    /**
     * Launches a ScrollToMessageTask over listState and the conversation state, using a derived
     * value from the list and a remembered last-target holder. The effect's keys are that derived
     * value, atBottom, whether the list should follow the latest message, and the pending scroll
     * target. onScrolled reaches the task through an updated state rather than as a key.
     */
    public static final void ScrollToMessageEffect(LazyListState listState, ComposerHandle composer, ConversationUiState uiState,
            Function0 onScrolled, int changed, boolean atBottom) {
        composer.startRestartGroup(809076728);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeBits.changedBitsFirst(composer, listState) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= FlagMath.changedBitsSecond(RememberUtils.changedForState(composer, uiState, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.booleanBitsThird(composer, atBottom);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeBits.instanceBitsFourth(composer, onScrolled);
        }
        if (composer.shouldExecute(dirty & 1, ChangeFlags.shouldRunFour(dirty))) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1265601953);
            }
            // listBits is the listState slot. A value of 4 means the caller marked listState
            // changed, which rebuilds both the derived state and the last-target holder.
            int listBits = dirty & 0xe;
            boolean listChanged = FlagMath.equalsInt(listBits, 4);
            Object remembered = composer.rememberedValue();
            // Derived state from ListStateQuery over listState. Its current value is the first
            // effect key.
            StateValue firstVisible = (StateValue) (listChanged || remembered == RememberSentinel.EMPTY
                    ? RememberUtils.rememberDerivedState(composer, new ListStateQuery(listState, 63)) : remembered);
            boolean shouldFollow;
            // shouldFollow is true only after the initial load, with messages present, while no
            // older page is loading and atLatest is true. For example, atLatest false gives false
            // even with everything loaded.
            if (uiState.initialLoadDone && uiState.hasMessages && !uiState.loadingOlder) {
                boolean following = uiState.atLatest;
                shouldFollow = true;
                if (!following) {
                    shouldFollow = false;
                }
            } else {
                shouldFollow = false;
            }
            boolean listChangedAgain = FlagMath.equalsInt(listBits, 4);
            Object lastTarget = composer.rememberedValue();
            if (listChangedAgain || lastTarget == RememberSentinel.EMPTY) {
                // Nullable remembered state for the last handled target, shared with the task and
                // recreated when listState changes.
                lastTarget = ComposeGroups.rememberNullable(composer);
            }
            // The task reads onScrolled through this state, so a new callback takes effect without
            // changing any key.
            MutableState latestOnScrolled = UpdatedStates.rememberUpdated(composer, onScrolled);
            // The effect restarts only when one of these four keys changes. A rebuilt task object
            // is not itself a key.
            Object[] keys = {firstVisible.getValue(), atBottom, shouldFollow, uiState.pendingScrollTarget};
            // The task is rebuilt when the derived state, the holder, uiState, the callback state,
            // shouldFollow, listState or the onScrolled slot changes.
            boolean stateChanged = ChangeBits.changedEither(composer, firstVisible, lastTarget)
                    | ((dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(uiState));
            boolean taskChanged = ChangeFlags.changedWithBoolean(composer, latestOnScrolled, shouldFollow,
                    FlagMath.equalsInt(listBits, 4) | stateChanged | ChangeFlags.fourthChanged(dirty));
            Object task = composer.rememberedValue();
            if (taskChanged || task == RememberSentinel.EMPTY) {
                task = new ScrollToMessageTask(listState, lastTarget, firstVisible, latestOnScrolled, uiState, null, 1, atBottom,
                        shouldFollow);
                composer.updateRememberedValue(task);
            }
            Effects.launchedEffectForKeys(composer, (SuspendBlock) task, keys);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(1067646322);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block re-invokes with the original arguments and changed value.
            scope.block = new ScrollEffectRestart(onScrolled, listState, uiState, changed, 31, atBottom);
        }
    }

    /**
     * Reads the view model, URI handler and current activity locals and launches a LocalsSyncTask
     * over them. The effect restarts whenever any of the three changes.
     */
    public static final void ProvideChatCompositionLocals(ComposerHandle composer, int changed) {
        // startRestartChecked opens the restart group and yields the run check in one call, which
        // is why no separate startRestartGroup appears here.
        if (composer.shouldExecute(changed & 1, ComposeGroups.startRestartChecked(composer, -193552430, changed))) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(1028097255);
            }
            LocalKey viewModelLocal = ChatViewModelLocal;
            RuntimeComposer runtime = (RuntimeComposer) composer;
            Object viewModel = LocalReader.read(viewModelLocal, runtime);
            Object uriHandler = LocalReader.read(PlatformLocals.URI_HANDLER, runtime);
            Object activity = LocalReader.read(ActivityLocals.CURRENT, runtime);
            boolean keysChanged = RememberUtils.changedAnyOfThree(composer, viewModel, activity, uriHandler);
            Object task = composer.rememberedValue();
            if (keysChanged || task == RememberSentinel.EMPTY) {
                task = new LocalsSyncTask(activity, uriHandler, viewModel, null, 24);
                composer.updateRememberedValue(task);
            }
            Effects.launchedEffectForThree(composer, viewModel, uriHandler, activity, (SuspendBlock) task);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(-1334388922);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On restart, the function re-runs with the same changed value.
            RememberUtils.setRestart(scope, changed, 99);
        }
    }

    /**
     * Registers three lifecycle handlers on the view model and launches the permission-prompt and
     * URI-handler tasks. It then composes ProvideChatCompositionLocals. All prompt texts are
     * resolved here, so the prompt task receives plain strings.
     */
    public static final void HatchChatPermissionPrompts(ComposerHandle composer, int changed) {
        composer.startRestartGroup(-205914101);
        if (composer.shouldExecute(changed & 1, RunFlags.shouldRunSingle(changed))) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1873483927);
            }
            LocalKey viewModelLocal = ChatViewModelLocal;
            RuntimeComposer runtime = (RuntimeComposer) composer;
            HatchChatViewModel model = (HatchChatViewModel) LocalReader.read(viewModelLocal, runtime);
            ScopeHandle coroutineScope = RememberUtils.rememberScope(composer);
            Context context = ComposeContext.currentContext(composer);
            NotificationPermissions notifications = (NotificationPermissions) LocalReader.read(PermissionLocals.NOTIFICATIONS, runtime);
            // Each resolved string takes part in the change check below, so a different string
            // rebuilds the prompt task.
            String promptTitle = Strings.stringResource(composer, 2131962405);
            String promptMessage = RememberUtils.formattedString(composer, 100, 2131963001);
            String limitTitle = Strings.stringResource(composer, 2131962102);
            String limitMessage = RememberUtils.formattedString(composer, 10, 2131962101);
            String rationaleTitle = Strings.stringResource(composer, 2131962369);
            String rationaleMessage = Strings.stringResource(composer, 2131962370);
            String deniedTitle = Strings.stringResource(composer, 2131962371);
            String deniedMessage = Strings.stringResource(composer, 2131962372);
            String settingsLabel = Strings.stringResource(composer, 2131962276);
            View view = (View) LocalReader.read(AndroidCompositionLocals_androidKt.A05, runtime);
            boolean modelChanged = composer.changedInstance(model);
            Object firstHandler = composer.rememberedValue();
            if (modelChanged || firstHandler == RememberSentinel.EMPTY) {
                firstHandler = new ViewModelEventHandler(model, 26);
                composer.updateRememberedValue(firstHandler);
            }
            // Two handlers are registered with the same arguments, differing only in the
            // ViewModelEventHandler they wrap. Each handler is rebuilt when the model instance
            // changes.
            LifecycleEffects.onLifecycleEvent(composer, null, model, (Function1) firstHandler, 8, 2);
            boolean modelChangedAgain = composer.changedInstance(model);
            Object secondHandler = composer.rememberedValue();
            if (modelChangedAgain || secondHandler == RememberSentinel.EMPTY) {
                secondHandler = new ViewModelEventHandler(model, 27);
                composer.updateRememberedValue(secondHandler);
            }
            LifecycleEffects.onLifecycleEvent(composer, null, model, (Function1) secondHandler, 8, 2);
            Object activity = LocalReader.read(ActivityLocals.CURRENT, runtime);
            boolean activityChanged = ChangeBits.instanceChangedEither(composer, activity, model);
            Object activityHandler = composer.rememberedValue();
            // The third handler is rebuilt when the activity or the model changes and is
            // registered through the launched variant.
            LifecycleEffects.onLifecycleEventLaunched(composer, null, model,
                    (Function1) (activityChanged || activityHandler == RememberSentinel.EMPTY
                    ? GroupHelpers.rememberLifecycleCallback(composer, model, activity, 123) : activityHandler), 8, 2);
            // The prompt task is rebuilt if any of its fourteen inputs changes: the nine strings,
            // the view, the model, the notification permissions, the context or the coroutine
            // scope.
            boolean promptChanged = ChangeBits.changedAnyOfThreeOr(composer, rationaleMessage, rationaleTitle, deniedTitle,
                    RememberUtils.changedEitherOr(composer, deniedMessage, view,
                    ChangeBits.changedAnyOfThreeOr(composer, promptTitle, promptMessage, limitTitle,
                    RememberUtils.changedAllOr(composer, model, notifications, context, composer.changedInstance(coroutineScope)))
                    | composer.changed(limitMessage)))
                    | composer.changed(settingsLabel);
            Object promptTask = composer.rememberedValue();
            if (promptChanged || promptTask == RememberSentinel.EMPTY) {
                promptTask = new PermissionPromptTask(context, view, coroutineScope, notifications, model, promptTitle, promptMessage,
                        limitTitle, limitMessage, deniedMessage, deniedTitle, settingsLabel, rationaleMessage, rationaleTitle, null);
                composer.updateRememberedValue(promptTask);
            }
            // The prompt effect itself is keyed only on the model and the coroutine scope.
            Effects.launchedEffectForTwo(composer, model, coroutineScope, (SuspendBlock) promptTask);
            Object uriHandler = LocalReader.read(PlatformLocals.URI_HANDLER, runtime);
            boolean uriHandlerChanged = ChangeBits.instanceChangedEither(composer, model, uriHandler);
            Object uriTask = composer.rememberedValue();
            if (uriHandlerChanged || uriTask == RememberSentinel.EMPTY) {
                uriTask = new UriHandlerTask(uriHandler, model, null, 65);
                composer.updateRememberedValue(uriTask);
            }
            Effects.launchedEffectForTwo(composer, model, uriHandler, (SuspendBlock) uriTask);
            // Called with changed 0, so it works out its own change state.
            ProvideChatCompositionLocals(composer, 0);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(-1783683036);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            RememberUtils.setRestart(scope, changed, 100);
        }
    }

    /**
     * Lays out a full-size column under the safe-area modifier. While the view model's lock flow
     * holds a value, it shows the lock indicator and hides the keyboard. Otherwise it shows the
     * agent permission gate with a navigation callback. Session notices appear in both cases.
     */
    public static final void HatchChatAccessGate(ComposerHandle composer, UiModifier modifier, int changed, int defaults) {
        UiModifier resolvedModifier = modifier;
        composer.startRestartGroup(1300816175);
        int modifierDefault = defaults & 1;
        int dirty;
        // A defaulted modifier fills its slot with 6, so no comparison is made for it.
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangeBits.changedBitsFirst(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        // The body may be skipped only when dirty & 3 is 2, meaning the force bit is clear and the
        // modifier slot's low bit is set. For example, a defaulted modifier with changed 0 gives
        // dirty 6, and 6 & 3 is 2.
        if (composer.shouldExecute(dirty & 1, FlagMath.notEqualsInt(dirty & 3, 2))) {
            if (modifierDefault != 0) {
                resolvedModifier = UiModifier.EMPTY;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(2084686535);
            }
            HatchChatViewModel model = HatchLocals.currentViewModel(composer);
            LocalKey navigationLocal = HatchChromeLocals.NAVIGATION;
            RuntimeComposer runtime = (RuntimeComposer) composer;
            Object navigation = LocalReader.read(navigationLocal, runtime);
            // Modifiers apply in order: the passed modifier, then SAFE_AREA, then fillMaxSize.
            UiModifier columnModifier = SizeModifiers.fillMaxSize(resolvedModifier.then(ModifierElements.SAFE_AREA));
            MeasurePolicyHandle policy = LayoutHelpers.columnPolicy(composer, 0);
            int keyHash = NodeHelpers.currentKeyHash(composer);
            LocalsMap locals = RuntimeComposer.currentLocals(runtime);
            UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            Function0 factory = NodeFactories.CONSTRUCTOR;
            // A column node needs an applier. Without one, the call fails before any node is
            // created.
            if (runtime.applier == null) {
                NodeHelpers.invalidApplier();
                throw ErrorThrower.createAndThrow();
            }
            // The node is created first and then given its measure policy, locals, materialized
            // modifier and key hash. endNodeTraced closes it at the end.
            NodeCreation.createNode(composer, runtime, factory);
            NodeUpdater.applyNode(composer, policy, locals, materialized, keyHash);
            composer.startReplaceGroup(-1154918038);
            StateValue lockState = FlowStates.collectWithLifecycle(composer, null, null, model.modelLock, 0, 7);
            ModelLock lock = (ModelLock) lockState.getValue();
            // Distinct replace-group keys for the locked and unlocked cases keep their remembered
            // slots apart.
            if (lock == null) {
                composer.startReplaceGroup(-1154826435);
            } else {
                composer.startReplaceGroup(-1154826434);
                // The indicator fills the width and carries the hatch-model-lock test tag.
                ModelLockIndicator.show(composer, TestTags.testTag(PaddingModifiers.fillMaxWidth(UiModifier.EMPTY), "hatch-model-lock"),
                        lock, 48, 0);
            }
            RuntimeComposer.endGroup(runtime, false);
            SessionNotices.show(composer, null, model.sessionNotices, 0, 2);
            // The lock value is read again after SessionNotices, so the notices sit between the
            // indicator and whichever branch follows.
            if (lockState.getValue() != null) {
                composer.startReplaceGroup(-1154551588);
                Object keyboard = LocalReader.read(PlatformLocals.KEYBOARD, runtime);
                Unit unit = Unit.INSTANCE;
                boolean keyboardChanged = composer.changed(keyboard);
                Object hideKeyboard = composer.rememberedValue();
                // Keyed on Unit, so the keyboard-hide effect launches once each time this branch
                // enters the composition.
                EffectHelpers.launchedEffect(composer, keyboardChanged || hideKeyboard == RememberSentinel.EMPTY
                        ? KeyboardEffects.rememberHide(composer, keyboard, 123) : hideKeyboard, unit);
                RuntimeComposer.endGroup(runtime, false);
            } else {
                composer.startReplaceGroup(-1154366115);
                RuntimeComposer.endGroup(runtime, false);
                // The gate's empty replace group is closed before the repository is read, keeping
                // the group structure the same in both branches.
                HatchAgentPermissionsRepository repository = (HatchAgentPermissionsRepository) model.client.permissionsRepository.getValue();
                boolean navigationChanged = composer.changedInstance(navigation);
                Object onNavigate = composer.rememberedValue();
                if (navigationChanged || onNavigate == RememberSentinel.EMPTY) {
                    onNavigate = new NavigationCallback(navigation, 31);
                    composer.updateRememberedValue(onNavigate);
                }
                // The gate gets the permissions repository and a navigation callback that is
                // rebuilt only when the navigation local changes.
                AgentPermissionGate.content(composer, null, repository, null, (Function1) onNavigate, GateDefaults.DEFAULT_CONTENT,
                        24576, 12);
            }
            if (ChangeFlags.endNodeTraced(runtime, false)) {
                ComposeTracing.traceEventEnd(462807280);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            EffectHelpers.restartWithModifier(scope, resolvedModifier, changed, defaults, 218);
        }
    }

    /**
     * Shows ConversationBannerView or nothing, depending on the enabled and dismissed flags and
     * the client's banner state.
     */
    public static final void HatchConversationBanner(ComposerHandle composer, UiModifier modifier, int changed, int defaults,
            boolean enabled, boolean dismissed) {
        UiModifier resolvedModifier = modifier;
        composer.startRestartGroup(636781182);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.booleanBitsFirst(composer, enabled) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.booleanBitsSecond(composer, dismissed);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.changedBitsThird(composer, modifier);
        }
        // 0x93 selects the force bit and the low bit of each of the three slots, and the body may
        // be skipped only when the masked value is 0x92. For example, dirty 0x94 masks to 0x90, so
        // the body runs.
        if (composer.shouldExecute(dirty & 1, FlagMath.notEqualsInt(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                resolvedModifier = UiModifier.EMPTY;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-2081975637);
            }
            StateValue bannerState = StateCollectors.collectState(composer, HatchLocals.currentViewModel(composer).client.bannerState, 0);
            // When enabled, not dismissed, and the banner state has a pending approval, a pending
            // request, private mode or a presented user, the group is left empty. In every other
            // case, ConversationBannerView is shown.
            if (enabled && !dismissed && (!((BannerState) bannerState.getValue()).pendingApprovals.isEmpty()
                    || !((BannerState) bannerState.getValue()).pendingRequests.isEmpty()
                    || ((BannerState) bannerState.getValue()).privateMode || ((BannerState) bannerState.getValue()).presentedUser != null)) {
                composer.startReplaceGroup(-521804892);
            } else {
                composer.startReplaceGroup(-521842371);
                // dirty >> 6 & 0xe moves the modifier slot down to the callee's first slot.
                ConversationBannerView.show(composer, resolvedModifier, dirty >> 6 & 0xe, 0);
            }
            if (GroupHelpers.endGroupTraced(composer, false)) {
                ComposeTracing.traceEventEnd(-2101255347);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new BannerRestart(resolvedModifier, changed, defaults, 7, enabled, dismissed);
        }
    }

    /**
     * Shows the agent permission bar for the agent of the first pending permission. Its visibility
     * is an animated value applied through a graphics layer and a custom layout, with top and
     * horizontal padding added outside them.
     */
    public static final void HatchAgentPermissionBar(ComposerHandle composer, UiModifier modifier, PermissionBarState barState,
            int changed, int defaults) {
        UiModifier resolvedModifier = modifier;
        composer.startRestartGroup(856766872);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = FlagMath.changedBitsFirst(ChangeFlags.changedFor(composer, barState, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeBits.instanceBitsSecond(composer, modifier);
        }
        if (composer.shouldExecute(dirty & 1, ChangeFlags.shouldRunTwo(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = UiModifier.EMPTY;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-311013140);
            }
            HatchChatViewModel model = HatchLocals.currentViewModel(composer);
            Object navigation = LocalReader.read(HatchChromeLocals.NAVIGATION, (RuntimeComposer) composer);
            HatchChatClient client = model.client;
            StateStream requests = client.permissionRequests;
            boolean hasAgent = false;
            StateValue requestState = FlowStates.collectWithLifecycle(composer, null, null, requests, 0, 7);
            // Only the first pending permission counts. An empty list gives a null agent id.
            AgentPermission firstPermission = (AgentPermission) Lists.firstOrNull((List) FlowStates.collectWithLifecycle(composer, null, null,
                    ((HatchAgentPermissionsRepository) client.permissionsRepository.getValue()).pendingPermissions, 0, 7).getValue());
            String agentId;
            if (firstPermission != null) {
                agentId = firstPermission.agentId;
            } else {
                agentId = null;
            }
            boolean agentChanged = composer.changed(agentId);
            Object startHiddenValue = composer.rememberedValue();
            // The starting flag is recomputed only when the agent id changes. It is true when
            // there is an agent, the bar is enabled and that agent is not in dismissedAgents. For
            // example, an enabled bar with an undismissed agent gives true, and the same agent
            // once dismissed gives false.
            if (agentChanged || startHiddenValue == RememberSentinel.EMPTY) {
                boolean hidden;
                if (agentId != null && barState.enabled) {
                    boolean contains = barState.dismissedAgents.contains(agentId);
                    hidden = true;
                    if (contains) {
                        hidden = false;
                    }
                } else {
                    hidden = false;
                }
                startHiddenValue = EffectHelpers.rememberBoolean(composer, hidden);
            }
            boolean startHidden = (Boolean) startHiddenValue;
            boolean effectChanged = composer.changed(agentId)
                    | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(barState));
            Object barEffect = composer.rememberedValue();
            if (effectChanged || barEffect == RememberSentinel.EMPTY) {
                // PermissionBarEffect is launched keyed on the agent id, so a new first agent
                // relaunches it.
                barEffect = new PermissionBarEffect(agentId, barState, 29);
                composer.updateRememberedValue(barEffect);
            }
            EffectHelpers.launchedEffect(composer, barEffect, agentId);
            HatchAgentPermissionsRepository repository = (HatchAgentPermissionsRepository) client.permissionsRepository.getValue();
            if (agentId != null) {
                hasAgent = true;
            }
            if (TraceChecks.checkThenTrace(0, resolvedModifier)) {
                ComposeTracing.traceEventStart(-66543274);
            }
            Object visibilityValue = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            // The visibility animation is created only on first composition, starting at 0.0 when
            // startHidden is true and 1.0 otherwise. Later changes to startHidden do not reset it.
            AnimatedFloat visibility = (AnimatedFloat) (visibilityValue == empty
                    ? RememberUtils.rememberAnimatedFloat(composer, startHidden ? 0.0F : 1.0F) : visibilityValue);
            Boolean hasAgentBoxed = hasAgent;
            boolean visibilityChanged = ChangeBits.changedFlag(composer, hasAgent) | composer.changedInstance(visibility);
            Object visibilityTask = composer.rememberedValue();
            if (visibilityChanged || visibilityTask == empty) {
                // BarVisibilityTask captures whether an agent is present. It is relaunched when
                // that flag or the animation instance changes.
                visibilityTask = new BarVisibilityTask(visibility, null, 16, hasAgent);
                composer.updateRememberedValue(visibilityTask);
            }
            boolean layerChanged = ComposeContext.launchedEffectThenChanged(composer, visibilityTask, hasAgentBoxed, visibility);
            Object layerBlock = composer.rememberedValue();
            // The layer block and the BarLayoutMeasure are both built over the same animation
            // instance and rebuilt when that instance changes.
            UiModifier layered = LayerModifiers.graphicsLayer(resolvedModifier, (Function1) (layerChanged || layerBlock == empty
                    ? GroupHelpers.rememberLayerBlock(composer, visibility, 170) : layerBlock));
            boolean measureChanged = composer.changedInstance(visibility);
            Object measure = composer.rememberedValue();
            if (measureChanged || measure == empty) {
                measure = new BarLayoutMeasure(visibility, 57);
                composer.updateRememberedValue(measure);
            }
            UiModifier measured = LayoutModifiers.layout(layered, (Function3) measure);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(-1040207064);
            }
            UiModifier padded = PaddingModifiers.paddingSymmetric(PaddingModifiers.paddingEach(measured, 0.0F, 16.0F, 0.0F, 0.0F),
                    16.0F, 0.0F);
            boolean navigationChanged = composer.changedInstance(navigation);
            Object onNavigateValue = composer.rememberedValue();
            if (navigationChanged || onNavigateValue == empty) {
                onNavigateValue = new NavigationCallback(navigation, 30);
                composer.updateRememberedValue(onNavigateValue);
            }
            Function1 onNavigate = (Function1) onNavigateValue;
            AgentPermissionBarView.show(composer, padded, repository, ((PermissionRequestState) requestState.getValue()).request,
                    onNavigate, 24576, 0, true);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(-784708930);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new MergedRestart(resolvedModifier, changed, barState, defaults, 256);
        }
    }

    /**
     * Builds the full conversation content. It collects the flows, keeps a saveable viewport and
     * saved scroll state, launches the keyed sync, scroll, inset and binding effects, and tracks
     * the visible bounds. It also registers three back handlers, then provides ten locals to
     * ConversationContentBody.
     */
    public static final void HatchConversationContent(ComposerHandle composer, UiModifier modifier, Function0 onNavigateBack,
            int changed, int defaults, boolean showHeader) {
        UiModifier resolvedModifier = modifier;
        // onNavigateBack must be non-null, and the check runs before the restart group opens.
        Preconditions.checkNotNull(onNavigateBack, 0);
        composer.startRestartGroup(-333966613);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.instanceBitsFirst(composer, onNavigateBack) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.booleanBitsSecond(composer, showHeader);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.changedBitsThird(composer, modifier);
        }
        if (composer.shouldExecute(dirty & 1, ChangeFlags.shouldRunThree(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = UiModifier.EMPTY;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1208524164);
            }
            HatchChatViewModel model = HatchLocals.currentViewModel(composer);
            StateValue conversationState = FlowStates.collectWithLifecycle(composer, null, null, model.conversationState, 0, 7);
            StateValue modeState = FlowStates.collectWithLifecycle(composer, null, null, model.composerMode, 0, 7);
            LazyListState listState = ListStates.rememberListState(composer, 0, 0, 3);
            Function0 onBack = BackHandling.rememberBack(composer);
            ConversationUiState uiState = (ConversationUiState) conversationState.getValue();
            String conversationId = model.conversationId;
            // shiftedFlags is always 0, so every flag test on it below falls through to a direct
            // comparison. For example, listFlagsMask is 0 ^ 6 = 6, above 4, so listKeyChanged is
            // composer.changed(listState). Likewise (0 & 0x380) ^ 0x180 is 384, above 256, so
            // idKeyChanged is composer.changed(conversationId).
            int shiftedFlags = 0 << 3;
            // checkIndex is 1 or 0 from checkArguments and is used later as the argument index for
            // two null checks.
            int checkIndex = FlagMath.checkArguments(listState, uiState) ? 1 : 0;
            // conversationId must be non-null because it keys the saved viewport.
            Preconditions.checkNotNull(conversationId, 2);
            if (TraceChecks.checkThenTrace(3, onBack)) {
                ComposeTracing.traceEventStart(647809281);
            }
            Object[] noInputs = new Object[0];
            SaverFunction restore = new SaverFunction(111);
            // The viewport is saved through ViewportSave over the conversation id and list state,
            // and restored through the SaverFunction.
            ViewportSaver viewportSaver = Savers.saverOf(new ViewportSave(conversationId, listState, 48), restore);
            int listFlags = shiftedFlags & 0xe;
            int listFlagsMask = listFlags ^ 6;
            int listKeyChanged;
            if (listFlagsMask <= 4 || !composer.changed(listState)) {
                listKeyChanged = 0;
                if ((shiftedFlags & 6) == 4) {
                    listKeyChanged = 1;
                }
            } else {
                listKeyChanged = 1;
            }
            boolean restoreKeyDefault = true;
            int idKeyChanged;
            if ((shiftedFlags & 0x380 ^ 0x180) <= 256 || !composer.changed(conversationId)) {
                idKeyChanged = 0;
                if ((shiftedFlags & 0x180) == 256) {
                    idKeyChanged = 1;
                }
            } else {
                idKeyChanged = 1;
            }
            int factoryKeysChanged = listKeyChanged | idKeyChanged;
            Object viewportFactory = composer.rememberedValue();
            // rememberSaveable receives no extra inputs. The factory it is given is rebuilt when
            // listState or conversationId changes.
            ViewportState viewport = (ViewportState) Saveables.rememberSaveable(composer, viewportSaver,
                    (Function0) (factoryKeysChanged != 0 || viewportFactory == RememberSentinel.EMPTY
                    ? ViewportFactory.remember(composer, listState, conversationId, 168) : viewportFactory), noInputs, 0);
            // latestUiState holds the newest uiState after each composition, so StateReader and
            // the long-running tasks read current state without being rebuilt.
            MutableState latestUiState = UpdatedStates.rememberUpdated(composer, uiState);
            boolean uiStateChanged = composer.changed(latestUiState);
            Object readUiState = composer.rememberedValue();
            if (uiStateChanged || readUiState == RememberSentinel.EMPTY) {
                readUiState = new StateReader(latestUiState, 139);
                composer.updateRememberedValue(readUiState);
            }
            // Three viewport callbacks are cached. The scroll-up one is rebuilt on a viewport
            // change, the scroll-to-latest one also on a listState change, and the jump one on a
            // viewport change only.
            boolean viewportChanged = composer.changed(viewport);
            Object onScrollUp = composer.rememberedValue();
            if (viewportChanged || onScrollUp == RememberSentinel.EMPTY) {
                onScrollUp = ViewportCallbacks.remember(composer, viewport, 27);
            }
            boolean viewportChangedAgain = composer.changed(viewport);
            boolean listChanged;
            if (listFlagsMask <= 4 || !composer.changed(listState)) {
                listChanged = false;
                if ((shiftedFlags & 6) == 4) {
                    listChanged = true;
                }
            } else {
                listChanged = true;
            }
            boolean scrollKeysChanged = viewportChangedAgain | listChanged;
            Object onScrollToLatest = composer.rememberedValue();
            if (scrollKeysChanged || onScrollToLatest == RememberSentinel.EMPTY) {
                onScrollToLatest = ViewportScrollCallbacks.remember(composer, viewport, listState, 112);
            }
            boolean viewportChangedForJump = composer.changed(viewport);
            Object onJump = composer.rememberedValue();
            if (viewportChangedForJump || onJump == RememberSentinel.EMPTY) {
                onJump = ViewportCallbacks.remember(composer, viewport, 28);
            }
            Preconditions.checkNotNull(readUiState, checkIndex);
            Preconditions.checkNotNull(onScrollUp, 2);
            Preconditions.checkNotNull(onScrollToLatest, 3);
            if (TraceChecks.checkThenTrace(4, onJump)) {
                ComposeTracing.traceEventStart(163350444);
            }
            // Wrapping the callbacks in updated states lets the saver and tasks below call the
            // newest versions.
            MutableState latestRead = UpdatedStates.rememberUpdated(composer, readUiState);
            MutableState latestScrollUp = UpdatedStates.rememberUpdated(composer, onScrollUp);
            MutableState latestScrollToLatest = UpdatedStates.rememberUpdated(composer, onScrollToLatest);
            MutableState latestJump = UpdatedStates.rememberUpdated(composer, onJump);
            // Same reduction as listFlagsMask: with zero flags the test becomes
            // composer.changed(listState).
            int savedScrollFlagsMask = listFlags & 0xe ^ 6;
            boolean savedScrollKeyDefault = true;
            int savedScrollKeyChanged;
            if (savedScrollFlagsMask <= 4 || !composer.changed(listState)) {
                savedScrollKeyChanged = 0;
                if ((listFlags & 6) == 4) {
                    savedScrollKeyChanged = 1;
                }
            } else {
                savedScrollKeyChanged = 1;
            }
            Object savedScrollSaver = composer.rememberedValue();
            if (savedScrollKeyChanged != 0 || savedScrollSaver == RememberSentinel.EMPTY) {
                // The saver is rebuilt only when listState changes. Its restore side calls the
                // latest scroll-up and scroll-to-latest callbacks through their states.
                ScrollRestore scrollRestore = new ScrollRestore(40, latestScrollUp, latestScrollToLatest, listState);
                savedScrollSaver = Savers.saverOf(new IndexedLambda(281), scrollRestore);
                composer.updateRememberedValue(savedScrollSaver);
            }
            ScrollSaver scrollSaver = (ScrollSaver) savedScrollSaver;
            Object[] noScrollInputs = new Object[0];
            Object savedScrollFactory = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            Object savedScroll = Saveables.rememberSaveable(composer, scrollSaver,
                    (Function0) (savedScrollFactory == empty ? ComposeContext.rememberInitial(composer, 450) : savedScrollFactory),
                    noScrollInputs, 384);
            // The saved-scroll task is rebuilt when the jump state, savedScroll, the read state or
            // listState changes, and is launched keyed on savedScroll.
            boolean savedScrollTaskChanged = FlagMath.changedOrAll(composer, latestJump, ChangeBits.changedEither(composer, savedScroll, latestRead),
                    (savedScrollFlagsMask <= 4 || !composer.changed(listState)) && (listFlags & 6) != 4 ? false : savedScrollKeyDefault);
            Object savedScrollTask = composer.rememberedValue();
            if (savedScrollTaskChanged || savedScrollTask == empty) {
                savedScrollTask = new SavedScrollTask(savedScroll, listState, latestJump, latestRead, null, 41);
                composer.updateRememberedValue(savedScrollTask);
            }
            if (ComposeContext.launchedEffectTraced(composer, savedScrollTask, savedScroll)) {
                ComposeTracing.traceEventEnd(-221663019);
            }
            MutableState latestOnBack = UpdatedStates.rememberUpdated(composer, onBack);
            String chatId = uiState.chatId;
            MessageRef lastMessage = uiState.lastMessage();
            String lastMessageId = lastMessage != null ? lastMessage.id : null;
            // Seven keys restart the sync task: the viewport, chat id, last message id, focused
            // message id, and the streaming, sending and initial-load flags. For example,
            // appending a message changes the last message id and restarts it, while state updates
            // that leave all seven equal do not.
            Object[] syncKeys = new Object[7];
            String focusedMessageId = uiState.focusedMessageId;
            Boolean streaming = uiState.streaming;
            Boolean sending = uiState.sending;
            Boolean loaded = uiState.initialLoadDone;
            syncKeys[0] = viewport;
            syncKeys[1] = chatId;
            syncKeys[2] = lastMessageId;
            syncKeys[3] = focusedMessageId;
            syncKeys[4] = streaming;
            syncKeys[5] = sending;
            syncKeys[6] = loaded;
            boolean viewportKeyChanged = composer.changed(viewport);
            boolean uiStateKeyChanged;
            // (0 & 0x70) ^ 0x30 is 48, above 32, so this reduces to changedInstance(uiState).
            if ((shiftedFlags & 0x70 ^ 0x30) <= 32 || !composer.changedInstance(uiState)) {
                uiStateKeyChanged = false;
                if ((shiftedFlags & 0x30) == 32) {
                    uiStateKeyChanged = true;
                }
            } else {
                uiStateKeyChanged = true;
            }
            boolean syncChanged = uiStateKeyChanged | viewportKeyChanged;
            Object syncTask = composer.rememberedValue();
            if (syncChanged || syncTask == empty) {
                syncTask = new ViewportSyncTask(uiState, viewport, null, 6);
                composer.updateRememberedValue(syncTask);
            }
            Effects.launchedEffectForKeys(composer, (SuspendBlock) syncTask, syncKeys);
            boolean listKeyChangedAgain;
            if (listFlagsMask <= 4 || !composer.changed(listState)) {
                listKeyChangedAgain = false;
                if ((shiftedFlags & 6) == 4) {
                    listKeyChangedAgain = true;
                }
            } else {
                listKeyChangedAgain = true;
            }
            boolean listTaskChanged = listKeyChangedAgain | composer.changed(viewport);
            Object listTask = composer.rememberedValue();
            if (listTaskChanged || listTask == empty) {
                listTask = new ListScrollTask(listState, viewport, null, 52);
                composer.updateRememberedValue(listTask);
            }
            // ListScrollTask is keyed on the viewport alone. A new listState only rebuilds the
            // task object.
            EffectHelpers.launchedEffectFor(composer, listTask, viewport);
            // The scroll-state task restarts when the viewport, its at-bottom or scrolled-away
            // flags, or the unread count changes. The count is read as an int, so the key is the
            // number rather than its holder.
            Object[] restoreKeys = new Object[4];
            Boolean atBottom = viewport.isAtBottom();
            Boolean scrolledAway = viewport.isScrolledAway();
            IntStateValue unreadCount = viewport.unreadCount;
            restoreKeys[0] = viewport;
            restoreKeys[1] = atBottom;
            restoreKeys[2] = scrolledAway;
            restoreKeys[3] = unreadCount.getIntValue();
            // The task object is rebuilt when savedScroll, the back state, the viewport, the
            // uiState holder or listState changes.
            boolean restoreChanged = ComposeGroups.changedAllOr(composer, savedScroll, latestOnBack,
                    ChangeBits.changedEither(composer, viewport, latestUiState),
                    (listFlagsMask <= 4 || !composer.changed(listState)) && (shiftedFlags & 6) != 4 ? false : restoreKeyDefault);
            Object restoreTask = composer.rememberedValue();
            if (restoreChanged || restoreTask == empty) {
                restoreTask = new ScrollStateTask(latestUiState, savedScroll, listState, viewport, latestOnBack, null, 20);
                composer.updateRememberedValue(restoreTask);
            }
            Effects.launchedEffectForKeys(composer, (SuspendBlock) restoreTask, restoreKeys);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(-1616187845);
            }
            // Four values are remembered without keys: a scroll-anchor holder, a pending-scroll
            // state and a highlighted-message state that both start at null, and the glow
            // animation. All four are passed to ConversationContentBody.
            RememberedHolder scrollAnchor = (RememberedHolder) RememberUtils.rememberHolder(composer, empty);
            MutableState pendingScroll = (MutableState) RememberHelpers.rememberState(composer, empty, null);
            AnimatedFloat glow = (AnimatedFloat) RememberHelpers.rememberFloatAnimation(composer, empty);
            MutableState highlightedMessage = (MutableState) RememberHelpers.rememberState(composer, empty, null);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-388653836);
            }
            // barsHeight is the top plus bottom bar height and is provided as the bottom padding
            // local.
            float barsHeight = BarHeights.topHeight(composer) + BarHeights.bottomHeight(composer);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(1579092999);
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-210879815);
            }
            Object boundsRemembered = composer.rememberedValue();
            if (boundsRemembered == empty) {
                boundsRemembered = new VisibleBounds();
                composer.updateRememberedValue(boundsRemembered);
            }
            VisibleBounds visibleBounds = (VisibleBounds) boundsRemembered;
            LocalKey densityLocal = PlatformLocals.DENSITY;
            RuntimeComposer runtime = (RuntimeComposer) composer;
            DensityScope density = (DensityScope) LocalReader.read(densityLocal, runtime);
            float toolbarHeight = ((ToolbarMetrics) LocalReader.read(ToolbarLocals.METRICS, runtime)).height;
            float topHeight = BarHeights.topHeight(composer);
            float screenHeight = ((Resources) LocalReader.read(AndroidCompositionLocals_androidKt.A04, runtime)).getDisplayMetrics().heightPixels;
            // The visible area in pixels runs from the top bar plus toolbar height down to the
            // screen height less one toolbar height. For example, density 2, a top bar of 24, a
            // toolbar of 56 and a 2000 px screen give a top of 160 and a bottom of 1888.
            float visibleTop = density.toPx(topHeight + toolbarHeight);
            float visibleBottom = screenHeight - density.toPx(toolbarHeight);
            // BoundsUpdate is rebuilt only when either edge changes. The side effect writes the
            // edges into the shared VisibleBounds after composition.
            boolean boundsChanged = ComposeContext.changedFloats(composer, visibleTop, visibleBottom);
            Object boundsUpdate = composer.rememberedValue();
            if (boundsChanged || boundsUpdate == empty) {
                boundsUpdate = new BoundsUpdate(visibleBounds, visibleTop, visibleBottom);
                composer.updateRememberedValue(boundsUpdate);
            }
            Effects.sideEffect(composer, (Function0) boundsUpdate);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(2091839569);
            }
            StateValue inputState = FlowStates.collectWithLifecycle(composer, null, null, model.inputState, 0, 7);
            StateValue keyboardState = FlowStates.collectWithLifecycle(composer, null, null, model.keyboardState, 0, 7);
            LocalKey focusLocal = PlatformLocals.FOCUS;
            FocusControl focus = (FocusControl) LocalReader.read(focusLocal, runtime);
            KeyboardControl keyboard = (KeyboardControl) LocalReader.read(PlatformLocals.KEYBOARD, runtime);
            // imeVisible enables the keyboard back handler and disables the jump-to-latest back
            // handler below.
            boolean imeVisible = ImeInsetsState.isImeVisible(composer);
            LocalKey viewLocal = AndroidCompositionLocals_androidKt.A05;
            Object view = LocalReader.read(viewLocal, runtime);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-957902497);
            }
            Object hostView = LocalReader.read(viewLocal, runtime);
            // The inset task restarts when the IME insets, navigation insets, density or focus
            // manager changes.
            Object[] insetKeys = new Object[4];
            FocusControl focusManager = (FocusControl) LocalReader.read(focusLocal, runtime);
            ImeInsets imeInsets = ImeInsetsState.imeInsets(composer);
            insetKeys[0] = imeInsets;
            NavigationInsets navInsets = ImeInsetsState.navigationInsets(composer);
            insetKeys[1] = navInsets;
            DensityScope insetDensity = (DensityScope) LocalReader.read(densityLocal, runtime);
            insetKeys[2] = insetDensity;
            insetKeys[3] = focusManager;
            // imeOpen starts false and is shared by the inset task and the dismiss action.
            Object imeOpen = RememberHelpers.rememberFlag(composer, empty, false);
            boolean insetsChanged = ChangeBits.changedAnyOfThree(composer, imeInsets, insetDensity, navInsets)
                    | composer.changedInstance(focusManager);
            Object insetTask = composer.rememberedValue();
            if (insetsChanged || insetTask == empty) {
                insetTask = new ScrollStateTask(imeOpen, imeInsets, focusManager, navInsets, insetDensity, null, 19);
                composer.updateRememberedValue(insetTask);
            }
            Effects.launchedEffectForKeys(composer, (SuspendBlock) insetTask, insetKeys);
            // The dismiss action is rebuilt when the host view, focus manager, IME insets or
            // density changes. It goes to the IME scroll task and to the content body.
            boolean dismissChanged = ChangeQuads.changedAllFour(composer, hostView, focusManager, imeInsets, insetDensity);
            Object dismissValue = composer.rememberedValue();
            if (dismissChanged || dismissValue == empty) {
                dismissValue = new ImeDismissAction(31, insetDensity, focusManager, imeInsets, imeOpen, hostView);
                composer.updateRememberedValue(dismissValue);
            }
            Function0 dismissIme = (Function0) dismissValue;
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(851059592);
            }
            // The gesture tracker is created once and shared by the IME scroll task and the
            // LOCAL_GESTURES local.
            Object gestures = composer.rememberedValue();
            if (gestures == empty) {
                gestures = new GestureTracker(0);
                composer.updateRememberedValue(gestures);
            }
            // The menu locals are installed before MenuLocals.CONTROLLER is read below.
            MenuLocals.install(composer, 0);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(379559625);
            }
            MenuController menuController = (MenuController) LocalReader.read(MenuLocals.CONTROLLER, runtime);
            RememberedHolder menuHolder = (RememberedHolder) RememberUtils.rememberHolder(composer, empty);
            boolean menuChanged = ChangeBits.changedEither(composer, menuController, menuHolder);
            Object menuValue = composer.rememberedValue();
            if (menuChanged || menuValue == empty) {
                // The controller and holder are null-checked before the host is built.
                Preconditions.checkNotNull(menuController, 0);
                Preconditions.checkNotNull(menuHolder, checkIndex);
                MenuHost host = new MenuHost();
                menuValue = host;
                host.controller = menuController;
                host.holder = menuHolder;
                // The volatile write orders the two field stores before the host is placed in the
                // slot table.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composer.updateRememberedValue(menuValue);
            }
            MenuHost menuHost = (MenuHost) menuValue;
            boolean menuHostChanged = composer.changedInstance(menuHost);
            Object menuAction = composer.rememberedValue();
            if (menuHostChanged || menuAction == empty) {
                menuAction = new MenuHostAction(menuHost, 51);
                composer.updateRememberedValue(menuAction);
            }
            // The disposable effect is keyed on the host instance, so it re-runs when a new host
            // is built.
            if (ComposeContext.disposableEffectTraced(composer, menuAction, menuHost)) {
                ComposeTracing.traceEventEnd(-1720073941);
            }
            boolean listChangedForTop = composer.changed(listState);
            Object atTopValue = composer.rememberedValue();
            // atTop is derived from ListStateCheck over listState and rebuilt when listState
            // changes.
            StateValue atTop = (StateValue) (listChangedForTop || atTopValue == empty
                    ? LayoutHelpers.rememberDerived(composer, new ListStateCheck(listState, 566)) : atTopValue);
            boolean bindingChanged = GroupHelpers.changedBoth(composer, model, viewport);
            Object binding = composer.rememberedValue();
            if (bindingChanged || binding == empty) {
                binding = new ViewportBindingTask(model, viewport, null, 42);
                composer.updateRememberedValue(binding);
            }
            Effects.launchedEffectForTwo(composer, model, viewport, (SuspendBlock) binding);
            // Reading pendingAnchor here makes it the key of the IME scroll task, so a new anchor
            // relaunches it.
            Object anchorValue = viewport.pendingAnchor.getValue();
            boolean imeTaskChanged = ChangeBits.changedEitherOr(composer, gestures, focus,
                    ChangeSets.changedAllThree(composer, viewport, view, dismissIme));
            Object imeTask = composer.rememberedValue();
            if (imeTaskChanged || imeTask == empty) {
                imeTask = new ImeScrollTask(view, focus, gestures, viewport, dismissIme, null, 4);
                composer.updateRememberedValue(imeTask);
            }
            EffectHelpers.launchedEffectFor(composer, imeTask, anchorValue);
            boolean canJumpToLatest;
            // The first back handler is enabled only when the viewport is at the bottom, the IME
            // is hidden and atTop is false. For example, at the bottom with the keyboard open,
            // only the keyboard handler is enabled.
            if (viewport.isAtBottom() && !imeVisible) {
                boolean listAtTop = ChangeBits.isTrue(atTop);
                canJumpToLatest = true;
                if (listAtTop) {
                    canJumpToLatest = false;
                }
            } else {
                canJumpToLatest = false;
            }
            boolean viewportChangedForBack = composer.changed(viewport);
            Object backAction = composer.rememberedValue();
            BackHandlers.backHandler(composer, (Function0) (viewportChangedForBack || backAction == empty
                    ? ViewportCallbacks.remember(composer, viewport, 25) : backAction), 0, 0, canJumpToLatest);
            boolean keyboardChanged = FlagMath.changedPair(composer, keyboard, focus);
            Object hideKeyboard = composer.rememberedValue();
            if (keyboardChanged || hideKeyboard == empty) {
                hideKeyboard = new HideKeyboardAction(focus, keyboard, 128);
                composer.updateRememberedValue(hideKeyboard);
            }
            BackHandlers.backHandler(composer, (Function0) hideKeyboard, 0, 0, imeVisible);
            Object clearHighlight = composer.rememberedValue();
            if (clearHighlight == empty) {
                clearHighlight = new StateClearAction(highlightedMessage, 134);
                composer.updateRememberedValue(clearHighlight);
            }
            // Scroll observation on the list is given an action built once over
            // highlightedMessage.
            BackHandling.observeScroll(listState, composer, (Function0) clearHighlight, 48);
            if (TraceChecks.checkThenTrace(0, onBack)) {
                ComposeTracing.traceEventStart(1904262306);
            }
            LocalKey backLocal = BackLocals.DISPATCHER;
            BackDispatcher dispatcher = (BackDispatcher) LocalReader.read(backLocal, runtime);
            boolean dispatcherChanged = composer.changed(dispatcher);
            // BackCallback pairs the outer dispatcher with onBack and is provided under the same
            // local, so the subtree reads it in place of the outer dispatcher.
            boolean backChanged = ChangeBits.instanceChanged(composer, onBack) | dispatcherChanged;
            Object backCallback = composer.rememberedValue();
            if (backChanged || backCallback == empty) {
                backCallback = new BackCallback(dispatcher, onBack);
                composer.updateRememberedValue(backCallback);
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(510060976);
            }
            ProvidedLocal backValue = backLocal.provides(backCallback);
            // The highlight local carries the current value. Reading it here makes this function
            // recompose when the highlighted id changes.
            ProvidedLocal highlightValue = HighlightLocals.HIGHLIGHT.provides(highlightedMessage.getValue());
            ProvidedLocal boundsValue = BoundsLocals.VISIBLE_BOUNDS.provides(visibleBounds);
            LocalKey scrollLocal = ScrollLocals.LIST_AT_TOP;
            boolean listChangedForScroll = composer.changed(listState);
            Object scrollQuery = composer.rememberedValue();
            // The list-at-top local gets a derived state from ListStateQuery, rebuilt when
            // listState changes.
            ProvidedLocal scrollValue = scrollLocal.provides(listChangedForScroll || scrollQuery == empty
                    ? LayoutHelpers.rememberDerived(composer, new ListStateQuery(listState, 62)) : scrollQuery);
            ProvidedLocal gestureValue = HatchMessageGesturesKt.LOCAL_GESTURES.provides(gestures);
            ProvidedLocal paddingValue = InsetLocals.BOTTOM_PADDING.provides(new DpValue(barsHeight));
            ProvidedLocal hapticsValue = HatchChromeLocals.HAPTICS.provides(((HapticsProvider) LocalReader.read(HapticLocals.PROVIDER, runtime)).haptics);
            ProvidedLocal modeValue = HatchChromeLocals.MODE.provides(modeState.getValue());
            ProvidedLocal keyboardValue = InsetLocals.KEYBOARD_STATE.provides(keyboardState.getValue());
            LocalKey actionsLocal = ChatActionsLocal;
            // The actions handler is rebuilt when the model, scroll anchor, listState, viewport or
            // glow instance changes.
            boolean actionsChanged = ChangeSets.changedAllThreeOr(composer, model, scrollAnchor, listState, composer.changed(viewport))
                    | composer.changedInstance(glow);
            Object actions = composer.rememberedValue();
            if (actionsChanged || actions == empty) {
                actions = new ChatActionsHandler(18, glow, listState, model, pendingScroll, scrollAnchor, viewport);
                composer.updateRememberedValue(actions);
            }
            ProvidedLocal[] provided = {backValue, highlightValue, boundsValue, scrollValue, gestureValue, paddingValue, hapticsValue,
                    modeValue, keyboardValue, actionsLocal.provides(actions)};
            // The body is remembered as a composable lambda and composed inside the ten provided
            // locals.
            LocalProviders.provideAll(composer,
                    ComposableLambdas.rememberLambda(composer,
                    new ConversationContentBody(glow, listState, pendingScroll, highlightedMessage, conversationState, inputState,
                    resolvedModifier, menuHost, model, viewport, visibleBounds, onNavigateBack, dismissIme,
                    scrollAnchor, barsHeight, showHeader), -1982245333), provided, 48);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(321157861);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentRestart(resolvedModifier, onNavigateBack, changed, defaults, 101, showHeader);
        }
    }

    /**
     * Composes a box whose content is an OverlayContent built from block and content, rebuilt when
     * either argument is marked changed.
     */
    public static final void HatchConversationOverlay(ComposerHandle composer, UiModifier modifier, SuspendBlock block,
            Function3 content, int changed, int defaults) {
        UiModifier resolvedModifier = modifier;
        composer.startRestartGroup(-2135627873);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangeBits.changedBitsFirst(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.instanceBitsSecond(composer, block);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeBits.instanceBitsThird(composer, content);
        }
        boolean contentChanged = true;
        if (composer.shouldExecute(dirty & 1, FlagMath.notEqualsInt(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                resolvedModifier = UiModifier.EMPTY;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(694984976);
            }
            // contentChanged is always true, so the key check reduces to the block slot equal to
            // 32 or the content slot equal to 256, the values that mark those arguments changed.
            boolean keysChanged = GroupHelpers.flagEquals(dirty, 32) | ((dirty & 0x380) != 256 ? false : contentChanged);
            Object overlay = composer.rememberedValue();
            if (keysChanged || overlay == RememberSentinel.EMPTY) {
                overlay = new OverlayContent(18, block, content);
                composer.updateRememberedValue(overlay);
            }
            // dirty & 0xe passes the modifier slot through to the box.
            BoxLayouts.box(composer, resolvedModifier, (SuspendBlock) overlay, dirty & 0xe, 0);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(1141001683);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new OverlayRestart(changed, defaults, 214, resolvedModifier, content, block);
        }
    }

    /**
     * Reads the preview-mode local and emits nothing else. The restart block records through its
     * last argument whether the body ran.
     */
    public static final void HatchConversationPreview(ComposerHandle composer, ConversationUiState uiState, ViewportState viewport,
            int position, int changed) {
        composer.startRestartGroup(442543653);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeBits.changedBitsFirst(composer, viewport) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= FlagMath.changedBitsSecond(RememberUtils.changedForState(composer, uiState, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.intBitsThird(composer, position);
        }
        RestartScope scope;
        int restartKind;
        if (composer.shouldExecute(dirty & 1, ChangeFlags.shouldRunThree(dirty))) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1531326463);
            }
            // The local's value is read and discarded.
            LocalReader.read(PreviewLocals.PREVIEW_MODE, (RuntimeComposer) composer);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(83692359);
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            // 258 marks a run and 257 a skip. Both paths end the restart group first and return
            // early on a null scope.
            restartKind = 258;
        } else {
            composer.skipToGroupEnd();
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            restartKind = 257;
        }
        scope.block = new MergedRestart(viewport, changed, uiState, position, restartKind);
    }
}
