/*
 * Runs the wrapped task only while the host is active and its current generation still equals the
 * captured one, so work scheduled before a generation change is dropped.
 */
package app.ui;

public final class GenerationCheckRunnable implements Runnable {
   public final GenerationHost host;
   public final int generation;
   public final Runnable task;

   public GenerationCheckRunnable(GenerationHost host, Runnable task, int generation) {
      this.host = host;
      this.generation = generation;
      this.task = task;
   }

   @Override
   public final void run() {
      GenerationHost host = this.host;
      if (host.active && this.generation == host.currentGeneration) {
         this.task.run();
      }

   }
}
