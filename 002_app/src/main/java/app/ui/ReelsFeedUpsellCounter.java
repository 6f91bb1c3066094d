/*
 * Reads an int display count from UserPreferences under the key
 * reels_ccp_user_migration_feed_upsell_display_count, which defaults to 0. The descriptors array
 * names the matching getter and goes to ViewHelpers2.readIntPreference together with the key.
 */
package app.ui;

public abstract class ReelsFeedUpsellCounter {
   public static final PropertyHandle[] descriptors = {PropertyInfoUtils.createPropertyInfo(ReelsFeedUpsellCounter.class, "reelsCcpUserMigrationFeedUpsellDisplayCount",
         "getReelsCcpUserMigrationFeedUpsellDisplayCount(Lcom/dalnera/preferences/user/UserPreferences;)I", 1)};
   public static final PreferenceKey displayCountKey = PreferenceKeys.intPreference("reels_ccp_user_migration_feed_upsell_display_count", 0);

   public static final int getDisplayCount(UserPreferences preferences) {
      RuntimeChecks.checkIndex(preferences, 0);
      return ViewHelpers2.readIntPreference(preferences, displayCountKey, descriptors, 0);
   }
}
