/*
 * Holds the composer prefill as Compose state and replaces it through a resumable suspend method.
 * Each call cancels the job of the previous call and records its own. If a prefill is already
 * shown, it clears it and runs two suspend steps. It then publishes a new HatchComposerPrefill
 * with the given text and runs two more steps. The continuation's label records which step to
 * resume after a suspension, and the saved value and job are restored from it on resume.
 */
package com.dalnera.barcelona.hatch;

import X.Continuation;
import X.ContinuationUtils;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.Job;
import X.ResultUtils;
import X.StateContinuation;
import X.SuspendBlocks;
import X.SuspendHelper;
import X.Suspendable;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.model.HatchComposerPrefill;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class BcnMuseComposerPrefillState {
    /**
     * A null value means there is no prefill. When an existing prefill is replaced, observers see
     * null first and then the new prefill.
     */
    public final MutableState prefillState = CoroutineUtils.mutableStateOf(null);
    /**
     * This is the job of the latest applyPrefill call. A newer call cancels it, and a finishing
     * call clears it only if it still holds that call's own job.
     */
    public Job job;

    public final Object applyPrefill(String prefillValue, Continuation continuation) {
        try {
            StateContinuation stateContinuation;
            // The continuation is reused only when it belongs to this method (typeId 1) and has
            // the high label bit set. Clearing that bit leaves the plain step number. Any other
            // continuation is wrapped in a new one starting at label 0.
            if (continuation instanceof StateContinuation
                    && ((StateContinuation) continuation).typeId == 1
                    && (((StateContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
                stateContinuation = (StateContinuation) continuation;
                stateContinuation.label -= Integer.MIN_VALUE;
            } else {
                stateContinuation = new StateContinuation(this, continuation, 1);
            }
            Object result = stateContinuation.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Label 0 is the first call; labels 1 to 4 resume after each suspension point.
            int label = stateContinuation.label;
            Object currentJob;
            if (label == 0) {
                ResultUtils.throwOnFailure(result);
                // The older call is cancelled before this call takes over the field, so at most
                // one prefill sequence keeps running.
                Job previousJob = job;
                if (previousJob != null) {
                    previousJob.cancel(null);
                }
                Job newJob = (Job) ContinuationUtils.getJob(stateContinuation);
                currentJob = newJob;
                job = newJob;
            } else if (label >= 1 && label <= 4) {
                currentJob = stateContinuation.savedJob;
                // The text is saved only for labels 1 and 2. From label 3 on, the prefill is
                // already published and null was saved instead.
                if (label <= 2) {
                    prefillValue = (String) stateContinuation.savedValue;
                }
            } else {
                throw CoroutineUtils.unexpectedStateException();
            }
            try {
                if (label == 0) {
                    // Example with an existing prefill: clear it, step 89, step 90, publish, step
                    // 91, step 92. With no existing prefill, label stays 0, so both earlier steps
                    // are skipped and the method goes straight to publishing.
                    if (prefillState.getValue() != null) {
                        // Clear the current prefill before setting the new one.
                        prefillState.setValue(null);
                        Suspendable firstStep = SuspendBlocks.create(89);
                        StateContinuation.saveState(prefillValue, currentJob, stateContinuation, 1);
                        if (SuspendHelper.run(firstStep, stateContinuation) == suspended) {
                            return suspended;
                        }
                        label = 1;
                    }
                } else {
                    // On resume, a failure produced by the suspended step is rethrown here, and
                    // the catch block below handles it.
                    ResultUtils.throwOnFailure(result);
                }
                if (label == 1) {
                    Suspendable secondStep = SuspendBlocks.create(90);
                    StateContinuation.saveState(prefillValue, currentJob, stateContinuation, 2);
                    if (SuspendHelper.run(secondStep, stateContinuation) == suspended) {
                        return suspended;
                    }
                    label = 2;
                }
                if (label == 0 || label == 2) {
                    // The new prefill carries only the text; both selections are set to null.
                    Object hatchComposerPrefill = new HatchComposerPrefill(0);
                    ((HatchComposerPrefill)hatchComposerPrefill).text = prefillValue;
                    ((HatchComposerPrefill)hatchComposerPrefill).sourceTextSelection = null;
                    ((HatchComposerPrefill)hatchComposerPrefill).targetTextSelection = null;

                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    prefillState.setValue(hatchComposerPrefill);

                    Suspendable thirdStep = SuspendBlocks.create(91);
                    StateContinuation.saveState(null, currentJob, stateContinuation, 3);
                    if (SuspendHelper.run(thirdStep, stateContinuation) == suspended) {
                        return suspended;
                    }
                    label = 3;
                }
                if (label == 3) {
                    Suspendable fourthStep = SuspendBlocks.create(92);
                    StateContinuation.saveState(null, currentJob, stateContinuation, 4);
                    if (SuspendHelper.run(fourthStep, stateContinuation) == suspended) {
                        return suspended;
                    }
                }
            } catch (Throwable e) {
                // Drop the reference only if no newer call has replaced it.
                if (job == currentJob) {
                    job = null;
                }
                throw e;
            }
            if (job == currentJob) {
                job = null;
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Any Throwable, including a checked one, is rethrown unchanged rather than wrapped.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The generic cast is erased, so the original Throwable is thrown as is. The RuntimeException
     * return type only lets callers write throw sneakyThrow(...); the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
