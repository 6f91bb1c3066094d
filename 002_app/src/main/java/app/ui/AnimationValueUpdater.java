/*
 * Two behaviours share one function object, and the constructor's variant picks between them.
 * Variant 0 is a per-frame callback. It takes a frame time, may replace it with the value held in
 * the shared MutableState, and turns it into scaled play time on an AnimationClock. It then steps
 * each AnimationChild through its spec and publishes whether any child is still running. Any other
 * variant passes the four captured objects to FlingResolver.resolve.
 */
package app.ui;

import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimationValueUpdater implements ActionTask9, Function1 {
    /**
     * Fixed at construction: 0 runs the animation-frame branch and any other value runs the
     * text-field branch.
     */
    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The first two object arguments are stored crosswise: obj goes to second and obj2 to first.
     * For variant 0, callers pass the clock first and the state second; for other variants they
     * pass the selection first and the text-field state second.
     */
    public AnimationValueUpdater(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.variant = i;
        this.first = obj2;
        this.second = obj;
        this.third = obj3;
        this.fourth = obj4;
    }

    @Override
    public final Object invoke(Object obj) {
        long j;
        switch (this.variant) {
            case 0:
                // The argument is the frame time as a Number; it is also the value written as the
                // clock's new start time below.
                long jLongValue = ((Number) obj).longValue();
                MutableState mutableState = (MutableState) this.first;
                StateHolder31 stateHolder31 = (StateHolder31) mutableState.getValue();
                // If the state holds a StateHolder31, its value stands in for the frame time when
                // play time is computed; an empty state means the frame time is used directly.
                if (stateHolder31 != null) {
                    j = ((Number) stateHolder31.getValue()).longValue();
                } else {
                    j = jLongValue;
                }
                AnimationClock animationClock = (AnimationClock) this.second;
                AnimationTracker animationTracker = (AnimationTracker) this.third;
                CoroutineScopeHolder coroutineScopeHolder = (CoroutineScopeHolder) this.fourth;
                // Long.MIN_VALUE marks a clock that has not yet been given a start time.
                long j3 = animationClock.startTime;
                // Restart all children when the clock is fresh or the duration scale changed
                if (j3 == Long.MIN_VALUE || animationTracker.timeScale != SuspendAnimationKt.A00(coroutineScopeHolder.getScope())) {
                    // Play time restarts from this frame, and flagging every child makes each one
                    // re-anchor its own start on the next step.
                    animationClock.startTime = jLongValue;
                    ChildArray childArray = animationClock.children;
                    Object[] objArr = childArray.items;
                    int size = childArray.size;
                    for (int i2 = 0; i2 < size; i2++) {
                        ((AnimationChild) objArr[i2]).firstFrame = true;
                    }
                    animationTracker.timeScale = SuspendAnimationKt.A00(coroutineScopeHolder.getScope());
                }
                float f = animationTracker.timeScale;
                // With a zero scale every child is snapped to its spec's initial value and kept
                // flagged for a fresh start; isRunning is not written on this path.
                if (f == 0.0f) {
                    ChildArray childArray2 = animationClock.children;
                    Object[] objArr2 = childArray2.items;
                    int size2 = childArray2.size;
                    for (int i3 = 0; i3 < size2; i3++) {
                        AnimationChild animationChild = (AnimationChild) objArr2[i3];
                        animationChild.valueState.setValue(animationChild.spec.initialValue);
                        animationChild.firstFrame = true;
                    }
                } else {
                    // The float division is truncated to long; for example, j = 1000, startTime =
                    // 200 and scale 2.0 give 800 / 2.0 = 400.
                    long j4 = (long) ((j - animationClock.startTime) / f);
                    ChildArray childArray3 = animationClock.children;
                    Object[] objArr3 = childArray3.items;
                    int size3 = childArray3.size;
                    // This stays true only if every child ends this pass finished, so an empty
                    // child list also reports not running.
                    boolean z = true;
                    for (int i4 = 0; i4 < size3; i4++) {
                        AnimationChild animationChild2 = (AnimationChild) objArr3[i4];
                        // Finished children are left untouched and only count toward the
                        // all-finished check below.
                        if (!animationChild2.isFinished) {
                            animationChild2.flags.finishedState.setValue(false);
                            // On a child's first step its start is pinned to the current play
                            // time. For example, play time 400 gives elapsed 0; the next frame at
                            // 416 gives elapsed 16.
                            if (animationChild2.firstFrame) {
                                animationChild2.firstFrame = false;
                                animationChild2.startTime = j4;
                            }
                            long j5 = j4 - animationChild2.startTime;
                            animationChild2.valueState.setValue(animationChild2.spec.valueAt(j5));
                            // Finished is decided from the same elapsed time that produced the
                            // value just written, so the final value is always set before the
                            // child stops.
                            animationChild2.isFinished = animationChild2.spec.isFinishedAt(j5);
                        }
                        if (!animationChild2.isFinished) {
                            z = false;
                        }
                    }
                    // Running is the inverse of all-finished.
                    animationClock.isRunning.setValue(Boolean.valueOf(!z));
                }
                return Unit.INSTANCE;
            default:
                TextFieldState textFieldState = (TextFieldState) this.first;
                TextFieldSelection selection = (TextFieldSelection) this.second;
                OverlayController2 overlayController2 = (OverlayController2) this.third;
                return FlingResolver.resolve(textFieldState, (TextFieldValue) this.fourth, overlayController2, selection);
        }
    }
}
