/*
 * Draws a circular progress indicator inside a composable. It resolves its colors against the
 * theme and keeps an animatable whose start value depends on the style. It also runs an effect
 * that receives the style, whether animators are enabled, and the stopped flag. A remembered Path
 * and two anti-aliased Paints go, together with the animatable, into a draw block that is rebuilt
 * only when its inputs change. The restart block at the end lets the runtime call the function
 * again with the same arguments when it recomposes.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.graphics.Paint;
import android.graphics.Path;

import kotlin.jvm.functions.Function1;

public abstract class CircularProgressDrawer {
    /**
     * Worked value: (20000 - 1500) / 2000 = 9.25, and 2^-9.25 is about 0.00164. Halved, that is
     * about 0.00082, so the constant is about 0.99918, just under 1.
     */
    public static final float stoppedRotationTimestamp = 1.0F
            - (float) Math.pow(2.0, -(double) ((20000.0F - 1500.0F) / 2000.0F)) * 0.5F;
    public static final ContextKey endRotationEasing = ProgressEasing.DEFAULT;

    /**
     * Parameters are tracked in three-bit slots of dirty: style in slot 0, modifier in slot 1,
     * stopped in slot 2, color in slot 3 and trackColor in slot 4. Bits 2, 4, 8 and 0x10 of
     * defaults mark modifier, stopped, color and trackColor as omitted by the caller; style has no
     * default bit.
     */
    public static final void drawCircularProgress(Composer composer, Modifier3 modifier, ProgressStyle style, int changed,
            int defaults, long color, long trackColor, boolean stopped) {
        Modifier3 actualModifier = modifier;
        composer.startRestartGroup(786283842);
        // bit flags recording which parameters changed since the last composition
        int dirty;
        // When the caller has not already stated whether style changed, the composer is asked and
        // its answer is merged with the caller's bits.
        if ((changed & 6) == 0) {
            dirty = ComposeChangeBits.changedEnumFlag(composer, style) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        // An omitted parameter gets its slot filled with 0x30 instead of being compared, because
        // its value is fixed by the default. The same pattern repeats for each slot below with
        // that slot's mask.
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedFlag32(composer, modifier);
        }
        int stoppedDefault = defaults & 4;
        if (stoppedDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ParamChanges.changedBooleanSlot2(composer, stopped);
        }
        int colorDefault = defaults & 8;
        if (colorDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ParamChanges.changedLongSlot3(composer, color);
        }
        int trackColorDefault = defaults & 0x10;
        if (trackColorDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ParamChanges.changedLongSlot4(composer, trackColor);
        }
        boolean unchanged = false;
        // The body runs unless shouldExecute, given whether dirty & 0x2493 differs from 9362,
        // allows skipping. When skipped, skipToGroupEnd keeps the output emitted earlier.
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.differs(dirty & 0x2493, 9362))) {
            // Omitted parameters are replaced here by their defaults: the empty modifier, not
            // stopped, and UNSPECIFIED colors, which are resolved from the theme just below.
            if (modifierDefault != 0) {
                actualModifier = Modifier3.Companion;
            }
            if (stoppedDefault != 0) {
                stopped = false;
            }
            if (colorDefault != 0) {
                color = ColorValue3.UNSPECIFIED;
            }
            if (trackColorDefault != 0) {
                trackColor = ColorValue3.UNSPECIFIED;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1582200514);
            }
            long unspecified = ColorValue3.UNSPECIFIED;
            long resolvedColor;
            ComposerImpl composerImpl;
            // An UNSPECIFIED color falls back to the theme's primary color, and an UNSPECIFIED
            // track color falls back to the theme's track color; explicit values are used as
            // given. Each branch uses its own group key, so the group structure follows whichever
            // branch runs.
            if (color == unspecified) {
                resolvedColor = ImageUrlFactory.themeColorsInGroup(composer, -295462067).primary;
                composerImpl = (ComposerImpl) composer;
                ComposerImpl.endReplaceGroup(composerImpl);
            } else {
                composerImpl = ComposerGroups.startGroupImpl(composer, -295461529);
                ComposerImpl.endReplaceGroup(composerImpl);
                resolvedColor = color;
            }
            long resolvedTrackColor;
            if (trackColor == unspecified) {
                resolvedTrackColor = ImageUrlFactory.themeColorsInGroup(composer, -295458285).track;
                ComposerImpl.endReplaceGroup(composerImpl);
            } else {
                composer.startReplaceGroup(-295457359);
                ComposerImpl.endReplaceGroup(composerImpl);
                resolvedTrackColor = trackColor;
            }
            // ValueAnimator.areAnimatorsEnabled reports false when the system animator duration
            // scale is zero. Passing this value lets the effect and the draw block react to
            // animations being turned off.
            boolean animatorsEnabled = ModelHelpers.isNonZero(ValueAnimator.areAnimatorsEnabled() ? 1 : 0);
            int styleBits = dirty & 0xe;
            boolean styleChanged = ParamChanges.isSlot0Changed(styleBits);
            Object rememberedAnimatable = composer.rememberedValue();
            // The animatable is created again when the style slot reports a change or nothing has
            // been stored yet. Ordinal 0 starts at 1.6494 and ordinal 1 starts at 0; any other
            // ordinal throws.
            if (styleChanged || rememberedAnimatable == EmptyMarker19.EMPTY) {
                int ordinal = style.ordinal();
                float initialValue;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        throw CollectionUtils4.noWhenBranchMatched();
                    }
                    initialValue = 0.0F;
                } else {
                    initialValue = 1.6494F;
                }
                rememberedAnimatable = SessionProvider5.rememberAnimatable(composer, initialValue);
            }
            Animation23 animatable = (Animation23) rememberedAnimatable;
            Boolean animatorsEnabledKey = animatorsEnabled;
            Boolean stoppedKey = stopped;
            // The effect object is rebuilt when the style slot changed, when the animatable or
            // animator state changed, or when the stopped slot reports a change.
            boolean animatableChanged = AnimatableChanges.changedAnimatable(composer, animatable, animatorsEnabled);
            boolean effectInputsChanged = ParamChanges.isSlot0Changed(styleBits) | animatableChanged;
            int stoppedBits = dirty & 0x380;
            boolean effectChanged = effectInputsChanged | FlagChecks.isSlot2Changed(stoppedBits);
            Object rememberedEffect = composer.rememberedValue();
            if (effectChanged || rememberedEffect == EmptyMarker19.EMPTY) {
                rememberedEffect = new ProgressAnimationEffect(animatable, style, null, 0, animatorsEnabled, stopped);
                composer.updateRememberedValue(rememberedEffect);
            }
            // The remembered effect is handed over together with style, animator availability and
            // stopped as its keys.
            ComposerGroups.launchEffect(composer, rememberedEffect, style, animatorsEnabledKey, stoppedKey);
            // The Path and both Paints are created on first composition and reused afterwards, so
            // they are not allocated on every pass. Remembered slots are read in a fixed order,
            // and that order must stay the same between compositions.
            Object rememberedPath = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            if (rememberedPath == empty) {
                rememberedPath = new Path();
                composer.updateRememberedValue(rememberedPath);
            }
            Path path = (Path) rememberedPath;
            Object rememberedPaint = composer.rememberedValue();
            if (rememberedPaint == empty) {
                // Flag 1 is Paint.ANTI_ALIAS_FLAG.
                rememberedPaint = new Paint(1);
                composer.updateRememberedValue(rememberedPaint);
            }
            Paint progressPaint = (Paint) rememberedPaint;
            Object rememberedTrackPaint = composer.rememberedValue();
            if (rememberedTrackPaint == empty) {
                rememberedTrackPaint = new Paint(1);
                composer.updateRememberedValue(rememberedTrackPaint);
            }
            Paint trackPaint = (Paint) rememberedTrackPaint;
            // The draw block is rebuilt when a drawing object, either resolved color, the
            // animatable, the animator state or the style slot changed. It is also rebuilt when
            // the stopped slot bits equal 256, meaning the caller reported stopped as changed.
            boolean drawChanged = DrawChanges.changedDrawObjects(composer, path, progressPaint, trackPaint,
                    ImageUrlFactory.changedLongOr(composer, resolvedTrackColor,
                            ComposeUtils.changedLongAnd(composer, resolvedColor,
                                    AnimatableChanges.changedAnimatableAndValue(composer, animatable, animatorsEnabled)
                                            | ParamChanges.isSlot0Changed(styleBits),
                                    stoppedBits == 256 ? true : unchanged)));
            Object rememberedDraw = composer.rememberedValue();
            if (drawChanged || rememberedDraw == empty) {
                rememberedDraw = new ProgressDrawBlock(progressPaint, trackPaint, path, animatable, style, resolvedColor,
                        resolvedTrackColor, animatorsEnabled, stopped);
                composer.updateRememberedValue(rememberedDraw);
            }
            // dirty >> 3 & 0xe moves the modifier's slot-1 bits into slot 0, which matches the
            // modifier's place as drawCanvas's first parameter after the composer.
            DrawEffect.drawCanvas(composer, actualModifier, (Function1) rememberedDraw, dirty >> 3 & 0xe);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1805403837);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope receives a restart block that holds the current arguments and both flag
        // words. A later recomposition can then call this function again with them.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProgressRestartBlock(actualModifier, style, changed, defaults, color, trackColor,
                    stopped);
        }
    }
}
