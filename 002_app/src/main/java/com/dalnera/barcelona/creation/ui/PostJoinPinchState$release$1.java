/*
 * Finishes a pinch release as a coroutine over a PostJoinPinchState. When animate is set, a
 * resolver given the two ids decides whether to stop at once, go on, or go on with haptic
 * feedback. It then cancels the seam and expand jobs, recomputes the baseline, snaps progress and
 * fraction to 1.0 and clears isReleasing. Unless motion is reduced, it runs a spring whose frames
 * go to a SeamFrameAction. After waiting for any pending job, it calls onReleaseFinished only if
 * this coroutine is still the state's active job.
 */
package com.dalnera.barcelona.creation.ui;

import X.CollectionUtils;
import X.Continuation;
import X.CoroutineScope;
import X.CoroutineSingletons;
import X.HapticFeedbackHandle;
import X.Job;
import X.LinkedHashSetFactory;
import X.MapFunction;
import X.MotionUtils;
import X.PinchSpecs;
import X.PostJoinPinchState;
import X.ReleaseDecision;
import X.ResultHelper;
import X.SeamFrameAction;
import X.SpringSpec;
import X.SuspendLambda;

import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

public final class PostJoinPinchState$release$1 extends SuspendLambda implements MapFunction {
    /**
     * 0 is the first entry, 1 resumes after the spring, and 2 resumes after joining the pending
     * job.
     */
    public int label;
    /**
     * The CoroutineScope passed to create, read at the start of each run to find this coroutine's
     * own Job.
     */
    public Object scope;
    public final boolean animate;
    public final PostJoinPinchState state;
    public final String fromId;
    public final String toId;

    public PostJoinPinchState$release$1(PostJoinPinchState postJoinPinchState, String str, String str2, Continuation continuation, boolean z) {
        super(2, continuation);
        this.animate = z;
        this.state = postJoinPinchState;
        this.fromId = str;
        this.toId = str2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PostJoinPinchState$release$1 postJoinPinchState$release$1 = new PostJoinPinchState$release$1(this.state, this.fromId, this.toId, continuation, this.animate);
        // Storing the scope lets invokeSuspend compare the state's active job with this
        // coroutine's Job.
        postJoinPinchState$release$1.scope = obj;
        return postJoinPinchState$release$1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostJoinPinchState$release$1) CollectionUtils.createSuspend(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        awaitPending: {
            if (currentLabel != 0) {
                // Label 2: the join has already returned, so only the active-job check is left.
                if (currentLabel != 1) {
                    ResultHelper.throwOnFailure(obj);
                    break awaitPending;
                }
                ResultHelper.throwOnFailure(obj);
            } else {
                ResultHelper.throwOnFailure(obj);
                // Without animate the resolver is skipped and the release always goes on.
                if (this.animate) {
                    PostJoinPinchState postJoinPinchState = this.state;
                    // The decision's ordinal picks the branch: 0 returns at once without touching
                    // jobs or activeJob, 2 performs haptic feedback 17 and goes on, 1 and 3 go on
                    // silently, and any other ordinal throws.
                    int iOrdinal = ((ReleaseDecision) postJoinPinchState.releaseResolver.invoke(this.fromId, this.toId)).ordinal();
                    if (iOrdinal == 0) {
                        return Unit.INSTANCE;
                    }
                    if (iOrdinal != 2) {
                        if (iOrdinal != 1 && iOrdinal != 3) {
                            throw CollectionUtils.unreachable();
                        }
                    } else {
                        ((HapticFeedbackHandle) postJoinPinchState.hapticProvider.invoke()).perform(17);
                    }
                }
                // Stops any seam or expand job still running, so they no longer drive the values
                // set below.
                PostJoinPinchState postJoinPinchState = this.state;
                Job job = postJoinPinchState.seamJob;
                if (job != null) {
                    job.cancel(null);
                }
                Job job2 = postJoinPinchState.expandJob;
                if (job2 != null) {
                    job2.cancel(null);
                }
                // State moves to its released values before the spring starts, so reduced motion
                // ends with the same values.
                postJoinPinchState.baseline = postJoinPinchState.computeBaseline();
                Float boxFloat = LinkedHashSetFactory.boxFloat(1.0f);
                postJoinPinchState.progressAnimatable.snapTo(boxFloat);
                MutableState.A01(postJoinPinchState.isReleasing, false);
                PostJoinPinchState.setFraction(postJoinPinchState, 1.0f);
                // With reduced motion the spring is skipped and the values above are final.
                if (!MotionUtils.isReducedMotion(postJoinPinchState.reducedMotion)) {
                    SpringSpec springSpec = PinchSpecs.RELEASE_SPRING;
                    SeamFrameAction seamFrameAction = new SeamFrameAction(postJoinPinchState, 12);
                    this.scope = coroutineScope;
                    this.label = 1;
                    // The spring from PinchSpecs runs with the values 1.0, 0.0 and 0.0, and each
                    // frame goes to the SeamFrameAction; label 1 resumes at the pending-job join.
                    if (SuspendAnimationKt.A04(springSpec, this, seamFrameAction, 1.0f, 0.0f, 0.0f) == suspended) {
                        return suspended;
                    }
                }
            }
            // Waits for a pending job to end before finishing; label 2 resumes straight at the
            // active-job check.
            Job pendingJob = this.state.pendingJob;
            if (pendingJob != null) {
                this.scope = coroutineScope;
                this.label = 2;
                if (pendingJob.join(this) == suspended) {
                    return suspended;
                }
            }
        }
        PostJoinPinchState postJoinPinchState = this.state;
        // Only the coroutine that is still the active one clears and finishes the release.
        if (postJoinPinchState.activeJob == coroutineScope.getCoroutineContext().get(Job.KEY)) {
            postJoinPinchState.activeJob = null;
            PostJoinPinchState.onReleaseFinished(postJoinPinchState);
        }
        return Unit.INSTANCE;
    }
}
