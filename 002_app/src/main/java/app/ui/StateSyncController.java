/*
 * Keeps a snapshot of an Integer state flow's value and runs one job at a time with it in the
 * given scope. restartJob cancels any current job and launches a new coroutine block with the
 * snapshot. syncValue cancels and refreshes the snapshot from the flow, while cancelJob only
 * cancels. All three are synchronized on the instance, so their cancel and launch steps do not
 * interleave across threads.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class StateSyncController {
    public CancellableJob job;
    public final StateFlowHolder stateFlow;
    public final JobScope scope;
    public final Function0 onChange;
    public Integer currentValue;

    public StateSyncController(StateFlowHolder stateFlow, Function0 function0, JobScope scope) {
        this.stateFlow = stateFlow;
        this.scope = scope;
        this.onChange = function0;
        // The flow's value must be an Integer or null, or this cast throws.
        this.currentValue = (Integer) stateFlow.flow.getValue();
    }

    public final synchronized void cancelJob() {
        CancellableJob currentJob = this.job;
        if (currentJob != null) {
            // The cancelled job stays in the field until restartJob replaces it.
            currentJob.cancel(null);
        }
    }

    public final synchronized void restartJob() {
        CancellableJob currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        Integer value = this.currentValue;
        JobScope jobScope = this.scope;
        this.job = KotlinHelpers.launchJob(new CoroutineBlock(value, this, null, 62), jobScope);
    }

    public final synchronized void syncValue() {
        CancellableJob currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        // Calling syncValue and then restartJob launches with the latest flow value; restartJob
        // alone reuses the older snapshot.
        this.currentValue = (Integer) this.stateFlow.flow.getValue();
    }
}
