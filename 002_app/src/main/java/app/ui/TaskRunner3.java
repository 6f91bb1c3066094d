/*
 * Runs tasks on one single-thread executor that is created lazily and kept in a static field
 * shared by every TaskRunner3. The instance fields hold a size, items, a ratio and a config.
 */
package app.ui;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskRunner3 {
   public static ExecutorService executor;
   public int width;
   public static boolean started;
   public int height;
   public RunnerItem[] items;
   public double ratio;
   public RunnerConfig config;

   // Runs the task on a shared single-thread executor, created on first use.
   public static final void execute(TaskRunner3 runner, Runnable task) {
      ExecutorService service;
      synchronized (runner){
         service = executor;
         if (service == null) {
            ExecutorService created = Executors.newSingleThreadExecutor(new ConfiguredThreadFactory(runner, 7));
            executor = created;
            service = created;
         }
      }

      // Tasks submitted from one thread run one at a time, in the order submitted, on the
      // executor's single worker thread.
      if (service != null) {
         service.execute(task);
      }
   }
}
