/*
 * Holds an emphasized cubic Bézier curve, a closed-form spring response, and a composable helper
 * that sets up an animated value. The helper reads three remembered slots in a fixed order: the
 * animatable, an effect tied to the lifecycle owner and the two flags, and a getter over the
 * animatable. It runs the effect each composition and returns the getter as a function.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class AnimationUtils2 {
    public static final CubicBezier emphasizedCurve = new CubicBezier(0.42f, 0.0f, 0.58f, 1.0f);

    // Damped spring response: 1 - e^(-zeta*omega*t) * (cos(wd*t) + zeta*omega/wd * sin(wd*t)).
    public static final float dampedOscillation(final float time, final float period, final float bounce) {
        // Time zero or earlier returns 0, the start of the motion, before any exponential is
        // computed.
        if (time <= 0.0f) {
            return 0.0f;
        }
        // Angular frequency for one period, so a period of 1 gives about 6.283 rad/s. The damping
        // ratio is 1 minus bounce, so bounce 0 gives critical damping and bounce 0.5 gives 0.5.
        final float omega = 6.2831855f / period;
        final float zeta = 1.0f - bounce;
        final float decay = InteropHelpers.expOfProduct(-zeta * omega, time);
        float response;
        // A ratio of 1 or more, which includes a negative bounce, uses the critically damped form
        // decay * (omega*t + 1), which does not oscillate.
        if (zeta >= 1.0f) {
            response = decay * (omega * time + 1.0f);
        } else {
            // In the underdamped case the oscillation runs at omega * sqrt(1 - zeta²); for zeta
            // 0.5 that is about 0.866 * omega.
            final float dampedOmega = (float) Math.sqrt(1.0f - zeta * zeta) * omega;
            final double phase = time * dampedOmega;
            response = decay * (ViewMathUtils.cosine(phase) + CoreUtils.scaledSine(phase, zeta * omega / dampedOmega));
        }
        // Subtracting from 1 turns the decaying envelope into a value that rises from 0 toward 1.
        return 1.0f - response;
    }

    public static final Function0 rememberAnimatedValue(final UiComposer composer, final Integer kind, final float fallback, final int changed, final boolean enabled, final boolean animate) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(1143028215);
        }
        final Object remembered = composer.rememberedValue();
        final Object empty = EmptyMarker19.EMPTY;
        final Object animatable = ComposeStateHelpers.rememberOrCreate(composer, remembered, empty);
        final LifecycleOwner2 lifecycleOwner2 = ViewMathUtils.rememberUpdated(ComposerHelpers.currentValue(LifecycleOwnerLocals.localLifecycleOwner, composer));
        final Boolean valueOf = enabled;
        final Boolean valueOf2 = animate;
        boolean enabledChanged;
        // The flags for enabled sit in bits 0x380. If they read 0x100, then 0x100 ^ 0x180 = 128 ≤
        // 256, so the composer is not asked and the check below reports a change. If they read 0,
        // the result is 384 > 256, so the composer decides. If they read 0x180, the result is 0
        // and it counts as unchanged.
        if ((changed & 0x380 ^ 0x180) <= 256 || !composer.changedBoolean(enabled)) {
            enabledChanged = false;
            if ((changed & 0x180) == 256) {
                enabledChanged = true;
            }
        } else {
            enabledChanged = true;
        }
        boolean animateChanged;
        // The same test for animate, three bits higher: a value of 0x800 in bits 0x1c00 means a
        // change is already known.
        if ((changed & 0x1c00 ^ 0xc00) <= 2048 || !composer.changedBoolean(animate)) {
            animateChanged = false;
            if ((changed & 0xc00) == 2048) {
                animateChanged = true;
            }
        } else {
            animateChanged = true;
        }
        final boolean anyChanged = CollectionUtils4.changedAny(composer, lifecycleOwner2, enabledChanged, animateChanged);
        Object effect = composer.rememberedValue();
        // The effect is rebuilt on first composition or when the lifecycle owner or either flag
        // changed, so it always holds the current animate and enabled values.
        if (anyChanged || effect == empty) {
            effect = new AnimatedValueEffect(animatable, lifecycleOwner2, null, 1, animate, enabled);
            composer.updateRememberedValue(effect);
        }
        // The effect is run keyed on enabled, animate and the lifecycle owner.
        ComposeUtils2.runEffect(composer, effect, valueOf, valueOf2, lifecycleOwner2);
        Object getter = composer.rememberedValue();
        // The getter is created only while its slot is empty; later compositions reuse the stored
        // instance.
        if (getter == empty) {
            getter = new AnimatedValueGetter(kind, animatable, fallback, 4);
            composer.updateRememberedValue(getter);
        }
        final Function0 function = (Function0) getter;
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(330759540);
        }
        return function;
    }
}
