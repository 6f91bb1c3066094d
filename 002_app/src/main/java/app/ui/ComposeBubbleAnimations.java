/*
 * Compose-style UI functions that render note bubbles and draw their animated borders and
 * transitions, plus a helper that builds a banded gradient brush. Each composable opens a restart
 * group and merges the caller's change bits with the composer's own comparisons into a flags word.
 * It then either composes or skips to the end of the group. The three drawing functions remember a
 * drawer object, rebuild it only when an input it captures has changed, and pass it to
 * applyDrawModifier. NoteBubbleContent instead fills in defaults, picks a layout direction and
 * provides it to a NoteBubbleBody. Each composable ends by attaching a restart block built from
 * its arguments and change bits.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeBubbleAnimations {
    /**
     * Evaluates to 9.0f.
     */
    public static final float DEFAULT_SIZE = (4.5f * 2.0f);

    /**
     * Returns the solid color j when f is not positive, including NaN, because the test is
     * negated. Otherwise it returns a gradient with a band of color j2 from f2 to f2 + f * f3 on a
     * background of j. The last two gradient arguments, 0 and f4, are passed through unchanged.
     */
    public static final BrushFactory createSegmentAnimation(float f, float f2, float f3, float f4, long j, long j2) {
        if (!(f > 0.0f)) {
            return ComposeModifiers.colorFromLong(j);
        }
        // Both edges are clamped to 0..1 so the stops stay inside the gradient range. For example,
        // f = 0.5, f2 = 0.2 and f3 = 0.4 give edges at 0.2 and 0.4, while f2 = 0.9 with f * f3 =
        // 0.5 clamps the end from 1.4 down to 1.0.
        float coerceInFloat = CoerceKt.coerceInFloat(f2, 0.0f, 1.0f);
        float coerceInFloat2 = CoerceKt.coerceInFloat(f2 + (f * f3), 0.0f, 1.0f);
        // Each edge gets two stops at the same position, one for each color, so the color switches
        // sharply instead of blending.
        return BrushFactory.gradient(new Pair2[]{ComposeChangeBits.colorStopAt(0.0f, j), ComposerHelpers.colorStop(Float.valueOf(coerceInFloat), j), ComposerHelpers.colorStop(Float.valueOf(coerceInFloat), j2), ComposerHelpers.colorStop(Float.valueOf(coerceInFloat2), j2), ComposerHelpers.colorStop(Float.valueOf(coerceInFloat2), j), ComposeChangeBits.colorStopAt(1.0f, j)}, 0.0f, f4);
    }

    /**
     * Bits 8 through 256 of $default mark modifier, layoutMode, alignment, onDismiss,
     * onActivateInputMode and onClose, in that order, as omitted. When layoutMode is not defaulted
     * it must be non-null, because it is unboxed after the defaults are applied.
     */
    public static final void NoteBubbleContent(BubbleAlignment alignment, ComposeRecorder composer, Modifier3 modifier, BubbleColors colors, BubbleState state, Integer layoutMode, Function0 onTap, Function0 onDismiss, Function1 onActivateInputMode, Function1 onClose, int $changed, int $default) {
        BubbleAlignment alignment2 = alignment;
        Integer layoutMode2 = layoutMode;
        Modifier3 modifier3 = modifier;
        Function0 onDismiss2 = onDismiss;
        Function1 onActivateInputMode2 = onActivateInputMode;
        Function1 onClose2 = onClose;
        Preconditions.requireNonNullValue(onTap);
        Preconditions.requireNonNullArg(colors);
        composer.startRestartGroup(644161662);
        int flags;
        // Each parameter owns a 3-bit slot in $changed: the mask 6 shifted left three bits per
        // slot, giving 6, 48, 384 and so on. A slot the caller already filled is used as given;
        // otherwise the composer compares the argument itself and ORs the result into flags.
        if (($changed & 6) == 0) {
            flags = ChangeFlags.changedAt0(composer, state) | $changed;
        } else {
            flags = $changed;
        }
        if (($changed & 48) == 0) {
            flags |= ComposeChangeBits.changedInstanceAt1(composer, onTap);
        }
        if (($changed & 384) == 0) {
            flags |= ComposeChangeBits.changedAt2(composer, colors);
        }
        int modifierDefault = $default & 8;
        if (modifierDefault != 0) {
            // An omitted argument gets its whole slot mask set, so it is not compared against its
            // previous value.
            flags |= 3072;
        } else if (($changed & 3072) == 0) {
            flags |= ComposeChangeBits.changedAt3(composer, modifier);
        }
        int layoutModeDefault = $default & 16;
        if (layoutModeDefault != 0) {
            flags |= 24576;
        } else if (($changed & 24576) == 0) {
            flags |= ComposeHelpers.changedIntAt4(composer, ComposerHelpers.ordinalOf(layoutMode));
        }
        int alignmentDefault = $default & 32;
        if (alignmentDefault != 0) {
            flags |= 196608;
        } else if (($changed & 196608) == 0) {
            flags |= ComposeChangeBits.changedAt5(composer, alignment);
        }
        int onDismissDefault = $default & 64;
        if (onDismissDefault != 0) {
            flags |= 1572864;
        } else if (($changed & 1572864) == 0) {
            flags |= ComposeChangeBits.changedInstanceAt6(composer, onDismiss);
        }
        int onActivateInputModeDefault = $default & 128;
        if (onActivateInputModeDefault != 0) {
            flags |= 12582912;
        } else if (($changed & 12582912) == 0) {
            flags |= ComposeChangeBits.changedInstanceAt7(composer, onActivateInputMode);
        }
        int onCloseDefault = $default & 256;
        if (onCloseDefault != 0) {
            flags |= 100663296;
        } else if (($changed & 100663296) == 0) {
            flags |= ComposeChangeBits.changedInstanceAt8(composer, onClose);
        }
        // When shouldCompose declines, none of the body runs and skipToGroupEnd in the else branch
        // keeps the previous output.
        if (CollectionUtils4.shouldCompose(composer, flags, ComposeChangeBits.anyArgChanged9(flags))) {
            // Defaults are resolved only on this branch. The restart block therefore receives the
            // resolved values after a composition and the original arguments after a skip.
            if (modifierDefault != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (layoutModeDefault != 0) {
                layoutMode2 = Constants2.DEFAULT_MODE;
            }
            if (alignmentDefault != 0) {
                alignment2 = ChampionStringHelper.defaultAlignment();
            }
            if (onDismissDefault != 0) {
                // Each default callback is read from the composer's remembered slot.
                // SessionProvider5 builds a new one only when that slot still holds the EMPTY
                // marker.
                Object EUR = composer.rememberedValue();
                if (EUR == EmptyMarker19.EMPTY) {
                    EUR = SessionProvider5.defaultAction(composer, 164);
                }
                onDismiss2 = (Function0) EUR;
            }
            if (onActivateInputModeDefault != 0) {
                Object EUR2 = composer.rememberedValue();
                if (EUR2 == EmptyMarker19.EMPTY) {
                    EUR2 = SessionProvider5.defaultCallback(composer, 140);
                }
                onActivateInputMode2 = (Function1) EUR2;
            }
            if (onCloseDefault != 0) {
                Object EUR3 = composer.rememberedValue();
                if (EUR3 == EmptyMarker19.EMPTY) {
                    EUR3 = SessionProvider5.defaultCallback(composer, 141);
                }
                onClose2 = (Function1) EUR3;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginTrace(2115507401);
            }
            // Only these fields of state reach the body; the restart block captures state itself.
            int bubbleType = state.bubbleType;
            BubbleContent subBubbles = state.subBubbles;
            int bubbleColorIndex = state.bubbleColorIndex;
            int primaryBubbleColorIndex = state.primaryBubbleColorIndex;
            int secondaryBubbleColorIndex = state.secondaryBubbleColorIndex;
            BubbleContent primaryBubbleTypeContent = state.primaryBubbleTypeContent;
            String ariaLabel = StringResources3.getString(composer, 2131952856);
            // Mode 0 uses the layout direction already in scope and mode 1 forces Ltr. Any other
            // value records an empty replace group and then throws noMatchingBranch.
            int mode = layoutMode2.intValue();
            Object layoutDirection;
            if (mode != 0) {
                if (mode != 1) {
                    ComposerHelpers.emptyReplaceGroup(composer, 564092724);
                    throw CollectionUtils4.noMatchingBranch();
                }
                ComposerHelpers.emptyReplaceGroup(composer, 564098017);
                layoutDirection = BubbleLayoutDirection.Ltr;
            } else {
                composer.startReplaceGroup(564095653);
                layoutDirection = LocalReader.current(CompositionLocals.layoutDirection, (ComposeRecorderImpl) composer);
                ImageUrlFactory.endReplaceGroup(composer);
            }
            // The chosen direction is provided as a composition local around NoteBubbleBody, which
            // receives the resolved arguments and the state fields. The trace is closed only when
            // provideLocal returns true.
            if (ComposeHelpers.provideLocal(composer, CompositionLocals.layoutDirection.provides(layoutDirection), new NoteBubbleBody(alignment2, modifier3, colors, layoutMode2, ariaLabel, onDismiss2, onTap, onActivateInputMode2, onClose2, subBubbles, primaryBubbleTypeContent, secondaryBubbleColorIndex, bubbleType, primaryBubbleColorIndex, bubbleColorIndex), -1062447810)) {
                ComposerTracing.endTrace(-807897208);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When endRestartGroup returns a scope, its block is set so that recomposition can call
        // this function again with the captured arguments and change bits.
        ScopeUpdate AYy = composer.endRestartGroup();
        if (AYy != null) {
            AYy.block = new NoteBubbleContentRestart(colors, state, layoutMode2, onDismiss2, onActivateInputMode2, modifier3, onClose2, onTap, alignment2, $changed, $default, 13);
        }
    }

    /**
     * transitionKey occupies slot 0, colors slot 1 and modifier slot 2. Bit 4 of $default marks
     * the modifier as omitted.
     */
    public static final void ShowBubbleTransition(ComposeRecorder composer, Modifier3 modifier, BubbleColors colors, int $changed, int $default, boolean transitionKey) {
        Modifier3 modifier3 = modifier;
        composer.startRestartGroup(-1515528471);
        int flags;
        if (($changed & 6) == 0) {
            flags = ComposeHelpers.changedBooleanAt0(composer, transitionKey) | $changed;
        } else {
            flags = $changed;
        }
        if (($changed & 48) == 0) {
            flags |= ChangeFlags.changedAt1(composer, colors);
        }
        int modifierDefault = $default & 4;
        if (modifierDefault != 0) {
            flags |= 384;
        } else if (($changed & 384) == 0) {
            flags |= ComposeChangeBits.changedAt2(composer, modifier);
        }
        if (CollectionUtils4.shouldCompose(composer, flags, ComposeChangeBits.anyArgChanged3(flags))) {
            if (modifierDefault != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginTrace(160433975);
            }
            long startColor = colors.startColor;
            long endColor = colors.endColor;
            // The drawer is rebuilt when startColor or endColor differs from the last composition,
            // or when slot 0 reports that transitionKey changed. Only these two color fields are
            // compared, not the colors object itself.
            boolean invalid = ComposeUtils.orChangedLong(composer, startColor, SessionProvider5.changedSlot0(flags), composer.changedLong(endColor));
            Object drawer = composer.rememberedValue();
            if (invalid || drawer == EmptyMarker19.EMPTY) {
                // The constructor takes endColor before startColor and a final argument of 1.
                // HideBubbleTransition builds the same drawer type with exitKey and a final
                // argument of 2.
                drawer = new BubbleTransitionDrawer(endColor, startColor, transitionKey, 1);
                composer.updateRememberedValue(drawer);
            }
            // The drawer goes to applyDrawModifier with the resolved modifier on every
            // composition, whether or not it was rebuilt.
            ChampionStringHelper.applyDrawModifier(composer, modifier3, drawer);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(1825999464);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate AYy = composer.endRestartGroup();
        if (AYy != null) {
            AYy.block = new BubbleTransitionRestart($changed, $default, 83, modifier3, colors, transitionKey);
        }
    }

    /**
     * Follows ShowBubbleTransition step for step, with exitKey in slot 0. Only the drawer's last
     * argument and the restart block's code differ.
     */
    public static final void HideBubbleTransition(ComposeRecorder composer, Modifier3 modifier, BubbleColors colors, int $changed, int $default, boolean exitKey) {
        Modifier3 modifier3 = modifier;
        composer.startRestartGroup(-439698643);
        int flags;
        if (($changed & 6) == 0) {
            flags = ComposeHelpers.changedBooleanAt0(composer, exitKey) | $changed;
        } else {
            flags = $changed;
        }
        if (($changed & 48) == 0) {
            flags |= ChangeFlags.changedAt1(composer, colors);
        }
        int modifierDefault = $default & 4;
        if (modifierDefault != 0) {
            flags |= 384;
        } else if (($changed & 384) == 0) {
            flags |= ComposeChangeBits.changedAt2(composer, modifier);
        }
        if (CollectionUtils4.shouldCompose(composer, flags, ComposeChangeBits.anyArgChanged3(flags))) {
            if (modifierDefault != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginTrace(1961709773);
            }
            long startColor = colors.startColor;
            long endColor = colors.endColor;
            boolean invalid = ComposeUtils.orChangedLong(composer, startColor, SessionProvider5.changedSlot0(flags), composer.changedLong(endColor));
            Object drawer = composer.rememberedValue();
            if (invalid || drawer == EmptyMarker19.EMPTY) {
                drawer = new BubbleTransitionDrawer(endColor, startColor, exitKey, 2);
                composer.updateRememberedValue(drawer);
            }
            ChampionStringHelper.applyDrawModifier(composer, modifier3, drawer);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-376509594);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate AYy = composer.endRestartGroup();
        if (AYy != null) {
            AYy.block = new BubbleTransitionRestart($changed, $default, 84, modifier3, colors, exitKey);
        }
    }

    /**
     * Parameter slots are colors 0, onStart 1, onFinish 2, borderWidth 3, cornerRadius 4,
     * borderThickness 5 and modifier 6. Bit 64 of $default marks the modifier as omitted.
     */
    public static final void BubbleBorderAnimation(ComposeRecorder composer, Modifier3 modifier, BubbleColors colors, Function0 onStart, Function0 onFinish, float borderWidth, float cornerRadius, float borderThickness, int $changed, int $default) {
        Modifier3 modifier3 = modifier;
        composer.startRestartGroup(-1784294582);
        int flags;
        if (($changed & 6) == 0) {
            flags = ChangeFlags.changedAt0(composer, colors) | $changed;
        } else {
            flags = $changed;
        }
        if (($changed & 48) == 0) {
            flags |= ComposeChangeBits.changedInstanceAt1(composer, onStart);
        }
        if (($changed & 384) == 0) {
            flags |= ChangeFlags.changedInstanceAt2(composer, onFinish);
        }
        if (($changed & 3072) == 0) {
            flags |= ComposeHelpers.changedFloatAt3(composer, borderWidth);
        }
        if (($changed & 24576) == 0) {
            flags |= ComposeHelpers.changedFloatAt4(composer, cornerRadius);
        }
        if (($changed & 196608) == 0) {
            flags |= ComposeHelpers.changedFloatAt5(composer, borderThickness);
        }
        int modifierDefault = $default & 64;
        if (modifierDefault != 0) {
            flags |= 1572864;
        } else if (($changed & 1572864) == 0) {
            flags |= ComposeChangeBits.changedAt6(composer, modifier);
        }
        if (CollectionUtils4.shouldCompose(composer, flags, CollectionUtils4.differs(flags & 599187, 599186))) {
            if (modifierDefault != 0) {
                modifier3 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginTrace(-1104240989);
            }
            long bgPrimaryColor = colors.bgPrimaryColor;
            // 16 marks an unspecified color; fall back to the secondary one.
            if (!(bgPrimaryColor != 16)) {
                bgPrimaryColor = colors.bgSecondaryColor;
            }
            // After the fallback, bgPrimaryColor can equal bgSecondaryColor. The fallen-back value
            // is the one that is compared and passed to the drawer.
            long bgSecondaryColor = colors.bgSecondaryColor;
            long borderColor = colors.borderColor;
            boolean slot2Changed = ComposeChangeBits.changedSlot2(flags);
            // The drawer is rebuilt if slots 1 through 5 report a change, covering both callbacks
            // and the three floats, or if any of the three resolved colors differs from the last
            // composition. A change to the modifier alone does not rebuild it.
            boolean invalid = ComposeUtils.orChangedLong(composer, bgSecondaryColor, ComposeUtils.orChangedLong(composer, bgPrimaryColor, ComposeChangeBits.changedSlot1(flags) | slot2Changed | ComposeChangeBits.changedSlot3(flags) | ComposeChangeBits.changedSlot4(flags), ChampionStringHelper.changedSlot5(flags)), composer.changedLong(borderColor));
            Object drawer = composer.rememberedValue();
            if (invalid || drawer == EmptyMarker19.EMPTY) {
                // The constructor takes borderThickness before cornerRadius, the reverse of this
                // function's parameter order.
                drawer = new BubbleBorderDrawer(onStart, onFinish, borderWidth, borderThickness, cornerRadius, bgPrimaryColor, borderColor, bgSecondaryColor);
                composer.updateRememberedValue(drawer);
            }
            ChampionStringHelper.applyDrawModifier(composer, modifier3, drawer);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-1794514999);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate AYy = composer.endRestartGroup();
        if (AYy != null) {
            // The restart block captures the resolved modifier together with the original $changed
            // and $default bits.
            AYy.block = new BubbleBorderRestart(modifier3, colors, onStart, onFinish, borderWidth, cornerRadius, borderThickness, $changed, $default);
        }
    }
}
