/*
 * Singleton asset config named ig_muse_alpha_cta_journey, built with an empty set, secondary long
 * IDs and number 73.
 */
package app.ui;

public final class MuseAlphaCtaJourney extends AbstractAssetConfig {
   public static final MuseAlphaCtaJourney INSTANCE = new MuseAlphaCtaJourney();

   public MuseAlphaCtaJourney() {
      super("ig_muse_alpha_cta_journey", _4eN.A00, EmptySet2.INSTANCE, AbstractAssetConfig.secondaryLongIdSet(), 73);
   }
}
