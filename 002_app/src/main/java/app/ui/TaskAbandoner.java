/*
 * Cancels a FutureTask with interruption and logs the abandonment, including whether the cancel
 * took effect. When cancel fails, it takes any result the task already produced and deletes that
 * result's output files.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

public final class TaskAbandoner {
    public TaskLogger logger;
    public FutureTask<?> task;

    public final void abandon() {
        FutureTask<?> task = this.task;
        // cancel returns false when the task has already completed or was cancelled earlier, and
        // true when it is stopped here.
        boolean cancel = task.cancel(true);
        TaskLogger taskLogger = this.logger;
        taskLogger.logStep("abandoned");
        taskLogger.addExtra(StringResolver2.newBooleanEntry("abandon_interrupted", cancel));
        taskLogger.logEvent(Constants2.ABANDON_TYPE, "abandoned", null);
        if (!cancel) {
            // The task may already have finished; release whatever it produced
            Object result;
            try {
                // A zero timeout takes a ready result without waiting. Any exception, including a
                // timeout or cancellation, is wrapped as an error.
                result = (TaskResult) task.get(0L, TimeUnit.MILLISECONDS);
            } catch (Throwable e) {
                result = BundleUtils2.newWrappedError(e);
            }
            // Error results become null, so only an OutputResult with a non-null output list
            // reaches the deletion loop.
            TaskResult taskResult = (TaskResult) (result instanceof Failure4 ? null : result);
            if (taskResult instanceof OutputResult) {
                OutputResult outputResult = (OutputResult) taskResult;
                if (outputResult != null) {
                    List list = outputResult.outputs;
                    if (list != null) {
                        Iterator it = list.iterator();
                        while (it.hasNext()) {
                            MediaHelpers.deleteFile(it);
                        }
                    }
                }
            }
        }
    }
}
