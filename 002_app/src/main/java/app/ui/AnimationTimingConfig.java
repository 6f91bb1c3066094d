/*
 * Mutable holder of animation timing: an animator provider, enter, exit and fade durations in
 * milliseconds, and an interpolator fixed at construction.
 */
package app.ui;

import android.animation.TimeInterpolator;

public final class AnimationTimingConfig {
    public AnimatorProvider animator;
    public long enterDurationMs;
    public long exitDurationMs;
    public long fadeDurationMs;
    public final TimeInterpolator interpolator;

    /**
     * Gives zero durations, a null interpolator and an IdentifierKey built from 93 as the
     * animator.
     */
    public AnimationTimingConfig() {
        IdentifierKey identifierKey = new IdentifierKey(93);
        this.animator = identifierKey;
        this.enterDurationMs = 0L;
        this.exitDurationMs = 0L;
        this.fadeDurationMs = 0L;
        this.interpolator = null;
    }

    /**
     * Uses the given interpolator and animator, with a 1250 ms enter, a 200 ms exit and a 200 ms
     * fade.
     */
    public AnimationTimingConfig(TimeInterpolator interpolator, AnimatorProvider animator) {
        this.animator = animator;
        this.enterDurationMs = 1250L;
        this.exitDurationMs = 200L;
        this.fadeDurationMs = 200L;
        this.interpolator = interpolator;
    }
}
