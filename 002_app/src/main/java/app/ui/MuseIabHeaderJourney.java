/*
 * Singleton asset config named ig_muse_iab_header_journey, built with an empty set, secondary long
 * IDs and number 71.
 */
package app.ui;

public final class MuseIabHeaderJourney extends AbstractAssetConfig {
   public static final MuseIabHeaderJourney INSTANCE = new MuseIabHeaderJourney();

   public MuseIabHeaderJourney() {
      super("ig_muse_iab_header_journey", _4eN.A00, EmptySet2.INSTANCE, AbstractAssetConfig.secondaryLongIdSet(), 71);
   }
}
