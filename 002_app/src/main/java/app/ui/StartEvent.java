/*
 * Stateless sync event for a start. All instances are equal, hash to one constant and print as
 * "Start"; INSTANCE is the shared one.
 */
package app.ui;

public final class StartEvent extends SyncEvent {
   public static final StartEvent INSTANCE = new StartEvent(0);

   public StartEvent() {
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof StartEvent;
   }

   @Override
   public final int hashCode() {
      return 408788667;
   }

   @Override
   public final String toString() {
      return "Start";
   }

   public StartEvent(int unused) {
   }
}
