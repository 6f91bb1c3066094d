/*
 * Shared lifecycle listener that flushes PerfLogger2's shared instance when an ON_STOP event
 * arrives and ignores every other event.
 */
package app.ui;

public final class LifecycleStopListener implements EventListener5 {
   public static final LifecycleStopListener instance;

   static {
      LifecycleStopListener listener = new LifecycleStopListener();
      instance = listener;
   }

   @Override
   public final void onStateChanged(LifecycleEvent event, LifecycleOwner owner) {
      Preconditions.checkIndex(event, 1);
      if (event == LifecycleEvent.ON_STOP) {
         PerfLogger2.instance.flush();
      }

   }
}
