package app.ui;

public final class NamedThread extends Thread {
   public final Runnable runnable;
   public final ThreadExceptionHandler handler;

   /**
    * The parameter order differs from the field order: handler, then task, then thread name.
    */
   public NamedThread(final ThreadExceptionHandler handler, Runnable runnable, final String name) {
      super(name);
      this.runnable = runnable;
      this.handler = handler;
   }

   @Override
   public final void run() {
      // A failure while setting up the thread is reported and does not stop the task.
      try {
         ThreadTrace.enter(this.handler.tag, 820050873);
      } catch (Throwable e) {
         ThreadErrorReporter.report();
      }

      // The task still runs when tracing setup threw, and a null runnable ends the thread at once.
      Runnable runnable = this.runnable;
      if (runnable != null) {
         runnable.run();
      }
   }
}
