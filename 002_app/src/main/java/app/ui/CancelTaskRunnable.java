/*
 * Cancels one queued task: under the owner's lock it removes the task only while the owner is
 * open, still on the captured generation and in the PENDING state.
 */
package app.ui;

public final class CancelTaskRunnable implements Runnable {
   public final ChunkLoadState owner;
   public final long generation;
   public final LossResumeRecorder task;

   public CancelTaskRunnable(LossResumeRecorder task, ChunkLoadState owner, long generation) {
      this.owner = owner;
      this.generation = generation;
      this.task = task;
   }

   @Override
   public final void run() {
      ChunkLoadState owner = this.owner;
      long generation = this.generation;
      LossResumeRecorder task = this.task;
      boolean removed;
      synchronized (owner.lock) {
         if (!owner.closed && owner.generation == generation && owner.state == IntConstants.PENDING) {
            removed = owner.tasks.remove(task);
         } else {
            removed = false;
         }
      }

      // Release runs after the lock is left, and only when this call removed the task itself, so a
      // task already taken or a stale generation releases nothing.
      if (removed) {
         ChunkLoadState.release(owner, generation);
      }

   }
}
