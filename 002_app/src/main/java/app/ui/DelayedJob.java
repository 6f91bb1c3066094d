/*
 * Runs a keyed job for its owner after a delay, written as a suspending state machine over a
 * MultiStepContinuation2. runWithDelay waits for delayMillis minus the owner's delayProvider
 * value, then, only if isCurrent still holds, sets started and runs a
 * BroadcastSubscriptionCoroutine. Whether it finishes or throws, it cancels pendingJob, clears
 * scope and drops itself from owner.jobs if it is still the entry there. cancel stops pendingJob
 * and clears the pending handle without touching the map.
 */
package app.ui;

import X._2cf;
import X._2et;

import java.util.Map;

import kotlin.Unit;

public final class DelayedJob {
    public final JobOwner owner;
    public final String key;
    public final long delayMillis;
    public final boolean replaceable;
    public final StateFlowHolder3 scope;
    public SubscriptionHolder2 pendingJob;
    public ActiveJob pendingHandle;
    public boolean started = false;

    public DelayedJob(
            JobOwner owner,
            String key,
            long delayMillis,
            boolean replaceable
    ) {
        this.owner = owner;
        this.key = key;
        this.delayMillis = delayMillis;
        this.replaceable = replaceable;
        this.scope = StateFlowFactory.newState();
    }

    /**
     * True only when the owner's map still holds this exact instance under its key, compared by
     * identity rather than equals, and the owner's scope is active; a job replaced under the same
     * key fails.
     */
    public static final boolean isCurrent(DelayedJob job) {
        JobOwner owner = job.owner;
        return owner.jobs.get(job.key) == job && CoroutineRunner.isActive(owner.scope);
    }

    public final Object runWithDelay(_2cf continuation) {
        MultiStepContinuation2 cb;

        // Reuses the caller's continuation when it is this method's own kind with the high bit of
        // flags set, clearing that bit; otherwise wraps the caller in a new one. flags then holds
        // the resume state: 0 on entry, 1 after the delay, 2 after the run, and any other value
        // throws.
        if (continuation instanceof MultiStepContinuation2
                && ((MultiStepContinuation2) continuation).type == 26) {
            cb = (MultiStepContinuation2) continuation;
            if ((cb.flags & Integer.MIN_VALUE) != 0) {
                cb.flags = cb.flags - Integer.MIN_VALUE;
            } else {
                cb = new MultiStepContinuation2(this, continuation, 26, 42);
            }
        } else {
            cb = new MultiStepContinuation2(this, continuation, 26, 42);
        }

        Object result = cb.primaryTarget;
        _2et suspended = _2et.COROUTINE_SUSPENDED;
        int state = cb.flags;

        if (state != 0 && state != 1 && state != 2) {
            throw CollectionUtils4.illegalState();
        }
        if (state == 0) {
            ResultUtils.throwOnFailure(result);
        }

        boolean current;
        try {
            if (state == 0) {
                // Example: delayMillis 500 and a provider value of 200 give a 300 ms wait; a
                // provider value above 500 is clamped to a zero wait.
                long delayAmount = delayMillis - ModelHelpers.invokeForLong(owner.delayProvider);
                if (delayAmount < 0L) {
                    delayAmount = 0L;
                }

                cb.flags = 1;
                if (DelayHelper.delay(cb, delayAmount) == suspended) {
                    return suspended;
                }
            } else {
                ResultUtils.throwOnFailure(result);
            }

            // On resume from the run (state 2) the check is skipped; the cleanup below still
            // removes this job from the map if it is the entry.
            current = state != 2 && isCurrent(this);
            if (current) {
                started = true;

                cb.flags = 2;
                if (CoroutineRunner.run(cb, new BroadcastSubscriptionCoroutine(this, owner, null)) == suspended) {
                    return suspended;
                }
            }
        } catch (Throwable e) {
            SubscriptionHolder2 job = pendingJob;
            if (job != null) {
                job.cancel();
            }
            pendingJob = null;
            scope.setValue(null);
            MapEntries.removeIfSame(key, this, owner.jobs);
            throw e;
        }

        SubscriptionHolder2 job = pendingJob;
        if (job != null) {
            job.cancel();
        }
        pendingJob = null;

        scope.setValue(null);

        Map jobs = owner.jobs;
        if (current || state == 2) {
            MapEntries.removeIfSame(key, this, jobs);
            return Unit.INSTANCE;
        }
        String jobKey = key;
        if (jobs.get(jobKey) == this) {
            jobs.remove(jobKey);
        }

        return Unit.INSTANCE;
    }

    public final void cancel() {
        SubscriptionHolder2 job = this.pendingJob;
        if (job != null) {
            job.cancel();
        }
        this.pendingJob = null;

        ActiveJob handle = this.pendingHandle;
        if (handle != null) {
            handle.setHandle(null);
        }
    }
}
