/*
 * Draws a sticker composer tray that the user drags vertically between a peek height and an
 * expanded height. Inputs come from composition locals (session, density, configuration). A
 * coroutine scope, a controller, an AnchoredDraggableState, a snap fling behavior, a nested scroll
 * connection, two callbacks and a layout measure are remembered across recompositions and rebuilt
 * only when their keys change. A modifier chain ties the state to layout, scrolling and dragging;
 * a column then emits a drag handle box followed by the tray content, with the controller provided
 * to that content. animateDragState runs a fling on a state as a suspending call.
 */
package com.dalnera.barcelona.messaging.chat.ui.threadview.composer.animatedmediatray;

import X.Alignments;
import X.AnchoredDefaults;
import X.AnchoredScrollScope;
import X.AnimationSpecs;
import X.BackgroundModifiers;
import X.BasicShapes;
import X.BooleanHelper;
import X.BoxLayout;
import X.CollectionUtils;
import X.ColumnScopeImpl;
import X.ComposableLambdas;
import X.ComposeNodes;
import X.ComposerEmpty;
import X.ComposerScope;
import X.ComposerTracer;
import X.CompositionLocalKey;
import X.CoroutineUtils;
import X.DecayMotion;
import X.DensityBoundFunction;
import X.DirtyFlags;
import X.DisposableEffectBlock;
import X.DragOrientation;
import X.DraggableAnchorSet;
import X.DraggableElement;
import X.EmptyModifierChain;
import X.ErrorResultFactory;
import X.FillModifier;
import X.FlingHandler;
import X.LayoutModifiers;
import X.LocalProvider;
import X.LocalReader;
import X.LocalTrayController;
import X.LocalValueMap;
import X.MergedContinuation;
import X.MobileConfigProvider;
import X.ModifierChain;
import X.ModifierMaterializer;
import X.MotionSpec;
import X.NestedScrollModifiers;
import X.NodeCreation;
import X.NodeMeasurePolicy;
import X.NodeSetters;
import X.NodeUpdater;
import X.PaddingModifiers;
import X.PixelDensity;
import X.PositionalThreshold;
import X.RestartScope;
import X.ResultUtils;
import X.SessionFeatureCheck;
import X.SessionLocal;
import X.ShapeSpec;
import X.SizeModifiers;
import X.SnapLayoutProvider;
import X.ThrowHelper;
import X.TimeUtils;
import X.TrayAnchors;
import X.TrayCallback;
import X.TrayContent;
import X.TrayController;
import X.TrayLayoutMeasure;
import X.TrayPosition;
import X.TrayRestart;
import X.TrayScrollConnection;
import X.UiLocals;
import X._00UU;
import X._02bn;
import X._02ed;
import X._0Tmh;

import android.content.res.Configuration;

import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext$Host;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class StickerComposerTrayKt {
    /**
     * Snap animation for the fling behavior, built with 250; it is also one of the keys that
     * rebuild that behavior.
     */
    public static final MotionSpec animationSpec = CollectionUtils.tween(250);
    /**
     * Threshold function given to SnapLayoutProvider to decide which anchor a drag settles on.
     */
    public static final Function1 positionalThresholdProvider = new PositionalThreshold(20);
    /**
     * Vertical padding above (topPadding) and below (bottomPadding) the drag handle bar.
     */
    public static final float topPadding = TdsSpacing.space1_5;
    public static final float bottomPadding = TdsSpacing.space4;

    /**
     * Suspending function written as a state machine. At label 0 it wraps the state in an
     * AnchoredScrollScope and calls performFling with the velocity; if that suspends,
     * COROUTINE_SUSPENDED is returned. A later resume arrives at label 1, and any other label
     * throws. The fling's float result is read and discarded, and Unit is returned.
     */
    public static final Object animateDragState(AnchoredDraggableState anchoredDraggableState, FlingHandler flingHandler, _02bn continuation, float velocity) {
        MergedContinuation frame;
        int label;
        // Reuse the caller's frame when it is being resumed, otherwise start a new one
        if (continuation instanceof MergedContinuation && (frame = (MergedContinuation) continuation).variant == 3 && ((label = frame.label) & 0x80000000) != 0) {
            // Subtracting Integer.MIN_VALUE clears the high bit that marks a resume; for example,
            // label 0x80000001 becomes 1.
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new MergedContinuation(3, continuation);
        }
        Object result = frame.result;
        _02ed suspended = _02ed.COROUTINE_SUSPENDED;
        int currentLabel = frame.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw CoroutineUtils.illegalResume();
            }
            ResultUtils.throwIfFailure(result);
        } else {
            ResultUtils.throwIfFailure(result);
            AnchoredScrollScope scrollScope = new AnchoredScrollScope(anchoredDraggableState);
            // The label is set before the call so that a resume after suspension takes the label-1
            // branch instead of starting another fling.
            frame.label = 1;
            result = flingHandler.performFling(scrollScope, frame, velocity);
            if (result == suspended) {
                return suspended;
            }
        }
        ((Number) result).floatValue();
        return Unit.INSTANCE;
    }

    /**
     * changed packs the caller's per-parameter change state in fixed bit slots. In defaults, bit
     * 0x20 means modifier was omitted and bit 0x40 means text was omitted.
     */
    public static final void StickerComposerTray(_00UU composer, ModifierChain modifier, GifPickerLaunchContext$Host host, String text, Function0 function0, Function1 function1, Function1 function12, int peekHeightPx, int changed, int defaults) {
        ModifierChain trayModifier = modifier;
        String trayText = text;
        CoroutineUtils.requireAllNotNull(function1, function12, function0);
        // The group key must pair with endRestartGroup at the end, on both the compose and skip
        // paths.
        composer.startRestartGroup(376761289);
        int dirty;
        // When the caller left a parameter's slot as zero, the composer is asked whether the value
        // changed, and the answer is OR-ed into dirty; a nonzero slot is trusted as given.
        if ((changed & 6) == 0) {
            dirty = BooleanHelper.intParamBits(composer, peekHeightPx) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= CoroutineUtils.instanceBits(TimeUtils.changedInstance(composer, host, changed & 0x40) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= TimeUtils.thirdParamBits(composer, function1);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= TimeUtils.fourthParamBits(composer, function12);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= TimeUtils.fifthParamBits(composer, function0);
        }
        int modifierDefault = defaults & 0x20;
        // 196608 is 0x30000, the full modifier slot; a defaulted modifier gets that slot filled
        // without asking the composer. Text does the same at 1572864 (0x180000).
        int modifierBits = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierBits = BooleanHelper.sixthParamBits(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        int textDefault = defaults & 0x40;
        int textBits = 1572864;
        if (textDefault == 0) {
            if ((0x180000 & changed) == 0) {
                textBits = BooleanHelper.seventhParamBits(composer, text);
                dirty |= textBits;
            }
        } else {
            dirty |= textBits;
        }
        // If nothing is dirty and the composer allows skipping, the whole body is skipped through
        // skipToGroupEnd.
        if (CoroutineUtils.shouldCompose(composer, dirty, DirtyFlags.anyDirty(dirty))) {
            // Defaults are substituted only on the compose path; the skip path passes the caller's
            // values on to TrayRestart unchanged.
            if (modifierDefault != 0) {
                trayModifier = ModifierChain.EMPTY;
            }
            if (textDefault != 0) {
                trayText = "";
            }
            if (ComposerTracer.isTracing()) {
                ComposerTracer.beginTrace(1547379025);
            }
            CompositionLocalKey sessionLocal = SessionLocal.LOCAL;
            ComposerScope composerScope = (ComposerScope) composer;
            UserSession session = BooleanHelper.readSession(sessionLocal, composerScope);
            CompositionLocalKey densityLocal = UiLocals.DENSITY;
            PixelDensity density = BooleanHelper.readDensity(densityLocal, composerScope);
            Configuration configuration = (Configuration) LocalReader.current(AndroidCompositionLocals_androidKt.A00, composerScope);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.VALUE;
            // One scope is kept for the tray; both callbacks and the content launch work in it.
            Object coroutineScope = TimeUtils.rememberCoroutineScope(composer, remembered, empty);
            // Two independent flags, a session feature check and a mobile config boolean, are only
            // passed through to TrayContent.
            boolean featureEnabled = SessionFeatureCheck.INSTANCE.isEnabled(session);
            boolean configEnabled = CoroutineUtils.getBoolean(MobileConfigProvider.forSession(session, false), 36329650888140392L);
            // The controller is created once, and its disposable effect is rebuilt whenever the
            // controller instance changes.
            Object controller = composer.rememberedValue();
            if (controller == empty) {
                controller = new TrayController();
                composer.updateRememberedValue(controller);
            }
            boolean controllerChanged = composer.changed(controller);
            Object controllerEffect = composer.rememberedValue();
            if (controllerChanged || controllerEffect == empty) {
                controllerEffect = new DisposableEffectBlock(controller, 58);
                composer.updateRememberedValue(controllerEffect);
            }
            AnimationSpecs.disposableEffect(composer, controllerEffect, controller);
            // Peek height defaults to density.dpToPx(300); any positive peekHeightPx replaces it,
            // while zero or a negative value keeps the default.
            float peekHeight = density.dpToPx(300.0f);
            if (peekHeightPx > 0) {
                peekHeight = peekHeightPx;
            }
            // Expanded height is never below peek height. For example, if dpToPx(screenHeightDp)
            // is 2000, the 0.85 factor gives 1700; with a peek of 600 the expanded height is 1700,
            // but with a peek of 1800 it is 1800.
            float expandedHeight = Math.max(peekHeight, density.dpToPx(configuration.screenHeightDp) * 0.85f);
            Object rememberedState = composer.rememberedValue();
            // The state is created only once, starting Collapsed with anchors from the first
            // heights; later height changes reach it through the launched effect instead.
            if (rememberedState == empty) {
                TrayPosition collapsed = TrayPosition.Collapsed;
                DraggableAnchorSet anchors = AnchoredDraggableKt.A00(new TrayAnchors(expandedHeight, peekHeight, 3));
                AnchoredDraggableState anchoredDraggableState = new AnchoredDraggableState(collapsed);
                rememberedState = anchoredDraggableState;
                anchoredDraggableState.A09.En0(anchors);
                AnchoredDraggableState.A01(anchoredDraggableState, collapsed);
                composer.updateRememberedValue(rememberedState);
            }
            AnchoredDraggableState anchoredDraggableState2 = (AnchoredDraggableState) rememberedState;
            MotionSpec defaultSpec = AnchoredDefaults.SPEC;
            Function1 thresholds = positionalThresholdProvider;
            MotionSpec snapSpec = animationSpec;
            if (ComposerTracer.isTracing()) {
                ComposerTracer.beginTrace(-1582393397);
            }
            Object currentDensity = LocalReader.current(densityLocal, composerScope);
            // The fling behavior is rebuilt when density or the snap spec changes; it combines the
            // snap animation, the decay and a layout provider that applies the thresholds.
            boolean flingInputsChanged = TimeUtils.changedAny(composer, currentDensity, snapSpec);
            Object rememberedFling = composer.rememberedValue();
            if (flingInputsChanged || rememberedFling == empty) {
                DecayMotion decay = AnchoredDraggableKt.A00;
                DensityBoundFunction densityFunction = new DensityBoundFunction(currentDensity, 10);
                SnapLayoutProvider layoutProvider = new SnapLayoutProvider(anchoredDraggableState2, densityFunction, thresholds);
                rememberedFling = new SnapFlingBehavior(snapSpec, decay, layoutProvider);
                composer.updateRememberedValue(rememberedFling);
            }
            FlingHandler flingHandler = (FlingHandler) rememberedFling;
            if (ComposerTracer.isTracing()) {
                ComposerTracer.endTrace(154150736);
            }
            Float peekKey = peekHeight;
            Float expandedKey = expandedHeight;
            // The effect lambda is rebuilt when either height changes; launchedEffect is keyed on
            // both heights, so it re-runs and re-anchors the existing state.
            boolean heightsChanged = AnimationSpecs.changedFloatOr(composer, expandedHeight, composer.changedFloat(peekHeight));
            Object anchorsEffect = composer.rememberedValue();
            if (heightsChanged || anchorsEffect == empty) {
                anchorsEffect = new StickerComposerTrayKt$StickerComposerTray$2$1(anchoredDraggableState2, null, peekHeight, expandedHeight);
                composer.updateRememberedValue(anchorsEffect);
            }
            AnimationSpecs.launchedEffect(composer, anchorsEffect, peekKey, expandedKey);
            // The scroll connection shares the state and the fling handler; it is rebuilt when the
            // fling handler instance changes, and it is installed through nestedScroll below.
            boolean flingChanged = composer.changedInstance(flingHandler);
            Object rememberedConnection = composer.rememberedValue();
            if (flingChanged || rememberedConnection == empty) {
                rememberedConnection = new TrayScrollConnection(1, anchoredDraggableState2, flingHandler);
                composer.updateRememberedValue(rememberedConnection);
            }
            TrayScrollConnection scrollConnection = (TrayScrollConnection) rememberedConnection;
            // Each callback is rebuilt when the scope changes or when its own parameter slot is
            // dirty: callback 21 wraps function1 and callback 20 wraps function12, both acting on
            // the same state.
            boolean firstCallbackChanged = CoroutineUtils.changedOr(composer, coroutineScope, BooleanHelper.isThirdParamDirty(dirty));
            Object firstCallback = composer.rememberedValue();
            if (firstCallbackChanged || firstCallback == empty) {
                firstCallback = new TrayCallback(21, coroutineScope, function1, anchoredDraggableState2);
                composer.updateRememberedValue(firstCallback);
            }
            boolean secondCallbackChanged = CoroutineUtils.changedOr(composer, coroutineScope, BooleanHelper.isFourthParamDirty(dirty));
            Object secondCallback = composer.rememberedValue();
            if (secondCallbackChanged || secondCallback == empty) {
                secondCallback = new TrayCallback(20, coroutineScope, function12, anchoredDraggableState2);
                composer.updateRememberedValue(secondCallback);
            }
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            ModifierChain filledModifier = trayModifier.then(fillWidth);
            // The layout measure reads the state and both heights, so it must be rebuilt whenever
            // either height changes.
            boolean layoutChanged = AnimationSpecs.changedFloatOr(composer, peekHeight, composer.changedFloat(expandedHeight));
            Object layoutMeasure = composer.rememberedValue();
            if (layoutChanged || layoutMeasure == empty) {
                layoutMeasure = new TrayLayoutMeasure(anchoredDraggableState2, expandedHeight, peekHeight, 1);
                composer.updateRememberedValue(layoutMeasure);
            }
            ModifierChain laidOutModifier = LayoutModifiers.layout(filledModifier, (Function3) layoutMeasure);
            long surfaceColor = AnimationSpecs.surfaceColor(composer);
            ShapeSpec shape = BasicShapes.DEFAULT;
            // The chain order is fill width, custom layout, background in the default shape,
            // nested scroll, and then vertical dragging on the shared state and fling handler.
            ModifierChain scrollModifier = NestedScrollModifiers.nestedScroll(BackgroundModifiers.background(laidOutModifier, shape, surfaceColor), scrollConnection, null);
            DragOrientation orientation = DragOrientation.Vertical;
            ModifierChain draggableModifier = scrollModifier.then(new DraggableElement(anchoredDraggableState2, flingHandler, orientation, null, null, null, true));
            NodeMeasurePolicy columnPolicy = ErrorResultFactory.columnMeasurePolicy(composer, 0);
            int columnKeyHash = AnimationSpecs.toKeyHash(ComposeNodes.compositeKey(composer));
            LocalValueMap columnLocals = ComposerScope.currentLocals(composerScope);
            ModifierChain columnModifier = ModifierMaterializer.materialize(composer, draggableModifier);
            Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
            // A null applier cannot host nodes, so composition throws before any node is created.
            if (composerScope.applier == null) {
                ComposeNodes.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            // The column node's measure policy, locals, key hash and modifier are set through
            // chained setters, and the box node below reuses the same setters.
            NodeCreation.createNode(composer, composerScope, nodeFactory);
            _0Tmh setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            _0Tmh setLocals = AnimationSpecs.applyMeasurePolicy(composer, columnPolicy, setMeasurePolicy);
            _0Tmh setKeyHash = NodeUpdater.applyLocals(composer, columnLocals, setLocals, columnKeyHash);
            Function1 keyHashUpdate = NodeSetters.KEY_HASH_UPDATE;
            _0Tmh setModifier = CollectionUtils.applyModifier(composer, columnModifier, keyHashUpdate);
            ColumnScopeImpl columnScope = ColumnScopeImpl.INSTANCE;
            Alignment alignment = Alignments.BOX_CONTENT_ALIGNMENT;
            EmptyModifierChain emptyModifier = ModifierChain.EMPTY;
            // Drag handle box
            ModifierChain handlePadding = PaddingModifiers.padding(fillWidth, 0.0f, topPadding, 0.0f, bottomPadding);
            // The handle box uses the content alignment and the padded full-width modifier; it
            // holds a rounded 36 by 4 bar in the handle color.
            NodeMeasurePolicy boxPolicy = BoxLayout.boxMeasurePolicy(alignment, false);
            int boxKeyHash = ComposeNodes.currentKeyHash(composer, 32);
            LocalValueMap boxLocals = ComposerScope.currentLocals(composerScope);
            ModifierChain boxModifier = ModifierMaterializer.materialize(composer, handlePadding);
            NodeCreation.createNode(composer, composerScope, nodeFactory);
            NodeUpdater.set(composer, boxPolicy, setMeasurePolicy);
            NodeUpdater.set(composer, boxLocals, setLocals);
            NodeUpdater.updateKeyHash(composer, keyHashUpdate, setKeyHash, boxKeyHash);
            NodeUpdater.set(composer, boxModifier, setModifier);
            BoxLayout.box(composer, BackgroundModifiers.background(AnimationSpecs.roundedClip(SizeModifiers.size(emptyModifier, 36.0f, 4.0f)), shape, AnimationSpecs.handleColor(composer)), 0);
            // The handle box is closed before the content is emitted, so the content follows it in
            // the column.
            ComposerScope.endNode(composerScope, true);
            // The content is rendered with the controller provided through LocalTrayController. It
            // receives the state, host, function0, both callbacks, the scope, the text and both
            // flags.
            LocalProvider.provide(composer, LocalTrayController.LOCAL.provides(controller),
                    ComposableLambdas.remember(composer, new TrayContent(anchoredDraggableState2, columnScope, host, function0, firstCallback, secondCallback, coroutineScope, trayText, 2, featureEnabled, configEnabled), 1505801855));
            if (ComposerTracer.endAndIsTracing(composerScope, true)) {
                ComposerTracer.endTrace(-898853099);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null restart scope stores a TrayRestart that replays the call with the same
        // arguments, changed bits and defaults on recomposition.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateBlock = new TrayRestart(function0, trayModifier, function12, function1, host, trayText, peekHeightPx, changed, defaults, 1);
        }
    }
}
