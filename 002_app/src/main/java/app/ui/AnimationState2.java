/*
 * Mutable holder for an animation's start time, duration, interpolator and finish callback.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class AnimationState2 {
    public long startTime;
    public long duration;
    public SuspendFunction2 interpolator;
    public Function0 onFinish;
}
