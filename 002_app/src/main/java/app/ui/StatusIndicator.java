/*
 * Draws a two-state toggle: a 64 by 28 track with a 39 by 24 thumb inside it, whose horizontal
 * offset animates when isActive flips. Track and thumb colors come from the theme colors and
 * switch on the same flag. The call skips when its inputs are unchanged and re-registers itself
 * with the same arguments for later recomposition.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class StatusIndicator {
    public static final void renderStatusIndicator(Composer composer, Modifier3 modifier, int i, int defaults,
            boolean isActive) {
        Modifier3 modifier2 = modifier;
        int $dirty;

        composer.startRestartGroup(-1351482404);
        // isActive owns the lowest slot of the mask and is asked of the composer only when the
        // caller left that slot empty.
        if ((i & 6) == 0) {
            $dirty = ComposeHelpers.boolChangeFlag2(composer, isActive) | i;
        } else {
            $dirty = i;
        }
        // Bit 2 of defaults marks an omitted modifier, which is treated as static and replaced by
        // Modifier3.Companion.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            $dirty |= 48;
        } else if ((i & 48) == 0) {
            $dirty |= HashUtils3.changedItem(composer, modifier);
        }
        if (CollectionUtils4.needsRecompose(composer, $dirty,
                CollectionUtils4.maskedEquals($dirty & 19, 18))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1578504233);
            }
            ThemeColors value = SessionProvider5.getColors(composer);

            // The targets keep the 39-wide thumb inside the 64-wide track: inactive it spans 2 to
            // 41, active it spans 23 to 62, leaving a gap of 2 on the outer side either way.
            float target = isActive ? 23.0f : 2.0f;
            FloatState offset = AnimatedOffset.animateFloat(ComposeUtils.tween(150, 0), composer, null, target, 432, 8);
            // The same shape value clips both the track and the thumb.
            ColorScheme4 pdVar = ColorHelper2.dp(100.0f);
            Modifier3 clip = ClipHelper.clip(SizeModifiers.size(modifier2, 64.0f, 28.0f), pdVar);
            long trackColor = isActive ? value.accentColor : value.neutralColor;
            ShapeValue defaultShape = DefaultColor.defaultValue;
            Modifier3 applyBounds = BoundsModifier.applyBounds(
                    clip,
                    defaultShape,
                    trackColor
            );
            MeasurePolicy boxMeasure = BoxLayout.measure(AlignmentConstants.center, false);
            int hash = ComposeNodeHelper.compositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap current = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 chainedModifier = ModifierChain.chainModifier(composer, applyBounds);

            Function0 fn = EmptyLambda.nodeFactory;
            // A node cannot be emitted without an applier, so this path throws instead of
            // composing.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwNoApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setContent(composer, composerImpl, fn);
            NodeUpdater3.updateNode(composer, boxMeasure, current, chainedModifier, hash);

            ModifierCompanion Companion = Modifier3.Companion;

            // The offset modifier is rebuilt only when the FloatState instance changes or on first
            // composition, so animation frames reuse it.
            boolean offsetChanged = composer.changedInstance(offset);
            Object offsetSlot = composer.rememberedValue();
            Modifier3 modifier3 = ImageUrlFactory.companionWithFlag(
                    Companion,
                    offsetChanged || offsetSlot == EmptyMarker19.EMPTY
                            ? ComposeUtils.rememberSlot(composer, offset, 197)
                            : offsetSlot
            );
            Modifier3 modifier4 = SizeModifiers.size(
                    modifier3,
                    39.0f,
                    24.0f
            );
            Modifier3 modifier5 = ClipHelper.clip(modifier4, pdVar);

            Modifier3 dividerModifier = BoundsModifier.applyBounds(
                    modifier5,
                    defaultShape,
                    isActive ? value.activeColor : value.inactiveColor
            );

            BoxLayout.box(composer, dividerModifier, 0);
            if (ComposerTracing.endAndCheckTracing(composerImpl)) {
                ComposerTracing.traceEnd(928064440);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate recompose = composer.endRestartGroup();
        if (recompose == null)
            return;

        // The restart block keeps the resolved modifier and the original masks, so recomposition
        // reruns with the same inputs.
        recompose.block = new FlagRecomposeBlock(modifier2, i, defaults, 45, isActive);
    }
}
