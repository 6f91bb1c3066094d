/*
 * Per-frame callback object that switches on kind: 0 steps an UpdatableAnimationState by one frame
 * and reports the value change to a callback, 1 draws a spinner frame through SpinnerFrames, and
 * any other kind combines a function's enter and exit parts into a new TransitionResult. The three
 * Object fields are cast to different types for each kind, so the constructor's arguments must
 * match the kind the caller picks. Note that the constructor stores first in onDelta and animator
 * in state.
 */
package app.ui;

import androidx.compose.foundation.gestures.UpdatableAnimationState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimationFrameLambda2 implements ActionTask9, Function1 {
    public final int kind;
    public final Object state;
    public final float delta;
    public final Object onDelta;

    public AnimationFrameLambda2(Object first, Object animator, float freeAxis, int second) {
        this.kind = second;
        this.state = animator;
        this.delta = freeAxis;
        this.onDelta = first;
    }

    @Override
    public final Object invoke(Object frameTimeNanos) {
        if (kind == 0) {
            UpdatableAnimationState updatableAnimationState = (UpdatableAnimationState) state;
            float initialValue = delta;
            Function1 function1 = (Function1) onDelta;
            long frameTimeMillis = CollectionUtils4.getFrameTime(frameTimeNanos);
            // A01 keeps the previous frame's time between calls. Seeding it with the current time
            // on the first frame makes the first elapsed interval zero.
            long lastFrameTime = updatableAnimationState.A01;
            // first frame: start timing from now
            if (lastFrameTime == Long.MIN_VALUE) {
                updatableAnimationState.A01 = frameTimeMillis;
                lastFrameTime = frameTimeMillis;
            }
            float previousValue = updatableAnimationState.A00;
            AnimationVector valueVector = new AnimationVector();
            valueVector.value = previousValue;
            long duration;
            // A zero delta takes the duration from the spec's getDurationNanos. Otherwise the time
            // elapsed since the last frame is divided by delta: for example, 32 elapsed with a
            // delta of 2 passes 16 to toDuration.
            if (initialValue == 0.0F) {
                AnimationVectorSpec durationSpec = updatableAnimationState.A04;
                AnimationVector startVector = new AnimationVector();
                startVector.value = previousValue;
                duration = durationSpec.getDurationNanos(startVector, UpdatableAnimationState.A05, updatableAnimationState.A02);
            } else {
                duration = BottomSheetHeight.toDuration((frameTimeMillis - lastFrameTime) / initialValue);
            }

            AnimationVectorSpec spec = updatableAnimationState.A04;
            AnimationVector zeroVector = UpdatableAnimationState.A05;
            float newValue = ((AnimationVector) spec.getValueFromNanos(valueVector, zeroVector, updatableAnimationState.A02, duration)).value;

            updatableAnimationState.A02 = (AnimationVector) spec.getVelocityFromNanos(valueVector, zeroVector, updatableAnimationState.A02, duration);
            updatableAnimationState.A01 = frameTimeMillis;

            // The callback gets the old value minus the new one, so 100 then 60 gives 40. A00 is
            // overwritten only after this difference is taken.
            float initialDelta = updatableAnimationState.A00 - newValue;
            updatableAnimationState.A00 = newValue;

            function1.invoke(initialDelta);
        } else if (kind == 1) {
            float bitmapRef = delta;
            BitmapSource recomposeScopeImpl = (BitmapSource) state;

            return SpinnerFrames.drawSpinnerFrame((ColorFilterHolder) onDelta, recomposeScopeImpl, (DrawScope2) frameTimeNanos, bitmapRef);
        } else {
            Function1 enter = (Function1) state;
            float exit = delta;
            TransitionSpec enterTransition = (TransitionSpec) onDelta;

            EnterTransition enter2 = ((TransitionResult) enter.invoke(frameTimeNanos)).enter;
            // The function is invoked a second time with the same argument, to read the exit part.
            ExitTransition exitTransition = ((TransitionResult) enter.invoke(frameTimeNanos)).exit;

            return new TransitionResult(enter2, exitTransition, enterTransition, exit);
        }
        return Unit.INSTANCE;
    }
}
