/*
 * Provides two UI helpers for a connector bottom sheet: a suspending capture that copies a region
 * of an activity window into a new bitmap, and a composable panel that hosts caller content. The
 * capture walks the anchor view's context chain to an activity, checks the window and the
 * requested size, then hands the copy to a timed job and resumes through a two-state continuation
 * frame. The panel emits a plain box around the content when the state holder is disabled.
 * Otherwise it installs effects and click, overlay, layer and gesture handling around the content.
 * Both paths register a restart lambda so recomposition can call the panel again with the same
 * arguments.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.view.View;
import android.view.Window;

import androidx.compose.ui.Alignment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ConnectorSheetUtils {
    public static final ReleaseAnimationSpec SPRING_SPEC = ImageUrlFactory.spring(null, 0.8F, 439.0F);

    /**
     * Returns a CaptureSuccess wrapping the bitmap, the COROUTINE_SUSPENDED marker while the copy
     * is still running, or null. Null comes back when no activity window can be reached, when the
     * anchor is detached, when a dimension is not positive, or when the copy reports a non-zero or
     * null result. offset packs left and top as two floats, and size packs width and height as two
     * ints.
     */
    public static final Object captureWindowBitmap(View anchorView, SuspendContinuation continuation, long offset, long size) {
        ContinuationWrapper2 frame;
        int label;
        // Reuse the caller's frame when this call is a resumption of the same function
        if (continuation instanceof ContinuationWrapper2 && (frame = (ContinuationWrapper2) continuation).variant == 70
                && ((label = frame.label) & 0x80000000) != 0) {
            // Subtracting Integer.MIN_VALUE clears the resumption flag held in the sign bit and
            // leaves the plain state label; for example, 0x80000001 becomes 1.
            frame.label = label - Integer.MIN_VALUE;
        } else {
            // A fresh frame starts at label 0, so the capture begins from its first state.
            frame = new ContinuationWrapper2(70, continuation);
        }
        Object result = frame.receiver;
        SuspendMarkers suspended = SuspendMarkers.COROUTINE_SUSPENDED;
        int state = frame.label;
        Bitmap bitmap;
        // State 0 is the first entry; state 1 is the resumption after the timed copy suspended.
        if (state == 0) {
            ResultUtils.throwOnFailure(result);
            Context context = ViewUtils.contextOf(anchorView);
            // Unwraps nested ContextWrappers until an Activity appears; a context that is neither
            // an Activity nor a wrapper ends the capture with null.
            while (!(context instanceof Activity)) {
                if (!(context instanceof ContextWrapper)) {
                    return null;
                }
                context = ((ContextWrapper) context).getBaseContext();
                Preconditions.checkNotNull(context);
            }
            Window window = ((Activity) context).getWindow();
            // Without a window, a created decor view and an attached anchor there is nothing to
            // copy from, so the method returns null before allocating any bitmap.
            if (window == null || window.peekDecorView() == null || !anchorView.isAttachedToWindow()) {
                return null;
            }
            // size packs the width in the high and the height in the low 32 bits
            int width = (int) (size >> 32);
            if (width <= 0) {
                return null;
            }
            // Masking keeps the low 32 bits; for example, size (300L << 32) | 200 yields width 300
            // and height 200. A zero or negative dimension returns before a bitmap is created.
            int height = (int) (size & 0xffffffffL);
            if (height <= 0) {
                return null;
            }
            bitmap = InteropUtils.createBitmap(width, height);
            // The offset's high float becomes the left edge and its low float the top edge, each
            // rounded to the nearest int.
            int left = BottomSheetHeight.roundToInt(CollectionUtils4.unpackHighFloat(offset));
            int top = BottomSheetHeight.roundToInt(CollectionUtils4.unpackMaskedFloat(4294967295L, offset));
            WindowBitmapCopier2 copier = new WindowBitmapCopier2(bitmap, window, null, left, top, size);
            // The bitmap is parked in the frame and the label is set to 1 before the call, so a
            // suspended copy resumes in the else branch with the same bitmap.
            frame.result = bitmap;
            frame.label = 1;
            // The copy runs with a timeout value of 250; if it suspends, the marker is handed back
            // to the caller and this method is entered again later with the result.
            result = BadgeLoader.runWithTimeout(frame, copier, 250L);
            if (result == suspended) {
                return suspended;
            }
        } else {
            if (state != 1) {
                // Only labels 0 and 1 are ever set by this method, so any other label is reported
                // as an illegal resume.
                throw CollectionUtils4.illegalResumeException();
            }
            bitmap = (Bitmap) frame.result;
            // A failed resumption result is rethrown here, after the bitmap has been restored from
            // the frame.
            ResultUtils.throwOnFailure(result);
        }
        // The copy's outcome is read as a numeric code: zero wraps the bitmap as a success, any
        // other code recycles the bitmap and returns null, and a null result also returns null.
        Number number = (Number) result;
        if (number != null) {
            if (number.intValue() == 0) {
                return new CaptureSuccess(bitmap);
            }
            bitmap.recycle();
            return null;
        }
        return null;
    }

    /**
     * Composes a panel around content, driven by stateHolder13 and visible. changed carries 3-bit
     * change slots for the state holder, visible, modifier and content, counted from the low end.
     * Bit 2 of defaults (value 4) selects the default modifier.
     */
    public static final void ConnectorPanel(UiComposer composer, Modifier3 modifier, StateHolder13 stateHolder13, SuspendFunction2 content, int changed, int defaults, boolean visible) {
        Modifier3 modifier2 = modifier;
        Preconditions.checkParameterNotNull(stateHolder13, 0);
        composer.startRestartGroup(842209377);
        int dirty;
        // A zero slot in changed means the caller supplied no change information, so the composer
        // is asked and its bits are merged into dirty.
        if ((changed & 6) == 0) {
            dirty = ChangeTracking.instanceBits(composer, stateHolder13) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeHelpers.booleanChangedBits(composer, visible);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            // When the default modifier is in use, its slot is marked with 0x180 instead of
            // comparing the argument.
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedBits(composer, modifier);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.instanceChangedBits(composer, content);
        }
        ScopeUpdate scopeUpdate;
        int lambdaKind;
        body: {
            // Skipping needs dirty & 0x493 to equal 1170 (0x492), that is bit 0 clear and the
            // middle bit of all four slots set; for example, dirty 0x492 skips and 0x493 composes.
            if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.notEqual(dirty & 0x493, 1170))) {
                if (modifierDefault != 0) {
                    modifier2 = Modifier3.Companion;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-1385199987);
                }
                // A disabled state holder gets only a plain box with the content, with no effects,
                // click, overlay or gesture handling.
                if (!stateHolder13.enabled) {
                    composer.startReplaceGroup(-939189818);
                    LayoutPolicy policy = ImageUrlFactory.defaultBoxPolicy(true);
                    int keyHash = CompositionLocals2.compositeKeyHash(composer);
                    UiComposerImpl composerImpl = (UiComposerImpl) composer;
                    LocalMap localMap = UiComposerImpl.localMap(composerImpl);
                    Modifier3 materialized = ModifierChain.materialize(composer, modifier2);
                    Function0 function0 = ComposeLambdas.nodeFactory;
                    // A node cannot be emitted without an applier, so composition stops with an
                    // exception.
                    if (composerImpl.applier == null) {
                        CompositionLocals2.invalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    NodeEmitter.startNode(composer, composerImpl, function0);
                    Updater2.applyAll(composer, policy, localMap, materialized, keyHash);
                    // Shifting dirty right by 9 moves the content's slot into the low bits that
                    // are passed on to the content.
                    ComposerHelpers.invokeContent(composer, content, dirty >> 9);
                    if (ComposerHelpers.endGroupsAndCheckTracing(composerImpl, true, false)) {
                        ComposerTracing.traceEnd(1165398264);
                    }
                    scopeUpdate = composer.endRestartGroup();
                    if (scopeUpdate != null) {
                        // Kind 132 marks the restart lambda built in the disabled branch; the
                        // enabled and skipped paths use 133.
                        lambdaKind = 132;
                        break body;
                    }
                    return;
                }
                UiComposerImpl composerImpl = ComposerHelpers.startReplaceGroupImpl(composer, -939102367, false);
                Unit unit = Unit.INSTANCE;
                // stateBits isolates the state holder's slot, and several remembered objects below
                // are rebuilt when it reports a change.
                int stateBits = dirty & 0xe;
                boolean stateChanged = ComposeHelpers.firstParamChanged(stateBits);
                // rememberedValue reads the next slot in sequence, so the remember steps in this
                // branch must keep the same order from one composition to the next.
                Object stateEffect = composer.rememberedValue();
                // The first effect is keyed on Unit and is rebuilt only when the state holder
                // changes or nothing is stored yet.
                if (stateChanged || stateEffect == EmptyMarker19.EMPTY) {
                    stateEffect = new CoroutineStateMachine3(stateHolder13, null, 54);
                    composer.updateRememberedValue(stateEffect);
                }
                ImageUrlFactory.launchedEffect(composer, stateEffect, unit);
                Boolean visibleKey = visible;
                int visibleBits = dirty & 0x70;
                boolean visibleChanged = ComposeHelpers.secondParamChanged(visibleBits);
                boolean keysChanged = ComposeHelpers.firstParamChanged(stateBits) | visibleChanged;
                Object visibilityEffect = composer.rememberedValue();
                // The second effect is keyed on visible and is rebuilt when either the state
                // holder or visible changes, so a change of visible gives it a new key.
                if (keysChanged || visibilityEffect == EmptyMarker19.EMPTY) {
                    visibilityEffect = new ConnectorPanelAction(stateHolder13, null, 18, visible);
                    composer.updateRememberedValue(visibilityEffect);
                }
                ImageUrlFactory.launchedEffect(composer, visibilityEffect, visibleKey);
                Alignment4 alignment4 = SheetModifiers.scaleSmall;
                Modifier3 filled = modifier2.then(alignment4);
                boolean clickChanged = ComposeHelpers.firstParamChanged(stateBits);
                Object onClick = composer.rememberedValue();
                // The click action is remembered per state holder and attached after the scale
                // alignment has been chained onto the modifier.
                Modifier3 clickable = ComposeUtils2.applyOnClick(filled, clickChanged || onClick == EmptyMarker19.EMPTY ? ComposeLambdaFactory.rememberAction(composer, stateHolder13, 118) : onClick);
                Alignment alignment = AlignmentConstants.boxAlignment;
                LayoutPolicy outerPolicy = BoxLayout.measurePolicy(alignment, false);
                int outerKeyHash = ImageUrlFactory.keyHashToInt(CompositionLocals2.currentKeyHash(composer));
                LocalMap outerLocals = UiComposerImpl.localMap(composerImpl);
                Modifier3 outerModifier = ModifierChain.materialize(composer, clickable);
                Function0 function0 = ComposeLambdas.nodeFactory;
                if (composerImpl.applier == null) {
                    CompositionLocals2.invalidApplier();
                    throw ExceptionFactory.createAndThrow();
                }
                // The outer box node opens here; the policy, locals, key hash and modifier setters
                // built for it are reused for the inner box below.
                NodeEmitter.startNode(composer, composerImpl, function0);
                SuspendFunction2 policySetter = ComposeLambdas.measurePolicySetter;
                SuspendFunction2 localsSetter = ImageUrlFactory.setMeasurePolicy(composer, outerPolicy, policySetter);
                SuspendFunction2 keyHashSetter = ComposeChangeBits.setLocalMap(composer, outerLocals, localsSetter, outerKeyHash);
                Function1 nodeUpdater = ComposeLambdas.nodeUpdater;
                SuspendFunction2 modifierSetter = ComposerHelpers.applyModifierSetter(composer, outerModifier, nodeUpdater);
                ModifierCompanion companion = Modifier3.Companion;
                boolean layerChanged = ComposeHelpers.firstParamChanged(stateBits);
                Object layerBlock = composer.rememberedValue();
                // The overlay layer uses the banner config's overlay color and a layer block
                // remembered per state holder.
                ComposerHelpers.overlay(composer, ImageUrlFactory.withLayer(alignment4, layerChanged || layerBlock == EmptyMarker19.EMPTY ? ComposeUtils.rememberLayerBlock(composer, stateHolder13, 199) : layerBlock), 0, BannerTokens.getBannerConfig(composer).overlayColor);
                int flag = 1;
                // The content layer captures both the state holder and visible, so it is rebuilt
                // when the visible slot equals 32 or the state slot equals 4.
                boolean contentLayerChanged = CollectionUtils4.isEqual(visibleBits, 32) | CollectionUtils4.isEqual(stateBits, 4);
                Object contentLayer = composer.rememberedValue();
                if (contentLayerChanged || contentLayer == EmptyMarker19.EMPTY) {
                    contentLayer = new MultiCaseFunction1(30, stateHolder13, visible);
                    composer.updateRememberedValue(contentLayer);
                }
                Modifier3 layered = ImageUrlFactory.withLayer(alignment4, contentLayer);
                boolean pressChanged = CollectionUtils4.isEqual(stateBits, 4);
                Object pressCallback = composer.rememberedValue();
                if (pressChanged || pressCallback == EmptyMarker19.EMPTY) {
                    // The press callback and the drag handler are recreated only when the state
                    // slot equals 4 or nothing is remembered yet.
                    pressCallback = ComposerHelpers.rememberCallback(composer, stateHolder13, 604);
                }
                boolean dragChanged = CollectionUtils4.isEqual(stateBits, 4);
                Object dragHandler = composer.rememberedValue();
                if (dragChanged || dragHandler == EmptyMarker19.EMPTY) {
                    dragHandler = ComposerHelpers.rememberHandler(composer, stateHolder13, 187);
                }
                boolean releaseChanged = ComposeHelpers.firstParamChanged(stateBits);
                Object releaseLambda = composer.rememberedValue();
                if (releaseChanged || releaseLambda == EmptyMarker19.EMPTY) {
                    releaseLambda = new CompositeLambda(stateHolder13, 128);
                    composer.updateRememberedValue(releaseLambda);
                }
                // deferredChanged is 1 exactly when the state slot equals 4 and 0 otherwise,
                // matching the isEqual tests above.
                int deferredChanged = stateBits != 4 ? 0 : flag;
                Object deferredValue = composer.rememberedValue();
                if (deferredChanged != 0 || deferredValue == EmptyMarker19.EMPTY) {
                    deferredValue = new DeferredValueFunction(stateHolder13, 188);
                    composer.updateRememberedValue(deferredValue);
                }
                // Gesture detection combines the deferred value, drag handler, release lambda and
                // press callback, and pointer input uses the press callback and deferred value. An
                // extra input handler is chained on the plain companion modifier.
                Modifier3 gestures = ModifierFactory2.pointerInput(GestureModifiers.detectGestures(layered, new MultiDrawLambda(12, deferredValue, dragHandler, releaseLambda, pressCallback)), new SweepSpec(23, pressCallback, deferredValue))
                        .then(ModifierFactory2.inputHandler(companion, new SwitchedActionLambda(stateHolder13, 10)));
                LayoutPolicy innerPolicy = BoxLayout.measurePolicy(alignment, false);
                int innerKeyHash = ComposerHelpers.keyHash(composer);
                LocalMap innerLocals = UiComposerImpl.localMap(composerImpl);
                Modifier3 innerModifier = ModifierChain.materialize(composer, gestures);
                // The inner box opens inside the outer one, reuses the outer box's setters, and
                // then hosts the content.
                NodeEmitter.startNode(composer, composerImpl, function0);
                Updater2.set(composer, innerPolicy, policySetter);
                Updater2.set(composer, innerLocals, localsSetter);
                ComposerHelpers.setKeyHash(composer, nodeUpdater, keyHashSetter, innerKeyHash);
                Updater2.set(composer, innerModifier, modifierSetter);
                ComposerHelpers.invokeContent(composer, content, dirty >> 9);
                if (ComposerHelpers.endNodeAndCheckTracing(composerImpl, true)) {
                    ComposerTracing.traceEnd(-1312713206);
                }
            } else {
                // With nothing changed the whole body is skipped, but the restart scope is still
                // updated below.
                composer.skipToGroupEnd();
            }
            scopeUpdate = composer.endRestartGroup();
            if (scopeUpdate == null) {
                return;
            }
            lambdaKind = 133;
        }
        // This lambda lets the composer rerun ConnectorPanel with the same arguments. It captures
        // modifier2, so a defaulted modifier is passed on as the companion.
        scopeUpdate.updateBlock = new DialogRendererLambda(modifier2, stateHolder13, content, changed, defaults, lambdaKind, visible);
    }
}
