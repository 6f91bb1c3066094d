/*
 * Draws one placement step. It checks the inputs, works out per-argument change bits, and stops
 * with only a restart lambda when state is null. Otherwise it computes a 32-unit horizontal offset
 * in pixels (negated right to left), animates a transition keyed on state, and remembers a
 * SliderState tied to a coroutine scope. It then builds a full-width, clickable, shadowed,
 * border-drawn box holding an Animator wired to onClose and animated content showing
 * SelectionRowContent. The order matters: the slider state must exist before the click and draw
 * lambdas that capture it. Each run ends by registering a restart lambda.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class PlacementStepUi {
    public static final void PlacementStep(UiComposer composer, Modifier3 modifier, BorderStyle2 style, ItemState state,
            Function0 onClose, Function1 onSelect, Function1 onContinue, Function1 onSkip, int changed, int defaults) {
        Modifier3 currentModifier = modifier;
        // Null callbacks or style fail here, before any composer group is started.
        StringResolver2.requireInputs(1, style, onSelect, onContinue);
        Preconditions.checkNonNull(onClose);
        Preconditions.checkNonNullCallback(onSkip);
        composer.startReplaceableGroup(-1492848039);
        int dirty;
        // Each argument has a two-bit slot in changed: state 0x6, style 0x30, onSelect 0x180,
        // onContinue 0xc00, onClose 0x6000, onSkip 0x30000, modifier 0x180000. A slot the caller
        // left at zero is filled by asking the composer.
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.intChangeFlag2(composer, ComposerHelpers.objectFlag(state)) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= CollectionUtils4.toChangedBits(ComposeChangeBits.readChangedObjectMasked(composer, style, changed) ? 1 : 0);
        }
        if ((changed & 0x180) == 0) {
            dirty |= HashUtils3.changedBitForSlot2(composer, onSelect);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectB(composer, onContinue);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= HashUtils3.changedBitForSlot4(composer, onClose);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectC(composer, onSkip);
        }
        // Bit 0x40 of defaults marks the modifier as defaulted. Its slot is then set to 1572864
        // (0x180000), the static marker, without comparing.
        int defaultModifier = defaults & 0x40;
        int modifierBits = 1572864;
        if (defaultModifier == 0) {
            if ((0x180000 & changed) == 0) {
                modifierBits = ComposeChangeBits.changedBitForObjectL(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        ScopeUpdate scope;
        RestartLambda restart;
        // Dirty is masked with 0x92493, one low bit per slot, and passed with 599186 (0x92492) to
        // decide whether the body must run or the group can be skipped.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.bitsDiffer(0x92493 & dirty, 599186))) {
            if (defaultModifier != 0) {
                currentModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(2049749053);
            }
            // With no state nothing is drawn. The trace is closed and a restart lambda built from
            // the other arguments is installed, so a later recomposition can try again.
            if (state == null) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(1453927347);
                }
                scope = composer.getCurrentScope();
                if (scope != null) {
                    restart = new DispatchedComposeLambda(onContinue, style, onSkip, onSelect, onClose, currentModifier,
                            defaults, changed, 22);
                    scope.block = (ScopeBlock) restart;
                    return;
                }
                return;
            }
            // In inspection mode the density and layout direction locals are not read and the
            // offset stays 0.
            boolean inspecting = CompositionCheck.isEnabled(composer);
            UiComposerImpl composerImpl;
            int offsetPx;
            if (inspecting) {
                composerImpl = ComposeRuntimeHelpers.startGroupAndGet(composer, 950827974);
                UiComposerImpl.skipCurrentGroup(composerImpl, false);
                offsetPx = 0;
            } else {
                composer.startGroup(950846266);
                CompositionLocalKey densityKey = CompositionLocals.densityKey;
                composerImpl = (UiComposerImpl) composer;
                // The density converts 32 into pixels: at density 2 this gives 64, and -64 in
                // right-to-left layouts, so content slides in from the reading side.
                offsetPx = ((PixelDensity) ComposeUtils2.readLocal(densityKey, composerImpl)).toPx(32.0F);
                if (ComposeUtils2.readLocal(CompositionLocals.layoutDirectionKey, composerImpl) == WritingDirection.Rtl) {
                    offsetPx = -offsetPx;
                }
                UiComposerImpl.skipCurrentGroup(composerImpl, false);
            }
            ViewConfig3 transition = IconComposer.rememberAnimatedTarget(composer, state, "placement_step", 48, 0);
            // True only while the transition is still running and its current and target states
            // are the same object; a settled transition always yields false.
            boolean atTarget;
            if (!transition.isSettled()) {
                Object current = transition.currentState.getCurrent();
                Object target = transition.targetState.getValue();
                atTarget = true;
                if (current != target) {
                    atTarget = false;
                }
            } else {
                atTarget = false;
            }
            Object remembered = composer.rememberedValue();
            Object empty = ComposerValues.EMPTY;
            CoroutineScopeHolder coroutineScope = (CoroutineScopeHolder) ComposeHelpers.rememberSessionOr(composer, remembered, empty);
            boolean scopeChanged = composer.changed(coroutineScope);
            Object sliderState = composer.rememberedValue();
            // A new SliderState, with a fresh channel and an inactive flag, is made on first use
            // and whenever the remembered coroutine scope changes, so that change resets any
            // slider activity.
            if (scopeChanged || sliderState == empty) {
                SpringConfig spring = ImageUrlFactory.createSpring(null, 1.0F, 195.0F);
                Preconditions.checkIndex(coroutineScope, 0);
                SliderState newState = new SliderState();
                sliderState = newState;
                newState.scope = coroutineScope;
                newState.spring = spring;
                newState.channel = ChannelFactory.createChannel();
                newState.active = ComposeHelpers.createBooleanState(false);
                // The volatile write orders the new state's field writes before it is stored in
                // the composer cache.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((UiComposerImpl) composer).updateCachedValue(sliderState);
            }
            long startColor = FilterSelector.current(composer).startColor;
            long endColor = FilterSelector.current(composer).endColor;
            Modifier3 filled = ModifierChain2.fillMaxWidthModifier(currentModifier);
            boolean stateChanged = composer.changed(sliderState);
            Object clickAction = composer.rememberedValue();
            // The click action depends only on sliderState, so it is rebuilt just when that
            // instance changes.
            if (stateChanged || clickAction == empty) {
                clickAction = new ReceiverDispatcher2(sliderState, 13);
                composer.updateRememberedValue(clickAction);
            }
            Modifier3 shadowed = ImageUrlFactory.withShadow(
                    ComposeRuntimeHelpers.applyOnClick(filled, (ActionCallback4) clickAction),
                    FilterSelector.current(composer).shadowColor);
            // The border drawer captures both filter colors and the slider state, and is rebuilt
            // when any of the three changes.
            boolean colorsChanged = ComposeUtils.changedFlags(composer, endColor, composer.changed(sliderState),
                    composer.changedLong(startColor));
            Object drawStep = composer.rememberedValue();
            if (colorsChanged || drawStep == empty) {
                drawStep = new DrawStep(endColor, 11, startColor, sliderState);
                composer.updateRememberedValue(drawStep);
            }
            Modifier3 bordered = ModifierFactory2.drawBorder(shadowed, (Function1) drawStep);
            LayoutPolicy measurePolicy = ComposeUtils.rememberMeasurePolicy(composer, 0);
            int compositeKeyHash = CompositionLocals2.currentCompositeKeyHash(composer);
            PersistentFeedMap localMap = UiComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, bordered);
            Function0 nodeFactory = ComposeLambdas.EMPTY;
            // A node can only be emitted when the composer has an applier; without one this always
            // throws.
            if (composerImpl.applier == null) {
                CompositionLocals2.throwIfNoApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setComposeNode(composer, composerImpl, nodeFactory);
            NodeUpdater3.updateNode(composer, measurePolicy, localMap, materialized, compositeKeyHash);
            BoxLayoutScope boxScope = BoxLayoutScope.INSTANCE;
            // dirty >> 6 & 0x380 moves onClose's change bits from its 0x6000 slot into the
            // callee's 0x180 slot, and 0x30 marks the next slot as static.
            Animator3.render(composer, null, Constants2.DEFAULT, onClose, null, dirty >> 6 & 0x380 | 0x30, 8185);
            Modifier3 alignedModifier = boxScope.align(SizeModifiers.scaleLarge);
            boolean offsetChanged = composer.changedInt(offsetPx);
            Object offsetFunction = composer.rememberedValue();
            if (offsetChanged || offsetFunction == empty) {
                // Rebuilt when offsetPx changes, for example after a density or layout direction
                // change, so the slide uses the new distance.
                offsetFunction = new DispatchFunction5(offsetPx, 17);
                composer.updateRememberedValue(offsetFunction);
            }
            // The animated content receives every callback, the state, the slider state, and the
            // inspecting and atTarget flags computed above.
            AnimatedContentHost.animateIcon(transition, composer, null, alignedModifier, (Function1) offsetFunction, null,
                    ComposableLambdaFactory.create(composer, new SelectionRowContent(0, onSelect, state, style, onSkip,
                            onContinue, sliderState, inspecting, atTarget), -936940354), 196608,
                    12);
            if (ComposerTracing.shouldEndTrace(composerImpl, true)) {
                ComposerTracing.traceEnd(-164705512);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Reached after both the drawn and skipped paths; the lambda lets recomposition call this
        // function again with the same arguments and flags.
        scope = composer.getCurrentScope();
        if (scope == null) {
            return;
        }
        restart = new PlacementStepRestartLambda(onSkip, onContinue, state, onSelect, style, currentModifier, onClose,
                defaults, changed, 13);
        scope.block = (ScopeBlock) restart;
    }
}
