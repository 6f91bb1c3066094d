/*
 * Drives the Saved ribbon as a resumable state machine. It checks the size, builds the ribbon on
 * the default dispatcher through the prepare task and gives the caller a progress action. It then
 * loops: wait for a frame, advance the ribbon by the elapsed time, report progress. Before each
 * suspension the live values are stored in a PlaySaveRibbonContinuation with a label, and a resume
 * jumps to that label's branch, restores them and carries on. Labels 1 to 5 stand for preparation,
 * the ready callback, the frame wait, the final update and the advance. Playback ends when
 * preparation fails, when a capped ribbon's progress leaves [0, 1.3), or when the animation scale
 * is zero or negative.
 */
package com.dalnera.barcelona.save.ribbon;

import X.CoroutineUtils;
import X.CollectionHelper;
import X.ScaleProvider;
import X.ComposerStateAccess;
import X.Continuation;
import X.CoroutineLauncher3;
import X.CoroutineSingletons;
import X.Pair;
import X.ResultUtils;
import X.DelayHelper;
import X.DispatcherProvider;
import X.CoroutineDispatcher2;
import X.DelayFrame;
import X.ProgressAction;
import X.PlaySaveRibbonContinuation;
import X.RibbonState;
import X.RibbonUpdate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SaveRibbonPlaybackKt {

    /**
     * Plays the Saved ribbon: prepares it on the default dispatcher, then advances it once per frame
     * until it leaves its progress range or the frame scale drops to zero.
     */
    public static final Object playSaveRibbon(Continuation continuation, Function1 block, Function1 callback, double d,
            float f, long j, long j2, long j3, boolean z) {
        // onProgress and onReady start as the arguments. When resuming after preparation they are
        // replaced by the copies saved in the continuation.
        Object onProgress = callback;
        Function1 onReady = block;
        PlaySaveRibbonContinuation playSaveRibbonContinuation;
        reuse: {
            // A continuation of this method's own type whose label has the top bit set is a
            // resume: the bit is cleared and its saved state reused. Any other continuation
            // belongs to the caller and is wrapped in a new one.
            if (continuation instanceof PlaySaveRibbonContinuation) {
                playSaveRibbonContinuation = (PlaySaveRibbonContinuation) continuation;
                int label = playSaveRibbonContinuation.label;
                if ((label & 0x80000000) != 0) {
                    playSaveRibbonContinuation.label = label - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            playSaveRibbonContinuation = new PlaySaveRibbonContinuation(continuation);
        }
        // On resume, result holds what the suspended call finished with: the prepared pair, the
        // frame time or a unit.
        Object result = playSaveRibbonContinuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = playSaveRibbonContinuation.label;
        CoroutineDispatcher2 dispatcher;
        RibbonState ribbonState;
        Function0 onFrame;
        Number lastFrame;
        awaitFrame: {
            checkRange: {
                afterReady: {
                    // Each label restores the values saved before its suspension, then jumps to
                    // the step after it.
                    if (label != 0) {
                        if (label != 1) {
                            if (label != 2) {
                                if (label != 3) {
                                    if (label != 4) {
                                        if (label != 5) {
                                            // Any other label means the continuation is in an
                                            // impossible state.
                                            throw CoroutineUtils.illegalState();
                                        }
                                        z = playSaveRibbonContinuation.fullSimulation;
                                        j3 = playSaveRibbonContinuation.highlightColor;
                                        j2 = playSaveRibbonContinuation.accentColor;
                                        j = playSaveRibbonContinuation.color;
                                        f = playSaveRibbonContinuation.scale;
                                        d = playSaveRibbonContinuation.duration;
                                        lastFrame = (Number) playSaveRibbonContinuation.lastFrame;
                                        onFrame = (Function0) playSaveRibbonContinuation.onFrame;
                                        ribbonState = (RibbonState) playSaveRibbonContinuation.ribbon;
                                        dispatcher = (CoroutineDispatcher2) playSaveRibbonContinuation.dispatcher;
                                        ResultUtils.throwOnFailure(result);
                                        // Label 5 resumes after an advance: report progress, then
                                        // re-check the range before waiting for the next frame.
                                        onFrame.invoke();
                                        break checkRange;
                                    }
                                    onFrame = (Function0) playSaveRibbonContinuation.onFrame;
                                    ResultUtils.throwOnFailure(result);
                                    // Label 4 resumes after the final update: report once more and
                                    // finish.
                                    onFrame.invoke();
                                    return Unit.INSTANCE;
                                }
                                z = playSaveRibbonContinuation.fullSimulation;
                                j3 = playSaveRibbonContinuation.highlightColor;
                                j2 = playSaveRibbonContinuation.accentColor;
                                j = playSaveRibbonContinuation.color;
                                f = playSaveRibbonContinuation.scale;
                                d = playSaveRibbonContinuation.duration;
                                lastFrame = (Number) playSaveRibbonContinuation.lastFrame;
                                onFrame = (Function0) playSaveRibbonContinuation.onFrame;
                                ribbonState = (RibbonState) playSaveRibbonContinuation.ribbon;
                                dispatcher = (CoroutineDispatcher2) playSaveRibbonContinuation.dispatcher;
                                // Label 3 resumes with the frame time from the delay.
                                ResultUtils.throwOnFailure(result);
                                break awaitFrame;
                            }
                            z = playSaveRibbonContinuation.fullSimulation;
                            j3 = playSaveRibbonContinuation.highlightColor;
                            j2 = playSaveRibbonContinuation.accentColor;
                            j = playSaveRibbonContinuation.color;
                            f = playSaveRibbonContinuation.scale;
                            d = playSaveRibbonContinuation.duration;
                            onFrame = (Function0) playSaveRibbonContinuation.onFrame;
                            ribbonState = (RibbonState) playSaveRibbonContinuation.ribbon;
                            dispatcher = (CoroutineDispatcher2) playSaveRibbonContinuation.dispatcher;
                            // Label 2 resumes after the ready callback.
                            ResultUtils.throwOnFailure(result);
                            break afterReady;
                        }
                        z = playSaveRibbonContinuation.fullSimulation;
                        j3 = playSaveRibbonContinuation.highlightColor;
                        j2 = playSaveRibbonContinuation.accentColor;
                        j = playSaveRibbonContinuation.color;
                        f = playSaveRibbonContinuation.scale;
                        d = playSaveRibbonContinuation.duration;
                        dispatcher = (CoroutineDispatcher2) playSaveRibbonContinuation.dispatcher;
                        onProgress = playSaveRibbonContinuation.callback;
                        onReady = (Function1) playSaveRibbonContinuation.block;
                        // Label 1 resumes with the prepare task's result, read below as the pair.
                        ResultUtils.throwOnFailure(result);
                    } else {
                        ResultUtils.throwOnFailure(result);
                        dispatcher = DispatcherProvider.INSTANCE.defaultDispatcher();
                        // Stops before any work when the duration is zero, negative or above 1E06,
                        // or when the scale is zero or negative.
                        if (d <= 0.0 || d > 1E06 || f <= 0.0F) {
                            return Unit.INSTANCE;
                        }
                        SaveRibbonPlaybackKt$playSaveRibbon$prepared$1 prepare = new SaveRibbonPlaybackKt$playSaveRibbon$prepared$1(null,
                                d, f, j, j2, j3, z);
                        // The arguments are saved before launching because a suspension loses the
                        // locals.
                        playSaveRibbonContinuation.block = block;
                        playSaveRibbonContinuation.callback = callback;
                        playSaveRibbonContinuation.dispatcher = dispatcher;
                        playSaveRibbonContinuation.duration = d;
                        playSaveRibbonContinuation.scale = f;
                        playSaveRibbonContinuation.color = j;
                        playSaveRibbonContinuation.accentColor = j2;
                        playSaveRibbonContinuation.highlightColor = j3;
                        playSaveRibbonContinuation.fullSimulation = z;
                        playSaveRibbonContinuation.label = 1;
                        // If preparation finishes without suspending, result already holds its
                        // pair.
                        result = CoroutineLauncher3.launch(playSaveRibbonContinuation, dispatcher, prepare);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    Pair pair = (Pair) result;
                    // A null pair means preparation failed and was logged, so nothing is played.
                    if (pair == null) {
                        return Unit.INSTANCE;
                    }
                    ribbonState = (RibbonState) pair.first;
                    Object second = pair.second;
                    // The progress action is built from the renderer, the state and the progress
                    // callback. As onFrame it does every later report, and it is invoked once here
                    // so the first state is reported before onReady runs.
                    ProgressAction progressAction = new ProgressAction(19, second, ribbonState, onProgress);
                    onFrame = progressAction;
                    progressAction.invoke();
                    // The block and callback are no longer needed and are cleared; onFrame now
                    // carries the reporting.
                    playSaveRibbonContinuation.block = null;
                    playSaveRibbonContinuation.callback = null;
                    playSaveRibbonContinuation.dispatcher = dispatcher;
                    playSaveRibbonContinuation.ribbon = ribbonState;
                    playSaveRibbonContinuation.onFrame = onFrame;
                    playSaveRibbonContinuation.duration = d;
                    playSaveRibbonContinuation.scale = f;
                    playSaveRibbonContinuation.color = j;
                    playSaveRibbonContinuation.accentColor = j2;
                    playSaveRibbonContinuation.highlightColor = j3;
                    playSaveRibbonContinuation.fullSimulation = z;
                    playSaveRibbonContinuation.label = 2;
                    // onReady gets the continuation so it can suspend; playback goes on once it
                    // returns.
                    if (onReady.invoke(playSaveRibbonContinuation) == suspended) {
                        return suspended;
                    }
                }
                // There is no previous frame yet, so the first advance uses a step of 0.
                lastFrame = null;
            }
            // Only a capped ribbon is range-checked. The negated comparisons also stop on a NaN
            // progress, since both comparisons are false for NaN.
            if (ribbonState.capped) {
                double progress = ribbonState.progress;
                if (!(progress >= 0.0) || !(progress < 1.3)) {
                    return Unit.INSTANCE;
                }
            }
            // Waits for the next frame; the value it resumes with is unboxed below as the frame
            // time.
            DelayFrame delayFrame = new DelayFrame(163);
            playSaveRibbonContinuation.block = null;
            playSaveRibbonContinuation.callback = null;
            playSaveRibbonContinuation.dispatcher = dispatcher;
            playSaveRibbonContinuation.ribbon = ribbonState;
            playSaveRibbonContinuation.onFrame = onFrame;
            playSaveRibbonContinuation.lastFrame = lastFrame;
            playSaveRibbonContinuation.duration = d;
            playSaveRibbonContinuation.scale = f;
            playSaveRibbonContinuation.color = j;
            playSaveRibbonContinuation.accentColor = j2;
            playSaveRibbonContinuation.highlightColor = j3;
            playSaveRibbonContinuation.fullSimulation = z;
            playSaveRibbonContinuation.label = 3;
            result = DelayHelper.delay(delayFrame, playSaveRibbonContinuation);
            if (result == suspended) {
                return suspended;
            }
        }
        while (true) {
            long frameTime = CoroutineUtils.unboxLong(result);
            // The scale comes from the coroutine context and defaults to 1 when no ScaleProvider
            // is present.
            ScaleProvider scaleProvider = (ScaleProvider) playSaveRibbonContinuation.getContext().get(ScaleProvider.KEY);
            float scale;
            if (scaleProvider != null) {
                scale = scaleProvider.scaleFactor();
                if (scale <= 0.0F) {
                    // Animations are off: apply the final update and stop.
                    RibbonUpdate update = RibbonUpdate.create(ribbonState, null, 12);
                    // Label 4 needs only onFrame, so the ribbon, dispatcher and lastFrame are
                    // cleared.
                    playSaveRibbonContinuation.block = null;
                    playSaveRibbonContinuation.callback = null;
                    playSaveRibbonContinuation.dispatcher = null;
                    playSaveRibbonContinuation.ribbon = null;
                    playSaveRibbonContinuation.onFrame = onFrame;
                    playSaveRibbonContinuation.lastFrame = null;
                    playSaveRibbonContinuation.duration = d;
                    playSaveRibbonContinuation.scale = f;
                    playSaveRibbonContinuation.color = j;
                    playSaveRibbonContinuation.accentColor = j2;
                    playSaveRibbonContinuation.highlightColor = j3;
                    playSaveRibbonContinuation.fullSimulation = z;
                    playSaveRibbonContinuation.label = 4;
                    if (CoroutineLauncher3.launch(playSaveRibbonContinuation, dispatcher, update) == suspended) {
                        return suspended;
                    }
                    break;
                }
            } else {
                scale = 1.0F;
            }
            // Seconds since the previous frame, stretched by the animation scale.
            double step = lastFrame != null ? ComposerStateAccess.elapsed(lastFrame, frameTime) / 1E09 / scale : 0.0;
            // The step above works in nanoseconds. Frames 16,666,667 ns apart give about 0.0167 at
            // scale 1 and about 0.0333 at scale 0.5, while the first frame, with no lastFrame,
            // gets 0. This frame's time becomes the base for the next step.
            lastFrame = CollectionHelper.frameTime(frameTime);
            // A new advance task is built for each frame and runs on the same dispatcher that
            // prepared the ribbon.
            SaveRibbonPlaybackKt$playSaveRibbon$3 advance = new SaveRibbonPlaybackKt$playSaveRibbon$3(ribbonState, null, step);
            playSaveRibbonContinuation.block = null;
            playSaveRibbonContinuation.callback = null;
            playSaveRibbonContinuation.dispatcher = dispatcher;
            playSaveRibbonContinuation.ribbon = ribbonState;
            playSaveRibbonContinuation.onFrame = onFrame;
            playSaveRibbonContinuation.lastFrame = lastFrame;
            playSaveRibbonContinuation.duration = d;
            playSaveRibbonContinuation.scale = f;
            playSaveRibbonContinuation.color = j;
            playSaveRibbonContinuation.accentColor = j2;
            playSaveRibbonContinuation.highlightColor = j3;
            playSaveRibbonContinuation.fullSimulation = z;
            playSaveRibbonContinuation.label = 5;
            // If the advance suspends, the label 5 branch continues with the report and the range
            // check.
            if (CoroutineLauncher3.launch(playSaveRibbonContinuation, dispatcher, advance) == suspended) {
                return suspended;
            }
            // Progress is reported after every advance.
            onFrame.invoke();
            // Same range check as before the first frame.
            if (ribbonState.capped) {
                double progress = ribbonState.progress;
                if (!(progress >= 0.0) || !(progress < 1.3)) {
                    return Unit.INSTANCE;
                }
            }
            // Back to label 3: the loop resumes at the top with the next frame time.
            DelayFrame delayFrame = new DelayFrame(163);
            playSaveRibbonContinuation.block = null;
            playSaveRibbonContinuation.callback = null;
            playSaveRibbonContinuation.dispatcher = dispatcher;
            playSaveRibbonContinuation.ribbon = ribbonState;
            playSaveRibbonContinuation.onFrame = onFrame;
            playSaveRibbonContinuation.lastFrame = lastFrame;
            playSaveRibbonContinuation.duration = d;
            playSaveRibbonContinuation.scale = f;
            playSaveRibbonContinuation.color = j;
            playSaveRibbonContinuation.accentColor = j2;
            playSaveRibbonContinuation.highlightColor = j3;
            playSaveRibbonContinuation.fullSimulation = z;
            playSaveRibbonContinuation.label = 3;
            result = DelayHelper.delay(delayFrame, playSaveRibbonContinuation);
            if (result == suspended) {
                return suspended;
            }
        }
        // Reached only after the final update has run without suspending.
        onFrame.invoke();
        return Unit.INSTANCE;
    }
}
