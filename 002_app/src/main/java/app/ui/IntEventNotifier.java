/*
 * Holds an int and hands it to a PlayerEventListener's onRepeatModeChanged when invoked.
 */
package app.ui;

public final class IntEventNotifier implements ListenerInvocation {
   public final EventSource source;
   public final int value;

   public IntEventNotifier(EventSource source, int value) {
      this.source = source;
      this.value = value;
   }

   /**
    * The listener must be a PlayerEventListener, otherwise the cast throws.
    */
   @Override
   public void invoke(Object listener) {
      ((PlayerEventListener)listener).onRepeatModeChanged(this.value);
   }
}
