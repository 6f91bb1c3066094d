/*
 * Nested-scroll callback with two behaviors chosen by the constructor, which fixes kind. With kind
 * 1, the pre-scroll hook watches drags at the ends of a paged source and fires a callback once at
 * each end, guarded by a boolean state. With kind 0, the fling hooks drive a pull offset held by
 * an animator. Below 250 that offset settles back to zero, at 250 or more an action runs, and
 * crossings of a band around 250 are reported to a session. The Object fields are shared slots
 * whose types depend on kind.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import X._0jD;
import X._2cf;
import X._2et;

import kotlin.jvm.functions.Function0;

public final class FlingGestureHandler implements NestedScrollCallbackBase {
    /**
     * 0 for the animator constructor and 1 for the data-source constructor; every callback checks
     * it first.
     */
    public final int kind;
    public final Object offsetState;
    public final Object onFlingStart;
    public final Object onFlingEnd;
    public final Object gate;
    public final Object animationScope;
    /**
     * With kind 1 this is a flag passed in that enables the forward-end callback. With kind 0 it
     * is a hysteresis flag that is set above 253 and cleared below 247, so small movements near
     * 250 do not emit repeated events.
     */
    public boolean wasAboveThreshold;

    /**
     * Kind 1 wiring: gate is the data source, offsetState and onFlingEnd are the two one-shot
     * flags, and onFlingStart and animationScope are the matching callbacks.
     */
    public FlingGestureHandler(DataSource3 dataSource3, MutableState offsetState, StateHolder6 startHolder, MutableState mutableState, StateHolder6 endHolder, boolean z) {
        this.kind = 1;
        this.wasAboveThreshold = z;
        this.gate = dataSource3;
        this.offsetState = offsetState;
        this.onFlingStart = startHolder;
        this.onFlingEnd = mutableState;
        this.animationScope = endHolder;
    }

    /**
     * Kind 0 wiring: offsetState holds the animator, onFlingStart the session that receives
     * events, gate the index holder, onFlingEnd the action run on a full pull, and animationScope
     * the scope that launches animations.
     */
    public FlingGestureHandler(Animator4 animator4, Density2 density2, ChatSession2 chatSession2, Function0 function0, CoroutineScopeHolder coroutineScopeHolder) {
        this.kind = 0;
        this.offsetState = animator4;
        this.onFlingStart = chatSession2;
        this.gate = density2;
        this.animationScope = coroutineScopeHolder;
        this.onFlingEnd = function0;
    }

    @Override
    public final Object onPostScroll(_2cf continuation, long j, long j2) {
        // Neither kind consumes anything after a scroll; a zero velocity model is returned.
        return new VelocityModel(0L);
    }

    @Override
    public final long onPreScroll(long j, long j2, int i) {
        if (this.kind == 0) {
            return 0L;
        }
        // Only source 1 with a nonzero y component is examined; y is the low 32 bits of the packed
        // offset. Every path returns 0, so this hook observes the scroll and never consumes it.
        if (i != 1 || Float.intBitsToFloat((int) (j2 & 4294967295L)) == 0.0f) {
            return 0L;
        }
        // A negative y drag while no forward move is possible fires onFlingStart at most once,
        // because the flag is checked first and set before the callback runs.
        if (this.wasAboveThreshold && !((DataSource3) this.gate).canMoveForward() && Float.intBitsToFloat((int) (j2 & 4294967295L)) < 0.0f) {
            MutableState mutableState2 = (MutableState) this.offsetState;
            if (!HashUtils3.booleanValue(mutableState2)) {
                CollectionUtils4.setBooleanValue(mutableState2, true);
                ComposeHelpers.invokeStateFunction(this.onFlingStart);
                return 0L;
            }
        }
        // A positive y drag while no backward move is possible fires the callback stored in
        // animationScope once, guarded by the onFlingEnd flag.
        if (((DataSource3) this.gate).canMoveBackward() || !(Float.intBitsToFloat((int) (j2 & 4294967295L)) > 0.0f)) {
            return 0L;
        }
        MutableState mutableState3 = (MutableState) this.onFlingEnd;
        if (HashUtils3.booleanValue(mutableState3)) {
            return 0L;
        }
        CollectionUtils4.setBooleanValue(mutableState3, true);
        ComposeHelpers.invokeStateFunction(this.animationScope);
        return 0L;
    }

    @Override
    public final Object onPreFling(_2cf continuation, long j) {
        Object coroutineScope;

        if (this.kind != 0) {
            return new VelocityModel(0L);
        }

        DispatchContinuation2 sm;
        // The incoming continuation is reused as this call's state machine when it has the
        // matching kind and carries the resume bit; clearing that bit marks it as resumed.
        // Otherwise a fresh one wraps the caller.
        if (continuation instanceof DispatchContinuation2 && ((DispatchContinuation2) continuation).kind == 32) {
            sm = (DispatchContinuation2) continuation;
            int flags = sm.resumeFlags;
            if ((flags & Integer.MIN_VALUE) != 0) {
                sm.resumeFlags = flags - Integer.MIN_VALUE;
            } else {
                sm = DispatchContinuation2.create(this, continuation, 32);
            }
        } else {
            sm = DispatchContinuation2.create(this, continuation, 32);
        }

        Object result = sm.primary;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        int label = sm.resumeFlags;

        // Label 1 means the call is resuming after the settle animation; any other nonzero label
        // is an invalid state.
        if (label != 0) {
            if (label == 1) {
                ResultUtils.throwIfFailure(result);
                coroutineScope = new VelocityModel(0L);
            } else {
                throw CollectionUtils4.unexpectedStateException();
            }
        } else {
            ResultUtils.throwIfFailure(result);

            // At index 0 with an offset strictly between 0 and 250, the offset animates back to 0
            // with the spec built from 300, and the call may suspend. For example, an offset of
            // 120 settles to 0, while 260 falls through.
            if (((Density2) this.gate).indexState.currentIndex() == 0) {
                Animator4 animator = (Animator4) this.offsetState;
                TransformState2 offsetFlow = animator.offset;

                if (CollectionUtils4.toFloat(offsetFlow.getValue()) > 0.0f && CollectionUtils4.toFloat(offsetFlow.getValue()) < 250.0f) {
                    Float target = ImageUrlFactory.boxFloat(0.0f);
                    _0jD animationSpec = ComposeHelpers.newIntKeyHolder(300);

                    // The label is set before the call, so the resumed continuation lands in the
                    // label 1 branch.
                    sm.resumeFlags = 1;
                    Object res = Animator4.animateTo(animator, animationSpec, target, sm);
                    return (res == suspended) ? suspended : new VelocityModel(0L);
                }
            }

            Animator4 animator = (Animator4) this.offsetState;
            // Otherwise a pull of 250 or more, read from the animator, runs the completion action.
            // The fling velocity is never consumed.
            if (Animator4.currentOffset(animator) >= 250.0f) {
                CollectionUtils4.invokeAction(this.onFlingEnd);
            }
            coroutineScope = new VelocityModel(0L);
        }

        return coroutineScope;
    }

    @Override
    public final long onPostFling(long j, int i) {
        if (this.kind != 0) {
            return 0L;
        }
        Animator4 animator = (Animator4) this.offsetState;
        TransformState2 offsetFlow = animator.offset;
        float y = CollectionUtils4.toFloat(offsetFlow.getValue());
        // Going above 253 and falling back below 247 are each reported once, because the flag must
        // flip. For example, 255 followed by 250 emits the first event alone.
        if (y > 253.0f && !this.wasAboveThreshold) {
            this.wasAboveThreshold = true;
            ChatSession2 session = (ChatSession2) this.onFlingStart;
            session.notifyEvent(23);
        }
        float y2 = CollectionUtils4.toFloat(offsetFlow.getValue());
        if (y2 < 247.0f && this.wasAboveThreshold) {
            this.wasAboveThreshold = false;
            ChatSession2 session2 = (ChatSession2) this.onFlingStart;
            session2.notifyEvent(13);
        }

        float intBitsToFloat;
        long result = 0;

        // At index 0, a fling with positive y velocity launches an animator task built with 2 and
        // claims the whole y velocity. Otherwise, with a positive offset, a negative y velocity
        // launches a task built with 3 and claims it. Any other case consumes nothing.
        if (((Density2) this.gate).indexState.currentIndex() == 0 && (intBitsToFloat = Float.intBitsToFloat((int) (j & 4294967295L))) > 0.0f) {
            CoroutineScopeHolder scopeHolder = (CoroutineScopeHolder) this.animationScope;
            SuspendTask11 block = new SuspendTask11(animator, null, 2, j);
            CollectionUtils4.launchIn(block, scopeHolder);
            result = HashUtils3.packFloats(0.0f, intBitsToFloat);
        } else if (CollectionUtils4.toFloat(offsetFlow.getValue()) > 0.0f && (intBitsToFloat = Float.intBitsToFloat((int) (j & 4294967295L))) < 0.0f) {
            CoroutineScopeHolder scopeHolder2 = (CoroutineScopeHolder) this.animationScope;
            SuspendTask11 block2 = new SuspendTask11(animator, null, 3, j);
            CollectionUtils4.launchIn(block2, scopeHolder2);
            result = HashUtils3.packFloats(0.0f, intBitsToFloat);
        }

        return result;
    }
}
