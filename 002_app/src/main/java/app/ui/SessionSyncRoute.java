/*
 * A stateless navigation key for "onboarding/sessionsync" that returns SessionSyncDestination as
 * its metadata. All instances are equal and share one constant hash, and toString gives "Key"
 * rather than the path.
 */
package app.ui;

public final class SessionSyncRoute implements Keyed2 {
   public static final SessionSyncRoute INSTANCE = new SessionSyncRoute(0);

   public SessionSyncRoute() {
   }

   @Override
   public final BaseRoute getMetadata() {
      return SessionSyncDestination.INSTANCE;
   }

   @Override
   public final String getKey() {
      return "onboarding/sessionsync";
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof SessionSyncRoute;
   }

   @Override
   public final int hashCode() {
      return 39222317;
   }

   @Override
   public final String toString() {
      return "Key";
   }

   public SessionSyncRoute(int i) {
   }
}
