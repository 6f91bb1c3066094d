/*
 * A stateless navigation key for the "onboarding/euterms" route that returns EuTermsDestination as
 * its metadata. Every instance equals every other and hashes to one constant, so INSTANCE and new
 * copies act as the same key.
 */
package app.ui;

public final class EuTermsRoute implements Keyed2 {
   public static final EuTermsRoute INSTANCE = new EuTermsRoute(0);

   public EuTermsRoute() {
   }

   @Override
   public final BaseRoute getMetadata() {
      return EuTermsDestination.INSTANCE;
   }

   @Override
   public final String getKey() {
      return "onboarding/euterms";
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof EuTermsRoute;
   }

   @Override
   public final int hashCode() {
      return 2074772547;
   }

   @Override
   public final String toString() {
      return "Key";
   }

   public EuTermsRoute(int i) {
   }
}
