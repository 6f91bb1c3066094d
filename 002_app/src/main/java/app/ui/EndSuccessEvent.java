/*
 * Stateless sync event for a successful end. All instances are equal, hash to one constant and
 * print as "EndSuccess"; INSTANCE is the shared one.
 */
package app.ui;

public final class EndSuccessEvent extends SyncEvent {
   public static final EndSuccessEvent INSTANCE = new EndSuccessEvent(0);

   public EndSuccessEvent() {
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof EndSuccessEvent;
   }

   @Override
   public final int hashCode() {
      return 2013882351;
   }

   @Override
   public final String toString() {
      return "EndSuccess";
   }

   public EndSuccessEvent(int unused) {
   }
}
