/*
 * Runs a frame-timed rise for one reaction source. runRise stores the source in isRising and takes
 * its start time from the first frame. On each later frame it writes the elapsed milliseconds to
 * riseElapsedMillis, until that value reaches RiseTiming.MAX_DURATION_MS or the callback check
 * passes. Both states go back to null and 0 whether the loop ends normally or something throws, so
 * nothing from a finished rise lingers. As a suspend state machine it resumes at label 1 after the
 * first frame and at label 2 after each later frame.
 */
package com.dalnera.barcelona.reactions.ui;

import X.AnimationSpecs;
import X.CallbackChecks;
import X.Continuation;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.DelayBlock;
import X.DelayHelper;
import X.LoadMergedInboxContinuation;
import X.LongStateHolder;
import X.ReactionSource;
import X.ResultUtils;
import X.RiseTiming;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableLongState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReactionChipRise {
    /**
     * Holds the source currently rising, or null when no rise is running.
     */
    public final MutableState isRising = CoroutineUtils.mutableStateOf(null);
    /**
     * Milliseconds since the first frame of the current rise; 0 outside a rise.
     */
    public final LongStateHolder riseElapsedMillis = new ParcelableSnapshotMutableLongState(0L);

    public final Object runRise(ReactionSource source, Continuation continuation, Function0 function) {
        try {
            int matches;
            // A frame is reused only when it carries this method's type tag and its high label bit
            // is set; otherwise a new frame wraps the caller's continuation.
            if (continuation instanceof LoadMergedInboxContinuation) {
                int type = ((LoadMergedInboxContinuation) continuation).$t;
                matches = 1;
                if (type != 4) {
                    matches = 0;
                }
            } else {
                matches = 0;
            }
            LoadMergedInboxContinuation frame;
            reuse: {
                if (matches != 0) {
                    frame = (LoadMergedInboxContinuation) continuation;
                    int label = frame.label;
                    if ((label & 0x80000000) != 0) {
                        frame.label = label - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                frame = new LoadMergedInboxContinuation(this, continuation, 4);
            }
            Object result = frame.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = frame.label;
            Throwable failure;
            failed: {
                long startMillis;
                started: {
                    if (state != 0) {
                        if (state != 1) {
                            if (state != 2) {
                                throw CoroutineUtils.illegalResume();
                            }
                            startMillis = frame.startMillis;
                            ReactionChipRise rise = (ReactionChipRise) frame.owner;
                            function = (Function0) frame.callback;
                            try {
                                ResultUtils.throwOnFailure(result);
                                // Resume after a later frame: elapsed is the frame time minus the
                                // start, so a start of 1000 and a frame at 1250 give 250.
                                long elapsed = CoroutineUtils.unboxLong(result) - startMillis;
                                rise.riseElapsedMillis.setLongValue(elapsed);
                                break started;
                            } catch (Throwable e) {
                                failure = e;
                                break failed;
                            }
                        }
                        function = (Function0) frame.callback;
                        try {
                            ResultUtils.throwOnFailure(result);
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    } else {
                        ResultUtils.throwOnFailure(result);
                        // The source is published before the first frame wait, so the rise is
                        // visible from the start.
                        isRising.setValue(source);
                        try {
                            DelayBlock frameBlock = AnimationSpecs.frameLambda(158);
                            frame.callback = function;
                            frame.label = 1;
                            result = DelayHelper.withFrameMillis(frameBlock, frame);
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (Throwable e) {
                            failure = e;
                            break failed;
                        }
                    }
                    try {
                        // The first frame's time becomes the start point; riseElapsedMillis is not
                        // written for this frame.
                        startMillis = CoroutineUtils.unboxLong(result);
                    } catch (Throwable e) {
                        failure = e;
                        break failed;
                    }
                }
                LongStateHolder elapsedState;
                try {
                    // Keep counting frame time until the rise duration is reached or the callback stops it.
                    while (true) {
                        elapsedState = riseElapsedMillis;
                        // The check runs before each wait, so a limit already reached or a
                        // callback already true ends the rise without another frame.
                        if (elapsedState.getLongValue() >= RiseTiming.MAX_DURATION_MS
                                || CallbackChecks.isTrue(function)) {
                            break;
                        }
                        DelayBlock frameBlock = AnimationSpecs.frameLambda(157);
                        frame.callback = function;
                        // callback, owner and startMillis are saved so the label-2 resume can
                        // recompute the elapsed time.
                        frame.owner = this;
                        frame.startMillis = startMillis;
                        frame.label = 2;
                        Object frameTime = DelayHelper.withFrameMillis(frameBlock, frame);
                        if (frameTime == suspended) {
                            return suspended;
                        }
                        long elapsed = CoroutineUtils.unboxLong(frameTime) - startMillis;
                        riseElapsedMillis.setLongValue(elapsed);
                    }
                } catch (Throwable e) {
                    failure = e;
                    break failed;
                }
                // A normal end resets both states.
                isRising.setValue(null);
                elapsedState.setLongValue(0L);
                return Unit.INSTANCE;
            }
            // The failure path also resets both states and then rethrows the original throwable.
            isRising.setValue(null);
            riseElapsedMillis.setLongValue(0L);
            throw failure;
        } catch (Throwable undeclared$) {
            // Any throwable, checked or not, is rethrown as is rather than wrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Uses an unchecked generic cast to throw any Throwable from a method that declares none, so
     * it never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
