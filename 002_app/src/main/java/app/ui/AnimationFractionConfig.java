/*
 * Produces a fraction that animates between minFraction and maxFraction, 0.05 to 0.1 over 1000 ms
 * by default. getAnimatedFraction runs inside composition: it obtains a clock from
 * AnimationFactory, builds a duration spec from durationMs with the default easing and the shared
 * repeat mode, and returns the current value of a float animation bounded by the two fractions.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class AnimationFractionConfig implements Holder {
    public int durationMs;
    public float maxFraction;
    public float minFraction;

    public AnimationFractionConfig() {
        this.minFraction = 0.05f;
        this.maxFraction = 0.1f;
        this.durationMs = 1000;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final float getAnimatedFraction(UiComposer composer) {
        if (TrackerState5.shouldTrace(composer, -156655096)) {
            TrackerState.traceEventStart(6654689);
        }
        AnimationClock infiniteRepeatableAnimationSpec = AnimationFactory.rememberClock(composer);
        // The fields are read on every call, so a change to them takes effect at the next
        // composition.
        float minFlo = this.minFraction;
        float maxFlo = this.maxFraction;
        int dur = this.durationMs;
        DurationSpec animationSpec = TrackerState5.createSpec(AnimationSpecs.DEFAULT_EASING, dur, 0);
        Integer RepeatMode = Constants2.REPEAT_MODE;
        float f2 = CollectionUtils4.toFloat(AnimationFactory.animateFloatWithBounds(new AnimationParams(animationSpec, RepeatMode, 0L), infiniteRepeatableAnimationSpec, composer, minFlo, maxFlo, 28680).getValue());
        if (TrackerState.isTraceInProgress()) {
            TrackerState.traceEventEnd(2087454965);
        }
        TrackerState5.finishGroup(composer, false);
        return f2;
    }

    // Leaves the fields at their defaults
    public AnimationFractionConfig(int i) {}
}
