/*
 * A stateless navigation key for "onboarding/terms" that returns TermsDestination as its metadata.
 * Every instance equals every other and shares one constant hash, and toString gives "Key".
 */
package app.ui;

public final class TermsRoute implements Keyed2 {
   public static final TermsRoute INSTANCE = new TermsRoute(0);

   public TermsRoute() {
   }

   @Override
   public final BaseRoute getMetadata() {
      return TermsDestination.INSTANCE;
   }

   @Override
   public final String getKey() {
      return "onboarding/terms";
   }

   @Override
   public final boolean equals(Object other) {
      return this == other || other instanceof TermsRoute;
   }

   @Override
   public final int hashCode() {
      return -674740061;
   }

   @Override
   public final String toString() {
      return "Key";
   }

   public TermsRoute(int i) {
   }
}
