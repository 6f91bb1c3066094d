/*
 * Wraps a task through the dispatcher, then under the ScheduledTask's monitor either runs it at
 * once when the task is already marked scheduled, or parks the wrapped runnable in the
 * ScheduledTask for later.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ExecutorTaskRunnable implements Runnable {
   public final ExecutorDispatcher dispatcher;
   public final Function0 task;
   public final ScheduledTask scheduledTask;

   public ExecutorTaskRunnable(ExecutorDispatcher dispatcher, ScheduledTask scheduledTask, Function0 task) {
      this.dispatcher = dispatcher;
      this.task = task;
      this.scheduledTask = scheduledTask;
   }

   @Override
   public final void run() {
      Runnable runnable = this.dispatcher.wrapTask(this.task);
      ScheduledTask scheduledTask = this.scheduledTask;
      boolean runNow;
      synchronized (scheduledTask) {
         if (scheduledTask.scheduled) {
            runNow = true;
         } else {
            scheduledTask.task = runnable;
            runNow = false;
         }
      }

      // Runs after the monitor is released, so the task body never executes while holding it.
      if (runNow) {
         runnable.run();
      }

   }
}
