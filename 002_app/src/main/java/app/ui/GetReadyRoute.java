/*
 * A stateless navigation key for "onboarding/getready" that returns GetReadyDestination as its
 * metadata. All instances are equal and share one constant hash, and toString gives just "Key",
 * not the path.
 */
package app.ui;

public final class GetReadyRoute implements Keyed2 {
   public static final GetReadyRoute INSTANCE = new GetReadyRoute(0);

   public GetReadyRoute() {
   }

   @Override
   public final BaseRoute getMetadata() {
      return GetReadyDestination.INSTANCE;
   }

   @Override
   public final String getKey() {
      return "onboarding/getready";
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof GetReadyRoute;
   }

   @Override
   public final int hashCode() {
      return -1128137325;
   }

   @Override
   public final String toString() {
      return "Key";
   }

   public GetReadyRoute(int i) {
   }
}
