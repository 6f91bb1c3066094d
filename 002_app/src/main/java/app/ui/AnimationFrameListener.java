/*
 * Per-frame callback for a running animation: each call receives the frame time, reads the current
 * segment from a shared holder, and passes it with the stored state, spec, callback and duration
 * to SuspendAnimationKt.A06.
 */
package app.ui;

import androidx.compose.animation.core.SuspendAnimationKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimationFrameListener implements Function1 {
    public final float duration;

    public final AnimationStateHolder animationState;
    public final TransformState2 animationSpec;
    public final Function1 onFrame;
    public final ValueHolder30 segmentHolder;

    public AnimationFrameListener(AnimationStateHolder animationStateHolder, TransformState2 transformState, Function1 function, ValueHolder30 valueHolder, float f) {
        segmentHolder = valueHolder;
        duration = f;
        animationState = animationStateHolder;
        animationSpec = transformState;
        onFrame = function;
    }

    @Override
    public final Object invoke(final Object object) {
        // The frame time arrives boxed; any Number works because it is read through longValue.
        long frameTime = ((Number) object).longValue();
        Object segment = this.segmentHolder.value;
        // The holder must be filled before the first frame arrives; an empty holder ends the call
        // with an exception instead of reaching the animation step.
        if (segment == null) {
            Preconditions.requireNotNull(segment);
            throw ExceptionFactory2.createAndThrow();
        }
        SuspendAnimationKt.A06(this.animationState, (PointerEvent2) segment, this.animationSpec, this.onFrame, this.duration, frameTime);
        return Unit.INSTANCE;
    }
}
