/*
 * Drains ThreadTuner.queue and applies each record's priority to its thread. Threads not yet
 * started are retried. Records are dropped once they are older than 5 seconds or their thread is
 * gone. The finally block clears ThreadTuner.running and calls ThreadTuner.drain if records
 * remain.
 */
package app.ui;

import android.os.SystemClock;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class ThreadPriorityBooster implements Runnable {

   @Override
   public final void run() {

      try {
         for (;;) {
            ConcurrentLinkedQueue queue = ThreadTuner.queue;
            if (queue.isEmpty()) {
               break;
            }
            ThreadRecord record = (ThreadRecord)queue.poll();
            // poll can still return null if the queue emptied after the isEmpty check.
            if (record == null) {
               break;
            }
            Thread thread = (Thread)record.threadRef.get();
            // Age is measured with elapsedRealtime: a record queued at 1000 ms and seen at 6500 ms
            // is 5500 ms old and is dropped.
            if (thread != null && SystemClock.elapsedRealtime() - record.enqueuedAt <= 5000L) {

               Thread.State state = thread.getState();
               if (state == Thread.State.NEW) {
                  // Not started yet: requeue and retry shortly.
                  queue.add(record);
                  try {
                     Thread.sleep(1L);
                  } catch (InterruptedException ex) {
                     ObjectHelpers2.interruptCurrentThread();
                     break;
                  }
                  continue;
               }
               // Terminated threads are dropped without a priority change.
               if (state != Thread.State.TERMINATED) {
                  try {
                     Thread.sleep(1L);
                  } catch (InterruptedException ex) {
                     ObjectHelpers2.interruptCurrentThread();
                     break;
                  }
                  // setPriority throws IllegalArgumentException for a priority outside the allowed
                  // range, and that record is then skipped.
                  try {
                     thread.setPriority(record.priority);
                  } catch (IllegalArgumentException e) {
                  }
               }
            }
         }
      } finally {
         ThreadTuner.running.set(false);
         // Rechecked after running is cleared, so records that arrive after the loop exits are
         // handed to drain.
         if (!ThreadTuner.queue.isEmpty()) {
            ThreadTuner.drain();
         }
      }
   }
}
