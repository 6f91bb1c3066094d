/*
 * Renders a context menu as a composable whose two float animations, named alpha and scale, follow
 * a boolean transition built from animationState. The composer's change bits for every parameter
 * are first gathered into flags. When something changed, the modifier, background and text style
 * defaults are resolved, and each animation is built from the transition's current and target
 * states. The item list from itemsProvider then goes into a remembered content lambda drawn by
 * MenuSurface, inside a shadowed modifier whose layer is a remembered MenuTransformLambda over
 * mutableState and both animations. When nothing changed the group is skipped, and either way a
 * ContextMenuRecomposer is stored on the restart scope so the same call can run again.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.Snapshot;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Abstract and without instance members, so it serves only as a holder for the static renderer and
 * its rethrow helper.
 */
public abstract class ContextMenuContent {
    /**
     * Each parameter owns a three-bit slot in changed and flags, starting at bit 1: modifier 0,
     * style 1, background 2, text style 3, animationState 4, mutableState 5, density2 6,
     * onItemSelected 7, itemsProvider 8. Slot n's change bits are therefore 6 shifted left by 3n,
     * for example 0x180 for slot 2 and 0x6000000 for slot 8. Bits 0, 2 and 3 of defaults ask for
     * the default modifier, background and text style.
     */
    public static final void renderContextMenu(AnimationState4 animationState, Density2 density2, Composer composer,
            MutableState mutableState, Modifier3 modifier, BackgroundColor igdsBackgroundColor, TextStyle6 textStyle,
            Integer style, Function1 onItemSelected, SuspendFunction2 itemsProvider, int changed, int defaults) {
        // Everything, including the snapshot reads that rethrow, runs inside this try, so every
        // throwable leaves through sneakyThrow unchanged.
        try {
            Modifier3 currentModifier = modifier;
            BackgroundColor currentBackground = igdsBackgroundColor;
            TextStyle6 currentTextStyle = textStyle;
            // These checks run before startRestartGroup, so a failing check throws while no group
            // is open yet.
            Preconditions.checkIndex(style, 1);
            Preconditions.checkNotNull(mutableState);
            Preconditions.requireNonNull(density2);
            // Paired with endRestartGroup near the end; both the composing and the skipping branch
            // reach it.
            composer.startRestartGroup(-653497788);
            int modifierDefault = defaults & 1;
            int flags;
            // A defaulted modifier gets both change bits (6) in slot 0, so the passed value is not
            // compared with the composer at all.
            if (modifierDefault != 0) {
                flags = changed | 6;
            } else if ((changed & 6) == 0) {
                flags = ChangedFlagHelper.changedModifier(composer, modifier) | changed;
            } else {
                flags = changed;
            }
            // Each slot is asked of the composer only when the caller's changed bits give no
            // verdict for it; otherwise the caller's bits are kept as they are.
            if ((changed & 0x30) == 0) {
                flags |= ComposeBits.changedInteger(composer, style);
            }
            if ((changed & 0x180) == 0) {
                int slotFlag;
                // When the background default is requested, the passed value is ignored and the
                // slot is marked unchanged (128). Otherwise, with changed 0, an equal background
                // gives 128 (0x80) and a different one 256 (0x100), both inside the slot-2 mask
                // 0x180.
                if ((defaults & 4) == 0) {
                    boolean backgroundChanged = composer.changedObject(igdsBackgroundColor);
                    slotFlag = 256;
                    if (!backgroundChanged) {
                        slotFlag = 128;
                    }
                } else {
                    slotFlag = 128;
                }
                flags |= slotFlag;
            }
            if ((changed & 0xc00) == 0) {
                int slotFlag;
                // Same rule for the text style in slot 3: 1024 (0x400) means unchanged, 2048
                // (0x800) means changed, and a requested default always gives 1024.
                if ((defaults & 8) == 0) {
                    boolean textStyleChanged = ComposeHelpers.changedTextStyle(composer, textStyle, changed);
                    slotFlag = 2048;
                    if (!textStyleChanged) {
                        slotFlag = 1024;
                    }
                } else {
                    slotFlag = 1024;
                }
                flags |= slotFlag;
            }
            if ((changed & 0x6000) == 0) {
                flags |= FlagMath.instanceSlot4(
                        ComposeHelpers.changedInstance(composer, animationState, 32768, changed) ? 1 : 0);
            }
            if ((0x30000 & changed) == 0) {
                flags |= ComposeHelpers.changedStateSlot5(composer, mutableState);
            }
            if ((changed & 0x180000) == 0) {
                flags |= ComposeHelpers.changedDensitySlot6(composer, density2);
            }
            if ((0xc00000 & changed) == 0) {
                flags |= ComposeHelpers.changedFunctionSlot7(composer, onItemSelected);
            }
            if ((0x6000000 & changed) == 0) {
                flags |= ComposeHelpers.changedProviderSlot8(composer, itemsProvider);
            }
            // If shouldCompose is false, the else branch calls skipToGroupEnd and the previous
            // output is kept without rebuilding animations or content.
            if (CollectionUtils4.shouldCompose(composer, flags, ComposeBits.paramsChanged(flags))) {
                composer.startDefaults();
                // When bit 0 of changed is set and the stored defaults are still valid,
                // skipDefaults reuses the earlier resolution; the text-style slot is cleared again
                // if its default was requested.
                if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                    flags = ComposeSupport.skipDefaults(composer, defaults, flags);
                    if ((defaults & 8) != 0) {
                        flags &= ~0x1c00;
                    }
                } else {
                    // Otherwise defaults are resolved now, and the slots of replaced values are
                    // cleared (~0x380 for the background, ~0x1c00 for the text style), so no
                    // verdict about the caller's ignored argument survives.
                    if (modifierDefault != 0) {
                        currentModifier = Modifier3.Companion;
                    }
                    if ((defaults & 4) != 0) {
                        currentBackground = ColorHelper2.defaultBackground();
                        flags &= ~0x380;
                    }
                    if ((defaults & 8) != 0) {
                        // The default text style comes from the style number, so it depends on
                        // slot 1 as well as on the composer.
                        currentTextStyle = ResourceResolver.INSTANCE.resolve(composer, style);
                        flags &= ~0x1c00;
                    }
                }
                if (StateHelpers.traceActive(composer)) {
                    ComposeTracing.traceStart(-1372037699);
                }
                // flags >> 12 & 0xe moves animationState's slot-4 bits into slot 0 for this call,
                // and 0x30 sets both change bits of slot 1 for the constant label. Example: flags
                // holding 0x4000 gives 0x4000 >> 12 = 4, and 4 & 0xe = 4.
                MenuTransition transition = TransitionHelpers.updateTransition(animationState, composer,
                        "ContextMenuContent", flags >> 12 & 0xe | 0x30);
                ValueConverter converter = Converters.FLOAT_CONVERTER;
                Object currentValue;
                Snapshot snapshot;
                Object secondValue;
                Snapshot nonObservable;
                ComposerState composerState;
                Throwable error;
                Function1 readObserver;
                // Outside seeking, the current state is recomputed only when the transition
                // changed or no value is remembered, and otherwise the remembered value is reused.
                // While seeking, a new group is opened and the transition's target state is used
                // as the current value.
                if (!transition.isSeeking()) {
                    boolean transitionChanged = ChangeHelpers.changedTransition(composer, transition);
                    currentValue = composer.rememberedValue();
                    if (transitionChanged || currentValue == EmptyMarker19.EMPTY) {
                        // Read the current state without registering snapshot reads.
                        snapshot = Snapshot.A04();
                        if (snapshot != null) {
                            readObserver = snapshot.A0E();
                            secondValue = readObserver;
                        } else {
                            readObserver = null;
                            secondValue = null;
                        }
                        nonObservable = Snapshot.A05(snapshot);
                        // If the read throws, Snapshot.A08 is called with the same snapshot,
                        // nonObservable and observer before the throwable is passed on.
                        try {
                            currentValue = ComposeHelpers.readCurrentState(transition, composer, snapshot, nonObservable,
                                    readObserver);
                        } catch (Throwable caught) {
                            error = caught;
                            Snapshot.A08(snapshot, nonObservable, readObserver);
                            throw error;
                        }
                    }
                    // The returned composerState is the handle that the boxTarget and endGroup
                    // calls below use.
                    composerState = ComposeUtils.endGroupState(composer, false);
                } else {
                    composerState = ComposeValues.startGroupState(composer, 1666827533, false);
                    currentValue = ThemeHelpers.targetStateOf(transition);
                }
                // The current state maps to 1 when true and to 0 otherwise, and alphaFor turns
                // that flag into the start value of the alpha animation.
                int alphaCurrentFlag = CollectionUtils4.isTrue(currentValue) ? 1 : 0;
                if (ComposeUtils.startGroupTracing(composer, -1928469408)) {
                    ComposeTracing.traceStart(294159416);
                }
                float alphaCurrent = ComposeSupport.alphaFor(alphaCurrentFlag);
                if (ComposeTracing.isTracingActive()) {
                    ComposeTracing.traceEnd(-1397148746);
                }
                Float alphaCurrentBoxed = ModifierHelpers.boxTarget(composerState, alphaCurrent);
                boolean alphaTargetChanged = composer.changedObject(transition);
                Object rememberedAlphaTarget = composer.rememberedValue();
                // The target state comes from a derived value built on TransitionStateLambda (tag
                // 18). It is rebuilt only when the transition object changes or nothing is
                // remembered, so its boolean feeds alphaFor for the end value.
                int alphaTargetFlag = BoolHelpers.asBoolean(
                        alphaTargetChanged || rememberedAlphaTarget == EmptyMarker19.EMPTY
                                ? StateHelpers.rememberDerived(composer, new TransitionStateLambda(transition, 18))
                                : rememberedAlphaTarget) ? 1 : 0;
                if (ComposeUtils.startGroupTracing(composer, -1928469408)) {
                    ComposeTracing.traceStart(-1469065265);
                }
                float alphaTarget = ComposeSupport.alphaFor(alphaTargetFlag);
                if (ComposeTracing.isTracingActive()) {
                    ComposeTracing.traceEnd(2112603710);
                }
                Float alphaTargetBoxed = ModifierHelpers.boxTarget(composerState, alphaTarget);
                boolean alphaSegmentChanged = composer.changedObject(transition);
                Object rememberedAlphaSegment = composer.rememberedValue();
                // The segment is obtained the same way through a lambda with tag 19, and it picks
                // the animation spec below.
                TransitionSegment alphaSegment = (TransitionSegment) CollectionUtils4.asNonNull(
                        alphaSegmentChanged || rememberedAlphaSegment == EmptyMarker19.EMPTY
                                ? StateHelpers.rememberDerived(composer, new TransitionStateLambda(transition, 19))
                                : rememberedAlphaSegment);
                Preconditions.checkIndex(alphaSegment, 0);
                if (ComposeUtils.startGroupTracing(composer, -728359045)) {
                    ComposeTracing.traceStart(2138159844);
                }
                Boolean falseValue = false;
                Boolean trueValue = true;
                // A segment going from false to true uses the eased tween with arguments 200 and
                // 0, and every other segment uses tween(1, 299).
                FloatAnimSpec alphaSpec = alphaSegment.isTransitioningTo(falseValue, trueValue)
                        ? ComposeUtils.tweenWithEasing(Easings.DEFAULT, 200, 0)
                        : StateHelpers.tween(1, 299);
                if (ComposeTracing.isTracingActive()) {
                    ComposeTracing.traceEnd(1615704885);
                }
                ComposerState.endGroup(composerState, false);
                // Animates a float through FLOAT_CONVERTER from the boxed current value to the
                // boxed target under alphaSpec.
                AnimatedValue alphaAnim = TransitionHelpers.animateFloat(alphaSpec, transition, converter, composer,
                        alphaCurrentBoxed, alphaTargetBoxed);
                // Repeats the state read for the scale animation under the same recompute rules.
                // While seeking, currentStateEnd supplies the value and uses the same
                // composerState.
                if (!transition.isSeeking()) {
                    boolean transitionChanged = ChangeHelpers.changedTransition(composer, transition);
                    secondValue = composer.rememberedValue();
                    if (transitionChanged || secondValue == EmptyMarker19.EMPTY) {
                        // Read the current state without registering snapshot reads.
                        snapshot = Snapshot.A04();
                        if (snapshot != null) {
                            readObserver = snapshot.A0E();
                            secondValue = readObserver;
                        } else {
                            readObserver = null;
                            secondValue = null;
                        }
                        nonObservable = Snapshot.A05(snapshot);
                        try {
                            secondValue = ComposeHelpers.readCurrentState(transition, composer, snapshot, nonObservable,
                                    readObserver);
                        } catch (Throwable caught) {
                            error = caught;
                            Snapshot.A08(snapshot, nonObservable, readObserver);
                            throw error;
                        }
                    }
                    ComposerState.endGroup(composerState, false);
                } else {
                    secondValue = ComposeHelpers.currentStateEnd(transition, composer, composerState);
                }
                // Scale follows the alpha pattern: current and target booleans become 1 or 0 for
                // scaleFor, with lambda tags 20 and 21 for the target and the segment.
                int scaleCurrentFlag = CollectionUtils4.isTrue(secondValue) ? 1 : 0;
                if (ComposeUtils.startGroupTracing(composer, 1462283636)) {
                    ComposeTracing.traceStart(1647811484);
                }
                float scaleCurrent = ComposeValues.scaleFor(scaleCurrentFlag);
                if (ComposeTracing.isTracingActive()) {
                    ComposeTracing.traceEnd(2005792671);
                }
                Float scaleCurrentBoxed = ModifierHelpers.boxTarget(composerState, scaleCurrent);
                boolean scaleTargetChanged = composer.changedObject(transition);
                Object rememberedScaleTarget = composer.rememberedValue();
                int scaleTargetFlag = BoolHelpers.asBoolean(
                        scaleTargetChanged || rememberedScaleTarget == EmptyMarker19.EMPTY
                                ? StateHelpers.rememberDerived(composer, new TransitionStateLambda(transition, 20))
                                : rememberedScaleTarget) ? 1 : 0;
                if (ComposeUtils.startGroupTracing(composer, 1462283636)) {
                    ComposeTracing.traceStart(483643027);
                }
                float scaleTarget = ComposeValues.scaleFor(scaleTargetFlag);
                if (ComposeTracing.isTracingActive()) {
                    ComposeTracing.traceEnd(-1299527396);
                }
                Float scaleTargetBoxed = ModifierHelpers.boxTarget(composerState, scaleTarget);
                boolean scaleSegmentChanged = composer.changedObject(transition);
                Object rememberedScaleSegment = composer.rememberedValue();
                TransitionSegment scaleSegment = ComposeSupport.asSegment(
                        scaleSegmentChanged || rememberedScaleSegment == EmptyMarker19.EMPTY
                                ? StateHelpers.rememberDerived(composer, new TransitionStateLambda(transition, 21))
                                : rememberedScaleSegment);
                if (ComposeUtils.startGroupTracing(composer, -1632573297)) {
                    ComposeTracing.traceStart(528212571);
                }
                // The first tween argument is 30 for a false-to-true segment and 300 for any
                // other, with 0 as the second argument in both cases.
                FloatAnimSpec scaleSpec = StateHelpers.tween(scaleSegment.isTransitioningTo(falseValue, trueValue) ? 30 : 300, 0);
                if (ComposeTracing.isTracingActive()) {
                    ComposeTracing.traceEnd(-1615873021);
                }
                ComposerState.endGroup(composerState, false);
                AnimatedValue scaleAnim = TransitionHelpers.animateFloat(scaleSpec, transition, converter, composer,
                        scaleCurrentBoxed, scaleTargetBoxed);
                // flags >> 24 & 0xe moves itemsProvider's slot-8 bits into slot 0 of its own call.
                // Example: 0x4000000 >> 24 = 4, and 4 & 0xe = 4.
                List items = (List) itemsProvider.invoke(composer, flags >> 24 & 0xe);
                int size = items.size();
                for (int index = 0; index < size; index++) {
                    items.get(index);
                }
                boolean itemsChanged = composer.changedObject(items);
                Object itemKeys = composer.rememberedValue();
                // When items is a new object or nothing is remembered, itemKeys is set to null and
                // null is stored; otherwise the remembered value is passed on to the content
                // lambda.
                if (itemsChanged || itemKeys == EmptyMarker19.EMPTY) {
                    for (Object item : items) {}
                    itemKeys = null;
                    ((ComposerState) composer).updateValue(null);
                }
                long scrimColor = ComposeUtils.themeColors(composer, -946092817).scrimColor;
                ComposerState.endGroup(composerState, false);
                Scrim scrim = ScrimFactory.create(null, composer, 384, 10, scrimColor);
                Modifier3 taggedModifier = TestTags.testTag(currentModifier, "igds_context_menu");
                // The transform lambda is rebuilt only when either animation object or the state
                // bits in flags change, so across other recompositions the layer receives the same
                // instance.
                boolean animationsChanged = CollectionUtils4.changedBoth(composer, alphaAnim, scaleAnim)
                        | ComposeSupport.stateChanged(flags);
                Object transform = composer.rememberedValue();
                if (animationsChanged || transform == EmptyMarker19.EMPTY) {
                    transform = new MenuTransformLambda(mutableState, alphaAnim, scaleAnim, 14);
                    composer.updateRememberedValue(transform);
                }
                // The layer is applied first and the shadow wraps the layered modifier; its color
                // comes from the resolved text style, not from the caller's argument.
                Modifier3 shadowedModifier = ShadowModifiers.shadow(ComposeUtils.layer(taggedModifier, transform),
                        currentBackground, 4.0F, 20, currentTextStyle.shadowColor, 0L);
                long containerColor = currentTextStyle.containerColor;
                // The content lambda is remembered under key 927109702 and carries the items,
                // callback, keys, density, style, resolved colors and scrim. flags >> 3 & 0x70
                // moves the background's slot-2 bits into slot 1, so a changed background (0x100)
                // becomes 0x20.
                MenuSurface.render(null, composer, shadowedModifier, currentBackground,
                        ComposableLambdas.remember(composer, new MenuContentLambda(14, items, onItemSelected, itemKeys,
                                density2, style, currentBackground, currentTextStyle, scrim), 927109702), 0.0F,
                        flags >> 3 & 0x70 | 0x180000, 56, containerColor, 0L);
                if (ComposeTracing.isTracingActive()) {
                    ComposeTracing.traceEnd(-1840705708);
                }
            } else {
                composer.skipToGroupEnd();
            }
            // endRestartGroup returns null when no restart scope exists. Otherwise the stored
            // recomposer captures the resolved modifier, background and text style together with
            // the original changed and defaults.
            RestartScope scope = composer.endRestartGroup();
            if (scope != null) {
                scope.updateBlock = new ContextMenuRecomposer(animationState, density2, mutableState, currentModifier,
                        currentBackground, currentTextStyle, style, onItemSelected, itemsProvider, changed, defaults, 11);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally, so this throw statement only completes the
            // expression.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
