/*
 * Drain loop for SerialExecutorAlt. It takes tasks from the executor's ArrayDeque under the
 * deque's lock and runs each one after releasing it, one after another on the calling thread.
 */
package app.ui;

import java.util.ArrayDeque;

public final class SerialExecutorAltDrainRunnable implements Runnable {
   public final SerialExecutorAlt owner;

   public SerialExecutorAltDrainRunnable(SerialExecutorAlt owner) {
      this.owner = owner;
   }

   // Runs queued tasks one by one until the queue is empty.
   @Override
   public void run() {
      while (true) {
         SerialExecutorAlt executor = this.owner;
         ArrayDeque tasks = executor.tasks;
         Runnable task;
         synchronized (tasks) {
            task = (Runnable)tasks.poll();
            // Clearing scheduled inside the same synchronized block that saw the deque empty keeps
            // the flag and the empty check consistent for code using the same lock.
            if (task == null) {
               executor.scheduled = false;
            }
         }

         if (task == null) {
            return;
         }

         // The task runs outside the lock, so it can add more tasks to the deque.
         task.run();
      }
   }
}
