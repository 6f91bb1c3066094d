/*
 * Drains the dispatcher's pendingTasks queue. run marks the dispatcher as running, then polls and
 * dispatches each Function1 through ComposeUtils.dispatch until poll returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class QueueDrainTask implements Runnable {
    public final TaskDispatcher dispatcher;

    public QueueDrainTask(TaskDispatcher taskDispatcher) {
        this.dispatcher = taskDispatcher;
    }

    @Override
    public final void run() {
        TaskDispatcher taskDispatcher = this.dispatcher;
        taskDispatcher.running = true;
        while (true) {
            // Tasks added while the loop is draining are also run, because the loop stops only
            // when poll finds the queue empty.
            Function1 function1 = (Function1) taskDispatcher.pendingTasks.poll();
            if (function1 != null) {
                ComposeUtils.dispatch(false, function1);
            } else {
                return;
            }
        }
    }
}
