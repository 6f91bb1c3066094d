/*
 * Wraps a BaseTask so that a TrackerInstance times its run. The constructor copies the task's id,
 * priority and network-pool flag and stores a TaskCopy of it. run records the start time and runs
 * the copy; then, in finally, it clears the tracker's running flag under the tracker's lock and
 * calls finishTiming, so timing is finished even when the task throws.
 */
package app.ui;

import android.os.SystemClock;

public final class TimedPrioritizedRunnable extends BaseTask {
    public final BaseTask delegate;
    public final TrackerInstance timingState;

    @Override
    public final void run() {
        TrackerInstance trackerInstance = this.timingState;
        trackerInstance.startTimeMs.set(SystemClock.elapsedRealtime());
        try {
            SystemClock.currentThreadTimeMillis();
            this.delegate.run();
            SystemClock.currentThreadTimeMillis();
            SystemClock.elapsedRealtime();
        } finally {
            synchronized (trackerInstance) {
                trackerInstance.isRunning = false;
            }
            TrackerInstance.finishTiming(null, trackerInstance);
        }
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    public TimedPrioritizedRunnable(BaseTask baseTask, TrackerInstance trackerInstance) {
        super(baseTask.runnableId, baseTask.priority, baseTask.isSendToNetworkThreadPool);
        this.timingState = trackerInstance;
        this.delegate = new TaskCopy(baseTask);
        SystemClock.elapsedRealtime();
    }
}
