/*
 * Feature PREFETCH_URL_V5, available only when the MULTI_PROFILE web flag is on and the base check
 * passes.
 */
package app.ui;

public final class PrefetchUrlV5Feature extends BaseFeature {
   public PrefetchUrlV5Feature() {
      super("PREFETCH_URL_V5", "PREFETCH_URL_V5");
   }

   @Override
   public boolean isAvailable() {
      return !WebFeatureFlags.isEnabled("MULTI_PROFILE") ? false : super.isAvailable();
   }
}
