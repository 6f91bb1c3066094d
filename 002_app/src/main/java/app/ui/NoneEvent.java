/*
 * Field-less session event exposed as the shared INSTANCE; equality falls back to identity.
 */
package app.ui;

public final class NoneEvent implements SessionEvent2 {
   public static final NoneEvent INSTANCE = new NoneEvent(0);

   public NoneEvent() {
   }

   public NoneEvent(int marker) {
   }
}
