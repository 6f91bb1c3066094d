/*
 * Supplies spring and fade specs for reaction popups and remembers a ReactionPopupMotion per
 * composition. The motion object is created only when its remembered slot is empty. A
 * PopupMotionEffect is rebuilt whenever the callback state, enabled or visible changes, and is
 * then run with the motion, visible and enabled as keys. The same motion object is returned on
 * every recomposition.
 */
package app.ui;

import android.animation.ValueAnimator;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.reactions.ui.ReactionPopupMotion;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class ReactionPopupDefaults {
    public static final SpecProvider SPRING_FAST;
    public static final SpecProvider SPRING_SLOW;
    public static final SpecProvider FADE_SPEC;

    static {
        Float valueOf = Float.valueOf(0.001f);
        // Both springs share the 0.001 and 0.85 arguments and differ only in the third value.
        SPRING_FAST = ImageUrlFactory.createSpring(valueOf, 0.85f, 522.9f);
        SPRING_SLOW = ImageUrlFactory.createSpring(valueOf, 0.85f, 372.9f);
        FADE_SPEC = ComposeUtils.createDelayed(ColorDefaults2.defaultEasing, 250);
    }

    public static final ReactionPopupMotion rememberReactionPopupMotion(ComposerHandle composer, Function0 callback, int changed, int defaults, boolean visible, boolean enabled) {
        Object callbackValue = callback;
        boolean visibleValue = ImageUrlFactory.isFlagSet(defaults & 1, visible);
        // With bit 4 of defaults set, the passed callback is ignored and a remembered or newly
        // created scoped function is used instead.
        if ((defaults & 4) != 0) {
            callbackValue = composer.rememberedValue();
            if (callbackValue == EmptyMarker19.EMPTY) {
                callbackValue = ComposeUtils.createScopedFunction1Value(composer, 1107);
            }
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(482227750);
        }
        Object rememberedValue2 = composer.rememberedValue();
        Object empty = EmptyMarker19.EMPTY;
        if (rememberedValue2 == empty) {
            // Whether system animators are enabled is sampled once, at creation, so a later change
            // in that setting does not reach this motion object.
            boolean animatorsDisabled = !ValueAnimator.areAnimatorsEnabled();
            ReactionPopupMotion reactionPopupMotion = new ReactionPopupMotion();
            rememberedValue2 = reactionPopupMotion;
            reactionPopupMotion.animatorsDisabled = animatorsDisabled;
            reactionPopupMotion.channel = ChannelFactory.createChannel();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ((RecordingComposer) composer).storeRememberedValue(rememberedValue2);
        }
        ReactionPopupMotion reactionPopupMotion2 = (ReactionPopupMotion) rememberedValue2;
        MutableState rememberState = MutableStateFactory.rememberState(composer, callbackValue);
        Boolean visibleBoxed = visibleValue;
        Boolean enabledBoxed = enabled;
        // The 48 bits of changed encode enabled's state: 32 means changed, 16 or 48 mean
        // unchanged, and 0 asks composer.changed.
        boolean enabledChanged = (((changed & 112) ^ 48) > 32 && composer.changed(enabled)) || (changed & 48) == 32;
        boolean invalidate = CollectionUtils4.combineChanged(composer, rememberState, enabledChanged) | composer.changed(visibleValue);
        Object rememberedValue3 = composer.rememberedValue();
        if (invalidate || rememberedValue3 == empty) {
            rememberedValue3 = new PopupMotionEffect(rememberState, reactionPopupMotion2, null, 2, enabled, visibleValue);
            composer.updateRememberedValue(rememberedValue3);
        }
        IteratorUtils.runEffect(composer, rememberedValue3, reactionPopupMotion2, visibleBoxed, enabledBoxed);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(2071228012);
        }
        return reactionPopupMotion2;
    }
}
