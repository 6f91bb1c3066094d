/*
 * Singleton asset config named ig_lg_form_user_journey, with an empty set, secondary long IDs and
 * number 26.
 */
package app.ui;

public final class LgFormUserJourney extends AbstractAssetConfig {
   public static final LgFormUserJourney INSTANCE = new LgFormUserJourney();

   public LgFormUserJourney() {
      super("ig_lg_form_user_journey", _4eN.A00, EmptySet2.INSTANCE, AbstractAssetConfig.secondaryLongIdSet(), 26);
   }
}
