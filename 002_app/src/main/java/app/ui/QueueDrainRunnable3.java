/*
 * Drain loop for LinkedSerialExecutor. It polls the executor's queue under the queue's own lock
 * and runs each task after releasing it, one at a time on the current thread.
 */
package app.ui;

public final class QueueDrainRunnable3 implements Runnable {
   public final LinkedSerialExecutor owner;

   public QueueDrainRunnable3(LinkedSerialExecutor owner) {
      this.owner = owner;
   }

   // Runs queued tasks one by one until the queue is empty.
   @Override
   public void run() {
      while (true) {
         LinkedSerialExecutor executor = this.owner;
         EventChannel queue = executor.queue;
         Runnable task;
         synchronized (queue) {
            task = (Runnable)queue.poll();
            // scheduled is cleared in the same locked step that finds the queue empty, so any code
            // checking both under this lock sees them change together.
            if (task == null) {
               executor.scheduled = false;
            }
         }

         if (task == null) {
            return;
         }

         // Running outside the lock lets a task enqueue more work without blocking on the queue.
         task.run();
      }
   }
}
