/*
 * Singleton asset config named ig_muse_iab_footer_journey, built with an empty set, secondary long
 * IDs and number 72.
 */
package app.ui;

public final class MuseIabFooterJourney extends AbstractAssetConfig {
   public static final MuseIabFooterJourney INSTANCE = new MuseIabFooterJourney();

   public MuseIabFooterJourney() {
      super("ig_muse_iab_footer_journey", _4eN.A00, EmptySet2.INSTANCE, AbstractAssetConfig.secondaryLongIdSet(), 72);
   }
}
