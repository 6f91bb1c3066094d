/*
 * Captures a source, an index and a timestamp, and replays them as one onLoadCompleted call on a
 * PlayerEventListener.
 */
package app.ui;

public final class IntLongEventNotifier implements ListenerInvocation {
   public final EventSource source;
   public final int index;
   public final long timestamp;

   public IntLongEventNotifier(EventSource source, int index, long timestamp) {
      this.source = source;
      this.index = index;
      this.timestamp = timestamp;
   }

   /**
    * All three captured values are passed as they are. A listener of any other type makes the cast
    * throw.
    */
   @Override
   public void invoke(Object listener) {
      ((PlayerEventListener)listener).onLoadCompleted(this.source, this.index, this.timestamp);
   }
}
