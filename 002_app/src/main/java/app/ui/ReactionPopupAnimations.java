/*
 * Defines the scale animations of a reaction popup and a composable that lays the popup out.
 * POPUP_ENTER is built with the resting scale and 1.12, POPUP_SETTLE with 1.12 and the resting
 * scale, and POPUP_EXIT with a start scale and the resting scale. ReactionPopupLayout remembers a
 * clock, a state holding the callback, a PopupTimingEffect and a drawing lambda. It then renders a
 * full-width spacer drawn through that lambda.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ReactionPopupAnimations {
    public static final PopupScaleSpec POPUP_ENTER;
    public static final PopupScaleSpec POPUP_EXIT;
    public static final PopupScaleSpec POPUP_SETTLE;
    public static final long TOTAL_DURATION;

    static {
        DurationSpec enterSpec = ComposeUtils.createDelayed(Easings.EMPHASIZED, 180);
        AnimationSpecsHolder holder = AnimationSpecsDefaults.DEFAULT_ANIM_SPEC;
        Float restingScale = CollectionUtils.restingScale();
        Float enlargedScale = 1.12f;
        POPUP_ENTER = new PopupScaleSpec(enterSpec, null, holder, restingScale, enlargedScale);
        DurationSpec exitSpec = ImageUrlFactory.createTween(ColorDefaults2.defaultEasing, 500, 90);
        Float startScale = CollectionUtils.startScale();
        POPUP_EXIT = new PopupScaleSpec(exitSpec, null, holder, startScale, restingScale);
        SpringCurve settleSpec = ImageUrlFactory.createSpring(null, 0.55f, 194.95515f);
        POPUP_SETTLE = new PopupScaleSpec(settleSpec, null, holder, enlargedScale, restingScale);
        // The enter spec is left out of this sum.
        TOTAL_DURATION = POPUP_EXIT.getDuration() + POPUP_SETTLE.getDuration();
    }

    public static final void ReactionPopupLayout(ComposerHandle composer, Modifier3 modifier3, AvatarSource avatarSource, BoundsRect2 boundsRect2, Function0 action, Function0 callback, int changed, int defaults) {
        Modifier3 modifier = modifier3;
        Preconditions.requireNonNull(avatarSource);
        Preconditions.requireNotNull(action);
        Preconditions.checkIndex(callback, 4);
        composer.startRestartGroup(-1932286247);
        int dirty;
        // Each parameter has its own bit slot in changed, masked by 6, 48, 384, 3072 and 24576. A
        // slot is computed here only when the caller left it zero; otherwise the caller's bits are
        // taken as given.
        if ((changed & 6) == 0) {
            dirty = ComposerHelpers.toBitFlag(ComposeChangeBits.changedParam(composer, avatarSource, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= HashUtils3.changedBoundsBits(composer, boundsRect2);
        }
        if ((changed & 384) == 0) {
            dirty |= HashUtils3.changedFunctionBits(composer, action);
        }
        int modifierDefault = defaults & 8;
        // Bit 8 of defaults means no modifier was passed, so its slot is marked with 3072 and the
        // body substitutes Modifier3.Companion.
        if (modifierDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 3072) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectI(composer, modifier3);
        }
        if ((changed & 24576) == 0) {
            dirty |= HashUtils3.changedFunction1Bits(composer, callback);
        }
        // When this check returns true the body runs; when it returns false the whole group is
        // skipped.
        if (CollectionUtils4.shouldSkipRecomposition(composer, dirty, CollectionUtils4.maskedChangeBits(dirty & 9363, 9362))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-714099454);
            }
            Object remembered = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            ClockProvider2 clock = (ClockProvider2) ChatViewModelProvider.rememberLongState(composer, remembered, empty);
            MutableState rememberState = MutableStateFactory.rememberState(composer, callback);
            Unit unit = Unit.INSTANCE;
            boolean stateChanged = composer.changed(rememberState);
            Object effect = composer.rememberedValue();
            // The timing effect is rebuilt only when the remembered callback state changes or
            // nothing is stored yet, and it is launched with Unit as its key.
            if (stateChanged || effect == empty) {
                effect = new PopupTimingEffect(clock, rememberState, null);
                composer.updateRememberedValue(effect);
            }
            ImageUrlFactory.launchEffect(composer, effect, unit);
            Modifier3 fillMaxWidthModifier = ComposeModifierHelpers.fillMaxWidthModifier(modifier);
            // The drawing lambda captures action, avatarSource, the clock and the bounds, so it is
            // rebuilt when the dirty checks report a change. For avatarSource, slot value 4 counts
            // as changed outright, while a set bit 8 defers to changedInstance.
            boolean invalidate = ComposeChangeBits.isChangedBitsEqualB(dirty) | ComposeChangeBits.isChangedBitsEqualC(dirty)
                    | ((dirty & 14) == 4 || ((dirty & 8) != 0 && composer.changedInstance(avatarSource)));
            Object placement = composer.rememberedValue();
            if (invalidate || placement == empty) {
                placement = new MultiDrawLambda(1, action, avatarSource, clock, boundsRect2);
                composer.updateRememberedValue(placement);
            }
            SpacerRenderer2.render(composer, BorderUtils.borderModifier(fillMaxWidthModifier, (Function1) placement));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-635624782);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // When a scope is returned, its update block captures all arguments, the defaults and
            // the changed bits.
            scopeUpdate.updateBlock = new ComposeContentLambda3(modifier, avatarSource, boundsRect2, action, callback, defaults, changed, 16);
        }
    }
}
