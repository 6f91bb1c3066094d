/*
 * Choreographer frame callback whose kind field picks its job. With kind 0 it drives the shared
 * AnimationController on the main thread: it records frame times, lets each registered
 * FrameAnimation run once, drains queued post-frame callbacks, then either schedules another frame
 * or stops the controller. With a non-zero kind the target is a ProgressAnimator; kind 1 moves its
 * progress state toward the target progress and posts another frame while short of it, and every
 * non-zero kind ends by telling onFrameHandled whether the animator is finished. Once animations
 * start running, dispatchState goes back to 0 whether the frame ends normally or by an exception.
 */
package app.ui;

import android.content.ContentResolver;
import android.os.Handler;
import android.provider.Settings;
import android.view.Choreographer;

import java.util.ArrayDeque;

public final class AnimationFrameCallback implements Choreographer.FrameCallback {
    /**
     * 0 selects the AnimationController dispatch and 1 a progress step; any other value only
     * reports the animator as finished.
     */
    public final int kind;
    /**
     * Read only when kind is non-zero, and must then be a ProgressAnimator or the cast fails.
     */
    public final Object target;

    public AnimationFrameCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        // Every throwable, checked or not, is passed on unchanged through rethrow$.
        try {
            int kind = this.kind;
            if (kind != 0) {
                boolean finished = true;
                ProgressAnimator animator = (ProgressAnimator) this.target;
                if (kind == 1) {
                    ProgressAnimator.clearFrameRequest(animator);
                    long lastFrameTime = ProgressAnimator.getLastFrameTime(animator);
                    // Frame times are in nanoseconds, so dividing by 1e6 gives milliseconds; on
                    // the first frame, when the stored time is still 0, a nominal 8 ms is used.
                    // Example: frames 16,666,667 ns apart give about 16.67 ms.
                    float elapsedMillis = lastFrameTime == 0L ? 8.0F : (frameTimeNanos - lastFrameTime) / 1E06F;
                    ProgressAnimator.setLastFrameTime(animator, frameTimeNanos);
                    ProgressState state = ProgressAnimator.getProgressState(animator);
                    float targetProgress = ProgressAnimator.getTargetProgress(animator);
                    float currentProgress = state.value;
                    float nextProgress;
                    // Progress never animates downward: a target at or below the current value is
                    // applied at once.
                    if (targetProgress <= currentProgress) {
                        nextProgress = targetProgress;
                    } else {
                        // Step towards the target proportionally to the elapsed time, clamped to 8..32 ms
                        nextProgress = Math.min(targetProgress, currentProgress + MathUtils.clamp(elapsedMillis, 8.0F, 32.0F) * 0.01F);
                    }
                    // Example: current 0.5, target 1.0 and 16.67 ms elapsed give 0.5 + 0.1667,
                    // about 0.667; a 50 ms gap is clamped to 32 ms, so a step is at most 0.32, and
                    // a first frame steps 0.08.
                    state.value = nextProgress;
                    boolean pending = false;
                    if (nextProgress < targetProgress) {
                        pending = true;
                        ProgressAnimator.postNextFrame(animator);
                    }
                    // Finished only once the state has reached the target, so onFrameHandled sees
                    // false whenever another frame was posted.
                    finished = !pending;
                }
                ProgressAnimator.onFrameHandled(animator, finished);
                return;
            }
            float durationScale = AnimationController.durationScale;
            int reschedule = 1;
            // Dispatch must run on the main thread and must not start while an earlier dispatch is
            // still in state 1 or 2.
            ThreadChecks.assertMainThread(null);
            if (AnimationController.dispatchState != 0) {
                throw CommonHelpers.illegalState("AnimationController frame dispatch is not re-entrant");
            }
            java.util.Set animations = AnimationController.animations;
            // The system animator duration scale is watched only once animations exist; an
            // observer is registered if none exists yet and a ContentResolver is available, and
            // the current value (1.0 when the setting is absent) goes to onScaleChanged right
            // away.
            if (!animations.isEmpty()) {
                DurationScaleObserver observer = AnimationController.durationScaleObserver;
                if (observer.contentObserver == null) {
                    ContentResolver resolver = observer.contentResolver;
                    if (resolver != null) {
                        Handler handler = Handlers.mainHandler();
                        SettingsContentObserver contentObserver = new SettingsContentObserver(handler, resolver, observer, 0);
                        resolver.registerContentObserver(Settings.Global.getUriFor("animator_duration_scale"), false,
                                contentObserver);
                        observer.contentObserver = contentObserver;
                        observer.onScaleChanged.invoke(Settings.Global.getFloat(resolver, "animator_duration_scale", 1.0F));
                    }
                }
            }
            // Cleared before any animation runs, so a true value afterwards means a frame was
            // requested during this dispatch; that decides rescheduling when the duration scale is
            // not positive.
            AnimationController.frameRequested = false;
            AnimationController.dispatchState = 1;
            // Long.MIN_VALUE means no frame has been seen yet, so startFrameTime keeps only the
            // first frame's time.
            if (AnimationController.startFrameTime == Long.MIN_VALUE) {
                AnimationController.startFrameTime = frameTimeNanos;
            }
            AnimationController.frameTime = frameTimeNanos;
            AnimationController.advanceFrame(frameTimeNanos);
            ArrayDeque callbacks;
            dispatch: {
                try {
                    Throwable error;
                    if (!animations.isEmpty()) {
                        // Iterating a snapshot lets onFrame add or remove animations; the contains
                        // check skips any removed earlier in this pass, and an animation whose
                        // onFrame returns false is dropped.
                        FrameAnimation[] snapshot = (FrameAnimation[]) animations.toArray(new FrameAnimation[0]);
                        // The batching flag rejects nested batches; if the loop throws, the flag
                        // is cleared and flush still runs before the error propagates.
                        if (AnimationInvalidationDispatcher.batching) {
                            error = CommonHelpers.illegalState("AnimationInvalidationDispatcher.batch is not re-entrant");
                            throw error;
                        }
                        AnimationInvalidationDispatcher.batching = true;
                        try {
                            for (FrameAnimation animation : snapshot) {
                                if (animations.contains(animation) && !animation.onFrame()) {
                                    animations.remove(animation);
                                }
                            }
                        } catch (Throwable batchError) {
                            error = batchError;
                            AnimationInvalidationDispatcher.batching = false;
                            AnimationInvalidationDispatcher.flush();
                            throw error;
                        }
                        AnimationInvalidationDispatcher.batching = false;
                        AnimationInvalidationDispatcher.flush();
                    }
                    AnimationController.dispatchState = 2;
                    callbacks = AnimationController.postFrameCallbacks;
                    // Only the callbacks present now are taken, one removeFirst each; the first
                    // exception is kept, later distinct ones are added to it as suppressed, and it
                    // is thrown after the loop so every taken callback is removed.
                    int size = callbacks.size();
                    error = null;
                    int index = 0;
                    while (true) {
                        if (index < size) {
                            callbacks.removeFirst();
                            try {
                                throw LayoutInflaterUtils.notImplemented("onPostFrame");
                            } catch (Exception callbackError) {
                                if (error == null) {
                                    error = callbackError;
                                } else if (error != callbackError) {
                                    ExceptionUtils.addSuppressed(error, callbackError);
                                }
                                index++;
                                continue;
                            }
                        }
                        if (error == null) {
                            break dispatch;
                        }
                        break;
                    }
                    throw error;
                } catch (Throwable e) {
                    // Same decision as the normal exit, so a failing frame still schedules the
                    // next frame or stops the controller before the error propagates.
                    int needsFrame = AnimationController.postFrameCallbacks.isEmpty() && (animations.isEmpty() || !(AnimationController.durationScale > 0.0F) && !AnimationController.frameRequested) ? 0 : reschedule;
                    AnimationController.frameRequested = false;
                    AnimationController.dispatchState = 0;
                    if (needsFrame != 0) {
                        AnimationController.scheduleNextFrame();
                        throw e;
                    }
                    AnimationController.stop();
                    throw e;
                }
            }
            // No frame is needed when no post-frame callbacks remain and either no animations are
            // left, or the scale is not positive (0 or NaN) and nothing requested a frame.
            // Example: animations with scale 0 and frameRequested false stop the controller; with
            // scale 1.0 the next frame is scheduled.
            int needsFrame = callbacks.isEmpty() && (animations.isEmpty() || !(AnimationController.durationScale > 0.0F) && !AnimationController.frameRequested) ? 0 : reschedule;
            AnimationController.frameRequested = false;
            AnimationController.dispatchState = 0;
            if (needsFrame != 0) {
                AnimationController.scheduleNextFrame();
                return;
            }
            AnimationController.stop();
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Throws any Throwable without wrapping: the unchecked generic cast lets checked exceptions
     * through, and the return type lets callers write throw rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
