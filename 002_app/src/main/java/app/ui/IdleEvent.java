/*
 * Field-less session event reached through the shared INSTANCE; the int constructor ignores its
 * argument.
 */
package app.ui;

public final class IdleEvent implements SessionEvent2 {
   public static final IdleEvent INSTANCE = new IdleEvent(0);

   public IdleEvent() {
   }

   public IdleEvent(int marker) {
   }
}
