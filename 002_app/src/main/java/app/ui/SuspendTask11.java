/*
 * Packs many small suspending tasks into one continuation class, with kind choosing which body
 * invokeSuspend runs against receiver. invoke builds a fresh task through create or a helper and
 * starts it with Unit. Each body writes its resume point into label before any call that may
 * return COROUTINE_SUSPENDED, and on re-entry reads label to pick up where it stopped. durationMs
 * holds one long per kind: a delay, a key, a timeout, a packed offset, or a value saved across a
 * suspension. The bodies cover delayed actions, animations, frame loops, a log-processing flow and
 * an archive-then-handoff flow, and any throwable is rethrown unchanged.
 */
package app.ui;

import android.app.Application;

import androidx.compose.runtime.MutableState;

import com.facebook.quicklog.reliability.UserFlowLogger;
import com.dalnera.barcelona.feed.mediaviewer.highlight.ui.WhoCanUseSaver;
import com.dalnera.barcelona.reactions.ui.ReactionNuxTouch;
import com.dalnera.bugreporter.composer.ComposeBugReportComposerViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.base.session.CreationSession;
import com.dalnera.mediapublisher.graph.PostEngine;
import com.dalnera.zero.cma.IgZeroCampaignRepositoryImpl$runForIg$2$1$4$invokeSuspend$$inlined$map$1;

import instagram.features.creation.capture.quickcapture.openinbasel.carousel.data.FeedCarouselHandoffSweepWorker;

import java.util.AbstractCollection;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * One instance runs one body, chosen by kind. It is re-entered through invokeSuspend each time a
 * suspended call resumes it.
 */
public final class SuspendTask11 extends ContinuationLambda implements SuspendInvokable {
    /**
     * Resume point of the running body: 0 on first entry, then the step set just before the last
     * suspending call. Kinds 4, 5, 6 and 19 use values up to 2 or 3.
     */
    public int label;
    /**
     * Fixed at construction and read by create, invoke and invokeSuspend. Each uses it to pick
     * construction rules and the body to run.
     */
    public final int kind;
    /**
     * Target of the body, cast to a different type per kind, for example WhoCanUseSaver for kind
     * 0, Animatable3 for kinds 2 and 3, or an ArchiveSession for kind 19.
     */
    public final Object receiver;
    /**
     * Input for some kinds (delay length, key, timeout, packed offset) and spill slot for others.
     * Kinds 4, 5, 6, 9 and 19 store a local here before suspending so it survives the method
     * returning.
     */
    public long durationMs;

    /**
     * Leaves durationMs at 0. Used for kinds that either set it afterwards (kind 1 in create) or
     * fill it themselves while running (4, 5, 6, 9, 19).
     */
    public SuspendTask11(Object receiver, TaskContinuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.receiver = receiver;
    }

    /**
     * Copies durationMs at construction, for kinds whose body reads it as an input from the first
     * entry.
     */
    public SuspendTask11(Object receiver, TaskContinuation completion, int kind, long durationMs) {
        super(2, completion);
        this.kind = kind;
        this.receiver = receiver;
        this.durationMs = durationMs;
    }

    /**
     * Shared first step of the delay-then-act kinds (8, 10, 15, 16, 18, 20 and the default). label
     * is set to 1 before the delay so that a resumed call takes the label != 0 branch and goes
     * straight to the action.
     */
    public static Object awaitDelay(Object result, SuspendTask11 continuation) {
        ResultChecks.throwOnFailure(result);
        long durationMs = continuation.durationMs;
        continuation.label = 1;
        return DelayHelper.delay(continuation, durationMs);
    }

    /**
     * Builds the task that actually runs, grouping kinds by how durationMs must start. Kind 1
     * takes it from the argument, the spill kinds start from 0, the input kinds copy it, and any
     * unlisted kind becomes kind 20 with durationMs copied.
     */
    @Override
    public final TaskContinuation create(Object value, TaskContinuation completion) {
        SuspendTask11 task;
        switch (this.kind) {
            case 1:
                task = new SuspendTask11(this.receiver, completion, 1);
                // The argument becomes the timeout read by the kind 1 body. For example, an
                // argument of 500 makes 500 the limit passed to Await.awaitResult.
                task.durationMs = ComposerUtils.toLong(value);
                break;
            case 4:
            case 5:
            case 6:
            case 9:
            case 19:
                // These kinds write durationMs themselves before each suspension, so nothing is
                // copied.
                task = new SuspendTask11(this.receiver, completion, this.kind);
                break;
            case 0:
            case 2:
            case 3:
            case 7:
            case 8:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
                task = new SuspendTask11(this.receiver, completion, this.kind, this.durationMs);
                break;
            default:
                // A kind not listed above, for example 25, is rebuilt as 20 and runs the
                // compare-and-set body after the delay.
                task = new SuspendTask11(this.receiver, completion, 20, this.durationMs);
                break;
        }
        return task;
    }

    /**
     * Starts the coroutine for a call with one value and a completion. The value only reaches kind
     * 1 (as its timeout) and whatever ComposerUtils.createInvokeContinuation does with it for the
     * other input kinds.
     */
    @Override
    public final Object invoke(Object value, Object completion) {
        int kind = this.kind;
        TaskContinuation continuation;
        SuspendTask11 task;
        if (kind != 1) {
            if (kind != 4 && kind != 5 && kind != 6 && kind != 9 && kind != 19) {
                // For input kinds the continuation comes from the helper and is cast back to this
                // class, so the helper must return a SuspendTask11 here.
                continuation = ComposerUtils.createInvokeContinuation(completion, value, this);
                task = (SuspendTask11) continuation;
                return task.invokeSuspend(Unit.INSTANCE);
            }
            // Spill kinds ignore value and start on a fresh task with durationMs at 0.
            task = new SuspendTask11(this.receiver, (TaskContinuation) completion, kind);
        } else {
            // The value is read as a long and handed to create, so it ends up in the new task's
            // durationMs.
            long key = ComposerUtils.toLong(value);
            continuation = create(Long.valueOf(key), (TaskContinuation) completion);
            task = (SuspendTask11) continuation;
        }
        return task.invokeSuspend(Unit.INSTANCE);
    }

    /**
     * State machine shared by all kinds. A body either returns COROUTINE_SUSPENDED after setting
     * label, or finishes. Most bodies finish with Unit; kind 1 returns a Boolean.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (this.kind) {
                // Waits for saver to release key, then removes key from saver.pending under
                // saver.lock on every exit, normal or thrown, so the key never stays pending.
                case 0: {
                    Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
                    int step = this.label;
                    if (step == 0) {
                        ResultChecks.throwOnFailure(result);
                    }
                    try {
                        if (step != 0) {
                            ResultChecks.throwOnFailure(result);
                        } else {
                            WhoCanUseSaver saver = (WhoCanUseSaver) this.receiver;
                            long key = this.durationMs;
                            this.label = 1;
                            if (WhoCanUseSaver.waitForRelease(saver, this, key) == suspended) {
                                return suspended;
                            }
                        }
                    } catch (Throwable e) {
                        // Failure or cancellation path: the key is removed under the same lock
                        // before the throwable is rethrown.
                        WhoCanUseSaver saver = (WhoCanUseSaver) this.receiver;
                        Object lock = saver.lock;
                        long key = this.durationMs;
                        synchronized (lock) {
                            saver.pending.remove(new Long(key));
                        }
                        throw e;
                    }
                    // Normal path, reached either straight after a call that did not suspend or on
                    // resume with label 1.
                    WhoCanUseSaver saver = (WhoCanUseSaver) this.receiver;
                    Object lock = saver.lock;
                    long key = this.durationMs;
                    synchronized (lock) {
                        saver.pending.remove(new Long(key));
                    }
                    break;
                }
                case 1: {
                    // Returns whether the awaited value was present. The early return gives true
                    // without waiting when the condition read from holder is false.
                    long timeout = this.durationMs;
                    Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
                    Object value = result;
                    boolean found = true;
                    if (this.label != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        StateHolder5 holder = (StateHolder5) this.receiver;
                        // The holder's value is a Function0 that ChangeTracker.evaluate calls.
                        // Only when it yields true does the body wait.
                        if (!ChangeTracker.evaluate((Function0) holder.getValue())) {
                            return found;
                        }
                        ComposerEffectContinuation effect = new ComposerEffectContinuation(holder, null, 66);
                        this.durationMs = timeout;
                        this.label = 1;
                        // timeout is stored back into durationMs before suspending so that the
                        // resumed state matches, and a null result turns found into false.
                        value = Await.awaitResult(this, effect, timeout);
                        if (value == suspended) {
                            return suspended;
                        }
                    }
                    if (value == null) {
                        found = false;
                    }
                    return found;
                }
                case 2: {
                    Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultChecks.throwOnFailure(result);
                        Animatable3 animatable = (Animatable3) this.receiver;
                        // Target is the animatable's current value plus the float from
                        // ChangeTracker.toFloatMs(durationMs). For example, a current value of 10
                        // and a converted offset of 5 animate to 15.
                        Float target = ImageUrlFactory.boxFloat(
                                Animatable3.currentValue(animatable) + ChangeTracker.toFloatMs(this.durationMs));
                        this.label = 1;
                        if (animatable.animateTo(target, this) == suspended) {
                            return suspended;
                        }
                    } else {
                        ResultChecks.throwOnFailure(result);
                    }
                    break;
                }
                case 3: {
                    Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultChecks.throwOnFailure(result);
                        Animatable3 animatable = (Animatable3) this.receiver;
                        float next = Animatable3.currentValue(animatable) + ChangeTracker.toFloatMs(this.durationMs);
                        // Same as kind 2, but the target is clamped at 0. For example, a current
                        // value of 10 and a converted offset of -15 give -5, which becomes 0.
                        Float target = ImageUrlFactory.boxFloat(next < 0.0F ? 0.0F : next);
                        this.label = 1;
                        if (animatable.animateTo(target, this) == suspended) {
                            return suspended;
                        }
                    } else {
                        ResultChecks.throwOnFailure(result);
                    }
                    break;
                }
                case 4: {
                    Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
                    int step = this.label;
                    Object frame = result;
                    long startTime;
                    // Step 2 resumes inside the loop: startTime comes back from durationMs and
                    // result is the new frame. Steps 0 and 1 first obtain the start frame.
                    if (step != 0 && step != 1) {
                        startTime = this.durationMs;
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        if (step == 0) {
                            // First delay. Its result, whether returned directly or resumed with
                            // label 1, becomes startTime.
                            ListPaginationSpec request = ImageUrlFactory.newDelayRequest(84);
                            this.label = 1;
                            frame = DelaySupport.delay(request, this);
                            if (frame == suspended) {
                                return suspended;
                            }
                        }
                        startTime = ComposerUtils.toLong(frame);
                        // If getStateValue on the receiver gives null before the first loop delay,
                        // the body ends without writing the state.
                        if (BundleUtils2.getStateValue(this.receiver) == null) {
                            return Unit.INSTANCE;
                        }
                        ListPaginationSpec request = ImageUrlFactory.newDelayRequest(83);
                        // startTime is spilled into durationMs because the local is lost when this
                        // method returns COROUTINE_SUSPENDED.
                        this.durationMs = startTime;
                        this.label = 2;
                        frame = DelaySupport.delay(request, this);
                        if (frame == suspended) {
                            return suspended;
                        }
                    }
                    do {
                        // Elapsed is measured from the first frame, not the previous one. For
                        // example, startTime 1000 and frame 2200 give 1200, which is stored.
                        long elapsed = ComposerUtils.toLong(frame) - startTime;
                        MutableState state = (MutableState) this.receiver;
                        Number shown = new Long(elapsed);
                        // At 1400 or above, null is stored instead. For example, frame 2400 with
                        // startTime 1000 gives 1400, so the state becomes null.
                        if (shown.longValue() >= 1400L) {
                            shown = null;
                        }
                        state.setValue(shown);
                        // After each write the state is read back through getStateValue. A null
                        // there ends the body with Unit, which a null stored just above can cause.
                        if (BundleUtils2.getStateValue(this.receiver) == null) {
                            return Unit.INSTANCE;
                        }
                        ListPaginationSpec request = ImageUrlFactory.newDelayRequest(83);
                        this.durationMs = startTime;
                        this.label = 2;
                        frame = DelaySupport.delay(request, this);
                    } while (frame != suspended);
                    return suspended;
                }
                case 5: {
                    Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
                    int step = this.label;
                    Object frame = result;
                    long lastFrame;
                    // Step 2 resumes inside the loop with lastFrame restored from durationMs.
                    // Steps 0 and 1 take the first frame as the base.
                    if (step != 0 && step != 1) {
                        lastFrame = this.durationMs;
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        if (step == 0) {
                            ListPaginationSpec request = ImageUrlFactory.newDelayRequest(118);
                            this.label = 1;
                            frame = DelaySupport.delayUnit(request, this);
                            if (frame == suspended) {
                                return suspended;
                            }
                        }
                        lastFrame = ComposerUtils.toLong(frame);
                        ListPaginationSpec request = ImageUrlFactory.newDelayRequest(117);
                        this.durationMs = lastFrame;
                        this.label = 2;
                        frame = DelaySupport.delayUnit(request, this);
                        if (frame == suspended) {
                            return suspended;
                        }
                    }
                    do {
                        // Passes the gap since the previous frame divided by 1e9 to the callback.
                        // For example, a difference of 16,000,000 gives 0.016f.
                        long elapsed = ComposerUtils.toLong(frame) - lastFrame;
                        ((Function1) this.receiver).invoke(ImageUrlFactory.boxFloat(elapsed / 1E09F));
                        // Adding elapsed moves lastFrame to the current frame, so each callback
                        // gets the gap since the previous frame rather than since the first.
                        lastFrame += elapsed;
                        ListPaginationSpec request = ImageUrlFactory.newDelayRequest(117);
                        this.durationMs = lastFrame;
                        this.label = 2;
                        frame = DelaySupport.delayUnit(request, this);
                    } while (frame != suspended);
                    return suspended;
                }
                case 6: {
                    Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
                    int step = this.label;
                    Object frame = result;
                    long lastFrame;
                    if (step != 0 && step != 1) {
                        lastFrame = this.durationMs;
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        if (step == 0) {
                            ListPaginationSpec request = ImageUrlFactory.newDelayRequest(120);
                            this.label = 1;
                            frame = DelaySupport.delayUnit(request, this);
                            if (frame == suspended) {
                                return suspended;
                            }
                        }
                        lastFrame = ComposerUtils.toLong(frame);
                        ListPaginationSpec request = ImageUrlFactory.newDelayRequest(119);
                        this.durationMs = lastFrame;
                        this.label = 2;
                        frame = DelaySupport.delayUnit(request, this);
                        if (frame == suspended) {
                            return suspended;
                        }
                    }
                    do {
                        long elapsed = ComposerUtils.toLong(frame) - lastFrame;
                        Function1 onFrame = (Function1) this.receiver;
                        // Like kind 5, but the callback result is checked through
                        // ChangeTracker.checkPredicate.
                        boolean keepGoing = ChangeTracker.checkPredicate(ImageUrlFactory.boxFloat(elapsed / 1E09F), onFrame);
                        lastFrame += elapsed;
                        // A false result ends the body with Unit. lastFrame is already advanced,
                        // but it is not stored.
                        if (!keepGoing) {
                            return Unit.INSTANCE;
                        }
                        ListPaginationSpec request = ImageUrlFactory.newDelayRequest(119);
                        this.durationMs = lastFrame;
                        this.label = 2;
                        frame = DelaySupport.delayUnit(request, this);
                    } while (frame != suspended);
                    return suspended;
                }
                case 7: {
                    Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultChecks.throwOnFailure(result);
                        Animatable3 animatable = ((ReactionNuxTouch) this.receiver).touchState;
                        // durationMs is read as a packed offset and animated to with a spec made
                        // from the standard easing and 550.
                        PackedOffset target = new PackedOffset(this.durationMs);
                        EasedSpec spec = ComposeFactory.createSpec(Easings.standard, 550);
                        this.label = 1;
                        if (Animatable3.animateWith(animatable, spec, target, this) == suspended) {
                            return suspended;
                        }
                    } else {
                        ResultChecks.throwOnFailure(result);
                    }
                    break;
                }
                case 8:
                case 10: {
                    Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else if (awaitDelay(result, this) == suspended) {
                        return suspended;
                    }
                    ComposerUtils.release(this.receiver);
                    break;
                }
                case 9: {
                    Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
                    int step = this.label;
                    long flowId;
                    // On resume, flowId is taken back from durationMs, where it was stored before
                    // processLogs suspended.
                    if (step != 0) {
                        flowId = this.durationMs;
                    } else {
                        ResultChecks.throwOnFailure(result);
                        ComposeBugReportComposerViewModel model = (ComposeBugReportComposerViewModel) this.receiver;
                        // Start-of-processing logging happens only on first entry, so a resume
                        // does not restart the flow or reset reportFlow.
                        model.analytics.logEvent("processing_logs_start");
                        flowId = model.logger.flowStartForMarker(396366653, StringTable.get(503), false);
                        ReportFlow.reset(model.reportFlow, 119);
                    }
                    try {
                        // The result check on resume sits inside the try, so a failure delivered
                        // from processLogs goes to the catch blocks below instead of escaping
                        // unlogged.
                        if (step != 0) {
                            ResultChecks.throwOnFailure(result);
                        } else {
                            this.durationMs = flowId;
                            this.label = 1;
                            if (ComposeBugReportComposerViewModel.processLogs(
                                    (ComposeBugReportComposerViewModel) this.receiver, this, flowId) == suspended) {
                                return suspended;
                            }
                        }
                        // Success path: marks both points, ends the flow as successful, logs the
                        // event, and posts a DispatchLambda10 built with the item count.
                        ComposeBugReportComposerViewModel model = (ComposeBugReportComposerViewModel) this.receiver;
                        UserFlowLogger logger = model.logger;
                        logger.flowMarkPoint(flowId, "ALL_ATTACHMENTS_ATTACHED");
                        logger.flowMarkPoint(flowId, "BUG_REPORT_BUILT");
                        logger.flowEndSuccess(flowId);
                        model.analytics.logEvent("processing_logs_success");
                        ReportFlow reportFlow = model.reportFlow;
                        ProcessingState state = (ProcessingState) model.state.getValue();
                        // Count is attachments plus extras read from the current state. For
                        // example, 2 attachments and 1 extra post 3.
                        int count = state.attachments.size() + state.extras.size();
                        ReportFlow.post(reportFlow, new DispatchLambda10(reportFlow, count, 25));
                    } catch (CancellationException e) {
                        ComposeBugReportComposerViewModel model = (ComposeBugReportComposerViewModel) this.receiver;
                        model.logger.flowEndCancel(flowId, StringTable.get(516));
                        model.analytics.logOutcome(IntConstants.STATE_CANCELLED);
                        throw e;
                    } catch (Exception e) {
                        ComposeBugReportComposerViewModel model = (ComposeBugReportComposerViewModel) this.receiver;
                        UserFlowLogger logger = model.logger;
                        String message = e.getMessage();
                        // A null message is recorded as "unknown" so the annotation always gets a
                        // string. flowEndFail and reportError receive the raw message, which may
                        // be null.
                        logger.flowAnnotate(flowId, "error_message", message == null ? "unknown" : message);
                        String errorType = ComposerUtils.errorType(e);
                        logger.flowAnnotate(flowId, "error_type", errorType);
                        logger.flowEndFail(flowId, "process logs exception", e.getMessage());
                        model.analytics.logEventWithExtras("processing_logs_failure", new DispatchingFunction1(e, 33));
                        model.reportFlow.reportError("process_logs_exception", e.getMessage(), errorType);
                    }
                    break;
                }
                case 13: {
                    Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else {
                        ResultChecks.throwOnFailure(result);
                        // Waits only for what is left of durationMs after the value read from
                        // connectionRef. For example, 5000 and 3200 wait 1800.
                        long remaining = this.durationMs - ModelHelpers.getLongField(((PostEngine) this.receiver).connectionRef);
                        // A negative remainder is clamped to 0. For example, 5000 and 6000 give
                        // -1000, which becomes 0, so dispatchPending runs without delay.
                        long wait = remaining < 0L ? 0L : remaining;
                        this.label = 1;
                        if (DelayHelper.delay(this, wait) == suspended) {
                            return suspended;
                        }
                    }
                    PostEngine.dispatchPending((PostEngine) this.receiver);
                    break;
                }
                case 14: {
                    Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultChecks.throwOnFailure(result);
                        // Builds a flow over SessionHolder.state keyed by durationMs and collects
                        // it into a collector for the receiver. The body suspends until collection
                        // finishes.
                        AtomicStateFlow campaignState = SessionHolder.state;
                        long key = this.durationMs;
                        DataFlow flow = FlowConverter.convert(
                                new IgZeroCampaignRepositoryImpl$runForIg$2$1$4$invokeSuspend$$inlined$map$1(campaignState, key));
                        DogfoodingCollector collector = DogfoodingCollector.create(this.receiver, 2);
                        this.label = 1;
                        if (flow.collect(collector, this) == suspended) {
                            return suspended;
                        }
                    } else {
                        ResultChecks.throwOnFailure(result);
                    }
                    break;
                }
                case 15: {
                    Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        // On resume with label 1 the delay has already happened, so only the send
                        // below runs.
                        ResultChecks.throwOnFailure(result);
                    } else if (awaitDelay(result, this) == suspended) {
                        return suspended;
                    }
                    ((EventChannel) this.receiver).send(new FallbackException());
                    break;
                }
                case 16: {
                    Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        // After the delay the receiver is run as a Runnable on this coroutine's
                        // thread of execution, with no further suspension.
                        ResultChecks.throwOnFailure(result);
                    } else if (awaitDelay(result, this) == suspended) {
                        return suspended;
                    }
                    ((Runnable) this.receiver).run();
                    break;
                }
                case 17: {
                    Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
                    if (this.label == 0) {
                        ResultChecks.throwOnFailure(result);
                        // Animates the gesture animatable to durationMs, read as a packed offset,
                        // using the default spec.
                        Animatable3 animatable = ((GestureState) this.receiver).animatable;
                        PackedOffset target = new PackedOffset(this.durationMs);
                        DefaultSpec spec = ComposerPaddingProvider.defaultSpec();
                        this.label = 1;
                        if (Animatable3.animateWith(animatable, spec, target, this) == suspended) {
                            return suspended;
                        }
                    } else {
                        ResultChecks.throwOnFailure(result);
                    }
                    break;
                }
                case 18: {
                    Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
                    // Same delay-then-act shape; the action is ComposerFlags.invokeStateFunction
                    // on the receiver.
                    if (this.label != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else if (awaitDelay(result, this) == suspended) {
                        return suspended;
                    }
                    ComposerFlags.invokeStateFunction(this.receiver);
                    break;
                }
                case 19: {
                    Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
                    int step = this.label;
                    // totalSize is spilled into durationMs before the suspensions at labels 2 and
                    // 3, and read back on resume at label 2.
                    long totalSize = 0L;
                    if (step == 0) {
                        // Step 0 rethrows a failed input here. Later steps receive results wrapped
                        // and check them with exceptionOrNull instead.
                        ResultChecks.throwOnFailure(result);
                    }
                    try {
                        Object launched = result;
                        // The labelled blocks split the body into resolve, archive and launch
                        // phases. A resumed call jumps to the phase that matches label.
                        launch: {
                            Object archived;
                            archive: {
                                Object resolved;
                                // Step 0 first checks storage and a zero-size space check, and
                                // ends the session early if either fails.
                                if (step == 0) {
                                    ArchiveSession archiveSession = (ArchiveSession) this.receiver;
                                    if (!ArchiveSession.hasStorage(archiveSession) || !ArchiveSession.hasSpace(archiveSession, 0L)) {
                                        archiveSession.finish();
                                        return Unit.INSTANCE;
                                    }
                                    AssetResolver resolver = archiveSession.assetResolver;
                                    CreationSession session = archiveSession.session;
                                    List media = session.getMedia();
                                    float scale = session.scale;
                                    // A scale of 0 is replaced by 1 before resolving, so the
                                    // resolver never receives 0 as the aspect.
                                    float aspect = scale == 0.0F ? 1.0F : scale;
                                    this.label = 1;
                                    resolved = resolver.resolve(media, this, aspect);
                                    if (resolved == suspended) {
                                        return suspended;
                                    }
                                } else if (step == 1) {
                                    // Resume after resolve. The result is unwrapped without
                                    // throwing, and any failure is examined just below.
                                    resolved = ComposerUtils.unwrapResult(result, result);
                                } else if (step == 2) {
                                    totalSize = this.durationMs;
                                    archived = ComposerUtils.unwrapResult(result, result);
                                    break archive;
                                } else {
                                    ResultChecks.throwOnFailure(result);
                                    break launch;
                                }

                                ArchiveSession archiveSession = (ArchiveSession) this.receiver;
                                // A resolve failure is logged and ends the body with Unit, without
                                // calling finish on the session.
                                Throwable resolveError = ResultBox.exceptionOrNull(resolved);
                                if (resolveError != null) {
                                    ArchiveSession.logError("resolve failed", resolveError);
                                    return Unit.INSTANCE;
                                }
                                List items = (List) resolved;
                                // Each item's extra.key is passed with seenKeys and uniqueItems to
                                // ComposerFlags.addToBothCollections, which fills both
                                // collections.
                                HashSet seenKeys = BundleUtils2.newHashSet();
                                AbstractCollection uniqueItems = ComposerUtils.newArrayList();
                                for (Object item : items) {
                                    ComposerFlags.addToBothCollections(((ResolvedItem) item).extra.key, item, seenKeys, uniqueItems);
                                }
                                // Sizes are summed over uniqueItems, while the full items list is
                                // what goes to the archive task. For example, unique sizes of 300
                                // and 200 give totalSize 500.
                                for (ResolvedItem resolvedItem : (AbstractCollection<ResolvedItem>) uniqueItems) {
                                    totalSize += resolvedItem.size;
                                }
                                // With enough space for totalSize, the repository collects under
                                // the user id with a task built from the items list.
                                if (ArchiveSession.hasSpace(archiveSession, totalSize)) {
                                    EditsHandoffRepository repository = archiveSession.repository;
                                    String userId = archiveSession.userSession.userId;
                                    CoroutineTask5 archiveTask = new CoroutineTask5(archiveSession, null, items, 28);
                                    // totalSize is stored before suspending so the resume at label
                                    // 2 can restore it.
                                    this.durationMs = totalSize;
                                    this.label = 2;
                                    archived = repository.collect(userId, this, archiveTask);
                                    if (archived == suspended) {
                                        return suspended;
                                    }
                                } else {
                                    // Without enough space, the session's items and totalSize are
                                    // stored as its result, the session is finished, and the
                                    // shortage is logged.
                                    List remaining = ArchiveSession.getItems(archiveSession);
                                    ArchiveResult archiveResult = new ArchiveResult();
                                    archiveResult.items = remaining;
                                    archiveResult.totalSize = totalSize;
                                    // The volatile write comes before archiveSession.result is
                                    // assigned, so the result fields set above are ordered before
                                    // that write under the Java memory model.
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    archiveSession.result = archiveResult;
                                    archiveSession.finish();
                                    ArchiveSession.logError("not enough storage for the archive", null);
                                    return Unit.INSTANCE;
                                }
                            }

                            // Reached directly after a collect that did not suspend, or on resume
                            // at label 2. A failed archive is logged and ends the body.
                            ArchiveSession archiveSession = (ArchiveSession) this.receiver;
                            Throwable archiveError = ResultBox.exceptionOrNull(archived);
                            if (archiveError != null) {
                                ArchiveSession.logError("archive failed", archiveError);
                                return Unit.INSTANCE;
                            }
                            String draftId = (String) archived;
                            // Sweep scheduling is wrapped in its own try, so a failure only logs
                            // and the handoff continues.
                            try {
                                Application application = archiveSession.application;
                                Checks.checkNotNull(application);
                                WorkInfoFetcher workScheduler = WorkInfoFetcher.getInstance(application);
                                Integer policy = IntConstants.PRIORITY;
                                JobRequestBuilder builder = new IdleJobRequestBuilder(FeedCarouselHandoffSweepWorker.class);
                                // 3,660,000 ms is 61 minutes. enqueueUnique uses a fixed work
                                // name, so repeated calls target the same unique job.
                                builder.setInitialDelay(3660000L, TimeUnit.MILLISECONDS);
                                workScheduler.enqueueUnique((JobRequest) builder.build(), policy, "feed_carousel_handoff_sweep");
                            } catch (Exception e) {
                                ArchiveSession.logError("the expiry sweep was not scheduled", e);
                            }
                            // When the flag evaluates true and ToastHelper2.shouldLaunch accepts
                            // the built URI, onLaunch runs and the body ends without the
                            // repository launch.
                            if (ChangeTracker.evaluate(archiveSession.flagEnabled)) {
                                Application application = archiveSession.application;
                                UserSession userSession = archiveSession.userSession;
                                String entryPoint = StringTable.get(2886);
                                boolean flag = ParcelObjectReader.readFlag(1, application, userSession);
                                // Precondition: draftId must not be null before it goes into the
                                // query parameters.
                                Checks.checkParameter(draftId, 3);
                                if (ToastHelper2.shouldLaunch(application,
                                        UriStrings.buildUriString(TextViewFinder.buildBaseUri().appendQueryParameter("ig_draft_id", draftId)
                                        .appendQueryParameter("ig_draft_type", "feed_carousel_edits_handoff")
                                        .appendQueryParameter("ig_source_user_id", userSession.userId)
                                        .appendQueryParameter("entry_point", entryPoint)), flag)) {
                                    archiveSession.onLaunch.invoke();
                                    return Unit.INSTANCE;
                                }
                            }
                            // Fallback when the direct launch is not taken: launches through the
                            // repository's current flow value, with a ClipPosterCoroutine carrying
                            // draftId and userId.
                            EditsHandoffRepository repository = archiveSession.repository;
                            String userId = archiveSession.userSession.userId;
                            this.durationMs = totalSize;
                            this.label = 3;
                            launched = Launcher.launch(this, (AttachmentState2) repository.flow.getValue(),
                                    new ClipPosterCoroutine(repository, draftId, userId, null, 6));
                            if (launched == suspended) {
                                return suspended;
                            }
                        }
                        // Both a launch that returns directly and a resume at label 3 end here,
                        // logging the launch result text.
                        ArchiveSession.logError(Texts.surround("Edits could not be launched (archive discarded: ", ")",
                                ComposerUtils.toText(launched)), null);
                    } catch (Exception e) {
                        // Exception also matches CancellationException, so this call, which
                        // receives this task, runs before the failure is logged as a handoff
                        // failure.
                        JobChecks.ensureActive(this);
                        ArchiveSession.logError("handoff failed", e);
                    }
                    break;
                }
                case 20: {
                    Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
                    // After the delay, the ClipViewModel state is updated with a compare-and-set
                    // loop.
                    if (this.label != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else if (awaitDelay(result, this) == suspended) {
                        return suspended;
                    }
                    // TextViewFinder.updateSession may run more than once if the value changes
                    // between the read and the compare, so it must not have side effects beyond
                    // returning the new state.
                    AtomicStateFlow state = ((ClipViewModel) this.receiver).state;
                    Object current;
                    // Retry until the session update is applied atomically.
                    while (!state.compareAndSet(current = state.getValue(), TextViewFinder.updateSession((SessionState5) current, false))) {}
                    break;
                }
                // Kinds 11 and 12, which create copies as they are, have no case of their own and
                // land here, along with any other unlisted kind set in the constructor.
                default: {
                    Object suspended = SuspendMarker.COROUTINE_SUSPENDED;
                    if (this.label != 0) {
                        ResultChecks.throwOnFailure(result);
                    } else if (awaitDelay(result, this) == suspended) {
                        return suspended;
                    }
                    ComposeFactory.dispatch(this.receiver);
                    break;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable from a body, including CancellationException and checked types,
            // leaves this method as the same object, unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so no ClassCastException occurs. The original
        // throwable is thrown, and the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
