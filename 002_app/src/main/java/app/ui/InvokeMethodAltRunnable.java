/*
 * Invokes the dispatcher's method on the given instance with the config unless the dispatcher is
 * shut down; a skipped call is counted in rejectedCount and any Throwable from the call in
 * errorCount.
 */
package app.ui;

public final class InvokeMethodAltRunnable implements Runnable {
   public final CallbackDispatcher dispatcher;
   public final Object instance;
   public final CalendarConfig config;

   public InvokeMethodAltRunnable(CalendarConfig config, CallbackDispatcher dispatcher, Object instance) {
      this.dispatcher = dispatcher;
      this.instance = instance;
      this.config = config;
   }

   @Override
   public final void run() {
      CallbackDispatcher dispatcher = this.dispatcher;
      Object instance = this.instance;
      CalendarConfig config = this.config;
      if (dispatcher.shutdown.get()) {
         dispatcher.rejectedCount.incrementAndGet();
      } else {
         try {
            dispatcher.method.invoke(instance, config);
         } catch (Throwable e) {
            dispatcher.errorCount.incrementAndGet();
         }
      }

   }
}
