/*
 * Holds a provider context and a factory expression, both final and fixed when the object is
 * constructed.
 */
package app.ui;

public final class ProviderPair2 {
   public final Expression factory;
   public final GarvoriaContext provider;

   public ProviderPair2(GarvoriaContext provider, Expression factory) {
      super();
      this.factory = factory;
      this.provider = provider;
   }
}
