/*
 * Builds and renders a modal bottom sheet whose live state sits in a SheetHolder.
 * rememberSheetState creates the sheet state and a coroutine scope, then remembers an anchors
 * object and a holder that are rebuilt only when the state or scope instance changes. SheetContent
 * reads the holder's current value and maps it through onDetentChanged to decide whether dragging
 * is allowed. It then wires dismiss, toggle and transition lambdas to the holder and hands content
 * and bottom actions to the bottom sheet. SheetDragHandle, called from SheetContent, binds a
 * lifecycle observer and a drag effect to the holder. SheetContent and SheetDragHandle compare
 * their arguments with the last composition through a flags word and skip their body when nothing
 * changed.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class BottomSheetComposables3 {
    /**
     * Remembered slots are read by position, so the rememberedValue calls below must run in the
     * same order on every composition; a result equal to the empty marker means that slot has
     * never been filled.
     */
    public static final SheetHolder rememberSheetState(Composer composer) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventStart(123885526);
        }
        ModalBottomSheetState state = ModalBottomSheetStateFactory.create(composer);
        Object scopeObj = composer.rememberedValue();
        Object empty = EmptyMarker19.empty;
        CoroutineScopeHolder scope = (CoroutineScopeHolder) ComposeHelpers.rememberScope(composer, scopeObj, empty);
        boolean stateChanged = CollectionUtils4.changedStateAndScope(composer, state, scope);
        Object animSpecObj = composer.rememberedValue();
        // Rebuilt on first composition or when the sheet state or the scope differs from the
        // previous one; otherwise the stored anchors object is reused as is.
        if (stateChanged || animSpecObj == empty) {
            // Both null checks run only on the rebuild path, before the dismiss handler captures
            // scope and state.
            ParameterChecks.checkStateNotNull(state);
            ParameterChecks.checkScopeNotNull(scope);
            // The anchors object joins a dismiss handler holding scope and state with a recorded
            // disposer; because it captures both, reusing it after either changed would leave it
            // pointing at the old pair.
            ComparatorFactory2 disposer = new ComparatorFactory2(19);
            BannerClickHandler onDismissRequest = new BannerClickHandler(31, scope, state);
            StateHandler2 recorded = new StateHandler2(disposer, 1);
            animSpecObj = ArraySetFactory.create(new FontNameMapper(onDismissRequest, 1), recorded);
            composer.updateRememberedValue(animSpecObj);
        }
        AnchorsKey anchorsKey = (AnchorsKey) animSpecObj;
        // State and scope are the holder's input keys; the holder factory is recreated under the
        // same first-use or changed test used for the anchors.
        Object[] inputs = {state, scope};
        boolean stateChangedVararg = ComposeHelpers.changedTwoObjects(composer, state, scope);
        Object holderFactory = composer.rememberedValue();
        SheetHolder holder = (SheetHolder) ComposeRememberHelper.rememberHolder(composer, anchorsKey,
                (Function0) (stateChangedVararg || holderFactory == empty
                        ? ActionStateHelper.rememberSheetState(composer, state, scope, 27)
                        : holderFactory),
                inputs, 0);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEventEnd(-579165823);
        }
        return holder;
    }

    /**
     * Flags packs one 3-bit slot per argument in this order: holder, onDetentChanged, content,
     * onDismissIntent, bottomActions, which is not the Java parameter order. When both low bits of
     * a slot are zero, the composer is asked whether that argument changed and the answer is ORed
     * into dirty. For example, content owns 0x180, so a caller passing flags 0 forces a content
     * check, while one that already set those bits skips it.
     */
    public static final void SheetContent(Composer composer, SheetHolder holder, Function0 onDismissIntent, Function1 onDetentChanged, SuspendFunction2 content, AnimatedContent2 bottomActions, int flags) {
        ParameterChecks.checkNotNull(onDismissIntent);
        composer.startReplaceableGroup(-385460905);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = HashUtils3.changedAtParam0(composer, holder) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedInstanceAtParam1(composer, onDetentChanged);
        }
        if ((flags & 0x180) == 0) {
            dirty |= HashUtils3.changedInstanceAtParam2(composer, content);
        }
        if ((flags & 0xC00) == 0) {
            dirty |= ComposeChangeBits.changedInstanceAtParam3(composer, onDismissIntent);
        }
        if ((flags & 0x6000) == 0) {
            dirty |= HashUtils3.changedInstanceAtParam4(composer, bottomActions);
        }
        // When shouldRecompute declines, skipToGroupEnd keeps the previous output and none of the
        // lambdas below are rebuilt.
        if (CollectionUtils4.shouldRecompute(composer, dirty, ComposeChangeBits.changedAmongFive(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1299839054);
            }
            // The callback is wrapped in a MutableState, and the drag check and sheet body capture
            // this state object rather than the callback itself.
            MutableState pendingDetent = StateHolder3.rememberState(composer, onDetentChanged);
            MutableState valueState = holder.valueState;
            Object detentValue = valueState.getValue();
            Object mappedDetent;
            boolean allowDrag;
            // Trace: no current value gives mappedDetent null and allowDrag false; a value the
            // callback maps to null gives allowDrag false; a value mapped to anything else gives
            // allowDrag true and keeps the mapped result for the sheet body.
            if (detentValue != null) {
                mappedDetent = onDetentChanged.invoke(detentValue);
                allowDrag = mappedDetent != null;
            } else {
                mappedDetent = null;
                allowDrag = false;
            }
            boolean changed0 = composer.changed(pendingDetent);
            Object shouldKeep = composer.rememberedValue();
            // The drag check is rebuilt only when the state object wrapping onDetentChanged is a
            // different instance.
            if (changed0 || shouldKeep == EmptyMarker19.empty) {
                shouldKeep = new ChoiceClickLambda(pendingDetent, 24);
                composer.updateRememberedValue(shouldKeep);
            }
            Function1 shouldDragCheck = (Function1) shouldKeep;
            // Bits 1 to 3 are the holder's slot; passing them as SheetDragHandle's flags shares
            // the holder's change result while leaving that method's other two slots zero, so it
            // checks allowDrag and shouldDrag itself.
            int holderBits = dirty & 14;
            SheetDragHandle(composer, holder, shouldDragCheck, holderBits, allowDrag);
            Function0 onDismissWithDrag;
            // The expanded branch opens its own group so its conditional remembered read does not
            // shift the slots read after it; when not expanded, onDismissWithDrag stays null and
            // the bottom sheet receives null for it.
            if (HashUtils3.readBoolState(holder.expandedState)) {
                composer.startReplaceableGroupAt(1477425779);
                boolean hasFlag = CollectionUtils4.hasFlag(holderBits, 4);
                boolean stateChanged = BooleanHelper.changedBits(dirty) | hasFlag;
                Object wrappedDismiss = composer.rememberedValue();
                onDismissWithDrag = (Function0) (stateChanged || wrappedDismiss == EmptyMarker19.empty
                        ? LambdaFactory.rememberHandler(composer, onDismissIntent, holder, 16)
                        : wrappedDismiss);
                ImageUrlFactory.endBooleanGroup(composer, false);
            } else {
                ComposerHelpers.endReplaceableGroupAt(composer, 1477516981, false);
                onDismissWithDrag = null;
            }
            // A detent is set but the callback mapped it to nothing
            boolean showSheetDrag = valueState.getValue() != null && mappedDetent == null;
            Boolean showSheetDragBoxed = showSheetDrag;
            // Rebuilt whenever showSheetDrag flips or the holder changed, so the toggle lambda
            // always carries the current flag and the current holder.
            boolean changed1 = composer.changed(showSheetDrag) | CollectionUtils4.hasFlag(holderBits, 4);
            Object updateToggle = composer.rememberedValue();
            if (changed1 || updateToggle == EmptyMarker19.empty) {
                updateToggle = new SheetToggleLambda(holder, null, 5, showSheetDrag);
                composer.updateRememberedValue(updateToggle);
            }
            ImageUrlFactory.updateSheetToggle(composer, updateToggle, holder, showSheetDragBoxed);
            // The viewer-state key and the viewer state are read on every pass and captured by the
            // sheet body lambda below.
            Object viewerStateKey = CompositionLocalReader.readLocal(SessionStateProvider.viewerStateKey, (ComposerImpl) composer);
            RecommenderLogger viewerState = SessionStateProvider.getViewerState(composer);
            boolean resumeDrag = CollectionUtils4.hasFlag(holderBits, 4);
            Object finishTransition = composer.rememberedValue();
            // The transition finisher captures only the holder, so it is rebuilt only when the
            // holder's change bit is set.
            if (resumeDrag || finishTransition == EmptyMarker19.empty) {
                finishTransition = new ViewActionFunction(holder, 18);
                composer.updateRememberedValue(finishTransition);
            }
            ModalBottomSheetState modalBottomSheetState = holder.sheetState;
            boolean changed2 = CollectionUtils4.hasFlag(holderBits, 4);
            Object dismissAction = composer.rememberedValue();
            // Like the finisher, the dismiss action captures only the holder and follows the same
            // rebuild rule.
            if (changed2 || dismissAction == EmptyMarker19.empty) {
                dismissAction = new DelegateFunction(holder, 7);
                composer.updateRememberedValue(dismissAction);
            }
            Function0 onSheetDismiss = (Function0) (ComposeLambdaCast) dismissAction;
            // The body lambda captures bottom actions, the callback state, viewer state and key,
            // the holder, the mapped detent, the finisher, the drag dismiss and content, so every
            // one of them must be resolved before this point.
            BadgeContent badgeContent = ComposableLambdaFactory.create(
                    composer,
                    new HatchContentLambda(3, bottomActions, pendingDetent, viewerState, viewerStateKey, holder, mappedDetent, finishTransition, onDismissWithDrag, content),
                    1171893307
            );
            // onSheetDismiss is always set, while onDismissWithDrag may be null when the holder is
            // not expanded.
            BottomSheets.BottomSheetWithCallbacks(composer, modalBottomSheetState, StringTable3.lookupString(7), onSheetDismiss, onDismissWithDrag, badgeContent, 70, 4169716, 0L, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-814211356);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block captures the raw arguments and the caller's flags, not the computed
        // dirty bits.
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new DoodleOverlayLambda(holder, onDetentChanged, bottomActions, onDismissIntent, content, flags, 9);
        }
    }

    /**
     * Flags slots run holder, allowDrag, shouldDrag, unlike the Java parameter order. Slot 1's
     * mask 0x30 covers bits 4 and 5, so isFlag32 below tests the allowDrag slot.
     */
    public static final void SheetDragHandle(Composer composer, SheetHolder holder, Function1 shouldDrag, int flags, boolean allowDrag) {
        ParameterChecks.checkParameterNotNull(shouldDrag, 2);
        composer.startReplaceableGroup(983725824);
        int dirty;
        if ((flags & 6) == 0) {
            dirty = HashUtils3.changedAtParam0(composer, holder) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= ComposeHelpers.boolChangeFlag16(composer, allowDrag);
        }
        if ((flags & 0x180) == 0) {
            dirty |= HashUtils3.changedInstanceAtParam2(composer, shouldDrag);
        }
        if (CollectionUtils4.shouldRecompute(composer, dirty, ComposeChangeBits.changedAmongThree(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1280843079);
            }
            // The observer and the drag effect are both keyed on this lifecycle owner, so a
            // different owner rebuilds them.
            LifecycleOwner lifecycleOwner = (LifecycleOwner) ModifierChain2.getLocalDefault(composer);
            MutableState shouldDragState = StateHolder3.rememberState(composer, shouldDrag);
            // True only when the holder reports both visible and collapsed; visible but not
            // collapsed gives false.
            boolean bothVisible = HashUtils3.readBoolState(holder.visibleState)
                    && HashUtils3.readBoolState(holder.collapsedState);
            int holderBits = dirty & 14;
            // The observer is rebuilt when the lifecycle owner instance changes or the holder's
            // change bit is set, then run with holder and owner as its two arguments.
            boolean observerChanged = CollectionUtils4.changedOrFlag(composer, lifecycleOwner, CollectionUtils4.hasFlag(holderBits, 4));
            Object observer = composer.rememberedValue();
            if (observerChanged || observer == EmptyMarker19.empty) {
                observer = new ContinuationAdapter2(12, lifecycleOwner, holder);
                composer.updateRememberedValue(observer);
            }
            IteratorUtils.runWithTwoArgs(composer, observer, holder, lifecycleOwner);
            // holder, owner, bothVisible and allowDrag are the keys passed with the drag effect;
            // shouldDragState is captured by the effect but is not one of the keys.
            Object[] keys = {holder, lifecycleOwner, bothVisible, allowDrag};
            boolean shouldReEvaluate = ComposeUtils.changedStateAndFlags(
                    composer,
                    shouldDragState,
                    CollectionUtils4.changedFlagTriple(
                            composer,
                            lifecycleOwner,
                            composer.changed(bothVisible),
                            ComposeHelpers.isFlag32(dirty)
                    ),
                    CollectionUtils4.hasFlag(holderBits, 4)
            );
            Object dragEffect = composer.rememberedValue();
            if (shouldReEvaluate || dragEffect == EmptyMarker19.empty) {
                // The effect captures allowDrag and bothVisible by value, so the test above
                // rebuilds it whenever either changes; otherwise it would act on the old flags.
                dragEffect = new ReminderStartupCoroutine(lifecycleOwner, shouldDragState, holder, null, 1, allowDrag, bothVisible);
                composer.updateRememberedValue(dragEffect);
            }
            IteratorUtils.runWithVarargsKpk(composer, dragEffect, keys);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1614221483);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // As in SheetContent, the restart block keeps the caller's flags and the raw arguments.
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new RevealUpdateLambda(flags, 15, holder, shouldDrag, allowDrag);
        }
    }
}
