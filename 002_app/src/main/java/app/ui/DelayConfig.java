/*
 * Produces a looping animated fraction whose spec duration is delayMs, 1500 ms by default, using
 * the default easing and the shared repeat mode. Unlike AnimationFractionConfig, it calls
 * animateFloat with no minimum or maximum, so the range is whatever that call produces.
 * getAnimatedFraction must run inside composition with a UiComposer.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class DelayConfig implements Holder {
    public int delayMs;

    public DelayConfig() {
        long defaultValue = ColorValue3.DEFAULT_VALUE;
        this.delayMs = 1500;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final float getAnimatedFraction(UiComposer composer) {
        if (TrackerState5.shouldTrace(composer, 285700128)) {
            TrackerState.traceEventStart(-352569364);
        }
        AnimationClock infiniteRepeatableAnimationSpec = AnimationFactory.rememberClock(composer);
        // delayMs is read on every call, so a change applies at the next composition.
        int delayMs2 = this.delayMs;
        DurationSpec animationSpec = TrackerState5.createSpec(AnimationSpecs.DEFAULT_EASING, delayMs2, 0);
        Integer RepeatMode = Constants2.REPEAT_MODE;
        float f2 = CollectionUtils4.toFloat(AnimationFactory.animateFloat(new AnimationParams(animationSpec, RepeatMode, 0L), infiniteRepeatableAnimationSpec, composer).getValue());
        if (TrackerState.isTraceInProgress()) {
            TrackerState.traceEventEnd(717431070);
        }
        TrackerState5.finishGroup(composer, false);
        return f2;
    }

    // Leaves the fields at their defaults
    public DelayConfig(int i) {}
}
