/*
 * Singleton asset config named ig_lg_funnel_user_journey, built with an empty set, secondary long
 * IDs and number 41.
 */
package app.ui;

public final class LgFunnelUserJourney extends AbstractAssetConfig {
   public static final LgFunnelUserJourney INSTANCE = new LgFunnelUserJourney();

   public LgFunnelUserJourney() {
      super("ig_lg_funnel_user_journey", _4eN.A00, EmptySet2.INSTANCE, AbstractAssetConfig.secondaryLongIdSet(), 41);
   }
}
