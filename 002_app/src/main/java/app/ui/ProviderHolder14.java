/*
 * Pairs a provider context with a factory expression; both fields are final and set only by the
 * constructor.
 */
package app.ui;

public final class ProviderHolder14 {
   public final Expression factory;
   public final GarvoriaContext provider;

   public ProviderHolder14(GarvoriaContext provider, Expression factory) {
      super();
      this.factory = factory;
      this.provider = provider;
   }
}
