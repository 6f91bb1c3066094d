/*
 * Snaps a paged board to a page boundary after a fling. It reads the current state and position
 * from providers, picks the target page from position and velocity, and reports that page through
 * onOffset. It then either scrolls the full distance at once or runs a spring animation frame by
 * frame. As a hand-written suspend state machine, it keeps every local in a SpringContinuation
 * across frames.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SpringSnapAnimation implements FlingBehaviorCompat {
    public float snapThreshold;
    public Function0 stateProvider;
    public Function1 onOffset;
    public Function0 targetProvider;

    /**
     * Returns the velocity left over: the input unchanged when zoom is not 1, otherwise 0 after an
     * instant scroll or a finished spring.
     */
    @Override
    public Object performFling(CoroutineScope4 scope, SuspendContinuation continuation, float velocity) {
        Object currentScope = scope;
        SpringContinuation cont;
        resume: {
            // A resumed continuation is marked by the high label bit, which is cleared here;
            // otherwise a new continuation wraps the caller's.
            if (continuation instanceof SpringContinuation) {
                cont = (SpringContinuation) continuation;
                int label = cont.label;
                if ((label & Integer.MIN_VALUE) != 0) {
                    cont.label = label - Integer.MIN_VALUE;
                    break resume;
                }
            }
            cont = new SpringContinuation(this, continuation);
        }
        Object res = cont.result;
        SuspendSignal coroutineSingletons = SuspendSignal.COROUTINE_SUSPENDED;
        int label = cont.label;
        float currentCenter;
        float centerDefaultOffset;
        float distancePx;
        float maxVelocity;
        Object animationSpec;
        Object counter;
        Object clock;
        // Only state 1 is valid on resume; locals are restored from the continuation, and a true
        // frame result ends the fling with 0 remaining.
        if (label != 0) {
            if (label != 1) {
                throw CollectionUtils4.illegalResumeState();
            }
            maxVelocity = cont.maxVelocity;
            distancePx = cont.distance;
            centerDefaultOffset = cont.snapOffset;
            currentCenter = cont.currentOffset;
            velocity = cont.velocity;
            clock = cont.frameState;
            counter = cont.lastFrame;
            animationSpec = cont.animation;
            currentScope = cont.scope;
            ResultUtils.throwOnFailure(res);
            if (CollectionUtils4.booleanValue(res)) {
                velocity = 0.0f;
                return ImageUrlFactory.boxFloat(velocity);
            }
        } else {
            ResultUtils.throwOnFailure(res);
            BoardPageStyle state = (BoardPageStyle) this.stateProvider.invoke();
            // Snapping applies only at zoom 1; at any other zoom the velocity is returned
            // untouched.
            if (state.zoom != 1.0f) {
                return ImageUrlFactory.boxFloat(velocity);
            }

            currentCenter = HashUtils3.invokeFloat(this.targetProvider);
            BoardRef viewport = state.viewport;
            float thresh = this.snapThreshold;

            // The default target is the offset of the page at the current position. A fling faster
            // than snapThreshold moves it one page back for positive velocity when the position is
            // at or before that offset, or one page forward for negative velocity when at or after
            // it. Velocity within plus or minus the threshold keeps that page.
            int centerPage = viewport.pageIndexAt(currentCenter);
            centerDefaultOffset = viewport.pageOffset(centerPage);
            if (velocity > thresh && currentCenter <= centerDefaultOffset) {
                centerDefaultOffset = viewport.pageOffset(centerPage - 1);
            } else if (velocity < -thresh && currentCenter >= centerDefaultOffset) {
                centerDefaultOffset = viewport.pageOffset(centerPage + 1);
            }

            // onOffset learns the chosen page before any scrolling starts, including the instant
            // path.
            ComposeUtils.invokeWithInt(this.onOffset, viewport.pageIndexAt(centerDefaultOffset));

            // Example: current 2.3, target 2.0 and pageSize 500 give (2.3 - 2.0) * 500 = 150 px;
            // zoom is always 1 here, so it does not change the result.
            distancePx = (currentCenter - centerDefaultOffset) * (state.pageSize * state.zoom);

            MotionScale durationScale = (MotionScale) cont.getContext().get(MotionScale.KEY);
            // With the motion scale at zero or below, the whole distance is scrolled in one step
            // and 0 is reported.
            if (durationScale != null && durationScale.getScaleFactor() <= 0.0f) {
                scope.scrollBy(distancePx);
                return ImageUrlFactory.boxFloat(0.0f);
            }

            // sqrt(400) is 20, so for 150 px the start velocity is clamped to plus or minus 3000;
            // a 5000 fling starts at 3000. The spring then runs from 0 to distancePx.
            maxVelocity = (float) Math.sqrt(400.0) * Math.abs(distancePx);
            animationSpec = SpringSpecFactory.createAnimation(
                    ImageUrlFactory.springOf(ImageUrlFactory.boxFloat(0.5f), 1.0f, 400.0f),
                    AnimationSpecsHolder.floatConverter,
                    ImageUrlFactory.boxFloat(0.0f),
                    ImageUrlFactory.boxFloat(distancePx),
                    ImageUrlFactory.boxFloat(CoerceKt.coerceInFloat(velocity, -maxVelocity, maxVelocity)));
            CounterHolder10 frameCounter = new CounterHolder10(0);
            counter = frameCounter;
            frameCounter.value = Long.MIN_VALUE;
            clock = new AnimationTracker(0);
        }
        Object result;
        // Every local is saved and label set to 1 before each frame so a suspension can resume
        // above; the loop repeats until a frame step returns true.
        do {
            EventHandler4 step = new EventHandler4(7, animationSpec, currentScope, clock, counter);
            cont.scope = currentScope;
            cont.animation = animationSpec;
            cont.lastFrame = counter;
            cont.frameState = clock;
            cont.velocity = velocity;
            cont.currentOffset = currentCenter;
            cont.snapOffset = centerDefaultOffset;
            cont.distance = distancePx;
            cont.maxVelocity = maxVelocity;
            cont.label = 1;
            result = FrameScheduler.runOnNextFrame(step, cont);
            if (result == coroutineSingletons) {
                return coroutineSingletons;
            }
        } while (!CollectionUtils4.booleanValue(result));
        velocity = 0.0f;
        return ImageUrlFactory.boxFloat(velocity);
    }
}
